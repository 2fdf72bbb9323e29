package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds each model setting as a public int with its default and writes them all to one preferences
 * file. Each field maps to a fixed key string in putIntData. The key, not the field name, is what
 * survives a restart, so renaming a key leaves the old stored value unread.
 */
public class AdvPrmActivity extends Activity  {
    
    //----------------- 飞行器参数
    
    //CH1参数
    public int CH1_REVData=0;     public int SUBTRIM_Value01=0; public int EPAL_Value01=96;  
    /**
     * On every channel EPAL and EPAR default to 96 and DELAY to 100. These initial values are what
     * gets saved if nothing changes them first.
     */
    public int EPAR_Value01=96;   public int FS_Value01=50;      public int DELAY_Value01 =100;   

    //CH2参数
    public int CH2_REVData=0;     public int SUBTRIM_Value02=0; public int EPAL_Value02=96;  
    public int EPAR_Value02=96;   public int FS_Value02=50;      public int DELAY_Value02 =100; 

    //CH3参数
    public int CH3_REVData=1;     public int SUBTRIM_Value03=0; public int EPAL_Value03=96;  
    /**
     * Channel 3 is the only channel whose defaults differ: REV starts at 1 and FS at 0, where the
     * other channels use 0 and 50.
     */
    public int EPAR_Value03=96;   public int FS_Value03=0;      public int DELAY_Value03 =100;  

    //CH4参数
    public int CH4_REVData=0;     public int SUBTRIM_Value04=0; public int EPAL_Value04=96;  
    public int EPAR_Value04=96;   public int FS_Value04=50;      public int DELAY_Value04 =100;   

    //CH5参数
    public int CH5_REVData=0;     public int SUBTRIM_Value05=0; public int EPAL_Value05=96;  
    public int EPAR_Value05=96;   public int FS_Value05=50;      public int DELAY_Value05 =100;

    //CH6参数
    public int CH6_REVData=0;     public int SUBTRIM_Value06=0; public int EPAL_Value06=96;  
    public int EPAR_Value06=96;   public int FS_Value06=50;      public int DELAY_Value06 =100;  

    //CH7参数
    public int CH7_REVData=0;     public int SUBTRIM_Value07=0; public int EPAL_Value07=96;  
    public int EPAR_Value07=96;   public int FS_Value07=50;      public int DELAY_Value07 =100;  

    //CH8参数
    public int CH8_REVData=0;     public int SUBTRIM_Value08=0; public int EPAL_Value08=96;  
    public int EPAR_Value08=96;   public int FS_Value08=50;      public int DELAY_Value08 =100;  
    
    public int ATTICH_Data=0;     public int ATTI_Data1=14;  
    public int ATTI_Data2=29;     public int ATTI_Data3=44;    public int ATTI_Data4=56;  
    public int ATTI_Data5=69;     public int ATTI_Data6=88;  
    
    //升降舵和副翼混合
    public int ELEMIX_Data=0;     public int ELE_Data1=100;  
    public int ELE_Data2=100;     public int ELE_Data3=100;   public int ELE_Data4=-100;  
    public int ELE_Data5=100;     public int ELE_Data6=100;  
    
    //V尾混合参数
    public int VMIX_Data=0;       public int V_Data1=50;  
    public int V_Data2=-50;       public int V_Data3=50;      public int V_Data4=50;  
    
    //AUX通道功能
    public int AUXCH1_Data=6;     public int AUXCH2_Data=7;  
    public int AUXCH3_Data=8;     public int AUXCH4_Data=9;    public int AUXCH5_Data=1;  
    public int AUXCH6_Data=3;     public int AUXCH7_Data=0;     public int AUXCH8_Data=2;   
    
    //报警值
    public int VoltAlarm=37;      public int rxValarm_IntRx=40;  
    /**
     * The two voltage alarms here are whole numbers in tenths, so 40 means 4.0 and 110 means 11.0.
     * rssiValarm_Data defaults to -100 and is stored as is, with no scaling.
     */
    public int extValarm_IntTx=110;   public int rssiValarm_Data=-100;  
    
