package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ScrollView;

/**
 * Holds settings as int fields, writes them into four fixed-width headers starting with S, G, H
 * and I, and moves mMoveView in step with the menu scroll.
 */
public class AdvSwashActivity extends Activity{

    private MoveView mMoveView;
    private SoderView mSoderView;
    ScrollView MenuScrollView;




    //データ変換用
    public int CH1_REVData=0;
    public int CH2_REVData=0;
    public int CH3_REVData=1;
    public int CH4_REVData=0;
    public int CH5_REVData=0;
    public int CH6_REVData=0;
    public int CH7_REVData=0;
    public int CH8_REVData=0;

    public int SUBTRIM_Value01=0;
    public int SUBTRIM_Value02=0;
    public int SUBTRIM_Value03=0;
    public int SUBTRIM_Value04=0;
    public int SUBTRIM_Value05=0;
    public int SUBTRIM_Value06=0;
    public int SUBTRIM_Value07=0;
    public int SUBTRIM_Value08=0;

    public int EPAL_Value01=96;
    public int EPAL_Value02=96;
    public int EPAL_Value03=96;
    public int EPAL_Value04=96;
    public int EPAL_Value05=96;
    public int EPAL_Value06=96;
    public int EPAL_Value07=96;
    public int EPAL_Value08=96;

    public int EPAR_Value01=96;
    public int EPAR_Value02=96;
    public int EPAR_Value03=96;
    public int EPAR_Value04=96;
    public int EPAR_Value05=96;
    public int EPAR_Value06=96;
    public int EPAR_Value07=96;
    public int EPAR_Value08=96;

    public int FS_Value01=50;
    public int FS_Value02=50;
    public int FS_Value03=0;
    public int FS_Value04=50;
    public int FS_Value05=50;
    public int FS_Value06=50;
    public int FS_Value07=50;
    public int FS_Value08=50;

    public int DELAY_Value01=100;
    public int DELAY_Value02=100;
    public int DELAY_Value03=100;
    public int DELAY_Value04=100;
    public int DELAY_Value05=100;
    public int DELAY_Value06=100;
    public int DELAY_Value07=100;
    public int DELAY_Value08=100;

    public int AUXCH5_Data=1;
    public int AUXCH6_Data=3;
    public int AUXCH7_Data=0;
    public int AUXCH8_Data=2;

    public int VoltAlarm=37;

    /**
     * This value is sent plus one, so 1 goes out as "2". It must stay in 0..8 to take one
     * character.
     */
    public int STKMODE_Data=1;

    public int ATTICH_Data=0;
    public int ATTI_Data1=14;
    public int ATTI_Data2=29;
    public int ATTI_Data3=44;
    public int ATTI_Data4=56;
    public int ATTI_Data5=69;
    public int ATTI_Data6=88;

    public int ELEMIX_Data=0;
    public int ELE_Data1=100;
    public int ELE_Data2=100;
    public int ELE_Data3=100;
    public int ELE_Data4=-100;
    public int ELE_Data5=100;
    public int ELE_Data6=100;

    public int VMIX_Data=0;
    public int V_Data1=50;
    public int V_Data2=-50;
    public int V_Data3=50;
    public int V_Data4=50;

    public int PRMMIX01_Data=0;
    public int PRMMAS01_Data=0;
    public int PRMSLA01_Data=3;
    public int PRM01_Data1=0;
    public int PRM01_Data2=0;
    public int PRM01_Data3=0;
    public int PRMMIX02_Data=0;
    public int PRMMAS02_Data=1;
    public int PRMSLA02_Data=5;
    public int PRM02_Data1=0;
    public int PRM02_Data2=0;
    public int PRM02_Data3=0;

    public int DrUp_Data=100;
    public int DrDown_Data=100;

    public int DrCure_Mix=0;
    public int DrCure_Ch=0;
    public int[] DrCure_SW={0,0,0,0};
    public int[] DrCure_Posi={0,0,0,0};

    public int[][] DrCure_Rate;
    public int[][] DrCure_Exp;

    public int PRMMIX03_Data=0;
    public int PRMMAS03_Data=0;
    public int PRMSLA03_Data=3;
    public int PRM03_Data1=0;
    public int PRM03_Data2=0;
    public int PRM03_Data3=0;
    public int PRMMIX04_Data=0;
    public int PRMMAS04_Data=1;
    public int PRMSLA04_Data=5;
    public int PRM04_Data1=0;
    public int PRM04_Data2=0;
    public int PRM04_Data3=0;

