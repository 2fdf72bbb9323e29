package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ScrollView;

/**
 * Holds per-model settings and serializes them into four fixed-length text records led by "S",
 * "G", "H" and "I". It also keeps a draggable block and a ScrollView in step.
 */
public class AdvPitCureActivity extends Activity {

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
    /**
     * Four slots, but only index 0 is written into the records.
     */
    public int[] DrCure_SW = new int[4];
    public int[] DrCure_Posi = new int[4];
    /**
     * Not allocated at declaration. It must be assigned before IntegerToStr3 or IntegerToStr4
     * runs; they read rows 0..3 and columns 0..4 of DrCure_Rate, and rows 0..3, columns 0..2 of
     * DrCure_Exp.
     */
    public int[][] DrCure_Rate;
    public int[][] DrCure_Exp;
    String contextStr1;
    String contextStr2;
    String contextStr3;
    private MoveView mMoveView;                                        //位移1
    private SoderView mSoderView;                                //位移2
    ScrollView MenuScrollView;                            //滾輪
    public int MenuPosY;                                //卷軸現在位移
    public int MaxPosY;                                    //卷軸最大位移
    public int dataY;                                //卷軸現在位移(要從上次卷軸轉換)
    public int LastY;                                    //卷軸上次位移
    public int OfftY;                                    //卷軸移動位移
    public int screenY;                                    //塊現在位移
    public int MaxMovY;                                //塊上最大限制位移
    public int MinMovY;                                //塊下最小限制位移
    public int movFlag;                                //1以上：塊被拖動中。2：拖動結束，處理後歸零
    public int soderFlag;                                //1以上：依卷軸位置移動塊，累計到3後歸零
    public int ThMix_Data;

