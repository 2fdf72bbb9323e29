package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * This class holds the advanced trim, mix and alarm settings as public fields. Their initial
 * values act as defaults: a field keeps its value when the stored string is too short for its
 * record or when that record's markers do not match.
 */
public class AdvTrimActivity extends Activity {
	
	//################ Super.AdvTrim Variable #####################

		public int CH1_REVData=0;
		public int CH2_REVData=0;
		public int CH3_REVData=1;
		public int CH4_REVData=0;
		public int CH5_REVData=0;
		public int CH6_REVData=0;
		public int CH7_REVData=0;
		public int CH8_REVData=0;
		public int SUBTRIM_Value01=0;
		public int SUBTRIM_Value02=0;
		public int SUBTRIM_Value03=0;
		public int SUBTRIM_Value04=0;
		public int SUBTRIM_Value05=0;
		public int SUBTRIM_Value06=0;
		public int SUBTRIM_Value07=0;
		public int SUBTRIM_Value08=0;
		public int EPAL_Value01=96;
		public int EPAL_Value02=96;
		public int EPAL_Value03=96;
		public int EPAL_Value04=96;
		public int EPAL_Value05=96;
		public int EPAL_Value06=96;
		public int EPAL_Value07=96;
		public int EPAL_Value08=96;
		public int EPAR_Value01=96;
		public int EPAR_Value02=96;
		public int EPAR_Value03=96;
		public int EPAR_Value04=96;
		public int EPAR_Value05=96;
		public int EPAR_Value06=96;
		public int EPAR_Value07=96;
		public int EPAR_Value08=96;
		public int FS_Value01=50;
		public int FS_Value02=50;
		public int FS_Value03=0;
		public int FS_Value04=50;
		public int FS_Value05=50;
		public int FS_Value06=50;
		public int FS_Value07=50;
		public int FS_Value08=50;
		public int DELAY_Value01=100;
		public int DELAY_Value02=100;
		public int DELAY_Value03=100;
		public int DELAY_Value04=100;
		public int DELAY_Value05=100;
		public int DELAY_Value06=100;
		public int DELAY_Value07=100;
		public int DELAY_Value08=100;
		
		public int ATTICH_Data=0;
		public int ATTI_Data1=14;
		public int ATTI_Data2=29;
		public int ATTI_Data3=44;
		public int ATTI_Data4=56;
		public int ATTI_Data5=69;
		public int ATTI_Data6=88;
		public int ELEMIX_Data=0;
		public int ELE_Data1=100;
		public int ELE_Data2=100;
		public int ELE_Data3=100;
		public int ELE_Data4=-100;
		public int ELE_Data5=100;
		public int ELE_Data6=100;
		public int VMIX_Data=0;
		public int V_Data1=50;
		public int V_Data2=-50;
		public int V_Data3=50;
		public int V_Data4=50;
		public int AUXCH1_Data=6;
		public int AUXCH2_Data=7;
		public int AUXCH3_Data=8;
		public int AUXCH4_Data=9;
		public int AUXCH5_Data=1;
		public int AUXCH6_Data=3;
		public int AUXCH7_Data=0;
		public int AUXCH8_Data=2;
	    /**
	     * Each alarm double is set from its int divided by 10 only when its record loads. Until
	     * then the doubles keep their own initial values, and rssiValarm_Data is never scaled.
	     */
	    public int VoltAlarm=37;
	    public int rxValarm_IntRx=40;
	    public int extValarm_IntTx=110;
	    public int rssiValarm_Data=-100; 
	    public int STKMODE_Data=1;
	    public double Valarm_Data=0.0;
	    public double rxValarm_Data=4.0;
	    public double extValarm_Data=11.0;	
		
		/**
		 * The PRM mix values are read from the G...Z record for mixes 1 and 2 and from the H...X
		 * record for mixes 3 and 4. Their two-digit values use an offset of 116.
		 */
		public int PRMMIX01_Data=0,PRMMAS01_Data=0,PRMSLA01_Data=3;
		public int PRM01_Data1=0,PRM01_Data2=0,PRM01_Data3=0;
		public int PRMMIX02_Data=0,PRMMAS02_Data=1,PRMSLA02_Data=5;
		public int PRM02_Data1=0,PRM02_Data2=0,PRM02_Data3=0;
		public int PRMMIX03_Data=0,PRMMAS03_Data=0,PRMSLA03_Data=3;
		public int PRM03_Data1=0,PRM03_Data2=0,PRM03_Data3=0;
		public int PRMMIX04_Data=0,PRMMAS04_Data=1,PRMSLA04_Data=5;
		public int PRM04_Data1=0,PRM04_Data2=0,PRM04_Data3=0;
		
		/**
		 * ThMix_Data and the idle, hold and cut fields below have no initializer. They start at 0
		 * until the H...X, L...Q or M...P record supplies them.
		 */
		public int ThMix_Data;
		
		public int IdleMix_Data,IdleSw_Data,IdlePosi_Data,IdleRate_Data;
		public int HoldMode_Data,HoldRate_Data;
		public int CutMix_Data,CutSw_Data,CutPosi_Data;
		public int CutRate_Data,CutThr_Data;

			/**
			 * Each array holds four entries, indexed 0 to 3 by the I...V record, one digit per
			 * entry.
			 */
			public int[] HeliCondMix=new int[4];
			public int[] HeliCondSw=new int[4];
			
			
			
			/******* START SHARE FILE **********/
			
