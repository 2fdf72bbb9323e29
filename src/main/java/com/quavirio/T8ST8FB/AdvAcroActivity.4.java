package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ScrollView;

/**
 * Holds the model's settings as int fields and packs them into fixed-width text blocks in
 * contextStr1 to contextStr5. It also keeps a scroll view and a drag handle in step with each
 * other.
 */
public class AdvAcroActivity extends Activity {
	private MoveView mMoveView;
	private SoderView mSoderView;

	ScrollView MenuScrollView;

	// Value Data
	public int CH1_REVData = 0,
			CH2_REVData = 0,
			CH3_REVData = 1,
			CH4_REVData = 0,
			CH5_REVData = 0,
			CH6_REVData = 0,
			CH7_REVData = 0,
			CH8_REVData = 0;
	public int SUBTRIM_Value01 = 0,
			SUBTRIM_Value02 = 0,
			SUBTRIM_Value03 = 0,
			SUBTRIM_Value04 = 0,
			SUBTRIM_Value05 = 0,
			SUBTRIM_Value06 = 0,
			SUBTRIM_Value07 = 0,
			SUBTRIM_Value08 = 0;
	public int EPAL_Value01 = 96,
			EPAL_Value02 = 96,
			EPAL_Value03 = 96,
			EPAL_Value04 = 96,
			EPAL_Value05 = 96,
			EPAL_Value06 = 96,
			EPAL_Value07 = 96,
			EPAL_Value08 = 96;
	public int EPAR_Value01 = 96,
			EPAR_Value02 = 96,
			EPAR_Value03 = 96,
			EPAR_Value04 = 96,
			EPAR_Value05 = 96,
			EPAR_Value06 = 96,
			EPAR_Value07 = 96,
			EPAR_Value08 = 96;
	public int FS_Value01 = 50,
			FS_Value02 = 50,
			FS_Value03 = 0,
			FS_Value04 = 50,
			FS_Value05 = 50,
			FS_Value06 = 50,
			FS_Value07 = 50,
			FS_Value08 = 50;

	public int DELAY_Value01 = 100, DELAY_Value02 = 100, DELAY_Value03 = 100, DELAY_Value04 = 100,
			DELAY_Value05 = 100, DELAY_Value06 = 100, DELAY_Value07 = 100, DELAY_Value08 = 100;


	public int ATTICH_Data = 0,
			ATTI_Data1 = 14,
			ATTI_Data2 = 29,
			ATTI_Data3 = 44,
			ATTI_Data4 = 56,
			ATTI_Data5 = 69,
			ATTI_Data6 = 88;

	public int ELEMIX_Data = 0,
			ELE_Data1 = 100,
			ELE_Data2 = 100,
			ELE_Data3 = 100,
			ELE_Data4 = -100,
			ELE_Data5 = 100,
			ELE_Data6 = 100;
	public int VMIX_Data = 0,
			V_Data1 = 50,
			V_Data2 = -50,
			V_Data3 = 50,
			V_Data4 = 50;


	public int AUXCH5_Data = 1,
			AUXCH6_Data = 3,
			AUXCH7_Data = 0,
			AUXCH8_Data = 2;

	public int VoltAlarm = 37;
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	public int rssiValarm_Data = -100;
	public int STKMODE_Data = 1;
	public int PRMMIX01_Data = 0, PRMMAS01_Data = 0, PRMSLA01_Data = 3, PRM01_Data1 = 0, PRM01_Data2 = 0, PRM01_Data3 = 0;
	public int PRMMIX02_Data = 0, PRMMAS02_Data = 1, PRMSLA02_Data = 5, PRM02_Data1 = 0, PRM02_Data2 = 0, PRM02_Data3 = 0;
	public int PRMMIX03_Data = 0, PRMMAS03_Data = 0, PRMSLA03_Data = 3, PRM03_Data1 = 0, PRM03_Data2 = 0, PRM03_Data3 = 0;
	public int PRMMIX04_Data = 0, PRMMAS04_Data = 1, PRMSLA04_Data = 5, PRM04_Data1 = 0, PRM04_Data2 = 0, PRM04_Data3 = 0;

