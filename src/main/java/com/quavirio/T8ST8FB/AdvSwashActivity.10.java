package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Holds a model's channel, mix and alarm settings as public fields. The initial values stand until
 * a saved string supplies the block that holds them.
 */
public class AdvSwashActivity extends Activity {

    /**
     * Reverse flags, one decimal digit each at positions 1 to 8.
     */
    public int CH1_REVData = 0,CH2_REVData = 0,CH3_REVData = 1,CH4_REVData = 0,CH5_REVData = 0,CH6_REVData = 0,CH7_REVData = 0,CH8_REVData = 0;
    public int SUBTRIM_Value01 = 0,SUBTRIM_Value02 = 0,SUBTRIM_Value03 = 0,SUBTRIM_Value04 = 0,SUBTRIM_Value05 = 0,SUBTRIM_Value06 = 0,SUBTRIM_Value07 = 0,SUBTRIM_Value08 = 0;
	/**
	 * These defaults stay in effect for any block that is missing or fails its marker check.
	 */
	public int EPAL_Value01 = 96,EPAL_Value02 = 96,EPAL_Value03 = 96,EPAL_Value04 = 96,EPAL_Value05 = 96,EPAL_Value06 = 96,EPAL_Value07 = 96,EPAL_Value08 = 96;
	public int EPAR_Value01 = 96,EPAR_Value02 = 96,EPAR_Value03 = 96,EPAR_Value04 = 96,EPAR_Value05 = 96,EPAR_Value06 = 96,EPAR_Value07 = 96,EPAR_Value08 = 96;
	public int FS_Value01 = 50,FS_Value02 = 50,FS_Value03 = 0,FS_Value04 = 50,FS_Value05 = 50,FS_Value06 = 50,FS_Value07 = 50,FS_Value08 = 50;
	public int DELAY_Value01 = 100,DELAY_Value02 = 100,DELAY_Value03 = 100,DELAY_Value04 = 100,DELAY_Value05 = 100,DELAY_Value06 = 100,DELAY_Value07 = 100,DELAY_Value08 = 100;
	public int ATTICH_Data = 0,ATTI_Data1 = 14,ATTI_Data2 = 29,ATTI_Data3 = 44,ATTI_Data4 = 56,ATTI_Data5 = 69,ATTI_Data6 = 88,ELEMIX_Data = 0,ELE_Data1 = 100,ELE_Data2 = 100,ELE_Data3 = 100,ELE_Data4 = -100,ELE_Data5 = 100,ELE_Data6 = 100;
	public int VMIX_Data = 0,V_Data1 = 50,V_Data2 = -50,V_Data3 = 50,V_Data4 = 50,AUXCH1_Data = 6,AUXCH2_Data = 7,AUXCH3_Data = 8,AUXCH4_Data = 9;
	/**
	 * rxValarm_IntRx and extValarm_IntTx hold tenths. On load, rxValarm_Data and extValarm_Data
	 * are set to them divided by 10.0, so 40 pairs with 4.0 and 110 with 11.0.
	 */
	public int AUXCH5_Data = 1,AUXCH6_Data = 3,AUXCH7_Data = 0,AUXCH8_Data = 2,VoltAlarm = 37,rxValarm_IntRx = 40,extValarm_IntTx = 110,rssiValarm_Data = -100,STKMODE_Data = 1;
    public double Valarm_Data = 0.0,rxValarm_Data = 4.0,extValarm_Data = 11.0;
	public int PRMMIX01_Data = 0,PRMMAS01_Data = 0,PRMSLA01_Data = 3,PRM01_Data1 = 0,PRM01_Data2 = 0,PRM01_Data3 = 0;
	public int PRMMIX02_Data = 0,PRMMAS02_Data = 1,PRMSLA02_Data = 5,PRM02_Data1 = 0,PRM02_Data2 = 0,PRM02_Data3 = 0;
	public int PRMMIX03_Data = 0,PRMMAS03_Data = 0,PRMSLA03_Data = 3,PRM03_Data1 = 0,PRM03_Data2 = 0,PRM03_Data3 = 0;
	public int PRMMIX04_Data = 0,PRMMAS04_Data = 1,PRMSLA04_Data = 5,PRM04_Data1 = 0,PRM04_Data2 = 0,PRM04_Data3 = 0;
	public int ThMix_Data;
	/**
	 * These have no initializers, so they stay 0 until block L/Q or M/P is loaded.
	 */
	public int CutMix_Data,HoldMode_Data,HoldRate_Data,CutRate_Data,CutThr_Data,CutSw_Data,CutPosi_Data,IdleMix_Data,IdleRate_Data;
	public int IdleSw_Data,IdlePosi_Data;
	/**
	 * Four entries, indices 0 to 3, filled from positions 264 to 271 of block I/V.
	 */
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	
	// Load Save File Data
	private void LoadFileData(){

		// Load File Data
		SharedPreferences mySharedPreferences = getSharedPreferences("sp_demo",
				Activity.MODE_PRIVATE);
	    // Rebuilds settings from one saved string made of 81-character blocks. Each block starts
	    // and ends with a fixed letter pair (S/Y, G/Z, H/X, I/V, J/U, L/Q, M/P). A block is read
	    // only when the string reaches that block's end and both letters match. A block that is
	    // short or mismatched is skipped, and its fields keep whatever they held before, so the
	    // field initializers act as defaults. A string must already be stored under savefileStr
	    // before this runs.
	    getfileStr = mySharedPreferences.getString("savefileStr", null);
	    Model_Str = mySharedPreferences.getString("model_name", null);

	    int str_length,hexstr,temp_value;
        int hex_datastart,hex_dataend;

    	String headStr,tailStr;
    	str_length = getfileStr.length();
    	Log.i("Blength",String.valueOf(str_length));

        // 162 is two blocks of 81. Both first blocks must be complete before either is read, so a
        // string shorter than 162 loads nothing, even if block S/Y is whole.
        if((str_length >= 162)){
    	    headStr = getfileStr.substring(0,1);
    	    tailStr = getfileStr.substring(80,81); 
        // Only the marker letters are checked; the characters between them are parsed without
        // further validation.
        if((headStr.charAt(0) == 'S') && (tailStr.charAt(0) == 'Y')){
    	    CH1_REVData = Integer.parseInt(getfileStr.substring(1,2));
            CH2_REVData = Integer.parseInt(getfileStr.substring(2,3));
            CH3_REVData = Integer.parseInt(getfileStr.substring(3,4));
            CH4_REVData = Integer.parseInt(getfileStr.substring(4,5));
            CH5_REVData = Integer.parseInt(getfileStr.substring(5,6));
            CH6_REVData = Integer.parseInt(getfileStr.substring(6,7));
    	    CH7_REVData = Integer.parseInt(getfileStr.substring(7,8));
            CH8_REVData = Integer.parseInt(getfileStr.substring(8,9));
    
            // A non-hex pair here, or a non-digit in any single-character field, throws
            // NumberFormatException out of this method. Fields parsed before it keep their new
            // values, later fields are not read, and LimitAllData is never reached. SUBTRIM uses
            // offset 120: "78" (120) gives 0, "6E" (110) gives -10, and the decoded range is -120
            // to 135.
            hex_datastart = 9;hex_dataend   = 11;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value01 = hexstr - 120;
		    hex_datastart = 11;hex_dataend   = 13;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value02 = hexstr - 120;
		    hex_datastart = 13;hex_dataend   = 15;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value03 = hexstr - 120;
		    hex_datastart = 15;hex_dataend   = 17;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value04 = hexstr - 120;
		    hex_datastart = 17;hex_dataend   = 19;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value05 = hexstr - 120;
		    hex_datastart = 19;hex_dataend   = 21;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value06 = hexstr - 120;
		    hex_datastart = 21;hex_dataend   = 23;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value07 = hexstr - 120;
		    hex_datastart = 23;hex_dataend   = 25;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SUBTRIM_Value08 = hexstr - 120;
    
            // Offset 16 keeps every value from 0 to 239 at exactly two hex digits: 96 is stored as
            // "70" (112). Decoded range is -16 to 239.
            hex_datastart = 25;hex_dataend   = 27;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value01 = hexstr - 16;
            hex_datastart = 27;hex_dataend   = 29;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value02 = hexstr - 16;
            hex_datastart = 29;hex_dataend   = 31;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value03 = hexstr - 16;
            hex_datastart = 31;hex_dataend   = 33;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value04 = hexstr - 16;
            hex_datastart = 33;hex_dataend   = 35;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value05 = hexstr - 16;
            hex_datastart = 35;hex_dataend   = 37;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value06 = hexstr - 16;
            hex_datastart = 37;hex_dataend   = 39;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value07 = hexstr - 16;
            hex_datastart = 39;hex_dataend   = 41;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAL_Value08 = hexstr - 16;
    
            hex_datastart = 41;hex_dataend   = 43;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value01 = hexstr - 16;
            hex_datastart = 43;hex_dataend   = 45;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value02 = hexstr - 16;
            hex_datastart = 45;hex_dataend   = 47;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value03 = hexstr - 16;
            hex_datastart = 47;hex_dataend   = 49;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value04 = hexstr - 16;
            hex_datastart = 49;hex_dataend   = 51;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value05 = hexstr - 16;
            hex_datastart = 51;hex_dataend   = 53;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value06 = hexstr - 16;
            hex_datastart = 53;hex_dataend   = 55;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value07 = hexstr - 16;
            hex_datastart = 55;hex_dataend   = 57;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);EPAR_Value08 = hexstr - 16;
    
            // The default FS_Value03 of 0 is stored as "10".
            hex_datastart = 57;hex_dataend   = 59;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value01 = hexstr - 16;
            hex_datastart = 59;hex_dataend   = 61;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value02 = hexstr - 16;
            hex_datastart = 61;hex_dataend   = 63;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value03 = hexstr - 16;
            hex_datastart = 63;hex_dataend   = 65;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value04 = hexstr - 16;
            hex_datastart = 65;hex_dataend   = 67;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value05 = hexstr - 16;
            hex_datastart = 67;hex_dataend   = 69;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value06 = hexstr - 16;
            hex_datastart = 69;hex_dataend   = 71;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value07 = hexstr - 16;
            hex_datastart = 71;hex_dataend   = 73;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);FS_Value08 = hexstr - 16;

            // Single-character fields are decimal digits, so they only hold 0 to 9.
            AUXCH5_Data = Integer.parseInt(getfileStr.substring(73,74));
            AUXCH6_Data = Integer.parseInt(getfileStr.substring(74,75));
            AUXCH7_Data = Integer.parseInt(getfileStr.substring(75,76));
            AUXCH8_Data = Integer.parseInt(getfileStr.substring(76,77));

            // Offset 16, then tenths: "35" is 53, minus 16 is 37, and Valarm_Data becomes 3.7.
            hex_datastart = 77;hex_dataend   = 79;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);VoltAlarm = hexstr - 16;Valarm_Data = VoltAlarm/10.0;

