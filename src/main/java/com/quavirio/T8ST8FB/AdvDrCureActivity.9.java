package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Activity that keeps the whole model setup in public int fields. The initial values here hold
 * only until GetAllData assigns them from storage or calls RestData.
 */
public class AdvDrCureActivity extends Activity 
{
  public int AUXCH1_Data=6,AUXCH2_Data=7,AUXCH3_Data=8,AUXCH4_Data=9,AUXCH5_Data=1,AUXCH6_Data=3,AUXCH7_Data=0,AUXCH8_Data=2,VoltAlarm=37,STKMODE_Data=1,PRMMIX01_Data=0,PRMMAS01_Data=0,PRMSLA01_Data=3,PRM01_Data1=0,PRM01_Data2=0,PRM01_Data3=0,PRMMIX02_Data=0,PRMMAS02_Data=1,PRMSLA02_Data=5,PRM02_Data1=0,PRM02_Data2=0,PRM02_Data3=0,PRMMIX03_Data=0,PRMMAS03_Data=0,PRMSLA03_Data=3,PRM03_Data1=0,PRM03_Data2=0,PRM03_Data3=0,PRMMIX04_Data=0,PRMMAS04_Data=1,PRMSLA04_Data=5,PRM04_Data1=0,PRM04_Data2=0,PRM04_Data3=0;
	public int CH1_REVData=0,CH2_REVData=0,CH3_REVData=1,CH4_REVData=0,CH5_REVData=0,CH6_REVData=0,CH7_REVData=0,CH8_REVData=0;
  public int SUBTRIM_Value01=0,SUBTRIM_Value02=0,SUBTRIM_Value03=0,SUBTRIM_Value04=0,SUBTRIM_Value05=0,SUBTRIM_Value06=0,SUBTRIM_Value07=0,SUBTRIM_Value08=0;
  public int EPAL_Value01=96,EPAL_Value02=96,EPAL_Value03=96,EPAL_Value04=96,EPAL_Value05=96,EPAL_Value06=96,EPAL_Value07=96,EPAL_Value08=96;
  public int EPAR_Value01=96,EPAR_Value02=96,EPAR_Value03=96,EPAR_Value04=96,EPAR_Value05=96,EPAR_Value06=96,EPAR_Value07=96,EPAR_Value08=96;
  public int FS_Value01=50,FS_Value02=50,FS_Value03=0,FS_Value04=50,FS_Value05=50,FS_Value06=50,FS_Value07=50,FS_Value08=50;
  public int DELAY_Value01=100,DELAY_Value02=100,DELAY_Value03=100,DELAY_Value04=100,DELAY_Value05=100,DELAY_Value06=100,DELAY_Value07=100,DELAY_Value08=100;
  public int ATTICH_Data=0,ATTI_Data1=14,ATTI_Data2=29,ATTI_Data3=44,ATTI_Data4=56,ATTI_Data5=69,ATTI_Data6=88;
  public int ELEMIX_Data=0,ELE_Data1=100,ELE_Data2=100,ELE_Data3=100,ELE_Data4=-100,ELE_Data5=100,ELE_Data6=100;
  public int VMIX_Data=0,V_Data1=50,V_Data2=-50,V_Data3=50,V_Data4=50;
  public int rxValarm_IntRx=40;
  public int extValarm_IntTx=110;
  public int rssiValarm_Data=-100;
  /**
   * These doubles come from the int fields above in tenths and are recomputed on every load. For
   * example, rxValarm_IntRx 40 gives 4.0 and extValarm_IntTx 110 gives 11.0.
   */
  public double Valarm_Data=0.0,rxValarm_Data=4.0,extValarm_Data=11.0;
  public int First_Data=0,Version_Data=870;
  /**
   * Slots 0 to 2 are idle conditions 1 to 3 and slot 3 is hold, matching the Idl1/Idl2/Idl3/Hold
   * keys read into it.
   */
  public int[] HeliCondMix=new int[4];
  public int HoldRate_Data,CutMix_Data,CutRate_Data,CutThr_Data,CutSw_Data,CutPosi_Data,IdleMix_Data,IdleRate_Data,IdleSw_Data,IdlePosi_Data;
  public int HoldMode_Data;
  
