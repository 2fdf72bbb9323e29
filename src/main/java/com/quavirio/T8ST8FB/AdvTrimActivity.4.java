package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ScrollView;

public class AdvTrimActivity extends Activity {
    ScrollView MenuScrollView;
    private MoveView mMoveView;
    private SoderView mSoderView;
    public int CH1_REVData = 0,CH2_REVData = 0,CH3_REVData = 1,CH4_REVData = 0,
            CH5_REVData = 0,CH6_REVData = 0,CH7_REVData = 0,CH8_REVData = 0;
    public int SUBTRIM_Value01 = 0,SUBTRIM_Value02 = 0,SUBTRIM_Value03 = 0,SUBTRIM_Value04 = 0,
            SUBTRIM_Value05 = 0,SUBTRIM_Value06 = 0,SUBTRIM_Value07 = 0,SUBTRIM_Value08 = 0;
    public int EPAL_Value01 = 96,EPAL_Value02 = 96,EPAL_Value03 = 96,EPAL_Value04 = 96,
            EPAL_Value05 = 96,EPAL_Value06 = 96,EPAL_Value07 = 96,EPAL_Value08 = 96;
    public int EPAR_Value01 = 96,EPAR_Value02 = 96,EPAR_Value03 = 96,EPAR_Value04 = 96,
            EPAR_Value05 = 96,EPAR_Value06 = 96,EPAR_Value07 = 96,EPAR_Value08 = 96;
    /**
     * 00 is an octal literal with value 0, so channel 3's failsafe goes out as "10" while the
     * others give 66, "42".
     */
    public int FS_Value01 = 50,FS_Value02 = 50,FS_Value03 = 00,FS_Value04 = 50,
            FS_Value05 = 50,FS_Value06 = 50,FS_Value07 = 50,FS_Value08 = 50;
    public int DELAY_Value01 = 100,DELAY_Value02 = 100,DELAY_Value03 = 100,DELAY_Value04 = 100,
            DELAY_Value05 = 100,DELAY_Value06 = 100,DELAY_Value07 = 100,DELAY_Value08 = 100;
    public int ATTICH_Data = 0;
    public int ATTI_Data1 = 14,ATTI_Data2 = 29,ATTI_Data3 = 44,
            ATTI_Data4 = 56,ATTI_Data5 = 69,ATTI_Data6 = 88;
    public int ELEMIX_Data = 0,
                ELE_Data1 = 100,ELE_Data2 = 100,ELE_Data3 = 100,
                ELE_Data4 = -100,ELE_Data5 = 100,ELE_Data6 = 100;
    public int VMIX_Data = 0,V_Data1 = 50,V_Data2 = -50,V_Data3 = 50,V_Data4 = 50;
    public int AUXCH5_Data = 1, AUXCH6_Data = 3, AUXCH7_Data = 0, AUXCH8_Data = 2;
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    public int PRMMIX01_Data = 0,PRMMAS01_Data = 0,PRMSLA01_Data = 3,
            PRM01_Data1 = 0,PRM01_Data2 = 0,PRM01_Data3 = 0;
    public int PRMMIX02_Data = 0,PRMMAS02_Data = 1,PRMSLA02_Data = 5,
            PRM02_Data1 = 0,PRM02_Data2 = 0,PRM02_Data3 = 0;
    public int PRMMIX03_Data = 0,PRMMAS03_Data = 0,PRMSLA03_Data = 3,
            PRM03_Data1 = 0,PRM03_Data2 = 0,PRM03_Data3 = 0;
    public int PRMMIX04_Data = 0,PRMMAS04_Data = 1,PRMSLA04_Data = 5,
            PRM04_Data1 = 0,PRM04_Data2 = 0,PRM04_Data3 = 0;
    public int DrUp_Data = 100,DrDown_Data = 100;
    public int DrCure_Mix = 0,DrCure_Ch = 0;
    public int DrCure_SW[]=new int[4];
    public int DrCure_Posi[]=new int[4];
    public int DrCure_Rate[][];
    public int DrCure_Exp[][];

    public int ThMix_Data;
    String contextStr1;
    String contextStr2;
    String contextStr3;
    public int MenuPosY, MaxPosY;
    public int dataY, LastY, OfftY, screenY;
    public int MaxMovY, MinMovY;
    public int movFlag;
    public int soderFlag;

