package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * This class keeps every transmitter setting as a public int or double field. The initializers are
 * the values in effect until GetAllData() replaces them.
 */
public class AdvPrmActivity extends Activity {
	//--データ
	public int CH1_REVData = 0; public  int CH2_REVData = 0; public  int CH3_REVData = 1;
	public int CH4_REVData = 0; public  int  CH5_REVData = 0; public  int CH6_REVData = 0;
	public int CH7_REVData = 0; public  int CH8_REVData = 0;
	
	public int SUBTRIM_Value01 =0; public  int SUBTRIM_Value02 = 0; public  int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0; public  int SUBTRIM_Value05 = 0; public  int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0; public  int SUBTRIM_Value08  = 0;
	
	/**
	 * Left and right end-point values are kept separately for each of the eight channels.
	 */
	public int EPAL_Value01 = 96; public  int EPAL_Value02 = 96; public  int EPAL_Value03 = 96;
	public int EPAL_Value04 = 96;	public int EPAL_Value05 = 96; public  int EPAL_Value06 = 96;
	public int EPAL_Value07 = 96; public  int EPAL_Value08 = 96;
	
	public int EPAR_Value01 = 96;	public  int EPAR_Value02 = 96; public  int EPAR_Value03 = 96;
	public int EPAR_Value04 = 96;	public int EPAR_Value05 = 96; public  int EPAR_Value06 = 96;
	public int EPAR_Value07 = 96; public  int EPAR_Value08 = 96;
	
	/**
	 * Channel 3 starts with a fail-safe value of 0, and the others start at 50.
	 */
	public int FS_Value01 = 50;	public  int FS_Value02 = 50; public  int FS_Value03 = 0;
	public int FS_Value04 = 50;	public int FS_Value05 = 50; public  int FS_Value06 = 50;
	public int FS_Value07 = 50; public  int FS_Value08 = 50;
	
	public int DELAY_Value01 = 100;	public  int DELAY_Value02 = 100; public  int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;	public int DELAY_Value05 = 100; public  int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100; public  int DELAY_Value08 = 100;
	
	/**
	 * The six ATTI points ascend from 14 to 88.
	 */
	public int ATTICH_Data = 0;	public  int ATTI_Data1 = 14; public  int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;	public int ATTI_Data4 = 56; public  int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88; 
	
	/**
	 * ELE_Data4 is the only negative default in this group, at -100.
	 */
	public int ELEMIX_Data = 0;	public  int ELE_Data1 = 100; public  int ELE_Data2 = 100;
	public int ELE_Data3 = 100;	public int ELE_Data4 = -100; public  int ELE_Data5 = 100;
	public int ELE_Data6 = 100; 
	
	/**
	 * V_Data2 starts negative (-50), while the other three start at +50.
	 */
	public int VMIX_Data = 0;	public  int V_Data1 = 50; public  int V_Data2 =  -50;
	public int V_Data3 = 50;	public int V_Data4 = 50;
	
	/**
	 * Each AUX slot starts with a different value from 0 to 9, and the values are not in slot
	 * order.
	 */
	public int AUXCH1_Data = 6;	public  int AUXCH2_Data = 7; public  int AUXCH3_Data = 8;
	public int AUXCH4_Data = 9;	public int AUXCH5_Data = 1; public  int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0; public  int AUXCH8_Data = 2;
	
	/**
	 * VoltAlarm is in tenths, so 37 stands for 3.7. Valarm_Data below is derived from it.
	 */
	public int VoltAlarm = 37;
	/**
	 * This is also in tenths: 40 gives a derived rxValarm_Data of 4.0.
	 */
	public int rxValarm_IntRx = 40;
	/**
	 * This is also in tenths: 110 gives a derived extValarm_Data of 11.0.
	 */
	public int extValarm_IntTx = 110;
	public int rssiValarm_Data = -100;
	public int STKMODE_Data = 1;
	public int Version_Data = 870;
	public int First_Data = 0;
	
	/**
	 * Valarm_Data starts at 0.0, not 3.7. It only follows VoltAlarm once stored settings are
	 * loaded.
	 */
	public double Valarm_Data =0.0; public  double rxValarm_Data = 4.0; public  double extValarm_Data= 11.0;
	
