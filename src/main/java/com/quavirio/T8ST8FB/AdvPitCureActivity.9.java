package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Holds every model setting as public int fields. GetAllData fills them from the "sp_demo"
 * preferences file and ShareData writes the screen values back, with LimitAllData run on both
 * paths.
 */
public class AdvPitCureActivity extends Activity {
    // モードEの条件(E-1)
    public int IdleSw_Data,IdlePosi_Data,IdleMix_Data,IdleRate_Data;
    public int CutSw_Data,CutPosi_Data,CutMix_Data,CutRate_Data,CutThr_Data;
    /**
     * The E-1 condition fields start at 0 here. GetAllData also falls back to 0 for all of them
     * when a key is missing.
     */
    public int HoldRate_Data,HoldMode_Data;


    // リバース設定
    public int CH1_REVData = 0;
    /**
     * CH3 starts reversed (1) and every other channel starts at 0. GetAllData uses the same
     * per-channel defaults, so a missing key gives the same result as a fresh start.
     */
    public int CH2_REVData = 0;
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;

    // サブトリム設定
    public int SUBTRIM_Value01 = 0;
    public int SUBTRIM_Value02 = 0;
    public int SUBTRIM_Value03 = 0;
    public int SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0;
    public int SUBTRIM_Value06 = 0;
    public int SUBTRIM_Value07 = 0;
    public int SUBTRIM_Value08 = 0;

    // エンドポイント指令調整パラメータ設定
    public int EPAL_Value01 =96;
    public int EPAL_Value02 =96;
    public int EPAL_Value03 =96;
    public int EPAL_Value04 =96;
    public int EPAL_Value05 =96;
    public int EPAL_Value06 =96;
    public int EPAL_Value07 =96;
    public int EPAL_Value08 =96;

    // エンドポイント指令調整パラメータ設定
    public int EPAR_Value01 =96;
    public int EPAR_Value02 =96;
    public int EPAR_Value03 =96;
    public int EPAR_Value04 =96;
    public int EPAR_Value05 =96;
    public int EPAR_Value06 =96;
    public int EPAR_Value07 =96;
    public int EPAR_Value08 =96;

    // フェールセーフ設定
    public int FS_Value01 = 50;
    public int FS_Value02 = 50;
    public int FS_Value03 = 0;
    public int FS_Value04 = 50;
    public int FS_Value05 = 50;
    public int FS_Value06 = 50;
    public int FS_Value07 = 50;
    public int FS_Value08 = 50;

    // ディレイ設定
    public int DELAY_Value01 = 100;
    public int DELAY_Value02 = 100;
    public int DELAY_Value03 = 100;
    public int DELAY_Value04 = 100;
    public int DELAY_Value05 = 100;
    public int DELAY_Value06 = 100;
    public int DELAY_Value07 = 100;
    public int DELAY_Value08 = 100;

    // ATT
    public int ATTICH_Data = 0;
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;

    // Ele-D/R
    public int ELEMIX_Data = 0;
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;

    // V-Tail
    public int VMIX_Data = 0;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;

    // AUX CHの設定
    public int AUXCH1_Data = 6;
    public int AUXCH2_Data = 7;
    public int AUXCH3_Data = 8;
    public int AUXCH4_Data = 9;
    public int AUXCH5_Data = 1;
    public int AUXCH6_Data = 3;
    public int AUXCH7_Data = 0;
    public int AUXCH8_Data = 2;


    // アラーム設定
    public int VoltAlarm = 37;
    /**
     * The receiver and external alarm thresholds are stored as ints in tenths. For example, 40
     * here becomes 4.0 in rxValarm_Data and 110 becomes 11.0 in extValarm_Data.
     */
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    /**
     * The RSSI threshold is the only alarm stored without scaling. It can be negative and is not
     * divided by 10 when loaded.
     */
    public int rssiValarm_Data = -100;

    // STK MODE
    public int STKMODE_Data = 1;

    // バージョン
    public int Version_Data = 870;
    /**
     * This stays 0 until GetAllData runs. After that it always holds 870, whichever branch was
     * taken.
     */
    public int First_Data = 0;

