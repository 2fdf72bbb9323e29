package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Holds the model settings. Each field starts at the value shown here and keeps it for any block
 * of the saved string that is too short or whose markers do not match.
 */
public class AdvPrmActivity extends Activity {

	//初期値
	public int CH1_REVData=0;
	public int CH2_REVData=0;
	public int CH3_REVData=1;
	public int CH4_REVData=0;
	public int CH5_REVData=0;
	public int CH6_REVData=0;
	public int CH7_REVData=0;
	public int CH8_REVData=0;
	public int SUBTRIM_Value01 = 0;//サブトリム
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;

	public int EPAL_Value01 = 96;//エンド・ポイント・アジャストメント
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

	public int ATTICH_Data=0;//D/R
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;
	public int ATTI_Data6 = 88;

	public int ELEMIX_Data=0;//エレベータ・ミキシング
	public int ELE_Data1 = 100;
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5 = 100;
	public int ELE_Data6 = 100;

	public int VMIX_Data=0;//Vテール・ミキシング
	public int V_Data1 = 50;
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;

	public int AUXCH1_Data=0x06;//スイッチB
	public int AUXCH2_Data=0x07;//スイッチC
	public int AUXCH3_Data=0x08;//スイッチD
	public int AUXCH4_Data=0x09;//スイッチE
	public int AUXCH5_Data=1;//スイッチF
	public int AUXCH6_Data=3;//スイッチG
	public int AUXCH7_Data=0;//スイッチH
	public int AUXCH8_Data=2;//スイッチI

	/**
	 * In tenths of a volt: 37 is 3.7.
	 */
	public int VoltAlarm=37;
	/**
	 * In tenths of a volt, paired with rxValarm_Data: 40 is 4.0.
	 */
	public int rxValarm_IntRx=40;
	/**
	 * In tenths of a volt, paired with extValarm_Data: 110 is 11.0.
	 */
	public int extValarm_IntTx=110;
	public int rssiValarm_Data=-100;
	/**
	 * 0 is MODE2 and 1 is MODE1. It is stored in the string as '2'.
	 */
	public int STKMODE_Data=1;

	public double Valarm_Data=0.0;
	public double rxValarm_Data=4.0;
	public double extValarm_Data=11.0;

	public int PRMMIX01_Data=0;
	public int PRMMAS01_Data=0;
	public int PRMSLA01_Data=3;//CH4スレーブ
	public int PRM01_Data1=0;//ミキシング1
	public int PRM01_Data2=0;//ミキシング2
	public int PRM01_Data3=0;//ミキシング3

	public int PRMMIX02_Data=0;
	public int PRMMAS02_Data=1;
	public int PRMSLA02_Data=5;//CH6スレーブ
	public int PRM02_Data1=0;//ミキシング1
	public int PRM02_Data2=0;//ミキシング2
	public int PRM02_Data3=0;//ミキシング3

	public int PRMMIX03_Data=0;
	public int PRMMAS03_Data=0;
	public int PRMSLA03_Data=3;//CH4スレーブ
	public int PRM03_Data1=0;//ミキシング1
	public int PRM03_Data2=0;//ミキシング2
	public int PRM03_Data3=0;//ミキシング3

	public int PRMMIX04_Data=0;
	public int PRMMAS04_Data=1;
	public int PRMSLA04_Data=5;//CH6スレーブ
	public int PRM04_Data1=0;//ミキシング1
	public int PRM04_Data2=0;//ミキシング2
	public int PRM04_Data3=0;//ミキシング3

	public int ThMix_Data = 0;

	public int HoldMode_Data = 0;//スタントモード　0：手動,1：ギア
	public int HoldRate_Data = 0;//スタントレート
	public int CutMix_Data = 0;//カット　0：無効,1：有効
	/**
	 * CutRate_Data, IdleRate_Data and IdleSw_Data have no initializer, so they are 0 until block
	 * six loads.
	 */
	public int CutRate_Data;//カットレート
	public int CutThr_Data = 0;//カットースロットル
	public int CutSw_Data=0x00;//カット用スイッチ
	public int CutPosi_Data=0;//0:ｵﾌ,1:ｵﾝ（入の場合はオフに、オフの場合はオンに）
	public int IdleMix_Data = 0;
	public int IdleRate_Data;
	public int IdleSw_Data;
	public int IdlePosi_Data=0;//0:ｵﾌ,1:ｵﾝ（入の場合はオフに、オフの場合はオンに）

	/**
	 * Four entries each. Indices 0 to 3 are filled by block four from consecutive digits.
	 */
	public int HeliCondMix[] ={0,0,0,0};
	public int HeliCondSw[] = {0,0,0,0};