	public int PRMMIX01_Data = 0; public int PRMMAS01_Data = 0; public int PRMSLA01_Data = 3;
	public int PRM01_Data1 = 0;	public int PRM01_Data2 = 0; public int PRM01_Data3 = 0;
	
	public int PRMMIX02_Data = 0; public int PRMMAS02_Data = 1; public int PRMSLA02_Data = 5;
	public int PRM02_Data1 = 0;	public int PRM02_Data2 = 0; public int PRM02_Data3 = 0;
	
	public int PRMMIX03_Data = 0; public int PRMMAS03_Data = 0; public int PRMSLA03_Data = 3;
	public int PRM03_Data1 = 0;	public int PRM03_Data2 = 0; public int PRM03_Data3 = 0;
	
	public int PRMMIX04_Data = 0; public int PRMMAS04_Data = 1; public int PRMSLA04_Data = 5;
	public int PRM04_Data1 = 0;	public int PRM04_Data2 = 0; public int PRM04_Data3 = 0;
	
	/**
	 * The four slots of HeliCondMix match the Idle 1 to 3 and Hold keys read in GetAllData().
	 */
	public int[] HeliCondMix = new int[4];
	public int HoldRate_Data,CutMix_Data,CutRate_Data,CutThr_Data,CutSw_Data,CutPosi_Data;
	public int IdleMix_Data,IdleRate_Data,IdleSw_Data,IdlePosi_Data;
	
