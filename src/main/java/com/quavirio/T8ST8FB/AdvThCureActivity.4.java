package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ScrollView;

public class AdvThCureActivity extends Activity {
	public int CH1_REVData = 0;
	public int CH2_REVData = 0;
	public int CH3_REVData = 1;
	public int CH4_REVData = 0;
	public int CH5_REVData = 0;
	public int CH6_REVData = 0;
	public int CH7_REVData = 0;
	public int CH8_REVData = 0;
	
	//서브 트림 초기값
	public int SUBTRIM_Value01 = 0;
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	
	//ExponentialValue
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
	
	//FailSafeValue
	public int FS_Value01 = 50;
	public int FS_Value02 = 50;
	public int FS_Value03 = 0;
	public int FS_Value04 = 50;
	public int FS_Value05 = 50;
	public int FS_Value06 = 50;
	public int FS_Value07 = 50;
	public int FS_Value08 = 50;
	
	//Delay Value
	public int DELAY_Value01 = 100;
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;
	public int DELAY_Value08 = 100;
	
	//ATT ICH, DATA1~6
	public int ATTICH_Data = 0;
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;		//일정속도(0.05s)
	public int ATTI_Data6 = 88;
	
	//엘레베이터 믹스 초기값
	public int ELEMIX_Data = 0;
	public int ELE_Data1 = 100;
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5 = 100;		//일정속도(0.05s)
	public int ELE_Data6 = 100;
	
	//V테일 믹스 초기값
	public int VMIX_Data = 0;
	public int V_Data1 = 50;
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;
	
	public int AUXCH5_Data = 1; 
	public int AUXCH6_Data = 3;
	public int AUXCH7_Data = 0;
	public int AUXCH8_Data = 2;
	
	/**
	 * VoltAlarm 37 plus offset 16 is 53, written "35".
	 */
	public int VoltAlarm = 37;
	public int rxValarm_IntRx = 40;
	public int extValarm_IntTx = 110;
	public int rssiValarm_Data = -100;
	
	//조종 모드를 간이 삽입
	public int STKMODE_Data = 1;

	
	public int PRMMIX01_Data = 0;	//퍼머넌트 믹스
	public int PRMMAS01_Data = 0;	//마스터
	public int PRMSLA01_Data = 3;	//슬래이브
	public int PRM01_Data1 = 0;		//퍼머넌트 데이타1
	public int PRM01_Data2 = 0;		//퍼머넌트 데이타2
	public int PRM01_Data3 = 0;		//퍼머넌트 데이타3

	public int PRMMIX02_Data = 0;	//퍼머넌트 믹스
	public int PRMMAS02_Data = 1;	//마스터
	public int PRMSLA02_Data = 5;	//슬래이브
	public int PRM02_Data1 = 0;		//퍼머넌트 데이타1
	public int PRM02_Data2 = 0;		//퍼머넌트 데이타2
	public int PRM02_Data3 = 0;		//퍼머넌트 데이타3
	
	public int PRMMIX03_Data = 0;	//퍼머넌트 믹스
	public int PRMMAS03_Data = 0;	//마스터
	public int PRMSLA03_Data = 3;	//슬래이브
	public int PRM03_Data1 = 0;		//퍼머넌트 데이타1
	public int PRM03_Data2 = 0;		//퍼머넌트 데이타2
	public int PRM03_Data3 = 0;		//퍼머넌트 데이타3

	public int PRMMIX04_Data = 0;	//퍼머넌트 믹스
	public int PRMMAS04_Data = 1;	//마스터
	public int PRMSLA04_Data = 5;	//슬래이브
	public int PRM04_Data1 = 0;		//퍼머넌트 데이타1
	public int PRM04_Data2 = 0;		//퍼머넌트 데이타2
	public int PRM04_Data3 = 0;		//퍼머넌트 데이타3
	
	public int DrUp_Data = 100;			//두부조종 업
	public int DrDown_Data = 100;		//두부조종 다운
	
