package com.quavirio.T8ST8FB;

import android.app.Activity;

/**
 * Activity that keeps every transmitter setting as a public field with its starting value.
 * LimitAllData holds each field inside its own inclusive range, so both limits are legal values.
 * For example, 120 passes and 121 is reset.
 */
public class AdvThrSetActivity extends Activity 
{
    /**
     * Reverse flags are 0 or 1. Channel 3 starts at 1 and is also reset to 1, so it is reversed
     * both on creation and after recovery from a bad value.
     */
    public  int  CH1_REVData = 0;
    public  int  CH2_REVData = 0;
    public  int  CH3_REVData = 1;      //#THRはリバース
    public  int  CH4_REVData = 0;
    public  int  CH5_REVData = 0;
    public  int  CH6_REVData = 0;
    public  int  CH7_REVData = 0;
    public  int  CH8_REVData = 0;

    /**
     * Subtrim spans -120 to 120. It starts at and is reset to 0, the centre of that span.
     */
    public  int  SUBTRIM_Value01 = 0;
    public  int  SUBTRIM_Value02 = 0;
    public  int  SUBTRIM_Value03 = 0;
    public  int  SUBTRIM_Value04 = 0;
    public  int  SUBTRIM_Value05  = 0;
    public  int  SUBTRIM_Value06  = 0;
    public  int  SUBTRIM_Value07  = 0;
    public  int  SUBTRIM_Value08  = 0;

    /**
     * End points on each side span 0 to 120. The start value 96 is 80% of 120 (96 / 120 = 0.8).
     */
    public  int  EPAL_Value01 = 96;       //初期値96
    public  int  EPAL_Value02 = 96;       //初期値96
    public  int  EPAL_Value03 = 96;       //初期値96
    public  int  EPAL_Value04 = 96;       //初期値96
    public  int  EPAL_Value05  = 96;      //初期値96
    public  int  EPAL_Value06  = 96;      //初期値96
    public  int  EPAL_Value07  = 96;      //初期値96
    public  int  EPAL_Value08  = 96;      //初期値96

    public  int  EPAR_Value01 = 96;       //初期値96
    public  int  EPAR_Value02 = 96;       //初期値96
    public  int  EPAR_Value03 = 96;       //初期値96
    public  int  EPAR_Value04 = 96;       //初期値96
    public  int  EPAR_Value05  = 96;      //初期値96
    public  int  EPAR_Value06  = 96;      //初期値96
    public  int  EPAR_Value07  = 96;      //初期値96
    public  int  EPAR_Value08  = 96;      //初期値96

    /**
     * Failsafe spans 0 to 100 and 50 is its midpoint. Channel 3 starts at 0 and is reset to 0, not
     * 50.
     */
    public  int  FS_Value01 = 50;         //初期値50
    public  int  FS_Value02 = 50;         //初期値50
    public  int  FS_Value03 = 0;          //スロットルch
    public  int  FS_Value04 = 50;         //初期値50
    public  int  FS_Value05  = 50;        //初期値50
    public  int  FS_Value06  = 50;        //初期値50
    public  int  FS_Value07  = 50;        //初期値50
    public  int  FS_Value08  = 50;        //初期値50

    /**
     * Delay spans 0 to 100. It starts at and is reset to the top value, 100.
     */
    public  int  DELAY_Value01 = 100;     //初期値100
    public  int  DELAY_Value02 = 100;     //初期値100
    public  int  DELAY_Value03 = 100;     //初期値100
    public  int  DELAY_Value04 = 100;     //初期値100
    public  int  DELAY_Value05  = 100;     //初期値100
    public  int  DELAY_Value06  = 100;     //初期値100
    public  int  DELAY_Value07  = 100;     //初期値100
    public  int  DELAY_Value08  = 100;     //初期値100

    public  int  ATTICH_Data = 0;          //0:off
    /**
     * Each assist value is checked alone against 0 to 100. The rising order of the start values
     * (14 to 88) is not enforced.
     */
    public  int  ATTI_Data1  = 14;         //アシスト値
    public  int  ATTI_Data2  = 29;         //アシスト値
    public  int  ATTI_Data3  = 44;         //アシスト値
    public  int  ATTI_Data4  = 56;         //アシスト値
    public  int  ATTI_Data5  = 69;         //アシスト値
    public  int  ATTI_Data6  = 88;         //アシスト値

    public  int  ELEMIX_Data = 0;          //0:off
    /**
     * These values span -100 to 100. ELE_Data4 starts at and is reset to -100, the opposite sign
     * of the others.
     */
    public  int  ELE_Data1  = 100;         //左エルロンに対する右エルロンの値
    public  int  ELE_Data2  = 100;         //左エルロンに対するエレベータの値
    public  int  ELE_Data3  = 100;         //左エルロンに対するフラップの値
    public  int  ELE_Data4  =-100;         //左エルロンに対するエルロンディファレンシャルの値
    public  int  ELE_Data5  = 100;         //左エルロンに対するスポイラーの値
    public  int  ELE_Data6  = 100;         //右エルロンに対するフラップの値
  
    public  int  VMIX_Data = 0;            //0:off Vテール用
    /**
     * These values span -100 to 100. V_Data2 starts at and is reset to -50, the opposite sign of
     * the others.
     */
    public  int  V_Data1  = 50;            //エレベータに対するVテールの値
    public  int  V_Data2  =-50;            //ラダーに対するVテールの値
    public  int  V_Data3  = 50;            //速度感応ミキシングの値
    public  int  V_Data4  = 50;            //変形翼のプラス側の値

