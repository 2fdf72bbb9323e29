package com.quavirio.T8ST8FB;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Settings screen that keeps every transmitter setup value in a public int field, resets them to
 * defaults, joins seven text parts into one save string, and maps trim spinners onto trim slots by
 * stick mode.
 */
public class AdvTrimActivity extends Activity {
    public  int   CutMix_Data;
    public  int   CutPosi_Data;
    public  int   CutRate_Data;
    public  int   CutSw_Data;
    public  int   CutThr_Data;
    public  int   HoldMode_Data;
    public  int   HoldRate_Data;
    public  int   IdleMix_Data;
    public  int   IdlePosi_Data;
    public  int   IdleRate_Data;
    public  int   IdleSw_Data;

    /**
     * RestData writes these same defaults back, so a default changed here must be changed there
     * too. CH3 alone starts at 1.
     */
    public int CH1_REVData      = 0;
    public int CH2_REVData      = 0;
    public int CH3_REVData      = 1;
    public int CH4_REVData      = 0;
    public int CH5_REVData      = 0;
    public int CH6_REVData      = 0;
    public int CH7_REVData      = 0;
    public int CH8_REVData      = 0;

    public int SUBTRIM_Value01	 = 0;
    public int SUBTRIM_Value02	 = 0;
    public int SUBTRIM_Value03	 = 0;
    public int SUBTRIM_Value04	 = 0;
    public int SUBTRIM_Value05	 = 0;
    public int SUBTRIM_Value06	 = 0;
    public int SUBTRIM_Value07	 = 0;
    public int SUBTRIM_Value08	 = 0;

    /**
     * The left and right end points both default to 96 on all eight channels, and RestData repeats
     * them.
     */
    public int EPAL_Value01	 = 96;
    public int EPAL_Value02	 = 96;
    public int EPAL_Value03	 = 96;
    public int EPAL_Value04	 = 96;
    public int EPAL_Value05	 = 96;
    public int EPAL_Value06	 = 96;
    public int EPAL_Value07	 = 96;
    public int EPAL_Value08	 = 96;

    public int EPAR_Value01	 = 96;
    public int EPAR_Value02	 = 96;
    public int EPAR_Value03	 = 96;
    public int EPAR_Value04	 = 96;
    public int EPAR_Value05	 = 96;
    public int EPAR_Value06	 = 96;
    public int EPAR_Value07	 = 96;
    public int EPAR_Value08	 = 96;

    public int FS_Value01       = 50;
    public int FS_Value02       = 50;
    /**
     * Channel 3 alone has a failsafe default of 0. The other channels use 50.
     */
    public int FS_Value03       = 0;
    public int FS_Value04       = 50;
    public int FS_Value05       = 50;
    public int FS_Value06       = 50;
    public int FS_Value07       = 50;
    public int FS_Value08       = 50;

    public int DELAY_Value01	 = 100;
    public int DELAY_Value02	 = 100;
    public int DELAY_Value03	 = 100;
    public int DELAY_Value04	 = 100;
    public int DELAY_Value05	 = 100;
    public int DELAY_Value06	 = 100;
    public int DELAY_Value07	 = 100;
    public int DELAY_Value08	 = 100;
    public  int ATTICH_Data      = 0;          // Dual Rate Channel
    public  int ATTI_Data1       = 14;         // Dual Rate Rate
    public  int ATTI_Data2       = 29;
    public  int ATTI_Data3       = 44;
    public  int ATTI_Data4       = 56;
    public  int ATTI_Data5       = 69;
    public  int ATTI_Data6       = 88;

    public  int ELEMIX_Data      = 0;          // EXP Enable 0:OFF 1:ON
    public  int ELE_Data1        = 100;
    public  int ELE_Data2        = 100;
    public  int ELE_Data3        = 100;
    public  int ELE_Data4        = -100;       //-100
    public  int ELE_Data5        = 100;        // 100
    public  int ELE_Data6        = 100;        // 100

    public  int VMIX_Data        = 0;          // V-TAil Enable 0:OFF 1:ON ,2:AILELE,3:RUDDER
    public  int V_Data1          = 50;
    public  int V_Data2          = -50;        //-50
    public  int V_Data3          = 50;
    public  int V_Data4          = 50;