	public int DrCure_Mix = 0;					//두부조종 완성 봉 2축스틱의 완성곡선
												//0:Aux5, 1:Aux6, 2:Aux7, 3:Aux8 스위치중이나 RIGHT_VRA로 사용,
												//중립 변환 포인트 여부는 회전형 스위치을 사용함.
	public int DrCure_Ch = 0;						//두부조종 완성 듀얼레이트와 익스포넨셜 채널
	/**
	 * Only element 0 of DrCure_SW and DrCure_Posi is written to any record.
	 */
	public int[] DrCure_SW = new int[4];
	public int[] DrCure_Posi = new int[4];
	/**
	 * DrCure_Rate and DrCure_Exp are not allocated here. IntegerToStr3 and IntegerToStr4 need both
	 * with at least four rows; Rate needs five columns and Exp three.
	 */
	public int[][] DrCure_Rate;
	public int[][] DrCure_Exp;

	public int ThMix_Data;
	
	
	/**
	 * Drag maps the handle position onto the scroll range. With MinMovY 100, MaxMovY 500, MaxPosY
	 * 2000 and screenY 300: 200*2000/400 = 1000. MaxMovY must differ from MinMovY, and multiplying
	 * before dividing keeps integer precision.
	 */
	public void MoveView_SetSoder()
	{
		//드래그 발생
    	if((movFlag = mMoveView.GetFlagMoveView()) >= 1)
    	{
    		//이동 최대 거리
    		MaxMovY = mMoveView.MaxMoveView();
    		//이동 최소 거리
    		MinMovY = mMoveView.MinMoveView();
    		//픽셀좌표값 저장
    		screenY = mMoveView.screenYMoveView();
    		//드래그 이동좌표-이동거리 => 표시Y좌표비율
    		MenuPosY = (screenY - MinMovY) * MaxPosY / (MaxMovY - MinMovY);
    		//MoveView - y 이동 => 드래그 Y축
    		MenuScrollView.scrollTo(0, MenuPosY);
    		
    		//드래그 발생기능 초기화
    		if(movFlag == 2)
    		{
    			// Flag 2 marks the drag's last step; it is cleared here and in the view, so the
    			// next call can fall through to the settle branch.
    			movFlag = 0;
    			mMoveView.SendFlagMoveView(0);
    		}	
    		
    		//LastY - 자체변수 발생, MoveView를 이동시킬때 Y축 이동거리이다.
    		//표시를 새로한다면 현재 표시위치가 초기화면으로 이동하여, 전에 위치한 곳으로 가기 위한것이다.
    		LastY = screenY - MinMovY;
    		//기기 변수 sp_demo 버퍼
    		SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
    		// LastY is saved so a rebuilt screen can return the handle to the same place; commit
    		// writes before returning.
    		SharedPreferences.Editor editor = sharedPreferences.edit();
    		editor.putInt("LastY", LastY);
    		editor.commit();
    		
    		//드래그에 의한 배경에 회색줄과 뺑체표시 초기화(X)
    		mMoveView.DisMoveView();
    		mSoderView.DisMoveView();
    	}
    	//드래그 멈춤 발생시
    	else if(soderFlag >= 1)
    	{
    		//이동 최대 거리
    		MaxMovY = mMoveView.MaxMoveView();
    		//이동 최소 거리
    		MinMovY = mMoveView.MinMoveView();
    		//픽셀좌표값 저장
    		screenY = mMoveView.screenYMoveView();
    		//드래그 이동좌표-이동거리 => 표시Y좌표비율
    		dataY = MenuPosY * (MaxMovY - MinMovY) / MaxPosY;
    		//MoveView - y 이동 => 드래그 Y축
    		if(dataY < 0)
    			dataY = 0;
    		else if(dataY > MaxMovY - MinMovY)
    			dataY = MaxMovY - MinMovY;
    		
    		//OfftY - 자체변수 발생, MoveView를 이동시킬때 Y축 이동거리이다.
    		//표시를 새로한다면 현재 표시위치가 초기화면으로 이동하여, 전에 위치한 곳으로 가기 위한것이다.
    		OfftY = dataY - LastY;
    		
    		// offsetTopAndBottom moves relative to the current spot, so only the change from LastY
    		// is applied. The reverse mapping of MenuPosY is first held to 0..(MaxMovY - MinMovY).
    		if((screenY >= MinMovY) && (screenY <= MaxMovY))
    		{
    			mMoveView.offsetTopAndBottom(OfftY);
    		}
    		else
    		{
    			// A handle outside its track is pushed back by exactly its overshoot instead of by
    			// OfftY.
    			if(screenY < MinMovY)
    			{
    				mMoveView.offsetTopAndBottom(MinMovY-screenY);
    			}
    			else if(screenY > MaxMovY)
    			{
    				mMoveView.offsetTopAndBottom(MaxMovY-screenY);
    			}
    		}
    		//LastY - 자체변수 발생, MoveView를 이동시킬때 Y축 이동거리이다.
    		//표시를 새로한다면 현재 표시위치가 초기화면으로 이동하여, 전에 위치한 곳으로 가기 위한것이다.
    		LastY = dataY;
    		//기기 변수 sp_demo 버퍼
    		SharedPreferences sharedPreferences = getSharedPreferences("sp_demo", Activity.MODE_PRIVATE);
    		SharedPreferences.Editor editor = sharedPreferences.edit();
    		editor.putInt("LastY", LastY);
    		editor.commit();
    		
    		// The settle branch runs twice per trigger: 1 goes to 2, then 2 goes to 3 and resets
    		// to 0. The drag branch takes priority while movFlag is at least 1.
    		soderFlag++;
    		if(soderFlag >= 3)    		
    			soderFlag = 0;
    		
    		//드래그에 의한 배경에 회색줄과 뺑체표시 초기화(X)
    		mMoveView.DisMoveView();
    		mSoderView.DisMoveView();
    	}
	}
	