	public int DrUp_Data = 100;
	public int DrDown_Data = 100;
	public int DrCure_Mix = 0, DrCure_Ch = 0;

	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;

	public int ThMix_Data;
	String contextStr1;
	String contextStr2;
	String contextStr3;
	/**
	 * MenuPosY is in scroll-view pixels. LastY and dataY are relative to MinMovY. MaxPosY must be
	 * nonzero and MaxMovY must differ from MinMovY, or the int divisions below throw.
	 */
	public int MenuPosY, MaxPosY, dataY, LastY, OfftY, screenY, MaxMovY, MinMovY;
	public int movFlag, soderFlag;

	/**
	 * Syncs in one direction per call. A handle drag (movFlag >= 1) scrolls the menu. Otherwise a
	 * pending soderFlag moves the handle to match the menu.
	 */
	public void MoveView_SetSoder() {

		movFlag = mMoveView.GetFlagMoveView();
		if (movFlag >= 1) {
			MaxMovY = mMoveView.MaxMoveView();
			MinMovY = mMoveView.MinMoveView();
			screenY = mMoveView.screenYMoveView();
			// Maps the handle range linearly onto the scroll range. Multiplying before dividing
			// keeps precision. For example, Min 100, Max 500, MaxPosY 2000 and screenY 300 give
			// (200*2000)/400 = 1000.
			MenuPosY = ((screenY - MinMovY) * MaxPosY) / (MaxMovY - MinMovY);
			MenuScrollView.scrollTo(0, MenuPosY);

			// A flag of 2 is consumed here and written back as 0, so it acts only once. A flag of
			// 1 is left for the handle view to clear.
			if (movFlag == 2) {
				movFlag = 0;
				mMoveView.SendFlagMoveView(movFlag);
			}
			LastY = screenY - MinMovY;
			// Mode 0 is private to this app. LastY is saved so the next inverse sync offsets from
			// where the handle really is.
			SharedPreferences sp = getSharedPreferences("sp_demo", 0);//0 - only THIS app can edit / 1 - other apps can read only, 2 - other apps can edit
			SharedPreferences.Editor spe = sp.edit();
			spe.putInt("LastY", LastY);
			spe.commit();
			mMoveView.DisMoveView();
			mSoderView.DisMoveView();
		} else {
			if (soderFlag >= 1) {
				MaxMovY = mMoveView.MaxMoveView();
				MinMovY = mMoveView.MinMoveView();
				screenY = mMoveView.screenYMoveView();

				// This is the inverse of the mapping above. MenuPosY 1000 with the same numbers
				// gives 200, clamped to 0..(MaxMovY - MinMovY).
				dataY = ((MaxMovY - MinMovY) * MenuPosY) / MaxPosY;
				if (dataY < 0)
					dataY = 0;
				else if (dataY > (MaxMovY - MinMovY))
					dataY = MaxMovY - MinMovY;

				// offsetTopAndBottom moves by a delta, so the new position must be taken relative
				// to the last saved one.
				OfftY = dataY - LastY;

				// A handle already outside the range is pulled back to the nearest edge instead of
				// getting the delta. LastY still becomes dataY.
				if (screenY < MinMovY)
					mMoveView.offsetTopAndBottom((MinMovY - screenY));
				else if (screenY > MaxMovY)
					mMoveView.offsetTopAndBottom((MaxMovY - screenY));
				else
					mMoveView.offsetTopAndBottom(OfftY);

				LastY = dataY;
				SharedPreferences sp = getSharedPreferences("sp_demo", 0);//0 - only THIS app can edit / 1 - other apps can read only, 2 - other apps can edit
				SharedPreferences.Editor spe = sp.edit();
				spe.putInt("LastY", LastY);
				spe.commit();

				// Cycles 1 -> 2 -> 0. A flag set to 1 gives two passes, and a flag set to 2 gives
				// one.
				soderFlag++;
				if (soderFlag >= 3) soderFlag = 0;

				mMoveView.DisMoveView();
				mSoderView.DisMoveView();
			}
		}
	}