    // Keeps the menu scroll position and the slider view in sync, in whichever direction moved last.
    public void MoveView_SetSoder(){
        movFlag = mMoveView.GetFlagMoveView();
        if(movFlag >= 1){
            MaxMovY = mMoveView.MaxMoveView();
            MinMovY = mMoveView.MinMoveView();
            screenY = mMoveView.screenYMoveView();
            // Maps the slider's offset within its track onto the scroll range; multiplying before
            // dividing keeps integer precision. With MaxPosY 1000, a track of 100..600 and screenY
            // 350: 1000*250/500 = 500. MaxMovY must differ from MinMovY or the division throws
            // ArithmeticException.
            MenuPosY = MaxPosY*(screenY-MinMovY)/(MaxMovY-MinMovY);
            MenuScrollView.scrollTo(0,MenuPosY);
            // A flag of 2 is cleared here and sent back to the slider view; a flag of 1 is left as
            // it was.
            if(movFlag == 2){
                movFlag = 0;
                mMoveView.SendFlagMoveView(movFlag);
            }
            // LastY is stored relative to the track top and persisted with commit, which writes
            // synchronously, so the other branch computes its offset from the same value.
            LastY = screenY-MinMovY;
            SharedPreferences sp = getSharedPreferences("sp_demo", 0);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("LastY", LastY);
            edit.commit();
            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        }
        else if(soderFlag >= 1){
            MaxMovY = mMoveView.MaxMoveView();
            MinMovY = mMoveView.MinMoveView();
            screenY = mMoveView.screenYMoveView();
            // Inverse mapping from scroll position to track offset, clamped to 0..track length;
            // MaxPosY must be nonzero. With MenuPosY 500, MaxPosY 1000 and a track of 500: dataY =
            // 250.
            dataY = MenuPosY*(MaxMovY-MinMovY)/MaxPosY;
            if(dataY < 0){
                dataY = 0;
            }
            else if(dataY > (MaxMovY-MinMovY)){
                dataY = MaxMovY-MinMovY;
            }
            // The slider is moved by the difference from its last position, not to an absolute
            // place. If it already lies outside the track, it is pulled back to the nearer end
            // instead.
            OfftY = dataY - LastY;
            if(screenY>=MinMovY&&screenY<=MaxMovY)
                mMoveView.offsetTopAndBottom(OfftY);
            else if(screenY<MinMovY)
                mMoveView.offsetTopAndBottom(MinMovY-screenY);
            else if(screenY>MaxMovY)
                mMoveView.offsetTopAndBottom(MaxMovY-screenY);
            LastY  = dataY;
            SharedPreferences sp = getSharedPreferences("sp_demo", 0);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("LastY", LastY);
            edit.commit();
            // Starting at 1, this branch runs on two calls (1→2, then 2→3→0) and then stays idle
            // until soderFlag is set again.
            soderFlag = soderFlag+1;
            if(soderFlag>=3)
                soderFlag = 0;
            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        }
    }

