package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the transmitter settings as public fields with their defaults. putIntData() writes all of
 * them to the private SharedPreferences file "sp_demo", and every key string there has to match
 * the one used when the values are read back.
 */
public class SystemActivity extends Activity {
	/*8CH*/
	public int CH1_REVData =0;
	public int CH2_REVData =0;
	public int CH3_REVData =1;
	public int CH4_REVData =0;
	public int CH5_REVData =0;
	public int CH6_REVData =0;
	public int CH7_REVData =0;
	public int CH8_REVData =0;
	public int SUBTRIM_Value01 = 0;
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
    /**
     * The left and right end points both start at 96 on every channel. Left and right are stored
     * under separate keys, so the two sides can be set on their own.
     */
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
    /*8CH*/

    /*ATCCH*/
	public int ATTICH_Data = 0;
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;
    /*ATCCH*/

    /*ele Mix*/
	public int ELEMIX_Data = 0;
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;
    /*ele Mix*/

    /*V Mix*/
	public int VMIX_Data = 0;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;
    /*V Mix*/

    /*AUX CH*/
    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;
    /*AUX CH*/

    /*Alarm*/
	public int VoltAlarm = 37;
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	/**
	 * The RSSI threshold is negative and is stored exactly as it is, with no scaling like the
	 * voltage alarms.
	 */
	public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    /*Alarm*/
 
    /*Version Info*/
	public int Version_Data = 870;
	public int First_Data = 0;
	/*Version Info*/

	public double Valarm_Data = 0.0;
	/**
	 * The default 4.0 already equals 40 / 10.0, and 11.0 equals 110 / 10.0. Valarm_Data, though,
	 * starts at 0.0 rather than 3.7 and holds that until putIntData() runs.
	 */
	public double rxValarm_Data = 4.0;
	public double extValarm_Data = 11.0;

	/**
	 * There are four PRM groups with the same layout. Groups 01 and 02 are saved under short keys
	 * such as "PRM01D1", while groups 03 and 04 use the field names themselves, such as
	 * "PRM03_Data1".
	 */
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

    //Swiching
	public  int[] HeliCondMix = new int[4];

    /**
     * None of these fields has an initialiser, so each one is 0 until it is set. Saving before
     * that writes 0.
     */
    public int HoldRate_Data;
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

