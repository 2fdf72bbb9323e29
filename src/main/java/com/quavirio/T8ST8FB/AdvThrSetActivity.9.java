package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Holds the transmitter settings as public int and double fields. GetAllData() fills them from the
 * "sp_demo" preferences, and ShareData() passes UI values through LimitAllData() before
 * putIntData().
 */
public class AdvThrSetActivity extends Activity {
	// 定义第1-8路舵机的正反向数据
	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	/**
	 * Channel 3 is the only channel whose reverse flag starts at 1. GetAllData() also uses 1 as
	 * its fallback for "CH3_REV".
	 */
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;

	// 定义第1-8路舵机的微调数据，
	public int SUBTRIM_Value01 = 0;
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;

	// 定义第1-8路舵机左侧的偏移数据，
	public int EPAL_Value01 = 96;
	public int EPAL_Value02 = 96;
	public int EPAL_Value03 = 96;
	public int EPAL_Value04 = 96;
	public int EPAL_Value05 = 96;
	public int EPAL_Value06 = 96;
	public int EPAL_Value07 = 96;
	public int EPAL_Value08 = 96;

	// 定义第1-8路舵机右侧的偏移数据，
	public int EPAR_Value01 = 96;
	public int EPAR_Value02 = 96;
	public int EPAR_Value03 = 96;
	public int EPAR_Value04 = 96;
	public int EPAR_Value05 = 96;
	public int EPAR_Value06 = 96;
	public int EPAR_Value07 = 96;
	public int EPAR_Value08 = 96;

	// 定义第1-8路舵机FailSafe数据，
	public int FS_Value01 = 50;
	public int FS_Value02 = 50;
	/**
	 * The literal 00 is an octal zero in Java and equals 0. Channel 3 is the only channel whose
	 * failsafe starts at 0; the others start at 50.
	 */
	public int FS_Value03 = 00;
	public int FS_Value04 = 50;
	public int FS_Value05 = 50;
	public int FS_Value06 = 50;
	public int FS_Value07 = 50;
	public int FS_Value08 = 50;

	// 定义第1-8路舵机延迟数据，
	public int DELAY_Value01 = 100;
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;
	public int DELAY_Value08 = 100;

	// 定义ATTI数据，
	public int ATTICH_Data = 0;
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88;

	// 定义若干舵机混控数据，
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
	// 定义AUX通道配置数据，
	public int AUXCH1_Data = 6;
	public int AUXCH2_Data = 7;
	public int AUXCH3_Data = 8;
	public int AUXCH4_Data = 9;
	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;
	// 定义报警数据
	public int VoltAlarm = 37;
	/**
	 * Stored in tenths of a volt, like VoltAlarm; rxValarm_Data holds the same value divided by
	 * 10.
	 */
	public int rxValarm_IntRx = 40;
	/**
	 * Stored in tenths of a volt; extValarm_Data holds the same value divided by 10.
	 */
	public int extValarm_IntTx =110;
	/**
	 * Kept as a plain signed integer with no scaling applied, unlike the voltage alarms above it.
	 */
	public int rssiValarm_Data = -100;

	// 定义摇杆手动配置数据
	public int STKMODE_Data =1;
	
	// 定义版本号数据
	public int Version_Data =870;
	
	// 定义是否第一次上电
	public int First_Data=0;
 
	// 定义电压液晶显示数据，并默认0.0
	public double Valarm_Data = 0.0;
		
	// 定义接收机电压液晶显示数据，并默认4V
	public double rxValarm_Data = 4.0;
		
	// 定义extValarm液晶显示数据，并默认11V
	public double extValarm_Data = 11;
	
	// 定义PRMMIX01数据
	public int PRMMIX01_Data = 0;
	// 定义PRMMAS01数据
	public int PRMMAS01_Data = 0;
	// 定义PRMSLA01数据
	public int PRMSLA01_Data = 3;
	// 定义PRM01数据
	public int PRM01_Data1 = 0;
	public int PRM01_Data2 = 0;
	public int PRM01_Data3 = 0;
	
	// 定义PRMMIX02数据
	public int PRMMIX02_Data = 0;
	// 定义PRMMAS02数据
	public int PRMMAS02_Data = 1;
	// 定义PRMSLA02数据
	public int PRMSLA02_Data = 5;
	// 定义PRM02数据
	public int PRM02_Data1 = 0;
	public int PRM02_Data2 = 0;
	public int PRM02_Data3 = 0;
	
	// 定义PRMMIX03数据
	public int PRMMIX03_Data = 0;
	// 定义PRMMAS03数据
	public int PRMMAS03_Data = 0;
	// 定义PRMSLA03数据
	public int PRMSLA03_Data = 3;
	// 定义PRM03数据
	public int PRM03_Data1 = 0;
	public int PRM03_Data2 = 0;
	public int PRM03_Data3 = 0;
		
	// 定义PRMMIX04数据
	public int PRMMIX04_Data = 0;
	// 定义PRMMAS04数据
	public int PRMMAS04_Data = 1;
	// 定义PRMSLA04数据
	public int PRMSLA04_Data = 5;
	// 定义PRM04数据
	public int PRM04_Data1 = 0;
	public int PRM04_Data2 = 0;
	public int PRM04_Data3 = 0;
	