    public  int AUXCH1_Data = 6;             // AUX CH1
    public  int AUXCH2_Data = 7;             // AUX CH2
    public  int AUXCH3_Data = 8;             // AUX CH3
    public  int AUXCH4_Data = 9;             // AUX CH4
    public  int AUXCH5_Data = 1;             // AUX CH5
    public  int AUXCH6_Data = 3;             // AUX CH6
    public  int AUXCH7_Data = 0;             // AUX CH7
    public  int AUXCH8_Data = 2;             // AUX CH8

    /**
     * RestData derives Valarm_Data from this as VoltAlarm/10, so the default 37 shows as 3.7.
     */
    public  int VoltAlarm		= 37;					// Data*0.1
	public	int rxValarm_IntRx	= 40;					// RX AD4 pin verification voltage
	public	int extValarm_IntTx	= 110;					//TX AD3 pin verification voltage and First byte =4
    /**
     * A default of -100 sits inside the -130 to -20 range.
     */
    public	int rssiValarm_Data	= -100;					// RSSI Adarm -130 ~ -20

    /**
     * The TrimStep listeners read this on every selection. Any value outside 0 to 3 falls back to
     * the same slot the spinner is named after.
     */
    public	int STKMODE_Data	= 1;					// 0=Mode1 1=Mode2 2=Mode3 3= Mode4
    /**
     * The default 870 reads as 8.70.
     */
    public	int Version_Data	= 870; 					// Data / 100
	public double Valarm_Data	= 0;					// DEC Display

	//***************** MASTER 1 [0x10] ***************************************************
	public	int PRMMIX01_Data	= 0;					// Data=0 MIX OFF
    public	int PRMMAS01_Data	= 0;					// Data / 100
    public	int PRMSLA01_Data	= 3;					// 1:CH1 2:CH2 3:CH3 4:CH4....
    public	int PRM01_Data1		= 0;					// Ch1 "OFF","Rud","Ail","Ele","Thr";
    public	int PRM01_Data2		= 0;					// Ch2 "Rate",,"Nor","Exp","Offs";
    public	int PRM01_Data3		= 0;					// Ch3 "Null","Revr";

    //***************** MASTER 2 [0x11] ***************************************************
    public	int PRMMIX02_Data	= 0;					// Data=0 MIX OFF
    public	int PRMMAS02_Data	= 1;					// Data / 100
    public	int PRMSLA02_Data	= 5;					// 1:CH1 2:CH2 3:CH3 4:CH4....
    public	int PRM02_Data1		= 0;					// Ch1 "OFF","Rud","Ail","Ele","Thr";
    public	int PRM02_Data2		= 0;					// Ch2 "Rate",,"Nor","Exp","Offs";
    public	int PRM02_Data3		= 0;					// Ch3 "Null","Revr";

    //***************** MASTER 3 [0x12] ***************************************************
    public	int PRMMIX03_Data	= 0;					// Data=0 MIX OFF
    public	int PRMMAS03_Data	= 0;					// Data / 100
    public	int PRMSLA03_Data	= 3;					// 1:CH1 2:CH2 3:CH3 4:CH4....
    public	int PRM03_Data1		= 0;					// Ch1 "OFF","Rud","Ail","Ele","Thr";
    public	int PRM03_Data2		= 0;					// Ch2 "Rate",,"Nor","Exp","Offs";
    public	int PRM03_Data3		= 0;					// Ch3 "Null","Revr";

    //***************** MASTER 4 [0x13] ***************************************************
    public	int PRMMIX04_Data	= 0;					// Data=0 MIX OFF
    public	int PRMMAS04_Data	= 1;					// Data / 100
    public	int PRMSLA04_Data	= 5;					// 1:CH1 2:CH2 3:CH3 4:CH4....
    public	int PRM04_Data1		= 0;					// Ch1 "OFF","Rud","Ail","Ele","Thr";
    public	int PRM04_Data2		= 0;					// Ch2 "Rate",,"Nor","Exp","Offs";

    public int AdvPage_Num = 0;
    String contextStr1,contextStr2,contextStr3,contextStr4,contextStr5,contextStr6,contextStr7;
    public String savefileStr;