	//기록 데이타 스트링 처리
	String contextStr1,contextStr2,contextStr3;
	public void IntegerToStr1()
	{
		String data1;
		
		//조종 모드 추가
		int stickMode = STKMODE_Data + 1;
		
		// Record S is 80 characters: tag 1, reverse flags 8, subtrim 16, EPAL 16, EPAR 16,
		// fail-safe 16, aux 4, voltage 2, stick mode 1.
		data1 = "S";
		// Fields written with Integer.toString take one character each, so they must stay in 0..9;
		// a negative value adds a "-" and breaks the record length.
		data1 += Integer.toString(CH1_REVData);
		data1 += Integer.toString(CH2_REVData);
		data1 += Integer.toString(CH3_REVData);
		data1 += Integer.toString(CH4_REVData);
		
		data1 += Integer.toString(CH5_REVData);
		data1 += Integer.toString(CH6_REVData);
		data1 += Integer.toString(CH7_REVData);
		data1 += Integer.toString(CH8_REVData);
			
		//CH1-4 서브트림
		data1 += Integer.toHexString(SUBTRIM_Value01+120);
		data1 += Integer.toHexString(SUBTRIM_Value02+120);
		data1 += Integer.toHexString(SUBTRIM_Value03+120);
		data1 += Integer.toHexString(SUBTRIM_Value04+120);
		
		//CH5-8 서브트림
		data1 += Integer.toHexString(SUBTRIM_Value05+120);
		data1 += Integer.toHexString(SUBTRIM_Value06+120);
		data1 += Integer.toHexString(SUBTRIM_Value07+120);
		data1 += Integer.toHexString(SUBTRIM_Value08+120);
		
		//CH1-4 ExponentialValue
		data1 += Integer.toHexString(EPAL_Value01+16);
		data1 += Integer.toHexString(EPAL_Value02+16);
		data1 += Integer.toHexString(EPAL_Value03+16);
		data1 += Integer.toHexString(EPAL_Value04+16);
		
		//CH5-8 ExponentialValue
		data1 += Integer.toHexString(EPAL_Value05+16);
		data1 += Integer.toHexString(EPAL_Value06+16);
		data1 += Integer.toHexString(EPAL_Value07+16);
		data1 += Integer.toHexString(EPAL_Value08+16);
		
		//CH1-4 ExponentialValue
		data1 += Integer.toHexString(EPAR_Value01+16);
		data1 += Integer.toHexString(EPAR_Value02+16);
		data1 += Integer.toHexString(EPAR_Value03+16);
		data1 += Integer.toHexString(EPAR_Value04+16);
		
		//CH5-8 ExponentialValue
		data1 += Integer.toHexString(EPAR_Value05+16);
		data1 += Integer.toHexString(EPAR_Value06+16);
		data1 += Integer.toHexString(EPAR_Value07+16);
		data1 += Integer.toHexString(EPAR_Value08+16);
		
		//CH1-4 FailSafeValue
		data1 += Integer.toHexString(FS_Value01+16);
		data1 += Integer.toHexString(FS_Value02+16);
		data1 += Integer.toHexString(FS_Value03+16);
		data1 += Integer.toHexString(FS_Value04+16);
		
		//CH5-8 FailSafeValue
		data1 += Integer.toHexString(FS_Value05+16);
		data1 += Integer.toHexString(FS_Value06+16);
		data1 += Integer.toHexString(FS_Value07+16);
		data1 += Integer.toHexString(FS_Value08+16);
		
		//옵션3,4 작용
		data1 += Integer.toString(AUXCH5_Data);
		data1 += Integer.toString(AUXCH6_Data);
		data1 += Integer.toString(AUXCH7_Data);
		data1 += Integer.toString(AUXCH8_Data);
		
		//전압 값 초기값
		data1 += Integer.toHexString(VoltAlarm + 16);
		
		//조종 모드 추가
		data1 += Integer.toString(stickMode);
		
		// contextStr1 must already hold at least 80 characters, or substring throws. Every match
		// of the old 80-character head is swapped for data1, and the rest of the record keeps its
		// place only while data1 is also exactly 80 characters.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), data1);
	}
	