			// The saved string is made of 81-character records; each record is only
			// read when its first and last characters carry the expected markers.
			@SuppressWarnings("unused")
			private void LoadFileData()
			{              
			    int Bytecount=0;
			    int iValue;
			    String Head_Str,Tail_Str;
			    // Any character that is not a decimal digit in a one-character field, or not a hex
			    // digit in a two-character field, makes the parse throw NumberFormatException.
			    // Nothing here catches it, so fields assigned before that point keep their new
			    // values, later ones keep their old values, and LimitAllData at the end is not
			    // reached.
			    SharedPreferences settings = getSharedPreferences("sp_demo", 0);
			    getfileStr = settings.getString("savefileStr", null);
			    Model_Str = settings.getString("model_name", null);
			    
			    // Every field is read at a fixed offset. Each later block checks the length again
			    // before touching its own 81 characters, so a string of, for example, 300
			    // characters loads records one to three and stops.
			    Bytecount=getfileStr.length();		    
			    Log.i("Blength", String.valueOf(Bytecount));
			   
			    // The first two records are loaded only together. A string of 81 to 161 characters
			    // loads neither of them, even when the S...Y record in it is complete. Past that
			    // gate, each record's markers are checked on their own, so one unmatched record
			    // leaves its fields as they were while the others still load.
			    if(Bytecount >= 162) 
			    {
					    String str1;
			    		// The first record spans indexes 0 to 80 inclusive. A one-character
			    		// substring's charAt(0) is the character at that index.
			    		Head_Str =getfileStr.substring(0,1); 
					    Tail_Str =getfileStr.substring(80,81);
			    		if(Head_Str.charAt(0) == 'S' && Tail_Str.charAt(0) == 'Y' )
					    {
						    str1 =getfileStr.substring(1,2); 
						    // Reverse flags are single decimal digits, and any digit from 0 to 9
						    // is taken as read.
						    CH1_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(2,3); 
						    CH2_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(3,4); 
						    CH3_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(4,5); 
						    CH4_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(5,6); 
						    CH5_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(6,7); 
						    CH6_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(7,8); 
						    CH7_REVData=Integer.parseInt(str1);
						    str1 =getfileStr.substring(8,9); 
						    CH8_REVData=Integer.parseInt(str1);
					        
						    str1 =getfileStr.substring(9,11); 
						    // This pair uses two hex digits offset by 120, so a sub-trim of 0 is
						    // stored as "78" (120). The pair covers -120 to 135, and "00" gives
						    // -120.
						    SUBTRIM_Value01=Integer.valueOf(str1, 16) - 120;	
						    str1 =getfileStr.substring(11,13); 
						    SUBTRIM_Value02=Integer.valueOf(str1, 16) - 120;
						    str1 =getfileStr.substring(13,15); 
						    SUBTRIM_Value03=Integer.valueOf(str1, 16) - 120;	
						    str1 =getfileStr.substring(15,17); 
						    SUBTRIM_Value04=Integer.valueOf(str1, 16) - 120;
						    str1 =getfileStr.substring(17,19); 
						    SUBTRIM_Value05=Integer.valueOf(str1, 16) - 120;	
						    str1 =getfileStr.substring(19,21); 
						    SUBTRIM_Value06=Integer.valueOf(str1, 16) - 120;
						    str1 =getfileStr.substring(21,23); 
						    SUBTRIM_Value07=Integer.valueOf(str1, 16) - 120;	
						    str1 =getfileStr.substring(23,25); 
						    SUBTRIM_Value08=Integer.valueOf(str1, 16) - 120;
						    
						    str1 =getfileStr.substring(25,27); 
						    // End points use an offset of 16: the default 96 is stored as "70"
						    // (112). Pairs below "10" decode to negative values.
						    EPAL_Value01=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(27,29); 
						    EPAL_Value02=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(29,31); 
						    EPAL_Value03=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(31,33); 
						    EPAL_Value04=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(33,35); 
						    EPAL_Value05=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(35,37); 
						    EPAL_Value06=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(37,39); 
						    EPAL_Value07=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(39,41); 
						    EPAL_Value08=Integer.valueOf(str1, 16) -16;
							
						    str1 =getfileStr.substring(41,43); 
						    EPAR_Value01=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(43,45); 
						    EPAR_Value02=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(45,47); 
						    EPAR_Value03=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(47,49); 
						    EPAR_Value04=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(49,51); 
						    EPAR_Value05=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(51,53); 
						    EPAR_Value06=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(53,55); 
						    EPAR_Value07=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(55,57); 
						    EPAR_Value08=Integer.valueOf(str1, 16) -16;
							
						    str1 =getfileStr.substring(57,59); 
						    // This uses the same offset of 16: the default 50 is stored as "42"
						    // (66), and FS_Value03's default of 0 as "10".
						    FS_Value01=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(59,61); 
						    FS_Value02=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(61,63); 
						    FS_Value03=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(63,65); 
						    FS_Value04=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(65,67); 
						    FS_Value05=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(67,69); 
						    FS_Value06=Integer.valueOf(str1, 16) -16;
						    str1 =getfileStr.substring(69,71); 
						    FS_Value07=Integer.valueOf(str1, 16) -16;	
						    str1 =getfileStr.substring(71,73); 
						    FS_Value08=Integer.valueOf(str1, 16) -16;
						    
						    str1 =getfileStr.substring(73,74); 
						    // AUX channels 5 to 8 come from this record as single decimal digits.
						    // Channels 1 to 4 are read from the M...P record, so each half can
						    // load without the other.
						    AUXCH5_Data=Integer.parseInt(str1);
						    str1 =getfileStr.substring(74,75); 
						    AUXCH6_Data=Integer.parseInt(str1);
						    str1 =getfileStr.substring(75,76); 
						    AUXCH7_Data=Integer.parseInt(str1);
						    str1 =getfileStr.substring(76,77); 
						    AUXCH8_Data=Integer.parseInt(str1);
						    
						    str1 =getfileStr.substring(77,79); 
						    // This is a hex pair minus 16, in tenths of a volt: the default 37 is
						    // stored as "35" (53).
						    VoltAlarm=Integer.valueOf(str1, 16) -16;
						    
						    // Valarm_Data is derived from VoltAlarm, so it must follow it. The
						    // cast comes before the division, so 37 gives 3.7 rather than 3.
						    Valarm_Data= (double) VoltAlarm/10;	
						    
						    str1 =getfileStr.substring(79,80); 
						    // The stored digit is one above the mode: '1' gives 0 and '2' gives 1.
						    // A '0' would give -1, and the next line turns that into 1 instead.
						    STKMODE_Data=Integer.parseInt(str1)-1;
						    if(STKMODE_Data<0)STKMODE_Data=1;
					}
				    // The G...Z markers at 81 and 161 are checked whether or not the S...Y record
				    // matched.
				    Head_Str =getfileStr.substring(81,82); 
				    Tail_Str =getfileStr.substring(161,162);
			    if(Head_Str.charAt(0) == 'G' && Tail_Str.charAt(0) == 'Z' )
			    {
				    str1 =getfileStr.substring(82,83); 
					ATTICH_Data=Integer.parseInt(str1);
				    
				    str1 =getfileStr.substring(83,85); 
				    // ATTI values use an offset of 16: the default 14 is stored as "1E" (30).
				    ATTI_Data1=Integer.valueOf(str1, 16) - 16;				    
				    str1 =getfileStr.substring(85,87); 
				    ATTI_Data2=Integer.valueOf(str1, 16) - 16;
				    str1 =getfileStr.substring(87,89); 
				    ATTI_Data3=Integer.valueOf(str1, 16) - 16;
				    str1 =getfileStr.substring(89,91); 
				    ATTI_Data4=Integer.valueOf(str1, 16) - 16;
				    str1 =getfileStr.substring(91,93); 
				    ATTI_Data5=Integer.valueOf(str1, 16) - 16;
				    str1 =getfileStr.substring(93,95); 
				    ATTI_Data6=Integer.valueOf(str1, 16) - 16;
				    
				    str1 =getfileStr.substring(95,96); 
				    ELEMIX_Data=Integer.parseInt(str1);				    
				    str1 =getfileStr.substring(96,98); 
				    // The six elevon values are stored in the order 1, 5, 2, 6, 3, 4, not in field
				    // order, so each offset must stay paired with its own field. The offset is
				    // 120: the default -100 is stored as "14" (20).
				    ELE_Data1=Integer.valueOf(str1, 16) - 120;				    
				    str1 =getfileStr.substring(98,100); 
				    ELE_Data5=Integer.valueOf(str1, 16) - 120;
				    str1 =getfileStr.substring(100,102); 
				    ELE_Data2=Integer.valueOf(str1, 16) - 120;				    
				    str1 =getfileStr.substring(102,104); 
				    ELE_Data6=Integer.valueOf(str1, 16) - 120;				    
				    str1 =getfileStr.substring(104,106); 
				    ELE_Data3=Integer.valueOf(str1, 16) - 120;				    
				    str1 =getfileStr.substring(106,108); 
				    ELE_Data4=Integer.valueOf(str1, 16) - 120;
				    
				    str1 =getfileStr.substring(108,109); 
				    VMIX_Data=Integer.parseInt(str1);
				    str1 =getfileStr.substring(109,111); 
				    // V-mix values use an offset of 116: the default 50 is stored as "A6" (166)
				    // and -50 as "42" (66).
				    V_Data1=Integer.valueOf(str1, 16) - 116;				    
				    str1 =getfileStr.substring(111,113); 
				    V_Data2=Integer.valueOf(str1, 16) - 116;
				    str1 =getfileStr.substring(113,115); 
				    V_Data3=Integer.valueOf(str1, 16) - 116;				    
				    str1 =getfileStr.substring(115,117); 
				    V_Data4=Integer.valueOf(str1, 16) - 116;
				    
				    // Position 117 is skipped, and the delays start at 118. Each delay uses an
				    // offset of 16, so the default 100 is stored as "74" (116).
				    str1 =getfileStr.substring(118,120); 
				    DELAY_Value01=Integer.valueOf(str1, 16) -16;	
				    str1 =getfileStr.substring(120,122); 
				    DELAY_Value02=Integer.valueOf(str1, 16) -16;
				    str1 =getfileStr.substring(122,124); 
				    DELAY_Value03=Integer.valueOf(str1, 16) -16;	
				    str1 =getfileStr.substring(124,126); 
				    DELAY_Value04=Integer.valueOf(str1, 16) -16;
				    str1 =getfileStr.substring(126,128); 
				    DELAY_Value05=Integer.valueOf(str1, 16) -16;	
				    str1 =getfileStr.substring(128,130); 
				    DELAY_Value06=Integer.valueOf(str1, 16) -16;
				    str1 =getfileStr.substring(130,132); 
				    DELAY_Value07=Integer.valueOf(str1, 16) -16;	
				    str1 =getfileStr.substring(132,134); 
				    DELAY_Value08=Integer.valueOf(str1, 16) -16;
				    
				    str1 =getfileStr.substring(134,135); 
				    DrCure_Mix=Integer.parseInt(str1);
				    str1 =getfileStr.substring(135,136); 
				    DrCure_Ch=Integer.parseInt(str1);
				    str1 =getfileStr.substring(136,138); 
				    DrUp_Data=Integer.valueOf(str1, 16) -16;
				    str1 =getfileStr.substring(138,140); 
				    DrDown_Data=Integer.valueOf(str1, 16) -16;
				    
				    // The stored order is Data2 for mixes 1 and 2, then Data3, then Data1, each
				    // with an offset of 116. Positions 158 to 160 are not read.
				    str1 =getfileStr.substring(140,142); 
				    PRM01_Data2=Integer.valueOf(str1, 16) -116;	
				    str1 =getfileStr.substring(142,144); 
				    PRM02_Data2=Integer.valueOf(str1, 16) -116;
				    str1 =getfileStr.substring(144,146); 
				    PRM01_Data3=Integer.valueOf(str1, 16) -116;				    
				    str1 =getfileStr.substring(146,148); 
				    PRM02_Data3=Integer.valueOf(str1, 16) -116;
				    str1 =getfileStr.substring(148,150); 
				    PRM01_Data1=Integer.valueOf(str1, 16) -116;	
				    str1 =getfileStr.substring(150,152); 
				    PRM02_Data1=Integer.valueOf(str1, 16) -116;
				    str1 =getfileStr.substring(152,153); 
				    PRMMAS01_Data=Integer.parseInt(str1);
				    str1 =getfileStr.substring(153,154); 
				    PRMMAS02_Data=Integer.parseInt(str1);				    
				    str1 =getfileStr.substring(154,155); 
				    PRMSLA01_Data=Integer.parseInt(str1);
				    str1 =getfileStr.substring(155,156); 
				    PRMSLA02_Data=Integer.parseInt(str1);
				    str1 =getfileStr.substring(156,157); 
				    PRMMIX01_Data=Integer.parseInt(str1);
				    str1 =getfileStr.substring(157,158); 
				    PRMMIX02_Data=Integer.parseInt(str1);
					
			    }
			   }
			    
			    Bytecount=getfileStr.length();	
				// The H...X record fills only columns 0 and 2 of DrCure_Rate and DrCure_Exp for
				// rows 0 to 3. Columns 1, 3 and 4 come from the I...V and J...U records, so a
				// table holds values from different records when only some of them match.
				if(Bytecount >= 243) {
					
				    Head_Str =getfileStr.substring(162,163); 
				    Tail_Str =getfileStr.substring(242,243);
				    if(Head_Str.charAt(0) == 'H' && Tail_Str.charAt(0) == 'X' )
				    {	
				    	String sTbTemp;
				    	sTbTemp =getfileStr.substring(163,165); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[0][0]=iValue-16;					    	
				    	sTbTemp =getfileStr.substring(165,167); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[1][0]=iValue-16;
				    	sTbTemp =getfileStr.substring(167,169); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[2][0]=iValue-16;				       
				    	sTbTemp =getfileStr.substring(169,171); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[3][0]=iValue-16;
				    	
				    	sTbTemp =getfileStr.substring(171,173); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[0][2]=iValue-16;					    	
				    	sTbTemp =getfileStr.substring(173,175); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[1][2]=iValue-16;
				    	sTbTemp =getfileStr.substring(175,177); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[2][2]=iValue-16;				       
				    	sTbTemp =getfileStr.substring(177,179); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Rate[3][2]=iValue-16;				       
				    	
				        sTbTemp =getfileStr.substring(179,180); 
				        PRMMIX03_Data=Integer.parseInt(sTbTemp);					        
				        sTbTemp =getfileStr.substring(180,181); 
				        PRMMAS03_Data=Integer.parseInt(sTbTemp);					        
				        sTbTemp =getfileStr.substring(181,182); 
				        PRMSLA03_Data=Integer.parseInt(sTbTemp);					        
					    sTbTemp =getfileStr.substring(182,184); 
					    PRM03_Data1=Integer.valueOf(sTbTemp, 16) -116;	
					    sTbTemp =getfileStr.substring(184,186); 
					    PRM03_Data2=Integer.valueOf(sTbTemp, 16) -116;
					    sTbTemp =getfileStr.substring(186,188); 
					    PRM03_Data3=Integer.valueOf(sTbTemp, 16) -116;				    
				        sTbTemp =getfileStr.substring(188,189); 
				        PRMMIX04_Data=Integer.parseInt(sTbTemp);					        
				        sTbTemp =getfileStr.substring(189,190); 
				        PRMMAS04_Data=Integer.parseInt(sTbTemp);					        
				        sTbTemp =getfileStr.substring(190,191); 
				        PRMSLA04_Data=Integer.parseInt(sTbTemp);					        
					    sTbTemp =getfileStr.substring(191,193); 
					    PRM04_Data1=Integer.valueOf(sTbTemp, 16) -116;	
					    sTbTemp =getfileStr.substring(193,195); 
					    PRM04_Data2=Integer.valueOf(sTbTemp, 16) -116;
					    sTbTemp =getfileStr.substring(195,197); 
					    PRM04_Data3=Integer.valueOf(sTbTemp, 16) -116;	
				        sTbTemp =getfileStr.substring(197,198); 
				        ThMix_Data=Integer.parseInt(sTbTemp);
				        sTbTemp =getfileStr.substring(198,199); 
				        ThPosi_Data=Integer.parseInt(sTbTemp);				        
				    	sTbTemp =getfileStr.substring(199,201); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[0][0]=iValue-16;					    	
				    	sTbTemp =getfileStr.substring(201,203); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[1][0]=iValue-16;
				    	sTbTemp =getfileStr.substring(203,205); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[2][0]=iValue-16;				       
				    	sTbTemp =getfileStr.substring(205,207); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[3][0]=iValue-16;
				    	sTbTemp =getfileStr.substring(207,209); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[4][0]=iValue-16;
				    	sTbTemp =getfileStr.substring(209,211); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[5][0]=iValue-16;
				    	sTbTemp =getfileStr.substring(211,213); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	ThPoint_Buff[6][0]=iValue-16;				    	

				        sTbTemp =getfileStr.substring(213,214); 
				        // DrCure_Posi[0] here, and DrCure_SW[0] below, are read again in the I...V
				        // and M...P records. When a later record matches it overwrites them, so
				        // the last matching record decides these two values.
				        DrCure_Posi[0]=Integer.parseInt(sTbTemp);					        
				    						    	
				    	sTbTemp =getfileStr.substring(214,216); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	// Exp values use an offset of 116 while rates use 16, so an Exp of 0 is
				    	// stored as "74" and a rate of 0 as "10".
				    	DrCure_Exp[0][0]=iValue-116;					    	
				    	sTbTemp =getfileStr.substring(216,218); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[1][0]=iValue-116;
				    	sTbTemp =getfileStr.substring(218,220); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[2][0]=iValue-116;				       
				    	sTbTemp =getfileStr.substring(220,222); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[3][0]=iValue-116;
				    	
				    	sTbTemp =getfileStr.substring(222,224); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[0][2]=iValue-116;					    	
				    	sTbTemp =getfileStr.substring(224,226); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[1][2]=iValue-116;
				    	sTbTemp =getfileStr.substring(226,228); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[2][2]=iValue-116;				       
				    	sTbTemp =getfileStr.substring(228,230); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	DrCure_Exp[3][2]=iValue-116;
				    		    
				    	// three decimal digits, in tenths of a volt
				    	sTbTemp =getfileStr.substring(230,231); 
				    	// The value is built one digit at a time, so "110" gives 1, then 11, then
				    	// 110. A leading '0' is accepted, and no sign can be stored here.
				    	iValue=Integer.parseInt(sTbTemp);
				    	sTbTemp =getfileStr.substring(231,232); 
				    	iValue=iValue*10+Integer.parseInt(sTbTemp);
				    	sTbTemp =getfileStr.substring(232,233); 
				    	iValue=iValue*10+Integer.parseInt(sTbTemp);
				    	extValarm_IntTx=iValue;
				    	// extValarm_Data must follow extValarm_IntTx. Dividing as a double keeps
				    	// the tenth, so "115" gives 11.5.
				    	extValarm_Data= (double) extValarm_IntTx/10;	

				    	sTbTemp =getfileStr.substring(233,235); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	// The offset is 120 with no scaling: the default -100 is stored as "14"
				    	// (20).
				    	rssiValarm_Data=iValue-120;
				    	
				    	sTbTemp =getfileStr.substring(235,236); 
				    	DrCure_SW[0]=Integer.parseInt(sTbTemp);

				    	sTbTemp =getfileStr.substring(236,238); 
				    	iValue=Integer.valueOf(sTbTemp, 16);
				    	// The hex pair minus 120 is in tenths of a volt, and the double follows
				    	// from it: "A0" is 160, which gives 40 and then 4.0.
				    	rxValarm_IntRx=iValue-120;
				    	rxValarm_Data= (double) rxValarm_IntRx/10;
				    	
				    }
				    
				    }
				    
				    Bytecount=getfileStr.length();	
					if(Bytecount >= 324) {
						
					    Head_Str =getfileStr.substring(243,244); 
					    Tail_Str =getfileStr.substring(323,324);
					    // The I...V record holds the trim, heli and gyro settings. It also holds
					    // columns 1, 3 and 4 of DrCure_Rate but only DrCure_Exp[0][1]; the other
					    // entries of those Exp columns come from the J...U record. Position 322 is
					    // not read.
					    if(Head_Str.charAt(0) == 'I' && Tail_Str.charAt(0) == 'V' )
					    {	
					       String sTbTemp;
					    	sTbTemp =getfileStr.substring(244,246); 
					    	// Trim status and step values use an offset of 16, so a stored "10"
					    	// gives 0.
					    	Trim_StatusData1=Integer.valueOf(sTbTemp, 16) -16;					    	
					    	sTbTemp =getfileStr.substring(246,248); 
					    	Trim_StatusData2=Integer.valueOf(sTbTemp, 16) -16;
					    	sTbTemp =getfileStr.substring(248,250); 
					    	Trim_StatusData3=Integer.valueOf(sTbTemp, 16) -16;					    	
					    	sTbTemp =getfileStr.substring(250,252); 
					    	Trim_StatusData4=Integer.valueOf(sTbTemp, 16) -16;
					    	
					    	sTbTemp =getfileStr.substring(252,254); 
					    	Trim_StepData1=Integer.valueOf(sTbTemp, 16) -16;
					    	sTbTemp =getfileStr.substring(254,256); 
					    	Trim_StepData2=Integer.valueOf(sTbTemp, 16) -16;
					    	sTbTemp =getfileStr.substring(256,258); 
					    	Trim_StepData3=Integer.valueOf(sTbTemp, 16) -16;					    	
					    	sTbTemp =getfileStr.substring(258,260); 
					    	Trim_StepData4=Integer.valueOf(sTbTemp, 16) -16;

					    	sTbTemp =getfileStr.substring(260,261); 
					    	Trim_SwData1=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(261,262); 
					    	Trim_SwData2=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(262,263); 
					    	Trim_SwData3=Integer.parseInt(sTbTemp);					    	
					    	sTbTemp =getfileStr.substring(263,264); 
					    	Trim_SwData4=Integer.parseInt(sTbTemp);
					    		
					    	sTbTemp =getfileStr.substring(264,265); 
					    	HeliCondMix[0]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(265,266); 
					    	HeliCondMix[1]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(266,267); 
					    	HeliCondMix[2]=Integer.parseInt(sTbTemp);					    	
					    	sTbTemp =getfileStr.substring(267,268); 
					    	HeliCondMix[3]=Integer.parseInt(sTbTemp);

					    	sTbTemp =getfileStr.substring(268,269); 
					    	HeliCondSw[0]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(269,270); 
					    	HeliCondSw[1]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(270,271); 
					    	HeliCondSw[2]=Integer.parseInt(sTbTemp);					    	
					    	sTbTemp =getfileStr.substring(271,272); 
					    	HeliCondSw[3]=Integer.parseInt(sTbTemp);					    	
					    	
					    	sTbTemp =getfileStr.substring(272,273); 
					    	HeliCondPosi[0]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(273,274); 
					    	HeliCondPosi[1]=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(274,275); 
					    	HeliCondPosi[2]=Integer.parseInt(sTbTemp);					    	
					    	sTbTemp =getfileStr.substring(275,276); 
					    	HeliCondPosi[3]=Integer.parseInt(sTbTemp);					    	

					    	sTbTemp =getfileStr.substring(276,277); 
					    	GyroMix_Data=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(277,278); 
					    	GyroSw_Data=Integer.parseInt(sTbTemp);
					    	sTbTemp =getfileStr.substring(278,279); 
					    	GyroMode_Data=Integer.parseInt(sTbTemp);

					    	sTbTemp =getfileStr.substring(279,281); 
					    	GyroNorm_Data=Integer.valueOf(sTbTemp, 16) -16;					    	
					    	sTbTemp =getfileStr.substring(281,283); 
					    	GyroIdle1_Data=Integer.valueOf(sTbTemp, 16) -16;
					    	sTbTemp =getfileStr.substring(283,285); 
					    	GyroIdle2_Data=Integer.valueOf(sTbTemp, 16) -16;					    	
					    	sTbTemp =getfileStr.substring(285,287); 
					    	GyroIdle3_Data=Integer.valueOf(sTbTemp, 16) -16;

					    	sTbTemp =getfileStr.substring(287,288); 
					    	Swash_Data=Integer.parseInt(sTbTemp);

					    	String sTbTemp1;
					    	 int iValue1;
					    	sTbTemp1 =getfileStr.substring(288,290); 
					    	iValue1=Integer.valueOf(sTbTemp1, 16);
					    	// Swash values use an offset of 16, like the rates that follow.
					    	SwashAFR[0]=iValue1-16;					    	
					    	sTbTemp1 =getfileStr.substring(290,292); 
					    	iValue1=Integer.valueOf(sTbTemp1, 16);
					    	SwashAFR[1]=iValue1-16;
					    	sTbTemp1 =getfileStr.substring(292,294); 
					    	iValue1=Integer.valueOf(sTbTemp1, 16);
					    	SwashAFR[2]=iValue1-16;				       
					    	sTbTemp1 =getfileStr.substring(294,295); 
						    // These overwrite the DrCure_SW[0] and DrCure_Posi[0] values read from
						    // the H...X record.
						    DrCure_SW[0]=Integer.parseInt(sTbTemp1);
						    sTbTemp1 =getfileStr.substring(295,296); 
						    DrCure_Posi[0]=Integer.parseInt(sTbTemp1);		
						    
					        sTbTemp1 =getfileStr.substring(296,298); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[0][1]=iValue1-16;					    	
					        sTbTemp1 =getfileStr.substring(298,300); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[0][3]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(300,302); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[0][4]=iValue1-16;				       
					        sTbTemp1 =getfileStr.substring(302,304); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[1][1]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(304,306); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[1][3]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(306,308); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[1][4]=iValue1-16;	

					        sTbTemp1 =getfileStr.substring(308,310); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[2][1]=iValue1-16;					    	
					        sTbTemp1 =getfileStr.substring(310,312); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[2][3]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(312,314); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[2][4]=iValue1-16;				       
					        sTbTemp1 =getfileStr.substring(314,316); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[3][1]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(316,318); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[3][3]=iValue1-16;
					        sTbTemp1 =getfileStr.substring(318,320); 
					        iValue1=Integer.valueOf(sTbTemp1, 16);
					        DrCure_Rate[3][4]=iValue1-16;	
					        
						    sTbTemp1 =getfileStr.substring(320,322); 
						    iValue1=Integer.valueOf(sTbTemp1, 16);
						    DrCure_Exp[0][1]=iValue1-116;					    	
						    
					    }
					    
					    }
					    
					    Bytecount=getfileStr.length();	
						if(Bytecount >= 405) {
							
						    Head_Str =getfileStr.substring(324,325); 
						    Tail_Str =getfileStr.substring(404,405);
						    // The J...U record holds the remaining DrCure_Exp entries,
						    // ThPoint_Buff columns 1 to 3, and rows 0 to 4 of PitPoint_Buff column
						    // 0. Rows 5 and 6 of that column are in the L...Q record, and position
						    // 403 is not read.
						    if(Head_Str.charAt(0) == 'J' && Tail_Str.charAt(0) == 'U' )
						    {	
					        String sTbTemp;
					        	sTbTemp =getfileStr.substring(325,327); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[0][3]=iValue-116;					    	
						    	sTbTemp =getfileStr.substring(327,329); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[0][4]=iValue-116;
						    	sTbTemp =getfileStr.substring(329,331); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[1][1]=iValue-116;				       
						    	sTbTemp =getfileStr.substring(331,333); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[1][3]=iValue-116;
								    	
						    	sTbTemp =getfileStr.substring(333,335); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[1][4]=iValue-116;					    	
						    	sTbTemp =getfileStr.substring(335,337); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[2][1]=iValue-116;
						    	sTbTemp =getfileStr.substring(337,339); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[2][3]=iValue-116;				       
						    	sTbTemp =getfileStr.substring(339,341); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[2][4]=iValue-116;
							    	
						    	sTbTemp =getfileStr.substring(341,343); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[3][1]=iValue-116;					    	
						    	sTbTemp =getfileStr.substring(343,345); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[3][3]=iValue-116;
						    	sTbTemp =getfileStr.substring(345,347); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	DrCure_Exp[3][4]=iValue-116;								    	

						    	sTbTemp =getfileStr.substring(347,348); 
						    	ThSw_Data=Integer.parseInt(sTbTemp);
							    
						    	sTbTemp =getfileStr.substring(348,350); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[0][1]=iValue-16;					    	
						    	sTbTemp =getfileStr.substring(350,352); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[1][1]=iValue-16;
						    	sTbTemp =getfileStr.substring(352,354); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[2][1]=iValue-16;				       
						    	sTbTemp =getfileStr.substring(354,356); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[3][1]=iValue-16;
						    	sTbTemp =getfileStr.substring(356,358); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[4][1]=iValue-16;
						    	sTbTemp =getfileStr.substring(358,360); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[5][1]=iValue-16;
						    	sTbTemp =getfileStr.substring(360,362); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[6][1]=iValue-16;				    	
						    	
						    	sTbTemp =getfileStr.substring(362,364); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[0][2]=iValue-16;					    	
						    	sTbTemp =getfileStr.substring(364,366); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[1][2]=iValue-16;
						    	sTbTemp =getfileStr.substring(366,368); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[2][2]=iValue-16;				       
						    	sTbTemp =getfileStr.substring(368,370); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[3][2]=iValue-16;
						    	sTbTemp =getfileStr.substring(370,372); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[4][2]=iValue-16;
						    	sTbTemp =getfileStr.substring(372,374); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[5][2]=iValue-16;
						    	sTbTemp =getfileStr.substring(374,376); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[6][2]=iValue-16;
						    	
						    	sTbTemp =getfileStr.substring(376,378); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[0][3]=iValue-16;					    	
						    	sTbTemp =getfileStr.substring(378,380); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[1][3]=iValue-16;
						    	sTbTemp =getfileStr.substring(380,382); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[2][3]=iValue-16;				       
						    	sTbTemp =getfileStr.substring(382,384); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[3][3]=iValue-16;
						    	sTbTemp =getfileStr.substring(384,386); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[4][3]=iValue-16;
						    	sTbTemp =getfileStr.substring(386,388); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[5][3]=iValue-16;
						    	sTbTemp =getfileStr.substring(388,390); 
						    	iValue=Integer.valueOf(sTbTemp, 16);
						    	ThPoint_Buff[6][3]=iValue-16;
						    	
					        sTbTemp =getfileStr.substring(390,391); 
					        PitMix_Data=Integer.parseInt(sTbTemp);	
					        sTbTemp =getfileStr.substring(391,392); 
					        PitSw_Data=Integer.parseInt(sTbTemp);	
					        sTbTemp =getfileStr.substring(392,393); 
					        PitPosi_Data=Integer.parseInt(sTbTemp);	
					        
					    	sTbTemp =getfileStr.substring(393,395); 
					    	iValue=Integer.valueOf(sTbTemp, 16);
					    	PitPoint_Buff[0][0]=iValue-16;					    	
					    	sTbTemp =getfileStr.substring(395,397); 
					    	iValue=Integer.valueOf(sTbTemp, 16);
					    	PitPoint_Buff[1][0]=iValue-16;
					    	sTbTemp =getfileStr.substring(397,399); 
					    	iValue=Integer.valueOf(sTbTemp, 16);
					    	PitPoint_Buff[2][0]=iValue-16;				       
					    	sTbTemp =getfileStr.substring(399,401); 
					    	iValue=Integer.valueOf(sTbTemp, 16);
					    	PitPoint_Buff[3][0]=iValue-16;
					    	sTbTemp =getfileStr.substring(401,403); 
					    	iValue=Integer.valueOf(sTbTemp, 16);
					    	PitPoint_Buff[4][0]=iValue-16;
						    	
						    }
						    
						    }
						    
						    Bytecount=getfileStr.length();	
							if(Bytecount >= 486) {
								
							    Head_Str =getfileStr.substring(405,406); 
							    Tail_Str =getfileStr.substring(485,486);
							    // The L...Q record first finishes PitPoint_Buff column 0 (rows 5
							    // and 6), begun in the J...U record, then fills columns 1 to 4 and
							    // the hold, cut and idle values. Positions 480 to 484 are not
							    // read.
							    if(Head_Str.charAt(0) == 'L' && Tail_Str.charAt(0) == 'Q' )
							    {	
					
							    	String sTbTemp;
							    	sTbTemp =getfileStr.substring(406,408); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[5][0]=iValue-16;
								    sTbTemp =getfileStr.substring(408,410); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[6][0]=iValue-16;			    
								      
								    sTbTemp =getfileStr.substring(410,412); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[0][1]=iValue-16;					    	
								    sTbTemp =getfileStr.substring(412,414); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[1][1]=iValue-16;
								    sTbTemp =getfileStr.substring(414,416); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[2][1]=iValue-16;				       
								    sTbTemp =getfileStr.substring(416,418); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[3][1]=iValue-16;
								    sTbTemp =getfileStr.substring(418,420); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[4][1]=iValue-16;
								    sTbTemp =getfileStr.substring(420,422); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[5][1]=iValue-16;
								    sTbTemp =getfileStr.substring(422,424); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[6][1]=iValue-16;				    	
								    
								    sTbTemp =getfileStr.substring(424,426); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[0][2]=iValue-16;					    	
								    sTbTemp =getfileStr.substring(426,428); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[1][2]=iValue-16;
								    sTbTemp =getfileStr.substring(428,430); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[2][2]=iValue-16;				       
								    sTbTemp =getfileStr.substring(430,432); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[3][2]=iValue-16;
								    sTbTemp =getfileStr.substring(432,434); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[4][2]=iValue-16;
								    sTbTemp =getfileStr.substring(434,436); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[5][2]=iValue-16;
								    sTbTemp =getfileStr.substring(436,438); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[6][2]=iValue-16;
								    
								    sTbTemp =getfileStr.substring(438,440); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[0][3]=iValue-16;					    	
								    sTbTemp =getfileStr.substring(440,442); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[1][3]=iValue-16;
								    sTbTemp =getfileStr.substring(442,444); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[2][3]=iValue-16;				       
								    sTbTemp =getfileStr.substring(444,446); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[3][3]=iValue-16;
								    sTbTemp =getfileStr.substring(446,448); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[4][3]=iValue-16;
								    sTbTemp =getfileStr.substring(448,450); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[5][3]=iValue-16;
								    sTbTemp =getfileStr.substring(450,452); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[6][3]=iValue-16;
								    
								    sTbTemp =getfileStr.substring(452,454); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[0][4]=iValue-16;					    	
								    sTbTemp =getfileStr.substring(454,456); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[1][4]=iValue-16;
								    sTbTemp =getfileStr.substring(456,458); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[2][4]=iValue-16;				       
								    sTbTemp =getfileStr.substring(458,460); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[3][4]=iValue-16;
								    sTbTemp =getfileStr.substring(460,462); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[4][4]=iValue-16;
								    sTbTemp =getfileStr.substring(462,464); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[5][4]=iValue-16;
								    sTbTemp =getfileStr.substring(464,466); 
								    iValue=Integer.valueOf(sTbTemp, 16);
								    PitPoint_Buff[6][4]=iValue-16;
								    
								    sTbTemp =getfileStr.substring(466,468); 
								    // HoldRate_Data is read here, while HoldMode_Data comes from
								    // the M...P record.
								    HoldRate_Data=Integer.valueOf(sTbTemp, 16)-16;
								    sTbTemp =getfileStr.substring(468,469); 
								    CutMix_Data=Integer.parseInt(sTbTemp);	
								    
								    sTbTemp =getfileStr.substring(469,471); 
								    CutRate_Data=Integer.valueOf(sTbTemp, 16)-16;
								    sTbTemp =getfileStr.substring(471,473); 
								    CutThr_Data=Integer.valueOf(sTbTemp, 16)-16;
								    sTbTemp =getfileStr.substring(473,474); 
								    CutSw_Data=Integer.parseInt(sTbTemp);	
								    sTbTemp =getfileStr.substring(474,475); 
								    CutPosi_Data=Integer.parseInt(sTbTemp);	
					
								    sTbTemp =getfileStr.substring(475,476); 
								    IdleMix_Data=Integer.parseInt(sTbTemp);	
							        sTbTemp =getfileStr.substring(476,478); 
							        IdleRate_Data=Integer.valueOf(sTbTemp, 16)-16;
							        sTbTemp =getfileStr.substring(478,479); 
							        IdleSw_Data=Integer.parseInt(sTbTemp);	
							        sTbTemp =getfileStr.substring(479,480); 
							        IdlePosi_Data=Integer.parseInt(sTbTemp);	

							    }
							    
							    }
							    
					            Bytecount=getfileStr.length();	
								if(Bytecount >= 567) {
									
								    Head_Str =getfileStr.substring(486,487); 
								    Tail_Str =getfileStr.substring(566,567);
								    // The M...P record sets DrCure_SW and DrCure_Posi for all four
								    // rows, overwriting index 0 from the earlier records, and also
								    // sets AUX channels 1 to 4. Positions 512 to 565 are not read.
								    if(Head_Str.charAt(0) == 'M' && Tail_Str.charAt(0) == 'P' )
								    {	
								    
							    	String sTbTemp;
								    sTbTemp =getfileStr.substring(487,488); 
								    DrCure_SW[0]=Integer.parseInt(sTbTemp);
								    sTbTemp =getfileStr.substring(488,489); 
								    DrCure_SW[1]=Integer.parseInt(sTbTemp);					        
								    sTbTemp =getfileStr.substring(489,490); 
								    DrCure_SW[2]=Integer.parseInt(sTbTemp);					        
								    sTbTemp =getfileStr.substring(490,491); 
								    DrCure_SW[3]=Integer.parseInt(sTbTemp);					        
								    sTbTemp =getfileStr.substring(491,492); 
								    DrCure_Posi[0]=Integer.parseInt(sTbTemp);
								    sTbTemp =getfileStr.substring(492,493); 
								    DrCure_Posi[1]=Integer.parseInt(sTbTemp);					        
								    sTbTemp =getfileStr.substring(493,494); 
								    DrCure_Posi[2]=Integer.parseInt(sTbTemp);					        
								    sTbTemp =getfileStr.substring(494,495); 
								    DrCure_Posi[3]=Integer.parseInt(sTbTemp);		
								    sTbTemp =getfileStr.substring(495,496); 
								    HoldMode_Data=Integer.parseInt(sTbTemp);
								    
								    sTbTemp =getfileStr.substring(496,498); 
								    // The AVC gains use the same offset of 16 as the gyro values
								    // in the I...V record.
								    GyroNorm_AVC=Integer.valueOf(sTbTemp, 16) -16;					    	
								    sTbTemp =getfileStr.substring(498,500); 
								    GyroIdle1_AVC=Integer.valueOf(sTbTemp, 16) -16;
								    sTbTemp =getfileStr.substring(500,502); 
								    GyroIdle2_AVC=Integer.valueOf(sTbTemp, 16) -16;					    	
								    sTbTemp =getfileStr.substring(502,504); 
								    GyroIdle3_AVC=Integer.valueOf(sTbTemp, 16) -16;
								    sTbTemp =getfileStr.substring(504,506); 
								    GyroHold_AVC=Integer.valueOf(sTbTemp, 16) -16;
								    
								    sTbTemp =getfileStr.substring(506,507); 
								    AUXCH1_Data=Integer.parseInt(sTbTemp);
								    sTbTemp =getfileStr.substring(507,508); 
								    AUXCH2_Data=Integer.parseInt(sTbTemp);
								    sTbTemp =getfileStr.substring(508,509); 
								    AUXCH3_Data=Integer.parseInt(sTbTemp);					    	
								    sTbTemp =getfileStr.substring(509,510); 
								    AUXCH4_Data=Integer.parseInt(sTbTemp);
								    
								    sTbTemp =getfileStr.substring(510,512); 
								    GyroHold_Data=Integer.valueOf(sTbTemp, 16) -16;					    	
								    
								    }
				
							       
							    }
							    
					
							    
					// This runs after all the record blocks, even when none matched, so it sees
					// loaded values and initial field values alike.
					LimitAllData();
			}
			
			/****** END SHARE FILE ******/

}
