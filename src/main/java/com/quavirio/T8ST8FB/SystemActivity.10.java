package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Holds the channel, mix and alarm settings as public fields. They start at the defaults below,
 * and LoadFileData overwrites them from the saved string.
 */
public class SystemActivity extends Activity {
	/**
	 * A field keeps its default when its block is absent or fails its marker check in
	 * LoadFileData.
	 */
	public int CH1_REVData = 0, CH2_REVData = 0, CH3_REVData = 1, CH4_REVData = 0,
			CH5_REVData = 0, CH6_REVData = 0, CH7_REVData = 0, CH8_REVData = 0,
			SUBTRIM_Value01 = 0, SUBTRIM_Value02 = 0, SUBTRIM_Value03 = 0,
			SUBTRIM_Value04 = 0, SUBTRIM_Value05 = 0, SUBTRIM_Value06 = 0,
			SUBTRIM_Value07 = 0, SUBTRIM_Value08 = 0, EPAL_Value01 = 96, EPAL_Value02 = 96,
			EPAL_Value03 = 96, EPAL_Value04 = 96, EPAL_Value05 = 96, EPAL_Value06 = 96,
			EPAL_Value07 = 96, EPAL_Value08 = 96, EPAR_Value01 = 96, EPAR_Value02 = 96,
			EPAR_Value03 = 96, EPAR_Value04 = 96, EPAR_Value05 = 96, EPAR_Value06 = 96,
			EPAR_Value07 = 96, EPAR_Value08 = 96, FS_Value01 = 50, FS_Value02 = 50,
			FS_Value03 = 0, FS_Value04 = 50, FS_Value05 = 50, FS_Value06 = 50,
			FS_Value07 = 50, FS_Value08 = 50;
	public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100,
			DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100,
			ATTICH_Data = 0, ATTI_Data1 = 14, ATTI_Data2 = 29, ATTI_Data3 = 44, ATTI_Data4 = 56,
			ATTI_Data5 = 69, ATTI_Data6 = 88, ELEMIX_Data = 0, ELE_Data1 = 100, ELE_Data2 = 100,
			ELE_Data3 = 100, ELE_Data4 = -100, ELE_Data5 = 100, ELE_Data6 = 100, VMIX_Data = 0,
			V_Data1 = 50, V_Data2 = -50, V_Data3 = 50, V_Data4 = 50, AUXCH1_Data = 6,
			AUXCH2_Data = 7, AUXCH3_Data = 8, AUXCH4_Data = 9, AUXCH5_Data = 1,
			AUXCH6_Data = 3, AUXCH7_Data = 0, AUXCH8_Data = 2;
	/**
	 * The int alarm values are ten times the matching double fields. The loader sets
	 * extValarm_Data = extValarm_IntTx / 10, so 110 gives 11.0, and rxValarm_IntRx 40 gives 4.0.
	 */
	public int VoltAlarm = 37, rxValarm_IntRx = 40, extValarm_IntTx = 110,
			rssiValarm_Data = -100, STKMODE_Data = 1;
	public double Valarm_Data = 0, rxValarm_Data = 4, extValarm_Data =11;
	public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3,
			PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0,
			PRMMIX02_Data = 0,PRMMAS02_Data = 1,PRMSLA02_Data = 5,
			PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0,
			PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3,
			PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0,
			PRMMIX04_Data = 0,PRMMAS04_Data = 1,PRMSLA04_Data = 5,
			PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;
	/**
	 * Keeps the whole saved string after loading, not just the parsed fields.
	 */
	public String getfileStr;
	public int CutMix_Data,CutPosi_Data,CutRate_Data,CutSw_Data,CutThr_Data,
			HoldMode_Data,HoldRate_Data,IdleMix_Data,
			IdlePosi_Data,IdleRate_Data,IdleSw_Data;
	/**
	 * Both arrays have four entries, filled from four consecutive single digits in the 'I' block
	 * (264-267 and 268-271).
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];


	// Parses the saved settings string; each 81-character block is framed by a start and an end marker letter.
	private void LoadFileData() {
		// Mode 0 is Context.MODE_PRIVATE. The file name and keys must match whatever writes these
		// settings.
		SharedPreferences settings = getSharedPreferences("sp_demo", 0);
		// The key must be present. With the null default, the length() call below throws
		// NullPointerException.
		getfileStr = settings.getString("savefileStr", null);
		Model_Str = settings.getString("model_name", null);

		int Blength = getfileStr.length();
		Log.i("Blength", String.valueOf(Blength));
		// Both of the first two blocks are read only when the string reaches 162 characters. A
		// string of 81-161 characters loads nothing from the first block either.
		if (Blength >= 162) {
			String str1 = getfileStr.substring(0, 1);
			String str2 = getfileStr.substring(80, 81);
			// Block one is framed by 'S' at index 0 and 'Y' at index 80. If either letter differs,
			// the whole block is skipped and its fields keep their current values.
			if (str1.charAt(0) == 'S' & str2.charAt(0) == 'Y') {
				// Single-character fields are decimal digits 0-9. Any other character throws
				// NumberFormatException, and the fields already assigned above it stay changed.
				CH1_REVData = Integer.parseInt(getfileStr.substring(1, 2));
				CH2_REVData = Integer.parseInt(getfileStr.substring(2, 3));
				CH3_REVData = Integer.parseInt(getfileStr.substring(3, 4));
				CH4_REVData = Integer.parseInt(getfileStr.substring(4, 5));
				CH5_REVData = Integer.parseInt(getfileStr.substring(5, 6));
				CH6_REVData = Integer.parseInt(getfileStr.substring(6, 7));
				CH7_REVData = Integer.parseInt(getfileStr.substring(7, 8));
				CH8_REVData = Integer.parseInt(getfileStr.substring(8, 9));
				// Two-character fields are hex 00-FF minus an offset. With offset 120, "78" gives
				// 0, and the range is -120..135.
				SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9, 11), 16) - 120;
				SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11, 13), 16) - 120;
				SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13, 15), 16) - 120;
				SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15, 17), 16) - 120;
				SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17, 19), 16) - 120;
				SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19, 21), 16) - 120;
				SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21, 23), 16) - 120;
				SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23, 25), 16) - 120;
				// With offset 16, "70" (112) gives the default 96, and the range is -16..239.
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

				// For example, "35" (53) gives 37, which becomes a Valarm_Data of 3.7.
				VoltAlarm = Integer.valueOf(getfileStr.substring(77, 79), 16) - 16;
				Valarm_Data = (double) VoltAlarm / 10;
				// The digit is stored one higher than the mode. '1'..'9' give 0..8, while '0'
				// would give -1 and is replaced by 1.
				STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80)) - 1;
				if (STKMODE_Data < 0)
					STKMODE_Data = 1;
			}
			// Block two is framed by 'G' at 81 and 'Z' at 161, and it is checked independently of
			// block one's markers.
			String str3 = getfileStr.substring(81, 82);
			String str4 = getfileStr.substring(161, 162);
			if (str3.charAt(0) == 'G' & str4.charAt(0) == 'Z') {
				ATTICH_Data = Integer.parseInt(getfileStr.substring(82, 83));
				ATTI_Data1 = Integer.valueOf(getfileStr.substring(83, 85), 16) - 16;
				ATTI_Data2 = Integer.valueOf(getfileStr.substring(85, 87), 16) - 16;
				ATTI_Data3 = Integer.valueOf(getfileStr.substring(87, 89), 16) - 16;
				ATTI_Data4 = Integer.valueOf(getfileStr.substring(89, 91), 16) - 16;
				ATTI_Data5 = Integer.valueOf(getfileStr.substring(91, 93), 16) - 16;
				ATTI_Data6 = Integer.valueOf(getfileStr.substring(93, 95), 16) - 16;
				ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
				// The stored order is Data1, Data5, Data2, Data6, Data3, Data4. Any writer must
				// use the same order.
				ELE_Data1 = Integer.valueOf(getfileStr.substring(96, 98), 16) - 120;
				ELE_Data5 = Integer.valueOf(getfileStr.substring(98, 100), 16) - 120;
				ELE_Data2 = Integer.valueOf(getfileStr.substring(100, 102), 16) - 120;
				ELE_Data6 = Integer.valueOf(getfileStr.substring(102, 104), 16) - 120;
				ELE_Data3 = Integer.valueOf(getfileStr.substring(104, 106), 16) - 120;
				ELE_Data4 = Integer.valueOf(getfileStr.substring(106, 108), 16) - 120;
				VMIX_Data = Integer.parseInt(getfileStr.substring(108, 109));
				// With offset 116, "74" gives 0 and "A6" (166) gives 50. The range is -116..139.
				V_Data1 = Integer.valueOf(getfileStr.substring(109, 111), 16) - 116;
				V_Data2 = Integer.valueOf(getfileStr.substring(111, 113), 16) - 116;
				V_Data3 = Integer.valueOf(getfileStr.substring(113, 115), 16) - 116;
				V_Data4 = Integer.valueOf(getfileStr.substring(115, 117), 16) - 116;
				// Character 117 is not read. The DELAY fields start at 118.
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
				DrUp_Data =Integer.valueOf(getfileStr.substring(136, 138), 16) - 16;
				DrDown_Data =Integer.valueOf(getfileStr.substring(138, 140), 16) - 16;
				// PRM01 and PRM02 values are interleaved as Data2, Data3, Data1 pairs. Characters
				// 158-160 are not read.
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
		// Each later block has its own length and marker check. A block that fails does not stop
		// the blocks after it from loading.
		if (getfileStr.length() >= 243) {
			String str1 = getfileStr.substring(162, 163);
			String str2 = getfileStr.substring(242, 243);
			if (str1.charAt(0) == 'H' & str2.charAt(0) == 'X') {
				// Only columns 0 and 2 of DrCure_Rate come from this 'H' block. Columns 1, 3 and 4
				// come from the 'I' block.
				DrCure_Rate[0][0] = Integer.valueOf(getfileStr.substring(163, 165), 16) - 16;
				DrCure_Rate[1][0] = Integer.valueOf(getfileStr.substring(165, 167), 16) - 16;
				DrCure_Rate[2][0] = Integer.valueOf(getfileStr.substring(167, 169), 16) - 16;
				DrCure_Rate[3][0] = Integer.valueOf(getfileStr.substring(169, 171), 16) - 16;
				DrCure_Rate[0][2] = Integer.valueOf(getfileStr.substring(171, 173), 16) - 16;
				DrCure_Rate[1][2] = Integer.valueOf(getfileStr.substring(173, 175), 16) - 16;
				DrCure_Rate[2][2] = Integer.valueOf(getfileStr.substring(175, 177), 16) - 16;
				DrCure_Rate[3][2] = Integer.valueOf(getfileStr.substring(177, 179), 16) - 16;
				PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179, 180));
				PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180, 181));
				PRMSLA03_Data =Integer.parseInt(getfileStr.substring(181, 182));
				PRM03_Data1 =Integer.valueOf(getfileStr.substring(182, 184), 16) - 116;
				PRM03_Data2 =Integer.valueOf(getfileStr.substring(184, 186), 16) - 116;
				PRM03_Data3 =Integer.valueOf(getfileStr.substring(186, 188), 16) - 116;
				PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188, 189));
				PRMMAS04_Data =Integer.parseInt(getfileStr.substring(189, 190));
				PRMSLA04_Data =Integer.parseInt(getfileStr.substring(190, 191));
				PRM04_Data1 =Integer.valueOf(getfileStr.substring(191, 193), 16) - 116;
				PRM04_Data2 =Integer.valueOf(getfileStr.substring(193, 195), 16) - 116;
				PRM04_Data3 =Integer.valueOf(getfileStr.substring(195, 197), 16) - 116;
				ThMix_Data =Integer.parseInt(getfileStr.substring(197, 198));
				ThPosi_Data =Integer.parseInt(getfileStr.substring(198, 199));
				ThPoint_Buff[0][0] =Integer.valueOf(getfileStr.substring(199, 201), 16) - 16;
				ThPoint_Buff[1][0] =Integer.valueOf(getfileStr.substring(201, 203), 16) - 16;
				ThPoint_Buff[2][0] =Integer.valueOf(getfileStr.substring(203, 205), 16) - 16;
				ThPoint_Buff[3][0] =Integer.valueOf(getfileStr.substring(205, 207), 16) - 16;
				ThPoint_Buff[4][0] =Integer.valueOf(getfileStr.substring(207, 209), 16) - 16;
				ThPoint_Buff[5][0] =Integer.valueOf(getfileStr.substring(209, 211), 16) - 16;
				ThPoint_Buff[6][0] =Integer.valueOf(getfileStr.substring(211, 213), 16) - 16;
				// DrCure_Posi[0] is written again at 295 and 491. The last matching block decides
				// its value.
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(213, 214));
				// DrCure_Exp is split over three blocks: columns 0 and 2 here, [0][1] at the end
				// of the 'I' block, and the rest in the 'J' block.
				DrCure_Exp[0][0] =Integer.valueOf(getfileStr.substring(214, 216), 16) - 116;
				DrCure_Exp[1][0] =Integer.valueOf(getfileStr.substring(216, 218), 16) - 116;
				DrCure_Exp[2][0] =Integer.valueOf(getfileStr.substring(218, 220), 16) - 116;
				DrCure_Exp[3][0] =Integer.valueOf(getfileStr.substring(220, 222), 16) - 116;
				DrCure_Exp[0][2] =Integer.valueOf(getfileStr.substring(222, 224), 16) - 116;
				DrCure_Exp[1][2] =Integer.valueOf(getfileStr.substring(224, 226), 16) - 116;
				DrCure_Exp[2][2] =Integer.valueOf(getfileStr.substring(226, 228), 16) - 116;
				DrCure_Exp[3][2] =Integer.valueOf(getfileStr.substring(228, 230), 16) - 116;
				// These are three decimal digits, not hex. "1","1","0" give 110, which becomes
				// 11.0.
				extValarm_IntTx = Integer.parseInt(getfileStr.substring(230, 231)) * 100 +
						Integer.parseInt(getfileStr.substring(231, 232)) * 10 +
						Integer.parseInt(getfileStr.substring(232, 233));
				extValarm_Data = (double) extValarm_IntTx / 10;
				// The default of -100 would be stored as "14" (20).
				rssiValarm_Data =Integer.valueOf(getfileStr.substring(233, 235), 16) - 120;
				// DrCure_SW[0] is also written at 294 and 487. A later matching block replaces
				// this value.
				DrCure_SW[0] =Integer.parseInt(getfileStr.substring(235, 236));
				// For example, "A0" (160) gives 40, which becomes an rxValarm_Data of 4.0.
				rxValarm_IntRx =Integer.valueOf(getfileStr.substring(236, 238), 16) - 120;
				rxValarm_Data = (double) rxValarm_IntRx / 10;
			}
		}
		// Block four is framed by 'I' at 243 and 'V' at 323.
		if (getfileStr.length() >= 324) {
			String str1 = getfileStr.substring(243, 244);
			String str2 = getfileStr.substring(323, 324);
			if (str1.charAt(0) == 'I' & str2.charAt(0) == 'V') {
				Trim_StatusData1 =Integer.valueOf(getfileStr.substring(244, 246), 16) - 16;
				Trim_StatusData2 =Integer.valueOf(getfileStr.substring(246, 248), 16) - 16;
				Trim_StatusData3 =Integer.valueOf(getfileStr.substring(248, 250), 16) - 16;
				Trim_StatusData4 =Integer.valueOf(getfileStr.substring(250, 252), 16) - 16;
				Trim_StepData1 =Integer.valueOf(getfileStr.substring(252, 254), 16) - 16;
				Trim_StepData2 =Integer.valueOf(getfileStr.substring(254, 256), 16) - 16;
				Trim_StepData3 =Integer.valueOf(getfileStr.substring(256, 258), 16) - 16;
				Trim_StepData4 =Integer.valueOf(getfileStr.substring(258, 260), 16) - 16;
				Trim_SwData1 = Integer.parseInt(getfileStr.substring(260, 261));
				Trim_SwData2 = Integer.parseInt(getfileStr.substring(261, 262));
				Trim_SwData3 = Integer.parseInt(getfileStr.substring(262, 263));
				Trim_SwData4 = Integer.parseInt(getfileStr.substring(263, 264));
				HeliCondMix[0] = Integer.parseInt(getfileStr.substring(264, 265));
				HeliCondMix[1] = Integer.parseInt(getfileStr.substring(265, 266));
				HeliCondMix[2] = Integer.parseInt(getfileStr.substring(266, 267));
				HeliCondMix[3] = Integer.parseInt(getfileStr.substring(267, 268));
				HeliCondSw[0] = Integer.parseInt(getfileStr.substring(268, 269));
				HeliCondSw[1] = Integer.parseInt(getfileStr.substring(269, 270));
				HeliCondSw[2] = Integer.parseInt(getfileStr.substring(270, 271));
				HeliCondSw[3] = Integer.parseInt(getfileStr.substring(271, 272));
				HeliCondPosi[0] = Integer.parseInt(getfileStr.substring(272, 273));
				HeliCondPosi[1] = Integer.parseInt(getfileStr.substring(273, 274));
				HeliCondPosi[2] = Integer.parseInt(getfileStr.substring(274, 275));
				HeliCondPosi[3] = Integer.parseInt(getfileStr.substring(275, 276));
				GyroMix_Data = Integer.parseInt(getfileStr.substring(276, 277));
				GyroSw_Data = Integer.parseInt(getfileStr.substring(277, 278));
				GyroMode_Data = Integer.parseInt(getfileStr.substring(278, 279));
				GyroNorm_Data =Integer.valueOf(getfileStr.substring(279, 281), 16) - 16;
				GyroIdle1_Data =Integer.valueOf(getfileStr.substring(281, 283), 16) - 16;
				GyroIdle2_Data =Integer.valueOf(getfileStr.substring(283, 285), 16) - 16;
				GyroIdle3_Data =Integer.valueOf(getfileStr.substring(285, 287), 16) - 16;
				Swash_Data = Integer.parseInt(getfileStr.substring(287, 288));
				SwashAFR[0] =Integer.valueOf(getfileStr.substring(288, 290), 16) - 16;
				SwashAFR[1] =Integer.valueOf(getfileStr.substring(290, 292), 16) - 16;
				SwashAFR[2] =Integer.valueOf(getfileStr.substring(292, 294), 16) - 16;
				// When this block matches, this replaces the value read at 235.
				DrCure_SW[0] =Integer.parseInt(getfileStr.substring(294, 295));
				DrCure_Posi[0] =Integer.parseInt(getfileStr.substring(295, 296));
				DrCure_Rate[0][1] =Integer.valueOf(getfileStr.substring(296, 298), 16) - 16;
				DrCure_Rate[0][3] =Integer.valueOf(getfileStr.substring(298, 300), 16) - 16;
				DrCure_Rate[0][4] =Integer.valueOf(getfileStr.substring(300, 302), 16) - 16;
				DrCure_Rate[1][1] =Integer.valueOf(getfileStr.substring(302, 304), 16) - 16;
				DrCure_Rate[1][3] =Integer.valueOf(getfileStr.substring(304, 306), 16) - 16;
				DrCure_Rate[1][4] =Integer.valueOf(getfileStr.substring(306, 308), 16) - 16;
				DrCure_Rate[2][1] =Integer.valueOf(getfileStr.substring(308, 310), 16) - 16;
				DrCure_Rate[2][3] =Integer.valueOf(getfileStr.substring(310, 312), 16) - 16;
				DrCure_Rate[2][4] =Integer.valueOf(getfileStr.substring(312, 314), 16) - 16;
				DrCure_Rate[3][1] =Integer.valueOf(getfileStr.substring(314, 316), 16) - 16;
				DrCure_Rate[3][3] =Integer.valueOf(getfileStr.substring(316, 318), 16) - 16;
				DrCure_Rate[3][4] =Integer.valueOf(getfileStr.substring(318, 320), 16) - 16;
				// This is the last field in the block. Character 322 is not read.
				DrCure_Exp[0][1] =Integer.valueOf(getfileStr.substring(320, 322), 16) - 116;
			}

		}
		// Block five is framed by 'J' at 324 and 'U' at 404.
		if (getfileStr.length() >= 405) {
			String str1 = getfileStr.substring(324, 325);
			String str2 = getfileStr.substring(404, 405);
			if (str1.charAt(0) == 'J' & str2.charAt(0) == 'U') {
				DrCure_Exp[0][3] =Integer.valueOf(getfileStr.substring(325, 327), 16) - 116;
				DrCure_Exp[0][4] =Integer.valueOf(getfileStr.substring(327, 329), 16) - 116;
				DrCure_Exp[1][1] =Integer.valueOf(getfileStr.substring(329, 331), 16) - 116;
				DrCure_Exp[1][3] =Integer.valueOf(getfileStr.substring(331, 333), 16) - 116;
				DrCure_Exp[1][4] =Integer.valueOf(getfileStr.substring(333, 335), 16) - 116;
				DrCure_Exp[2][1] =Integer.valueOf(getfileStr.substring(335, 337), 16) - 116;
				DrCure_Exp[2][3] =Integer.valueOf(getfileStr.substring(337, 339), 16) - 116;
				DrCure_Exp[2][4] =Integer.valueOf(getfileStr.substring(339, 341), 16) - 116;
				DrCure_Exp[3][1] =Integer.valueOf(getfileStr.substring(341, 343), 16) - 116;
				DrCure_Exp[3][3] =Integer.valueOf(getfileStr.substring(343, 345), 16) - 116;
				DrCure_Exp[3][4] =Integer.valueOf(getfileStr.substring(345, 347), 16) - 116;
				ThSw_Data = Integer.parseInt(getfileStr.substring(347, 348));
				// Column 0 of ThPoint_Buff came from the 'H' block. Columns 1-3 follow here, each
				// as rows 0-6.
				ThPoint_Buff[0][1] =Integer.valueOf(getfileStr.substring(348, 350), 16) - 16;
				ThPoint_Buff[1][1] =Integer.valueOf(getfileStr.substring(350, 352), 16) - 16;
				ThPoint_Buff[2][1] =Integer.valueOf(getfileStr.substring(352, 354), 16) - 16;
				ThPoint_Buff[3][1] =Integer.valueOf(getfileStr.substring(354, 356), 16) - 16;
				ThPoint_Buff[4][1] =Integer.valueOf(getfileStr.substring(356, 358), 16) - 16;
				ThPoint_Buff[5][1] =Integer.valueOf(getfileStr.substring(358, 360), 16) - 16;
				ThPoint_Buff[6][1] =Integer.valueOf(getfileStr.substring(360, 362), 16) - 16;
				ThPoint_Buff[0][2] =Integer.valueOf(getfileStr.substring(362, 364), 16) - 16;
				ThPoint_Buff[1][2] =Integer.valueOf(getfileStr.substring(364, 366), 16) - 16;
				ThPoint_Buff[2][2] =Integer.valueOf(getfileStr.substring(366, 368), 16) - 16;
				ThPoint_Buff[3][2] =Integer.valueOf(getfileStr.substring(368, 370), 16) - 16;
				ThPoint_Buff[4][2] =Integer.valueOf(getfileStr.substring(370, 372), 16) - 16;
				ThPoint_Buff[5][2] =Integer.valueOf(getfileStr.substring(372, 374), 16) - 16;
				ThPoint_Buff[6][2] =Integer.valueOf(getfileStr.substring(374, 376), 16) - 16;
				ThPoint_Buff[0][3] =Integer.valueOf(getfileStr.substring(376, 378), 16) - 16;
				ThPoint_Buff[1][3] =Integer.valueOf(getfileStr.substring(378, 380), 16) - 16;
				ThPoint_Buff[2][3] =Integer.valueOf(getfileStr.substring(380, 382), 16) - 16;
				ThPoint_Buff[3][3] =Integer.valueOf(getfileStr.substring(382, 384), 16) - 16;
				ThPoint_Buff[4][3] =Integer.valueOf(getfileStr.substring(384, 386), 16) - 16;
				ThPoint_Buff[5][3] =Integer.valueOf(getfileStr.substring(386, 388), 16) - 16;
				ThPoint_Buff[6][3] =Integer.valueOf(getfileStr.substring(388, 390), 16) - 16;
				PitMix_Data = Integer.parseInt(getfileStr.substring(390, 391));
				PitSw_Data = Integer.parseInt(getfileStr.substring(391, 392));
				PitPosi_Data = Integer.parseInt(getfileStr.substring(392, 393));
				// Rows 0-4 of PitPoint_Buff column 0 are read here. Rows 5 and 6 are at the start
				// of the 'L' block, so column 0 is complete only when both blocks match.
				PitPoint_Buff[0][0] =Integer.valueOf(getfileStr.substring(393, 395), 16) - 16;
				PitPoint_Buff[1][0] =Integer.valueOf(getfileStr.substring(395, 397), 16) - 16;
				PitPoint_Buff[2][0] =Integer.valueOf(getfileStr.substring(397, 399), 16) - 16;
				PitPoint_Buff[3][0] =Integer.valueOf(getfileStr.substring(399, 401), 16) - 16;
				PitPoint_Buff[4][0] =Integer.valueOf(getfileStr.substring(401, 403), 16) - 16;
			}
		}
		// Block six is framed by 'L' at 405 and 'Q' at 485. Characters 480-484 are not read.
		if (getfileStr.length() >= 486) {
			String str1 = getfileStr.substring(405, 406);
			String str2 = getfileStr.substring(485, 486);
			if (str1.charAt(0) == 'L' & str2.charAt(0) == 'Q') {
				PitPoint_Buff[5][0] =Integer.valueOf(getfileStr.substring(406, 408), 16) - 16;
				PitPoint_Buff[6][0] =Integer.valueOf(getfileStr.substring(408, 410), 16) - 16;
				PitPoint_Buff[0][1] =Integer.valueOf(getfileStr.substring(410, 412), 16) - 16;
				PitPoint_Buff[1][1] =Integer.valueOf(getfileStr.substring(412, 414), 16) - 16;
				PitPoint_Buff[2][1] =Integer.valueOf(getfileStr.substring(414, 416), 16) - 16;
				PitPoint_Buff[3][1] =Integer.valueOf(getfileStr.substring(416, 418), 16) - 16;
				PitPoint_Buff[4][1] =Integer.valueOf(getfileStr.substring(418, 420), 16) - 16;
				PitPoint_Buff[5][1] =Integer.valueOf(getfileStr.substring(420, 422), 16) - 16;
				PitPoint_Buff[6][1] =Integer.valueOf(getfileStr.substring(422, 424), 16) - 16;
				PitPoint_Buff[0][2] =Integer.valueOf(getfileStr.substring(424, 426), 16) - 16;
				PitPoint_Buff[1][2] =Integer.valueOf(getfileStr.substring(426, 428), 16) - 16;
				PitPoint_Buff[2][2] =Integer.valueOf(getfileStr.substring(428, 430), 16) - 16;
				PitPoint_Buff[3][2] =Integer.valueOf(getfileStr.substring(430, 432), 16) - 16;
				PitPoint_Buff[4][2] =Integer.valueOf(getfileStr.substring(432, 434), 16) - 16;
				PitPoint_Buff[5][2] =Integer.valueOf(getfileStr.substring(434, 436), 16) - 16;
				PitPoint_Buff[6][2] =Integer.valueOf(getfileStr.substring(436, 438), 16) - 16;
				PitPoint_Buff[0][3] =Integer.valueOf(getfileStr.substring(438, 440), 16) - 16;
				PitPoint_Buff[1][3] =Integer.valueOf(getfileStr.substring(440, 442), 16) - 16;
				PitPoint_Buff[2][3] =Integer.valueOf(getfileStr.substring(442, 444), 16) - 16;
				PitPoint_Buff[3][3] =Integer.valueOf(getfileStr.substring(444, 446), 16) - 16;
				PitPoint_Buff[4][3] =Integer.valueOf(getfileStr.substring(446, 448), 16) - 16;
				PitPoint_Buff[5][3] =Integer.valueOf(getfileStr.substring(448, 450), 16) - 16;
				PitPoint_Buff[6][3] =Integer.valueOf(getfileStr.substring(450, 452), 16) - 16;
				PitPoint_Buff[0][4] =Integer.valueOf(getfileStr.substring(452, 454), 16) - 16;
				PitPoint_Buff[1][4] =Integer.valueOf(getfileStr.substring(454, 456), 16) - 16;
				PitPoint_Buff[2][4] =Integer.valueOf(getfileStr.substring(456, 458), 16) - 16;
				PitPoint_Buff[3][4] =Integer.valueOf(getfileStr.substring(458, 460), 16) - 16;
				PitPoint_Buff[4][4] =Integer.valueOf(getfileStr.substring(460, 462), 16) - 16;
				PitPoint_Buff[5][4] =Integer.valueOf(getfileStr.substring(462, 464), 16) - 16;
				PitPoint_Buff[6][4] =Integer.valueOf(getfileStr.substring(464, 466), 16) - 16;
				HoldRate_Data =Integer.valueOf(getfileStr.substring(466, 468), 16) - 16;
				CutMix_Data =Integer.parseInt(getfileStr.substring(468, 469));
				CutRate_Data =Integer.valueOf(getfileStr.substring(469, 471), 16) - 16;
				CutThr_Data =Integer.valueOf(getfileStr.substring(471, 473), 16) - 16;
				CutSw_Data =Integer.parseInt(getfileStr.substring(473, 474));
				CutPosi_Data =Integer.parseInt(getfileStr.substring(474, 475));
				IdleMix_Data =Integer.parseInt(getfileStr.substring(475, 476));
				IdleRate_Data =Integer.valueOf(getfileStr.substring(476, 478), 16) - 16;
				IdleSw_Data =Integer.parseInt(getfileStr.substring(478, 479));
				IdlePosi_Data =Integer.parseInt(getfileStr.substring(479, 480));
			}
		}
		// Block seven is framed by 'M' at 486 and 'P' at 566. Characters 512-565 are not read.
		if (getfileStr.length() >= 567) {
			String str1 = getfileStr.substring(486, 487);
			String str2 = getfileStr.substring(566, 567);
			if (str1.charAt(0) == 'M' & str2.charAt(0) == 'P') {
				// This is the last place DrCure_SW[0] and DrCure_Posi[0] are set, so when this
				// block matches, these values replace those from the 'H' and 'I' blocks.
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(487, 488));
				DrCure_SW[1] = Integer.parseInt(getfileStr.substring(488, 489));
				DrCure_SW[2] = Integer.parseInt(getfileStr.substring(489, 490));
				DrCure_SW[3] = Integer.parseInt(getfileStr.substring(490, 491));
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(491, 492));
				DrCure_Posi[1] = Integer.parseInt(getfileStr.substring(492, 493));
				DrCure_Posi[2] = Integer.parseInt(getfileStr.substring(493, 494));
				DrCure_Posi[3] = Integer.parseInt(getfileStr.substring(494, 495));
				HoldMode_Data = Integer.parseInt(getfileStr.substring(495, 496));
				GyroNorm_AVC = Integer.valueOf(getfileStr.substring(496, 498), 16) - 16;
				GyroIdle1_AVC = Integer.valueOf(getfileStr.substring(498, 500), 16) - 16;
				GyroIdle2_AVC = Integer.valueOf(getfileStr.substring(500, 502), 16) - 16;
				GyroIdle3_AVC = Integer.valueOf(getfileStr.substring(502, 504), 16) - 16;
				GyroHold_AVC = Integer.valueOf(getfileStr.substring(504, 506), 16) - 16;
				// AUXCH1-4 are read from this block, while AUXCH5-8 come from the first block.
				AUXCH1_Data = Integer.parseInt(getfileStr.substring(506, 507));
				AUXCH2_Data = Integer.parseInt(getfileStr.substring(507, 508));
				AUXCH3_Data = Integer.parseInt(getfileStr.substring(508, 509));
				AUXCH4_Data = Integer.parseInt(getfileStr.substring(509, 510));
				GyroHold_Data = Integer.valueOf(getfileStr.substring(510, 512), 16) - 16;
			}
		}
		// This runs once after every block, whether or not any block matched.
		LimitAllData();
	}
}
