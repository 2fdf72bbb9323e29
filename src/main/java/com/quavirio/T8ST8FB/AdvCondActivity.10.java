package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * An Activity holding the model's advanced settings. LoadFileData fills them from the string saved
 * in the sp_demo preferences.
 */
public class AdvCondActivity extends Activity
{

	/**
	 * These defaults stand for any field whose block is missing or rejected in the saved record.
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
	public int ATTI_Data1	= 14;
	public int ATTI_Data2	= 29;
	public int ATTI_Data3	= 44;
	public int ATTI_Data4	= 56;
	public int ATTI_Data5	= 69;
	public int ATTI_Data6	= 88;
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

	//主翼控制
	public int PRMMIX01_Data = 0;
	public int PRMMAS01_Data = 0;
	public int PRMSLA01_Data = 3;
	public int PRM01_Data1   = 0;
	public int PRM01_Data2   = 0;
	public int PRM01_Data3	 = 0;

	public int PRMMIX02_Data = 0;
	public int PRMMAS02_Data = 1;
	public int PRMSLA02_Data = 5;
	public int PRM02_Data1	 = 0;
	public int PRM02_Data2	 = 0;
	public int PRM02_Data3	 = 0;

	public int PRMMIX03_Data = 0;
	public int PRMMAS03_Data = 0;
	public int PRMSLA03_Data = 3;
	public int PRM03_Data1   = 0;
	public int PRM03_Data2   = 0;
	public int PRM03_Data3	 = 0;

	public int PRMMIX04_Data = 0;
	public int PRMMAS04_Data = 1;
	public int PRMSLA04_Data = 5;
	public int PRM04_Data1	 = 0;
	public int PRM04_Data2	 = 0;
	public int PRM04_Data3	 = 0;

	//简易直升机
	public int ThMix_Data = 0;
    public int HoldMode_Data = 0;
	/**
	 * This starts at 0 and only changes when the L block of the saved record is accepted.
	 */
	public int HoldRate_Data;
	public int CutMix_Data = 0;
	public int CutRate_Data= 0;
	public int CutThr_Data = 0;
	public int CutSw_Data  = 0;
	public int CutPosi_Data= 0;
	public int IdleMix_Data= 0;
	public int IdleRate_Data=0;
	public int IdleSw_Data = 0;
	public int IdlePosi_Data=0;

	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw  = new int[4];
	 
