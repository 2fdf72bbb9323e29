package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Activity that holds the model settings as public fields. The initial values below stay in effect
 * for any field whose block in the saved string is absent or fails its marker check.
 */
public class AdvDrCureActivity extends Activity {

	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;
	public double Valarm_Data = 0.0;

	public int ThMix_Data;

	public int CutMix_Data;
	public int CutRate_Data;
	public int CutThr_Data;
	public int CutSw_Data;
	public int CutPosi_Data;
	public int IdleMix_Data;
	public int IdleRate_Data;
	public int IdleSw_Data;
	public int IdlePosi_Data;
	public int HoldMode_Data;
	public int HoldRate_Data;

	public int HeliCondMix[] = new int [4];
	public int HeliCondSw[] = new int [4];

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
	 * Decodes the saved settings string into the fields. The string is a run of 81-character
	 * blocks. Each block has a marker letter at its first and last index and 79 payload characters
	 * between them. Block n spans [81*(n-1), 81*n), so the block ending at index 566 needs a
	 * length of at least 567. Fields use two encodings: a single decimal digit read with parseInt
	 * (0 to 9), or two hex digits with a fixed offset subtracted. A bad character makes parseInt
	 * or valueOf throw NumberFormatException. Fields assigned before that point keep their new
	 * values, and LimitAllData is then not reached.
	 */
	private void LoadFileData() {		// ファイル読み込み
		int length;
	
		// getString returns null when "savefileStr" was never stored, and the length() call below
		// needs a non-null string.
		SharedPreferences spref = getSharedPreferences("sp_demo", MODE_PRIVATE);	//データ読み込み
	    getfileStr = spref.getString("savefileStr", null);
	    Model_Str = spref.getString("model_name", null);
	    length = getfileStr.length();
	    Log.i("Blength", String.valueOf(length));
	    // Blocks 1 and 2 share this single length test. A string shorter than 162 characters loads
	    // neither block, even when the first 81 characters form a complete block 1.
	    if(length >= 162) { //１６進数を読み込む
		    String head1 = getfileStr.substring(0,1);
		    String tail1 = getfileStr.substring(80,81);
		    // Block 1 is accepted only if index 0 is 'S' and index 80 is 'Y'. If either marker
		    // differs, the whole block is skipped and block 2 is still tried.
		    if(head1.charAt(0)=='S' && tail1.charAt(0)=='Y'){
				// Channel flags are one decimal digit each, at indices 1 to 8.
				CH1_REVData = Integer.parseInt(getfileStr.substring(1, 2));
				CH2_REVData = Integer.parseInt(getfileStr.substring(2, 3));
				CH3_REVData = Integer.parseInt(getfileStr.substring(3, 4));
				CH4_REVData = Integer.parseInt(getfileStr.substring(4, 5));
				CH5_REVData = Integer.parseInt(getfileStr.substring(5, 6));
				CH6_REVData = Integer.parseInt(getfileStr.substring(6, 7));
				CH7_REVData = Integer.parseInt(getfileStr.substring(7, 8));
				CH8_REVData = Integer.parseInt(getfileStr.substring(8, 9));
				// Offset 120: a stored pair "78" (0x78 = 120) decodes to 0, and "00" decodes to
				// -120. Two hex digits cover -120 to 135.
				SUBTRIM_Value01 = Integer.valueOf( getfileStr.substring(9,11), 16) - 120;
				SUBTRIM_Value02 = Integer.valueOf( getfileStr.substring(11,13), 16) - 120;
				SUBTRIM_Value03 = Integer.valueOf( getfileStr.substring(13,15), 16) - 120;
				SUBTRIM_Value04 = Integer.valueOf( getfileStr.substring(15,17), 16) - 120;
				SUBTRIM_Value05 = Integer.valueOf( getfileStr.substring(17,19), 16) - 120;
				SUBTRIM_Value06 = Integer.valueOf( getfileStr.substring(19,21), 16) - 120;
				SUBTRIM_Value07 = Integer.valueOf( getfileStr.substring(21,23), 16) - 120;
				SUBTRIM_Value08 = Integer.valueOf( getfileStr.substring(23,25), 16) - 120;
				// Offset 16: "10" (0x10 = 16) decodes to 0, and "70" (0x70 = 112) decodes to 96,
				// the initial EPA value. The usable range is -16 to 239.
				EPAL_Value01 = Integer.valueOf( getfileStr.substring(25,27), 16) - 16;
				EPAL_Value02 = Integer.valueOf( getfileStr.substring(27,29), 16) - 16;
				EPAL_Value03 = Integer.valueOf( getfileStr.substring(29,31), 16) - 16;
				EPAL_Value04 = Integer.valueOf( getfileStr.substring(31,33), 16) - 16;
				EPAL_Value05 = Integer.valueOf( getfileStr.substring(33,35), 16) - 16;
				EPAL_Value06 = Integer.valueOf( getfileStr.substring(35,37), 16) - 16;
				EPAL_Value07 = Integer.valueOf( getfileStr.substring(37,39), 16) - 16;
				EPAL_Value08 = Integer.valueOf( getfileStr.substring(39,41), 16) - 16;
				EPAR_Value01 = Integer.valueOf( getfileStr.substring(41,43), 16) - 16;
				EPAR_Value02 = Integer.valueOf( getfileStr.substring(43,45), 16) - 16;
				EPAR_Value03 = Integer.valueOf( getfileStr.substring(45,47), 16) - 16;
				EPAR_Value04 = Integer.valueOf( getfileStr.substring(47,49), 16) - 16;
				EPAR_Value05 = Integer.valueOf( getfileStr.substring(49,51), 16) - 16;
				EPAR_Value06 = Integer.valueOf( getfileStr.substring(51,53), 16) - 16;
				EPAR_Value07 = Integer.valueOf( getfileStr.substring(53,55), 16) - 16;
				EPAR_Value08 = Integer.valueOf( getfileStr.substring(55,57), 16) - 16;
				FS_Value01 = Integer.valueOf( getfileStr.substring(57,59), 16) - 16;
				FS_Value02 = Integer.valueOf( getfileStr.substring(59,61), 16) - 16;
				FS_Value03 = Integer.valueOf( getfileStr.substring(61,63), 16) - 16;
				FS_Value04 = Integer.valueOf( getfileStr.substring(63,65), 16) - 16;
				FS_Value05 = Integer.valueOf( getfileStr.substring(65,67), 16) - 16;
				FS_Value06 = Integer.valueOf( getfileStr.substring(67,69), 16) - 16;
				FS_Value07 = Integer.valueOf( getfileStr.substring(69,71), 16) - 16;
				FS_Value08 = Integer.valueOf( getfileStr.substring(71,73), 16) - 16;
				// Only AUXCH5 to AUXCH8 come from block 1. AUXCH1 to AUXCH4 are read much later,
				// from block 7.
				AUXCH5_Data  = Integer.parseInt(getfileStr.substring(73, 74));
				AUXCH6_Data  = Integer.parseInt(getfileStr.substring(74, 75));
				AUXCH7_Data  = Integer.parseInt(getfileStr.substring(75, 76));
				AUXCH8_Data  = Integer.parseInt(getfileStr.substring(76, 77));
				// Valarm_Data carries one decimal place. For example, "35" gives 0x35 - 16 = 37,
				// so Valarm_Data becomes 3.7.
				VoltAlarm = Integer.valueOf( getfileStr.substring(77,79), 16) - 16;
				Valarm_Data = (double)VoltAlarm/10;
				// The stored digit is one higher than STKMODE_Data: '2' gives 1. A stored '0'
				// would give -1, which is replaced by 1.
				STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80)) - 1;
				if(STKMODE_Data < 0) STKMODE_Data = 1;
		    }
		    
