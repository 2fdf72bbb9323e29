package com.quavirio.T8ST8FB;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Holds the whole model setup as public fields. The nested listeners write the throttle cut, idle
 * and hold choices straight into them.
 */
public class AdvThrSetActivity extends Activity {

    /**
     * These defaults are repeated in RestData. Change both together, or a fresh screen and a reset
     * will disagree. Channel 3 differs from the others: it defaults to reversed with failsafe 0.
     */
    public int CH1_REVData = 0;         // 通道反相
    public int CH2_REVData = 0;
    public int CH3_REVData = 1;
    public int CH4_REVData = 0;
    public int CH5_REVData = 0;
    public int CH6_REVData = 0;
    public int CH7_REVData = 0;
    public int CH8_REVData = 0;
    public int SUBTRIM_Value01 = 0;      //中立点
    public int SUBTRIM_Value02 = 0;
    public int SUBTRIM_Value03 = 0;
    public int SUBTRIM_Value04 = 0;
    public int SUBTRIM_Value05 = 0;
    public int SUBTRIM_Value06 = 0;
    public int SUBTRIM_Value07 = 0;
    public int SUBTRIM_Value08 = 0;
    public int EPAL_Value01 = 96;         //行程-
    public int EPAL_Value02 = 96;
    public int EPAL_Value03 = 96;
    public int EPAL_Value04 = 96;
    public int EPAL_Value05 = 96;
    public int EPAL_Value06 = 96;
    public int EPAL_Value07 = 96;
    public int EPAL_Value08 = 96;
    public int EPAR_Value01 = 96;         //行程+
    public int EPAR_Value02 = 96;
    public int EPAR_Value03 = 96;
    public int EPAR_Value04 = 96;
    public int EPAR_Value05 = 96;
    public int EPAR_Value06 = 96;
    public int EPAR_Value07 = 96;
    public int EPAR_Value08 = 96;
    public int FS_Value01 = 50;       // 故障保护
    public int FS_Value02 = 50;
    public int FS_Value03 = 0;
    public int FS_Value04 = 50;
    public int FS_Value05 = 50;
    public int FS_Value06 = 50;
    public int FS_Value07 = 50;
    public int FS_Value08 = 50;
    public int DELAY_Value01 = 100;       // 延时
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
    public int AUXCH1_Data = 6;       //AUX1-CH9
    public int AUXCH2_Data = 7;       //AUX2-CH10
    public int AUXCH3_Data = 8;       //AUX3-CH11
    public int AUXCH4_Data = 9;       //AUX4-CH12
    public int AUXCH5_Data = 1;       //AUX5-CH6
    public int AUXCH6_Data = 3;       //AUX6-CH8
    public int AUXCH7_Data = 0;       //AUX7-CH1
    public int AUXCH8_Data = 2;
    public int VoltAlarm = 37;    // 电压阈值
    public int rxValarm_IntRx = 40;
    public int extValarm_IntTx = 110;
    public int rssiValarm_Data = -100;
    public double Valarm_Data = 0;
    public int STKMODE_Data = 1;
    public int Version_Data = 870;
    public int PRMMIX01_Data = 0;         //P1混控开关
    public int PRMMAS01_Data = 0;        //P1 混控通道
    public int PRMSLA01_Data = 3;         //P1从机通道
    public int PRM01_Data1 = 0;           //P1 比率 处方一
    public int PRM01_Data2 = 0;           //P1 全局模式 处方一
    public int PRM01_Data3 = 0;           //P1 “位置点”确定 处方一
    public int PRMMIX02_Data = 0;         //P2混控开关
    public int PRMMAS02_Data = 1;          //P2混控通道
    public int PRMSLA02_Data = 5;          //P2 从机通道
    public int PRM02_Data1 = 0;            //P2 比率
    public int PRM02_Data2 = 0;            //P2 全局模式
    public int PRM02_Data3 = 0;           //P2 “位置点”确定
    public int PRMMIX03_Data = 0;          //P3混控开关
    public int PRMMAS03_Data = 0;         //P3 混控通道
    public int PRMSLA03_Data = 3;        //P3 从机通道
    public int PRM03_Data1 = 0;          //P3 比率
    public int PRM03_Data2 = 0;          //P3 全局模式
    public int PRM03_Data3 = 0;          //P3 “位置点”确定
    public int PRMMIX04_Data = 0;          //P4混控开关
    public int PRMMAS04_Data = 1;         //P4主机通道
    public int PRMSLA04_Data = 5;         //P4从机通道
    public int PRM04_Data1 = 0;           //P4比率
    public int PRM04_Data2 = 0;           //P4全局模式
    public int AdvPage_Num = 0;          //页
    /**
     * These fields have no initializer and start at 0. RestData later sets HoldRate_Data to 50 and
     * CutThr_Data to 5.
     */
    public int HoldRate_Data;          // 怠速切入缓慢
    public int HoldMode_Data;
    public int CutMix_Data;           // 油门切断混控开关
    public int CutRate_Data;          // 油门切断速率
    public int CutThr_Data;           // 油门切断油门位置
    public int CutSw_Data;            // 油门切断开关
    public int CutPosi_Data;       // 油门切断位置点
    public int IdleMix_Data;          // 怠速混控开关
    public int IdleRate_Data;         // 怠速油门曲线
    public int IdleSw_Data;          // 怠速开关
    public int IdlePosi_Data;     // 怠速位置点
    String contextStr1;
    String contextStr2;
    String contextStr3;
    String contextStr4;
    String contextStr5;
    String contextStr6;
    String contextStr7;
    public String savefileStr;

