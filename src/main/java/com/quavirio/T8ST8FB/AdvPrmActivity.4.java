package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ScrollView;

/**
 * Holds the transmitter settings as int fields and packs them into five fixed-width text records
 * (S, G, H, I, J). It also keeps the menu ScrollView and the MoveView slider in step.
 */
public class AdvPrmActivity extends Activity {
	private MoveView mMoveView;
	private SoderView mSoderView;
	ScrollView MenuScrollView;

	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;

	/**
	 * Hex fields are sent with an offset so each one stays two hex digits wide. For example,
	 * subtrim 0 + 0x78 = 120 is sent as "78".
	 */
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
	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;
	public int VoltAlarm = 37;
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	public int rssiValarm_Data = -100;
	public int STKMODE_Data = 1;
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

	public int DrUp_Data = 100;
	public int DrDown_Data = 100;
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	/**
	 * These arrays are not allocated here. IntegerToStr3 to IntegerToStr5 read rows 0..3 and
	 * columns 0..4, so both arrays need at least that shape before those methods run.
	 */
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;

	public int ThMix_Data;

	String contextStr1;
	String contextStr2;
	String contextStr3;

	public int MenuPosY;
	public int MaxPosY;
	public int dataY;
	public int LastY;
	public int OfftY;
	public int screenY;
	public int MaxMovY;
	public int MinMovY;
	public int movFlag;
	public int soderFlag;

	/**
	 * Syncs the two scrollers: a slider drag moves the menu, and a menu scroll moves the slider. A
	 * slider drag wins, and the scroll branch is skipped in that call.
	 */
	public void MoveView_SetSoder() {
		movFlag = mMoveView.GetFlagMoveView();

		// MoveViewスクロール時
		if(movFlag >= 1){
			MaxMovY = mMoveView.MaxMoveView();
			MinMovY = mMoveView.MinMoveView();

			screenY = mMoveView.screenYMoveView();

			// Maps slider travel to menu scroll, multiplying before dividing to keep integer
			// precision. For example, MaxPosY 1000, MinMovY 100, MaxMovY 500 and screenY 300 give
			// 1000*200/400 = 500.
			MenuPosY = MaxPosY * (screenY - MinMovY) / (MaxMovY - MinMovY); 
			MenuScrollView.scrollTo(0, MenuPosY);

			// Flag 2 ends the drag. Clearing it in MoveView as well keeps the next call from
			// mapping again.
			if(movFlag == 2){
				movFlag = 0;
				mMoveView.SendFlagMoveView(movFlag);
			}

			// Stored relative to MinMovY so it matches dataY in the scroll branch. It is persisted
			// as "LastY" in "sp_demo".
			LastY = screenY - MinMovY;

			SharedPreferences.Editor editor = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE).edit();
			editor.putInt("LastY", LastY);
			editor.commit();

			mMoveView.DisMoveView();
			mSoderView.DisMoveView();

			return;
		}

		// ScrollViewスクロール時
		if(soderFlag >= 1){
			MaxMovY = mMoveView.MaxMoveView();
			MinMovY = mMoveView.MinMoveView();

			screenY = mMoveView.screenYMoveView();

			// Inverse mapping from menu position back to slider offset, clamped to 0..(MaxMovY -
			// MinMovY). With the numbers above, MenuPosY 500 gives 400*500/1000 = 200.
			dataY = (MaxMovY - MinMovY) * MenuPosY / MaxPosY; 
			if(dataY < 0)
				dataY = 0;
			else if(dataY > (MaxMovY - MinMovY))
				dataY = MaxMovY - MinMovY;
			// The slider moves by the difference from the last sync, not to an absolute spot. If
			// screenY already lies outside MinMovY..MaxMovY, the view is pulled back to the
			// nearest end instead.
			OfftY = dataY- LastY;

			// ずれ補正
			// 中
			if(screenY >= MinMovY && screenY <= MaxMovY)
				mMoveView.offsetTopAndBottom(OfftY);
			// 上
			else if(screenY < MinMovY)
				mMoveView.offsetTopAndBottom(MinMovY - screenY);
			// 下
			else if(screenY > MaxMovY)
				mMoveView.offsetTopAndBottom(MaxMovY - screenY);

			// Recorded as the clamped target, even when the view was only pulled back to an end.
			LastY = dataY;

			SharedPreferences.Editor editor = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE).edit();
			editor.putInt("LastY", LastY);
			editor.commit();

