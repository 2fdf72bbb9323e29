/*
 * Binds BleService, turns its local broadcasts into setting and telemetry fields, and shows them
 * through a 100 ms polling runnable on the main thread. Settings come from SharedPreferences
 * (GetAllData) or from a saved 567-character model string (LoadFileData), are clamped by
 * LimitAllData, and go back out as seven 81-character text records built by IntegerToStr1 to
 * IntegerToStr7. SendData1 to SendData7, SendDataW and SendDataR each write one record and run on
 * a single-thread executor, because each one sleeps for a second. The receiver, the runnable and
 * the buttons coordinate only through plain int flags such as ReadFlag, DailogFlag, TrimFileFlag
 * and ButtonDown_Flag.
 */
package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ServiceConnection;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import com.torlario.aesencryptlib.AesHandler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.text.DateFormat;
import java.util.Date;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import java.io.UnsupportedEncodingException;
import android.bluetooth.BluetoothDevice;
import android.content.res.Configuration;
import android.widget.ArrayAdapter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.content.res.Resources;
import android.widget.AdapterView.OnItemSelectedListener;
import java.util.Locale;


/**
 * Every setting is a separate field, and the same names appear in the packet parser, the record
 * encoders, putIntData, GetAllData, LimitAllData, RestData and LoadFileData. Adding or moving a
 * setting therefore means changing all seven places and keeping the character offsets of the seven
 * records in line with LoadFileData.
 */
public class SystemActivity extends Activity{
/******************************************************定义变量*****************************************************/	
	private static final int REQUEST_SELECT_DEVICE = 1;
	/**
	 * onActivityResult switches on the literals 1, 2 and 3, the same values these constants hold,
	 * and the click handlers pass 1 and 2 as literals too.
	 */
	private static final int REQUEST_ENABLE_BT = 2;
	private static final int SELECT_FILE_REQ = 3;
	public static final String TAG = "SystemActivity";
	
	/**
	 * 20 and 21 are the values written to and compared with MainActivity.mState as literals
	 * throughout this class: 20 after a GATT connect, 21 after a disconnect.
	 */
	public static final int UART_PROFILE_CONNECTED = 20;
	public static final int UART_PROFILE_DISCONNECTED = 21;

	/**
	 * These handlers are static, so their state outlives any one instance of this screen.
	 * sendAesKey stores each new key in aesHandlerToDevice and resets its counter to 0 just before
	 * the outgoing record is handed to it.
	 */
	public static AesHandler aesHandlerToDevice = new AesHandler();
	public static AesHandler aesHandlerToPhone = new AesHandler();
	/**
	 * When AesTransEnable is true, every SendData method first sends a fresh key through
	 * sendAesKey and passes the outgoing bytes to aesHandlerToDevice, and the file-finished
	 * broadcast sends the OFF command. AesTransFromDev gates the matching step for incoming
	 * ACTION_DATA_AVAILABLE bytes.
	 */
	public static boolean AesTransEnable = false;
	public static boolean AesTransFromDev = false;
	/**
	 * The plain text of the last record given to a SendData method, set before any AES step
	 * touches the bytes.
	 */
	public static String origSendString = "";
	public static boolean hasAesEnableChar = false;
	/**
	 * ModelSelect_Flag mirrors the Model_Flag preference, read on every tick. A value of 1 there
	 * sets ModelSelect_Change, and ModelSelect_Cnt then counts ten ticks before the saved model
	 * string is loaded and sent.
	 */
	public static int ModelSelect_Flag = 0;
	public static int ModelSelect_Cnt = 0;
	public static int ModelSelect_Change = 0;

	/**
	 * A snapshot of BleService.txBytesCount taken just before each write. showSpeedMessage
	 * subtracts it from the current count to get the bytes sent since.
	 */
	private long lastTxBytesCount = 0;
	/**
	 * Eight random key bytes followed by one checksum byte, filled by sendAesKey and written to
	 * the device as one nine-byte block.
	 */
	public byte[] transKeyBuff = new byte[9];
	
	/**
	 * Also the delay before the first tick in onCreate and after onRestart. Button_Disply's
	 * 30-tick lockout (about 3 s) and the model-load countdown of 10 ticks (about 1 s) are counted
	 * in units of it.
	 */
	private int TIME = 100; // 轮询时间间隔  
	
	/**
	 * Set from SystemClock.elapsedRealtime when a read, write or reset send begins. The
	 * file-finished handler and showSpeedMessage both measure elapsed time from it.
	 */
	private long startTime;//文件发送开始时间  
    private long endTime; //文件发送结束时间 
    private long selectedFileSize; //文件大小  
    private byte[] inputBuffers;    //字节数组  
    private String selectedFileURL; //文件URL
    public String savefileStr;   //保存文件
    public String getfileStr;    //读取文件
	
	/**
	 * Button_Disply enables and disables these buttons as a group on every tick. SystemBT is left
	 * out of that and stays as onCreate set it.
	 */
	private Button BasicBT,AdvanceBT,SystemBT,ServoBT,ResetBT;
	private Button ReadButton, WriteButton, ExitBT,SaveButton,LoadButton;
	private Button btnConnectDisconnect;
	
	/*****************************************************主界面***************************************************************/	
	double Volt_Data = 0.0;//电池电压信息数据
	/**
	 * Together with Volt_Data above, these six telemetry values are written by 0x18 and 0x19
	 * packets and zeroed on disconnect. The runnable divides Volt_Data by 10 before formatting it,
	 * but formats Ext_Data and Rx_Data as tenths directly, so the raw units differ.
	 */
	double Rssi_Data = 0.0; //信号值信息数据
	double Rx_Data = 0.0; //遥控端电压信息数据
	double Ext_Data = 0.0; //接收端电压信息数据
	double Motor_Data = 0.0; //电机电压信息数据
	double Temp_Data = 0.0;//当前温度信息数据
	
	/*****************************************************辅助选择通道参数***************************************************************/
	public int CH1_Value = 1000; //辅助通道舵量显示变量
	/**
	 * CH1_Value to CH8_Value are overwritten by each 0x18 packet with 16-bit big-endian values.
	 * The start value 1000 is the point that ValueFromInitialData maps to 0.
	 */
	public int CH2_Value = 1000;
	public int CH3_Value = 1000;
	public int CH4_Value = 1000;
	public int CH5_Value = 1000;
	public int CH6_Value = 1000;
	public int CH7_Value = 1000;
	public int CH8_Value = 1000;
	
	/*****************************************************system参数***************************************************************/
	public int CH1_REVData = 0x00; //输出通道反向指令数据 
	/**
	 * Reverse flags are 0 or 1; LimitAllData replaces any other value. Each takes one decimal
	 * digit in the S record. Channel 3 defaults to 1 here, in RestData and in LimitAllData.
	 */
	public int CH2_REVData = 0x00;
	public int CH3_REVData = 0x01; 
	public int CH4_REVData = 0x00; 
	public int CH5_REVData = 0x00;
	public int CH6_REVData = 0x00;
	public int CH7_REVData = 0x00;
	public int CH8_REVData = 0x00; 
	
	/**
	 * Sub-trims run from -120 to 120. The 0x55 packet and the S record both carry them offset by
	 * 120 so that they fit 0..240; for example -20 travels as 100, written "64" in the record.
	 */
	public int SUBTRIM_Value01 = 0;//输出通道中立点微调数值信息数据 
	public int SUBTRIM_Value02 = 0;
	public int SUBTRIM_Value03 = 0;
	public int SUBTRIM_Value04 = 0;
	public int SUBTRIM_Value05 = 0;//输出通道中立点微调数值信息数据
	public int SUBTRIM_Value06 = 0;
	public int SUBTRIM_Value07 = 0;
	public int SUBTRIM_Value08 = 0;
	
	/**
	 * Left end points run 0..120 with a default of 96. Records store value + 16 as two hex digits,
	 * so 96 becomes 112, written "70".
	 */
	public int EPAL_Value01 = 96;//输出通道左侧行程值信息数据
	public int EPAL_Value02 = 96;
	public int EPAL_Value03 = 96;
	public int EPAL_Value04 = 96;
	public int EPAL_Value05 = 96;
	public int EPAL_Value06 = 96;
	public int EPAL_Value07 = 96;
	public int EPAL_Value08 = 96;
	
	/**
	 * Right end points follow the same range, default and encoding as the left ones, and sit right
	 * after them in the S record.
	 */
	public int EPAR_Value01 = 96;//输出通道右侧行程值信息数据 
	public int EPAR_Value02 = 96;
	public int EPAR_Value03 = 96;
	public int EPAR_Value04 = 96;
	public int EPAR_Value05 = 96;
	public int EPAR_Value06 = 96;
	public int EPAR_Value07 = 96;
	public int EPAR_Value08 = 96;
	
	/**
	 * Fail-safe values run 0..100; channel 3 alone defaults to 0, here, in RestData and in
	 * LimitAllData. The S record stores each as value + 16 in two hex digits.
	 */
	public int FS_Value01 = 50; //输出通道保护值信息数据
	public int FS_Value02 = 50;
	public int FS_Value03 = 0;
	public int FS_Value04 = 50;
	public int FS_Value05=50;
	public int FS_Value06=50;
	public int FS_Value07=50;
	public int FS_Value08=50;
	
	/**
	 * Delay values run 0..100 with a default of 100. The G record stores value + 16 as two hex
	 * digits, so 100 becomes "74".
	 */
	public int DELAY_Value01 = 100;//输出通道通道响应变量
	public int DELAY_Value02 = 100;
	public int DELAY_Value03 = 100;
	public int DELAY_Value04 = 100;
	public int DELAY_Value05 = 100;
	public int DELAY_Value06 = 100;
	public int DELAY_Value07 = 100;
	public int DELAY_Value08 = 100;
	
	/**
	 * The differential channel selector, one decimal digit in the G record. LimitAllData accepts
	 * 0..5 and falls back to 4, the value RestData sets, although this field starts at 0.
	 */
	public int ATTICH_Data = 0x00;//差速功能数据
	/**
	 * Six differential points, 0..100 each. The 0xA1 packet carries them in bytes 4..9, and the G
	 * record stores each as value + 16.
	 */
	public int ATTI_Data1 = 14; //差速功能行程数据
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;
	public int ATTI_Data4 = 56;
	public int ATTI_Data5 = 69;//差速功能行程数据
	public int ATTI_Data6 = 88;
	
	/**
	 * Elevator mix on/off (0 or 1). The six ELE values run -100..100 and are offset by 120 both in
	 * 0xA2 packets and in the G record, where ELE_Data5 and ELE_Data6 are interleaved after
	 * ELE_Data1 and ELE_Data2.
	 */
	public int ELEMIX_Data = 0x00; //升降舵混合功能数据
	public int ELE_Data1 = 100; //升降舵混合行程功能数据
	public int ELE_Data2 = 100;
	public int ELE_Data3 = 100;
	public int ELE_Data4 = -100;
	public int ELE_Data5=100;
	public int ELE_Data6=100;
	
	/**
	 * V-tail values run -100..100. The 0xA3 packet offsets them by 100, but the G record offsets
	 * them by 116, so a value of 50 arrives as byte 150 and is saved as 166, hex "a6".
	 */
	public int VMIX_Data = 0x00; //V尾混合功能数据
	public int V_Data1 = 50; // V尾混合行程功能数据
	public int V_Data2 = -50;
	public int V_Data3 = 50;
	public int V_Data4 = 50;
	
	/**
	 * Spinner positions 0..9 in the Switch array. AUX1 to AUX4 are forced by StkMode_AuxInit for
	 * stick modes 0..3 and can be changed only in mode 4, while AUX5 to AUX8 can always be
	 * changed.
	 */
	public int AUXCH1_Data = 6; //辅助通道自定义通道值
	public int AUXCH2_Data = 7; //辅助通道自定义通道值
	public int AUXCH3_Data = 8; //辅助通道自定义通道值
	public int AUXCH4_Data = 9; //辅助通道自定义通道值
	public int AUXCH5_Data = 1; //辅助通道自定义通道值
	public int AUXCH6_Data = 3; //辅助通道自定义通道值
	public int AUXCH7_Data = 0; //辅助通道自定义通道值
	public int AUXCH8_Data = 2; //辅助通道自定义通道值
	
	/**
	 * Alarm thresholds are kept as integers in tenths: VoltAlarm 37 becomes 3.7 in Valarm_Data,
	 * rxValarm_IntRx 40 becomes 4.0 and extValarm_IntTx 110 becomes 11.0. rssiValarm_Data is a
	 * plain integer in -100..0.
	 */
	public int VoltAlarm = 37; //电池欠压报警值
	public int rxValarm_IntRx = 40; //遥控欠压报警值
	public int extValarm_IntTx = 110; //接收欠压报警值
	public  int rssiValarm_Data=-100; //信号报警值
	
	/**
	 * An index into the STMODE spinner. Packets and the S record carry it plus one, and a decoded
	 * value below 0 becomes 1.
	 */
	public int STKMODE_Data = 0x01; //油门模式设定值
	/**
	 * An index 0..11 for switchLanguage. LANGUAGE_Old holds the value loaded in onCreate, so the
	 * spinner listener restarts the screen only on a real change.
	 */
	public int LANGUAGE_Data = 0x00; //语言切换设定值
	public int LANGUAGE_Old = 0x00; //语言切换设定值
	/**
	 * The version number from the 0x99 packet. The same number, 870, is the First_Data marker that
	 * GetAllData looks for.
	 */
	public int Version_Data=870; //软件版本号值
	
	/**
	 * Set to 870 once defaults have been stored. GetAllData reads the stored value to choose
	 * between loading saved settings and calling RestData.
	 */
	public int First_Data=0; //初次可以导入二进制文件标志
	
	/**
	 * Double views of the integer alarms, each one tenth of its integer. putIntData, GetAllData
	 * and LoadFileData recompute them from the integers, and the alarm boxes show these doubles.
	 */
	public double Valarm_Data=0.0; //电池电压换算数值
	public double rxValarm_Data=4.0;//遥控端电压换算数值
	public double extValarm_Data=11.0;//接收端电压换算数值
	
	/*****************************************************motor参数***************************************************************/
	public int PRMMIX01_Data = 0x00; //电调混控参数指令数据
	/**
	 * Four groups of motor parameters. MIX (0..2), MAS and SLA (0..10) are single decimal digits
	 * in the records. The PRM data values run -100..100 and travel offset by 100 in packets but by
	 * 116 in the G and H records.
	 */
	public int PRMMAS01_Data = 0x00;
	public int PRMSLA01_Data = 0x03;
	public int PRM01_Data1 = 0x00;
	public int PRM01_Data2 = 0x00;
	public int PRM01_Data3 = 0x00;
	
	public int PRMMIX02_Data = 0x00;
	public int PRMMAS02_Data = 0x01;
	public int PRMSLA02_Data = 0x05;
	public int PRM02_Data1 = 0x00;
	public int PRM02_Data2 = 0x00;
	public int PRM02_Data3 = 0x00; 
	
	public int PRMMIX03_Data = 0x00;
	public int PRMMAS03_Data = 0x00;
	public int PRMSLA03_Data = 0x03;
	public int PRM03_Data1 = 0x00;
	public int PRM03_Data2 = 0x00;
	public int PRM03_Data3 = 0x00;
	
	public int PRMMIX04_Data = 0x00;
	public int PRMMAS04_Data = 0x01;
	public int PRMSLA04_Data = 0x05;
	public int PRM04_Data1 = 0x00;
	public int PRM04_Data2 = 0x00;
	public int PRM04_Data3 = 0x00;
	
	
	
	/**************************************************************Flight Mode 模式指令*****************************************************************/
	public int TIMER_Counter=0;//计数器，检测写入指令时间
    
	public int[] HeliCondMix = new int[4];
	public int[] HeliCondSw = new int[4];
	public int[] HeliCondPosi = new int[4];
    
    /**
     * Chooses which of ten advanced screens the Advance button opens, 0..9. LimitAllData resets
     * any other value to 0.
     */
    public int AdvPage_Num=0;	//高级界面跳转标志位
    /**
     * The current condition from 0x19 packets. At 0 the model box shows Model_Str; any other value
     * shows that entry of the Cond string array.
     */
    public int HeliCond_Flag=0;	//直升机模式控制标志位
    
    public int HeliCond_Dis = 0x00; //直升机模式设置值
	public int HoldCond_Dis = 0x00; //保持功能值
	public int Thro_Stutas = 0x00;
	
	/**
	 * Overwritten by 0x17 packets with eight 16-bit big-endian values.
	 */
	public int CH1_BasicData = 2000;//各通道信息数值变量
	public int CH2_BasicData = 2000;
	public int CH3_BasicData = 2000;
	public int CH4_BasicData = 2000;
	public int CH5_BasicData = 2000;
	public int CH6_BasicData = 2000;
	public int CH7_BasicData = 2000;
	public int CH8_BasicData = 2000;
	
	
	public int GyroStatus_Data = 0x00; //陀螺仪极性设置值
	public int GyroMix_Data = 0x00; //陀螺仪模式设置值 
	public int GyroSw_Data = 0x00; //陀螺仪开关设置值
	public int GyroMode_Data = 0x00; //陀螺仪行程模式设置值
	public int GyroNorm_Data = 0x00; //陀螺仪普通模式灵敏度设置值
	public int GyroIdle1_Data = 50; //陀螺仪IDLE1模式灵敏度设置值
	public int GyroIdle2_Data = 100; //陀螺仪IDLE2模式灵敏度设置值
	public int GyroIdle3_Data = 25; //陀螺仪IDLE3模式灵敏度设置值
	public int GyroHold_Data = 75; //陀螺仪保持模式灵敏度设置值
	
	/**
	 * AVC values arrive in the 0xC1 packet and are saved in the M record; LimitAllData falls back
	 * to 100 for each.
	 */
	public int GyroNorm_AVC = 100; 
	public int GyroIdle1_AVC = 100;
	public int GyroIdle2_AVC = 100;
	public int GyroIdle3_AVC = 100;
	public int GyroHold_AVC = 100;
	
	/**
	 * Dual-rate up and down amounts, stored as value + 16 in the G record and read back from it;
	 * no packet carries them.
	 */
	public int DrUp_Data = 100; //升降舵上舵量设置值
	public int DrDown_Data = 100; //升降舵下舵量设置值
	public int DrCure_Mix = 0x00; //升降舵曲线开关设置值
	public int DrCure_Ch = 0x00; //升降舵曲线开关设置值
	public int[] DrCure_SW = new int[4]; //升降舵开关设置值
	public int[]DrCure_Posi = new int[4]; //升降舵位置设置值
	/**
	 * Allocated as [4][5] in the constructor: the first index is channel 1..4, the second Norm,
	 * Idle1, Idle2, Idle3, Hold, matching the putIntData keys. Rates run 0..100; Exp values run
	 * -100..100 and are offset by 100 in packets and by 116 in records.
	 */
	public int[][] DrCure_Rate; //升降舵曲线值设置值
	public int[][] DrCure_Exp; //升降舵曲线值设置值
	
	/**
	 * The throttle curve and its mix, switch and position. ThPoint_Buff is [7][5]: seven curve
	 * points for each of the five conditions, each 0..100.
	 */
	public int ThMix_Data;
	public int ThSw_Data;
	public int ThPosi_Data;
	/**
	 * The second index follows the condition order Norm, Idle1, Idle2, Idle3, Hold, as the
	 * ThPoint_*Data keys in putIntData show.
	 */
	public int[][] ThPoint_Buff;
	public int PitMix_Data;
	public int PitSw_Data;
	public int PitPosi_Data;
	/**
	 * PitPoint_Buff has the same [7][5] shape as the throttle curve, but its points run 0..200,
	 * still stored as value + 16 in two hex digits.
	 */
	public int[][] PitPoint_Buff;
	
	/**************************************************************Swash 模式指令*****************************************************************/
	public int Swash_Data = 0x00; //CCPM类型设置值
	/**
	 * Three swash mix rates indexed aileron, elevator and pitch, matching the Swash_AileData,
	 * Swash_ElevData and Swash_PitcData keys. They run 0..200 with a default of 150.
	 */
	public int[] SwashAFR; //AFR设置值
	
	public int Trim_StepData1 = 0x00; //trim步距变量
	public int Trim_StepData2 = 0x00;
	public int Trim_StepData3 = 0x00;
	public int Trim_StepData4 = 0x00;
	
	public int Trim_SwData1 = 0;
	public int Trim_SwData2 = 0;
	public int Trim_SwData3 = 0;
	public int Trim_SwData4 = 0;
	
	/**
	 * Trim positions reported by 0x19 packets. They are taken from those packets only while
	 * TrimFileFlag is 0, so values loaded from a model string or reset are not overwritten by live
	 * ones.
	 */
	public int Trim_StatusData1 = 0x00; 
	public int Trim_StatusData2 = 0x00;
	public int Trim_StatusData3 = 0x00;
	public int Trim_StatusData4 = 0x00;
	
	/**
	 * 0 lets 0x19 packets update the trim status; 1 is set on a model load and on a reset.
	 * RestData and the reset send set it back to 0.
	 */
	public int TrimFileFlag = 0x00;
	
	/**************************************************************File 模式指令*****************************************************************/	
	String contextStr1,contextStr2, contextStr3, contextStr4,contextStr5, contextStr6, contextStr7;
	public int FileFlag=0; //存储数据为文件标志变量
	public int ReadTwo=0; //标志变量
	public int ReadCounter=0; //读取文件指令时间
	public int FileExitFlag=0; //读取文件结束标志
	/**
	 * 0 while idle, when the runnable shows telemetry. The receiver sets 1..38 as each 0x0C
	 * settings packet arrives, the runnable parks it at 100 once it stops changing, and the next
	 * 0x17, 0x18 or 0x19 packet returns it to 0.
	 */
	public int ReadFlag=0; //开始读取文件标志
	/**
	 * ReadFlag as seen on the previous tick of the runnable's read branch.
	 */
	public int OldReadFlag=0; 
	/**
	 * 1 after the connect button opens the device list and 0 after a disconnect press. Only a
	 * connect event while it is 1 relabels the button and raises the connect dialog.
	 */
	public int disFlag=0;
	/**
	 * Steps 0, 1, 10, 2, 20: the GATT connect handler sets 1, the runnable shows the dialog and
	 * sets 10, the first 0x18 packet at 10 sets 2, and the runnable then closes the dialog and
	 * sets 20. A disconnect resets it to 0.
	 */
	public int DailogFlag=0; //读取标志位等于1时弹出标志
	/**
	 * 1 from the connect event, or from any data packet, until a disconnect. It gates the Read and
	 * Write buttons and whether the reset button sends anything.
	 */
	private volatile int BleConnect_Flag;//蓝牙连接标志
	/**
	 * Set by the action buttons. Button_Disply then disables all buttons for 30 ticks and clears
	 * it, so a second press cannot start a second send sequence during that time.
	 */
	private volatile int ButtonDown_Flag;//按下连接按钮标志
	private volatile int ButtonDown_Cnt;//按下连接按钮阀值标志
	/**
	 * Set by the stick-mode spinner and by a refused AUX1 to AUX4 change. The next tick reapplies
	 * StkMode_AuxInit to spinners 1..4 and clears it.
	 */
	public int Click_Flag=0;
	
	
	//定义相关控件变量
	EditText Volt_EdiText;
	EditText Rssi_EdiText;
	EditText Rx_EdiText;
	EditText Ext_EdiText;
	EditText Model_EdiText;
	
	EditText Version_EditText;
	Spinner LANGUAGE_Spinner;
	EditText RxAlarm_EdiText;
	EditText TxAlarm_EdiText;
	EditText RssiAlarm_EdiText;
	EditText ExtAlarm_EdiText;
	
	Spinner STKMODE_Spinner;
	Spinner AUXCH1_Spinner;
	Spinner AUXCH2_Spinner;
	Spinner AUXCH3_Spinner;
	Spinner AUXCH4_Spinner;
	Spinner AUXCH5_Spinner;
	Spinner AUXCH6_Spinner;
	Spinner AUXCH7_Spinner;
	Spinner AUXCH8_Spinner;
	
	/**
	 * The model name shown when HeliCond_Flag is 0, loaded from the model_name preference during a
	 * model load.
	 */
	public String Model_Str;
	/**
	 * These hold the CharSequence last given to each alarm box's beforeTextChanged. The
	 * editor-action handlers test them for empty input before parsing the box text.
	 */
	public CharSequence Valarm_Str;
	public CharSequence RxValarm_Str;
	public CharSequence ExtValarm_Str;
	public CharSequence RssiValarm_Str;
	
	/**
	 * AuxDialog is rebuilt by each AuxDialogDis call; alertDialog holds the latest connect dialog
	 * so closeDialog can dismiss it.
	 */
	private AlertDialog AuxDialog,alertDialog;
	
	//数据板数据变量
	public static int comPortItemIndex;
	/**
	 * Static copies of indices reported by the service's broadcasts. The receiver only stores them
	 * here.
	 */
	public static int txPowerItemIndex;
	public static int advCycleItemIndex; 	
	public static int connectIntervalItemIndex;
	
	public static int io6FirstDelayValue;	
	/**
	 * The IO6 and IO7 delay values from the matching broadcasts, also only stored.
	 */
	public static int io6SecondDelayValue;	
	public static int io7FirstDelayValue;
	public static int io7SecondDelayValue;
/*============================================DR Cure相关变量================================================================*/		
	public int IdleRate_Data;
	/**
	 * Idle-up settings. After LimitAllData, Rate runs 0..100, Sw and Posi 0..2 and Mix 0..1; they
	 * come from 0xBD and 0xBE packets and the L record.
	 */
	public int IdlePosi_Data;
	public int IdleSw_Data;
	public int IdleCond_Flag;
	public int IdleCond_Dis; 
	public int IdleMix_Data;

	/**
	 * Hold mode 0..1 and hold rate 0..100, carried by 0xBE/0xBD packets and by the M and L
	 * records.
	 */
	public int HoldMode_Data;
	public int HoldRate_Data;
	
	/**
	 * Throttle-cut settings: Sw and Posi 0..2, Rate and Thr 0..100, Mix 0..1, all from the 0xBD
	 * packet and the L record.
	 */
	public int CutSw_Data;
	public int CutRate_Data;
	public int CutThr_Data;
	public int CutPosi_Data;
	public int CutCond_Flag;
	public int CutCond_Dis; 
	public int CutMix_Data;	
/*============================================DR Cure相关变量================================================================*/
	private ServiceConnection mServiceConnection;
	/**
	 * Registered with LocalBroadcastManager in service_init and unregistered in onDestroy. It
	 * dispatches on the intent action string, and since every branch tests a different action, one
	 * intent runs at most one branch.
	 */
	private final BroadcastReceiver UARTStatusChangeReceiver;
	/**
	 * A Handler created in the constructor on the main thread; it drives the 100 ms runnable.
	 */
	Handler handler;
	/**
	 * The polling task built in the constructor; onCreate and onRestart post it and onStop and
	 * onDestroy remove it.
	 */
	Runnable runnable;
	/**
	 * Listens for a global "finish" broadcast; registered in onCreate only on Android O and later.
	 */
	private BroadcastReceiver mFinishReceiver;
	/**
	 * One worker thread, so the SendData calls queued by the buttons, the model load and the
	 * runnable run one at a time in submission order, and their one-second sleeps never block the
	 * UI thread.
	 */
	private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
	/**
	 * True while a SendDataW queued by the runnable is waiting or running, so repeated ticks queue
	 * at most one.
	 */
	private final AtomicBoolean resendQueued = new AtomicBoolean(false);