	// Encodes the settings as a string and puts it in place of the leading block of contextStr1
	public void IntegerToStr1() {
		// Stored one higher than the field. It must stay 0..9 to fill one character.
		int stkMode = STKMODE_Data + 1;
		// This is exactly 80 characters: 1 + 8 + 4 x 16 + 4 + 2 + 1. The width holds only while
		// each toString field is 0..9 and each offset hex field lands in 16..255, so it prints two
		// digits. For example, EPAL 96 + 16 = 112 prints "70" and SUBTRIM 0 + 120 prints "78". A
		// negative sum prints eight hex digits and shifts every later field.
		String byteS = "S" + Integer.toString(CH1_REVData) + Integer.toString(CH2_REVData) + Integer.toString(CH3_REVData) +
				Integer.toString(CH4_REVData) + Integer.toString(CH5_REVData) + Integer.toString(CH6_REVData) + Integer.toString(CH7_REVData) + Integer.toString(CH8_REVData) +
				Integer.toHexString(SUBTRIM_Value01 + 120) + Integer.toHexString(SUBTRIM_Value02 + 120) + Integer.toHexString(SUBTRIM_Value03 + 120) + Integer.toHexString(SUBTRIM_Value04 + 120) + Integer.toHexString(SUBTRIM_Value05 + 120) + Integer.toHexString(SUBTRIM_Value06 + 120) + Integer.toHexString(SUBTRIM_Value07 + 120) + Integer.toHexString(SUBTRIM_Value08 + 120) +
				Integer.toHexString(EPAL_Value01 + 16) + Integer.toHexString(EPAL_Value02 + 16) + Integer.toHexString(EPAL_Value03 + 16) + Integer.toHexString(EPAL_Value04 + 16) + Integer.toHexString(EPAL_Value05 + 16) + Integer.toHexString(EPAL_Value06 + 16) + Integer.toHexString(EPAL_Value07 + 16) + Integer.toHexString(EPAL_Value08 + 16) +
				Integer.toHexString(EPAR_Value01 + 16) + Integer.toHexString(EPAR_Value02 + 16) + Integer.toHexString(EPAR_Value03 + 16) + Integer.toHexString(EPAR_Value04 + 16) + Integer.toHexString(EPAR_Value05 + 16) + Integer.toHexString(EPAR_Value06 + 16) + Integer.toHexString(EPAR_Value07 + 16) + Integer.toHexString(EPAR_Value08 + 16) +
				Integer.toHexString(FS_Value01 + 16) + Integer.toHexString(FS_Value02 + 16) + Integer.toHexString(FS_Value03 + 16) + Integer.toHexString(FS_Value04 + 16) + Integer.toHexString(FS_Value05 + 16) + Integer.toHexString(FS_Value06 + 16) + Integer.toHexString(FS_Value07 + 16) + Integer.toHexString(FS_Value08 + 16) +
				Integer.toString(AUXCH5_Data) + Integer.toString(AUXCH6_Data) + Integer.toString(AUXCH7_Data) + Integer.toString(AUXCH8_Data) +
				Integer.toHexString(VoltAlarm + 16) +
				Integer.toString(stkMode);

		// contextStr1 must be at least 80 characters long, or substring throws.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), byteS);
	}

