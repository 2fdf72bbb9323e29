package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Holds one model's whole channel setup as public fields. Each field starts at a default, and
 * LoadFileData overwrites it from the saved string.
 */
public class ThCureActivity extends Activity {

    //CH REV
    public int CH1_REVData = 0;
    public int CH2_REVData = 0;
    /**
     * Channel 3 starts reversed (1) while the others start at 0. Its range check in LoadFileData
     * also falls back to 1, so change both together.
     */
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;
    //subtrim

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

    //FS
    public int FS_Value01 = 50;
    public int FS_Value02 = 50;
    /**
     * Channel 3 failsafe starts at 0 rather than 50, and its range check also falls back to 0.
     */
    public int FS_Value03 = 0;
    public int FS_Value04 = 50;
    public int FS_Value05 = 50;
    public int FS_Value06 = 50;
    public int FS_Value07 = 50;
    public int FS_Value08 = 50;


    //delay
    public int DELAY_Value01 = 100;
    public int DELAY_Value02 = 100;
    public int DELAY_Value03 = 100;
    public int DELAY_Value04 = 100;
    public int DELAY_Value05 = 100;
    public int DELAY_Value06 = 100;
    public int DELAY_Value07 = 100;
    public int DELAY_Value08 = 100;


    public int DRMIX_Data = 0;          // 0: DUAL Rate 1: Expo

    public int DRCH_Data = 0;   //STEER / THR / AUX2/AUX3/AUX4(2CH/3CH/4CH)
    public int DRSW_Data = 0;   //SW A/SW B
    public int DRUP_Data = 100;
    public int DRDOWN_Data = 100;
    //ATTI_SW A
    public int ATTICH_Data = 0; //0:STEER 1:THR  2:AUX2 3:AUX3 4:AUX4 AUX5
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;
    //ELE ctrl
    public int ELEMIX_Data = 0;//0:Normal mode(Throttle:Throttle Brake:Brake)

    // ELE.mode1 mode2
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;

    // V tal sys
    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;

    //AUX CH SEL
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;

    //Valarm
    public double Valarm_Data = 0;
    /**
     * Stored in tenths: after a load Valarm_Data is VoltAlarm / 10.0, so 37 gives 3.7.
     */
    public int VoltAlarm = 37;

    /**
     * Held zero-based: the stored digit is one higher, so a stored '2' loads as 1.
     */
    public int STKMODE_Data = 1;    //mode1

    //version
    public int Version_Data = 820;


    public int PRMMIX01_Data = 0;//(0:OFF/1:PRM02 only/2:mix)
    public int PRMMAS01_Data = 0;//PRM02 Master:0 - 10
    public int PRMSLA01_Data = 3;//PRM02 Slave:0 - 10
    public int PRM01_Data1 = 0;  //rate
    public int PRM01_Data2 = 0;  //steering
    public int PRM01_Data3 = 0;  //throttle
    public int PRMMIX02_Data = 0;//(0:OFF / 1:PRM02 only / 2:mix)
    public int PRMMAS02_Data = 1;//PRM02 Master:0 - 10
    public int PRMSLA02_Data = 5;//PRM02 Slave:0 - 10
    public int PRM02_Data1 = 0;  //rate
    public int PRM02_Data2 = 0;  //SW1
    public int PRM02_Data3 = 0;  //SW2

    public int DRUP_Data1 = 100;
    public int DRUP_Data2 = 100;
    public int DRUP_Data3 = 100;
    public int DRUP_Data4 = 100;
    public int DRDOWN_Data1 = 100;
    public int DRDOWN_Data2 = 100;
    public int DRDOWN_Data3 = 100;
    public int DRDOWN_Data4 = 100;

    /**
     * After a load each double equals its int partner divided by 10: 40 gives 4.0 and 110 gives
     * 11.0.
     */
    public double rxValarm_Data = 4.0F;
    public int rxValarm_IntRx = 40;
    public double extValarm_Data = 11.0F;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;

    public int PRMMIX03_Data = 0;//(0:OFF / 1:PRM02 only  / 2:mix)
    public int PRMMAS03_Data = 0;//PRM02 Master:0 - 10
    public int PRMSLA03_Data = 3;//PRM02 Slave:0 - 10
    public int PRM03_Data1 = 0;  //rate
    public int PRM03_Data2 = 0;   //SW1
    public int PRM03_Data3 = 0;  //SW2

    public int PRMMIX04_Data = 0;//(0:OFF / 1:PRM02 only / 2:mix)
    public int PRMMAS04_Data = 1;//PRM02 Master:0 - 10
    public int PRMSLA04_Data = 5;//PRM02 Slave:0 - 10
    public int PRM04_Data1 = 0;  //rate
    public int PRM04_Data2 = 0;  //SW1
    public int PRM04_Data3 = 0;  //SW2
    /**
     * Keeps the whole stored string after LoadFileData returns.
     */
    public String getfileStr;

