package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Activity that keeps every transmitter setting as a public int or double field and loads it from,
 * or resets it into, the private "sp_demo" preferences file. The field initializers below are the
 * values in effect before GetAllData runs.
 */
public class AdvThCureActivity extends Activity  {
	
    public int CutMix_Data; //HELI/CutOff Mix
    public int CutRate_Data;   
    public int CutThr_Data; 
    public int CutSw_Data;
    public int CutPosi_Data;
    public int IdleMix_Data; //HELI/Idle Mix
    public int IdleRate_Data;
    public int IdleSw_Data;
    public int IdlePosi_Data;
    public int HoldMode_Data;
    public int HoldRate_Data;

  //================================================================================================================================
    //Advance
    //================================================================================================================================
    //AdvPage---REV
    public int CH1_REVData = 0;   //CH1REV
    public int CH2_REVData = 0;   //CH2REV
    public int CH3_REVData = 1;   //CH3REV
    public int CH4_REVData = 0;   //CH4REV
    public int CH5_REVData = 0;   //CH5REV
    public int CH6_REVData = 0;   //CH6REV
    public int CH7_REVData = 0;   //CH7REV
    public int CH8_REVData = 0;   //CH8REV
    //AdvPage---SUBTIRM
    public int SUBTRIM_Value01 = 0;   //CH01SUBTRIM
    public int SUBTRIM_Value02 = 0;   //CH02SUBTRIM
    public int SUBTRIM_Value03 = 0;   //CH03SUBTRIM
    public int SUBTRIM_Value04 = 0;   //CH04SUBTRIM
    public int SUBTRIM_Value05 = 0;   //CH05SUBTRIM
    public int SUBTRIM_Value06 = 0;   //CH06SUBTRIM
    public int SUBTRIM_Value07 = 0;   //CH07SUBTRIM
    public int SUBTRIM_Value08 = 0;   //CH08SUBTRIM
                                                            
    public int EPAL_Value01 = 96;      //CH01EPAL
    public int EPAL_Value02 = 96;      //CH02EPAL
    public int EPAL_Value03 = 96;      //CH03EPAL
    public int EPAL_Value04 = 96;      //CH04EPAL
    public int EPAL_Value05 = 96;      //CH05EPAL
    public int EPAL_Value06 = 96;      //CH06EPAL
    public int EPAL_Value07 = 96;      //CH07EPAL
    public int EPAL_Value08 = 96;      //CH08EPAL
    public int EPAR_Value01 = 96;      //CH01EPAR
    public int EPAR_Value02 = 96;      //CH02EPAR
    public int EPAR_Value03 = 96;      //CH03EPAR
    public int EPAR_Value04 = 96;      //CH04EPAR
    public int EPAR_Value05 = 96;      //CH05EPAR
    public int EPAR_Value06 = 96;      //CH06EPAR
    public int EPAR_Value07 = 96;      //CH07EPAR
    public int EPAR_Value08 = 96;      //CH08EPAR
    //AdvPage---FS DELAY
    public int FS_Value01 = 50;      //CH01FS
    public int FS_Value02 = 50;      //CH02FS
    public int FS_Value03 = 0;      //CH03FS
    public int FS_Value04 = 50;      //CH04FS
    public int FS_Value05 = 50;      //CH05FS
    public int FS_Value06 = 50;      //CH06FS
    public int FS_Value07 = 50;      //CH07FS
    public int FS_Value08 = 50;      //CH08FS
    public int DELAY_Value01 = 100; //CH01DELAY
    public int DELAY_Value02 = 100; //CH02DELAY
    public int DELAY_Value03 = 100; //CH03DELAY
    public int DELAY_Value04 = 100; //CH04DELAY
    public int DELAY_Value05 = 100; //CH05DELAY
    public int DELAY_Value06 = 100; //CH06DELAY
    public int DELAY_Value07 = 100; //CH07DELAY
    public int DELAY_Value08 = 100; //CH08DELAY
    //Attitude
    public int ATTICH_Data = 0;
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;
    //ElevatorMix
    public int ELEMIX_Data = 0;
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;
    //V-TailMix
    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;
    //Aux Channels
    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;
    //Alarms, stored as tenths of a volt
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    /**
     * This default is negative and is stored as a plain int, with no tenths scaling.
     */
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    public int Version_Data = 870;
    public int First_Data = 0;
    /**
     * Stays 0.0 until GetAllData takes the load path and derives it from VoltAlarm. rxValarm_Data
     * and extValarm_Data start already matching their int defaults, 40 and 110.
     */
    public double Valarm_Data = 0.0;
    public double rxValarm_Data = 4.0;
    public double extValarm_Data = 11.0;
    //Programmable mixes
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
    //Heli Cond
    public int[] HeliCondMix = new int[4];

