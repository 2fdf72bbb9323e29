package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ScrollView;

/**
 * Holds the settings that the IntegerToStr methods pack into fixed-width text records. It also
 * holds the state that keeps a scroll menu and a draggable slider in step.
 */
public class AdvThrSetActivity extends Activity {
	String contextStr1;
	String contextStr2;
	String contextStr3;

	/**
	 * LastY is the slider offset above MinMovY. It stays within 0..MaxMovY-MinMovY.
	 */
	public int movFlag,soderFlag,dataY,LastY,OfftY,MenuPosY,MaxPosY,screenY,MaxMovY,MinMovY;
	ScrollView MenuScrollView;//滚动视图  
    private MoveView mMoveView;//自定义移动控件
    private SoderView mSoderView;//自定义边框控件
    
	// Keeps the menu scroll position and the slider position in step, and stores the slider offset
	public void MoveView_SetSoder(){
		movFlag = mMoveView.GetFlagMoveView();
		if(movFlag >= 1){
			MaxMovY = mMoveView.MaxMoveView();
			MinMovY = mMoveView.MinMoveView();
			screenY = mMoveView.screenYMoveView();
			// Maps slider travel linearly onto scroll travel. For example, MinMovY 100, MaxMovY
			// 500, screenY 300 and MaxPosY 1000 give 1000*200/400 = 500. MaxMovY must differ from
			// MinMovY.
			MenuPosY = MaxPosY*(screenY - MinMovY)/(MaxMovY - MinMovY);
			MenuScrollView.scrollTo(0, MenuPosY);
			// A flag value of 2 acts once: it is cleared here and in the view. A value of 1 keeps
			// the sync running.
			if (movFlag == 2){
				movFlag = 0;
				mMoveView.SendFlagMoveView(0);			
			}
			LastY = screenY - MinMovY;
    		SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
    		SharedPreferences.Editor editor = sp.edit();
    		editor.putInt("LastY", LastY);
			editor.commit();	
			mMoveView.DisMoveView();
			mSoderView.DisMoveView();
		}else {
			// Each pass advances soderFlag, and it wraps to 0 at 3. So a flag set to 1 runs this
			// branch twice and then stops.
			if (soderFlag >= 1){
				MaxMovY = mMoveView.MaxMoveView();
				MinMovY = mMoveView.MinMoveView();
				screenY = mMoveView.screenYMoveView();
				// This is the inverse of the menu mapping. For example, a range of 400, MenuPosY
				// 500 and MaxPosY 1000 give 200. The result is clamped so the slider target stays
				// on its track. MaxPosY must be nonzero.
				dataY = (MaxMovY - MinMovY)*MenuPosY/MaxPosY;
				if (dataY < 0){dataY = 0;}
				else if (dataY > (MaxMovY - MinMovY)){dataY = MaxMovY - MinMovY;}				
				// offsetTopAndBottom moves by a delta, so the target is taken relative to the last
				// stored offset.
				OfftY = dataY - LastY;				
				if (screenY >= MinMovY && screenY <= MaxMovY){
					mMoveView.offsetTopAndBottom(OfftY);					
				}else {
					// A slider already outside its track snaps to the nearest end instead of
					// moving by the delta. For example, screenY 80 with MinMovY 100 shifts it by
					// +20.
					if (screenY < MinMovY){mMoveView.offsetTopAndBottom(MinMovY - screenY);}
					else if (screenY > MaxMovY){mMoveView.offsetTopAndBottom(MaxMovY - screenY);}
				}
				LastY = dataY;     
	    		SharedPreferences sp = getSharedPreferences("sp_demo", MODE_PRIVATE);
	    		SharedPreferences.Editor editor = sp.edit();
	    		editor.putInt("LastY", LastY);
				editor.commit();	
				soderFlag += 1;
				if (soderFlag >= 3){soderFlag = 0;} 
				mMoveView.DisMoveView();
				mSoderView.DisMoveView();		
			}
		}
	}
	/**
	 * Each of these is written as one decimal digit, so it must stay in 0..9 to keep the record
	 * width.
	 */
	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0x0;
	public int CH6_REVData = 0x0;
	public int CH7_REVData = 0x0;
	public int CH8_REVData = 0x0;
	public int SUBTRIM_Value01 = 0;
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	/**
	 * Written in hex with +16, so 96 becomes "70".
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
	public int FS_Value01 = 0x32;
	public int FS_Value02 = 0x32;
	public int FS_Value03 = 0x0;
	public int FS_Value04 = 0x32;
	public int FS_Value05 = 0x32;
	public int FS_Value06 = 0x32;
	public int FS_Value07 = 0x32;
	public int FS_Value08 = 0x32;
	public int DELAY_Value01 = 100;
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;
	public int DELAY_Value08 = 100;
	
	public int ATTICH_Data = 0x0;
	public int ATTI_Data1 = 0xe;
	public int ATTI_Data2 = 0x1d;
	public int ATTI_Data3 = 0x2c;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 0x45;
	public int ATTI_Data6 = 0x58;
	public int ELEMIX_Data= 0;
	public int ELE_Data1 = 100;
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5 =  100;
	public int ELE_Data6 =  100;
	public int VMIX_Data= 0;
	/**
	 * Written in hex with +116, so -50 becomes "42".
	 */
	public int V_Data1 = 50;
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;
	public int AUXCH5_Data = 1;
	public int AUXCH6_Data = 0x0003;
	public int AUXCH7_Data = 0x0;
	public int AUXCH8_Data = 0x2;
	public int VoltAlarm = 37;
	public int	rxValarm_IntRx = 40;
	public int	extValarm_IntTx = 110;//外部发射电池告警电压
	/**
	 * Written in hex with +120, so -100 becomes "14".
	 */
	public int	rssiValarm_Data = -100;//rssi告警电平
	/**
	 * Stored 0-based and written 1-based as a single digit.
	 */
	public int STKMODE_Data = 0x0001;
	public int PRMMIX01_Data= 0;
	public int PRMMAS01_Data= 0;
	public int PRMSLA01_Data = 3;
	public int PRM01_Data1 = 0;
	public int PRM01_Data2 = 0;
	public int PRM01_Data3 = 0;
	public int PRMMIX02_Data= 0;
	public int PRMMAS02_Data= 1;
	public int PRMSLA02_Data = 5;
	public int PRM02_Data1 = 0;
	public int PRM02_Data2 = 0;
	public int PRM02_Data3 = 0;
	public int PRMMIX03_Data= 0;
	public int PRMMAS03_Data= 0;
	public int PRMSLA03_Data = 3;
	public int PRM03_Data1 = 0;
	public int PRM03_Data2 = 0;
	public int PRM03_Data3 = 0;
	public int PRMMIX04_Data= 0;
	public int PRMMAS04_Data= 1;
	public int PRMSLA04_Data = 5;
	public int PRM04_Data1 = 0;
	public int PRM04_Data2 = 0;
	public int PRM04_Data3 = 0;
	public int DrUp_Data = 100;
	public int DrDown_Data = 100;
	public int DrCure_Mix = 0;
	public int DrCure_Ch = 0;
	/**
	 * DrCure_Rate and DrCure_Exp start out null. The encoders read indexes [0..3][0..4], so both
	 * must be allocated at least 4 by 5 before IntegerToStr3, 4 or 5 runs.
	 */
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi= new int[4];
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;
	