    /**
     * Builds the arrays, the record templates and the anonymous service connection, receiver,
     * runnable and finish receiver here, before onCreate, so they all exist when onCreate uses
     * them. No views exist yet; the code that touches views runs only after onCreate has found
     * them.
     */
    public SystemActivity() {
        DrCure_Rate = new int[4][5];
        DrCure_Exp = new int[4][5];
        ThMix_Data = 0;
        ThSw_Data = 0;
        ThPosi_Data = 0;
        ThPoint_Buff = new int[7][5];
        PitMix_Data = 0;
        PitSw_Data = 0;
        PitPosi_Data = 0;
        PitPoint_Buff = new int[7][5];
        Swash_Data = 0;
        SwashAFR = new int[3];
        Trim_StepData1 = 2;
        Trim_StepData2 = 2;
        Trim_StepData3 = 2;
        Trim_StepData4 = 2;
        Trim_SwData1 = 1;
        Trim_SwData2 = 1;
        Trim_SwData3 = 1;
        Trim_SwData4 = 1;
        Trim_StatusData1 = 120;
        Trim_StatusData2 = 120;
        Trim_StatusData3 = 120;
        Trim_StatusData4 = 120;
        TrimFileFlag = 0;
        // Starting templates for the seven 81-character records. Each begins with its start letter
        // and ends with its end letter (S/Y, G/Z, H/X, I/V, J/U, L/Q, M/P). IntegerToStrN rewrites
        // only the head, so the last character, and any characters not rewritten, come from here.
        contextStr1 = "S00100000787878787878787870707070707070707070707070707070424210424242424213027E2Y";
        contextStr2 = "G41E2D3C4855680DCDCDCDCDC1409632A696674747474747474740074746474647464640135006D2Z";
        contextStr3 = "H0000000000000000000000000000000000000000000000000000000000000000000000000000000X";
        contextStr4 = "I0000000000000000000000000000000000000000000000000000000000000000000000000000000V";
        contextStr5 = "J0000000000000000000000000000000000000000000000000000000000000000000000000000000U";
        contextStr6 = "L0000000000000000000000000000000000000000000000000000000000000000000000000000000Q";
        contextStr7 = "M0000000000000000000000000000000000000000000000000000000000000000000000000000000P";
        FileFlag = 0;
        ReadTwo = 0;
        ReadCounter = 0;
        TIMER_Counter = 0;
        FileExitFlag = 0;
        ReadFlag = 0;
        OldReadFlag = 0;
        disFlag = 0;
        DailogFlag = 0;
        BleConnect_Flag = 0;
        ButtonDown_Flag = 0;
        ButtonDown_Cnt = 0;
        Click_Flag = 0;
        savefileStr = "";
        Model_Str = "Model-1";
        Valarm_Str = "3.7";
        RxValarm_Str = "11.0";
        ExtValarm_Str = "11.0";
        RssiValarm_Str = "-100";

        //UART service connected/disconnected
        mServiceConnection = new ServiceConnection() {
            // Publishes the service in MainActivity's static field, which the rest of the code
            // also reads. If initialize fails, the screen closes.
            public void onServiceConnected(ComponentName className, IBinder rawBinder) {
                MainActivity.mService = ((BleService.LocalBinder) rawBinder).getService();
                Log.d("SystemActivity", "onServiceConnected mService= " + MainActivity.mService);
                if (!MainActivity.mService.initialize()) {
                    Log.e("SystemActivity", "Unable to initialize Bluetooth");
                    SystemActivity.this.finish();
                }

            }

            // Called when the service connection is lost; it disconnects and clears the shared
            // reference so later code sees null.
            public void onServiceDisconnected(ComponentName classname) {
                MainActivity.mService.disconnect();
                MainActivity.mService = null;
            }
        };

        UARTStatusChangeReceiver = new BroadcastReceiver() {
            // Each action branch below reads its extras on the calling thread and moves work that
            // touches views or fields onto the UI thread with runOnUiThread.
            public void onReceive(Context context, final Intent intent) {
                String action = intent.getAction();
                // On connect: relabels the button only when the user started the connect (disFlag
                // 1), asks the runnable to show the connect dialog, clears the service's packet
                // index and marks the state as connected (20).
                if (action.equals("com.example.blebox.ACTION_GATT_CONNECTED")) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("SystemActivity", "UART_CONNECT_MSG");

                            if(disFlag == 1) {
                                final  String conStr = getResources().getString(R.string.DISCONNECT);
                                btnConnectDisconnect.setText(conStr);
                                // Only moves from 0 to 1, so a repeated connect event while the
                                // dialog sequence is already running does not restart it.
                                if(DailogFlag==0) {
                                    DailogFlag = 1;
                                }
                            }

                            BleService.sendPacketsIndex = 0;
                            MainActivity.mState = 20;
                            BleConnect_Flag = 1;
                        }
                    });
                }

                // On disconnect: stops the service's send state, marks the state 21, refreshes and
                // closes the service's connection, tells other screens through a local broadcast,
                // and clears the telemetry and the dialog state.
                if (action.equals("com.example.blebox.ACTION_GATT_DISCONNECTED")) {
                    final Intent mainIntent = new Intent("ACTION_UART_DISCONNECT_MSG_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            DateFormat.getTimeInstance().format(new Date());
                            Log.d("SystemActivity", "UART_DISCONNECT_MSG");
                            BleService.isSendingFlag=false;
                            MainActivity.mState = 21;

                            MainActivity.mService.refreshDeviceCache();
                            MainActivity.mService.close();
                            LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(mainIntent);
                            BleConnect_Flag = 0;

                            // Zeroing the telemetry makes the next ReadFlag-0 tick show " 0.0 V"
                            // for the voltages and "null" for RSSI (100 - 0 = 100).
                            Volt_Data =0;
                            Rssi_Data =0;
                            Rx_Data=0;
                            Ext_Data=0;
                            Motor_Data=0;
                            Temp_Data=0;
                            btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
                            closeDialog();
                            DailogFlag = 0;
                        }
                    });
                }
                // Once services are discovered, the service is asked to enable TX notifications.
                if (action.equals("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED")) {
                    MainActivity.mService.enableTXNotification();
                }

                // Data packets: the first two bytes choose the layout. 0xFE followed by 0x17, 0x18
                // or 0x19 carries live values; 0xFE 0x0C carries settings, with a sub-type in byte
                // 2, eight payload bytes in 3..10 and 0xFE in byte 11 as the trailer.
                if (action.equals("com.example.blebox.ACTION_DATA_AVAILABLE")) {

                    // If the extra is missing, rxValue is null; indexing it then throws inside the
                    // try below and is logged.
                    final byte[] rxValue = intent.getByteArrayExtra("com.example.blebox.EXTRA_DATA");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Any data packet counts as a live connection, even without a
                                // connect event first.
                                BleConnect_Flag =1;

                                // With AesTransFromDev on, rxValue goes through aesHandlerToPhone
                                // before any byte is inspected.
                                if(AesTransFromDev) {
                                    aesHandlerToPhone.aesEncoder(90, rxValue);
                                }

                                // 0x17: eight 16-bit channel values at offsets 2..17, so the
                                // packet needs 18 bytes; bytes 0x03 0xE8 give 1000. A parked
                                // ReadFlag of 100 returns to 0 here, switching the runnable back
                                // to telemetry.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x17){
                                    if( ReadFlag == 100 ) {
                                        ReadFlag = 0;
                                    }
                                    CH1_BasicData = byteArrayToInt(rxValue,2);
                                    CH2_BasicData = byteArrayToInt(rxValue,4);
                                    CH3_BasicData = byteArrayToInt(rxValue,6);
                                    CH4_BasicData = byteArrayToInt(rxValue,8);
                                    CH5_BasicData = byteArrayToInt(rxValue,10);
                                    CH6_BasicData = byteArrayToInt(rxValue,12);
                                    CH7_BasicData = byteArrayToInt(rxValue,14);
                                    CH8_BasicData = byteArrayToInt(rxValue,16);
                                }

                                // 0x18: eight channel values at 2..17 and the voltage at 18..19,
                                // so the packet needs 20 bytes. The DailogFlag step from 10 to 2
                                // makes the connect dialog close on the first such packet after
                                // connecting.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x18){
                                    if( ReadFlag == 100 ) {
                                        ReadFlag =0;
                                    }
                                    if(DailogFlag == 10) {
                                        DailogFlag = 2;
                                    }
                                    CH1_Value = byteArrayToInt(rxValue,2);
                                    CH2_Value = byteArrayToInt(rxValue,4);
                                    CH3_Value = byteArrayToInt(rxValue,6);
                                    CH4_Value = byteArrayToInt(rxValue,8);
                                    CH5_Value = byteArrayToInt(rxValue,10);
                                    CH6_Value = byteArrayToInt(rxValue,12);
                                    CH7_Value = byteArrayToInt(rxValue,14);
                                    CH8_Value = byteArrayToInt(rxValue,16);
                                    Volt_Data = byteArrayToInt(rxValue,18);
                                }

                                // 0x19: single bytes for RSSI and Rx at 2 and 3, 16-bit Ext, Motor
                                // and Temp at 4..9, four trim bytes at 10..13 and four
                                // condition/throttle bytes at 14..17, so 18 bytes at least.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x19){
                                    if( ReadFlag == 100 ) {
                                        ReadFlag =0;
                                    }
                                    // Masking with 0xff reads each byte unsigned, so 0xC8 is 200
                                    // and not -56.
                                    Rssi_Data = rxValue[2+0] & 0xff;
                                    Rx_Data = rxValue[2+1] & 0xff;
                                    Ext_Data = byteArrayToInt(rxValue,2+2);
                                    Motor_Data = byteArrayToInt(rxValue,2+4);
                                    Temp_Data = byteArrayToInt(rxValue,2+6);
                                    // With TrimFileFlag set, the four trim bytes are skipped but
                                    // the condition bytes below are still read.
                                    if(  TrimFileFlag == 0 ) {
                                        Trim_StatusData1 = rxValue[2 + 8] & 0xff;
                                        // Trim status is clamped to at most 239, so Trim + 16
                                        // stays two hex digits in the I record.
                                        if (Trim_StatusData1 >= 239) {
                                            Trim_StatusData1 = 239;
                                        }
                                        Trim_StatusData2 = rxValue[2 + 9] & 0xff;
                                        if (Trim_StatusData2 >= 239) {
                                            Trim_StatusData2 = 239;
                                        }
                                        Trim_StatusData3 = rxValue[2 + 10] & 0xff;
                                        if (Trim_StatusData3 >= 239) {
                                            Trim_StatusData3 = 239;
                                        }
                                        Trim_StatusData4 = rxValue[2 + 11] & 0xff;
                                        if (Trim_StatusData4 >= 239) {
                                            Trim_StatusData4 = 239;
                                        }
                                    }

                                    // The condition index is stored unchecked; the runnable uses
                                    // it to index the Cond string array.
                                    HeliCond_Flag = rxValue[2 + 12] & 0xff;

                                    CutCond_Flag = rxValue[2 + 13] & 0xff;

                                    IdleCond_Flag = rxValue[2 + 14] & 0xff;

                                    Thro_Stutas = rxValue[2 + 15] & 0xff;
                                }

                                // 0x44: reverse flags for channels 1..8, one byte each. ReadFlag 1
                                // marks the first settings packet of a read.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == 0x44 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 1;
                                    CH1_REVData = rxValue[3+0] & 0xff;
                                    CH2_REVData = rxValue[3+1] & 0xff;
                                    CH3_REVData = rxValue[3+2] & 0xff;
                                    CH4_REVData = rxValue[3+3] & 0xff;
                                    CH5_REVData = rxValue[3+4] & 0xff;
                                    CH6_REVData = rxValue[3+5] & 0xff;
                                    CH7_REVData = rxValue[3+6] & 0xff;
                                    CH8_REVData = rxValue[3+7] & 0xff;
                                }

                                // 0x55: sub-trims offset by 120, so byte 100 gives -20 and byte
                                // 240 gives 120.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == 0x55 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 2;
                                    SUBTRIM_Value01 = (int)(rxValue[3+0] & 0xff)-120;
                                    SUBTRIM_Value02 = (int)(rxValue[3+1] & 0xff)-120;
                                    SUBTRIM_Value03 = (int)(rxValue[3+2] & 0xff)-120;
                                    SUBTRIM_Value04 = (int)(rxValue[3+3] & 0xff)-120;
                                    SUBTRIM_Value05 = (int)(rxValue[3+4] & 0xff)-120;
                                    SUBTRIM_Value06 = (int)(rxValue[3+5] & 0xff)-120;
                                    SUBTRIM_Value07 = (int)(rxValue[3+6] & 0xff)-120;
                                    SUBTRIM_Value08 = (int)(rxValue[3+7] & 0xff)-120;
                                }

                                // 0x66: left end points as raw bytes 0..255 with no offset.
                                // LimitAllData clamps them only later, when the settings are
                                // saved.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == 0x66 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 3;
                                    EPAL_Value01 = rxValue[3+0] & 0xff;
                                    EPAL_Value02 = rxValue[3+1] & 0xff;
                                    EPAL_Value03 = rxValue[3+2] & 0xff;
                                    EPAL_Value04 = rxValue[3+3] & 0xff;
                                    EPAL_Value05 = rxValue[3+4] & 0xff;
                                    EPAL_Value06 = rxValue[3+5] & 0xff;
                                    EPAL_Value07 = rxValue[3+6] & 0xff;
                                    EPAL_Value08 = rxValue[3+7] & 0xff;
                                }

                                // 0x77: right end points, raw bytes in the same layout as 0x66.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == 0x77 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 4;
                                    EPAR_Value01 = rxValue[3+0] & 0xff;
                                    EPAR_Value02 = rxValue[3+1] & 0xff;
                                    EPAR_Value03 = rxValue[3+2] & 0xff;
                                    EPAR_Value04 = rxValue[3+3] & 0xff;
                                    EPAR_Value05 = rxValue[3+4] & 0xff;
                                    EPAR_Value06 = rxValue[3+5] & 0xff;
                                    EPAR_Value07 = rxValue[3+6] & 0xff;
                                    EPAR_Value08 = rxValue[3+7] & 0xff;
                                }

                                // 0x88: fail-safe values, raw bytes in the same layout.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0x88 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 5;
                                    FS_Value01 = rxValue[3+0] & 0xff;
                                    FS_Value02 = rxValue[3+1] & 0xff;
                                    FS_Value03 = rxValue[3+2] & 0xff;
                                    FS_Value04 = rxValue[3+3] & 0xff;
                                    FS_Value05 = rxValue[3+4] & 0xff;
                                    FS_Value06 = rxValue[3+5] & 0xff;
                                    FS_Value07 = rxValue[3+6] & 0xff;
                                    FS_Value08 = rxValue[3+7] & 0xff;
                                }

                                // 0x99: the volt alarm as a 16-bit value in tenths at 3..4 (37
                                // becomes 3.7), the stick mode plus one at 5..6 (2 becomes mode 1,
                                // and 0 falls back to 1), and the version at 7..8.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0x99 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 6;
                                    VoltAlarm = byteArrayToInt(rxValue, 3);
                                    Valarm_Data = (double)VoltAlarm;
                                    Valarm_Data = Valarm_Data/10 ;
                                    int STKMODE_DataTmp = byteArrayToInt(rxValue,5);
                                    STKMODE_Data = STKMODE_DataTmp-1;
                                    if(STKMODE_Data<0) {
                                        STKMODE_Data = 1;
                                    }
                                    Version_Data = byteArrayToInt(rxValue, 7);
                                }

                                // This 0xAA layout carries AUX5 to AUX8 and is recognised by 0xFE
                                // at byte 7. The ReadFlag 17 block below also uses sub-type 0xAA
                                // but checks byte 11, and a packet with 0xFE in both places runs
                                // both.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAA && rxValue [7] == (byte) 0xFE ){
                                    ReadFlag = 7;
                                    AUXCH5_Data = rxValue[3+0] & 0xff;
                                    AUXCH6_Data = rxValue[3+1] & 0xff;
                                    AUXCH7_Data = rxValue[3+2] & 0xff;
                                    AUXCH8_Data = rxValue[3+3] & 0xff;
                                }

                                // 0xA1: the differential channel selector followed by its six
                                // points, all raw bytes.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA1 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 8;
                                    ATTICH_Data = rxValue[3+0] & 0xff;
                                    ATTI_Data1 = rxValue[3+1] & 0xff;
                                    ATTI_Data2 = rxValue[3+2] & 0xff;
                                    ATTI_Data3 = rxValue[3+3] & 0xff;
                                    ATTI_Data4 = rxValue[3+4] & 0xff;
                                    ATTI_Data5 = rxValue[3+5] & 0xff;
                                    ATTI_Data6 = rxValue[3+6] & 0xff;
                                }

                                // 0xA2: the elevator mix flag and six values offset by 120, in the
                                // order 1, 5, 2, 6, 3, 4, the same order the G record uses.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA2 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 9;
                                    ELEMIX_Data = rxValue[3+0] & 0xff;
                                    ELE_Data1 = (int)(rxValue[3+1] & 0xff)-120;
                                    ELE_Data5 = (int)(rxValue[3+2] & 0xff)-120;
                                    ELE_Data2 = (int)(rxValue[3+3] & 0xff)-120;
                                    ELE_Data6 = (int)(rxValue[3+4] & 0xff)-120;
                                    ELE_Data3 = (int)(rxValue[3+5] & 0xff)-120;
                                    ELE_Data4 = (int)(rxValue[3+6] & 0xff)-120;
                                }

                                // 0xA3: V-tail values offset by 100 (byte 150 gives 50) followed
                                // by the dual-rate mix flag.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA3 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 10;
                                    VMIX_Data = rxValue[3+0] & 0xff;
                                    V_Data1 = (int)(rxValue[3+1] & 0xff)-100;
                                    V_Data2 = (int)(rxValue[3+2] & 0xff)-100;
                                    V_Data3 = (int)(rxValue[3+3] & 0xff)-100;
                                    V_Data4 = (int)(rxValue[3+4] & 0xff)-100;
                                    DrCure_Mix = rxValue[3+5] & 0xff;
                                }

                                // 0xA4: delay values for channels 1..8, raw bytes.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA4 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 11;
                                    DELAY_Value01 = rxValue[3+0] & 0xff;
                                    DELAY_Value02 = rxValue[3+1] & 0xff;
                                    DELAY_Value03 = rxValue[3+2] & 0xff;
                                    DELAY_Value04 = rxValue[3+3] & 0xff;
                                    DELAY_Value05 = rxValue[3+4] & 0xff;
                                    DELAY_Value06 = rxValue[3+5] & 0xff;
                                    DELAY_Value07 = rxValue[3+6] & 0xff;
                                    DELAY_Value08 = rxValue[3+7] & 0xff;
                                }

                                // 0xA5: the Norm and Idle2 rates ([c][0] and [c][2]) for channels
                                // 1..4. The other conditions' rates arrive in 0xB2 to 0xB4.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA5 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 12;
                                    DrCure_Rate[0][0] = rxValue[3+0] & 0xff;
                                    DrCure_Rate[1][0] = rxValue[3+1] & 0xff;
                                    DrCure_Rate[2][0] = rxValue[3+2] & 0xff;
                                    DrCure_Rate[3][0] = rxValue[3+3] & 0xff;

                                    DrCure_Rate[0][2] = rxValue[3+4] & 0xff;
                                    DrCure_Rate[1][2] = rxValue[3+5] & 0xff;
                                    DrCure_Rate[2][2] = rxValue[3+6] & 0xff;
                                    DrCure_Rate[3][2] = rxValue[3+7] & 0xff;
                                }

                                // 0xA6: motor groups 1 and 2, values offset by 100, in the order
                                // Data2, Data2, Data3, Data3, Data1, Data1, then the two MAS
                                // bytes. The G record keeps this order.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA6 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 13;
                                    PRM01_Data2 = (int)(rxValue[3+0] & 0xff)-100;
                                    PRM02_Data2 = (int)(rxValue[3+1] & 0xff)-100;
                                    PRM01_Data3 = (int)(rxValue[3+2] & 0xff)-100;
                                    PRM02_Data3 = (int)(rxValue[3+3] & 0xff)-100;
                                    PRM01_Data1 = (int)(rxValue[3+4] & 0xff)-100;
                                    PRM02_Data1 = (int)(rxValue[3+5] & 0xff)-100;
                                    PRMMAS01_Data = rxValue[3+6] & 0xff;
                                    PRMMAS02_Data = rxValue[3+7] & 0xff;
                                }

                                // 0xA7: SLA and MIX for motor groups 1 and 2, then the four trim
                                // steps.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA7 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 14;
                                    PRMSLA01_Data = rxValue[3+0] & 0xff;
                                    PRMSLA02_Data = rxValue[3+1] & 0xff;
                                    PRMMIX01_Data = rxValue[3+2] & 0xff;
                                    PRMMIX02_Data = rxValue[3+3] & 0xff;
                                    Trim_StepData1 = rxValue[3+4] & 0xff;
                                    Trim_StepData2 = rxValue[3+5] & 0xff;
                                    Trim_StepData3 = rxValue[3+6] & 0xff;
                                    Trim_StepData4 = rxValue[3+7] & 0xff;
                                }

                                // 0xA8: motor group 3 (MIX, MAS, SLA and three values offset by
                                // 100) and the MIX and MAS bytes of group 4.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA8 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 15;
                                    PRMMIX03_Data = rxValue[3+0] & 0xff;
                                    PRMMAS03_Data = rxValue[3+1] & 0xff;
                                    PRMSLA03_Data = rxValue[3+2] & 0xff;
                                    PRM03_Data1 = (int)(rxValue[3+3] & 0xff)-100;
                                    PRM03_Data2 = (int)(rxValue[3+4] & 0xff)-100;
                                    PRM03_Data3 = (int)(rxValue[3+5] & 0xff)-100;
                                    PRMMIX04_Data = rxValue[3+6] & 0xff;
                                    PRMMAS04_Data = rxValue[3+7] & 0xff;
                                }

                                // 0xA9: the rest of motor group 4, the throttle mix and position,
                                // and the first two Norm throttle points.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xA9 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 16;
                                    PRMSLA04_Data = rxValue[3+0] & 0xff;
                                    PRM04_Data1 = (int)(rxValue[3+1] & 0xff)-100;
                                    PRM04_Data2 = (int)(rxValue[3+2] & 0xff)-100;
                                    PRM04_Data3 = (int)(rxValue[3+3] & 0xff)-100;
                                    ThMix_Data = rxValue[3+4] & 0xff;
                                    ThPosi_Data = rxValue[3+5] & 0xff;
                                    ThPoint_Buff[0][0] = rxValue[3+6] & 0xff;
                                    ThPoint_Buff[1][0] = rxValue[3+7] & 0xff;
                                }

                                // 0xAA with the trailer at byte 11: the remaining five Norm
                                // throttle points, ThPoint_Buff[2..6][0].
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAA && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 17;
                                    ThPoint_Buff[2][0] = rxValue[3+0] & 0xff;
                                    ThPoint_Buff[3][0] = rxValue[3+1] & 0xff;
                                    ThPoint_Buff[4][0] = rxValue[3+2] & 0xff;
                                    ThPoint_Buff[5][0] = rxValue[3+3] & 0xff;
                                    ThPoint_Buff[6][0] = rxValue[3+4] & 0xff;
                                }

                                // 0xAB: the ext alarm as 16-bit tenths at 5..6, the RSSI alarm at
                                // 7 offset by 100 (byte 30 gives -70), and the rx alarm at 8 in
                                // tenths (40 gives 4.0). Bytes 3..4 are not read. The H record
                                // offsets the RSSI alarm by 120 instead.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAB && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 18;
                                    extValarm_IntTx = byteArrayToInt(rxValue, 5);
                                    extValarm_Data = (double)extValarm_IntTx;
                                    extValarm_Data = extValarm_Data/10 ;

                                    rssiValarm_Data = (int)(rxValue[3+4] & 0xff)-100;

                                    rxValarm_IntRx = rxValue[3+5] & 0xff;
                                    rxValarm_Data = (double)rxValarm_IntRx;
                                    rxValarm_Data = rxValarm_Data/10 ;
                                }

                                // 0xAC: Norm and Idle2 Exp values for channels 1..4, offset by
                                // 100, so byte 100 gives 0.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAC && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 19;
                                    DrCure_Exp[0][0] = (int)(rxValue[3+0] & 0xff)-100;
                                    DrCure_Exp[1][0] = (int)(rxValue[3+1] & 0xff)-100;
                                    DrCure_Exp[2][0] = (int)(rxValue[3+2] & 0xff)-100;
                                    DrCure_Exp[3][0] = (int)(rxValue[3+3] & 0xff)-100;
                                    DrCure_Exp[0][2] = (int)(rxValue[3+4] & 0xff)-100;
                                    DrCure_Exp[1][2] = (int)(rxValue[3+5] & 0xff)-100;
                                    DrCure_Exp[2][2] = (int)(rxValue[3+6] & 0xff)-100;
                                    DrCure_Exp[3][2] = (int)(rxValue[3+7] & 0xff)-100;
                                }

                                // 0xAD: the four trim switches and the four condition mix flags.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAD && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 20;
                                    Trim_SwData1 = rxValue[3+0] & 0xff;
                                    Trim_SwData2 = rxValue[3+1] & 0xff;
                                    Trim_SwData3 = rxValue[3+2] & 0xff;
                                    Trim_SwData4 = rxValue[3+3] & 0xff;

                                    HeliCondMix[0] = rxValue[3+4] & 0xff;
                                    HeliCondMix[1] = rxValue[3+5] & 0xff;
                                    HeliCondMix[2] = rxValue[3+6] & 0xff;
                                    HeliCondMix[3] = rxValue[3+7] & 0xff;
                                }

                                // 0xAE: the four condition switches and the four condition
                                // positions.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xAE && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 21;
                                    HeliCondSw[0] = rxValue[3+0] & 0xff;
                                    HeliCondSw[1] = rxValue[3+1] & 0xff;
                                    HeliCondSw[2] = rxValue[3+2] & 0xff;
                                    HeliCondSw[3] = rxValue[3+3] & 0xff;

                                    HeliCondPosi[0] = rxValue[3+4] & 0xff;
                                    HeliCondPosi[1] = rxValue[3+5] & 0xff;
                                    HeliCondPosi[2] = rxValue[3+6] & 0xff;
                                    HeliCondPosi[3] = rxValue[3+7] & 0xff;
                                }

                                // 0xB1: gyro mix, switch, mode and the Norm and Idle1 to Idle3
                                // sensitivities, then the swash type. The hold sensitivity comes
                                // later, in 0xC2.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB1 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 22;
                                    GyroMix_Data = rxValue[3+0] & 0xff;
                                    GyroSw_Data = rxValue[3+1] & 0xff;
                                    GyroMode_Data = rxValue[3+2] & 0xff;
                                    GyroNorm_Data = rxValue[3+3] & 0xff;
                                    GyroIdle1_Data = rxValue[3+4] & 0xff;
                                    GyroIdle2_Data = rxValue[3+5] & 0xff;
                                    GyroIdle3_Data = rxValue[3+6] & 0xff;
                                    Swash_Data= rxValue[3+7] & 0xff;
                                }

                                // 0xB2: the three swash rates at 3..5 and the Idle1 rates for
                                // channels 1..3 at 8..10; bytes 6 and 7 are not read.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB2 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 23;
                                    SwashAFR[0] = rxValue[3+0] & 0xff;
                                    SwashAFR[1] = rxValue[3+1] & 0xff;
                                    SwashAFR[2] = rxValue[3+2] & 0xff;

                                    DrCure_Rate[0][1] = rxValue[3+5] & 0xff;
                                    DrCure_Rate[1][1] = rxValue[3+6] & 0xff;
                                    DrCure_Rate[2][1] = rxValue[3+7] & 0xff;
                                }

                                // 0xB3: the channel 4 Idle1 rate, the Idle3 rates for all four
                                // channels and the Hold rates for channels 1..3.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB3 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 24;
                                    DrCure_Rate[3][1] = rxValue[3+0] & 0xff;
                                    DrCure_Rate[0][3] = rxValue[3+1] & 0xff;
                                    DrCure_Rate[1][3] = rxValue[3+2] & 0xff;
                                    DrCure_Rate[2][3] = rxValue[3+3] & 0xff;
                                    DrCure_Rate[3][3] = rxValue[3+4] & 0xff;

                                    DrCure_Rate[0][4] = rxValue[3+5] & 0xff;
                                    DrCure_Rate[1][4]= rxValue[3+6] & 0xff;
                                    DrCure_Rate[2][4] = rxValue[3+7] & 0xff;
                                }

                                // 0xB4: the channel 4 Hold rate, then Idle1 Exp for channels 1..4
                                // and Idle3 Exp for channels 1..3, Exp offset by 100.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB4 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 25;
                                    DrCure_Rate[3][4] = rxValue[3+0] & 0xff;

                                    DrCure_Exp[0][1] = (int)(rxValue[3+1] & 0xff)-100;
                                    DrCure_Exp[1][1] = (int)(rxValue[3+2] & 0xff)-100;
                                    DrCure_Exp[2][1] = (int)(rxValue[3+3] & 0xff)-100;
                                    DrCure_Exp[3][1] = (int)(rxValue[3+4] & 0xff)-100;

                                    DrCure_Exp[0][3] = (int)(rxValue[3+5] & 0xff)-100;
                                    DrCure_Exp[1][3] = (int)(rxValue[3+6] & 0xff)-100;
                                    DrCure_Exp[2][3] = (int)(rxValue[3+7] & 0xff)-100;
                                }

                                // 0xB5: the last Idle3 Exp and the Hold Exp values, the throttle
                                // switch, and the first two Idle1 throttle points.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB5 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 26;
                                    DrCure_Exp[3][3] = (int)(rxValue[3+0] & 0xff)-100;
                                    DrCure_Exp[0][4] = (int)(rxValue[3+1] & 0xff)-100;
                                    DrCure_Exp[1][4]= (int)(rxValue[3+2] & 0xff)-100;
                                    DrCure_Exp[2][4]= (int)(rxValue[3+3] & 0xff)-100;
                                    DrCure_Exp[3][4]= (int)(rxValue[3+4] & 0xff)-100;

                                    ThSw_Data = rxValue[3+5] & 0xff;
                                    ThPoint_Buff[0][1] = rxValue[3+6] & 0xff;
                                    ThPoint_Buff[1][1] = rxValue[3+7] & 0xff;
                                }

                                // 0xB6 to 0xB8 continue the throttle curve column by column, seven
                                // points per condition. The Hold column, ThPoint_Buff[*][4], is
                                // not carried by any packet handled here.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB6 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 27;
                                    ThPoint_Buff[2][1] = rxValue[3+0] & 0xff;
                                    ThPoint_Buff[3][1] = rxValue[3+1] & 0xff;
                                    ThPoint_Buff[4][1] = rxValue[3+2] & 0xff;
                                    ThPoint_Buff[5][1] = rxValue[3+3] & 0xff;
                                    ThPoint_Buff[6][1] = rxValue[3+4] & 0xff;

                                    ThPoint_Buff[0][2] = rxValue[3+5] & 0xff;
                                    ThPoint_Buff[1][2] = rxValue[3+6] & 0xff;
                                    ThPoint_Buff[2][2] = rxValue[3+7] & 0xff;

                                }

                                // 0xB7: the last four Idle2 throttle points and the first four
                                // Idle3 points.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB7 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 28;
                                    ThPoint_Buff[3][2] = rxValue[3+0] & 0xff;
                                    ThPoint_Buff[4][2] = rxValue[3+1] & 0xff;
                                    ThPoint_Buff[5][2] = rxValue[3+2] & 0xff;
                                    ThPoint_Buff[6][2] = rxValue[3+3] & 0xff;

                                    ThPoint_Buff[0][3] = rxValue[3+4] & 0xff;
                                    ThPoint_Buff[1][3] = rxValue[3+5] & 0xff;
                                    ThPoint_Buff[2][3] = rxValue[3+6] & 0xff;
                                    ThPoint_Buff[3][3] = rxValue[3+7] & 0xff;
                                }

                                // 0xB8: the last three Idle3 throttle points, then the pitch mix,
                                // switch and position and the first two Norm pitch points.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB8 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 29;
                                    ThPoint_Buff[4][3] = rxValue[3+0] & 0xff;
                                    ThPoint_Buff[5][3] = rxValue[3+1] & 0xff;
                                    ThPoint_Buff[6][3] = rxValue[3+2] & 0xff;

                                    PitMix_Data = rxValue[3+3] & 0xff;
                                    PitSw_Data = rxValue[3+4] & 0xff;
                                    PitPosi_Data = rxValue[3+5] & 0xff;

                                    PitPoint_Buff[0][0] = rxValue[3+6] & 0xff;
                                    PitPoint_Buff[1][0] = rxValue[3+7] & 0xff;
                                }

                                // 0xB9 to 0xBC fill the pitch curve in the same column order, all
                                // five conditions, raw bytes 0..255.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xB9 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 30;
                                    PitPoint_Buff[2][0] = rxValue[3+0] & 0xff;
                                    PitPoint_Buff[3][0] = rxValue[3+1] & 0xff;
                                    PitPoint_Buff[4][0] = rxValue[3+2] & 0xff;
                                    PitPoint_Buff[5][0] = rxValue[3+3] & 0xff;
                                    PitPoint_Buff[6][0] = rxValue[3+4] & 0xff;

                                    PitPoint_Buff[0][1] = rxValue[3+5] & 0xff;
                                    PitPoint_Buff[1][1] = rxValue[3+6] & 0xff;
                                    PitPoint_Buff[2][1] = rxValue[3+7] & 0xff;

                                }

                                // 0xBA: the last four Idle1 pitch points and the first four Idle2
                                // points.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBA && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 31;
                                    PitPoint_Buff[3][1] = rxValue[3+0] & 0xff;
                                    PitPoint_Buff[4][1] = rxValue[3+1] & 0xff;
                                    PitPoint_Buff[5][1] = rxValue[3+2] & 0xff;
                                    PitPoint_Buff[6][1] = rxValue[3+3] & 0xff;

                                    PitPoint_Buff[0][2] = rxValue[3+4] & 0xff;
                                    PitPoint_Buff[1][2] = rxValue[3+5] & 0xff;
                                    PitPoint_Buff[2][2] = rxValue[3+6] & 0xff;
                                    PitPoint_Buff[3][2] = rxValue[3+7] & 0xff;
                                }

                                // 0xBB: the last three Idle2 pitch points and five of the Idle3
                                // points.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBB && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 32;
                                    PitPoint_Buff[4][2] = rxValue[3+0] & 0xff;
                                    PitPoint_Buff[5][2] = rxValue[3+1] & 0xff;
                                    PitPoint_Buff[6][2] = rxValue[3+2] & 0xff;

                                    PitPoint_Buff[0][3] = rxValue[3+3] & 0xff;
                                    PitPoint_Buff[1][3] = rxValue[3+4] & 0xff;
                                    PitPoint_Buff[2][3] = rxValue[3+5] & 0xff;
                                    PitPoint_Buff[3][3] = rxValue[3+6] & 0xff;
                                    PitPoint_Buff[4][3] = rxValue[3+7] & 0xff;
                                }

                                // 0xBC: the last two Idle3 pitch points and six of the Hold
                                // points.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBC && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 33;
                                    PitPoint_Buff[5][3] = rxValue[3+0] & 0xff;
                                    PitPoint_Buff[6][3] = rxValue[3+1] & 0xff;

                                    PitPoint_Buff[0][4] = rxValue[3+2] & 0xff;
                                    PitPoint_Buff[1][4] = rxValue[3+3] & 0xff;
                                    PitPoint_Buff[2][4] = rxValue[3+4] & 0xff;
                                    PitPoint_Buff[3][4] = rxValue[3+5] & 0xff;
                                    PitPoint_Buff[4][4] = rxValue[3+6] & 0xff;
                                    PitPoint_Buff[5][4] = rxValue[3+7] & 0xff;
                                }

                                // 0xBD: the last Hold pitch point, the hold rate, the five
                                // throttle-cut values and the idle mix flag.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBD && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 34;
                                    PitPoint_Buff[6][4] = rxValue[3+0] & 0xff;
                                    HoldRate_Data = rxValue[3+1] & 0xff;

                                    CutMix_Data = rxValue[3+2] & 0xff;
                                    CutRate_Data = rxValue[3+3] & 0xff;
                                    CutThr_Data = rxValue[3+4] & 0xff;
                                    CutSw_Data = rxValue[3+5] & 0xff;
                                    CutPosi_Data = rxValue[3+6] & 0xff;

                                    IdleMix_Data = rxValue[3+7] & 0xff;
                                }

                                // 0xBE: the idle rate, switch and position and the hold mode;
                                // bytes 7..10 are not read.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBE && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 35;

                                    IdleRate_Data = rxValue[3+0] & 0xff;

                                    IdleSw_Data = rxValue[3+1] & 0xff;
                                    IdlePosi_Data = rxValue[3+2] & 0xff;

                                    HoldMode_Data = rxValue[3+3] & 0xff;

                                }
                                // 0xBF: the dual-rate switch and position for all four channels.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xBF && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 36;

                                    DrCure_SW[0] = rxValue[3+0] & 0xff;
                                    DrCure_SW[1] = rxValue[3+1] & 0xff;
                                    DrCure_SW[2] = rxValue[3+2] & 0xff;
                                    DrCure_SW[3] = rxValue[3+3] & 0xff;

                                    DrCure_Posi[0] = rxValue[3+4] & 0xff;
                                    DrCure_Posi[1] = rxValue[3+5] & 0xff;
                                    DrCure_Posi[2] = rxValue[3+6] & 0xff;
                                    DrCure_Posi[3] = rxValue[3+7] & 0xff;

                                }
                                // 0xC1: the five AVC values and AUX1 to AUX3.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xC1 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 37;

                                    GyroNorm_AVC = rxValue[3+0] & 0xff;
                                    GyroIdle1_AVC = rxValue[3+1] & 0xff;
                                    GyroIdle2_AVC = rxValue[3+2] & 0xff;
                                    GyroIdle3_AVC = rxValue[3+3] & 0xff;
                                    GyroHold_AVC = rxValue[3+4] & 0xff;

                                    AUXCH1_Data = rxValue[3+5] & 0xff;
                                    AUXCH2_Data = rxValue[3+6] & 0xff;
                                    AUXCH3_Data = rxValue[3+7] & 0xff;

                                }
                                // 0xC2: AUX4 and the gyro hold sensitivity. ReadFlag 38 is the
                                // highest number the read sequence sets.
                                if(rxValue[0] == (byte) 0xFE && rxValue[1] == 0x0C
                                        && rxValue[2] == (byte) 0xC2 && rxValue [11] == (byte) 0xFE ){
                                    ReadFlag = 38;

                                    AUXCH4_Data = rxValue[3+0] & 0xff;

                                    GyroHold_Data = rxValue[3+1] & 0xff;

                                }

                            }
                            catch (Exception e)
                            {
                                // A packet shorter than its layout, or a null one, throws an index
                                // or null exception; it is logged here instead of leaving the
                                // UI-thread task.
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });
                }
                // Relays the battery level as text to other screens through a local broadcast.
                // Most of the branches below follow the same relay pattern with their own action
                // and extra names.
                if (action.equals("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE")) {
                    final int mBattery = intent.getIntExtra("com.example.blebox.EXTRA_BATTERY_LEVEL", 0);
                    final Intent batteryInentent = new Intent("ACTION_BATTERY_LEVEL_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String batteryStr = String.valueOf(mBattery);
                                batteryInentent.putExtra("EXTRA_BATTERY_LEVEL_VALUE",batteryStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(batteryInentent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });
                }
                // Formats each byte as two upper-case hex digits plus a space; {0x0A, 0xFF}
                // becomes "0A FF ".
                if (action.equals("com.example.blebox.ACTION_ID_CODE_AVAILABLE")) {
                    final byte[] mIDCODE1 = intent.getByteArrayExtra("com.example.blebox.EXTRA_ID_CODE1");
                    final Intent IDCodeIntent = new Intent("ACTION_ID_CODE_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String IDCode1Str = "";
                                for (int i = 0; i < mIDCODE1.length; i++)
                                    IDCode1Str += String.format("%02X ", mIDCODE1[i]);
                                IDCodeIntent.putExtra("EXTRA_ID_CODE_VALUE", IDCode1Str);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(IDCodeIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });
                }

                //Get current connection parameter
                if (action.equals("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE")) {

                    // The value is multiplied by 1.25 before it is relayed as text, so 24 becomes
                    // "30.0".
                    final int mConnectParaValue = intent.getIntExtra("com.example.blebox.EXTRA_CURRENT_CONNECT_PARA", 0);
                    final Intent ConntParaValueIntent = new Intent("ACTION_CONNT_PARA_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                //process the connection parameter value
                                double ConnValue = (double)mConnectParaValue * 1.25;
                                String ConntParaStr = String.valueOf(ConnValue);
                                ConntParaValueIntent.putExtra("EXTRA_CONNT_PARA_VALUE",ConntParaStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(ConntParaValueIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });

                }

                //IO6 first
                if (action.equals("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE")) {
                    // These four branches only store the delay values in static fields; nothing
                    // here relays them.
                    io6FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_FIRST_DELAY_VALUE", 0);
                }

                //IO6 second
                if (action.equals("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE")) {
                    io6SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO6_SECOND_DELAY_VALUE", 0);
                }

                //IO7 first
                if (action.equals("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE")) {
                    io7FirstDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_FIRST_DELAY_VALUE", 0);
                }

                //IO7 second
                if (action.equals("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE")) {
                    io7SecondDelayValue = intent.getIntExtra("com.example.blebox.EXTRA_IO7_SECOND_DELAY_VALUE", 0);
                }

                //Key notify event
                if (action.equals("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE")) {

                    // 0xFF is the fallback when the intent carries no key-event extra; the value
                    // is relayed as an int.
                    final int keyNotifyEventCheck = intent.getIntExtra("com.example.blebox.EXTRA_KEY_NOTIFY_EVENT", 0xFF);
                    final Intent keyEventIntent = new Intent("ACTION_KEY_EVENT_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                keyEventIntent.putExtra("EXTRA_KEY_EVENT_VALUE", keyNotifyEventCheck);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(keyEventIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });

                }

                //device name
                if (action.equals("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE")) {

                    final byte[] mDeviceName = intent.getByteArrayExtra("com.example.blebox.EXTRA_DEVICE_NAME");
                    final Intent devNameIntent = new Intent("ACTION_DEVICE_NAME_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                // Decoded with the platform's default charset, unlike the firmware
                                // version below, which uses US-ASCII.
                                String DevNameStr = new String(mDeviceName);
                                devNameIntent.putExtra("EXTRA_DEVICE_NAME_VALUE",DevNameStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(devNameIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });

                }

                //get advertisement content
                if (action.equals("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE")) {

                    final byte[] mAdvContent = intent.getByteArrayExtra("com.example.blebox.EXTRA_ADV_CONTENT");
                    final Intent advContentIntent = new Intent("ACTION_ADV_CONTENT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String AdvContentStr = new String(mAdvContent);
                                advContentIntent.putExtra("EXTRA_ADV_CONTENT_VALUE",AdvContentStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(advContentIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });


                }

                //show RSSI
                if (action.equals("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE")) {

                    final int getValue = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_VALUE", 0);
                    // The bitwise complement, used below only for values whose bit 7 is set.
                    final int takeBackValue = ~getValue;

                    final Intent getRssiValueIntent = new Intent("ACTION_RSSI_VALUE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String RssiValueStr;

                                // Bit 7 picks the sign: 0..127 print as they are, and 128..255
                                // print as minus the low seven bits of the complement, so 196
                                // prints "-59". Values of 256 or more, and negative ones, give an
                                // empty string.
                                int oneBitValue = getValue >> 7;
                                int leftValue = getValue & 0x7F;
                                if(oneBitValue == 0){
                                    RssiValueStr = String.valueOf(leftValue);
                                }else if(oneBitValue == 1){
                                    int temp = takeBackValue & 0x7F;
                                    RssiValueStr = "-" + String.valueOf(temp);
                                }else{
                                    RssiValueStr = "";
                                }

                                getRssiValueIntent.putExtra("EXTRA_GET_RSSI_VALUE", RssiValueStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getRssiValueIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });

                }

                //get RSSI cycle
                if (action.equals("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE")) {

                    // The RSSI cycle, ADC cycle, PWM and IO input branches relay their values
                    // unchanged, as text or as an int.
                    final int RssiCycle = intent.getIntExtra("com.example.blebox.EXTRA_RSSI_CYCLE", 0);
                    final Intent getRssiCycleIntent = new Intent("ACTION_RSSI_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String RssiCycleStr = String.valueOf(RssiCycle);
                                getRssiCycleIntent.putExtra("EXTRA_GET_RSSI_CYCLE", RssiCycleStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getRssiCycleIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //current connect interval item
                if (action.equals("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE")) {

                    // These four branches store the current item indices in the static fields
                    // declared above and relay nothing.
                    connectIntervalItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_CONNECT_INTERVAL", 0);

                }

                //current com port item
                if (action.equals("com.example.blebox.ACTION_COM_PORT_AVAILABLE")) {

                    comPortItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_COM_PORT", 0);

                }

                //current adv cycle item
                if (action.equals("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE")) {

                    advCycleItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_ADV_CYCLE", 0);

                }

                //current tx power item
                if (action.equals("com.example.blebox.ACTION_TX_POWER_AVAILABLE")) {

                    txPowerItemIndex = intent.getIntExtra("com.example.blebox.EXTRA_TX_POWER", 0);

                }

                //get ADC cycle
                if (action.equals("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE")) {

                    final int AdcCycle = intent.getIntExtra("com.example.blebox.EXTRA_ADC_CYCLE", 0);
                    final Intent getAdcCycleIntent = new Intent("ACTION_ADC_CYCLE_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String AdcCycleStr = String.valueOf(AdcCycle);
                                getAdcCycleIntent.putExtra("EXTRA_GET_ADC_CYCLE", AdcCycleStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getAdcCycleIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //get ADC0 result
                if (action.equals("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE")) {

                    final int Adc0Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC0_RESULT", 0);
                    final Intent getAdc0ResultIntent = new Intent("ACTION_ADC0_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                // Printed as "0x" plus unpadded lower-case hex, so 26 becomes
                                // "0x1a".
                                String Adc0ResultStr = "0x" + Integer.toHexString(Adc0Result);
                                getAdc0ResultIntent.putExtra("EXTRA_GET_ADC0_RESULT", Adc0ResultStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getAdc0ResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //get ADC1 result
                if (action.equals("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE")) {

                    final int Adc1Result = intent.getIntExtra("com.example.blebox.EXTRA_ADC1_RESULT", 0);
                    final Intent getAdc1ResultIntent = new Intent("ACTION_ADC1_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String Adc1ResultStr = "0x" + Integer.toHexString(Adc1Result);
                                getAdc1ResultIntent.putExtra("EXTRA_GET_ADC1_RESULT", Adc1ResultStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getAdc1ResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //get PWM output result
                if (action.equals("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE")) {

                    final int PwmOutputResult = intent.getIntExtra("com.example.blebox.EXTRA_PWM_OUTPUT_PULSE_WIDTH", 0);
                    final Intent getPwmOutResultIntent = new Intent("ACTION_PWM_OUTPUT_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                getPwmOutResultIntent.putExtra("EXTRA_GET_PWM_OUTPUT_RESULT", PwmOutputResult);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getPwmOutResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });




                }

                //get IO4 voltage width result
                if (action.equals("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE")) {

                    // Read with getIntExtra and widened to long, then relayed as decimal text.
                    final long IO4VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO4_VOLTAGE_WIDTH", 0);
                    final Intent getIO4VolWidthIntent = new Intent("ACTION_IO4_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String IO4VolWidthStr = String.valueOf(IO4VoltageWidthResult);
                                getIO4VolWidthIntent.putExtra("EXTRA_GET_IO4_VOL_RESULT", IO4VolWidthStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getIO4VolWidthIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //get IO5 voltage width result
                if (action.equals("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE")) {

                    final long IO5VoltageWidthResult = intent.getIntExtra("com.example.blebox.EXTRA_IO5_VOLTAGE_WIDTH", 0);
                    final Intent getIO5VolWidthIntent = new Intent("ACTION_IO5_VOL_WIDTH_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String IO5VolWidthStr = String.valueOf(IO5VoltageWidthResult);
                                getIO5VolWidthIntent.putExtra("EXTRA_GET_IO5_VOL_RESULT", IO5VolWidthStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getIO5VolWidthIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //read system id
                if (action.equals("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE")) {

                    final long SystemIDResult = intent.getIntExtra("com.example.blebox.EXTRA_SYSTEM_ID", 0);
                    final Intent getSystemIDResultIntent = new Intent("ACTION_SYSTEM_ID_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                String SystemIDResultStr = "";
                                // Bytes are written lowest first, each without zero padding, so
                                // 0x0A becomes "a" and 0x00 becomes "0". Because the extra is read
                                // with getIntExtra, the upper four bytes repeat the sign: 0 for
                                // non-negative values and ff for negative ones.
                                SystemIDResultStr = "0x" + Integer.toHexString((int)(SystemIDResult & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 8) & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 16) & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 24) & 0xFF));

                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 32) & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 40) & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 48) & 0xFF));
                                SystemIDResultStr += Integer.toHexString((int)((SystemIDResult >> 56) & 0xFF));

                                getSystemIDResultIntent.putExtra("EXTRA_GET_SYSTEM_ID_RESULT", SystemIDResultStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getSystemIDResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //read firmware version
                if (action.equals("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE")) {

                    final byte[] FirmwareVersionResult = intent.getByteArrayExtra("com.example.blebox.EXTRA_FIRMWARE_VERSION");
                    final Intent getFirmwareVerResultIntent = new Intent("ACTION_FIRMWARE_VER_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                // The firmware version bytes are decoded as US-ASCII before being
                                // relayed.
                                String FirmwareVerResultStr = new String(FirmwareVersionResult,"US-ASCII");
                                getFirmwareVerResultIntent.putExtra("EXTRA_GET_FIRMWARE_VER_RESULT", FirmwareVerResultStr);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getFirmwareVerResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                //read IO input status
                if (action.equals("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE")) {

                    final int IOInputStatusResult = intent.getIntExtra("com.example.blebox.EXTRA_IO_INPUT_STATUS", 0);
                    final Intent getIOStatusResultIntent = new Intent("ACTION_IO_STATUS_RESULT_RECEIVED");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                getIOStatusResultIntent.putExtra("EXTRA_IO_STATUS_RESULT", IOInputStatusResult);
                                LocalBroadcastManager.getInstance(SystemActivity.this).sendBroadcast(getIOStatusResultIntent);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });



                }

                // A device without the expected UART service is disconnected after a toast.
                if (action.equals("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE")){
                    showMessage("Device doesn't support UART. Disconnecting");
                    MainActivity.mService.disconnect();
                }

                //data had written to Ble Module
                if (action.equals("com.example.blebox.ACTION_GATT_HAS_WRITTEN")) {
                    // putDataToTxBytesTextView stamps endTime and runs showSpeedMessage only when
                    // BleService.withStreamNotifyFlag is set; the text passed in is not used
                    // there.
                    String TxBytesStr = intent.getExtras().getString("com.example.blebox.EXTRA_HAS_WRITTEN");
                    //set txBytesTextView
                    putDataToTxBytesTextView(TxBytesStr);

                    intent.getExtras().getString("com.example.blebox.EXTRA_WRITTEN_STRING");
                    runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });


                }

                // Forwards the AES request to the service.
                if (action.equals("com.example.blebox.ACTION_ENABLE_AES")) {
                    MainActivity.mService.enableAESService();
                }

                if (action.equals("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE")) {
                    intent.getExtras().getString("com.example.blebox.EXTRA_DATA_LENGTH");
                    intent.getExtras().getString("com.example.blebox.EXTRA_DATA_PACKETS");
                }
                // Elapsed seconds come from integer division, so 2500 ms reports 2 seconds.
                // selectedFileSize is the size found in onActivityResult case 3.
                if (action.equals("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED")){
                    endTime = SystemClock.elapsedRealtime();
                    long elapsedTime = (endTime - startTime) / (long)1000;
                    final String MessageStr = String.format("Success! %d bytes transfered in %d seconds!", selectedFileSize,(int) elapsedTime);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try{
                                BleService.isSendingFlag = false;
                                BleService.SendFileFlag = false;
                                // With AES on, the OFF command is sent once the file transfer is
                                // done, after the send flags are cleared.
                                if(AesTransEnable){
                                    sendAesOff();
                                }
                                showResultMessage(MessageStr);
                            }
                            catch (Exception e)
                            {
                                Log.e("SystemActivity", e.toString());
                            }
                        }
                    });

                }
            }
        };

        handler = new Handler();

        // Refresh Runnable
        runnable = new Runnable() {
            // Runs every TIME ms on the main thread while the screen is started; onStop removes it
            // and onRestart posts it again.
            public void run() {
                try{
                    // Reposted before any work, so an exception caught at the end of the tick does
                    // not stop the polling.
                    handler.postDelayed(this, TIME);
                    if(HeliCond_Flag == 0){
                        Model_EdiText.setText(Model_Str);
                    }
                    else {
                        // An index past the end of the Cond array throws; the catch at the end
                        // skips the rest of that tick, but the next one is already posted.
                        final String[] listCond = getResources().getStringArray(R.array.Cond);
                        Model_EdiText.setText(listCond[HeliCond_Flag]);
                    }

                    // DailogFlag steps are 1 (show dialog, then 10) and 2 (close dialog, then 20).
                    // A dropped link returns it to 0.
                    if(DailogFlag == 1){
                            ConnectDialog();
                            DailogFlag = 10;
                    }else if(DailogFlag == 2){
                            closeDialog();
                            DailogFlag = 20;
                    }
                    // Button_Disply runs on every tick, so its 30-tick lockout is counted here.
                    Button_Disply();
                    // Model_Flag is read again on every tick, and a 1 starts the countdown below.
                    // This class itself writes only 2, 11 and 22 to that key.
                    SharedPreferences readsp = getSharedPreferences("sp_demo", MODE_PRIVATE);
                    ModelSelect_Flag = readsp.getInt("Model_Flag", 0);
                    if(ModelSelect_Flag  == 1){
                        ModelSelect_Change = 1;

                    }
                    if(ModelSelect_Change == 1){
                        ModelSelect_Cnt ++;
                        if(ModelSelect_Cnt >= 10){
                            TrimFileFlag = 1;
                            ModelSelect_Cnt = 0;
                            ModelSelect_Change = 0;
                            SharedPreferences Modelsp = getSharedPreferences("sp_demo", MODE_PRIVATE);
                            SharedPreferences.Editor editor = Modelsp.edit();
                            // Writing 2 makes the trigger fire once: the next tick reads 2 and
                            // leaves ModelSelect_Change at 0.
                            editor.putInt("Model_Flag", 2);
                            editor.commit();
                            SharedPreferences sp_data = getSharedPreferences("sp_demo", MODE_PRIVATE);
                            Model_Str =  sp_data.getString("model_name", null);
                            LoadFileData();
                            SystemUI_Init();
                            sendExecutor.execute(new Runnable() {
                                public void run() {
                                    SendData4();
                                    SendDataW();
                                }
                            });
                        }
                    }

                    // ReadFlag 0 is the telemetry view: voltages and RSSI are formatted from the
                    // latest 0x18 and 0x19 values.
                    if(ReadFlag==0 ) {

                        // The cast binds before the division: Volt_Data 1234 gives 123 and shows
                        // "12.3 V", while 856 gives 85 and shows " 8.5 V". Only three digits are
                        // kept, so the hundreds digit of 1234 is the tens of volts.
                        int tmpDataI = (int) Volt_Data / 10;
                        if (tmpDataI >= 100) {

                            String voltStr = Integer.toString(tmpDataI / 100 % 10) + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Volt_EdiText.setText(voltStr);
                        } else {
                            String voltStr = " " + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Volt_EdiText.setText(voltStr);
                        }

                        // Ext and Rx are already in tenths: 115 shows "11.5 V" and 42 shows " 4.2
                        // V".
                        tmpDataI = (int) Ext_Data;
                        if (tmpDataI >= 100 ) {
                            String extStr = Integer.toString(tmpDataI / 100 % 10) + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Ext_EdiText.setText(extStr);
                        }else {
                            String extStr = " " + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Ext_EdiText.setText(extStr);
                        }

                        // RSSI shows as 100 minus the raw byte: raw 40 shows "-60dBm", and raw 0
                        // gives 100 and shows "null".
                        tmpDataI = 100-(int) Rssi_Data;
                        if (tmpDataI >= 100) {
                            Rssi_EdiText.setText("null");
                        }else {
                            String rssiStr = "-" + Integer.toString(tmpDataI / 10 % 10) + Integer.toString(tmpDataI % 10) + "dBm";
                            Rssi_EdiText.setText(rssiStr);
                        }

                        tmpDataI = (int) Rx_Data;
                        if (tmpDataI >= 100 ) {
                            String rxStr = Integer.toString(tmpDataI / 100 % 10) + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Rx_EdiText.setText(rxStr);
                        }else {
                            String rxStr = " " + Integer.toString(tmpDataI / 10 % 10) + "." + Integer.toString(tmpDataI % 10) + " V";
                            Rx_EdiText.setText(rxStr);
                        }

                    } else {

                        // Any other ReadFlag means a read is running or parked, so the alarm
                        // boxes, spinners and version box are refreshed on every tick from the
                        // values the settings packets wrote.
                        ModelSelect_Cnt = 0;
                        TxAlarm_EdiText.setGravity(Gravity.CENTER);
                        RxAlarm_EdiText.setGravity(Gravity.CENTER);
                        ExtAlarm_EdiText.setGravity(Gravity.CENTER);

                        TxAlarm_EdiText.setText(String.valueOf(Valarm_Data));
                        RxAlarm_EdiText.setText(String.valueOf(rxValarm_Data));
                        ExtAlarm_EdiText.setText(String.valueOf(extValarm_Data));
                        RssiAlarm_EdiText.setText(String.valueOf(rssiValarm_Data));
                        // StkMode_AuxInit runs before the spinners are set, so AUX1 to AUX4 follow
                        // the stick mode just received rather than the AUX bytes from the 0xC1 and
                        // 0xC2 packets.
                        StkMode_AuxInit();
                        AUXCH1_Spinner.setSelection(AUXCH1_Data);
                        AUXCH2_Spinner.setSelection(AUXCH2_Data);
                        AUXCH3_Spinner.setSelection(AUXCH3_Data);
                        AUXCH4_Spinner.setSelection(AUXCH4_Data);

                        AUXCH5_Spinner.setSelection(AUXCH5_Data);
                        AUXCH6_Spinner.setSelection(AUXCH6_Data);
                        AUXCH7_Spinner.setSelection(AUXCH7_Data);
                        AUXCH8_Spinner.setSelection(AUXCH8_Data);
                        STKMODE_Spinner.setSelection(STKMODE_Data);
                        LANGUAGE_Spinner.setSelection(LANGUAGE_Data);
                        Version_EditText.setText(String.valueOf(Version_Data));

                        // ReadFlag == OldReadFlag means no new settings packet changed ReadFlag
                        // during the last 100 ms tick, so the read sequence is taken as stalled or
                        // done. SendDataW then runs and ReadFlag is parked at 100. Because
                        // OldReadFlag also becomes 100, every later tick matches again and repeats
                        // SendDataW, queued unless one is still waiting, until a 0x17, 0x18 or 0x19
                        // packet resets ReadFlag to 0.
                        if(ReadFlag == OldReadFlag) {
                            // compareAndSet claims the single slot; the worker's finally releases
                            // it even if the send throws.
                            if (resendQueued.compareAndSet(false, true)) {
                                sendExecutor.execute(new Runnable() {
                                    public void run() {
                                        try {
                                            SendDataW();
                                        } finally {
                                            resendQueued.set(false);
                                        }
                                    }
                                });
                            }
                            // Parking at 100 is what later lets a 0x17, 0x18 or 0x19 packet return
                            // ReadFlag to 0.
                            ReadFlag = 100;
                        }
                        // Stored for the next tick's comparison; after a match both values are
                        // 100.
                        OldReadFlag = ReadFlag;
                        ModelSelect_Cnt = 0;
                    }
                    // Handles a stick-mode change or a refused AUX change: the fixed AUX1 to AUX4
                    // values for the current mode are put back on the spinners.
                    if(Click_Flag == 1){
                        Click_Flag = 0;
                        StkMode_AuxInit();
                        AUXCH1_Spinner.setSelection(AUXCH1_Data);
                        AUXCH2_Spinner.setSelection(AUXCH2_Data);
                        AUXCH3_Spinner.setSelection(AUXCH3_Data);
                        AUXCH4_Spinner.setSelection(AUXCH4_Data);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        // Closes this screen when a global "finish" broadcast arrives.
        mFinishReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if ("finish".equals(intent.getAction())) {
                    Log.d("Debug_finish5", "I am " + SystemActivity.this.getLocalClassName() + ",now finishing myself...");
                    SystemActivity.this.finish();
                }
            }
        };
    }

    /**
     * AUX5 to AUX8 take any spinner position directly, with no stick-mode check.
     */
    public class AUXCH5SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected (AdapterView parent,View v,int position,long id){
            AUXCH5_Data = position;
        }
        public void onNothingSelected (AdapterView arg0){
        }
    }
    public class AUXCH6SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected (AdapterView parent,View v,int position,long id){
            AUXCH6_Data = position;
        }
        public void onNothingSelected (AdapterView arg0){
        }
    }

    public class AUXCH7SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected (AdapterView parent,View v,int position,long id){
            AUXCH7_Data = position;
        }
        public void onNothingSelected (AdapterView arg0){
        }
    }

    public class AUXCH8SelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected (AdapterView parent,View v,int position,long id){
            AUXCH8_Data = position;
        }
        public void onNothingSelected (AdapterView arg0){
        }
    }

    /**
     * Stores the stick mode and sets Click_Flag, so the next tick rewrites AUX1 to AUX4 for that
     * mode.
     */
    public class STKMODESelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            STKMODE_Data = position;
            Click_Flag = 1;
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * A selection equal to LANGUAGE_Old changes nothing, which covers the selection SystemUI_Init
     * makes with the loaded value. A real change is stored, the locale is applied, and this screen
     * restarts so its layout inflates in the new language.
     */
    public class LANGUAGESelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            LANGUAGE_Data = position;
            if(LANGUAGE_Old!=LANGUAGE_Data) {
                WriteLanguage();
                switchLanguage(LANGUAGE_Data);
                startActivity(new Intent(SystemActivity.this, SystemActivity.class));
                finish();
            }
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * The order matters: the language is applied before setContentView so the layout inflates in
     * it, settings load before SystemUI_Init fills the views, and service_init comes last because
     * it relabels and disables buttons found above.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with SysApplication, whose exit is called by the Exit button.
        SysApplication.getInstance().addActivity(this);
        IntentFilter inf = new IntentFilter();
        inf.addAction("finish");
        // The finish receiver is registered only on O and later, and onDestroy unregisters it
        // under the same check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(mFinishReceiver, inf, Context.RECEIVER_EXPORTED);
        }

        ReadLanguage();
        setContentView(R.layout.activity_system);
        hideNavigationBar();
        Log.d("SystemActivity", "onCreate");
        MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        // Without an adapter the screen closes before the runnable is posted or any view or
        // receiver is set up.
        if (MainActivity.mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available",
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The first tick runs TIME ms later on this same thread, so the views found below exist by
        // then.
        handler.postDelayed(runnable, TIME);
        btnConnectDisconnect = findViewById(R.id.btn_select);
        ServoBT = findViewById(R.id.ServoMenuBotton);
        BasicBT = findViewById(R.id.BasicMenuBotten);
        AdvanceBT = findViewById(R.id.AdvanceMenuBotton);
        SystemBT = findViewById(R.id.SystemMenuBotton);
        ReadButton = findViewById(R.id.ReadDataBotton);
        WriteButton = findViewById(R.id.WriteDataBotton);
        SaveButton = findViewById(R.id.SaveDataBotton);
        LoadButton = findViewById(R.id.LoadDataBotton);
        ExitBT = findViewById(R.id.ExitBotton);
        ResetBT = findViewById(R.id.ResetButton);

        // SystemBT is never enabled again; Button_Disply leaves it out.
        SystemBT.setEnabled(false);
        btnConnectDisconnect.setEnabled(false);
        Volt_EdiText = findViewById(R.id.editText);
        Ext_EdiText = findViewById(R.id.editText_ext);
        Rx_EdiText = findViewById(R.id.editText_RX);
        Rssi_EdiText= findViewById(R.id.editText_rssi);
        Model_EdiText = findViewById(R.id.editTextModel);
        AUXCH1_Spinner = findViewById(R.id.AUXSpinner1);
        AUXCH2_Spinner = findViewById(R.id.AUXSpinner2);
        AUXCH3_Spinner = findViewById(R.id.AUXSpinner3);
        AUXCH4_Spinner = findViewById(R.id.AUXSpinner4);
        AUXCH5_Spinner = findViewById(R.id.AUXSpinner5);
        AUXCH6_Spinner = findViewById(R.id.AUXSpinner6);
        AUXCH7_Spinner = findViewById(R.id.AUXSpinner7);
        AUXCH8_Spinner = findViewById(R.id.AUXSpinner8);
        STKMODE_Spinner = findViewById(R.id.StkMode_Spinner);
        LANGUAGE_Spinner = findViewById(R.id.Lan_Spinner);
        Version_EditText =  findViewById(R.id.Sofeware_textView);
        TxAlarm_EdiText =  findViewById(R.id.tx_alarm_EditText);
        ExtAlarm_EdiText =  findViewById(R.id.ext_alarm_EditText);
        RxAlarm_EdiText =  findViewById(R.id.rx_alarm_EditText);
        RssiAlarm_EdiText =  findViewById(R.id.rssi_alarm_EditText);
        // Allows a leading minus sign in the RSSI alarm box.
        RssiAlarm_EdiText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        AUXCH1_Spinner.setOnItemSelectedListener(new AUXCH1SelectedListener());
        AUXCH2_Spinner.setOnItemSelectedListener(new AUXCH2SelectedListener());
        AUXCH3_Spinner.setOnItemSelectedListener(new AUXCH3SelectedListener());
        AUXCH4_Spinner.setOnItemSelectedListener(new AUXCH4SelectedListener());
        AUXCH5_Spinner.setOnItemSelectedListener(new AUXCH5SelectedListener());
        AUXCH6_Spinner.setOnItemSelectedListener(new AUXCH6SelectedListener());
        AUXCH7_Spinner.setOnItemSelectedListener(new AUXCH7SelectedListener());
        AUXCH8_Spinner.setOnItemSelectedListener(new AUXCH8SelectedListener());
        STKMODE_Spinner.setOnItemSelectedListener(new STKMODESelectedListener());
        LANGUAGE_Spinner.setOnItemSelectedListener(new LANGUAGESelectedListener());
        // GetAllData must run before SystemUI_Init, which selects spinner positions from the
        // loaded fields.
        GetAllData();
        SystemUI_Init();
        service_init();
        btnConnectDisconnect.setEnabled(true);
        // Sets the 30-tick lockout first. Without the Bluetooth permissions a request is shown and
        // nothing else happens, so the user presses again after granting. With Bluetooth off it
        // asks to enable it; otherwise the button text decides between opening the device list
        // (request 1) and disconnecting.
        btnConnectDisconnect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;

                if (bluePermission()){

                    Log.d("SystemActivity", "bluePermission ok");

                    MainActivity.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (!MainActivity.mBtAdapter.isEnabled()) {
                        Log.i("SystemActivity", "onClick - BT not enabled yet");
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableIntent, 2);
                    } else {
                        String btnConnectText = getResources().getString(R.string.CONNECT);
                        // The label, not mState, tells connect from disconnect.
                        if (btnConnectDisconnect.getText().equals(btnConnectText)) {
                            disFlag = 1;
                            Intent newIntent = new Intent(SystemActivity.this, DeviceListActivity.class);
                            startActivityForResult(newIntent, 1);
                        } else {
                            // disFlag 0 keeps a later stray connect event from relabelling the
                            // button or raising the dialog.
                            disFlag = 0;
                            //Disconnect button pressed
                            MainActivity.mService.disconnect();
                            btnConnectDisconnect.setText(getResources().getString(R.string.CONNECT));
                        }
                    }

                }else {

                    Log.d("SystemActivity", "bluePermission off");

                }


            }
        });

        // Queues SendDataR on the worker; ReadFlag then advances as 0x0C settings packets are
        // received.
        ReadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                sendExecutor.execute(new Runnable() {

                    @Override
                    public void run() {
                        SendDataR ();


                    }});


            }
        });
        // UI values are read, clamped and stored, and the records rebuilt (SaveFileData) on the UI
        // thread before the worker sends all seven records and W, which takes at least eight
        // seconds of sleeps.
        WriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                ShareData();
                SaveFileData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                BleService.sendOnceFlag = true;
                startTime = SystemClock.elapsedRealtime();
                sendExecutor.execute(new Runnable() {

                    @Override
                    public void run() {
                        SendData1 ();
                        SendData2 ();
                        SendData3 ();
                        SendData4 ();
                        SendData5 ();
                        SendData6 ();
                        SendData7 ();
                        SendDataW ();

                    }});
            }

        });
        // Saves the UI values to preferences and rebuilds savefileStr before opening
        // BasicActivity.
        BasicBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                ShareData();
                SaveFileData();
                startActivity(new Intent(SystemActivity.this, BasicActivity.class));

            }
        });
        // Opens one of ten screens chosen by AdvPage_Num; any other value opens none. Unlike the
        // other navigation buttons, it stores preferences but does not rebuild savefileStr.
        AdvanceBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ShareData();
                if(AdvPage_Num==0) {

                    startActivity(new Intent(SystemActivity.this, AdvTrimActivity.class));

                }else  if(AdvPage_Num==1) {

                    startActivity(new Intent(SystemActivity.this, AdvAcroActivity.class));

                }else  if(AdvPage_Num==2) {

                    startActivity(new Intent(SystemActivity.this, AdvThCureActivity.class));

                }else  if(AdvPage_Num==3) {

                    startActivity(new Intent(SystemActivity.this, AdvPitCureActivity.class));

                }else  if(AdvPage_Num==4) {

                    startActivity(new Intent(SystemActivity.this, AdvDrCureActivity.class));

                }else  if(AdvPage_Num==5) {

                    startActivity(new Intent(SystemActivity.this, AdvSwashActivity.class));

                }else  if(AdvPage_Num==6) {

                    startActivity(new Intent(SystemActivity.this, AdvGyroActivity.class));

                }else  if(AdvPage_Num==7) {

                    startActivity(new Intent(SystemActivity.this, AdvCondActivity.class));

                }else  if(AdvPage_Num==8) {

                    startActivity(new Intent(SystemActivity.this, AdvThrSetActivity.class));

                }else  if(AdvPage_Num==9) {

                    startActivity(new Intent(SystemActivity.this, AdvPrmActivity.class));

                }
            }

        });
        // Same save steps as the Basic button, then opens MainActivity.
        ServoBT.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                ShareData();
                SaveFileData();
                startActivity(new Intent(SystemActivity.this, MainActivity.class));

            }
        });
        // Saves, disconnects the shared service, and asks SysApplication to close its screens.
        ExitBT .setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ShareData();
                SaveFileData();
                MainActivity.mService.disconnect();
                SysApplication.getInstance().exit();

            }
        });

        // Language goes back to 0 and all settings to RestData's defaults, which RestData stores
        // at once; the records are sent only while connected. RestData sets TrimFileFlag back to
        // 0, so the 1 set first is already 0 when the send starts, and the worker sets 0 again
        // after W.
        ResetBT .setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                TrimFileFlag = 1 ;
                // When the language was not 0, SystemUI_Init's selection of 0 differs from
                // LANGUAGE_Old, and the language listener then restarts the screen.
                ResetLanguage();
                RestData();
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                SaveFileData();
                SystemUI_Init();
                if (BleConnect_Flag  == 1){
                    BleService.sendOnceFlag = true;
                    startTime = SystemClock.elapsedRealtime();
                    sendExecutor.execute(new Runnable() {

                        @Override
                        public void run() {
                            SendData1();
                            SendData2();
                            SendData3();
                            SendData4();
                            SendData5();
                            SendData6();
                            SendData7();
                            SendDataW();
                            TrimFileFlag = 0 ;

                        }
                    });
                }
            }
        });
        // Stores the current model string and name with Model_Flag 11 and opens ModelListActivity.
        // A Model_Flag of 1 seen later starts the model countdown in the runnable.
        LoadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                Log.d("savefileStrLOAD",savefileStr);

                SharedPreferences sharedPreferences1 = getSharedPreferences("sp_demo",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 11);
                editor.commit();
                startActivity(new Intent(SystemActivity.this, ModelListActivity.class));

            }
        });
        // Like Load, but first reads, clamps and stores the UI values and rebuilds savefileStr,
        // and stores Model_Flag 22.
        SaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                ButtonDown_Flag = 1;
                ModelSelect_Cnt = 0;
                ShareData();
                SaveFileData();
                Log.d("savefileStrLOAD",savefileStr);
                SharedPreferences sharedPreferences1 = getSharedPreferences("sp_demo",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.putString("savefileStr", savefileStr);
                editor.putString("model_name", Model_Str);
                editor.putInt("Model_Flag", 22);
                editor.commit();
                startActivity(new Intent(SystemActivity.this, ModelListActivity.class));

            }
        });
        // beforeTextChanged keeps the box's CharSequence in Valarm_Str; the editor action below
        // tests it for empty input.
        TxAlarm_EdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Valarm_Str = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On an editor action, empty text or a value outside 0..500 resets the box to "11.0". The
        // box text is then parsed again and stored in tenths, so 12.5 gives VoltAlarm 125.
        // Returning false leaves the editor's default action in place.
        TxAlarm_EdiText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                double extData = 11;

                if (Valarm_Str.length() == 0) {
                    TxAlarm_EdiText.setText("11.0");

                } else {
                    extData = Double.parseDouble(Valarm_Str.toString());
                    if (extData > 500 || extData < 0) {
                        TxAlarm_EdiText.setText("11.0");
                    }

                }
                Valarm_Data =Double.parseDouble(TxAlarm_EdiText.getText().toString());
                VoltAlarm =(int) (Valarm_Data * 10.0);
                return false;
            }
        });
        ExtAlarm_EdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ExtValarm_Str = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern for the ext alarm with the range 0..100 and the fallback "11.0"; 11.5 gives
        // extValarm_IntTx 115.
        ExtAlarm_EdiText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                double extData =11;
                if (ExtValarm_Str.length() == 0) {
                    ExtAlarm_EdiText.setText("11.0");

                } else {
                    extData = Double.parseDouble(ExtValarm_Str.toString());

                    if (extData > 100 || extData < 0) {
                        ExtAlarm_EdiText.setText("11.0");
                    }

                }
                extValarm_Data =Double.parseDouble(ExtAlarm_EdiText.getText().toString());
                extValarm_IntTx =(int) (extValarm_Data * 10.0);
                return false;
            }

        });
        RxAlarm_EdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                RxValarm_Str = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same pattern for the rx alarm with the range 0..100 and the fallback "4.0"; 4.5 gives
        // rxValarm_IntRx 45.
        RxAlarm_EdiText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                double extData = 4;
                if (RxValarm_Str.length() == 0) {
                    RxAlarm_EdiText.setText("4.0");
                }
                else {
                    extData = Double.parseDouble(RxValarm_Str.toString());
                    if (extData > 100 || extData < 0) {
                        RxAlarm_EdiText.setText("4.0");
                    }
                }
                rxValarm_Data =Double.parseDouble(RxAlarm_EdiText.getText().toString());
                rxValarm_IntRx =(int) (rxValarm_Data * 10.0);
                return false;
            }
        });


        RssiAlarm_EdiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                RssiValarm_Str = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Integers from -100 to 0 are kept; empty, non-numeric or out-of-range input becomes -100,
        // and the box is rewritten with the stored value.
        RssiAlarm_EdiText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int extData =-100;
                if (RssiValarm_Str.length() == 0) {
                    rssiValarm_Data = -100 ;
                }
                else {
                    try {
                        extData = Integer.parseInt(RssiValarm_Str.toString());
                    } catch (NumberFormatException e) {
                        extData = -100;
                    }
                    if (extData > 0 || extData < -100) {
                        rssiValarm_Data = -100 ;
                    }else{
                        rssiValarm_Data = extData ;
                    }
                }
                RssiAlarm_EdiText.setText(String.valueOf(rssiValarm_Data));

                return false;
            }
        });

        // Keeps the screen on while this window is shown and starts with the soft keyboard hidden.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

	// Each IntegerToStrN encodes settings into a string and writes it over the head of contextStrN.
	public synchronized void IntegerToStr1(){
		// The S record carries the stick mode plus one, which LoadFileData undoes by subtracting
		// one.
		int CONDMIX_Data = STKMODE_Data + 1;
		// After the "S": 8 reverse digits, 8 sub-trims as %02x of value + 120, then 8 left and 8
		// right end points and 8 fail-safes as unpadded hex of value + 16, then the AUX5 to AUX8
		// digits, the volt alarm + 16 and the stick digit, 80 characters in all. A two-digit field
		// keeps its width only while value + 16 stays within 16..255.
		String str = "S"
				+Integer.toString(CH1_REVData)
				+Integer.toString(CH2_REVData)
				+Integer.toString(CH3_REVData)
				+Integer.toString(CH4_REVData)
				+Integer.toString(CH5_REVData)
				+Integer.toString(CH6_REVData)
				+Integer.toString(CH7_REVData)
				+Integer.toString(CH8_REVData)
				+String.format("%02x", SUBTRIM_Value01 + 120)
				+String.format("%02x", SUBTRIM_Value02 + 120)
				+String.format("%02x", SUBTRIM_Value03 + 120)
				+String.format("%02x", SUBTRIM_Value04 + 120)
				+String.format("%02x", SUBTRIM_Value05 + 120)
				+String.format("%02x", SUBTRIM_Value06 + 120)
				+String.format("%02x", SUBTRIM_Value07 + 120)
				+String.format("%02x", SUBTRIM_Value08 + 120)
				+Integer.toHexString(EPAL_Value01 + 16)
				+Integer.toHexString(EPAL_Value02 + 16)
				+Integer.toHexString(EPAL_Value03 + 16)
				+Integer.toHexString(EPAL_Value04 + 16)
				+Integer.toHexString(EPAL_Value05 + 16)
				+Integer.toHexString(EPAL_Value06 + 16)
				+Integer.toHexString(EPAL_Value07 + 16)
				+Integer.toHexString(EPAL_Value08 + 16)
				+Integer.toHexString(EPAR_Value01 + 16)
				+Integer.toHexString(EPAR_Value02 + 16)
				+Integer.toHexString(EPAR_Value03 + 16)
				+Integer.toHexString(EPAR_Value04 + 16)
				+Integer.toHexString(EPAR_Value05 + 16)
				+Integer.toHexString(EPAR_Value06 + 16)
				+Integer.toHexString(EPAR_Value07 + 16)
				+Integer.toHexString(EPAR_Value08 + 16)
				+Integer.toHexString(FS_Value01 + 16)
				+Integer.toHexString(FS_Value02 + 16)
				+Integer.toHexString(FS_Value03 + 16)
				+Integer.toHexString(FS_Value04 + 16)
				+Integer.toHexString(FS_Value05 + 16)
				+Integer.toHexString(FS_Value06 + 16)
				+Integer.toHexString(FS_Value07 + 16)
				+Integer.toHexString(FS_Value08 + 16)
				+Integer.toString(AUXCH5_Data)
				+Integer.toString(AUXCH6_Data)
				+Integer.toString(AUXCH7_Data)
				+Integer.toString(AUXCH8_Data)
				+Integer.toHexString(VoltAlarm + 16)
				+Integer.toString(CONDMIX_Data)
				;
		// replace swaps the old 80-character head for the new text and keeps character 80, the end
		// marker. If the new text is not exactly 80 characters, the record shifts and
		// LoadFileData's fixed offsets no longer line up.
		contextStr1 = contextStr1.replace(contextStr1.substring(0, 80), str);
	}
	/**
	 * Builds the 77-character head of the G record: differential, elevator mix (offset 120),
	 * V-tail (offset 116), a fixed "6", delays, dual-rate mix and channel, up/down rates, and
	 * motor groups 1 and 2 (offset 116) with their single-digit MAS, SLA and MIX values.
	 * LoadFileData skips the "6" at record position 36.
	 */
	public synchronized void IntegerToStr2(){
		String str = "G"
				+Integer.toString(ATTICH_Data)
				+Integer.toHexString(ATTI_Data1 + 16)
				+Integer.toHexString(ATTI_Data2 + 16)
				+Integer.toHexString(ATTI_Data3 + 16)
				+Integer.toHexString(ATTI_Data4 + 16)
				+Integer.toHexString(ATTI_Data5 + 16)
				+Integer.toHexString(ATTI_Data6 + 16)
				+Integer.toString(ELEMIX_Data)
				+Integer.toHexString(ELE_Data1 + 120)
				+Integer.toHexString(ELE_Data5 + 120)
				+Integer.toHexString(ELE_Data2 + 120)
				+Integer.toHexString(ELE_Data6 + 120)
				+Integer.toHexString(ELE_Data3 + 120)
				+Integer.toHexString(ELE_Data4 + 120)
				+Integer.toString(VMIX_Data)
				+Integer.toHexString(V_Data1 + 116)
				+Integer.toHexString(V_Data2 + 116)
				+Integer.toHexString(V_Data3 + 116)
				+Integer.toHexString(V_Data4 + 116)
				+Integer.toString(6)
				+Integer.toHexString(DELAY_Value01 + 16)
				+Integer.toHexString(DELAY_Value02 + 16)
				+Integer.toHexString(DELAY_Value03 + 16)
				+Integer.toHexString(DELAY_Value04 + 16)
				+Integer.toHexString(DELAY_Value05 + 16)
				+Integer.toHexString(DELAY_Value06 + 16)
				+Integer.toHexString(DELAY_Value07 + 16)
				+Integer.toHexString(DELAY_Value08 + 16)
				+Integer.toString(DrCure_Mix)
				+Integer.toString(DrCure_Ch)
				+Integer.toHexString(DrUp_Data + 16)
				+Integer.toHexString(DrDown_Data + 16)
				+Integer.toHexString(PRM01_Data2 + 116)
				+Integer.toHexString(PRM02_Data2 + 116)
				+Integer.toHexString(PRM01_Data3 + 116)
				+Integer.toHexString(PRM02_Data3 + 116)
				+Integer.toHexString(PRM01_Data1 + 116)
				+Integer.toHexString(PRM02_Data1 + 116)
				+Integer.toString(PRMMAS01_Data)
				+Integer.toString(PRMMAS02_Data)
				+Integer.toString(PRMSLA01_Data)
				+Integer.toString(PRMSLA02_Data)
				+Integer.toString(PRMMIX01_Data)
				+Integer.toString(PRMMIX02_Data);
		// Only 77 characters are replaced, so positions 77..80 keep the template's tail, including
		// the end marker.
		contextStr2 = contextStr2.replace(contextStr2.substring(0, 77), str);
	}
	public synchronized void IntegerToStr3(){
		String str = "H"
				+Integer.toHexString(DrCure_Rate[0][0] + 16)
				+Integer.toHexString(DrCure_Rate[1][0] + 16)
				+Integer.toHexString(DrCure_Rate[2][0] + 16)
				+Integer.toHexString(DrCure_Rate[3][0] + 16)
				+Integer.toHexString(DrCure_Rate[0][2] + 16)
				+Integer.toHexString(DrCure_Rate[1][2] + 16)
				+Integer.toHexString(DrCure_Rate[2][2] + 16)
				+Integer.toHexString(DrCure_Rate[3][2] + 16)
				+Integer.toString(PRMMIX03_Data)
				+Integer.toString(PRMMAS03_Data)
				+Integer.toString(PRMSLA03_Data)
				+Integer.toHexString(PRM03_Data1 + 116)
				+Integer.toHexString(PRM03_Data2 + 116)
				+Integer.toHexString(PRM03_Data3 + 116)
				+Integer.toString(PRMMIX04_Data)
				+Integer.toString(PRMMAS04_Data)
				+Integer.toString(PRMSLA04_Data)
				+Integer.toHexString(PRM04_Data1 + 116)
				+Integer.toHexString(PRM04_Data2 + 116)
				+Integer.toHexString(PRM04_Data3 + 116)
				+Integer.toString(ThMix_Data)
				+Integer.toString(ThPosi_Data)
				+Integer.toHexString(ThPoint_Buff[0][0] + 16)
				+Integer.toHexString(ThPoint_Buff[1][0] + 16)
				+Integer.toHexString(ThPoint_Buff[2][0] + 16)
				+Integer.toHexString(ThPoint_Buff[3][0] + 16)
				+Integer.toHexString(ThPoint_Buff[4][0] + 16)
				+Integer.toHexString(ThPoint_Buff[5][0] + 16)
				+Integer.toHexString(ThPoint_Buff[6][0] + 16)
				+Integer.toString(DrCure_Posi[0])
				+Integer.toHexString(DrCure_Exp[0][0] + 116)
				+Integer.toHexString(DrCure_Exp[1][0] + 116)
				+Integer.toHexString(DrCure_Exp[2][0] + 116)
				+Integer.toHexString(DrCure_Exp[3][0] + 116)
				+Integer.toHexString(DrCure_Exp[0][2] + 116)
				+Integer.toHexString(DrCure_Exp[1][2] + 116)
				+Integer.toHexString(DrCure_Exp[2][2] + 116)
				+Integer.toHexString(DrCure_Exp[3][2] + 116)
				+Integer.toString(extValarm_IntTx / 100 % 10)
				+Integer.toString(extValarm_IntTx / 10 % 10)
				+Integer.toString(extValarm_IntTx % 10)
				+Integer.toHexString(rssiValarm_Data + 120)
				+Integer.toString(DrCure_SW[0])
				+Integer.toHexString(rxValarm_IntRx + 16);
		// Only 76 characters are replaced, so positions 76..80 keep the template's tail.
		contextStr3 = contextStr3.replace(contextStr3.substring(0, 76), str);
	}
	public synchronized void IntegerToStr4(){
		String str = "I"
				+Integer.toHexString(Trim_StatusData1 + 16)
				+Integer.toHexString(Trim_StatusData2+ 16)
				+Integer.toHexString(Trim_StatusData3+ 16)
				+Integer.toHexString(Trim_StatusData4+ 16)
				+Integer.toHexString(Trim_StepData1+ 16)
				+Integer.toHexString(Trim_StepData2+ 16)
				+Integer.toHexString(Trim_StepData3+ 16)
				+Integer.toHexString(Trim_StepData4+ 16)
				+Integer.toString(Trim_SwData1)
				+Integer.toString(Trim_SwData2)
				+Integer.toString(Trim_SwData3)
				+Integer.toString(Trim_SwData4)
				+Integer.toString(HeliCondMix[0])
				+Integer.toString(HeliCondMix[1])
				+Integer.toString(HeliCondMix[2])
				+Integer.toString(HeliCondMix[3])
				+Integer.toString(HeliCondSw[0])
				+Integer.toString(HeliCondSw[1])
				+Integer.toString(HeliCondSw[2])
				+Integer.toString(HeliCondSw[3])
				+Integer.toString(HeliCondPosi[0])
				+Integer.toString(HeliCondPosi[1])
				+Integer.toString(HeliCondPosi[2])
				+Integer.toString(HeliCondPosi[3])
				+Integer.toString(GyroMix_Data)
				+Integer.toString(GyroSw_Data)
				+Integer.toString(GyroMode_Data)
				+Integer.toHexString(GyroNorm_Data + 16)
				+Integer.toHexString(GyroIdle1_Data + 16)
				+Integer.toHexString(GyroIdle2_Data + 16)
				+Integer.toHexString(GyroIdle3_Data + 16)
				+Integer.toString(Swash_Data)
				+Integer.toHexString(SwashAFR[0] + 16)
				+Integer.toHexString(SwashAFR[1] + 16)
				+Integer.toHexString(SwashAFR[2] + 16)
				+Integer.toString(DrCure_SW[0])
				+Integer.toString(DrCure_Posi[0])
				+Integer.toHexString(DrCure_Rate[0][1] + 16)
				+Integer.toHexString(DrCure_Rate[1][1] + 16)
				+Integer.toHexString(DrCure_Rate[2][1] + 16)
				+Integer.toHexString(DrCure_Rate[3][1] + 16)
				+Integer.toHexString(DrCure_Rate[0][3] + 16)
				+Integer.toHexString(DrCure_Rate[1][3] + 16)
				+Integer.toHexString(DrCure_Rate[2][3] + 16)
				+Integer.toHexString(DrCure_Rate[3][3] + 16)
				+Integer.toHexString(DrCure_Rate[0][4] + 16)
				+Integer.toHexString(DrCure_Rate[1][4] + 16)
				+Integer.toHexString(DrCure_Rate[2][4] + 16)
				+Integer.toHexString(DrCure_Rate[3][4] + 16)
				+Integer.toHexString(DrCure_Exp[0][1] + 116);
		// 79 characters are replaced, leaving the end marker at position 80.
		contextStr4 = contextStr4.replace(contextStr4.substring(0, 79), str);
	}
	/**
	 * Builds the 79-character head of the J record: the remaining Exp values (+116), the throttle
	 * switch, the Idle1 to Idle3 throttle points (+16), the pitch mix, switch and position, and
	 * the first five Norm pitch points.
	 */
	public synchronized void IntegerToStr5(){
		String str = "J"
				+Integer.toHexString(DrCure_Exp[1][1] + 116)
				+Integer.toHexString(DrCure_Exp[2][1] + 116)
				+Integer.toHexString(DrCure_Exp[3][1] + 116)
				+Integer.toHexString(DrCure_Exp[0][3] + 116)
				+Integer.toHexString(DrCure_Exp[1][3] + 116)
				+Integer.toHexString(DrCure_Exp[2][3] + 116)
				+Integer.toHexString(DrCure_Exp[3][3] + 116)
				+Integer.toHexString(DrCure_Exp[0][4] + 116)
				+Integer.toHexString(DrCure_Exp[1][4] + 116)
				+Integer.toHexString(DrCure_Exp[2][4] + 116)
				+Integer.toHexString(DrCure_Exp[3][4] + 116)
				+Integer.toString(ThSw_Data)
				+Integer.toHexString(ThPoint_Buff[0][1] + 16)
				+Integer.toHexString(ThPoint_Buff[1][1] + 16)
				+Integer.toHexString(ThPoint_Buff[2][1] + 16)
				+Integer.toHexString(ThPoint_Buff[3][1] + 16)
				+Integer.toHexString(ThPoint_Buff[4][1] + 16)
				+Integer.toHexString(ThPoint_Buff[5][1] + 16)
				+Integer.toHexString(ThPoint_Buff[6][1] + 16)
				+Integer.toHexString(ThPoint_Buff[0][2] + 16)
				+Integer.toHexString(ThPoint_Buff[1][2] + 16)
				+Integer.toHexString(ThPoint_Buff[2][2] + 16)
				+Integer.toHexString(ThPoint_Buff[3][2] + 16)
				+Integer.toHexString(ThPoint_Buff[4][2] + 16)
				+Integer.toHexString(ThPoint_Buff[5][2] + 16)
				+Integer.toHexString(ThPoint_Buff[6][2] + 16)
				+Integer.toHexString(ThPoint_Buff[0][3] + 16)
				+Integer.toHexString(ThPoint_Buff[1][3] + 16)
				+Integer.toHexString(ThPoint_Buff[2][3] + 16)
				+Integer.toHexString(ThPoint_Buff[3][3] + 16)
				+Integer.toHexString(ThPoint_Buff[4][3] + 16)
				+Integer.toHexString(ThPoint_Buff[5][3] + 16)
				+Integer.toHexString(ThPoint_Buff[6][3] + 16)
				+Integer.toString(PitMix_Data)
				+Integer.toString(PitSw_Data)
				+Integer.toString(PitPosi_Data)
				+Integer.toHexString(PitPoint_Buff[0][0] + 16)
				+Integer.toHexString(PitPoint_Buff[1][0] + 16)
				+Integer.toHexString(PitPoint_Buff[2][0] + 16)
				+Integer.toHexString(PitPoint_Buff[3][0] + 16)
				+Integer.toHexString(PitPoint_Buff[4][0] + 16);
		// 79 characters are replaced, leaving the end marker at position 80.
		contextStr5 = contextStr5.replace(contextStr5.substring(0, 79), str);
	}
    
    /**
     * Builds the L record: the last two Norm pitch points, the four other pitch columns, the hold
     * rate, the cut and idle settings, then four fixed zeros, 79 characters in all.
     */
    public synchronized void IntegerToStr6(){
    	String data =  "L"+Integer.toHexString(PitPoint_Buff[5][0]+16)+Integer.toHexString(PitPoint_Buff[6][0]+16);
    	
    	data += Integer.toHexString(PitPoint_Buff[0][1]+16)+Integer.toHexString(PitPoint_Buff[1][1]+16)+Integer.toHexString(PitPoint_Buff[2][1]+16)+Integer.toHexString(PitPoint_Buff[3][1]+16) +
    			Integer.toHexString(PitPoint_Buff[4][1]+16)+Integer.toHexString(PitPoint_Buff[5][1]+16)+Integer.toHexString(PitPoint_Buff[6][1]+16);
    	data += Integer.toHexString(PitPoint_Buff[0][2]+16)+Integer.toHexString(PitPoint_Buff[1][2]+16)+Integer.toHexString(PitPoint_Buff[2][2]+16)+Integer.toHexString(PitPoint_Buff[3][2]+16) +
    			Integer.toHexString(PitPoint_Buff[4][2]+16)+Integer.toHexString(PitPoint_Buff[5][2]+16)+Integer.toHexString(PitPoint_Buff[6][2]+16);
    	data += Integer.toHexString(PitPoint_Buff[0][3]+16)+Integer.toHexString(PitPoint_Buff[1][3]+16)+Integer.toHexString(PitPoint_Buff[2][3]+16)+Integer.toHexString(PitPoint_Buff[3][3]+16) +
    			Integer.toHexString(PitPoint_Buff[4][3]+16)+Integer.toHexString(PitPoint_Buff[5][3]+16)+Integer.toHexString(PitPoint_Buff[6][3]+16);
    	data += Integer.toHexString(PitPoint_Buff[0][4]+16)+Integer.toHexString(PitPoint_Buff[1][4]+16)+Integer.toHexString(PitPoint_Buff[2][4]+16)+Integer.toHexString(PitPoint_Buff[3][4]+16) +
    			Integer.toHexString(PitPoint_Buff[4][4]+16)+Integer.toHexString(PitPoint_Buff[5][4]+16)+Integer.toHexString(PitPoint_Buff[6][4]+16);
    	data += Integer.toHexString(HoldRate_Data+16)+Integer.toString(CutMix_Data)+Integer.toHexString(CutRate_Data+16)+Integer.toHexString(CutThr_Data+16);
    	data += Integer.toString(CutSw_Data)+Integer.toString(CutPosi_Data)+Integer.toString(IdleMix_Data)+Integer.toHexString(IdleRate_Data+16);
    	data += Integer.toString(IdleSw_Data)+Integer.toString(IdlePosi_Data)+Integer.toString(0)+Integer.toString(0)+Integer.toString(0)+Integer.toString(0);
    	// Replace the first 79 characters of the previous packet with the new one
    	contextStr6 = contextStr6.replace(contextStr6.substring(0, 79), data);
    }
    
    /**
     * Builds the M record: all four dual-rate switches and positions, the hold mode, five AVC
     * values, AUX1 to AUX4 and the gyro hold, then a fixed "0" and 26 copies of "10" as filler to
     * reach 79 characters.
     */
    public synchronized void IntegerToStr7(){
    	String data = "M"+Integer.toString(DrCure_SW[0])+Integer.toString(DrCure_SW[1])+Integer.toString(DrCure_SW[2])+Integer.toString(DrCure_SW[3])+Integer.toString(DrCure_Posi[0])
    			+Integer.toString(DrCure_Posi[1])+Integer.toString(DrCure_Posi[2])+Integer.toString(DrCure_Posi[3])+Integer.toString(HoldMode_Data)+Integer.toHexString(GyroNorm_AVC+16)+Integer.toHexString(GyroIdle1_AVC+16)
    			+Integer.toHexString(GyroIdle2_AVC+16)+Integer.toHexString(GyroIdle3_AVC+16)+Integer.toHexString(GyroHold_AVC+16)+Integer.toString(AUXCH1_Data)+Integer.toString(AUXCH2_Data)+Integer.toString(AUXCH3_Data)+Integer.toString(AUXCH4_Data)+Integer.toHexString(GyroHold_Data+16)
    			+Integer.toString(0)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)
    			+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)
    			+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)+Integer.toHexString(16)
    			+Integer.toHexString(16)+Integer.toHexString(16);
    	// Replace the first 79 characters of the previous packet with the new one
    	contextStr7 = contextStr7.replace(contextStr7.substring(0, 79), data);
    }
    
    
    

    /**
     * Runs on the send worker. The steps are: rebuild the record, send a fresh AES key if enabled,
     * wait one second, then write the record's UTF-8 bytes through the shared service. The sleep
     * also spaces consecutive records one second apart. SendData2 to SendData7 differ only in the
     * record they build.
     */
    public void SendData1() {
    	// The service's packet index is reset before each record is written.
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr1();
    	origSendString = contextStr1;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		// An interrupt cuts the wait short and is only printed; the write still follows.
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		    		
    		String str = contextStr1;
			byte[] sendda = str.getBytes("UTF-8");
			// BleService.sendValue is a static field; the record bytes are placed there before the
			// write call reads it.
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				// In AES mode the buffer goes to aesHandlerToDevice, whose key sendAesKey has just
				// replaced.
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}

    		// The byte count before this write, for showSpeedMessage.
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    /**
     * The same steps as SendData1 for the G record.
     */
    public void SendData2() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr2();
    	origSendString = contextStr2;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr2;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    /**
     * The same steps for the H record.
     */
    public void SendData3() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr3();
    	origSendString = contextStr3;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr3;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    public void SendData4() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr4();
    	origSendString = contextStr4;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr4;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    /**
     * The same steps for the J record.
     */
    public void SendData5() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr5();
    	origSendString = contextStr5;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr5;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }

    /**
     * The same steps for the L record.
     */
    public void SendData6() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr6();
    	origSendString = contextStr6;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr6;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    /**
     * The same steps for the M record.
     */
    public void SendData7() {
    	BleService.sendPacketsIndex = 0;
    	IntegerToStr7();
    	origSendString = contextStr7;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStr7;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }

    /**
     * Sends the fixed text "WWWWWWW" with the same steps as the record senders. It follows a
     * write, a reset and a model load, and the runnable queues it when a read settles.
     */
    public void SendDataW() {
    	BleService.sendPacketsIndex = 0;
    	String contextStrW =  "WWWWWWW";
    	origSendString = contextStrW;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStrW;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    /**
     * Sends "RRRR" with the same steps; the Read button queues it.
     */
    public void SendDataR() {
    	BleService.sendPacketsIndex = 0;
    	String contextStrR =  "RRRR";
    	origSendString = contextStrR;
    	if(AesTransEnable==true)
    	{
    		sendAesKey();
    	}
		try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace();}
    	try{
    		
    		String str = contextStrR;
			byte[] sendda = str.getBytes("UTF-8");
			BleService.sendValue = sendda;	
			if(AesTransEnable==true)
			{
				aesHandlerToDevice.aesEncoder(165,BleService.sendValue);
			}
    		lastTxBytesCount = BleService.txBytesCount; 
    		MainActivity.mService.writeRXCharacteristic(BleService.sendValue);
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
    	
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		CreateMenu(menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return MenuChoice(item);
	}
	
	/**
	 * Adds one overflow menu item with id 0, handled by MenuChoice.
	 */
	private void CreateMenu(Menu menu)
	{
		MenuItem mnu1 = menu.add(0, 0, 0, "System Setting");
		{
			mnu1.setIcon(R.mipmap.sinowealthlogo); 
			mnu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		}
	}
	
	/**
	 * Item 0 opens the settings screen by its action string only when connected (state 20);
	 * otherwise a dialog asks the user to connect first. Every item is reported as handled.
	 */
	private boolean MenuChoice(MenuItem item)
	{
		switch (item.getItemId())
		{
		case 0:
		    // 20: connected state
		    if(MainActivity.mState == 20)
	        {
                Intent intent = new Intent("com.example.transmission.SettingActivity");
                startActivity(intent); 
	        }
            else
            {
            	showDialog();
            }
			return true;
		}
		return true;
	}
	
	protected void showDialog() 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示")
				.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage("请先连接蓝牙设备!");
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.create().show();
	}
	
	/**
	 * The millisecond difference is divided as longs before it becomes a float, so 2500 ms gives
	 * 2.0 and anything under 1000 ms gives 0.0.
	 */
	protected void showSpeedMessage() 
	{
		float deltaTime = (endTime - startTime)/1000;
		long deltaCount = BleService.txBytesCount - lastTxBytesCount; //Bytes
		
		if(deltaCount > 0)
		{
			// The formatted rate is computed but not displayed
			String.format("%.2fKB/s", deltaCount/deltaTime/1000);
		}
		
	}
	
	/**
	 * Shows the file-transfer result text in an OK-only dialog.
	 */
	protected void showResultMessage(String message) 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Speed of Transmission")
				.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage(message);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.create().show();
	}
	
	public void putDataToTxBytesTextView(String data) {
        if (BleService.withStreamNotifyFlag)
        {
        	endTime = SystemClock.elapsedRealtime();
        	showSpeedMessage();
        }
	}
	
	/**
	 * Binds with BIND_AUTO_CREATE so the service is created if needed; onServiceConnected then
	 * fills MainActivity.mService. When not connected, the read, write, save and load buttons
	 * start disabled, and Button_Disply re-enables save and load on the next tick where
	 * ButtonDown_Flag is 0.
	 */
	private void service_init() {
		Intent bindIntent = new Intent(this, BleService.class);
		bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

		LocalBroadcastManager.getInstance(this)
				.registerReceiver(UARTStatusChangeReceiver, makeGattUpdateIntentFilter());

		// 20: connected state
		if (MainActivity.mState == 20) {
			final String temp = getResources().getString(R.string.DISCONNECT);
			btnConnectDisconnect.setText(temp);
		} else {
			final String temp = getResources().getString(R.string.CONNECT);
			btnConnectDisconnect.setText(temp);
			ReadButton.setEnabled(false);
			WriteButton.setEnabled(false);
			SaveButton.setEnabled(false);
			LoadButton.setEnabled(false);
		}
	}
	
	/**
	 * The actions here decide which broadcasts reach UARTStatusChangeReceiver; an action has an
	 * effect only if onReceive also has a branch for it.
	 */
	private static IntentFilter makeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.example.blebox.ACTION_GATT_CONNECTED");
		intentFilter.addAction("com.example.blebox.ACTION_GATT_DISCONNECTED");
		intentFilter.addAction("com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter.addAction("com.example.blebox.ACTION_DATA_AVAILABLE");
		intentFilter.addAction("com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE");
		intentFilter.addAction("com.example.blebox.ACTION_BATTERY_LEVEL_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_IO6_FIRST_SETTING_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_IO6_SECOND_SETTING_AVAILABLE");
		
		intentFilter.addAction("com.example.blebox.ACTION_IO7_FIRST_SETTING_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_IO7_SECOND_SETTING_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_KEY_NOTIFY_EVENT_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_DEVICE_NAME_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_RSSI_VALUE_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_RSSI_CYCLE_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_CONNECT_INTERVAL_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_COM_PORT_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_ADV_CYCLE_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_TX_POWER_AVAILABLE");
		
		intentFilter.addAction("com.example.blebox.ACTION_ID_CODE_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_ADC0_RESULT_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_ADC1_RESULT_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_ADC_CYCLE_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_PWM_OUTPUT_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_IO4_VOLTAGE_WIDTH_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_IO5_VOLTAGE_WIDTH_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_SYSTEM_ID_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_FIRMWARE_VERSION_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_IO_INPUT_STATUS_AVAILABLE");
		
		intentFilter.addAction("com.example.blebox.ACTION_GATT_HAS_WRITTEN");
		intentFilter.addAction("com.example.blebox.ACTION_GATT_STREAM_CONTROL_DATA_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_DATA_LENGTH_PACKETS_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_ADV_CONTENT_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED");
		intentFilter.addAction("com.example.blebox.ACTION_CURRENT_CONNECT_PARA_AVAILABLE");
		intentFilter.addAction("com.example.blebox.ACTION_ENABLE_AES");

		return intentFilter;
	}
	
	