	// Loads the saved settings, or resets them when none have been saved yet.
	private void GetAllData(){
		// MODE_PRIVATE limits the file to this app. The key strings below are the stored names, so
		// renaming one makes getInt return that line's default instead of the saved value.
		SharedPreferences sharedPreferences=getSharedPreferences("sp_demo", Context.MODE_PRIVATE);  
		
		
		// A missing key reads as 0, so a file that was never written falls into the else branch.
		First_Data=sharedPreferences.getInt("First_Data", 0);
		// Every key is read only when the stored marker equals 870. Otherwise none of them are
		// read, even keys that do exist.
		if(First_Data==870){ 
		
		 //Rev
		CH1_REVData=sharedPreferences.getInt("CH1_REV", 0);
		CH2_REVData=sharedPreferences.getInt("CH2_REV", 0);
		CH3_REVData=sharedPreferences.getInt("CH3_REV", 1);
		CH4_REVData=sharedPreferences.getInt("CH4_REV", 0);
		CH5_REVData=sharedPreferences.getInt("CH5_REV", 0);
		CH6_REVData=sharedPreferences.getInt("CH6_REV", 0);
		CH7_REVData=sharedPreferences.getInt("CH7_REV", 0);
		CH8_REVData=sharedPreferences.getInt("CH8_REV", 0);
		//Sub Trim
		SUBTRIM_Value01=sharedPreferences.getInt("CH1_SUB", 0);
		SUBTRIM_Value02=sharedPreferences.getInt("CH2_SUB", 0);
		SUBTRIM_Value03=sharedPreferences.getInt("CH3_SUB", 0);
		SUBTRIM_Value04=sharedPreferences.getInt("CH4_SUB", 0);
		SUBTRIM_Value05=sharedPreferences.getInt("CH5_SUB", 0);
		SUBTRIM_Value06=sharedPreferences.getInt("CH6_SUB", 0);
		SUBTRIM_Value07=sharedPreferences.getInt("CH7_SUB", 0);
		SUBTRIM_Value08=sharedPreferences.getInt("CH8_SUB", 0);
		//End Points
		EPAL_Value01=sharedPreferences.getInt("CH1_EPAL", 100);
		EPAL_Value02=sharedPreferences.getInt("CH2_EPAL", 100);
		EPAL_Value03=sharedPreferences.getInt("CH3_EPAL", 100);
		EPAL_Value04=sharedPreferences.getInt("CH4_EPAL", 100);
		EPAL_Value05=sharedPreferences.getInt("CH5_EPAL", 100);
		EPAL_Value06=sharedPreferences.getInt("CH6_EPAL", 100);
		EPAL_Value07=sharedPreferences.getInt("CH7_EPAL", 100);
		EPAL_Value08=sharedPreferences.getInt("CH8_EPAL", 100);
		//Right
		EPAR_Value01=sharedPreferences.getInt("CH1_EPAR", 100);
		EPAR_Value02=sharedPreferences.getInt("CH2_EPAR", 100);
		EPAR_Value03=sharedPreferences.getInt("CH3_EPAR", 100);
		EPAR_Value04=sharedPreferences.getInt("CH4_EPAR", 100);
		EPAR_Value05=sharedPreferences.getInt("CH5_EPAR", 100);
		EPAR_Value06=sharedPreferences.getInt("CH6_EPAR", 100);
		EPAR_Value07=sharedPreferences.getInt("CH7_EPAR", 100);
		EPAR_Value08=sharedPreferences.getInt("CH8_EPAR", 100);
		//FS
		FS_Value01=sharedPreferences.getInt("CH1_FS", 50);
		FS_Value02=sharedPreferences.getInt("CH2_FS", 50);
		FS_Value03=sharedPreferences.getInt("CH3_FS", 0);
		FS_Value04=sharedPreferences.getInt("CH4_FS", 50);
		FS_Value05=sharedPreferences.getInt("CH5_FS", 50);
		FS_Value06=sharedPreferences.getInt("CH6_FS", 50);
		FS_Value07=sharedPreferences.getInt("CH7_FS", 50);
		FS_Value08=sharedPreferences.getInt("CH8_FS", 50);
		//delay
		DELAY_Value01=sharedPreferences.getInt("CH1_DELAY", 100);
		DELAY_Value02=sharedPreferences.getInt("CH2_DELAY", 100);
		DELAY_Value03=sharedPreferences.getInt("CH3_DELAY", 100);
		DELAY_Value04=sharedPreferences.getInt("CH4_DELAY", 100);
		DELAY_Value05=sharedPreferences.getInt("CH5_DELAY", 100);
		DELAY_Value06=sharedPreferences.getInt("CH6_DELAY", 100);
		DELAY_Value07=sharedPreferences.getInt("CH7_DELAY", 100);
		DELAY_Value08=sharedPreferences.getInt("CH8_DELAY", 100);
		//Attitude
		ATTICH_Data=sharedPreferences.getInt("ATTICH", 4);
		ATTI_Data1=sharedPreferences.getInt("ATTID1", 14);
		ATTI_Data2=sharedPreferences.getInt("ATTID2", 29);
		ATTI_Data3=sharedPreferences.getInt("ATTID3", 44);
		ATTI_Data4=sharedPreferences.getInt("ATTID4", 56);
		ATTI_Data5=sharedPreferences.getInt("ATTID5", 69);
		ATTI_Data6=sharedPreferences.getInt("ATTID6", 88);
		//ElevatorMix
		ELEMIX_Data=sharedPreferences.getInt("ELEMIX", 0);
		ELE_Data1=sharedPreferences.getInt("ELED1", 100);
		ELE_Data2=sharedPreferences.getInt("ELED2", 100);
		ELE_Data3=sharedPreferences.getInt("ELED3", 100);
		ELE_Data4=sharedPreferences.getInt("ELED4", -100);
		ELE_Data5=sharedPreferences.getInt("ELED5", 100);
		ELE_Data6=sharedPreferences.getInt("ELED6", 100);
		//V-TailMix
		VMIX_Data=sharedPreferences.getInt("VMIX", 0);
		V_Data1=sharedPreferences.getInt("VD1", 50);
		V_Data2=sharedPreferences.getInt("VD2", -50);
		V_Data3=sharedPreferences.getInt("VD3", 50);
		V_Data4=sharedPreferences.getInt("VD4", 50);
		 //Aux Channels
		
		AUXCH1_Data=sharedPreferences.getInt("AUXCH1", 6);
		AUXCH2_Data=sharedPreferences.getInt("AUXCH2", 7);
		AUXCH3_Data=sharedPreferences.getInt("AUXCH3", 8);
		AUXCH4_Data=sharedPreferences.getInt("AUXCH4", 9);
		AUXCH5_Data=sharedPreferences.getInt("AUXCH5", 1);
		AUXCH6_Data=sharedPreferences.getInt("AUXCH6", 3);
		AUXCH7_Data=sharedPreferences.getInt("AUXCH7", 0);
		AUXCH8_Data=sharedPreferences.getInt("AUXCH8", 2);
		
		VoltAlarm=sharedPreferences.getInt("VoltAlarm", 37);
		// The cast to double comes before the division. Integer division would turn 37 into 3
		// instead of 3.7.
		Valarm_Data=(double)VoltAlarm;
		Valarm_Data=Valarm_Data/10;
		rxValarm_IntRx=sharedPreferences.getInt("rxValarm_IntRx", 40);
		rxValarm_Data=(double)rxValarm_IntRx;
		rxValarm_Data=rxValarm_Data/10;
		extValarm_IntTx=sharedPreferences.getInt("extValarm_IntTx", 110);
		extValarm_Data=(double)extValarm_IntTx;
		extValarm_Data=extValarm_Data/10;	
		rssiValarm_Data=sharedPreferences.getInt("rssiValarm_Data", -100);
		
		STKMODE_Data=sharedPreferences.getInt("STKMODE", 1);
		// This value is read from its own key. It is not taken from First_Data.
		Version_Data=sharedPreferences.getInt("Version_Data", 870);
		//=================================================================================================================================
		//Programmable mixes
		PRMMIX01_Data=sharedPreferences.getInt("PRMMIX01", 0);
		PRMMAS01_Data=sharedPreferences.getInt("PRMMAS01", 0);
		// These getInt defaults apply only when the marker matched and this single key is absent.
		// Otherwise the field initializers or RestData decide the value.
		PRMSLA01_Data=sharedPreferences.getInt("PRMSLA01", 1);
		PRM01_Data1=sharedPreferences.getInt("PRM01D1", 100);
		PRM01_Data2=sharedPreferences.getInt("PRM01D2", 100);
		PRM01_Data3=sharedPreferences.getInt("PRM01D3", 100);
		
		PRMMIX02_Data=sharedPreferences.getInt("PRMMIX02", 0);
		PRMMAS02_Data=sharedPreferences.getInt("PRMMAS02", 1);
		PRMSLA02_Data=sharedPreferences.getInt("PRMSLA02", 2);
		PRM02_Data1=sharedPreferences.getInt("PRM02D1", 100);
		PRM02_Data2=sharedPreferences.getInt("PRM02D2", 100);
		PRM02_Data3=sharedPreferences.getInt("PRM02D3", 100);
		
		// The keys for mixes 3 and 4 carry a "_Data" suffix, while those for mixes 1 and 2 do not.
		// Both spellings are the stored names and must stay as they are.
		PRMMIX03_Data=sharedPreferences.getInt("PRMMIX03_Data", 0);
		PRMMAS03_Data=sharedPreferences.getInt("PRMMAS03_Data", 3);
		PRMSLA03_Data=sharedPreferences.getInt("PRMSLA03_Data", 4);
		PRM03_Data1=sharedPreferences.getInt("PRM03_Data1", 100);
		PRM03_Data2=sharedPreferences.getInt("PRM03_Data2", 100);
		PRM03_Data3=sharedPreferences.getInt("PRM03_Data3", 100);
		
		PRMMIX04_Data=sharedPreferences.getInt("PRMMIX04_Data", 0);
		PRMMAS04_Data=sharedPreferences.getInt("PRMMAS04_Data", 4);
		PRMSLA04_Data=sharedPreferences.getInt("PRMSLA04_Data", 5);
		PRM04_Data1=sharedPreferences.getInt("PRM04_Data1", 100);
		PRM04_Data2=sharedPreferences.getInt("PRM04_Data2", 100);
		PRM04_Data3=sharedPreferences.getInt("PRM04_Data3", 100);
		
		
		
		
		
			//Heli Cond
			HeliCondMix[0]=sharedPreferences.getInt("Idl1Mix_Data", 0);
			HeliCondMix[1]=sharedPreferences.getInt("Idl2Mix_Data", 0);
			HeliCondMix[2]=sharedPreferences.getInt("Idl3Mix_Data", 0);
			HeliCondMix[3]=sharedPreferences.getInt("HoldMix_Data", 0);
			
		
			// The switch and position defaults differ by slot. Idle 3 and Hold default to switch
			// 1, and positions default to 1, 2, 1, 2.
			HeliCondSw[0]=sharedPreferences.getInt("Idl1Sw_Data", 0);
			HeliCondSw[1]=sharedPreferences.getInt("Idl2Sw_Data", 0);
			HeliCondSw[2]=sharedPreferences.getInt("Idl3Sw_Data", 1);
			HeliCondSw[3]=sharedPreferences.getInt("HoldSw_Data", 1);
			
			HeliCondPosi[0]=sharedPreferences.getInt("Idl1Pos_Data", 1);
			HeliCondPosi[1]=sharedPreferences.getInt("Idl2Pos_Data", 2);
			HeliCondPosi[2]=sharedPreferences.getInt("Idl3Pos_Data", 1);
			HeliCondPosi[3]=sharedPreferences.getInt("HoldPos_Data", 2);
			
			AdvPage_Num=sharedPreferences.getInt("AdvPage_Num", 0);

			//Gyro
			GyroStatus_Data=sharedPreferences.getInt("GyroStatus_Data", 0);
			GyroMix_Data=sharedPreferences.getInt("GyroMix_Data", 0);
			GyroMode_Data=sharedPreferences.getInt("GyroMode_Data", 0);
			GyroSw_Data=sharedPreferences.getInt("GyroSw_Data", 0);
			GyroNorm_Data=sharedPreferences.getInt("GyroNorm_Data", 0);
			GyroIdle1_Data=sharedPreferences.getInt("GyroIdle1_Data", 50);
			GyroIdle2_Data=sharedPreferences.getInt("GyroIdle2_Data", 100);
			GyroIdle3_Data=sharedPreferences.getInt("GyroIdle3_Data", 25);
			GyroHold_Data=sharedPreferences.getInt("GyroHold_Data", 75);

			//DrCure
			DrUp_Data=sharedPreferences.getInt("DRUP_Data", 100);
			DrDown_Data=sharedPreferences.getInt("DRDOWN_Data", 100);						
			DrCure_Mix=sharedPreferences.getInt("DrCure_Mix", 0);
			
			DrCure_Ch=sharedPreferences.getInt("DrCure_Ch", 0);
			// The square brackets are part of the literal key string. They are not an index into
			// anything stored.
			DrCure_SW[0]=sharedPreferences.getInt("DrCure_SW[0]", 0);
			DrCure_SW[1]=sharedPreferences.getInt("DrCure_SW[1]", 0);
			DrCure_SW[2]=sharedPreferences.getInt("DrCure_SW[2]", 0);
			DrCure_SW[3]=sharedPreferences.getInt("DrCure_SW[3]", 0);
			
			DrCure_Posi[0]=sharedPreferences.getInt("DrCure_Posi[0]", 2);
			DrCure_Posi[1]=sharedPreferences.getInt("DrCure_Posi[1]", 2);
			DrCure_Posi[2]=sharedPreferences.getInt("DrCure_Posi[2]", 2);
			DrCure_Posi[3]=sharedPreferences.getInt("DrCure_Posi[3]", 2);

			// The first index is the channel (0 to 3 for Ch1 to Ch4). The second is the condition:
			// 0 Norm, 1 Idl1, 2 Idl2, 3 Idl3, 4 Hold. Each row needs at least five slots.
			DrCure_Rate[0][0]=sharedPreferences.getInt("DrCh1_NormRate", 100);
			DrCure_Rate[0][1]=sharedPreferences.getInt("DrCh1_Idl1Rate", 100);
			DrCure_Rate[0][2]=sharedPreferences.getInt("DrCh1_Idl2Rate", 100);
			DrCure_Rate[0][3]=sharedPreferences.getInt("DrCh1_Idl3Rate", 100);
			DrCure_Rate[0][4]=sharedPreferences.getInt("DrCh1_HoldRate", 100);
			
			DrCure_Rate[1][0]=sharedPreferences.getInt("DrCh2_NormRate", 100);
			DrCure_Rate[1][1]=sharedPreferences.getInt("DrCh2_Idl1Rate", 100);
			DrCure_Rate[1][2]=sharedPreferences.getInt("DrCh2_Idl2Rate", 100);
			DrCure_Rate[1][3]=sharedPreferences.getInt("DrCh2_Idl3Rate", 100);
			DrCure_Rate[1][4]=sharedPreferences.getInt("DrCh2_HoldRate", 100);
			
			DrCure_Rate[2][0]=sharedPreferences.getInt("DrCh3_NormRate", 100);
			DrCure_Rate[2][1]=sharedPreferences.getInt("DrCh3_Idl1Rate", 100);
			DrCure_Rate[2][2]=sharedPreferences.getInt("DrCh3_Idl2Rate", 100);
			DrCure_Rate[2][3]=sharedPreferences.getInt("DrCh3_Idl3Rate", 100);
			DrCure_Rate[2][4]=sharedPreferences.getInt("DrCh3_HoldRate", 100);
			
			DrCure_Rate[3][0]=sharedPreferences.getInt("DrCh4_NormRate", 100);
			DrCure_Rate[3][1]=sharedPreferences.getInt("DrCh4_Idl1Rate", 100);
			DrCure_Rate[3][2]=sharedPreferences.getInt("DrCh4_Idl2Rate", 100);
			DrCure_Rate[3][3]=sharedPreferences.getInt("DrCh4_Idl3Rate", 100);
			DrCure_Rate[3][4]=sharedPreferences.getInt("DrCh4_HoldRate", 100);
			
			// Same [channel][condition] layout as DrCure_Rate. The channel in each key's name
			// picks the stored value, not the array row it lands in.
			DrCure_Exp[0][0]=sharedPreferences.getInt("DrCh1_NormExp", 0);
			DrCure_Exp[0][1]=sharedPreferences.getInt("DrCh1_Idl1Exp", 0);
			DrCure_Exp[0][2]=sharedPreferences.getInt("DrCh1_Idl2Exp", 0);
			DrCure_Exp[0][3]=sharedPreferences.getInt("DrCh1_Idl3Exp", 0);
			DrCure_Exp[0][4]=sharedPreferences.getInt("DrCh1_HoldExp", 0);
			
			DrCure_Exp[1][0]=sharedPreferences.getInt("DrCh2_NormExp", 0);
			DrCure_Exp[1][1]=sharedPreferences.getInt("DrCh2_Idl1Exp", 0);
			DrCure_Exp[1][2]=sharedPreferences.getInt("DrCh2_Idl2Exp", 0);
			DrCure_Exp[1][3]=sharedPreferences.getInt("DrCh2_Idl3Exp", 0);
			DrCure_Exp[1][4]=sharedPreferences.getInt("DrCh2_HoldExp", 0);
			
			DrCure_Exp[2][0]=sharedPreferences.getInt("DrCh2_NormExp", 0);
			DrCure_Exp[2][1]=sharedPreferences.getInt("DrCh2_Idl1Exp", 0);
			DrCure_Exp[2][2]=sharedPreferences.getInt("DrCh2_Idl2Exp", 0);
			DrCure_Exp[2][3]=sharedPreferences.getInt("DrCh2_Idl3Exp", 0);
			DrCure_Exp[2][4]=sharedPreferences.getInt("DrCh2_HoldExp", 0);
			
			DrCure_Exp[3][0]=sharedPreferences.getInt("DrCh4_NormExp", 0);
			DrCure_Exp[3][1]=sharedPreferences.getInt("DrCh4_Idl1Exp", 0);
			DrCure_Exp[3][2]=sharedPreferences.getInt("DrCh4_Idl2Exp", 0);
			DrCure_Exp[3][3]=sharedPreferences.getInt("DrCh4_Idl3Exp", 0);
			DrCure_Exp[3][4]=sharedPreferences.getInt("DrCh4_HoldExp", 0);
			
        //Th_Curve 
			ThMix_Data=sharedPreferences.getInt("ThMix_Data", 0);
			ThSw_Data=sharedPreferences.getInt("ThSw_Data", 0);
			ThPosi_Data=sharedPreferences.getInt("ThPosi_Data", 2);
			//Th-Normal
			ThPoint_Buff[0][0]=sharedPreferences.getInt("ThPoint_NormData1", 0);
			// The default Normal curve steps 0, 16, 33, 50, 67, 84, 100, which is roughly 100/6
			// per point.
			ThPoint_Buff[1][0]=sharedPreferences.getInt("ThPoint_NormData2", 16);
			ThPoint_Buff[2][0]=sharedPreferences.getInt("ThPoint_NormData3", 33);
			ThPoint_Buff[3][0]=sharedPreferences.getInt("ThPoint_NormData4", 50);
			ThPoint_Buff[4][0]=sharedPreferences.getInt("ThPoint_NormData5", 67);
			ThPoint_Buff[5][0]=sharedPreferences.getInt("ThPoint_NormData6", 84);
			ThPoint_Buff[6][0]=sharedPreferences.getInt("ThPoint_NormData7", 100);
			//Th-Idle1
			ThPoint_Buff[0][1]=sharedPreferences.getInt("ThPoint_Idl1Data1", 0);
			ThPoint_Buff[1][1]=sharedPreferences.getInt("ThPoint_Idl1Data2", 16);
			ThPoint_Buff[2][1]=sharedPreferences.getInt("ThPoint_Idl1Data3", 33);
			ThPoint_Buff[3][1]=sharedPreferences.getInt("ThPoint_Idl1Data4", 50);
			ThPoint_Buff[4][1]=sharedPreferences.getInt("ThPoint_Idl1Data5", 67);
			ThPoint_Buff[5][1]=sharedPreferences.getInt("ThPoint_Idl1Data6", 84);
			ThPoint_Buff[6][1]=sharedPreferences.getInt("ThPoint_Idl1Data7", 100);
			//Th-Idle2
			ThPoint_Buff[0][2]=sharedPreferences.getInt("ThPoint_Idl2Data1", 0);
			ThPoint_Buff[1][2]=sharedPreferences.getInt("ThPoint_Idl2Data2", 16);
			ThPoint_Buff[2][2]=sharedPreferences.getInt("ThPoint_Idl2Data3", 33);
			ThPoint_Buff[3][2]=sharedPreferences.getInt("ThPoint_Idl2Data4", 50);
			ThPoint_Buff[4][2]=sharedPreferences.getInt("ThPoint_Idl2Data5", 67);
			ThPoint_Buff[5][2]=sharedPreferences.getInt("ThPoint_Idl2Data6", 84);
			ThPoint_Buff[6][2]=sharedPreferences.getInt("ThPoint_Idl2Data7", 100);
			//Th-Idle3
			ThPoint_Buff[0][3]=sharedPreferences.getInt("ThPoint_Idl3Data1", 0);
			ThPoint_Buff[1][3]=sharedPreferences.getInt("ThPoint_Idl3Data2", 16);
			ThPoint_Buff[2][3]=sharedPreferences.getInt("ThPoint_Idl3Data3", 33);
			ThPoint_Buff[3][3]=sharedPreferences.getInt("ThPoint_Idl3Data4", 50);
			ThPoint_Buff[4][3]=sharedPreferences.getInt("ThPoint_Idl3Data5", 67);
			ThPoint_Buff[5][3]=sharedPreferences.getInt("ThPoint_Idl3Data6", 84);
			ThPoint_Buff[6][3]=sharedPreferences.getInt("ThPoint_Idl3Data7", 10);
			//Th-Hold
			ThPoint_Buff[0][4]=sharedPreferences.getInt("ThPoint_HoldData1", 0);
			ThPoint_Buff[1][4]=sharedPreferences.getInt("ThPoint_HoldData2", 16);
			ThPoint_Buff[2][4]=sharedPreferences.getInt("ThPoint_HoldData3", 33);
			ThPoint_Buff[3][4]=sharedPreferences.getInt("ThPoint_HoldData4", 50);
			ThPoint_Buff[4][4]=sharedPreferences.getInt("ThPoint_HoldData5", 67);
			ThPoint_Buff[5][4]=sharedPreferences.getInt("ThPoint_HoldData6", 84);
			ThPoint_Buff[6][4]=sharedPreferences.getInt("ThPoint_HoldData7", 10);

     //Pit_Curve 
			PitMix_Data=sharedPreferences.getInt("PitMix_Data", 0);
			PitSw_Data=sharedPreferences.getInt("PitSw_Data", 0);
			PitPosi_Data=sharedPreferences.getInt("PitPosi_Data", 2);
			//Pit-Normal
			PitPoint_Buff[0][0]=sharedPreferences.getInt("PitPoint_NormData1", 0);
			PitPoint_Buff[1][0]=sharedPreferences.getInt("PitPoint_NormData2", 50);
			PitPoint_Buff[2][0]=sharedPreferences.getInt("PitPoint_NormData3", 75);
			PitPoint_Buff[3][0]=sharedPreferences.getInt("PitPoint_NormData4", 100);
			PitPoint_Buff[4][0]=sharedPreferences.getInt("PitPoint_NormData5", 125);
			PitPoint_Buff[5][0]=sharedPreferences.getInt("PitPoint_NormData6", 150);
			PitPoint_Buff[6][0]=sharedPreferences.getInt("PitPoint_NormData7", 200);
			//Pit-Idle1
			PitPoint_Buff[0][1]=sharedPreferences.getInt("PitPoint_Idl1Data1", 0);
			PitPoint_Buff[1][1]=sharedPreferences.getInt("PitPoint_Idl1Data2", 50);
			PitPoint_Buff[2][1]=sharedPreferences.getInt("PitPoint_Idl1Data3", 75);
			PitPoint_Buff[3][1]=sharedPreferences.getInt("PitPoint_Idl1Data4", 100);
			PitPoint_Buff[4][1]=sharedPreferences.getInt("PitPoint_Idl1Data5", 125);
			PitPoint_Buff[5][1]=sharedPreferences.getInt("PitPoint_Idl1Data6", 150);
			PitPoint_Buff[6][1]=sharedPreferences.getInt("PitPoint_Idl1Data7", 200);
			//Pit-Idle2
			PitPoint_Buff[0][2]=sharedPreferences.getInt("PitPoint_Idl2Data1", 0);
			PitPoint_Buff[1][2]=sharedPreferences.getInt("PitPoint_Idl2Data2", 50);
			PitPoint_Buff[2][2]=sharedPreferences.getInt("PitPoint_Idl2Data3", 75);
			PitPoint_Buff[3][2]=sharedPreferences.getInt("PitPoint_Idl2Data4", 100);
			PitPoint_Buff[4][2]=sharedPreferences.getInt("PitPoint_Idl2Data5", 125);
			PitPoint_Buff[5][2]=sharedPreferences.getInt("PitPoint_Idl2Data6", 150);
			PitPoint_Buff[6][2]=sharedPreferences.getInt("PitPoint_Idl2Data7", 200);
			//Pit-Idle3
			PitPoint_Buff[0][3]=sharedPreferences.getInt("PitPoint_Idl3Data1", 0);
			PitPoint_Buff[1][3]=sharedPreferences.getInt("PitPoint_Idl3Data2", 50);
			PitPoint_Buff[2][3]=sharedPreferences.getInt("PitPoint_Idl3Data3", 75);
			PitPoint_Buff[3][3]=sharedPreferences.getInt("PitPoint_Idl3Data4", 100);
			PitPoint_Buff[4][3]=sharedPreferences.getInt("PitPoint_Idl3Data5", 125);
			PitPoint_Buff[5][3]=sharedPreferences.getInt("PitPoint_Idl3Data6", 150);
			PitPoint_Buff[6][3]=sharedPreferences.getInt("PitPoint_Idl3Data7", 200);
			//Pit-Hold
			PitPoint_Buff[0][4]=sharedPreferences.getInt("PitPoint_HoldData1", 0);
			PitPoint_Buff[1][4]=sharedPreferences.getInt("PitPoint_HoldData2", 50);
			PitPoint_Buff[2][4]=sharedPreferences.getInt("PitPoint_HoldData3", 75);
			PitPoint_Buff[3][4]=sharedPreferences.getInt("PitPoint_HoldData4", 100);
			PitPoint_Buff[4][4]=sharedPreferences.getInt("PitPoint_HoldData5", 125);
			PitPoint_Buff[5][4]=sharedPreferences.getInt("PitPoint_HoldData6", 150);
			PitPoint_Buff[6][4]=sharedPreferences.getInt("PitPoint_HoldData7", 200);

			Swash_Data=sharedPreferences.getInt("Swash_Data", 0);
			// Index 0 reads the aileron key, 1 the elevator key and 2 the pitch key, each
			// defaulting to 150.
			SwashAFR[0]=sharedPreferences.getInt("Swash_AileData", 150);
			SwashAFR[1]=sharedPreferences.getInt("Swash_ElevData", 150);
			SwashAFR[2]=sharedPreferences.getInt("Swash_PitcData", 150);
	
           // The four trim groups are read one after another by the key's trailing digit. Each
           // digit is a separate key, not an array.
           Trim_StepData1=sharedPreferences.getInt("Trim_StepData1", 2);
           Trim_StepData2=sharedPreferences.getInt("Trim_StepData2", 2);
           Trim_StepData3=sharedPreferences.getInt("Trim_StepData3", 2);
           Trim_StepData4=sharedPreferences.getInt("Trim_StepData4", 2);        
           Trim_SwData1=sharedPreferences.getInt("Trim_SwData1", 1);
           Trim_SwData2=sharedPreferences.getInt("Trim_SwData2", 1);
           Trim_SwData3=sharedPreferences.getInt("Trim_SwData3", 1);
           Trim_SwData4=sharedPreferences.getInt("Trim_SwData4", 1);   
           Trim_StatusData1=sharedPreferences.getInt("Trim_StatusData1", 0);
           Trim_StatusData2=sharedPreferences.getInt("Trim_StatusData2", 0);
           Trim_StatusData3=sharedPreferences.getInt("Trim_StatusData3", 0);
           Trim_StatusData4=sharedPreferences.getInt("Trim_StatusData4", 0);  
           
           //HeliCond
           HoldRate_Data=sharedPreferences.getInt("HoldRate_Data", 0);
           CutMix_Data=sharedPreferences.getInt("CutMix_Data", 0);
           CutRate_Data=sharedPreferences.getInt("CutRate_Data", 0);
           CutThr_Data=sharedPreferences.getInt("CutThr_Data", 0);
           CutSw_Data=sharedPreferences.getInt("CutSw_Data", 0);
           CutPosi_Data=sharedPreferences.getInt("CutPosi_Data", 0);
           IdleMix_Data=sharedPreferences.getInt("IdleMix_Data", 0);
           IdleRate_Data=sharedPreferences.getInt("IdleRate_Data", 0);
           IdleSw_Data=sharedPreferences.getInt("IdleSw_Data", 0);
           IdlePosi_Data=sharedPreferences.getInt("IdlePosi_Data", 0);

           //Gyro AVC           
           GyroNorm_AVC=sharedPreferences.getInt("GyroNorm_AVC", 100);
           GyroIdle1_AVC=sharedPreferences.getInt("GyroIdle1_AVC", 100);
           GyroIdle2_AVC=sharedPreferences.getInt("GyroIdle2_AVC", 100);
           GyroIdle3_AVC=sharedPreferences.getInt("GyroIdle3_AVC", 100);
           GyroHold_AVC=sharedPreferences.getInt("GyroHold_AVC", 100);
         
           HoldMode_Data=sharedPreferences.getInt("HoldMode_Data", 0);
           
	
			
			
	}else{
		// The marker is set in memory before the reset. GetAllData itself never writes back to the
		// file.
		First_Data = 870;
		 RestData();
	}
		// This runs after both branches, so freshly reset values and loaded values pass through
		// the same step before use.
		LimitAllData();
	}
	/**
	 * Saves the current settings in three steps. The values are read from the screen first, then
	 * LimitAllData runs on them, and only then are they written. If the order changes, the values
	 * written are no longer the ones LimitAllData has just processed.
	 */
	private void ShareData(){

		ReadUIdata();
		LimitAllData();
		putIntData();
	}
}