	public int ThMix_Data;
	
	public void IntegerToStr1(){
		// Every hex field adds an offset so that it prints as exactly two digits. That requires
		// value plus offset to stay within 16..255. Outside that range the field gets one or three
		// digits, and every later field shifts. For example, SUBTRIM 0+120 gives "78".
		int StkmodeNum = STKMODE_Data + 1;
		// The layout is 1 tag + 8 digits + 4 groups of 8 two-digit fields + 4 digits + 2 + 1 = 80
		// characters. This matches the prefix length replaced below.
		String Str_Temp = "S"+Integer.toString(CH1_REVData)+Integer.toString(CH2_REVData)+Integer.toString(CH3_REVData)+Integer.toString(CH4_REVData)
			+Integer.toString(CH5_REVData)+Integer.toString(CH6_REVData)+Integer.toString(CH7_REVData)+Integer.toString(CH8_REVData)
			+Integer.toHexString(SUBTRIM_Value01+120)+Integer.toHexString(SUBTRIM_Value02+120)+Integer.toHexString(SUBTRIM_Value03+120)+Integer.toHexString(SUBTRIM_Value04+120)
			+Integer.toHexString(SUBTRIM_Value05+120)+Integer.toHexString(SUBTRIM_Value06+120)+Integer.toHexString(SUBTRIM_Value07+120)+Integer.toHexString(SUBTRIM_Value08+120)
			+Integer.toHexString(EPAL_Value01+16)+Integer.toHexString(EPAL_Value02+16)+Integer.toHexString(EPAL_Value03+16)+Integer.toHexString(EPAL_Value04+16)
			+Integer.toHexString(EPAL_Value05+16)+Integer.toHexString(EPAL_Value06+16)+Integer.toHexString(EPAL_Value07+16)+Integer.toHexString(EPAL_Value08+16)
			+Integer.toHexString(EPAR_Value01+16)+Integer.toHexString(EPAR_Value02+16)+Integer.toHexString(EPAR_Value03+16)+Integer.toHexString(EPAR_Value04+16)
			+Integer.toHexString(EPAR_Value05+16)+Integer.toHexString(EPAR_Value06+16)+Integer.toHexString(EPAR_Value07+16)+Integer.toHexString(EPAR_Value08+16)
			+Integer.toHexString(FS_Value01+16)+Integer.toHexString(FS_Value02+16)+Integer.toHexString(FS_Value03+16)+Integer.toHexString(FS_Value04+16)
			+Integer.toHexString(FS_Value05+16)+Integer.toHexString(FS_Value06+16)+Integer.toHexString(FS_Value07+16)+Integer.toHexString(FS_Value08+16)
			+Integer.toString(AUXCH5_Data)+Integer.toString(AUXCH6_Data)+Integer.toString(AUXCH7_Data)+Integer.toString(AUXCH8_Data)
			+Integer.toHexString(VoltAlarm+16)+Integer.toString(StkmodeNum);
		
		// contextStr1 must hold at least 80 characters. String.replace swaps every occurrence of
		// that prefix text, not only the one at position 0.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), Str_Temp);
	}
	