	/**
	 * Decodes the string saved under "savefileStr" into the fields. The string is a run of
	 * 81-character blocks, and each block opens and closes with its own marker letter. A block is
	 * applied only when the string reaches that block's last character and both markers match.
	 * Only the two marker characters are checked, not the characters between them.
	 */
	private void LoadFileData() {
		int o;
		// Precondition: "savefileStr" must already be stored. getString gives the null default
		// when the key is absent, and its length is taken below without a check.
		SharedPreferences sp34 = getSharedPreferences("sp_demo",MODE_PRIVATE);
		getfileStr =sp34.getString("savefileStr", null);

		Model_Str = sp34.getString("model_name", null);

		String BlenStr;
		int Blength;

		// The length thresholds step by 81. 162 covers blocks one and two, and 243, 324, 405, 486
		// and 567 each add one more block. A shorter string still loads its leading blocks.
		Blength =getfileStr.length();
		Log.i("Blength", String.valueOf(Blength));

		//基本設定１=====================================================================================
		if(Blength>=162)
		{
			// Blocks one and two share the 162-character check but are validated separately. A bad
			// marker in block one does not stop block two from loading.
			BlenStr=getfileStr.substring(0,1);//'S'(0x53)ヘッダー1
			String BlenStr2;
			BlenStr2=getfileStr.substring(80,81);//'Y'(0x59)ヘッダー1

			if(BlenStr.charAt(0)==0x53 && BlenStr2.charAt(0)==0x59)
			{
				BlenStr=getfileStr.substring(1,2);//CH1
				// Single-character fields are one decimal digit read with parseInt, so they hold 0
				// to 9. A non-digit throws NumberFormatException out of this method. Every field
				// assigned before it stays overwritten, and LimitAllData is not reached.
				o=Integer.parseInt(BlenStr);
				CH1_REVData=o;

				BlenStr=getfileStr.substring(2,3);//CH2
				o=Integer.parseInt(BlenStr);
				CH2_REVData=o;

				BlenStr=getfileStr.substring(3,4);//CH3
				o=Integer.parseInt(BlenStr);
				CH3_REVData=o;

				BlenStr=getfileStr.substring(4,5);//CH4
				o=Integer.parseInt(BlenStr);
				CH4_REVData=o;

				BlenStr=getfileStr.substring(5,6);//CH5
				o=Integer.parseInt(BlenStr);
				CH5_REVData=o;

				BlenStr=getfileStr.substring(6,7);//CH6
				o=Integer.parseInt(BlenStr);
				CH6_REVData=o;

				BlenStr=getfileStr.substring(7,8);//CH7
				o=Integer.parseInt(BlenStr);
				CH7_REVData=o;

				BlenStr=getfileStr.substring(8,9);//CH8
				o=Integer.parseInt(BlenStr);
				CH8_REVData=o;


				BlenStr=getfileStr.substring(9,11);//SUBTRIM01
				// Two-character fields are a hex byte (0 to 255) minus a fixed offset. Subtrim
				// uses 120: stored "78" (120) gives 0, and the range is -120 to 135. A non-hex
				// character throws NumberFormatException.
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value01=o;

				BlenStr=getfileStr.substring(11,13);//SUBTRIM02
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value02=o;

				BlenStr=getfileStr.substring(13,15);//SUBTRIM03
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value03=o;

				BlenStr=getfileStr.substring(15,17);//SUBTRIM04
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value04=o;

				BlenStr=getfileStr.substring(17,19);//SUBTRIM05
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value05=o;

				BlenStr=getfileStr.substring(19,21);//SUBTRIM06
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value06=o;

				BlenStr=getfileStr.substring(21,23);//SUBTRIM07
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value07=o;

				BlenStr=getfileStr.substring(23,25);//SUBTRIM08
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				SUBTRIM_Value08=o;


				BlenStr=getfileStr.substring(25,27);//EPAL01
				o = Integer.valueOf(BlenStr, 16).intValue();
				// End points and most other two-character values subtract 16, giving -16 to 239.
				// The default 96 is stored as "70" (112 - 16).
				o = o-16;
				EPAL_Value01=o;

				BlenStr=getfileStr.substring(27,29);//EPAL02
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value02=o;

				BlenStr=getfileStr.substring(29,31);//EPAL03
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value03=o;

				BlenStr=getfileStr.substring(31,33);//EPAL04
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value04=o;

				BlenStr=getfileStr.substring(33,35);//EPAL05
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value05=o;

				BlenStr=getfileStr.substring(35,37);//EPAL06
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value06=o;

				BlenStr=getfileStr.substring(37,39);//EPAL07
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value07=o;

				BlenStr=getfileStr.substring(39,41);//EPAL08
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAL_Value08=o;


				BlenStr=getfileStr.substring(41,43);//EPAR01
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value01=o;

				BlenStr=getfileStr.substring(43,45);//EPAR02
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value02=o;

				BlenStr=getfileStr.substring(45,47);//EPAR03
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value03=o;

				BlenStr=getfileStr.substring(47,49);//EPAR04
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value04=o;

				BlenStr=getfileStr.substring(49,51);//EPAR05
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value05=o;

				BlenStr=getfileStr.substring(51,53);//EPAR06
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value06=o;

				BlenStr=getfileStr.substring(53,55);//EPAR07
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value07=o;

				BlenStr=getfileStr.substring(55,57);//EPAR08
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				EPAR_Value08=o;


				BlenStr=getfileStr.substring(57,59);//FS01
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Fail-safe uses the same offset of 16. The default 50 is stored as "42" (66 -
				// 16), and FS_Value03's default 0 as "10".
				o = o-16;
				FS_Value01=o;

				BlenStr=getfileStr.substring(59,61);//FS02
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value02=o;

				BlenStr=getfileStr.substring(61,63);//FS03
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value03=o;

				BlenStr=getfileStr.substring(63,65);//FS04
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value04=o;

				BlenStr=getfileStr.substring(65,67);//FS05
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value05=o;

				BlenStr=getfileStr.substring(67,69);//FS06
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value06=o;

				BlenStr=getfileStr.substring(69,71);//FS07
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value07=o;

				BlenStr=getfileStr.substring(71,73);//FS08
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				FS_Value08=o;


				BlenStr=getfileStr.substring(73,74);//CH5 SW E/F
				o=Integer.parseInt(BlenStr);
				AUXCH5_Data=o;

				BlenStr=getfileStr.substring(74,75);//CH6 SW G/H
				o=Integer.parseInt(BlenStr);
				AUXCH6_Data=o;

				BlenStr=getfileStr.substring(75,76);//CH7 SW I/J
				o=Integer.parseInt(BlenStr);
				AUXCH7_Data=o;

				BlenStr=getfileStr.substring(76,77);//CH8 SW K/L
				o=Integer.parseInt(BlenStr);
				AUXCH8_Data=o;

				BlenStr=getfileStr.substring(77,79);//電圧アラーム
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				VoltAlarm=o;
				// Stored in tenths of a volt. "35" is 53, minus 16 gives 37, which becomes 3.7.
				// Valarm_Data is only derived here, so it changes only when block one loads.
				Valarm_Data=VoltAlarm/10.0;

				BlenStr=getfileStr.substring(79,80);//スティックモード
				o=Integer.parseInt(BlenStr);
				// The digit is stored one higher than the mode. '1' gives 0 (MODE2) and '2' gives
				// 1 (MODE1). '0' gives -1, which the next line turns into 1. Digits 3 to 9 pass
				// through as 2 to 8.
				STKMODE_Data=o-1;
				if(STKMODE_Data<0) STKMODE_Data=1;//0:MODE2 1:MODE1
			}

			//基本設定２=====================================================================================

			BlenStr=getfileStr.substring(81,82);//'G'(0x47)ヘッダー2
			String BlenStr3;
			BlenStr3=getfileStr.substring(161,162);//'Z'(0x5A)ヘッダー2

			// Block two spans characters 81 to 161.
			if(BlenStr.charAt(0)==0x47 && BlenStr3.charAt(0)==0x5A)
			{
				BlenStr=getfileStr.substring(82,83);//dr切替スイッチ
				o=Integer.parseInt(BlenStr);
				ATTICH_Data=o;

				BlenStr=getfileStr.substring(83,85);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data1=o;

				BlenStr=getfileStr.substring(85,87);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data2=o;

				BlenStr=getfileStr.substring(87,89);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data3=o;

				BlenStr=getfileStr.substring(89,91);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data4=o;

				BlenStr=getfileStr.substring(91,93);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data5=o;

				BlenStr=getfileStr.substring(93,95);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				ATTI_Data6=o;



				BlenStr=getfileStr.substring(95,96);//ELEミキシング
				o=Integer.parseInt(BlenStr);
				ELEMIX_Data=o;

				// Stored order does not follow the field numbers. Slots ELEM1 to ELEM6 fill
				// ELE_Data1, 5, 2, 6, 3, 4 in that order. Moving these statements changes which
				// field each slot lands in.
				BlenStr=getfileStr.substring(96,98);//ELEM1
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data1=o;

				BlenStr=getfileStr.substring(98,100);//ELEM2
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data5=o;

				BlenStr=getfileStr.substring(100,102);//ELEM3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data2=o;

				BlenStr=getfileStr.substring(102,104);//ELEM4
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data6=o;

				BlenStr=getfileStr.substring(104,106);//ELEM5
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data3=o;

				BlenStr=getfileStr.substring(106,108);//ELEM6
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120;
				ELE_Data4=o;



				BlenStr=getfileStr.substring(108,109);//ＶMIX
				o=Integer.parseInt(BlenStr);
				VMIX_Data=o;


				BlenStr=getfileStr.substring(109,111);//LMIX
				o = Integer.valueOf(BlenStr, 16).intValue();
				// "-120 + 4" is a net offset of 116, so stored "74" (116) reads as 0 and the range
				// is -116 to 139. The default 50 is stored as "A6" (166), and V_Data2's default
				// -50 as "42" (66).
				o = o-120 + 4;
				V_Data1=o;

				BlenStr=getfileStr.substring(111,113);//RMIX
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				V_Data2=o;

				BlenStr=getfileStr.substring(113,115);//PITMIX量
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				V_Data3=o;

				BlenStr=getfileStr.substring(115,117);//ELEMX量
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				V_Data4=o;



				// Character 117 is skipped, and the delays start at 118. The default 100 is stored
				// as "74" (116 - 16).
				BlenStr=getfileStr.substring(118,120);//DELAY01
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value01=o;

				BlenStr=getfileStr.substring(120,122);//DELAY02
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value02=o;

				BlenStr=getfileStr.substring(122,124);//DELAY03
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value03=o;

				BlenStr=getfileStr.substring(124,126);//DELAY04
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value04=o;

				BlenStr=getfileStr.substring(126,128);//DELAY05
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value05=o;

				BlenStr=getfileStr.substring(128,130);//DELAY06
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value06=o;

				BlenStr=getfileStr.substring(130,132);//DELAY07
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value07=o;

				BlenStr=getfileStr.substring(132,134);//DELAY08
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DELAY_Value08=o;


				BlenStr=getfileStr.substring(134,135);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Mix=o;

				BlenStr=getfileStr.substring(135,136);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				DrCure_Ch=o;

				BlenStr=getfileStr.substring(136,138);//UPDOWN
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrUp_Data=o;

				BlenStr=getfileStr.substring(138,140);//UPDOWN
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrDown_Data=o;



				// The six mixer rates are grouped by rate, not by mixer: Data2 of mixers 1 and 2,
				// then Data3 of both, then Data1 of both. All use the net offset of 116. Mixers 3
				// and 4 come from block three in Data1, Data2, Data3 order.
				BlenStr=getfileStr.substring(140,142);//PRMMIX2
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM01_Data2=o;

				BlenStr=getfileStr.substring(142,144);//PRMMIX2
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM02_Data2=o;

				BlenStr=getfileStr.substring(144,146);//PRMMIX3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM01_Data3=o;

				BlenStr=getfileStr.substring(146,148);//PRMMIX3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM02_Data3=o;

				BlenStr=getfileStr.substring(148,150);//PRMMIX1
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM01_Data1=o;

				BlenStr=getfileStr.substring(150,152);//PRMMIX1
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM02_Data1=o;

				// Masters, then slaves, then on/off digits, each as a pair for mixers 1 and 2.
				// Characters 158 to 160 are not read.
				BlenStr=getfileStr.substring(152,153);
				o=Integer.parseInt(BlenStr);
				PRMMAS01_Data=o;

				BlenStr=getfileStr.substring(153,154);
				o=Integer.parseInt(BlenStr);
				PRMMAS02_Data=o;

				BlenStr=getfileStr.substring(154,155);
				o=Integer.parseInt(BlenStr);
				PRMSLA01_Data=o;

				BlenStr=getfileStr.substring(155,156);
				o=Integer.parseInt(BlenStr);
				PRMSLA02_Data=o;

				BlenStr=getfileStr.substring(156,157);
				o=Integer.parseInt(BlenStr);
				PRMMIX01_Data=o;

				BlenStr=getfileStr.substring(157,158);
				o=Integer.parseInt(BlenStr);
				PRMMIX02_Data=o;

			}
		}

		//基本設定３=====================================================================================

		if(Blength>=243)
		{
			// Block three spans characters 162 to 242.
			BlenStr=getfileStr.substring(162,163);//'H'(0x48)ヘッダー3
			String BlenStr4;
			BlenStr4=getfileStr.substring(242,243);//'X'(0x58)ヘッダー3

			if(BlenStr.charAt(0)==0x48 && BlenStr4.charAt(0)==0x58)
			{
				BlenStr=getfileStr.substring(163,165);//NORMALAIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				// DrCure_Rate is filled from two blocks. This block sets columns 0 and 2 of rows 0
				// to 3, and block four sets columns 1, 3 and 4.
				DrCure_Rate[0][0]=o;

				BlenStr=getfileStr.substring(165,167);//IDLE1AIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[1][0]=o;

				BlenStr=getfileStr.substring(167,169);//IDLE2AIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[2][0]=o;

				BlenStr=getfileStr.substring(169,171);//HOLDAIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[3][0]=o;

				BlenStr=getfileStr.substring(171,173);//NORMALELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[0][2]=o;

				BlenStr=getfileStr.substring(173,175);//IDLE1ELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[1][2]=o;

				BlenStr=getfileStr.substring(175,177);//IDLE2ELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[2][2]=o;

				BlenStr=getfileStr.substring(177,179);//HOLDELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[3][2]=o;

				BlenStr=getfileStr.substring(179,180);//PRMMIX3
				o=Integer.parseInt(BlenStr);
				PRMMIX03_Data=o;

				BlenStr=getfileStr.substring(180,181);//PRMMIX3
				o=Integer.parseInt(BlenStr);
				PRMMAS03_Data=o;

				BlenStr=getfileStr.substring(181,182);//PRMMIX3
				o=Integer.parseInt(BlenStr);
				PRMSLA03_Data=o;

				BlenStr=getfileStr.substring(182,184);//PRMMIX3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM03_Data1=o;

				BlenStr=getfileStr.substring(184,186);//PRMMIX3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM03_Data2=o;

				BlenStr=getfileStr.substring(186,188);//PRMMIX3
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM03_Data3=o;
				BlenStr=getfileStr.substring(188,189);//PRMMIX4
				o=Integer.parseInt(BlenStr);
				PRMMIX04_Data=o;

				BlenStr=getfileStr.substring(189,190);//PRMMIX4
				o=Integer.parseInt(BlenStr);
				PRMMAS04_Data=o;

				BlenStr=getfileStr.substring(190,191);//PRMMIX4
				o=Integer.parseInt(BlenStr);
				PRMSLA04_Data=o;

				BlenStr=getfileStr.substring(191,193);//PRMMIX4
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM04_Data1=o;

				BlenStr=getfileStr.substring(193,195);//PRMMIX4
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM04_Data2=o;

				BlenStr=getfileStr.substring(195,197);//PRMMIX4
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-120 + 4;
				PRM04_Data3=o;

				BlenStr=getfileStr.substring(197,198);//MIX
				o=Integer.parseInt(BlenStr);
				ThMix_Data=o;

				BlenStr=getfileStr.substring(198,199);
				o=Integer.parseInt(BlenStr);
				ThPosi_Data=o;

				// Throttle curve points are seven per column. Column 0 comes from this block, and
				// columns 1 to 3 come from block five.
				BlenStr=getfileStr.substring(199,201);
				// Integer.valueOf without intValue() is auto-unboxed into o, which gives the same
				// int as the other lines.
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[0][0]=o-16;

				BlenStr=getfileStr.substring(201,203);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[1][0]=o-16;

				BlenStr=getfileStr.substring(203,205);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[2][0]=o-16;

				BlenStr=getfileStr.substring(205,207);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[3][0]=o-16;

				BlenStr=getfileStr.substring(207,209);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[4][0]=o-16;

				BlenStr=getfileStr.substring(209,211);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[5][0]=o-16;

				BlenStr=getfileStr.substring(211,213);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[6][0]=o-16;


				//ドクターキュア
				BlenStr=getfileStr.substring(213,214);//ドクター
				o=Integer.parseInt(BlenStr);
				// DrCure_Posi[0] and DrCure_SW[0] are written here, again in block four and again
				// in block seven. The last block that loads wins, so the block order decides the
				// final value.
				DrCure_Posi[0]=o;

				BlenStr=getfileStr.substring(214,216);//NORMALAIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Exponent values subtract 116: "74" (116) reads as 0, and the range is -116 to
				// 139. Columns 0 and 2 come from here, [0][1] from block four, and the rest from
				// block five.
				o = o-116;
				DrCure_Exp[0][0]=o;

				BlenStr=getfileStr.substring(216,218);//IDLE1AIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[1][0]=o;

				BlenStr=getfileStr.substring(218,220);//IDLE2AIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[2][0]=o;

				BlenStr=getfileStr.substring(220,222);//HOLDAIL
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[3][0]=o;

				BlenStr=getfileStr.substring(222,224);//NORMALELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[0][2]=o;

				BlenStr=getfileStr.substring(224,226);//IDLE1ELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[1][2]=o;

				BlenStr=getfileStr.substring(226,228);//IDLE2ELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[2][2]=o;

				BlenStr=getfileStr.substring(228,230);//HOLDELE
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[3][2]=o;

				//外部電圧アラーム（10進3桁）
				BlenStr=getfileStr.substring(230,231);
				// Three decimal digits in tenths of a volt, not hex. "110" gives 110 and then
				// 11.0, matching the field defaults. Each digit must be 0 to 9.
				o=Integer.parseInt(BlenStr)*100;
				extValarm_IntTx=o;

				BlenStr=getfileStr.substring(231,232);
				o=Integer.parseInt(BlenStr)*10;
				extValarm_IntTx=extValarm_IntTx+o;

				BlenStr=getfileStr.substring(232,233);
				o=Integer.parseInt(BlenStr);
				extValarm_IntTx=extValarm_IntTx+o;
				extValarm_Data=extValarm_IntTx/10.0;

				BlenStr=getfileStr.substring(233,235);//RSSI
				o = Integer.valueOf(BlenStr, 16).intValue();
				// RSSI subtracts 120. The default -100 is stored as "14" (20 - 120).
				o = o-120;
				rssiValarm_Data=o;

				BlenStr=getfileStr.substring(235,236);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				DrCure_SW[0]=o;

				BlenStr=getfileStr.substring(236,238);//受信機電圧アラーム
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Hex minus 120, then tenths of a volt. "A0" (160) gives 40 and then 4.0, matching
				// the defaults. Characters 238 to 241 are not read.
				rxValarm_IntRx=o-120;
				rxValarm_Data=rxValarm_IntRx/10.0;

			}
		}

		//基本設定４=====================================================================================

		if(Blength>=324)
		{
			// Block four spans characters 243 to 323.
			BlenStr=getfileStr.substring(243,244);//'I'(0x49)ヘッダー4
			String BlenStr5;
			BlenStr5=getfileStr.substring(323,324);//'V'(0x56)ヘッダー4

			if(BlenStr.charAt(0)==0x49 && BlenStr5.charAt(0)==0x56)
			{


				BlenStr=getfileStr.substring(244,246);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StatusData1=o;

				BlenStr=getfileStr.substring(246,248);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StatusData2=o;

				BlenStr=getfileStr.substring(248,250);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StatusData3=o;

				BlenStr=getfileStr.substring(250,252);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StatusData4=o;

				BlenStr=getfileStr.substring(252,254);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StepData1=o;

				BlenStr=getfileStr.substring(254,256);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StepData2=o;

				BlenStr=getfileStr.substring(256,258);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StepData3=o;

				BlenStr=getfileStr.substring(258,260);//TRIM
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				Trim_StepData4=o;

				BlenStr=getfileStr.substring(260,261);//TRIM
				o=Integer.parseInt(BlenStr);
				Trim_SwData1=o;

				BlenStr=getfileStr.substring(261,262);//TRIM
				o=Integer.parseInt(BlenStr);
				Trim_SwData2=o;

				BlenStr=getfileStr.substring(262,263);//TRIM
				o=Integer.parseInt(BlenStr);
				Trim_SwData3=o;

				BlenStr=getfileStr.substring(263,264);//TRIM
				o=Integer.parseInt(BlenStr);
				Trim_SwData4=o;


				BlenStr=getfileStr.substring(264,265);//HELIMIX
				o=Integer.parseInt(BlenStr);
				// The four flight-condition entries are read as consecutive single digits: mixes,
				// then switches, then positions.
				HeliCondMix[0]=o;

				BlenStr=getfileStr.substring(265,266);//HELIMIX
				o=Integer.parseInt(BlenStr);
				HeliCondMix[1]=o;

				BlenStr=getfileStr.substring(266,267);//HELIMIX
				o=Integer.parseInt(BlenStr);
				HeliCondMix[2]=o;

				BlenStr=getfileStr.substring(267,268);//HELIMIX
				o=Integer.parseInt(BlenStr);
				HeliCondMix[3]=o;

				BlenStr=getfileStr.substring(268,269);//HELIスイッチ
				o=Integer.parseInt(BlenStr);
				HeliCondSw[0]=o;

				BlenStr=getfileStr.substring(269,270);//HELIスイッチ
				o=Integer.parseInt(BlenStr);
				HeliCondSw[1]=o;

				BlenStr=getfileStr.substring(270,271);//HELIスイッチ
				o=Integer.parseInt(BlenStr);
				HeliCondSw[2]=o;

				BlenStr=getfileStr.substring(271,272);//HELIスイッチ
				o=Integer.parseInt(BlenStr);
				HeliCondSw[3]=o;

				BlenStr=getfileStr.substring(272,273);//HELIポジション
				o=Integer.parseInt(BlenStr);
				HeliCondPosi[0]=o;

				BlenStr=getfileStr.substring(273,274);//HELIポジション
				o=Integer.parseInt(BlenStr);
				HeliCondPosi[1]=o;

				BlenStr=getfileStr.substring(274,275);//HELIポジション
				o=Integer.parseInt(BlenStr);
				HeliCondPosi[2]=o;

				BlenStr=getfileStr.substring(275,276);//HELIポジション
				o=Integer.parseInt(BlenStr);
				HeliCondPosi[3]=o;

				BlenStr=getfileStr.substring(276,277);
				o=Integer.parseInt(BlenStr);
				GyroMix_Data=o;

				BlenStr=getfileStr.substring(277,278);//Gスイッチ
				o=Integer.parseInt(BlenStr);
				GyroSw_Data=o;

				BlenStr=getfileStr.substring(278,279);//Gモード
				o=Integer.parseInt(BlenStr);
				GyroMode_Data=o;

				BlenStr=getfileStr.substring(279,281);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				GyroNorm_Data=o;

				BlenStr=getfileStr.substring(281,283);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				GyroIdle1_Data=o;

				BlenStr=getfileStr.substring(283,285);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				GyroIdle2_Data=o;

				BlenStr=getfileStr.substring(285,287);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				GyroIdle3_Data=o;

				BlenStr=getfileStr.substring(287,288);
				o=Integer.parseInt(BlenStr);
				Swash_Data=o;


				BlenStr=getfileStr.substring(288,290);
				o = Integer.valueOf(BlenStr, 16);
				// Three swash values, each hex minus 16.
				SwashAFR[0]=o-16;

				BlenStr=getfileStr.substring(290,292);
				o = Integer.valueOf(BlenStr, 16);
				SwashAFR[1]=o-16;

				BlenStr=getfileStr.substring(292,294);
				o = Integer.valueOf(BlenStr, 16);
				SwashAFR[2]=o-16;


				//ドクターキュア
				BlenStr=getfileStr.substring(294,295);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				// These overwrite the DrCure_SW[0] and DrCure_Posi[0] values taken from block
				// three when block four loads.
				DrCure_SW[0]=o;

				BlenStr=getfileStr.substring(295,296);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[0]=o;


				BlenStr=getfileStr.substring(296,298);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				// Rows 0 to 3 each get columns 1, 3 and 4 here, in row order.
				DrCure_Rate[0][1]=o;

				BlenStr=getfileStr.substring(298,300);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[0][3]=o;

				BlenStr=getfileStr.substring(300,302);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[0][4]=o;

				BlenStr=getfileStr.substring(302,304);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[1][1]=o;

				BlenStr=getfileStr.substring(304,306);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[1][3]=o;

				BlenStr=getfileStr.substring(306,308);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[1][4]=o;

				BlenStr=getfileStr.substring(308,310);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[2][1]=o;

				BlenStr=getfileStr.substring(310,312);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[2][3]=o;

				BlenStr=getfileStr.substring(312,314);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[2][4]=o;

				BlenStr=getfileStr.substring(314,316);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[3][1]=o;

				BlenStr=getfileStr.substring(316,318);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[3][3]=o;

				BlenStr=getfileStr.substring(318,320);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-16;
				DrCure_Rate[3][4]=o;

				BlenStr=getfileStr.substring(320,322);
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Only [0][1] of the remaining exponent entries fits in this block. The other nine
				// continue at the start of block five. Character 322 is not read.
				o = o-116;
				DrCure_Exp[0][1]=o;

			}
		}

		//基本設定５=====================================================================================

		if(Blength>=405)
		{
			// Block five spans characters 324 to 404.
			BlenStr=getfileStr.substring(324,325);//'J'(0x4A)ヘッダー5
			String BlenStr4;
			BlenStr4=getfileStr.substring(404,405);//'U'(0x55)ヘッダー5

			if(BlenStr.charAt(0)==0x4A && BlenStr4.charAt(0)==0x55)
			{
				BlenStr=getfileStr.substring(325,327);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[0][3]=o;

				BlenStr=getfileStr.substring(327,329);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[0][4]=o;

				BlenStr=getfileStr.substring(329,331);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[1][1]=o;

				BlenStr=getfileStr.substring(331,333);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[1][3]=o;

				BlenStr=getfileStr.substring(333,335);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[1][4]=o;

				BlenStr=getfileStr.substring(335,337);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[2][1]=o;

				BlenStr=getfileStr.substring(337,339);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[2][3]=o;

				BlenStr=getfileStr.substring(339,341);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[2][4]=o;

				BlenStr=getfileStr.substring(341,343);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[3][1]=o;

				BlenStr=getfileStr.substring(343,345);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[3][3]=o;

				BlenStr=getfileStr.substring(345,347);
				o = Integer.valueOf(BlenStr, 16).intValue();
				o = o-116;
				DrCure_Exp[3][4]=o;



				BlenStr=getfileStr.substring(347,348);//THR SW
				o=Integer.parseInt(BlenStr);
				// One decimal digit, 0 to 9.
				ThSw_Data=o;




				BlenStr=getfileStr.substring(348,350);
				o = Integer.valueOf(BlenStr, 16);
				// Throttle columns 1 to 3 follow, seven points each, filled column by column.
				ThPoint_Buff[0][1]=o-16;

				BlenStr=getfileStr.substring(350,352);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[1][1]=o-16;

				BlenStr=getfileStr.substring(352,354);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[2][1]=o-16;

				BlenStr=getfileStr.substring(354,356);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[3][1]=o-16;

				BlenStr=getfileStr.substring(356,358);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[4][1]=o-16;

				BlenStr=getfileStr.substring(358,360);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[5][1]=o-16;

				BlenStr=getfileStr.substring(360,362);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[6][1]=o-16;






				BlenStr=getfileStr.substring(362,364);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[0][2]=o-16;

				BlenStr=getfileStr.substring(364,366);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[1][2]=o-16;

				BlenStr=getfileStr.substring(366,368);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[2][2]=o-16;

				BlenStr=getfileStr.substring(368,370);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[3][2]=o-16;

				BlenStr=getfileStr.substring(370,372);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[4][2]=o-16;

				BlenStr=getfileStr.substring(372,374);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[5][2]=o-16;

				BlenStr=getfileStr.substring(374,376);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[6][2]=o-16;

				BlenStr=getfileStr.substring(376,378);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[0][3]=o-16;

				BlenStr=getfileStr.substring(378,380);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[1][3]=o-16;

				BlenStr=getfileStr.substring(380,382);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[2][3]=o-16;

				BlenStr=getfileStr.substring(382,384);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[3][3]=o-16;

				BlenStr=getfileStr.substring(384,386);
				o = Integer.valueOf(BlenStr, 16);
				ThPoint_Buff[4][3]=o-16;

				BlenStr=getfileStr.substring(386,388);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[5][3]=o-16;

				BlenStr=getfileStr.substring(388,390);
				o = Integer.valueOf(BlenStr, 16).intValue();
				ThPoint_Buff[6][3]=o-16;



				BlenStr=getfileStr.substring(390,391);//PIT MIX
				o=Integer.parseInt(BlenStr);
				PitMix_Data=o;

				BlenStr=getfileStr.substring(391,392);//PIT SW
				o=Integer.parseInt(BlenStr);
				PitSw_Data=o;

				BlenStr=getfileStr.substring(392,393);//PIT POSI
				o=Integer.parseInt(BlenStr);
				PitPosi_Data=o;


				BlenStr=getfileStr.substring(393,395);
				o = Integer.valueOf(BlenStr, 16);
				// Pitch column 0 starts here with points 0 to 4 and finishes with points 5 and 6
				// at the start of block six. A string that ends after block five leaves those two
				// points unchanged.
				PitPoint_Buff[0][0]=o-16;

				BlenStr=getfileStr.substring(395,397);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[1][0]=o-16;

				BlenStr=getfileStr.substring(397,399);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[2][0]=o-16;

				BlenStr=getfileStr.substring(399,401);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[3][0]=o-16;

				BlenStr=getfileStr.substring(401,403);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[4][0]=o-16;

			}
		}

		//基本設定６=====================================================================================

		if(Blength>=486)
		{
			// Block six spans characters 405 to 485. Characters 480 to 484 are not read.
			BlenStr=getfileStr.substring(405,406);//'L'(0x4C)ヘッダー6
			String BlenStr6;
			BlenStr6=getfileStr.substring(485,486);//'Q'(0x51)ヘッダー6

			if(BlenStr.charAt(0)==0x4C && BlenStr6.charAt(0)==0x51)
			{

				BlenStr=getfileStr.substring(406,408);
				o = Integer.valueOf(BlenStr, 16);
				// Finishes pitch column 0. Columns 1 to 4 follow, seven points each.
				PitPoint_Buff[5][0]=o-16;

				BlenStr=getfileStr.substring(408,410);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[6][0]=o-16;


				BlenStr=getfileStr.substring(410,412);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[0][1]=o-16;

				BlenStr=getfileStr.substring(412,414);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[1][1]=o-16;

				BlenStr=getfileStr.substring(414,416);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[2][1]=o-16;

				BlenStr=getfileStr.substring(416,418);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[3][1]=o-16;

				BlenStr=getfileStr.substring(418,420);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[4][1]=o-16;



				BlenStr=getfileStr.substring(420,422);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[5][1]=o-16;

				BlenStr=getfileStr.substring(422,424);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[6][1]=o-16;

				BlenStr=getfileStr.substring(424,426);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[0][2]=o-16;

				BlenStr=getfileStr.substring(426,428);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[1][2]=o-16;

				BlenStr=getfileStr.substring(428,430);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[2][2]=o-16;

				BlenStr=getfileStr.substring(430,432);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[3][2]=o-16;

				BlenStr=getfileStr.substring(432,434);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[4][2]=o-16;



				BlenStr=getfileStr.substring(434,436);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[5][2]=o-16;

				BlenStr=getfileStr.substring(436,438);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[6][2]=o-16;

				BlenStr=getfileStr.substring(438,440);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[0][3]=o-16;

				BlenStr=getfileStr.substring(440,442);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[1][3]=o-16;

				BlenStr=getfileStr.substring(442,444);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[2][3]=o-16;

				BlenStr=getfileStr.substring(444,446);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[3][3]=o-16;

				BlenStr=getfileStr.substring(446,448);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[4][3]=o-16;



				BlenStr=getfileStr.substring(448,450);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[5][3]=o-16;

				BlenStr=getfileStr.substring(450,452);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[6][3]=o-16;

				BlenStr=getfileStr.substring(452,454);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[0][4]=o-16;

				BlenStr=getfileStr.substring(454,456);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[1][4]=o-16;

				BlenStr=getfileStr.substring(456,458);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[2][4]=o-16;

				BlenStr=getfileStr.substring(458,460);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[3][4]=o-16;

				BlenStr=getfileStr.substring(460,462);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[4][4]=o-16;



				BlenStr=getfileStr.substring(462,464);
				o = Integer.valueOf(BlenStr, 16);
				PitPoint_Buff[5][4]=o-16;

				BlenStr=getfileStr.substring(464,466);
				o = Integer.valueOf(BlenStr, 16).intValue();
				PitPoint_Buff[6][4]=o-16;

				BlenStr=getfileStr.substring(466,468);//HOLDレート
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Hold, cut and idle rates all subtract 16. Stored "10" gives 0.
				HoldRate_Data=o-16;

				BlenStr=getfileStr.substring(468,469);
				o = Integer.parseInt(BlenStr);
				CutMix_Data=o;

				BlenStr=getfileStr.substring(469,471);//CUTレート
				o = Integer.valueOf(BlenStr, 16).intValue();
				CutRate_Data=o-16;

				BlenStr=getfileStr.substring(471,473);//CUTスロットル
				o = Integer.valueOf(BlenStr, 16).intValue();
				CutThr_Data=o-16;

				BlenStr=getfileStr.substring(473,474);
				o=Integer.parseInt(BlenStr);
				// One decimal digit, so 0 to 9.
				CutSw_Data=o;//CUTSW

				BlenStr=getfileStr.substring(474,475);
				o=Integer.parseInt(BlenStr);
				CutPosi_Data=o;

				BlenStr=getfileStr.substring(475,476);
				o=Integer.parseInt(BlenStr);
				IdleMix_Data=o;

				BlenStr=getfileStr.substring(476,478);
				o = Integer.valueOf(BlenStr, 16).intValue();
				IdleRate_Data=o-16;

				BlenStr=getfileStr.substring(478,479);
				o=Integer.parseInt(BlenStr);
				IdleSw_Data=o;

				BlenStr=getfileStr.substring(479,480);
				o=Integer.parseInt(BlenStr);
				IdlePosi_Data=o;



			}

		}

		//基本設定７=====================================================================================

		if(Blength>=567)
		{
			// Block seven spans characters 486 to 566.
			BlenStr=getfileStr.substring(486,487);//'M'(0x4D)ヘッダー7
			String BlenStr7;
			BlenStr7=getfileStr.substring(566,567);//'P'(0x50)ヘッダー7

			if(BlenStr.charAt(0)==0x4D && BlenStr7.charAt(0)==0x50)
			{
				BlenStr=getfileStr.substring(487,488);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				// Sets all four switch and position entries, replacing the index 0 values taken
				// from blocks three and four.
				DrCure_SW[0]=o;//ドクター切替スイッチ

				BlenStr=getfileStr.substring(488,489);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				DrCure_SW[1]=o;//ドクター切替スイッチ

				BlenStr=getfileStr.substring(489,490);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				DrCure_SW[2]=o;//ドクター切替スイッチ

				BlenStr=getfileStr.substring(490,491);//ドクター切替スイッチ
				o=Integer.parseInt(BlenStr);
				DrCure_SW[3]=o;//ドクター切替スイッチ

				BlenStr=getfileStr.substring(491,492);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[0]=o;//ドクター

				BlenStr=getfileStr.substring(492,493);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[1]=o;//ドクター

				BlenStr=getfileStr.substring(493,494);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[2]=o;//ドクター

				BlenStr=getfileStr.substring(494,495);//ドクター
				o=Integer.parseInt(BlenStr);
				DrCure_Posi[3]=o;//ドクター

				BlenStr=getfileStr.substring(495,496);//ホールドモード
				o=Integer.parseInt(BlenStr);
				HoldMode_Data=o;//ホールドモード

				BlenStr=getfileStr.substring(496,498);
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Five gyro values, each hex minus 16.
				GyroNorm_AVC=o-16;

				BlenStr=getfileStr.substring(498,500);
				o = Integer.valueOf(BlenStr, 16).intValue();
				GyroIdle1_AVC=o-16;

				BlenStr=getfileStr.substring(500,502);
				o = Integer.valueOf(BlenStr, 16).intValue();
				GyroIdle2_AVC=o-16;

				BlenStr=getfileStr.substring(502,504);
				o = Integer.valueOf(BlenStr, 16).intValue();
				GyroIdle3_AVC=o-16;

				BlenStr=getfileStr.substring(504,506);
				o = Integer.valueOf(BlenStr, 16).intValue();
				GyroHold_AVC=o-16;

				BlenStr=getfileStr.substring(506,507);
				o=Integer.parseInt(BlenStr);
				// One decimal digit, so 0 to 9. The defaults 0x06 to 0x09 fall inside that range.
				AUXCH1_Data=o;

				BlenStr=getfileStr.substring(507,508);
				o=Integer.parseInt(BlenStr);
				AUXCH2_Data=o;

				BlenStr=getfileStr.substring(508,509);
				o=Integer.parseInt(BlenStr);
				AUXCH3_Data=o;

				BlenStr=getfileStr.substring(509,510);
				o=Integer.parseInt(BlenStr);
				AUXCH4_Data=o;

				BlenStr=getfileStr.substring(510,512);//SwashHoldgain
				o = Integer.valueOf(BlenStr, 16).intValue();
				// Hex minus 16. Characters 512 to 565 are not read.
				GyroHold_Data=o-16;
			}
		}

		// Runs once after every block, whether or not any block was applied. It is not reached if
		// a parse above throws.
		LimitAllData();
	}

}