    public int rxValarm_IntRx=40;
    /**
     * This is written as three decimal digits, so only 0..999 comes through intact; 110 goes out
     * as "110".
     */
    public int extValarm_IntTx=110;
    /**
     * This is offset by 120 and sent as hex: -100 becomes 20 = "14". It must stay in -104..135 to
     * keep two digits.
     */
    public int rssiValarm_Data=-100;

    public int ThMix_Data;

    String contextStr1,contextStr2,contextStr3;


    public int MenuPosY,MaxPosY;
    public int dataY,LastY,OfftY,screenY;
    public int MaxMovY,MinMovY;
    public int movFlag,soderFlag;

    /**
     * Keeps mMoveView and MenuScrollView in step. The view's offset from MinMovY maps linearly
     * onto the scroll range 0..MaxPosY, and the soder branch applies the inverse.
     */
    public void MoveView_SetSoder(){


        // The flag is re-read from mMoveView on every call, so a value of 1 or more always takes
        // this branch before soderFlag is looked at.
        if((movFlag=mMoveView.GetFlagMoveView())>=1){
            //スクロール時
            MaxMovY=mMoveView.MaxMoveView();
            MinMovY=mMoveView.MinMoveView();
            screenY=mMoveView.screenYMoveView();
            // Multiplying before dividing keeps integer precision. With MaxPosY 1000, MinMovY 100,
            // MaxMovY 500 and screenY 300, the result is 1000*200/400 = 500. MaxMovY must differ
            // from MinMovY.
            MenuPosY=MaxPosY*(screenY-MinMovY)/(MaxMovY-MinMovY);

            MenuScrollView.scrollTo(0,MenuPosY);

            // Only flag 2 is cleared and written back to the view; flag 1 stays set, so the next
            // call scrolls again.
            if(movFlag==2){
                movFlag=0;
                mMoveView.SendFlagMoveView(movFlag);
            }
            // LastY is kept relative to MinMovY, on the same 0..(MaxMovY-MinMovY) scale the soder
            // branch uses for dataY.
            LastY=screenY-MinMovY;
            //共有Preferrenceの書き込み
            SharedPreferences preferences0=getSharedPreferences("sp_demo",MODE_PRIVATE);
            SharedPreferences.Editor editor0=preferences0.edit();
            editor0.putInt("LastY", LastY);
            // commit writes synchronously and reports nothing here on failure. The stored "LastY"
            // is the same offset kept in the field.
            editor0.commit();

            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        }else if(soderFlag>=1){
            //スクロールでない時
            MaxMovY=mMoveView.MaxMoveView();
            MinMovY=mMoveView.MinMoveView();
            screenY=mMoveView.screenYMoveView();

            // The clamp below keeps dataY on the track even when MenuPosY is outside 0..MaxPosY.
            // For example, MenuPosY 250 with MaxPosY 1000 and a 400-pixel span gives 100. MaxPosY
            // must be nonzero.
            dataY=(MaxMovY-MinMovY)*MenuPosY/MaxPosY;
            if(dataY<0){
                dataY=0;
            }else if(dataY>(MaxMovY-MinMovY)){
                dataY=MaxMovY-MinMovY;
            }

            // offsetTopAndBottom moves the view relative to where it is now, so only the change
            // since the last pass is applied. LastY 60 and dataY 100 move it down 40.
            OfftY=dataY-LastY;

            //mMoveViewの移動
            if(screenY>=MinMovY&&screenY<=MaxMovY){
                mMoveView.offsetTopAndBottom(OfftY);
            }else if(screenY<MinMovY){
                mMoveView.offsetTopAndBottom(MinMovY-screenY);
            }else if(screenY>MaxMovY){
                mMoveView.offsetTopAndBottom(MaxMovY-screenY);
            }
            //今の値を保持
            LastY=dataY;
            //共有Preferrenceの書き込み
            SharedPreferences preferences0=getSharedPreferences("sp_demo",MODE_PRIVATE);
            SharedPreferences.Editor editor0=preferences0.edit();
            editor0.putInt("LastY", LastY);
            editor0.commit();

            //二度実行した後にフラグを戻す
            soderFlag++;
            if(soderFlag>=3){
                soderFlag=0;
            }

            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        }
    }