    /**
     * Channel numbers are stored one lower than the channel, as the comments show: ch8 is kept as
     * 7. The range 0 to 9 therefore covers ch1 to ch10. The eight start values 6, 7, 8, 9, 1, 3,
     * 0, 2 are all different. Each field is reset alone, so two fields may still end up holding
     * the same channel.
     */
    public  int  AUXCH1_Data = 6;
    public  int  AUXCH2_Data = 7;          //ch8なら7
    public  int  AUXCH3_Data = 8;          //ch9なら8
    public  int  AUXCH4_Data = 9;          //ch10なら9
    public  int  AUXCH5_Data = 1;
    public  int  AUXCH6_Data = 3;
    public  int  AUXCH7_Data = 0;
    public  int  AUXCH8_Data = 2;          //ch3なら2

    /**
     * These integer voltages are in tenths of a volt: 37 is 3.7 V, 40 is 4.0 V and 110 is 11.0 V.
     * rxValarm_IntRx and extValarm_IntTx start at ten times rxValarm_Data and extValarm_Data.
     * Their limits of 0 to 1000 match 0 to 100.0. VoltAlarm's 0 to 500 likewise matches
     * Valarm_Data's 0 to 50.0. Each field of a pair is checked on its own, and nothing here keeps
     * the pair in step.
     */
    public  int  VoltAlarm = 37;           //3.7V突破
    public  int  rxValarm_IntRx = 40;      //4.0V突破
    public  int  extValarm_IntTx = 110;    //11.0V突破
    /**
     * Signal alarm spans -100 to 0. It starts at and is reset to the lower end.
     */
    public  int  rssiValarm_Data = -100;
    public  int  STKMODE_Data = 1;

  public  double Valarm_Data = 0.0;
  public  double rxValarm_Data = 4.0;
  public  double extValarm_Data = 11.0;

  /**
   * Four programmable mixers. Each has a mode from 0 to 2, a master and a slave from 0 to 10, and
   * three values from -100 to 100 that reset to 0. Mixers 1 and 3 start with master 0 and slave 3.
   * Mixers 2 and 4 start with master 1 and slave 5, and each mixer is reset to its own pair.
   */
  public int  PRMMIX01_Data = 0;
  public int  PRMMAS01_Data = 0;
  public int  PRMSLA01_Data = 3;
  public int  PRM01_Data1 = 0;
  public int  PRM01_Data2 = 0;
  public int  PRM01_Data3 = 0;
  public int  PRMMIX02_Data = 0;
  public int  PRMMAS02_Data = 1;
  public int  PRMSLA02_Data = 5;
  public int  PRM02_Data1 = 0;
  public int  PRM02_Data2 = 0;
  public int  PRM02_Data3 = 0;
  public int  PRMMIX03_Data = 0;
  public int  PRMMAS03_Data = 0;
  public int  PRMSLA03_Data = 3;
  public int  PRM03_Data1 = 0;
  public int  PRM03_Data2 = 0;
  public int  PRM03_Data3 = 0;
  public int  PRMMIX04_Data = 0;
  public int  PRMMAS04_Data = 1;
  public int  PRMSLA04_Data = 5;
  public int  PRM04_Data1 = 0;
  public int  PRM04_Data2 = 0;
  public int  PRM04_Data3 = 0;

  /**
   * Four entries each, all starting at 0. LimitAllData reads indexes 0 to 3 directly, so these
   * arrays must keep at least four entries.
   */
  public int[] HeliCondMix = new int[4];
  public int[] HeliCondSw = new int[4];

  /**
   * Fields with no initializer start at 0, and every check in LimitAllData accepts 0. They stay 0
   * rather than taking the reset values given there, such as 50 for HoldRate_Data or 5 for
   * CutThr_Data.
   */
  public int ThMix_Data;

  public int HoldMode_Data;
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
  