	//读取日志各项数据
	private void LoadFileData()
	{		
		// Reads the saved record into the fields. The record is a run of 81-character blocks:
		// block k spans index 81k to 81k+80 and starts and ends with a marker letter, in the order
		// S/Y, G/Z, H/X, I/V, J/U, L/Q and M/P. A block is decoded only when the string reaches
		// its last character and both markers match. Otherwise every field it carries keeps its
		// current value.
		SharedPreferences spcfgdata= getSharedPreferences("sp_demo", 0);  //读取保存的字符串
	    getfileStr = spcfgdata.getString("savefileStr", null);
	    Model_Str = spcfgdata.getString("model_name", null);
	    
	    // getString returns null when nothing is stored under savefileStr, and length() is then
	    // called on that value. A record must be saved before this runs.
	    int Blength = getfileStr.length();
	    Log.i("Blength", String.valueOf(Blength));
	    String SStart = null;
	    String SEnd = null;
	    String ZStart = null;
	    String ZEnd = null;
	    // 每段数据以首尾标志字符校验
		if(Blength >= 162)
		{
			// The check above needs two full blocks (162 characters) before either the S or the G
			// block is read, so a record of exactly 81 characters loads nothing, even with valid S
			// and Y markers.
			SStart = getfileStr.substring(0, 1);
			SEnd = getfileStr.substring(80, 81);
			// Each field is either one decimal digit read with parseInt, or two hex digits minus a
			// fixed offset. With offset 16, "70" gives 112 - 16 = 96, the EPA default. A character
			// that is not a digit or a hex digit throws NumberFormatException partway through a
			// block. The fields already set in that block keep their new values, and the rest of
			// the method, LimitAllData included, does not run.
			if(SStart.charAt(0)=='S' && SEnd.charAt(0)=='Y')
			{
				CH1_REVData = Integer.parseInt(getfileStr.substring(1, 2));
				CH2_REVData = Integer.parseInt(getfileStr.substring(2, 3));
				CH3_REVData = Integer.parseInt(getfileStr.substring(3, 4));
				CH4_REVData = Integer.parseInt(getfileStr.substring(4, 5));
				CH5_REVData = Integer.parseInt(getfileStr.substring(5, 6));
				CH6_REVData = Integer.parseInt(getfileStr.substring(6, 7));
				CH7_REVData = Integer.parseInt(getfileStr.substring(7, 8));
				CH8_REVData = Integer.parseInt(getfileStr.substring(8, 9));
				// Offset 120 maps the two hex digits, 0 to 255, onto -120 to 135. "78" decodes to
				// 0, "00" to -120 and "F0" to 120.
				SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9, 11),16).intValue()-120;
				SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11, 13),16).intValue()-120;
				SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13, 15),16).intValue()-120;
				SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15, 17),16).intValue()-120;
				SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17, 19),16).intValue()-120;
				SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19, 21),16).intValue()-120;
				SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21, 23),16).intValue()-120;
				SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23, 25),16).intValue()-120;
				EPAL_Value01 = Integer.valueOf(getfileStr.substring(25, 27),16).intValue()-16;
				EPAL_Value02 = Integer.valueOf(getfileStr.substring(27, 29),16).intValue()-16;
				EPAL_Value03 = Integer.valueOf(getfileStr.substring(29, 31),16).intValue()-16;
				EPAL_Value04 = Integer.valueOf(getfileStr.substring(31, 33),16).intValue()-16;
				EPAL_Value05 = Integer.valueOf(getfileStr.substring(33, 35),16).intValue()-16;
				EPAL_Value06 = Integer.valueOf(getfileStr.substring(35, 37),16).intValue()-16;
				EPAL_Value07 = Integer.valueOf(getfileStr.substring(37, 39),16).intValue()-16;
				EPAL_Value08 = Integer.valueOf(getfileStr.substring(39, 41),16).intValue()-16;
				EPAR_Value01 = Integer.valueOf(getfileStr.substring(41, 43),16).intValue()-16;
				EPAR_Value02 = Integer.valueOf(getfileStr.substring(43, 45),16).intValue()-16;
				EPAR_Value03 = Integer.valueOf(getfileStr.substring(45, 47),16).intValue()-16;
				EPAR_Value04 = Integer.valueOf(getfileStr.substring(47, 49),16).intValue()-16;
				EPAR_Value05 = Integer.valueOf(getfileStr.substring(49, 51),16).intValue()-16;
				EPAR_Value06 = Integer.valueOf(getfileStr.substring(51, 53),16).intValue()-16;
				EPAR_Value07 = Integer.valueOf(getfileStr.substring(53, 55),16).intValue()-16;
				EPAR_Value08 = Integer.valueOf(getfileStr.substring(55, 57),16).intValue()-16;
				FS_Value01 = Integer.valueOf(getfileStr.substring(57, 59),16).intValue()-16;			
				FS_Value02 = Integer.valueOf(getfileStr.substring(59, 61),16).intValue()-16;	
				FS_Value03 = Integer.valueOf(getfileStr.substring(61, 63),16).intValue()-16;	
				FS_Value04 = Integer.valueOf(getfileStr.substring(63, 65),16).intValue()-16;	
				FS_Value05 = Integer.valueOf(getfileStr.substring(65, 67),16).intValue()-16;	
				FS_Value06 = Integer.valueOf(getfileStr.substring(67, 69),16).intValue()-16;	
				FS_Value07 = Integer.valueOf(getfileStr.substring(69, 71),16).intValue()-16;	
				FS_Value08 = Integer.valueOf(getfileStr.substring(71, 73),16).intValue()-16;	
				
				// Each of these channel assignments is a single decimal digit, so only values 0 to
				// 9 can be stored.
				AUXCH5_Data = Integer.parseInt(getfileStr.substring(73, 74));
				AUXCH6_Data = Integer.parseInt(getfileStr.substring(74, 75));
				AUXCH7_Data = Integer.parseInt(getfileStr.substring(75, 76));
				AUXCH8_Data = Integer.parseInt(getfileStr.substring(76, 77));
				VoltAlarm = Integer.valueOf(getfileStr.substring(77, 79),16).intValue()-16;
				// The alarm is kept in tenths. "35" = 53 - 16 = 37, giving 3.7.
				Valarm_Data = (double)VoltAlarm/10;
				STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80));
				// The stored digit is one above the mode, so '2' gives 1. A stored '0' would give
				// -1 and is replaced by 1, the same as the field default.
				STKMODE_Data = STKMODE_Data-1;
				if(STKMODE_Data < 0)
				{
					STKMODE_Data = 1;
				}
			}
			
			
			// The G block can be read even when the S markers did not match, because it only
			// depends on the length check above.
			ZStart = getfileStr.substring(81, 82);
			ZEnd = getfileStr.substring(161, 162);
			if(ZStart.charAt(0)=='G' && ZEnd.charAt(0)=='Z')
			{
				ATTICH_Data = Integer.parseInt(getfileStr.substring(82, 83));
				ATTI_Data1	= Integer.valueOf(getfileStr.substring(83, 85),16).intValue()-16;
				ATTI_Data2	= Integer.valueOf(getfileStr.substring(85, 87),16).intValue()-16;
				ATTI_Data3	= Integer.valueOf(getfileStr.substring(87, 89),16).intValue()-16;
				ATTI_Data4	= Integer.valueOf(getfileStr.substring(89, 91),16).intValue()-16;
				ATTI_Data5  = Integer.valueOf(getfileStr.substring(91, 93),16).intValue()-16;
				ATTI_Data6  = Integer.valueOf(getfileStr.substring(93, 95),16).intValue()-16;
				
				ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
				// The ELE values are stored in the order 1, 5, 2, 6, 3, 4, not in numeric order.
				// The writer of the record must use the same order. Offset 120 makes "DC" = 220
				// decode to 100 and "14" = 20 decode to -100.
				ELE_Data1	= Integer.valueOf(getfileStr.substring(96, 98),16).intValue()-120;
				ELE_Data5	= Integer.valueOf(getfileStr.substring(98, 100),16).intValue()-120;
				ELE_Data2	= Integer.valueOf(getfileStr.substring(100, 102),16).intValue()-120;	
				ELE_Data6	= Integer.valueOf(getfileStr.substring(102, 104),16).intValue()-120;
				ELE_Data3	= Integer.valueOf(getfileStr.substring(104, 106),16).intValue()-120;	
				ELE_Data4	= Integer.valueOf(getfileStr.substring(106, 108),16).intValue()-120; 
				VMIX_Data	= Integer.parseInt(getfileStr.substring(108, 109));
				// Offset 116 maps "A6" = 166 to 50 and "42" = 66 to -50, matching the V defaults.
				V_Data1	= Integer.valueOf(getfileStr.substring(109, 111),16).intValue()-116;
				V_Data2	= Integer.valueOf(getfileStr.substring(111, 113),16).intValue()-116;	
				V_Data3	= Integer.valueOf(getfileStr.substring(113, 115),16).intValue()-116;
				V_Data4	= Integer.valueOf(getfileStr.substring(115, 117),16).intValue()-116; 
				// DELAY_Value01 starts at index 118, one character past the end of V_Data4.
				DELAY_Value01 = Integer.valueOf(getfileStr.substring(118, 120),16).intValue()-16;
				DELAY_Value02 = Integer.valueOf(getfileStr.substring(120, 122),16).intValue()-16;
				DELAY_Value03 = Integer.valueOf(getfileStr.substring(122, 124),16).intValue()-16;
				DELAY_Value04 = Integer.valueOf(getfileStr.substring(124, 126),16).intValue()-16;
				DELAY_Value05 = Integer.valueOf(getfileStr.substring(126, 128),16).intValue()-16;
				DELAY_Value06 = Integer.valueOf(getfileStr.substring(128, 130),16).intValue()-16;
				DELAY_Value07 = Integer.valueOf(getfileStr.substring(130, 132),16).intValue()-16;
				DELAY_Value08 = Integer.valueOf(getfileStr.substring(132, 134),16).intValue()-16;
				DrCure_Mix = Integer.parseInt(getfileStr.substring(134, 135));
				DrCure_Ch = Integer.parseInt(getfileStr.substring(135, 136));
				DrUp_Data = Integer.valueOf(getfileStr.substring(136,138),16).intValue()-16;
				DrDown_Data = Integer.valueOf(getfileStr.substring(138,140),16).intValue()-16;
				
				//主翼控制
				PRM01_Data2 = Integer.valueOf(getfileStr.substring(140,142),16).intValue()-116;
				// The 01 and 02 pairs interleave in the order Data2, Data3, Data1, with each index
				// holding 01 then 02. Offset 116 applies, so "74" decodes to 0.
				PRM02_Data2 = Integer.valueOf(getfileStr.substring(142,144),16).intValue()-116;
				PRM01_Data3 = Integer.valueOf(getfileStr.substring(144,146),16).intValue()-116;
				PRM02_Data3 = Integer.valueOf(getfileStr.substring(146,148),16).intValue()-116;
				PRM01_Data1 = Integer.valueOf(getfileStr.substring(148,150),16).intValue()-116;
				PRM02_Data1 = Integer.valueOf(getfileStr.substring(150,152),16).intValue()-116;
				PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152,153));
				PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153,154));
				PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154,155));
				PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155,156));
				PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156,157));
				PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157,158));
				
			}	
		}
		
	    // Each block has its own length and marker check. A rejected earlier block does not stop a
	    // later one from being read.
	    if(getfileStr.length() >= 243)
	    {
	    	SStart = getfileStr.substring(162, 163);
			SEnd = getfileStr.substring(242, 243);
			if(SStart.charAt(0)=='H' && SEnd.charAt(0)=='X')
			{
				String dataL = null;
				int data = 0;
				dataL = getfileStr.substring(163,165);  
				data = Integer.valueOf(dataL, 16);
				DrCure_Rate[0][0] = data-16;

				dataL = getfileStr.substring(165,167); 
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[1][0] = data-16;

				dataL = getfileStr.substring(167,169);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[2][0] = data-16;

				dataL = getfileStr.substring(169,171);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[3][0] = data-16;

				dataL = getfileStr.substring(171,173);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[0][2] = data-16;

				dataL = getfileStr.substring(173,175);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[1][2] = data-16;

				dataL = getfileStr.substring(175,177);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[2][2] = data-16;

				dataL = getfileStr.substring(177,179);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[3][2] = data-16;


				// The 03 and 04 groups use a different layout from 01 and 02: the MIX, MAS and SLA
				// digits first, then Data1 to Data3 in order, each with offset 116.
				PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179,180));
				PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180,181));
				PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181,182));
				PRM03_Data1 = Integer.valueOf(getfileStr.substring(182,184),16).intValue()-116;
				PRM03_Data2 = Integer.valueOf(getfileStr.substring(184,186),16).intValue()-116;
				PRM03_Data3 = Integer.valueOf(getfileStr.substring(186,188),16).intValue()-116;

				PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188,189));
				PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189,190));
				PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190,191));
				PRM04_Data1 = Integer.valueOf(getfileStr.substring(191,193),16).intValue()-116;
				PRM04_Data2 = Integer.valueOf(getfileStr.substring(193,195),16).intValue()-116;
				PRM04_Data3 = Integer.valueOf(getfileStr.substring(195,197),16).intValue()-116;

				ThMix_Data = Integer.parseInt(getfileStr.substring(197,198));
				ThPosi_Data = Integer.parseInt(getfileStr.substring(198,199));
				dataL = getfileStr.substring(199,201);  
				data = Integer.valueOf(dataL, 16); 
				// ThPoint_Buff has seven rows. Column 0 comes from this block and columns 1 to 3
				// from the J block.
				ThPoint_Buff[0][0] = data-16;

				dataL = getfileStr.substring(201,203);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[1][0] = data-16;

				dataL = getfileStr.substring(203,205);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[2][0] = data-16;

				dataL = getfileStr.substring(205,207);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[3][0] = data-16;

				dataL = getfileStr.substring(207,209);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[4][0] = data-16;

				dataL = getfileStr.substring(209,211);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[5][0] = data-16;

				dataL = getfileStr.substring(211,213);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[6][0] = data-16;


				dataL = getfileStr.substring(213,214);  
				DrCure_Posi[0] = Integer.parseInt(dataL);

				dataL = getfileStr.substring(214,216);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[0][0] = data-116;

				dataL = getfileStr.substring(216,218); 
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[1][0] = data-116;

				dataL = getfileStr.substring(218,220);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[2][0] = data-116;

				dataL = getfileStr.substring(220,222);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[3][0] = data-116;

				dataL = getfileStr.substring(222,224);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[0][2] = data-116;

				dataL = getfileStr.substring(224,226);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[1][2] = data-116;

				dataL = getfileStr.substring(226,228);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[2][2] = data-116;

				dataL = getfileStr.substring(228,230);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[3][2] = data-116;

				// These three characters are decimal digits, not hex. "110" gives 1*100 + 1*10 + 0
				// = 110, which becomes 11.0 after dividing by 10.
				extValarm_IntTx = Integer.parseInt(getfileStr.substring(230,231))*100+Integer.parseInt(getfileStr.substring(231,232))*10+Integer.parseInt(getfileStr.substring(232,233));
				extValarm_Data = (double)extValarm_IntTx/10;
				// Offset 120 lets two hex digits reach negative values. "14" = 20 - 120 = -100,
				// the field default.
				rssiValarm_Data = Integer.valueOf(getfileStr.substring(233, 235),16).intValue()-120;

				dataL = getfileStr.substring(235,236);  
				data = Integer.parseInt(dataL);
				DrCure_SW[0] = data;

				// Two hex digits with offset 120, then read as tenths. "A0" = 160 - 120 = 40,
				// giving 4.0.
				rxValarm_IntRx = Integer.valueOf(getfileStr.substring(236, 238),16).intValue()-120;
				rxValarm_Data = (double)rxValarm_IntRx/10;
			}


	    }
		
	    if(getfileStr.length() >= 324)
	    {
	    	SStart = getfileStr.substring(243, 244);
			SEnd = getfileStr.substring(323, 324);
			if(SStart.charAt(0)=='I' && SEnd.charAt(0)=='V')
			{
				int data = 0;
				String dataL;

				// The trim status and step values use offset 16, and the switch values are single
				// digits.
				Trim_StatusData1 = Integer.valueOf(getfileStr.substring(244, 246),16).intValue()-16; 
				Trim_StatusData2 = Integer.valueOf(getfileStr.substring(246, 248),16).intValue()-16;
				Trim_StatusData3 = Integer.valueOf(getfileStr.substring(248, 250),16).intValue()-16;
				Trim_StatusData4 = Integer.valueOf(getfileStr.substring(250, 252),16).intValue()-16; 
				Trim_StepData1 = Integer.valueOf(getfileStr.substring(252, 254),16).intValue()-16;
				Trim_StepData2 = Integer.valueOf(getfileStr.substring(254, 256),16).intValue()-16;
				Trim_StepData3 = Integer.valueOf(getfileStr.substring(256, 258),16).intValue()-16;
				Trim_StepData4 = Integer.valueOf(getfileStr.substring(258, 260),16).intValue()-16; 
				Trim_SwData1 = Integer.parseInt(getfileStr.substring(260, 261));
				Trim_SwData2 = Integer.parseInt(getfileStr.substring(261, 262));
				Trim_SwData3 = Integer.parseInt(getfileStr.substring(262, 263));
				Trim_SwData4 = Integer.parseInt(getfileStr.substring(263, 264));

				// Mix, switch and position for the four conditions are one digit each, read in
				// index order 0 to 3.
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

				GyroMix_Data  = Integer.parseInt(getfileStr.substring(276,277));
				GyroSw_Data   = Integer.parseInt(getfileStr.substring(277,278));
				GyroMode_Data = Integer.parseInt(getfileStr.substring(278,279));

				GyroNorm_Data = Integer.valueOf(getfileStr.substring(279,281),16).intValue()-16;
				GyroIdle1_Data = Integer.valueOf(getfileStr.substring(281,283),16).intValue()-16;
				GyroIdle2_Data = Integer.valueOf(getfileStr.substring(283,285),16).intValue()-16;
				GyroIdle3_Data = Integer.valueOf(getfileStr.substring(285,287),16).intValue()-16;

				Swash_Data = Integer.parseInt(getfileStr.substring(287,288));

				dataL = getfileStr.substring(288,290);  
				data = Integer.valueOf(dataL, 16); 
				SwashAFR[0] = data-16;

				dataL = getfileStr.substring(290,292);  
				data = Integer.valueOf(dataL, 16); 
				SwashAFR[1] = data-16;

				dataL = getfileStr.substring(292,294);  
				data = Integer.valueOf(dataL, 16); 
				SwashAFR[2] = data-16;

				dataL = getfileStr.substring(294,295);  
				data = Integer.parseInt(dataL);
				DrCure_SW[0] = data;

				dataL = getfileStr.substring(295,296);  
				data = Integer.parseInt(dataL);
				DrCure_Posi[0] = data;

				dataL = getfileStr.substring(296,298);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[0][1] = data-16;

				dataL = getfileStr.substring(298,300);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[0][3] = data-16;

				dataL = getfileStr.substring(300,302);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[0][4] = data-16;

				dataL = getfileStr.substring(302,304);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[1][1] = data-16;

				dataL = getfileStr.substring(304,306);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[1][3] = data-16;

				dataL = getfileStr.substring(306,308);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[1][4] = data-16;

				dataL = getfileStr.substring(308,310);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[2][1] = data-16;

				dataL = getfileStr.substring(310,312);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[2][3] = data-16;

				dataL = getfileStr.substring(312,314);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[2][4] = data-16;

				dataL = getfileStr.substring(314,316);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[3][1] = data-16;

				dataL = getfileStr.substring(316,318);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[3][3] = data-16;

				dataL = getfileStr.substring(318,320);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Rate[3][4] = data-16;

				dataL = getfileStr.substring(320,322);  
				data = Integer.valueOf(dataL, 16); 
				// Only DrCure_Exp[0][1] fits in this block. The remaining entries of columns 1, 3
				// and 4 continue at the start of the J block.
				DrCure_Exp[0][1] = data-116;
			}
	    }
	    
	    if(getfileStr.length() >= 405)
	    {
	    	SStart = getfileStr.substring(324, 325);
			SEnd = getfileStr.substring(404, 405);
			if(SStart.charAt(0)=='J' && SEnd.charAt(0)=='U')
			{
				int data = 0;
				 String dataL; 

				dataL = getfileStr.substring(325,327);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[0][3] = data-116;

				dataL = getfileStr.substring(327,329);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[0][4] = data-116;

				dataL = getfileStr.substring(329,331);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[1][1] = data-116;

				dataL = getfileStr.substring(331,333);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[1][3] = data-116;

				dataL = getfileStr.substring(333,335);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[1][4] = data-116;

				dataL = getfileStr.substring(335,337);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[2][1] = data-116;

				dataL = getfileStr.substring(337,339);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[2][3] = data-116;

				dataL = getfileStr.substring(339,341);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[2][4] = data-116;

				dataL = getfileStr.substring(341,343);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[3][1] = data-116;

				dataL = getfileStr.substring(343,345);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[3][3] = data-116;

				dataL = getfileStr.substring(345,347);  
				data = Integer.valueOf(dataL, 16); 
				DrCure_Exp[3][4] = data-116;

				ThSw_Data = Integer.parseInt(getfileStr.substring(347,348));

				dataL = getfileStr.substring(348,350);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[0][1] = data-16;

				dataL = getfileStr.substring(350,352);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[1][1] = data-16;

				dataL = getfileStr.substring(352,354);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[2][1] = data-16;

				dataL = getfileStr.substring(354,356);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[3][1] = data-16;

				dataL = getfileStr.substring(356,358);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[4][1] = data-16;

				dataL = getfileStr.substring(358,360);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[5][1] = data-16;

				dataL = getfileStr.substring(360,362);  
				data = Integer.valueOf(dataL, 16);  
				ThPoint_Buff[6][1] = data-16;

				dataL = getfileStr.substring(362,364);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[0][2] = data-16;

				dataL = getfileStr.substring(364,366);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[1][2] = data-16;

				dataL = getfileStr.substring(366,368);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[2][2] = data-16;

				dataL = getfileStr.substring(368,370);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[3][2] = data-16;

				dataL = getfileStr.substring(370,372);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[4][2] = data-16;

				dataL = getfileStr.substring(372,374);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[5][2] = data-16;

				dataL = getfileStr.substring(374,376);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[6][2] = data-16;

				dataL = getfileStr.substring(376,378);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[0][3] = data-16;

				dataL = getfileStr.substring(378,380);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[1][3] = data-16;

				dataL = getfileStr.substring(380,382);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[2][3] = data-16;

				dataL = getfileStr.substring(382,384);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[3][3] = data-16;

				dataL = getfileStr.substring(384,386);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[4][3] = data-16;

				dataL = getfileStr.substring(386,388);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[5][3] = data-16;

				dataL = getfileStr.substring(388,390);  
				data = Integer.valueOf(dataL, 16); 
				ThPoint_Buff[6][3] = data-16;

				PitMix_Data = Integer.parseInt(getfileStr.substring(390,391));
				PitSw_Data = Integer.parseInt(getfileStr.substring(391,392));

				dataL = getfileStr.substring(392,393);  
				data = Integer.parseInt(dataL);
				PitPosi_Data = data;

				dataL = getfileStr.substring(393,395);  
				data = Integer.valueOf(dataL, 16); 
				// PitPoint_Buff rows 0 to 4 of column 0 come from this block. Rows 5 and 6 of
				// column 0, and all of columns 1 to 4, come from the L block at 709. Without an
				// accepted L block the table is only partly updated.
				PitPoint_Buff[0][0] = data-16;

				dataL = getfileStr.substring(395,397); 
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[1][0] = data-16;

				dataL = getfileStr.substring(397,399);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[2][0] = data-16;

				dataL = getfileStr.substring(399,401);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[3][0] = data-16;

				dataL = getfileStr.substring(401,403);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[4][0] = data-16;

			}
	    }
	    
	    if(getfileStr.length() >= 486)
	    {
	    	SStart = getfileStr.substring(405, 406);
			SEnd = getfileStr.substring(485, 486);
			if(SStart.charAt(0)=='L' && SEnd.charAt(0)=='Q')
			{
				int data = 0;
				 String dataL; 
				
				dataL = getfileStr.substring(406,408);  
				data = Integer.valueOf(dataL, 16); 
				// These finish PitPoint_Buff column 0 (rows 5 and 6) before columns 1 to 4 are
				// read.
				PitPoint_Buff[5][0] = data-16;

				dataL = getfileStr.substring(408,410);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[6][0] = data-16;

				dataL = getfileStr.substring(410,412); 
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[0][1] = data-16;

				dataL = getfileStr.substring(412,414);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[1][1] = data-16;

				dataL = getfileStr.substring(414,416);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[2][1] = data-16;

				dataL = getfileStr.substring(416,418); 
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[3][1] = data-16;

				dataL = getfileStr.substring(418,420);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[4][1] = data-16;

				dataL = getfileStr.substring(420,422);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[5][1] = data-16;

				dataL = getfileStr.substring(422,424);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[6][1] = data-16;

				dataL = getfileStr.substring(424,426);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[0][2] = data-16;

				dataL = getfileStr.substring(426,428);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[1][2] = data-16;

				dataL = getfileStr.substring(428,430);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[2][2] = data-16;

				dataL = getfileStr.substring(430,432);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[3][2] = data-16;

				dataL = getfileStr.substring(432,434);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[4][2] = data-16;

				dataL = getfileStr.substring(434,436);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[5][2] = data-16;

				dataL = getfileStr.substring(436,438);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[6][2] = data-16;

				dataL = getfileStr.substring(438,440);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[0][3] = data-16;

				dataL = getfileStr.substring(440,442); 
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[1][3] = data-16;

				dataL = getfileStr.substring(442,444);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[2][3] = data-16;

				dataL = getfileStr.substring(444,446);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[3][3] = data-16;

				dataL = getfileStr.substring(446,448);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[4][3] = data-16;

				dataL = getfileStr.substring(448,450);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[5][3] = data-16;

				dataL = getfileStr.substring(450,452);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[6][3] = data-16;

				dataL = getfileStr.substring(452,454);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[0][4] = data-16;

				dataL = getfileStr.substring(454,456);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[1][4] = data-16;

				dataL = getfileStr.substring(456,458);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[2][4] = data-16;

				dataL = getfileStr.substring(458,460);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[3][4] = data-16;

				dataL = getfileStr.substring(460,462);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[4][4] = data-16;

				dataL = getfileStr.substring(462,464);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[5][4] = data-16;

				dataL = getfileStr.substring(464,466);  
				data = Integer.valueOf(dataL, 16); 
				PitPoint_Buff[6][4] = data-16;

				// HoldRate_Data has no initializer, so it stays 0 unless an L block is accepted.
				HoldRate_Data = Integer.valueOf(getfileStr.substring(466,468),16).intValue()-16;
				CutMix_Data = Integer.parseInt(getfileStr.substring(468,469));
				CutRate_Data = Integer.valueOf(getfileStr.substring(469,471),16).intValue()-16;
				CutThr_Data = Integer.valueOf(getfileStr.substring(471,473),16).intValue()-16;
				CutSw_Data = Integer.parseInt(getfileStr.substring(473,474));

				dataL = getfileStr.substring(474,475);  
				data = Integer.parseInt(dataL);
				CutPosi_Data = data;

				IdleMix_Data = Integer.parseInt(getfileStr.substring(475,476));
				IdleRate_Data  = Integer.valueOf(getfileStr.substring(476,478),16).intValue()-16;
				IdleSw_Data    = Integer.parseInt(getfileStr.substring(478,479));

				dataL = getfileStr.substring(479,480);  
				data = Integer.parseInt(dataL);
				IdlePosi_Data = data;

			}
	    }
	    
	    if(getfileStr.length() >= 567)
	    {
	    	SStart = getfileStr.substring(486, 487);
			SEnd = getfileStr.substring(566, 567);
			if(SStart.charAt(0)=='M' && SEnd.charAt(0)=='P')
			{
				int data = 0;
				String dataL; 

				dataL = getfileStr.substring(487,488);  
				data = Integer.parseInt(dataL);
				DrCure_SW[0] = data;
				
				dataL = getfileStr.substring(488,489);  
				data = Integer.parseInt(dataL);
				DrCure_SW[1] = data;

				dataL = getfileStr.substring(489,490);  
				data = Integer.parseInt(dataL);
				DrCure_SW[2] = data;

				dataL = getfileStr.substring(490,491);  
				data = Integer.parseInt(dataL);
				DrCure_SW[3] = data;

				dataL = getfileStr.substring(491,492);  
				data = Integer.parseInt(dataL);
				DrCure_Posi[0] = data;

				dataL = getfileStr.substring(492,493);  
				data = Integer.parseInt(dataL);
				DrCure_Posi[1] = data;

				dataL = getfileStr.substring(493,494);  
				data = Integer.parseInt(dataL);
				DrCure_Posi[2] = data;

				dataL = getfileStr.substring(494,495);  
				data = Integer.parseInt(dataL);
				DrCure_Posi[3] = data;

				HoldMode_Data = Integer.parseInt(getfileStr.substring(495,496));

				GyroNorm_AVC = Integer.valueOf(getfileStr.substring(496,498),16).intValue()-16;
				GyroIdle1_AVC = Integer.valueOf(getfileStr.substring(498,500),16).intValue()-16;
				GyroIdle2_AVC = Integer.valueOf(getfileStr.substring(500,502),16).intValue()-16;
				GyroIdle3_AVC = Integer.valueOf(getfileStr.substring(502,504),16).intValue()-16;
				GyroHold_AVC = Integer.valueOf(getfileStr.substring(504,506),16).intValue()-16;
				

				// AUXCH1 to AUXCH4 are only read from the M block. Records without it keep the
				// defaults 6 to 9. AUXCH5 to AUXCH8 come from the S block.
				AUXCH1_Data = Integer.parseInt(getfileStr.substring(506,507));
				AUXCH2_Data = Integer.parseInt(getfileStr.substring(507,508));
				AUXCH3_Data = Integer.parseInt(getfileStr.substring(508,509));
				AUXCH4_Data = Integer.parseInt(getfileStr.substring(509,510));


				GyroHold_Data = Integer.valueOf(getfileStr.substring(510,512),16).intValue()-16;

			}
	    }
	    // This runs once after all blocks, whether or not any block was accepted. It is reached
	    // only if no field failed to parse.
	    LimitAllData();
	}
}