	// Loads all saved settings; on first run (no marker value 870) resets to defaults instead.
	private void GetAllData()
	{
		// Every setting lives in the single private preferences file "sp_demo". Reads and writes
		// must use this same name to see the same values.
		SharedPreferences prf = getSharedPreferences("sp_demo", MODE_PRIVATE);
		First_Data = prf.getInt("First_Data",0);
		// Any stored marker other than 870, including the absent-key fallback of 0, counts as a
		// first run. First_Data is set to 870 before RestData() so the field already holds the
		// marker when the defaults are applied.
		if(First_Data !=870) {
			First_Data = 870;
			RestData();
		}else{
			CH1_REVData = prf.getInt("CH1_REV" , 0);
			CH2_REVData = prf.getInt("CH2_REV" , 0);
			CH3_REVData = prf.getInt("CH3_REV" , 1);
			CH4_REVData = prf.getInt("CH4_REV" , 0);
			CH5_REVData = prf.getInt("CH5_REV" , 0);
			CH6_REVData = prf.getInt("CH6_REV" , 0);
			CH7_REVData = prf.getInt("CH7_REV" , 0);
			CH8_REVData = prf.getInt("CH8_REV" , 0);
			SUBTRIM_Value01 = prf.getInt("CH1_SUB" , 0);
			SUBTRIM_Value02 = prf.getInt("CH2_SUB" , 0);
			SUBTRIM_Value03 = prf.getInt("CH3_SUB" , 0);
			SUBTRIM_Value04 = prf.getInt("CH4_SUB" , 0);
			SUBTRIM_Value05 = prf.getInt("CH5_SUB" , 0);
			SUBTRIM_Value06 = prf.getInt("CH6_SUB" , 0);
			SUBTRIM_Value07 = prf.getInt("CH7_SUB" , 0);
			SUBTRIM_Value08 = prf.getInt("CH8_SUB" , 0);
			// A key missing from storage yields 100 here, whereas the field initializer starts at
			// 96.
			EPAL_Value01 = prf.getInt("CH1_EPAL" , 100);
			EPAL_Value02 = prf.getInt("CH2_EPAL" , 100);
			EPAL_Value03 = prf.getInt("CH3_EPAL" , 100);
			EPAL_Value04 = prf.getInt("CH4_EPAL" , 100);
			EPAL_Value05 = prf.getInt("CH5_EPAL" , 100);
			EPAL_Value06 = prf.getInt("CH6_EPAL" , 100);
			EPAL_Value07 = prf.getInt("CH7_EPAL" , 100);
			EPAL_Value08 = prf.getInt("CH8_EPAL" , 100);
			EPAR_Value01 = prf.getInt("CH1_EPAR" , 100);
			EPAR_Value02 = prf.getInt("CH2_EPAR" , 100);
			EPAR_Value03 = prf.getInt("CH3_EPAR" , 100);
			EPAR_Value04 = prf.getInt("CH4_EPAR" , 100);
			EPAR_Value05 = prf.getInt("CH5_EPAR" , 100);
			EPAR_Value06 = prf.getInt("CH6_EPAR" , 100);
			EPAR_Value07 = prf.getInt("CH7_EPAR" , 100);
			EPAR_Value08 = prf.getInt("CH8_EPAR" , 100);
			FS_Value01 = prf.getInt("CH1_FS" , 50);
			FS_Value02 = prf.getInt("CH2_FS" , 50);
			FS_Value03 = prf.getInt("CH3_FS" , 0);
			FS_Value04 = prf.getInt("CH4_FS" , 50);
			FS_Value05 = prf.getInt("CH5_FS" , 50);
			FS_Value06 = prf.getInt("CH6_FS" , 50);
			FS_Value07 = prf.getInt("CH7_FS" , 50);
			FS_Value08 = prf.getInt("CH8_FS" , 50);
			DELAY_Value01 = prf.getInt("CH1_DELAY" , 100);
			DELAY_Value02 = prf.getInt("CH2_DELAY" , 100);
			DELAY_Value03 = prf.getInt("CH3_DELAY" , 100);
			DELAY_Value04 = prf.getInt("CH4_DELAY" , 100);
			DELAY_Value05 = prf.getInt("CH5_DELAY" , 100);
			DELAY_Value06 = prf.getInt("CH6_DELAY" , 100);
			DELAY_Value07 = prf.getInt("CH7_DELAY" , 100);
			DELAY_Value08 = prf.getInt("CH8_DELAY" , 100);
			ATTICH_Data = prf.getInt("ATTICH" , 4);
			ATTI_Data1 = prf.getInt("ATTID1" , 14);
			ATTI_Data2 = prf.getInt("ATTID2" , 29);
			ATTI_Data3 = prf.getInt("ATTID3" , 44);
			ATTI_Data4 = prf.getInt("ATTID4" , 56);
			ATTI_Data5 = prf.getInt("ATTID5" , 69);
			ATTI_Data6 = prf.getInt("ATTID6" , 88);
			ELEMIX_Data = prf.getInt("ELEMIX" , 0);
			ELE_Data1 = prf.getInt("ELED1" , 100);
			ELE_Data2 = prf.getInt("ELED2" , 100);
			ELE_Data3 = prf.getInt("ELED3" , 100);
			ELE_Data4 = prf.getInt("ELED4" , -100);
			ELE_Data5 = prf.getInt("ELED5" , 100);
			ELE_Data6 = prf.getInt("ELED6" , 100);
			VMIX_Data = prf.getInt("VMIX" , 0);
			V_Data1 = prf.getInt("VD1" , 50);
			V_Data2 = prf.getInt("VD2" , -50);
			V_Data3 = prf.getInt("VD3" , 50);
			V_Data4 = prf.getInt("VD4" , 50);
			AUXCH1_Data = prf.getInt("AUXCH1" , 6);
			AUXCH2_Data = prf.getInt("AUXCH2" , 7);
			AUXCH3_Data = prf.getInt("AUXCH3" , 8);
			AUXCH4_Data = prf.getInt("AUXCH4" , 9);
			AUXCH5_Data = prf.getInt("AUXCH5" , 1);
			AUXCH6_Data = prf.getInt("AUXCH6" , 3);
			AUXCH7_Data = prf.getInt("AUXCH7" , 0);
			AUXCH8_Data = prf.getInt("AUXCH8" , 2);
			VoltAlarm = prf.getInt("VoltAlarm" , 37);
			rxValarm_IntRx = prf.getInt("rxValarm_IntRx" , 40);
			extValarm_IntTx = prf.getInt("extValarm_IntTx" , 110);
			rssiValarm_Data = prf.getInt("rssiValarm_Data" , -100);
			STKMODE_Data = prf.getInt("STKMODE" , 1);
			// The Version_Data fallback equals the first-run marker value 870.
			Version_Data = prf.getInt("Version_Data" , 870);
			// Alarm thresholds are stored as integer tenths. The cast to double keeps the
			// fraction, so 37 becomes 3.7 rather than 3. Likewise 40 becomes 4.0 and 110 becomes
			// 11.0. These doubles are recomputed only on this stored-settings branch.
			Valarm_Data = (double)VoltAlarm/10.0;
			rxValarm_Data = (double)rxValarm_IntRx/10.0;
			extValarm_Data = (double)extValarm_IntTx/10.0;
			PRMMIX01_Data = prf.getInt("PRMMIX01" , 0); PRMMAS01_Data = prf.getInt("PRMMAS01" , 0); PRMSLA01_Data = prf.getInt("PRMSLA01" , 1);
			PRM01_Data1 = prf.getInt("PRM01D1" , 100); PRM01_Data2 = prf.getInt("PRM01D2" , 100); PRM01_Data3 = prf.getInt("PRM01D3" , 100);
			PRMMIX02_Data = prf.getInt("PRMMIX02" , 0); PRMMAS02_Data = prf.getInt("PRMMAS02" , 1); PRMSLA02_Data = prf.getInt("PRMSLA02" , 2);
			PRM02_Data1 = prf.getInt("PRM02D1" , 100); PRM02_Data2 = prf.getInt("PRM02D2" , 100); PRM02_Data3 = prf.getInt("PRM02D3" , 100);
			// The keys for mixes 03 and 04 carry a "_Data" suffix, unlike mixes 01 and 02. Each
			// key must stay spelled exactly as written, or getInt silently returns the fallback.
			PRMMIX03_Data = prf.getInt("PRMMIX03_Data" , 0); PRMMAS03_Data = prf.getInt("PRMMAS03_Data" , 3); PRMSLA03_Data = prf.getInt("PRMSLA03_Data" , 4);
			PRM03_Data1 = prf.getInt("PRM03_Data1" , 100); PRM03_Data2 = prf.getInt("PRM03_Data2" , 100); PRM03_Data3 = prf.getInt("PRM03_Data3" , 100);
			PRMMIX04_Data = prf.getInt("PRMMIX04_Data" , 0); PRMMAS04_Data = prf.getInt("PRMMAS04_Data" , 4); PRMSLA04_Data = prf.getInt("PRMSLA04_Data" , 5);
			PRM04_Data1 = prf.getInt("PRM04_Data1" , 100); PRM04_Data2 = prf.getInt("PRM04_Data2" , 100); PRM04_Data3 = prf.getInt("PRM04_Data3" , 100);
			// Slots 0 to 2 of HeliCondMix, HeliCondSw and HeliCondPosi are Idle 1 to 3, and slot 3
			// is Hold.
			HeliCondMix[0] = prf.getInt("Idl1Mix_Data" , 0);	HeliCondMix[1] = prf.getInt("Idl2Mix_Data" , 0);  
			HeliCondMix[2] = prf.getInt("Idl3Mix_Data" , 0);	HeliCondMix[3] = prf.getInt("HoldMix_Data" , 0);    
			HeliCondSw[0] = prf.getInt("Idl1Sw_Data" , 0);  HeliCondSw[1] = prf.getInt("Idl2Sw_Data" , 0); 
			HeliCondSw[2] = prf.getInt("Idl3Sw_Data" , 1);  HeliCondSw[3] = prf.getInt("HoldSw_Data" , 1);   
			HeliCondPosi[0] = prf.getInt("Idl1Pos_Data" , 1); HeliCondPosi[1] = prf.getInt("Idl2Pos_Data" , 2);
			HeliCondPosi[2] = prf.getInt("Idl3Pos_Data" , 1); HeliCondPosi[3] = prf.getInt("HoldPos_Data" , 2);
			AdvPage_Num = prf.getInt("AdvPage_Num" , 0);
			GyroStatus_Data = prf.getInt("GyroStatus_Data" , 0);
			GyroMix_Data = prf.getInt("GyroMix_Data" , 0);
			GyroMode_Data = prf.getInt("GyroMode_Data" , 0);
			GyroSw_Data = prf.getInt("GyroSw_Data" , 0);
			GyroNorm_Data = prf.getInt("GyroNorm_Data" , 0);
			GyroIdle1_Data = prf.getInt("GyroIdle1_Data" , 50);
			GyroIdle2_Data = prf.getInt("GyroIdle2_Data" , 100);
			GyroIdle3_Data = prf.getInt("GyroIdle3_Data" , 25);
			GyroHold_Data = prf.getInt("GyroHold_Data" , 75);
			DrUp_Data = prf.getInt("DRUP_Data" , 100);
			DrDown_Data = prf.getInt("DRDOWN_Data" , 100);
			DrCure_Mix = prf.getInt("DrCure_Mix" , 0);
			DrCure_Ch = prf.getInt("DrCure_Ch" , 0);
			// The brackets are part of the literal key strings, not array indexing.
			DrCure_SW[0] = prf.getInt("DrCure_SW[0]" , 0); DrCure_SW[1] = prf.getInt("DrCure_SW[1]" , 0);  
			DrCure_SW[2] = prf.getInt("DrCure_SW[2]" , 0); DrCure_SW[3] = prf.getInt("DrCure_SW[3]" , 0);   
			DrCure_Posi[0] = prf.getInt("DrCure_Posi[0]" , 2); DrCure_Posi[1] = prf.getInt("DrCure_Posi[1]" , 2);
			DrCure_Posi[2] = prf.getInt("DrCure_Posi[2]" , 2); DrCure_Posi[3] = prf.getInt("DrCure_Posi[3]" , 2);
			// The first index of DrCure_Rate is the channel (0 to 3). The second is the condition:
			// 0 is Norm, 1 to 3 are Idle 1 to 3, and 4 is Hold.
			DrCure_Rate[0][0] = prf.getInt("DrCh1_NormRate" , 100); DrCure_Rate[0][1] = prf.getInt("DrCh1_Idl1Rate" , 100);   
			DrCure_Rate[0][2] = prf.getInt("DrCh1_Idl2Rate" , 100); DrCure_Rate[0][3] = prf.getInt("DrCh1_Idl3Rate" , 100);
			DrCure_Rate[0][4] = prf.getInt("DrCh1_HoldRate" , 100);                         	
			DrCure_Rate[1][0] = prf.getInt("DrCh2_NormRate" , 100); DrCure_Rate[1][1] = prf.getInt("DrCh2_Idl1Rate" , 100);   
			DrCure_Rate[1][2] = prf.getInt("DrCh2_Idl2Rate" , 100); DrCure_Rate[1][3] = prf.getInt("DrCh2_Idl3Rate" , 100);
			DrCure_Rate[1][4] = prf.getInt("DrCh2_HoldRate" , 100);                                                  	
			DrCure_Rate[2][0] = prf.getInt("DrCh3_NormRate" , 100); DrCure_Rate[2][1] = prf.getInt("DrCh3_Idl1Rate" , 100);   
			DrCure_Rate[2][2] = prf.getInt("DrCh3_Idl2Rate" , 100); DrCure_Rate[2][3] = prf.getInt("DrCh3_Idl3Rate" , 100);
			DrCure_Rate[2][4] = prf.getInt("DrCh3_HoldRate" , 100);                                                  	
			DrCure_Rate[3][0] = prf.getInt("DrCh4_NormRate" , 100); DrCure_Rate[3][1] = prf.getInt("DrCh4_Idl1Rate" , 100);   
			DrCure_Rate[3][2] = prf.getInt("DrCh4_Idl2Rate" , 100); DrCure_Rate[3][3] = prf.getInt("DrCh4_Idl3Rate" , 100);
			DrCure_Rate[3][4] = prf.getInt("DrCh4_HoldRate" , 100);                                                 	
			DrCure_Exp[0][0] = prf.getInt("DrCh1_NormExp" , 0); DrCure_Exp[0][1] = prf.getInt("DrCh1_Idl1Exp" , 0);            
			DrCure_Exp[0][2] = prf.getInt("DrCh1_Idl2Exp" , 0); DrCure_Exp[0][3] = prf.getInt("DrCh1_Idl3Exp" , 0);                             
			DrCure_Exp[0][4] = prf.getInt("DrCh1_HoldExp" , 0);                                                 
			DrCure_Exp[1][0] = prf.getInt("DrCh2_NormExp" , 0); DrCure_Exp[1][1] = prf.getInt("DrCh2_Idl1Exp" , 0);            
			DrCure_Exp[1][2] = prf.getInt("DrCh2_Idl2Exp" , 0); DrCure_Exp[1][3] = prf.getInt("DrCh2_Idl3Exp" , 0);                             
			DrCure_Exp[1][4] = prf.getInt("DrCh2_HoldExp" , 0);                                                 
			DrCure_Exp[2][0] = prf.getInt("DrCh2_NormExp" , 0); DrCure_Exp[2][1] = prf.getInt("DrCh2_Idl1Exp" , 0);            
			DrCure_Exp[2][2] = prf.getInt("DrCh2_Idl2Exp" , 0); DrCure_Exp[2][3] = prf.getInt("DrCh2_Idl3Exp" , 0);                             
			DrCure_Exp[2][4] = prf.getInt("DrCh2_HoldExp" , 0);                                                 
			DrCure_Exp[3][0] = prf.getInt("DrCh4_NormExp" , 0); DrCure_Exp[3][1] = prf.getInt("DrCh4_Idl1Exp" , 0);            
			DrCure_Exp[3][2] = prf.getInt("DrCh4_Idl2Exp" , 0); DrCure_Exp[3][3] = prf.getInt("DrCh4_Idl3Exp" , 0);                            
			DrCure_Exp[3][4] = prf.getInt("DrCh4_HoldExp" , 0);  
			ThMix_Data = prf.getInt("ThMix_Data" , 0);
			ThSw_Data = prf.getInt("ThSw_Data" , 0);
			ThPosi_Data = prf.getInt("ThPosi_Data" , 2);
			// ThPoint_Buff is indexed [point][condition]. It holds seven curve points for each of
			// the same five conditions, with defaults spread from 0 to 100.
			ThPoint_Buff[0][0] = prf.getInt("ThPoint_NormData1" , 0);  ThPoint_Buff[1][0] = prf.getInt("ThPoint_NormData2" , 16);
			ThPoint_Buff[2][0] = prf.getInt("ThPoint_NormData3" , 33); ThPoint_Buff[3][0] = prf.getInt("ThPoint_NormData4" , 50);
			ThPoint_Buff[4][0] = prf.getInt("ThPoint_NormData5" , 67); ThPoint_Buff[5][0] = prf.getInt("ThPoint_NormData6" , 84);
			ThPoint_Buff[6][0] = prf.getInt("ThPoint_NormData7" , 100);   
			ThPoint_Buff[0][1] = prf.getInt("ThPoint_Idl1Data1" , 0);  ThPoint_Buff[1][1] = prf.getInt("ThPoint_Idl1Data2" , 16);
			ThPoint_Buff[2][1] = prf.getInt("ThPoint_Idl1Data3" , 33); ThPoint_Buff[3][1] = prf.getInt("ThPoint_Idl1Data4" , 50);
			ThPoint_Buff[4][1] = prf.getInt("ThPoint_Idl1Data5" , 67); ThPoint_Buff[5][1] = prf.getInt("ThPoint_Idl1Data6" , 84);
			ThPoint_Buff[6][1] = prf.getInt("ThPoint_Idl1Data7" , 100);
			ThPoint_Buff[0][2] = prf.getInt("ThPoint_Idl2Data1" , 0);  ThPoint_Buff[1][2] = prf.getInt("ThPoint_Idl2Data2" , 16);
			ThPoint_Buff[2][2] = prf.getInt("ThPoint_Idl2Data3" , 33); ThPoint_Buff[3][2] = prf.getInt("ThPoint_Idl2Data4" , 50);
			ThPoint_Buff[4][2] = prf.getInt("ThPoint_Idl2Data5" , 67); ThPoint_Buff[5][2] = prf.getInt("ThPoint_Idl2Data6" , 84);
			ThPoint_Buff[6][2] = prf.getInt("ThPoint_Idl2Data7" , 100);
			ThPoint_Buff[0][3] = prf.getInt("ThPoint_Idl3Data1" , 0); ThPoint_Buff[1][3] = prf.getInt("ThPoint_Idl3Data2" , 16); 
			ThPoint_Buff[2][3] = prf.getInt("ThPoint_Idl3Data3" , 33); ThPoint_Buff[3][3] = prf.getInt("ThPoint_Idl3Data4" , 50);
			ThPoint_Buff[4][3] = prf.getInt("ThPoint_Idl3Data5" , 67); ThPoint_Buff[5][3] = prf.getInt("ThPoint_Idl3Data6" , 84);
			ThPoint_Buff[6][3] = prf.getInt("ThPoint_Idl3Data7" , 10);
			ThPoint_Buff[0][4] = prf.getInt("ThPoint_HoldData1" , 0); ThPoint_Buff[1][4] = prf.getInt("ThPoint_HoldData2" , 16);
			ThPoint_Buff[2][4] = prf.getInt("ThPoint_HoldData3" , 33); ThPoint_Buff[3][4] = prf.getInt("ThPoint_HoldData4" , 50);
			ThPoint_Buff[4][4] = prf.getInt("ThPoint_HoldData5" , 67); ThPoint_Buff[5][4] = prf.getInt("ThPoint_HoldData6" , 84);
			ThPoint_Buff[6][4] = prf.getInt("ThPoint_HoldData7" , 10);  
			PitMix_Data = prf.getInt("PitMix_Data" , 0);
			PitSw_Data = prf.getInt("PitSw_Data" , 0);
			PitPosi_Data = prf.getInt("PitPosi_Data" , 2);
			// Pitch curve defaults run from 0 to 200, with 100 at the middle point.
			PitPoint_Buff[0][0] = prf.getInt("PitPoint_NormData1" , 0);  PitPoint_Buff[1][0] = prf.getInt("PitPoint_NormData2" , 50);
			PitPoint_Buff[2][0] = prf.getInt("PitPoint_NormData3" , 75); PitPoint_Buff[3][0] = prf.getInt("PitPoint_NormData4" , 100);
			PitPoint_Buff[4][0] = prf.getInt("PitPoint_NormData5" , 125); PitPoint_Buff[5][0] = prf.getInt("PitPoint_NormData6" , 150);
			PitPoint_Buff[6][0] = prf.getInt("PitPoint_NormData7" , 200);   
			PitPoint_Buff[0][1] = prf.getInt("PitPoint_Idl1Data1" , 0);  PitPoint_Buff[1][1] = prf.getInt("PitPoint_Idl1Data2" , 50);
			PitPoint_Buff[2][1] = prf.getInt("PitPoint_Idl1Data3" , 75); PitPoint_Buff[3][1] = prf.getInt("PitPoint_Idl1Data4" , 100);
			PitPoint_Buff[4][1] = prf.getInt("PitPoint_Idl1Data5" , 125); PitPoint_Buff[5][1] = prf.getInt("PitPoint_Idl1Data6" , 150);
			PitPoint_Buff[6][1] = prf.getInt("PitPoint_Idl1Data7" , 200);
			PitPoint_Buff[0][2] = prf.getInt("PitPoint_Idl2Data1" , 0);  PitPoint_Buff[1][2] = prf.getInt("PitPoint_Idl2Data2" , 50);
			PitPoint_Buff[2][2] = prf.getInt("PitPoint_Idl2Data3" , 75); PitPoint_Buff[3][2] = prf.getInt("PitPoint_Idl2Data4" , 100);
			PitPoint_Buff[4][2] = prf.getInt("PitPoint_Idl2Data5" , 125); PitPoint_Buff[5][2] = prf.getInt("PitPoint_Idl2Data6" , 150);
			PitPoint_Buff[6][2] = prf.getInt("PitPoint_Idl2Data7" , 200);
			PitPoint_Buff[0][3] = prf.getInt("PitPoint_Idl3Data1" , 0);  PitPoint_Buff[1][3] = prf.getInt("PitPoint_Idl3Data2" , 50); 
			PitPoint_Buff[2][3] = prf.getInt("PitPoint_Idl3Data3" , 75); PitPoint_Buff[3][3] = prf.getInt("PitPoint_Idl3Data4" , 100);
			PitPoint_Buff[4][3] = prf.getInt("PitPoint_Idl3Data5" , 125); PitPoint_Buff[5][3] = prf.getInt("PitPoint_Idl3Data6" , 150);
			PitPoint_Buff[6][3] = prf.getInt("PitPoint_Idl3Data7" , 200);
			PitPoint_Buff[0][4] = prf.getInt("PitPoint_HoldData1" , 0);  PitPoint_Buff[1][4] = prf.getInt("PitPoint_HoldData2" , 50);
			PitPoint_Buff[2][4] = prf.getInt("PitPoint_HoldData3" , 75); PitPoint_Buff[3][4] = prf.getInt("PitPoint_HoldData4" , 100);
			PitPoint_Buff[4][4] = prf.getInt("PitPoint_HoldData5" , 125); PitPoint_Buff[5][4] = prf.getInt("PitPoint_HoldData6" , 150);
			PitPoint_Buff[6][4] = prf.getInt("PitPoint_HoldData7" , 200);  
			Swash_Data = prf.getInt("Swash_Data", 0);
			SwashAFR[0] = prf.getInt("Swash_AileData", 150); SwashAFR[1] = prf.getInt("Swash_ElevData", 150); SwashAFR[2] = prf.getInt("Swash_PitcData", 150);
			Trim_StepData1 = prf.getInt("Trim_StepData1", 2); Trim_StepData2 = prf.getInt("Trim_StepData2", 2); Trim_StepData3 = prf.getInt("Trim_StepData3", 2); Trim_StepData4 = prf.getInt("Trim_StepData4", 2); 
			Trim_SwData1 = prf.getInt("Trim_SwData1", 1);     Trim_SwData2 = prf.getInt("Trim_SwData2", 1);     Trim_SwData3 = prf.getInt("Trim_SwData3", 1);     Trim_SwData4 = prf.getInt("Trim_SwData4", 1); 
			Trim_StatusData1 = prf.getInt("Trim_StatusData1", 0);  Trim_StatusData2 = prf.getInt("Trim_StatusData2", 0);  Trim_StatusData3 = prf.getInt("Trim_StatusData3", 0);  Trim_StatusData4 = prf.getInt("Trim_StatusData4", 0); 
			HoldRate_Data = prf.getInt("HoldRate_Data", 0);
			CutMix_Data = prf.getInt("CutMix_Data", 0); CutRate_Data = prf.getInt("CutRate_Data", 0); CutThr_Data = prf.getInt("CutThr_Data", 0); CutSw_Data = prf.getInt("CutSw_Data", 0); CutPosi_Data = prf.getInt("CutPosi_Data", 0);
			IdleMix_Data = prf.getInt("IdleMix_Data", 0); IdleRate_Data = prf.getInt("IdleRate_Data", 0); IdleSw_Data = prf.getInt("IdleSw_Data", 0); IdlePosi_Data = prf.getInt("IdlePosi_Data", 0);
			// Each of the five gyro conditions has its own AVC value, and each falls back to 100.
			GyroNorm_AVC = prf.getInt("GyroNorm_AVC", 100);  GyroIdle1_AVC = prf.getInt("GyroIdle1_AVC", 100);  GyroIdle2_AVC = prf.getInt("GyroIdle2_AVC", 100); 
			GyroIdle3_AVC = prf.getInt("GyroIdle3_AVC", 100); GyroHold_AVC = prf.getInt("GyroHold_AVC", 100);
			HoldMode_Data = prf.getInt("HoldMode_Data", 0);
		}
		// This runs on both branches, so defaults and stored values alike are brought into range
		// before anything uses the fields.
		LimitAllData();
	}
	
	// Reads the values from the UI, clamps them and stores them.
	private void ShareData(){
		// The order matters: UI values are read first, limited second and written last, so
		// putIntData() only ever sees limited values.
		ReadUIdata();
		LimitAllData();
		putIntData();
	}
}
