package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ScrollView;

public class AdvDrCureActivity extends Activity 
{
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
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;

	public int ThMix_Data;

	String  contextStr1;
	String  contextStr2;
	String  contextStr3;;
    
    ScrollView MenuScrollView;
    public int MenuPosY;
    public int MaxPosY;
    
    public int dataY,LastY,OfftY,screenY,MaxMovY,MinMovY,movFlag,soderFlag;
    
    // Keeps the menu scroll position and the drag handle in sync, whichever of them moved
    public void MoveView_SetSoder()
    {
        movFlag=mMoveView.GetFlagMoveView();
        // A handle drag takes precedence; the soder branch runs only when movFlag is below 1.
        if(movFlag>=1)
        {
        MaxMovY=mMoveView.MaxMoveView();
        MinMovY=mMoveView.MinMoveView();
        screenY=mMoveView.screenYMoveView();
        // Maps the handle's offset within MinMovY..MaxMovY onto 0..MaxPosY. Multiplying before
        // dividing keeps integer precision. With MaxPosY 1000, a range of 100..600 and screenY
        // 350, the result is 1000 * 250 / 500 = 500. MaxMovY must differ from MinMovY.
        MenuPosY=MaxPosY*(screenY-MinMovY)/(MaxMovY-MinMovY);
        MenuScrollView.scrollTo(0, MenuPosY);
        // A flag of 2 is cleared both here and in mMoveView.
        if(movFlag==2) {movFlag=0;mMoveView.SendFlagMoveView(0);}
        // LastY is kept relative to MinMovY so the soder branch can move the handle by the
        // difference from it. It is persisted under "LastY" in "sp_demo" with a synchronous
        // commit.
        LastY=screenY-MinMovY;
        SharedPreferences sp19 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor0=sp19.edit();
        editor0.putInt("LastY", LastY);
        editor0.commit();
        mMoveView.DisMoveView();mSoderView.DisMoveView();
        }
        else if(soderFlag>=1)
        {
        	// The reverse mapping turns the menu scroll position back into a handle offset.
        	MaxMovY=mMoveView.MaxMoveView();
            MinMovY=mMoveView.MinMoveView();
            screenY=mMoveView.screenYMoveView();
            // With a range of 500, MenuPosY 500 and MaxPosY 1000, the result is 500 * 500 / 1000 =
            // 250. MaxPosY must be nonzero, and the result is clamped to 0..range.
            dataY=(MaxMovY-MinMovY)*MenuPosY/MaxPosY;
            if(dataY<0){dataY=0;} else if(dataY>MaxMovY-MinMovY){dataY=MaxMovY-MinMovY;}                
            // offsetTopAndBottom moves by a delta, so the handle shifts by the change since LastY.
            // A handle found outside the range is pulled back to the nearest bound instead.
            OfftY=dataY-LastY;
            if(screenY>=MinMovY&&screenY<=MaxMovY){mMoveView.offsetTopAndBottom(OfftY);}
            else if(screenY<MinMovY){mMoveView.offsetTopAndBottom(MinMovY-screenY);}
            else if(screenY>MaxMovY){mMoveView.offsetTopAndBottom(MaxMovY-screenY);}
            LastY=dataY;
            // Once set to 1, this branch runs on two calls, with soderFlag at 1 and then 2, and
            // then wraps to 0.
            soderFlag=soderFlag+1;
            if(soderFlag>=3){soderFlag=0;}
            SharedPreferences sp19 = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor0=sp19.edit();
            editor0.putInt("LastY", LastY);
            editor0.commit();
            mMoveView.DisMoveView();mSoderView.DisMoveView();
        }
    }
    
    private MoveView mMoveView;
    private SoderView mSoderView;
    