    //設定データを16進表記文字列に変換
    public void IntegerToStr1(){

        // Builds an 80-character header: "S", eight one-digit reverse flags, 32 two-digit
        // lowercase hex fields, four one-digit AUX values, two hex digits for VoltAlarm and one
        // digit for STKMODE_Data+1. Each offset keeps a field inside 16..255, so toHexString gives
        // exactly two digits. For example, SUBTRIM 0 becomes 120 = "78" and EPAL 96 becomes 112 =
        // "70". A result below 16 gives one digit and a negative one gives eight, and every later
        // field then shifts.
        String contextstr1B="S"+Integer.toString(CH1_REVData)+
                Integer.toString(CH2_REVData)+
                Integer.toString(CH3_REVData)+
                Integer.toString(CH4_REVData)+
                Integer.toString(CH5_REVData)+
                Integer.toString(CH6_REVData)+
                Integer.toString(CH7_REVData)+
                Integer.toString(CH8_REVData)+
                Integer.toHexString(SUBTRIM_Value01+120)+
                Integer.toHexString(SUBTRIM_Value02+120)+
                Integer.toHexString(SUBTRIM_Value03+120)+
                Integer.toHexString(SUBTRIM_Value04+120)+
                Integer.toHexString(SUBTRIM_Value05+120)+
                Integer.toHexString(SUBTRIM_Value06+120)+
                Integer.toHexString(SUBTRIM_Value07+120)+
                Integer.toHexString(SUBTRIM_Value08+120)+
                Integer.toHexString(EPAL_Value01+16)+
                Integer.toHexString(EPAL_Value02+16)+
                Integer.toHexString(EPAL_Value03+16)+
                Integer.toHexString(EPAL_Value04+16)+
                Integer.toHexString(EPAL_Value05+16)+
                Integer.toHexString(EPAL_Value06+16)+
                Integer.toHexString(EPAL_Value07+16)+
                Integer.toHexString(EPAL_Value08+16)+
                Integer.toHexString(EPAR_Value01+16)+
                Integer.toHexString(EPAR_Value02+16)+
                Integer.toHexString(EPAR_Value03+16)+
                Integer.toHexString(EPAR_Value04+16)+
                Integer.toHexString(EPAR_Value05+16)+
                Integer.toHexString(EPAR_Value06+16)+
                Integer.toHexString(EPAR_Value07+16)+
                Integer.toHexString(EPAR_Value08+16)+
                Integer.toHexString(FS_Value01+16)+
                Integer.toHexString(FS_Value02+16)+
                Integer.toHexString(FS_Value03+16)+
                Integer.toHexString(FS_Value04+16)+
                Integer.toHexString(FS_Value05+16)+
                Integer.toHexString(FS_Value06+16)+
                Integer.toHexString(FS_Value07+16)+
                Integer.toHexString(FS_Value08+16)+
                Integer.toString(AUXCH5_Data)+
                Integer.toString(AUXCH6_Data)+
                Integer.toString(AUXCH7_Data)+
                Integer.toString(AUXCH8_Data)+
                Integer.toHexString(VoltAlarm+16)+
                Integer.toString(STKMODE_Data+1);

        // Everything after index 80 is kept as it is, so the new header must stay exactly 80
        // characters for the rest of the string to line up. contextStr1 must be non-null and at
        // least 80 characters long, or substring throws.
        String old1=contextStr1.substring(0,80);
        contextStr1=contextStr1.replace(old1,contextstr1B);
    }