//  ********************************************************  
	
    @Override	
	public void onStart() {
		super.onStart();
		Log.d("SystemActivity", "onStart");
	}	
    
    /**
     * Unregisters both receivers and unbinds first, so no broadcast or service callback reaches a
     * destroyed screen. The catch blocks cover a receiver or binding that was never set up, which
     * happens when onCreate returned early without an adapter.
     */
    @Override
    public void onDestroy() 
    {
        super.onDestroy();
        Log.d("SystemActivity", "onDestroy()");
        try {
        	LocalBroadcastManager.getInstance(this).unregisterReceiver(UARTStatusChangeReceiver);
        } catch (Exception ignore) {
            Log.e("SystemActivity", ignore.toString());
        } 
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            unregisterReceiver(mFinishReceiver);
        }
        try {
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            Log.e("SystemActivity", e.toString());
        }
        // The screens below this one still use the shared service: only the task's root screen,
        // the last one left, stops it and clears its static reference.
        if (isTaskRoot()) {
            if (MainActivity.mService != null)
                MainActivity.mService.stopSelf();
            MainActivity.mService = null;
        }
        // Stops the polling so no tick touches the views after destruction. shutdown lets already
        // queued sends finish but accepts no new ones.
        handler.removeCallbacksAndMessages(null);
        sendExecutor.shutdown();
        finish();
   }
    
    /**
     * The polling stops while the screen is hidden and restarts in onRestart; the receiver keeps
     * updating fields meanwhile.
     */
    @Override
    protected void onStop() {
    	super.onStop();
    	Log.d("SystemActivity", "onStop");
    	handler.removeCallbacksAndMessages(null);
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	Log.d("SystemActivity", "onPause");
    }
    
    /**
     * Posts the runnable again, since onStop removed it.
     */
    @Override
    protected void onRestart() {
    	super.onRestart();
    	Log.d("SystemActivity","onRestart");
    	handler.postDelayed(runnable,TIME); 
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	Log.d("SystemActivity", "onResume");   	
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    }
    