    //其它数据
    public int STKMODE_Data=1;
    public int Version_Data=870;  //默认版本
    public int First_Data=0;
    
    //-----------------
    public double  Valarm_Data=0.0;        
    public double  rxValarm_Data=4;        
    public double  extValarm_Data=11;
    
    //-----------------多功能混合数据
    
    //多功能1
    public int PRMMIX01_Data=0;
    /**
     * PRMMAS and PRMSLA defaults alternate between mixes. Mixes 1 and 3 start at 0 and 3, while
     * mixes 2 and 4 start at 1 and 5.
     */
    public int PRMMAS01_Data=0;
    public int PRMSLA01_Data=3;
    public int PRM01_Data1=0;
    public int PRM01_Data2=0;
    public int PRM01_Data3=0;
    
    //多功能2
    public int PRMMIX02_Data=0;
    public int PRMMAS02_Data=1;
    public int PRMSLA02_Data=5;
    public int PRM02_Data1=0;
    public int PRM02_Data2=0;
    public int PRM02_Data3=0;
    
    //多功能3
    public int PRMMIX03_Data=0;
    public int PRMMAS03_Data=0;
    public int PRMSLA03_Data=3;
    public int PRM03_Data1=0;
    public int PRM03_Data2=0;
    public int PRM03_Data3=0;
    
    //多功能4
    public int PRMMIX04_Data=0;
    public int PRMMAS04_Data=1;
    public int PRMSLA04_Data=5;
    public int PRM04_Data1=0;
    public int PRM04_Data2=0;
    public int PRM04_Data3=0;
    
    //-----------------
    public int[] HeliCondMix=new int[4];
    public int CutMix_Data;       
    public int IdleMix_Data;      
    
    public int HoldRate_Data;     
    public int CutRate_Data;      
    public int IdleRate_Data;     
    
    public int CutThr_Data;       
    public int IdleSw_Data;       
    
    public int CutSw_Data;      
    public int CutPosi_Data;    
    public int IdlePosi_Data;   
    
    public int HoldMode_Data;   