	public void IntegerToStr1()
	{		
		// The record carries the stick mode plus one, so the default 1 goes out as "2".
		int stickMode = STKMODE_Data + 1;
		
		// Each hex field adds an offset so the sum falls in 16..255 and prints as two digits. For
		// example, subtrim 0 + 120 = 120 = "78" and end point 96 + 16 = 112 = "70". Decimal fields
		// must stay 0..9. Widths: 1 + 8 + 16 + 16 + 16 + 16 + 4 + 2 + 1 = 80.
		String str1 = "S"
			+ Integer.toString(CH1_REVData)
			+ Integer.toString(CH2_REVData)
			+ Integer.toString(CH3_REVData)
			+ Integer.toString(CH4_REVData)
			+ Integer.toString(CH5_REVData)
			+ Integer.toString(CH6_REVData)
			+ Integer.toString(CH7_REVData)
			+ Integer.toString(CH8_REVData)
			+ Integer.toHexString(SUBTRIM_Value01 + 120)
			+ Integer.toHexString(SUBTRIM_Value02 + 120)
			+ Integer.toHexString(SUBTRIM_Value03 + 120)
			+ Integer.toHexString(SUBTRIM_Value04 + 120)
			+ Integer.toHexString(SUBTRIM_Value05 + 120)
			+ Integer.toHexString(SUBTRIM_Value06 + 120)
			+ Integer.toHexString(SUBTRIM_Value07 + 120)
			+ Integer.toHexString(SUBTRIM_Value08 + 120)
			+ Integer.toHexString(EPAL_Value01 + 16)
			+ Integer.toHexString(EPAL_Value02 + 16)
			+ Integer.toHexString(EPAL_Value03 + 16)
			+ Integer.toHexString(EPAL_Value04 + 16)
			+ Integer.toHexString(EPAL_Value05 + 16)
			+ Integer.toHexString(EPAL_Value06 + 16)
			+ Integer.toHexString(EPAL_Value07 + 16)
			+ Integer.toHexString(EPAL_Value08 + 16)
			+ Integer.toHexString(EPAR_Value01 + 16)
			+ Integer.toHexString(EPAR_Value02 + 16)
			+ Integer.toHexString(EPAR_Value03 + 16)
			+ Integer.toHexString(EPAR_Value04 + 16)
			+ Integer.toHexString(EPAR_Value05 + 16)
			+ Integer.toHexString(EPAR_Value06 + 16)
			+ Integer.toHexString(EPAR_Value07 + 16)
			+ Integer.toHexString(EPAR_Value08 + 16)
			+ Integer.toHexString(FS_Value01 + 16)
			+ Integer.toHexString(FS_Value02 + 16)
			+ Integer.toHexString(FS_Value03 + 16)
			+ Integer.toHexString(FS_Value04 + 16)
			+ Integer.toHexString(FS_Value05 + 16)
			+ Integer.toHexString(FS_Value06 + 16)
			+ Integer.toHexString(FS_Value07 + 16)
			+ Integer.toHexString(FS_Value08 + 16)
			+ Integer.toString(AUXCH5_Data)
			+ Integer.toString(AUXCH6_Data)
			+ Integer.toString(AUXCH7_Data)
			+ Integer.toString(AUXCH8_Data)
			+ Integer.toHexString(VoltAlarm + 16)
			+ Integer.toString(stickMode);
		// The first 80 characters of contextStr1 hold the S record. str1 is exactly 80 long only
		// while every hex field prints two digits and every decimal field one digit; any other
		// length shifts everything stored after it. contextStr1 must be set and hold at least 80
		// characters, or substring throws.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), str1);
	}
	
