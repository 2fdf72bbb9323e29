package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Holds the transmitter settings as public mutable fields, each with the default that gets saved
 * if it is never changed.
 */
public class AdvThCureActivity extends Activity 
{
	/**
	 * Channel 3 defaults differ from the rest: it starts reversed (1) while all other channels
	 * start at 0.
	 */
	public int CH1_REVData = 0, CH2_REVData = 0, CH3_REVData = 1, CH4_REVData = 0, CH5_REVData = 0; 
	public int CH6_REVData = 0, CH7_REVData = 0, CH8_REVData = 0;
	
	public int   SUBTRIM_Value01=0, SUBTRIM_Value02=0, SUBTRIM_Value03=0, SUBTRIM_Value04=0, SUBTRIM_Value05=0; 
	public int   SUBTRIM_Value06=0, SUBTRIM_Value07=0, SUBTRIM_Value08=0; 
	public int   EPAL_Value01=96, EPAL_Value02=96, EPAL_Value03=96, EPAL_Value04=96, EPAL_Value05=96; 
	public int   EPAL_Value06=96, EPAL_Value07=96, EPAL_Value08=96;
	public int   EPAR_Value01=96, EPAR_Value02=96, EPAR_Value03=96, EPAR_Value04=96, EPAR_Value05=96; 
	public int   EPAR_Value06=96, EPAR_Value07=96, EPAR_Value08=96;
	/**
	 * FS_Value03 likewise defaults to 0 while the other seven fail-safe values default to 50.
	 */
	public int   FS_Value01=50, FS_Value02=50, FS_Value03=0, FS_Value04=50, FS_Value05=50;
	public int   FS_Value06=50, FS_Value07=50, FS_Value08=50;
	public int   DELAY_Value01=100, DELAY_Value02=100, DELAY_Value03=100, DELAY_Value04=100, DELAY_Value05=100;
	public int   DELAY_Value06=100, DELAY_Value07=100, DELAY_Value08=100;
	
	public int   ATTICH_Data=0, ATTI_Data1=14, ATTI_Data2=29, ATTI_Data3=44, ATTI_Data4=56, ATTI_Data5=69 ; 
	public int   ATTI_Data6=88, ELEMIX_Data=0, ELE_Data1=100, ELE_Data2=100, ELE_Data3=100, ELE_Data4=-100 ;
	public int   ELE_Data5=100, ELE_Data6=100, VMIX_Data=0, V_Data1=50, V_Data2=-50, V_Data3=50, V_Data4=50; 
	public int   AUXCH1_Data=6, AUXCH2_Data=7, AUXCH3_Data=8, AUXCH4_Data=9, AUXCH5_Data=1; 
	public int   AUXCH6_Data=3, AUXCH7_Data=0, AUXCH8_Data=2; 
	/**
	 * VoltAlarm, rxValarm_IntRx and extValarm_IntTx are in tenths. rssiValarm_Data is stored as
	 * is, with no scaling.
	 */
	public int   VoltAlarm=37, rxValarm_IntRx=40, extValarm_IntTx=110, rssiValarm_Data=-100; 
	public int   STKMODE_Data=1, Version_Data=870, First_Data=0;
	
	/**
	 * Valarm_Data starts at 0 and only takes its derived value once putIntData runs. The other two
	 * doubles start at the values their integer tenths already produce, 40 and 110.
	 */
	public double Valarm_Data=0, rxValarm_Data=4.0, extValarm_Data=11.0;

	public int   PRMMIX01_Data=0, PRMMAS01_Data=0, PRMSLA01_Data=3, PRM01_Data1=0, PRM01_Data2=0;
	public int   PRM01_Data3=0, PRMMIX02_Data=0, PRMMAS02_Data=1, PRMSLA02_Data=5, PRM02_Data1=0;
	public int   PRM02_Data2=0, PRM02_Data3=0;
	public int   PRMMIX03_Data=0, PRMMAS03_Data=0, PRMSLA03_Data=3, PRM03_Data1=0, PRM03_Data2=0;
	public int   PRM03_Data3=0, PRMMIX04_Data=0, PRMMAS04_Data=1, PRMSLA04_Data=5, PRM04_Data1=0;
	public int   PRM04_Data2=0, PRM04_Data3=0	;
		