    /**
     * The seven IntegerToStr calls must all run before the join, because each fills the contextStr
     * part it is named after.
     */
    void SaveFileData() {
        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();
        // Parts are joined in the fixed order 1 to 7 with no separator. A part that is still null
        // joins as the text "null", because that is how Java string concatenation treats null.
        savefileStr = contextStr1 + contextStr2 + contextStr3 + contextStr4 + contextStr5 + contextStr6 + contextStr7;
    }

    /**
     * Puts every setting back to its factory value and then calls putIntData as the last step.
     */
    private void RestData(){
        CH1_REVData         = 0;
        CH2_REVData         = 0;
        CH3_REVData         = 1;
        CH4_REVData         = 0;
        CH5_REVData         = 0;
        CH6_REVData         = 0;
        CH7_REVData         = 0;
        CH8_REVData         = 0;

        SUBTRIM_Value01     = 0;
        SUBTRIM_Value02     = 0;
        SUBTRIM_Value03     = 0;
        SUBTRIM_Value04     = 0;
        SUBTRIM_Value05     = 0;
        SUBTRIM_Value06     = 0;
        SUBTRIM_Value07     = 0;
        SUBTRIM_Value08     = 0;

        EPAL_Value01        = 96;
        EPAL_Value02        = 96;
        EPAL_Value03        = 96;
        EPAL_Value04        = 96;
        EPAL_Value05        = 96;
        EPAL_Value06        = 96;
        EPAL_Value07        = 96;
        EPAL_Value08        = 96;

        EPAR_Value01        = 96;
        EPAR_Value02        = 96;
        EPAR_Value03        = 96;
        EPAR_Value04        = 96;
        EPAR_Value05        = 96;
        EPAR_Value06        = 96;
        EPAR_Value07        = 96;
        EPAR_Value08        = 96;

        FS_Value01          = 50;
        FS_Value02          = 50;
        // The leading zero makes this an octal literal. It is still 0, but 010 would mean 8 and 08
        // would not compile.
        FS_Value03          = 00;
        FS_Value04          = 50;
        FS_Value05          = 50;
        FS_Value06          = 50;
        FS_Value07          = 50;
        FS_Value08          = 50;

        DELAY_Value01       = 100;
        DELAY_Value02       = 100;
        DELAY_Value03       = 100;
        DELAY_Value04       = 100;
        DELAY_Value05       = 100;
        DELAY_Value06       = 100;
        DELAY_Value07       = 100;
        DELAY_Value08       = 100;

        // DUAL RATE RESET
        ATTICH_Data         = 4;
        ATTI_Data1          = 14;
        ATTI_Data2          = 29;
        ATTI_Data3          = 44;
        ATTI_Data4          = 56;
        ATTI_Data5          = 69;
        ATTI_Data6          = 88;

        // EXP DATA RESET
        ELEMIX_Data         = 0;
        ELE_Data1           = 100;
        ELE_Data2           = 100;
        ELE_Data3           = 100;
        ELE_Data4           = -100;
        ELE_Data5           = 100;
        ELE_Data6           = 100;

        // V_TAIL DATA RESET
        VMIX_Data           = 0;
        V_Data1             = 50;
        V_Data2             = -50;
        V_Data3             = 50;
        V_Data4             = 50;

        // AUXCH RESET
        AUXCH1_Data         =  6;
        AUXCH2_Data         =  7;
        AUXCH3_Data         =  8;
        AUXCH4_Data         =  9;
        AUXCH5_Data         =  1;
        AUXCH6_Data         =  3;
        AUXCH7_Data         =  0;
        AUXCH8_Data         =  2;

        // Cast after multiplying: 3.7*10 evaluates to 37.0 and truncates to 37.
        VoltAlarm           = (int) (3.7*10);
        // The cast binds to 4.0 alone, so this is (int)4.0, which is 4, times 10, giving 40. The
        // result equals a cast of the full product only because 4.0 is whole.
        rxValarm_IntRx      = (int) 4.0*10;
        // Same binding as above: (int)11.0 is 11, times 10 gives 110.
        extValarm_IntTx     = (int) 11.0*10;
        rssiValarm_Data     = -100;

        STKMODE_Data        = 1;
        Version_Data        = 870;
        // This must follow the VoltAlarm reset, or it would be derived from the old alarm value.
        // 37/10.0 gives 3.7.
        Valarm_Data         = (double)VoltAlarm/10;

        PRMMIX01_Data	    = 0;
        PRMMAS01_Data	    = 0;
        PRMSLA01_Data	    = 3;
        PRM01_Data1		    = 0;
        PRM01_Data2		    = 0;
        PRM01_Data3		    = 0;
        //***************** MASTER 2 [0x11] ***************************************************

        PRMMIX02_Data	    = 0;					// Data=0 MIX OFF
        PRMMAS02_Data	    = 1;					// Data / 100
        PRMSLA02_Data	    = 5;					// 1:CH1 2:CH2 3:CH3 4:CH4....
        PRM02_Data1		    = 0;					// Ch1 "OFF","Rud","Ail","Ele","Thr";
        PRM02_Data2		    = 0;					// Ch2 "Rate",,"Nor","Exp","Offs";
        PRM02_Data3		    = 0;					// Ch3 "Null","Revr";

        //***************** MASTER 3 [0x12] ***************************************************
        PRMMIX03_Data	    = 0;					// Data=0 MIX OFF
        PRMMAS03_Data	    = 0;					// Data / 100
        PRMSLA03_Data	    = 3;					// 1:CH1 2:CH2 3:CH3 4:CH4....
        PRM03_Data1		    = 0;					// Ch1 "OFF","Rud","Ail","Ele","Thr";
        PRM03_Data2		    = 0;					// Ch2 "Rate",,"Nor","Exp","Offs";
        PRM03_Data3		    = 0;					// Ch3 "Null","Revr";

        //***************** MASTER 4 [0x13] ***************************************************
        PRMMIX04_Data	    = 0;					// Data=0 MIX OFF
        PRMMAS04_Data	    = 1;					// Data / 100
        PRMSLA04_Data	    = 5;					// 1:CH1 2:CH2 3:CH3 4:CH4....
        PRM04_Data1		    = 0;					// Ch1 "OFF","Rud","Ail","Ele","Thr";
        PRM04_Data2		    = 0;					// Ch2 "Rate",,"Nor","Exp","Offs";
        PRM04_Data3		    = 0;					// Ch3 "Null","Revr";

    	// *******  HELI MIX DATA **********  0x20~27  *******************************
        HeliCondMix [0]     = 0;     			//  0=OFF 1=CH1 2=CH2 ,,,,  8=CH8
        HeliCondMix [1]     = 0;
        HeliCondMix [2]     = 0;
        HeliCondMix [3]     = 0;

        HeliCondSw  [0]     = 0;     			// SWC-H
        HeliCondSw  [1]     = 0;
        HeliCondSw  [2]     = 1;
        HeliCondSw  [3]     = 1;

        HeliCondPosi[0]     = 1;     			//POSITION
        HeliCondPosi[1]     = 2;
        HeliCondPosi[2]     = 1;
        HeliCondPosi[3]     = 2;

        AdvPage_Num         = 0;
        GyroStatus_Data     = 0;
        GyroMix_Data        = 0;
        GyroSw_Data         = 0;
        GyroMode_Data       = 0;
        GyroNorm_Data       = 0;
        GyroIdle1_Data      = 0;
        GyroIdle2_Data      = 0;
        GyroIdle3_Data      = 0;
        GyroHold_Data       = 0;

         DrUp_Data      = 100 ;			// 06 Dual Rate_2 swash
         DrDown_Data    = 100;			// 07 Idle.Dn
         DrCure_Mix     = 0;				// 08 Curve Mixing
         DrCure_Ch      = 0;				// Channel 8
         DrCure_SW[0]  = 0;			    // Switch
         DrCure_SW[1]  = 0;			    // Switch
         DrCure_SW[2]  = 0;			    // Switch
         DrCure_SW[3]  = 0;			    // Switch
         DrCure_Posi[0]  = 0;
         DrCure_Posi[1]  = 0;
         DrCure_Posi[2]  = 0;
         DrCure_Posi[3]  = 0;
         DrCure_Rate[0][0]  = 100;
         DrCure_Rate[0][1]  = 100;    //NORMAL
         DrCure_Rate[0][2]  = 100;
         DrCure_Rate[0][3]  = 100;
         DrCure_Rate[0][4]  = 100;

         DrCure_Rate[1][0]  = 100;
         DrCure_Rate[1][1]  = 100;   //SW=1
         DrCure_Rate[1][2]  = 100;
         DrCure_Rate[1][3]  = 100;
         DrCure_Rate[1][4]  = 100;

         DrCure_Rate[2][0]  = 100;
         DrCure_Rate[2][1]  = 100;   //SW=2
         DrCure_Rate[2][2]  = 100;
         DrCure_Rate[2][3]  = 100;
         DrCure_Rate[2][4]  = 100;

         DrCure_Rate[3][0]  = 100;
         DrCure_Rate[3][1]  = 100;    //SW=3
         DrCure_Rate[3][2]  = 100;
         DrCure_Rate[3][3]  = 100;
         DrCure_Rate[3][4]  = 100;

         DrCure_Exp[0][0]   = 0;
         DrCure_Exp[0][1]   = 0;     //NORMAL
         DrCure_Exp[0][2]   = 0;
         DrCure_Exp[0][3]   = 0;
         DrCure_Exp[0][4]   = 0;

         DrCure_Exp[1][0]   = 0;
         DrCure_Exp[1][1]   = 0;    //SW=1
         DrCure_Exp[1][2]   = 0;
         DrCure_Exp[1][3]   = 0;
         DrCure_Exp[1][4]   = 0;

         DrCure_Exp[2][0]   = 0;
         DrCure_Exp[2][1]   = 0;    //SW=2
         DrCure_Exp[2][2]   = 0;
         DrCure_Exp[2][3]   = 0 ;
         DrCure_Exp[2][4]   = 0;

         DrCure_Exp[3][0]   = 0;
         DrCure_Exp[3][1]   = 0;    //SW=3
         DrCure_Exp[3][2]   = 0;
         DrCure_Exp[3][3]   = 0;
         DrCure_Exp[3][4]   = 0;

         ThMix_Data     =0;
         ThSw_Data      =0;
         ThPosi_Data    =0;

         ThPoint_Buff[0][0] =  0  ;
         ThPoint_Buff[1][0] =  16 ;
         ThPoint_Buff[2][0] =  33 ;
         ThPoint_Buff[3][0] =  50 ;
         ThPoint_Buff[4][0] =  67 ;
         ThPoint_Buff[5][0] =  84 ;
         ThPoint_Buff[6][0] =  100;

         ThPoint_Buff[0][1] =  0  ;
         ThPoint_Buff[1][1] =  16 ;
         ThPoint_Buff[2][1] =  33 ;
         ThPoint_Buff[3][1] =  50 ;
         ThPoint_Buff[4][1] =  67 ;
         ThPoint_Buff[5][1] =  84 ;
         ThPoint_Buff[6][1] =  100;

         ThPoint_Buff[0][2] =  0  ;
         ThPoint_Buff[1][2] =  16 ;
         ThPoint_Buff[2][2] =  33 ;
         ThPoint_Buff[3][2] =  50 ;
         ThPoint_Buff[4][2] =  67 ;
         ThPoint_Buff[5][2] =  84 ;
         ThPoint_Buff[6][2] =  100;

         ThPoint_Buff[0][3] =  0  ;
         ThPoint_Buff[1][3] =  16 ;
         ThPoint_Buff[2][3] =  33 ;
         ThPoint_Buff[3][3] =  50 ;
         ThPoint_Buff[4][3] =  67 ;
         ThPoint_Buff[5][3] =  84 ;
         ThPoint_Buff[6][3] =  100;

         ThPoint_Buff[0][4] =  0  ;
         ThPoint_Buff[1][4] =  16 ;
         ThPoint_Buff[2][4] =  33 ;
         ThPoint_Buff[3][4] =  50 ;
         ThPoint_Buff[4][4] =  67 ;
         ThPoint_Buff[5][4] =  84 ;
         ThPoint_Buff[6][4] =  100;


         PitMix_Data    =0;
         PitSw_Data     =0;
         PitPosi_Data   =0;

        PitPoint_Buff[0][0] =0;
        PitPoint_Buff[1][0] =50;
        PitPoint_Buff[2][0] =75;
        PitPoint_Buff[3][0] =100;
        PitPoint_Buff[4][0] =125;
        PitPoint_Buff[5][0] =150;
        PitPoint_Buff[6][0] =200;

        PitPoint_Buff[0][1] =0;
        PitPoint_Buff[1][1] =50;
        PitPoint_Buff[2][1] =75;
        PitPoint_Buff[3][1] =100;
        PitPoint_Buff[4][1] =125;
        PitPoint_Buff[5][1] =150;
        PitPoint_Buff[6][1] =200;

        PitPoint_Buff[0][2] =0;
        PitPoint_Buff[1][2] =50;
        PitPoint_Buff[2][2] =75;
        PitPoint_Buff[3][2] =100;
        PitPoint_Buff[4][2] =125;
        PitPoint_Buff[5][2] =150;
        PitPoint_Buff[6][2] =200;

        PitPoint_Buff[0][3] =0;
        PitPoint_Buff[1][3] =50;
        PitPoint_Buff[2][3] =75;
        PitPoint_Buff[3][3] =100;
        PitPoint_Buff[4][3] =125;
        PitPoint_Buff[5][3] =150;
        PitPoint_Buff[6][3] =200;

        PitPoint_Buff[0][4] =0;
        PitPoint_Buff[1][4] =50;
        PitPoint_Buff[2][4] =75;
        PitPoint_Buff[3][4] =100;
        PitPoint_Buff[4][4] =125;
        PitPoint_Buff[5][4] =150;
        PitPoint_Buff[6][4] =200;

        Swash_Data   = 0;
        SwashAFR [0] =150;
        SwashAFR [1] =150;
        SwashAFR [2] =150;

        Trim_StepData2 = 2;
        Trim_StepData3 = 2;
        Trim_StepData4 = 2;
        Trim_StepData1 = 2;

        Trim_StatusData2 = 120;
        Trim_StatusData3 = 120;
        Trim_StatusData4 = 120;
        Trim_StatusData1 = 120;

        TrimFileFlag   = 0;                    //Save or Load Falg

        Trim_SwData2 = 1;
        Trim_SwData3 = 1;
        Trim_SwData4 = 1;
        Trim_SwData1 = 1;

        HoldRate_Data = 50;
        CutMix_Data  = 0;
        CutRate_Data = 0;
        CutThr_Data  = 5;
        CutSw_Data   = 0;
        CutPosi_Data = 0;
        IdleMix_Data  = 0;
        IdleRate_Data = 0;
        IdleSw_Data   = 0;
        IdlePosi_Data = 0;
        GyroNorm_AVC  = 100;
        GyroIdle1_AVC = 100;
        GyroIdle2_AVC = 100;
        GyroIdle3_AVC = 100;
        GyroHold_AVC  = 100;
        HoldMode_Data = 0;
        // Runs only after every field above holds its default, so it sees the reset values and
        // never a mix of old and new.
        putIntData();
    }
    /**
     * Returns true when the Bluetooth permissions are already held. Returns false after it asks
     * for them; the answer arrives later through the permission result callback with request code
     * 1.
     */
    private boolean bluePermission(){

        // SCAN, ADVERTISE and CONNECT are runtime permissions only from API 31 (Android 12) on.
        // Below that, the method grants without checking.
        if (Build.VERSION.SDK_INT > 30) {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                // 권환 체크에 동의를 하지 않으면 request 요청
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, 1);
                // The request runs asynchronously, so the caller must not treat false as a
                // refusal. It only means the user has not answered yet.
                return false;
            }
            return true;
        }else{

            // Before API 31 these three permissions do not exist, so there is nothing to check or
            // ask for.
            return true;
        }

    }
    /**
     * Hides the status and navigation bars. IMMERSIVE_STICKY lets a swipe show them briefly and
     * then hides them again without extra code.
     */
    private void hideNavigationBar() {
        // The LAYOUT_* flags lay the content out as if the bars were already hidden, so the view
        // does not jump in size when they appear or vanish.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN

                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    /**
     * Shows a dialog that can only be closed with one of its two buttons. Both buttons just cancel
     * it and take no other action.
     */
    private void ConnectDialog() {
        String t_title, t_message,t_btn_gree,t_btn_disgr;
        t_title = getResources().getString(R.string.con_title);
        t_message =getResources().getString(R.string.con_centent);
        t_btn_gree=getResources().getString(R.string.con_gree);
        t_btn_disgr=getResources().getString(R.string.con_disgr);
        // Kept in the alertDialog field so closeDialog can dismiss it later. Calling this again
        // replaces the field with the new dialog, so closeDialog no longer reaches the earlier
        // one.
        alertDialog = new AlertDialog.Builder(this)
                .setMessage(t_message)
                .setTitle(t_title)
                .setCancelable(false)
                .setPositiveButton(t_btn_gree,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                .setNegativeButton(t_btn_disgr,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                .create();

        alertDialog.show();
    }
    public void closeDialog() {
        // alertDialog is null if ConnectDialog never ran, and may already be closed by a button,
        // so both cases are checked before dismissing.
        if (alertDialog!=null && alertDialog.isShowing() ) {
            alertDialog.dismiss();
        }
    }
    private void ReadUIdata(){

    }
    public void putDataToRxCountTextView(String AratPow,String RxCount)
    {

    }

    /**
     * Stores the spinner's zero-based position as the switch code directly, so the spinner's item
     * order is the encoding. The TrimSw listeners do no stick-mode remapping, unlike the TrimStep
     * ones.
     */
    public class TrimSw4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            Trim_SwData4 = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
    public class TrimSw3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            Trim_SwData3 = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
    public class TrimSw2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            Trim_SwData2 = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
    public class TrimSw1SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            Trim_SwData1 = pos;
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
    /**
     * The spinner labelled 4 writes slot 4 in modes 0 and 1 and slot 1 in modes 2 and 3. This
     * mirrors TrimStep1SelectedListener, so the two spinners never write the same slot in any
     * mode.
     */
    public class TrimStep4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            if (STKMODE_Data == 0) {
                Trim_StepData4 = pos;
            } else if (STKMODE_Data == 1) {
                Trim_StepData4 = pos;
            } else if (STKMODE_Data == 2) {
                Trim_StepData1 = pos;
            } else if (STKMODE_Data == 3) {
                Trim_StepData1 = pos;
            } else {
                // Any STKMODE_Data outside 0 to 3 falls back to slot 4.
                Trim_StepData4 = pos;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * The spinner labelled 3 writes slot 3 in modes 0 and 2 and slot 2 in modes 1 and 3. This
     * mirrors TrimStep2SelectedListener.
     */
    public class TrimStep3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            if (STKMODE_Data == 0) {
                Trim_StepData3 = pos;
            } else if (STKMODE_Data == 1) {
                Trim_StepData2 = pos;
            } else if (STKMODE_Data == 2) {
                Trim_StepData3 = pos;
            } else if (STKMODE_Data == 3) {
                Trim_StepData2 = pos;
            } else {
                Trim_StepData3 = pos;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    /**
     * The spinner labelled 2 writes slot 2 in modes 0 and 2 and slot 3 in modes 1 and 3. For
     * example, in mode 1 (STKMODE_Data default) picking position 2 sets Trim_StepData3 to 2.
     */
    public class TrimStep2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            if (STKMODE_Data == 0) {
                Trim_StepData2 = pos;
            } else if (STKMODE_Data == 1) {
                Trim_StepData3 = pos;
            } else if (STKMODE_Data == 2) {
                Trim_StepData2 = pos;
            } else if (STKMODE_Data == 3) {
                Trim_StepData3 = pos;
            } else {
                Trim_StepData2 = pos;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
    /**
     * The spinner labelled 1 writes slot 1 in modes 0 and 1 and slot 4 in modes 2 and 3. Across
     * all four TrimStep listeners, each mode sends each spinner to a different slot.
     */
    public class TrimStep1SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            if (STKMODE_Data == 0) {
                Trim_StepData1 = pos;
            } else if (STKMODE_Data == 1) {
                Trim_StepData1 = pos;
            } else if (STKMODE_Data == 2) {
                Trim_StepData4 = pos;
            } else if (STKMODE_Data == 3) {
                Trim_StepData4 = pos;
            } else {
                Trim_StepData1 = pos;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
}