	public void IntegerToStr2()
	{
		String data1;
		
		data1 = "G";
		//아나로그 ch
		data1 += Integer.toString(ATTICH_Data);
		//아나로그 데이타
		//콜렉틱
		data1 += Integer.toHexString(ATTI_Data1 + 16);
		data1 += Integer.toHexString(ATTI_Data2 + 16);
		data1 += Integer.toHexString(ATTI_Data3 + 16);
		//가스
		data1 += Integer.toHexString(ATTI_Data4 + 16);
		//일정속도
		data1 += Integer.toHexString(ATTI_Data5 + 16);
		data1 += Integer.toHexString(ATTI_Data6 + 16);
		
		//elevator mix
		data1 += Integer.toString(ELEMIX_Data);
		// Elevator values go out in the order 1, 5, 2, 6, 3, 4, not by number. ELE_Data4 at -100
		// becomes 20, written "14".
		data1 += Integer.toHexString(ELE_Data1 + 120);
		data1 += Integer.toHexString(ELE_Data5 + 120);
		data1 += Integer.toHexString(ELE_Data2 + 120);
		data1 += Integer.toHexString(ELE_Data6 + 120);
		data1 += Integer.toHexString(ELE_Data3 + 120);
		data1 += Integer.toHexString(ELE_Data4 + 120);
		
		//vtail mix
		data1 += Integer.toString(VMIX_Data);
		// The offset here is 116, not 120, so values must stay in -100..139. V_Data2 at -50
		// becomes 66, written "42".
		data1 += Integer.toHexString(V_Data1 + 116);
		data1 += Integer.toHexString(V_Data2 + 116);
		data1 += Integer.toHexString(V_Data3 + 116);
		data1 += Integer.toHexString(V_Data4 + 116);
		
		// A fixed digit 6 sits ahead of the eight delay values in every G record.
		data1 += Integer.toString(6);
		data1 += Integer.toHexString(DELAY_Value01 + 16);
		data1 += Integer.toHexString(DELAY_Value02 + 16);
		data1 += Integer.toHexString(DELAY_Value03 + 16);
		data1 += Integer.toHexString(DELAY_Value04 + 16);
		data1 += Integer.toHexString(DELAY_Value05 + 16);
		data1 += Integer.toHexString(DELAY_Value06 + 16);
		data1 += Integer.toHexString(DELAY_Value07 + 16);
		data1 += Integer.toHexString(DELAY_Value08 + 16);
		
		//두부조종
		data1 += Integer.toString(DrCure_Mix);
		data1 += Integer.toString(DrCure_Ch);
		data1 += Integer.toHexString(DrUp_Data + 16);
		data1 += Integer.toHexString(DrDown_Data + 16);
		
		//퍼머넌트 믹스
		data1 += Integer.toHexString(PRM01_Data2 + 116);
		data1 += Integer.toHexString(PRM02_Data2 + 116);
		data1 += Integer.toHexString(PRM01_Data3 + 116);
		data1 += Integer.toHexString(PRM02_Data3 + 116);
		data1 += Integer.toHexString(PRM01_Data1 + 116);
		data1 += Integer.toHexString(PRM02_Data1 + 116);
		
		data1 += Integer.toString(PRMMAS01_Data);
		data1 += Integer.toString(PRMMAS02_Data);
		data1 += Integer.toString(PRMSLA01_Data);
		data1 += Integer.toString(PRMSLA02_Data);
		data1 += Integer.toString(PRMMIX01_Data);
		data1 += Integer.toString(PRMMIX02_Data);
		
		// Record G is 77 characters: 1+1+12+1+12+1+8+1+16+1+1+4+12+6. A field change must keep
		// that total.
		contextStr2  = contextStr2.replace(contextStr2.substring(0, 77), data1);
	}
	