//  ********************************************************  
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 is the device list, 2 the Bluetooth enable prompt and 3 a file pick; any other
		// code is only logged.
		switch (requestCode) {
			case 1:
				//When the DeviceListActivity return, with the selected device address
				if (resultCode == Activity.RESULT_OK && data != null) {
					// The device list returns an address string in EXTRA_DEVICE. connect is called
					// on the shared service, whose broadcasts report the result.
					String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
					MainActivity.mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
	            	Log.d("SystemActivity", "... onActivityResultdevice.address==" + MainActivity.mDevice + "mserviceValue" + MainActivity.mService);

			    	MainActivity.mService.connect(deviceAddress);					
				}
				break;
			case 2:

				// Refusing to turn Bluetooth on closes the screen.
				if (resultCode == Activity.RESULT_OK) {
					Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();					
				}
				else {
					Log.d("SystemActivity", "BT not enabled");
					Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
					finish();
				}
				break;
				
			case 3:

				// For a picked file, available() is taken as the file size and one read fills the
				// buffer. A missing file leaves the size at 0 and breaks out of the switch.
				if (data != null) {
					// Load File
					String _fileName = data.getExtras().getString("fileName");
					Log.d("SystemActivity", "File selected: " + _fileName);
					Toast.makeText(this, "File selected: " + _fileName, Toast.LENGTH_SHORT).show();


					selectedFileURL = data.getExtras().getString("path");
					selectedFileSize = 0;
					FileInputStream in = null;
					
					try {
					 in = new FileInputStream(selectedFileURL);
					} catch (FileNotFoundException e) {
					 e.printStackTrace();
					 break;
					}
					
					try {
					 selectedFileSize = in.available();
					} catch (IOException e) {
					 e.printStackTrace();
					}
					
					inputBuffers = new byte[(int) selectedFileSize];
					try {
					 in.read(inputBuffers);
					} catch (IOException e) {
					 e.printStackTrace();
					}					
					try {
					 in.close();
					} catch (IOException e) {
					 e.printStackTrace();
					}
				}
					
				break;	
			default:
				Log.e("SystemActivity", "wrong request code");
				break;
		}
	}
	
//  ********************************************************	
	private void showMessage(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
		
//  ********************************************************   
	@Override
	public void onBackPressed() {
		// Handle back  key
		// ******************************************************
		if (MainActivity.mState == 20) {
			// When connected, back sends the user to the home screen and leaves this screen and
			// the connection alive; otherwise a dialog asks before closing.
			Intent startMain = new Intent(Intent.ACTION_MAIN);
	        startMain.addCategory(Intent.CATEGORY_HOME);
	        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(startMain);
			showMessage("Transmission's running in background.\n             Disconnect to exit");
		}
		else {
			new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle(R.string.popup_title)
			.setMessage(R.string.popup_message)
			.setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener()	{
				@Override
				public void onClick(DialogInterface dialog, int which)	{
					finish();					
				}
			})
			.setNegativeButton(R.string.popup_no, null)
			.show();
		}		
	}
		
//********************************************************   
// to send aes key      
  private void sendAesKey()
   {
   	// Builds eight random key bytes from two hex digits each (0..255) and a ninth checksum byte,
   	// writes all nine to the device, then gives the same array to aesHandlerToDevice with its
   	// counter reset to 0.
   	int i;
   	int src = 0;
   	try 
   	{
   		for(i=0;i < 8; i++)
       	{
       		String key = getRandomValue(2);
       		transKeyBuff[i] = (byte) Integer.valueOf(key, 16).intValue();
       		// src sums the signed bytes, and only its low eight bits are kept, which equal the
       		// unsigned sum modulo 256: 0x10 and 0xF0 sum to 0 either way.
       		src += transKeyBuff[i];
       	}
       	// last byte is the checksum of the eight key bytes
       	transKeyBuff[8] = (byte) (src);
   		
       	// The key goes to the device before the handler is updated; any exception here is printed
       	// and the handler keeps its old key.
       	MainActivity.mService.writeTransKeyForAes(transKeyBuff);
       	aesHandlerToDevice.userKeyBuffer = transKeyBuff;
       	aesHandlerToDevice.counter = 0;
 	} catch (Exception e) 
 	{
 		e.printStackTrace();
 	}
   }   

//********************************************************   
//to set aes off

 public static void sendAesOff()
  {  	
  	// Writes the three ASCII bytes "OFF" on the same service call the key uses.
  	byte AesOff[] = {(byte)('O'), (byte)('F') , (byte)('F')}; 
      MainActivity.mService.writeTransKeyForAes(AesOff);
  }   
 
 /**
  * Builds a random string of lower-case hex digits.
  * @param length number of digits
  * @return the random hex string
  */
 public static String getRandomValue(final int length)
 {
 	SecureRandom random = new SecureRandom();
 	String val = "";
 	for (int i = 0; i < length; i++)
 	{
 		// Each character is a digit or a letter a..f with equal chance, so one particular digit
 		// comes up 1 time in 20 and one particular letter 1 time in 12.
 		switch(random.nextInt(2))
 		{
 			case 0:val += (char) (random.nextInt(10) + '0');break;
 			case 1:val += (char) (random.nextInt(6) + 'a');break;
 			default:val += '\0';break;
 		}
 	}
 	return val;
 }   
 
 /**
  * init Stk & Aux data.
  */
 public void StkMode_AuxInit()
 {
 	// Modes 0..3 fix AUX1 to AUX4: mode 1 swaps the positions 7 and 8 between AUX2 and AUX3, mode
 	// 2 swaps 6 and 9 between AUX1 and AUX4, and mode 3 does both. Mode 4 and any other value
 	// leave the user's choices.
 	if(STKMODE_Data == 0)
 	{
 		AUXCH1_Data = 6;
 		AUXCH2_Data = 7;
 		AUXCH3_Data = 8;
 		AUXCH4_Data = 9;
 	}
 	else if(STKMODE_Data == 1)
 	{
 	AUXCH1_Data = 6;
	AUXCH2_Data = 8;
	AUXCH3_Data = 7;
	AUXCH4_Data = 9;
 	}
 	else if(STKMODE_Data == 2)
 	{
 	AUXCH1_Data = 9;
    AUXCH2_Data = 7;
    AUXCH3_Data = 8;
    AUXCH4_Data = 6;
 	}	
 	else if(STKMODE_Data == 3)
 	{
 	AUXCH1_Data = 9;
    AUXCH2_Data = 8;
    AUXCH3_Data = 7;
    AUXCH4_Data = 6;
 	}	
 }

