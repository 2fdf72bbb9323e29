package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Keeps all model settings as public int fields. They are loaded from the private "sp_demo"
 * preferences file and saved back to it.
 */
public class BasicActivity extends Activity {
	/**
	 * These fields have no initializer, so they start at 0. That matches the getInt defaults they
	 * receive when loaded.
	 */
	public int CutMix_Data;
	public int CutPosi_Data;
	public int CutRate_Data;
	public int CutSw_Data;
	public int CutThr_Data;
	public int HoldMode_Data;
	public int HoldRate_Data;
	public int IdleMix_Data;
	public int IdlePosi_Data;
	public int IdleRate_Data;
	public int IdleSw_Data;

	/**
	 * Channel 3 is the one channel whose defaults differ from the rest: reverse is 1 here and its
	 * FS value is 0 rather than 50. The load defaults repeat these exceptions.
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

	/**
	 * Each AUXCH key default repeats the initializer given here.
	 */
	public int AUXCH1_Data = 6;
	public int AUXCH2_Data = 7;
	public int AUXCH3_Data = 8;
	public int AUXCH4_Data = 9;
	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;

	/**
	 * The three alarm thresholds are kept as integer tenths. The double fields further down hold
	 * the same thresholds in whole units, derived from these when loading.
	 */
	public int VoltAlarm = 37;
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	public int rssiValarm_Data = -100;
	public int STKMODE_Data = 1;
	public int Version_Data = 870;
	public int First_Data = 0;

	/**
	 * Each double here is derived from its integer tenths field, so when one of a pair changes,
	 * the other must be updated to match.
	 */
	public double Valarm_Data = 0;
	public double rxValarm_Data = 4;
	public double extValarm_Data = 11;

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
	 * There are four slots, one per condition, in the order Idle 1, Idle 2, Idle 3, Hold (see the
	 * keys read into it).
	 */
	public int[] HeliCondMix = new int[4];