	/**
	 * These fields have no initializer, so Java starts them at 0, and 0 is what gets saved until
	 * they are assigned.
	 */
	public int IdleRate_Data, IdleSw_Data, IdlePosi_Data;
	public int CutThr_Data, CutSw_Data, CutPosi_Data, CutRate_Data, HoldMode_Data;
	public int IdleMix_Data, CutMix_Data, HoldRate_Data;
	public int[]   HeliCondMix = new int[4];
	
	/**
	 * Writes every setting held by this activity into the "sp_demo" preferences as ints. Whatever
	 * the fields hold at call time is saved, including untouched defaults.
	 */
	private void putIntData()
	{
		// The file name and MODE_PRIVATE must match wherever these values are read back. A
		// different name opens a separate, empty store.
		SharedPreferences pref = getSharedPreferences("sp_demo", MODE_PRIVATE);

        SharedPreferences.Editor ed = pref.edit();

        // This is always written as the constant 11, independent of any field.
        ed.putInt("age",11);
        ed.putInt("CH1_REV",CH1_REVData);
        ed.putInt("CH2_REV",CH2_REVData);
        ed.putInt("CH3_REV",CH3_REVData);
        ed.putInt("CH4_REV",CH4_REVData);
        ed.putInt("CH5_REV",CH5_REVData);
        ed.putInt("CH6_REV",CH6_REVData);
        ed.putInt("CH7_REV",CH7_REVData);
        ed.putInt("CH8_REV",CH8_REVData);
        
        ed.putInt("CH1_SUB",SUBTRIM_Value01);
        ed.putInt("CH2_SUB",SUBTRIM_Value02);
        ed.putInt("CH3_SUB",SUBTRIM_Value03);
        ed.putInt("CH4_SUB",SUBTRIM_Value04);
        ed.putInt("CH5_SUB",SUBTRIM_Value05);
        ed.putInt("CH6_SUB",SUBTRIM_Value06);
        ed.putInt("CH7_SUB",SUBTRIM_Value07);
        ed.putInt("CH8_SUB",SUBTRIM_Value08);

        ed.putInt("CH1_EPAL",EPAL_Value01);
        ed.putInt("CH2_EPAL",EPAL_Value02);
        ed.putInt("CH3_EPAL",EPAL_Value03);
        ed.putInt("CH4_EPAL",EPAL_Value04);
        ed.putInt("CH5_EPAL",EPAL_Value05);
        ed.putInt("CH6_EPAL",EPAL_Value06);
        ed.putInt("CH7_EPAL",EPAL_Value07);
        ed.putInt("CH8_EPAL",EPAL_Value08);
 
        ed.putInt("CH1_EPAR",EPAR_Value01);
        ed.putInt("CH2_EPAR",EPAR_Value02);
        ed.putInt("CH3_EPAR",EPAR_Value03);
        ed.putInt("CH4_EPAR",EPAR_Value04);
        ed.putInt("CH5_EPAR",EPAR_Value05);
        ed.putInt("CH6_EPAR",EPAR_Value06);
        ed.putInt("CH7_EPAR",EPAR_Value07);
        ed.putInt("CH8_EPAR",EPAR_Value08);
        
        ed.putInt("CH1_FS",FS_Value01);
        ed.putInt("CH2_FS",FS_Value02);     
        ed.putInt("CH3_FS",FS_Value03);
        ed.putInt("CH4_FS",FS_Value04);
        ed.putInt("CH5_FS",FS_Value05);
        ed.putInt("CH6_FS",FS_Value06);    
        ed.putInt("CH7_FS",FS_Value07);
        ed.putInt("CH8_FS",FS_Value08);  

        ed.putInt("CH1_DELAY",DELAY_Value01);
        ed.putInt("CH2_DELAY",DELAY_Value02);     
        ed.putInt("CH3_DELAY",DELAY_Value03);
        ed.putInt("CH4_DELAY",DELAY_Value04);
        ed.putInt("CH5_DELAY",DELAY_Value05);
        ed.putInt("CH6_DELAY",DELAY_Value06);    
        ed.putInt("CH7_DELAY",DELAY_Value07);
        ed.putInt("CH8_DELAY",DELAY_Value08); 
        
        
        ed.putInt("ATTICH",ATTICH_Data);     
        ed.putInt("ATTID1",ATTI_Data1);
        ed.putInt("ATTID2",ATTI_Data2);
        ed.putInt("ATTID3",ATTI_Data3);
        ed.putInt("ATTID4",ATTI_Data4);
        ed.putInt("ATTID5",ATTI_Data5);
        ed.putInt("ATTID6",ATTI_Data6);
        ed.putInt("ELEMIX",ELEMIX_Data);
        ed.putInt("ELED1",ELE_Data1);
        ed.putInt("ELED2",ELE_Data2);   
        ed.putInt("ELED3",ELE_Data3);
        ed.putInt("ELED4",ELE_Data4);
        ed.putInt("ELED5",ELE_Data5);
        ed.putInt("ELED6",ELE_Data6); 
        
        ed.putInt("VMIX",VMIX_Data);
        ed.putInt("VD1",V_Data1);
        ed.putInt("VD2",V_Data2);   
        ed.putInt("VD3",V_Data3);
        ed.putInt("VD4",V_Data4);
        
        ed.putInt("AUXCH1",AUXCH1_Data);
        ed.putInt("AUXCH2",AUXCH2_Data);   
        ed.putInt("AUXCH3",AUXCH3_Data);
        ed.putInt("AUXCH4",AUXCH4_Data);
        ed.putInt("AUXCH5",AUXCH5_Data);
        ed.putInt("AUXCH6",AUXCH6_Data);
        ed.putInt("AUXCH7",AUXCH7_Data);
        ed.putInt("AUXCH8",AUXCH8_Data);   
       
        ed.putInt("VoltAlarm",VoltAlarm);
        // The alarm thresholds are persisted only as integer tenths, and the double copies are
        // recomputed here on every save. With the defaults, VoltAlarm 37 gives Valarm_Data 3.7,
        // rxValarm_IntRx 40 gives 4.0 and extValarm_IntTx 110 gives 11.0. Dividing by 10.0 rather
        // than 10 keeps the fraction, since integer division would turn 37 into 3.
        Valarm_Data = VoltAlarm / 10.0;
        ed.putInt("rxValarm_IntRx",rxValarm_IntRx);   
        rxValarm_Data = rxValarm_IntRx / 10.0;
        ed.putInt("extValarm_IntTx",extValarm_IntTx);
        extValarm_Data = extValarm_IntTx/ 10.0;
        // The RSSI threshold is stored unscaled, and no double copy is derived from it.
        ed.putInt("rssiValarm_Data",rssiValarm_Data);
        
        ed.putInt("STKMODE",STKMODE_Data);    
        ed.putInt("First_Data",First_Data); 
        ed.putInt("Version_Data",Version_Data);
    
        ed.putInt("PRMMIX01",PRMMIX01_Data); 
        ed.putInt("PRMMAS01",PRMMAS01_Data); 
        ed.putInt("PRMSLA01",PRMSLA01_Data);
        ed.putInt("PRM01D1",PRM01_Data1);
        ed.putInt("PRM01D2",PRM01_Data2);   
        ed.putInt("PRM01D3",PRM01_Data3);
        
        ed.putInt("PRMMIX02",PRMMIX02_Data); 
        ed.putInt("PRMMAS02",PRMMAS02_Data); 
        ed.putInt("PRMSLA02",PRMSLA02_Data);
        ed.putInt("PRM02D1",PRM02_Data1);
        ed.putInt("PRM02D2",PRM02_Data2);   
        ed.putInt("PRM02D3",PRM02_Data3);
        
        // Mixes 03 and 04 are stored under keys with a "_Data" suffix, such as "PRMMIX03_Data".
        // Mixes 01 and 02 use the short form, such as "PRMMIX01". Any reader has to use these
        // exact spellings, or it will silently get its default instead.
        ed.putInt("PRMMIX03_Data",PRMMIX03_Data); 
        ed.putInt("PRMMAS03_Data",PRMMAS03_Data); 
        ed.putInt("PRMSLA03_Data",PRMSLA03_Data);
        ed.putInt("PRM03_Data1",PRM03_Data1);
        ed.putInt("PRM03_Data2",PRM03_Data2);   
        ed.putInt("PRM03_Data3",PRM03_Data3);
        
        ed.putInt("PRMMIX04_Data",PRMMIX04_Data); 
        ed.putInt("PRMMAS04_Data",PRMMAS04_Data); 
        ed.putInt("PRMSLA04_Data",PRMSLA04_Data);
        ed.putInt("PRM04_Data1",PRM04_Data1);
        ed.putInt("PRM04_Data2",PRM04_Data2);   
        ed.putInt("PRM04_Data3",PRM04_Data3);
        
        
        // HeliCondMix, HeliCondSw and HeliCondPosi hold four slots with no Norm entry. Index 0..2
        // is Idl1..Idl3 and index 3 is Hold.
        ed.putInt("Idl1Mix_Data",HeliCondMix[0]); 
        ed.putInt("Idl2Mix_Data",HeliCondMix[1]); 
        ed.putInt("Idl3Mix_Data",HeliCondMix[2]);
        ed.putInt("HoldMix_Data",HeliCondMix[3]);
       
        ed.putInt("Idl1Sw_Data",HeliCondSw[0]);
        ed.putInt("Idl2Sw_Data",HeliCondSw[1]);   
        ed.putInt("Idl3Sw_Data",HeliCondSw[2]);
        ed.putInt("HoldSw_Data",HeliCondSw[3]);
        
        ed.putInt("Idl1Pos_Data",HeliCondPosi[0]);
        ed.putInt("Idl2Pos_Data",HeliCondPosi[1]);   
        ed.putInt("Idl3Pos_Data",HeliCondPosi[2]);
        ed.putInt("HoldPos_Data",HeliCondPosi[3]);
        
        ed.putInt("AdvPage_Num",AdvPage_Num);
        
        ed.putInt("GyroStatus_Data",GyroStatus_Data);
        ed.putInt("GyroMix_Data",GyroMix_Data);
        ed.putInt("GyroMode_Data",GyroMode_Data); 
        ed.putInt("GyroSw_Data",GyroSw_Data);
        
        ed.putInt("GyroNorm_Data",GyroNorm_Data); 
        ed.putInt("GyroIdle1_Data",GyroIdle1_Data);
        ed.putInt("GyroIdle2_Data",GyroIdle2_Data);   
        ed.putInt("GyroIdle3_Data",GyroIdle3_Data);
        ed.putInt("GyroHold_Data",GyroHold_Data);
        
        // The key case differs from the field name here: "DRUP_Data" holds DrUp_Data.
        ed.putInt("DRUP_Data",DrUp_Data);
        ed.putInt("DRDOWN_Data",DrDown_Data);
        
        ed.putInt("DrCure_Mix",DrCure_Mix);
        ed.putInt("DrCure_Ch",DrCure_Ch);
        
        // The brackets are part of the literal key string. Keys like "DrCure_SW[0]" are not array
        // syntax to SharedPreferences.
        ed.putInt("DrCure_SW[0]",DrCure_SW[0]); 
        ed.putInt("DrCure_SW[1]",DrCure_SW[1]); 
        ed.putInt("DrCure_SW[2]",DrCure_SW[2]);
        ed.putInt("DrCure_SW[3]",DrCure_SW[3]);
        
        ed.putInt("DrCure_Posi[0]",DrCure_Posi[0]);
        ed.putInt("DrCure_Posi[1]",DrCure_Posi[1]);   
        ed.putInt("DrCure_Posi[2]",DrCure_Posi[2]);
        ed.putInt("DrCure_Posi[3]",DrCure_Posi[3]);    	
		// DrCure_Rate and DrCure_Exp are indexed [channel][condition]. The first index 0..3 is
		// Ch1..Ch4, and the second index 0..4 is Norm, Idl1, Idl2, Idl3, Hold, so each array needs
		// at least 4 by 5 entries.
		ed.putInt("DrCh1_NormRate",DrCure_Rate[0][0]);
		ed.putInt("DrCh1_Idl1Rate",DrCure_Rate[0][1]);
        ed.putInt("DrCh1_Idl2Rate",DrCure_Rate[0][2]);
        ed.putInt("DrCh1_Idl3Rate",DrCure_Rate[0][3]);
        ed.putInt("DrCh1_HoldRate",DrCure_Rate[0][4]);
        
        ed.putInt("DrCh2_NormRate",DrCure_Rate[1][0]);
        ed.putInt("DrCh2_Idl1Rate",DrCure_Rate[1][1]);
        ed.putInt("DrCh2_Idl2Rate",DrCure_Rate[1][2]);
        ed.putInt("DrCh2_Idl3Rate",DrCure_Rate[1][3]);
        ed.putInt("DrCh2_HoldRate",DrCure_Rate[1][4]);
        
        
        ed.putInt("DrCh3_NormRate",DrCure_Rate[2][0]);
        ed.putInt("DrCh3_Idl1Rate",DrCure_Rate[2][1]);
        ed.putInt("DrCh3_Idl2Rate",DrCure_Rate[2][2]);
        ed.putInt("DrCh3_Idl3Rate",DrCure_Rate[2][3]);
        ed.putInt("DrCh3_HoldRate",DrCure_Rate[2][4]);
        
        ed.putInt("DrCh4_NormRate",DrCure_Rate[3][0]);
        ed.putInt("DrCh4_Idl1Rate",DrCure_Rate[3][1]);
        ed.putInt("DrCh4_Idl2Rate",DrCure_Rate[3][2]);
        ed.putInt("DrCh4_Idl3Rate",DrCure_Rate[3][3]);
        ed.putInt("DrCh4_HoldRate",DrCure_Rate[3][4]);
        
        
        ed.putInt("DrCh1_NormExp",DrCure_Exp[0][0]);
		ed.putInt("DrCh1_Idl1Exp",DrCure_Exp[0][1]);
        ed.putInt("DrCh1_Idl2Exp",DrCure_Exp[0][2]);
        ed.putInt("DrCh1_Idl3Exp",DrCure_Exp[0][3]);
        ed.putInt("DrCh1_HoldExp",DrCure_Exp[0][4]);
        
        ed.putInt("DrCh2_NormExp",DrCure_Exp[1][0]);
        ed.putInt("DrCh2_Idl1Exp",DrCure_Exp[1][1]);
        ed.putInt("DrCh2_Idl2Exp",DrCure_Exp[1][2]);
        ed.putInt("DrCh2_Idl3Exp",DrCure_Exp[1][3]);
        ed.putInt("DrCh2_HoldExp",DrCure_Exp[1][4]);
        
        ed.putInt("DrCh3_NormExp",DrCure_Exp[2][0]);
        ed.putInt("DrCh3_Idl1Exp",DrCure_Exp[2][1]);
		ed.putInt("DrCh3_Idl2Exp",DrCure_Exp[2][2]);
        ed.putInt("DrCh3_Idl3Exp",DrCure_Exp[2][3]);
        ed.putInt("DrCh3_HoldExp",DrCure_Exp[2][4]);
        
        ed.putInt("DrCh4_NormExp",DrCure_Exp[3][0]);
        ed.putInt("DrCh4_Idl1Exp",DrCure_Exp[3][1]);
        ed.putInt("DrCh4_Idl2Exp",DrCure_Exp[3][2]);
        ed.putInt("DrCh4_Idl3Exp",DrCure_Exp[3][3]);
        ed.putInt("DrCh4_HoldExp",DrCure_Exp[3][4]);
        
        ed.putInt("ThMix_Data",ThMix_Data);
        ed.putInt("ThPosi_Data",ThPosi_Data);
        ed.putInt("ThSw_Data",ThSw_Data);
		
		// ThPoint_Buff and PitPoint_Buff are indexed the other way round from DrCure_Rate, as
		// [point][condition]. The first index 0..6 is Data1..Data7 and the second index 0..4 is
		// Norm, Idl1, Idl2, Idl3, Hold, so each buffer needs at least 7 by 5 entries.
		ed.putInt("ThPoint_NormData1",ThPoint_Buff[0][0]);
        ed.putInt("ThPoint_NormData2",ThPoint_Buff[1][0]);   
        ed.putInt("ThPoint_NormData3",ThPoint_Buff[2][0]);
        ed.putInt("ThPoint_NormData4",ThPoint_Buff[3][0]);
        ed.putInt("ThPoint_NormData5",ThPoint_Buff[4][0]);
        ed.putInt("ThPoint_NormData6",ThPoint_Buff[5][0]);
        ed.putInt("ThPoint_NormData7",ThPoint_Buff[6][0]);
        
        ed.putInt("ThPoint_Idl1Data1",ThPoint_Buff[0][1]);
        ed.putInt("ThPoint_Idl1Data2",ThPoint_Buff[1][1]);   
        ed.putInt("ThPoint_Idl1Data3",ThPoint_Buff[2][1]);
        ed.putInt("ThPoint_Idl1Data4",ThPoint_Buff[3][1]);
        ed.putInt("ThPoint_Idl1Data5",ThPoint_Buff[4][1]);
        ed.putInt("ThPoint_Idl1Data6",ThPoint_Buff[5][1]);
        ed.putInt("ThPoint_Idl1Data7",ThPoint_Buff[6][1]);
        
        ed.putInt("ThPoint_Idl2Data1",ThPoint_Buff[0][2]);
        ed.putInt("ThPoint_Idl2Data2",ThPoint_Buff[1][2]);   
        ed.putInt("ThPoint_Idl2Data3",ThPoint_Buff[2][2]);
        ed.putInt("ThPoint_Idl2Data4",ThPoint_Buff[3][2]);
        ed.putInt("ThPoint_Idl2Data5",ThPoint_Buff[4][2]);
        ed.putInt("ThPoint_Idl2Data6",ThPoint_Buff[5][2]);
        ed.putInt("ThPoint_Idl2Data7",ThPoint_Buff[6][2]);
        
        ed.putInt("ThPoint_Idl3Data1",ThPoint_Buff[0][3]);
        ed.putInt("ThPoint_Idl3Data2",ThPoint_Buff[1][3]);   
        ed.putInt("ThPoint_Idl3Data3",ThPoint_Buff[2][3]);
        ed.putInt("ThPoint_Idl3Data4",ThPoint_Buff[3][3]);
        ed.putInt("ThPoint_Idl3Data5",ThPoint_Buff[4][3]);
        ed.putInt("ThPoint_Idl3Data6",ThPoint_Buff[5][3]);
        ed.putInt("ThPoint_Idl3Data7",ThPoint_Buff[6][3]);
        
        ed.putInt("ThPoint_HoldData1",ThPoint_Buff[0][4]);
        ed.putInt("ThPoint_HoldData2",ThPoint_Buff[1][4]);   
        ed.putInt("ThPoint_HoldData3",ThPoint_Buff[2][4]);
        ed.putInt("ThPoint_HoldData4",ThPoint_Buff[3][4]);
        ed.putInt("ThPoint_HoldData5",ThPoint_Buff[4][4]);
        ed.putInt("ThPoint_HoldData6",ThPoint_Buff[5][4]);
        ed.putInt("ThPoint_HoldData7",ThPoint_Buff[6][4]);
        
        ed.putInt("PitMix_Data",PitMix_Data);
        ed.putInt("PitPosi_Data",PitPosi_Data);
        ed.putInt("PitSw_Data",PitSw_Data);
		
		ed.putInt("PitPoint_NormData1",PitPoint_Buff[0][0]);
        ed.putInt("PitPoint_NormData2",PitPoint_Buff[1][0]);   
        ed.putInt("PitPoint_NormData3",PitPoint_Buff[2][0]);
        ed.putInt("PitPoint_NormData4",PitPoint_Buff[3][0]);
        ed.putInt("PitPoint_NormData5",PitPoint_Buff[4][0]);
        ed.putInt("PitPoint_NormData6",PitPoint_Buff[5][0]);
        ed.putInt("PitPoint_NormData7",PitPoint_Buff[6][0]);
        
        ed.putInt("PitPoint_Idl1Data1",PitPoint_Buff[0][1]);
        ed.putInt("PitPoint_Idl1Data2",PitPoint_Buff[1][1]);   
        ed.putInt("PitPoint_Idl1Data3",PitPoint_Buff[2][1]);
        ed.putInt("PitPoint_Idl1Data4",PitPoint_Buff[3][1]);
        ed.putInt("PitPoint_Idl1Data5",PitPoint_Buff[4][1]);
        ed.putInt("PitPoint_Idl1Data6",PitPoint_Buff[5][1]);
        ed.putInt("PitPoint_Idl1Data7",PitPoint_Buff[6][1]);
        
        ed.putInt("PitPoint_Idl2Data1",PitPoint_Buff[0][2]);
        ed.putInt("PitPoint_Idl2Data2",PitPoint_Buff[1][2]);   
        ed.putInt("PitPoint_Idl2Data3",PitPoint_Buff[2][2]);
        ed.putInt("PitPoint_Idl2Data4",PitPoint_Buff[3][2]);
        ed.putInt("PitPoint_Idl2Data5",PitPoint_Buff[4][2]);
        ed.putInt("PitPoint_Idl2Data6",PitPoint_Buff[5][2]);
        ed.putInt("PitPoint_Idl2Data7",PitPoint_Buff[6][2]);
        
        ed.putInt("PitPoint_Idl3Data1",PitPoint_Buff[0][3]);
        ed.putInt("PitPoint_Idl3Data2",PitPoint_Buff[1][3]);   
        ed.putInt("PitPoint_Idl3Data3",PitPoint_Buff[2][3]);
        ed.putInt("PitPoint_Idl3Data4",PitPoint_Buff[3][3]);
        ed.putInt("PitPoint_Idl3Data5",PitPoint_Buff[4][3]);
        ed.putInt("PitPoint_Idl3Data6",PitPoint_Buff[5][3]);
        ed.putInt("PitPoint_Idl3Data7",PitPoint_Buff[6][3]);
        
        ed.putInt("PitPoint_HoldData1",PitPoint_Buff[0][4]);
        ed.putInt("PitPoint_HoldData2",PitPoint_Buff[1][4]);   
        ed.putInt("PitPoint_HoldData3",PitPoint_Buff[2][4]);
        ed.putInt("PitPoint_HoldData4",PitPoint_Buff[3][4]);
        ed.putInt("PitPoint_HoldData5",PitPoint_Buff[4][4]);
        ed.putInt("PitPoint_HoldData6",PitPoint_Buff[5][4]);
        ed.putInt("PitPoint_HoldData7",PitPoint_Buff[6][4]);
        
        ed.putInt("Swash_Data",Swash_Data);
        ed.putInt("Swash_AileData",SwashAFR[0]);
        ed.putInt("Swash_ElevData",SwashAFR[1]);
        ed.putInt("Swash_PitcData",SwashAFR[2]);
        
        ed.putInt("Trim_StepData1",Trim_StepData1);
        ed.putInt("Trim_StepData2",Trim_StepData2);       
        ed.putInt("Trim_StepData3",Trim_StepData3);
        ed.putInt("Trim_StepData4",Trim_StepData4);
        
        ed.putInt("Trim_SwData1",Trim_SwData1);
        ed.putInt("Trim_SwData2",Trim_SwData2);       
        ed.putInt("Trim_SwData3",Trim_SwData3);
        ed.putInt("Trim_SwData4",Trim_SwData4);
        
        ed.putInt("Trim_StatusData1",Trim_StatusData1);
        ed.putInt("Trim_StatusData2",Trim_StatusData2);       
        ed.putInt("Trim_StatusData3",Trim_StatusData3);
        ed.putInt("Trim_StatusData4",Trim_StatusData4);
        
        ed.putInt("HoldRate_Data",HoldRate_Data);
        ed.putInt("CutMix_Data",CutMix_Data);
        ed.putInt("CutRate_Data",CutRate_Data);
        ed.putInt("CutThr_Data",CutThr_Data);
        ed.putInt("CutSw_Data",CutSw_Data);
        ed.putInt("CutPosi_Data",CutPosi_Data);
        ed.putInt("IdleMix_Data",IdleMix_Data);
        ed.putInt("IdleRate_Data",IdleRate_Data);
        ed.putInt("IdleSw_Data",IdleSw_Data);
        ed.putInt("IdlePosi_Data",IdlePosi_Data);
        
        ed.putInt("GyroNorm_AVC",GyroNorm_AVC);
        ed.putInt("GyroIdle1_AVC",GyroIdle1_AVC);   
        ed.putInt("GyroIdle2_AVC",GyroIdle2_AVC);
        ed.putInt("GyroIdle3_AVC",GyroIdle3_AVC);
        ed.putInt("GyroHold_AVC",GyroHold_AVC);
        
        ed.putInt("HoldMode_Data",HoldMode_Data);
		
        // commit() writes all of the puts above to disk together, synchronously on the calling
        // thread. Its boolean result is not checked. If any line above throws, for example on an
        // index past an array's length, nothing from this call is stored.
        ed.commit();
	}
}