    public void IntegerToStr2(){

        // Builds a 77-character header starting with "G". The ELE values go out in the order 1, 5,
        // 2, 6, 3, 4, and the PRM values as Data2, Data3, Data1 pairs, so this order, not the
        // field order, defines the layout. V and PRM use offset 116, so V_Data2 -50 becomes 66 =
        // "42". The literal 6 always takes one character.
        String contextstr2B="G"+Integer.toString(ATTICH_Data)+
                Integer.toHexString(ATTI_Data1+16)+
                Integer.toHexString(ATTI_Data2+16)+
                Integer.toHexString(ATTI_Data3+16)+
                Integer.toHexString(ATTI_Data4+16)+
                Integer.toHexString(ATTI_Data5+16)+
                Integer.toHexString(ATTI_Data6+16)+
                Integer.toString(ELEMIX_Data)+
                Integer.toHexString(ELE_Data1+120)+
                Integer.toHexString(ELE_Data5+120)+
                Integer.toHexString(ELE_Data2+120)+
                Integer.toHexString(ELE_Data6+120)+
                Integer.toHexString(ELE_Data3+120)+
                Integer.toHexString(ELE_Data4+120)+
                Integer.toString(VMIX_Data)+
                Integer.toHexString(V_Data1+116)+
                Integer.toHexString(V_Data2+116)+
                Integer.toHexString(V_Data3+116)+
                Integer.toHexString(V_Data4+116)+
                Integer.toString(6)+
                Integer.toHexString(DELAY_Value01+16)+
                Integer.toHexString(DELAY_Value02+16)+
                Integer.toHexString(DELAY_Value03+16)+
                Integer.toHexString(DELAY_Value04+16)+
                Integer.toHexString(DELAY_Value05+16)+
                Integer.toHexString(DELAY_Value06+16)+
                Integer.toHexString(DELAY_Value07+16)+
                Integer.toHexString(DELAY_Value08+16)+
                Integer.toString(DrCure_Mix)+
                Integer.toString(DrCure_Ch)+
                Integer.toHexString(DrUp_Data+16)+
                Integer.toHexString(DrDown_Data+16)+
                Integer.toHexString(PRM01_Data2+116)+
                Integer.toHexString(PRM02_Data2+116)+
                Integer.toHexString(PRM01_Data3+116)+
                Integer.toHexString(PRM02_Data3+116)+
                Integer.toHexString(PRM01_Data1+116)+
                Integer.toHexString(PRM02_Data1+116)+
                Integer.toString(PRMMAS01_Data)+
                Integer.toString(PRMMAS02_Data)+
                Integer.toString(PRMSLA01_Data)+
                Integer.toString(PRMSLA02_Data)+
                Integer.toString(PRMMIX01_Data)+
                Integer.toString(PRMMIX02_Data);

        // contextStr2 must hold at least 77 characters, and the header must keep that exact
        // length.
        String old2=contextStr2.substring(0,77);
        contextStr2=contextStr2.replace(old2,contextstr2B);
    }

    public void IntegerToStr3(){
        // Builds a 76-character header starting with "H". DrCure_Rate and DrCure_Exp have no
        // initializer, so they must be assigned, with at least four rows, before this runs.
        // Columns 0 and 2 are written here; columns 1, 3 and 4 are written in IntegerToStr4.
        String contextstr3B="H"+Integer.toHexString(DrCure_Rate[0][0]+16)+
                Integer.toHexString(DrCure_Rate[1][0]+16)+
                Integer.toHexString(DrCure_Rate[2][0]+16)+
                Integer.toHexString(DrCure_Rate[3][0]+16)+
                Integer.toHexString(DrCure_Rate[0][2]+16)+
                Integer.toHexString(DrCure_Rate[1][2]+16)+
                Integer.toHexString(DrCure_Rate[2][2]+16)+
                Integer.toHexString(DrCure_Rate[3][2]+16)+
                Integer.toString(PRMMIX03_Data)+
                Integer.toString(PRMMAS03_Data)+
                Integer.toString(PRMSLA03_Data)+
                Integer.toHexString(PRM03_Data1+116)+
                Integer.toHexString(PRM03_Data2+116)+
                Integer.toHexString(PRM03_Data3+116)+
                Integer.toString(PRMMIX04_Data)+
                Integer.toString(PRMMAS04_Data)+
                Integer.toString(PRMSLA04_Data)+
                Integer.toHexString(PRM04_Data1+116)+
                Integer.toHexString(PRM04_Data2+116)+
                Integer.toHexString(PRM04_Data3+116)+
                Integer.toString(ThMix_Data)+
                Integer.toString(ThPosi_Data)+
                Integer.toHexString(ThPoint_Buff[0][0]+16)+
                Integer.toHexString(ThPoint_Buff[1][0]+16)+
                Integer.toHexString(ThPoint_Buff[2][0]+16)+
                Integer.toHexString(ThPoint_Buff[3][0]+16)+
                Integer.toHexString(ThPoint_Buff[4][0]+16)+
                Integer.toHexString(ThPoint_Buff[5][0]+16)+
                Integer.toHexString(ThPoint_Buff[6][0]+16)+
                Integer.toString(DrCure_Posi[0])+
                Integer.toHexString(DrCure_Exp[0][0]+116)+
                Integer.toHexString(DrCure_Exp[1][0]+116)+
                Integer.toHexString(DrCure_Exp[2][0]+116)+
                Integer.toHexString(DrCure_Exp[3][0]+116)+
                Integer.toHexString(DrCure_Exp[0][2]+116)+
                Integer.toHexString(DrCure_Exp[1][2]+116)+
                Integer.toHexString(DrCure_Exp[2][2]+116)+
                Integer.toHexString(DrCure_Exp[3][2]+116)+
                Integer.toString((extValarm_IntTx/100%10))+
                Integer.toString((extValarm_IntTx/10%10))+
                Integer.toString((extValarm_IntTx%10))+
                Integer.toHexString(rssiValarm_Data+120)+
                Integer.toString(DrCure_SW[0])+
                Integer.toHexString(rxValarm_IntRx+16);

        // contextStr3 must hold at least 76 characters.
        String old3=contextStr3.substring(0,76);
        contextStr3=contextStr3.replace(old3,contextstr3B);


    }