    // 範囲外の設定値を既定値に戻す
    private void LimitAllData()
    {
        // Every check reads and writes one field only. The order of the checks therefore does not
        // change the result, and a value is replaced only when it lies outside its range. The
        // replacement is that field's reset value, not the nearest limit. For example, a subtrim
        // of 125 becomes 0, not 120.
        if(CH1_REVData > 1 || CH1_REVData < 0)  CH1_REVData = 0;

        if(CH2_REVData > 1 || CH2_REVData < 0)  CH2_REVData = 0;

        if(CH3_REVData > 1 || CH3_REVData < 0)  CH3_REVData = 1;

        if(CH4_REVData > 1 || CH4_REVData < 0)  CH4_REVData = 0;

        if(CH5_REVData > 1 || CH5_REVData < 0)  CH5_REVData = 0;

        if(CH6_REVData > 1 || CH6_REVData < 0)  CH6_REVData = 0;

        if(CH7_REVData > 1 || CH7_REVData < 0)  CH7_REVData = 0;

        if(CH8_REVData > 1 || CH8_REVData < 0)  CH8_REVData = 0;

        if(SUBTRIM_Value01 > 120 || SUBTRIM_Value01 < -120)  SUBTRIM_Value01 = 0;

        if(SUBTRIM_Value02 > 120 || SUBTRIM_Value02 < -120)  SUBTRIM_Value02 = 0;

        if(SUBTRIM_Value03 > 120 || SUBTRIM_Value03 < -120)  SUBTRIM_Value03 = 0;

        if(SUBTRIM_Value04 > 120 || SUBTRIM_Value04 < -120)  SUBTRIM_Value04 = 0;

        if(SUBTRIM_Value05 > 120 || SUBTRIM_Value05 < -120)  SUBTRIM_Value05 = 0;

        if(SUBTRIM_Value06 > 120 || SUBTRIM_Value06 < -120)  SUBTRIM_Value06 = 0;

        if(SUBTRIM_Value07 > 120 || SUBTRIM_Value07 < -120)  SUBTRIM_Value07 = 0;
 
        if(SUBTRIM_Value08 > 120 || SUBTRIM_Value08 < -120)  SUBTRIM_Value08 = 0;
 
        if(EPAL_Value01 > 120 || EPAL_Value01 < 0)  EPAL_Value01 = 96;

        if(EPAL_Value02 > 120 || EPAL_Value02 < 0)  EPAL_Value02 = 96;

        if(EPAL_Value03 > 120 || EPAL_Value03 < 0)  EPAL_Value03 = 96;

        if(EPAL_Value04 > 120 || EPAL_Value04 < 0)  EPAL_Value04 = 96;

        if(EPAL_Value05 > 120 || EPAL_Value05 < 0)  EPAL_Value05 = 96;

        if(EPAL_Value06 > 120 || EPAL_Value06 < 0)  EPAL_Value06 = 96;

        if(EPAL_Value07 > 120 || EPAL_Value07 < 0)  EPAL_Value07 = 96;

        if(EPAL_Value08 > 120 || EPAL_Value08 < 0)  EPAL_Value08 = 96;

        if(EPAR_Value01 > 120 || EPAR_Value01 < 0)  EPAR_Value01 = 96;

        if(EPAR_Value02 > 120 || EPAR_Value02 < 0)  EPAR_Value02 = 96;

        if(EPAR_Value03 > 120 || EPAR_Value03 < 0)  EPAR_Value03 = 96;

        if(EPAR_Value04 > 120 || EPAR_Value04 < 0)  EPAR_Value04 = 96;

        if(EPAR_Value05 > 120 || EPAR_Value05 < 0)  EPAR_Value05 = 96;

        if(EPAR_Value06 > 120 || EPAR_Value06 < 0)  EPAR_Value06 = 96;

        if(EPAR_Value07 > 120 || EPAR_Value07 < 0)  EPAR_Value07 = 96;

        if(EPAR_Value08 > 120 || EPAR_Value08 < 0)  EPAR_Value08 = 96;

        if(FS_Value01 > 100 || FS_Value01 < 0)  FS_Value01 = 50;

        if(FS_Value02 > 100 || FS_Value02 < 0)  FS_Value02 = 50;

        if(FS_Value03 > 100 || FS_Value03 < 0)  FS_Value03 = 0;

        if(FS_Value04 > 100 || FS_Value04 < 0)  FS_Value04 = 50;

        if(FS_Value05 > 100 || FS_Value05 < 0)  FS_Value05 = 50;

        if(FS_Value06 > 100 || FS_Value06 < 0)  FS_Value06 = 50;

        if(FS_Value07 > 100 || FS_Value07 < 0)  FS_Value07 = 50;

        if(FS_Value08 > 100 || FS_Value08 < 0)  FS_Value08 = 50;

        if(DELAY_Value01 > 100 || DELAY_Value01 < 0)  DELAY_Value01 = 100;

        if(DELAY_Value02 > 100 || DELAY_Value02 < 0)  DELAY_Value02 = 100;

        if(DELAY_Value03 > 100 || DELAY_Value03 < 0)  DELAY_Value03 = 100;

        if(DELAY_Value04 > 100 || DELAY_Value04 < 0)  DELAY_Value04 = 100;

        if(DELAY_Value05 > 100 || DELAY_Value05 < 0)  DELAY_Value05 = 100;

        if(DELAY_Value06 > 100 || DELAY_Value06 < 0)  DELAY_Value06 = 100;

        if(DELAY_Value07 > 100 || DELAY_Value07 < 0)  DELAY_Value07 = 100;

        if(DELAY_Value08 > 100 || DELAY_Value08 < 0)  DELAY_Value08 = 100;

        if(ATTICH_Data > 5 || ATTICH_Data < 0)  ATTICH_Data = 4;

        if(ATTI_Data1 > 100 || ATTI_Data1 < 0)  ATTI_Data1 = 14;

        if(ATTI_Data2 > 100 || ATTI_Data2 < 0)  ATTI_Data2 = 29;

        if(ATTI_Data3 > 100 || ATTI_Data3 < 0)  ATTI_Data3 = 44;

        if(ATTI_Data4 > 100 || ATTI_Data4 < 0)  ATTI_Data4 = 56;

  	    if(ATTI_Data5 > 100 || ATTI_Data5 < 0)  ATTI_Data5 = 69;

        if(ATTI_Data6 > 100 || ATTI_Data6 < 0)  ATTI_Data6 = 88;

        if(ELEMIX_Data > 1 || ELEMIX_Data < 0)  ELEMIX_Data = 0;

        if(ELE_Data1 > 100 || ELE_Data1 < -100)  ELE_Data1 = 100;

        if(ELE_Data2 > 100 || ELE_Data2 < -100)  ELE_Data2 = 100;

        if(ELE_Data3 > 100 || ELE_Data3 < -100)  ELE_Data3 = 100;

        if(ELE_Data4 > 100 || ELE_Data4 < -100)  ELE_Data4 = -100;

        if(ELE_Data5 > 100 || ELE_Data5 < -100)  ELE_Data5 = 100;

        if(ELE_Data6 > 100 || ELE_Data6 < -100)  ELE_Data6 = 100;
 
        if(VMIX_Data > 1 || VMIX_Data < 0)  VMIX_Data = 0;

        if(V_Data1 > 100 || V_Data1 < -100)  V_Data1 = 50;

        if(V_Data2 > 100 || V_Data2 < -100)  V_Data2 = -50;

        if(V_Data3 > 100 || V_Data3 < -100)  V_Data3 = 50;

        if(V_Data4 > 100 || V_Data4 < -100)  V_Data4 = 50;

        if(AUXCH1_Data > 9 || AUXCH1_Data < 0)  AUXCH1_Data = 6;

        if(AUXCH2_Data > 9 || AUXCH2_Data < 0)  AUXCH2_Data = 7;

        if(AUXCH3_Data > 9 || AUXCH3_Data < 0)  AUXCH3_Data = 8;

        if(AUXCH4_Data > 9 || AUXCH4_Data < 0)  AUXCH4_Data = 9;

        if(AUXCH5_Data > 9 || AUXCH5_Data < 0)  AUXCH5_Data = 1;

        if(AUXCH6_Data > 9 || AUXCH6_Data < 0)  AUXCH6_Data = 3;

        if(AUXCH7_Data > 9 || AUXCH7_Data < 0)  AUXCH7_Data = 0;

        if(AUXCH8_Data > 9 || AUXCH8_Data < 0)  AUXCH8_Data = 2;

        // For the double fields, a NaN fails both comparisons, so a NaN value passes unchanged.
        if(rxValarm_Data > 100.0 || rxValarm_Data < 0.0)  rxValarm_Data = 4.0;

        if(rxValarm_IntRx > 1000 || rxValarm_IntRx < 0)  rxValarm_IntRx = 40;

        if(extValarm_Data > 100.0 || extValarm_Data < 0.0)  extValarm_Data = 11.0;

        if(extValarm_IntTx > 1000 || extValarm_IntTx < 0)  extValarm_IntTx = 110;

        if(rssiValarm_Data > 0 || rssiValarm_Data < -100)  rssiValarm_Data = -100;

        if(Valarm_Data > 50.0 || Valarm_Data < 0.0)  Valarm_Data = 0.0;

        if(VoltAlarm > 500 || VoltAlarm < 0)  VoltAlarm = 37;

        // The check uses >= 5, so stick modes 0 to 4 are kept.
        if(STKMODE_Data >= 5 || STKMODE_Data < 0)  STKMODE_Data = 1;

        if(PRMMIX01_Data > 2 || PRMMIX01_Data < 0)  PRMMIX01_Data = 0;

        if((PRMMAS01_Data > 10 || PRMMAS01_Data < 0))  PRMMAS01_Data = 0;

        if((PRMSLA01_Data > 10 || PRMSLA01_Data < 0))  PRMSLA01_Data = 3;

        if(PRM01_Data1 > 100 || PRM01_Data1 < -100)  PRM01_Data1 = 0;

        if(PRM01_Data2 > 100 || PRM01_Data2 < -100)  PRM01_Data2 = 0;

        if(PRM01_Data3 > 100 || PRM01_Data3 < -100)  PRM01_Data3 = 0;

        if(PRMMIX02_Data > 2 || PRMMIX02_Data < 0)  PRMMIX02_Data = 0;

        if((PRMMAS02_Data > 10 || PRMMAS02_Data < 0))  PRMMAS02_Data = 1;

        if((PRMSLA02_Data > 10 || PRMSLA02_Data < 0))  PRMSLA02_Data = 5;

        if(PRM02_Data1 > 100 || PRM02_Data1 < -100)  PRM02_Data1 = 0;

        if(PRM02_Data2 > 100 || PRM02_Data2 < -100)  PRM02_Data2 = 0;

        if(PRM02_Data3 > 100 || PRM02_Data3 < -100)  PRM02_Data3 = 0;

        if(PRMMIX03_Data > 2 || PRMMIX03_Data < 0)  PRMMIX03_Data = 0;

        if((PRMMAS03_Data > 10 || PRMMAS03_Data < 0))  PRMMAS03_Data = 0;

        if((PRMSLA03_Data > 10 || PRMSLA03_Data < 0))  PRMSLA03_Data = 3;

        if(PRM03_Data1 > 100 || PRM03_Data1 < -100)  PRM03_Data1 = 0;

        if(PRM03_Data2 > 100 || PRM03_Data2 < -100)  PRM03_Data2 = 0;
 
  	if(PRM03_Data3 > 100 || PRM03_Data3 < -100)  PRM03_Data3 = 0;

         if(PRMMIX04_Data > 2 || PRMMIX04_Data < 0)  PRMMIX04_Data = 0;

        if((PRMMAS04_Data > 10 || PRMMAS04_Data < 0))  PRMMAS04_Data = 1;

        if((PRMSLA04_Data > 10 || PRMSLA04_Data < 0))  PRMSLA04_Data = 5;

        if(PRM04_Data1 > 100 || PRM04_Data1 < -100)  PRM04_Data1 = 0;

        if(PRM04_Data2 > 100 || PRM04_Data2 < -100)  PRM04_Data2 = 0;

        if(PRM04_Data3 > 100 || PRM04_Data3 < -100)  PRM04_Data3 = 0;

  	// Condition mix flags are 0 or 1, switches 0 to 4 and positions 0 to 3, with one entry for
  	// each of the four conditions.
  	if(HeliCondMix[0] > 1 || HeliCondMix[0] < 0) HeliCondMix[0] = 0;
	if(HeliCondMix[1] > 1 || HeliCondMix[1] < 0) HeliCondMix[1] = 0;
	if(HeliCondMix[2] > 1 || HeliCondMix[2] < 0) HeliCondMix[2] = 0;
	if(HeliCondMix[3] > 1 || HeliCondMix[3] < 0) HeliCondMix[3] = 0;

  	if(HeliCondSw[0] > 4 || HeliCondSw[0] < 0) HeliCondSw[0] = 0;
	if(HeliCondSw[1] > 4 || HeliCondSw[1] < 0) HeliCondSw[1] = 0;
	if(HeliCondSw[2] > 4 || HeliCondSw[2] < 0) HeliCondSw[2] = 0;
	if(HeliCondSw[3] > 4 || HeliCondSw[3] < 0) HeliCondSw[3] = 0;

  	if(HeliCondPosi[0] > 3 || HeliCondPosi[0] < 0) HeliCondPosi[0] = 0;
	if(HeliCondPosi[1] > 3 || HeliCondPosi[1] < 0) HeliCondPosi[1] = 0;
	if(HeliCondPosi[2] > 3 || HeliCondPosi[2] < 0) HeliCondPosi[2] = 0;
	if(HeliCondPosi[3] > 3 || HeliCondPosi[3] < 0) HeliCondPosi[3] = 0;

        if(AdvPage_Num > 9 || AdvPage_Num < 0)  AdvPage_Num = 0;

	if(GyroStatus_Data > 4 || GyroStatus_Data < 0) GyroStatus_Data = 0;
	if(GyroMix_Data > 1 || GyroMix_Data < 0) GyroMix_Data = 0;
	if(GyroSw_Data > 4 || GyroSw_Data < 0) GyroSw_Data = 0;
	if(GyroMode_Data > 2 || GyroMode_Data < 0) GyroMode_Data = 0;
	// Gyro values span 0 to 200 and reset to the midpoint, 100. The same rule is applied to the
	// AVC values further down.
	if(GyroNorm_Data > 200 || GyroNorm_Data < 0) GyroNorm_Data = 100;
	if(GyroIdle1_Data > 200 || GyroIdle1_Data < 0) GyroIdle1_Data = 100;
	if(GyroIdle2_Data > 200 || GyroIdle2_Data < 0) GyroIdle2_Data = 100;
	if(GyroIdle3_Data > 200 || GyroIdle3_Data < 0) GyroIdle3_Data = 100;
	if(GyroHold_Data > 200 || GyroHold_Data < 0) GyroHold_Data = 100;

	if(DrCure_Mix > 1 || DrCure_Mix < 0) DrCure_Mix = 0;
	if(DrCure_Ch > 4 || DrCure_Ch < 0) DrCure_Ch = 0;
	if(DrCure_SW[0] > 4 || DrCure_SW[0] < 0) DrCure_SW[0] = 0;
	if(DrCure_SW[1] > 4 || DrCure_SW[1] < 0) DrCure_SW[1] = 0;
	if(DrCure_SW[2] > 4 || DrCure_SW[2] < 0) DrCure_SW[2] = 0;
	if(DrCure_SW[3] > 4 || DrCure_SW[3] < 0) DrCure_SW[3] = 0;
	if(DrCure_Posi[0] > 4 || DrCure_Posi[0] < 0) DrCure_Posi[0] = 0;
	if(DrCure_Posi[1] > 4 || DrCure_Posi[1] < 0) DrCure_Posi[1] = 0;
	if(DrCure_Posi[2] > 4 || DrCure_Posi[2] < 0) DrCure_Posi[2] = 0;
	if(DrCure_Posi[3] > 4 || DrCure_Posi[3] < 0) DrCure_Posi[3] = 0;
	// Both tables are read with rows 0 to 3 and columns 0 to 4. Rate spans 0 to 100 and resets to
	// 100. Exp spans -100 to 100 and resets to 0.
	if(DrCure_Rate[0][0] > 100 || DrCure_Rate[0][0] < 0) DrCure_Rate[0][0] = 100;
	if(DrCure_Rate[0][1] > 100 || DrCure_Rate[0][1] < 0) DrCure_Rate[0][1] = 100;
	if(DrCure_Rate[0][2] > 100 || DrCure_Rate[0][2] < 0) DrCure_Rate[0][2] = 100;
	if(DrCure_Rate[0][3] > 100 || DrCure_Rate[0][3] < 0) DrCure_Rate[0][3] = 100;
	if(DrCure_Rate[0][4] > 100 || DrCure_Rate[0][4] < 0) DrCure_Rate[0][4] = 100;
	if(DrCure_Rate[1][0] > 100 || DrCure_Rate[1][0] < 0) DrCure_Rate[1][0] = 100;
	if(DrCure_Rate[1][1] > 100 || DrCure_Rate[1][1] < 0) DrCure_Rate[1][1] = 100;
	if(DrCure_Rate[1][2] > 100 || DrCure_Rate[1][2] < 0) DrCure_Rate[1][2] = 100;
	if(DrCure_Rate[1][3] > 100 || DrCure_Rate[1][3] < 0) DrCure_Rate[1][3] = 100;
	if(DrCure_Rate[1][4] > 100 || DrCure_Rate[1][4] < 0) DrCure_Rate[1][4] = 100;
	if(DrCure_Rate[2][0] > 100 || DrCure_Rate[2][0] < 0) DrCure_Rate[2][0] = 100;
	if(DrCure_Rate[2][1] > 100 || DrCure_Rate[2][1] < 0) DrCure_Rate[2][1] = 100;
	if(DrCure_Rate[2][2] > 100 || DrCure_Rate[2][2] < 0) DrCure_Rate[2][2] = 100;
	if(DrCure_Rate[2][3] > 100 || DrCure_Rate[2][3] < 0) DrCure_Rate[2][3] = 100;
	if(DrCure_Rate[2][4] > 100 || DrCure_Rate[2][4] < 0) DrCure_Rate[2][4] = 100;
	if(DrCure_Rate[3][0] > 100 || DrCure_Rate[3][0] < 0) DrCure_Rate[3][0] = 100;
	if(DrCure_Rate[3][1] > 100 || DrCure_Rate[3][1] < 0) DrCure_Rate[3][1] = 100;
	if(DrCure_Rate[3][2] > 100 || DrCure_Rate[3][2] < 0) DrCure_Rate[3][2] = 100;
	if(DrCure_Rate[3][3] > 100 || DrCure_Rate[3][3] < 0) DrCure_Rate[3][3] = 100;
	if(DrCure_Rate[3][4] > 100 || DrCure_Rate[3][4] < 0) DrCure_Rate[3][4] = 100;
	if(DrCure_Exp[0][0] > 100 || DrCure_Exp[0][0] < -100) DrCure_Exp[0][0] = 0;
	if(DrCure_Exp[0][1] > 100 || DrCure_Exp[0][1] < -100) DrCure_Exp[0][1] = 0;
	if(DrCure_Exp[0][2] > 100 || DrCure_Exp[0][2] < -100) DrCure_Exp[0][2] = 0;
	if(DrCure_Exp[0][3] > 100 || DrCure_Exp[0][3] < -100) DrCure_Exp[0][3] = 0;
	if(DrCure_Exp[0][4] > 100 || DrCure_Exp[0][4] < -100) DrCure_Exp[0][4] = 0;
	if(DrCure_Exp[1][0] > 100 || DrCure_Exp[1][0] < -100) DrCure_Exp[1][0] = 0;
	if(DrCure_Exp[1][1] > 100 || DrCure_Exp[1][1] < -100) DrCure_Exp[1][1] = 0;
	if(DrCure_Exp[1][2] > 100 || DrCure_Exp[1][2] < -100) DrCure_Exp[1][2] = 0;
	if(DrCure_Exp[1][3] > 100 || DrCure_Exp[1][3] < -100) DrCure_Exp[1][3] = 0;
	if(DrCure_Exp[1][4] > 100 || DrCure_Exp[1][4] < -100) DrCure_Exp[1][4] = 0;
	if(DrCure_Exp[2][0] > 100 || DrCure_Exp[2][0] < -100) DrCure_Exp[2][0] = 0;
	if(DrCure_Exp[2][1] > 100 || DrCure_Exp[2][1] < -100) DrCure_Exp[2][1] = 0;
	if(DrCure_Exp[2][2] > 100 || DrCure_Exp[2][2] < -100) DrCure_Exp[2][2] = 0;
	if(DrCure_Exp[2][3] > 100 || DrCure_Exp[2][3] < -100) DrCure_Exp[2][3] = 0;
	if(DrCure_Exp[2][4] > 100 || DrCure_Exp[2][4] < -100) DrCure_Exp[2][4] = 0;
	if(DrCure_Exp[3][0] > 100 || DrCure_Exp[3][0] < -100) DrCure_Exp[3][0] = 0;
	if(DrCure_Exp[3][1] > 100 || DrCure_Exp[3][1] < -100) DrCure_Exp[3][1] = 0;
	if(DrCure_Exp[3][2] > 100 || DrCure_Exp[3][2] < -100) DrCure_Exp[3][2] = 0;
	if(DrCure_Exp[3][3] > 100 || DrCure_Exp[3][3] < -100) DrCure_Exp[3][3] = 0;
	if(DrCure_Exp[3][4] > 100 || DrCure_Exp[3][4] < -100) DrCure_Exp[3][4] = 0;
	
	if(ThMix_Data > 1 || ThMix_Data < 0) ThMix_Data = 0;
	if(ThPosi_Data > 3 || ThPosi_Data < 0) ThPosi_Data = 0;
	if(ThSw_Data > 3 || ThSw_Data < 0) ThSw_Data = 0;

	// The first index is the point (0 to 6) and the second is the curve (0 to 4). The reset values
	// 0, 16, 33, 50, 67, 84, 100 step about 16.7 each from 0 to 100. Each point is checked alone,
	// so the rising order of points along a curve is not enforced.
	if(ThPoint_Buff[0][0] > 100 || ThPoint_Buff[0][0] < 0) ThPoint_Buff[0][0] = 0;
	if(ThPoint_Buff[1][0] > 100 || ThPoint_Buff[1][0] < 0) ThPoint_Buff[1][0] = 16;
	if(ThPoint_Buff[2][0] > 100 || ThPoint_Buff[2][0] < 0) ThPoint_Buff[2][0] = 33;
	if(ThPoint_Buff[3][0] > 100 || ThPoint_Buff[3][0] < 0) ThPoint_Buff[3][0] = 50;
	if(ThPoint_Buff[4][0] > 100 || ThPoint_Buff[4][0] < 0) ThPoint_Buff[4][0] = 67;
	if(ThPoint_Buff[5][0] > 100 || ThPoint_Buff[5][0] < 0) ThPoint_Buff[5][0] = 84;
	if(ThPoint_Buff[6][0] > 100 || ThPoint_Buff[6][0] < 0) ThPoint_Buff[6][0] = 100;
	
	if(ThPoint_Buff[0][1] > 100 || ThPoint_Buff[0][1] < 0) ThPoint_Buff[0][1] = 0;
	if(ThPoint_Buff[1][1] > 100 || ThPoint_Buff[1][1] < 0) ThPoint_Buff[1][1] = 16;
	if(ThPoint_Buff[2][1] > 100 || ThPoint_Buff[2][1] < 0) ThPoint_Buff[2][1] = 33;
	if(ThPoint_Buff[3][1] > 100 || ThPoint_Buff[3][1] < 0) ThPoint_Buff[3][1] = 50;
	if(ThPoint_Buff[4][1] > 100 || ThPoint_Buff[4][1] < 0) ThPoint_Buff[4][1] = 67;
	if(ThPoint_Buff[5][1] > 100 || ThPoint_Buff[5][1] < 0) ThPoint_Buff[5][1] = 84;
	if(ThPoint_Buff[6][1] > 100 || ThPoint_Buff[6][1] < 0) ThPoint_Buff[6][1] = 100;
	
	if(ThPoint_Buff[0][2] > 100 || ThPoint_Buff[0][2] < 0) ThPoint_Buff[0][2] = 0;
	if(ThPoint_Buff[1][2] > 100 || ThPoint_Buff[1][2] < 0) ThPoint_Buff[1][2] = 16;
	if(ThPoint_Buff[2][2] > 100 || ThPoint_Buff[2][2] < 0) ThPoint_Buff[2][2] = 33;
	if(ThPoint_Buff[3][2] > 100 || ThPoint_Buff[3][2] < 0) ThPoint_Buff[3][2] = 50;
	if(ThPoint_Buff[4][2] > 100 || ThPoint_Buff[4][2] < 0) ThPoint_Buff[4][2] = 67;
	if(ThPoint_Buff[5][2] > 100 || ThPoint_Buff[5][2] < 0) ThPoint_Buff[5][2] = 84;
	if(ThPoint_Buff[6][2] > 100 || ThPoint_Buff[6][2] < 0) ThPoint_Buff[6][2] = 100;
	
	if(ThPoint_Buff[0][3] > 100 || ThPoint_Buff[0][3] < 0) ThPoint_Buff[0][3] = 0;
	if(ThPoint_Buff[1][3] > 100 || ThPoint_Buff[1][3] < 0) ThPoint_Buff[1][3] = 16;
	if(ThPoint_Buff[2][3] > 100 || ThPoint_Buff[2][3] < 0) ThPoint_Buff[2][3] = 33;
	if(ThPoint_Buff[3][3] > 100 || ThPoint_Buff[3][3] < 0) ThPoint_Buff[3][3] = 50;
	if(ThPoint_Buff[4][3] > 100 || ThPoint_Buff[4][3] < 0) ThPoint_Buff[4][3] = 67;
	if(ThPoint_Buff[5][3] > 100 || ThPoint_Buff[5][3] < 0) ThPoint_Buff[5][3] = 84;
	if(ThPoint_Buff[6][3] > 100 || ThPoint_Buff[6][3] < 0) ThPoint_Buff[6][3] = 100;
	
	if(ThPoint_Buff[0][4] > 100 || ThPoint_Buff[0][4] < 0) ThPoint_Buff[0][4] = 0;
	if(ThPoint_Buff[1][4] > 100 || ThPoint_Buff[1][4] < 0) ThPoint_Buff[1][4] = 16;
	if(ThPoint_Buff[2][4] > 100 || ThPoint_Buff[2][4] < 0) ThPoint_Buff[2][4] = 33;
	if(ThPoint_Buff[3][4] > 100 || ThPoint_Buff[3][4] < 0) ThPoint_Buff[3][4] = 50;
	if(ThPoint_Buff[4][4] > 100 || ThPoint_Buff[4][4] < 0) ThPoint_Buff[4][4] = 67;
	if(ThPoint_Buff[5][4] > 100 || ThPoint_Buff[5][4] < 0) ThPoint_Buff[5][4] = 84;
	if(ThPoint_Buff[6][4] > 100 || ThPoint_Buff[6][4] < 0) ThPoint_Buff[6][4] = 100;

	if(PitMix_Data > 1 || PitMix_Data < 0) PitMix_Data = 0;
	if(PitPosi_Data > 4 || PitPosi_Data < 0) PitPosi_Data = 0;
	if(PitSw_Data > 3 || PitSw_Data < 0) PitSw_Data = 0;
	
	// Pitch points span 0 to 200 with 100 in the middle. The reset values step by 50 at both ends
	// and by 25 between 50 and 150: 0, 50, 75, 100, 125, 150, 200. As with the throttle curve,
	// each point is checked alone.
	if(PitPoint_Buff[0][0] > 200 || PitPoint_Buff[0][0] < 0) PitPoint_Buff[0][0] = 0;
	if(PitPoint_Buff[1][0] > 200 || PitPoint_Buff[1][0] < 0) PitPoint_Buff[1][0] = 50;
	if(PitPoint_Buff[2][0] > 200 || PitPoint_Buff[2][0] < 0) PitPoint_Buff[2][0] = 75;
	if(PitPoint_Buff[3][0] > 200 || PitPoint_Buff[3][0] < 0) PitPoint_Buff[3][0] = 100;
	if(PitPoint_Buff[4][0] > 200 || PitPoint_Buff[4][0] < 0) PitPoint_Buff[4][0] = 125;
	if(PitPoint_Buff[5][0] > 200 || PitPoint_Buff[5][0] < 0) PitPoint_Buff[5][0] = 150;
	if(PitPoint_Buff[6][0] > 200 || PitPoint_Buff[6][0] < 0) PitPoint_Buff[6][0] = 200;
	
	if(PitPoint_Buff[0][1] > 200 || PitPoint_Buff[0][1] < 0) PitPoint_Buff[0][1] = 0;
	if(PitPoint_Buff[1][1] > 200 || PitPoint_Buff[1][1] < 0) PitPoint_Buff[1][1] = 50;
	if(PitPoint_Buff[2][1] > 200 || PitPoint_Buff[2][1] < 0) PitPoint_Buff[2][1] = 75;
	if(PitPoint_Buff[3][1] > 200 || PitPoint_Buff[3][1] < 0) PitPoint_Buff[3][1] = 100;
	if(PitPoint_Buff[4][1] > 200 || PitPoint_Buff[4][1] < 0) PitPoint_Buff[4][1] = 125;
	if(PitPoint_Buff[5][1] > 200 || PitPoint_Buff[5][1] < 0) PitPoint_Buff[5][1] = 150;
	if(PitPoint_Buff[6][1] > 200 || PitPoint_Buff[6][1] < 0) PitPoint_Buff[6][1] = 200;
	
	if(PitPoint_Buff[0][2] > 200 || PitPoint_Buff[0][2] < 0) PitPoint_Buff[0][2] = 0;
	if(PitPoint_Buff[1][2] > 200 || PitPoint_Buff[1][2] < 0) PitPoint_Buff[1][2] = 50;
	if(PitPoint_Buff[2][2] > 200 || PitPoint_Buff[2][2] < 0) PitPoint_Buff[2][2] = 75;
	if(PitPoint_Buff[3][2] > 200 || PitPoint_Buff[3][2] < 0) PitPoint_Buff[3][2] = 100;
	if(PitPoint_Buff[4][2] > 200 || PitPoint_Buff[4][2] < 0) PitPoint_Buff[4][2] = 125;
	if(PitPoint_Buff[5][2] > 200 || PitPoint_Buff[5][2] < 0) PitPoint_Buff[5][2] = 150;
	if(PitPoint_Buff[6][2] > 200 || PitPoint_Buff[6][2] < 0) PitPoint_Buff[6][2] = 200;
	
	if(PitPoint_Buff[0][3] > 200 || PitPoint_Buff[0][3] < 0) PitPoint_Buff[0][3] = 0;
	if(PitPoint_Buff[1][3] > 200 || PitPoint_Buff[1][3] < 0) PitPoint_Buff[1][3] = 50;
	if(PitPoint_Buff[2][3] > 200 || PitPoint_Buff[2][3] < 0) PitPoint_Buff[2][3] = 75;
	if(PitPoint_Buff[3][3] > 200 || PitPoint_Buff[3][3] < 0) PitPoint_Buff[3][3] = 100;
	if(PitPoint_Buff[4][3] > 200 || PitPoint_Buff[4][3] < 0) PitPoint_Buff[4][3] = 125;
	if(PitPoint_Buff[5][3] > 200 || PitPoint_Buff[5][3] < 0) PitPoint_Buff[5][3] = 150;
	if(PitPoint_Buff[6][3] > 200 || PitPoint_Buff[6][3] < 0) PitPoint_Buff[6][3] = 200;
	
	if(PitPoint_Buff[0][4] > 200 || PitPoint_Buff[0][4] < 0) PitPoint_Buff[0][4] = 0;
	if(PitPoint_Buff[1][4] > 200 || PitPoint_Buff[1][4] < 0) PitPoint_Buff[1][4] = 50;
	if(PitPoint_Buff[2][4] > 200 || PitPoint_Buff[2][4] < 0) PitPoint_Buff[2][4] = 75;
	if(PitPoint_Buff[3][4] > 200 || PitPoint_Buff[3][4] < 0) PitPoint_Buff[3][4] = 100;
	if(PitPoint_Buff[4][4] > 200 || PitPoint_Buff[4][4] < 0) PitPoint_Buff[4][4] = 125;
	if(PitPoint_Buff[5][4] > 200 || PitPoint_Buff[5][4] < 0) PitPoint_Buff[5][4] = 150;
	if(PitPoint_Buff[6][4] > 200 || PitPoint_Buff[6][4] < 0) PitPoint_Buff[6][4] = 200;
	
	if(Swash_Data > 8 || Swash_Data < 0) Swash_Data = 0;
	// Three swash values, each spanning 0 to 200 and reset to 150.
	if(SwashAFR[0] > 200 || SwashAFR[0] < 0) SwashAFR[0] = 150;
	if(SwashAFR[1] > 200 || SwashAFR[1] < 0) SwashAFR[1] = 150;
	if(SwashAFR[2] > 200 || SwashAFR[2] < 0) SwashAFR[2] = 150;
	
	// Trim steps span 0 to 40 and reset to 2. Trim switches span 0 to 4 and reset to 1.
	if(Trim_StepData1 > 40 || Trim_StepData1 < 0) Trim_StepData1 = 2;
	if(Trim_StepData2 > 40 || Trim_StepData2 < 0) Trim_StepData2 = 2;
	if(Trim_StepData3 > 40 || Trim_StepData3 < 0) Trim_StepData3 = 2;
	if(Trim_StepData4 > 40 || Trim_StepData4 < 0) Trim_StepData4 = 2;
	if(Trim_SwData1 > 4 || Trim_SwData1 < 0) Trim_SwData1 = 1;
	if(Trim_SwData2 > 4 || Trim_SwData2 < 0) Trim_SwData2 = 1;
	if(Trim_SwData3 > 4 || Trim_SwData3 < 0) Trim_SwData3 = 1;
	if(Trim_SwData4 > 4 || Trim_SwData4 < 0) Trim_SwData4 = 1;
	// Trim status spans 0 to 240 and resets to 120, its midpoint. This is the subtrim span of -120
	// to 120 moved up by 120.
	if(Trim_StatusData1 > 240 || Trim_StatusData1 < 0) Trim_StatusData1 = 120;
	if(Trim_StatusData2 > 240 || Trim_StatusData2 < 0) Trim_StatusData2 = 120;
	if(Trim_StatusData3 > 240 || Trim_StatusData3 < 0) Trim_StatusData3 = 120;
	if(Trim_StatusData4 > 240 || Trim_StatusData4 < 0) Trim_StatusData4 = 120;
	if(TrimFileFlag > 10 || TrimFileFlag < 0) TrimFileFlag = 0;
	// Hold and cut rates span 0 to 100. The cut and idle switch and position fields span only 0 to
	// 2.
	if(HoldRate_Data > 100 || HoldRate_Data < 0) HoldRate_Data = 50;
	if(CutMix_Data > 1 || CutMix_Data < 0) CutMix_Data = 0;
	if(CutRate_Data > 100 || CutRate_Data < 0) CutRate_Data = 0;
	if(CutThr_Data > 100 || CutThr_Data < 0) CutThr_Data = 5;
	if(CutSw_Data > 2 || CutSw_Data < 0) CutSw_Data = 0;
	if(CutPosi_Data > 2 || CutPosi_Data < 0) CutPosi_Data = 0;
	if(IdleMix_Data > 1 || IdleMix_Data < 0) IdleMix_Data = 0;
	if(IdleRate_Data > 100 || IdleRate_Data < 0) IdleRate_Data = 0;
	if(IdleSw_Data > 2 || IdleSw_Data < 0) IdleSw_Data = 0;
	if(IdlePosi_Data > 2 || IdlePosi_Data < 0) IdlePosi_Data = 0;
	
	if(GyroNorm_AVC > 200 || GyroNorm_AVC < 0) GyroNorm_AVC = 100;
	if(GyroIdle1_AVC > 200 || GyroIdle1_AVC < 0) GyroIdle1_AVC = 100;
	if(GyroIdle2_AVC > 200 || GyroIdle2_AVC < 0) GyroIdle2_AVC = 100;
	if(GyroIdle3_AVC > 200 || GyroIdle3_AVC < 0) GyroIdle3_AVC = 100;
	if(GyroHold_AVC > 200 || GyroHold_AVC < 0) GyroHold_AVC = 100;
	
	if(HoldMode_Data > 1 || HoldMode_Data < 0) HoldMode_Data = 0;
    }

}