			// Counts 1, 2, then 0, so one trigger runs this branch at most twice. A value of 0
			// leaves it idle.
			soderFlag++;
			if(soderFlag >=3)
				soderFlag = 0;

			mMoveView.DisMoveView();
			mSoderView.DisMoveView();
	
		}

	}
	
	/**
	 * Builds record S, which must be exactly 80 characters: 1 + 8 + 16 + 32 + 16 + 7. Every
	 * toString field must be one digit and every hex field two digits, or later fields shift.
	 */
	public void IntegerToStr1() {
		int Str1;
		String Str2, Str3, Str4, Str5, Str6, Str7;

		Str1 = STKMODE_Data + 1;
		Str2 = Integer.toString(CH1_REVData) + Integer.toString(CH2_REVData)
				+ Integer.toString(CH3_REVData) + Integer.toString(CH4_REVData)
				+ Integer.toString(CH5_REVData) + Integer.toString(CH6_REVData)
				+ Integer.toString(CH7_REVData) + Integer.toString(CH8_REVData);
		
		// Two hex digits need value + 0x78 within 0x10..0xFF, which means -104..135. A negative
		// sum gives eight hex digits.
		Str3 = Integer.toHexString(SUBTRIM_Value01 + 0x78) + Integer.toHexString(SUBTRIM_Value02 + 0x78)
				+ Integer.toHexString(SUBTRIM_Value03 + 0x78) + Integer.toHexString(SUBTRIM_Value04 + 0x78)
				+ Integer.toHexString(SUBTRIM_Value05 + 0x78) + Integer.toHexString(SUBTRIM_Value06 + 0x78)
				+ Integer.toHexString(SUBTRIM_Value07 + 0x78) + Integer.toHexString(SUBTRIM_Value08 + 0x78);
		// With the 0x10 offset, end point 96 + 16 = 112 is sent as "70". Values 0..239 stay two
		// digits.
		Str4 = Integer.toHexString(EPAL_Value01 + 0x10) + Integer.toHexString(EPAL_Value02 + 0x10) 
				+ Integer.toHexString(EPAL_Value03 + 0x10) + Integer.toHexString(EPAL_Value04 + 0x10) 
				+ Integer.toHexString(EPAL_Value05 + 0x10) + Integer.toHexString(EPAL_Value06 + 0x10) 
				+ Integer.toHexString(EPAL_Value07 + 0x10) + Integer.toHexString(EPAL_Value08 + 0x10)
				+ Integer.toHexString(EPAR_Value01 + 0x10) + Integer.toHexString(EPAR_Value02 + 0x10) 
				+ Integer.toHexString(EPAR_Value03 + 0x10) + Integer.toHexString(EPAR_Value04 + 0x10) 
				+ Integer.toHexString(EPAR_Value05 + 0x10) + Integer.toHexString(EPAR_Value06 + 0x10) 
				+ Integer.toHexString(EPAR_Value07 + 0x10) + Integer.toHexString(EPAR_Value08 + 0x10);
		Str5 = Integer.toHexString(FS_Value01 + 0x10) + Integer.toHexString(FS_Value02 + 0x10) 
				+ Integer.toHexString(FS_Value03 + 0x10) + Integer.toHexString(FS_Value04 + 0x10) 
				+ Integer.toHexString(FS_Value05 + 0x10) + Integer.toHexString(FS_Value06 + 0x10) 
				+ Integer.toHexString(FS_Value07 + 0x10) + Integer.toHexString(FS_Value08 + 0x10);
		Str6 = Integer.toString(AUXCH5_Data) + Integer.toString(AUXCH6_Data) + Integer.toString(AUXCH7_Data)
				+ Integer.toString(AUXCH8_Data) + Integer.toHexString(VoltAlarm + 0x10) + Integer.toString(Str1);
		
		Str7 = "S" + Str2 + Str3 + Str4 + Str5 + Str6;			
		// contextStr1 must be non-null and at least 80 characters long. String.replace swaps every
		// occurrence of the old prefix, so the first 80 characters are overwritten and the tail is
		// kept, as long as that prefix does not recur further on.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), Str7);		// <8ch>
	} 

	/**
	 * Builds record G, 77 characters: 1 + 35 + 17 + 18 + 6. ELE values go out in the order 1, 5,
	 * 2, 6, 3, 4, and the PRM values as Data2, Data3, Data1 paired 01/02. These positions are
	 * fixed by this order.
	 */
	public void IntegerToStr2() {
		String Str2, Str3, Str4, Str5, Str6;
		
		// The 0x74 offset keeps values -100..139 at two digits. For example, V_Data2 -50 + 116 =
		// 66 gives "42", and ELE_Data4 -100 + 0x78 = 20 gives "14".
		Str2 = Integer.toString(ATTICH_Data)+ Integer.toHexString(ATTI_Data1 + 0x10) + Integer.toHexString(ATTI_Data2 + 0x10)
				+ Integer.toHexString(ATTI_Data3 + 0x10) + Integer.toHexString(ATTI_Data4 + 0x10)
				+ Integer.toHexString(ATTI_Data5 + 0x10) + Integer.toHexString(ATTI_Data6 + 0x10)
				+ Integer.toString(ELEMIX_Data) + Integer.toHexString(ELE_Data1 + 0x78)+ Integer.toHexString(ELE_Data5 + 0x78)
				+ Integer.toHexString(ELE_Data2 + 0x78)+ Integer.toHexString(ELE_Data6 + 0x78)
				+ Integer.toHexString(ELE_Data3 + 0x78)+ Integer.toHexString(ELE_Data4 + 0x78)
				+ Integer.toString(VMIX_Data) + Integer.toHexString(V_Data1 + 0x74)+ Integer.toHexString(V_Data2 + 0x74)
				+ Integer.toHexString(V_Data3 + 0x74) + Integer.toHexString(V_Data4 + 0x74);
		
		// Delay
		Str3 = Integer.toString(6) + Integer.toHexString(DELAY_Value01 + 16) + Integer.toHexString(DELAY_Value02 + 16)
				+ Integer.toHexString(DELAY_Value03 + 16) + Integer.toHexString(DELAY_Value04 + 16) 
				+ Integer.toHexString(DELAY_Value05 + 16) + Integer.toHexString(DELAY_Value06 + 16)
				+ Integer.toHexString(DELAY_Value07 + 16) + Integer.toHexString(DELAY_Value08 + 16);

		// DrCure
		Str4 = Integer.toString(DrCure_Mix) + Integer.toString(DrCure_Ch) + Integer.toHexString(DrUp_Data + 0x10)
				+ Integer.toHexString(DrDown_Data + 0x10) + Integer.toHexString(PRM01_Data2 + 0x74) 
				+ Integer.toHexString(PRM02_Data2 + 0x74) + Integer.toHexString(PRM01_Data3 + 0x74) 
				+ Integer.toHexString(PRM02_Data3 + 0x74) + Integer.toHexString(PRM01_Data1 + 0x74) 
				+ Integer.toHexString(PRM02_Data1 + 0x74);

		Str5 = Integer.toString(PRMMAS01_Data) + Integer.toString(PRMMAS02_Data)+ Integer.toString(PRMSLA01_Data) 
				+ Integer.toString(PRMSLA02_Data) + Integer.toString(PRMMIX01_Data) + Integer.toString(PRMMIX02_Data); 

		Str6 = "G" + Str2 + Str3 + Str4 + Str5;
		// Same prefix replacement as record S, so contextStr2 needs at least 77 characters.
		contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), Str6);	// <各種胴体>
		
	} 
	
	public void IntegerToStr3() {
		String Str8, Str9, Str10, Str11, Str12, Str13;
		
		// DrCure
		Str8 = Integer.toHexString(DrCure_Rate[0][0] + 16) + Integer.toHexString(DrCure_Rate[1][0] + 16)
				+ Integer.toHexString(DrCure_Rate[2][0] + 16) + Integer.toHexString(DrCure_Rate[3][0] + 16) 
				+ Integer.toHexString(DrCure_Rate[0][2] + 16) + Integer.toHexString(DrCure_Rate[1][2] + 16)
				+ Integer.toHexString(DrCure_Rate[2][2] + 16) + Integer.toHexString(DrCure_Rate[3][2] + 16) 
				+ Integer.toString(PRMMIX03_Data) + Integer.toString(PRMMAS03_Data) + Integer.toString(PRMSLA03_Data)
				+ Integer.toHexString(PRM03_Data1 + 0x74) + Integer.toHexString(PRM03_Data2 + 0x74) + Integer.toHexString(PRM03_Data3 + 0x74) 
				+ Integer.toString(PRMMIX04_Data) + Integer.toString(PRMMAS04_Data) + Integer.toString(PRMSLA04_Data)
				+ Integer.toHexString(PRM04_Data1 + 0x74) + Integer.toHexString(PRM04_Data2 + 0x74) + Integer.toHexString(PRM04_Data3 + 0x74);
		
		// Thro
		Str9 = Integer.toString(ThMix_Data) + Integer.toString(ThPosi_Data)
				+ Integer.toHexString(ThPoint_Buff[0][0] + 0x10) + Integer.toHexString(ThPoint_Buff[1][0] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[2][0] + 0x10) + Integer.toHexString(ThPoint_Buff[3][0] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[4][0] + 0x10) + Integer.toHexString(ThPoint_Buff[5][0] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[6][0] + 0x10);	
		Str10 = Integer.toString(DrCure_Posi[0]) + Integer.toHexString(DrCure_Exp[0][0] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[1][0] + 0x74) + Integer.toHexString(DrCure_Exp[2][0] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[3][0] + 0x74) + Integer.toHexString(DrCure_Exp[0][2] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[1][2] + 0x74) + Integer.toHexString(DrCure_Exp[2][2] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[3][2] + 0x74);

		// Va
		Str11 = Integer.toString((extValarm_IntTx/100)%10) + Integer.toString((extValarm_IntTx/10)%10)
				+ Integer.toString(extValarm_IntTx%10) + Integer.toHexString(rssiValarm_Data + 0x78) 
				+ Integer.toString(DrCure_SW[0]) + Integer.toHexString(rxValarm_IntRx + 0x10);

		// Str11 writes extValarm_IntTx as three decimal digits, so 110 gives "110" and any
		// thousands digit is dropped. rssiValarm_Data -100 + 0x78 = 20 gives "14".
		Str12 = Str9 + Str10 + Str11;

		Str13 = "H" + Str8 + Str12;

		// contextStr3 needs at least 76 characters.
		contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), Str13);			
		
	}

	/**
	 * Builds record I, 79 characters: 1 + 16 + 4 + 12 + 3 + 8 + 1 + 6 + 2 + 24 + 2. It carries
	 * DrCure_Rate columns 1, 3 and 4 and DrCure_Exp[0][1]. DrCure_SW[0] and DrCure_Posi[0] also
	 * appear in record H.
	 */
	public void IntegerToStr4() {
		String Str14;
		
		Str14 = "I" + Integer.toHexString(Trim_StatusData1 + 0x10) + Integer.toHexString(Trim_StatusData2 + 0x10)
				+ Integer.toHexString(Trim_StatusData3 + 0x10) + Integer.toHexString(Trim_StatusData4 + 0x10) 
				+ Integer.toHexString(Trim_StepData1 + 0x10) + Integer.toHexString(Trim_StepData2 + 0x10)
				+ Integer.toHexString(Trim_StepData3 + 0x10) + Integer.toHexString(Trim_StepData4 + 0x10) 
				+ Integer.toString(Trim_SwData1) + Integer.toString(Trim_SwData2) + Integer.toString(Trim_SwData3)
				+ Integer.toString(Trim_SwData4) + Integer.toString(HeliCondMix[0]) + Integer.toString(HeliCondMix[1]) 
				+ Integer.toString(HeliCondMix[2]) + Integer.toString(HeliCondMix[3]) + Integer.toString(HeliCondSw[0]) 
				+ Integer.toString(HeliCondSw[1]) + Integer.toString(HeliCondSw[2]) + Integer.toString(HeliCondSw[3])
				+ Integer.toString(HeliCondPosi[0]) + Integer.toString(HeliCondPosi[1]) + Integer.toString(HeliCondPosi[2])
				+ Integer.toString(HeliCondPosi[3]) + Integer.toString(GyroMix_Data) + Integer.toString(GyroSw_Data) 
				+ Integer.toString(GyroMode_Data) + Integer.toHexString(GyroNorm_Data + 0x10) + Integer.toHexString(GyroIdle1_Data + 0x10) 
				+ Integer.toHexString(GyroIdle2_Data + 0x10) + Integer.toHexString(GyroIdle3_Data + 0x10) 
				+ Integer.toString(Swash_Data) + Integer.toHexString(SwashAFR[0] + 0x10) + Integer.toHexString(SwashAFR[0] + 0x10) 
				+ Integer.toHexString(SwashAFR[0] + 0x10) + Integer.toString(DrCure_SW[0]) 
				+ Integer.toString(DrCure_Posi[0]) + Integer.toHexString(DrCure_Rate[0][1] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[1][1] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[2][1] + 0x10) + Integer.toHexString(DrCure_Rate[3][1] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[0][3] + 0x10) + Integer.toHexString(DrCure_Rate[1][3] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[2][3] + 0x10) + Integer.toHexString(DrCure_Rate[3][3] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[0][4] + 0x10) + Integer.toHexString(DrCure_Rate[1][4] + 0x10) 
				+ Integer.toHexString(DrCure_Rate[2][4] + 0x10) + Integer.toHexString(DrCure_Rate[3][4] + 0x10)
				+ Integer.toHexString(DrCure_Exp[0][1] + 0x74);

		// contextStr4 needs at least 79 characters.
		contextStr4= contextStr4.replace(contextStr4.substring(0, 79), Str14);			
		
	}

	/**
	 * Builds record J, 79 characters: 1 + 22 + 43 + 13. It carries the remaining DrCure_Exp values
	 * from columns 1, 3 and 4, continuing from record I.
	 */
	public void IntegerToStr5() {
		String Str17, Str18, Str19, Str21;
		
		// DrCure
		Str17 = Integer.toHexString(DrCure_Exp[1][1] + 0x74) + Integer.toHexString(DrCure_Exp[2][1] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[3][1] + 0x74) + Integer.toHexString(DrCure_Exp[0][3] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[1][3] + 0x74) + Integer.toHexString(DrCure_Exp[2][3] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[3][3] + 0x74) + Integer.toHexString(DrCure_Exp[0][4] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[1][4] + 0x74) + Integer.toHexString(DrCure_Exp[2][4] + 0x74) 
				+ Integer.toHexString(DrCure_Exp[3][4] + 0x74);
		
		// Th
		Str18 = Integer.toString(ThSw_Data) + Integer.toHexString(ThPoint_Buff[0][1] + 0x10) + Integer.toHexString(ThPoint_Buff[1][1] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[2][1] + 0x10) + Integer.toHexString(ThPoint_Buff[3][1] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[4][1] + 0x10) + Integer.toHexString(ThPoint_Buff[5][1] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[6][1] + 0x10) + Integer.toHexString(ThPoint_Buff[0][2] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[1][2] + 0x10) + Integer.toHexString(ThPoint_Buff[2][2] + 0x10)
				+ Integer.toHexString(ThPoint_Buff[3][2] + 0x10) + Integer.toHexString(ThPoint_Buff[4][2] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[5][2] + 0x10) + Integer.toHexString(ThPoint_Buff[6][2] + 0x10)
				+ Integer.toHexString(ThPoint_Buff[0][3] + 0x10) + Integer.toHexString(ThPoint_Buff[1][3] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[2][3] + 0x10) + Integer.toHexString(ThPoint_Buff[3][3] + 0x10)
				+ Integer.toHexString(ThPoint_Buff[4][3] + 0x10) + Integer.toHexString(ThPoint_Buff[5][3] + 0x10) 
				+ Integer.toHexString(ThPoint_Buff[6][3] + 0x10);
		
		// Pitch
		Str19 = Integer.toString(PitMix_Data) + Integer.toString(PitSw_Data)+ Integer.toString(PitPosi_Data)
				+ Integer.toHexString(PitPoint_Buff[0][0] + 0x10) + Integer.toHexString(PitPoint_Buff[1][0] + 0x10)
				+ Integer.toHexString(PitPoint_Buff[2][0] + 0x10) + Integer.toHexString(PitPoint_Buff[3][0] + 0x10) 
				+ Integer.toHexString(PitPoint_Buff[4][0] + 0x10);

		Str21 = "J" + Str17 + Str18 + Str19;
		// contextStr5 needs at least 79 characters.
		contextStr5= contextStr5.replace(contextStr5.substring(0, 79), Str21);			
		
	}

}
