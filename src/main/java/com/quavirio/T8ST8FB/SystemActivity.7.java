package com.quavirio.T8ST8FB;

import android.app.Activity;

// Holds the public settings fields and a method that checks each setting against its
// allowed range, resetting any out-of-range value to its default.
public class SystemActivity extends Activity
{
	/**
	 * These initial values repeat the reset values used in LimitAllData; a default changed here is
	 * not picked up there, and the reverse.
	 */
	public int CH1_REVData=0,CH2_REVData=0,CH3_REVData=1,CH4_REVData=0,CH5_REVData=0,CH6_REVData=0,CH7_REVData=0,CH8_REVData=0;
	public int SUBTRIM_Value01=0,SUBTRIM_Value02=0,SUBTRIM_Value03=0,SUBTRIM_Value04=0,SUBTRIM_Value05=0,SUBTRIM_Value06=0,SUBTRIM_Value07=0,SUBTRIM_Value08=0;
	public int EPAL_Value01=96,EPAL_Value02=96,EPAL_Value03=96,EPAL_Value04=96,EPAL_Value05=96,EPAL_Value06=96,EPAL_Value07=96,EPAL_Value08=96;
	public int EPAR_Value01=96,EPAR_Value02=96,EPAR_Value03=96,EPAR_Value04=96,EPAR_Value05=96,EPAR_Value06=96,EPAR_Value07=96,EPAR_Value08=96;
	public int FS_Value01=50,FS_Value02=50,FS_Value03=0,FS_Value04=50,FS_Value05=50,FS_Value06=50,FS_Value07=50,FS_Value08=50;
	public int DELAY_Value01=100,DELAY_Value02=100,DELAY_Value03=100,DELAY_Value04=100,DELAY_Value05=100,DELAY_Value06=100,DELAY_Value07=100,DELAY_Value08=100;
	public int ATTICH_Data=0;
	public int ATTI_Data1=14,ATTI_Data2=29,ATTI_Data3=44,ATTI_Data4=56,ATTI_Data5=69,ATTI_Data6=88;
	public int ELEMIX_Data=0;
	public int ELE_Data1=100,ELE_Data2=100,ELE_Data3=100,ELE_Data4=-100,ELE_Data5=100,ELE_Data6=100;
	public int VMIX_Data=0;
	public int V_Data1=50,V_Data2=-50,V_Data3=50,V_Data4=50;
	public int AUXCH1_Data=6,AUXCH2_Data=7,AUXCH3_Data=8,AUXCH4_Data=9,AUXCH5_Data=1,AUXCH6_Data=3,AUXCH7_Data=0,AUXCH8_Data=2;
	public int VoltAlarm=37,rxValarm_IntRx=40,extValarm_IntTx=110,rssiValarm_Data=-100;

	/**
	 * LimitAllData accepts any value from 0 to 5 for this field, not just 1 and 2.
	 */
	public int STKMODE_Data=1;//1mode1/2mode2
	/**
	 * The three double fields are compared against int literals, which Java widens to double, so a
	 * bound of 100 means 100.0.
	 */
	public double Valarm_Data=0,rxValarm_Data=4.0,extValarm_Data=11.0;
	public int PRMMIX01_Data=0,PRMMAS01_Data=0,PRMSLA01_Data=3,PRM01_Data1=0,PRM01_Data2=0,PRM01_Data3=0;
	public int PRMMIX02_Data=0,PRMMAS02_Data=1,PRMSLA02_Data=5,PRM02_Data1=0,PRM02_Data2=0,PRM02_Data3=0;
	public int PRMMIX03_Data=0,PRMMAS03_Data=0,PRMSLA03_Data=3,PRM03_Data1=0,PRM03_Data2=0,PRM03_Data3=0;
	public int PRMMIX04_Data=0,PRMMAS04_Data=1,PRMSLA04_Data=5,PRM04_Data1=0,PRM04_Data2=0,PRM04_Data3=0;

	/**
	 * LimitAllData reads indices 0 to 3 of both arrays, so each must keep at least four elements.
	 */
	public int HeliCondMix[]=new int[4];
	public int HeliCondSw[]=new int[4];

	public int ThMix_Data;

	public int HoldMode_Data,HoldRate_Data,CutMix_Data,CutRate_Data,CutThr_Data,CutSw_Data,CutPosi_Data,IdleMix_Data,IdleRate_Data,IdleSw_Data,IdlePosi_Data;