    // data write in a file
	private void putIntData() {
		// 执行SharedPreferences带有两个参数的方法
		SharedPreferences sp = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
		// Every put below is only staged in the editor, and nothing reaches the file until
		// commit() at the end. If an array access partway through throws, nothing from this call
		// is saved.
		SharedPreferences.Editor et = sp.edit();
		// 添加准备保存的数据
		et.putInt("age", 11);
		/*SYSTEM*/
		et.putInt("CH1_REV", CH1_REVData);
		et.putInt("CH2_REV", CH2_REVData);
		et.putInt("CH3_REV", CH3_REVData);
		et.putInt("CH4_REV", CH4_REVData);
		et.putInt("CH5_REV", CH5_REVData);
		et.putInt("CH6_REV", CH6_REVData);
		et.putInt("CH7_REV", CH7_REVData);
		et.putInt("CH8_REV", CH8_REVData);
		et.putInt("CH1_SUB", SUBTRIM_Value01);
		et.putInt("CH2_SUB", SUBTRIM_Value02);
		et.putInt("CH3_SUB", SUBTRIM_Value03);
		et.putInt("CH4_SUB", SUBTRIM_Value04);
		et.putInt("CH5_SUB", SUBTRIM_Value05);
		et.putInt("CH6_SUB", SUBTRIM_Value06);
		et.putInt("CH7_SUB", SUBTRIM_Value07);
		et.putInt("CH8_SUB", SUBTRIM_Value08);
		et.putInt("CH1_EPAL", EPAL_Value01);
		et.putInt("CH2_EPAL", EPAL_Value02);
		et.putInt("CH3_EPAL", EPAL_Value03);
		et.putInt("CH4_EPAL", EPAL_Value04);
		et.putInt("CH5_EPAL", EPAL_Value05);
		et.putInt("CH6_EPAL", EPAL_Value06);
		et.putInt("CH7_EPAL", EPAL_Value07);
		et.putInt("CH8_EPAL", EPAL_Value08);
		et.putInt("CH1_EPAR", EPAR_Value01);
		et.putInt("CH2_EPAR", EPAR_Value02);
		et.putInt("CH3_EPAR", EPAR_Value03);
		et.putInt("CH4_EPAR", EPAR_Value04);
		et.putInt("CH5_EPAR", EPAR_Value05);
		et.putInt("CH6_EPAR", EPAR_Value06);
		et.putInt("CH7_EPAR", EPAR_Value07);
		et.putInt("CH8_EPAR", EPAR_Value08);
		et.putInt("CH1_FS", FS_Value01);
		et.putInt("CH2_FS", FS_Value02);
		et.putInt("CH3_FS", FS_Value03);
		et.putInt("CH4_FS", FS_Value04);
		et.putInt("CH5_FS", FS_Value05);
		et.putInt("CH6_FS", FS_Value06);
		et.putInt("CH7_FS", FS_Value07);
		et.putInt("CH8_FS", FS_Value08);
		et.putInt("CH1_DELAY", DELAY_Value01);
		et.putInt("CH2_DELAY", DELAY_Value02);
		et.putInt("CH3_DELAY", DELAY_Value03);
		et.putInt("CH4_DELAY", DELAY_Value04);
		et.putInt("CH5_DELAY", DELAY_Value05);
		et.putInt("CH6_DELAY", DELAY_Value06);
		et.putInt("CH7_DELAY", DELAY_Value07);
		et.putInt("CH8_DELAY", DELAY_Value08);
		et.putInt("ATTICH", ATTICH_Data);
		et.putInt("ATTID1", ATTI_Data1);
		et.putInt("ATTID2", ATTI_Data2);
		et.putInt("ATTID3", ATTI_Data3);
		et.putInt("ATTID4", ATTI_Data4);
		et.putInt("ATTID5", ATTI_Data5);
		et.putInt("ATTID6", ATTI_Data6);
		et.putInt("ELEMIX", ELEMIX_Data);
		et.putInt("ELED1", ELE_Data1);
		et.putInt("ELED2", ELE_Data2);
		et.putInt("ELED3", ELE_Data3);
		et.putInt("ELED4", ELE_Data4);
		et.putInt("ELED5", ELE_Data5);
		et.putInt("ELED6", ELE_Data6);
		et.putInt("VMIX", VMIX_Data);
		et.putInt("VD1", V_Data1);
		et.putInt("VD2", V_Data2);
		et.putInt("VD3", V_Data3);
		et.putInt("VD4", V_Data4);
		et.putInt("AUXCH1", AUXCH1_Data);
		et.putInt("AUXCH2", AUXCH2_Data);
		et.putInt("AUXCH3", AUXCH3_Data);
		et.putInt("AUXCH4", AUXCH4_Data);
		et.putInt("AUXCH5", AUXCH5_Data);
		et.putInt("AUXCH6", AUXCH6_Data);
		et.putInt("AUXCH7", AUXCH7_Data);
		et.putInt("AUXCH8", AUXCH8_Data);
		et.putInt("VoltAlarm", VoltAlarm);
		// Dividing by 10.0 keeps the tenths: 37 gives 3.7, where dividing by the int 10 would give
		// 3. The derived double is updated here but not itself stored, so it only changes when
		// this method runs.
		Valarm_Data = (VoltAlarm/10.0);
		et.putInt("rxValarm_IntRx", rxValarm_IntRx);
		rxValarm_Data = (rxValarm_IntRx/10.0);
		et.putInt("extValarm_IntTx", extValarm_IntTx);
		extValarm_Data = (extValarm_IntTx/10.0);
		et.putInt("rssiValarm_Data", rssiValarm_Data);
		et.putInt("STKMODE", STKMODE_Data);
		et.putInt("First_Data", First_Data);
		et.putInt("Version_Data", Version_Data);
		et.putInt("PRMMIX01", PRMMIX01_Data);
		et.putInt("PRMMAS01", PRMMAS01_Data);
		et.putInt("PRMSLA01", PRMSLA01_Data);
		et.putInt("PRM01D1", PRM01_Data1);
		et.putInt("PRM01D2", PRM01_Data2);
		et.putInt("PRM01D3", PRM01_Data3);
		et.putInt("PRMMIX02", PRMMIX02_Data);
		et.putInt("PRMMAS02", PRMMAS02_Data);
		et.putInt("PRMSLA02", PRMSLA02_Data);
		et.putInt("PRM02D1", PRM02_Data1);
		et.putInt("PRM02D2", PRM02_Data2);
		et.putInt("PRM02D3", PRM02_Data3);
		et.putInt("PRMMIX03_Data", PRMMIX03_Data);
		et.putInt("PRMMAS03_Data", PRMMAS03_Data);
		et.putInt("PRMSLA03_Data", PRMSLA03_Data);
		et.putInt("PRM03_Data1", PRM03_Data1);
		et.putInt("PRM03_Data2", PRM03_Data2);
		et.putInt("PRM03_Data3", PRM03_Data3);
		et.putInt("PRMMIX04_Data", PRMMIX04_Data);
		et.putInt("PRMMAS04_Data", PRMMAS04_Data);
		et.putInt("PRMSLA04_Data", PRMSLA04_Data);
		et.putInt("PRM04_Data1", PRM04_Data1);
		et.putInt("PRM04_Data2", PRM04_Data2);
		et.putInt("PRM04_Data3", PRM04_Data3);
		/*SYSTEM*/

		//Swiching
		et.putInt("Idl1Mix_Data", HeliCondMix[0]);
		et.putInt("Idl2Mix_Data", HeliCondMix[1]);
		et.putInt("Idl3Mix_Data", HeliCondMix[2]);
		et.putInt("HoldMix_Data", HeliCondMix[3]);

		et.putInt("Idl1Sw_Data", HeliCondSw[0]);
		et.putInt("Idl2Sw_Data", HeliCondSw[1]);
		et.putInt("Idl3Sw_Data", HeliCondSw[2]);
		et.putInt("HoldSw_Data", HeliCondSw[3]);

		et.putInt("Idl1Pos_Data", HeliCondPosi[0]);
		et.putInt("Idl2Pos_Data", HeliCondPosi[1]);
		et.putInt("Idl3Pos_Data", HeliCondPosi[2]);
		et.putInt("HoldPos_Data", HeliCondPosi[3]);

        //ADV page number
        et.putInt("AdvPage_Num", AdvPage_Num);
        //Gyro
        et.putInt("GyroStatus_Data", GyroStatus_Data);
        et.putInt("GyroMix_Data", GyroMix_Data);
        et.putInt("GyroMode_Data", GyroMode_Data);
        et.putInt("GyroSw_Data", GyroSw_Data);
        et.putInt("GyroNorm_Data", GyroNorm_Data);
        et.putInt("GyroIdle1_Data", GyroIdle1_Data);
        et.putInt("GyroIdle2_Data", GyroIdle2_Data);
        et.putInt("GyroIdle3_Data", GyroIdle3_Data);
        et.putInt("GyroHold_Data", GyroHold_Data);
        //Dual rate
        et.putInt("DRUP_Data", DrUp_Data);
        et.putInt("DRDOWN_Data", DrDown_Data);
        et.putInt("DrCure_Mix", DrCure_Mix);
        et.putInt("DrCure_Ch", DrCure_Ch);
        //Dual rate - switch
        et.putInt("DrCure_SW[0]", DrCure_SW[0]);
        et.putInt("DrCure_SW[1]", DrCure_SW[1]);
        et.putInt("DrCure_SW[2]", DrCure_SW[2]);
        et.putInt("DrCure_SW[3]", DrCure_SW[3]);

        et.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        et.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        et.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        et.putInt("DrCure_Posi[3]", DrCure_Posi[3]);
        //Dual rate - rate and exp
        et.putInt("DrCh1_NormRate", DrCure_Rate[0][0]);
        et.putInt("DrCh1_Idl1Rate", DrCure_Rate[0][1]);
        et.putInt("DrCh1_Idl2Rate", DrCure_Rate[0][2]);
        et.putInt("DrCh1_Idl3Rate", DrCure_Rate[0][3]);
        et.putInt("DrCh1_HoldRate", DrCure_Rate[0][4]);
        et.putInt("DrCh2_NormRate", DrCure_Rate[1][0]);
        et.putInt("DrCh2_Idl1Rate", DrCure_Rate[1][1]);
        et.putInt("DrCh2_Idl2Rate", DrCure_Rate[1][2]);
        et.putInt("DrCh2_Idl3Rate", DrCure_Rate[1][3]);
        et.putInt("DrCh2_HoldRate", DrCure_Rate[1][4]);
        et.putInt("DrCh3_NormRate", DrCure_Rate[2][0]);
        et.putInt("DrCh3_Idl1Rate", DrCure_Rate[2][1]);
        et.putInt("DrCh3_Idl2Rate", DrCure_Rate[2][2]);
        et.putInt("DrCh3_Idl3Rate", DrCure_Rate[2][3]);
        et.putInt("DrCh3_HoldRate", DrCure_Rate[2][4]);
        et.putInt("DrCh4_NormRate", DrCure_Rate[3][0]);
        et.putInt("DrCh4_Idl1Rate", DrCure_Rate[3][1]);
        et.putInt("DrCh4_Idl2Rate", DrCure_Rate[3][2]);
        et.putInt("DrCh4_Idl3Rate", DrCure_Rate[3][3]);
        et.putInt("DrCh4_HoldRate", DrCure_Rate[3][4]);

        // DrCure_Exp uses the same [channel][condition] layout and size as DrCure_Rate.
        et.putInt("DrCh1_NormExp", DrCure_Exp[0][0]);
        et.putInt("DrCh1_Idl1Exp", DrCure_Exp[0][1]);
        et.putInt("DrCh1_Idl2Exp", DrCure_Exp[0][2]);
        et.putInt("DrCh1_Idl3Exp", DrCure_Exp[0][3]);
        et.putInt("DrCh1_HoldExp", DrCure_Exp[0][4]);
        et.putInt("DrCh2_NormExp", DrCure_Exp[1][0]);
        et.putInt("DrCh2_Idl1Exp", DrCure_Exp[1][1]);
        et.putInt("DrCh2_Idl2Exp", DrCure_Exp[1][2]);
        et.putInt("DrCh2_Idl3Exp", DrCure_Exp[1][3]);
        et.putInt("DrCh2_HoldExp", DrCure_Exp[1][4]);
        et.putInt("DrCh3_NormExp", DrCure_Exp[2][0]);
        et.putInt("DrCh3_Idl1Exp", DrCure_Exp[2][1]);
        et.putInt("DrCh3_Idl2Exp", DrCure_Exp[2][2]);
        et.putInt("DrCh3_Idl3Exp", DrCure_Exp[2][3]);
        et.putInt("DrCh3_HoldExp", DrCure_Exp[2][4]);
        et.putInt("DrCh4_NormExp", DrCure_Exp[3][0]);
        et.putInt("DrCh4_Idl1Exp", DrCure_Exp[3][1]);
        et.putInt("DrCh4_Idl2Exp", DrCure_Exp[3][2]);
        et.putInt("DrCh4_Idl3Exp", DrCure_Exp[3][3]);
        et.putInt("DrCh4_HoldExp", DrCure_Exp[3][4]);
        //Throttle Cureve
        et.putInt("ThMix_Data", ThMix_Data);
        et.putInt("ThPosi_Data", ThPosi_Data);
        et.putInt("ThSw_Data", ThSw_Data);

        // ThPoint_Buff is indexed the other way round to DrCure_Rate, as [point][condition], with
        // points 0 to 6 and conditions 0 to 4. It needs at least 7 by 5 elements. For example,
        // ThPoint_Buff[2][0] is stored as point 3 of the normal curve.
        et.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        et.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        et.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        et.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        et.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        et.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        et.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);