    /**
     * Either the scroll view follows a dragged block, or the block follows the scroll position;
     * the last block offset is saved each time.
     */
    public void MoveView_SetSoder() {
        // Dragging takes precedence. While movFlag is 1 or more the scroll view follows the block,
        // and the scroll-following branch does not run even if soderFlag is set.
        if ((movFlag = mMoveView.GetFlagMoveView()) >= 1) {
            MaxMovY = mMoveView.MaxMoveView();
            MinMovY = mMoveView.MinMoveView();
            screenY = mMoveView.screenYMoveView();
            // While dragging, the block offset from MinMovY over its travel is scaled to MaxPosY.
            // For example, MinMovY 100, MaxMovY 500, screenY 300 and MaxPosY 1000 give
            // 1000*200/400 = 500. Multiplying before dividing keeps integer precision. MaxMovY
            // must differ from MinMovY.
            MenuPosY = MaxPosY * (screenY - MinMovY) / (MaxMovY - MinMovY);
            MenuScrollView.scrollTo(0, MenuPosY);
            // 2 marks the end of a drag. Clearing it and sending 0 back to the view stops the next
            // call from treating the block as still being dragged.
            if (movFlag == 2) {
                movFlag = 0;
                mMoveView.SendFlagMoveView(movFlag);
            }
            // LastY is stored relative to MinMovY, the same base as dataY, so the scroll-driven
            // branch can diff against it. It is kept under "LastY" in "sp_demo", and commit()
            // writes synchronously.
            LastY = screenY - MinMovY;
            SharedPreferences sp = this.getSharedPreferences("sp_demo", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();        //Editor 接口定义 从SharedPreferences 修改和批量更新值的接口
            editor.putInt("LastY", LastY);
            editor.commit();

            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        } else if (soderFlag >= 1) {
            MaxMovY = mMoveView.MaxMoveView();
            MinMovY = mMoveView.MinMoveView();
            screenY = mMoveView.screenYMoveView();
            // This is the inverse mapping. Travel 400, MenuPosY 500 and MaxPosY 1000 give 200.
            // MaxPosY must be nonzero. The clamp to 0..travel keeps an overscrolled view from
            // pushing the block past its limits.
            dataY = (MaxMovY - MinMovY) * MenuPosY / MaxPosY;
            if (dataY < 0)
                dataY = 0;
            else if (dataY > (MaxMovY - MinMovY))
                dataY = MaxMovY - MinMovY;

            // offsetTopAndBottom moves relative to the current place, so only the change since the
            // last pass is applied. LastY must therefore hold the last applied offset from
            // MinMovY.
            OfftY = dataY - LastY;

            // A block already outside its limits is snapped back to the nearest limit, and this
            // pass's OfftY is dropped. LastY still becomes dataY below.
            if (screenY >= MinMovY && screenY <= MaxMovY) {
                mMoveView.offsetTopAndBottom(OfftY);    //對該view進行上下偏移
            } else if (screenY < MinMovY) {
                mMoveView.offsetTopAndBottom(MinMovY - screenY);
            } else if (screenY > MaxMovY) {
                mMoveView.offsetTopAndBottom(MaxMovY - screenY);
            }

            LastY = dataY;
            SharedPreferences sp = this.getSharedPreferences("sp_demo", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();        //Editor 接口定义 从SharedPreferences 修改和批量更新值的接口
            editor.putInt("LastY", LastY);
            editor.commit();    //编辑修改结束提交

            // A caller sets 1, this pass makes it 2, and the next makes it 3 and resets it to 0.
            // The block therefore follows the scroll view for two calls per trigger.
            soderFlag++;
            if (soderFlag >= 3)
                soderFlag = 0;

            mMoveView.DisMoveView();
            mSoderView.DisMoveView();
        }
    }

    /**
     * Builds the "S" record and puts it in place of the first 80 characters of contextStr1. Field
     * order and widths define the layout.
     */
    public void IntegerToStr1() {    //檔案數據I轉微String
        String strBase = "S";
        // Decimal fields take one character each, so they must stay 0..9. A negative value would
        // add a "-" and shift every later field.
        String strQ = Integer.toString(CH1_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH2_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH3_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH4_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH5_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH6_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH7_REVData);
        strBase = strBase + strQ;
        strQ = Integer.toString(CH8_REVData);
        strBase = strBase + strQ;
        // Hex fields are offset so each stays two lowercase digits, which holds only while value
        // plus offset is in 16..255. With +120 that allows -104..135. Subtrim 0 gives "78" and
        // -100 gives "14".
        strQ = Integer.toHexString(SUBTRIM_Value01 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SUBTRIM_Value02 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SUBTRIM_Value03 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SUBTRIM_Value04 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SUBTRIM_Value05 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SUBTRIM_Value06 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SUBTRIM_Value07 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SUBTRIM_Value08 + 120);
        strBase = strBase + strQ;
        // Adding 16 makes 0 encode as "10", the smallest two-digit hex value, so values 0..239
        // fit. The default 96 gives "70".
        strQ = Integer.toHexString(EPAL_Value01 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value02 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value03 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value04 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value05 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value06 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value07 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAL_Value08 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value01 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value02 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value03 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value04 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value05 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value06 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value07 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(EPAR_Value08 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value01 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value02 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value03 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value04 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value05 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value06 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value07 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(FS_Value08 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toString(AUXCH5_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(AUXCH6_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(AUXCH7_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(AUXCH8_Data);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(VoltAlarm + 16);
        strBase = strBase + strQ;

        // Written one-based, so the default 1 gives "2". STKMODE_Data must stay 0..8 to keep one
        // digit.
        int STKMODE = STKMODE_Data + 1;
        strQ = Integer.toString(STKMODE);
        strBase = strBase + strQ;

        // The record built above is always 80 characters while every field keeps its width: "S" 1,
        // eight REV digits 8, four groups of eight two-digit hex values 64, four AUX digits 4,
        // VoltAlarm 2, STKMODE 1. contextStr1 must be at least 80 characters long. replace() swaps
        // every occurrence of that prefix text, not only the one at index 0.
        String strQ1 = contextStr1.substring(0, 80);
        contextStr1 = contextStr1.replace(strQ1, strBase);
    }

    /**
     * Builds the "G" record over the first 77 characters of contextStr2.
     */
    public void IntegerToStr2() {    //檔案數據I轉微String
        String strBase = "G";

        String strQ = Integer.toString(ATTICH_Data);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data1 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data2 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data3 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data4 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data5 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ATTI_Data6 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toString(ELEMIX_Data);
        strBase = strBase + strQ;
        // The record order is 1, 5, 2, 6, 3, 4, not numeric order. 100 encodes as "dc" and -100 as
        // "14".
        strQ = Integer.toHexString(ELE_Data1 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data5 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data2 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data6 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data3 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ELE_Data4 + 120);
        strBase = strBase + strQ;
        strQ = Integer.toString(VMIX_Data);
        strBase = strBase + strQ;
        // Adding 116 keeps -100..139 at two digits. 50 gives "a6" and -50 gives "42".
        strQ = Integer.toHexString(V_Data1 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(V_Data2 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(V_Data3 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(V_Data4 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toString(6);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value01 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value02 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value03 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value04 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value05 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value06 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value07 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DELAY_Value08 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toString(DrCure_Mix);
        strBase = strBase + strQ;
        strQ = Integer.toString(DrCure_Ch);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrUp_Data + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrDown_Data + 16);
        strBase = strBase + strQ;

        // Grouped by kind across mixes 01 and 02 (the Data2 pair, then Data3, then Data1), not by
        // mix.
        strQ = Integer.toHexString(PRM01_Data2 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM02_Data2 + 116);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(PRM01_Data3 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM02_Data3 + 116);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(PRM01_Data1 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM02_Data1 + 116);
        strBase = strBase + strQ;

        strQ = Integer.toString(PRMMAS01_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMMAS02_Data);
        strBase = strBase + strQ;

        strQ = Integer.toString(PRMSLA01_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMSLA02_Data);
        strBase = strBase + strQ;

        strQ = Integer.toString(PRMMIX01_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMMIX02_Data);
        strBase = strBase + strQ;

        // 77 characters: "G" 1, ATTICH 1, ATTI 12, ELEMIX 1, ELE 12, VMIX 1, V 8, the constant "6"
        // 1, DELAY 16, DrCure_Mix and DrCure_Ch 2, DrUp and DrDown 4, six PRM values 12, and the
        // MAS, SLA and MIX digits 6.
        String strQ2 = contextStr2.substring(0, 77);
        contextStr2 = contextStr2.replace(strQ2, strBase);
    }

    /**
     * Builds the "H" record over the first 76 characters of contextStr3.
     */
    public void IntegerToStr3() {    //檔案數據I轉微String
        String strBase = "H";

        String strQ = Integer.toHexString(DrCure_Rate[0][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[1][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[2][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[3][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[0][2] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[1][2] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[2][2] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[3][2] + 16);
        strBase = strBase + strQ;

        strQ = Integer.toString(PRMMIX03_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMMAS03_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMSLA03_Data);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(PRM03_Data1 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM03_Data2 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM03_Data3 + 116);
        strBase = strBase + strQ;

        strQ = Integer.toString(PRMMIX04_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMMAS04_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(PRMSLA04_Data);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(PRM04_Data1 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM04_Data2 + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(PRM04_Data3 + 116);
        strBase = strBase + strQ;

        strQ = Integer.toString(ThMix_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(ThPosi_Data);
        strBase = strBase + strQ;


        strQ = Integer.toHexString(ThPoint_Buff[0][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[1][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[2][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[3][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[4][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[5][0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(ThPoint_Buff[6][0] + 16);
        strBase = strBase + strQ;


        strQ = Integer.toString(DrCure_Posi[0]);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(DrCure_Exp[0][0] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[1][0] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[2][0] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[3][0] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[0][2] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[1][2] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[2][2] + 116);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Exp[3][2] + 116);
        strBase = strBase + strQ;

        // Three decimal digits, hundreds first, keep the width fixed. 110 gives "110", 5 gives
        // "005", and 1234 keeps only "234".
        strQ = Integer.toString((extValarm_IntTx / 100) % 10);
        strBase = strBase + strQ;

        strQ = Integer.toString((extValarm_IntTx / 10) % 10);
        strBase = strBase + strQ;

        strQ = Integer.toString(extValarm_IntTx % 10);
        strBase = strBase + strQ;

        // The default -100 encodes as "14".
        strQ = Integer.toHexString(rssiValarm_Data + 120);
        strBase = strBase + strQ;

        strQ = Integer.toString(DrCure_SW[0]);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(rxValarm_IntRx + 16);
        strBase = strBase + strQ;

        // 76 characters: "H" 1, DrCure_Rate columns 0 and 2 16, the mix 03 and 04 blocks 18, ThMix
        // and ThPosi 2, ThPoint_Buff rows 0..6 14, DrCure_Posi[0] 1, DrCure_Exp 16, extValarm 3,
        // rssi 2, DrCure_SW[0] 1, rxValarm 2.
        String strQ3 = contextStr3.substring(0, 76);
        contextStr3 = contextStr3.replace(strQ3, strBase);
    }

    /**
     * Builds the "I" record over the first 79 characters of contextStr4.
     */
    public void IntegerToStr4() {    //檔案數據I轉微String
        String strBase = "I";
        String strQ = Integer.toHexString(Trim_StatusData1 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StatusData2 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StatusData3 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StatusData4 + 16);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(Trim_StepData1 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StepData2 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StepData3 + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(Trim_StepData4 + 16);
        strBase = strBase + strQ;

        strQ = Integer.toString(Trim_SwData1);
        strBase = strBase + strQ;
        strQ = Integer.toString(Trim_SwData2);
        strBase = strBase + strQ;
        strQ = Integer.toString(Trim_SwData3);
        strBase = strBase + strQ;
        strQ = Integer.toString(Trim_SwData4);
        strBase = strBase + strQ;

        strQ = Integer.toString(HeliCondMix[0]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondMix[1]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondMix[2]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondMix[3]);
        strBase = strBase + strQ;

        strQ = Integer.toString(HeliCondSw[0]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondSw[1]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondSw[2]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondSw[3]);
        strBase = strBase + strQ;

        strQ = Integer.toString(HeliCondPosi[0]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondPosi[1]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondPosi[2]);
        strBase = strBase + strQ;
        strQ = Integer.toString(HeliCondPosi[3]);
        strBase = strBase + strQ;

        strQ = Integer.toString(GyroMix_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(GyroSw_Data);
        strBase = strBase + strQ;
        strQ = Integer.toString(GyroMode_Data);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(GyroNorm_Data + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(GyroIdle1_Data + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(GyroIdle2_Data + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(GyroIdle3_Data + 16);
        strBase = strBase + strQ;

        strQ = Integer.toString(Swash_Data);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SwashAFR[0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SwashAFR[0] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(SwashAFR[0] + 16);
        strBase = strBase + strQ;

        // These two values are also written into the H record.
        strQ = Integer.toString(DrCure_SW[0]);
        strBase = strBase + strQ;
        strQ = Integer.toString(DrCure_Posi[0]);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(DrCure_Rate[0][1] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[1][1] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[2][1] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[3][1] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[0][3] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[1][3] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[2][3] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[3][3] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[0][4] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[1][4] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[2][4] + 16);
        strBase = strBase + strQ;
        strQ = Integer.toHexString(DrCure_Rate[3][4] + 16);
        strBase = strBase + strQ;

        strQ = Integer.toHexString(DrCure_Exp[0][1] + 116);
        strBase = strBase + strQ;

        // 79 characters: "I" 1, trim status and step 16, four Trim_Sw digits 4, three HeliCond
        // groups 12, gyro mix, switch and mode 3, four gyro values 8, Swash 1, SwashAFR 6, DrCure
        // SW and Posi 2, DrCure_Rate columns 1, 3 and 4 24, DrCure_Exp[0][1] 2.
        String strQ4 = contextStr4.substring(0, 79);
        contextStr4 = contextStr4.replace(strQ4, strBase);
    }
}