	public void IntegerToStr2()
	{
		
		// The same two-digit and one-digit rules as the S record apply, with offsets of 16, 120 or
		// 116 per field; for example, V_Data2 -50 + 116 = 66 = "42". The ELE values go out in the
		// order 1, 5, 2, 6, 3, 4. The PRM01 and PRM02 values go out pairwise as Data2, Data3,
		// Data1. The fixed digit 6 holds its place in the layout. Total 77 characters.
		String str2 = "G"
			+ Integer.toString(ATTICH_Data)
			+ Integer.toHexString(ATTI_Data1 + 16)
			+ Integer.toHexString(ATTI_Data2 + 16)
			+ Integer.toHexString(ATTI_Data3 + 16)
			+ Integer.toHexString(ATTI_Data4 + 16)
			+ Integer.toHexString(ATTI_Data5 + 16)
			+ Integer.toHexString(ATTI_Data6 + 16)
			
			+ Integer.toString(ELEMIX_Data)
			+ Integer.toHexString(ELE_Data1 + 120)
			+ Integer.toHexString(ELE_Data5 + 120)
			+ Integer.toHexString(ELE_Data2 + 120)
			+ Integer.toHexString(ELE_Data6 + 120)
			+ Integer.toHexString(ELE_Data3 + 120)
			+ Integer.toHexString(ELE_Data4 + 120)
			
			+ Integer.toString(VMIX_Data)
			+ Integer.toHexString(V_Data1 + 116)
			+ Integer.toHexString(V_Data2 + 116)
			+ Integer.toHexString(V_Data3 + 116)
			+ Integer.toHexString(V_Data4 + 116)
			+ Integer.toString(6)

			+ Integer.toHexString(DELAY_Value01 + 16)
			+ Integer.toHexString(DELAY_Value02 + 16)
			+ Integer.toHexString(DELAY_Value03 + 16)
			+ Integer.toHexString(DELAY_Value04 + 16)
			+ Integer.toHexString(DELAY_Value05 + 16)
			+ Integer.toHexString(DELAY_Value06 + 16)
			+ Integer.toHexString(DELAY_Value07 + 16)
			+ Integer.toHexString(DELAY_Value08 + 16)

			+ Integer.toString(DrCure_Mix)
			+ Integer.toString(DrCure_Ch)
			+ Integer.toHexString(DrUp_Data + 16)
			+ Integer.toHexString(DrDown_Data + 16)

			+ Integer.toHexString(PRM01_Data2 + 116)
			+ Integer.toHexString(PRM02_Data2 + 116)
			+ Integer.toHexString(PRM01_Data3 + 116)
			+ Integer.toHexString(PRM02_Data3 + 116)
			+ Integer.toHexString(PRM01_Data1 + 116)
			+ Integer.toHexString(PRM02_Data1 + 116)

			+ Integer.toString(PRMMAS01_Data)
			+ Integer.toString(PRMMAS02_Data)
			+ Integer.toString(PRMSLA01_Data)
			+ Integer.toString(PRMSLA02_Data)
			+ Integer.toString(PRMMIX01_Data)
			+ Integer.toString(PRMMIX02_Data);
		// contextStr2 must hold at least 77 characters; the G record occupies that prefix.
		contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), str2);
	}

	public void IntegerToStr3()
	{
		
		String str3 = "H"

			+ Integer.toHexString(DrCure_Rate[0][0] + 16)
			+ Integer.toHexString(DrCure_Rate[1][0] + 16)
			+ Integer.toHexString(DrCure_Rate[2][0] + 16)
			+ Integer.toHexString(DrCure_Rate[3][0] + 16)
			+ Integer.toHexString(DrCure_Rate[0][2] + 16)
			+ Integer.toHexString(DrCure_Rate[1][2] + 16)
			+ Integer.toHexString(DrCure_Rate[2][2] + 16)
			+ Integer.toHexString(DrCure_Rate[3][2] + 16)

			+ Integer.toString(PRMMIX03_Data)
			+ Integer.toString(PRMMAS03_Data)
			+ Integer.toString(PRMSLA03_Data)
			+ Integer.toHexString(PRM03_Data1 + 116)
			+ Integer.toHexString(PRM03_Data2 + 116)
			+ Integer.toHexString(PRM03_Data3 + 116)

			+ Integer.toString(PRMMIX04_Data)
			+ Integer.toString(PRMMAS04_Data)
			+ Integer.toString(PRMSLA04_Data)
			+ Integer.toHexString(PRM04_Data1 + 116)
			+ Integer.toHexString(PRM04_Data2 + 116)
			+ Integer.toHexString(PRM04_Data3 + 116)
	
			+ Integer.toString(ThMix_Data)
			+ Integer.toString(ThPosi_Data)

			+ Integer.toHexString(ThPoint_Buff[0][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[1][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[2][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[3][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[4][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[5][0] + 16)
			+ Integer.toHexString(ThPoint_Buff[6][0] + 16)
			
			+ Integer.toString(DrCure_Posi[0])
			+ Integer.toHexString(DrCure_Exp[0][0] + 116)
			+ Integer.toHexString(DrCure_Exp[1][0] + 116)
			+ Integer.toHexString(DrCure_Exp[2][0] + 116)
			+ Integer.toHexString(DrCure_Exp[3][0] + 116)
			+ Integer.toHexString(DrCure_Exp[0][2] + 116)
			+ Integer.toHexString(DrCure_Exp[1][2] + 116)
			+ Integer.toHexString(DrCure_Exp[2][2] + 116)
			+ Integer.toHexString(DrCure_Exp[3][2] + 116)

			+ Integer.toString(extValarm_IntTx/100%10)
			+ Integer.toString(extValarm_IntTx/10%10)
			+ Integer.toString(extValarm_IntTx%10)
			+ Integer.toHexString(rssiValarm_Data + 120)
			+ Integer.toString(DrCure_SW[0])
			+ Integer.toHexString(rxValarm_IntRx + 16);
		// The H record takes the first 76 characters of contextStr3.
		contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), str3);
	}

	public void IntegerToStr4()
	{
		
		// DrCure_Exp[0][1] ends this record, and the rest of that column starts the J record, so
		// the two records must change together. Total: 1 + 16 + 4 + 12 + 3 + 8 + 1 + 6 + 2 + 24 +
		// 2 = 79 characters.
		String str4 = "I"

			+ Integer.toHexString(Trim_StatusData1 + 16)
			+ Integer.toHexString(Trim_StatusData2 + 16)
			+ Integer.toHexString(Trim_StatusData3 + 16)
			+ Integer.toHexString(Trim_StatusData4 + 16)
			+ Integer.toHexString(Trim_StepData1 + 16)
			+ Integer.toHexString(Trim_StepData2 + 16)
			+ Integer.toHexString(Trim_StepData3 + 16)
			+ Integer.toHexString(Trim_StepData4 + 16)
			+ Integer.toString(Trim_SwData1)
			+ Integer.toString(Trim_SwData2)
			+ Integer.toString(Trim_SwData3)
			+ Integer.toString(Trim_SwData4)

			+ Integer.toString(HeliCondMix[0])
			+ Integer.toString(HeliCondMix[1])
			+ Integer.toString(HeliCondMix[2])
			+ Integer.toString(HeliCondMix[3])

			+ Integer.toString(HeliCondSw[0])
			+ Integer.toString(HeliCondSw[1])
			+ Integer.toString(HeliCondSw[2])
			+ Integer.toString(HeliCondSw[3])

			+ Integer.toString(HeliCondPosi[0])
			+ Integer.toString(HeliCondPosi[1])
			+ Integer.toString(HeliCondPosi[2])
			+ Integer.toString(HeliCondPosi[3])
			
			+ Integer.toString(GyroMix_Data)
			+ Integer.toString(GyroSw_Data)
			+ Integer.toString(GyroMode_Data)

			+ Integer.toHexString(GyroNorm_Data + 16)
			+ Integer.toHexString(GyroIdle1_Data + 16)
			+ Integer.toHexString(GyroIdle2_Data + 16)
			+ Integer.toHexString(GyroIdle3_Data + 16)

			+ Integer.toString(Swash_Data)

			+ Integer.toHexString(SwashAFR[0] + 16)
			+ Integer.toHexString(SwashAFR[0] + 16)
			+ Integer.toHexString(SwashAFR[0] + 16)

			+ Integer.toString(DrCure_SW[0])
			+ Integer.toString(DrCure_Posi[0])

			+ Integer.toHexString(DrCure_Rate[0][1] + 16)
			+ Integer.toHexString(DrCure_Rate[1][1] + 16)
			+ Integer.toHexString(DrCure_Rate[2][1] + 16)
			+ Integer.toHexString(DrCure_Rate[3][1] + 16)
			+ Integer.toHexString(DrCure_Rate[0][3] + 16)
			+ Integer.toHexString(DrCure_Rate[1][3] + 16)
			+ Integer.toHexString(DrCure_Rate[2][3] + 16)
			+ Integer.toHexString(DrCure_Rate[3][3] + 16)
			+ Integer.toHexString(DrCure_Rate[0][4] + 16)
			+ Integer.toHexString(DrCure_Rate[1][4] + 16)
			+ Integer.toHexString(DrCure_Rate[2][4] + 16)
			+ Integer.toHexString(DrCure_Rate[3][4] + 16)
			+ Integer.toHexString(DrCure_Exp[0][1] + 116);
		// contextStr4 must hold at least 79 characters.
		contextStr4 = contextStr4.replace(contextStr4.substring(0, 79), str4);
	}

	public void IntegerToStr5()
	{
		
		String str5 = "J"
			+ Integer.toHexString(DrCure_Exp[1][1] + 116)
			+ Integer.toHexString(DrCure_Exp[2][1] + 116)
			+ Integer.toHexString(DrCure_Exp[3][1] + 116)
			+ Integer.toHexString(DrCure_Exp[0][3] + 116)
			+ Integer.toHexString(DrCure_Exp[1][3] + 116)
			+ Integer.toHexString(DrCure_Exp[2][3] + 116)
			+ Integer.toHexString(DrCure_Exp[3][3] + 116)
			+ Integer.toHexString(DrCure_Exp[0][4] + 116)
			+ Integer.toHexString(DrCure_Exp[1][4] + 116)
			+ Integer.toHexString(DrCure_Exp[2][4] + 116)
			+ Integer.toHexString(DrCure_Exp[3][4] + 116)

			+ Integer.toString(ThSw_Data)

			+ Integer.toHexString(ThPoint_Buff[0][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[1][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[2][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[3][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[4][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[5][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[6][1] + 16)
			+ Integer.toHexString(ThPoint_Buff[0][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[1][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[2][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[3][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[4][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[5][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[6][2] + 16)
			+ Integer.toHexString(ThPoint_Buff[0][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[1][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[2][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[3][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[4][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[5][3] + 16)
			+ Integer.toHexString(ThPoint_Buff[6][3] + 16)
			
			+ Integer.toString(PitMix_Data)
			+ Integer.toString(PitSw_Data)
			+ Integer.toString(PitPosi_Data)
			+ Integer.toHexString(PitPoint_Buff[0][0] + 16)
			+ Integer.toHexString(PitPoint_Buff[1][0] + 16)
			+ Integer.toHexString(PitPoint_Buff[2][0] + 16)
			+ Integer.toHexString(PitPoint_Buff[3][0] + 16)
			+ Integer.toHexString(PitPoint_Buff[4][0] + 16);
		// contextStr5 must hold at least 79 characters.
		contextStr5 = contextStr5.replace(contextStr5.substring(0, 79), str5);
	}    
	
}