  /**
   * Loads every setting from the private "sp_demo" store. LimitAllData runs after both branches,
   * so stored values and the RestData path both pass through it before the fields are used.
   */
  private void GetAllData() {  
        SharedPreferences sp = this.getSharedPreferences("sp_demo",MODE_PRIVATE);
			  First_Data = sp.getInt("First_Data", 0 );
			  // Stored values are read only when the marker equals 870. A fresh store returns the
			  // default 0 and takes the else branch, and so does any other stored number.
			  if( First_Data == 870 )
			  { 
		  // On a store that passes the marker check, an absent key yields the second argument, not
		  // the field initializer. The key strings are the persistence contract: renaming one
		  // orphans the saved value. getInt throws ClassCastException if a key holds a non-int
		  // value.
		  CH1_REVData = sp.getInt("CH1_REV", 0 );
	      CH2_REVData = sp.getInt("CH2_REV", 0 );
	      CH3_REVData = sp.getInt("CH3_REV", 1 );
	      CH4_REVData = sp.getInt("CH4_REV", 0 );
	      CH5_REVData = sp.getInt("CH5_REV", 0 );
	      CH6_REVData = sp.getInt("CH6_REV", 0 );
	      CH7_REVData = sp.getInt("CH7_REV", 0 );
	      CH8_REVData = sp.getInt("CH8_REV", 0 );
	      SUBTRIM_Value01 = sp.getInt("CH1_SUB", 0 );
	      SUBTRIM_Value02 = sp.getInt("CH2_SUB", 0 );
	      SUBTRIM_Value03 = sp.getInt("CH3_SUB", 0 );
	      SUBTRIM_Value04 = sp.getInt("CH4_SUB", 0 );
	      SUBTRIM_Value05 = sp.getInt("CH5_SUB", 0 );
	      SUBTRIM_Value06 = sp.getInt("CH6_SUB", 0 );
	      SUBTRIM_Value07 = sp.getInt("CH7_SUB", 0 );
	      SUBTRIM_Value08 = sp.getInt("CH8_SUB", 0 );
	      EPAL_Value01 = sp.getInt("CH1_EPAL", 100 );
	      EPAL_Value02 = sp.getInt("CH2_EPAL", 100 );
	      EPAL_Value03 = sp.getInt("CH3_EPAL", 100 );
	      EPAL_Value04 = sp.getInt("CH4_EPAL", 100 );
	      EPAL_Value05 = sp.getInt("CH5_EPAL", 100 );
	      EPAL_Value06 = sp.getInt("CH6_EPAL", 100 );
	      EPAL_Value07 = sp.getInt("CH7_EPAL", 100 );
	      EPAL_Value08 = sp.getInt("CH8_EPAL", 100 );
	      EPAR_Value01 = sp.getInt("CH1_EPAR", 100 );
	      EPAR_Value02 = sp.getInt("CH2_EPAR", 100 );
	      EPAR_Value03 = sp.getInt("CH3_EPAR", 100 );
	      EPAR_Value04 = sp.getInt("CH4_EPAR", 100 );
	      EPAR_Value05 = sp.getInt("CH5_EPAR", 100 );
	      EPAR_Value06 = sp.getInt("CH6_EPAR", 100 );
	      EPAR_Value07 = sp.getInt("CH7_EPAR", 100 );
	      EPAR_Value08 = sp.getInt("CH8_EPAR", 100 );
	      FS_Value01 = sp.getInt("CH1_FS", 50 );
	      FS_Value02 = sp.getInt("CH2_FS", 50 );
	      FS_Value03 = sp.getInt("CH3_FS", 0 );
	      FS_Value04 = sp.getInt("CH4_FS", 50 );
	      FS_Value05 = sp.getInt("CH5_FS", 50 );
	      FS_Value06 = sp.getInt("CH6_FS", 50 );
	      FS_Value07 = sp.getInt("CH7_FS", 50 );
	      FS_Value08 = sp.getInt("CH8_FS", 50 );
	      DELAY_Value01 = sp.getInt("CH1_DELAY", 100 );
	      DELAY_Value02 = sp.getInt("CH2_DELAY", 100 );
	      DELAY_Value03 = sp.getInt("CH3_DELAY", 100 );
	      DELAY_Value04 = sp.getInt("CH4_DELAY", 100 );
	      DELAY_Value05 = sp.getInt("CH5_DELAY", 100 );
	      DELAY_Value06 = sp.getInt("CH6_DELAY", 100 );
	      DELAY_Value07 = sp.getInt("CH7_DELAY", 100 );
	      DELAY_Value08 = sp.getInt("CH8_DELAY", 100 );	      	
          ATTICH_Data = sp.getInt("ATTICH", 4 );
          ATTI_Data1 = sp.getInt("ATTID1", 14 );
		  ATTI_Data2 = sp.getInt("ATTID2", 29 );
		  ATTI_Data3 = sp.getInt("ATTID3", 44 );
		  ATTI_Data4 = sp.getInt("ATTID4", 56 );
		  ATTI_Data5 = sp.getInt("ATTID5", 69 );
		  ATTI_Data6 = sp.getInt("ATTID6", 88 );
		  ELEMIX_Data = sp.getInt("ELEMIX", 0 );
		  ELE_Data1 = sp.getInt("ELED1", 100 );
		  ELE_Data2 = sp.getInt("ELED2", 100 );
		  ELE_Data3 = sp.getInt("ELED3", 100 );
		  ELE_Data4 = sp.getInt("ELED4", -100 );
		  ELE_Data5 = sp.getInt("ELED5", 100 );
		  ELE_Data6 = sp.getInt("ELED6", 100 );		  
		  VMIX_Data = sp.getInt("VMIX", 0 );
		  V_Data1 = sp.getInt("VD1", 50 );
		  V_Data2 = sp.getInt("VD2", -50 );
		  V_Data3 = sp.getInt("VD3", 50 );
		  V_Data4 = sp.getInt("VD4", 50 );		  
		  AUXCH1_Data = sp.getInt("AUXCH1", 6 );
          AUXCH2_Data = sp.getInt("AUXCH2", 7 );
          AUXCH3_Data = sp.getInt("AUXCH3", 8 );
          AUXCH4_Data = sp.getInt("AUXCH4", 9 );
          AUXCH5_Data = sp.getInt("AUXCH5", 1 );
          AUXCH6_Data = sp.getInt("AUXCH6", 3 );
          AUXCH7_Data = sp.getInt("AUXCH7", 0 );
          AUXCH8_Data = sp.getInt("AUXCH8", 2 );
		  VoltAlarm = sp.getInt("VoltAlarm", 37 );
		  // VoltAlarm is kept in tenths, so 37 becomes 3.7. Dividing by 10.0 keeps the fraction,
		  // where an int division would give 3.
		  Valarm_Data = VoltAlarm / 10.0;
		  rxValarm_IntRx = sp.getInt("rxValarm_IntRx", 40 );
		  rxValarm_Data = rxValarm_IntRx / 10.0;
		  extValarm_IntTx = sp.getInt("extValarm_IntTx", 110 );
		  extValarm_Data = extValarm_IntTx / 10.0;
		  rssiValarm_Data = sp.getInt("rssiValarm_Data", -100 );
		  STKMODE_Data = sp.getInt("STKMODE", 1 );	  
	      Version_Data = sp.getInt("Version_Data", 870 );
	      
	      PRMMIX01_Data = sp.getInt("PRMMIX01", 0 );
		  PRMMAS01_Data = sp.getInt("PRMMAS01", 0 );
		  PRMSLA01_Data = sp.getInt("PRMSLA01", 1 );
		  PRM01_Data1 = sp.getInt("PRM01D1", 100 );
		  PRM01_Data2 = sp.getInt("PRM01D2", 100 );
		  PRM01_Data3 = sp.getInt("PRM01D3", 100 );
		  PRMMIX02_Data = sp.getInt("PRMMIX02", 0 );
		  PRMMAS02_Data = sp.getInt("PRMMAS02", 1 );
		  PRMSLA02_Data = sp.getInt("PRMSLA02", 2 );
		  PRM02_Data1 = sp.getInt("PRM02D1", 100 );
		  PRM02_Data2 = sp.getInt("PRM02D2", 100 );
		  PRM02_Data3 = sp.getInt("PRM02D3", 100 );
		  PRMMIX03_Data = sp.getInt("PRMMIX03_Data", 0 );
		  PRMMAS03_Data = sp.getInt("PRMMAS03_Data", 3 );
		  PRMSLA03_Data = sp.getInt("PRMSLA03_Data", 4 );
		  PRM03_Data1 = sp.getInt("PRM03_Data1", 100 );
		  PRM03_Data2 = sp.getInt("PRM03_Data2", 100 );
		  PRM03_Data3 = sp.getInt("PRM03_Data3", 100 );
		  PRMMIX04_Data = sp.getInt("PRMMIX04_Data", 0 );
		  PRMMAS04_Data = sp.getInt("PRMMAS04_Data", 4 );
		  PRMSLA04_Data = sp.getInt("PRMSLA04_Data", 5 );
		  PRM04_Data1 = sp.getInt("PRM04_Data1", 100 );
		  PRM04_Data2 = sp.getInt("PRM04_Data2", 100 );
		  PRM04_Data3 = sp.getInt("PRM04_Data3", 100 );
	      
	      // The Mix, Sw and Posi arrays share one layout: indexes 0 to 2 are idle 1 to 3 and index
	      // 3 is hold.
	      HeliCondMix[0] = sp.getInt("Idl1Mix_Data", 0 );
		  HeliCondMix[1] = sp.getInt("Idl2Mix_Data", 0 );
		  HeliCondMix[2] = sp.getInt("Idl3Mix_Data", 0 );
		  HeliCondMix[3] = sp.getInt("HoldMix_Data", 0 );
		  HeliCondSw[0] = sp.getInt("Idl1Sw_Data", 0 );
		  HeliCondSw[1] = sp.getInt("Idl2Sw_Data", 0 );
		  HeliCondSw[2] = sp.getInt("Idl3Sw_Data", 1 );
		  HeliCondSw[3] = sp.getInt("HoldSw_Data", 1 );
		  HeliCondPosi[0] = sp.getInt("Idl1Pos_Data", 1 );
		  HeliCondPosi[1] = sp.getInt("Idl2Pos_Data", 2 );
		  HeliCondPosi[2] = sp.getInt("Idl3Pos_Data", 1 );
		  HeliCondPosi[3] = sp.getInt("HoldPos_Data", 2 );
		  
		  AdvPage_Num = sp.getInt("AdvPage_Num", 0 );
		  
		  GyroStatus_Data = sp.getInt("GyroStatus_Data", 0 );
		  GyroMix_Data = sp.getInt("GyroMix_Data", 0 );
		  GyroMode_Data = sp.getInt("GyroMode_Data", 0 );
		  GyroSw_Data = sp.getInt("GyroSw_Data", 0 );
		  GyroNorm_Data = sp.getInt("GyroNorm_Data", 0 );
		  GyroIdle1_Data = sp.getInt("GyroIdle1_Data", 50 );
		  GyroIdle2_Data = sp.getInt("GyroIdle2_Data", 100 );
		  GyroIdle3_Data = sp.getInt("GyroIdle3_Data", 25 );
		  GyroHold_Data = sp.getInt("GyroHold_Data", 75 );
		  
		  DrUp_Data = sp.getInt("DRUP_Data", 100);
		  DrDown_Data = sp.getInt("DRDOWN_Data", 100);	
		  
	      DrCure_Mix = sp.getInt("DrCure_Mix", 0);
		  DrCure_Ch = sp.getInt("DrCure_Ch", 0);
		  // The brackets are part of the literal key text, not array indexing, so the keys must
		  // keep exactly this spelling.
		  DrCure_SW[0] = sp.getInt("DrCure_SW[0]", 0);
		  DrCure_SW[1] = sp.getInt("DrCure_SW[1]", 0);
		  DrCure_SW[2] = sp.getInt("DrCure_SW[2]", 0);
		  DrCure_SW[3] = sp.getInt("DrCure_SW[3]", 0);
		  DrCure_Posi[0] = sp.getInt("DrCure_Posi[0]", 2);
		  DrCure_Posi[1] = sp.getInt("DrCure_Posi[1]", 2);
		  DrCure_Posi[2] = sp.getInt("DrCure_Posi[2]", 2);
		  DrCure_Posi[3] = sp.getInt("DrCure_Posi[3]", 2);
		  
		  // The first index is the channel, 0 to 3 for Ch1 to Ch4. The second is the condition: 0
		  // Norm, 1 Idl1, 2 Idl2, 3 Idl3, 4 Hold.
		  DrCure_Rate[0][0] = sp.getInt("DrCh1_NormRate", 100);
		  DrCure_Rate[0][1] = sp.getInt("DrCh1_Idl1Rate", 100);
		  DrCure_Rate[0][2] = sp.getInt("DrCh1_Idl2Rate", 100);
		  DrCure_Rate[0][3] = sp.getInt("DrCh1_Idl3Rate", 100);
		  DrCure_Rate[0][4] = sp.getInt("DrCh1_HoldRate", 100);
		  DrCure_Rate[1][0] = sp.getInt("DrCh2_NormRate", 100);
		  DrCure_Rate[1][1] = sp.getInt("DrCh2_Idl1Rate", 100);
		  DrCure_Rate[1][2] = sp.getInt("DrCh2_Idl2Rate", 100);
		  DrCure_Rate[1][3] = sp.getInt("DrCh2_Idl3Rate", 100);
		  DrCure_Rate[1][4] = sp.getInt("DrCh2_HoldRate", 100);
		  DrCure_Rate[2][0] = sp.getInt("DrCh3_NormRate", 100);
		  DrCure_Rate[2][1] = sp.getInt("DrCh3_Idl1Rate", 100);
		  DrCure_Rate[2][2] = sp.getInt("DrCh3_Idl2Rate", 100);
		  DrCure_Rate[2][3] = sp.getInt("DrCh3_Idl3Rate", 100);
		  DrCure_Rate[2][4] = sp.getInt("DrCh3_HoldRate", 100);
		  DrCure_Rate[3][0] = sp.getInt("DrCh4_NormRate", 100);
		  DrCure_Rate[3][1] = sp.getInt("DrCh4_Idl1Rate", 100);
		  DrCure_Rate[3][2] = sp.getInt("DrCh4_Idl2Rate", 100);
		  DrCure_Rate[3][3] = sp.getInt("DrCh4_Idl3Rate", 100);
		  DrCure_Rate[3][4] = sp.getInt("DrCh4_HoldRate", 100);
		  
		  DrCure_Exp[0][0] = sp.getInt("DrCh1_NormExp", 0);
		  DrCure_Exp[0][1] = sp.getInt("DrCh1_Idl1Exp", 0);
		  DrCure_Exp[0][2] = sp.getInt("DrCh1_Idl2Exp", 0);
		  DrCure_Exp[0][3] = sp.getInt("DrCh1_Idl3Exp", 0);
		  DrCure_Exp[0][4] = sp.getInt("DrCh1_HoldExp", 0);
		  DrCure_Exp[1][0] = sp.getInt("DrCh2_NormExp", 0);
		  DrCure_Exp[1][1] = sp.getInt("DrCh2_Idl1Exp", 0);
		  DrCure_Exp[1][2] = sp.getInt("DrCh2_Idl2Exp", 0);
		  DrCure_Exp[1][3] = sp.getInt("DrCh2_Idl3Exp", 0);
		  DrCure_Exp[1][4] = sp.getInt("DrCh2_HoldExp", 0);
		  DrCure_Exp[2][0] = sp.getInt("DrCh2_NormExp", 0);
		  DrCure_Exp[2][1] = sp.getInt("DrCh2_Idl1Exp", 0);
		  DrCure_Exp[2][2] = sp.getInt("DrCh2_Idl2Exp", 0);
		  DrCure_Exp[2][3] = sp.getInt("DrCh2_Idl3Exp", 0);
		  DrCure_Exp[2][4] = sp.getInt("DrCh2_HoldExp", 0);
		  DrCure_Exp[3][0] = sp.getInt("DrCh4_NormExp", 0);
		  DrCure_Exp[3][1] = sp.getInt("DrCh4_Idl1Exp", 0);
		  DrCure_Exp[3][2] = sp.getInt("DrCh4_Idl2Exp", 0);
		  DrCure_Exp[3][3] = sp.getInt("DrCh4_Idl3Exp", 0);
		  DrCure_Exp[3][4] = sp.getInt("DrCh4_HoldExp", 0);
		  
	      ThMix_Data = sp.getInt("ThMix_Data", 0);
		  ThSw_Data = sp.getInt("ThSw_Data", 0);
		  ThPosi_Data = sp.getInt("ThPosi_Data", 2);
		  // ThPoint_Buff is indexed the other way round from DrCure_Rate. The first index is the
		  // curve point, 0 to 6, and the second is the condition, 0 Norm through 4 Hold. The Norm
		  // defaults 0, 16, 33, 50, 67, 84, 100 step by about 16.7 per point.
		  ThPoint_Buff[0][0] = sp.getInt("ThPoint_NormData1", 0);
		  ThPoint_Buff[1][0] = sp.getInt("ThPoint_NormData2", 16);
		  ThPoint_Buff[2][0] = sp.getInt("ThPoint_NormData3", 33);
		  ThPoint_Buff[3][0] = sp.getInt("ThPoint_NormData4", 50);
		  ThPoint_Buff[4][0] = sp.getInt("ThPoint_NormData5", 67);
		  ThPoint_Buff[5][0] = sp.getInt("ThPoint_NormData6", 84);
		  ThPoint_Buff[6][0] = sp.getInt("ThPoint_NormData7", 100);
		  ThPoint_Buff[0][1] = sp.getInt("ThPoint_Idl1Data1", 0);
		  ThPoint_Buff[1][1] = sp.getInt("ThPoint_Idl1Data2", 16);
		  ThPoint_Buff[2][1] = sp.getInt("ThPoint_Idl1Data3", 33);
		  ThPoint_Buff[3][1] = sp.getInt("ThPoint_Idl1Data4", 50);
		  ThPoint_Buff[4][1] = sp.getInt("ThPoint_Idl1Data5", 67);
		  ThPoint_Buff[5][1] = sp.getInt("ThPoint_Idl1Data6", 84);
		  ThPoint_Buff[6][1] = sp.getInt("ThPoint_Idl1Data7", 100);
		  ThPoint_Buff[0][2] = sp.getInt("ThPoint_Idl2Data1", 0);
		  ThPoint_Buff[1][2] = sp.getInt("ThPoint_Idl2Data2", 16);
		  ThPoint_Buff[2][2] = sp.getInt("ThPoint_Idl2Data3", 33);
		  ThPoint_Buff[3][2] = sp.getInt("ThPoint_Idl2Data4", 50);
		  ThPoint_Buff[4][2] = sp.getInt("ThPoint_Idl2Data5", 67);
		  ThPoint_Buff[5][2] = sp.getInt("ThPoint_Idl2Data6", 84);
		  ThPoint_Buff[6][2] = sp.getInt("ThPoint_Idl2Data7", 100);
		  ThPoint_Buff[0][3] = sp.getInt("ThPoint_Idl3Data1", 0);
		  ThPoint_Buff[1][3] = sp.getInt("ThPoint_Idl3Data2", 16);
		  ThPoint_Buff[2][3] = sp.getInt("ThPoint_Idl3Data3", 33);
		  ThPoint_Buff[3][3] = sp.getInt("ThPoint_Idl3Data4", 50);
		  ThPoint_Buff[4][3] = sp.getInt("ThPoint_Idl3Data5", 67);
		  ThPoint_Buff[5][3] = sp.getInt("ThPoint_Idl3Data6", 84);
		  ThPoint_Buff[6][3] = sp.getInt("ThPoint_Idl3Data7", 10);
		  ThPoint_Buff[0][4] = sp.getInt("ThPoint_HoldData1", 0);
		  ThPoint_Buff[1][4] = sp.getInt("ThPoint_HoldData2", 16);
		  ThPoint_Buff[2][4] = sp.getInt("ThPoint_HoldData3", 33);
		  ThPoint_Buff[3][4] = sp.getInt("ThPoint_HoldData4", 50);
		  ThPoint_Buff[4][4] = sp.getInt("ThPoint_HoldData5", 67);
		  ThPoint_Buff[5][4] = sp.getInt("ThPoint_HoldData6", 84);
		  ThPoint_Buff[6][4] = sp.getInt("ThPoint_HoldData7", 10);
		  
		  PitMix_Data = sp.getInt("PitMix_Data", 0);
		  PitSw_Data = sp.getInt("PitSw_Data", 0);
		  PitPosi_Data = sp.getInt("PitPosi_Data", 2);
		  // Same [point][condition] layout as ThPoint_Buff. The Norm defaults run from 0 to 200
		  // with 100 at the middle point.
		  PitPoint_Buff[0][0] = sp.getInt("PitPoint_NormData1", 0);
		  PitPoint_Buff[1][0] = sp.getInt("PitPoint_NormData2", 50);
		  PitPoint_Buff[2][0] = sp.getInt("PitPoint_NormData3", 75);
		  PitPoint_Buff[3][0] = sp.getInt("PitPoint_NormData4", 100);
		  PitPoint_Buff[4][0] = sp.getInt("PitPoint_NormData5", 125);
		  PitPoint_Buff[5][0] = sp.getInt("PitPoint_NormData6", 150);
		  PitPoint_Buff[6][0] = sp.getInt("PitPoint_NormData7", 200);
		  PitPoint_Buff[0][1] = sp.getInt("PitPoint_Idl1Data1", 0);
		  PitPoint_Buff[1][1] = sp.getInt("PitPoint_Idl1Data2", 50);
		  PitPoint_Buff[2][1] = sp.getInt("PitPoint_Idl1Data3", 75);
		  PitPoint_Buff[3][1] = sp.getInt("PitPoint_Idl1Data4", 100);
		  PitPoint_Buff[4][1] = sp.getInt("PitPoint_Idl1Data5", 125);
		  PitPoint_Buff[5][1] = sp.getInt("PitPoint_Idl1Data6", 150);
		  PitPoint_Buff[6][1] = sp.getInt("PitPoint_Idl1Data7", 200);
		  PitPoint_Buff[0][2] = sp.getInt("PitPoint_Idl2Data1", 0);
		  PitPoint_Buff[1][2] = sp.getInt("PitPoint_Idl2Data2", 50);
		  PitPoint_Buff[2][2] = sp.getInt("PitPoint_Idl2Data3", 75);
		  PitPoint_Buff[3][2] = sp.getInt("PitPoint_Idl2Data4", 100);
		  PitPoint_Buff[4][2] = sp.getInt("PitPoint_Idl2Data5", 125);
		  PitPoint_Buff[5][2] = sp.getInt("PitPoint_Idl2Data6", 150);
		  PitPoint_Buff[6][2] = sp.getInt("PitPoint_Idl2Data7", 200);
		  PitPoint_Buff[0][3] = sp.getInt("PitPoint_Idl3Data1", 0);
		  PitPoint_Buff[1][3] = sp.getInt("PitPoint_Idl3Data2", 50);
		  PitPoint_Buff[2][3] = sp.getInt("PitPoint_Idl3Data3", 75);
		  PitPoint_Buff[3][3] = sp.getInt("PitPoint_Idl3Data4", 100);
		  PitPoint_Buff[4][3] = sp.getInt("PitPoint_Idl3Data5", 125);
		  PitPoint_Buff[5][3] = sp.getInt("PitPoint_Idl3Data6", 150);
		  PitPoint_Buff[6][3] = sp.getInt("PitPoint_Idl3Data7", 200);
		  PitPoint_Buff[0][4] = sp.getInt("PitPoint_HoldData1", 0);
		  PitPoint_Buff[1][4] = sp.getInt("PitPoint_HoldData2", 50);
		  PitPoint_Buff[2][4] = sp.getInt("PitPoint_HoldData3", 75);
		  PitPoint_Buff[3][4] = sp.getInt("PitPoint_HoldData4", 100);
		  PitPoint_Buff[4][4] = sp.getInt("PitPoint_HoldData5", 125);
		  PitPoint_Buff[5][4] = sp.getInt("PitPoint_HoldData6", 150);
		  PitPoint_Buff[6][4] = sp.getInt("PitPoint_HoldData7", 200);
		  
		  Swash_Data = sp.getInt("Swash_Data", 0);
		  // The SwashAFR slots are 0 aileron, 1 elevator and 2 pitch, each with a default of 150.
		  SwashAFR[0] = sp.getInt("Swash_AileData", 150);
		  SwashAFR[1] = sp.getInt("Swash_ElevData", 150);
		  SwashAFR[2] = sp.getInt("Swash_PitcData", 150);
        
          // Trim settings come in four parallel sets, numbered 1 to 4: step, switch and status.
          Trim_StepData1 = sp.getInt("Trim_StepData1", 2 );
          Trim_StepData2 = sp.getInt("Trim_StepData2", 2 );
          Trim_StepData3 = sp.getInt("Trim_StepData3", 2 );
          Trim_StepData4 = sp.getInt("Trim_StepData4", 2 );
          Trim_SwData1 = sp.getInt("Trim_SwData1", 1 );
          Trim_SwData2 = sp.getInt("Trim_SwData2", 1 );
          Trim_SwData3 = sp.getInt("Trim_SwData3", 1 );
          Trim_SwData4 = sp.getInt("Trim_SwData4", 1 );
          Trim_StatusData1 = sp.getInt("Trim_StatusData1", 0 );
          Trim_StatusData2 = sp.getInt("Trim_StatusData2", 0 );
          Trim_StatusData3 = sp.getInt("Trim_StatusData3", 0 );
          Trim_StatusData4 = sp.getInt("Trim_StatusData4", 0 );
          
          HoldRate_Data = sp.getInt("HoldRate_Data", 0);
		  CutMix_Data = sp.getInt("CutMix_Data", 0);
		  CutRate_Data = sp.getInt("CutRate_Data", 0);
		  CutThr_Data = sp.getInt("CutThr_Data", 0);
		  CutSw_Data = sp.getInt("CutSw_Data", 0);
		  CutPosi_Data = sp.getInt("CutPosi_Data", 0);
		  IdleMix_Data = sp.getInt("IdleMix_Data", 0);
		  IdleRate_Data = sp.getInt("IdleRate_Data", 0);
		  IdleSw_Data = sp.getInt("IdleSw_Data", 0);
		  IdlePosi_Data = sp.getInt("IdlePosi_Data", 0);
		  
		  GyroNorm_AVC = sp.getInt("GyroNorm_AVC", 100 );
		  GyroIdle1_AVC = sp.getInt("GyroIdle1_AVC", 100 );
		  GyroIdle2_AVC = sp.getInt("GyroIdle2_AVC", 100 );
		  GyroIdle3_AVC = sp.getInt("GyroIdle3_AVC", 100 );
		  GyroHold_AVC = sp.getInt("GyroHold_AVC", 100 );
		  
		  HoldMode_Data = sp.getInt("HoldMode_Data", 0 );
		  
		}
		else
		{
			// The marker is set in memory so RestData's values are treated as established. Nothing
			// in this method writes the marker back to the store.
			First_Data = 870;
			RestData();
		}
        // This runs after both branches, so RestData output is limited the same way as loaded
        // data.
        LimitAllData();
    }     
    
    /**
     * The order matters. UI values are read first, then limited, then written, so the store
     * receives the values LimitAllData leaves rather than the raw UI input.
     */
    private void ShareData() {
        ReadUIdata();
		LimitAllData();
		putIntData();
    }
}