		    // Block 2 has its own markers, 'G' at index 81 and 'Z' at index 161, and loads or
		    // skips independently of block 1.
		    String head2 = getfileStr.substring(81,82);
		    String tail2 = getfileStr.substring(161,162);
		    if(head2.charAt(0)=='G' && tail2.charAt(0)=='Z'){
				ATTICH_Data = Integer.parseInt(getfileStr.substring(82, 83));
				ATTI_Data1 = Integer.valueOf( getfileStr.substring(83,85), 16) - 16;
				ATTI_Data2 = Integer.valueOf( getfileStr.substring(85,87), 16) - 16;
				ATTI_Data3 = Integer.valueOf( getfileStr.substring(87,89), 16) - 16;
				ATTI_Data4 = Integer.valueOf( getfileStr.substring(89,91), 16) - 16;
				ATTI_Data5 = Integer.valueOf( getfileStr.substring(91,93), 16) - 16;
				ATTI_Data6 = Integer.valueOf( getfileStr.substring(93,95), 16) - 16;
				ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
				// The ELE pairs are stored in the order 1, 5, 2, 6, 3, 4. Keep these substring
				// ranges paired with these fields, or the values land in the wrong fields.
				ELE_Data1 = Integer.valueOf( getfileStr.substring(96,98), 16) - 120;
				ELE_Data5 = Integer.valueOf( getfileStr.substring(98,100), 16) - 120;
				ELE_Data2 = Integer.valueOf( getfileStr.substring(100,102), 16) - 120;
				ELE_Data6 = Integer.valueOf( getfileStr.substring(102,104), 16) - 120;
				ELE_Data3 = Integer.valueOf( getfileStr.substring(104,106), 16) - 120;
				ELE_Data4 = Integer.valueOf( getfileStr.substring(106,108), 16) - 120;
				VMIX_Data = Integer.parseInt(getfileStr.substring(108, 109));
				// Offset 116: the initial V_Data1 of 50 is stored as 0xA6 (166 - 116 = 50). The
				// range is -116 to 139.
				V_Data1 = Integer.valueOf( getfileStr.substring(109,111), 16) - 116;
				V_Data2 = Integer.valueOf( getfileStr.substring(111,113), 16) - 116;
				V_Data3 = Integer.valueOf( getfileStr.substring(113,115), 16) - 116;
				V_Data4 = Integer.valueOf( getfileStr.substring(115,117), 16) - 116;
				// DELAY starts at index 118, one character after V_Data4 ends at 117. Index 117 is
				// not read.
				DELAY_Value01 = Integer.valueOf( getfileStr.substring(118,120), 16) - 16;
				DELAY_Value02 = Integer.valueOf( getfileStr.substring(120,122), 16) - 16;
				DELAY_Value03 = Integer.valueOf( getfileStr.substring(122,124), 16) - 16;
				DELAY_Value04 = Integer.valueOf( getfileStr.substring(124,126), 16) - 16;
				DELAY_Value05 = Integer.valueOf( getfileStr.substring(126,128), 16) - 16;
				DELAY_Value06 = Integer.valueOf( getfileStr.substring(128,130), 16) - 16;
				DELAY_Value07 = Integer.valueOf( getfileStr.substring(130,132), 16) - 16;
				DELAY_Value08 = Integer.valueOf( getfileStr.substring(132,134), 16) - 16;
				DrCure_Mix = Integer.parseInt(getfileStr.substring(134, 135));
				DrCure_Ch = Integer.parseInt(getfileStr.substring(135, 136));
				DrUp_Data = Integer.valueOf( getfileStr.substring(136,138), 16) - 16;
				DrDown_Data = Integer.valueOf( getfileStr.substring(138,140), 16) - 16;
				// PRM01 and PRM02 values are interleaved in the order Data2, Data2, Data3, Data3,
				// Data1, Data1. The MAS, SLA and MIX digits then follow as pairs.
				PRM01_Data2 = Integer.valueOf( getfileStr.substring(140,142), 16) - 116;
				PRM02_Data2 = Integer.valueOf( getfileStr.substring(142,144), 16) - 116;
				PRM01_Data3 = Integer.valueOf( getfileStr.substring(144,146), 16) - 116;
				PRM02_Data3 = Integer.valueOf( getfileStr.substring(146,148), 16) - 116;
				PRM01_Data1 = Integer.valueOf( getfileStr.substring(148,150), 16) - 116;
				PRM02_Data1 = Integer.valueOf( getfileStr.substring(150,152), 16) - 116;

				PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152, 153));
				PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153, 154));
				PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154, 155));
				PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155, 156));
				PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156, 157));
				PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157, 158));
		    }
	    }
		// Blocks 3 to 7 each check the length again on their own. A later block can therefore load
		// even when block 1 or block 2 failed its markers.
		if(getfileStr.length() >= 243) {
		    String head3 = getfileStr.substring(162,163);
		    String tail3 = getfileStr.substring(242,243);
		    if(head3.charAt(0)=='H' && tail3.charAt(0)=='X'){
				// Only columns 0 and 2 of DrCure_Rate come from block 3. Columns 1, 3 and 4 come
				// from block 4. If one of those blocks is skipped, a row can mix stored values
				// with previous ones.
				DrCure_Rate[0][0] = Integer.valueOf( getfileStr.substring(163,165), 16) - 16;
				DrCure_Rate[1][0] = Integer.valueOf( getfileStr.substring(165,167), 16) - 16;
				DrCure_Rate[2][0] = Integer.valueOf( getfileStr.substring(167,169), 16) - 16;
				DrCure_Rate[3][0] = Integer.valueOf( getfileStr.substring(169,171), 16) - 16;
				DrCure_Rate[0][2] = Integer.valueOf( getfileStr.substring(171,173), 16) - 16;
				DrCure_Rate[1][2] = Integer.valueOf( getfileStr.substring(173,175), 16) - 16;
				DrCure_Rate[2][2] = Integer.valueOf( getfileStr.substring(175,177), 16) - 16;
				DrCure_Rate[3][2] = Integer.valueOf( getfileStr.substring(177,179), 16) - 16;
				
				PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179, 180));
				PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180, 181));
				PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181, 182));
				PRM03_Data1 = Integer.valueOf( getfileStr.substring(182,184), 16) - 116;
				PRM03_Data2 = Integer.valueOf( getfileStr.substring(184,186), 16) - 116;
				PRM03_Data3 = Integer.valueOf( getfileStr.substring(186,188), 16) - 116;
				PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188, 189));
				PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189, 190));
				PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190, 191));
				PRM04_Data1 = Integer.valueOf( getfileStr.substring(191,193), 16) - 116;
				PRM04_Data2 = Integer.valueOf( getfileStr.substring(193,195), 16) - 116;
				PRM04_Data3 = Integer.valueOf( getfileStr.substring(195,197), 16) - 116;
				ThMix_Data = Integer.parseInt(getfileStr.substring(197, 198));
				ThPosi_Data = Integer.parseInt(getfileStr.substring(198, 199));
				// Column 0 of ThPoint_Buff is filled here. Columns 1 to 3 come from block 5.
				ThPoint_Buff[0][0] = Integer.valueOf( getfileStr.substring(199,201), 16) - 16;
				ThPoint_Buff[1][0] = Integer.valueOf( getfileStr.substring(201,203), 16) - 16;
				ThPoint_Buff[2][0] = Integer.valueOf( getfileStr.substring(203,205), 16) - 16;
				ThPoint_Buff[3][0] = Integer.valueOf( getfileStr.substring(205,207), 16) - 16;
				ThPoint_Buff[4][0] = Integer.valueOf( getfileStr.substring(207,209), 16) - 16;
				ThPoint_Buff[5][0] = Integer.valueOf( getfileStr.substring(209,211), 16) - 16;
				ThPoint_Buff[6][0] = Integer.valueOf( getfileStr.substring(211,213), 16) - 16;
				// DrCure_Posi[0] is written again by blocks 4 and 7. Whichever of those blocks is
				// accepted last decides its final value.
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(213, 214));
				// Columns 0 and 2 of DrCure_Exp are read here. DrCure_Exp[0][1] comes from the end
				// of block 4, and the remaining columns come from block 5.
				DrCure_Exp[0][0] = Integer.valueOf( getfileStr.substring(214,216), 16) - 116;
				DrCure_Exp[1][0] = Integer.valueOf( getfileStr.substring(216,218), 16) - 116;
				DrCure_Exp[2][0] = Integer.valueOf( getfileStr.substring(218,220), 16) - 116;
				DrCure_Exp[3][0] = Integer.valueOf( getfileStr.substring(220,222), 16) - 116;
				DrCure_Exp[0][2] = Integer.valueOf( getfileStr.substring(222,224), 16) - 116;
				DrCure_Exp[1][2] = Integer.valueOf( getfileStr.substring(224,226), 16) - 116;
				DrCure_Exp[2][2] = Integer.valueOf( getfileStr.substring(226,228), 16) - 116;
				DrCure_Exp[3][2] = Integer.valueOf( getfileStr.substring(228,230), 16) - 116;
				// These three characters are plain decimal digits, not hex. "110" gives
				// extValarm_IntTx = 110, so extValarm_Data becomes 11.0.
				extValarm_IntTx = Integer.parseInt(getfileStr.substring(230, 231)) * 100 + Integer.parseInt(getfileStr.substring(231, 232)) * 10 + Integer.parseInt(getfileStr.substring(232, 233));
				extValarm_Data = (double)extValarm_IntTx / 10;
				// This offset of 120 lets the two hex digits hold negative levels: the initial
				// -100 is stored as 0x14 (20 - 120).
				rssiValarm_Data = Integer.valueOf( getfileStr.substring(233,235), 16) - 120;
				// DrCure_SW[0] is also written by blocks 4 and 7. The value from the last accepted
				// block wins.
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(235, 236));
				// Two hex digits with offset 120, then one decimal place: 0xA0 = 160, 160 - 120 =
				// 40, so rxValarm_Data becomes 4.0.
				rxValarm_IntRx = Integer.valueOf( getfileStr.substring(236,238), 16) - 120;
				rxValarm_Data = (double)rxValarm_IntRx / 10;
			}
		}
		
		if(getfileStr.length() >= 324) {
		    // Block 4 is bounded by 'I' at index 243 and 'V' at index 323.
		    String head4 = getfileStr.substring(243,244);
		    String tail4 = getfileStr.substring(323,324);
		    if(head4.charAt(0)=='I' && tail4.charAt(0)=='V'){
				Trim_StatusData1 = Integer.valueOf( getfileStr.substring(244,246), 16) - 16;
				Trim_StatusData2 = Integer.valueOf( getfileStr.substring(246,248), 16) - 16;
				Trim_StatusData3 = Integer.valueOf( getfileStr.substring(248,250), 16) - 16;
				Trim_StatusData4 = Integer.valueOf( getfileStr.substring(250,252), 16) - 16;
				Trim_StepData1 = Integer.valueOf( getfileStr.substring(252,254), 16) - 16;
				Trim_StepData2 = Integer.valueOf( getfileStr.substring(254,256), 16) - 16;
				Trim_StepData3 = Integer.valueOf( getfileStr.substring(256,258), 16) - 16;
				Trim_StepData4 = Integer.valueOf( getfileStr.substring(258,260), 16) - 16;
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
				GyroNorm_Data = Integer.valueOf( getfileStr.substring(279,281), 16) - 16;
				GyroIdle1_Data = Integer.valueOf( getfileStr.substring(281,283), 16) - 16;
				GyroIdle2_Data = Integer.valueOf( getfileStr.substring(283,285), 16) - 16;
				GyroIdle3_Data = Integer.valueOf( getfileStr.substring(285,287), 16) - 16;
				
				Swash_Data = Integer.parseInt(getfileStr.substring(287, 288));
				SwashAFR[0] = Integer.valueOf( getfileStr.substring(288,290), 16) - 16;
				SwashAFR[1] = Integer.valueOf( getfileStr.substring(290,292), 16) - 16;
				SwashAFR[2] = Integer.valueOf( getfileStr.substring(292,294), 16) - 16;
				// This overrides the DrCure_SW[0] and DrCure_Posi[0] values set by block 3. Both
				// are overridden again if block 7 is accepted.
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(294, 295));
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(295, 296));
				DrCure_Rate[0][1] = Integer.valueOf( getfileStr.substring(296,298), 16) - 16;
				DrCure_Rate[0][3] = Integer.valueOf( getfileStr.substring(298,300), 16) - 16;
				DrCure_Rate[0][4] = Integer.valueOf( getfileStr.substring(300,302), 16) - 16;
				DrCure_Rate[1][1] = Integer.valueOf( getfileStr.substring(302,304), 16) - 16;
				DrCure_Rate[1][3] = Integer.valueOf( getfileStr.substring(304,306), 16) - 16;
				DrCure_Rate[1][4] = Integer.valueOf( getfileStr.substring(306,308), 16) - 16;
				DrCure_Rate[2][1] = Integer.valueOf( getfileStr.substring(308,310), 16) - 16;
				DrCure_Rate[2][3] = Integer.valueOf( getfileStr.substring(310,312), 16) - 16;
				DrCure_Rate[2][4] = Integer.valueOf( getfileStr.substring(312,314), 16) - 16;
				DrCure_Rate[3][1] = Integer.valueOf( getfileStr.substring(314,316), 16) - 16;
				DrCure_Rate[3][3] = Integer.valueOf( getfileStr.substring(316,318), 16) - 16;
				DrCure_Rate[3][4] = Integer.valueOf( getfileStr.substring(318,320), 16) - 16;
				// Only DrCure_Exp[0][1] fits at the end of this block. The rest of that array's
				// columns 1, 3 and 4 continue in block 5.
				DrCure_Exp[0][1] = Integer.valueOf( getfileStr.substring(320,322), 16) - 116;
			}
		}
		
		if(getfileStr.length() >= 405) {
		    // Block 5 is bounded by 'J' at index 324 and 'U' at index 404.
		    String head5 = getfileStr.substring(324,325);
		    String tail5 = getfileStr.substring(404,405);
		    if(head5.charAt(0)=='J' && tail5.charAt(0)=='U'){
				DrCure_Exp[0][3] = Integer.valueOf( getfileStr.substring(325,327), 16) - 116;
				DrCure_Exp[0][4] = Integer.valueOf( getfileStr.substring(327,329), 16) - 116;
				DrCure_Exp[1][1] = Integer.valueOf( getfileStr.substring(329,331), 16) - 116;
				DrCure_Exp[1][3] = Integer.valueOf( getfileStr.substring(331,333), 16) - 116;
				DrCure_Exp[1][4] = Integer.valueOf( getfileStr.substring(333,335), 16) - 116;
				DrCure_Exp[2][1] = Integer.valueOf( getfileStr.substring(335,337), 16) - 116;
				DrCure_Exp[2][3] = Integer.valueOf( getfileStr.substring(337,339), 16) - 116;
				DrCure_Exp[2][4] = Integer.valueOf( getfileStr.substring(339,341), 16) - 116;
				DrCure_Exp[3][1] = Integer.valueOf( getfileStr.substring(341,343), 16) - 116;
				DrCure_Exp[3][3] = Integer.valueOf( getfileStr.substring(343,345), 16) - 116;
				DrCure_Exp[3][4] = Integer.valueOf( getfileStr.substring(345,347), 16) - 116;
				ThSw_Data = Integer.parseInt(getfileStr.substring(347, 348));
				// Columns 1 to 3 of ThPoint_Buff follow one another, seven rows per column, each
				// value as two hex digits with offset 16.
				ThPoint_Buff[0][1] = Integer.valueOf( getfileStr.substring(348,350), 16) - 16;
				ThPoint_Buff[1][1] = Integer.valueOf( getfileStr.substring(350,352), 16) - 16;
				ThPoint_Buff[2][1] = Integer.valueOf( getfileStr.substring(352,354), 16) - 16;
				ThPoint_Buff[3][1] = Integer.valueOf( getfileStr.substring(354,356), 16) - 16;
				ThPoint_Buff[4][1] = Integer.valueOf( getfileStr.substring(356,358), 16) - 16;
				ThPoint_Buff[5][1] = Integer.valueOf( getfileStr.substring(358,360), 16) - 16;
				ThPoint_Buff[6][1] = Integer.valueOf( getfileStr.substring(360,362), 16) - 16;
				ThPoint_Buff[0][2] = Integer.valueOf( getfileStr.substring(362,364), 16) - 16;
				ThPoint_Buff[1][2] = Integer.valueOf( getfileStr.substring(364,366), 16) - 16;
				ThPoint_Buff[2][2] = Integer.valueOf( getfileStr.substring(366,368), 16) - 16;
				ThPoint_Buff[3][2] = Integer.valueOf( getfileStr.substring(368,370), 16) - 16;
				ThPoint_Buff[4][2] = Integer.valueOf( getfileStr.substring(370,372), 16) - 16;
				ThPoint_Buff[5][2] = Integer.valueOf( getfileStr.substring(372,374), 16) - 16;
				ThPoint_Buff[6][2] = Integer.valueOf( getfileStr.substring(374,376), 16) - 16;
				ThPoint_Buff[0][3] = Integer.valueOf( getfileStr.substring(376,378), 16) - 16;
				ThPoint_Buff[1][3] = Integer.valueOf( getfileStr.substring(378,380), 16) - 16;
				ThPoint_Buff[2][3] = Integer.valueOf( getfileStr.substring(380,382), 16) - 16;
				ThPoint_Buff[3][3] = Integer.valueOf( getfileStr.substring(382,384), 16) - 16;
				ThPoint_Buff[4][3] = Integer.valueOf( getfileStr.substring(384,386), 16) - 16;
				ThPoint_Buff[5][3] = Integer.valueOf( getfileStr.substring(386,388), 16) - 16;
				ThPoint_Buff[6][3] = Integer.valueOf( getfileStr.substring(388,390), 16) - 16;
				PitMix_Data = Integer.parseInt(getfileStr.substring(390, 391));
				PitSw_Data = Integer.parseInt(getfileStr.substring(391, 392));
				PitPosi_Data = Integer.parseInt(getfileStr.substring(392, 393));
				// Only rows 0 to 4 of column 0 of PitPoint_Buff fit in block 5. Rows 5 and 6, and
				// columns 1 to 4, are read from block 6.
				PitPoint_Buff[0][0] = Integer.valueOf( getfileStr.substring(393,395), 16) - 16;
				PitPoint_Buff[1][0] = Integer.valueOf( getfileStr.substring(395,397), 16) - 16;
				PitPoint_Buff[2][0] = Integer.valueOf( getfileStr.substring(397,399), 16) - 16;
				PitPoint_Buff[3][0] = Integer.valueOf( getfileStr.substring(399,401), 16) - 16;
				PitPoint_Buff[4][0] = Integer.valueOf( getfileStr.substring(401,403), 16) - 16;
		    }
		}
		
		
		if(getfileStr.length() >= 486) {
		    // Block 6 is bounded by 'L' at index 405 and 'Q' at index 485.
		    String head6 = getfileStr.substring(405,406);
		    String tail6 = getfileStr.substring(485,486);
		    if(head6.charAt(0)=='L' && tail6.charAt(0)=='Q'){
				PitPoint_Buff[5][0] = Integer.valueOf( getfileStr.substring(406,408), 16) - 16;
				PitPoint_Buff[6][0] = Integer.valueOf( getfileStr.substring(408,410), 16) - 16;
				PitPoint_Buff[0][1] = Integer.valueOf( getfileStr.substring(410,412), 16) - 16;
				PitPoint_Buff[1][1] = Integer.valueOf( getfileStr.substring(412,414), 16) - 16;
				PitPoint_Buff[2][1] = Integer.valueOf( getfileStr.substring(414,416), 16) - 16;
				PitPoint_Buff[3][1] = Integer.valueOf( getfileStr.substring(416,418), 16) - 16;
				PitPoint_Buff[4][1] = Integer.valueOf( getfileStr.substring(418,420), 16) - 16;
				PitPoint_Buff[5][1] = Integer.valueOf( getfileStr.substring(420,422), 16) - 16;
				PitPoint_Buff[6][1] = Integer.valueOf( getfileStr.substring(422,424), 16) - 16;
				PitPoint_Buff[0][2] = Integer.valueOf( getfileStr.substring(424,426), 16) - 16;
				PitPoint_Buff[1][2] = Integer.valueOf( getfileStr.substring(426,428), 16) - 16;
				PitPoint_Buff[2][2] = Integer.valueOf( getfileStr.substring(428,430), 16) - 16;
				PitPoint_Buff[3][2] = Integer.valueOf( getfileStr.substring(430,432), 16) - 16;
				PitPoint_Buff[4][2] = Integer.valueOf( getfileStr.substring(432,434), 16) - 16;
				PitPoint_Buff[5][2] = Integer.valueOf( getfileStr.substring(434,436), 16) - 16;
				PitPoint_Buff[6][2] = Integer.valueOf( getfileStr.substring(436,438), 16) - 16;
				PitPoint_Buff[0][3] = Integer.valueOf( getfileStr.substring(438,440), 16) - 16;
				PitPoint_Buff[1][3] = Integer.valueOf( getfileStr.substring(440,442), 16) - 16;
				PitPoint_Buff[2][3] = Integer.valueOf( getfileStr.substring(442,444), 16) - 16;
				PitPoint_Buff[3][3] = Integer.valueOf( getfileStr.substring(444,446), 16) - 16;
				PitPoint_Buff[4][3] = Integer.valueOf( getfileStr.substring(446,448), 16) - 16;
				PitPoint_Buff[5][3] = Integer.valueOf( getfileStr.substring(448,450), 16) - 16;
				PitPoint_Buff[6][3] = Integer.valueOf( getfileStr.substring(450,452), 16) - 16;
				PitPoint_Buff[0][4] = Integer.valueOf( getfileStr.substring(452,454), 16) - 16;
				PitPoint_Buff[1][4] = Integer.valueOf( getfileStr.substring(454,456), 16) - 16; 
				PitPoint_Buff[2][4] = Integer.valueOf( getfileStr.substring(456,458), 16) - 16; 
				PitPoint_Buff[3][4] = Integer.valueOf( getfileStr.substring(458,460), 16) - 16;
				PitPoint_Buff[4][4] = Integer.valueOf( getfileStr.substring(460,462), 16) - 16;
				PitPoint_Buff[5][4] = Integer.valueOf( getfileStr.substring(462,464), 16) - 16; 
				PitPoint_Buff[6][4] = Integer.valueOf( getfileStr.substring(464,466), 16) - 16;
				// HoldRate_Data comes from block 6, but HoldMode_Data is read only in block 7.
				HoldRate_Data = Integer.valueOf( getfileStr.substring(466,468), 16) - 16;
				CutMix_Data = Integer.parseInt(getfileStr.substring(468, 469));
				CutRate_Data = Integer.valueOf( getfileStr.substring(469,471), 16) - 16;
				CutThr_Data = Integer.valueOf( getfileStr.substring(471,473), 16) - 16;
				CutSw_Data = Integer.parseInt(getfileStr.substring(473, 474));
				CutPosi_Data = Integer.parseInt(getfileStr.substring(474, 475));
				IdleMix_Data = Integer.parseInt(getfileStr.substring(475, 476));
				IdleRate_Data = Integer.valueOf( getfileStr.substring(476,478), 16) - 16;
				IdleSw_Data = Integer.parseInt(getfileStr.substring(478, 479));
				IdlePosi_Data = Integer.parseInt(getfileStr.substring(479, 480));
		    }
		}
		
		
		if(getfileStr.length() >= 567) {
		    // Block 7 is bounded by 'M' at index 486 and 'P' at index 566. It is the last block
		    // read, so its DrCure_SW and DrCure_Posi digits override those from blocks 3 and 4.
		    String head7 = getfileStr.substring(486,487);
		    String tail7 = getfileStr.substring(566,567);
		    if(head7.charAt(0)=='M' && tail7.charAt(0)=='P'){
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(487, 488));
				DrCure_SW[1] = Integer.parseInt(getfileStr.substring(488, 489));
				DrCure_SW[2] = Integer.parseInt(getfileStr.substring(489, 490));
				DrCure_SW[3] = Integer.parseInt(getfileStr.substring(490, 491));
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(491, 492));
				DrCure_Posi[1] = Integer.parseInt(getfileStr.substring(492, 493));
				DrCure_Posi[2] = Integer.parseInt(getfileStr.substring(493, 494));
				DrCure_Posi[3] = Integer.parseInt(getfileStr.substring(494, 495));
				HoldMode_Data = Integer.parseInt(getfileStr.substring(495, 496));
				GyroNorm_AVC = Integer.valueOf( getfileStr.substring(496,498), 16) - 16;
				GyroIdle1_AVC = Integer.valueOf( getfileStr.substring(498,500), 16) - 16;
				GyroIdle2_AVC = Integer.valueOf( getfileStr.substring(500,502), 16) - 16;
				GyroIdle3_AVC = Integer.valueOf( getfileStr.substring(502,504), 16) - 16;
				GyroHold_AVC = Integer.valueOf( getfileStr.substring(504,506), 16) - 16;
				// AUXCH1 to AUXCH4 are loaded only when block 7 is accepted. Otherwise they keep
				// their previous or initial values, independently of AUXCH5 to AUXCH8.
				AUXCH1_Data = Integer.parseInt(getfileStr.substring(506, 507));
				AUXCH2_Data = Integer.parseInt(getfileStr.substring(507, 508));
				AUXCH3_Data = Integer.parseInt(getfileStr.substring(508, 509));
				AUXCH4_Data = Integer.parseInt(getfileStr.substring(509, 510));
				GyroHold_Data = Integer.valueOf( getfileStr.substring(510,512), 16) - 16;
			}
		}
	    // This runs whether or not any block was accepted, so values that were never loaded are
	    // checked too.
	    LimitAllData(); //各データのリミットチェック
	}
	

}