        et.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        et.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        et.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        et.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        et.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        et.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        et.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);

        et.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        et.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        et.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        et.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        et.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        et.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        et.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);

        et.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        et.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        et.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        et.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        et.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        et.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        et.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);

        et.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        et.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        et.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        et.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        et.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        et.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        et.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);
        //Pitch Cureve
        et.putInt("PitMix_Data", PitMix_Data);
        et.putInt("PitPosi_Data", PitPosi_Data);
        et.putInt("PitSw_Data", PitSw_Data);

        // PitPoint_Buff has the same [point][condition] layout as ThPoint_Buff and needs at least
        // 7 by 5 elements.
        et.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);
        et.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        et.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        et.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        et.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        et.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        et.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);

        et.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        et.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        et.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        et.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        et.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        et.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        et.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);

        et.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        et.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        et.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        et.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        et.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        et.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        et.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);

        et.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        et.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        et.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        et.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        et.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        et.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        et.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);

        et.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        et.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        et.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        et.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        et.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        et.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        et.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);
        //Swash Cureve
        et.putInt("Swash_Data", Swash_Data);
        // The SwashAFR order is 0 aileron, 1 elevator and 2 pitch, so the array needs at least
        // three elements.
        et.putInt("Swash_AileData", SwashAFR[0]);
        et.putInt("Swash_ElevData", SwashAFR[1]);
        et.putInt("Swash_PitcData", SwashAFR[2]);
        //Trim
        et.putInt("Trim_StepData1", Trim_StepData1);
        et.putInt("Trim_StepData2", Trim_StepData2);
        et.putInt("Trim_StepData3", Trim_StepData3);
        et.putInt("Trim_StepData4", Trim_StepData4);

        et.putInt("Trim_SwData1", Trim_SwData1);
        et.putInt("Trim_SwData2", Trim_SwData2);
        et.putInt("Trim_SwData3", Trim_SwData3);
        // The four trim step, switch and status values are stored as separate fields numbered 1 to
        // 4, not as an array.
        et.putInt("Trim_SwData4", Trim_SwData4);

        et.putInt("Trim_StatusData1", Trim_StatusData1);
        et.putInt("Trim_StatusData2", Trim_StatusData2);
        et.putInt("Trim_StatusData3", Trim_StatusData3);
        et.putInt("Trim_StatusData4", Trim_StatusData4);
        //Throttle Hold
        et.putInt("HoldRate_Data", HoldRate_Data);
        //Throttle Cut
        et.putInt("CutMix_Data", CutMix_Data);
        et.putInt("CutRate_Data", CutRate_Data);
        et.putInt("CutThr_Data", CutThr_Data);
        et.putInt("CutSw_Data", CutSw_Data);
        et.putInt("CutPosi_Data", CutPosi_Data);
        //Idle Speed
        et.putInt("IdleMix_Data", IdleMix_Data);
        et.putInt("IdleRate_Data", IdleRate_Data);
        et.putInt("IdleSw_Data", IdleSw_Data);
        et.putInt("IdlePosi_Data", IdlePosi_Data);
        //Gyro AVC
        et.putInt("GyroNorm_AVC", GyroNorm_AVC);
        et.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        et.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        et.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        et.putInt("GyroHold_AVC", GyroHold_AVC);
        //Hold Mode
        et.putInt("HoldMode_Data", HoldMode_Data);
     
		// 和SharedPreference一样，提交数据用commit()
		et.commit();
	}
	
}