    private void ConnectDialog()
    {
        Resources resources = this.getResources();
        String connectTitle =resources.getString(R.string.con_title);
        String connectMsg =resources.getString(R.string.con_centent);
        String connectGre =resources.getString(R.string.con_gree);
        String connectDis =resources.getString(R.string.con_disgr);
        // Each call replaces alertDialog, so closeDialog can reach only the most recent dialog.
        // The dialog is not cancelable, so back or an outside tap cannot close it. Both buttons
        // only cancel it and take no other action.
        alertDialog = new AlertDialog.Builder(AdvThrSetActivity.this)
                .setMessage(connectMsg)
                .setTitle(connectTitle)
                .setCancelable(false)
                .setPositiveButton(connectGre, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton(connectDis, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).create();

        alertDialog.show();
    }

    public void closeDialog() {
        // alertDialog is null when no dialog has been built yet; the isShowing check skips one
        // that is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void putDataToRxCountTextView(String strRx,String strTx)
    {
    }

    /**
     * Builds savefileStr from all settings and logs it; nothing is written to storage in this
     * method.
     */
    void SaveFileData()
    {
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();
        // The parts are joined in the fixed order 1 to 7, so every IntegerToStr call must run
        // before this line. A part still null is joined as the text "null".
        savefileStr=contextStr1+contextStr2+contextStr3+contextStr4+contextStr5+contextStr6+contextStr7;
        Log.d("savefileStrss", savefileStr);
    }

    /**
     * Puts every setting back to its default, including the HeliCond, gyro, dual-rate, curve,
     * swash and trim values, then hands the result on through putIntData.
     */
    private void RestData()
    {
        CH1_REVData = 0;
        CH2_REVData = 0;
        CH3_REVData = 1;
        CH4_REVData = 0;
        CH5_REVData = 0;
        CH6_REVData = 0;
        CH7_REVData = 0;
        CH8_REVData = 0;
        SUBTRIM_Value01 = 0;
        SUBTRIM_Value02 = 0;
        SUBTRIM_Value03 = 0;
        SUBTRIM_Value04 = 0;
        SUBTRIM_Value05 = 0;
        SUBTRIM_Value06 = 0;
        SUBTRIM_Value07 = 0;
        SUBTRIM_Value08 = 0;
        EPAL_Value01 = 96;
        EPAL_Value02 = 96;
        EPAL_Value03 = 96;
        EPAL_Value04 = 96;
        EPAL_Value05 = 96;
        EPAL_Value06 = 96;
        EPAL_Value07 = 96;
        EPAL_Value08 = 96;
        EPAR_Value01 = 96;
        EPAR_Value02 = 96;
        EPAR_Value03 = 96;
        EPAR_Value04 = 96;
        EPAR_Value05 = 96;
        EPAR_Value06 = 96;
        EPAR_Value07 = 96;
        EPAR_Value08 = 96;
        FS_Value01 = 50;
        FS_Value02 = 50;
        FS_Value03 = 0;
        FS_Value04 = 50;
        FS_Value05 = 50;
        FS_Value06 = 50;
        FS_Value07 = 50;
        FS_Value08 = 50;
        DELAY_Value01 = 100;
        DELAY_Value02 = 100;
        DELAY_Value03 = 100;
        DELAY_Value04 = 100;
        DELAY_Value05 = 100;
        DELAY_Value06 = 100;
        DELAY_Value07 = 100;
        DELAY_Value08 = 100;
        ATTICH_Data = 4;
        ATTI_Data1 = 14;
        ATTI_Data2 = 29;
        ATTI_Data3 = 44;
        ATTI_Data4 = 56;
        ATTI_Data5 = 69;
        ATTI_Data6 = 88;
        ELEMIX_Data = 0;
        ELE_Data1 = 100;
        ELE_Data2 = 100;
        ELE_Data3 = 100;
        ELE_Data4 = -100;
        ELE_Data5 = 100;
        ELE_Data6 = 100;
        VMIX_Data = 0;
        V_Data1 = 50;
        V_Data2 = -50;
        V_Data3 = 50;
        V_Data4 = 50;
        AUXCH1_Data = 6;
        AUXCH2_Data = 7;
        AUXCH3_Data = 8;
        AUXCH4_Data = 9;
        AUXCH5_Data = 1;
        AUXCH6_Data = 3;
        AUXCH7_Data = 0;
        AUXCH8_Data = 2;
        VoltAlarm = 37;
        // The division is in floating point: VoltAlarm 37 gives Valarm_Data 3.7, where the integer
        // division 37/10 would give 3.
        Valarm_Data = VoltAlarm/10.0;
        rxValarm_IntRx = 40;
        extValarm_IntTx = 110;
        rssiValarm_Data = -100;
        STKMODE_Data = 1;
        Version_Data = 870;
        PRMMIX01_Data=0;       //P1混控开关
        PRMMAS01_Data=0;       //P1 混控通道
        PRMSLA01_Data=3;       //P1从机通道
        PRM01_Data1=0;         //P1 比率
        PRM01_Data2=0;         //P1 全局模式
        PRM01_Data3=0;         //P1 “位置点”确定
        PRMMIX02_Data=0;       //P2混控开关
        PRMMAS02_Data=1;       //P2主机通道
        PRMSLA02_Data=5;     //P2 从机通道
        PRM02_Data1=0;         //P2 比率
        PRM02_Data2=0;         //P2 全局模式
        PRM02_Data3=0;         //P2 “位置点”确定
        PRMMIX03_Data=0;       //P3混控开关
        PRMMAS03_Data=0;       //P3 混控通道
        PRMSLA03_Data=3;       //P3 从机通道
        PRM03_Data1=0;         //P3 比率
        PRM03_Data2=0;         //P3 全局模式
        PRM03_Data3=0;         //P3 “位置点”确定
        PRMMIX04_Data=0;       //P4混控开关
        PRMMAS04_Data=1;       //P4主机通道
        PRMSLA04_Data=5;       //P4从机通道
        PRM04_Data1=0;         //P4比率
        PRM04_Data2=0;         //P4全局模式
        PRM04_Data3=0; 			   //P4位置点

        // Index 3 of the HeliCond arrays is the one the Hold listeners below write. It resets to
        // mix 0, switch 1, position 2.
        HeliCondMix [0]=0;  HeliCondMix [1]=0; HeliCondMix [2]=0; HeliCondMix [3]=0;
        HeliCondSw  [0]=0;  HeliCondSw   [1]=0; HeliCondSw   [2]=1; HeliCondSw   [3]=1;
        HeliCondPosi[0]=1;  HeliCondPosi [1]=2; HeliCondPosi [2]=1; HeliCondPosi [3]=2;
        AdvPage_Num=0;

        GyroStatus_Data = 0;
        GyroMix_Data    = 0;
        GyroSw_Data     = 0;
        GyroMode_Data   = 0;
        GyroNorm_Data   = 0;
        GyroIdle1_Data  = 0;
        GyroIdle2_Data  = 0;
        GyroIdle3_Data  = 0;
        GyroHold_Data   = 0;

        DrUp_Data       = 100;     // DR俯仰控制
        DrDown_Data     = 100;     // DR滚转控制
        DrCure_Mix      = 0;       // DR曲线开关
        DrCure_Ch       = 0;       // DR曲线编辑
        DrCure_SW[0] = 0; DrCure_SW[1] = 0; DrCure_SW[2] = 0; DrCure_SW[3] = 0;
        DrCure_Posi[0] = 0; DrCure_Posi[1] = 0; DrCure_Posi[2] = 0; DrCure_Posi[3] = 0;
        DrCure_Rate[0][0] = 100; DrCure_Rate[0][1] = 100; DrCure_Rate[0][2] = 100; DrCure_Rate[0][3] = 100; DrCure_Rate[0][4] = 100;
        DrCure_Rate[1][0] = 100; DrCure_Rate[1][1] = 100; DrCure_Rate[1][2] = 100; DrCure_Rate[1][3] = 100; DrCure_Rate[1][4] = 100;
        DrCure_Rate[2][0] = 100; DrCure_Rate[2][1] = 100; DrCure_Rate[2][2] = 100; DrCure_Rate[2][3] = 100; DrCure_Rate[2][4] = 100;
        DrCure_Rate[3][0] = 100; DrCure_Rate[3][1] = 100; DrCure_Rate[3][2] = 100; DrCure_Rate[3][3] = 100; DrCure_Rate[3][4] = 100;
        DrCure_Exp[0][0] = 0; DrCure_Exp[0][1] = 0; DrCure_Exp[0][2] = 0; DrCure_Exp[0][3] = 0; DrCure_Exp[0][4] = 0;
        DrCure_Exp[1][0] = 0; DrCure_Exp[1][1] = 0; DrCure_Exp[1][2] = 0; DrCure_Exp[1][3] = 0; DrCure_Exp[1][4] = 0;
        DrCure_Exp[2][0] = 0; DrCure_Exp[2][1] = 0; DrCure_Exp[2][2] = 0; DrCure_Exp[2][3] = 0; DrCure_Exp[2][4] = 0;
        DrCure_Exp[3][0] = 0; DrCure_Exp[3][1] = 0; DrCure_Exp[3][2] = 0; DrCure_Exp[3][3] = 0; DrCure_Exp[3][4] = 0;

        ThMix_Data = 0;
        ThSw_Data = 0;
        ThPosi_Data = 0;
        // Five throttle curves of seven points each are written, indices 0 to 6 by 0 to 4. Every
        // curve resets to the same straight line from 0 to 100 in steps of about one sixth, so
        // each step is 16 or 17.
        ThPoint_Buff[0][0] = 0; ThPoint_Buff[1][0] = 16; ThPoint_Buff[2][0] = 33; ThPoint_Buff[3][0] = 50; ThPoint_Buff[4][0] = 67; ThPoint_Buff[5][0] = 84; ThPoint_Buff[6][0] = 100;
        ThPoint_Buff[0][1] = 0; ThPoint_Buff[1][1] = 16; ThPoint_Buff[2][1] = 33; ThPoint_Buff[3][1] = 50; ThPoint_Buff[4][1] = 67; ThPoint_Buff[5][1] = 84; ThPoint_Buff[6][1] = 100;
        ThPoint_Buff[0][2] = 0; ThPoint_Buff[1][2] = 16; ThPoint_Buff[2][2] = 33; ThPoint_Buff[3][2] = 50; ThPoint_Buff[4][2] = 67; ThPoint_Buff[5][2] = 84; ThPoint_Buff[6][2] = 100;
        ThPoint_Buff[0][3] = 0; ThPoint_Buff[1][3] = 16; ThPoint_Buff[2][3] = 33; ThPoint_Buff[3][3] = 50; ThPoint_Buff[4][3] = 67; ThPoint_Buff[5][3] = 84; ThPoint_Buff[6][3] = 100;
        ThPoint_Buff[0][4] = 0; ThPoint_Buff[1][4] = 16; ThPoint_Buff[2][4] = 33; ThPoint_Buff[3][4] = 50; ThPoint_Buff[4][4] = 67; ThPoint_Buff[5][4] = 84; ThPoint_Buff[6][4] = 100;
        PitMix_Data = 0;
        PitSw_Data = 0;
        PitPosi_Data = 0;
        // Pitch points are not evenly spaced. The steps are 50, 25, 25, 25, 25, 50 from 0 to 200,
        // with 100 at the middle point, index 3.
        PitPoint_Buff[0][0] = 0; PitPoint_Buff[1][0] = 50; PitPoint_Buff[2][0] = 75; PitPoint_Buff[3][0] = 100; PitPoint_Buff[4][0] = 125; PitPoint_Buff[5][0] = 150; PitPoint_Buff[6][0] = 200;
        PitPoint_Buff[0][1] = 0; PitPoint_Buff[1][1] = 50; PitPoint_Buff[2][1] = 75; PitPoint_Buff[3][1] = 100; PitPoint_Buff[4][1] = 125; PitPoint_Buff[5][1] = 150; PitPoint_Buff[6][1] = 200;
        PitPoint_Buff[0][2] = 0; PitPoint_Buff[1][2] = 50; PitPoint_Buff[2][2] = 75; PitPoint_Buff[3][2] = 100; PitPoint_Buff[4][2] = 125; PitPoint_Buff[5][2] = 150; PitPoint_Buff[6][2] = 200;
        PitPoint_Buff[0][3] = 0; PitPoint_Buff[1][3] = 50; PitPoint_Buff[2][3] = 75; PitPoint_Buff[3][3] = 100; PitPoint_Buff[4][3] = 125; PitPoint_Buff[5][3] = 150; PitPoint_Buff[6][3] = 200;
        PitPoint_Buff[0][4] = 0; PitPoint_Buff[1][4] = 50; PitPoint_Buff[2][4] = 75; PitPoint_Buff[3][4] = 100; PitPoint_Buff[4][4] = 125; PitPoint_Buff[5][4] = 150; PitPoint_Buff[6][4] = 200;
        Swash_Data = 0;	  //螺旋桨类型
        SwashAFR[0] = 150; SwashAFR[1] = 150; SwashAFR[2] = 150;

        Trim_StepData1 = 2;			// 基本步进大小
        Trim_StepData2 = 2;			// 基本步进大小
        Trim_StepData3 = 2;			// 基本步进大小
        Trim_StepData4 = 2;			// 基本步进大小
        Trim_SwData1 = 1;			// 基本平衡微调开关
        Trim_SwData2 = 1;			// 基本平衡微调开关
        Trim_SwData3 = 1;			// 基本平衡微调开关
        Trim_SwData4 = 1;			// 基本平衡微调开关
        Trim_StatusData1 = 120;	 	// 基本微调状态控制
        Trim_StatusData2 = 120;	 	// 基本微调状态控制
        Trim_StatusData3 = 120;	 	// 基本微调状态控制
        Trim_StatusData4 = 120;	 	// 基本微调状态控制
        TrimFileFlag = 0;  			// 平衡微调参数读取标志位

        HoldRate_Data   = 50;  			// 怠速切入缓慢

        CutMix_Data   = 0;           // 油门切断混控开关
        CutRate_Data  = 0;  			// 油门切断速率
        CutThr_Data  = 5;  			// 油门切断油门位置
        CutSw_Data   = 0;   				// 油门切断开关
        CutPosi_Data = 0;         // 油门切断位置点
        IdleMix_Data   = 0;  			// 怠速混控开关
        IdleRate_Data    = 0;     		// 怠速油门曲线
        IdleSw_Data  = 0;   				// 怠速开关
        IdlePosi_Data = 0;        // 怠速位置点

        GyroNorm_AVC = 100;
        GyroIdle1_AVC = 100;
        GyroIdle2_AVC = 100;
        GyroIdle3_AVC = 100;
        GyroHold_AVC = 100;
        HoldMode_Data = 0;
        // putIntData runs only after every field above is reset, so whatever it reads from them
        // sees the defaults.
        putIntData();
    }

    private boolean bluePermission()
    {
        // The three Bluetooth runtime permissions are checked only above API 30. Older versions
        // return true without asking.
        if (Build.VERSION.SDK_INT >30) {
            if (ContextCompat.checkSelfPermission(AdvThrSetActivity.this, Manifest.permission.BLUETOOTH_SCAN)
                    != PackageManager.PERMISSION_GRANTED
                    ||  ContextCompat.checkSelfPermission(AdvThrSetActivity.this, Manifest.permission.BLUETOOTH_ADVERTISE)
                    != PackageManager.PERMISSION_GRANTED
                    ||ContextCompat.checkSelfPermission(AdvThrSetActivity.this, Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                // If any one permission is missing, all three are requested with request code 1.
                // The answer arrives later in a callback, so false means "not yet", and the caller
                // has to try again after the user responds.
                ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_ADVERTISE,Manifest.permission.BLUETOOTH_CONNECT}, 1);
                return false;
            } else {

                return true;
            }
        }
        else {
            return true;
        }
    }

    private void hideNavigationBar() {
        View decorView = getWindow().getDecorView();
        // IMMERSIVE_STICKY lets a swipe show the bars briefly and then hides them again. The
        // LAYOUT flags keep the content laid out as if the bars were hidden, so it does not jump
        // when they appear.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    private void ReadUIdata() {
    }

    /**
     * Each listener stores the spinner position as the value, so the stored number is the
     * zero-based index of the chosen item. Reordering a spinner's items changes what the stored
     * values mean. onNothingSelected keeps the previous value.
     */
    public class IdleSwSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            IdleSw_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    public class IdleRateSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            IdleRate_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    public class IdlePosiSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            IdlePosi_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }
    public class IdleMixSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            IdleMix_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }

   /**
    * Writes HeliCondSw[3] rather than a field of its own; HoldPosi and HoldMix do the same with
    * HeliCondPosi[3] and HeliCondMix[3].
    */
   public class HoldSwSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondSw[3] = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    public class HoldRateSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HoldRate_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    public class HoldPosiSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondPosi[3] = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }
    /**
     * HoldMode_Data is a plain field, unlike the other Hold values, and resets to 0.
     */
    public class HoldModeSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HoldMode_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }
    public class HoldMixSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            HeliCondMix[3] = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    /**
     * CutThr_Data takes the item index, so the reset value 5 selects the sixth item.
     */
    public class CutThrSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CutThr_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    public class CutSwSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CutSw_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }
    public class CutRateSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CutRate_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }
    public class CutPosiSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CutPosi_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }
    public class CutMixSelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            CutMix_Data = pos;
        }
        public void onNothingSelected(AdapterView<?> parent) {}
    }

}