    /**
     * These are derived from the integer alarm fields by dividing by 10 in GetAllData. They are
     * not read from preferences themselves.
     */
    public double Valarm_Data = 0;
    public double rxValarm_Data = 4;
    public double extValarm_Data = 11;

    // PRM 1
    public int PRMMIX01_Data = 0;
    public int PRMMAS01_Data = 0;
    public int PRMSLA01_Data = 3;
    public int PRM01_Data1 = 0;
    public int PRM01_Data2 = 0;
    public int PRM01_Data3 = 0;
    // PRM 2
    public int PRMMIX02_Data = 0;
    public int PRMMAS02_Data = 1;
    public int PRMSLA02_Data = 5;
    public int PRM02_Data1 = 0;
    public int PRM02_Data2 = 0;
    public int PRM02_Data3 = 0;
    // PRM 3
    public int PRMMIX03_Data = 0;
    public int PRMMAS03_Data = 0;
    public int PRMSLA03_Data = 3;
    public int PRM03_Data1 = 0;
    public int PRM03_Data2 = 0;
    public int PRM03_Data3 = 0;
    // PRM 4
    public int PRMMIX04_Data = 0;
    public int PRMMAS04_Data = 1;
    public int PRMSLA04_Data = 5;
    public int PRM04_Data1 = 0;
    public int PRM04_Data2 = 0;
    public int PRM04_Data3 = 0;

    // Idle1,2,3,Hold用の各レートミックス用配列
    // 0:Idle1, 1:Idle2, 2:Idle3, 3:Hold
    public int[] HeliCondMix = new int[4];

