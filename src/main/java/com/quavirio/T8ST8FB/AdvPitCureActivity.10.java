package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

// Part 10 of 12 of the AdvPitCureActivity class. This part restores the saved
// settings from shared preferences and parses them into the class fields.
// Fields and methods used here but not declared here are declared in the other parts.
public class AdvPitCureActivity extends Activity {

    /**
     * These initial values stay in effect for any field whose block is missing or fails its marker
     * check.
     */
    public int CH1_REVData=0,CH2_REVData=0,CH3_REVData=1,CH4_REVData=0,CH5_REVData=0,CH6_REVData=0,
    	CH7_REVData=0,CH8_REVData=0;
    public int SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0,SUBTRIM_Value03 = 0,SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0,SUBTRIM_Value06 = 0,SUBTRIM_Value07 = 0,SUBTRIM_Value08 = 0;
    public int EPAL_Value01 = 96,EPAL_Value02 = 96,EPAL_Value03 = 96,EPAL_Value04 = 96;
    public int EPAL_Value05 = 96,EPAL_Value06 = 96,EPAL_Value07 = 96,EPAL_Value08 = 96;
    public int EPAR_Value01 = 96,EPAR_Value02 = 96,EPAR_Value03 = 96,EPAR_Value04 = 96;
    public int EPAR_Value05 = 96,EPAR_Value06 = 96,EPAR_Value07 = 96,EPAR_Value08 = 96;
    public int FS_Value01=50,FS_Value02=50,FS_Value03=0,FS_Value04=50;
    public int FS_Value05=50,FS_Value06=50,FS_Value07=50,FS_Value08=50;
    public int DELAY_Value01=100,DELAY_Value02=100,DELAY_Value03=100,DELAY_Value04=100;
    public int DELAY_Value05=100,DELAY_Value06=100,DELAY_Value07=100,DELAY_Value08=100;

    public int ATTICH_Data = 0;
    public int ATTI_Data1 = 14,ATTI_Data2 = 29,ATTI_Data3 = 44,ATTI_Data4 = 56,ATTI_Data5 = 69,ATTI_Data6 = 88;
    public int ELEMIX_Data = 0;
    public int ELE_Data1 = 100,ELE_Data2 = 100,ELE_Data3 = 100,ELE_Data4 = -100,ELE_Data5 = 100,ELE_Data6 = 100;
    public int VMIX_Data = 0;
    public int V_Data1 = 50,V_Data2 = -50,V_Data3 = 50,V_Data4 = 50;
	//DATA(Aux_CH) --------------------------------------------------------
    public int AUXCH1_Data = 6,AUXCH2_Data = 7,AUXCH3_Data = 8,AUXCH4_Data = 9,AUXCH5_Data = 1,AUXCH6_Data = 3,
    		   AUXCH7_Data = 0,AUXCH8_Data = 2;
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;

	/**
	 * Each of these is recomputed as its integer field divided by 10, and only when the block
	 * holding that integer is parsed.
	 */
	public double Valarm_Data = 0;
	public double rxValarm_Data = 4;
	public double extValarm_Data = 11;

    public int PRMMIX01_Data = 0,PRMMAS01_Data = 0,PRMSLA01_Data = 3;
	public int PRM01_Data1 = 0,PRM01_Data2 = 0,PRM01_Data3 = 0;

	public int PRMMIX02_Data = 0,PRMMAS02_Data = 1,PRMSLA02_Data = 5;
	public int PRM02_Data1 = 0,PRM02_Data2 = 0,PRM02_Data3 = 0;

	public int PRMMIX03_Data = 0,PRMMAS03_Data = 0,PRMSLA03_Data = 3;
	public int PRM03_Data1 = 0,PRM03_Data2 = 0,PRM03_Data3 = 0;

	public int PRMMIX04_Data = 0,PRMMAS04_Data = 1,PRMSLA04_Data = 5;
	public int PRM04_Data1 = 0,PRM04_Data2 = 0,PRM04_Data3 = 0;

	/**
	 * This field and the ones below have no initializer, so they stay 0 until the H, L or M block
	 * sets them.
	 */
	public int ThMix_Data;

	public int[] HeliCondSw = new int[4];

	public int HoldMode_Data,HoldRate_Data;
	public int CutMix_Data,CutRate_Data,CutThr_Data;
	public int CutSw_Data,CutPosi_Data;
	public int IdleMix_Data,IdleRate_Data;
	public int IdleSw_Data,IdlePosi_Data;

	public int[] HeliCondMix = new int[4];