//********************************************************   
/**
 * init UI
 */
 public void SystemUI_Init()
 {
	 
     			 // Rebuilds every spinner adapter and selects the stored values, then fills the
     			 // alarm and version boxes. It runs in onCreate, after a model load and after a
     			 // reset; StkMode_AuxInit runs first so spinners 1..4 show the mode's fixed
     			 // values.
     			 StkMode_AuxInit();//Init Stk & Aux
     		
     			// Set the Spinner STK-MODE dropdown list**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> stkmodeadapter = ArrayAdapter
     	                .createFromResource(this, R.array.STMODE, R.layout.spinner_norm_textview);
     	
     	    	 	//Define the <b>layout</b> for the list
     			stkmodeadapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			STKMODE_Spinner.setAdapter(stkmodeadapter);
     			// 0x10 is Gravity.CENTER_VERTICAL.
     			STKMODE_Spinner.setGravity(0x10);
     			STKMODE_Spinner.setSelection(STKMODE_Data);
     			
     			// Set the Spinner LANGUAGE dropdown list**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> langadapter = ArrayAdapter
     	                .createFromResource(this, R.array.Lang, R.layout.spinner_norm_textview);

     	    	 	//Define the <b>layout</b> for the list
     			langadapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			LANGUAGE_Spinner.setAdapter(langadapter);
     			LANGUAGE_Spinner.setGravity(0x10);
     			LANGUAGE_Spinner.setSelection(LANGUAGE_Data);
     			
     			//1**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH1_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);

     	    	 	//Define the <b>layout</b> for the list
     			AUXCH1_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH1_Spinner.setAdapter(AUXCH1_adapter);
     			AUXCH1_Spinner.setGravity(0x10);
     			AUXCH1_Spinner.setSelection(AUXCH1_Data);
     			 			
     			//2**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH2_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     			
     	    	 	//Define the <b>layout</b> for the list
     			AUXCH2_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH2_Spinner.setAdapter(AUXCH2_adapter);
     			AUXCH2_Spinner.setGravity(0x10);
     			AUXCH2_Spinner.setSelection(AUXCH2_Data);
     			 			
     			//3**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH3_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     	    	 		//Define the <b>layout</b> for the list
     			AUXCH3_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH3_Spinner.setAdapter(AUXCH3_adapter);
     			AUXCH3_Spinner.setGravity(0x10);
     			AUXCH3_Spinner.setSelection(AUXCH3_Data);			 			
     			
     			//4**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH4_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     	    	 	//Define the <b>layout</b> for the list
     			AUXCH4_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH4_Spinner.setAdapter(AUXCH4_adapter);
     			AUXCH4_Spinner.setGravity(0x10);
     			AUXCH4_Spinner.setSelection(AUXCH4_Data);
     			
     			//5**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH5_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     	    	 	//Define the <b>layout</b> for the list
     			AUXCH5_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH5_Spinner.setAdapter(AUXCH5_adapter);
     			AUXCH5_Spinner.setGravity(0x10);
     			AUXCH5_Spinner.setSelection(AUXCH5_Data);
     			
     			//6**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH6_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     	    	 	//Define the <b>layout</b> for the list
     			AUXCH6_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH6_Spinner.setAdapter(AUXCH6_adapter);
     			AUXCH6_Spinner.setGravity(0x10);
     			AUXCH6_Spinner.setSelection(AUXCH6_Data);
     		
     			//7**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH7_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);

     	    	 	//Define the <b>layout</b> for the list
     			AUXCH7_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH7_Spinner.setAdapter(AUXCH7_adapter);
     			AUXCH7_Spinner.setGravity(0x10);
     			AUXCH7_Spinner.setSelection(AUXCH7_Data);
     			
     			//8**********************************************************************************
     	    	 	// Create an <b>ArrayAdapter</b>
     			ArrayAdapter<CharSequence> AUXCH8_adapter = ArrayAdapter
     	                .createFromResource(this, R.array.Switch, R.layout.spinner_norm_textview);
     	    	 	//Define the <b>layout</b> for the list
     			AUXCH8_adapter.setDropDownViewResource(R.layout.spinner_drop_textview);
     	    	 	//Bind the Spinner view with the <b>adapter</b>
     			AUXCH8_Spinner.setAdapter(AUXCH8_adapter);
     			AUXCH8_Spinner.setGravity(0x10);
     			AUXCH8_Spinner.setSelection(AUXCH8_Data);		
     			
     			
     			// The alarm boxes show the double forms, so 37 in VoltAlarm appears as "3.7".
     			TxAlarm_EdiText.setGravity(Gravity.CENTER);
     			RxAlarm_EdiText.setGravity(Gravity.CENTER);
     			ExtAlarm_EdiText.setGravity(Gravity.CENTER);
     			RssiAlarm_EdiText.setGravity(Gravity.CENTER);
     			TxAlarm_EdiText.setText(String.valueOf(Valarm_Data));
     			RxAlarm_EdiText.setText(String.valueOf(rxValarm_Data));
     			ExtAlarm_EdiText.setText(String.valueOf(extValarm_Data));
     			RssiAlarm_EdiText.setText(String.valueOf(rssiValarm_Data));
     			Version_EditText.setText(String.valueOf(Version_Data));
 }
 
 // Offset from 1000 scaled by 1/8, with a dead zone of +/-3 around the centre
 public int ValueFromInitialData(int t)
 {
 	// 1080 gives 80 * 125 / 1000 = 10, 920 gives -10, and 1002 falls in the dead zone and gives 0.
 	int temp = t - 1000;
 	if((temp > 3) || (temp < -3))
 	temp = temp*125/1000;
 	else
 	temp = 0;
 	return temp;
 }  
  
 /**
  * An unsigned 16-bit big-endian read of the two bytes at start: 0x01 0x2C gives 300. start + 1
  * must be inside the array.
  */
 public static int byteArrayToInt(byte[] bArray, int start)
 {
 	return  (int) (((bArray[start] & 0xFF) << 8) | (bArray[start + 1] & 0xFF));
 }  

 
   /**
    * While ButtonDown_Flag is 1, every button except SystemBT is disabled and a counter runs;
    * after 30 ticks (about 3 s) the flag clears. Otherwise Read and Write follow BleConnect_Flag
    * and the rest are enabled.
    */
   private void Button_Disply()
    {
 		if(ButtonDown_Flag == 1)
 		{
 		  
 		  btnConnectDisconnect.setEnabled(false);
   		  BasicBT.setEnabled(false);
   		  AdvanceBT.setEnabled(false);
   		  ServoBT.setEnabled(false);
   		  ExitBT.setEnabled(false);
 		  ReadButton.setEnabled(false);
 		  WriteButton.setEnabled(false);
 		  SaveButton.setEnabled(false);
 		  LoadButton.setEnabled(false);
		  ResetBT.setEnabled(false);
	 	  ButtonDown_Cnt++;
	 	  if(ButtonDown_Cnt >= 30)
		  {
	 		 ButtonDown_Cnt = 0;
		     ButtonDown_Flag = 0;
 		  }
		 }
 		else
 		{
 		  if(BleConnect_Flag == 1)
 	 	  {
 		   ReadButton.setEnabled(true);
 		   WriteButton.setEnabled(true);
 	  	  }
 		else
 		{
 		   ReadButton.setEnabled(false);
 		   WriteButton.setEnabled(false);
 		}
 		  btnConnectDisconnect.setEnabled(true);
   	      BasicBT.setEnabled(true);
 		  AdvanceBT.setEnabled(true);
 		  ServoBT.setEnabled(true);
 		  ExitBT.setEnabled(true);
 		  SaveButton.setEnabled(true);
 		  LoadButton.setEnabled(true);
		  ResetBT.setEnabled(true);
 		}
  } 
 
 
 
 private void ReadUIdata()
{
	// parseDouble throws NumberFormatException on empty or non-numeric text, and nothing here
	// catches it. RSSI text that is no number, such as a lone minus sign, becomes -100.
	Valarm_Data = Double.parseDouble(TxAlarm_EdiText.getText().toString()); 
 	rxValarm_Data = Double.parseDouble(RxAlarm_EdiText.getText().toString()); 
 	extValarm_Data = Double.parseDouble(ExtAlarm_EdiText.getText().toString()); 
 	try {
 	rssiValarm_Data = Integer.parseInt(RssiAlarm_EdiText.getText().toString()); 
 	} catch (NumberFormatException e) {
 	rssiValarm_Data = -100;
 	}
	

	// The integers are value * 10 truncated, so 4.5 gives 45. The range checks below act on each
	// form on its own.
	VoltAlarm =  (int) (Valarm_Data*10);
	extValarm_IntTx =  (int) (extValarm_Data*10);	
	rxValarm_IntRx =  (int) (rxValarm_Data*10);
	if((rxValarm_Data > 100) || (rxValarm_Data < 0))
	{
		rxValarm_Data = 4.0;
	}
	if((rxValarm_IntRx > 1000) || (rxValarm_IntRx < 0))
	{
		rxValarm_IntRx = 40;
	}
	if((extValarm_Data > 100) || (extValarm_Data < 0))
	{
		extValarm_Data = 11.0;
	}
	if((extValarm_IntTx > 1000) || (extValarm_IntTx < 0))
	{
	extValarm_IntTx = 110;
	}
	if((rssiValarm_Data > 0) || (rssiValarm_Data < -100))
	{
	rssiValarm_Data = -100;
	}
}

	/**
	 * Each field outside its allowed range is replaced by a fixed value, mostly its default, and
	 * values inside stay as they are. It runs at the end of GetAllData and LoadFileData and before
	 * putIntData in ShareData, so stored values pass through it.
	 */
	private void LimitAllData(){

		if(CH1_REVData>1||CH1_REVData<0)
			CH1_REVData=0;
		if(CH2_REVData>1||CH2_REVData<0)
			CH2_REVData=0;
		if(CH3_REVData>1||CH3_REVData<0)
			CH3_REVData=1;
		if(CH4_REVData>1||CH4_REVData<0)
			CH4_REVData=0;

		if(CH5_REVData>1||CH5_REVData<0)
			CH5_REVData=0;
		if(CH6_REVData>1||CH6_REVData<0)
			CH6_REVData=0;
		if(CH7_REVData>1||CH7_REVData<0)
			CH7_REVData=0;
		if(CH8_REVData>1||CH8_REVData<0)
			CH8_REVData=0;
		// Sub-trims outside -120..120 reset to 0, the neutral value.
		if(SUBTRIM_Value01>120||SUBTRIM_Value01<-120)
			SUBTRIM_Value01=0;
		if(SUBTRIM_Value02>120||SUBTRIM_Value02<-120)
			SUBTRIM_Value02=0;
		if(SUBTRIM_Value03>120||SUBTRIM_Value03<-120)
			SUBTRIM_Value03=0;
		if(SUBTRIM_Value04>120||SUBTRIM_Value04<-120)
			SUBTRIM_Value04=0;

		if(SUBTRIM_Value05>120||SUBTRIM_Value05<-120)
			SUBTRIM_Value05=0;
		if(SUBTRIM_Value06>120||SUBTRIM_Value06<-120)
			SUBTRIM_Value06=0;
		if(SUBTRIM_Value07>120||SUBTRIM_Value07<-120)
			SUBTRIM_Value07=0;
		if(SUBTRIM_Value08>120||SUBTRIM_Value08<-120)
			SUBTRIM_Value08=0;
		// End points outside 0..120 reset to 96.
		if(EPAL_Value01>120||EPAL_Value01<00)
			EPAL_Value01=96;
		if(EPAL_Value02>120||EPAL_Value02<00)
			EPAL_Value02=96;
		if(EPAL_Value03>120||EPAL_Value03<00)
			EPAL_Value03=96;
		if(EPAL_Value04>120||EPAL_Value04<00)
			EPAL_Value04=96;

		if(EPAL_Value05>120||EPAL_Value05<00)
			EPAL_Value05=96;
		if(EPAL_Value06>120||EPAL_Value06<00)
			EPAL_Value06=96;
		if(EPAL_Value07>120||EPAL_Value07<00)
			EPAL_Value07=96;
		if(EPAL_Value08>120||EPAL_Value08<00)
			EPAL_Value08=96;
		if(EPAR_Value01>120||EPAR_Value01<00)
			EPAR_Value01=96;
		if(EPAR_Value02>120||EPAR_Value02<00)
			EPAR_Value02=96;
		if(EPAR_Value03>120||EPAR_Value03<00)
			EPAR_Value03=96;
		if(EPAR_Value04>120||EPAR_Value04<00)
			EPAR_Value04=96;

		if(EPAR_Value05>120||EPAR_Value05<00)
			EPAR_Value05=96;
		if(EPAR_Value06>120||EPAR_Value06<00)
			EPAR_Value06=96;
		if(EPAR_Value07>120||EPAR_Value07<00)
			EPAR_Value07=96;
		if(EPAR_Value08>120||EPAR_Value08<00)
			EPAR_Value08=96;
		// Fail-safes outside 0..100 reset to 50, except channel 3, which resets to 0.
		if(FS_Value01>100||FS_Value01<00)
			FS_Value01=50;
		if(FS_Value02>100||FS_Value02<00)
			FS_Value02=50;
		if(FS_Value03>100||FS_Value03<00)
			FS_Value03=0;
		if(FS_Value04>100||FS_Value04<00)
			FS_Value04=50;

		if(FS_Value05>100||FS_Value05<00)
			FS_Value05=50;
		if(FS_Value06>100||FS_Value06<00)
			FS_Value06=50;
		if(FS_Value07>100||FS_Value07<00)
			FS_Value07=50;
		if(FS_Value08>100||FS_Value08<00)
			FS_Value08=50;


// Delays outside 0..100 reset to 100.
if(DELAY_Value01>100||DELAY_Value01<00)
	DELAY_Value01=100;
if(DELAY_Value02>100||DELAY_Value02<00)
	DELAY_Value02=100;
if(DELAY_Value03>100||DELAY_Value03<00)
	DELAY_Value03=100;
if(DELAY_Value04>100||DELAY_Value04<00)
	DELAY_Value04=100;

if(DELAY_Value05>100||DELAY_Value05<00)
	DELAY_Value05=100;
if(DELAY_Value06>100||DELAY_Value06<00)
	DELAY_Value06=100;
if(DELAY_Value07>100||DELAY_Value07<00)
	DELAY_Value07=100;
if(DELAY_Value08>100||DELAY_Value08<00)
	DELAY_Value08=100;

		// The ATTICH fallback of 4 matches RestData, not the field's initial 0.
		if(ATTICH_Data>5||ATTICH_Data<0)
		ATTICH_Data=4;
		if(ATTI_Data1>100||ATTI_Data1<0)
		ATTI_Data1=14;
		if(ATTI_Data2>100||ATTI_Data2<0)
		ATTI_Data2=29;
		if(ATTI_Data3>100||ATTI_Data3<0)
		ATTI_Data3=44;
		if(ATTI_Data4>100||ATTI_Data4<0)
		ATTI_Data4=56;
		if(ATTI_Data5>100||ATTI_Data5<0)
		ATTI_Data5=69;
		if(ATTI_Data6>100||ATTI_Data6<0)
		ATTI_Data6=88;

		// Elevator and V-tail values outside -100..100 reset to their defaults, including -100 for
		// ELE_Data4 and -50 for V_Data2.
		if(ELEMIX_Data>1||ELEMIX_Data<00)
		ELEMIX_Data=0;
		if(ELE_Data1>100||ELE_Data1<-100)
		ELE_Data1=100;
		if(ELE_Data2>100||ELE_Data2<-100)
		ELE_Data2=100;
		if(ELE_Data3>100||ELE_Data3<-100)
		ELE_Data3=100;


		if(ELE_Data4>100||ELE_Data4<-100)
		ELE_Data4=-100;
		if(ELE_Data5>100||ELE_Data5<-100)
		ELE_Data5=100;
		if(ELE_Data6>100||ELE_Data6<-100)
		ELE_Data6=100;







		if(VMIX_Data>1||VMIX_Data<00)
		VMIX_Data=0;
		if(V_Data1>100||V_Data1<-100)
		V_Data1=50;
		if(V_Data2>100||V_Data2<-100)
		V_Data2=-50;

		if(V_Data3>100||V_Data3<-100)
		V_Data3=50;
		if(V_Data4>100||V_Data4<-100)
		V_Data4=50;



		// AUX positions outside 0..9, the Switch array's range here, reset to their defaults.
		if(AUXCH1_Data>9||AUXCH1_Data<00)
		AUXCH1_Data=6;
		if(AUXCH2_Data>9||AUXCH2_Data<00)
		AUXCH2_Data=7;
		if(AUXCH3_Data>9||AUXCH3_Data<00)
		AUXCH3_Data=8;
		if(AUXCH4_Data>9||AUXCH4_Data<00)
		AUXCH4_Data=9;


		if(AUXCH5_Data>9||AUXCH5_Data<00)
		AUXCH5_Data=1;
		if(AUXCH6_Data>9||AUXCH6_Data<00)
		AUXCH6_Data=3;
		if(AUXCH7_Data>9||AUXCH7_Data<00)
		AUXCH7_Data=0;
		if(AUXCH8_Data>9||AUXCH8_Data<00)
		AUXCH8_Data=2;

		// The double and integer alarms are checked separately, each against its own range.
		if(rxValarm_Data>100||rxValarm_Data<0)
		rxValarm_Data=4.0;
		if(rxValarm_IntRx>1000||rxValarm_IntRx<0)
		rxValarm_IntRx=40;	
		if(extValarm_Data>100||extValarm_Data<0)
		extValarm_Data=11.0;
		if(extValarm_IntTx>1000||extValarm_IntTx<0)
		extValarm_IntTx=110;	
		if(rssiValarm_Data>00||rssiValarm_Data<-100)
		rssiValarm_Data=-100;
		// Valarm_Data is checked against 0..50 while VoltAlarm, its tenths, is checked against
		// 0..500.
		if(Valarm_Data>50||Valarm_Data<00)
		Valarm_Data=(double)0.0;
		if(VoltAlarm>500||VoltAlarm<0)
		VoltAlarm=37;
		// Stick modes outside 0..5 reset to 1.
		if(STKMODE_Data>5||STKMODE_Data<00)
		STKMODE_Data=1;
		// Motor MIX accepts 0..2, MAS and SLA 0..10, and the PRM values -100..100.
		if(PRMMIX01_Data>2||PRMMIX01_Data<00)
		PRMMIX01_Data=0;
		if(PRMMAS01_Data>10||PRMMAS01_Data<00)
		PRMMAS01_Data=0;
		if(PRMSLA01_Data>10||PRMSLA01_Data<00)
		PRMSLA01_Data=3;
		if(PRM01_Data1>100||PRM01_Data1<-100)
		PRM01_Data1=0;
		if(PRM01_Data2>100||PRM01_Data2<-100)
		PRM01_Data2=0;
		if(PRM01_Data3>100||PRM01_Data3<-100)
		PRM01_Data3=0;

		if(PRMMIX02_Data>2||PRMMIX02_Data<00)
		PRMMIX02_Data=0;
		if(PRMMAS02_Data>10||PRMMAS02_Data<00)
		PRMMAS02_Data=1;
		if(PRMSLA02_Data>10||PRMSLA02_Data<00)
		PRMSLA02_Data=5;
		if(PRM02_Data1>100||PRM02_Data1<-100)
		PRM02_Data1=0;
		if(PRM02_Data2>100||PRM02_Data2<-100)
		PRM02_Data2=0;
		if(PRM02_Data3>100||PRM02_Data3<-100)
		PRM02_Data3=0;

		if(PRMMIX03_Data>2||PRMMIX03_Data<00)
		PRMMIX03_Data=0;
		if(PRMMAS03_Data>10||PRMMAS03_Data<00)
		PRMMAS03_Data=0;
		if(PRMSLA03_Data>10||PRMSLA03_Data<00)
		PRMSLA03_Data=3;
		if(PRM03_Data1>100||PRM03_Data1<-100)
		PRM03_Data1=0;
		if(PRM03_Data2>100||PRM03_Data2<-100)
		PRM03_Data2=0;
		if(PRM03_Data3>100||PRM03_Data3<-100)
		PRM03_Data3=0;

		if(PRMMIX04_Data>2||PRMMIX04_Data<00)
		PRMMIX04_Data=0;
		if(PRMMAS04_Data>10||PRMMAS04_Data<00)
		PRMMAS04_Data=1;
		if(PRMSLA04_Data>10||PRMSLA04_Data<00)
		PRMSLA04_Data=5;
		if(PRM04_Data1>100||PRM04_Data1<-100)
		PRM04_Data1=0;
		if(PRM04_Data2>100||PRM04_Data2<-100)
		PRM04_Data2=0;
		if(PRM04_Data3>100||PRM04_Data3<-100)
		PRM04_Data3=0;

		// Condition mix flags are 0..1, switches 0..4 and positions 0..3.
		if(HeliCondMix[0]>1||HeliCondMix[0]<0)
		HeliCondMix[0]=0;
		if(HeliCondMix[1]>1||HeliCondMix[1]<0)
		HeliCondMix[1]=0;
		if(HeliCondMix[2]>1||HeliCondMix[2]<0)
		HeliCondMix[2]=0;
		if(HeliCondMix[3]>1||HeliCondMix[3]<0)
		HeliCondMix[3]=0;

		if(HeliCondSw[0]>4||HeliCondSw[0]<00)
		HeliCondSw[0]=0;
		if(HeliCondSw[1]>4||HeliCondSw[1]<00)
		HeliCondSw[1]=0;
		if(HeliCondSw[2]>4||HeliCondSw[2]<00)
		HeliCondSw[2]=0;
		if(HeliCondSw[3]>4||HeliCondSw[3]<00)
		HeliCondSw[3]=0;

		if(HeliCondPosi[0]>3||HeliCondPosi[0]<00)
		HeliCondPosi[0]=0;
		if(HeliCondPosi[1]>3||HeliCondPosi[1]<00)
		HeliCondPosi[1]=0;
		if(HeliCondPosi[2]>3||HeliCondPosi[2]<00)
		HeliCondPosi[2]=0;
		if(HeliCondPosi[3]>3||HeliCondPosi[3]<00)
		HeliCondPosi[3]=0;

		if(AdvPage_Num>9||AdvPage_Num<00)
		AdvPage_Num=0;

		// Gyro settings: status 0..4, mix 0..1, switch 0..4, mode 0..2, sensitivities 0..200 with
		// a fallback of 100.
		if(GyroStatus_Data>4||GyroStatus_Data<00)
		GyroStatus_Data=0;
		if(GyroMix_Data>1||GyroMix_Data<00)
		GyroMix_Data=0;
		if(GyroSw_Data>4||GyroSw_Data<00)
		GyroSw_Data=0;
		if(GyroMode_Data>2||GyroMode_Data<00)
		GyroMode_Data=0;
		if(GyroNorm_Data>200||GyroNorm_Data<00)
		GyroNorm_Data=100;
		if(GyroIdle1_Data>200||GyroIdle1_Data<00)
		GyroIdle1_Data=100;
		if(GyroIdle2_Data>200||GyroIdle2_Data<00)
		GyroIdle2_Data=100;
		if(GyroIdle3_Data>200||GyroIdle3_Data<00)
		GyroIdle3_Data=100;
		if(GyroHold_Data>200||GyroHold_Data<00)
		GyroHold_Data=100;

		// Dual-rate mix 0..1, channel 0..3, switches and positions 0..4.
		if(DrCure_Mix>1||DrCure_Mix<00)
		DrCure_Mix=0;
		if(DrCure_Ch>3||DrCure_Ch<00)
		DrCure_Ch=0;



		if(DrCure_SW[0]>4||DrCure_SW[0]<00)
		DrCure_SW[0]=0;
		if(DrCure_SW[1]>4||DrCure_SW[1]<00)
		DrCure_SW[1]=0;
		if(DrCure_SW[2]>4||DrCure_SW[2]<00)
		DrCure_SW[2]=0;
		if(DrCure_SW[3]>4||DrCure_SW[3]<00)
		DrCure_SW[3]=0;

		if(DrCure_Posi[0]>4||DrCure_Posi[0]<00)
		DrCure_Posi[0]=0;
		if(DrCure_Posi[1]>4||DrCure_Posi[1]<00)
		DrCure_Posi[1]=0;
		if(DrCure_Posi[2]>4||DrCure_Posi[2]<00)
		DrCure_Posi[2]=0;
		if(DrCure_Posi[3]>4||DrCure_Posi[3]<00)
		DrCure_Posi[3]=0;


		// Rates outside 0..100 reset to 100.
		if(DrCure_Rate[0][0]>100||DrCure_Rate[0][0]<00)
		DrCure_Rate[0][0]=100;
		if(DrCure_Rate[0][1]>100||DrCure_Rate[0][1]<00)
		DrCure_Rate[0][1]=100;
		if(DrCure_Rate[0][2]>100||DrCure_Rate[0][2]<00)
		DrCure_Rate[0][2]=100;
		if(DrCure_Rate[0][3]>100||DrCure_Rate[0][3]<00)
		DrCure_Rate[0][3]=100;
		if(DrCure_Rate[0][4]>100||DrCure_Rate[0][4]<00)
		DrCure_Rate[0][4]=100;
		if(DrCure_Rate[1][0]>100||DrCure_Rate[1][0]<00)
		DrCure_Rate[1][0]=100;
		if(DrCure_Rate[1][1]>100||DrCure_Rate[1][1]<00)
		DrCure_Rate[1][1]=100;
		if(DrCure_Rate[1][2]>100||DrCure_Rate[1][2]<00)
		DrCure_Rate[1][2]=100;
		if(DrCure_Rate[1][3]>100||DrCure_Rate[1][3]<00)
		DrCure_Rate[1][3]=100;
		if(DrCure_Rate[1][4]>100||DrCure_Rate[1][4]<00)
		DrCure_Rate[1][4]=100;
		if(DrCure_Rate[2][0]>100||DrCure_Rate[2][0]<00)
		DrCure_Rate[2][0]=100;
		if(DrCure_Rate[2][1]>100||DrCure_Rate[2][1]<00)
		DrCure_Rate[2][1]=100;
		if(DrCure_Rate[2][2]>100||DrCure_Rate[2][2]<00)
		DrCure_Rate[2][2]=100;
		if(DrCure_Rate[2][3]>100||DrCure_Rate[2][3]<00)
		DrCure_Rate[2][3]=100;
		if(DrCure_Rate[2][4]>100||DrCure_Rate[2][4]<00)
		DrCure_Rate[2][4]=100;
		if(DrCure_Rate[3][0]>100||DrCure_Rate[3][0]<00)
		DrCure_Rate[3][0]=100;
		if(DrCure_Rate[3][1]>100||DrCure_Rate[3][1]<00)
		DrCure_Rate[3][1]=100;
		if(DrCure_Rate[3][2]>100||DrCure_Rate[3][2]<00)
		DrCure_Rate[3][2]=100;
		if(DrCure_Rate[3][3]>100||DrCure_Rate[3][3]<00)
		DrCure_Rate[3][3]=100;
		if(DrCure_Rate[3][4]>100||DrCure_Rate[3][4]<00)
		DrCure_Rate[3][4]=100;


		// Exp values outside -100..100 reset to 0.
		if(DrCure_Exp[0][0]>100||DrCure_Exp[0][0]<-100)
		DrCure_Exp[0][0]=0;
		if(DrCure_Exp[0][1]>100||DrCure_Exp[0][1]<-100)
		DrCure_Exp[0][1]=0;
		if(DrCure_Exp[0][2]>100||DrCure_Exp[0][2]<-100)
		DrCure_Exp[0][2]=0;
		if(DrCure_Exp[0][3]>100||DrCure_Exp[0][3]<-100)
		DrCure_Exp[0][3]=0;
		if(DrCure_Exp[0][4]>100||DrCure_Exp[0][4]<-100)
		DrCure_Exp[0][4]=0;
		if(DrCure_Exp[1][0]>100||DrCure_Exp[1][0]<-100)
		DrCure_Exp[1][0]=0;
		if(DrCure_Exp[1][1]>100||DrCure_Exp[1][1]<-100)
		DrCure_Exp[1][1]=0;
		if(DrCure_Exp[1][2]>100||DrCure_Exp[1][2]<-100)
		DrCure_Exp[1][2]=0;
		if(DrCure_Exp[1][3]>100||DrCure_Exp[1][3]<-100)
		DrCure_Exp[1][3]=0;
		if(DrCure_Exp[1][4]>100||DrCure_Exp[1][4]<-100)
		DrCure_Exp[1][4]=0;
		if(DrCure_Exp[2][0]>100||DrCure_Exp[2][0]<-100)
		DrCure_Exp[2][0]=0;
		if(DrCure_Exp[2][1]>100||DrCure_Exp[2][1]<-100)
		DrCure_Exp[2][1]=0;
		if(DrCure_Exp[2][2]>100||DrCure_Exp[2][2]<-100)
		DrCure_Exp[2][2]=0;
		if(DrCure_Exp[2][3]>100||DrCure_Exp[2][3]<-100)
		DrCure_Exp[2][3]=0;
		if(DrCure_Exp[2][4]>100||DrCure_Exp[2][4]<-100)
		DrCure_Exp[2][4]=0;
		if(DrCure_Exp[3][0]>100||DrCure_Exp[3][0]<-100)
		DrCure_Exp[3][0]=0;
		if(DrCure_Exp[3][1]>100||DrCure_Exp[3][1]<-100)
		DrCure_Exp[3][1]=0;
		if(DrCure_Exp[3][2]>100||DrCure_Exp[3][2]<-100)
		DrCure_Exp[3][2]=0;
		if(DrCure_Exp[3][3]>100||DrCure_Exp[3][3]<-100)
		DrCure_Exp[3][3]=0;
		if(DrCure_Exp[3][4]>100||DrCure_Exp[3][4]<-100)
		DrCure_Exp[3][4]=0;

		// Throttle mix 0..1, position and switch 0..3.
		if(ThMix_Data>1||ThMix_Data<00)
		ThMix_Data=0;
		if(ThPosi_Data>3||ThPosi_Data<00)
		ThPosi_Data=0;
		if(ThSw_Data>3||ThSw_Data<00)
		ThSw_Data=0;

		// Each throttle point outside 0..100 resets to its default: 0, 16, 33, 50, 67, 84, 100
		// from point 1 to 7.
		if(ThPoint_Buff[0][0]>100||ThPoint_Buff[0][0]<00)
		ThPoint_Buff[0][0]=0;
		if(ThPoint_Buff[1][0]>100||ThPoint_Buff[1][0]<00)
		ThPoint_Buff[1][0]=16;
		if(ThPoint_Buff[2][0]>100||ThPoint_Buff[2][0]<00)
		ThPoint_Buff[2][0]=33;
		if(ThPoint_Buff[3][0]>100||ThPoint_Buff[3][0]<00)
		ThPoint_Buff[3][0]=50;
		if(ThPoint_Buff[4][0]>100||ThPoint_Buff[4][0]<00)
		ThPoint_Buff[4][0]=67;
		if(ThPoint_Buff[5][0]>100||ThPoint_Buff[5][0]<00)
		ThPoint_Buff[5][0]=84;
		if(ThPoint_Buff[6][0]>100||ThPoint_Buff[6][0]<00)
		ThPoint_Buff[6][0]=100;
		if(ThPoint_Buff[0][1]>100||ThPoint_Buff[0][1]<00)
		ThPoint_Buff[0][1]=0;
		if(ThPoint_Buff[1][1]>100||ThPoint_Buff[1][1]<00)
		ThPoint_Buff[1][1]=16;
		if(ThPoint_Buff[2][1]>100||ThPoint_Buff[2][1]<00)
		ThPoint_Buff[2][1]=33;
		if(ThPoint_Buff[3][1]>100||ThPoint_Buff[3][1]<00)
		ThPoint_Buff[3][1]=50;
		if(ThPoint_Buff[4][1]>100||ThPoint_Buff[4][1]<00)
		ThPoint_Buff[4][1]=67;
		if(ThPoint_Buff[5][1]>100||ThPoint_Buff[5][1]<00)
		ThPoint_Buff[5][1]=84;
		if(ThPoint_Buff[6][1]>100||ThPoint_Buff[6][1]<00)
		ThPoint_Buff[6][1]=100;
		if(ThPoint_Buff[0][2]>100||ThPoint_Buff[0][2]<00)
		ThPoint_Buff[0][2]=0;
		if(ThPoint_Buff[1][2]>100||ThPoint_Buff[1][2]<00)
		ThPoint_Buff[1][2]=16;
		if(ThPoint_Buff[2][2]>100||ThPoint_Buff[2][2]<00)
		ThPoint_Buff[2][2]=33;
		if(ThPoint_Buff[3][2]>100||ThPoint_Buff[3][2]<00)
		ThPoint_Buff[3][2]=50;
		if(ThPoint_Buff[4][2]>100||ThPoint_Buff[4][2]<00)
		ThPoint_Buff[4][2]=67;
		if(ThPoint_Buff[5][2]>100||ThPoint_Buff[5][2]<00)
		ThPoint_Buff[5][2]=84;
		if(ThPoint_Buff[6][2]>100||ThPoint_Buff[6][2]<00)
		ThPoint_Buff[6][2]=100;
		if(ThPoint_Buff[0][3]>100||ThPoint_Buff[0][3]<00)
		ThPoint_Buff[0][3]=0;
		if(ThPoint_Buff[1][3]>100||ThPoint_Buff[1][3]<00)
		ThPoint_Buff[1][3]=16;
		if(ThPoint_Buff[2][3]>100||ThPoint_Buff[2][3]<00)
		ThPoint_Buff[2][3]=33;
		if(ThPoint_Buff[3][3]>100||ThPoint_Buff[3][3]<00)
		ThPoint_Buff[3][3]=50;
		if(ThPoint_Buff[4][3]>100||ThPoint_Buff[4][3]<00)
		ThPoint_Buff[4][3]=67;
		if(ThPoint_Buff[5][3]>100||ThPoint_Buff[5][3]<00)
		ThPoint_Buff[5][3]=84;
		if(ThPoint_Buff[6][3]>100||ThPoint_Buff[6][3]<00)
		ThPoint_Buff[6][3]=100;
		if(ThPoint_Buff[0][4]>100||ThPoint_Buff[0][4]<00)
		ThPoint_Buff[0][4]=0;
		if(ThPoint_Buff[1][4]>100||ThPoint_Buff[1][4]<00)
		ThPoint_Buff[1][4]=16;
		if(ThPoint_Buff[2][4]>100||ThPoint_Buff[2][4]<00)
		ThPoint_Buff[2][4]=33;
		if(ThPoint_Buff[3][4]>100||ThPoint_Buff[3][4]<00)
		ThPoint_Buff[3][4]=50;
		if(ThPoint_Buff[4][4]>100||ThPoint_Buff[4][4]<00)
		ThPoint_Buff[4][4]=67;
		if(ThPoint_Buff[5][4]>100||ThPoint_Buff[5][4]<00)
		ThPoint_Buff[5][4]=84;
		if(ThPoint_Buff[6][4]>100||ThPoint_Buff[6][4]<00)
		ThPoint_Buff[6][4]=100;


		// Pitch mix 0..1, position 0..4, switch 0..3.
		if(PitMix_Data>1||PitMix_Data<00)
		PitMix_Data=0;
		if(PitPosi_Data>4||PitPosi_Data<00)
		PitPosi_Data=0;
		if(PitSw_Data>3||PitSw_Data<00)
		PitSw_Data=0;

		// Each pitch point outside 0..200 resets to 0, 50, 75, 100, 125, 150 or 200.
		if(PitPoint_Buff[0][0]>200||PitPoint_Buff[0][0]<00)
		PitPoint_Buff[0][0]=0;
		if(PitPoint_Buff[1][0]>200||PitPoint_Buff[1][0]<00)
		PitPoint_Buff[1][0]=50;
		if(PitPoint_Buff[2][0]>200||PitPoint_Buff[2][0]<00)
		PitPoint_Buff[2][0]=75;
		if(PitPoint_Buff[3][0]>200||PitPoint_Buff[3][0]<00)
		PitPoint_Buff[3][0]=100;
		if(PitPoint_Buff[4][0]>200||PitPoint_Buff[4][0]<00)
		PitPoint_Buff[4][0]=125;
		if(PitPoint_Buff[5][0]>200||PitPoint_Buff[5][0]<00)
		PitPoint_Buff[5][0]=150;
		if(PitPoint_Buff[6][0]>200||PitPoint_Buff[6][0]<00)
		PitPoint_Buff[6][0]=200;
		if(PitPoint_Buff[0][1]>200||PitPoint_Buff[0][1]<00)
		PitPoint_Buff[0][1]=0;
		if(PitPoint_Buff[1][1]>200||PitPoint_Buff[1][1]<00)
		PitPoint_Buff[1][1]=50;
		if(PitPoint_Buff[2][1]>200||PitPoint_Buff[2][1]<00)
		PitPoint_Buff[2][1]=75;
		if(PitPoint_Buff[3][1]>200||PitPoint_Buff[3][1]<00)
		PitPoint_Buff[3][1]=100;
		if(PitPoint_Buff[4][1]>200||PitPoint_Buff[4][1]<00)
		PitPoint_Buff[4][1]=125;
		if(PitPoint_Buff[5][1]>200||PitPoint_Buff[5][1]<00)
		PitPoint_Buff[5][1]=150;
		if(PitPoint_Buff[6][1]>200||PitPoint_Buff[6][1]<00)
		PitPoint_Buff[6][1]=200;
		if(PitPoint_Buff[0][2]>200||PitPoint_Buff[0][2]<00)
		PitPoint_Buff[0][2]=0;
		if(PitPoint_Buff[1][2]>200||PitPoint_Buff[1][2]<00)
		PitPoint_Buff[1][2]=50;
		if(PitPoint_Buff[2][2]>200||PitPoint_Buff[2][2]<00)
		PitPoint_Buff[2][2]=75;
		if(PitPoint_Buff[3][2]>200||PitPoint_Buff[3][2]<00)
		PitPoint_Buff[3][2]=100;
		if(PitPoint_Buff[4][2]>200||PitPoint_Buff[4][2]<00)
		PitPoint_Buff[4][2]=125;
		if(PitPoint_Buff[5][2]>200||PitPoint_Buff[5][2]<00)
		PitPoint_Buff[5][2]=150;
		if(PitPoint_Buff[6][2]>200||PitPoint_Buff[6][2]<00)
		PitPoint_Buff[6][2]=200;
		if(PitPoint_Buff[0][3]>200||PitPoint_Buff[0][3]<00)
		PitPoint_Buff[0][3]=0;
		if(PitPoint_Buff[1][3]>200||PitPoint_Buff[1][3]<00)
		PitPoint_Buff[1][3]=50;
		if(PitPoint_Buff[2][3]>200||PitPoint_Buff[2][3]<00)
		PitPoint_Buff[2][3]=75;
		if(PitPoint_Buff[3][3]>200||PitPoint_Buff[3][3]<00)
		PitPoint_Buff[3][3]=100;
		if(PitPoint_Buff[4][3]>200||PitPoint_Buff[4][3]<00)
		PitPoint_Buff[4][3]=125;
		if(PitPoint_Buff[5][3]>200||PitPoint_Buff[5][3]<00)
		PitPoint_Buff[5][3]=150;
		if(PitPoint_Buff[6][3]>200||PitPoint_Buff[6][3]<00)
		PitPoint_Buff[6][3]=200;
		if(PitPoint_Buff[0][4]>200||PitPoint_Buff[0][4]<00)
		PitPoint_Buff[0][4]=0;
		if(PitPoint_Buff[1][4]>200||PitPoint_Buff[1][4]<00)
		PitPoint_Buff[1][4]=50;
		if(PitPoint_Buff[2][4]>200||PitPoint_Buff[2][4]<00)
		PitPoint_Buff[2][4]=75;
		if(PitPoint_Buff[3][4]>200||PitPoint_Buff[3][4]<00)
		PitPoint_Buff[3][4]=100;
		if(PitPoint_Buff[4][4]>200||PitPoint_Buff[4][4]<00)
		PitPoint_Buff[4][4]=125;
		if(PitPoint_Buff[5][4]>200||PitPoint_Buff[5][4]<00)
		PitPoint_Buff[5][4]=150;
		if(PitPoint_Buff[6][4]>200||PitPoint_Buff[6][4]<00)
		PitPoint_Buff[6][4]=200;


		// Swash type 0..8; swash rates outside 0..200 reset to 150.
		if(Swash_Data>8||Swash_Data<00)
		Swash_Data=0;

		if(SwashAFR[0]>200||SwashAFR[0]<00)
		SwashAFR[0]=150;
		if(SwashAFR[1]>200||SwashAFR[1]<00)
		SwashAFR[1]=150;
		if(SwashAFR[2]>200||SwashAFR[2]<00)
		SwashAFR[2]=150;

		// Trim steps 0..40 (fallback 2) and trim switches 0..4 (fallback 1).
		if(Trim_StepData1>40||Trim_StepData1<00)
		Trim_StepData1=2;
		if(Trim_StepData2>40||Trim_StepData2<00)
		Trim_StepData2=2;
		if(Trim_StepData3>40||Trim_StepData3<00)
		Trim_StepData3=2;
		if(Trim_StepData4>40||Trim_StepData4<00)
		Trim_StepData4=2;

		if(Trim_SwData1>4||Trim_SwData1<00)
		Trim_SwData1=1;
		if(Trim_SwData2>4||Trim_SwData2<00)
		Trim_SwData2=1;
		if(Trim_SwData3>4||Trim_SwData3<00)
		Trim_SwData3=1;
		if(Trim_SwData4>4||Trim_SwData4<00)
		Trim_SwData4=1;

		// Trim status accepts 0..240 and falls back to 120.
		if(Trim_StatusData1>240||Trim_StatusData1<00)
		Trim_StatusData1=120;
		if(Trim_StatusData2>240||Trim_StatusData2<00)
		Trim_StatusData2=120;
		if(Trim_StatusData3>240||Trim_StatusData3<00)
		Trim_StatusData3=120;
		if(Trim_StatusData4>240||Trim_StatusData4<00)
		Trim_StatusData4=120;

		if(TrimFileFlag>10||TrimFileFlag<00)
		TrimFileFlag=0;

		// Hold, cut and idle fields: rates and thresholds 0..100, switches and positions 0..2, mix
		// flags 0..1.
		if(HoldRate_Data>100||HoldRate_Data<00)
		HoldRate_Data=50;
		if(CutMix_Data>1||CutMix_Data<00)
		CutMix_Data=0;
		if(CutRate_Data>100||CutRate_Data<00)
		CutRate_Data=0;
		if(CutThr_Data>100||CutThr_Data<00)
		CutThr_Data=5;
		if(CutSw_Data>2||CutSw_Data<00)
		CutSw_Data=0;
		if(CutPosi_Data>2||CutPosi_Data<00)
		CutPosi_Data=0;
		if(IdleMix_Data>1||IdleMix_Data<00)
		IdleMix_Data=0;
		if(IdleRate_Data>100||IdleRate_Data<00)
		IdleRate_Data=0;
		if(IdleSw_Data>2||IdleSw_Data<00)
		IdleSw_Data=0;
		if(IdlePosi_Data>2||IdlePosi_Data<00)
		IdlePosi_Data=0;

		// AVC values outside 0..200 reset to 100, and the hold mode to 0 outside 0..1.
		if(GyroNorm_AVC>200||GyroNorm_AVC<00)
		GyroNorm_AVC=100;
		if(GyroIdle1_AVC>200||GyroIdle1_AVC<00)
		GyroIdle1_AVC=100;
		if(GyroIdle2_AVC>200||GyroIdle2_AVC<00)
		GyroIdle2_AVC=100;
		if(GyroIdle3_AVC>200||GyroIdle3_AVC<00)
		GyroIdle3_AVC=100;
		if(GyroHold_AVC>200||GyroHold_AVC<00)
		GyroHold_AVC=100;
		if(HoldMode_Data>1||HoldMode_Data<00)
		HoldMode_Data=0;
	}

    // data write in a file
	private void putIntData() {
		// 执行SharedPreferences带有两个参数的方法
		SharedPreferences sp = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
		// Writes every setting to the sp_demo preferences under fixed keys that GetAllData reads
		// back. The key names are the storage format, so renaming one loses the stored value.
		SharedPreferences.Editor et = sp.edit();
		// 添加准备保存的数据
		et.putInt("age", 11);
		/*SYSTEM*/
		et.putInt("CH1_REV", CH1_REVData);
		et.putInt("CH2_REV", CH2_REVData);
		et.putInt("CH3_REV", CH3_REVData);
		et.putInt("CH4_REV", CH4_REVData);
		et.putInt("CH5_REV", CH5_REVData);
		et.putInt("CH6_REV", CH6_REVData);
		et.putInt("CH7_REV", CH7_REVData);
		et.putInt("CH8_REV", CH8_REVData);
		et.putInt("CH1_SUB", SUBTRIM_Value01);
		et.putInt("CH2_SUB", SUBTRIM_Value02);
		et.putInt("CH3_SUB", SUBTRIM_Value03);
		et.putInt("CH4_SUB", SUBTRIM_Value04);
		et.putInt("CH5_SUB", SUBTRIM_Value05);
		et.putInt("CH6_SUB", SUBTRIM_Value06);
		et.putInt("CH7_SUB", SUBTRIM_Value07);
		et.putInt("CH8_SUB", SUBTRIM_Value08);
		et.putInt("CH1_EPAL", EPAL_Value01);
		et.putInt("CH2_EPAL", EPAL_Value02);
		et.putInt("CH3_EPAL", EPAL_Value03);
		et.putInt("CH4_EPAL", EPAL_Value04);
		et.putInt("CH5_EPAL", EPAL_Value05);
		et.putInt("CH6_EPAL", EPAL_Value06);
		et.putInt("CH7_EPAL", EPAL_Value07);
		et.putInt("CH8_EPAL", EPAL_Value08);
		et.putInt("CH1_EPAR", EPAR_Value01);
		et.putInt("CH2_EPAR", EPAR_Value02);
		et.putInt("CH3_EPAR", EPAR_Value03);
		et.putInt("CH4_EPAR", EPAR_Value04);
		et.putInt("CH5_EPAR", EPAR_Value05);
		et.putInt("CH6_EPAR", EPAR_Value06);
		et.putInt("CH7_EPAR", EPAR_Value07);
		et.putInt("CH8_EPAR", EPAR_Value08);
		et.putInt("CH1_FS", FS_Value01);
		et.putInt("CH2_FS", FS_Value02);
		et.putInt("CH3_FS", FS_Value03);
		et.putInt("CH4_FS", FS_Value04);
		et.putInt("CH5_FS", FS_Value05);
		et.putInt("CH6_FS", FS_Value06);
		et.putInt("CH7_FS", FS_Value07);
		et.putInt("CH8_FS", FS_Value08);
		et.putInt("CH1_DELAY", DELAY_Value01);
		et.putInt("CH2_DELAY", DELAY_Value02);
		et.putInt("CH3_DELAY", DELAY_Value03);
		et.putInt("CH4_DELAY", DELAY_Value04);
		et.putInt("CH5_DELAY", DELAY_Value05);
		et.putInt("CH6_DELAY", DELAY_Value06);
		et.putInt("CH7_DELAY", DELAY_Value07);
		et.putInt("CH8_DELAY", DELAY_Value08);
		et.putInt("ATTICH", ATTICH_Data);
		et.putInt("ATTID1", ATTI_Data1);
		et.putInt("ATTID2", ATTI_Data2);
		et.putInt("ATTID3", ATTI_Data3);
		et.putInt("ATTID4", ATTI_Data4);
		et.putInt("ATTID5", ATTI_Data5);
		et.putInt("ATTID6", ATTI_Data6);
		et.putInt("ELEMIX", ELEMIX_Data);
		et.putInt("ELED1", ELE_Data1);
		et.putInt("ELED2", ELE_Data2);
		et.putInt("ELED3", ELE_Data3);
		et.putInt("ELED4", ELE_Data4);
		et.putInt("ELED5", ELE_Data5);
		et.putInt("ELED6", ELE_Data6);
		et.putInt("VMIX", VMIX_Data);
		et.putInt("VD1", V_Data1);
		et.putInt("VD2", V_Data2);
		et.putInt("VD3", V_Data3);
		et.putInt("VD4", V_Data4);
		et.putInt("AUXCH1", AUXCH1_Data);
		et.putInt("AUXCH2", AUXCH2_Data);
		et.putInt("AUXCH3", AUXCH3_Data);
		et.putInt("AUXCH4", AUXCH4_Data);
		et.putInt("AUXCH5", AUXCH5_Data);
		et.putInt("AUXCH6", AUXCH6_Data);
		et.putInt("AUXCH7", AUXCH7_Data);
		et.putInt("AUXCH8", AUXCH8_Data);
		et.putInt("VoltAlarm", VoltAlarm);
		// The double alarms are recomputed from the integers as they are stored, so the boxes show
		// what was saved: VoltAlarm 37 gives 3.7.
		Valarm_Data = (VoltAlarm/10.0);
		et.putInt("rxValarm_IntRx", rxValarm_IntRx);
		rxValarm_Data = (rxValarm_IntRx/10.0);
		et.putInt("extValarm_IntTx", extValarm_IntTx);
		extValarm_Data = (extValarm_IntTx/10.0);
		et.putInt("rssiValarm_Data", rssiValarm_Data);
		et.putInt("STKMODE", STKMODE_Data);
		// Stores the marker GetAllData checks; it is 870 after GetAllData or RestData has run.
		et.putInt("First_Data", First_Data);
		et.putInt("Version_Data", Version_Data);
		et.putInt("PRMMIX01", PRMMIX01_Data);
		et.putInt("PRMMAS01", PRMMAS01_Data);
		et.putInt("PRMSLA01", PRMSLA01_Data);
		et.putInt("PRM01D1", PRM01_Data1);
		et.putInt("PRM01D2", PRM01_Data2);
		et.putInt("PRM01D3", PRM01_Data3);
		et.putInt("PRMMIX02", PRMMIX02_Data);
		et.putInt("PRMMAS02", PRMMAS02_Data);
		et.putInt("PRMSLA02", PRMSLA02_Data);
		et.putInt("PRM02D1", PRM02_Data1);
		et.putInt("PRM02D2", PRM02_Data2);
		et.putInt("PRM02D3", PRM02_Data3);
		et.putInt("PRMMIX03_Data", PRMMIX03_Data);
		et.putInt("PRMMAS03_Data", PRMMAS03_Data);
		et.putInt("PRMSLA03_Data", PRMSLA03_Data);
		et.putInt("PRM03_Data1", PRM03_Data1);
		et.putInt("PRM03_Data2", PRM03_Data2);
		et.putInt("PRM03_Data3", PRM03_Data3);
		et.putInt("PRMMIX04_Data", PRMMIX04_Data);
		et.putInt("PRMMAS04_Data", PRMMAS04_Data);
		et.putInt("PRMSLA04_Data", PRMSLA04_Data);
		et.putInt("PRM04_Data1", PRM04_Data1);
		et.putInt("PRM04_Data2", PRM04_Data2);
		et.putInt("PRM04_Data3", PRM04_Data3);
		/*SYSTEM*/

		//Swiching
		et.putInt("Idl1Mix_Data", HeliCondMix[0]);
		et.putInt("Idl2Mix_Data", HeliCondMix[1]);
		et.putInt("Idl3Mix_Data", HeliCondMix[2]);
		et.putInt("HoldMix_Data", HeliCondMix[3]);

		et.putInt("Idl1Sw_Data", HeliCondSw[0]);
		et.putInt("Idl2Sw_Data", HeliCondSw[1]);
		et.putInt("Idl3Sw_Data", HeliCondSw[2]);
		et.putInt("HoldSw_Data", HeliCondSw[3]);

		et.putInt("Idl1Pos_Data", HeliCondPosi[0]);
		et.putInt("Idl2Pos_Data", HeliCondPosi[1]);
		et.putInt("Idl3Pos_Data", HeliCondPosi[2]);
		et.putInt("HoldPos_Data", HeliCondPosi[3]);

        //ADV page number
        et.putInt("AdvPage_Num", AdvPage_Num);
        //Gyro
        et.putInt("GyroStatus_Data", GyroStatus_Data);
        et.putInt("GyroMix_Data", GyroMix_Data);
        et.putInt("GyroMode_Data", GyroMode_Data);
        et.putInt("GyroSw_Data", GyroSw_Data);
        et.putInt("GyroNorm_Data", GyroNorm_Data);
        et.putInt("GyroIdle1_Data", GyroIdle1_Data);
        et.putInt("GyroIdle2_Data", GyroIdle2_Data);
        et.putInt("GyroIdle3_Data", GyroIdle3_Data);
        et.putInt("GyroHold_Data", GyroHold_Data);
        //Dual rate
        et.putInt("DRUP_Data", DrUp_Data);
        et.putInt("DRDOWN_Data", DrDown_Data);
        et.putInt("DrCure_Mix", DrCure_Mix);
        et.putInt("DrCure_Ch", DrCure_Ch);
        //Dual rate - switch
        et.putInt("DrCure_SW[0]", DrCure_SW[0]);
        et.putInt("DrCure_SW[1]", DrCure_SW[1]);
        et.putInt("DrCure_SW[2]", DrCure_SW[2]);
        et.putInt("DrCure_SW[3]", DrCure_SW[3]);

        et.putInt("DrCure_Posi[0]", DrCure_Posi[0]);
        et.putInt("DrCure_Posi[1]", DrCure_Posi[1]);
        et.putInt("DrCure_Posi[2]", DrCure_Posi[2]);
        et.putInt("DrCure_Posi[3]", DrCure_Posi[3]);
        //Dual rate - rate and exp
        et.putInt("DrCh1_NormRate", DrCure_Rate[0][0]);
        et.putInt("DrCh1_Idl1Rate", DrCure_Rate[0][1]);
        et.putInt("DrCh1_Idl2Rate", DrCure_Rate[0][2]);
        et.putInt("DrCh1_Idl3Rate", DrCure_Rate[0][3]);
        et.putInt("DrCh1_HoldRate", DrCure_Rate[0][4]);
        et.putInt("DrCh2_NormRate", DrCure_Rate[1][0]);
        et.putInt("DrCh2_Idl1Rate", DrCure_Rate[1][1]);
        et.putInt("DrCh2_Idl2Rate", DrCure_Rate[1][2]);
        et.putInt("DrCh2_Idl3Rate", DrCure_Rate[1][3]);
        et.putInt("DrCh2_HoldRate", DrCure_Rate[1][4]);
        et.putInt("DrCh3_NormRate", DrCure_Rate[2][0]);
        et.putInt("DrCh3_Idl1Rate", DrCure_Rate[2][1]);
        et.putInt("DrCh3_Idl2Rate", DrCure_Rate[2][2]);
        et.putInt("DrCh3_Idl3Rate", DrCure_Rate[2][3]);
        et.putInt("DrCh3_HoldRate", DrCure_Rate[2][4]);
        et.putInt("DrCh4_NormRate", DrCure_Rate[3][0]);
        et.putInt("DrCh4_Idl1Rate", DrCure_Rate[3][1]);
        et.putInt("DrCh4_Idl2Rate", DrCure_Rate[3][2]);
        et.putInt("DrCh4_Idl3Rate", DrCure_Rate[3][3]);
        et.putInt("DrCh4_HoldRate", DrCure_Rate[3][4]);

        et.putInt("DrCh1_NormExp", DrCure_Exp[0][0]);
        et.putInt("DrCh1_Idl1Exp", DrCure_Exp[0][1]);
        et.putInt("DrCh1_Idl2Exp", DrCure_Exp[0][2]);
        et.putInt("DrCh1_Idl3Exp", DrCure_Exp[0][3]);
        et.putInt("DrCh1_HoldExp", DrCure_Exp[0][4]);
        et.putInt("DrCh2_NormExp", DrCure_Exp[1][0]);
        et.putInt("DrCh2_Idl1Exp", DrCure_Exp[1][1]);
        et.putInt("DrCh2_Idl2Exp", DrCure_Exp[1][2]);
        et.putInt("DrCh2_Idl3Exp", DrCure_Exp[1][3]);
        et.putInt("DrCh2_HoldExp", DrCure_Exp[1][4]);
        et.putInt("DrCh3_NormExp", DrCure_Exp[2][0]);
        et.putInt("DrCh3_Idl1Exp", DrCure_Exp[2][1]);
        et.putInt("DrCh3_Idl2Exp", DrCure_Exp[2][2]);
        et.putInt("DrCh3_Idl3Exp", DrCure_Exp[2][3]);
        et.putInt("DrCh3_HoldExp", DrCure_Exp[2][4]);
        et.putInt("DrCh4_NormExp", DrCure_Exp[3][0]);
        et.putInt("DrCh4_Idl1Exp", DrCure_Exp[3][1]);
        et.putInt("DrCh4_Idl2Exp", DrCure_Exp[3][2]);
        et.putInt("DrCh4_Idl3Exp", DrCure_Exp[3][3]);
        et.putInt("DrCh4_HoldExp", DrCure_Exp[3][4]);
        //Throttle Cureve
        et.putInt("ThMix_Data", ThMix_Data);
        et.putInt("ThPosi_Data", ThPosi_Data);
        et.putInt("ThSw_Data", ThSw_Data);

        et.putInt("ThPoint_NormData1", ThPoint_Buff[0][0]);
        et.putInt("ThPoint_NormData2", ThPoint_Buff[1][0]);
        et.putInt("ThPoint_NormData3", ThPoint_Buff[2][0]);
        et.putInt("ThPoint_NormData4", ThPoint_Buff[3][0]);
        et.putInt("ThPoint_NormData5", ThPoint_Buff[4][0]);
        et.putInt("ThPoint_NormData6", ThPoint_Buff[5][0]);
        et.putInt("ThPoint_NormData7", ThPoint_Buff[6][0]);

        et.putInt("ThPoint_Idl1Data1", ThPoint_Buff[0][1]);
        et.putInt("ThPoint_Idl1Data2", ThPoint_Buff[1][1]);
        et.putInt("ThPoint_Idl1Data3", ThPoint_Buff[2][1]);
        et.putInt("ThPoint_Idl1Data4", ThPoint_Buff[3][1]);
        et.putInt("ThPoint_Idl1Data5", ThPoint_Buff[4][1]);
        et.putInt("ThPoint_Idl1Data6", ThPoint_Buff[5][1]);
        et.putInt("ThPoint_Idl1Data7", ThPoint_Buff[6][1]);

        et.putInt("ThPoint_Idl2Data1", ThPoint_Buff[0][2]);
        et.putInt("ThPoint_Idl2Data2", ThPoint_Buff[1][2]);
        et.putInt("ThPoint_Idl2Data3", ThPoint_Buff[2][2]);
        et.putInt("ThPoint_Idl2Data4", ThPoint_Buff[3][2]);
        et.putInt("ThPoint_Idl2Data5", ThPoint_Buff[4][2]);
        et.putInt("ThPoint_Idl2Data6", ThPoint_Buff[5][2]);
        et.putInt("ThPoint_Idl2Data7", ThPoint_Buff[6][2]);

        et.putInt("ThPoint_Idl3Data1", ThPoint_Buff[0][3]);
        et.putInt("ThPoint_Idl3Data2", ThPoint_Buff[1][3]);
        et.putInt("ThPoint_Idl3Data3", ThPoint_Buff[2][3]);
        et.putInt("ThPoint_Idl3Data4", ThPoint_Buff[3][3]);
        et.putInt("ThPoint_Idl3Data5", ThPoint_Buff[4][3]);
        et.putInt("ThPoint_Idl3Data6", ThPoint_Buff[5][3]);
        et.putInt("ThPoint_Idl3Data7", ThPoint_Buff[6][3]);

        et.putInt("ThPoint_HoldData1", ThPoint_Buff[0][4]);
        et.putInt("ThPoint_HoldData2", ThPoint_Buff[1][4]);
        et.putInt("ThPoint_HoldData3", ThPoint_Buff[2][4]);
        et.putInt("ThPoint_HoldData4", ThPoint_Buff[3][4]);
        et.putInt("ThPoint_HoldData5", ThPoint_Buff[4][4]);
        et.putInt("ThPoint_HoldData6", ThPoint_Buff[5][4]);
        et.putInt("ThPoint_HoldData7", ThPoint_Buff[6][4]);
        //Pitch Cureve
        et.putInt("PitMix_Data", PitMix_Data);
        et.putInt("PitPosi_Data", PitPosi_Data);
        et.putInt("PitSw_Data", PitSw_Data);

        et.putInt("PitPoint_NormData1", PitPoint_Buff[0][0]);
        et.putInt("PitPoint_NormData2", PitPoint_Buff[1][0]);
        et.putInt("PitPoint_NormData3", PitPoint_Buff[2][0]);
        et.putInt("PitPoint_NormData4", PitPoint_Buff[3][0]);
        et.putInt("PitPoint_NormData5", PitPoint_Buff[4][0]);
        et.putInt("PitPoint_NormData6", PitPoint_Buff[5][0]);
        et.putInt("PitPoint_NormData7", PitPoint_Buff[6][0]);

        et.putInt("PitPoint_Idl1Data1", PitPoint_Buff[0][1]);
        et.putInt("PitPoint_Idl1Data2", PitPoint_Buff[1][1]);
        et.putInt("PitPoint_Idl1Data3", PitPoint_Buff[2][1]);
        et.putInt("PitPoint_Idl1Data4", PitPoint_Buff[3][1]);
        et.putInt("PitPoint_Idl1Data5", PitPoint_Buff[4][1]);
        et.putInt("PitPoint_Idl1Data6", PitPoint_Buff[5][1]);
        et.putInt("PitPoint_Idl1Data7", PitPoint_Buff[6][1]);

        et.putInt("PitPoint_Idl2Data1", PitPoint_Buff[0][2]);
        et.putInt("PitPoint_Idl2Data2", PitPoint_Buff[1][2]);
        et.putInt("PitPoint_Idl2Data3", PitPoint_Buff[2][2]);
        et.putInt("PitPoint_Idl2Data4", PitPoint_Buff[3][2]);
        et.putInt("PitPoint_Idl2Data5", PitPoint_Buff[4][2]);
        et.putInt("PitPoint_Idl2Data6", PitPoint_Buff[5][2]);
        et.putInt("PitPoint_Idl2Data7", PitPoint_Buff[6][2]);

        et.putInt("PitPoint_Idl3Data1", PitPoint_Buff[0][3]);
        et.putInt("PitPoint_Idl3Data2", PitPoint_Buff[1][3]);
        et.putInt("PitPoint_Idl3Data3", PitPoint_Buff[2][3]);
        et.putInt("PitPoint_Idl3Data4", PitPoint_Buff[3][3]);
        et.putInt("PitPoint_Idl3Data5", PitPoint_Buff[4][3]);
        et.putInt("PitPoint_Idl3Data6", PitPoint_Buff[5][3]);
        et.putInt("PitPoint_Idl3Data7", PitPoint_Buff[6][3]);

        et.putInt("PitPoint_HoldData1", PitPoint_Buff[0][4]);
        et.putInt("PitPoint_HoldData2", PitPoint_Buff[1][4]);
        et.putInt("PitPoint_HoldData3", PitPoint_Buff[2][4]);
        et.putInt("PitPoint_HoldData4", PitPoint_Buff[3][4]);
        et.putInt("PitPoint_HoldData5", PitPoint_Buff[4][4]);
        et.putInt("PitPoint_HoldData6", PitPoint_Buff[5][4]);
        et.putInt("PitPoint_HoldData7", PitPoint_Buff[6][4]);
        //Swash Cureve
        et.putInt("Swash_Data", Swash_Data);
        et.putInt("Swash_AileData", SwashAFR[0]);
        et.putInt("Swash_ElevData", SwashAFR[1]);
        et.putInt("Swash_PitcData", SwashAFR[2]);
        //Trim
        et.putInt("Trim_StepData1", Trim_StepData1);
        et.putInt("Trim_StepData2", Trim_StepData2);
        et.putInt("Trim_StepData3", Trim_StepData3);
        et.putInt("Trim_StepData4", Trim_StepData4);

        et.putInt("Trim_SwData1", Trim_SwData1);
        et.putInt("Trim_SwData2", Trim_SwData2);
        et.putInt("Trim_SwData3", Trim_SwData3);
        et.putInt("Trim_SwData4", Trim_SwData4);

        et.putInt("Trim_StatusData1", Trim_StatusData1);
        et.putInt("Trim_StatusData2", Trim_StatusData2);
        et.putInt("Trim_StatusData3", Trim_StatusData3);
        et.putInt("Trim_StatusData4", Trim_StatusData4);
        //Throttle Hold
        et.putInt("HoldRate_Data", HoldRate_Data);
        //Throttle Cut
        et.putInt("CutMix_Data", CutMix_Data);
        et.putInt("CutRate_Data", CutRate_Data);
        et.putInt("CutThr_Data", CutThr_Data);
        et.putInt("CutSw_Data", CutSw_Data);
        et.putInt("CutPosi_Data", CutPosi_Data);
        //Idle Speed
        et.putInt("IdleMix_Data", IdleMix_Data);
        et.putInt("IdleRate_Data", IdleRate_Data);
        et.putInt("IdleSw_Data", IdleSw_Data);
        et.putInt("IdlePosi_Data", IdlePosi_Data);
        //Gyro AVC
        et.putInt("GyroNorm_AVC", GyroNorm_AVC);
        et.putInt("GyroIdle1_AVC", GyroIdle1_AVC);
        et.putInt("GyroIdle2_AVC", GyroIdle2_AVC);
        et.putInt("GyroIdle3_AVC", GyroIdle3_AVC);
        et.putInt("GyroHold_AVC", GyroHold_AVC);
        //Hold Mode
        et.putInt("HoldMode_Data", HoldMode_Data);
     
		// 和SharedPreference一样，提交数据用commit()
		et.commit();
	}


    /**
     * Loads all settings from sp_demo when First_Data is 870; otherwise marks it as 870 and stores
     * RestData's defaults. Either way LimitAllData runs last. The getInt fallbacks apply only to
     * missing keys and differ from RestData in places, for example 100 for end points here and 96
     * there.
     */
    private void GetAllData(){
        SharedPreferences Share= getSharedPreferences("sp_demo", MODE_PRIVATE);
        First_Data=Share.getInt("First_Data", 0);
        // 870 marks settings that were stored before; otherwise defaults are restored
        if(First_Data==870)
        {
            // Each field reads the key putIntData writes for it, with its own fallback.
            CH1_REVData=Share.getInt("CH1_REV", 0);
            CH2_REVData=Share.getInt("CH2_REV", 0);
            CH3_REVData=Share.getInt("CH3_REV", 1);
            CH4_REVData=Share.getInt("CH4_REV", 0);
            CH5_REVData=Share.getInt("CH5_REV", 0);
            CH6_REVData=Share.getInt("CH6_REV", 0);
            CH7_REVData=Share.getInt("CH7_REV", 0);
            CH8_REVData=Share.getInt("CH8_REV", 0);
            SUBTRIM_Value01= Share.getInt("CH1_SUB", 0);
            SUBTRIM_Value02= Share.getInt("CH2_SUB", 0);
            SUBTRIM_Value03= Share.getInt("CH3_SUB", 0);
            SUBTRIM_Value04= Share.getInt("CH4_SUB", 0);
            SUBTRIM_Value05= Share.getInt("CH5_SUB", 0);
            SUBTRIM_Value06= Share.getInt("CH6_SUB", 0);
            SUBTRIM_Value07= Share.getInt("CH7_SUB", 0);
            SUBTRIM_Value08= Share.getInt("CH8_SUB", 0);
            EPAL_Value01= Share.getInt("CH1_EPAL", 100);
            EPAL_Value02= Share.getInt("CH2_EPAL", 100);
            EPAL_Value03= Share.getInt("CH3_EPAL", 100);
            EPAL_Value04= Share.getInt("CH4_EPAL", 100);
            EPAL_Value05= Share.getInt("CH5_EPAL", 100);
            EPAL_Value06= Share.getInt("CH6_EPAL", 100);
            EPAL_Value07= Share.getInt("CH7_EPAL", 100);
            EPAL_Value08= Share.getInt("CH8_EPAL", 100);
            EPAR_Value01= Share.getInt("CH1_EPAR", 100);
            EPAR_Value02= Share.getInt("CH2_EPAR", 100);
            EPAR_Value03= Share.getInt("CH3_EPAR", 100);
            EPAR_Value04= Share.getInt("CH4_EPAR", 100);
            EPAR_Value05= Share.getInt("CH5_EPAR", 100);
            EPAR_Value06= Share.getInt("CH6_EPAR", 100);
            EPAR_Value07= Share.getInt("CH7_EPAR", 100);
            EPAR_Value08= Share.getInt("CH8_EPAR", 100);
            FS_Value01= Share.getInt("CH1_FS", 50);
            FS_Value02= Share.getInt("CH2_FS", 50);
            FS_Value03= Share.getInt("CH3_FS", 0);
            FS_Value04= Share.getInt("CH4_FS", 50);
            FS_Value05= Share.getInt("CH5_FS", 50);
            FS_Value06= Share.getInt("CH6_FS", 50);
            FS_Value07= Share.getInt("CH7_FS", 50);
            FS_Value08= Share.getInt("CH8_FS", 50);
            DELAY_Value01= Share.getInt("CH1_DELAY", 100);
            DELAY_Value02= Share.getInt("CH2_DELAY", 100);
            DELAY_Value03= Share.getInt("CH3_DELAY", 100);
            DELAY_Value04= Share.getInt("CH4_DELAY", 100);
            DELAY_Value05= Share.getInt("CH5_DELAY", 100);
            DELAY_Value06= Share.getInt("CH6_DELAY", 100);
            DELAY_Value07= Share.getInt("CH7_DELAY", 100);
            DELAY_Value08= Share.getInt("CH8_DELAY", 100);
            ATTICH_Data = Share.getInt("ATTICH", 4);
            ATTI_Data1 = Share.getInt("ATTID1", 14);
            ATTI_Data2 = Share.getInt("ATTID2", 29);
            ATTI_Data3 = Share.getInt("ATTID3", 44);
            ATTI_Data4 = Share.getInt("ATTID4", 56);
            ATTI_Data5 = Share.getInt("ATTID5", 69);
            ATTI_Data6 = Share.getInt("ATTID6", 88);
            ELEMIX_Data=Share.getInt("ELEMIX", 0);
            ELE_Data1 = Share.getInt("ELED1", 100);
            ELE_Data2 = Share.getInt("ELED2", 100);
            ELE_Data3 = Share.getInt("ELED3", 100);
            ELE_Data4 = Share.getInt("ELED4", -100);
            ELE_Data5 = Share.getInt("ELED5", 100);
            ELE_Data6 = Share.getInt("ELED6", 100);
            VMIX_Data=Share.getInt("VMIX", 0);
            V_Data1 = Share.getInt("VD1", 50);
            V_Data2 = Share.getInt("VD2", -50);
            V_Data3 = Share.getInt("VD3", 50);
            V_Data4 = Share.getInt("VD4", 50);
            AUXCH1_Data = Share.getInt("AUXCH1", 6);
            AUXCH2_Data = Share.getInt("AUXCH2", 7);
            AUXCH3_Data = Share.getInt("AUXCH3", 8);
            AUXCH4_Data = Share.getInt("AUXCH4", 9);
            AUXCH5_Data = Share.getInt("AUXCH5", 1);
            AUXCH6_Data = Share.getInt("AUXCH6", 3);
            AUXCH7_Data = Share.getInt("AUXCH7", 0);
            AUXCH8_Data = Share.getInt("AUXCH8", 2);
            VoltAlarm = Share.getInt("VoltAlarm", 37);
            // The doubles are derived from the stored tenths: 37 gives 3.7.
            Valarm_Data = (double)((double)VoltAlarm/10);

            rxValarm_IntRx = Share.getInt("rxValarm_IntRx", 40);
            rxValarm_Data = (double)((double)rxValarm_IntRx/10);

            extValarm_IntTx = Share.getInt("extValarm_IntTx", 110);
            extValarm_Data = (double)((double)extValarm_IntTx/10);

            rssiValarm_Data = Share.getInt("rssiValarm_Data", -100);

            STKMODE_Data = Share.getInt("STKMODE", 1);
            Version_Data = Share.getInt("Version_Data", 870);
            PRMMIX01_Data=Share.getInt("PRMMIX01", 0);
            PRMMAS01_Data=Share.getInt("PRMMAS01", 0);
            PRMSLA01_Data = Share.getInt("PRMSLA01", 1);
            PRM01_Data1 = Share.getInt("PRM01D1", 100);
            PRM01_Data2 = Share.getInt("PRM01D2", 100);
            PRM01_Data3 = Share.getInt("PRM01D3", 100);

            PRMMIX02_Data=Share.getInt("PRMMIX02", 0);
            PRMMAS02_Data=Share.getInt("PRMMAS02", 1);
            PRMSLA02_Data = Share.getInt("PRMSLA02", 2);
            PRM02_Data1 = Share.getInt("PRM02D1", 100);
            PRM02_Data2 = Share.getInt("PRM02D2", 100);
            PRM02_Data3 = Share.getInt("PRM02D3", 100);

            PRMMIX03_Data=Share.getInt("PRMMIX03_Data", 0);
            PRMMAS03_Data=Share.getInt("PRMMAS03_Data", 3);
            PRMSLA03_Data = Share.getInt("PRMSLA03_Data", 4);
            PRM03_Data1 = Share.getInt("PRM03_Data1", 100);
            PRM03_Data2 = Share.getInt("PRM03_Data2", 100);
            PRM03_Data3 = Share.getInt("PRM03_Data3", 100);

            PRMMIX04_Data=Share.getInt("PRMMIX04_Data", 0);
            PRMMAS04_Data=Share.getInt("PRMMAS04_Data", 4);
            PRMSLA04_Data = Share.getInt("PRMSLA04_Data", 5);
            PRM04_Data1 = Share.getInt("PRM04_Data1", 100);
            PRM04_Data2 = Share.getInt("PRM04_Data2", 100);
            PRM04_Data3 = Share.getInt("PRM04_Data3", 100);

            HeliCondMix[0] = Share.getInt("Idl1Mix_Data", 0);
            HeliCondMix[1] = Share.getInt("Idl2Mix_Data", 0);
            HeliCondMix[2] = Share.getInt("Idl3Mix_Data", 0);
            HeliCondMix[3] = Share.getInt("HoldMix_Data", 0);
            HeliCondSw[0] = Share.getInt("Idl1Sw_Data", 0);
            HeliCondSw[1] = Share.getInt("Idl2Sw_Data", 0);
            HeliCondSw[2] = Share.getInt("Idl3Sw_Data", 1);
            HeliCondSw[3] = Share.getInt("HoldSw_Data", 1);
            HeliCondPosi[0] = Share.getInt("Idl1Pos_Data", 1);
            HeliCondPosi[1] = Share.getInt("Idl2Pos_Data", 2);
            HeliCondPosi[2] = Share.getInt("Idl3Pos_Data", 1);
            HeliCondPosi[3] = Share.getInt("HoldPos_Data", 2);

            // The page number, gyro, dual-rate and curve fields follow, in the same key order as
            // putIntData.
            AdvPage_Num = Share.getInt("AdvPage_Num", 0);
            GyroStatus_Data = Share.getInt("GyroStatus_Data", 0);
            GyroMix_Data = Share.getInt("GyroMix_Data", 0);
            GyroMode_Data = Share.getInt("GyroMode_Data", 0);
            GyroSw_Data = Share.getInt("GyroSw_Data", 0);
            GyroNorm_Data = Share.getInt("GyroNorm_Data", 0);
            GyroIdle1_Data = Share.getInt("GyroIdle1_Data", 50);
            GyroIdle2_Data = Share.getInt("GyroIdle2_Data", 100);
            GyroIdle3_Data = Share.getInt("GyroIdle3_Data", 25);
            GyroHold_Data = Share.getInt("GyroHold_Data", 75);
            DrUp_Data = Share.getInt("DRUP_Data", 100);
            DrDown_Data = Share.getInt("DRDOWN_Data", 100);
            DrCure_Mix = Share.getInt("DrCure_Mix", 0);
            DrCure_Ch = Share.getInt("DrCure_Ch", 0);
            DrCure_SW[0] = Share.getInt("DrCure_SW[0]", 0);
            DrCure_SW[1] = Share.getInt("DrCure_SW[1]", 0);
            DrCure_SW[2] = Share.getInt("DrCure_SW[2]", 0);
            DrCure_SW[3] = Share.getInt("DrCure_SW[3]", 0);
            DrCure_Posi[0] = Share.getInt("DrCure_Posi[0]", 2);
            DrCure_Posi[1] = Share.getInt("DrCure_Posi[1]", 2);
            DrCure_Posi[2] = Share.getInt("DrCure_Posi[2]", 2);
            DrCure_Posi[3] = Share.getInt("DrCure_Posi[3]", 2);
            DrCure_Rate[0][0] = Share.getInt("DrCh1_NormRate", 100);
            DrCure_Rate[0][1] = Share.getInt("DrCh1_Idl1Rate", 100);
            DrCure_Rate[0][2] = Share.getInt("DrCh1_Idl2Rate", 100);
            DrCure_Rate[0][3] = Share.getInt("DrCh1_Idl3Rate", 100);
            DrCure_Rate[0][4] = Share.getInt("DrCh1_HoldRate", 100);
            DrCure_Rate[1][0] = Share.getInt("DrCh2_NormRate", 100);
            DrCure_Rate[1][1] = Share.getInt("DrCh2_Idl1Rate", 100);
            DrCure_Rate[1][2] = Share.getInt("DrCh2_Idl2Rate", 100);
            DrCure_Rate[1][3] = Share.getInt("DrCh2_Idl3Rate", 100);
            DrCure_Rate[1][4] = Share.getInt("DrCh2_HoldRate", 100);
            DrCure_Rate[2][0] = Share.getInt("DrCh3_NormRate", 100);
            DrCure_Rate[2][1] = Share.getInt("DrCh3_Idl1Rate", 100);
            DrCure_Rate[2][2] = Share.getInt("DrCh3_Idl2Rate", 100);
            DrCure_Rate[2][3] = Share.getInt("DrCh3_Idl3Rate", 100);
            DrCure_Rate[2][4] = Share.getInt("DrCh3_HoldRate", 100);
            DrCure_Rate[3][0] = Share.getInt("DrCh4_NormRate", 100);
            DrCure_Rate[3][1] = Share.getInt("DrCh4_Idl1Rate", 100);
            DrCure_Rate[3][2] = Share.getInt("DrCh4_Idl2Rate", 100);
            DrCure_Rate[3][3] = Share.getInt("DrCh4_Idl3Rate", 100);
            DrCure_Rate[3][4] = Share.getInt("DrCh4_HoldRate", 100);
            DrCure_Exp[0][0] = Share.getInt("DrCh1_NormExp", 0);
            DrCure_Exp[0][1] = Share.getInt("DrCh1_Idl1Exp", 0);
            DrCure_Exp[0][2] = Share.getInt("DrCh1_Idl2Exp", 0);
            DrCure_Exp[0][3] = Share.getInt("DrCh1_Idl3Exp", 0);
            DrCure_Exp[0][4] = Share.getInt("DrCh1_HoldExp", 0);
            DrCure_Exp[1][0] = Share.getInt("DrCh2_NormExp", 0);
            DrCure_Exp[1][1] = Share.getInt("DrCh2_Idl1Exp", 0);
            DrCure_Exp[1][2] = Share.getInt("DrCh2_Idl2Exp", 0);
            DrCure_Exp[1][3] = Share.getInt("DrCh2_Idl3Exp", 0);
            DrCure_Exp[1][4] = Share.getInt("DrCh2_HoldExp", 0);
            DrCure_Exp[2][0] = Share.getInt("DrCh3_NormExp", 0);
            DrCure_Exp[2][1] = Share.getInt("DrCh3_Idl1Exp", 0);
            DrCure_Exp[2][2] = Share.getInt("DrCh3_Idl2Exp", 0);
            DrCure_Exp[2][3] = Share.getInt("DrCh3_Idl3Exp", 0);
            DrCure_Exp[2][4] = Share.getInt("DrCh3_HoldExp", 0);
            DrCure_Exp[3][0] = Share.getInt("DrCh4_NormExp", 0);
            DrCure_Exp[3][1] = Share.getInt("DrCh4_Idl1Exp", 0);
            DrCure_Exp[3][2] = Share.getInt("DrCh4_Idl2Exp", 0);
            DrCure_Exp[3][3] = Share.getInt("DrCh4_Idl3Exp", 0);
            DrCure_Exp[3][4] = Share.getInt("DrCh4_HoldExp", 0);

            ThMix_Data = Share.getInt("ThMix_Data", 0);
            ThSw_Data = Share.getInt("ThSw_Data", 0);
            ThPosi_Data = Share.getInt("ThPosi_Data", 2);
            ThPoint_Buff[0][0] = Share.getInt("ThPoint_NormData1", 0);
            ThPoint_Buff[1][0] = Share.getInt("ThPoint_NormData2", 16);
            ThPoint_Buff[2][0] = Share.getInt("ThPoint_NormData3", 33);
            ThPoint_Buff[3][0] = Share.getInt("ThPoint_NormData4", 50);
            ThPoint_Buff[4][0] = Share.getInt("ThPoint_NormData5", 67);
            ThPoint_Buff[5][0] = Share.getInt("ThPoint_NormData6", 84);
            ThPoint_Buff[6][0] = Share.getInt("ThPoint_NormData7", 100);
            ThPoint_Buff[0][1] = Share.getInt("ThPoint_Idl1Data1", 0);
            ThPoint_Buff[1][1] = Share.getInt("ThPoint_Idl1Data2", 16);
            ThPoint_Buff[2][1] = Share.getInt("ThPoint_Idl1Data3", 33);
            ThPoint_Buff[3][1] = Share.getInt("ThPoint_Idl1Data4", 50);
            ThPoint_Buff[4][1] = Share.getInt("ThPoint_Idl1Data5", 67);
            ThPoint_Buff[5][1] = Share.getInt("ThPoint_Idl1Data6", 84);
            ThPoint_Buff[6][1] = Share.getInt("ThPoint_Idl1Data7", 100);
            ThPoint_Buff[0][2] = Share.getInt("ThPoint_Idl2Data1", 0);
            ThPoint_Buff[1][2] = Share.getInt("ThPoint_Idl2Data2", 16);
            ThPoint_Buff[2][2] = Share.getInt("ThPoint_Idl2Data3", 33);
            ThPoint_Buff[3][2] = Share.getInt("ThPoint_Idl2Data4", 50);
            ThPoint_Buff[4][2] = Share.getInt("ThPoint_Idl2Data5", 67);
            ThPoint_Buff[5][2] = Share.getInt("ThPoint_Idl2Data6", 84);
            ThPoint_Buff[6][2] = Share.getInt("ThPoint_Idl2Data7", 100);
            ThPoint_Buff[0][3] = Share.getInt("ThPoint_Idl3Data1", 0);
            ThPoint_Buff[1][3] = Share.getInt("ThPoint_Idl3Data2", 16);
            ThPoint_Buff[2][3] = Share.getInt("ThPoint_Idl3Data3", 33);
            ThPoint_Buff[3][3] = Share.getInt("ThPoint_Idl3Data4", 50);
            ThPoint_Buff[4][3] = Share.getInt("ThPoint_Idl3Data5", 67);
            ThPoint_Buff[5][3] = Share.getInt("ThPoint_Idl3Data6", 84);
            ThPoint_Buff[6][3] = Share.getInt("ThPoint_Idl3Data7", 100);
            ThPoint_Buff[0][4] = Share.getInt("ThPoint_HoldData1", 0);
            ThPoint_Buff[1][4] = Share.getInt("ThPoint_HoldData2", 16);
            ThPoint_Buff[2][4] = Share.getInt("ThPoint_HoldData3", 33);
            ThPoint_Buff[3][4] = Share.getInt("ThPoint_HoldData4", 50);
            ThPoint_Buff[4][4] = Share.getInt("ThPoint_HoldData5", 67);
            ThPoint_Buff[5][4] = Share.getInt("ThPoint_HoldData6", 84);
            ThPoint_Buff[6][4] = Share.getInt("ThPoint_HoldData7", 100);
            PitMix_Data = Share.getInt("PitMix_Data", 0);
            PitSw_Data = Share.getInt("PitSw_Data", 0);
            PitPosi_Data = Share.getInt("PitPosi_Data", 2);
            PitPoint_Buff[0][0] = Share.getInt("PitPoint_NormData1", 0);
            PitPoint_Buff[1][0] = Share.getInt("PitPoint_NormData2", 50);
            PitPoint_Buff[2][0] = Share.getInt("PitPoint_NormData3", 75);
            PitPoint_Buff[3][0] = Share.getInt("PitPoint_NormData4", 100);
            PitPoint_Buff[4][0] = Share.getInt("PitPoint_NormData5", 125);
            PitPoint_Buff[5][0] = Share.getInt("PitPoint_NormData6", 150);
            PitPoint_Buff[6][0] = Share.getInt("PitPoint_NormData7", 200);
            PitPoint_Buff[0][1] = Share.getInt("PitPoint_Idl1Data1", 0);
            PitPoint_Buff[1][1] = Share.getInt("PitPoint_Idl1Data2", 50);
            PitPoint_Buff[2][1] = Share.getInt("PitPoint_Idl1Data3", 75);
            PitPoint_Buff[3][1] = Share.getInt("PitPoint_Idl1Data4", 100);
            PitPoint_Buff[4][1] = Share.getInt("PitPoint_Idl1Data5", 125);
            PitPoint_Buff[5][1] = Share.getInt("PitPoint_Idl1Data6", 150);
            PitPoint_Buff[6][1] = Share.getInt("PitPoint_Idl1Data7", 200);
            PitPoint_Buff[0][2] = Share.getInt("PitPoint_Idl2Data1", 0);
            PitPoint_Buff[1][2] = Share.getInt("PitPoint_Idl2Data2", 50);
            PitPoint_Buff[2][2] = Share.getInt("PitPoint_Idl2Data3", 75);
            PitPoint_Buff[3][2] = Share.getInt("PitPoint_Idl2Data4", 100);
            PitPoint_Buff[4][2] = Share.getInt("PitPoint_Idl2Data5", 125);
            PitPoint_Buff[5][2] = Share.getInt("PitPoint_Idl2Data6", 150);
            PitPoint_Buff[6][2] = Share.getInt("PitPoint_Idl2Data7", 200);
            PitPoint_Buff[0][3] = Share.getInt("PitPoint_Idl3Data1", 0);
            PitPoint_Buff[1][3] = Share.getInt("PitPoint_Idl3Data2", 50);
            PitPoint_Buff[2][3] = Share.getInt("PitPoint_Idl3Data3", 75);
            PitPoint_Buff[3][3] = Share.getInt("PitPoint_Idl3Data4", 100);
            PitPoint_Buff[4][3] = Share.getInt("PitPoint_Idl3Data5", 125);
            PitPoint_Buff[5][3] = Share.getInt("PitPoint_Idl3Data6", 150);
            PitPoint_Buff[6][3] = Share.getInt("PitPoint_Idl3Data7", 200);
            PitPoint_Buff[0][4] = Share.getInt("PitPoint_HoldData1", 0);
            PitPoint_Buff[1][4] = Share.getInt("PitPoint_HoldData2", 50);
            PitPoint_Buff[2][4] = Share.getInt("PitPoint_HoldData3", 75);
            PitPoint_Buff[3][4] = Share.getInt("PitPoint_HoldData4", 100);
            PitPoint_Buff[4][4] = Share.getInt("PitPoint_HoldData5", 125);
            PitPoint_Buff[5][4] = Share.getInt("PitPoint_HoldData6", 150);
            PitPoint_Buff[6][4] = Share.getInt("PitPoint_HoldData7", 200);

            Swash_Data = Share.getInt("Swash_Data", 0);
            SwashAFR[0] = Share.getInt("Swash_AileData", 150);
            SwashAFR[1] = Share.getInt("Swash_ElevData", 150);
            SwashAFR[2] = Share.getInt("Swash_PitcData", 150);
            Trim_StepData1 = Share.getInt("Trim_StepData1", 2);
            Trim_StepData2 = Share.getInt("Trim_StepData2", 2);
            Trim_StepData3 = Share.getInt("Trim_StepData3", 2);
            Trim_StepData4 = Share.getInt("Trim_StepData4", 2);
            Trim_SwData1 = Share.getInt("Trim_SwData1", 1);
            Trim_SwData2 = Share.getInt("Trim_SwData2", 1);
            Trim_SwData3 = Share.getInt("Trim_SwData3", 1);
            Trim_SwData4 = Share.getInt("Trim_SwData4", 1);
            Trim_StatusData1 = Share.getInt("Trim_StatusData1", 0);
            Trim_StatusData2 = Share.getInt("Trim_StatusData2", 0);
            Trim_StatusData3 = Share.getInt("Trim_StatusData3", 0);
            Trim_StatusData4 = Share.getInt("Trim_StatusData4", 0);
            HoldRate_Data = Share.getInt("HoldRate_Data", 0);
            CutMix_Data = Share.getInt("CutMix_Data", 0);
            CutRate_Data = Share.getInt("CutRate_Data", 0);
            CutThr_Data = Share.getInt("CutThr_Data", 0);
            CutSw_Data = Share.getInt("CutSw_Data", 0);
            CutPosi_Data = Share.getInt("CutPosi_Data", 0);
            IdleMix_Data = Share.getInt("IdleMix_Data", 0);
            IdleRate_Data = Share.getInt("IdleRate_Data", 0);
            IdleSw_Data = Share.getInt("IdleSw_Data", 0);
            IdlePosi_Data = Share.getInt("IdlePosi_Data", 0);
            GyroNorm_AVC = Share.getInt("GyroNorm_AVC", 100);
            GyroIdle1_AVC = Share.getInt("GyroIdle1_AVC", 100);
            GyroIdle2_AVC = Share.getInt("GyroIdle2_AVC", 100);
            GyroIdle3_AVC = Share.getInt("GyroIdle3_AVC", 100);
            GyroHold_AVC = Share.getInt("GyroHold_AVC", 100);
            HoldMode_Data = Share.getInt("HoldMode_Data", 0);
        }else
        {
            // First_Data must be set before RestData, because RestData's putIntData stores it and
            // a later GetAllData then takes the first branch.
            First_Data=870;
            RestData();
        }
        LimitAllData();
    }
    /**
     * The UI values are read first so typed alarms are captured, then everything is clamped, then
     * stored.
     */
    private void ShareData()
    {
        ReadUIdata();
        LimitAllData();
        putIntData();
    }


	// Parses the saved settings string; each 81-character block is framed by a start and an end marker letter.
	private void LoadFileData() {
		// Reads savefileStr and model_name. Each record is decoded only when the string reaches
		// its end and both markers match; otherwise the fields keep their values. Records decode
		// in the order S, G, H, I, J, L, M, so a field carried twice takes the later copy.
		SharedPreferences settings = getSharedPreferences("sp_demo", 0);
		getfileStr = settings.getString("savefileStr", null);
		Model_Str = settings.getString("model_name", null);

		// If no string was saved, getString returns null and length() throws; the polling
		// runnable, which calls this, catches and prints the exception.
		int Blength = getfileStr.length();
		Log.i("Blength", String.valueOf(Blength));
		// 162 characters cover the S and G records, 81 each.
		if (Blength >= 162) {
			String str1 = getfileStr.substring(0, 1);
			String str2 = getfileStr.substring(80, 81);
			// & evaluates both sides; both markers must match for the S record to be read.
			if (str1.charAt(0) == 'S' & str2.charAt(0) == 'Y') {
				CH1_REVData = Integer.parseInt(getfileStr.substring(1, 2));
				CH2_REVData = Integer.parseInt(getfileStr.substring(2, 3));
				CH3_REVData = Integer.parseInt(getfileStr.substring(3, 4));
				CH4_REVData = Integer.parseInt(getfileStr.substring(4, 5));
				CH5_REVData = Integer.parseInt(getfileStr.substring(5, 6));
				CH6_REVData = Integer.parseInt(getfileStr.substring(6, 7));
				CH7_REVData = Integer.parseInt(getfileStr.substring(7, 8));
				CH8_REVData = Integer.parseInt(getfileStr.substring(8, 9));
				// Two hex digits minus the offset: "64" is 100, giving a sub-trim of -20.
				SUBTRIM_Value01 = Integer.valueOf(getfileStr.substring(9, 11), 16) - 120;
				SUBTRIM_Value02 = Integer.valueOf(getfileStr.substring(11, 13), 16) - 120;
				SUBTRIM_Value03 = Integer.valueOf(getfileStr.substring(13, 15), 16) - 120;
				SUBTRIM_Value04 = Integer.valueOf(getfileStr.substring(15, 17), 16) - 120;
				SUBTRIM_Value05 = Integer.valueOf(getfileStr.substring(17, 19), 16) - 120;
				SUBTRIM_Value06 = Integer.valueOf(getfileStr.substring(19, 21), 16) - 120;
				SUBTRIM_Value07 = Integer.valueOf(getfileStr.substring(21, 23), 16) - 120;
				SUBTRIM_Value08 = Integer.valueOf(getfileStr.substring(23, 25), 16) - 120;
				// End points and fail-safes are two hex digits minus 16: "70" is 112, giving 96.
				EPAL_Value01 = Integer.valueOf(getfileStr.substring(25, 27), 16) - 16;
				EPAL_Value02 = Integer.valueOf(getfileStr.substring(27, 29), 16) - 16;
				EPAL_Value03 = Integer.valueOf(getfileStr.substring(29, 31), 16) - 16;
				EPAL_Value04 = Integer.valueOf(getfileStr.substring(31, 33), 16) - 16;
				EPAL_Value05 = Integer.valueOf(getfileStr.substring(33, 35), 16) - 16;
				EPAL_Value06 = Integer.valueOf(getfileStr.substring(35, 37), 16) - 16;
				EPAL_Value07 = Integer.valueOf(getfileStr.substring(37, 39), 16) - 16;
				EPAL_Value08 = Integer.valueOf(getfileStr.substring(39, 41), 16) - 16;
				EPAR_Value01 = Integer.valueOf(getfileStr.substring(41, 43), 16) - 16;
				EPAR_Value02 = Integer.valueOf(getfileStr.substring(43, 45), 16) - 16;
				EPAR_Value03 = Integer.valueOf(getfileStr.substring(45, 47), 16) - 16;
				EPAR_Value04 = Integer.valueOf(getfileStr.substring(47, 49), 16) - 16;
				EPAR_Value05 = Integer.valueOf(getfileStr.substring(49, 51), 16) - 16;
				EPAR_Value06 = Integer.valueOf(getfileStr.substring(51, 53), 16) - 16;
				EPAR_Value07 = Integer.valueOf(getfileStr.substring(53, 55), 16) - 16;
				EPAR_Value08 = Integer.valueOf(getfileStr.substring(55, 57), 16) - 16;
				FS_Value01 = Integer.valueOf(getfileStr.substring(57, 59), 16) - 16;
				FS_Value02 = Integer.valueOf(getfileStr.substring(59, 61), 16) - 16;
				FS_Value03 = Integer.valueOf(getfileStr.substring(61, 63), 16) - 16;
				FS_Value04 = Integer.valueOf(getfileStr.substring(63, 65), 16) - 16;
				FS_Value05 = Integer.valueOf(getfileStr.substring(65, 67), 16) - 16;
				FS_Value06 = Integer.valueOf(getfileStr.substring(67, 69), 16) - 16;
				FS_Value07 = Integer.valueOf(getfileStr.substring(69, 71), 16) - 16;
				FS_Value08 = Integer.valueOf(getfileStr.substring(71, 73), 16) - 16;
				// AUX5 to AUX8 are single decimal digits, so only positions 0..9 survive the round
				// trip.
				AUXCH5_Data = Integer.parseInt(getfileStr.substring(73, 74));
				AUXCH6_Data = Integer.parseInt(getfileStr.substring(74, 75));
				AUXCH7_Data = Integer.parseInt(getfileStr.substring(75, 76));
				AUXCH8_Data = Integer.parseInt(getfileStr.substring(76, 77));

				// The volt alarm is two hex digits minus 16: "35" is 53, giving 37 and so 3.7.
				VoltAlarm = Integer.valueOf(getfileStr.substring(77, 79), 16) - 16;
				Valarm_Data = (double) VoltAlarm / 10;
				// The stored digit is the mode plus one; 0 decodes to -1 and becomes 1.
				STKMODE_Data = Integer.parseInt(getfileStr.substring(79, 80)) - 1;
				if (STKMODE_Data < 0)
					STKMODE_Data = 1;
			}
			String str3 = getfileStr.substring(81, 82);
			String str4 = getfileStr.substring(161, 162);
			// The G record starts at 81 and ends with its marker at 161.
			if (str3.charAt(0) == 'G' & str4.charAt(0) == 'Z') {
				ATTICH_Data = Integer.parseInt(getfileStr.substring(82, 83));
				ATTI_Data1 = Integer.valueOf(getfileStr.substring(83, 85), 16) - 16;
				ATTI_Data2 = Integer.valueOf(getfileStr.substring(85, 87), 16) - 16;
				ATTI_Data3 = Integer.valueOf(getfileStr.substring(87, 89), 16) - 16;
				ATTI_Data4 = Integer.valueOf(getfileStr.substring(89, 91), 16) - 16;
				ATTI_Data5 = Integer.valueOf(getfileStr.substring(91, 93), 16) - 16;
				ATTI_Data6 = Integer.valueOf(getfileStr.substring(93, 95), 16) - 16;
				ELEMIX_Data = Integer.parseInt(getfileStr.substring(95, 96));
				// Elevator values use offset 120 here; V-tail and motor values below use 116.
				ELE_Data1 = Integer.valueOf(getfileStr.substring(96, 98), 16) - 120;
				ELE_Data5 = Integer.valueOf(getfileStr.substring(98, 100), 16) - 120;
				ELE_Data2 = Integer.valueOf(getfileStr.substring(100, 102), 16) - 120;
				ELE_Data6 = Integer.valueOf(getfileStr.substring(102, 104), 16) - 120;
				ELE_Data3 = Integer.valueOf(getfileStr.substring(104, 106), 16) - 120;
				ELE_Data4 = Integer.valueOf(getfileStr.substring(106, 108), 16) - 120;
				VMIX_Data = Integer.parseInt(getfileStr.substring(108, 109));
				V_Data1 = Integer.valueOf(getfileStr.substring(109, 111), 16) - 116;
				V_Data2 = Integer.valueOf(getfileStr.substring(111, 113), 16) - 116;
				V_Data3 = Integer.valueOf(getfileStr.substring(113, 115), 16) - 116;
				V_Data4 = Integer.valueOf(getfileStr.substring(115, 117), 16) - 116;
				// Record position 36 (absolute 117), the fixed "6", is skipped.
				DELAY_Value01 = Integer.valueOf(getfileStr.substring(118, 120), 16) - 16;
				DELAY_Value02 = Integer.valueOf(getfileStr.substring(120, 122), 16) - 16;
				DELAY_Value03 = Integer.valueOf(getfileStr.substring(122, 124), 16) - 16;
				DELAY_Value04 = Integer.valueOf(getfileStr.substring(124, 126), 16) - 16;
				DELAY_Value05 = Integer.valueOf(getfileStr.substring(126, 128), 16) - 16;
				DELAY_Value06 = Integer.valueOf(getfileStr.substring(128, 130), 16) - 16;
				DELAY_Value07 = Integer.valueOf(getfileStr.substring(130, 132), 16) - 16;
				DELAY_Value08 = Integer.valueOf(getfileStr.substring(132, 134), 16) - 16;
				DrCure_Mix = Integer.parseInt(getfileStr.substring(134, 135));
				DrCure_Ch = Integer.parseInt(getfileStr.substring(135, 136));
				DrUp_Data =Integer.valueOf(getfileStr.substring(136, 138), 16) - 16;
				DrDown_Data =Integer.valueOf(getfileStr.substring(138, 140), 16) - 16;
				PRM01_Data2 = Integer.valueOf(getfileStr.substring(140, 142), 16) - 116;
				PRM02_Data2 = Integer.valueOf(getfileStr.substring(142, 144), 16) - 116;
				PRM01_Data3 = Integer.valueOf(getfileStr.substring(144, 146), 16) - 116;
				PRM02_Data3 = Integer.valueOf(getfileStr.substring(146, 148), 16) - 116;
				PRM01_Data1 = Integer.valueOf(getfileStr.substring(148, 150), 16) - 116;
				PRM02_Data1 = Integer.valueOf(getfileStr.substring(150, 152), 16) - 116;
				PRMMAS01_Data = Integer.parseInt(getfileStr.substring(152, 153));
				PRMMAS02_Data = Integer.parseInt(getfileStr.substring(153, 154));
				PRMSLA01_Data = Integer.parseInt(getfileStr.substring(154, 155));
				PRMSLA02_Data = Integer.parseInt(getfileStr.substring(155, 156));
				PRMMIX01_Data = Integer.parseInt(getfileStr.substring(156, 157));
				PRMMIX02_Data = Integer.parseInt(getfileStr.substring(157, 158));
			}

		}
		// 243 characters are needed for the H record at 162..242.
		if (getfileStr.length() >= 243) {
			String str1 = getfileStr.substring(162, 163);
			String str2 = getfileStr.substring(242, 243);
			if (str1.charAt(0) == 'H' & str2.charAt(0) == 'X') {
				DrCure_Rate[0][0] = Integer.valueOf(getfileStr.substring(163, 165), 16) - 16;
				DrCure_Rate[1][0] = Integer.valueOf(getfileStr.substring(165, 167), 16) - 16;
				DrCure_Rate[2][0] = Integer.valueOf(getfileStr.substring(167, 169), 16) - 16;
				DrCure_Rate[3][0] = Integer.valueOf(getfileStr.substring(169, 171), 16) - 16;
				DrCure_Rate[0][2] = Integer.valueOf(getfileStr.substring(171, 173), 16) - 16;
				DrCure_Rate[1][2] = Integer.valueOf(getfileStr.substring(173, 175), 16) - 16;
				DrCure_Rate[2][2] = Integer.valueOf(getfileStr.substring(175, 177), 16) - 16;
				DrCure_Rate[3][2] = Integer.valueOf(getfileStr.substring(177, 179), 16) - 16;
				PRMMIX03_Data = Integer.parseInt(getfileStr.substring(179, 180));
				PRMMAS03_Data = Integer.parseInt(getfileStr.substring(180, 181));
				PRMSLA03_Data =Integer.parseInt(getfileStr.substring(181, 182));
				PRM03_Data1 =Integer.valueOf(getfileStr.substring(182, 184), 16) - 116;
				PRM03_Data2 =Integer.valueOf(getfileStr.substring(184, 186), 16) - 116;
				PRM03_Data3 =Integer.valueOf(getfileStr.substring(186, 188), 16) - 116;
				PRMMIX04_Data = Integer.parseInt(getfileStr.substring(188, 189));
				PRMMAS04_Data =Integer.parseInt(getfileStr.substring(189, 190));
				PRMSLA04_Data =Integer.parseInt(getfileStr.substring(190, 191));
				PRM04_Data1 =Integer.valueOf(getfileStr.substring(191, 193), 16) - 116;
				PRM04_Data2 =Integer.valueOf(getfileStr.substring(193, 195), 16) - 116;
				PRM04_Data3 =Integer.valueOf(getfileStr.substring(195, 197), 16) - 116;
				ThMix_Data =Integer.parseInt(getfileStr.substring(197, 198));
				ThPosi_Data =Integer.parseInt(getfileStr.substring(198, 199));
				ThPoint_Buff[0][0] =Integer.valueOf(getfileStr.substring(199, 201), 16) - 16;
				ThPoint_Buff[1][0] =Integer.valueOf(getfileStr.substring(201, 203), 16) - 16;
				ThPoint_Buff[2][0] =Integer.valueOf(getfileStr.substring(203, 205), 16) - 16;
				ThPoint_Buff[3][0] =Integer.valueOf(getfileStr.substring(205, 207), 16) - 16;
				ThPoint_Buff[4][0] =Integer.valueOf(getfileStr.substring(207, 209), 16) - 16;
				ThPoint_Buff[5][0] =Integer.valueOf(getfileStr.substring(209, 211), 16) - 16;
				ThPoint_Buff[6][0] =Integer.valueOf(getfileStr.substring(211, 213), 16) - 16;
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(213, 214));
				DrCure_Exp[0][0] =Integer.valueOf(getfileStr.substring(214, 216), 16) - 116;
				DrCure_Exp[1][0] =Integer.valueOf(getfileStr.substring(216, 218), 16) - 116;
				DrCure_Exp[2][0] =Integer.valueOf(getfileStr.substring(218, 220), 16) - 116;
				DrCure_Exp[3][0] =Integer.valueOf(getfileStr.substring(220, 222), 16) - 116;
				DrCure_Exp[0][2] =Integer.valueOf(getfileStr.substring(222, 224), 16) - 116;
				DrCure_Exp[1][2] =Integer.valueOf(getfileStr.substring(224, 226), 16) - 116;
				DrCure_Exp[2][2] =Integer.valueOf(getfileStr.substring(226, 228), 16) - 116;
				DrCure_Exp[3][2] =Integer.valueOf(getfileStr.substring(228, 230), 16) - 116;
				// The ext alarm is three decimal digits: "110" gives 110, that is 11.0.
				extValarm_IntTx = Integer.parseInt(getfileStr.substring(230, 231)) * 100 +
						Integer.parseInt(getfileStr.substring(231, 232)) * 10 +
						Integer.parseInt(getfileStr.substring(232, 233));
				extValarm_Data = (double) extValarm_IntTx / 10;
				// Two hex digits minus 120: "14" gives -100.
				rssiValarm_Data =Integer.valueOf(getfileStr.substring(233, 235), 16) - 120;
				DrCure_SW[0] =Integer.parseInt(getfileStr.substring(235, 236));
				// For example, "38" (56) gives 40, which becomes an rxValarm_Data of 4.0.
				rxValarm_IntRx =Integer.valueOf(getfileStr.substring(236, 238), 16) - 16;
				rxValarm_Data = (double) rxValarm_IntRx / 10;
			}
		}
		if (getfileStr.length() >= 324) {
			String str1 = getfileStr.substring(243, 244);
			String str2 = getfileStr.substring(323, 324);
			if (str1.charAt(0) == 'I' & str2.charAt(0) == 'V') {
				// Trim status is decoded here even though 0x19 packets may update it later; the
				// model-load path sets TrimFileFlag first to stop that.
				Trim_StatusData1 =Integer.valueOf(getfileStr.substring(244, 246), 16) - 16;
				Trim_StatusData2 =Integer.valueOf(getfileStr.substring(246, 248), 16) - 16;
				Trim_StatusData3 =Integer.valueOf(getfileStr.substring(248, 250), 16) - 16;
				Trim_StatusData4 =Integer.valueOf(getfileStr.substring(250, 252), 16) - 16;
				Trim_StepData1 =Integer.valueOf(getfileStr.substring(252, 254), 16) - 16;
				Trim_StepData2 =Integer.valueOf(getfileStr.substring(254, 256), 16) - 16;
				Trim_StepData3 =Integer.valueOf(getfileStr.substring(256, 258), 16) - 16;
				Trim_StepData4 =Integer.valueOf(getfileStr.substring(258, 260), 16) - 16;
				Trim_SwData1 = Integer.parseInt(getfileStr.substring(260, 261));
				Trim_SwData2 = Integer.parseInt(getfileStr.substring(261, 262));
				Trim_SwData3 = Integer.parseInt(getfileStr.substring(262, 263));
				Trim_SwData4 = Integer.parseInt(getfileStr.substring(263, 264));
				HeliCondMix[0] = Integer.parseInt(getfileStr.substring(264, 265));
				HeliCondMix[1] = Integer.parseInt(getfileStr.substring(265, 266));
				HeliCondMix[2] = Integer.parseInt(getfileStr.substring(266, 267));
				HeliCondMix[3] = Integer.parseInt(getfileStr.substring(267, 268));
				HeliCondSw[0] = Integer.parseInt(getfileStr.substring(268, 269));
				HeliCondSw[1] = Integer.parseInt(getfileStr.substring(269, 270));
				HeliCondSw[2] = Integer.parseInt(getfileStr.substring(270, 271));
				HeliCondSw[3] = Integer.parseInt(getfileStr.substring(271, 272));
				HeliCondPosi[0] = Integer.parseInt(getfileStr.substring(272, 273));
				HeliCondPosi[1] = Integer.parseInt(getfileStr.substring(273, 274));
				HeliCondPosi[2] = Integer.parseInt(getfileStr.substring(274, 275));
				HeliCondPosi[3] = Integer.parseInt(getfileStr.substring(275, 276));
				GyroMix_Data = Integer.parseInt(getfileStr.substring(276, 277));
				GyroSw_Data = Integer.parseInt(getfileStr.substring(277, 278));
				GyroMode_Data = Integer.parseInt(getfileStr.substring(278, 279));
				GyroNorm_Data =Integer.valueOf(getfileStr.substring(279, 281), 16) - 16;
				GyroIdle1_Data =Integer.valueOf(getfileStr.substring(281, 283), 16) - 16;
				GyroIdle2_Data =Integer.valueOf(getfileStr.substring(283, 285), 16) - 16;
				GyroIdle3_Data =Integer.valueOf(getfileStr.substring(285, 287), 16) - 16;
				Swash_Data = Integer.parseInt(getfileStr.substring(287, 288));
				SwashAFR[0] =Integer.valueOf(getfileStr.substring(288, 290), 16) - 16;
				SwashAFR[1] =Integer.valueOf(getfileStr.substring(290, 292), 16) - 16;
				SwashAFR[2] =Integer.valueOf(getfileStr.substring(292, 294), 16) - 16;
				DrCure_SW[0] =Integer.parseInt(getfileStr.substring(294, 295));
				DrCure_Posi[0] =Integer.parseInt(getfileStr.substring(295, 296));
				DrCure_Rate[0][1] =Integer.valueOf(getfileStr.substring(296, 298), 16) - 16;
				DrCure_Rate[1][1] =Integer.valueOf(getfileStr.substring(298, 300), 16) - 16;
				DrCure_Rate[2][1] =Integer.valueOf(getfileStr.substring(300, 302), 16) - 16;
				DrCure_Rate[3][1] =Integer.valueOf(getfileStr.substring(302, 304), 16) - 16;
				DrCure_Rate[0][3] =Integer.valueOf(getfileStr.substring(304, 306), 16) - 16;
				DrCure_Rate[1][3] =Integer.valueOf(getfileStr.substring(306, 308), 16) - 16;
				DrCure_Rate[2][3] =Integer.valueOf(getfileStr.substring(308, 310), 16) - 16;
				DrCure_Rate[3][3] =Integer.valueOf(getfileStr.substring(310, 312), 16) - 16;
				DrCure_Rate[0][4] =Integer.valueOf(getfileStr.substring(312, 314), 16) - 16;
				DrCure_Rate[1][4] =Integer.valueOf(getfileStr.substring(314, 316), 16) - 16;
				DrCure_Rate[2][4] =Integer.valueOf(getfileStr.substring(316, 318), 16) - 16;
				DrCure_Rate[3][4] =Integer.valueOf(getfileStr.substring(318, 320), 16) - 16;
				DrCure_Exp[0][1] =Integer.valueOf(getfileStr.substring(320, 322), 16) - 116;
			}

		}
		// 405 characters are needed for the J record at 324..404.
		if (getfileStr.length() >= 405) {
			String str1 = getfileStr.substring(324, 325);
			String str2 = getfileStr.substring(404, 405);
			if (str1.charAt(0) == 'J' & str2.charAt(0) == 'U') {
				DrCure_Exp[1][1] =Integer.valueOf(getfileStr.substring(325, 327), 16) - 116;
				DrCure_Exp[2][1] =Integer.valueOf(getfileStr.substring(327, 329), 16) - 116;
				DrCure_Exp[3][1] =Integer.valueOf(getfileStr.substring(329, 331), 16) - 116;
				DrCure_Exp[0][3] =Integer.valueOf(getfileStr.substring(331, 333), 16) - 116;
				DrCure_Exp[1][3] =Integer.valueOf(getfileStr.substring(333, 335), 16) - 116;
				DrCure_Exp[2][3] =Integer.valueOf(getfileStr.substring(335, 337), 16) - 116;
				DrCure_Exp[3][3] =Integer.valueOf(getfileStr.substring(337, 339), 16) - 116;
				DrCure_Exp[0][4] =Integer.valueOf(getfileStr.substring(339, 341), 16) - 116;
				DrCure_Exp[1][4] =Integer.valueOf(getfileStr.substring(341, 343), 16) - 116;
				DrCure_Exp[2][4] =Integer.valueOf(getfileStr.substring(343, 345), 16) - 116;
				DrCure_Exp[3][4] =Integer.valueOf(getfileStr.substring(345, 347), 16) - 116;
				ThSw_Data = Integer.parseInt(getfileStr.substring(347, 348));
				ThPoint_Buff[0][1] =Integer.valueOf(getfileStr.substring(348, 350), 16) - 16;
				ThPoint_Buff[1][1] =Integer.valueOf(getfileStr.substring(350, 352), 16) - 16;
				ThPoint_Buff[2][1] =Integer.valueOf(getfileStr.substring(352, 354), 16) - 16;
				ThPoint_Buff[3][1] =Integer.valueOf(getfileStr.substring(354, 356), 16) - 16;
				ThPoint_Buff[4][1] =Integer.valueOf(getfileStr.substring(356, 358), 16) - 16;
				ThPoint_Buff[5][1] =Integer.valueOf(getfileStr.substring(358, 360), 16) - 16;
				ThPoint_Buff[6][1] =Integer.valueOf(getfileStr.substring(360, 362), 16) - 16;
				ThPoint_Buff[0][2] =Integer.valueOf(getfileStr.substring(362, 364), 16) - 16;
				ThPoint_Buff[1][2] =Integer.valueOf(getfileStr.substring(364, 366), 16) - 16;
				ThPoint_Buff[2][2] =Integer.valueOf(getfileStr.substring(366, 368), 16) - 16;
				ThPoint_Buff[3][2] =Integer.valueOf(getfileStr.substring(368, 370), 16) - 16;
				ThPoint_Buff[4][2] =Integer.valueOf(getfileStr.substring(370, 372), 16) - 16;
				ThPoint_Buff[5][2] =Integer.valueOf(getfileStr.substring(372, 374), 16) - 16;
				ThPoint_Buff[6][2] =Integer.valueOf(getfileStr.substring(374, 376), 16) - 16;
				ThPoint_Buff[0][3] =Integer.valueOf(getfileStr.substring(376, 378), 16) - 16;
				ThPoint_Buff[1][3] =Integer.valueOf(getfileStr.substring(378, 380), 16) - 16;
				ThPoint_Buff[2][3] =Integer.valueOf(getfileStr.substring(380, 382), 16) - 16;
				ThPoint_Buff[3][3] =Integer.valueOf(getfileStr.substring(382, 384), 16) - 16;
				ThPoint_Buff[4][3] =Integer.valueOf(getfileStr.substring(384, 386), 16) - 16;
				ThPoint_Buff[5][3] =Integer.valueOf(getfileStr.substring(386, 388), 16) - 16;
				ThPoint_Buff[6][3] =Integer.valueOf(getfileStr.substring(388, 390), 16) - 16;
				PitMix_Data = Integer.parseInt(getfileStr.substring(390, 391));
				PitSw_Data = Integer.parseInt(getfileStr.substring(391, 392));
				PitPosi_Data = Integer.parseInt(getfileStr.substring(392, 393));
				PitPoint_Buff[0][0] =Integer.valueOf(getfileStr.substring(393, 395), 16) - 16;
				PitPoint_Buff[1][0] =Integer.valueOf(getfileStr.substring(395, 397), 16) - 16;
				PitPoint_Buff[2][0] =Integer.valueOf(getfileStr.substring(397, 399), 16) - 16;
				PitPoint_Buff[3][0] =Integer.valueOf(getfileStr.substring(399, 401), 16) - 16;
				PitPoint_Buff[4][0] =Integer.valueOf(getfileStr.substring(401, 403), 16) - 16;
			}
		}
		// 486 characters are needed for the L record at 405..485; its four trailing zeros at
		// 480..483 are not read.
		if (getfileStr.length() >= 486) {
			String str1 = getfileStr.substring(405, 406);
			String str2 = getfileStr.substring(485, 486);
			if (str1.charAt(0) == 'L' & str2.charAt(0) == 'Q') {
				PitPoint_Buff[5][0] =Integer.valueOf(getfileStr.substring(406, 408), 16) - 16;
				PitPoint_Buff[6][0] =Integer.valueOf(getfileStr.substring(408, 410), 16) - 16;
				PitPoint_Buff[0][1] =Integer.valueOf(getfileStr.substring(410, 412), 16) - 16;
				PitPoint_Buff[1][1] =Integer.valueOf(getfileStr.substring(412, 414), 16) - 16;
				PitPoint_Buff[2][1] =Integer.valueOf(getfileStr.substring(414, 416), 16) - 16;
				PitPoint_Buff[3][1] =Integer.valueOf(getfileStr.substring(416, 418), 16) - 16;
				PitPoint_Buff[4][1] =Integer.valueOf(getfileStr.substring(418, 420), 16) - 16;
				PitPoint_Buff[5][1] =Integer.valueOf(getfileStr.substring(420, 422), 16) - 16;
				PitPoint_Buff[6][1] =Integer.valueOf(getfileStr.substring(422, 424), 16) - 16;
				PitPoint_Buff[0][2] =Integer.valueOf(getfileStr.substring(424, 426), 16) - 16;
				PitPoint_Buff[1][2] =Integer.valueOf(getfileStr.substring(426, 428), 16) - 16;
				PitPoint_Buff[2][2] =Integer.valueOf(getfileStr.substring(428, 430), 16) - 16;
				PitPoint_Buff[3][2] =Integer.valueOf(getfileStr.substring(430, 432), 16) - 16;
				PitPoint_Buff[4][2] =Integer.valueOf(getfileStr.substring(432, 434), 16) - 16;
				PitPoint_Buff[5][2] =Integer.valueOf(getfileStr.substring(434, 436), 16) - 16;
				PitPoint_Buff[6][2] =Integer.valueOf(getfileStr.substring(436, 438), 16) - 16;
				PitPoint_Buff[0][3] =Integer.valueOf(getfileStr.substring(438, 440), 16) - 16;
				PitPoint_Buff[1][3] =Integer.valueOf(getfileStr.substring(440, 442), 16) - 16;
				PitPoint_Buff[2][3] =Integer.valueOf(getfileStr.substring(442, 444), 16) - 16;
				PitPoint_Buff[3][3] =Integer.valueOf(getfileStr.substring(444, 446), 16) - 16;
				PitPoint_Buff[4][3] =Integer.valueOf(getfileStr.substring(446, 448), 16) - 16;
				PitPoint_Buff[5][3] =Integer.valueOf(getfileStr.substring(448, 450), 16) - 16;
				PitPoint_Buff[6][3] =Integer.valueOf(getfileStr.substring(450, 452), 16) - 16;
				PitPoint_Buff[0][4] =Integer.valueOf(getfileStr.substring(452, 454), 16) - 16;
				PitPoint_Buff[1][4] =Integer.valueOf(getfileStr.substring(454, 456), 16) - 16;
				PitPoint_Buff[2][4] =Integer.valueOf(getfileStr.substring(456, 458), 16) - 16;
				PitPoint_Buff[3][4] =Integer.valueOf(getfileStr.substring(458, 460), 16) - 16;
				PitPoint_Buff[4][4] =Integer.valueOf(getfileStr.substring(460, 462), 16) - 16;
				PitPoint_Buff[5][4] =Integer.valueOf(getfileStr.substring(462, 464), 16) - 16;
				PitPoint_Buff[6][4] =Integer.valueOf(getfileStr.substring(464, 466), 16) - 16;
				HoldRate_Data =Integer.valueOf(getfileStr.substring(466, 468), 16) - 16;
				CutMix_Data =Integer.parseInt(getfileStr.substring(468, 469));
				CutRate_Data =Integer.valueOf(getfileStr.substring(469, 471), 16) - 16;
				CutThr_Data =Integer.valueOf(getfileStr.substring(471, 473), 16) - 16;
				CutSw_Data =Integer.parseInt(getfileStr.substring(473, 474));
				CutPosi_Data =Integer.parseInt(getfileStr.substring(474, 475));
				IdleMix_Data =Integer.parseInt(getfileStr.substring(475, 476));
				IdleRate_Data =Integer.valueOf(getfileStr.substring(476, 478), 16) - 16;
				IdleSw_Data =Integer.parseInt(getfileStr.substring(478, 479));
				IdlePosi_Data =Integer.parseInt(getfileStr.substring(479, 480));
			}
		}
		// 567 characters, all seven records, are needed for the M record at 486..566; its filler
		// after 511 is not read.
		if (getfileStr.length() >= 567) {
			String str1 = getfileStr.substring(486, 487);
			String str2 = getfileStr.substring(566, 567);
			if (str1.charAt(0) == 'M' & str2.charAt(0) == 'P') {
				DrCure_SW[0] = Integer.parseInt(getfileStr.substring(487, 488));
				DrCure_SW[1] = Integer.parseInt(getfileStr.substring(488, 489));
				DrCure_SW[2] = Integer.parseInt(getfileStr.substring(489, 490));
				DrCure_SW[3] = Integer.parseInt(getfileStr.substring(490, 491));
				DrCure_Posi[0] = Integer.parseInt(getfileStr.substring(491, 492));
				DrCure_Posi[1] = Integer.parseInt(getfileStr.substring(492, 493));
				DrCure_Posi[2] = Integer.parseInt(getfileStr.substring(493, 494));
				DrCure_Posi[3] = Integer.parseInt(getfileStr.substring(494, 495));
				HoldMode_Data = Integer.parseInt(getfileStr.substring(495, 496));
				GyroNorm_AVC = Integer.valueOf(getfileStr.substring(496, 498), 16) - 16;
				GyroIdle1_AVC = Integer.valueOf(getfileStr.substring(498, 500), 16) - 16;
				GyroIdle2_AVC = Integer.valueOf(getfileStr.substring(500, 502), 16) - 16;
				GyroIdle3_AVC = Integer.valueOf(getfileStr.substring(502, 504), 16) - 16;
				GyroHold_AVC = Integer.valueOf(getfileStr.substring(504, 506), 16) - 16;
				AUXCH1_Data = Integer.parseInt(getfileStr.substring(506, 507));
				AUXCH2_Data = Integer.parseInt(getfileStr.substring(507, 508));
				AUXCH3_Data = Integer.parseInt(getfileStr.substring(508, 509));
				AUXCH4_Data = Integer.parseInt(getfileStr.substring(509, 510));
				GyroHold_Data = Integer.valueOf(getfileStr.substring(510, 512), 16) - 16;
			}
		}
		// Clamps whatever was decoded, including fields that a malformed record left out of range.
		LimitAllData();
	}

    /**
     * Rebuilds all seven records and joins them into savefileStr, 7 × 81 = 567 characters, the
     * length LoadFileData's last check expects. It only builds the string; the Load and Save
     * buttons store it in preferences.
     */
    void SaveFileData(){

        IntegerToStr1();
        IntegerToStr2();
        IntegerToStr3();
        IntegerToStr4();
        IntegerToStr5();
        IntegerToStr6();
        IntegerToStr7();

        Log.d("contextStr1", contextStr1);
        Log.d("contextStr2", contextStr2);
        Log.d("contextStr3", contextStr3);
        Log.d("contextStr4", contextStr4);
        Log.d("contextStr5", contextStr5);
        Log.d("contextStr6", contextStr6);
        Log.d("contextStr7", contextStr7);

        savefileStr = contextStr1+contextStr2+contextStr3+contextStr4+contextStr5+contextStr6+contextStr7;
        Log.d("savefileStrss", savefileStr);

    }

    private void RestData(){

        /*CH*/
        CH1_REVData = 0;CH2_REVData  = 0;CH3_REVData  = 1;CH4_REVData  = 0;
        // Factory defaults follow for every setting; putIntData at the end stores them at once.
        CH5_REVData = 0;CH6_REVData  = 0;CH7_REVData  = 0;CH8_REVData  = 0;

        /*Trim*/
        SUBTRIM_Value01 = 0;SUBTRIM_Value02 = 0;SUBTRIM_Value03 = 0;SUBTRIM_Value04 = 0;
        SUBTRIM_Value05 = 0;SUBTRIM_Value06 = 0;SUBTRIM_Value07 = 0;SUBTRIM_Value08 = 0;

        /*EPA*/
        EPAL_Value01 = 96; EPAL_Value02 = 96;EPAL_Value03 = 96;EPAL_Value04 = 96;
        // End points default to 96, the same value LimitAllData uses.
        EPAL_Value05 = 96; EPAL_Value06 = 96;EPAL_Value07 = 96;EPAL_Value08 = 96;

        EPAR_Value01 = 96;EPAR_Value02 = 96;EPAR_Value03 = 96;EPAR_Value04 = 96;
        EPAR_Value05 = 96;EPAR_Value06 = 96;EPAR_Value07 = 96;EPAR_Value08 = 96;

        /*FAIL SAFE*/
        FS_Value01 = 50; FS_Value02 = 50; FS_Value03 = 0;  FS_Value04 = 50;
        FS_Value05 = 50; FS_Value06 = 50; FS_Value07 = 50; FS_Value08 = 50;

        /*DELAY*/
        DELAY_Value01 = 100; DELAY_Value02 = 100; DELAY_Value03 = 100; DELAY_Value04 = 100;
        DELAY_Value05 = 100; DELAY_Value06 = 100; DELAY_Value07 = 100; DELAY_Value08 = 100;

        /*ATT*/
        ATTICH_Data = 4;
        // The differential defaults to channel selector 4 and the points 14, 29, 44, 56, 69, 88.
        ATTI_Data1 = 14; ATTI_Data2 = 29; ATTI_Data3 = 44; ATTI_Data4 = 56;
        ATTI_Data5 = 69; ATTI_Data6 = 88;

        /*ELE*/
        ELEMIX_Data = 0;
        ELE_Data1 = 100; ELE_Data2 = 100; ELE_Data3 = 100; ELE_Data4 = -100; ELE_Data5 = 100; ELE_Data6 = 100;

        /*V-TAIL*/
        VMIX_Data = 0;
        V_Data1 = 50; V_Data2 = -50; V_Data3 = 50; V_Data4 = 50;

        /*AUX*/
        AUXCH1_Data = 6; AUXCH2_Data = 7; AUXCH3_Data = 8; AUXCH4_Data = 9;
        AUXCH5_Data = 1; AUXCH6_Data = 3; AUXCH7_Data = 0; AUXCH8_Data = 2;

        /*alarm*/
        VoltAlarm = 37;
        // Only Valarm_Data is set here; putIntData recomputes the rx and ext doubles from their
        // integers.
        Valarm_Data = VoltAlarm / 10.0;
        rxValarm_IntRx = 40;
        extValarm_IntTx = 110;
        rssiValarm_Data = -100;
        STKMODE_Data = 1;
        Version_Data = 870;

        //PRM
        PRMMIX01_Data = 0;
        // Motor groups alternate MAS 0/1 and SLA 3/5, with all PRM values 0.
        PRMMAS01_Data = 0;PRMSLA01_Data = 3;
        PRM01_Data1 = 0;PRM01_Data2 = 0;PRM01_Data3 = 0;

        PRMMIX02_Data = 0;
        PRMMAS02_Data = 1;PRMSLA02_Data = 5;
        PRM02_Data1 = 0;PRM02_Data2 = 0;PRM02_Data3 = 0;

        PRMMIX03_Data = 0;
        PRMMAS03_Data = 0;PRMSLA03_Data = 3;
        PRM03_Data1 = 0;PRM03_Data2 = 0;PRM03_Data3 = 0;

        PRMMIX04_Data = 0;
        PRMMAS04_Data = 1;PRMSLA04_Data = 5;
        PRM04_Data1 = 0;PRM04_Data2 = 0;PRM04_Data3 = 0;


        // Condition defaults: mix off, switches 0, 0, 1, 1 and positions 1, 2, 1, 2.
        HeliCondMix[0] = 0;HeliCondMix[1] = 0;HeliCondMix[2] = 0;HeliCondMix[3] = 0;
        HeliCondSw[0] = 0;HeliCondSw[1] = 0;HeliCondSw[2] = 1;HeliCondSw[3] = 1;
        HeliCondPosi[0] = 1;HeliCondPosi[1] = 2;HeliCondPosi[2] = 1;HeliCondPosi[3] = 2;

        AdvPage_Num = 0;

        GyroStatus_Data = 0;
        GyroMix_Data = 0;
        GyroSw_Data = 0;
        GyroMode_Data = 0;
        // All gyro sensitivities reset to 0 here, although the field declarations and GetAllData's
        // fallbacks use other values.
        GyroNorm_Data = 0; GyroIdle1_Data = 0; GyroIdle2_Data = 0; GyroIdle3_Data = 0; GyroHold_Data = 0;

        DrUp_Data = 100; DrDown_Data = 100; DrCure_Mix = 0; DrCure_Ch = 0;

        DrCure_SW[0] = 0; DrCure_SW[1] = 0; DrCure_SW[2] = 0; DrCure_SW[3] = 0;
        DrCure_Posi[0] = 0; DrCure_Posi[1] = 0; DrCure_Posi[2] = 0; DrCure_Posi[3] = 0;

        DrCure_Rate[0][0] = 100;DrCure_Rate[0][1] = 100;DrCure_Rate[0][2] = 100;DrCure_Rate[0][3] = 100;
        DrCure_Rate[0][4] = 100;
        DrCure_Rate[1][0] = 100;DrCure_Rate[1][1] = 100;DrCure_Rate[1][2] = 100;DrCure_Rate[1][3] = 100;
        DrCure_Rate[1][4] = 100;
        DrCure_Rate[2][0] = 100;DrCure_Rate[2][1] = 100;DrCure_Rate[2][2] = 100;DrCure_Rate[2][3] = 100;
        DrCure_Rate[2][4] = 100;
        DrCure_Rate[3][0] = 100;DrCure_Rate[3][1] = 100;DrCure_Rate[3][2] = 100;DrCure_Rate[3][3] = 100;
        DrCure_Rate[3][4] = 100;

        DrCure_Exp[0][0] = 0;DrCure_Exp[0][1] = 0;DrCure_Exp[0][2] = 0;DrCure_Exp[0][3] = 0;DrCure_Exp[0][4] = 0;
        DrCure_Exp[1][0] = 0;DrCure_Exp[1][1] = 0;DrCure_Exp[1][2] = 0;DrCure_Exp[1][3] = 0;DrCure_Exp[1][4] = 0;
        DrCure_Exp[2][0] = 0;DrCure_Exp[2][1] = 0;DrCure_Exp[2][2] = 0;DrCure_Exp[2][3] = 0;DrCure_Exp[2][4] = 0;
        DrCure_Exp[3][0] = 0;DrCure_Exp[3][1] = 0;DrCure_Exp[3][2] = 0;DrCure_Exp[3][3] = 0;DrCure_Exp[3][4] = 0;

        ThMix_Data = 0; ThSw_Data = 0; ThPosi_Data = 0;

        ThPoint_Buff[0][0] = 0; ThPoint_Buff[1][0] = 16; ThPoint_Buff[2][0] = 33; ThPoint_Buff[3][0] = 50;
        ThPoint_Buff[4][0] = 67; ThPoint_Buff[5][0] = 84; ThPoint_Buff[6][0] = 100;
        ThPoint_Buff[0][1] = 0; ThPoint_Buff[1][1] = 16; ThPoint_Buff[2][1] = 33; ThPoint_Buff[3][1] = 50;
        ThPoint_Buff[4][1] = 67; ThPoint_Buff[5][1] = 84; ThPoint_Buff[6][1] = 100;
        ThPoint_Buff[0][2] = 0; ThPoint_Buff[1][2] = 16; ThPoint_Buff[2][2] = 33; ThPoint_Buff[3][2] = 50;
        ThPoint_Buff[4][2] = 67; ThPoint_Buff[5][2] = 84; ThPoint_Buff[6][2] = 100;
        ThPoint_Buff[0][3] = 0; ThPoint_Buff[1][3] = 16; ThPoint_Buff[2][3] = 33; ThPoint_Buff[3][3] = 50;
        ThPoint_Buff[4][3] = 67; ThPoint_Buff[5][3] = 84; ThPoint_Buff[6][3] = 100;
        ThPoint_Buff[0][4] = 0; ThPoint_Buff[1][4] = 16; ThPoint_Buff[2][4] = 33; ThPoint_Buff[3][4] = 50;
        ThPoint_Buff[4][4] = 67; ThPoint_Buff[5][4] = 84; ThPoint_Buff[6][4] = 100;

        PitMix_Data = 0; PitSw_Data = 0; PitPosi_Data = 0;

        // Pitch curves reset to 0, 50, 75, 100, 125, 150, 200 for all five conditions.
        PitPoint_Buff[0][0] = 0; PitPoint_Buff[1][0] = 50; PitPoint_Buff[2][0] = 75; PitPoint_Buff[3][0] = 100;
        PitPoint_Buff[4][0] = 125; PitPoint_Buff[5][0] = 150; PitPoint_Buff[6][0] = 200;
        PitPoint_Buff[0][1] = 0; PitPoint_Buff[1][1] = 50; PitPoint_Buff[2][1] = 75; PitPoint_Buff[3][1] = 100;
        PitPoint_Buff[4][1] = 125; PitPoint_Buff[5][1] = 150; PitPoint_Buff[6][1] = 200;
        PitPoint_Buff[0][2] = 0; PitPoint_Buff[1][2] = 50; PitPoint_Buff[2][2] = 75; PitPoint_Buff[3][2] = 100;
        PitPoint_Buff[4][2] = 125; PitPoint_Buff[5][2] = 150; PitPoint_Buff[6][2] = 200;
        PitPoint_Buff[0][3] = 0; PitPoint_Buff[1][3] = 50; PitPoint_Buff[2][3] = 75; PitPoint_Buff[3][3] = 100;
        PitPoint_Buff[4][3] = 125; PitPoint_Buff[5][3] = 150; PitPoint_Buff[6][3] = 200;
        PitPoint_Buff[0][4] = 0; PitPoint_Buff[1][4] = 50; PitPoint_Buff[2][4] = 75; PitPoint_Buff[3][4] = 100;
        PitPoint_Buff[4][4] = 125; PitPoint_Buff[5][4] = 150; PitPoint_Buff[6][4] = 200;

        Swash_Data = 0;
        SwashAFR[0] = 150; SwashAFR[1] = 150; SwashAFR[2] = 150;

        Trim_StepData1 = 2; Trim_StepData2 = 2; Trim_StepData3 = 2; Trim_StepData4 = 2;
        Trim_SwData1 = 1; Trim_SwData2 = 1; Trim_SwData3 = 1; Trim_SwData4 = 1;
        Trim_StatusData1 = 120; Trim_StatusData2 = 120; Trim_StatusData3 = 120; Trim_StatusData4 = 120;

        // TrimFileFlag returns to 0 here, so 0x19 packets update the trim status again.
        TrimFileFlag = 0; HoldRate_Data = 50;

        CutMix_Data = 0; CutRate_Data = 0; CutThr_Data = 5; CutSw_Data = 0; CutPosi_Data = 0;
        IdleMix_Data = 0; IdleRate_Data = 0; IdleSw_Data = 0; IdlePosi_Data = 0;

        GyroNorm_AVC = 100; GyroIdle1_AVC = 100; GyroIdle2_AVC = 100; GyroIdle3_AVC = 100; GyroHold_AVC = 100;
        HoldMode_Data = 0;

        putIntData();
    }

    /**
     * On Android 12 (API 31) and later the three runtime Bluetooth permissions are needed. If any
     * is missing they are requested with code 1 and false is returned, so the click that called
     * this does nothing this time. Earlier versions return true.
     */
    private boolean bluePermission(){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) !=
                    PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) !=
                    PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) !=
                    PackageManager.PERMISSION_GRANTED)
            {
                String[] reqPermission = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
                ActivityCompat.requestPermissions(this,reqPermission, 1);
                return false;
            }
        }
        return true;
    }

    /**
     * Immersive sticky mode: the navigation and status bars hide and come back briefly on a swipe.
     */
    private void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航栏
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch; both buttons only close it. The
     * runnable opens it at DailogFlag 1, and closeDialog closes it at step 2 or on disconnect.
     */
    private void ConnectDialog(){
        String dlgtitle = getResources().getString(R.string.con_title);
        String dlgcentent =getResources().getString(R.string.con_centent);
        String dlggree =getResources().getString(R.string.con_gree);
        String dlgdisgr =getResources().getString(R.string.con_disgr);
        alertDialog = new AlertDialog.Builder(this)
                .setMessage(dlgcentent)
                .setTitle(dlgtitle)
                .setCancelable(false)
                .setPositiveButton(dlggree,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton(dlgdisgr,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * Does nothing when no connect dialog exists or it is already hidden.
     */
    public void closeDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Stores language 0 in sp_lan without applying it; the locale changes when switchLanguage next
     * runs.
     */
    public void ResetLanguage(){
        LANGUAGE_Data = 0;

        SharedPreferences settingsp = this.getSharedPreferences("sp_lan", 0);
        SharedPreferences.Editor edit = settingsp.edit();
        edit.putInt("landata0", LANGUAGE_Data);
        edit.commit();

        Log.i("test_RT2", String.valueOf(LANGUAGE_Data));
    }

    /**
     * Stored values 1..11 are accepted and anything else is treated as 0. The value is applied and
     * recorded as LANGUAGE_Old, so the spinner's first selection does not restart the screen.
     */
    public void ReadLanguage(){
        SharedPreferences settingsp = this.getSharedPreferences("sp_lan", 0);
        int bbst = settingsp.getInt("landata0" ,0);
        if(bbst > 0 && bbst <12){
            LANGUAGE_Data = bbst;
        }else {
            LANGUAGE_Data = 0;
        }
        switchLanguage(LANGUAGE_Data);
        LANGUAGE_Old = LANGUAGE_Data;
        Log.i("test_R1", String.valueOf(bbst));
        Log.i("test_R2", String.valueOf(LANGUAGE_Data));
    }

    /**
     * Stores the chosen index under the key ReadLanguage reads.
     */
    public void WriteLanguage(){
        SharedPreferences settingsp = this.getSharedPreferences("sp_lan", 0);
        SharedPreferences.Editor edit = settingsp.edit();
        edit.putInt("landata0", LANGUAGE_Data);
        edit.commit();

        Log.i("test_W2", String.valueOf(LANGUAGE_Data));
    }

    /**
     * Index 0 uses the system configuration's locale; 1..11 each set a fixed Locale as the JVM
     * default and as this context's resource locale; other values change nothing. Views already
     * inflated keep their text, which is why the spinner listener restarts the screen after
     * calling this.
     */
    public void switchLanguage (int language) {
        // 根据 locale切换成不同的语言
//        language=0,使用系统默认语言
        if (language==0) {
            // The system's own locale: Locale.getDefault() still holds the language an earlier
            // choice set with setDefault.
            Locale myLocale = Resources.getSystem().getConfiguration().locale;
            Locale locale = Locale.getDefault();
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            Log.d("test", "已设置为英文");
//language=1,设置为英式英文
        }
        else if (language==1) {
            Locale myLocale = new Locale("en-rGB");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            Log.d("test", "已设置为英文");
//language=2,设置为中文简体
        } else if (language==2) {
            Locale myLocale = new Locale("zh", "CN");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            Log.d("test", "已设置为中文简体");
//language=3,设置为中文繁体
       } else if (language==3) {
            Locale myLocale = new Locale("zh", "TW");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            Log.d("test", "已设置为中文繁体");
        //        language=4,设置为西班牙语
        } else if (language==4) {
            Locale myLocale = new Locale("es", "ES");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            Log.d("test", "已设置为西班牙语");
        }            //        language=5,设置为德语
        else if (language==5) {
            Locale myLocale = new Locale("de", "DE");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            Log.d("test", "已设置为德语");
        }            //        language=6,设置为法语
        else if (language==6) {
            Locale myLocale = new Locale("fr", "GF");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            Log.d("test", "已设置为法语");
        }            //        language=7,设置为意大利语
        else if (language==7) {
            Locale myLocale = new Locale("it", "IT");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            Log.d("test", "已设置为意大利语");
        }            //        language=8,设置为土耳其语
        else if (language==8) {
            Locale myLocale = new Locale("tr", "TR");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            Log.d("test", "已设置为土耳其语");
        }            //        language=9,设置为俄语
        else if (language==9) {
            Locale myLocale = new Locale("ru", "RU");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            Log.d("test", "已设置为俄语");
        }            //        language=10,设置为日语
        else if (language==10) {
            Locale myLocale = new Locale("ja", "JP");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            Log.d("test", "已设置为日语");
        }            //        language=11,设置为韩语
        else if (language==11) {
            Locale myLocale = new Locale("ko", "KR");
            Locale.setDefault(myLocale);
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            config.locale = myLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            Log.d("test", "已设置为韩语");
        }
    }

/**
 * Shown when AUX1 to AUX4 are changed outside stick mode 4; both buttons only close it, and the
 * next tick puts the spinner back.
 */
private void AuxDialogDis() {
    Resources res = getResources();
    final String pit_title = res.getString(R.string.pit_title);
    final String STK_centent = res.getString(R.string.STK_centent);
    final String pit_gree = res.getString(R.string.pit_gree);
    final String pit_disgr = res.getString(R.string.pit_disgr);
    AuxDialog = new AlertDialog.Builder(this).setMessage(STK_centent).setTitle(pit_title)
            .setCancelable(false).setPositiveButton(pit_gree,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.cancel();
                        }
                    }).setNegativeButton(pit_disgr, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).create();
    AuxDialog.show();
}


    /**
     * In stick mode 4 the position is stored. In other modes a different position is refused:
     * Click_Flag makes the next tick restore the mode's value, and the dialog tells the user. A
     * selection equal to the current value, such as the one SystemUI_Init makes, does nothing.
     */
    public class AUXCH1SelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (STKMODE_Data==4){
                    AUXCH1_Data=position;
                }else{
                    if (AUXCH1_Data!=position){
                        Click_Flag=1;
                        AuxDialogDis();
                    }

                }
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    /**
     * The same rule as AUX1, for AUX2.
     */
    public class AUXCH2SelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            if (STKMODE_Data==4){
                AUXCH2_Data=position;
            }else{
                if (AUXCH2_Data!=position){
                    Click_Flag=1;
                    AuxDialogDis();
                }

            }
        }


        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    /**
     * The same rule as AUX1, for AUX3.
     */
    public class AUXCH3SelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            if (STKMODE_Data==4){
                AUXCH3_Data=position;
            }else{
                if (AUXCH3_Data!=position){
                    Click_Flag=1;
                    AuxDialogDis();
                }

            }
        }


        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    /**
     * The same rule as AUX1, for AUX4.
     */
    public class AUXCH4SelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            if (STKMODE_Data==4){
                AUXCH4_Data=position;
            }else{
                if (AUXCH4_Data!=position){
                    Click_Flag=1;
                    AuxDialogDis();
                }
            }
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