    /**
     * Fills the fields from the string saved under "savefileStr". The string is four fixed
     * 81-character blocks, each opened and closed by a marker letter: S..Y at 0..80, G..Z at
     * 81..161, H..X at 162..242 and I..V at 243..323. A block is read only when the string reaches
     * its closing marker and both markers match. Otherwise its fields keep their current values.
     * Afterwards every field is range-checked, whether or not any block was read.
     */
    private void LoadFileData() {
        String Astring = null;

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", 0);
//使用getString方法获得value，key做注册时保存到的名字，注意第二个参数是value的默认值

        getfileStr = sharedPreferences.getString("savefileStr", null);
        Model_Str = sharedPreferences.getString("model_name", null);

        String Dstring;
        String Estring;
        int Blength = 0;
        // A saved string must exist. With none stored, getString returns the null default and
        // length() throws NullPointerException.
        Blength = getfileStr.length();

        Log.i("Blength", String.valueOf(Blength));
        // 162 characters cover the first two blocks (indices 0..161). The second block is tested
        // even when the first block's markers do not match.
        if (Blength >= 162) {
            // 0x53 is 'S' at index 0 and 0x59 is 'Y' at index 80; these are the first block's
            // markers.
            Astring = getfileStr.substring(0, 1);
            Dstring = getfileStr.substring(80, 81);
// STK Conf Data S 1 2 3 4 5 6 7 8  A B C D E F G H I J K L M N O P Q R S T U V W X Y
            if ((Astring.charAt(0) == 0x53) && (Dstring.charAt(0) == 0x59)) {    //S & Y

                // Single-character fields are decimal digits. Any other character makes parseInt
                // throw NumberFormatException, which is not caught here. Only 0 and 1 survive the
                // later range check.
                CH1_REVData = Integer.parseInt(getfileStr.substring(1, 2));
                CH2_REVData = Integer.parseInt(getfileStr.substring(2, 3));
                CH3_REVData = Integer.parseInt(getfileStr.substring(3, 4));
                CH4_REVData = Integer.parseInt(getfileStr.substring(4, 5));
                CH5_REVData = Integer.parseInt(getfileStr.substring(5, 6));
                CH6_REVData = Integer.parseInt(getfileStr.substring(6, 7));
                CH7_REVData = Integer.parseInt(getfileStr.substring(7, 8));
                CH8_REVData = Integer.parseInt(getfileStr.substring(8, 9));
                // Two hex digits minus 120, so 0 is stored as "78", -100 as "14" and 100 as "DC".
                // A non-hex character throws NumberFormatException.
                this.SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9, 11), 16).intValue() - 120;
                this.SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11, 13), 16).intValue() - 120;
                this.SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13, 15), 16).intValue() - 120;
                this.SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15, 17), 16).intValue() - 120;
                this.SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17, 19), 16).intValue() - 120;
                this.SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19, 21), 16).intValue() - 120;
                this.SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21, 23), 16).intValue() - 120;
                this.SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23, 25), 16).intValue() - 120;

                // Two hex digits minus 16, so 96 is stored as "70" (112) and 120 as "88" (136).
                // Every field with the 16 offset stores 0 as "10".
                this.EPAL_Value01 = Integer.valueOf(getfileStr.substring(25, 27), 16).intValue() - 16;
                this.EPAL_Value02 = Integer.valueOf(getfileStr.substring(27, 29), 16).intValue() - 16;
                this.EPAL_Value03 = Integer.valueOf(getfileStr.substring(29, 31), 16).intValue() - 16;
                this.EPAL_Value04 = Integer.valueOf(getfileStr.substring(31, 33), 16).intValue() - 16;
                this.EPAL_Value05 = Integer.valueOf(getfileStr.substring(33, 35), 16).intValue() - 16;
                this.EPAL_Value06 = Integer.valueOf(getfileStr.substring(35, 37), 16).intValue() - 16;
                this.EPAL_Value07 = Integer.valueOf(getfileStr.substring(37, 39), 16).intValue() - 16;
                this.EPAL_Value08 = Integer.valueOf(getfileStr.substring(39, 41), 16).intValue() - 16;

                this.EPAR_Value01 = Integer.valueOf(getfileStr.substring(41, 43), 16).intValue() - 16;
                this.EPAR_Value02 = Integer.valueOf(getfileStr.substring(43, 45), 16).intValue() - 16;
                this.EPAR_Value03 = Integer.valueOf(getfileStr.substring(45, 47), 16).intValue() - 16;
                this.EPAR_Value04 = Integer.valueOf(getfileStr.substring(47, 49), 16).intValue() - 16;
                this.EPAR_Value05 = Integer.valueOf(getfileStr.substring(49, 51), 16).intValue() - 16;
                this.EPAR_Value06 = Integer.valueOf(getfileStr.substring(51, 53), 16).intValue() - 16;
                this.EPAR_Value07 = Integer.valueOf(getfileStr.substring(53, 55), 16).intValue() - 16;
                this.EPAR_Value08 = Integer.valueOf(getfileStr.substring(55, 57), 16).intValue() - 16;

                // Same minus-16 coding: 50 is stored as "42" (66).
                this.FS_Value01 = Integer.valueOf(getfileStr.substring(57, 59), 16).intValue() - 16;
                this.FS_Value02 = Integer.valueOf(getfileStr.substring(59, 61), 16).intValue() - 16;
                this.FS_Value03 = Integer.valueOf(getfileStr.substring(61, 63), 16).intValue() - 16;
                this.FS_Value04 = Integer.valueOf(getfileStr.substring(63, 65), 16).intValue() - 16;
                this.FS_Value05 = Integer.valueOf(getfileStr.substring(65, 67), 16).intValue() - 16;
                this.FS_Value06 = Integer.valueOf(getfileStr.substring(67, 69), 16).intValue() - 16;
                this.FS_Value07 = Integer.valueOf(getfileStr.substring(69, 71), 16).intValue() - 16;
                this.FS_Value08 = Integer.valueOf(getfileStr.substring(71, 73), 16).intValue() - 16;

                // One digit each; only 0..5 pass the later check.
                AUXCH5_Data = Integer.parseInt(getfileStr.substring(73, 74));
                AUXCH6_Data = Integer.parseInt(getfileStr.substring(74, 75));
                AUXCH7_Data = Integer.parseInt(getfileStr.substring(75, 76));
                AUXCH8_Data = Integer.parseInt(getfileStr.substring(76, 77));
                // Indices 77..78 hold the alarm in tenths plus 16: "35" (53) gives 37, so
                // Valarm_Data becomes 3.7.
                VoltAlarm = Integer.valueOf(getfileStr.substring(77, 79), 16).intValue() - 16;
                Valarm_Data = VoltAlarm / 10.0;

                // Stored one-based. A stored '0' gives -1, which is replaced by 1; values up to 4
                // pass the later check.
                STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80)) - 1;
                if (STKMODE_Data < 0) STKMODE_Data = 1;  //default
            }

            //ATTI S A B C D E F G H I J K L M N O P Q R S T U V W X Y Z
            Astring = getfileStr.substring(81, 82);
            // 0x47 is 'G' at index 81 and 0x5A is 'Z' at index 161; these are the second block's
            // markers.
            Dstring = getfileStr.substring(161, 162);

            if ((Astring.charAt(0) == 0x47) && (Dstring.charAt(0) == 0x5A)) {    //G & Z

                ATTICH_Data = Integer.parseInt(getfileStr.substring(82, 83));
                ATTI_Data1 = Integer.valueOf(getfileStr.substring(83, 85), 16).intValue() - 16;
                ATTI_Data2 = Integer.valueOf(getfileStr.substring(85, 87), 16).intValue() - 16;
                ATTI_Data3 = Integer.valueOf(getfileStr.substring(87, 89), 16).intValue() - 16;
                ATTI_Data4 = Integer.valueOf(getfileStr.substring(89, 91), 16).intValue() - 16;
                ATTI_Data5 = Integer.valueOf(getfileStr.substring(91, 93), 16).intValue() - 16;
                ATTI_Data6 = Integer.valueOf(getfileStr.substring(93, 95), 16).intValue() - 16;
                ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
                // ELE values are stored out of numeric order (1, 5, 2, 6, 3, 4), so keep these
                // positions if the layout changes. They use the minus-120 coding, so -100 is "14".
                this.ELE_Data1 = Integer.valueOf(getfileStr.substring(96, 98), 16).intValue() - 120;
                this.ELE_Data5 = Integer.valueOf(getfileStr.substring(98, 100), 16).intValue() - 120;
                this.ELE_Data2 = Integer.valueOf(getfileStr.substring(100, 102), 16).intValue() - 120;
                this.ELE_Data6 = Integer.valueOf(getfileStr.substring(102, 104), 16).intValue() - 120;
                this.ELE_Data3 = Integer.valueOf(getfileStr.substring(104, 106), 16).intValue() - 120;
                this.ELE_Data4 = Integer.valueOf(getfileStr.substring(106, 108), 16).intValue() - 120;
                VMIX_Data = Integer.parseInt(getfileStr.substring(108, 109));
                // Two hex digits minus 116: 50 is stored as "A6" (166), -50 as "42" (66) and 0 as
                // "74" (116).
                V_Data1 = Integer.valueOf(getfileStr.substring(109, 111), 16).intValue() - 116;
                V_Data2 = Integer.valueOf(getfileStr.substring(111, 113), 16).intValue() - 116;
                V_Data3 = Integer.valueOf(getfileStr.substring(113, 115), 16).intValue() - 116;
                V_Data4 = Integer.valueOf(getfileStr.substring(115, 117), 16).intValue() - 116;

                // Delay starts at 118, so index 117 is not read. Minus 16, so 100 is stored as
                // "74".
                DELAY_Value01 = Integer.valueOf(getfileStr.substring(118, 120), 16).intValue() - 16;
                DELAY_Value02 = Integer.valueOf(getfileStr.substring(120, 122), 16).intValue() - 16;
                DELAY_Value03 = Integer.valueOf(getfileStr.substring(122, 124), 16).intValue() - 16;
                DELAY_Value04 = Integer.valueOf(getfileStr.substring(124, 126), 16).intValue() - 16;
                DELAY_Value05 = Integer.valueOf(getfileStr.substring(126, 128), 16).intValue() - 16;
                DELAY_Value06 = Integer.valueOf(getfileStr.substring(128, 130), 16).intValue() - 16;
                DELAY_Value07 = Integer.valueOf(getfileStr.substring(130, 132), 16).intValue() - 16;
                DELAY_Value08 = Integer.valueOf(getfileStr.substring(132, 134), 16).intValue() - 16;

                DRMIX_Data = Integer.parseInt(getfileStr.substring(134, 135));
                DRCH_Data = Integer.parseInt(getfileStr.substring(135, 136));
                // Minus 16, so 100 is stored as "74", the same as the delays.
                DRUP_Data = Integer.valueOf(getfileStr.substring(136, 138), 16).intValue() - 16;
                DRDOWN_Data = Integer.valueOf(getfileStr.substring(138, 140), 16).intValue() - 16;


                // Stored by kind rather than by mixer: Data2 of 01 then 02, then Data3 of both,
                // then Data1 of both. All use the minus-116 coding.
                PRM01_Data2 = Integer.valueOf(getfileStr.substring(140, 142), 16).intValue() - 116;
                PRM02_Data2 = Integer.valueOf(getfileStr.substring(142, 144), 16).intValue() - 116;
                PRM01_Data3 = Integer.valueOf(getfileStr.substring(144, 146), 16).intValue() - 116;
                PRM02_Data3 = Integer.valueOf(getfileStr.substring(146, 148), 16).intValue() - 116;
                PRM01_Data1 = Integer.valueOf(getfileStr.substring(148, 150), 16).intValue() - 116;
                PRM02_Data1 = Integer.valueOf(getfileStr.substring(150, 152), 16).intValue() - 116;

                // One decimal digit each, so only 0..9 can be read.
                PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152, 153));
                PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153, 154));

                PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154, 155));
                PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155, 156));

                // Indices 158..160 are not read.
                PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156, 157));
                PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157, 158));
            }
        }
        // The third block is tested whatever the first two held. 243 characters reach its closing
        // marker at index 242.
        if (getfileStr.length() >= 243) {
            Astring = getfileStr.substring(162, 163);
            Estring = getfileStr.substring(242, 243);
            // 'H' at index 162 and 'X' at index 242 frame this block.
            if ((Astring.charAt(0) == 0x48) && (Estring.charAt(0) == 0x58)) {      //H & X
                DRUP_Data1 = Integer.valueOf(getfileStr.substring(163, 165), 16).intValue() - 16;
                DRUP_Data2 = Integer.valueOf(getfileStr.substring(165, 167), 16).intValue() - 16;
                DRUP_Data3 = Integer.valueOf(getfileStr.substring(167, 169), 16).intValue() - 16;
                DRUP_Data4 = Integer.valueOf(getfileStr.substring(169, 171), 16).intValue() - 16;
                DRDOWN_Data1 = Integer.valueOf(getfileStr.substring(171, 173), 16).intValue() - 16;
                DRDOWN_Data2 = Integer.valueOf(getfileStr.substring(173, 175), 16).intValue() - 16;
                DRDOWN_Data3 = Integer.valueOf(getfileStr.substring(175, 177), 16).intValue() - 16;
                DRDOWN_Data4 = Integer.valueOf(getfileStr.substring(177, 179), 16).intValue() - 16;
                PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179, 180));
                PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180, 181));
                PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181, 182));
                PRM03_Data1 = Integer.valueOf(getfileStr.substring(182, 184), 16).intValue() - 116;
                PRM03_Data2 = Integer.valueOf(getfileStr.substring(184, 186), 16).intValue() - 116;
                PRM03_Data3 = Integer.valueOf(getfileStr.substring(186, 188), 16).intValue() - 116;

                PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188, 189));
                PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189, 190));
                PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190, 191));
                PRM04_Data1 = Integer.valueOf(getfileStr.substring(191, 193), 16).intValue() - 116;
                PRM04_Data2 = Integer.valueOf(getfileStr.substring(193, 195), 16).intValue() - 116;
                PRM04_Data3 = Integer.valueOf(getfileStr.substring(195, 197), 16).intValue() - 116;

                // Single digits; ThMix_Data keeps 0..5 and ThPosi_Data keeps 0..4 after the range
                // check.
                ThMix_Data = Integer.parseInt(getfileStr.substring(197, 198));
                ThPosi_Data = Integer.parseInt(getfileStr.substring(198, 199));

                // Minus 16, so 0 is stored as "10" and 100 as "74".
                ThPoint_Data1 = Integer.valueOf(getfileStr.substring(199, 201), 16).intValue() - 16;
                ThPoint_Data2 = Integer.valueOf(getfileStr.substring(201, 203), 16).intValue() - 16;
                ThPoint_Data3 = Integer.valueOf(getfileStr.substring(203, 205), 16).intValue() - 16;
                ThPoint_Data4 = Integer.valueOf(getfileStr.substring(205, 207), 16).intValue() - 16;
                ThPoint_Data5 = Integer.valueOf(getfileStr.substring(207, 209), 16).intValue() - 16;
                ThPoint_Data6 = Integer.valueOf(getfileStr.substring(209, 211), 16).intValue() - 16;
                ThPoint_Data7 = Integer.valueOf(getfileStr.substring(211, 213), 16).intValue() - 16;
                DrCurePosi = Integer.parseInt(getfileStr.substring(213, 214));

                // Minus 116, so 0 is stored as "74".
                DRUP_ExpData1 = Integer.valueOf(getfileStr.substring(214, 216), 16).intValue() - 116;
                DRUP_ExpData2 = Integer.valueOf(getfileStr.substring(216, 218), 16).intValue() - 116;
                DRUP_ExpData3 = Integer.valueOf(getfileStr.substring(218, 220), 16).intValue() - 116;
                DRUP_ExpData4 = Integer.valueOf(getfileStr.substring(220, 222), 16).intValue() - 116;
                DRDOWN_ExpData1 = Integer.valueOf(getfileStr.substring(222, 224), 16).intValue() - 116;
                DRDOWN_ExpData2 = Integer.valueOf(getfileStr.substring(224, 226), 16).intValue() - 116;
                DRDOWN_ExpData3 = Integer.valueOf(getfileStr.substring(226, 228), 16).intValue() - 116;
                DRDOWN_ExpData4 = Integer.valueOf(getfileStr.substring(228, 230), 16).intValue() - 116;
                // Three decimal digits at 230..232 give hundreds, tens and units, with DrCurePosi
                // holding each digit in turn. "110" gives 110 and extValarm_Data 11.0.
                DrCurePosi = Integer.parseInt(getfileStr.substring(230, 231));
                extValarm_IntTx = DrCurePosi * 100;
                DrCurePosi = Integer.parseInt(getfileStr.substring(231, 232));
                extValarm_IntTx += DrCurePosi * 10;
                DrCurePosi = Integer.parseInt(getfileStr.substring(232, 233));
                extValarm_IntTx += DrCurePosi;
                extValarm_Data = extValarm_IntTx / 10.0;

                // Minus 120: 0 is stored as "78" and -100 as "14".
                rssiValarm_Data = Integer.valueOf(getfileStr.substring(233, 235), 16).intValue() - 120;


                // Single digit; only 0..2 pass the range check.
                DRSW_Data = Integer.parseInt(getfileStr.substring(235, 236));//DRSW
                // Tenths plus 120: "A0" (160) gives 40, so rxValarm_Data is 4.0.
                rxValarm_IntRx = Integer.valueOf(getfileStr.substring(236, 238), 16).intValue() - 120;
                rxValarm_Data = rxValarm_IntRx / 10.0;
            }
        }
        // The fourth block is tested independently of the others. 324 characters reach its closing
        // marker at index 323.
        if (getfileStr.length() >= 324) {
            Astring = getfileStr.substring(243, 244);
            Estring = getfileStr.substring(323, 324);
            // 'I' at index 243 and 'V' at index 323 frame this block. Only indices 244..251 are
            // read.
            if ((Astring.charAt(0) == 0x49) && (Estring.charAt(0) == 0x56)) {      //I & V
                // Minus 16, so 0 is stored as "10".
                TrimStatus01 = Integer.valueOf(getfileStr.substring(244, 246), 16).intValue() - 16;
                TrimStatus02 = Integer.valueOf(getfileStr.substring(246, 248), 16).intValue() - 16;
                TrimStatus03 = Integer.valueOf(getfileStr.substring(248, 250), 16).intValue() - 16;
                TrimStatus04 = Integer.valueOf(getfileStr.substring(250, 252), 16).intValue() - 16;

            }
        }
            // These checks run after every load, including when no block matched. Each replaces an
            // out-of-range value with a fixed fallback, which mostly equals the field's initial
            // value.
            if ((CH1_REVData > 1) || (CH1_REVData < 0)) CH1_REVData = 0;
            if ((CH2_REVData > 1) || (CH2_REVData < 0)) CH2_REVData = 0;
            if ((CH3_REVData > 1) || (CH3_REVData < 0)) CH3_REVData = 1;
            if ((CH4_REVData > 1) || (CH4_REVData < 0)) CH4_REVData = 0;
            if ((CH5_REVData > 1) || (CH5_REVData < 0)) CH5_REVData = 0;
            if ((CH6_REVData > 1) || (CH6_REVData < 0)) CH6_REVData = 0;
            if ((CH7_REVData > 1) || (CH7_REVData < 0)) CH7_REVData = 0;
            if ((CH8_REVData > 1) || (CH8_REVData < 0)) CH8_REVData = 0;

            if ((SUBTRIM_Value01 > 100) || (SUBTRIM_Value01 < -100)) SUBTRIM_Value01 = 0;
            if ((SUBTRIM_Value02 > 100) || (SUBTRIM_Value02 < -100)) SUBTRIM_Value02 = 0;
            if ((SUBTRIM_Value03 > 100) || (SUBTRIM_Value03 < -100)) SUBTRIM_Value03 = 0;
            if ((SUBTRIM_Value04 > 100) || (SUBTRIM_Value04 < -100)) SUBTRIM_Value04 = 0;
            if ((SUBTRIM_Value05 > 100) || (SUBTRIM_Value05 < -100)) SUBTRIM_Value05 = 0;
            if ((SUBTRIM_Value06 > 100) || (SUBTRIM_Value06 < -100)) SUBTRIM_Value06 = 0;
            if ((SUBTRIM_Value07 > 100) || (SUBTRIM_Value07 < -100)) SUBTRIM_Value07 = 0;
            if ((SUBTRIM_Value08 > 100) || (SUBTRIM_Value08 < -100)) SUBTRIM_Value08 = 0;

            if ((EPAL_Value01 > 120) || (EPAL_Value01 < 0)) EPAL_Value01 = 96;
            if ((EPAL_Value02 > 120) || (EPAL_Value02 < 0)) EPAL_Value02 = 96;
            if ((EPAL_Value03 > 120) || (EPAL_Value03 < 0)) EPAL_Value03 = 96;
            if ((EPAL_Value04 > 120) || (EPAL_Value04 < 0)) EPAL_Value04 = 96;
            if ((EPAL_Value05 > 120) || (EPAL_Value05 < 0)) EPAL_Value05 = 96;
            if ((EPAL_Value06 > 120) || (EPAL_Value06 < 0)) EPAL_Value06 = 96;
            if ((EPAL_Value07 > 120) || (EPAL_Value07 < 0)) EPAL_Value07 = 96;
            if ((EPAL_Value08 > 120) || (EPAL_Value08 < 0)) EPAL_Value08 = 96;

            if ((EPAR_Value01 > 120) || (EPAR_Value01 < 0)) EPAR_Value01 = 96;
            if ((EPAR_Value02 > 120) || (EPAR_Value02 < 0)) EPAR_Value02 = 96;
            if ((EPAR_Value03 > 120) || (EPAR_Value03 < 0)) EPAR_Value03 = 96;
            if ((EPAR_Value04 > 120) || (EPAR_Value04 < 0)) EPAR_Value04 = 96;
            if ((EPAR_Value05 > 120) || (EPAR_Value05 < 0)) EPAR_Value05 = 96;
            if ((EPAR_Value06 > 120) || (EPAR_Value06 < 0)) EPAR_Value06 = 96;
            if ((EPAR_Value07 > 120) || (EPAR_Value07 < 0)) EPAR_Value07 = 96;
            if ((EPAR_Value08 > 120) || (EPAR_Value08 < 0)) EPAR_Value08 = 96;

            if ((FS_Value01 > 100) || (FS_Value01 < 0)) FS_Value01 = 50;
            if ((FS_Value02 > 100) || (FS_Value02 < 0)) FS_Value02 = 50;
            if ((FS_Value03 > 100) || (FS_Value03 < 0)) FS_Value03 = 0;
            if ((FS_Value04 > 100) || (FS_Value04 < 0)) FS_Value04 = 50;
            if ((FS_Value05 > 100) || (FS_Value05 < 0)) FS_Value05 = 50;
            if ((FS_Value06 > 100) || (FS_Value06 < 0)) FS_Value06 = 50;
            if ((FS_Value07 > 100) || (FS_Value07 < 0)) FS_Value07 = 50;
            if ((FS_Value08 > 100) || (FS_Value08 < 0)) FS_Value08 = 50;

            if ((DELAY_Value01 > 100) || (DELAY_Value01 < 0)) DELAY_Value01 = 100;
            if ((DELAY_Value02 > 100) || (DELAY_Value02 < 0)) DELAY_Value02 = 100;
            if ((DELAY_Value03 > 100) || (DELAY_Value03 < 0)) DELAY_Value03 = 100;
            if ((DELAY_Value04 > 100) || (DELAY_Value04 < 0)) DELAY_Value04 = 100;
            if ((DELAY_Value05 > 100) || (DELAY_Value05 < 0)) DELAY_Value05 = 100;
            if ((DELAY_Value06 > 100) || (DELAY_Value06 < 0)) DELAY_Value06 = 100;
            if ((DELAY_Value07 > 100) || (DELAY_Value07 < 0)) DELAY_Value07 = 100;
            if ((DELAY_Value08 > 100) || (DELAY_Value08 < 0)) DELAY_Value08 = 100;

            if ((DRMIX_Data > 1) || (DRMIX_Data < 0)) DRMIX_Data = 0;
            if ((DRCH_Data > 4) || (DRCH_Data < 0)) DRCH_Data = 0;
            if ((DRSW_Data > 2) || (DRSW_Data < 0)) DRSW_Data = 0;
            if ((DRUP_Data > 100) || (DRUP_Data < 0)) DRUP_Data = 100;
            if ((DRUP_Data1 > 100) || (DRUP_Data1 < 0)) DRUP_Data1 = 100;
            if ((DRUP_Data2 > 100) || (DRUP_Data2 < 0)) DRUP_Data2 = 100;
            if ((DRUP_Data3 > 100) || (DRUP_Data3 < 0)) DRUP_Data3 = 100;
            if ((DRUP_Data4 > 100) || (DRUP_Data4 < 0)) DRUP_Data4 = 100;


            if ((DRDOWN_Data > 100) || (DRDOWN_Data < 0)) DRDOWN_Data = 100;
            if ((DRDOWN_Data1 > 100) || (DRDOWN_Data1 < 0)) DRDOWN_Data1 = 100;
            if ((DRDOWN_Data2 > 100) || (DRDOWN_Data2 < 0)) DRDOWN_Data2 = 100;
            if ((DRDOWN_Data3 > 100) || (DRDOWN_Data3 < 0)) DRDOWN_Data3 = 100;
            if ((DRDOWN_Data4 > 100) || (DRDOWN_Data4 < 0)) DRDOWN_Data4 = 100;

            if ((ATTICH_Data > 5) || (ATTICH_Data < 0)) ATTICH_Data = 4;
            if ((ATTI_Data1 > 100) || (ATTI_Data1 < 0)) ATTI_Data1 = 14;
            if ((ATTI_Data2 > 100) || (ATTI_Data2 < 0)) ATTI_Data2 = 29;
            if ((ATTI_Data3 > 100) || (ATTI_Data3 < 0)) ATTI_Data3 = 44;
            if ((ATTI_Data4 > 100) || (ATTI_Data4 < 0)) ATTI_Data4 = 56;
            if ((ATTI_Data5 > 100) || (ATTI_Data5 < 0)) ATTI_Data5 = 69;
            if ((ATTI_Data6 > 100) || (ATTI_Data6 < 0)) ATTI_Data6 = 88;

            if ((ELEMIX_Data > 1) || (ELEMIX_Data < 0)) ELEMIX_Data = 0;
            if ((ELE_Data1 > 100) || (ELE_Data1 < -100)) ELE_Data1 = 100;
            if ((ELE_Data2 > 100) || (ELE_Data2 < -100)) ELE_Data2 = 100;
            if ((ELE_Data3 > 100) || (ELE_Data3 < -100)) ELE_Data3 = 100;
            if ((ELE_Data4 > 100) || (ELE_Data4 < -100)) ELE_Data4 = -100;
            if ((ELE_Data5 > 100) || (ELE_Data5 < -100)) ELE_Data5 = 100;
            if ((ELE_Data6 > 100) || (ELE_Data6 < -100)) ELE_Data6 = 100;

            if ((VMIX_Data > 1) || (VMIX_Data < 0)) VMIX_Data = 0;
            if ((V_Data1 > 100) || (V_Data1 < -100)) V_Data1 = 50;
            if ((V_Data2 > 100) || (V_Data2 < -100)) V_Data2 = -50;
            if ((V_Data3 > 100) || (V_Data3 < -100)) V_Data3 = 50;
            if ((V_Data4 > 100) || (V_Data4 < -100)) V_Data4 = 50;

            if ((AUXCH5_Data > 5) || (AUXCH5_Data < 0)) AUXCH5_Data = 1;
            if ((AUXCH6_Data > 5) || (AUXCH6_Data < 0)) AUXCH6_Data = 3;
            if ((AUXCH7_Data > 5) || (AUXCH7_Data < 0)) AUXCH7_Data = 0;
            if ((AUXCH8_Data > 5) || (AUXCH8_Data < 0)) AUXCH8_Data = 2;

            if ((Valarm_Data > 50) || (Valarm_Data < 0)) Valarm_Data = 0F;
            if ((VoltAlarm > 500) || (VoltAlarm < 0)) VoltAlarm = 37;

            if ((STKMODE_Data > 4) || (STKMODE_Data < 0)) STKMODE_Data = 1;
            if ((DRUP_ExpData1 > 100) || (DRUP_ExpData1 < -100)) DRUP_ExpData1 = 0;
            if ((DRUP_ExpData2 > 100) || (DRUP_ExpData2 < -100)) DRUP_ExpData2 = 0;
            if ((DRUP_ExpData3 > 100) || (DRUP_ExpData3 < -100)) DRUP_ExpData3 = 0;
            if ((DRUP_ExpData4 > 100) || (DRUP_ExpData4 < -100)) DRUP_ExpData4 = 0;
            if ((DrCure_Exp > 100) || (DrCure_Exp < -100)) DrCure_Exp = 0;
            if ((DRDOWN_ExpData1 > 100) || (DRDOWN_ExpData1 < -100)) DRDOWN_ExpData1 = 0;
            if ((DRDOWN_ExpData2 > 100) || (DRDOWN_ExpData2 < -100)) DRDOWN_ExpData2 = 0;
            if ((DRDOWN_ExpData3 > 100) || (DRDOWN_ExpData3 < -100)) DRDOWN_ExpData3 = 0;
            if ((DRDOWN_ExpData4 > 100) || (DRDOWN_ExpData4 < -100)) DRDOWN_ExpData4 = 0;

            if ((PRMMIX01_Data > 2) || (PRMMIX01_Data < 0)) PRMMIX01_Data = 0;
            // Plain | on booleans evaluates both sides, but the result is the same as with ||.
            if (((PRMMAS01_Data < 0) | (PRMMAS01_Data > 10))) PRMMAS01_Data = 0;
            if (((PRMSLA01_Data < 0) | (PRMSLA01_Data > 10))) PRMSLA01_Data = 3;
            if ((PRM01_Data1 > 100) || (PRM01_Data1 < -100)) PRM01_Data1 = 0;
            if ((PRM01_Data2 > 100) || (PRM01_Data2 < -100)) PRM01_Data2 = 0;
            if ((PRM01_Data3 > 100) || (PRM01_Data3 < -100)) PRM01_Data3 = 0;

            if ((PRMMIX02_Data > 2) || (PRMMIX02_Data < 0)) PRMMIX02_Data = 0;
            if (((PRMMAS02_Data < 0) | (PRMMAS02_Data > 10))) PRMMAS02_Data = 1;
            if (((PRMSLA02_Data < 0) | (PRMSLA02_Data > 10))) PRMSLA02_Data = 5;
            if ((PRM02_Data1 > 100) || (PRM02_Data1 < -100)) PRM02_Data1 = 0;
            if ((PRM02_Data2 > 100) || (PRM02_Data2 < -100)) PRM02_Data2 = 0;
            if ((PRM02_Data3 > 100) || (PRM02_Data3 < -100)) PRM02_Data3 = 0;


            if (Version_Data == 0) Version_Data = 820;

            if ((rxValarm_Data > 100) || (rxValarm_Data < 0)) rxValarm_Data = 4.0F;
            if ((rxValarm_IntRx > 1000) || (rxValarm_IntRx < 0)) rxValarm_IntRx = 40;
            if ((extValarm_Data > 100) || (extValarm_Data < 0)) extValarm_Data = 11.0F;
            if ((extValarm_IntTx > 1000) || (extValarm_IntTx < 0)) extValarm_IntTx = 110;
            // Accepted range is -100..0.
            if ((rssiValarm_Data > 0) || (rssiValarm_Data < -100)) rssiValarm_Data = -100;

            if ((ThMix_Data > 5) || (ThMix_Data < 0)) ThMix_Data = 0;
            if ((ThPosi_Data > 4) || (ThPosi_Data < 0)) ThPosi_Data = 0;

            // Fallbacks step from 0 to 100 in roughly equal sixths: 16, 33, 50, 67 and 84.
            if ((ThPoint_Data1 > 100) || (ThPoint_Data1 < 0)) ThPoint_Data1 = 0;
            if ((ThPoint_Data2 > 100) || (ThPoint_Data2 < 0)) ThPoint_Data2 = 16;
            if ((ThPoint_Data3 > 100) || (ThPoint_Data3 < 0)) ThPoint_Data3 = 33;
            if ((ThPoint_Data4 > 100) || (ThPoint_Data4 < 0)) ThPoint_Data4 = 50;
            if ((ThPoint_Data5 > 100) || (ThPoint_Data5 < 0)) ThPoint_Data5 = 67;
            if ((ThPoint_Data6 > 100) || (ThPoint_Data6 < 0)) ThPoint_Data6 = 84;
            if ((ThPoint_Data7 > 100) || (ThPoint_Data7 < 0)) ThPoint_Data7 = 100;

            // Only 0..2 are kept.
            if ((DrCurePosi > 2) || (DrCurePosi < 0)) DrCurePosi = 0;

            if ((PRMMIX03_Data > 2) || (PRMMIX03_Data < 0)) PRMMIX03_Data = 0;
            if (((PRMMAS03_Data < 0) | (PRMMAS03_Data > 10))) PRMMAS03_Data = 0;
            if (((PRMSLA03_Data < 0) | (PRMSLA03_Data > 10))) PRMSLA03_Data = 3;
            if ((PRM03_Data1 > 100) || (PRM03_Data1 < -100)) PRM03_Data1 = 0;
            if ((PRM03_Data2 > 100) || (PRM03_Data2 < -100)) PRM03_Data2 = 0;
            if ((PRM03_Data3 > 100) || (PRM03_Data3 < -100)) PRM03_Data3 = 0;


            if ((PRMMIX04_Data > 2) || (PRMMIX04_Data < 0)) PRMMIX04_Data = 0;
            if (((PRMMAS04_Data < 0) | (PRMMAS04_Data > 10))) PRMMAS04_Data = 1;
            if (((PRMSLA04_Data < 0) | (PRMSLA04_Data > 10))) PRMSLA04_Data = 5;
            if ((PRM04_Data1 > 100) || (PRM04_Data1 < -100)) PRM04_Data1 = 0;
            if ((PRM04_Data2 > 100) || (PRM04_Data2 < -100)) PRM04_Data2 = 0;
            if ((PRM04_Data3 > 100) || (PRM04_Data3 < -100)) PRM04_Data3 = 0;

        }


}