	// Each block of the saved string starts and ends with a marker character;
	// a block is only parsed when both markers are present.
	private void LoadFileData(){
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences sp = getSharedPreferences("sp_demo",0);
		getfileStr = sp.getString("savefileStr", null);
		Model_Str = sp.getString("model_name", null);

		// getString returns null when "savefileStr" has never been stored, so a saved string must
		// exist before this runs. Otherwise getfileStr is null and length() throws
		// NullPointerException.
		int Blength = getfileStr.length();
		Log.i("Blength", String.valueOf(Blength));
		// Each block is 81 characters: a start marker, 79 payload characters and an end marker.
		// Block k therefore spans indexes 81*(k-1) to 81*k-1, which is where the length tests 162,
		// 243, 324, 405, 486 and 567 come from. A string too short for a block leaves that block's
		// fields at their current values.
		if(Blength >= 162){
			String cS = getfileStr.substring(0,1);
			String cE = getfileStr.substring(80,81);
			if((cS.charAt(0) =='S')&&(cE.charAt(0) =='Y')){
				// Single-character fields are decimal digits read with parseInt. Any other
				// character throws NumberFormatException. That leaves every field assigned so far
				// already changed, and LimitAllData is not reached.
				CH1_REVData = Integer.parseInt(getfileStr.substring(1,2));
				CH2_REVData = Integer.parseInt(getfileStr.substring(2,3));
				CH3_REVData = Integer.parseInt(getfileStr.substring(3,4));
				CH4_REVData = Integer.parseInt(getfileStr.substring(4,5));
				CH5_REVData = Integer.parseInt(getfileStr.substring(5,6));
				CH6_REVData = Integer.parseInt(getfileStr.substring(6,7));
				CH7_REVData = Integer.parseInt(getfileStr.substring(7,8));
				CH8_REVData = Integer.parseInt(getfileStr.substring(8,9));

				// Two-character fields are hex bytes (0 to 255) with an offset subtracted. With
				// offset 120 the range is -120 to 135. For example "78" is 120, giving 0.
				SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9,11),16) - 120;
				SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11,13),16) - 120;
				SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13,15),16) - 120;
				SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15,17),16) - 120;

				SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17,19),16) - 120;
				SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19,21),16) - 120;
				SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21,23),16) - 120;
				SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23,25),16) - 120;

				// With offset 16 the range is -16 to 239. For example "70" is 112, giving 96, the
				// same as the field's initial value.
				EPAL_Value01 = Integer.valueOf(getfileStr.substring(25,27),16) - 16;
				EPAL_Value02 = Integer.valueOf(getfileStr.substring(27,29),16) - 16;
				EPAL_Value03 = Integer.valueOf(getfileStr.substring(29,31),16) - 16;
				EPAL_Value04 = Integer.valueOf(getfileStr.substring(31,33),16) - 16;

				EPAL_Value05 = Integer.valueOf(getfileStr.substring(33,35),16) - 16;
				EPAL_Value06 = Integer.valueOf(getfileStr.substring(35,37),16) - 16;
				EPAL_Value07 = Integer.valueOf(getfileStr.substring(37,39),16) - 16;
				EPAL_Value08 = Integer.valueOf(getfileStr.substring(39,41),16) - 16;

				EPAR_Value01 = Integer.valueOf(getfileStr.substring(41,43),16) - 16;
				EPAR_Value02 = Integer.valueOf(getfileStr.substring(43,45),16) - 16;
				EPAR_Value03 = Integer.valueOf(getfileStr.substring(45,47),16) - 16;
				EPAR_Value04 = Integer.valueOf(getfileStr.substring(47,49),16) - 16;

				EPAR_Value05 = Integer.valueOf(getfileStr.substring(49,51),16) - 16;
				EPAR_Value06 = Integer.valueOf(getfileStr.substring(51,53),16) - 16;
				EPAR_Value07 = Integer.valueOf(getfileStr.substring(53,55),16) - 16;
				EPAR_Value08 = Integer.valueOf(getfileStr.substring(55,57),16) - 16;

				FS_Value01 = Integer.valueOf(getfileStr.substring(57,59),16) - 16;
				FS_Value02 = Integer.valueOf(getfileStr.substring(59,61),16) - 16;
				FS_Value03 = Integer.valueOf(getfileStr.substring(61,63),16) - 16;
				FS_Value04 = Integer.valueOf(getfileStr.substring(63,65),16) - 16;

				FS_Value05 = Integer.valueOf(getfileStr.substring(65,67),16) - 16;
				FS_Value06 = Integer.valueOf(getfileStr.substring(67,69),16) - 16;
				FS_Value07 = Integer.valueOf(getfileStr.substring(69,71),16) - 16;
				FS_Value08 = Integer.valueOf(getfileStr.substring(71,73),16) - 16;

				AUXCH5_Data = Integer.parseInt(getfileStr.substring(73,74));
				AUXCH6_Data = Integer.parseInt(getfileStr.substring(74,75));
				AUXCH7_Data = Integer.parseInt(getfileStr.substring(75,76));
				AUXCH8_Data = Integer.parseInt(getfileStr.substring(76,77));
				// VoltAlarm is kept in tenths. For example "35" is 53, minus 16 gives 37, so
				// Valarm_Data becomes 3.7.
				VoltAlarm = Integer.valueOf(getfileStr.substring(77,79),16) - 16;
				Valarm_Data = (double)VoltAlarm / 10.0;
				// The stored digit is one more than the mode, so '2' gives 1. A stored '0' would
				// give -1, which the next line replaces with 1.
				STKMODE_Data = Integer.parseInt(getfileStr.substring(79,80)) - 1;

				if(STKMODE_Data < 0) STKMODE_Data = 1;

			}
			// This second block is checked inside the 162-character test. So neither of the first
			// two blocks is parsed unless the string holds at least 162 characters, even though
			// the first block ends at index 80.
			String cSg = getfileStr.substring(81,82);
			String cEg = getfileStr.substring(161,162);
			if((cSg.charAt(0) =='G')&&(cEg.charAt(0) =='Z')){
				ATTICH_Data = Integer.parseInt(getfileStr.substring(82,83));

				ATTI_Data1 = Integer.valueOf(getfileStr.substring(83,85),16) - 16;
				ATTI_Data2 = Integer.valueOf(getfileStr.substring(85,87),16) - 16;
				ATTI_Data3 = Integer.valueOf(getfileStr.substring(87,89),16) - 16;
				ATTI_Data4 = Integer.valueOf(getfileStr.substring(89,91),16) - 16;
				ATTI_Data5 = Integer.valueOf(getfileStr.substring(91,93),16) - 16;
				ATTI_Data6 = Integer.valueOf(getfileStr.substring(93,95),16) - 16;

				ELEMIX_Data = Integer.parseInt(getfileStr.substring(95,96));

				// The string holds these in the order 1, 5, 2, 6, 3, 4, so whatever writes the
				// string must use the same order. For example "DC" is 220, minus 120 gives 100;
				// "14" gives -100.
				ELE_Data1 = Integer.valueOf(getfileStr.substring(96,98),16) - 120;
				ELE_Data5 = Integer.valueOf(getfileStr.substring(98,100),16) - 120;
				ELE_Data2 = Integer.valueOf(getfileStr.substring(100,102),16) - 120;
				ELE_Data6 = Integer.valueOf(getfileStr.substring(102,104),16) - 120;
				ELE_Data3 = Integer.valueOf(getfileStr.substring(104,106),16) - 120;
				ELE_Data4 = Integer.valueOf(getfileStr.substring(106,108),16) - 120;

				VMIX_Data = Integer.parseInt(getfileStr.substring(108,109));

				// With offset 116 the range is -116 to 139. For example "A6" is 166, giving 50,
				// and "42" is 66, giving -50.
				V_Data1 = Integer.valueOf(getfileStr.substring(109,111),16) - 116;
				V_Data2 = Integer.valueOf(getfileStr.substring(111,113),16) - 116;
				V_Data3 = Integer.valueOf(getfileStr.substring(113,115),16) - 116;
				V_Data4 = Integer.valueOf(getfileStr.substring(115,117),16) - 116;

				// Index 117 is not read; the DELAY values start at 118.
				DELAY_Value01 = Integer.valueOf(getfileStr.substring(118,120),16) - 16;
				DELAY_Value02 = Integer.valueOf(getfileStr.substring(120,122),16) - 16;
				DELAY_Value03 = Integer.valueOf(getfileStr.substring(122,124),16) - 16;
				DELAY_Value04 = Integer.valueOf(getfileStr.substring(124,126),16) - 16;

				DELAY_Value05 = Integer.valueOf(getfileStr.substring(126,128),16) - 16;
				DELAY_Value06 = Integer.valueOf(getfileStr.substring(128,130),16) - 16;
				DELAY_Value07 = Integer.valueOf(getfileStr.substring(130,132),16) - 16;
				DELAY_Value08 = Integer.valueOf(getfileStr.substring(132,134),16) - 16;

				DrCure_Mix = Integer.parseInt(getfileStr.substring(134,135));
				DrCure_Ch = Integer.parseInt(getfileStr.substring(135,136));

				DrUp_Data = Integer.valueOf(getfileStr.substring(136,138),16) - 16;
				DrDown_Data = Integer.valueOf(getfileStr.substring(138,140),16) - 16;

				// The PRM01 and PRM02 values are interleaved in the order Data2, Data2, Data3,
				// Data3, Data1, Data1, with PRM01 first in each pair.
				PRM01_Data2 = Integer.valueOf(getfileStr.substring(140,142),16) - 116;
				PRM02_Data2 = Integer.valueOf(getfileStr.substring(142,144),16) - 116;
				PRM01_Data3 = Integer.valueOf(getfileStr.substring(144,146),16) - 116;
				PRM02_Data3 = Integer.valueOf(getfileStr.substring(146,148),16) - 116;
				PRM01_Data1 = Integer.valueOf(getfileStr.substring(148,150),16) - 116;
				PRM02_Data1 = Integer.valueOf(getfileStr.substring(150,152),16) - 116;

				PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152,153));
				PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153,154));
				PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154,155));
				PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155,156));
				PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156,157));
				// Indexes 158 to 160 of this block are not read.
				PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157,158));

			}
		}
		if(getfileStr.length() >= 243){
			String cSh = getfileStr.substring(162,163);
			String cEh = getfileStr.substring(242,243);
			if((cSh.charAt(0) =='H')&&(cEh.charAt(0) =='X')){

				DrCure_Rate[0][0] = Integer.valueOf(getfileStr.substring(163,165),16) - 16;
				DrCure_Rate[1][0] = Integer.valueOf(getfileStr.substring(165,167),16) - 16;
				DrCure_Rate[2][0] = Integer.valueOf(getfileStr.substring(167,169),16) - 16;
				DrCure_Rate[3][0] = Integer.valueOf(getfileStr.substring(169,171),16) - 16;

				DrCure_Rate[0][2] = Integer.valueOf(getfileStr.substring(171,173),16) - 16;
				DrCure_Rate[1][2] = Integer.valueOf(getfileStr.substring(173,175),16) - 16;
				DrCure_Rate[2][2] = Integer.valueOf(getfileStr.substring(175,177),16) - 16;
				DrCure_Rate[3][2] = Integer.valueOf(getfileStr.substring(177,179),16) - 16;

				PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179,180));
				PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180,181));
				PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181,182));

				PRM03_Data1 = Integer.valueOf(getfileStr.substring(182,184),16) - 116;
				PRM03_Data2 = Integer.valueOf(getfileStr.substring(184,186),16) - 116;
				PRM03_Data3 = Integer.valueOf(getfileStr.substring(186,188),16) - 116;

				PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188,189));
				PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189,190));
				PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190,191));

				PRM04_Data1 = Integer.valueOf(getfileStr.substring(191,193),16) - 116;
				PRM04_Data2 = Integer.valueOf(getfileStr.substring(193,195),16) - 116;
				PRM04_Data3 = Integer.valueOf(getfileStr.substring(195,197),16) - 116;

				ThMix_Data = Integer.parseInt(getfileStr.substring(197,198));
				ThPosi_Data = Integer.parseInt(getfileStr.substring(198,199));

				// Column 0 of ThPoint_Buff comes from this block, and columns 1 to 3 come from the
				// J block.
				ThPoint_Buff[0][0] = Integer.valueOf(getfileStr.substring(199,201),16) - 16;
				ThPoint_Buff[1][0] = Integer.valueOf(getfileStr.substring(201,203),16) - 16;
				ThPoint_Buff[2][0] = Integer.valueOf(getfileStr.substring(203,205),16) - 16;
				ThPoint_Buff[3][0] = Integer.valueOf(getfileStr.substring(205,207),16) - 16;
				ThPoint_Buff[4][0] = Integer.valueOf(getfileStr.substring(207,209),16) - 16;
				ThPoint_Buff[5][0] = Integer.valueOf(getfileStr.substring(209,211),16) - 16;
				ThPoint_Buff[6][0] = Integer.valueOf(getfileStr.substring(211,213),16) - 16;

				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(213,214));

				DrCure_Exp[0][0] = Integer.valueOf(getfileStr.substring(214,216),16) - 116;
				DrCure_Exp[1][0] = Integer.valueOf(getfileStr.substring(216,218),16) - 116;
				DrCure_Exp[2][0] = Integer.valueOf(getfileStr.substring(218,220),16) - 116;
				DrCure_Exp[3][0] = Integer.valueOf(getfileStr.substring(220,222),16) - 116;

				DrCure_Exp[0][2] = Integer.valueOf(getfileStr.substring(222,224),16) - 116;
				DrCure_Exp[1][2] = Integer.valueOf(getfileStr.substring(224,226),16) - 116;
				DrCure_Exp[2][2] = Integer.valueOf(getfileStr.substring(226,228),16) - 116;
				DrCure_Exp[3][2] = Integer.valueOf(getfileStr.substring(228,230),16) - 116;

				// This value is stored as three decimal digits, not as hex. For example "110"
				// gives 110, and extValarm_Data becomes 11.0.
				extValarm_IntTx = Integer.parseInt(getfileStr.substring(230,231))*100 + Integer.parseInt(getfileStr.substring(231,232))*10 + Integer.parseInt(getfileStr.substring(232,233));
				extValarm_Data = (double)extValarm_IntTx / 10.0;

				// For example "14" is 20, minus 120 gives -100.
				rssiValarm_Data = Integer.valueOf(getfileStr.substring(233,235),16) - 120;
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(235,236));
				// For example "A0" is 160, minus 120 gives 40, so rxValarm_Data becomes 4.0.
				rxValarm_IntRx = Integer.valueOf(getfileStr.substring(236,238),16) - 120;
				rxValarm_Data = (double)rxValarm_IntRx / 10.0;
			}
		}
		if(getfileStr.length() >= 324){
			String cSi = getfileStr.substring(243,244);
			String cEi = getfileStr.substring(323,324);
			if((cSi.charAt(0) =='I')&&(cEi.charAt(0) =='V')){

				Trim_StatusData1 = Integer.valueOf(getfileStr.substring(244,246),16) - 16;
				Trim_StatusData2 = Integer.valueOf(getfileStr.substring(246,248),16) - 16;
				Trim_StatusData3 = Integer.valueOf(getfileStr.substring(248,250),16) - 16;
				Trim_StatusData4 = Integer.valueOf(getfileStr.substring(250,252),16) - 16;

				Trim_StepData1 = Integer.valueOf(getfileStr.substring(252,254),16) - 16;
				Trim_StepData2 = Integer.valueOf(getfileStr.substring(254,256),16) - 16;
				Trim_StepData3 = Integer.valueOf(getfileStr.substring(256,258),16) - 16;
				Trim_StepData4 = Integer.valueOf(getfileStr.substring(258,260),16) - 16;

				Trim_SwData1 = Integer.parseInt(getfileStr.substring(260,261));
				Trim_SwData2 = Integer.parseInt(getfileStr.substring(261,262));
				Trim_SwData3 = Integer.parseInt(getfileStr.substring(262,263));
				Trim_SwData4 = Integer.parseInt(getfileStr.substring(263,264));

				HeliCondMix[0] = Integer.parseInt(getfileStr.substring(264,265));
				HeliCondMix[1] = Integer.parseInt(getfileStr.substring(265,266));
				HeliCondMix[2] = Integer.parseInt(getfileStr.substring(266,267));
				HeliCondMix[3] = Integer.parseInt(getfileStr.substring(267,268));

				HeliCondSw[0] = Integer.parseInt(getfileStr.substring(268,269));
				HeliCondSw[1] = Integer.parseInt(getfileStr.substring(269,270));
				HeliCondSw[2] = Integer.parseInt(getfileStr.substring(270,271));
				HeliCondSw[3] = Integer.parseInt(getfileStr.substring(271,272));

				HeliCondPosi[0] = Integer.parseInt(getfileStr.substring(272,273));
				HeliCondPosi[1] = Integer.parseInt(getfileStr.substring(273,274));
				HeliCondPosi[2] = Integer.parseInt(getfileStr.substring(274,275));
				HeliCondPosi[3] = Integer.parseInt(getfileStr.substring(275,276));

				GyroMix_Data = Integer.parseInt(getfileStr.substring(276,277));
				GyroSw_Data = Integer.parseInt(getfileStr.substring(277,278));
				GyroMode_Data = Integer.parseInt(getfileStr.substring(278,279));

				GyroNorm_Data = Integer.valueOf(getfileStr.substring(279,281),16) - 16;
				GyroIdle1_Data = Integer.valueOf(getfileStr.substring(281,283),16) - 16;
				GyroIdle2_Data = Integer.valueOf(getfileStr.substring(283,285),16) - 16;

				GyroIdle3_Data = Integer.valueOf(getfileStr.substring(285,287),16) - 16;
				Swash_Data = Integer.parseInt(getfileStr.substring(287,288));

				SwashAFR[0] = Integer.valueOf(getfileStr.substring(288,290),16) - 16;
				SwashAFR[1] = Integer.valueOf(getfileStr.substring(290,292),16) - 16;
				SwashAFR[2] = Integer.valueOf(getfileStr.substring(292,294),16) - 16;

				// DrCure_SW[0] is also read at index 235 and again at index 487. Blocks are parsed
				// in order, so the value from the last matching block is the one kept.
				// DrCure_Posi[0] works the same way, read at indexes 213, 295 and 491.
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(294,295));
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(295,296));

				DrCure_Rate[0][1] = Integer.valueOf(getfileStr.substring(296,298),16) - 16;
				DrCure_Rate[0][3] = Integer.valueOf(getfileStr.substring(298,300),16) - 16;
				DrCure_Rate[0][4] = Integer.valueOf(getfileStr.substring(300,302),16) - 16;

				DrCure_Rate[1][1] = Integer.valueOf(getfileStr.substring(302,304),16) - 16;
				DrCure_Rate[1][3] = Integer.valueOf(getfileStr.substring(304,306),16) - 16;
				DrCure_Rate[1][4] = Integer.valueOf(getfileStr.substring(306,308),16) - 16;

				DrCure_Rate[2][1] = Integer.valueOf(getfileStr.substring(308,310),16) - 16;
				DrCure_Rate[2][3] = Integer.valueOf(getfileStr.substring(310,312),16) - 16;
				DrCure_Rate[2][4] = Integer.valueOf(getfileStr.substring(312,314),16) - 16;

				DrCure_Rate[3][1] = Integer.valueOf(getfileStr.substring(314,316),16) - 16;
				DrCure_Rate[3][3] = Integer.valueOf(getfileStr.substring(316,318),16) - 16;
				DrCure_Rate[3][4] = Integer.valueOf(getfileStr.substring(318,320),16) - 16;

				DrCure_Exp[0][1] = Integer.valueOf(getfileStr.substring(320,322),16) - 116;
			}
		}
		if(getfileStr.length() >= 405){
			String cSj = getfileStr.substring(324,325);
			String cEj = getfileStr.substring(404,405);
			if((cSj.charAt(0) =='J')&&(cEj.charAt(0) =='U')){

				DrCure_Exp[0][3] = Integer.valueOf(getfileStr.substring(325,327),16) - 116;
				DrCure_Exp[0][4] = Integer.valueOf(getfileStr.substring(327,329),16) - 116;

				DrCure_Exp[1][1] = Integer.valueOf(getfileStr.substring(329,331),16) - 116;
				DrCure_Exp[1][3] = Integer.valueOf(getfileStr.substring(331,333),16) - 116;
				DrCure_Exp[1][4] = Integer.valueOf(getfileStr.substring(333,335),16) - 116;

				DrCure_Exp[2][1] = Integer.valueOf(getfileStr.substring(335,337),16) - 116;
				DrCure_Exp[2][3] = Integer.valueOf(getfileStr.substring(337,339),16) - 116;
				DrCure_Exp[2][4] = Integer.valueOf(getfileStr.substring(339,341),16) - 116;

				DrCure_Exp[3][1] = Integer.valueOf(getfileStr.substring(341,343),16) - 116;
				DrCure_Exp[3][3] = Integer.valueOf(getfileStr.substring(343,345),16) - 116;
				DrCure_Exp[3][4] = Integer.valueOf(getfileStr.substring(345,347),16) - 116;

				ThSw_Data = Integer.parseInt(getfileStr.substring(347,348));
				ThPoint_Buff[0][1] = Integer.valueOf(getfileStr.substring(348,350),16) - 16;
				ThPoint_Buff[1][1] = Integer.valueOf(getfileStr.substring(350,352),16) - 16;

				ThPoint_Buff[2][1] = Integer.valueOf(getfileStr.substring(352,354),16) - 16;
				ThPoint_Buff[3][1] = Integer.valueOf(getfileStr.substring(354,356),16) - 16;
				ThPoint_Buff[4][1] = Integer.valueOf(getfileStr.substring(356,358),16) - 16;
				ThPoint_Buff[5][1] = Integer.valueOf(getfileStr.substring(358,360),16) - 16;

				ThPoint_Buff[6][1] = Integer.valueOf(getfileStr.substring(360,362),16) - 16;
				ThPoint_Buff[0][2] = Integer.valueOf(getfileStr.substring(362,364),16) - 16;
				ThPoint_Buff[1][2] = Integer.valueOf(getfileStr.substring(364,366),16) - 16;

				ThPoint_Buff[2][2] = Integer.valueOf(getfileStr.substring(366,368),16) - 16;
				ThPoint_Buff[3][2] = Integer.valueOf(getfileStr.substring(368,370),16) - 16;
				ThPoint_Buff[4][2] = Integer.valueOf(getfileStr.substring(370,372),16) - 16;

				ThPoint_Buff[5][2] = Integer.valueOf(getfileStr.substring(372,374),16) - 16;
				ThPoint_Buff[6][2] = Integer.valueOf(getfileStr.substring(374,376),16) - 16;
				ThPoint_Buff[0][3] = Integer.valueOf(getfileStr.substring(376,378),16) - 16;

				ThPoint_Buff[1][3] = Integer.valueOf(getfileStr.substring(378,380),16) - 16;
				ThPoint_Buff[2][3] = Integer.valueOf(getfileStr.substring(380,382),16) - 16;
				ThPoint_Buff[3][3] = Integer.valueOf(getfileStr.substring(382,384),16) - 16;

				ThPoint_Buff[4][3] = Integer.valueOf(getfileStr.substring(384,386),16) - 16;
				ThPoint_Buff[5][3] = Integer.valueOf(getfileStr.substring(386,388),16) - 16;
				ThPoint_Buff[6][3] = Integer.valueOf(getfileStr.substring(388,390),16) - 16;

				PitMix_Data = Integer.parseInt(getfileStr.substring(390,391));
				PitSw_Data = Integer.parseInt(getfileStr.substring(391,392));
				PitPosi_Data = Integer.parseInt(getfileStr.substring(392,393));

				// Column 0 of PitPoint_Buff is split across blocks: rows 0 to 4 are read here, and
				// rows 5 and 6 are read at the start of the L block.
				PitPoint_Buff[0][0] = Integer.valueOf(getfileStr.substring(393,395),16) - 16;
				PitPoint_Buff[1][0] = Integer.valueOf(getfileStr.substring(395,397),16) - 16;
				PitPoint_Buff[2][0] = Integer.valueOf(getfileStr.substring(397,399),16) - 16;
				PitPoint_Buff[3][0] = Integer.valueOf(getfileStr.substring(399,401),16) - 16;
				PitPoint_Buff[4][0] = Integer.valueOf(getfileStr.substring(401,403),16) - 16;


			}
		}


		if(getfileStr.length() >= 486){
			String cSl = getfileStr.substring(405,406);
			String cEl = getfileStr.substring(485,486);
			if((cSl.charAt(0) =='L')&&(cEl.charAt(0) =='Q')){

				PitPoint_Buff[5][0] = Integer.valueOf(getfileStr.substring(406,408),16) - 16;
				PitPoint_Buff[6][0] = Integer.valueOf(getfileStr.substring(408,410),16) - 16;

				PitPoint_Buff[0][1] = Integer.valueOf(getfileStr.substring(410,412),16) - 16;
				PitPoint_Buff[1][1] = Integer.valueOf(getfileStr.substring(412,414),16) - 16;
				PitPoint_Buff[2][1] = Integer.valueOf(getfileStr.substring(414,416),16) - 16;
				PitPoint_Buff[3][1] = Integer.valueOf(getfileStr.substring(416,418),16) - 16;
				PitPoint_Buff[4][1] = Integer.valueOf(getfileStr.substring(418,420),16) - 16;
				PitPoint_Buff[5][1] = Integer.valueOf(getfileStr.substring(420,422),16) - 16;
				PitPoint_Buff[6][1] = Integer.valueOf(getfileStr.substring(422,424),16) - 16;

				PitPoint_Buff[0][2] = Integer.valueOf(getfileStr.substring(424,426),16) - 16;
				PitPoint_Buff[1][2] = Integer.valueOf(getfileStr.substring(426,428),16) - 16;
				PitPoint_Buff[2][2] = Integer.valueOf(getfileStr.substring(428,430),16) - 16;
				PitPoint_Buff[3][2] = Integer.valueOf(getfileStr.substring(430,432),16) - 16;
				PitPoint_Buff[4][2] = Integer.valueOf(getfileStr.substring(432,434),16) - 16;
				PitPoint_Buff[5][2] = Integer.valueOf(getfileStr.substring(434,436),16) - 16;
				PitPoint_Buff[6][2] = Integer.valueOf(getfileStr.substring(436,438),16) - 16;

				PitPoint_Buff[0][3] = Integer.valueOf(getfileStr.substring(438,440),16) - 16;
				PitPoint_Buff[1][3] = Integer.valueOf(getfileStr.substring(440,442),16) - 16;
				PitPoint_Buff[2][3] = Integer.valueOf(getfileStr.substring(442,444),16) - 16;
				PitPoint_Buff[3][3] = Integer.valueOf(getfileStr.substring(444,446),16) - 16;
				PitPoint_Buff[4][3] = Integer.valueOf(getfileStr.substring(446,448),16) - 16;
				PitPoint_Buff[5][3] = Integer.valueOf(getfileStr.substring(448,450),16) - 16;
				PitPoint_Buff[6][3] = Integer.valueOf(getfileStr.substring(450,452),16) - 16;

				PitPoint_Buff[0][4] = Integer.valueOf(getfileStr.substring(452,454),16) - 16;
				PitPoint_Buff[1][4] = Integer.valueOf(getfileStr.substring(454,456),16) - 16;
				PitPoint_Buff[2][4] = Integer.valueOf(getfileStr.substring(456,458),16) - 16;
				PitPoint_Buff[3][4] = Integer.valueOf(getfileStr.substring(458,460),16) - 16;
				PitPoint_Buff[4][4] = Integer.valueOf(getfileStr.substring(460,462),16) - 16;
				PitPoint_Buff[5][4] = Integer.valueOf(getfileStr.substring(462,464),16) - 16;
				PitPoint_Buff[6][4] = Integer.valueOf(getfileStr.substring(464,466),16) - 16;

				// Indexes 480 to 484 of this block are not read.
				HoldRate_Data = Integer.valueOf(getfileStr.substring(466,468),16) - 16;
				CutMix_Data = Integer.parseInt(getfileStr.substring(468,469));
				CutRate_Data = Integer.valueOf(getfileStr.substring(469,471),16) - 16;
				CutThr_Data = Integer.valueOf(getfileStr.substring(471,473),16) - 16;
				CutSw_Data = Integer.parseInt(getfileStr.substring(473,474));
				CutPosi_Data = Integer.parseInt(getfileStr.substring(474,475));
				IdleMix_Data = Integer.parseInt(getfileStr.substring(475,476));
				IdleRate_Data = Integer.valueOf(getfileStr.substring(476,478),16) - 16;
				IdleSw_Data = Integer.parseInt(getfileStr.substring(478,479));
				IdlePosi_Data = Integer.parseInt(getfileStr.substring(479,480));

			}
		}

		if(getfileStr.length() >= 567){
			String cSm = getfileStr.substring(486,487);
			String cEm = getfileStr.substring(566,567);
			if((cSm.charAt(0) =='M')&&(cEm.charAt(0) =='P')){
				// Only indexes 487 to 511 of this block are read.
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(487,488));
				DrCure_SW[1] = Integer.parseInt(getfileStr.substring(488,489));
				DrCure_SW[2] = Integer.parseInt(getfileStr.substring(489,490));
				DrCure_SW[3] = Integer.parseInt(getfileStr.substring(490,491));

				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(491,492));
				DrCure_Posi[1] = Integer.parseInt(getfileStr.substring(492,493));
				DrCure_Posi[2] = Integer.parseInt(getfileStr.substring(493,494));
				DrCure_Posi[3] = Integer.parseInt(getfileStr.substring(494,495));

				HoldMode_Data = Integer.parseInt(getfileStr.substring(495,496));

				GyroNorm_AVC = Integer.valueOf(getfileStr.substring(496,498),16) - 16;
				GyroIdle1_AVC = Integer.valueOf(getfileStr.substring(498,500),16) - 16;
				GyroIdle2_AVC = Integer.valueOf(getfileStr.substring(500,502),16) - 16;
				GyroIdle3_AVC = Integer.valueOf(getfileStr.substring(502,504),16) - 16;
				GyroHold_AVC = Integer.valueOf(getfileStr.substring(504,506),16) - 16;

				AUXCH1_Data = Integer.parseInt(getfileStr.substring(506,507));
				AUXCH2_Data = Integer.parseInt(getfileStr.substring(507,508));
				AUXCH3_Data = Integer.parseInt(getfileStr.substring(508,509));
				AUXCH4_Data = Integer.parseInt(getfileStr.substring(509,510));

				GyroHold_Data = Integer.valueOf(getfileStr.substring(510,512),16) - 16;

			}
		}

		// This runs once after all the block tests, whether or not any block matched.
		LimitAllData();
	}
}