    // 将数据保存到sharepreferences中
    private void putIntData(){
        // All values go to the private "sp_demo" file. The puts only gather in the editor, and
        // nothing reaches storage until the commit at the end. That commit writes on the calling
        // thread and applies every put together.
        SharedPreferences mysp = getSharedPreferences("sp_demo", Context.MODE_PRIVATE); 
        SharedPreferences.Editor myed = mysp.edit(); 
        
        // Writes the fixed value 11 under "age" on every save, independent of any field.
        myed.putInt("age",11);
        myed.putInt("CH1_REV", CH1_REVData);
        myed.putInt("CH2_REV", CH2_REVData);
        myed.putInt("CH3_REV", CH3_REVData);
        myed.putInt("CH4_REV", CH4_REVData);
        myed.putInt("CH5_REV", CH5_REVData);
        myed.putInt("CH6_REV", CH6_REVData);
        myed.putInt("CH7_REV", CH7_REVData);
        myed.putInt("CH8_REV", CH8_REVData);
        
        myed.putInt("CH1_SUB", SUBTRIM_Value01);
        myed.putInt("CH2_SUB", SUBTRIM_Value02);
        myed.putInt("CH3_SUB", SUBTRIM_Value03);
        myed.putInt("CH4_SUB", SUBTRIM_Value04);
        myed.putInt("CH5_SUB", SUBTRIM_Value05);
        myed.putInt("CH6_SUB", SUBTRIM_Value06);
        myed.putInt("CH7_SUB", SUBTRIM_Value07);
        myed.putInt("CH8_SUB", SUBTRIM_Value08);
        
        myed.putInt("CH1_EPAL", EPAL_Value01);
        myed.putInt("CH2_EPAL", EPAL_Value02);
        myed.putInt("CH3_EPAL", EPAL_Value03);
        myed.putInt("CH4_EPAL", EPAL_Value04);
        myed.putInt("CH5_EPAL", EPAL_Value05);
        myed.putInt("CH6_EPAL", EPAL_Value06);
        myed.putInt("CH7_EPAL", EPAL_Value07);
        myed.putInt("CH8_EPAL", EPAL_Value08);
        
        myed.putInt("CH1_EPAR", EPAR_Value01);
        myed.putInt("CH2_EPAR", EPAR_Value02);
        myed.putInt("CH3_EPAR", EPAR_Value03);
        myed.putInt("CH4_EPAR", EPAR_Value04);
        myed.putInt("CH5_EPAR", EPAR_Value05);
        myed.putInt("CH6_EPAR", EPAR_Value06);
        myed.putInt("CH7_EPAR", EPAR_Value07);
        myed.putInt("CH8_EPAR", EPAR_Value08);
        
        myed.putInt("CH1_FS", FS_Value01);
        myed.putInt("CH2_FS", FS_Value02);
        myed.putInt("CH3_FS", FS_Value03);
        myed.putInt("CH4_FS", FS_Value04);
        myed.putInt("CH5_FS", FS_Value05);
        myed.putInt("CH6_FS", FS_Value06);
        myed.putInt("CH7_FS", FS_Value07);
        myed.putInt("CH8_FS", FS_Value08);
        
        myed.putInt("CH1_DELAY", DELAY_Value01);
        myed.putInt("CH2_DELAY", DELAY_Value02);
        myed.putInt("CH3_DELAY", DELAY_Value03);
        myed.putInt("CH4_DELAY", DELAY_Value04);
        myed.putInt("CH5_DELAY", DELAY_Value05);
        myed.putInt("CH6_DELAY", DELAY_Value06);
        myed.putInt("CH7_DELAY", DELAY_Value07);
        myed.putInt("CH8_DELAY", DELAY_Value08);
        
        myed.putInt("ATTICH", ATTICH_Data);
        myed.putInt("ATTID1", ATTI_Data1);
        myed.putInt("ATTID2", ATTI_Data2);
        myed.putInt("ATTID3", ATTI_Data3);
        myed.putInt("ATTID4", ATTI_Data4);
        myed.putInt("ATTID5", ATTI_Data5);
        myed.putInt("ATTID6", ATTI_Data6);
        
        myed.putInt("ELEMIX", ELEMIX_Data);
        myed.putInt("ELED1", ELE_Data1);
        myed.putInt("ELED2", ELE_Data2);
        myed.putInt("ELED3", ELE_Data3);
        myed.putInt("ELED4", ELE_Data4);
        myed.putInt("ELED5", ELE_Data5);
        myed.putInt("ELED6", ELE_Data6);

        myed.putInt("VMIX", VMIX_Data);
        myed.putInt("VD1", V_Data1);
        myed.putInt("VD2", V_Data2);
        myed.putInt("VD3", V_Data3);
        myed.putInt("VD4", V_Data4);
        
        myed.putInt("AUXCH1", AUXCH1_Data);
        myed.putInt("AUXCH2", AUXCH2_Data);
        myed.putInt("AUXCH3", AUXCH3_Data);
        myed.putInt("AUXCH4", AUXCH4_Data);
        myed.putInt("AUXCH5", AUXCH5_Data);
        myed.putInt("AUXCH6", AUXCH6_Data);
        myed.putInt("AUXCH7", AUXCH7_Data);
        myed.putInt("AUXCH8", AUXCH8_Data);

        myed.putInt("VoltAlarm", VoltAlarm);
        // Only the tenths value is stored. The double is refreshed here as a side effect of
        // saving. Dividing by 10.0 keeps the fraction, so 37 gives 3.7, where integer division by
        // 10 would give 3.
        Valarm_Data=VoltAlarm/10.0;
        myed.putInt("rxValarm_IntRx", rxValarm_IntRx);
        rxValarm_Data=rxValarm_IntRx/10.0;
        myed.putInt("extValarm_IntTx", extValarm_IntTx);
        extValarm_Data=extValarm_IntTx/10.0;
        // The key equals the field name, and the value is stored without the tenths scaling used
        // for the voltage alarms above.
        myed.putInt("rssiValarm_Data", rssiValarm_Data);
        
        myed.putInt("STKMODE", STKMODE_Data);
        myed.putInt("First_Data", First_Data);
        myed.putInt("Version_Data", Version_Data);
        
        //多功能1
        myed.putInt("PRMMIX01", PRMMIX01_Data);
        myed.putInt("PRMMAS01", PRMMAS01_Data);
        myed.putInt("PRMSLA01", PRMSLA01_Data);
        myed.putInt("PRM01D1", PRM01_Data1);
        myed.putInt("PRM01D2", PRM01_Data2);
        myed.putInt("PRM01D3", PRM01_Data3);
        //多功能2
        myed.putInt("PRMMIX02", PRMMIX02_Data);
        myed.putInt("PRMMAS02", PRMMAS02_Data);
        myed.putInt("PRMSLA02", PRMSLA02_Data);
        myed.putInt("PRM02D1", PRM02_Data1);
        myed.putInt("PRM02D2", PRM02_Data2);
        myed.putInt("PRM02D3", PRM02_Data3);
        //多功能3
        myed.putInt("PRMMIX03_Data", PRMMIX03_Data);
        myed.putInt("PRMMAS03_Data", PRMMAS03_Data);
        myed.putInt("PRMSLA03_Data", PRMSLA03_Data);
        myed.putInt("PRM03_Data1", PRM03_Data1);
        myed.putInt("PRM03_Data2", PRM03_Data2);
        myed.putInt("PRM03_Data3", PRM03_Data3);
        //多功能4
        myed.putInt("PRMMIX04_Data", PRMMIX04_Data);
        myed.putInt("PRMMAS04_Data", PRMMAS04_Data);
        myed.putInt("PRMSLA04_Data", PRMSLA04_Data);
        myed.putInt("PRM04_Data1", PRM04_Data1);
        myed.putInt("PRM04_Data2", PRM04_Data2);
        myed.putInt("PRM04_Data3", PRM04_Data3);

        // HeliCondMix, HeliCondSw and HeliCondPosi each need at least 4 elements, and index 3 is
        // always the hold condition.
        myed.putInt("Idl1Mix_Data", HeliCondMix[0]);
        myed.putInt("Idl2Mix_Data", HeliCondMix[1]);
        myed.putInt("Idl3Mix_Data", HeliCondMix[2]);
        myed.putInt("HoldMix_Data", HeliCondMix[3]);
        
        myed.putInt("Idl1Sw_Data", HeliCondSw[0]);
        myed.putInt("Idl2Sw_Data", HeliCondSw[1]);
        myed.putInt("Idl3Sw_Data", HeliCondSw[2]);
        myed.putInt("HoldSw_Data", HeliCondSw[3]);
        
        myed.putInt("Idl1Pos_Data", HeliCondPosi[0]);
        myed.putInt("Idl2Pos_Data", HeliCondPosi[1]);
        myed.putInt("Idl3Pos_Data", HeliCondPosi[2]);
        myed.putInt("HoldPos_Data", HeliCondPosi[3]);
        
        myed.putInt("AdvPage_Num", AdvPage_Num);
        
        //陀螺仪参数
        myed.putInt("GyroStatus_Data", GyroStatus_Data);
        myed.putInt("GyroMix_Data", GyroMix_Data);
        myed.putInt("GyroMode_Data", GyroMode_Data);
        myed.putInt("GyroSw_Data", GyroSw_Data);
        myed.putInt("GyroNorm_Data", GyroNorm_Data);
        myed.putInt("GyroIdle1_Data", GyroIdle1_Data);
        myed.putInt("GyroIdle2_Data", GyroIdle2_Data);
        myed.putInt("GyroIdle3_Data", GyroIdle3_Data);
        myed.putInt("GyroHold_Data", GyroHold_Data);
        
        //DR曲线参数
        myed.putInt("DRUP_Data", DrUp_Data);
        myed.putInt("DRDOWN_Data", DrDown_Data);
        myed.putInt("DrCure_Mix", DrCure_Mix);
        myed.putInt("DrCure_Ch", DrCure_Ch);
        //---------
        myed.putInt("DrCure_SW[0]", DrCure_SW[0]);
        myed.putInt("DrCure_SW[1]", DrCure_SW[1]);
        myed.putInt("DrCure_SW[2]", DrCure_SW[2]);
        myed.putInt("DrCure_SW[3]", DrCure_SW[3]);
        //---------
        myed.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        myed.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        myed.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        myed.putInt("DrCure_Posi[3]", DrCure_Posi[3]);
        //---------
        myed.putInt("DrCh1_NormRate", DrCure_Rate[0][0]);
        myed.putInt("DrCh1_Idl1Rate", DrCure_Rate[0][1]);
        myed.putInt("DrCh1_Idl2Rate", DrCure_Rate[0][2]);
        myed.putInt("DrCh1_Idl3Rate", DrCure_Rate[0][3]);
        myed.putInt("DrCh1_HoldRate", DrCure_Rate[0][4]);
        //---------
        myed.putInt("DrCh2_NormRate", DrCure_Rate[1][0]);
        myed.putInt("DrCh2_Idl1Rate", DrCure_Rate[1][1]);
        myed.putInt("DrCh2_Idl2Rate", DrCure_Rate[1][2]);
        myed.putInt("DrCh2_Idl3Rate", DrCure_Rate[1][3]);
        myed.putInt("DrCh2_HoldRate", DrCure_Rate[1][4]);
        //---------
        myed.putInt("DrCh3_NormRate", DrCure_Rate[2][0]);
        myed.putInt("DrCh3_Idl1Rate", DrCure_Rate[2][1]);
        myed.putInt("DrCh3_Idl2Rate", DrCure_Rate[2][2]);
        myed.putInt("DrCh3_Idl3Rate", DrCure_Rate[2][3]);
        myed.putInt("DrCh3_HoldRate", DrCure_Rate[2][4]);
        //---------
        myed.putInt("DrCh4_NormRate", DrCure_Rate[3][0]);
        myed.putInt("DrCh4_Idl1Rate", DrCure_Rate[3][1]);
        myed.putInt("DrCh4_Idl2Rate", DrCure_Rate[3][2]);
        myed.putInt("DrCh4_Idl3Rate", DrCure_Rate[3][3]);
        myed.putInt("DrCh4_HoldRate", DrCure_Rate[3][4]);
        //---------
        myed.putInt("DrCh1_NormExp", DrCure_Exp[0][0]);
        myed.putInt("DrCh1_Idl1Exp", DrCure_Exp[0][1]);
        myed.putInt("DrCh1_Idl2Exp", DrCure_Exp[0][2]);
        myed.putInt("DrCh1_Idl3Exp", DrCure_Exp[0][3]);
        myed.putInt("DrCh1_HoldExp", DrCure_Exp[0][4]);
        
        myed.putInt("DrCh2_NormExp", DrCure_Exp[1][0]);
        myed.putInt("DrCh2_Idl1Exp", DrCure_Exp[1][1]);
        myed.putInt("DrCh2_Idl2Exp", DrCure_Exp[1][2]);
        myed.putInt("DrCh2_Idl3Exp", DrCure_Exp[1][3]);
        myed.putInt("DrCh2_HoldExp", DrCure_Exp[1][4]);
        
        myed.putInt("DrCh3_NormExp", DrCure_Exp[2][0]);
        myed.putInt("DrCh3_Idl1Exp", DrCure_Exp[2][1]);
        myed.putInt("DrCh3_Idl2Exp", DrCure_Exp[2][2]);
        myed.putInt("DrCh3_Idl3Exp", DrCure_Exp[2][3]);
        myed.putInt("DrCh3_HoldExp", DrCure_Exp[2][4]);
        
        myed.putInt("DrCh4_NormExp", DrCure_Exp[3][0]);
        myed.putInt("DrCh4_Idl1Exp", DrCure_Exp[3][1]);
        myed.putInt("DrCh4_Idl2Exp", DrCure_Exp[3][2]);
        myed.putInt("DrCh4_Idl3Exp", DrCure_Exp[3][3]);
        myed.putInt("DrCh4_HoldExp", DrCure_Exp[3][4]);
        
        //油门曲线
        myed.putInt("ThMix_Data", ThMix_Data);
        myed.putInt("ThPosi_Data", ThPosi_Data);
        myed.putInt("ThSw_Data", ThSw_Data);
        //----------
        myed.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        myed.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        myed.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        myed.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        myed.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        myed.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        myed.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);
        //----------
        myed.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        myed.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        myed.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        myed.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        myed.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        myed.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        myed.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);
        //----------
        myed.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        myed.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        myed.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        myed.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        myed.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        myed.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        myed.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);
        //----------
        myed.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        myed.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        myed.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        myed.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        myed.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        myed.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        myed.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);
        //----------
        myed.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        myed.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        myed.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        myed.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        myed.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        myed.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        myed.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);
        
        //----------
        //螺距曲线参数
        myed.putInt("PitMix_Data", PitMix_Data);
        myed.putInt("PitPosi_Data", PitPosi_Data);
        myed.putInt("PitSw_Data", PitSw_Data);
        //----------
        myed.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);
        myed.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        myed.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        myed.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        myed.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        myed.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        myed.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);
        //----------
        myed.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        myed.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        myed.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        myed.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        myed.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        myed.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        myed.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);
        //----------
        myed.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        myed.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        myed.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        myed.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        myed.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        myed.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        myed.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);
        //----------
        myed.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        myed.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        myed.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        myed.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        myed.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        myed.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        myed.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);
        //----------
        myed.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        myed.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        myed.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        myed.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        myed.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        myed.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        myed.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);
        
        //斜盘
        myed.putInt("Swash_Data", Swash_Data);
        //--------------副翼，升降，螺距
        myed.putInt("Swash_AileData", SwashAFR[0]);
        myed.putInt("Swash_ElevData", SwashAFR[1]);
        myed.putInt("Swash_PitcData", SwashAFR[2]);
        //-----------
        myed.putInt("Trim_StepData1", Trim_StepData1);
        myed.putInt("Trim_StepData2", Trim_StepData2);
        myed.putInt("Trim_StepData3", Trim_StepData3);
        myed.putInt("Trim_StepData4", Trim_StepData4);
        //-----------
        myed.putInt("Trim_SwData1", Trim_SwData1);
        myed.putInt("Trim_SwData2", Trim_SwData2);
        myed.putInt("Trim_SwData3", Trim_SwData3);
        myed.putInt("Trim_SwData4", Trim_SwData4);
        //----------
        myed.putInt("Trim_StatusData1", Trim_StatusData1);
        myed.putInt("Trim_StatusData2", Trim_StatusData2);
        myed.putInt("Trim_StatusData3", Trim_StatusData3);
        myed.putInt("Trim_StatusData4", Trim_StatusData4);
        //----------------------
        
        myed.putInt("HoldRate_Data", HoldRate_Data);
        
        myed.putInt("CutMix_Data", CutMix_Data);
        
        myed.putInt("CutRate_Data", CutRate_Data);
        
        myed.putInt("CutThr_Data", CutThr_Data);
        
        myed.putInt("CutSw_Data", CutSw_Data);
        
        myed.putInt("CutPosi_Data", CutPosi_Data);
        
        myed.putInt("IdleMix_Data", IdleMix_Data);
        
        myed.putInt("IdleRate_Data", IdleRate_Data);
        
        myed.putInt("IdleSw_Data", IdleSw_Data);
        
        myed.putInt("IdlePosi_Data", IdlePosi_Data);
        
        //陀螺仪AVC
        myed.putInt("GyroNorm_AVC", GyroNorm_AVC);
        
        myed.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        
        myed.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        
        myed.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        
        myed.putInt("GyroHold_AVC", GyroHold_AVC);
        
        //HOLD模式
        myed.putInt("HoldMode_Data", HoldMode_Data);
        
        //---------------------
        myed.commit();
        
    }
    
}