	// 定义与直升机设定相关模式
	public int[] HeliCondMix = new int[4];	///idle1,idle2,idle3,hold 曲线型混控模式：0，加法：1，减法：2
	 //定义切断油门-混控模式（曲线，加法，减法）
	public int CutMix_Data ;
	 //定义切断油门-速率
	public int CutRate_Data ;
		//定义切断油门-油门
	public int CutThr_Data ;
 	 //定义切断油门-开关
	public int CutSw_Data ;
	 //定义切断油门-开关状态
	public int CutPosi_Data ;
	 //定义怠速-混控模式（曲线，加法，减法）
	public int IdleMix_Data ;
	 //定义怠速-速率
	public int IdleRate_Data ;
	 //定义怠速-开关
	public int IdleSw_Data ;
	 //定义怠速-开关状态
	public int IdlePosi_Data ;
 	 //定义保持-速率
	public int HoldRate_Data ;
	 //定义保持-模式
	public int HoldMode_Data ;
 
	//读入所有时使用
	private void GetAllData() {
		 
		// Every key string below is part of the stored format in "sp_demo". Mode 0 is
		// Context.MODE_PRIVATE. If a key is renamed, the next read silently returns its fallback
		// instead of the saved value.
		SharedPreferences savePref = getSharedPreferences("sp_demo", 0);

		// The same number 870 is also the fallback for Version_Data; here it serves only as the
		// marker tested below.
		First_Data= savePref.getInt("First_Data", 0);
		// The stored branch runs only when First_Data already holds 870. A fresh preference file
		// returns the fallback 0, and so does any other stored value, so every such case goes to
		// the else branch instead of reading keys.
		if (First_Data==870)
		{
		// 读CH1_REV数据，并默认为0
		CH1_REVData = savePref.getInt("CH1_REV", 0);

		// 读CH2_REV数据，并默认为0
		CH2_REVData = savePref.getInt("CH2_REV", 0);

		// 读CH3_REV数据，并默认为1
		CH3_REVData = savePref.getInt("CH3_REV", 1);

		// 读CH4_REV数据，并默认为0
		CH4_REVData = savePref.getInt("CH4_REV", 0);

		// 读CH5_REV数据，并默认为0
		CH5_REVData = savePref.getInt("CH5_REV", 0);

		// 读CH6_REV数据，并默认为0
		CH6_REVData = savePref.getInt("CH6_REV", 0);

		// 读CH7_REV数据，并默认为0
		CH7_REVData = savePref.getInt("CH7_REV", 0);

		// 读CH8_REV数据，并默认为0
		CH8_REVData = savePref.getInt("CH8_REV", 0);

		// 读取第1路舵机的微调数据，并默认为0
		SUBTRIM_Value01 = savePref.getInt("CH1_SUB", 0);

		// 读取第2路舵机的微调数据，并默认为0
		SUBTRIM_Value02 = savePref.getInt("CH2_SUB", 0);

		// 读取第3路舵机的微调数据，并默认为0
		SUBTRIM_Value03 = savePref.getInt("CH3_SUB", 0);

		// 读取第4路舵机的微调数据，并默认为0
		SUBTRIM_Value04 = savePref.getInt("CH4_SUB", 0);

		// 读取第5路舵机的微调数据，并默认为0
		SUBTRIM_Value05 = savePref.getInt("CH5_SUB", 0);

		// 读取第6路舵机的微调数据，并默认为0
		SUBTRIM_Value06 = savePref.getInt("CH6_SUB", 0);

		// 读取第7路舵机的微调数据，并默认为0
		SUBTRIM_Value07 = savePref.getInt("CH7_SUB", 0);

		// 读取第8路舵机的微调数据，并默认为0
		SUBTRIM_Value08 = savePref.getInt("CH8_SUB", 0);

		// 读取第1路舵机左侧偏移量数据，并默认为100
		EPAL_Value01 = savePref.getInt("CH1_EPAL", 100);

		// 读取第2路舵机左侧偏移量数据，并默认为100
		EPAL_Value02 = savePref.getInt("CH2_EPAL", 100);

		// 读取第3路舵机左侧偏移量数据，并默认为100
		EPAL_Value03 = savePref.getInt("CH3_EPAL", 100);

		// 读取第4路舵机左侧偏移量数据，并默认为100
		EPAL_Value04 = savePref.getInt("CH4_EPAL", 100);

		// 读取第5路舵机左侧偏移量数据，并默认为100
		EPAL_Value05 = savePref.getInt("CH5_EPAL", 100);

		// 读取第6路舵机左侧偏移量数据，并默认为100
		EPAL_Value06 = savePref.getInt("CH6_EPAL", 100);

		// 读取第7路舵机左侧偏移量数据，并默认为100
		EPAL_Value07 = savePref.getInt("CH7_EPAL", 100);

		// 读取第8路舵机左侧偏移量数据，并默认为100
		EPAL_Value08 = savePref.getInt("CH8_EPAL", 100);

		// 读取第1路舵机右侧偏移量数据，并默认为100
		EPAR_Value01 = savePref.getInt("CH1_EPAR", 100);

		// 读取第2路舵机右侧偏移量数据，并默认为100
		EPAR_Value02 = savePref.getInt("CH2_EPAR", 100);

		// 读取第3路舵机右侧偏移量数据，并默认为100
		EPAR_Value03 = savePref.getInt("CH3_EPAR", 100);

		// 读取第4路舵机右侧偏移量数据，并默认为100
		EPAR_Value04 = savePref.getInt("CH4_EPAR", 100);

		// 读取第5路舵机右侧偏移量数据，并默认为100
		EPAR_Value05 = savePref.getInt("CH5_EPAR", 100);

		// 读取第6路舵机右侧偏移量数据，并默认为100
		EPAR_Value06 = savePref.getInt("CH6_EPAR", 100);

		// 读取第7路舵机右侧偏移量数据，并默认为100
		EPAR_Value07 = savePref.getInt("CH7_EPAR", 100);

		// 读取第8路舵机右侧偏移量数据，并默认为100
		EPAR_Value08 = savePref.getInt("CH8_EPAR", 100);

		// 读取第1路舵机FS数据，并默认为50
		FS_Value01 = savePref.getInt("CH1_FS", 50);

		// 读取第2路舵机FS数据，并默认为50
		FS_Value02 = savePref.getInt("CH2_FS", 50);

		// 读取第3路舵机FS数据，并默认为0
		FS_Value03 = savePref.getInt("CH3_FS", 00);

		// 读取第4路舵机FS数据，并默认为50
		FS_Value04 = savePref.getInt("CH4_FS", 50);

		// 读取第5路舵机FS数据，并默认为50
		FS_Value05 = savePref.getInt("CH5_FS", 50);

		// 读取第6路舵机FS数据，并默认为50
		FS_Value06 = savePref.getInt("CH6_FS", 50);

		// 读取第7路舵机FS数据，并默认为50
		FS_Value07 = savePref.getInt("CH7_FS", 50);

		// 读取第8路舵机FS数据，并默认为50
		FS_Value08 = savePref.getInt("CH8_FS", 50);

		// 读取第1路舵机DELAY数据，并默认为100
		DELAY_Value01 = savePref.getInt("CH1_DELAY", 100);

		// 读取第2路舵机DELAY数据，并默认为100
		DELAY_Value02 = savePref.getInt("CH2_DELAY", 100);

		// 读取第3路舵机DELAY数据，并默认为100
		DELAY_Value03 = savePref.getInt("CH3_DELAY", 100);

		// 读取第4路舵机DELAY数据，并默认为100
		DELAY_Value04 = savePref.getInt("CH4_DELAY", 100);

		// 读取第5路舵机DELAY数据，并默认为100
		DELAY_Value05 = savePref.getInt("CH5_DELAY", 100);

		// 读取第6路舵机DELAY数据，并默认为100
		DELAY_Value06 = savePref.getInt("CH6_DELAY", 100);

		// 读取第7路舵机DELAY数据，并默认为100
		DELAY_Value07 = savePref.getInt("CH7_DELAY", 100);

		// 读取第8路舵机DELAY数据，并默认为100
		DELAY_Value08 = savePref.getInt("CH8_DELAY", 100);

		// 读取ATTICH数据，并默认为4
		ATTICH_Data = savePref.getInt("ATTICH", 4);

		// 读取ATTI数据
		ATTI_Data1 = savePref.getInt("ATTID1", 14);
		// The ATTI fallbacks rise strictly from 14 to 88 across the six points, matching the field
		// initializers.
		ATTI_Data2 = savePref.getInt("ATTID2", 29);
		ATTI_Data3 = savePref.getInt("ATTID3", 44);
		ATTI_Data4 = savePref.getInt("ATTID4", 56);
		ATTI_Data5 = savePref.getInt("ATTID5", 69);
		ATTI_Data6 = savePref.getInt("ATTID6", 88);

		// 读取ELEMIX数据，并默认为0
		ELEMIX_Data = savePref.getInt("ELEMIX", 0);

		// 读取ELED数据
		ELE_Data1 = savePref.getInt("ELED1", 100);
		ELE_Data2 = savePref.getInt("ELED2", 100);
		// ELED4 is the only ELE value whose fallback is negative, at −100.
		ELE_Data3 = savePref.getInt("ELED3", 100);
		ELE_Data4 = savePref.getInt("ELED4", -100);
		ELE_Data5 = savePref.getInt("ELED5", 100);
		ELE_Data6 = savePref.getInt("ELED6", 100);

		// 读取VMIX数据，并默认为0
		VMIX_Data = savePref.getInt("VMIX", 0);

		// 读取VD数据
		V_Data1 = savePref.getInt("VD1", 50);
		// VD2 is the only V value whose fallback is negative, at −50.
		V_Data2 = savePref.getInt("VD2", -50);
		V_Data3 = savePref.getInt("VD3", 50);
		V_Data4 = savePref.getInt("VD4", 50);

		// 读取AUX数据
		AUXCH1_Data = savePref.getInt("AUXCH1", 6);
		// Each AUX channel falls back to the same number as its field initializer, so an absent
		// key leaves the initial assignment unchanged.
		AUXCH2_Data = savePref.getInt("AUXCH2", 7);
		AUXCH3_Data = savePref.getInt("AUXCH3", 8);
		AUXCH4_Data = savePref.getInt("AUXCH4", 9);
		AUXCH5_Data = savePref.getInt("AUXCH5", 1);
		AUXCH6_Data = savePref.getInt("AUXCH6", 3);
		AUXCH7_Data = savePref.getInt("AUXCH7", 0);
		AUXCH8_Data = savePref.getInt("AUXCH8", 2);

		// 读取Alarm数据
		VoltAlarm = savePref.getInt("VoltAlarm", 37);
		// The alarm voltage is stored as an integer in tenths of a volt. The cast to double comes
		// before the division so the fraction is kept: 37 gives 3.7, while plain integer division
		// would give 3.
		Valarm_Data = (double) VoltAlarm / 10;

		rxValarm_IntRx = savePref.getInt("rxValarm_IntRx", 40);
		// Same tenths scale as VoltAlarm: the fallback 40 becomes 4.0, matching the field default
		// of rxValarm_Data.
		rxValarm_Data = (double) rxValarm_IntRx / 10;
		
		extValarm_IntTx = savePref.getInt("extValarm_IntTx", 110);
		// Same tenths scale: the fallback 110 becomes 11.0, matching the field default of
		// extValarm_Data.
		extValarm_Data = (double)extValarm_IntTx  / 10;
		
		rssiValarm_Data = savePref.getInt("rssiValarm_Data", -100);
		
		STKMODE_Data = savePref.getInt("STKMODE", 1);
		
		// The fallback 870 is the same number that First_Data is tested against.
		Version_Data = savePref.getInt("Version_Data", 870);

		// 读取PRMMIX01_Data，并默认为0
		PRMMIX01_Data = savePref.getInt("PRMMIX01", 0);

		// 读取PRMMAS01_Data，并默认为0
		PRMMAS01_Data = savePref.getInt("PRMMAS01", 0);

		// 读取PRMSLA01_Data，并默认为1
		PRMSLA01_Data = savePref.getInt("PRMSLA01", 1);

		// 读取PRM01_Data
		PRM01_Data1 = savePref.getInt("PRM01D1", 100);
		PRM01_Data2 = savePref.getInt("PRM01D2", 100);
		PRM01_Data3 = savePref.getInt("PRM01D3", 100);

		// 读取PRMMIX02_Data，并默认为0
		PRMMIX02_Data = savePref.getInt("PRMMIX02", 0);

		// 读取PRMMAS02_Data，并默认为1
		PRMMAS02_Data = savePref.getInt("PRMMAS02", 1);

		// 读取PRMSLA02_Data，并默认为2
		PRMSLA02_Data = savePref.getInt("PRMSLA02", 2);

		// 读取PRM02_Data
		PRM02_Data1 = savePref.getInt("PRM02D1", 100);
		PRM02_Data2 = savePref.getInt("PRM02D2", 100);
		PRM02_Data3 = savePref.getInt("PRM02D3", 100);

		// 读取PRMMIX03_Data，并默认为0
		PRMMIX03_Data = savePref.getInt("PRMMIX03_Data", 0);

		// 读取PRMMAS03_Data，并默认为3
		PRMMAS03_Data = savePref.getInt("PRMMAS03_Data", 3);

		// 读取PRMSLA03_Data，并默认为4
		PRMSLA03_Data = savePref.getInt("PRMSLA03_Data", 4);

		// 读取PRM03_Data
		PRM03_Data1 = savePref.getInt("PRM03_Data1", 100);
		// Keys for groups 03 and 04 end in "_Data" or "_Data1".."_Data3", while groups 01 and 02
		// use short keys such as "PRMMIX01" and "PRM01D2". Both spellings are part of the stored
		// format.
		PRM03_Data2 = savePref.getInt("PRM03_Data2", 100);
		PRM03_Data3 = savePref.getInt("PRM03_Data3", 100);
		
		// 读取PRMMIX04_Data，并默认为0
		PRMMIX04_Data = savePref.getInt("PRMMIX04_Data", 0);

		// 读取PRMMAS04_Data，并默认为4
		PRMMAS04_Data = savePref.getInt("PRMMAS04_Data", 4);

		// 读取PRMSLA04_Data，并默认为5
		PRMSLA04_Data = savePref.getInt("PRMSLA04_Data", 5);

		// 读取PRM04_Data
		PRM04_Data1 = savePref.getInt("PRM04_Data1", 100);
		PRM04_Data2 = savePref.getInt("PRM04_Data2", 100);
		PRM04_Data3 = savePref.getInt("PRM04_Data3", 100);
		
		//读取直升机设置相关
		//混控模式
		HeliCondMix[0]=savePref.getInt("Idl1Mix_Data", 0);
		// Index order follows the HeliCondMix field comment: 0 idle1, 1 idle2, 2 idle3, 3 hold.
		HeliCondMix[1]=savePref.getInt("Idl2Mix_Data", 0);
		HeliCondMix[2]=savePref.getInt("Idl3Mix_Data", 0);
		HeliCondMix[3]=savePref.getInt("HoldMix_Data", 0);
	
			//开关
		HeliCondSw[0]=savePref.getInt("Idl1Sw_Data", 0);
		// Switch fallbacks differ by condition: idle1 and idle2 fall back to 0, idle3 and hold
		// fall back to 1.
		HeliCondSw[1]=savePref.getInt("Idl2Sw_Data", 0);
		HeliCondSw[2]=savePref.getInt("Idl3Sw_Data", 1);
		HeliCondSw[3]=savePref.getInt("HoldSw_Data", 1);
		
		//开关状态
		HeliCondPosi[0]=savePref.getInt("Idl1Pos_Data", 1);
		// Position fallbacks alternate by condition, as 1, 2, 1, 2 for idle1, idle2, idle3 and
		// hold.
		HeliCondPosi[1]=savePref.getInt("Idl2Pos_Data", 2);
		HeliCondPosi[2]=savePref.getInt("Idl3Pos_Data", 1);
		HeliCondPosi[3]=savePref.getInt("HoldPos_Data", 2);		
		
		// 读取 AdvPage_Num并默认为0
		AdvPage_Num = savePref.getInt("AdvPage_Num", 0);
        
		//陀螺仪相关设置的读取
		//陀螺仪设定开启状态
		GyroStatus_Data =  savePref.getInt("GyroStatus_Data", 0);
		//陀螺仪混控模式
		GyroMix_Data =  savePref.getInt("GyroMix_Data", 0);
		//陀螺仪控制方式   
		 GyroMode_Data =  savePref.getInt("GyroMode_Data", 0);
		// 陀螺仪开关
		 GyroSw_Data =  savePref.getInt("GyroSw_Data", 0);
		//陀螺仪Norm数据
		 GyroNorm_Data =  savePref.getInt("GyroNorm_Data", 0);;
		//陀螺仪怠速1增益比例
		 GyroIdle1_Data =  savePref.getInt("GyroIdle1_Data", 50);
		//陀螺仪怠速2增益比例
		 GyroIdle2_Data =  savePref.getInt("GyroIdle2_Data", 100);
		//陀螺仪怠速3增益比例
		 GyroIdle3_Data =  savePref.getInt("GyroIdle3_Data", 25);
		//陀螺仪保持增益比例
		 GyroHold_Data =  savePref.getInt("GyroHold_Data", 75);

		 // DrCure_Rate is indexed [channel − 1][condition], with condition 0 Norm, 1 Idl1, 2 Idl2,
		 // 3 Idl3, 4 Hold as spelled in the keys. Only channels 1 to 4 are read.
		 DrCure_Rate[0][0]= savePref.getInt("DrCh1_NormRate", 100);
		 DrCure_Rate[0][1]= savePref.getInt("DrCh1_Idl1Rate", 100);
		 DrCure_Rate[0][2]= savePref.getInt("DrCh1_Idl2Rate", 100);
		 DrCure_Rate[0][3]= savePref.getInt("DrCh1_Idl3Rate", 100);
		 DrCure_Rate[0][4]= savePref.getInt("DrCh1_HoldRate", 100);
		 DrCure_Rate[1][0]=  savePref.getInt("DrCh2_NormRate", 100);
		 DrCure_Rate[1][1]= savePref.getInt("DrCh2_Idl1Rate", 100);
		 DrCure_Rate[1][2]= savePref.getInt("DrCh2_Idl2Rate", 100);
		 DrCure_Rate[1][3]= savePref.getInt("DrCh2_Idl3Rate", 100);
		 DrCure_Rate[1][4]= savePref.getInt("DrCh2_HoldRate", 100);
		 DrCure_Rate[2][0]=  savePref.getInt("DrCh3_NormRate", 100);
		 DrCure_Rate[2][1]= savePref.getInt("DrCh3_Idl1Rate", 100);
		 DrCure_Rate[2][2]= savePref.getInt("DrCh3_Idl2Rate", 100);
		 DrCure_Rate[2][3]= savePref.getInt("DrCh3_Idl3Rate", 100);
		 DrCure_Rate[2][4]= savePref.getInt("DrCh3_HoldRate", 100);
		 DrCure_Rate[3][0]= savePref.getInt("DrCh4_NormRate", 100);	 
		 DrCure_Rate[3][1]= savePref.getInt("DrCh4_Idl1Rate", 100);
		 DrCure_Rate[3][2]= savePref.getInt("DrCh4_Idl2Rate", 100);
		 DrCure_Rate[3][3]= savePref.getInt("DrCh4_Idl3Rate", 100);
		 DrCure_Rate[3][4]= savePref.getInt("DrCh4_HoldRate", 100);


		 // DrCure_Exp uses the same [row][condition] layout as DrCure_Rate, and each fallback is
		 // 0.
		 DrCure_Exp[0][0] =    savePref.getInt("DrCh1_NormExp", 0);
		 DrCure_Exp[0][1]=  savePref.getInt("DrCh1_Idl1Exp", 0);		 
		 DrCure_Exp[0][2]=  savePref.getInt("DrCh1_Idl2Exp", 0);
		 DrCure_Exp[0][3]=  savePref.getInt("DrCh1_Idl3Exp", 0);
		 DrCure_Exp[0][4]=  savePref.getInt("DrCh1_HoldExp", 0);
		 DrCure_Exp[1][0]=  savePref.getInt("DrCh2_NormExp", 0);
		 DrCure_Exp[1][1]=  savePref.getInt("DrCh2_Idl1Exp", 0);		 
		 DrCure_Exp[1][2]=  savePref.getInt("DrCh2_Idl2Exp", 0);
		 DrCure_Exp[1][3]=  savePref.getInt("DrCh2_Idl3Exp", 0);
		 DrCure_Exp[1][4]=  savePref.getInt("DrCh2_HoldExp", 0);
		 DrCure_Exp[2][0]=  savePref.getInt("DrCh2_NormExp", 0);
		 DrCure_Exp[2][1]=  savePref.getInt("DrCh2_Idl1Exp", 0);		 
		 DrCure_Exp[2][2]=  savePref.getInt("DrCh2_Idl2Exp", 0);
		 DrCure_Exp[2][3]=  savePref.getInt("DrCh2_Idl3Exp", 0);
		 DrCure_Exp[2][4]=  savePref.getInt("DrCh2_HoldExp", 0);
		 DrCure_Exp[3][0]=  savePref.getInt("DrCh4_NormExp", 0);
		 DrCure_Exp[3][1]=  savePref.getInt("DrCh4_Idl1Exp", 0);		 
		 DrCure_Exp[3][2]=  savePref.getInt("DrCh4_Idl2Exp", 0);
		 DrCure_Exp[3][3]=  savePref.getInt("DrCh4_Idl3Exp", 0);
		 DrCure_Exp[3][4]=  savePref.getInt("DrCh4_HoldExp", 0);


		 //油门
		 //油门混控
		 ThMix_Data =  savePref.getInt("ThMix_Data", 0);
		 //油门开关
		 ThSw_Data =  savePref.getInt("ThSw_Data", 0);
		 //油门开关状态
		 ThPosi_Data =  savePref.getInt("ThPosi_Data",2);
		 //油门常规模式7个点
	 
			 ThPoint_Buff[0][0] =  savePref.getInt("ThPoint_NormData1", 0);
			 // ThPoint_Buff is indexed [point][condition], the reverse of DrCure_Rate and
			 // DrCure_Exp. The first index is curve point 0..6. The second index is 0 Norm, 1
			 // Idl1, 2 Idl2, 3 Idl3, 4 Hold.
			 ThPoint_Buff[1][0] =  savePref.getInt("ThPoint_NormData2", 16);
			 ThPoint_Buff[2][0] =  savePref.getInt("ThPoint_NormData3", 33);
			 ThPoint_Buff[3][0] =  savePref.getInt("ThPoint_NormData4", 50);
			 ThPoint_Buff[4][0] =  savePref.getInt("ThPoint_NormData5", 67);
			 ThPoint_Buff[5][0] =  savePref.getInt("ThPoint_NormData6", 84);
			 ThPoint_Buff[6][0] =  savePref.getInt("ThPoint_NormData7", 100);
			 //怠速1
			 ThPoint_Buff[0][1] =  savePref.getInt("ThPoint_Idl1Data1", 0);
			 ThPoint_Buff[1][1] =  savePref.getInt("ThPoint_Idl1Data2", 16);
			 ThPoint_Buff[2][1] =  savePref.getInt("ThPoint_Idl1Data3", 33);
			 ThPoint_Buff[3][1] =  savePref.getInt("ThPoint_Idl1Data4", 50);
			 ThPoint_Buff[4][1] =  savePref.getInt("ThPoint_Idl1Data5", 67);
			 ThPoint_Buff[5][1] =  savePref.getInt("ThPoint_Idl1Data6", 84);
			 ThPoint_Buff[6][1] =  savePref.getInt("ThPoint_Idl1Data7", 100);
			 //怠速2
			 ThPoint_Buff[0][2] =  savePref.getInt("ThPoint_Idl2Data1", 0);
			 ThPoint_Buff[1][2] =  savePref.getInt("ThPoint_Idl2Data2", 16);
			 ThPoint_Buff[2][2] =  savePref.getInt("ThPoint_Idl2Data3", 33);
			 ThPoint_Buff[3][2] =  savePref.getInt("ThPoint_Idl2Data4", 50);
			 ThPoint_Buff[4][2] =  savePref.getInt("ThPoint_Idl2Data5", 67);
			 ThPoint_Buff[5][2] =  savePref.getInt("ThPoint_Idl2Data6", 84);
			 ThPoint_Buff[6][2] =  savePref.getInt("ThPoint_Idl2Data7", 100);
			 //怠速3
			 ThPoint_Buff[0][3] =  savePref.getInt("ThPoint_Idl3Data1", 0);
			 ThPoint_Buff[1][3] =  savePref.getInt("ThPoint_Idl3Data2", 16);
			 ThPoint_Buff[2][3] =  savePref.getInt("ThPoint_Idl3Data3", 33);
			 ThPoint_Buff[3][3] =  savePref.getInt("ThPoint_Idl3Data4", 50);
			 ThPoint_Buff[4][3] =  savePref.getInt("ThPoint_Idl3Data5", 67);
			 ThPoint_Buff[5][3] =  savePref.getInt("ThPoint_Idl3Data6", 84);
			 ThPoint_Buff[6][3] =  savePref.getInt("ThPoint_Idl3Data7", 10);
			 //保持
			 ThPoint_Buff[0][4] =  savePref.getInt("ThPoint_HoldData1", 0);
			 ThPoint_Buff[1][4] =  savePref.getInt("ThPoint_HoldData2", 16);
			 ThPoint_Buff[2][4] =  savePref.getInt("ThPoint_HoldData3", 33);
			 ThPoint_Buff[3][4] =  savePref.getInt("ThPoint_HoldData4", 50);
			 ThPoint_Buff[4][4] =  savePref.getInt("ThPoint_HoldData5", 67);
			 ThPoint_Buff[5][4] =  savePref.getInt("ThPoint_HoldData6", 84);
			 ThPoint_Buff[6][4] =  savePref.getInt("ThPoint_HoldData7", 10);
			 
			 
			 //螺距
			 //螺距混控
			 PitMix_Data =  savePref.getInt("PitMix_Data", 0);
			 //螺距开关
			 PitSw_Data =  savePref.getInt("PitSw_Data", 0);
			 //螺距开关状态
			 PitPosi_Data =  savePref.getInt("PitPosi_Data",2);
			//螺距常规模式7个点
		 
				 PitPoint_Buff[0][0] =  savePref.getInt("PitPoint_NormData1", 0);
				 // The pitch curve uses the same [point][condition] layout as the throttle curve.
				 // Its fallback points span 0..200 with 100 at the middle point, whereas the
				 // throttle fallbacks span 0..100.
				 PitPoint_Buff[1][0] =  savePref.getInt("PitPoint_NormData2", 50);
				 PitPoint_Buff[2][0] =  savePref.getInt("PitPoint_NormData3", 75);
				 PitPoint_Buff[3][0] =  savePref.getInt("PitPoint_NormData4", 100);
				 PitPoint_Buff[4][0] =  savePref.getInt("PitPoint_NormData5", 125);
				 PitPoint_Buff[5][0] =  savePref.getInt("PitPoint_NormData6", 150);
				 PitPoint_Buff[6][0] =  savePref.getInt("PitPoint_NormData7", 200);
				 //怠速1
				 PitPoint_Buff[0][1] =  savePref.getInt("PitPoint_Idl1Data1", 0);
				 PitPoint_Buff[1][1] =  savePref.getInt("PitPoint_Idl1Data2", 50);
				 PitPoint_Buff[2][1] =  savePref.getInt("PitPoint_Idl1Data3", 75);
				 PitPoint_Buff[3][1] =  savePref.getInt("PitPoint_Idl1Data4", 100);
				 PitPoint_Buff[4][1] =  savePref.getInt("PitPoint_Idl1Data5", 125);
				 PitPoint_Buff[5][1] =  savePref.getInt("PitPoint_Idl1Data6", 150);
				 PitPoint_Buff[6][1] =  savePref.getInt("PitPoint_Idl1Data7", 200);
				 //怠速2
				 PitPoint_Buff[0][2] =  savePref.getInt("PitPoint_Idl2Data1", 0);
				 PitPoint_Buff[1][2] =  savePref.getInt("PitPoint_Idl2Data2", 50);
				 PitPoint_Buff[2][2] =  savePref.getInt("PitPoint_Idl2Data3", 75);
				 PitPoint_Buff[3][2] =  savePref.getInt("PitPoint_Idl2Data4", 100);
				 PitPoint_Buff[4][2] =  savePref.getInt("PitPoint_Idl2Data5", 125);
				 PitPoint_Buff[5][2] =  savePref.getInt("PitPoint_Idl2Data6", 150);
				 PitPoint_Buff[6][2] =  savePref.getInt("PitPoint_Idl2Data7", 200);
				 //怠速3
				 PitPoint_Buff[0][3] =  savePref.getInt("PitPoint_Idl3Data1", 0);
				 PitPoint_Buff[1][3] =  savePref.getInt("PitPoint_Idl3Data2", 50);
				 PitPoint_Buff[2][3] =  savePref.getInt("PitPoint_Idl3Data3", 75);
				 PitPoint_Buff[3][3] =  savePref.getInt("PitPoint_Idl3Data4", 100);
				 PitPoint_Buff[4][3] =  savePref.getInt("PitPoint_Idl3Data5", 125);
				 PitPoint_Buff[5][3] =  savePref.getInt("PitPoint_Idl3Data6", 150);
				 PitPoint_Buff[6][3] =  savePref.getInt("PitPoint_Idl3Data7", 200);
				 //保持
				 PitPoint_Buff[0][4] =  savePref.getInt("PitPoint_HoldData1", 0);
				 PitPoint_Buff[1][4] =  savePref.getInt("PitPoint_HoldData2", 50);
				 PitPoint_Buff[2][4] =  savePref.getInt("PitPoint_HoldData3", 75);
				 PitPoint_Buff[3][4] =  savePref.getInt("PitPoint_HoldData4", 100);
				 PitPoint_Buff[4][4] =  savePref.getInt("PitPoint_HoldData5", 125);
				 PitPoint_Buff[5][4] =  savePref.getInt("PitPoint_HoldData6", 150);
				 PitPoint_Buff[6][4] =  savePref.getInt("PitPoint_HoldData7", 200);
			 
				 //斜盘设定的读取
				 Swash_Data =  savePref.getInt("Swash_Data", 0);
				 //副翼、升降、螺距
				 SwashAFR[0] =  savePref.getInt("Swash_AileData", 150);
				 // SwashAFR index 0 is aileron, 1 is elevator and 2 is pitch, as the keys spell
				 // out. Each falls back to 150.
				 SwashAFR[1] =  savePref.getInt("Swash_ElevData", 150);
				 SwashAFR[2] =  savePref.getInt("Swash_PitcData", 150);
				  
				 
				 //微调
				 Trim_StepData1 =  savePref.getInt("Trim_StepData1", 2);
				 // Each of the four trim channels has a step, a switch and a status value. They
				 // fall back to 2, 1 and 0 respectively.
				 Trim_StepData2 =  savePref.getInt("Trim_StepData2", 2);
				 Trim_StepData3 =  savePref.getInt("Trim_StepData3", 2);
				 Trim_StepData4 =  savePref.getInt("Trim_StepData4", 2);
				 Trim_SwData1 =  savePref.getInt("Trim_SwData1", 1);
				 Trim_SwData2 =  savePref.getInt("Trim_SwData2", 1);
				 Trim_SwData3 =  savePref.getInt("Trim_SwData3", 1);
				 Trim_SwData4 =  savePref.getInt("Trim_SwData4", 1);
				 Trim_StatusData1 =  savePref.getInt("Trim_StatusData1", 0);
				 Trim_StatusData2 =  savePref.getInt("Trim_StatusData2", 0);
				 Trim_StatusData3 =  savePref.getInt("Trim_StatusData3", 0);
				 Trim_StatusData4 =  savePref.getInt("Trim_StatusData4", 0);
			//DR降低回中率
				 DrDown_Data =  savePref.getInt("DRDOWN_Data", 100);
			//DR升高回中率
				DrUp_Data =  savePref.getInt("DRUP_Data", 100);
			//DR回中的混控模式	
				DrCure_Mix =  savePref.getInt("DrCure_Mix", 0);
			//DR回中选择的舵机通道
				DrCure_Ch =  savePref.getInt("DrCure_Ch", 0);
			//DR回中的开关
				DrCure_SW[0] =  savePref.getInt("DrCure_SW[0]", 0);
				// These key strings contain the literal text "[1]" and so on. They are plain
				// names, not array lookups, and must match the written keys character for
				// character.
				DrCure_SW[1] =  savePref.getInt("DrCure_SW[1]", 0);
				DrCure_SW[2] =  savePref.getInt("DrCure_SW[2]", 0);
				DrCure_SW[3] =  savePref.getInt("DrCure_SW[3]", 0);
			//DR回中的开关状态
				DrCure_Posi[0] =  savePref.getInt("DrCure_Posi[0]", 2);
				// Every DrCure_Posi entry falls back to 2, while every DrCure_SW entry falls back
				// to 0.
				DrCure_Posi[1] =  savePref.getInt("DrCure_Posi[1]", 2);
				DrCure_Posi[2] =  savePref.getInt("DrCure_Posi[2]", 2);
				DrCure_Posi[3] =  savePref.getInt("DrCure_Posi[3]", 2);

			//保持-速率
				HoldRate_Data =  savePref.getInt("HoldRate_Data", 0);
			//切断油门
				CutMix_Data =  savePref.getInt("CutMix_Data", 0);
				// All cut-throttle settings fall back to 0 when their keys are absent.
				CutRate_Data =  savePref.getInt("CutRate_Data", 0);
				CutThr_Data =  savePref.getInt("CutThr_Data", 0);
				CutSw_Data =  savePref.getInt("CutSw_Data", 0);
				CutPosi_Data =  savePref.getInt("CutPosi_Data", 0);
			//怠速
				IdleMix_Data =  savePref.getInt("IdleMix_Data", 0);
				// All idle settings fall back to 0 when their keys are absent.
				IdleRate_Data =  savePref.getInt("IdleRate_Data", 0);
				IdleSw_Data =  savePref.getInt("IdleSw_Data", 0);
				IdlePosi_Data =  savePref.getInt("IdlePosi_Data", 0);
			//陀螺仪AVC
				GyroNorm_AVC =  savePref.getInt("GyroNorm_AVC", 100);
				// Each gyro AVC value falls back to 100, one per condition: Norm, Idle1, Idle2,
				// Idle3, Hold.
				GyroIdle1_AVC =  savePref.getInt("GyroIdle1_AVC", 100);
				GyroIdle2_AVC =  savePref.getInt("GyroIdle2_AVC", 100);
				GyroIdle3_AVC =  savePref.getInt("GyroIdle3_AVC", 100);
				GyroHold_AVC =  savePref.getInt("GyroHold_AVC", 100);
			//保持-模式
				HoldMode_Data =  savePref.getInt("HoldMode_Data", 0);
		} else {
			 // The marker is set before RestData() runs, so First_Data is 870 in the field by the
			 // time that call starts.
			 First_Data=870;
			 RestData();
		}
		// This runs on both branches, so values read from storage and values from the else branch
		// both pass through LimitAllData() before the method returns.
		LimitAllData();
	}

	/**
	 * The order matters. UI values are read first, then LimitAllData() runs, and putIntData() is
	 * called last. Whatever putIntData() writes has therefore already passed through
	 * LimitAllData().
	 */
	private void ShareData() {

		ReadUIdata();

		LimitAllData();
		
		putIntData();
	}
	
	 
}