	private void GetAllData()
	{
		// Every key read here must match the exact name used when saving, including whether it
		// ends in "_Data". A key that doesn't match raises no error; getInt just returns the
		// default given here.
		SharedPreferences loadData =getSharedPreferences("sp_demo",MODE_PRIVATE);
		// A missing key reads as 0, which selects the reset branch below. Any nonzero value means
		// a saved configuration is present.
		First_Data = loadData.getInt("First_Data", 0);

		// Per-key defaults below apply only when First_Data is nonzero and that one key is absent.
		// They are separate from the field initializers above, so a key's default and its field's
		// starting value can differ.
		if (First_Data > 0)
		{
			CH1_REVData = loadData.getInt("CH1_REV", 0);
			CH2_REVData = loadData.getInt("CH2_REV", 0);
			CH3_REVData = loadData.getInt("CH3_REV", 1);
			CH4_REVData = loadData.getInt("CH4_REV", 0);
			CH5_REVData = loadData.getInt("CH5_REV", 0);
			CH6_REVData = loadData.getInt("CH6_REV", 0);
			CH7_REVData = loadData.getInt("CH7_REV", 0);
			CH8_REVData = loadData.getInt("CH8_REV", 0);

			SUBTRIM_Value01 = loadData.getInt("CH1_SUB", 0);
			SUBTRIM_Value02 = loadData.getInt("CH2_SUB", 0);
			SUBTRIM_Value03 = loadData.getInt("CH3_SUB", 0);
			SUBTRIM_Value04 = loadData.getInt("CH4_SUB", 0);
			SUBTRIM_Value05 = loadData.getInt("CH5_SUB", 0);
			SUBTRIM_Value06 = loadData.getInt("CH6_SUB", 0);
			SUBTRIM_Value07 = loadData.getInt("CH7_SUB", 0);
			SUBTRIM_Value08 = loadData.getInt("CH8_SUB", 0);

			EPAL_Value01 = loadData.getInt("CH1_EPAL", 100);
			EPAL_Value02 = loadData.getInt("CH2_EPAL", 100);
			EPAL_Value03 = loadData.getInt("CH3_EPAL", 100);
			EPAL_Value04 = loadData.getInt("CH4_EPAL", 100);
			EPAL_Value05 = loadData.getInt("CH5_EPAL", 100);
			EPAL_Value06 = loadData.getInt("CH6_EPAL", 100);
			EPAL_Value07 = loadData.getInt("CH7_EPAL", 100);
			EPAL_Value08 = loadData.getInt("CH8_EPAL", 100);

			EPAR_Value01 = loadData.getInt("CH1_EPAR", 100);
			EPAR_Value02 = loadData.getInt("CH2_EPAR", 100);
			EPAR_Value03 = loadData.getInt("CH3_EPAR", 100);
			EPAR_Value04 = loadData.getInt("CH4_EPAR", 100);
			EPAR_Value05 = loadData.getInt("CH5_EPAR", 100);
			EPAR_Value06 = loadData.getInt("CH6_EPAR", 100);
			EPAR_Value07 = loadData.getInt("CH7_EPAR", 100);
			EPAR_Value08 = loadData.getInt("CH8_EPAR", 100);

			FS_Value01 = loadData.getInt("CH1_FS", 50);
			FS_Value02 = loadData.getInt("CH2_FS", 50);
			FS_Value03 = loadData.getInt("CH3_FS", 0);
			FS_Value04 = loadData.getInt("CH4_FS", 50);
			FS_Value05 = loadData.getInt("CH5_FS", 50);
			FS_Value06 = loadData.getInt("CH6_FS", 50);
			FS_Value07 = loadData.getInt("CH7_FS", 50);
			FS_Value08 = loadData.getInt("CH8_FS", 50);

			DELAY_Value01 = loadData.getInt("CH1_DELAY", 100);
			DELAY_Value02 = loadData.getInt("CH2_DELAY", 100);
			DELAY_Value03 = loadData.getInt("CH3_DELAY", 100);
			DELAY_Value04 = loadData.getInt("CH4_DELAY", 100);
			DELAY_Value05 = loadData.getInt("CH5_DELAY", 100);
			DELAY_Value06 = loadData.getInt("CH6_DELAY", 100);
			DELAY_Value07 = loadData.getInt("CH7_DELAY", 100);
			DELAY_Value08 = loadData.getInt("CH8_DELAY", 100);

			ATTICH_Data = loadData.getInt("ATTICH", 4);
			ATTI_Data1 = loadData.getInt("ATTID1", 14);
			ATTI_Data2 = loadData.getInt("ATTID2", 29);
			ATTI_Data3 = loadData.getInt("ATTID3", 44);
			ATTI_Data4 = loadData.getInt("ATTID4", 56);
			ATTI_Data5 = loadData.getInt("ATTID5", 69);
			ATTI_Data6 = loadData.getInt("ATTID6", 88);

			ELEMIX_Data = loadData.getInt("ELEMIX", 0);
			ELE_Data1 = loadData.getInt("ELED1", 100);
			ELE_Data2 = loadData.getInt("ELED2", 100);
			ELE_Data3 = loadData.getInt("ELED3", 100);
			ELE_Data4 = loadData.getInt("ELED4",  -100);
			ELE_Data5 = loadData.getInt("ELED5", 100);
			ELE_Data6 = loadData.getInt("ELED6", 100);

			VMIX_Data = loadData.getInt("VMIX", 0);
			V_Data1 = loadData.getInt("VD1", 50);
			V_Data2 = loadData.getInt("VD2", -50);
			V_Data3 = loadData.getInt("VD3", 50);
			V_Data4 = loadData.getInt("VD4", 50);

			AUXCH1_Data = loadData.getInt("AUXCH1", 6);
			AUXCH2_Data = loadData.getInt("AUXCH2", 7);
			AUXCH3_Data = loadData.getInt("AUXCH3", 8);
			AUXCH4_Data = loadData.getInt("AUXCH4", 9);
			AUXCH5_Data = loadData.getInt("AUXCH5", 1);
			AUXCH6_Data = loadData.getInt("AUXCH6", 3);
			AUXCH7_Data = loadData.getInt("AUXCH7", 0);
			AUXCH8_Data = loadData.getInt("AUXCH8", 2);

			// Alarm voltages are stored in tenths of a volt
			VoltAlarm = loadData.getInt("VoltAlarm", 37);
			// Dividing by 10.0 keeps the fraction: a stored 37 becomes 3.7, whereas integer
			// division by 10 would give 3.
			Valarm_Data = VoltAlarm / 10.0;

			rxValarm_IntRx = loadData.getInt("rxValarm_IntRx", 40);
			// A stored 40 gives 4.0, which matches the initial value of rxValarm_Data.
			rxValarm_Data = rxValarm_IntRx / 10.0;

			extValarm_IntTx = loadData.getInt("extValarm_IntTx", 110);
			// A stored 110 gives 11.0, which matches the initial value of extValarm_Data.
			extValarm_Data = extValarm_IntTx / 10.0;

			rssiValarm_Data = loadData.getInt("rssiValarm_Data", -100);
			STKMODE_Data = loadData.getInt("STKMODE", 1);
			Version_Data = loadData.getInt("Version_Data", 870);

			PRMMIX01_Data = loadData.getInt("PRMMIX01", 0);
			PRMMAS01_Data = loadData.getInt("PRMMAS01", 0);
			PRMSLA01_Data = loadData.getInt("PRMSLA01", 1);
			PRM01_Data1 = loadData.getInt("PRM01D1", 100);
			PRM01_Data2 = loadData.getInt("PRM01D2", 100);
			PRM01_Data3 = loadData.getInt("PRM01D3", 100);

			PRMMIX02_Data = loadData.getInt("PRMMIX02", 0);
			PRMMAS02_Data = loadData.getInt("PRMMAS02", 1);
			PRMSLA02_Data = loadData.getInt("PRMSLA02", 2);
			PRM02_Data1 = loadData.getInt("PRM02D1", 100);
			PRM02_Data2 = loadData.getInt("PRM02D2", 100);
			PRM02_Data3 = loadData.getInt("PRM02D3", 100);

			PRMMIX03_Data = loadData.getInt("PRMMIX03_Data", 0);
			PRMMAS03_Data = loadData.getInt("PRMMAS03_Data", 3);
			PRMSLA03_Data = loadData.getInt("PRMSLA03_Data", 4);
			PRM03_Data1 = loadData.getInt("PRM03_Data1", 100);
			PRM03_Data2 = loadData.getInt("PRM03_Data2", 100);
			PRM03_Data3 = loadData.getInt("PRM03_Data3", 100);

			PRMMIX04_Data = loadData.getInt("PRMMIX04_Data", 0);
			PRMMAS04_Data = loadData.getInt("PRMMAS04_Data", 4);
			PRMSLA04_Data = loadData.getInt("PRMSLA04_Data", 5);
			PRM04_Data1 = loadData.getInt("PRM04_Data1", 100);
			PRM04_Data2 = loadData.getInt("PRM04_Data2", 100);
			PRM04_Data3 = loadData.getInt("PRM04_Data3", 100);

			// Slots 0 to 2 hold the Idle 1 to 3 conditions and slot 3 holds Hold. HeliCondSw and
			// HeliCondPosi below use the same slot order.
			HeliCondMix[0] = loadData.getInt("Idl1Mix_Data", 0);
			HeliCondMix[1] = loadData.getInt("Idl2Mix_Data", 0);
			HeliCondMix[2] = loadData.getInt("Idl3Mix_Data", 0);
			HeliCondMix[3] = loadData.getInt("HoldMix_Data", 0);

			HeliCondSw[0] = loadData.getInt("Idl1Sw_Data", 0);
			HeliCondSw[1] = loadData.getInt("Idl2Sw_Data", 0);
			HeliCondSw[2] = loadData.getInt("Idl3Sw_Data", 1);
			HeliCondSw[3] = loadData.getInt("HoldSw_Data", 1);

			HeliCondPosi[0] = loadData.getInt("Idl1Pos_Data", 1);
			HeliCondPosi[1] = loadData.getInt("Idl2Pos_Data", 2);
			HeliCondPosi[2] = loadData.getInt("Idl3Pos_Data", 1);
			HeliCondPosi[3] = loadData.getInt("HoldPos_Data", 2);

			AdvPage_Num = loadData.getInt("AdvPage_Num", 0);

			GyroStatus_Data = loadData.getInt("GyroStatus_Data", 0);
			GyroMix_Data = loadData.getInt("GyroMix_Data", 0);
			GyroMode_Data = loadData.getInt("GyroMode_Data", 0);
			GyroSw_Data = loadData.getInt("GyroSw_Data", 0);
			GyroNorm_Data = loadData.getInt("GyroNorm_Data", 0);
			GyroIdle1_Data = loadData.getInt("GyroIdle1_Data", 50);
			GyroIdle2_Data = loadData.getInt("GyroIdle2_Data", 100);
			GyroIdle3_Data = loadData.getInt("GyroIdle3_Data", 25);
			GyroHold_Data = loadData.getInt("GyroHold_Data", 75);

			DrUp_Data = loadData.getInt("DRUP_Data", 100);
			DrDown_Data = loadData.getInt("DRDOWN_Data", 100);
			DrCure_Mix = loadData.getInt("DrCure_Mix", 0);
			DrCure_Ch = loadData.getInt("DrCure_Ch", 0);
			// The keys contain literal brackets, such as "DrCure_SW[0]". They are plain strings,
			// so any writer must spell them the same way.
			DrCure_SW[0] = loadData.getInt("DrCure_SW[0]", 0);
			DrCure_SW[1] = loadData.getInt("DrCure_SW[1]", 0);
			DrCure_SW[2] = loadData.getInt("DrCure_SW[2]", 0);
			DrCure_SW[3] = loadData.getInt("DrCure_SW[3]", 0);

			DrCure_Posi[0] = loadData.getInt("DrCure_Posi[0]", 2);
			DrCure_Posi[1] = loadData.getInt("DrCure_Posi[1]", 2);
			DrCure_Posi[2] = loadData.getInt("DrCure_Posi[2]", 2);
			DrCure_Posi[3] = loadData.getInt("DrCure_Posi[3]", 2);

			// The first index is the channel (0 to 3 for channels 1 to 4). The second is the
			// condition: 0 Norm, 1 to 3 Idle 1 to 3, 4 Hold. Every rate defaults to 100.
			DrCure_Rate[0][0] = loadData.getInt("DrCh1_NormRate", 100);
			DrCure_Rate[0][1] = loadData.getInt("DrCh1_Idl1Rate", 100);
			DrCure_Rate[0][2] = loadData.getInt("DrCh1_Idl2Rate", 100);
			DrCure_Rate[0][3] = loadData.getInt("DrCh1_Idl3Rate", 100);
			DrCure_Rate[0][4] = loadData.getInt("DrCh1_HoldRate", 100);

			DrCure_Rate[1][0] = loadData.getInt("DrCh2_NormRate", 100);
			DrCure_Rate[1][1] = loadData.getInt("DrCh2_Idl1Rate", 100);
			DrCure_Rate[1][2] = loadData.getInt("DrCh2_Idl2Rate", 100);
			DrCure_Rate[1][3] = loadData.getInt("DrCh2_Idl3Rate", 100);
			DrCure_Rate[1][4] = loadData.getInt("DrCh2_HoldRate", 100);

			DrCure_Rate[2][0] = loadData.getInt("DrCh3_NormRate", 100);
			DrCure_Rate[2][1] = loadData.getInt("DrCh3_Idl1Rate", 100);
			DrCure_Rate[2][2] = loadData.getInt("DrCh3_Idl2Rate", 100);
			DrCure_Rate[2][3] = loadData.getInt("DrCh3_Idl3Rate", 100);
			DrCure_Rate[2][4] = loadData.getInt("DrCh3_HoldRate", 100);

			DrCure_Rate[3][0] = loadData.getInt("DrCh4_NormRate", 100);
			DrCure_Rate[3][1] = loadData.getInt("DrCh4_Idl1Rate", 100);
			DrCure_Rate[3][2] = loadData.getInt("DrCh4_Idl2Rate", 100);
			DrCure_Rate[3][3] = loadData.getInt("DrCh4_Idl3Rate", 100);
			DrCure_Rate[3][4] = loadData.getInt("DrCh4_HoldRate", 100);

			// Same [channel][condition] layout as DrCure_Rate, and every value defaults to 0.
			DrCure_Exp[0][0] = loadData.getInt("DrCh1_NormExp", 0);
			DrCure_Exp[0][1] = loadData.getInt("DrCh1_Idl1Exp", 0);
			DrCure_Exp[0][2] = loadData.getInt("DrCh1_Idl2Exp", 0);
			DrCure_Exp[0][3] = loadData.getInt("DrCh1_Idl3Exp", 0);
			DrCure_Exp[0][4] = loadData.getInt("DrCh1_HoldExp", 0);

			DrCure_Exp[1][0] = loadData.getInt("DrCh2_NormExp", 0);
			DrCure_Exp[1][1] = loadData.getInt("DrCh2_Idl1Exp", 0);
			DrCure_Exp[1][2] = loadData.getInt("DrCh2_Idl2Exp", 0);
			DrCure_Exp[1][3] = loadData.getInt("DrCh2_Idl3Exp", 0);
			DrCure_Exp[1][4] = loadData.getInt("DrCh2_HoldExp", 0);

			DrCure_Exp[2][0] = loadData.getInt("DrCh2_NormExp", 0);
			DrCure_Exp[2][1] = loadData.getInt("DrCh2_Idl1Exp", 0);
			DrCure_Exp[2][2] = loadData.getInt("DrCh2_Idl2Exp", 0);
			DrCure_Exp[2][3] = loadData.getInt("DrCh2_Idl3Exp", 0);
			DrCure_Exp[2][4] = loadData.getInt("DrCh2_HoldExp", 0);

			DrCure_Exp[3][0] = loadData.getInt("DrCh4_NormExp", 0);
			DrCure_Exp[3][1] = loadData.getInt("DrCh4_Idl1Exp", 0);
			DrCure_Exp[3][2] = loadData.getInt("DrCh4_Idl2Exp", 0);
			DrCure_Exp[3][3] = loadData.getInt("DrCh4_Idl3Exp", 0);
			DrCure_Exp[3][4] = loadData.getInt("DrCh4_HoldExp", 0);

			ThMix_Data = loadData.getInt("ThMix_Data", 0);
			ThSw_Data = loadData.getInt("ThSw_Data", 0);
			ThPosi_Data = loadData.getInt("ThPosi_Data", 2);

			// The indexes run the other way from DrCure_Rate: the first is the curve point (0 to
			// 6) and the second is the condition (0 Norm, 1 to 3 Idle, 4 Hold). The defaults step
			// from 0 to 100 in roughly even, rounded steps: 0, 16, 33, 50, 67, 84, 100.
			ThPoint_Buff[0][0] = loadData.getInt("ThPoint_NormData1", 0);
			ThPoint_Buff[1][0] = loadData.getInt("ThPoint_NormData2", 16);
			ThPoint_Buff[2][0] = loadData.getInt("ThPoint_NormData3", 33);
			ThPoint_Buff[3][0] = loadData.getInt("ThPoint_NormData4", 50);
			ThPoint_Buff[4][0] = loadData.getInt("ThPoint_NormData5", 67);
			ThPoint_Buff[5][0] = loadData.getInt("ThPoint_NormData6", 84);
			ThPoint_Buff[6][0] = loadData.getInt("ThPoint_NormData7", 100);

			ThPoint_Buff[0][1] = loadData.getInt("ThPoint_Idl1Data1", 0);
			ThPoint_Buff[1][1] = loadData.getInt("ThPoint_Idl1Data2", 16);
			ThPoint_Buff[2][1] = loadData.getInt("ThPoint_Idl1Data3", 33);
			ThPoint_Buff[3][1] = loadData.getInt("ThPoint_Idl1Data4", 50);
			ThPoint_Buff[4][1] = loadData.getInt("ThPoint_Idl1Data5", 67);
			ThPoint_Buff[5][1] = loadData.getInt("ThPoint_Idl1Data6", 84);
			ThPoint_Buff[6][1] = loadData.getInt("ThPoint_Idl1Data7", 100);

			ThPoint_Buff[0][2] = loadData.getInt("ThPoint_Idl2Data1", 0);
			ThPoint_Buff[1][2] = loadData.getInt("ThPoint_Idl2Data2", 16);
			ThPoint_Buff[2][2] = loadData.getInt("ThPoint_Idl2Data3", 33);
			ThPoint_Buff[3][2] = loadData.getInt("ThPoint_Idl2Data4", 50);
			ThPoint_Buff[4][2] = loadData.getInt("ThPoint_Idl2Data5", 67);
			ThPoint_Buff[5][2] = loadData.getInt("ThPoint_Idl2Data6", 84);
			ThPoint_Buff[6][2] = loadData.getInt("ThPoint_Idl2Data7", 100);

			ThPoint_Buff[0][3] = loadData.getInt("ThPoint_Idl3Data1", 0);
			ThPoint_Buff[1][3] = loadData.getInt("ThPoint_Idl3Data2", 16);
			ThPoint_Buff[2][3] = loadData.getInt("ThPoint_Idl3Data3", 33);
			ThPoint_Buff[3][3] = loadData.getInt("ThPoint_Idl3Data4", 50);
			ThPoint_Buff[4][3] = loadData.getInt("ThPoint_Idl3Data5", 67);
			ThPoint_Buff[5][3] = loadData.getInt("ThPoint_Idl3Data6", 84);
			ThPoint_Buff[6][3] = loadData.getInt("ThPoint_Idl3Data7", 10);

			ThPoint_Buff[0][4] = loadData.getInt("ThPoint_HoldData1", 0);
			ThPoint_Buff[1][4] = loadData.getInt("ThPoint_HoldData2", 16);
			ThPoint_Buff[2][4] = loadData.getInt("ThPoint_HoldData3", 33);
			ThPoint_Buff[3][4] = loadData.getInt("ThPoint_HoldData4", 50);
			ThPoint_Buff[4][4] = loadData.getInt("ThPoint_HoldData5", 67);
			ThPoint_Buff[5][4] = loadData.getInt("ThPoint_HoldData6", 84);
			ThPoint_Buff[6][4] = loadData.getInt("ThPoint_HoldData7", 10);

			PitMix_Data = loadData.getInt("PitMix_Data", 0);
			PitSw_Data = loadData.getInt("PitSw_Data", 0);
			PitPosi_Data = loadData.getInt("PitPosi_Data", 2);

			// Same [point][condition] layout as ThPoint_Buff. Here the default points span 0 to
			// 200, with 100 at the centre point.
			PitPoint_Buff[0][0] = loadData.getInt("PitPoint_NormData1", 0);
			PitPoint_Buff[1][0] = loadData.getInt("PitPoint_NormData2", 50);
			PitPoint_Buff[2][0] = loadData.getInt("PitPoint_NormData3", 75);
			PitPoint_Buff[3][0] = loadData.getInt("PitPoint_NormData4", 100);
			PitPoint_Buff[4][0] = loadData.getInt("PitPoint_NormData5", 125);
			PitPoint_Buff[5][0] = loadData.getInt("PitPoint_NormData6", 150);
			PitPoint_Buff[6][0] = loadData.getInt("PitPoint_NormData7", 200);

			PitPoint_Buff[0][1] = loadData.getInt("PitPoint_Idl1Data1", 0);
			PitPoint_Buff[1][1] = loadData.getInt("PitPoint_Idl1Data2", 50);
			PitPoint_Buff[2][1] = loadData.getInt("PitPoint_Idl1Data3", 75);
			PitPoint_Buff[3][1] = loadData.getInt("PitPoint_Idl1Data4", 100);
			PitPoint_Buff[4][1] = loadData.getInt("PitPoint_Idl1Data5", 125);
			PitPoint_Buff[5][1] = loadData.getInt("PitPoint_Idl1Data6", 150);
			PitPoint_Buff[6][1] = loadData.getInt("PitPoint_Idl1Data7", 200);

			PitPoint_Buff[0][2] = loadData.getInt("PitPoint_Idl2Data1", 0);
			PitPoint_Buff[1][2] = loadData.getInt("PitPoint_Idl2Data2", 50);
			PitPoint_Buff[2][2] = loadData.getInt("PitPoint_Idl2Data3", 75);
			PitPoint_Buff[3][2] = loadData.getInt("PitPoint_Idl2Data4", 100);
			PitPoint_Buff[4][2] = loadData.getInt("PitPoint_Idl2Data5", 125);
			PitPoint_Buff[5][2] = loadData.getInt("PitPoint_Idl2Data6", 150);
			PitPoint_Buff[6][2] = loadData.getInt("PitPoint_Idl2Data7", 200);

			PitPoint_Buff[0][3] = loadData.getInt("PitPoint_Idl3Data1", 0);
			PitPoint_Buff[1][3] = loadData.getInt("PitPoint_Idl3Data2", 50);
			PitPoint_Buff[2][3] = loadData.getInt("PitPoint_Idl3Data3", 75);
			PitPoint_Buff[3][3] = loadData.getInt("PitPoint_Idl3Data4", 100);
			PitPoint_Buff[4][3] = loadData.getInt("PitPoint_Idl3Data5", 125);
			PitPoint_Buff[5][3] = loadData.getInt("PitPoint_Idl3Data6", 150);
			PitPoint_Buff[6][3] = loadData.getInt("PitPoint_Idl3Data7", 200);

			PitPoint_Buff[0][4] = loadData.getInt("PitPoint_HoldData1", 0);
			PitPoint_Buff[1][4] = loadData.getInt("PitPoint_HoldData2", 50);
			PitPoint_Buff[2][4] = loadData.getInt("PitPoint_HoldData3", 75);
			PitPoint_Buff[3][4] = loadData.getInt("PitPoint_HoldData4", 100);
			PitPoint_Buff[4][4] = loadData.getInt("PitPoint_HoldData5", 125);
			PitPoint_Buff[5][4] = loadData.getInt("PitPoint_HoldData6", 150);
			PitPoint_Buff[6][4] = loadData.getInt("PitPoint_HoldData7", 200);

			Swash_Data = loadData.getInt("Swash_Data", 0);
			// The slot order follows the key names: 0 Aile, 1 Elev, 2 Pitc. Each defaults to 150.
			SwashAFR[0] = loadData.getInt("Swash_AileData", 150);
			SwashAFR[1] = loadData.getInt("Swash_ElevData", 150);
			SwashAFR[2] = loadData.getInt("Swash_PitcData", 150);

			Trim_StepData1 = loadData.getInt("Trim_StepData1", 2);
			Trim_StepData2 = loadData.getInt("Trim_StepData2", 2);
			Trim_StepData3 = loadData.getInt("Trim_StepData3", 2);
			Trim_StepData4 = loadData.getInt("Trim_StepData4", 2);

			Trim_SwData1 = loadData.getInt("Trim_SwData1", 1);
			Trim_SwData2 = loadData.getInt("Trim_SwData2", 1);
			Trim_SwData3 = loadData.getInt("Trim_SwData3", 1);
			Trim_SwData4 = loadData.getInt("Trim_SwData4", 1);

			Trim_StatusData1 = loadData.getInt("Trim_StatusData1", 0);
			Trim_StatusData2 = loadData.getInt("Trim_StatusData2", 0);
			Trim_StatusData3 = loadData.getInt("Trim_StatusData3", 0);
			Trim_StatusData4 = loadData.getInt("Trim_StatusData4", 0);

			HoldRate_Data = loadData.getInt("HoldRate_Data", 0);
			CutMix_Data = loadData.getInt("CutMix_Data", 0);
			CutRate_Data = loadData.getInt("CutRate_Data", 0);
			CutThr_Data = loadData.getInt("CutThr_Data", 0);
			CutSw_Data = loadData.getInt("CutSw_Data", 0);
			CutPosi_Data = loadData.getInt("CutPosi_Data", 0);
			IdleMix_Data = loadData.getInt("IdleMix_Data", 0);
			IdleRate_Data = loadData.getInt("IdleRate_Data", 0);
			IdleSw_Data = loadData.getInt("IdleSw_Data", 0);
			IdlePosi_Data = loadData.getInt("IdlePosi_Data", 0);

			GyroNorm_AVC = loadData.getInt("GyroNorm_AVC", 100);
			GyroIdle1_AVC = loadData.getInt("GyroIdle1_AVC", 100);
			GyroIdle2_AVC = loadData.getInt("GyroIdle2_AVC", 100);
			GyroIdle3_AVC = loadData.getInt("GyroIdle3_AVC", 100);
			GyroHold_AVC = loadData.getInt("GyroHold_AVC", 100);

			HoldMode_Data = loadData.getInt("HoldMode_Data", 0);

		}
		else
		{
			// Nothing saved yet: fall back to the default settings
			First_Data = 870;
			// First_Data has already been set to a nonzero value before the reset. Once that value
			// is written back, later loads take the stored branch instead.
			RestData();
		}
		// This runs on both branches, so stored values and freshly reset defaults pass through the
		// same limits before anything else uses them.
		LimitAllData();

	}

	/**
	 * Saving is done only through this sequence, so anything persisted has passed through
	 * LimitAllData.
	 */
	private void ShareData()
	{
		// The order matters: UI values are copied into the fields first, then clamped, then
		// written. Writing before clamping would store out-of-range values, and writing before
		// ReadUIdata would store the previous values.
		ReadUIdata();
		LimitAllData();
		putIntData();
	}

}