            // The stored digit is one more than the mode: '2' gives 1 and '1' gives 0, while '0',
            // which would give -1, is forced to 1.
            STKMODE_Data = Integer.parseInt(getfileStr.substring(79,80));STKMODE_Data -= 1;if(STKMODE_Data < 0){STKMODE_Data = 1;}
        }
            // Block G/Z is checked whether or not block S/Y matched, since both sit under the same
            // length check.
            headStr = getfileStr.substring(81,82);
            tailStr = getfileStr.substring(161,162); 
        if((headStr.charAt(0) == 'G') && (tailStr.charAt(0) == 'Z')){
            // One flag digit, then six offset-16 values; the default 14 is stored as "1E" (30).
            ATTICH_Data = Integer.parseInt(getfileStr.substring(82,83));

            hex_datastart = 83;hex_dataend   = 85;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data1 = hexstr - 16;
            hex_datastart = 85;hex_dataend   = 87;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data2 = hexstr - 16;
            hex_datastart = 87;hex_dataend   = 89;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data3 = hexstr - 16;
            hex_datastart = 89;hex_dataend   = 91;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data4 = hexstr - 16;
            hex_datastart = 91;hex_dataend   = 93;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data5 = hexstr - 16;
            hex_datastart = 93;hex_dataend   = 95;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ATTI_Data6 = hexstr - 16;

            ELEMIX_Data = Integer.parseInt(getfileStr.substring(95,96));

            // Stored order is ELE_Data1, 5, 2, 6, 3, 4, not numeric order, so keep this order when
            // the layout changes. Offset 120: "78" (120) gives 0 and "DC" (220) gives 100.
            hex_datastart = 96; hex_dataend   = 98;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data1 = hexstr - 120;
            hex_datastart = 98; hex_dataend   =100;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data5 = hexstr - 120;
            hex_datastart = 100;hex_dataend   = 102;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data2 = hexstr - 120;
            hex_datastart = 102;hex_dataend   = 104;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data6 = hexstr - 120;
            hex_datastart = 104;hex_dataend   = 106;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data3 = hexstr - 120;
            hex_datastart = 106;hex_dataend   = 108;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ELE_Data4 = hexstr - 120;

            VMIX_Data = Integer.parseInt(getfileStr.substring(108,109));

            // Offset 116: the default 50 is "A6" (166) and -50 is "42" (66). Decoded range is -116
            // to 139.
            hex_datastart = 109;hex_dataend   = 111;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);V_Data1 = hexstr - 116;
            hex_datastart = 111;hex_dataend   = 113;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);V_Data2 = hexstr - 116;
            hex_datastart = 113;hex_dataend   = 115;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);V_Data3 = hexstr - 116;
            hex_datastart = 115;hex_dataend   = 117;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);V_Data4 = hexstr - 116;

            // Position 117 is skipped: V_Data4 ends at 116 and the delays start at 118.
            hex_datastart = 118;hex_dataend   = 120;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value01 = hexstr - 16;
            hex_datastart = 120;hex_dataend   = 122;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value02 = hexstr - 16;
            hex_datastart = 122;hex_dataend   = 124;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value03 = hexstr - 16;
            hex_datastart = 124;hex_dataend   = 126;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value04 = hexstr - 16;
            hex_datastart = 126;hex_dataend   = 128;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value05 = hexstr - 16;
            hex_datastart = 128;hex_dataend   = 130;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value06 = hexstr - 16;
            hex_datastart = 130;hex_dataend   = 132;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value07 = hexstr - 16;
            hex_datastart = 132;hex_dataend   = 134;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DELAY_Value08 = hexstr - 16;

            // DrCure_Mix and DrCure_Ch are single digits; DrUp_Data and DrDown_Data use offset 16.
            DrCure_Mix = Integer.parseInt(getfileStr.substring(134,135));
            DrCure_Ch = Integer.parseInt(getfileStr.substring(135,136));
            hex_datastart = 136;hex_dataend   = 138;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrUp_Data = hexstr - 16;
            hex_datastart = 138;hex_dataend   = 140;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrDown_Data = hexstr - 16;

            // Stored order pairs the two mixes per parameter: Data2 of 01 and 02, then Data3, then
            // Data1. Offset 116, so "74" (116) reads as 0.
            hex_datastart = 140;hex_dataend   = 142;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM01_Data2 = hexstr - 116;
            hex_datastart = 142;hex_dataend   = 144;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM02_Data2 = hexstr - 116;
            hex_datastart = 144;hex_dataend   = 146;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM01_Data3 = hexstr - 116;
            hex_datastart = 146;hex_dataend   = 148;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM02_Data3 = hexstr - 116;
            hex_datastart = 148;hex_dataend   = 150;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM01_Data1 = hexstr - 116;
            hex_datastart = 150;hex_dataend   = 152;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM02_Data1 = hexstr - 116;

            PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152,153));
            PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153,154));
            PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154,155));
            PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155,156));

            PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156,157));
            PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157,158));
        }
        }

        // Block H/X covers positions 162 to 242 and is read only once 243 characters are present.
        if((str_length >= 243)){

            headStr = getfileStr.substring(162,163);
    	    tailStr = getfileStr.substring(242,243); 

        if((headStr.charAt(0) == 'H') && (tailStr.charAt(0) == 'X')){

		    // DrCure_Rate is spread over two blocks. This block fills columns 0 and 2 for rows 0
		    // to 3, and block I/V fills columns 1, 3 and 4. If one block is skipped, the array
		    // ends up partly from the string and partly from earlier values.
		    hex_datastart = 163;hex_dataend   = 165;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[0][0] = hexstr - 16;
		    hex_datastart = 165;hex_dataend   = 167;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[1][0] = hexstr - 16;
		    hex_datastart = 167;hex_dataend   = 169;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[2][0] = hexstr - 16;
		    hex_datastart = 169;hex_dataend   = 171;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[3][0] = hexstr - 16;
		    hex_datastart = 171;hex_dataend   = 173;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[0][2] = hexstr - 16;
		    hex_datastart = 173;hex_dataend   = 175;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[1][2] = hexstr - 16;
		    hex_datastart = 175;hex_dataend   = 177;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[2][2] = hexstr - 16;
		    hex_datastart = 177;hex_dataend   = 179;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[3][2] = hexstr - 16;

            PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179,180));
            PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180,181));
            PRMSLA03_Data = Integer.parseInt(getfileStr.substring(181,182));

            hex_datastart = 182;hex_dataend   = 184;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM03_Data1 = hexstr - 116;
            hex_datastart = 184;hex_dataend   = 186;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM03_Data2 = hexstr - 116;
            hex_datastart = 186;hex_dataend   = 188;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM03_Data3 = hexstr - 116;

            PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188,189));
            PRMMAS04_Data = Integer.parseInt(getfileStr.substring(189,190));
            PRMSLA04_Data = Integer.parseInt(getfileStr.substring(190,191));

            hex_datastart = 191;hex_dataend   = 193;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM04_Data1 = hexstr - 116;
            hex_datastart = 193;hex_dataend   = 195;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM04_Data2 = hexstr - 116;
            hex_datastart = 195;hex_dataend   = 197;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PRM04_Data3 = hexstr - 116;

            ThMix_Data = Integer.parseInt(getfileStr.substring(197,198));
            ThPosi_Data = Integer.parseInt(getfileStr.substring(198,199));

		    // Column 0 of ThPoint_Buff lives in this block; columns 1 to 3 are in block J/U.
		    hex_datastart = 199;hex_dataend   = 201;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[0][0] = hexstr - 16;
		    hex_datastart = 201;hex_dataend   = 203;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[1][0] = hexstr - 16;
		    hex_datastart = 203;hex_dataend   = 205;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[2][0] = hexstr - 16;
		    hex_datastart = 205;hex_dataend   = 207;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[3][0] = hexstr - 16;
		    hex_datastart = 207;hex_dataend   = 209;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[4][0] = hexstr - 16;
		    hex_datastart = 209;hex_dataend   = 211;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[5][0] = hexstr - 16;
		    hex_datastart = 211;hex_dataend   = 213;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[6][0] = hexstr - 16;

            // DrCure_Posi[0] is written here, again from block I/V and again from block M/P.
            // Blocks are read in order, so the last block whose markers match decides the value.
            temp_value = Integer.parseInt(getfileStr.substring(213,214));DrCure_Posi[0] = temp_value;

            // DrCure_Exp uses offset 116; only columns 0 and 2 are here, the same split as
            // DrCure_Rate above.
            hex_datastart = 214;hex_dataend   = 216;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[0][0] = hexstr - 116;
            hex_datastart = 216;hex_dataend   = 218;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[1][0] = hexstr - 116;
            hex_datastart = 218;hex_dataend   = 220;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[2][0] = hexstr - 116;
            hex_datastart = 220;hex_dataend   = 222;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[3][0] = hexstr - 116;
            hex_datastart = 222;hex_dataend   = 224;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[0][2] = hexstr - 116;
            hex_datastart = 224;hex_dataend   = 226;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[1][2] = hexstr - 116;
            hex_datastart = 226;hex_dataend   = 228;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[2][2] = hexstr - 116;
            hex_datastart = 228;hex_dataend   = 230;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[3][2] = hexstr - 116;

            // three decimal digits: hundreds, tens, ones (value in tenths of a volt)
            temp_value = Integer.parseInt(getfileStr.substring(230,231));temp_value *= 100;extValarm_IntTx = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(231,232));temp_value *= 10;extValarm_IntTx += temp_value;
            // Digits "110" give 110 tenths, so extValarm_Data is 11.0, matching the field
            // defaults. This field is plain decimal, not hex like its neighbours.
            temp_value = Integer.parseInt(getfileStr.substring(232,233));extValarm_IntTx += temp_value;extValarm_Data = extValarm_IntTx/10.0;

            // Offset 120 allows negatives: the default -100 is stored as "14" (20).
            hex_datastart = 233;hex_dataend   = 235;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);rssiValarm_Data = hexstr - 120;

            // DrCure_SW[0] is likewise rewritten by block I/V and block M/P, and the last matching
            // block wins.
            temp_value = Integer.parseInt(getfileStr.substring(235,236));DrCure_SW[0] = temp_value;
            // Offset 120, then tenths: "A0" is 160, giving rxValarm_IntRx 40 and rxValarm_Data
            // 4.0, the field defaults.
            hex_datastart=236;hex_dataend=238;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);rxValarm_IntRx = hexstr - 120;rxValarm_Data = rxValarm_IntRx/10.0;
        }
        }


        // Block I/V covers positions 243 to 323.
        if((str_length >= 324)){

            headStr = getfileStr.substring(243,244);
    	    tailStr = getfileStr.substring(323,324); 

        if((headStr.charAt(0) == 'I') && (tailStr.charAt(0) == 'V')){

		    // Trim status and step values use offset 16; the four switch digits follow at 260 to
		    // 263.
		    hex_datastart = 244;hex_dataend   = 246;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StatusData1 = hexstr - 16;
		    hex_datastart = 246;hex_dataend   = 248;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StatusData2 = hexstr - 16;
     		hex_datastart = 248;hex_dataend   = 250;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StatusData3 = hexstr - 16;
	     	hex_datastart = 250;hex_dataend   = 252;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StatusData4 = hexstr - 16;

    		hex_datastart = 252;hex_dataend   = 254;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StepData1 = hexstr - 16;
	     	hex_datastart = 254;hex_dataend   = 256;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StepData2 = hexstr - 16;
     		hex_datastart = 256;hex_dataend   = 258;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StepData3 = hexstr - 16;
	     	hex_datastart = 258;hex_dataend   = 260;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);Trim_StepData4 = hexstr - 16;

            temp_value = Integer.parseInt(getfileStr.substring(260,261));Trim_SwData1 = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(261,262));Trim_SwData2 = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(262,263));Trim_SwData3 = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(263,264));Trim_SwData4 = temp_value;

            temp_value = Integer.parseInt(getfileStr.substring(264,265));HeliCondMix[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(265,266));HeliCondMix[1] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(266,267));HeliCondMix[2] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(267,268));HeliCondMix[3] = temp_value;

           temp_value = Integer.parseInt(getfileStr.substring(268,269));HeliCondSw[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(269,270));HeliCondSw[1] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(270,271));HeliCondSw[2] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(271,272));HeliCondSw[3] = temp_value;


            temp_value = Integer.parseInt(getfileStr.substring(272,273));HeliCondPosi[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(273,274));HeliCondPosi[1] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(274,275));HeliCondPosi[2] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(275,276));HeliCondPosi[3] = temp_value;

            GyroMix_Data = Integer.parseInt(getfileStr.substring(276,277));

            GyroSw_Data = Integer.parseInt(getfileStr.substring(277,278));
            GyroMode_Data = Integer.parseInt(getfileStr.substring(278,279));

            hex_datastart = 279;hex_dataend   = 281;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroNorm_Data = hexstr - 16;
            hex_datastart = 281;hex_dataend   = 283;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle1_Data = hexstr - 16;
            hex_datastart = 283;hex_dataend   = 285;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle2_Data = hexstr - 16;
            hex_datastart = 285;hex_dataend   = 287;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle3_Data = hexstr - 16;

            // One digit, followed by three offset-16 SwashAFR entries.
            Swash_Data = Integer.parseInt(getfileStr.substring(287,288));

            hex_datastart = 288;hex_dataend   = 290;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SwashAFR[0] = hexstr - 16;
            hex_datastart = 290;hex_dataend   = 292;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SwashAFR[1] = hexstr - 16;
            hex_datastart = 292;hex_dataend   = 294;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);SwashAFR[2] = hexstr - 16;

            temp_value = Integer.parseInt(getfileStr.substring(294,295));DrCure_SW[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(295,296));DrCure_Posi[0] = temp_value;

            // Row by row: columns 1, 3 and 4 for each of rows 0 to 3.
            hex_datastart = 296;hex_dataend   = 298;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[0][1] = hexstr - 16;
            hex_datastart = 298;hex_dataend   = 300;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[0][3] = hexstr - 16;
            hex_datastart = 300;hex_dataend   = 302;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[0][4] = hexstr - 16;
            hex_datastart = 302;hex_dataend   = 304;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[1][1] = hexstr - 16;
            hex_datastart = 304;hex_dataend   = 306;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[1][3] = hexstr - 16;
            hex_datastart = 306;hex_dataend   = 308;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[1][4] = hexstr - 16;
            hex_datastart = 308;hex_dataend   = 310;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[2][1] = hexstr - 16;
            hex_datastart = 310;hex_dataend   = 312;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[2][3] = hexstr - 16;
            hex_datastart = 312;hex_dataend   = 314;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[2][4] = hexstr - 16;
            hex_datastart = 314;hex_dataend   = 316;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[3][1] = hexstr - 16;
            hex_datastart = 316;hex_dataend   = 318;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[3][3] = hexstr - 16;
            hex_datastart = 318;hex_dataend   = 320;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Rate[3][4] = hexstr - 16;

            // Only DrCure_Exp[0][1] is stored in this block. The other entries of columns 1, 3 and
            // 4 follow in block J/U, so this table spans three blocks.
            hex_datastart = 320;hex_dataend   = 322;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[0][1] = hexstr - 116;
        }
        }

        // Block J/U covers positions 324 to 404.
        if((str_length >= 405)){

            headStr = getfileStr.substring(324,325);
    	    tailStr = getfileStr.substring(404,405); 

        if( (headStr.charAt(0) == 'J') && (tailStr.charAt(0) == 'U') ){

            // Fills [0][3] and [0][4], then columns 1, 3 and 4 for rows 1 to 3; [0][1] came from
            // block I/V.
            hex_datastart = 325;hex_dataend   = 327;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[0][3] = hexstr - 116;
            hex_datastart = 327;hex_dataend   = 329;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[0][4] = hexstr - 116;
            hex_datastart = 329;hex_dataend   = 331;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[1][1] = hexstr - 116;
            hex_datastart = 331;hex_dataend   = 333;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[1][3] = hexstr - 116;
            hex_datastart = 333;hex_dataend   = 335;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[1][4] = hexstr - 116;
            hex_datastart = 335;hex_dataend   = 337;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[2][1] = hexstr - 116;
            hex_datastart = 337;hex_dataend   = 339;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[2][3] = hexstr - 116;
            hex_datastart = 339;hex_dataend   = 341;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[2][4] = hexstr - 116;
            hex_datastart = 341;hex_dataend   = 343;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[3][1] = hexstr - 116;
            hex_datastart = 343;hex_dataend   = 345;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[3][3] = hexstr - 116;
            hex_datastart = 345;hex_dataend   = 347;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);DrCure_Exp[3][4] = hexstr - 116;

            temp_value = Integer.parseInt(getfileStr.substring(347,348));ThSw_Data = temp_value;

		    // Columns 1 to 3 of ThPoint_Buff, seven rows each in order; column 0 came from block
		    // H/X.
		    hex_datastart = 348;hex_dataend   = 350;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[0][1] = hexstr - 16;
		    hex_datastart = 350;hex_dataend   = 352;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[1][1] = hexstr - 16;
		    hex_datastart = 352;hex_dataend   = 354;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[2][1] = hexstr - 16;
		    hex_datastart = 354;hex_dataend   = 356;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[3][1] = hexstr - 16;
		    hex_datastart = 356;hex_dataend   = 358;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[4][1] = hexstr - 16;
		    hex_datastart = 358;hex_dataend   = 360;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[5][1] = hexstr - 16;
		    hex_datastart = 360;hex_dataend   = 362;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[6][1] = hexstr - 16;

		    hex_datastart = 362;hex_dataend   = 364;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[0][2] = hexstr - 16;
		    hex_datastart = 364;hex_dataend   = 366;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[1][2] = hexstr - 16;
		    hex_datastart = 366;hex_dataend   = 368;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[2][2] = hexstr - 16;
		    hex_datastart = 368;hex_dataend   = 370;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[3][2] = hexstr - 16;
		    hex_datastart = 370;hex_dataend   = 372;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[4][2] = hexstr - 16;
		    hex_datastart = 372;hex_dataend   = 374;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[5][2] = hexstr - 16;
		    hex_datastart = 374;hex_dataend   = 376;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[6][2] = hexstr - 16;

		    hex_datastart = 376;hex_dataend   = 378;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[0][3] = hexstr - 16;
		    hex_datastart = 378;hex_dataend   = 380;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[1][3] = hexstr - 16;
		    hex_datastart = 380;hex_dataend   = 382;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[2][3] = hexstr - 16;
		    hex_datastart = 382;hex_dataend   = 384;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[3][3] = hexstr - 16;
		    hex_datastart = 384;hex_dataend   = 386;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[4][3] = hexstr - 16;
		    hex_datastart = 386;hex_dataend   = 388;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[5][3] = hexstr - 16;
		    hex_datastart = 388;hex_dataend   = 390;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);ThPoint_Buff[6][3] = hexstr - 16;

            PitMix_Data = Integer.parseInt(getfileStr.substring(390,391));
            PitSw_Data = Integer.parseInt(getfileStr.substring(391,392));
            PitPosi_Data = Integer.parseInt(getfileStr.substring(392,393));

		    // PitPoint_Buff column 0 is split: rows 0 to 4 are here, and rows 5 and 6 open block
		    // L/Q. Position 403 is not read.
		    hex_datastart = 393;hex_dataend   = 395;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[0][0] = hexstr - 16;
		    hex_datastart = 395;hex_dataend   = 397;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[1][0] = hexstr - 16;
		    hex_datastart = 397;hex_dataend   = 399;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[2][0] = hexstr - 16;
		    hex_datastart = 399;hex_dataend   = 401;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[3][0] = hexstr - 16;
		    hex_datastart = 401;hex_dataend   = 403;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[4][0] = hexstr - 16;
        }
        }


        // Block L/Q covers positions 405 to 485.
        if((str_length >= 486)){

            headStr = getfileStr.substring(405,406);
    	    tailStr = getfileStr.substring(485,486); 

        if((headStr.charAt(0) == 'L') && (tailStr.charAt(0) == 'Q')){

		    // Rows 5 and 6 finish column 0 started in block J/U; columns 1 to 4 follow, seven rows
		    // each.
		    hex_datastart = 406;hex_dataend   = 408;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[5][0] = hexstr - 16;
		    hex_datastart = 408;hex_dataend   = 410;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[6][0] = hexstr - 16;

		    hex_datastart = 410;hex_dataend   = 412;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[0][1] = hexstr - 16;
		    hex_datastart = 412;hex_dataend   = 414;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[1][1] = hexstr - 16;
		    hex_datastart = 414;hex_dataend   = 416;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[2][1] = hexstr - 16;
		    hex_datastart = 416;hex_dataend   = 418;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[3][1] = hexstr - 16;
		    hex_datastart = 418;hex_dataend   = 420;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[4][1] = hexstr - 16;
		    hex_datastart = 420;hex_dataend   = 422;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[5][1] = hexstr - 16;
		    hex_datastart = 422;hex_dataend   = 424;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[6][1] = hexstr - 16;

		    hex_datastart = 424;hex_dataend   = 426;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[0][2] = hexstr - 16;
		    hex_datastart = 426;hex_dataend   = 428;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[1][2] = hexstr - 16;
		    hex_datastart = 428;hex_dataend   = 430;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[2][2] = hexstr - 16;
		    hex_datastart = 430;hex_dataend   = 432;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[3][2] = hexstr - 16;
		    hex_datastart = 432;hex_dataend   = 434;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[4][2] = hexstr - 16;
		    hex_datastart = 434;hex_dataend   = 436;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[5][2] = hexstr - 16;
		    hex_datastart = 436;hex_dataend   = 438;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[6][2] = hexstr - 16;

		    hex_datastart = 438;hex_dataend   = 440;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[0][3] = hexstr - 16;
		    hex_datastart = 440;hex_dataend   = 442;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[1][3] = hexstr - 16;
		    hex_datastart = 442;hex_dataend   = 444;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[2][3] = hexstr - 16;
		    hex_datastart = 444;hex_dataend   = 446;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[3][3] = hexstr - 16;
		    hex_datastart = 446;hex_dataend   = 448;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[4][3] = hexstr - 16;
		    hex_datastart = 448;hex_dataend   = 450;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[5][3] = hexstr - 16;
		    hex_datastart = 450;hex_dataend   = 452;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[6][3] = hexstr - 16;

		    hex_datastart = 452;hex_dataend   = 454;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[0][4] = hexstr - 16;
		    hex_datastart = 454;hex_dataend   = 456;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[1][4] = hexstr - 16;
		    hex_datastart = 456;hex_dataend   = 458;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[2][4] = hexstr - 16;
		    hex_datastart = 458;hex_dataend   = 460;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[3][4] = hexstr - 16;
		    hex_datastart = 460;hex_dataend   = 462;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[4][4] = hexstr - 16;
		    hex_datastart = 462;hex_dataend   = 464;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[5][4] = hexstr - 16;
		    hex_datastart = 464;hex_dataend   = 466;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);PitPoint_Buff[6][4] = hexstr - 16;

            // Two-digit offset-16 rates are mixed with single-digit mix, switch and position
            // flags. HoldMode_Data itself comes from block M/P.
            hex_datastart = 466;hex_dataend   = 468;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);HoldRate_Data = hexstr - 16;
            CutMix_Data = Integer.parseInt(getfileStr.substring(468,469));
            hex_datastart = 469;hex_dataend   = 471;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);CutRate_Data = hexstr - 16;
            hex_datastart = 471;hex_dataend   = 473;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);CutThr_Data = hexstr - 16;
            CutSw_Data = Integer.parseInt(getfileStr.substring(473,474));CutPosi_Data = Integer.parseInt(getfileStr.substring(474,475));
            IdleMix_Data = Integer.parseInt(getfileStr.substring(475,476));
            hex_datastart = 476;hex_dataend   = 478;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);IdleRate_Data = hexstr - 16;
            IdleSw_Data = Integer.parseInt(getfileStr.substring(478,479));IdlePosi_Data = Integer.parseInt(getfileStr.substring(479,480));
        }
        }

        // Block M/P covers positions 486 to 566.
        if((str_length >= 567)){

            headStr = getfileStr.substring(486,487);
    	    tailStr = getfileStr.substring(566,567); 

        if((headStr.charAt(0) == 'M') && (tailStr.charAt(0) == 'P')){

            // All four switch and position entries are stored here. When this block matches, it
            // overrides DrCure_SW[0] and DrCure_Posi[0] taken from blocks H/X and I/V.
            temp_value = Integer.parseInt(getfileStr.substring(487,488));DrCure_SW[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(488,489));DrCure_SW[1] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(489,490));DrCure_SW[2] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(490,491));DrCure_SW[3] = temp_value;

            temp_value = Integer.parseInt(getfileStr.substring(491,492));DrCure_Posi[0] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(492,493));DrCure_Posi[1] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(493,494));DrCure_Posi[2] = temp_value;
            temp_value = Integer.parseInt(getfileStr.substring(494,495));DrCure_Posi[3] = temp_value;
            HoldMode_Data = Integer.parseInt(getfileStr.substring(495,496));

            // Same offset-16 two-digit scheme as the gyro values in block I/V.
            hex_datastart = 496;hex_dataend   = 498;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroNorm_AVC = hexstr - 16;
            hex_datastart = 498;hex_dataend   = 500;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle1_AVC = hexstr - 16;
            hex_datastart = 500;hex_dataend   = 502;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle2_AVC = hexstr - 16;
            hex_datastart = 502;hex_dataend   = 504;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroIdle3_AVC = hexstr - 16;
            hex_datastart = 504;hex_dataend   = 506;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroHold_AVC = hexstr - 16;

            // AUXCH1 to 4 are stored here, apart from AUXCH5 to 8 in block S/Y, so either group
            // can load without the other.
            AUXCH1_Data = Integer.parseInt(getfileStr.substring(506,507));
            AUXCH2_Data = Integer.parseInt(getfileStr.substring(507,508));
            AUXCH3_Data = Integer.parseInt(getfileStr.substring(508,509));
            AUXCH4_Data = Integer.parseInt(getfileStr.substring(509,510));

            hex_datastart = 510;hex_dataend   = 512;hexstr = Integer.valueOf(getfileStr.substring(hex_datastart,hex_dataend),16);GyroHold_Data = hexstr - 16;
        }
        }

        // limit all loaded values
        LimitAllData();
	}

}