	public void IntegerToStr2(){

		// The record is 77 characters in all. ELE fields go in the order 1,5,2,6,3,4, and PRM
		// pairs go as Data2, Data3, Data1, so this order must be kept as written.
		String Str_Temp = "G"+Integer.toString(ATTICH_Data)
			+Integer.toHexString(ATTI_Data1+16)+Integer.toHexString(ATTI_Data2+16)+Integer.toHexString(ATTI_Data3+16)
			+Integer.toHexString(ATTI_Data4+16)+Integer.toHexString(ATTI_Data5+16)+Integer.toHexString(ATTI_Data6+16)
			+Integer.toString(ELEMIX_Data)
			+Integer.toHexString(ELE_Data1+120)+Integer.toHexString(ELE_Data5+120)+Integer.toHexString(ELE_Data2+120)+Integer.toHexString(ELE_Data6+120)
			+Integer.toHexString(ELE_Data3+120)+Integer.toHexString(ELE_Data4+120)
			+Integer.toString(VMIX_Data)
			+Integer.toHexString(V_Data1+116)+Integer.toHexString(V_Data2+116)+Integer.toHexString(V_Data3+116)+Integer.toHexString(V_Data4+116)
			+Integer.toString(6)
			+Integer.toHexString(DELAY_Value01+16)+Integer.toHexString(DELAY_Value02+16)+Integer.toHexString(DELAY_Value03+16)+Integer.toHexString(DELAY_Value04+16)
			+Integer.toHexString(DELAY_Value05+16)+Integer.toHexString(DELAY_Value06+16)+Integer.toHexString(DELAY_Value07+16)+Integer.toHexString(DELAY_Value08+16)
			+Integer.toString(DrCure_Mix)+Integer.toString(DrCure_Ch)+Integer.toHexString(DrUp_Data+16)+Integer.toHexString(DrDown_Data+16)
			+Integer.toHexString(PRM01_Data2+116)+Integer.toHexString(PRM02_Data2+116)
			+Integer.toHexString(PRM01_Data3+116)+Integer.toHexString(PRM02_Data3+116)
			+Integer.toHexString(PRM01_Data1+116)+Integer.toHexString(PRM02_Data1+116)
			+Integer.toString(PRMMAS01_Data)+Integer.toString(PRMMAS02_Data)
			+Integer.toString(PRMSLA01_Data)+Integer.toString(PRMSLA02_Data)
			+Integer.toString(PRMMIX01_Data)+Integer.toString(PRMMIX02_Data);
		// contextStr2 must hold at least 77 characters.
		contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), Str_Temp);
	}	
	
	public void IntegerToStr3(){
		
		// The record is 76 characters in all. extValarm_IntTx is written as three decimal digits,
		// hundreds first, so 110 becomes "110" and only 0..999 is written intact.
		String Str_Temp = "H"+Integer.toHexString(DrCure_Rate[0][0]+16)+Integer.toHexString(DrCure_Rate[1][0]+16)+Integer.toHexString(DrCure_Rate[2][0]+16)+Integer.toHexString(DrCure_Rate[3][0]+16)
				+Integer.toHexString(DrCure_Rate[0][2]+16)+Integer.toHexString(DrCure_Rate[1][2]+16)+Integer.toHexString(DrCure_Rate[2][2]+16)+Integer.toHexString(DrCure_Rate[3][2]+16)
				+Integer.toString(PRMMIX03_Data)+Integer.toString(PRMMAS03_Data)+Integer.toString(PRMSLA03_Data)
				+Integer.toHexString(PRM03_Data1+116)+Integer.toHexString(PRM03_Data2+116)+Integer.toHexString(PRM03_Data3+116)
				+Integer.toString(PRMMIX04_Data)+Integer.toString(PRMMAS04_Data)+Integer.toString(PRMSLA04_Data)
				+Integer.toHexString(PRM04_Data1+116)+Integer.toHexString(PRM04_Data2+116)+Integer.toHexString(PRM04_Data3+116)
				+Integer.toString(ThMix_Data)+Integer.toString(ThPosi_Data)
				+Integer.toHexString(ThPoint_Buff[0][0]+16)+Integer.toHexString(ThPoint_Buff[1][0]+16)+Integer.toHexString(ThPoint_Buff[2][0]+16)+Integer.toHexString(ThPoint_Buff[3][0]+16)+Integer.toHexString(ThPoint_Buff[4][0]+16)+Integer.toHexString(ThPoint_Buff[5][0]+16)+Integer.toHexString(ThPoint_Buff[6][0]+16)
				+Integer.toString(DrCure_Posi[0])
				+Integer.toHexString(DrCure_Exp[0][0]+116)+Integer.toHexString(DrCure_Exp[1][0]+116)+Integer.toHexString(DrCure_Exp[2][0]+116)+Integer.toHexString(DrCure_Exp[3][0]+116)
				+Integer.toHexString(DrCure_Exp[0][2]+116)+Integer.toHexString(DrCure_Exp[1][2]+116)+Integer.toHexString(DrCure_Exp[2][2]+116)+Integer.toHexString(DrCure_Exp[3][2]+116)
				+Integer.toString(extValarm_IntTx/100%10)+Integer.toString(extValarm_IntTx/10%10)+Integer.toString(extValarm_IntTx%10)
				+Integer.toHexString(rssiValarm_Data+120)
				+Integer.toString(DrCure_SW[0])+Integer.toHexString(rxValarm_IntRx+16);
		// contextStr3 must hold at least 76 characters.
		contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), Str_Temp);
	}
	
	public void IntegerToStr4(){
		
		// The record is 79 characters in all. It ends with DrCure_Exp[0][1], and the "J" record
		// continues that column from [1][1].
		String Str_Temp = "I"+Integer.toHexString(Trim_StatusData1+16)+Integer.toHexString(Trim_StatusData2+16)+Integer.toHexString(Trim_StatusData3+16)+Integer.toHexString(Trim_StatusData4+16)
				+Integer.toHexString(Trim_StepData1+16)+Integer.toHexString(Trim_StepData2+16)+Integer.toHexString(Trim_StepData3+16)+Integer.toHexString(Trim_StepData4+16)
				+Integer.toString(Trim_SwData1)+Integer.toString(Trim_SwData2)+Integer.toString(Trim_SwData3)+Integer.toString(Trim_SwData4)
				+Integer.toString(HeliCondMix[0])+Integer.toString(HeliCondMix[1])+Integer.toString(HeliCondMix[2])+Integer.toString(HeliCondMix[3])
				+Integer.toString(HeliCondSw[0])+Integer.toString(HeliCondSw[1])+Integer.toString(HeliCondSw[2])+Integer.toString(HeliCondSw[3])
				+Integer.toString(HeliCondPosi[0])+Integer.toString(HeliCondPosi[1])+Integer.toString(HeliCondPosi[2])+Integer.toString(HeliCondPosi[3])
				+Integer.toString(GyroMix_Data)+Integer.toString(GyroSw_Data)+Integer.toString(GyroMode_Data)
				+Integer.toHexString(GyroNorm_Data+16)+Integer.toHexString(GyroIdle1_Data+16)
				+Integer.toHexString(GyroIdle2_Data+16)+Integer.toHexString(GyroIdle3_Data+16)
				+Integer.toString(Swash_Data)
				+Integer.toHexString(SwashAFR[0]+16)+Integer.toHexString(SwashAFR[0]+16)+Integer.toHexString(SwashAFR[0]+16)
				+Integer.toString(DrCure_SW[0])
				+Integer.toString(DrCure_Posi[0])
				+Integer.toHexString(DrCure_Rate[0][1]+16)+Integer.toHexString(DrCure_Rate[1][1]+16)+Integer.toHexString(DrCure_Rate[2][1]+16)+Integer.toHexString(DrCure_Rate[3][1]+16)
				+Integer.toHexString(DrCure_Rate[0][3]+16)+Integer.toHexString(DrCure_Rate[1][3]+16)+Integer.toHexString(DrCure_Rate[2][3]+16)+Integer.toHexString(DrCure_Rate[3][3]+16)
				+Integer.toHexString(DrCure_Rate[0][4]+16)+Integer.toHexString(DrCure_Rate[1][4]+16)+Integer.toHexString(DrCure_Rate[2][4]+16)+Integer.toHexString(DrCure_Rate[3][4]+16)
				+Integer.toHexString(DrCure_Exp[0][1]+116);
		// contextStr4 must hold at least 79 characters.
		contextStr4 = contextStr4.replace(contextStr4.substring(0, 79), Str_Temp);
	}
	
	public void IntegerToStr5(){

		// The record is 79 characters in all. The first three fields finish DrCure_Exp column 1,
		// so they must stay in step with the end of the "I" record.
		String Str_Temp = "J"+Integer.toHexString(DrCure_Exp[1][1]+116)+Integer.toHexString(DrCure_Exp[2][1]+116)+Integer.toHexString(DrCure_Exp[3][1]+116) 
				+Integer.toHexString(DrCure_Exp[0][3]+116)+Integer.toHexString(DrCure_Exp[1][3]+116)+Integer.toHexString(DrCure_Exp[2][3]+116)+Integer.toHexString(DrCure_Exp[3][3]+116) 
				+Integer.toHexString(DrCure_Exp[0][4]+116)+Integer.toHexString(DrCure_Exp[1][4]+116)+Integer.toHexString(DrCure_Exp[2][4]+116)+Integer.toHexString(DrCure_Exp[3][4]+116) 

				+Integer.toString(ThSw_Data)
				+Integer.toHexString(ThPoint_Buff[0][1]+16)+Integer.toHexString(ThPoint_Buff[1][1]+16)+Integer.toHexString(ThPoint_Buff[2][1]+16)+Integer.toHexString(ThPoint_Buff[3][1]+16)+Integer.toHexString(ThPoint_Buff[4][1]+16)+Integer.toHexString(ThPoint_Buff[5][1]+16)+Integer.toHexString(ThPoint_Buff[6][1]+16) 
				+Integer.toHexString(ThPoint_Buff[0][2]+16)+Integer.toHexString(ThPoint_Buff[1][2]+16)+Integer.toHexString(ThPoint_Buff[2][2]+16)+Integer.toHexString(ThPoint_Buff[3][2]+16)+Integer.toHexString(ThPoint_Buff[4][2]+16)+Integer.toHexString(ThPoint_Buff[5][2]+16)+Integer.toHexString(ThPoint_Buff[6][2]+16) 
				+Integer.toHexString(ThPoint_Buff[0][3]+16)+Integer.toHexString(ThPoint_Buff[1][3]+16)+Integer.toHexString(ThPoint_Buff[2][3]+16)+Integer.toHexString(ThPoint_Buff[3][3]+16)+Integer.toHexString(ThPoint_Buff[4][3]+16)+Integer.toHexString(ThPoint_Buff[5][3]+16)+Integer.toHexString(ThPoint_Buff[6][3]+16) 
				+Integer.toString(PitMix_Data)+Integer.toString(PitSw_Data)+Integer.toString(PitPosi_Data) 
				+Integer.toHexString(PitPoint_Buff[0][0]+16)+Integer.toHexString(PitPoint_Buff[1][0]+16)+Integer.toHexString(PitPoint_Buff[2][0]+16)+Integer.toHexString(PitPoint_Buff[3][0]+16)+Integer.toHexString(PitPoint_Buff[4][0]+16);
		// contextStr5 must hold at least 79 characters.
		contextStr5 = contextStr5.replace(contextStr5.substring(0, 79), Str_Temp);
	}

}