	public void IntegerToStr2() {
		// This is 77 characters when every field is in range. ELE values go out in the order 1, 5,
		// 2, 6, 3, 4, and a fixed digit 6 follows the V values. V uses +116, so 50 prints "a6" and
		// -50 prints "42". ELE -100 + 120 prints "14".
		String byteS = "G" + Integer.toString(ATTICH_Data) + Integer.toHexString(ATTI_Data1 + 16) + Integer.toHexString(ATTI_Data2 + 16) + Integer.toHexString(ATTI_Data3 + 16) + Integer.toHexString(ATTI_Data4 + 16) + Integer.toHexString(ATTI_Data5 + 16) + Integer.toHexString(ATTI_Data6 + 16) +
				Integer.toString(ELEMIX_Data) + Integer.toHexString(ELE_Data1 + 120) + Integer.toHexString(ELE_Data5 + 120) + Integer.toHexString(ELE_Data2 + 120) + Integer.toHexString(ELE_Data6 + 120) + Integer.toHexString(ELE_Data3 + 120) + Integer.toHexString(ELE_Data4 + 120) +
				Integer.toString(VMIX_Data) + Integer.toHexString(V_Data1 + 116) + Integer.toHexString(V_Data2 + 116) + Integer.toHexString(V_Data3 + 116) + Integer.toHexString(V_Data4 + 116) + Integer.toString(6) +
				Integer.toHexString(DELAY_Value01 + 16) + Integer.toHexString(DELAY_Value02 + 16) + Integer.toHexString(DELAY_Value03 + 16) + Integer.toHexString(DELAY_Value04 + 16) + Integer.toHexString(DELAY_Value05 + 16) + Integer.toHexString(DELAY_Value06 + 16) + Integer.toHexString(DELAY_Value07 + 16) + Integer.toHexString(DELAY_Value08 + 16) +
				Integer.toString(DrCure_Mix) + Integer.toString(DrCure_Ch) + Integer.toHexString(DrUp_Data + 16) + Integer.toHexString(DrDown_Data + 16) +
				Integer.toHexString(PRM01_Data2 + 116) + Integer.toHexString(PRM02_Data2 + 116) + Integer.toHexString(PRM01_Data3 + 116) + Integer.toHexString(PRM02_Data3 + 116) + Integer.toHexString(PRM01_Data1 + 116) + Integer.toHexString(PRM02_Data1 + 116) +
				Integer.toString(PRMMAS01_Data) + Integer.toString(PRMMAS02_Data) + Integer.toString(PRMSLA01_Data) + Integer.toString(PRMSLA02_Data) + Integer.toString(PRMMIX01_Data) + Integer.toString(PRMMIX02_Data);

		// contextStr2 needs at least 77 characters.
		contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), byteS);
	}

	public void IntegerToStr3() {
		String byteS = "H" + Integer.toHexString(DrCure_Rate[0][0] + 16) + Integer.toHexString(DrCure_Rate[1][0] + 16) + Integer.toHexString(DrCure_Rate[2][0] + 16) + Integer.toHexString(DrCure_Rate[3][0] + 16) + Integer.toHexString(DrCure_Rate[0][2] + 16) + Integer.toHexString(DrCure_Rate[1][2] + 16) + Integer.toHexString(DrCure_Rate[2][2] + 16) + Integer.toHexString(DrCure_Rate[3][2] + 16) +
				Integer.toString(PRMMIX03_Data) + Integer.toString(PRMMAS03_Data) + Integer.toString(PRMSLA03_Data) +
				Integer.toHexString(PRM03_Data1 + 116) + Integer.toHexString(PRM03_Data2 + 116) + Integer.toHexString(PRM03_Data3 + 116) +
				Integer.toString(PRMMIX04_Data) + Integer.toString(PRMMAS04_Data) + Integer.toString(PRMSLA04_Data) +
				Integer.toHexString(PRM04_Data1 + 116) + Integer.toHexString(PRM04_Data2 + 116) + Integer.toHexString(PRM04_Data3 + 116) +
				Integer.toString(ThMix_Data) + Integer.toString(ThPosi_Data) +
				Integer.toHexString(ThPoint_Buff[0][0] + 16) + Integer.toHexString(ThPoint_Buff[1][0] + 16) + Integer.toHexString(ThPoint_Buff[2][0] + 16) + Integer.toHexString(ThPoint_Buff[3][0] + 16) + Integer.toHexString(ThPoint_Buff[4][0] + 16) + Integer.toHexString(ThPoint_Buff[5][0] + 16) + Integer.toHexString(ThPoint_Buff[6][0] + 16) +
				Integer.toString(DrCure_Posi[0]) + Integer.toHexString(DrCure_Exp[0][0] + 116) + Integer.toHexString(DrCure_Exp[1][0] + 116) + Integer.toHexString(DrCure_Exp[2][0] + 116) + Integer.toHexString(DrCure_Exp[3][0] + 116) + Integer.toHexString(DrCure_Exp[0][2] + 116) + Integer.toHexString(DrCure_Exp[1][2] + 116) + Integer.toHexString(DrCure_Exp[2][2] + 116) + Integer.toHexString(DrCure_Exp[3][2] + 116) +
				Integer.toString(extValarm_IntTx / 100 % 10) + Integer.toString(extValarm_IntTx / 10 % 10) + Integer.toString(extValarm_IntTx % 10) +
				Integer.toHexString(rssiValarm_Data + 120) + Integer.toString(DrCure_SW[0]) +
				Integer.toHexString(rxValarm_IntRx + 16);

		// contextStr3 needs at least 76 characters.
		contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), byteS);
	}

	public void IntegerToStr4() {
		// This is 79 characters. The block ends with the first DrCure_Exp column 1 entry, and the
		// remaining ones open block J.
		String byteS = "I" + Integer.toHexString(Trim_StatusData1 + 16) + Integer.toHexString(Trim_StatusData2 + 16) + Integer.toHexString(Trim_StatusData3 + 16) + Integer.toHexString(Trim_StatusData4 + 16) + Integer.toHexString(Trim_StepData1 + 16) + Integer.toHexString(Trim_StepData2 + 16) + Integer.toHexString(Trim_StepData3 + 16) + Integer.toHexString(Trim_StepData4 + 16) +
				Integer.toString(Trim_SwData1) + Integer.toString(Trim_SwData2) + Integer.toString(Trim_SwData3) + Integer.toString(Trim_SwData4) + Integer.toString(HeliCondMix[0]) + Integer.toString(HeliCondMix[1]) + Integer.toString(HeliCondMix[2]) + Integer.toString(HeliCondMix[3]) + Integer.toString(HeliCondSw[0]) + Integer.toString(HeliCondSw[1]) + Integer.toString(HeliCondSw[2]) + Integer.toString(HeliCondSw[3]) + Integer.toString(HeliCondPosi[0]) + Integer.toString(HeliCondPosi[1]) + Integer.toString(HeliCondPosi[2]) + Integer.toString(HeliCondPosi[3]) +
				Integer.toString(GyroMix_Data) + Integer.toString(GyroSw_Data) + Integer.toString(GyroMode_Data) + Integer.toHexString(GyroNorm_Data + 16) + Integer.toHexString(GyroIdle1_Data + 16) + Integer.toHexString(GyroIdle2_Data + 16) + Integer.toHexString(GyroIdle3_Data + 16) +
				Integer.toString(Swash_Data) + Integer.toHexString(SwashAFR[0] + 16) + Integer.toHexString(SwashAFR[0] + 16) + Integer.toHexString(SwashAFR[0] + 16) +
				Integer.toString(DrCure_SW[0]) + Integer.toString(DrCure_Posi[0]) + Integer.toHexString(DrCure_Rate[0][1] + 16) + Integer.toHexString(DrCure_Rate[1][1] + 16) + Integer.toHexString(DrCure_Rate[2][1] + 16) + Integer.toHexString(DrCure_Rate[3][1] + 16) + Integer.toHexString(DrCure_Rate[0][3] + 16) + Integer.toHexString(DrCure_Rate[1][3] + 16) + Integer.toHexString(DrCure_Rate[2][3] + 16) + Integer.toHexString(DrCure_Rate[3][3] + 16) + Integer.toHexString(DrCure_Rate[0][4] + 16) + Integer.toHexString(DrCure_Rate[1][4] + 16) + Integer.toHexString(DrCure_Rate[2][4] + 16) + Integer.toHexString(DrCure_Rate[3][4] + 16) +
				Integer.toHexString(DrCure_Exp[0][1] + 116);

		// contextStr4 needs at least 79 characters.
		contextStr4 = contextStr4.replace(contextStr4.substring(0, 79), byteS);
	}
	public void IntegerToStr5() {
		// This is 79 characters. ThPoint_Buff columns 1 to 3 follow column 0 from block H.
		// PitPoint_Buff needs at least 5 rows.
		String byteS = "J" + Integer.toHexString(DrCure_Exp[1][1] + 116) + Integer.toHexString(DrCure_Exp[2][1] + 116) + Integer.toHexString(DrCure_Exp[3][1] + 116) + Integer.toHexString(DrCure_Exp[0][3] + 116) + Integer.toHexString(DrCure_Exp[1][3] + 116) + Integer.toHexString(DrCure_Exp[2][3] + 116) + Integer.toHexString(DrCure_Exp[3][3] + 116) + Integer.toHexString(DrCure_Exp[0][4] + 116) + Integer.toHexString(DrCure_Exp[1][4] + 116) + Integer.toHexString(DrCure_Exp[2][4] + 116) + Integer.toHexString(DrCure_Exp[3][4] + 116) +
				Integer.toString(ThSw_Data) + Integer.toHexString(ThPoint_Buff[0][1] + 16) + Integer.toHexString(ThPoint_Buff[1][1] + 16) + Integer.toHexString(ThPoint_Buff[2][1] + 16) + Integer.toHexString(ThPoint_Buff[3][1] + 16) + Integer.toHexString(ThPoint_Buff[4][1] + 16) + Integer.toHexString(ThPoint_Buff[5][1] + 16) + Integer.toHexString(ThPoint_Buff[6][1] + 16) + Integer.toHexString(ThPoint_Buff[0][2] + 16) + Integer.toHexString(ThPoint_Buff[1][2] + 16) + Integer.toHexString(ThPoint_Buff[2][2] + 16) + Integer.toHexString(ThPoint_Buff[3][2] + 16) + Integer.toHexString(ThPoint_Buff[4][2] + 16) + Integer.toHexString(ThPoint_Buff[5][2] + 16) + Integer.toHexString(ThPoint_Buff[6][2] + 16) + Integer.toHexString(ThPoint_Buff[0][3] + 16) + Integer.toHexString(ThPoint_Buff[1][3] + 16) + Integer.toHexString(ThPoint_Buff[2][3] + 16) + Integer.toHexString(ThPoint_Buff[3][3] + 16) + Integer.toHexString(ThPoint_Buff[4][3] + 16) + Integer.toHexString(ThPoint_Buff[5][3] + 16) + Integer.toHexString(ThPoint_Buff[6][3] + 16) +
				Integer.toString(PitMix_Data) + Integer.toString(PitSw_Data) + Integer.toString(PitPosi_Data) + Integer.toHexString(PitPoint_Buff[0][0] + 16) + Integer.toHexString(PitPoint_Buff[1][0] + 16) + Integer.toHexString(PitPoint_Buff[2][0] + 16) + Integer.toHexString(PitPoint_Buff[3][0] + 16) + Integer.toHexString(PitPoint_Buff[4][0] + 16);
		// contextStr5 needs at least 79 characters.
		contextStr5 = contextStr5.replace(contextStr5.substring(0, 79), byteS);
	}
}