	/**
	 * Bounds are inclusive. A value outside its range is replaced with its default, not clamped to
	 * the nearest bound: SUBTRIM_Value01 = 121 becomes 0, not 120, while -120 is kept. Each field
	 * is checked on its own, so the order of the checks does not matter. Fields are changed in
	 * place and nothing is returned.
	 */
	private void LimitAllData(){

		// Reverse flags are 0 or 1. Channel 3 resets to 1 while the other channels reset to 0.
		if(CH1_REVData>1||CH1_REVData<0)
			CH1_REVData=0;
		if(CH2_REVData>1||CH2_REVData<0)
			CH2_REVData=0;
		if(CH3_REVData>1||CH3_REVData<0)
			CH3_REVData=1;
		if(CH4_REVData>1||CH4_REVData<0)
			CH4_REVData=0;

		if(CH5_REVData>1||CH5_REVData<0)
			CH5_REVData=0;
		if(CH6_REVData>1||CH6_REVData<0)
			CH6_REVData=0;
		if(CH7_REVData>1||CH7_REVData<0)
			CH7_REVData=0;
		if(CH8_REVData>1||CH8_REVData<0)
			CH8_REVData=0;
		// Sub-trims run from -120 to 120 and reset to the centre, 0.
		if(SUBTRIM_Value01>120||SUBTRIM_Value01<-120)
			SUBTRIM_Value01=0;
		if(SUBTRIM_Value02>120||SUBTRIM_Value02<-120)
			SUBTRIM_Value02=0;
		if(SUBTRIM_Value03>120||SUBTRIM_Value03<-120)
			SUBTRIM_Value03=0;
		if(SUBTRIM_Value04>120||SUBTRIM_Value04<-120)
			SUBTRIM_Value04=0;

		if(SUBTRIM_Value05>120||SUBTRIM_Value05<-120)
			SUBTRIM_Value05=0;
		if(SUBTRIM_Value06>120||SUBTRIM_Value06<-120)
			SUBTRIM_Value06=0;
		if(SUBTRIM_Value07>120||SUBTRIM_Value07<-120)
			SUBTRIM_Value07=0;
		if(SUBTRIM_Value08>120||SUBTRIM_Value08<-120)
			SUBTRIM_Value08=0;
		// A literal written as 00 is Java octal for zero, so these bounds equal 0. Any literal
		// with a leading zero is octal, so 010 would mean 8 and 08 would not compile.
		if(EPAL_Value01>120||EPAL_Value01<00)
			EPAL_Value01=96;
		if(EPAL_Value02>120||EPAL_Value02<00)
			EPAL_Value02=96;
		if(EPAL_Value03>120||EPAL_Value03<00)
			EPAL_Value03=96;
		if(EPAL_Value04>120||EPAL_Value04<00)
			EPAL_Value04=96;

		if(EPAL_Value05>120||EPAL_Value05<00)
			EPAL_Value05=96;
		if(EPAL_Value06>120||EPAL_Value06<00)
			EPAL_Value06=96;
		if(EPAL_Value07>120||EPAL_Value07<00)
			EPAL_Value07=96;
		if(EPAL_Value08>120||EPAL_Value08<00)
			EPAL_Value08=96;
		if(EPAR_Value01>120||EPAR_Value01<00)
			EPAR_Value01=96;
		if(EPAR_Value02>120||EPAR_Value02<00)
			EPAR_Value02=96;
		if(EPAR_Value03>120||EPAR_Value03<00)
			EPAR_Value03=96;
		if(EPAR_Value04>120||EPAR_Value04<00)
			EPAR_Value04=96;

		if(EPAR_Value05>120||EPAR_Value05<00)
			EPAR_Value05=96;
		if(EPAR_Value06>120||EPAR_Value06<00)
			EPAR_Value06=96;
		if(EPAR_Value07>120||EPAR_Value07<00)
			EPAR_Value07=96;
		if(EPAR_Value08>120||EPAR_Value08<00)
			EPAR_Value08=96;
		// Fail-safe values run from 0 to 100. Channel 3 resets to 0; the other channels reset to
		// 50.
		if(FS_Value01>100||FS_Value01<00)
			FS_Value01=50;
		if(FS_Value02>100||FS_Value02<00)
			FS_Value02=50;
		if(FS_Value03>100||FS_Value03<00)
			FS_Value03=0;
		if(FS_Value04>100||FS_Value04<00)
			FS_Value04=50;

		if(FS_Value05>100||FS_Value05<00)
			FS_Value05=50;
		if(FS_Value06>100||FS_Value06<00)
			FS_Value06=50;
		if(FS_Value07>100||FS_Value07<00)
			FS_Value07=50;
		if(FS_Value08>100||FS_Value08<00)
			FS_Value08=50;


// Delay resets to 100, its upper bound, so a bad value becomes the maximum rather than the
// minimum.
if(DELAY_Value01>100||DELAY_Value01<00)
	DELAY_Value01=100;
if(DELAY_Value02>100||DELAY_Value02<00)
	DELAY_Value02=100;
if(DELAY_Value03>100||DELAY_Value03<00)
	DELAY_Value03=100;
if(DELAY_Value04>100||DELAY_Value04<00)
	DELAY_Value04=100;

if(DELAY_Value05>100||DELAY_Value05<00)
	DELAY_Value05=100;
if(DELAY_Value06>100||DELAY_Value06<00)
	DELAY_Value06=100;
if(DELAY_Value07>100||DELAY_Value07<00)
	DELAY_Value07=100;
if(DELAY_Value08>100||DELAY_Value08<00)
	DELAY_Value08=100;

		// ATTICH_Data accepts 0 to 5 and is reset to 4.
		if(ATTICH_Data>5||ATTICH_Data<0)
		ATTICH_Data=4;
		// Each point is checked alone. The ascending order of the defaults 14, 29, 44, 56, 69, 88
		// is not enforced here.
		if(ATTI_Data1>100||ATTI_Data1<0)
		ATTI_Data1=14;
		if(ATTI_Data2>100||ATTI_Data2<0)
		ATTI_Data2=29;
		if(ATTI_Data3>100||ATTI_Data3<0)
		ATTI_Data3=44;
		if(ATTI_Data4>100||ATTI_Data4<0)
		ATTI_Data4=56;
		if(ATTI_Data5>100||ATTI_Data5<0)
		ATTI_Data5=69;
		if(ATTI_Data6>100||ATTI_Data6<0)
		ATTI_Data6=88;

		if(ELEMIX_Data>1||ELEMIX_Data<00)
		ELEMIX_Data=0;
		// Range is -100 to 100. ELE_Data4 resets to -100, the other entries to 100.
		if(ELE_Data1>100||ELE_Data1<-100)
		ELE_Data1=100;
		if(ELE_Data2>100||ELE_Data2<-100)
		ELE_Data2=100;
		if(ELE_Data3>100||ELE_Data3<-100)
		ELE_Data3=100;


		if(ELE_Data4>100||ELE_Data4<-100)
		ELE_Data4=-100;
		if(ELE_Data5>100||ELE_Data5<-100)
		ELE_Data5=100;
		if(ELE_Data6>100||ELE_Data6<-100)
		ELE_Data6=100;







		if(VMIX_Data>1||VMIX_Data<00)
		VMIX_Data=0;
		if(V_Data1>100||V_Data1<-100)
		V_Data1=50;
		if(V_Data2>100||V_Data2<-100)
		V_Data2=-50;

		if(V_Data3>100||V_Data3<-100)
		V_Data3=50;
		if(V_Data4>100||V_Data4<-100)
		V_Data4=50;



		// Each AUX mapping accepts 0 to 9 with its own default. Two channels holding the same
		// value both pass.
		if(AUXCH1_Data>9||AUXCH1_Data<00)
		AUXCH1_Data=6;
		if(AUXCH2_Data>9||AUXCH2_Data<00)
		AUXCH2_Data=7;
		if(AUXCH3_Data>9||AUXCH3_Data<00)
		AUXCH3_Data=8;
		if(AUXCH4_Data>9||AUXCH4_Data<00)
		AUXCH4_Data=9;


		if(AUXCH5_Data>9||AUXCH5_Data<00)
		AUXCH5_Data=1;
		if(AUXCH6_Data>9||AUXCH6_Data<00)
		AUXCH6_Data=3;
		if(AUXCH7_Data>9||AUXCH7_Data<00)
		AUXCH7_Data=0;
		if(AUXCH8_Data>9||AUXCH8_Data<00)
		AUXCH8_Data=2;

		// A NaN value fails both comparisons and is kept unchanged.
		if(rxValarm_Data>100||rxValarm_Data<0)
		rxValarm_Data=4.0;
		// The int and double alarm fields are checked separately; nothing here keeps 40 in step
		// with 4.0 or 110 with 11.0.
		if(rxValarm_IntRx>1000||rxValarm_IntRx<0)
		rxValarm_IntRx=40;	
		if(extValarm_Data>100||extValarm_Data<0)
		extValarm_Data=11.0;
		if(extValarm_IntTx>1000||extValarm_IntTx<0)
		extValarm_IntTx=110;	
		// The accepted range is -100 to 0. The default, -100, sits at the lower bound.
		if(rssiValarm_Data>00||rssiValarm_Data<-100)
		rssiValarm_Data=-100;
		if(Valarm_Data>50||Valarm_Data<00)
		Valarm_Data=(double)0.0;
		if(VoltAlarm>500||VoltAlarm<0)
		VoltAlarm=37;
		if(STKMODE_Data>5||STKMODE_Data<00)
		STKMODE_Data=1;
		// In each of the four PRM blocks, the mix field accepts 0 to 2, the master and slave
		// fields accept 0 to 10, and the three data values accept -100 to 100, resetting to 0.
		// Blocks 1 and 3 share defaults 0 and 3; blocks 2 and 4 share defaults 1 and 5.
		if(PRMMIX01_Data>2||PRMMIX01_Data<00)
		PRMMIX01_Data=0;
		if(PRMMAS01_Data>10||PRMMAS01_Data<00)
		PRMMAS01_Data=0;
		if(PRMSLA01_Data>10||PRMSLA01_Data<00)
		PRMSLA01_Data=3;
		if(PRM01_Data1>100||PRM01_Data1<-100)
		PRM01_Data1=0;
		if(PRM01_Data2>100||PRM01_Data2<-100)
		PRM01_Data2=0;
		if(PRM01_Data3>100||PRM01_Data3<-100)
		PRM01_Data3=0;

		if(PRMMIX02_Data>2||PRMMIX02_Data<00)
		PRMMIX02_Data=0;
		if(PRMMAS02_Data>10||PRMMAS02_Data<00)
		PRMMAS02_Data=1;
		if(PRMSLA02_Data>10||PRMSLA02_Data<00)
		PRMSLA02_Data=5;
		if(PRM02_Data1>100||PRM02_Data1<-100)
		PRM02_Data1=0;
		if(PRM02_Data2>100||PRM02_Data2<-100)
		PRM02_Data2=0;
		if(PRM02_Data3>100||PRM02_Data3<-100)
		PRM02_Data3=0;

		if(PRMMIX03_Data>2||PRMMIX03_Data<00)
		PRMMIX03_Data=0;
		if(PRMMAS03_Data>10||PRMMAS03_Data<00)
		PRMMAS03_Data=0;
		if(PRMSLA03_Data>10||PRMSLA03_Data<00)
		PRMSLA03_Data=3;
		if(PRM03_Data1>100||PRM03_Data1<-100)
		PRM03_Data1=0;
		if(PRM03_Data2>100||PRM03_Data2<-100)
		PRM03_Data2=0;
		if(PRM03_Data3>100||PRM03_Data3<-100)
		PRM03_Data3=0;

		if(PRMMIX04_Data>2||PRMMIX04_Data<00)
		PRMMIX04_Data=0;
		if(PRMMAS04_Data>10||PRMMAS04_Data<00)
		PRMMAS04_Data=1;
		if(PRMSLA04_Data>10||PRMSLA04_Data<00)
		PRMSLA04_Data=5;
		if(PRM04_Data1>100||PRM04_Data1<-100)
		PRM04_Data1=0;
		if(PRM04_Data2>100||PRM04_Data2<-100)
		PRM04_Data2=0;
		if(PRM04_Data3>100||PRM04_Data3<-100)
		PRM04_Data3=0;

		// Fixed indices mean a shorter array throws ArrayIndexOutOfBoundsException, and a null
		// array throws NullPointerException. If that happens, the fields checked before it are
		// already reset and the later ones are left as they were.
		if(HeliCondMix[0]>1||HeliCondMix[0]<0)
		HeliCondMix[0]=0;
		if(HeliCondMix[1]>1||HeliCondMix[1]<0)
		HeliCondMix[1]=0;
		if(HeliCondMix[2]>1||HeliCondMix[2]<0)
		HeliCondMix[2]=0;
		if(HeliCondMix[3]>1||HeliCondMix[3]<0)
		HeliCondMix[3]=0;

		if(HeliCondSw[0]>4||HeliCondSw[0]<00)
		HeliCondSw[0]=0;
		if(HeliCondSw[1]>4||HeliCondSw[1]<00)
		HeliCondSw[1]=0;
		if(HeliCondSw[2]>4||HeliCondSw[2]<00)
		HeliCondSw[2]=0;
		if(HeliCondSw[3]>4||HeliCondSw[3]<00)
		HeliCondSw[3]=0;

		if(HeliCondPosi[0]>3||HeliCondPosi[0]<00)
		HeliCondPosi[0]=0;
		if(HeliCondPosi[1]>3||HeliCondPosi[1]<00)
		HeliCondPosi[1]=0;
		if(HeliCondPosi[2]>3||HeliCondPosi[2]<00)
		HeliCondPosi[2]=0;
		if(HeliCondPosi[3]>3||HeliCondPosi[3]<00)
		HeliCondPosi[3]=0;

		if(AdvPage_Num>9||AdvPage_Num<00)
		AdvPage_Num=0;

		if(GyroStatus_Data>4||GyroStatus_Data<00)
		GyroStatus_Data=0;
		if(GyroMix_Data>1||GyroMix_Data<00)
		GyroMix_Data=0;
		if(GyroSw_Data>4||GyroSw_Data<00)
		GyroSw_Data=0;
		if(GyroMode_Data>2||GyroMode_Data<00)
		GyroMode_Data=0;
		if(GyroNorm_Data>200||GyroNorm_Data<00)
		GyroNorm_Data=100;
		if(GyroIdle1_Data>200||GyroIdle1_Data<00)
		GyroIdle1_Data=100;
		if(GyroIdle2_Data>200||GyroIdle2_Data<00)
		GyroIdle2_Data=100;
		if(GyroIdle3_Data>200||GyroIdle3_Data<00)
		GyroIdle3_Data=100;
		if(GyroHold_Data>200||GyroHold_Data<00)
		GyroHold_Data=100;

		if(DrCure_Mix>1||DrCure_Mix<00)
		DrCure_Mix=0;
		if(DrCure_Ch>4||DrCure_Ch<00)
		DrCure_Ch=0;



		if(DrCure_SW[0]>4||DrCure_SW[0]<00)
		DrCure_SW[0]=0;
		if(DrCure_SW[1]>4||DrCure_SW[1]<00)
		DrCure_SW[1]=0;
		if(DrCure_SW[2]>4||DrCure_SW[2]<00)
		DrCure_SW[2]=0;
		if(DrCure_SW[3]>4||DrCure_SW[3]<00)
		DrCure_SW[3]=0;

		if(DrCure_Posi[0]>4||DrCure_Posi[0]<00)
		DrCure_Posi[0]=0;
		if(DrCure_Posi[1]>4||DrCure_Posi[1]<00)
		DrCure_Posi[1]=0;
		if(DrCure_Posi[2]>4||DrCure_Posi[2]<00)
		DrCure_Posi[2]=0;
		if(DrCure_Posi[3]>4||DrCure_Posi[3]<00)
		DrCure_Posi[3]=0;


		// These checks read DrCure_Rate[0..3][0..4], so the array needs at least 4 rows of 5.
		// Rates accept 0 to 100 and reset to 100.
		if(DrCure_Rate[0][0]>100||DrCure_Rate[0][0]<00)
		DrCure_Rate[0][0]=100;
		if(DrCure_Rate[0][1]>100||DrCure_Rate[0][1]<00)
		DrCure_Rate[0][1]=100;
		if(DrCure_Rate[0][2]>100||DrCure_Rate[0][2]<00)
		DrCure_Rate[0][2]=100;
		if(DrCure_Rate[0][3]>100||DrCure_Rate[0][3]<00)
		DrCure_Rate[0][3]=100;
		if(DrCure_Rate[0][4]>100||DrCure_Rate[0][4]<00)
		DrCure_Rate[0][4]=100;
		if(DrCure_Rate[1][0]>100||DrCure_Rate[1][0]<00)
		DrCure_Rate[1][0]=100;
		if(DrCure_Rate[1][1]>100||DrCure_Rate[1][1]<00)
		DrCure_Rate[1][1]=100;
		if(DrCure_Rate[1][2]>100||DrCure_Rate[1][2]<00)
		DrCure_Rate[1][2]=100;
		if(DrCure_Rate[1][3]>100||DrCure_Rate[1][3]<00)
		DrCure_Rate[1][3]=100;
		if(DrCure_Rate[1][4]>100||DrCure_Rate[1][4]<00)
		DrCure_Rate[1][4]=100;
		if(DrCure_Rate[2][0]>100||DrCure_Rate[2][0]<00)
		DrCure_Rate[2][0]=100;
		if(DrCure_Rate[2][1]>100||DrCure_Rate[2][1]<00)
		DrCure_Rate[2][1]=100;
		if(DrCure_Rate[2][2]>100||DrCure_Rate[2][2]<00)
		DrCure_Rate[2][2]=100;
		if(DrCure_Rate[2][3]>100||DrCure_Rate[2][3]<00)
		DrCure_Rate[2][3]=100;
		if(DrCure_Rate[2][4]>100||DrCure_Rate[2][4]<00)
		DrCure_Rate[2][4]=100;
		if(DrCure_Rate[3][0]>100||DrCure_Rate[3][0]<00)
		DrCure_Rate[3][0]=100;
		if(DrCure_Rate[3][1]>100||DrCure_Rate[3][1]<00)
		DrCure_Rate[3][1]=100;
		if(DrCure_Rate[3][2]>100||DrCure_Rate[3][2]<00)
		DrCure_Rate[3][2]=100;
		if(DrCure_Rate[3][3]>100||DrCure_Rate[3][3]<00)
		DrCure_Rate[3][3]=100;
		if(DrCure_Rate[3][4]>100||DrCure_Rate[3][4]<00)
		DrCure_Rate[3][4]=100;


		// Exponents accept -100 to 100 and reset to 0, over the same 4 by 5 index range as the
		// rates.
		if(DrCure_Exp[0][0]>100||DrCure_Exp[0][0]<-100)
		DrCure_Exp[0][0]=0;
		if(DrCure_Exp[0][1]>100||DrCure_Exp[0][1]<-100)
		DrCure_Exp[0][1]=0;
		if(DrCure_Exp[0][2]>100||DrCure_Exp[0][2]<-100)
		DrCure_Exp[0][2]=0;
		if(DrCure_Exp[0][3]>100||DrCure_Exp[0][3]<-100)
		DrCure_Exp[0][3]=0;
		if(DrCure_Exp[0][4]>100||DrCure_Exp[0][4]<-100)
		DrCure_Exp[0][4]=0;
		if(DrCure_Exp[1][0]>100||DrCure_Exp[1][0]<-100)
		DrCure_Exp[1][0]=0;
		if(DrCure_Exp[1][1]>100||DrCure_Exp[1][1]<-100)
		DrCure_Exp[1][1]=0;
		if(DrCure_Exp[1][2]>100||DrCure_Exp[1][2]<-100)
		DrCure_Exp[1][2]=0;
		if(DrCure_Exp[1][3]>100||DrCure_Exp[1][3]<-100)
		DrCure_Exp[1][3]=0;
		if(DrCure_Exp[1][4]>100||DrCure_Exp[1][4]<-100)
		DrCure_Exp[1][4]=0;
		if(DrCure_Exp[2][0]>100||DrCure_Exp[2][0]<-100)
		DrCure_Exp[2][0]=0;
		if(DrCure_Exp[2][1]>100||DrCure_Exp[2][1]<-100)
		DrCure_Exp[2][1]=0;
		if(DrCure_Exp[2][2]>100||DrCure_Exp[2][2]<-100)
		DrCure_Exp[2][2]=0;
		if(DrCure_Exp[2][3]>100||DrCure_Exp[2][3]<-100)
		DrCure_Exp[2][3]=0;
		if(DrCure_Exp[2][4]>100||DrCure_Exp[2][4]<-100)
		DrCure_Exp[2][4]=0;
		if(DrCure_Exp[3][0]>100||DrCure_Exp[3][0]<-100)
		DrCure_Exp[3][0]=0;
		if(DrCure_Exp[3][1]>100||DrCure_Exp[3][1]<-100)
		DrCure_Exp[3][1]=0;
		if(DrCure_Exp[3][2]>100||DrCure_Exp[3][2]<-100)
		DrCure_Exp[3][2]=0;
		if(DrCure_Exp[3][3]>100||DrCure_Exp[3][3]<-100)
		DrCure_Exp[3][3]=0;
		if(DrCure_Exp[3][4]>100||DrCure_Exp[3][4]<-100)
		DrCure_Exp[3][4]=0;

		if(ThMix_Data>1||ThMix_Data<00)
		ThMix_Data=0;
		if(ThPosi_Data>3||ThPosi_Data<00)
		ThPosi_Data=0;
		if(ThSw_Data>3||ThSw_Data<00)
		ThSw_Data=0;

		// Indexed as [point][curve], so at least 7 rows of 5 are needed. Every curve resets point
		// by point to 0, 16, 33, 50, 67, 84, 100. Only single points are checked, so a curve whose
		// points are out of order still passes.
		if(ThPoint_Buff[0][0]>100||ThPoint_Buff[0][0]<00)
		ThPoint_Buff[0][0]=0;
		if(ThPoint_Buff[1][0]>100||ThPoint_Buff[1][0]<00)
		ThPoint_Buff[1][0]=16;
		if(ThPoint_Buff[2][0]>100||ThPoint_Buff[2][0]<00)
		ThPoint_Buff[2][0]=33;
		if(ThPoint_Buff[3][0]>100||ThPoint_Buff[3][0]<00)
		ThPoint_Buff[3][0]=50;
		if(ThPoint_Buff[4][0]>100||ThPoint_Buff[4][0]<00)
		ThPoint_Buff[4][0]=67;
		if(ThPoint_Buff[5][0]>100||ThPoint_Buff[5][0]<00)
		ThPoint_Buff[5][0]=84;
		if(ThPoint_Buff[6][0]>100||ThPoint_Buff[6][0]<00)
		ThPoint_Buff[6][0]=100;
		if(ThPoint_Buff[0][1]>100||ThPoint_Buff[0][1]<00)
		ThPoint_Buff[0][1]=0;
		if(ThPoint_Buff[1][1]>100||ThPoint_Buff[1][1]<00)
		ThPoint_Buff[1][1]=16;
		if(ThPoint_Buff[2][1]>100||ThPoint_Buff[2][1]<00)
		ThPoint_Buff[2][1]=33;
		if(ThPoint_Buff[3][1]>100||ThPoint_Buff[3][1]<00)
		ThPoint_Buff[3][1]=50;
		if(ThPoint_Buff[4][1]>100||ThPoint_Buff[4][1]<00)
		ThPoint_Buff[4][1]=67;
		if(ThPoint_Buff[5][1]>100||ThPoint_Buff[5][1]<00)
		ThPoint_Buff[5][1]=84;
		if(ThPoint_Buff[6][1]>100||ThPoint_Buff[6][1]<00)
		ThPoint_Buff[6][1]=100;
		if(ThPoint_Buff[0][2]>100||ThPoint_Buff[0][2]<00)
		ThPoint_Buff[0][2]=0;
		if(ThPoint_Buff[1][2]>100||ThPoint_Buff[1][2]<00)
		ThPoint_Buff[1][2]=16;
		if(ThPoint_Buff[2][2]>100||ThPoint_Buff[2][2]<00)
		ThPoint_Buff[2][2]=33;
		if(ThPoint_Buff[3][2]>100||ThPoint_Buff[3][2]<00)
		ThPoint_Buff[3][2]=50;
		if(ThPoint_Buff[4][2]>100||ThPoint_Buff[4][2]<00)
		ThPoint_Buff[4][2]=67;
		if(ThPoint_Buff[5][2]>100||ThPoint_Buff[5][2]<00)
		ThPoint_Buff[5][2]=84;
		if(ThPoint_Buff[6][2]>100||ThPoint_Buff[6][2]<00)
		ThPoint_Buff[6][2]=100;
		if(ThPoint_Buff[0][3]>100||ThPoint_Buff[0][3]<00)
		ThPoint_Buff[0][3]=0;
		if(ThPoint_Buff[1][3]>100||ThPoint_Buff[1][3]<00)
		ThPoint_Buff[1][3]=16;
		if(ThPoint_Buff[2][3]>100||ThPoint_Buff[2][3]<00)
		ThPoint_Buff[2][3]=33;
		if(ThPoint_Buff[3][3]>100||ThPoint_Buff[3][3]<00)
		ThPoint_Buff[3][3]=50;
		if(ThPoint_Buff[4][3]>100||ThPoint_Buff[4][3]<00)
		ThPoint_Buff[4][3]=67;
		if(ThPoint_Buff[5][3]>100||ThPoint_Buff[5][3]<00)
		ThPoint_Buff[5][3]=84;
		if(ThPoint_Buff[6][3]>100||ThPoint_Buff[6][3]<00)
		ThPoint_Buff[6][3]=100;
		if(ThPoint_Buff[0][4]>100||ThPoint_Buff[0][4]<00)
		ThPoint_Buff[0][4]=0;
		if(ThPoint_Buff[1][4]>100||ThPoint_Buff[1][4]<00)
		ThPoint_Buff[1][4]=16;
		if(ThPoint_Buff[2][4]>100||ThPoint_Buff[2][4]<00)
		ThPoint_Buff[2][4]=33;
		if(ThPoint_Buff[3][4]>100||ThPoint_Buff[3][4]<00)
		ThPoint_Buff[3][4]=50;
		if(ThPoint_Buff[4][4]>100||ThPoint_Buff[4][4]<00)
		ThPoint_Buff[4][4]=67;
		if(ThPoint_Buff[5][4]>100||ThPoint_Buff[5][4]<00)
		ThPoint_Buff[5][4]=84;
		if(ThPoint_Buff[6][4]>100||ThPoint_Buff[6][4]<00)
		ThPoint_Buff[6][4]=100;


		if(PitMix_Data>1||PitMix_Data<00)
		PitMix_Data=0;
		if(PitPosi_Data>4||PitPosi_Data<00)
		PitPosi_Data=0;
		if(PitSw_Data>3||PitSw_Data<00)
		PitSw_Data=0;

		// Pitch points use a wider range, 0 to 200. Their defaults are 0, 50, 75, 100, 125, 150,
		// 200, with point 3 at the midpoint 100.
		if(PitPoint_Buff[0][0]>200||PitPoint_Buff[0][0]<00)
		PitPoint_Buff[0][0]=0;
		if(PitPoint_Buff[1][0]>200||PitPoint_Buff[1][0]<00)
		PitPoint_Buff[1][0]=50;
		if(PitPoint_Buff[2][0]>200||PitPoint_Buff[2][0]<00)
		PitPoint_Buff[2][0]=75;
		if(PitPoint_Buff[3][0]>200||PitPoint_Buff[3][0]<00)
		PitPoint_Buff[3][0]=100;
		if(PitPoint_Buff[4][0]>200||PitPoint_Buff[4][0]<00)
		PitPoint_Buff[4][0]=125;
		if(PitPoint_Buff[5][0]>200||PitPoint_Buff[5][0]<00)
		PitPoint_Buff[5][0]=150;
		if(PitPoint_Buff[6][0]>200||PitPoint_Buff[6][0]<00)
		PitPoint_Buff[6][0]=200;
		if(PitPoint_Buff[0][1]>200||PitPoint_Buff[0][1]<00)
		PitPoint_Buff[0][1]=0;
		if(PitPoint_Buff[1][1]>200||PitPoint_Buff[1][1]<00)
		PitPoint_Buff[1][1]=50;
		if(PitPoint_Buff[2][1]>200||PitPoint_Buff[2][1]<00)
		PitPoint_Buff[2][1]=75;
		if(PitPoint_Buff[3][1]>200||PitPoint_Buff[3][1]<00)
		PitPoint_Buff[3][1]=100;
		if(PitPoint_Buff[4][1]>200||PitPoint_Buff[4][1]<00)
		PitPoint_Buff[4][1]=125;
		if(PitPoint_Buff[5][1]>200||PitPoint_Buff[5][1]<00)
		PitPoint_Buff[5][1]=150;
		if(PitPoint_Buff[6][1]>200||PitPoint_Buff[6][1]<00)
		PitPoint_Buff[6][1]=200;
		if(PitPoint_Buff[0][2]>200||PitPoint_Buff[0][2]<00)
		PitPoint_Buff[0][2]=0;
		if(PitPoint_Buff[1][2]>200||PitPoint_Buff[1][2]<00)
		PitPoint_Buff[1][2]=50;
		if(PitPoint_Buff[2][2]>200||PitPoint_Buff[2][2]<00)
		PitPoint_Buff[2][2]=75;
		if(PitPoint_Buff[3][2]>200||PitPoint_Buff[3][2]<00)
		PitPoint_Buff[3][2]=100;
		if(PitPoint_Buff[4][2]>200||PitPoint_Buff[4][2]<00)
		PitPoint_Buff[4][2]=125;
		if(PitPoint_Buff[5][2]>200||PitPoint_Buff[5][2]<00)
		PitPoint_Buff[5][2]=150;
		if(PitPoint_Buff[6][2]>200||PitPoint_Buff[6][2]<00)
		PitPoint_Buff[6][2]=200;
		if(PitPoint_Buff[0][3]>200||PitPoint_Buff[0][3]<00)
		PitPoint_Buff[0][3]=0;
		if(PitPoint_Buff[1][3]>200||PitPoint_Buff[1][3]<00)
		PitPoint_Buff[1][3]=50;
		if(PitPoint_Buff[2][3]>200||PitPoint_Buff[2][3]<00)
		PitPoint_Buff[2][3]=75;
		if(PitPoint_Buff[3][3]>200||PitPoint_Buff[3][3]<00)
		PitPoint_Buff[3][3]=100;
		if(PitPoint_Buff[4][3]>200||PitPoint_Buff[4][3]<00)
		PitPoint_Buff[4][3]=125;
		if(PitPoint_Buff[5][3]>200||PitPoint_Buff[5][3]<00)
		PitPoint_Buff[5][3]=150;
		if(PitPoint_Buff[6][3]>200||PitPoint_Buff[6][3]<00)
		PitPoint_Buff[6][3]=200;
		if(PitPoint_Buff[0][4]>200||PitPoint_Buff[0][4]<00)
		PitPoint_Buff[0][4]=0;
		if(PitPoint_Buff[1][4]>200||PitPoint_Buff[1][4]<00)
		PitPoint_Buff[1][4]=50;
		if(PitPoint_Buff[2][4]>200||PitPoint_Buff[2][4]<00)
		PitPoint_Buff[2][4]=75;
		if(PitPoint_Buff[3][4]>200||PitPoint_Buff[3][4]<00)
		PitPoint_Buff[3][4]=100;
		if(PitPoint_Buff[4][4]>200||PitPoint_Buff[4][4]<00)
		PitPoint_Buff[4][4]=125;
		if(PitPoint_Buff[5][4]>200||PitPoint_Buff[5][4]<00)
		PitPoint_Buff[5][4]=150;
		if(PitPoint_Buff[6][4]>200||PitPoint_Buff[6][4]<00)
		PitPoint_Buff[6][4]=200;


		// Swash_Data accepts 0 to 8; the three SwashAFR entries accept 0 to 200 and reset to 150.
		if(Swash_Data>8||Swash_Data<00)
		Swash_Data=0;

		if(SwashAFR[0]>200||SwashAFR[0]<00)
		SwashAFR[0]=150;
		if(SwashAFR[1]>200||SwashAFR[1]<00)
		SwashAFR[1]=150;
		if(SwashAFR[2]>200||SwashAFR[2]<00)
		SwashAFR[2]=150;

		// Trim steps accept 0 to 40 and reset to 2. Trim switches accept 0 to 4 and reset to 1.
		if(Trim_StepData1>40||Trim_StepData1<00)
		Trim_StepData1=2;
		if(Trim_StepData2>40||Trim_StepData2<00)
		Trim_StepData2=2;
		if(Trim_StepData3>40||Trim_StepData3<00)
		Trim_StepData3=2;
		if(Trim_StepData4>40||Trim_StepData4<00)
		Trim_StepData4=2;

		if(Trim_SwData1>4||Trim_SwData1<00)
		Trim_SwData1=1;
		if(Trim_SwData2>4||Trim_SwData2<00)
		Trim_SwData2=1;
		if(Trim_SwData3>4||Trim_SwData3<00)
		Trim_SwData3=1;
		if(Trim_SwData4>4||Trim_SwData4<00)
		Trim_SwData4=1;

		// Trim status accepts 0 to 240 and resets to 120, the midpoint (240 / 2).
		if(Trim_StatusData1>240||Trim_StatusData1<00)
		Trim_StatusData1=120;
		if(Trim_StatusData2>240||Trim_StatusData2<00)
		Trim_StatusData2=120;
		if(Trim_StatusData3>240||Trim_StatusData3<00)
		Trim_StatusData3=120;
		if(Trim_StatusData4>240||Trim_StatusData4<00)
		Trim_StatusData4=120;

		if(TrimFileFlag>10||TrimFileFlag<00)
		TrimFileFlag=0;

		// Rates accept 0 to 100. The defaults differ per field: hold rate 50, cut threshold 5, cut
		// and idle rates 0. Cut and idle switch and position fields accept only 0 to 2.
		if(HoldRate_Data>100||HoldRate_Data<00)
		HoldRate_Data=50;
		if(CutMix_Data>1||CutMix_Data<00)
		CutMix_Data=0;
		if(CutRate_Data>100||CutRate_Data<00)
		CutRate_Data=0;
		if(CutThr_Data>100||CutThr_Data<00)
		CutThr_Data=5;
		if(CutSw_Data>2||CutSw_Data<00)
		CutSw_Data=0;
		if(CutPosi_Data>2||CutPosi_Data<00)
		CutPosi_Data=0;
		if(IdleMix_Data>1||IdleMix_Data<00)
		IdleMix_Data=0;
		if(IdleRate_Data>100||IdleRate_Data<00)
		IdleRate_Data=0;
		if(IdleSw_Data>2||IdleSw_Data<00)
		IdleSw_Data=0;
		if(IdlePosi_Data>2||IdlePosi_Data<00)
		IdlePosi_Data=0;

		// The AVC gains use the same 0 to 200 range and default of 100 as the gyro gains above.
		if(GyroNorm_AVC>200||GyroNorm_AVC<00)
		GyroNorm_AVC=100;
		if(GyroIdle1_AVC>200||GyroIdle1_AVC<00)
		GyroIdle1_AVC=100;
		if(GyroIdle2_AVC>200||GyroIdle2_AVC<00)
		GyroIdle2_AVC=100;
		if(GyroIdle3_AVC>200||GyroIdle3_AVC<00)
		GyroIdle3_AVC=100;
		if(GyroHold_AVC>200||GyroHold_AVC<00)
		GyroHold_AVC=100;
		if(HoldMode_Data>1||HoldMode_Data<00)
		HoldMode_Data=0;
	}
}