	public void IntegerToStr3()
	{
		String data1;

		data1 = "H";
		data1 += Integer.toHexString(DrCure_Rate[0][0] + 16);
		data1 += Integer.toHexString(DrCure_Rate[1][0] + 16);
		data1 += Integer.toHexString(DrCure_Rate[2][0] + 16);
		data1 += Integer.toHexString(DrCure_Rate[3][0] + 16);
		data1 += Integer.toHexString(DrCure_Rate[0][2] + 16);
		data1 += Integer.toHexString(DrCure_Rate[1][2] + 16);
		data1 += Integer.toHexString(DrCure_Rate[2][2] + 16);
		data1 += Integer.toHexString(DrCure_Rate[3][2] + 16);
		
		//퍼머넌트 믹스
		data1 += Integer.toString(PRMMIX03_Data);
		data1 += Integer.toString(PRMMAS03_Data);
		data1 += Integer.toString(PRMSLA03_Data);
		data1 += Integer.toHexString(PRM03_Data1 + 116);
		data1 += Integer.toHexString(PRM03_Data2 + 116);
		data1 += Integer.toHexString(PRM03_Data3 + 116);
		
		data1 += Integer.toString(PRMMIX04_Data);
		data1 += Integer.toString(PRMMAS04_Data);
		data1 += Integer.toString(PRMSLA04_Data);
		data1 += Integer.toHexString(PRM04_Data1 + 116);
		data1 += Integer.toHexString(PRM04_Data2 + 116);
		data1 += Integer.toHexString(PRM04_Data3 + 116);
		
		//쓰로틀 커브
		data1 += Integer.toString(ThMix_Data);
		data1 += Integer.toString(ThPosi_Data);
		
		//쓰로틀 커브
		data1 += Integer.toHexString(ThPoint_Buff[0][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[1][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[2][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[3][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[4][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[5][0] + 16);
		data1 += Integer.toHexString(ThPoint_Buff[6][0] + 16);
		
		//두부조종 포지션 채널
		data1 += Integer.toString(DrCure_Posi[0]);
		
		//두부조종 커브
		data1 += Integer.toHexString(DrCure_Exp[0][0] + 116);
		data1 += Integer.toHexString(DrCure_Exp[1][0] + 116);
		data1 += Integer.toHexString(DrCure_Exp[2][0] + 116);
		data1 += Integer.toHexString(DrCure_Exp[3][0] + 116);
		data1 += Integer.toHexString(DrCure_Exp[0][2] + 116);
		data1 += Integer.toHexString(DrCure_Exp[1][2] + 116);
		data1 += Integer.toHexString(DrCure_Exp[2][2] + 116);
		data1 += Integer.toHexString(DrCure_Exp[3][2] + 116);
		
		//전파 경보
		data1 += Integer.toString(extValarm_IntTx/100%10);
		data1 += Integer.toString(extValarm_IntTx/10%10);
		data1 += Integer.toString(extValarm_IntTx%10);
		// The RSSI alarm uses offset 120: -100 becomes 20, written "14".
		data1 += Integer.toHexString(rssiValarm_Data + 120);
		
		data1 += Integer.toString(DrCure_SW[0]);
				
		data1 += Integer.toHexString(rxValarm_IntRx + 16);
		
		// Record H is 76 characters: 1+16+9+9+2+14+1+16+3+2+1+2.
		contextStr3  = contextStr3.replace(contextStr3.substring(0, 76), data1);
	}
	
	public void IntegerToStr4()
	{
		String data1;

		data1 = "I";
		data1 += Integer.toHexString(Trim_StatusData1 + 16);
		data1 += Integer.toHexString(Trim_StatusData2 + 16);
		data1 += Integer.toHexString(Trim_StatusData3 + 16);
		data1 += Integer.toHexString(Trim_StatusData4 + 16);
		
		data1 += Integer.toHexString(Trim_StepData1 + 16);
		data1 += Integer.toHexString(Trim_StepData2 + 16);
		data1 += Integer.toHexString(Trim_StepData3 + 16);
		data1 += Integer.toHexString(Trim_StepData4 + 16);
		
		data1 += Integer.toString(Trim_SwData1);
		data1 += Integer.toString(Trim_SwData2);
		data1 += Integer.toString(Trim_SwData3);
		data1 += Integer.toString(Trim_SwData4);
		
		//축소믹스 CH
		data1 += Integer.toString(HeliCondMix[0]);
		data1 += Integer.toString(HeliCondMix[1]);
		data1 += Integer.toString(HeliCondMix[2]);
		data1 += Integer.toString(HeliCondMix[3]);
		//축소믹스 SW
		data1 += Integer.toString(HeliCondSw[0]);
		data1 += Integer.toString(HeliCondSw[1]);
		data1 += Integer.toString(HeliCondSw[2]);
		data1 += Integer.toString(HeliCondSw[3]);
		//축소믹스 Posi
		data1 += Integer.toString(HeliCondPosi[0]);
		data1 += Integer.toString(HeliCondPosi[1]);
		data1 += Integer.toString(HeliCondPosi[2]);
		data1 += Integer.toString(HeliCondPosi[3]);
		
		
		//자이로
		data1 += Integer.toString(GyroMix_Data);
		data1 += Integer.toString(GyroSw_Data);	//작동 스위치
		data1 += Integer.toString(GyroMode_Data);	//GyroMode
		//자이로 정상비행
		data1 += Integer.toHexString(GyroNorm_Data + 16);
		//자이로 아이들
		data1 += Integer.toHexString(GyroIdle1_Data + 16);
		data1 += Integer.toHexString(GyroIdle2_Data + 16);
		data1 += Integer.toHexString(GyroIdle3_Data + 16);
		
		data1 += Integer.toString(Swash_Data);
		
		data1 += Integer.toHexString(SwashAFR[0] + 16);
		data1 += Integer.toHexString(SwashAFR[0] + 16);
		data1 += Integer.toHexString(SwashAFR[0] + 16);
		
		data1 += Integer.toString(DrCure_SW[0]);
		data1 += Integer.toString(DrCure_Posi[0]);
		
		//두부조종(익스포넨셜 포함)
		data1 += Integer.toHexString(DrCure_Rate[0][1] + 16);
		data1 += Integer.toHexString(DrCure_Rate[1][1] + 16);
		data1 += Integer.toHexString(DrCure_Rate[2][1] + 16);
		data1 += Integer.toHexString(DrCure_Rate[3][1] + 16);
		
		data1 += Integer.toHexString(DrCure_Rate[0][3] + 16);
		data1 += Integer.toHexString(DrCure_Rate[1][3] + 16);
		data1 += Integer.toHexString(DrCure_Rate[2][3] + 16);
		data1 += Integer.toHexString(DrCure_Rate[3][3] + 16);
		
		data1 += Integer.toHexString(DrCure_Rate[0][4] + 16);
		data1 += Integer.toHexString(DrCure_Rate[1][4] + 16);
		data1 += Integer.toHexString(DrCure_Rate[2][4] + 16);
		data1 += Integer.toHexString(DrCure_Rate[3][4] + 16);
		
		data1 += Integer.toHexString(DrCure_Exp[0][1] + 116);
		
		contextStr4  = contextStr4.replace(contextStr4.substring(0, 79), data1);
	}
	
	//상태바와 드래그바이동 변수
	ScrollView MenuScrollView;
	private MoveView mMoveView;
	private SoderView mSoderView;
	public int MenuPosY;
	public int MaxPosY;
	public int dataY;
	public int LastY;
	public int OfftY;
	public int screenY;
	public int MaxMovY;
	public int MinMovY;
	public int movFlag;
	public int soderFlag;
}