    // ********************************************************************************
    // 設定データのロード
    private void GetAllData() {
        // The file name is part of the stored format. A different name opens a different file,
        // where every key is absent and every getInt returns its default.
        String FName;

        FName = "sp_demo";


        SharedPreferences sp = AdvPitCureActivity.this.getSharedPreferences(FName, MODE_PRIVATE);

        // A missing key reads as 0, so a first run or cleared data always goes to the else branch.
        First_Data = sp.getInt("First_Data", 0);
        // Stored values are read only when the marker equals 870. Any other value, including 0,
        // resets everything through RestData instead.
        if (First_Data == 870) {
            // Each key must match the name used when saving. A key that is not found silently
            // yields the default given here. A value saved under the same key with a non-int type
            // makes getInt throw.
            CH1_REVData = sp.getInt("CH1_REV", 0);
            CH2_REVData = sp.getInt("CH2_REV", 0);
            CH3_REVData = sp.getInt("CH3_REV", 1);
            CH4_REVData = sp.getInt("CH4_REV", 0);
            CH5_REVData = sp.getInt("CH5_REV", 0);
            CH6_REVData = sp.getInt("CH6_REV", 0);
            CH7_REVData = sp.getInt("CH7_REV", 0);
            CH8_REVData = sp.getInt("CH8_REV", 0);

            SUBTRIM_Value01 = sp.getInt("CH1_SUB", 0);
            SUBTRIM_Value02 = sp.getInt("CH2_SUB", 0);
            SUBTRIM_Value03 = sp.getInt("CH3_SUB", 0);
            SUBTRIM_Value04 = sp.getInt("CH4_SUB", 0);
            SUBTRIM_Value05 = sp.getInt("CH5_SUB", 0);
            SUBTRIM_Value06 = sp.getInt("CH6_SUB", 0);
            SUBTRIM_Value07 = sp.getInt("CH7_SUB", 0);
            SUBTRIM_Value08 = sp.getInt("CH8_SUB", 0);

            EPAL_Value01 = sp.getInt("CH1_EPAL", 100);
            EPAL_Value02 = sp.getInt("CH2_EPAL", 100);
            EPAL_Value03 = sp.getInt("CH3_EPAL", 100);
            EPAL_Value04 = sp.getInt("CH4_EPAL", 100);
            EPAL_Value05 = sp.getInt("CH5_EPAL", 100);
            EPAL_Value06 = sp.getInt("CH6_EPAL", 100);
            EPAL_Value07 = sp.getInt("CH7_EPAL", 100);
            EPAL_Value08 = sp.getInt("CH8_EPAL", 100);

            EPAR_Value01 = sp.getInt("CH1_EPAR", 100);
            EPAR_Value02 = sp.getInt("CH2_EPAR", 100);
            EPAR_Value03 = sp.getInt("CH3_EPAR", 100);
            EPAR_Value04 = sp.getInt("CH4_EPAR", 100);
            EPAR_Value05 = sp.getInt("CH5_EPAR", 100);
            EPAR_Value06 = sp.getInt("CH6_EPAR", 100);
            EPAR_Value07 = sp.getInt("CH7_EPAR", 100);
            EPAR_Value08 = sp.getInt("CH8_EPAR", 100);

            FS_Value01 = sp.getInt("CH1_FS", 50);
            FS_Value02 = sp.getInt("CH2_FS", 50);
            FS_Value03 = sp.getInt("CH3_FS", 0);
            FS_Value04 = sp.getInt("CH4_FS", 50);
            FS_Value05 = sp.getInt("CH5_FS", 50);
            FS_Value06 = sp.getInt("CH6_FS", 50);
            FS_Value07 = sp.getInt("CH7_FS", 50);
            FS_Value08 = sp.getInt("CH8_FS", 50);

            DELAY_Value01 = sp.getInt("CH1_DELAY", 100);
            DELAY_Value02 = sp.getInt("CH2_DELAY", 100);
            DELAY_Value03 = sp.getInt("CH3_DELAY", 100);
            DELAY_Value04 = sp.getInt("CH4_DELAY", 100);
            DELAY_Value05 = sp.getInt("CH5_DELAY", 100);
            DELAY_Value06 = sp.getInt("CH6_DELAY", 100);
            DELAY_Value07 = sp.getInt("CH7_DELAY", 100);
            DELAY_Value08 = sp.getInt("CH8_DELAY", 100);

            ATTICH_Data = sp.getInt("ATTICH", 4);
            ATTI_Data1 = sp.getInt("ATTID1", 14);
            ATTI_Data2 = sp.getInt("ATTID2", 29);
            ATTI_Data3 = sp.getInt("ATTID3", 44);
            ATTI_Data4 = sp.getInt("ATTID4", 56);
            ATTI_Data5 = sp.getInt("ATTID5", 69);
            ATTI_Data6 = sp.getInt("ATTID6", 88);

            ELEMIX_Data = sp.getInt("ELEMIX", 0);
            ELE_Data1 = sp.getInt("ELED1", 100);
            ELE_Data2 = sp.getInt("ELED2", 100);
            ELE_Data3 = sp.getInt("ELED3", 100);
            ELE_Data4 = sp.getInt("ELED4", -100);
            ELE_Data5 = sp.getInt("ELED5", 100);
            ELE_Data6 = sp.getInt("ELED6", 100);

            VMIX_Data = sp.getInt("VMIX", 0);
            V_Data1 = sp.getInt("VD1", 50);
            V_Data2 = sp.getInt("VD2", -50);
            V_Data3 = sp.getInt("VD3", 50);
            V_Data4 = sp.getInt("VD4", 50);

            AUXCH1_Data = sp.getInt("AUXCH1", 6);
            AUXCH2_Data = sp.getInt("AUXCH2", 7);
            AUXCH3_Data = sp.getInt("AUXCH3", 8);
            AUXCH4_Data = sp.getInt("AUXCH4", 9);
            AUXCH5_Data = sp.getInt("AUXCH5", 1);
            AUXCH6_Data = sp.getInt("AUXCH6", 3);
            AUXCH7_Data = sp.getInt("AUXCH7", 0);
            AUXCH8_Data = sp.getInt("AUXCH8", 2);

            VoltAlarm = sp.getInt("VoltAlarm", 37);
            rxValarm_IntRx = sp.getInt("rxValarm_IntRx", 40);
            extValarm_IntTx = sp.getInt("extValarm_IntTx", 110);
            rssiValarm_Data = sp.getInt("rssiValarm_Data", -100);

            STKMODE_Data = sp.getInt("STKMODE", 1);
            Version_Data = sp.getInt("Version_Data", 870);

            // The int is copied into the double before dividing. Doing the division in int
            // arithmetic would drop the tenths, turning 37 into 3 instead of 3.7.
            Valarm_Data = VoltAlarm;
            Valarm_Data = Valarm_Data / 10;
            // For example, the default 40 gives 4.0.
            rxValarm_Data = rxValarm_IntRx;
            rxValarm_Data = rxValarm_Data / 10;
            // For example, the default 110 gives 11.0.
            extValarm_Data = extValarm_IntTx;
            extValarm_Data = extValarm_Data / 10;

            PRMMIX01_Data = sp.getInt("PRMMIX01",0);
            PRMMAS01_Data = sp.getInt("PRMMAS01",0);
            PRMSLA01_Data = sp.getInt("PRMSLA01",1);
            PRM01_Data1 = sp.getInt("PRM01D1",100);
            PRM01_Data2 = sp.getInt("PRM01D2",100);
            PRM01_Data3 = sp.getInt("PRM01D3",100);

            PRMMIX02_Data = sp.getInt("PRMMIX02",0);
            PRMMAS02_Data = sp.getInt("PRMMAS02",1);
            PRMSLA02_Data = sp.getInt("PRMSLA02",2);
            PRM02_Data1 = sp.getInt("PRM02D1",100);
            PRM02_Data2 = sp.getInt("PRM02D2",100);
            PRM02_Data3 = sp.getInt("PRM02D3",100);

            // PRM 3 and PRM 4 use keys ending in _Data, unlike PRM 1 and PRM 2. Changing these
            // names would stop existing saves from loading.
            PRMMIX03_Data = sp.getInt("PRMMIX03_Data",0);
            PRMMAS03_Data = sp.getInt("PRMMAS03_Data",3);
            PRMSLA03_Data = sp.getInt("PRMSLA03_Data",4);
            PRM03_Data1 = sp.getInt("PRM03_Data1",100);
            PRM03_Data2 = sp.getInt("PRM03_Data2",100);
            PRM03_Data3 = sp.getInt("PRM03_Data3",100);
            PRMMIX04_Data = sp.getInt("PRMMIX04_Data",0);
            PRMMAS04_Data = sp.getInt("PRMMAS04_Data",4);
            PRMSLA04_Data = sp.getInt("PRMSLA04_Data",5);
            PRM04_Data1 = sp.getInt("PRM04_Data1",100);
            PRM04_Data2 = sp.getInt("PRM04_Data2",100);
            PRM04_Data3 = sp.getInt("PRM04_Data3",100);

            // Heli関連
            HeliCondMix[0] = sp.getInt("Idl1Mix_Data",0);
            // HeliCondMix uses the index order from its declaration: 0 Idle1, 1 Idle2, 2 Idle3, 3
            // Hold.
            HeliCondMix[1] = sp.getInt("Idl2Mix_Data",0);
            HeliCondMix[2] = sp.getInt("Idl3Mix_Data",0);
            HeliCondMix[3] = sp.getInt("HoldMix_Data",0);

            // The switch entries follow the same four-slot order as HeliCondMix.
            HeliCondSw[0] = sp.getInt("Idl1Sw_Data",0);
            HeliCondSw[1] = sp.getInt("Idl2Sw_Data",0);
            HeliCondSw[2] = sp.getInt("Idl3Sw_Data",1);
            HeliCondSw[3] = sp.getInt("HoldSw_Data",1);

            // The position entries follow the same four-slot order as HeliCondMix.
            HeliCondPosi[0] = sp.getInt("Idl1Pos_Data",1);
            HeliCondPosi[1] = sp.getInt("Idl2Pos_Data",2);
            HeliCondPosi[2] = sp.getInt("Idl3Pos_Data",1);
            HeliCondPosi[3] = sp.getInt("HoldPos_Data",2);

            AdvPage_Num = sp.getInt("AdvPage_Num", 0);

            // ジャイロ設定
            GyroStatus_Data = sp.getInt("GyroStatus_Data", 0);
            GyroMix_Data = sp.getInt("GyroMix_Data", 0);
            GyroMode_Data = sp.getInt("GyroMode_Data", 0);
            GyroSw_Data = sp.getInt("GyroSw_Data", 0);
            GyroNorm_Data = sp.getInt("GyroNorm_Data", 0);
            GyroIdle1_Data = sp.getInt("GyroIdle1_Data", 50);
            GyroIdle2_Data = sp.getInt("GyroIdle2_Data", 100);
            GyroIdle3_Data = sp.getInt("GyroIdle3_Data", 25);
            GyroHold_Data = sp.getInt("GyroHold_Data", 75);

            // DRレート
            DrUp_Data = sp.getInt("DRUP_Data", 100);
            DrDown_Data = sp.getInt("DRDOWN_Data", 100);

            // HeliCure関連
            DrCure_Mix = sp.getInt("DrCure_Mix", 0);

            DrCure_Ch = sp.getInt("DrCure_Ch", 0);

            // The keys include the literal bracket text, for example "DrCure_SW[0]". This is only
            // a key name, not an array lookup.
            DrCure_SW[0] = sp.getInt("DrCure_SW[0]", 0);
            DrCure_SW[1] = sp.getInt("DrCure_SW[1]", 0);
            DrCure_SW[2] = sp.getInt("DrCure_SW[2]", 0);
            DrCure_SW[3] = sp.getInt("DrCure_SW[3]", 0);

            DrCure_Posi[0] = sp.getInt("DrCure_Posi[0]", 2);
            DrCure_Posi[1] = sp.getInt("DrCure_Posi[1]", 2);
            DrCure_Posi[2] = sp.getInt("DrCure_Posi[2]", 2);
            DrCure_Posi[3] = sp.getInt("DrCure_Posi[3]", 2);

            // レート設定
            DrCure_Rate[0][0] = sp.getInt("DrCh1_NormRate", 100);
            // The first index is the channel slot (0 to 3). The second index is the condition: 0
            // Norm, 1 Idle1, 2 Idle2, 3 Idle3, 4 Hold. That gives five slots, one more than
            // HeliCondMix, because Norm comes first.
            DrCure_Rate[0][1] = sp.getInt("DrCh1_Idl1Rate", 100);
            DrCure_Rate[0][2] = sp.getInt("DrCh1_Idl2Rate", 100);
            DrCure_Rate[0][3] = sp.getInt("DrCh1_Idl3Rate", 100);
            DrCure_Rate[0][4] = sp.getInt("DrCh1_HoldRate", 100);

            DrCure_Rate[1][0] = sp.getInt("DrCh2_NormRate", 100);
            DrCure_Rate[1][1] = sp.getInt("DrCh2_Idl1Rate", 100);
            DrCure_Rate[1][2] = sp.getInt("DrCh2_Idl2Rate", 100);
            DrCure_Rate[1][3] = sp.getInt("DrCh2_Idl3Rate", 100);
            DrCure_Rate[1][4] = sp.getInt("DrCh2_HoldRate", 100);

            DrCure_Rate[2][0] = sp.getInt("DrCh3_NormRate", 100);
            DrCure_Rate[2][1] = sp.getInt("DrCh3_Idl1Rate", 100);
            DrCure_Rate[2][2] = sp.getInt("DrCh3_Idl2Rate", 100);
            DrCure_Rate[2][3] = sp.getInt("DrCh3_Idl3Rate", 100);
            DrCure_Rate[2][4] = sp.getInt("DrCh3_HoldRate", 100);

            DrCure_Rate[3][0] = sp.getInt("DrCh4_NormRate", 100);
            DrCure_Rate[3][1] = sp.getInt("DrCh4_Idl1Rate", 100);
            DrCure_Rate[3][2] = sp.getInt("DrCh4_Idl2Rate", 100);
            DrCure_Rate[3][3] = sp.getInt("DrCh4_Idl3Rate", 100);
            DrCure_Rate[3][4] = sp.getInt("DrCh4_HoldRate", 100);

            // EXP
            DrCure_Exp[0][0] = sp.getInt("DrCh1_NormExp", 0);
            DrCure_Exp[0][1] = sp.getInt("DrCh1_Idl1Exp", 0);
            DrCure_Exp[0][2] = sp.getInt("DrCh1_Idl2Exp", 0);
            DrCure_Exp[0][3] = sp.getInt("DrCh1_Idl3Exp", 0);
            DrCure_Exp[0][4] = sp.getInt("DrCh1_HoldExp", 0);

            DrCure_Exp[1][0] = sp.getInt("DrCh2_NormExp", 0);
            DrCure_Exp[1][1] = sp.getInt("DrCh2_Idl1Exp", 0);
            DrCure_Exp[1][2] = sp.getInt("DrCh2_Idl2Exp", 0);
            DrCure_Exp[1][3] = sp.getInt("DrCh2_Idl3Exp", 0);
            DrCure_Exp[1][4] = sp.getInt("DrCh2_HoldExp", 0);

            DrCure_Exp[2][0] = sp.getInt("DrCh2_NormExp", 0);
            DrCure_Exp[2][1] = sp.getInt("DrCh2_Idl1Exp", 0);
            DrCure_Exp[2][2] = sp.getInt("DrCh2_Idl2Exp", 0);
            DrCure_Exp[2][3] = sp.getInt("DrCh2_Idl3Exp", 0);
            DrCure_Exp[2][4] = sp.getInt("DrCh2_HoldExp", 0);

            DrCure_Exp[3][0] = sp.getInt("DrCh4_NormExp", 0);
            DrCure_Exp[3][1] = sp.getInt("DrCh4_Idl1Exp", 0);
            DrCure_Exp[3][2] = sp.getInt("DrCh4_Idl2Exp", 0);
            DrCure_Exp[3][3] = sp.getInt("DrCh4_Idl3Exp", 0);
            DrCure_Exp[3][4] = sp.getInt("DrCh4_HoldExp", 0);

            // スロットルカーブ
            ThMix_Data = sp.getInt("ThMix_Data", 0);
            ThSw_Data = sp.getInt("ThSw_Data", 0);
            ThPosi_Data = sp.getInt("ThPosi_Data", 2);

            // The indices are reversed compared with DrCure_Rate. Here the first index is the
            // curve point (0 to 6) and the second is the condition (0 Norm to 4 Hold).
            ThPoint_Buff[0][0] = sp.getInt("ThPoint_NormData1", 0);
            // The Norm defaults step from 0 to 100 in roughly equal sixths: 0, 16, 33, 50, 67, 84,
            // 100.
            ThPoint_Buff[1][0] = sp.getInt("ThPoint_NormData2", 16);
            ThPoint_Buff[2][0] = sp.getInt("ThPoint_NormData3", 33);
            ThPoint_Buff[3][0] = sp.getInt("ThPoint_NormData4", 50);
            ThPoint_Buff[4][0] = sp.getInt("ThPoint_NormData5", 67);
            ThPoint_Buff[5][0] = sp.getInt("ThPoint_NormData6", 84);
            ThPoint_Buff[6][0] = sp.getInt("ThPoint_NormData7", 100);

            ThPoint_Buff[0][1] = sp.getInt("ThPoint_Idl1Data1", 0);
            ThPoint_Buff[1][1] = sp.getInt("ThPoint_Idl1Data2", 16);
            ThPoint_Buff[2][1] = sp.getInt("ThPoint_Idl1Data3", 33);
            ThPoint_Buff[3][1] = sp.getInt("ThPoint_Idl1Data4", 50);
            ThPoint_Buff[4][1] = sp.getInt("ThPoint_Idl1Data5", 67);
            ThPoint_Buff[5][1] = sp.getInt("ThPoint_Idl1Data6", 84);
            ThPoint_Buff[6][1] = sp.getInt("ThPoint_Idl1Data7", 100);

            ThPoint_Buff[0][2] = sp.getInt("ThPoint_Idl2Data1", 0);
            ThPoint_Buff[1][2] = sp.getInt("ThPoint_Idl2Data2", 16);
            ThPoint_Buff[2][2] = sp.getInt("ThPoint_Idl2Data3", 33);
            ThPoint_Buff[3][2] = sp.getInt("ThPoint_Idl2Data4", 50);
            ThPoint_Buff[4][2] = sp.getInt("ThPoint_Idl2Data5", 67);
            ThPoint_Buff[5][2] = sp.getInt("ThPoint_Idl2Data6", 84);
            ThPoint_Buff[6][2] = sp.getInt("ThPoint_Idl2Data7", 100);

            ThPoint_Buff[0][3] = sp.getInt("ThPoint_Idl3Data1", 0);
            ThPoint_Buff[1][3] = sp.getInt("ThPoint_Idl3Data2", 16);
            ThPoint_Buff[2][3] = sp.getInt("ThPoint_Idl3Data3", 33);
            ThPoint_Buff[3][3] = sp.getInt("ThPoint_Idl3Data4", 50);
            ThPoint_Buff[4][3] = sp.getInt("ThPoint_Idl3Data5", 67);
            ThPoint_Buff[5][3] = sp.getInt("ThPoint_Idl3Data6", 84);
            ThPoint_Buff[6][3] = sp.getInt("ThPoint_Idl3Data7", 10);

            ThPoint_Buff[0][4] = sp.getInt("ThPoint_HoldData1", 0);
            ThPoint_Buff[1][4] = sp.getInt("ThPoint_HoldData2", 16);
            ThPoint_Buff[2][4] = sp.getInt("ThPoint_HoldData3", 33);
            ThPoint_Buff[3][4] = sp.getInt("ThPoint_HoldData4", 50);
            ThPoint_Buff[4][4] = sp.getInt("ThPoint_HoldData5", 67);
            ThPoint_Buff[5][4] = sp.getInt("ThPoint_HoldData6", 84);
            ThPoint_Buff[6][4] = sp.getInt("ThPoint_HoldData7", 10);

            // ピッチカーブ
            PitMix_Data = sp.getInt("PitMix_Data", 0);
            PitSw_Data = sp.getInt("PitSw_Data", 0);
            PitPosi_Data = sp.getInt("PitPosi_Data", 2);

            // The point and condition indices follow the same layout as ThPoint_Buff. The pitch
            // defaults run from 0 to 200 with 100 at the fourth point.
            PitPoint_Buff[0][0] = sp.getInt("PitPoint_NormData1", 0);
            PitPoint_Buff[1][0] = sp.getInt("PitPoint_NormData2", 50);
            PitPoint_Buff[2][0] = sp.getInt("PitPoint_NormData3", 75);
            PitPoint_Buff[3][0] = sp.getInt("PitPoint_NormData4", 100);
            PitPoint_Buff[4][0] = sp.getInt("PitPoint_NormData5", 125);
            PitPoint_Buff[5][0] = sp.getInt("PitPoint_NormData6", 150);
            PitPoint_Buff[6][0] = sp.getInt("PitPoint_NormData7", 200);

            PitPoint_Buff[0][1] = sp.getInt("PitPoint_Idl1Data1", 0);
            PitPoint_Buff[1][1] = sp.getInt("PitPoint_Idl1Data2", 50);
            PitPoint_Buff[2][1] = sp.getInt("PitPoint_Idl1Data3", 75);
            PitPoint_Buff[3][1] = sp.getInt("PitPoint_Idl1Data4", 100);
            PitPoint_Buff[4][1] = sp.getInt("PitPoint_Idl1Data5", 125);
            PitPoint_Buff[5][1] = sp.getInt("PitPoint_Idl1Data6", 150);
            PitPoint_Buff[6][1] = sp.getInt("PitPoint_Idl1Data7", 200);

            PitPoint_Buff[0][2] = sp.getInt("PitPoint_Idl2Data1", 0);
            PitPoint_Buff[1][2] = sp.getInt("PitPoint_Idl2Data2", 50);
            PitPoint_Buff[2][2] = sp.getInt("PitPoint_Idl2Data3", 75);
            PitPoint_Buff[3][2] = sp.getInt("PitPoint_Idl2Data4", 100);
            PitPoint_Buff[4][2] = sp.getInt("PitPoint_Idl2Data5", 125);
            PitPoint_Buff[5][2] = sp.getInt("PitPoint_Idl2Data6", 150);
            PitPoint_Buff[6][2] = sp.getInt("PitPoint_Idl2Data7", 200);

            PitPoint_Buff[0][3] = sp.getInt("PitPoint_Idl3Data1", 0);
            PitPoint_Buff[1][3] = sp.getInt("PitPoint_Idl3Data2", 50);
            PitPoint_Buff[2][3] = sp.getInt("PitPoint_Idl3Data3", 75);
            PitPoint_Buff[3][3] = sp.getInt("PitPoint_Idl3Data4", 100);
            PitPoint_Buff[4][3] = sp.getInt("PitPoint_Idl3Data5", 125);
            PitPoint_Buff[5][3] = sp.getInt("PitPoint_Idl3Data6", 150);
            PitPoint_Buff[6][3] = sp.getInt("PitPoint_Idl3Data7", 200);

            PitPoint_Buff[0][4] = sp.getInt("PitPoint_HoldData1", 0);
            PitPoint_Buff[1][4] = sp.getInt("PitPoint_HoldData2", 50);
            PitPoint_Buff[2][4] = sp.getInt("PitPoint_HoldData3", 75);
            PitPoint_Buff[3][4] = sp.getInt("PitPoint_HoldData4", 100);
            PitPoint_Buff[4][4] = sp.getInt("PitPoint_HoldData5", 125);
            PitPoint_Buff[5][4] = sp.getInt("PitPoint_HoldData6", 150);
            PitPoint_Buff[6][4] = sp.getInt("PitPoint_HoldData7", 200);


            // スワッシュ設定
            Swash_Data =sp.getInt("Swash_Data", 0);

            // スワッシュAFR設定
            SwashAFR[0] =sp.getInt("Swash_AileData", 150);
            SwashAFR[1] =sp.getInt("Swash_ElevData", 150);
            SwashAFR[2] =sp.getInt("Swash_PitcData", 150);

            // トリム設定
            Trim_StepData1 = sp.getInt("Trim_StepData1", 2);
            Trim_StepData2 = sp.getInt("Trim_StepData2", 2);
            Trim_StepData3 = sp.getInt("Trim_StepData3", 2);
            Trim_StepData4 = sp.getInt("Trim_StepData4", 2);
            Trim_SwData1 = sp.getInt("Trim_SwData1", 1);
            Trim_SwData2 = sp.getInt("Trim_SwData2", 1);
            Trim_SwData3 = sp.getInt("Trim_SwData3", 1);
            Trim_SwData4 = sp.getInt("Trim_SwData4", 1);
            Trim_StatusData1 = sp.getInt("Trim_StatusData1", 0);
            Trim_StatusData2 = sp.getInt("Trim_StatusData2", 0);
            Trim_StatusData3 = sp.getInt("Trim_StatusData3", 0);
            Trim_StatusData4 = sp.getInt("Trim_StatusData4", 0);

            //モードEの条件(E-1)
            HoldRate_Data = sp.getInt("HoldRate_Data", 0);

            CutMix_Data = sp.getInt("CutMix_Data", 0);
            CutRate_Data = sp.getInt("CutRate_Data", 0);
            CutThr_Data = sp.getInt("CutThr_Data", 0);
            CutSw_Data = sp.getInt("CutSw_Data", 0);
            CutPosi_Data = sp.getInt("CutPosi_Data", 0);

            IdleMix_Data = sp.getInt("IdleMix_Data", 0);
            IdleRate_Data = sp.getInt("IdleRate_Data", 0);
            IdleSw_Data = sp.getInt("IdleSw_Data", 0);
            IdlePosi_Data = sp.getInt("IdlePosi_Data", 0);

            GyroNorm_AVC = sp.getInt("GyroNorm_AVC", 100);
            GyroIdle1_AVC = sp.getInt("GyroIdle1_AVC", 100);
            GyroIdle2_AVC = sp.getInt("GyroIdle2_AVC", 100);
            GyroIdle3_AVC = sp.getInt("GyroIdle3_AVC", 100);
            GyroHold_AVC = sp.getInt("GyroHold_AVC", 100);

            HoldMode_Data = sp.getInt("HoldMode_Data", 0);

        } else {
            // The marker is set here because the stored one was missing or did not match. RestData
            // then supplies all the other values.
            First_Data = 870;
            //データが初期化されていなければ再セット
            RestData();
        }
        // 値に無理があるところは修正
        LimitAllData();

    }

    // ********************************************************************************
    // 画面の値を読み込んで保存
    private void ShareData() {
        // The screen values are read before limiting. This ensures anything out of range is
        // corrected before it is stored.
        ReadUIdata();
        // 値に無理があるところは修正
        LimitAllData();
        // This runs last, so only the values that LimitAllData has already adjusted are written.
        putIntData();
    }
}
