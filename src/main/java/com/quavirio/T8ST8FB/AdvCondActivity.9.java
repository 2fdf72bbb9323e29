package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

// Loads the saved advanced-condition settings from shared preferences, restores defaults when
// no saved data is found, and reads the UI data and saves it back.
public class AdvCondActivity extends Activity {

    /**
     * Four entries, indexed Idle1, Idle2, Idle3, Hold as they are loaded in GetAllData. Throttle
     * cut is kept in the separate Cut* fields.
     */
    public int HeliCondMix[] = new int[4];                    // 비행 조건 페이지 _Mix 데이터 부분용(쓰로틀컷 제외)
    /**
     * Channel fields 1 to 8 map to the keys CH1_ to CH8_ in GetAllData. Channel 3's initial value
     * is 1 while the others are 0.
     */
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
    /**
     * Channel 3 starts at 0 while the other channels start at 50, and GetAllData uses the same
     * split for a missing key.
     */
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
    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;
    /**
     * Stored in tenths of a volt: 37 stands for 3.7, the value copied into Valarm_Data when saved
     * data is read.
     */
    public int VoltAlarm = 37;
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public int STKMODE_Data = 1;
    /**
     * The default version number equals the saved-data marker value, but GetAllData compares only
     * First_Data, never this field.
     */
    public int Version_Data = 870;
    /**
     * 870 in this field is the saved-data marker tested in GetAllData; every other value means no
     * saved data.
     */
    public int First_Data = 0x0000;
    /**
     * The double fields are recomputed from the tenths ints only in the saved-data branch of
     * GetAllData, so until then they keep these initial values.
     */
    public double Valarm_Data = 0.0;
    public double rxValarm_Data = 4.0;
    public double extValarm_Data = 11.0;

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

    /**
     * These fields have no initializer, so they are 0 until GetAllData reads saved data or other
     * code sets them.
     */
    public int CutMix_Data;                            // 쓰로틀컷 조건의  Mix Slave 데이터
    public int CutRate_Data;                            // 쓰로틀컷 조건의 RATE(Throttle Rate) 데이터
    public int CutThr_Data;                            // 쓰로틀컷 조건의 Throttle 폴스세팅 데이터
    public int CutSw_Data;                            // 쓰로틀컷 조건의 SW 데이터
    public int CutPosi_Data;                        // 쓰로틀컷 조건의 SW 위치 데이터
    public int IdleMix_Data;                            // 공회전1 조건의 Mix Slave 데이터
    public int IdleRate_Data;                        // 공회전1 조건의 RATE(Throttle Rate) 데이터
    public int IdleSw_Data;                            // 공회전1 조건의 SW 데이터
    public int IdlePosi_Data;                        // 공회전1 조건의 SW 위치 데이터
    public int HoldMode_Data;                    // 홀드 쓰로틀의 토글 / 모멘터리 위치
    public int HoldRate_Data;                    // 홀드 쓰로틀 조건의 Rate 데이터