    public void IntegerToStr4(){

        // Builds a 79-character header starting with "I". DrCure_Rate needs five columns here
        // because [3][4] is read.
        String contextstr4B="I"+Integer.toHexString(Trim_StatusData1+16)+
                Integer.toHexString(Trim_StatusData2+16)+
                Integer.toHexString(Trim_StatusData3+16)+
                Integer.toHexString(Trim_StatusData4+16)+

                Integer.toHexString(Trim_StepData1+16)+
                Integer.toHexString(Trim_StepData2+16)+
                Integer.toHexString(Trim_StepData3+16)+
                Integer.toHexString(Trim_StepData4+16)+

                Integer.toString(Trim_SwData1)+
                Integer.toString(Trim_SwData2)+
                Integer.toString(Trim_SwData3)+
                Integer.toString(Trim_SwData4)+

                Integer.toString(HeliCondMix[0])+
                Integer.toString(HeliCondMix[1])+
                Integer.toString(HeliCondMix[2])+
                Integer.toString(HeliCondMix[3])+
                Integer.toString(HeliCondSw[0])+
                Integer.toString(HeliCondSw[1])+
                Integer.toString(HeliCondSw[2])+
                Integer.toString(HeliCondSw[3])+
                Integer.toString(HeliCondPosi[0])+
                Integer.toString(HeliCondPosi[1])+
                Integer.toString(HeliCondPosi[2])+
                Integer.toString(HeliCondPosi[3])+
                Integer.toString(GyroMix_Data)+
                Integer.toString(GyroSw_Data)+
                Integer.toString(GyroMode_Data)+
                Integer.toHexString(GyroNorm_Data+16)+
                Integer.toHexString(GyroIdle1_Data+16)+
                Integer.toHexString(GyroIdle2_Data+16)+
                Integer.toHexString(GyroIdle3_Data+16)+
                Integer.toString(Swash_Data)+
                Integer.toHexString(SwashAFR[0]+16)+
                Integer.toHexString(SwashAFR[0]+16)+
                Integer.toHexString(SwashAFR[0]+16)+
                Integer.toString(DrCure_SW[0])+
                Integer.toString(DrCure_Posi[0])+
                Integer.toHexString(DrCure_Rate[0][1]+16)+
                Integer.toHexString(DrCure_Rate[1][1]+16)+
                Integer.toHexString(DrCure_Rate[2][1]+16)+
                Integer.toHexString(DrCure_Rate[3][1]+16)+
                Integer.toHexString(DrCure_Rate[0][3]+16)+
                Integer.toHexString(DrCure_Rate[1][3]+16)+
                Integer.toHexString(DrCure_Rate[2][3]+16)+
                Integer.toHexString(DrCure_Rate[3][3]+16)+
                Integer.toHexString(DrCure_Rate[0][4]+16)+
                Integer.toHexString(DrCure_Rate[1][4]+16)+
                Integer.toHexString(DrCure_Rate[2][4]+16)+
                Integer.toHexString(DrCure_Rate[3][4]+16)+
                Integer.toHexString(DrCure_Exp[0][1]+116);

        // contextStr4 must hold at least 79 characters.
        String old4=contextStr4.substring(0,79);
        contextStr4=contextStr4.replace(old4,contextstr4B);

    }

}