    // Rebuilds the leading settings block of each context string from the current values.
    public void IntegerToStr1(){
        // Sent as a single digit, so STKMODE_Data must stay 0..8; the default 1 goes out as "2".
        int stickMode = STKMODE_Data + 1;
        // Each hex field is offset so it prints as exactly two digits. With +16 the value must
        // stay in 0..239 (0 gives "10", 96 gives "70"). With +120 it must stay in -104..135 (0
        // gives "78"). Each decimal field must stay 0..9. A value outside these ranges changes the
        // block length and shifts every later field.
        String s0 = "S"+Integer.toString(CH1_REVData)+Integer.toString(CH2_REVData)+Integer.toString(CH3_REVData)+
                Integer.toString(CH4_REVData)+Integer.toString(CH5_REVData)+Integer.toString(CH6_REVData)+
                Integer.toString(CH7_REVData)+Integer.toString(CH8_REVData)+
                Integer.toHexString(SUBTRIM_Value01+120)+
                Integer.toHexString(SUBTRIM_Value02+120)+Integer.toHexString(SUBTRIM_Value03+120)+Integer.toHexString(SUBTRIM_Value04+120)+
                Integer.toHexString(SUBTRIM_Value05+120)+Integer.toHexString(SUBTRIM_Value06+120)+Integer.toHexString(SUBTRIM_Value07+120)+
                Integer.toHexString(SUBTRIM_Value08+120)+
                Integer.toHexString(EPAL_Value01+16)+Integer.toHexString(EPAL_Value02+16)+Integer.toHexString(EPAL_Value03+16)+
                Integer.toHexString(EPAL_Value04+16)+Integer.toHexString(EPAL_Value05+16)+Integer.toHexString(EPAL_Value06+16)+
                Integer.toHexString(EPAL_Value07+16)+Integer.toHexString(EPAL_Value08+16)+
                Integer.toHexString(EPAR_Value01+16)+Integer.toHexString(EPAR_Value02+16)+Integer.toHexString(EPAR_Value03+16)+
                Integer.toHexString(EPAR_Value04+16)+Integer.toHexString(EPAR_Value05+16)+Integer.toHexString(EPAR_Value06+16)+
                Integer.toHexString(EPAR_Value07+16)+Integer.toHexString(EPAR_Value08+16)+
                Integer.toHexString(FS_Value01+16)+Integer.toHexString(FS_Value02+16)+Integer.toHexString(FS_Value03+16)+Integer.toHexString(FS_Value04+16)+
                Integer.toHexString(FS_Value05+16)+Integer.toHexString(FS_Value06+16)+Integer.toHexString(FS_Value07+16)+Integer.toHexString(FS_Value08+16)+
                Integer.toString(AUXCH5_Data)+Integer.toString(AUXCH6_Data)+Integer.toString(AUXCH7_Data)+Integer.toString(AUXCH8_Data)+
                Integer.toHexString(VoltAlarm+16)+Integer.toString(stickMode);

        // The new block must be exactly 80 characters to match the replaced prefix: 1 tag, 8
        // reversal digits, four groups of eight two-digit hex values (64), 4 aux digits, 2 for the
        // voltage alarm and 1 stick digit. contextStr1 must already hold at least 80 characters or
        // substring throws.
        contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), s0);
    }
    public void IntegerToStr2(){
        // The +116 fields stay two hex digits for -100..139, so V_Data2 = -50 gives 66, "42".
        // ELE_Data4 = -100 with +120 gives 20, "14". The elevator values go out in the order
        // 1,5,2,6,3,4, and the literal 6 is a fixed one-digit field.
        String s = "G"+Integer.toString(ATTICH_Data)+Integer.toHexString(ATTI_Data1+16)+
                Integer.toHexString(ATTI_Data2+16)+Integer.toHexString(ATTI_Data3+16)+
                Integer.toHexString(ATTI_Data4+16)+Integer.toHexString(ATTI_Data5+16)+
                Integer.toHexString(ATTI_Data6+16)+Integer.toString(ELEMIX_Data)+
                Integer.toHexString(ELE_Data1+120)+Integer.toHexString(ELE_Data5+120)+
                Integer.toHexString(ELE_Data2+120)+Integer.toHexString(ELE_Data6+120)+
                Integer.toHexString(ELE_Data3+120)+Integer.toHexString(ELE_Data4+120)+
                Integer.toString(VMIX_Data)+Integer.toHexString(V_Data1+116)+Integer.toHexString(V_Data2+116)+
                Integer.toHexString(V_Data3+116)+Integer.toHexString(V_Data4+116)+Integer.toString(6)+
                Integer.toHexString(DELAY_Value01+16)+Integer.toHexString(DELAY_Value02+16)+Integer.toHexString(DELAY_Value03+16)+Integer.toHexString(DELAY_Value04+16)+
                Integer.toHexString(DELAY_Value05+16)+Integer.toHexString(DELAY_Value06+16)+Integer.toHexString(DELAY_Value07+16)+Integer.toHexString(DELAY_Value08+16)+
                Integer.toString(DrCure_Mix)+Integer.toString(DrCure_Ch)+Integer.toHexString(DrUp_Data+16)+Integer.toHexString(DrDown_Data+16)+
                Integer.toHexString(PRM01_Data2+116)+Integer.toHexString(PRM02_Data2+116)+Integer.toHexString(PRM01_Data3+116)+Integer.toHexString(PRM02_Data3+116)+
                Integer.toHexString(PRM01_Data1+116)+Integer.toHexString(PRM02_Data1+116)+Integer.toString(PRMMAS01_Data)+Integer.toString(PRMMAS02_Data)+
                Integer.toString(PRMSLA01_Data)+Integer.toString(PRMSLA02_Data)+Integer.toString(PRMMIX01_Data)+Integer.toString(PRMMIX02_Data);
        // 77 characters: 1+1+12+1+12+1+8+1+16+2+4+12+6, matching the replaced prefix.
        contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), s);
    }

    public void IntegerToStr3(){
        // The transmitter voltage alarm goes out as three decimal digits, so 110 gives "110" and
        // 95 gives "095"; it must stay 0..999. rssiValarm_Data uses +120, so the default -100
        // becomes "14".
        String s = "H"+Integer.toHexString(DrCure_Rate[0][0]+16)+Integer.toHexString(DrCure_Rate[1][0]+16)+
                Integer.toHexString(DrCure_Rate[2][0]+16)+Integer.toHexString(DrCure_Rate[3][0]+16)+
                Integer.toHexString(DrCure_Rate[0][2]+16)+Integer.toHexString(DrCure_Rate[1][2]+16)+
                Integer.toHexString(DrCure_Rate[2][2]+16)+Integer.toHexString(DrCure_Rate[3][2]+16)+
                Integer.toString(PRMMIX03_Data)+Integer.toString(PRMMAS03_Data)+Integer.toString(PRMSLA03_Data)+
                Integer.toHexString(PRM03_Data1+116)+Integer.toHexString(PRM03_Data2+116)+Integer.toHexString(PRM03_Data3+116)+
                Integer.toString(PRMMIX04_Data)+Integer.toString(PRMMAS04_Data)+Integer.toString(PRMSLA04_Data)+
                Integer.toHexString(PRM04_Data1+116)+Integer.toHexString(PRM04_Data2+116)+Integer.toHexString(PRM04_Data3+116)+
                Integer.toString(ThMix_Data)+Integer.toString(ThPosi_Data)+Integer.toHexString(ThPoint_Buff[0][0]+16)+
                Integer.toHexString(ThPoint_Buff[1][0]+16)+Integer.toHexString(ThPoint_Buff[2][0]+16)+Integer.toHexString(ThPoint_Buff[3][0]+16)+
                Integer.toHexString(ThPoint_Buff[4][0]+16)+Integer.toHexString(ThPoint_Buff[5][0]+16)+Integer.toHexString(ThPoint_Buff[6][0]+16)+
                Integer.toString(DrCure_Posi[0])+Integer.toHexString(DrCure_Exp[0][0]+116)+Integer.toHexString(DrCure_Exp[1][0]+116)+
                Integer.toHexString(DrCure_Exp[2][0]+116)+Integer.toHexString(DrCure_Exp[3][0]+116)+
                Integer.toHexString(DrCure_Exp[0][2]+116)+Integer.toHexString(DrCure_Exp[1][2]+116)+
                Integer.toHexString(DrCure_Exp[2][2]+116)+Integer.toHexString(DrCure_Exp[3][2]+116)+
                Integer.toString((extValarm_IntTx/100)%10)+Integer.toString((extValarm_IntTx/10)%10)+
                Integer.toString(extValarm_IntTx%10)+
                Integer.toHexString(rssiValarm_Data+120)+Integer.toString(DrCure_SW[0])+Integer.toHexString(rxValarm_IntRx+16);
        // 76 characters: 1+16+3+6+3+6+2+14+1+16+3+2+1+2, matching the replaced prefix.
        contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), s);
    }

    public void IntegerToStr4(){
        // DrCure_Rate and DrCure_Exp need at least 4 rows and 5 columns here. This block carries
        // only DrCure_Exp[0][1]; the other expo values of columns 1, 3 and 4 open IntegerToStr5,
        // so the two blocks are only consistent when rebuilt together.
        String s = "I"+Integer.toHexString(Trim_StatusData1+16)+Integer.toHexString(Trim_StatusData2+16)+
                Integer.toHexString(Trim_StatusData3+16)+Integer.toHexString(Trim_StatusData4+16)+
                Integer.toHexString(Trim_StepData1+16)+Integer.toHexString(Trim_StepData2+16)+
                Integer.toHexString(Trim_StepData3+16)+Integer.toHexString(Trim_StepData4+16)+
                Integer.toString(Trim_SwData1)+Integer.toString(Trim_SwData2)+
                Integer.toString(Trim_SwData3)+Integer.toString(Trim_SwData4)+
                Integer.toString(HeliCondMix[0])+Integer.toString(HeliCondMix[1])+
                Integer.toString(HeliCondMix[2])+Integer.toString(HeliCondMix[3])+
                Integer.toString(HeliCondSw[0])+Integer.toString(HeliCondSw[1])+
                Integer.toString(HeliCondSw[2])+Integer.toString(HeliCondSw[3])+
                Integer.toString(HeliCondPosi[0])+Integer.toString(HeliCondPosi[1])+
                Integer.toString(HeliCondPosi[2])+Integer.toString(HeliCondPosi[3])+
                Integer.toString(GyroMix_Data)+Integer.toString(GyroSw_Data)+
                Integer.toString(GyroMode_Data)+Integer.toHexString(GyroNorm_Data+16)+
                Integer.toHexString(GyroIdle1_Data+16)+Integer.toHexString(GyroIdle2_Data+16)+
                Integer.toHexString(GyroIdle3_Data+16)+Integer.toString(Swash_Data)+
                Integer.toHexString(SwashAFR[0]+16)+Integer.toHexString(SwashAFR[0]+16)+
                Integer.toHexString(SwashAFR[0]+16)+Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_Posi[0])+
                Integer.toHexString(DrCure_Rate[0][1]+16)+Integer.toHexString(DrCure_Rate[1][1]+16)+
                Integer.toHexString(DrCure_Rate[2][1]+16)+Integer.toHexString(DrCure_Rate[3][1]+16)+
                Integer.toHexString(DrCure_Rate[0][3]+16)+Integer.toHexString(DrCure_Rate[1][3]+16)+
                Integer.toHexString(DrCure_Rate[2][3]+16)+Integer.toHexString(DrCure_Rate[3][3]+16)+
                Integer.toHexString(DrCure_Rate[0][4]+16)+Integer.toHexString(DrCure_Rate[1][4]+16)+
                Integer.toHexString(DrCure_Rate[2][4]+16)+Integer.toHexString(DrCure_Rate[3][4]+16)+
                Integer.toHexString(DrCure_Exp[0][1]+116);
        // 79 characters: 1+8+8+4+12+3+2+6+1+6+2+24+2, matching the replaced prefix.
        contextStr4 = contextStr4.replace(contextStr4.substring(0, 79), s);
    }

    public void IntegerToStr5(){
        String s = "J"+Integer.toHexString(DrCure_Exp[1][1]+116)+Integer.toHexString(DrCure_Exp[2][1]+116)+
                Integer.toHexString(DrCure_Exp[3][1]+116)+Integer.toHexString(DrCure_Exp[0][3]+116)+
                Integer.toHexString(DrCure_Exp[1][3]+116)+Integer.toHexString(DrCure_Exp[2][3]+116)+
                Integer.toHexString(DrCure_Exp[3][3]+116)+Integer.toHexString(DrCure_Exp[0][4]+116)+
                Integer.toHexString(DrCure_Exp[1][4]+116)+Integer.toHexString(DrCure_Exp[2][4]+116)+
                Integer.toHexString(DrCure_Exp[3][4]+116)+Integer.toString(ThSw_Data)+
                Integer.toHexString(ThPoint_Buff[0][1]+16)+Integer.toHexString(ThPoint_Buff[1][1]+16)+
                Integer.toHexString(ThPoint_Buff[2][1]+16)+Integer.toHexString(ThPoint_Buff[3][1]+16)+
                Integer.toHexString(ThPoint_Buff[4][1]+16)+Integer.toHexString(ThPoint_Buff[5][1]+16)+
                Integer.toHexString(ThPoint_Buff[6][1]+16)+Integer.toHexString(ThPoint_Buff[0][2]+16)+
                Integer.toHexString(ThPoint_Buff[1][2]+16)+Integer.toHexString(ThPoint_Buff[2][2]+16)+
                Integer.toHexString(ThPoint_Buff[3][2]+16)+Integer.toHexString(ThPoint_Buff[4][2]+16)+
                Integer.toHexString(ThPoint_Buff[5][2]+16)+Integer.toHexString(ThPoint_Buff[6][2]+16)+
                Integer.toHexString(ThPoint_Buff[0][3]+16)+Integer.toHexString(ThPoint_Buff[1][3]+16)+
                Integer.toHexString(ThPoint_Buff[2][3]+16)+Integer.toHexString(ThPoint_Buff[3][3]+16)+
                Integer.toHexString(ThPoint_Buff[4][3]+16)+Integer.toHexString(ThPoint_Buff[5][3]+16)+
                Integer.toHexString(ThPoint_Buff[6][3]+16)+Integer.toString(PitMix_Data)+
                Integer.toString(PitSw_Data)+Integer.toString(PitPosi_Data)+
                Integer.toHexString(PitPoint_Buff[0][0]+16)+Integer.toHexString(PitPoint_Buff[1][0]+16)+
                Integer.toHexString(PitPoint_Buff[2][0]+16)+Integer.toHexString(PitPoint_Buff[3][0]+16)+
                Integer.toHexString(PitPoint_Buff[4][0]+16);
        // 79 characters: 1+22+1+42+3+10, matching the replaced prefix.
        contextStr5 = contextStr5.replace(contextStr5.substring(0, 79), s);
    }
}