    /**
     * Fills every setting field either from the "sp_demo" preferences, when the saved-data marker
     * equals 870, or through RestData otherwise. LimitAllData is then applied in either case.
     */
    private void GetAllData(){
        // Every key below is read from the "sp_demo" file, so renaming a key here without renaming
        // it where it is written makes that value fall back to its default.
        // SharedPreferences.getInt throws ClassCastException if a key was stored as a non-int
        // type.
        SharedPreferences mPref = getSharedPreferences("sp_demo", MODE_PRIVATE);

        // 870 marks previously saved data; otherwise the defaults are loaded
        First_Data = mPref.getInt("First_Data", 0x0000);
        // Only an exact 870 counts as saved data. A missing key reads as 0 and any other number
        // also falls to the else branch, so a stored 0 or a different marker leaves every saved
        // key below unread.
        if(First_Data == 870){
            // Each second argument is used only when the marker is 870 but that one key is absent,
            // and it becomes the field's value. It is not the field's initializer, so the two sets
            // of numbers can differ per field.
            CH1_REVData = mPref.getInt("CH1_REV", 0);
            CH2_REVData = mPref.getInt("CH2_REV", 0);
            CH3_REVData = mPref.getInt("CH3_REV", 1);
            CH4_REVData = mPref.getInt("CH4_REV", 0);
            CH5_REVData = mPref.getInt("CH5_REV", 0);
            CH6_REVData = mPref.getInt("CH6_REV", 0);
            CH7_REVData = mPref.getInt("CH7_REV", 0);
            CH8_REVData = mPref.getInt("CH8_REV", 0);
            SUBTRIM_Value01 = mPref.getInt("CH1_SUB", 0);
            SUBTRIM_Value02 = mPref.getInt("CH2_SUB", 0);
            SUBTRIM_Value03 = mPref.getInt("CH3_SUB", 0);
            SUBTRIM_Value04 = mPref.getInt("CH4_SUB", 0);
            SUBTRIM_Value05 = mPref.getInt("CH5_SUB", 0);
            SUBTRIM_Value06 = mPref.getInt("CH6_SUB", 0);
            SUBTRIM_Value07 = mPref.getInt("CH7_SUB", 0);
            SUBTRIM_Value08 = mPref.getInt("CH8_SUB", 0);
            EPAL_Value01    = mPref.getInt("CH1_EPAL", 100);
            EPAL_Value02    = mPref.getInt("CH2_EPAL", 100);
            EPAL_Value03    = mPref.getInt("CH3_EPAL", 100);
            EPAL_Value04    = mPref.getInt("CH4_EPAL", 100);
            EPAL_Value05    = mPref.getInt("CH5_EPAL", 100);
            EPAL_Value06    = mPref.getInt("CH6_EPAL", 100);
            EPAL_Value07    = mPref.getInt("CH7_EPAL", 100);
            EPAL_Value08    = mPref.getInt("CH8_EPAL", 100);
            EPAR_Value01    = mPref.getInt("CH1_EPAR", 100);
            EPAR_Value02    = mPref.getInt("CH2_EPAR", 100);
            EPAR_Value03    = mPref.getInt("CH3_EPAR", 100);
            EPAR_Value04    = mPref.getInt("CH4_EPAR", 100);
            EPAR_Value05    = mPref.getInt("CH5_EPAR", 100);
            EPAR_Value06    = mPref.getInt("CH6_EPAR", 100);
            EPAR_Value07    = mPref.getInt("CH7_EPAR", 100);
            EPAR_Value08    = mPref.getInt("CH8_EPAR", 100);
            FS_Value01 = mPref.getInt("CH1_FS", 50);
            FS_Value02 = mPref.getInt("CH2_FS", 50);
            FS_Value03 = mPref.getInt("CH3_FS", 0);
            FS_Value04 = mPref.getInt("CH4_FS", 50);
            FS_Value05 = mPref.getInt("CH5_FS", 50);
            FS_Value06 = mPref.getInt("CH6_FS", 50);
            FS_Value07 = mPref.getInt("CH7_FS", 50);
            FS_Value08 = mPref.getInt("CH8_FS", 50);
            DELAY_Value01 = mPref.getInt("CH1_DELAY", 100);
            DELAY_Value02 = mPref.getInt("CH2_DELAY", 100);
            DELAY_Value03 = mPref.getInt("CH3_DELAY", 100);
            DELAY_Value04 = mPref.getInt("CH4_DELAY", 100);
            DELAY_Value05 = mPref.getInt("CH5_DELAY", 100);
            DELAY_Value06 = mPref.getInt("CH6_DELAY", 100);
            DELAY_Value07 = mPref.getInt("CH7_DELAY", 100);
            DELAY_Value08 = mPref.getInt("CH8_DELAY", 100);
            ATTICH_Data = mPref.getInt("ATTICH", 4);
            ATTI_Data1    = mPref.getInt("ATTID1", 14);
            ATTI_Data2    = mPref.getInt("ATTID2", 29);
            ATTI_Data3    = mPref.getInt("ATTID3", 44);
            ATTI_Data4    = mPref.getInt("ATTID4", 56);
            ATTI_Data5    = mPref.getInt("ATTID5", 69);
            ATTI_Data6    = mPref.getInt("ATTID6", 88);
            ELEMIX_Data = mPref.getInt("ELEMIX", 0);
            ELE_Data1    = mPref.getInt("ELED1", 100);
            ELE_Data2    = mPref.getInt("ELED2", 100);
            ELE_Data3    = mPref.getInt("ELED3", 100);
            ELE_Data4    = mPref.getInt("ELED4", -100);
            ELE_Data5    = mPref.getInt("ELED5", 100);
            ELE_Data6    = mPref.getInt("ELED6", 100);
            VMIX_Data = mPref.getInt("VMIX", 0);
            V_Data1    = mPref.getInt("VD1", 50);
            V_Data2    = mPref.getInt("VD2", -50);
            V_Data3    = mPref.getInt("VD3", 50);
            V_Data4    = mPref.getInt("VD4", 50);
            AUXCH1_Data = mPref.getInt("AUXCH1", 6);
            AUXCH2_Data = mPref.getInt("AUXCH2", 7);
            AUXCH3_Data = mPref.getInt("AUXCH3", 8);
            AUXCH4_Data = mPref.getInt("AUXCH4", 9);
            AUXCH5_Data = mPref.getInt("AUXCH5", 1);
            AUXCH6_Data = mPref.getInt("AUXCH6", 3);
            AUXCH7_Data = mPref.getInt("AUXCH7", 0);
            AUXCH8_Data = mPref.getInt("AUXCH8", 2);
            VoltAlarm = mPref.getInt("VoltAlarm", 37);
            // Voltage alarms are stored as whole tenths and turned into doubles here. Dividing by
            // 10.0 keeps the fraction: 37 gives 3.7, while integer division by 10 would give 3.
            Valarm_Data = VoltAlarm/10.0;
            rxValarm_IntRx = mPref.getInt("rxValarm_IntRx", 40);
            // Same tenths rule: the default 40 gives 4.0.
            rxValarm_Data   = rxValarm_IntRx/10.0;
            extValarm_IntTx = mPref.getInt("extValarm_IntTx", 110);
            // Same tenths rule: the default 110 gives 11.0.
            extValarm_Data = extValarm_IntTx/10.0;
            // Unlike the voltage alarms, this value is kept as read, with no scaling, and may be
            // negative.
            rssiValarm_Data = mPref.getInt("rssiValarm_Data", -100);
            STKMODE_Data = mPref.getInt("STKMODE", 1);
            // The saved version is read back as stored and is not checked against anything here.
            Version_Data = mPref.getInt("Version_Data", 870);

            PRMMIX01_Data = mPref.getInt("PRMMIX01", 0);
            PRMMAS01_Data = mPref.getInt("PRMMAS01", 0);
            PRMSLA01_Data = mPref.getInt("PRMSLA01", 1);
            PRM01_Data1    = mPref.getInt("PRM01D1", 100);
            PRM01_Data2    = mPref.getInt("PRM01D2", 100);
            PRM01_Data3    = mPref.getInt("PRM01D3", 100);

            PRMMIX02_Data = mPref.getInt("PRMMIX02", 0);
            PRMMAS02_Data = mPref.getInt("PRMMAS02", 1);
            PRMSLA02_Data = mPref.getInt("PRMSLA02", 2);
            PRM02_Data1    = mPref.getInt("PRM02D1", 100);
            PRM02_Data2    = mPref.getInt("PRM02D2", 100);
            PRM02_Data3    = mPref.getInt("PRM02D3", 100);

            // From mix 03 on, the keys carry a "_Data" suffix ("PRMMIX03_Data" rather than
            // "PRMMIX03"), so the writer must use these exact strings.
            PRMMIX03_Data = mPref.getInt("PRMMIX03_Data", 0);
            PRMMAS03_Data = mPref.getInt("PRMMAS03_Data", 3);
            PRMSLA03_Data = mPref.getInt("PRMSLA03_Data", 4);
            PRM03_Data1    = mPref.getInt("PRM03_Data1", 100);
            PRM03_Data2    = mPref.getInt("PRM03_Data2", 100);
            PRM03_Data3    = mPref.getInt("PRM03_Data3", 100);

            PRMMIX04_Data = mPref.getInt("PRMMIX04_Data", 0);
            PRMMAS04_Data = mPref.getInt("PRMMAS04_Data", 4);
            PRMSLA04_Data = mPref.getInt("PRMSLA04_Data", 5);
            PRM04_Data1 = mPref.getInt("PRM04_Data1", 100);
            PRM04_Data2 = mPref.getInt("PRM04_Data2", 100);
            PRM04_Data3 = mPref.getInt("PRM04_Data3", 100);

            // Slots 0 to 3 hold Idle1, Idle2, Idle3 and Hold in that order. The normal condition
            // has no slot, and throttle cut is kept in the Cut* fields.
            HeliCondMix[0] = mPref.getInt("Idl1Mix_Data", 0);
            HeliCondMix[1] = mPref.getInt("Idl2Mix_Data", 0);
            HeliCondMix[2] = mPref.getInt("Idl3Mix_Data", 0);
            HeliCondMix[3] = mPref.getInt("HoldMix_Data", 0);
            HeliCondSw[0] = mPref.getInt("Idl1Sw_Data", 0);
            HeliCondSw[1] = mPref.getInt("Idl2Sw_Data", 0);
            HeliCondSw[2] = mPref.getInt("Idl3Sw_Data", 1);
            HeliCondSw[3] = mPref.getInt("HoldSw_Data", 1);
            HeliCondPosi[0] = mPref.getInt("Idl1Pos_Data", 1);
            HeliCondPosi[1] = mPref.getInt("Idl2Pos_Data", 2);
            HeliCondPosi[2] = mPref.getInt("Idl3Pos_Data", 1);
            HeliCondPosi[3] = mPref.getInt("HoldPos_Data", 2);
            // These fields are read here like the rest, so their key strings must match the ones
            // used when saving.
            AdvPage_Num = mPref.getInt("AdvPage_Num",0);
            GyroStatus_Data = mPref.getInt("GyroStatus_Data",0);
            GyroMix_Data = mPref.getInt("GyroMix_Data",0);
            GyroMode_Data = mPref.getInt("GyroMode_Data",0);
            GyroSw_Data = mPref.getInt("GyroSw_Data",0);

            GyroNorm_Data = mPref.getInt("GyroNorm_Data",0);
            GyroIdle1_Data= mPref.getInt("GyroIdle1_Data",50);
            GyroIdle2_Data= mPref.getInt("GyroIdle2_Data",100);
            GyroIdle3_Data= mPref.getInt("GyroIdle3_Data",25);
            GyroHold_Data=  mPref.getInt("GyroHold_Data",75);

            DrUp_Data= mPref.getInt("DRUP_Data",100);
            DrDown_Data= mPref.getInt("DRDOWN_Data",100);

            DrCure_Mix=  mPref.getInt("DrCure_Mix",0);
            DrCure_Ch=  mPref.getInt("DrCure_Ch",0);
            // The brackets are part of the key text, such as "DrCure_SW[0]", not array indexing,
            // so they must match the stored names character for character.
            DrCure_SW[0] = mPref.getInt("DrCure_SW[0]",0);
            DrCure_SW[1] = mPref.getInt("DrCure_SW[1]",0);
            DrCure_SW[2] = mPref.getInt("DrCure_SW[2]",0);
            DrCure_SW[3] = mPref.getInt("DrCure_SW[3]",0);
            DrCure_Posi[0] = mPref.getInt("DrCure_Posi[0]",2);
            DrCure_Posi[1] = mPref.getInt("DrCure_Posi[1]",2);
            DrCure_Posi[2] = mPref.getInt("DrCure_Posi[2]",2);
            DrCure_Posi[3] = mPref.getInt("DrCure_Posi[3]",2);
            // DrCure_Rate is indexed [channel][condition], with conditions in the order Norm,
            // Idl1, Idl2, Idl3, Hold (0 to 4).
            DrCure_Rate[0][0] = mPref.getInt("DrCh1_NormRate",100);
            DrCure_Rate[0][1] = mPref.getInt("DrCh1_Idl1Rate",100);
            DrCure_Rate[0][2] = mPref.getInt("DrCh1_Idl2Rate",100);
            DrCure_Rate[0][3] = mPref.getInt("DrCh1_Idl3Rate",100);
            DrCure_Rate[0][4] = mPref.getInt("DrCh1_HoldRate",100);

            DrCure_Rate[1][0] = mPref.getInt("DrCh2_NormRate",100);
            DrCure_Rate[1][1] = mPref.getInt("DrCh2_Idl1Rate",100);
            DrCure_Rate[1][2] = mPref.getInt("DrCh2_Idl2Rate",100);
            DrCure_Rate[1][3] = mPref.getInt("DrCh2_Idl3Rate",100);
            DrCure_Rate[1][4] = mPref.getInt("DrCh2_HoldRate",100);

            DrCure_Rate[2][0] = mPref.getInt("DrCh3_NormRate",100);
            DrCure_Rate[2][1] = mPref.getInt("DrCh3_Idl1Rate",100);
            DrCure_Rate[2][2] = mPref.getInt("DrCh3_Idl2Rate",100);
            DrCure_Rate[2][3] = mPref.getInt("DrCh3_Idl3Rate",100);
            DrCure_Rate[2][4] = mPref.getInt("DrCh3_HoldRate",100);

            DrCure_Rate[3][0] = mPref.getInt("DrCh4_NormRate",100);
            DrCure_Rate[3][1] = mPref.getInt("DrCh4_Idl1Rate",100);
            DrCure_Rate[3][2] = mPref.getInt("DrCh4_Idl2Rate",100);
            DrCure_Rate[3][3] = mPref.getInt("DrCh4_Idl3Rate",100);
            DrCure_Rate[3][4] = mPref.getInt("DrCh4_HoldRate",100);

            // DrCure_Exp uses the same [channel][condition] layout as DrCure_Rate, and each row
            // reads the keys named on its own lines.
            DrCure_Exp[0][0] = mPref.getInt("DrCh1_NormExp",0);
            DrCure_Exp[0][1] = mPref.getInt("DrCh1_Idl1Exp",0);
            DrCure_Exp[0][2] = mPref.getInt("DrCh1_Idl2Exp",0);
            DrCure_Exp[0][3] = mPref.getInt("DrCh1_Idl3Exp",0);
            DrCure_Exp[0][4] = mPref.getInt("DrCh1_HoldExp",0);

            DrCure_Exp[1][0] = mPref.getInt("DrCh2_NormExp",0);
            DrCure_Exp[1][1] = mPref.getInt("DrCh2_Idl1Exp",0);
            DrCure_Exp[1][2] = mPref.getInt("DrCh2_Idl2Exp",0);
            DrCure_Exp[1][3] = mPref.getInt("DrCh2_Idl3Exp",0);
            DrCure_Exp[1][4] = mPref.getInt("DrCh2_HoldExp",0);

            DrCure_Exp[2][0] = mPref.getInt("DrCh2_NormExp",0);
            DrCure_Exp[2][1] = mPref.getInt("DrCh2_Idl1Exp",0);
            DrCure_Exp[2][2] = mPref.getInt("DrCh2_Idl2Exp",0);
            DrCure_Exp[2][3] = mPref.getInt("DrCh2_Idl3Exp",0);
            DrCure_Exp[2][4] = mPref.getInt("DrCh2_HoldExp",0);

            DrCure_Exp[3][0] = mPref.getInt("DrCh4_NormExp",0);
            DrCure_Exp[3][1] = mPref.getInt("DrCh4_Idl1Exp",0);
            DrCure_Exp[3][2] = mPref.getInt("DrCh4_Idl2Exp",0);
            DrCure_Exp[3][3] = mPref.getInt("DrCh4_Idl3Exp",0);
            DrCure_Exp[3][4] = mPref.getInt("DrCh4_HoldExp",0);

            ThMix_Data = mPref.getInt("ThMix_Data",0);
            ThSw_Data = mPref.getInt("ThSw_Data",0);
            ThPosi_Data = mPref.getInt("ThPosi_Data",2);
            // ThPoint_Buff is indexed the other way round, [point][condition]: 7 curve points (0
            // to 6) by 5 conditions in the order Norm, Idl1, Idl2, Idl3, Hold. The default Norm
            // curve is 0, 16, 33, 50, 67, 84, 100, about 16.7 apart.
            ThPoint_Buff[0][0]=mPref.getInt("ThPoint_NormData1",0);
            ThPoint_Buff[1][0]=mPref.getInt("ThPoint_NormData2",16);
            ThPoint_Buff[2][0]=mPref.getInt("ThPoint_NormData3",33);
            ThPoint_Buff[3][0]=mPref.getInt("ThPoint_NormData4",50);
            ThPoint_Buff[4][0]=mPref.getInt("ThPoint_NormData5",67);
            ThPoint_Buff[5][0]=mPref.getInt("ThPoint_NormData6",84);
            ThPoint_Buff[6][0]=mPref.getInt("ThPoint_NormData7",100);
            ThPoint_Buff[0][1]=mPref.getInt("ThPoint_Idl1Data1",0);
            ThPoint_Buff[1][1]=mPref.getInt("ThPoint_Idl1Data2",16);
            ThPoint_Buff[2][1]=mPref.getInt("ThPoint_Idl1Data3",33);
            ThPoint_Buff[3][1]=mPref.getInt("ThPoint_Idl1Data4",50);
            ThPoint_Buff[4][1]=mPref.getInt("ThPoint_Idl1Data5",67);
            ThPoint_Buff[5][1]=mPref.getInt("ThPoint_Idl1Data6",84);
            ThPoint_Buff[6][1]=mPref.getInt("ThPoint_Idl1Data7",100);
            ThPoint_Buff[0][2]=mPref.getInt("ThPoint_Idl2Data1",0);
            ThPoint_Buff[1][2]=mPref.getInt("ThPoint_Idl2Data2",16);
            ThPoint_Buff[2][2]=mPref.getInt("ThPoint_Idl2Data3",33);
            ThPoint_Buff[3][2]=mPref.getInt("ThPoint_Idl2Data4",50);
            ThPoint_Buff[4][2]=mPref.getInt("ThPoint_Idl2Data5",67);
            ThPoint_Buff[5][2]=mPref.getInt("ThPoint_Idl2Data6",84);
            ThPoint_Buff[6][2]=mPref.getInt("ThPoint_Idl2Data7",100);
            ThPoint_Buff[0][3]=mPref.getInt("ThPoint_Idl3Data1",0);
            ThPoint_Buff[1][3]=mPref.getInt("ThPoint_Idl3Data2",16);
            ThPoint_Buff[2][3]=mPref.getInt("ThPoint_Idl3Data3",33);
            ThPoint_Buff[3][3]=mPref.getInt("ThPoint_Idl3Data4",50);
            ThPoint_Buff[4][3]=mPref.getInt("ThPoint_Idl3Data5",67);
            ThPoint_Buff[5][3]=mPref.getInt("ThPoint_Idl3Data6",84);
            ThPoint_Buff[6][3]=mPref.getInt("ThPoint_Idl3Data7",10);
            ThPoint_Buff[0][4]=mPref.getInt("ThPoint_HoldData1",0);
            ThPoint_Buff[1][4]=mPref.getInt("ThPoint_HoldData2",16);
            ThPoint_Buff[2][4]=mPref.getInt("ThPoint_HoldData3",33);
            ThPoint_Buff[3][4]=mPref.getInt("ThPoint_HoldData4",50);
            ThPoint_Buff[4][4]=mPref.getInt("ThPoint_HoldData5",67);
            ThPoint_Buff[5][4]=mPref.getInt("ThPoint_HoldData6",84);
            ThPoint_Buff[6][4]=mPref.getInt("ThPoint_HoldData7",10);
            PitMix_Data=mPref.getInt("PitMix_Data",0);
            PitSw_Data = mPref.getInt("PitSw_Data",0);
            PitPosi_Data = mPref.getInt("PitPosi_Data",2);
            // PitPoint_Buff uses the same [point][condition] layout as ThPoint_Buff. Its default
            // points run 0, 50, 75, 100, 125, 150, 200.
            PitPoint_Buff[0][0]=mPref.getInt("PitPoint_NormData1",0);
            PitPoint_Buff[1][0]=mPref.getInt("PitPoint_NormData2",50);
            PitPoint_Buff[2][0]=mPref.getInt("PitPoint_NormData3",75);
            PitPoint_Buff[3][0]=mPref.getInt("PitPoint_NormData4",100);
            PitPoint_Buff[4][0]=mPref.getInt("PitPoint_NormData5",125);
            PitPoint_Buff[5][0]=mPref.getInt("PitPoint_NormData6",150);
            PitPoint_Buff[6][0]=mPref.getInt("PitPoint_NormData7",200);
            PitPoint_Buff[0][1]=mPref.getInt("PitPoint_Idl1Data1",0);
            PitPoint_Buff[1][1]=mPref.getInt("PitPoint_Idl1Data2",50);
            PitPoint_Buff[2][1]=mPref.getInt("PitPoint_Idl1Data3",75);
            PitPoint_Buff[3][1]=mPref.getInt("PitPoint_Idl1Data4",100);
            PitPoint_Buff[4][1]=mPref.getInt("PitPoint_Idl1Data5",125);
            PitPoint_Buff[5][1]=mPref.getInt("PitPoint_Idl1Data6",150);
            PitPoint_Buff[6][1]=mPref.getInt("PitPoint_Idl1Data7",200);
            PitPoint_Buff[0][2]=mPref.getInt("PitPoint_Idl2Data1",0);
            PitPoint_Buff[1][2]=mPref.getInt("PitPoint_Idl2Data2",50);
            PitPoint_Buff[2][2]=mPref.getInt("PitPoint_Idl2Data3",75);
            PitPoint_Buff[3][2]=mPref.getInt("PitPoint_Idl2Data4",100);
            PitPoint_Buff[4][2]=mPref.getInt("PitPoint_Idl2Data5",125);
            PitPoint_Buff[5][2]=mPref.getInt("PitPoint_Idl2Data6",150);
            PitPoint_Buff[6][2]=mPref.getInt("PitPoint_Idl2Data7",200);
            PitPoint_Buff[0][3]=mPref.getInt("PitPoint_Idl3Data1",0);
            PitPoint_Buff[1][3]=mPref.getInt("PitPoint_Idl3Data2",50);
            PitPoint_Buff[2][3]=mPref.getInt("PitPoint_Idl3Data3",75);
            PitPoint_Buff[3][3]=mPref.getInt("PitPoint_Idl3Data4",100);
            PitPoint_Buff[4][3]=mPref.getInt("PitPoint_Idl3Data5",125);
            PitPoint_Buff[5][3]=mPref.getInt("PitPoint_Idl3Data6",150);
            PitPoint_Buff[6][3]=mPref.getInt("PitPoint_Idl3Data7",200);
            PitPoint_Buff[0][4]=mPref.getInt("PitPoint_HoldData1",0);
            PitPoint_Buff[1][4]=mPref.getInt("PitPoint_HoldData2",50);
            PitPoint_Buff[2][4]=mPref.getInt("PitPoint_HoldData3",75);
            PitPoint_Buff[3][4]=mPref.getInt("PitPoint_HoldData4",100);
            PitPoint_Buff[4][4]=mPref.getInt("PitPoint_HoldData5",125);
            PitPoint_Buff[5][4]=mPref.getInt("PitPoint_HoldData6",150);
            PitPoint_Buff[6][4]=mPref.getInt("PitPoint_HoldData7",200);
            Swash_Data=mPref.getInt("Swash_Data",0);
            // The three entries are aileron, elevator and pitch, in that order, following the key
            // names.
            SwashAFR[0]=mPref.getInt("Swash_AileData",150);
            SwashAFR[1]=mPref.getInt("Swash_ElevData",150);
            SwashAFR[2]=mPref.getInt("Swash_PitcData",150);
            Trim_StepData1=mPref.getInt("Trim_StepData1",2);
            Trim_StepData2=mPref.getInt("Trim_StepData2",2);
            Trim_StepData3=mPref.getInt("Trim_StepData3",2);
            Trim_StepData4=mPref.getInt("Trim_StepData4",2);
            Trim_SwData1=mPref.getInt("Trim_SwData1",1);
            Trim_SwData2=mPref.getInt("Trim_SwData2",1);
            Trim_SwData3=mPref.getInt("Trim_SwData3",1);
            Trim_SwData4=mPref.getInt("Trim_SwData4",1);
            Trim_StatusData1=mPref.getInt("Trim_StatusData1",0);
            Trim_StatusData2=mPref.getInt("Trim_StatusData2",0);
            Trim_StatusData3=mPref.getInt("Trim_StatusData3",0);
            Trim_StatusData4=mPref.getInt("Trim_StatusData4",0);
            // Read here, apart from the other Hold fields, and it falls back to 0 when the key is
            // absent.
            HoldRate_Data=mPref.getInt("HoldRate_Data",0);
            // 쓰로틀컷용
            CutMix_Data=mPref.getInt("CutMix_Data",0);            // 쓰로틀컷 조건의  Mix Slave 데이터
            CutRate_Data=mPref.getInt("CutRate_Data",0);        // 쓰로틀컷 조건의 RATE(Throttle Rate) 데이터
            CutThr_Data=mPref.getInt("CutThr_Data",0);
            CutSw_Data=mPref.getInt("CutSw_Data",0);
            CutPosi_Data=mPref.getInt("CutPosi_Data",0);
            // 공회전1용
            IdleMix_Data=mPref.getInt("IdleMix_Data",0);
            IdleRate_Data=mPref.getInt("IdleRate_Data",0);
            IdleSw_Data=mPref.getInt("IdleSw_Data",0);
            IdlePosi_Data=mPref.getInt("IdlePosi_Data",0);
            // All five AVC values fall back to 100 when their key is absent, one per condition in
            // the order Norm, Idle1, Idle2, Idle3, Hold.
            GyroNorm_AVC=mPref.getInt("GyroNorm_AVC",100);    // avc
            GyroIdle1_AVC=mPref.getInt("GyroIdle1_AVC",100);
            GyroIdle2_AVC=mPref.getInt("GyroIdle2_AVC",100);
            GyroIdle3_AVC=mPref.getInt("GyroIdle3_AVC",100);
            GyroHold_AVC=mPref.getInt("GyroHold_AVC",100);
            // Falls back to 0 when the key is absent. Per the field comment, it holds the toggle
            // or momentary position for hold.
            HoldMode_Data=mPref.getInt("HoldMode_Data",0);    // Hold 모드 토글/모멘터리
        }
        else{
            // The marker is set only in memory before RestData runs. It reaches the file only if a
            // later save writes First_Data.
            First_Data = 870;
            RestData();
        }
        // This runs after both branches, so saved values and values from RestData alike pass
        // through LimitAllData before use.
        LimitAllData();
    }

    /**
     * The order matters. The UI is read first, LimitAllData runs on those values, and only then
     * does putIntData store them, so what is stored is what is left after LimitAllData rather than
     * the raw UI input.
     */
    private void ShareData(){
        ReadUIdata();
        LimitAllData();
        putIntData();
    }

}
