package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Advanced settings screen. A self-rescheduling Runnable on the main thread refreshes the
 * telemetry or settings views every TIME ms, and a broadcast with action "finish" closes the
 * screen.
 */
public class AdvanceActivity extends Activity {

    EditText Volt_EdiText;
    Spinner DRMIX_Spinner;
    Spinner DRCH_Spinner;
    Spinner DRSW_Spinner;
    Spinner ATTICH_Spinner;
    Spinner ELEMIX_Spinner;
    Spinner VMIX_Spinner;
    EditText Model_EdiText;
    /**
     * These are static, so the count and the pending-change state outlive this instance and are
     * shared with any other one.
     */
    public static int ModelSelect_Flag = 0;
    public static int ModelSelect_Cnt = 0;
    public static int ModelSelect_Change = 0;

    EditText Rssi_EdiText;
    EditText Rx_EdiText;
    EditText Ext_EdiText;
    /**
     * Tick period in milliseconds. It also sets the model-change delay: 10 ticks of 100 ms is
     * about one second.
     */
    private int TIME = 100;

    double Volt_Data = 0;
    double Rssi_Data = 0;
    double Rx_Data = 0;
    double Ext_Data = 0;
    /*--- 参数显示 --- ：*/
    public int DRMIX_Data = 0x00;
    public int DRCH_Data = 0x00;
    public int DRSW_Data = 0x00;
    public int DRUP_Data = 100;
    public int DRDOWN_Data = 100;
    public int ATTICH_Data = 0x00;
    public int ATTI_Data1 = 14;
    public int ATTI_Data2 = 29;
    public int ATTI_Data3 = 44;
    public int ATTI_Data4 = 56;
    public int ATTI_Data5 = 69;
    public int ATTI_Data6 = 88;
    public int ELEMIX_Data = 0x00;
    public int ELE_Data1 = 100;
    public int ELE_Data2 = 100;
    public int ELE_Data3 = 100;
    public int ELE_Data4 = -100;
    public int ELE_Data5 = 100;
    public int ELE_Data6 = 100;
    public int VMIX_Data = 0x00;
    public int V_Data1 = 50;
    public int V_Data2 = -50;
    public int V_Data3 = 50;
    public int V_Data4 = 50;

    /*--- 参数显示 --- ：*/
    public int DRUP_Data1 = 100;
    public int DRUP_Data2 = 100;
    public int DRUP_Data3 = 100;
    public int DRUP_Data4 = 100;

    public int DRDOWN_Data1 = 100;
    public int DRDOWN_Data2 = 100;
    public int DRDOWN_Data3 = 100;
    public int DRDOWN_Data4 = 100;

    /**
     * Zero shows telemetry. Any other value shows the settings fields and holds back the model
     * reload.
     */
    public int ReadFlag = 0x00;
    public int OldReadFlag = 0x00;

    EditText ATTI_EditText01;
    EditText ATTI_EditText02;
    EditText ATTI_EditText03;
    EditText ATTI_EditText04;
    EditText ATTI_EditText05;
    EditText ATTI_EditText06;
    EditText ELE_EditText01;
    EditText ELE_EditText02;
    EditText ELE_EditText03;
    EditText ELE_EditText04;
    EditText ELE_EditText05;
    EditText ELE_EditText06;
    EditText V_EditText01;
    EditText V_EditText02;
    EditText V_EditText03;
    EditText V_EditText04;
    EditText DRUP_EditText;
    EditText DRDOWN_EditText;

    public String Model_Str = "Model-01";

    public int DailogFlag = 0;

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted before any work, so an exception caught below still leaves
            // the loop running.
            try {
                //每隔TIME毫秒循环执行run方法
                handler.postDelayed(this, TIME);

                /*------------------ 对话框控制 ------------------*/
                if (DailogFlag == 1) {
                    ConnectDialog();
                    // DailogFlag values 1 and 2 are one-shot requests. They become 10 or 20 so the
                    // dialog is opened or closed only once per request.
                    DailogFlag = 10;
                } else if (DailogFlag == 2) {
                    closeDialog();
                    DailogFlag = 20;
                }

                Button_Disply();

                /*------------------ 触发更新 ------------------*/
                SharedPreferences sp = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                ModelSelect_Flag = sp.getInt("Model_Flag", 0);
                // Model_Flag 1 arms the change. Writing 2 once the reload runs stops it from
                // rearming on the next tick.
                if (ModelSelect_Flag == 1) {
                    ModelSelect_Change = 1;
                }

                if (ModelSelect_Change == 1) {
                    // The else branch below resets this count each tick while ReadFlag is nonzero,
                    // so the reload waits until reading has stopped.
                    ModelSelect_Cnt += 1;

                    if (ModelSelect_Cnt >= 10) {
                        ModelSelect_Cnt = 0;
                        ModelSelect_Change = 0;

                        final SharedPreferences.Editor editor = getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit();
                        editor.putInt("Model_Flag", 2);
                        editor.commit();    //apply用于不需要关注提交结果，commit关注提交结果。

                        sp = getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
                        Model_Str = sp.getString("model_name", null);
                        Model_EdiText.setText(Model_Str);

                        LoadFileData();
                        AdvanceUI_Init();

                        SendData4();
                        SendDataW();
                    }
                }

                if (ReadFlag == 0) {
                    // Cast first, then integer division. For example, Volt_Data 1234 becomes 123
                    // and shows "12.3 V". Values below 100 get a leading space, so 75 shows " 7.5
                    // V".
                    int Volt_Data_Int = (int) Volt_Data / 10;
                    if (Volt_Data_Int >= 100) {
                        String value = Integer.toString((Volt_Data_Int % 1000) / 100)
                                + Integer.toString((Volt_Data_Int % 100) / 10) + "."
                                + Integer.toString((Volt_Data_Int % 10)) + " V";
                        Volt_EdiText.setText(value);
                    } else {
                        String value = " " + Integer.toString((Volt_Data_Int % 100) / 10)
                                + "." + Integer.toString((Volt_Data_Int % 10)) + " V";
                        Volt_EdiText.setText(value);
                    }
                    // Not divided by 10, unlike voltage. For example, 123 shows "12.3 V".
                    int Ext_Data_Int = (int) Ext_Data;
                    if (Ext_Data_Int >= 100) {
                        String value = Integer.toString((Ext_Data_Int % 1000) / 100)
                                + Integer.toString((Ext_Data_Int % 100) / 10) + "."
                                + Integer.toString((Ext_Data_Int % 10)) + " V";
                        Ext_EdiText.setText(value);
                    } else {
                        String value = " " + Integer.toString((Ext_Data_Int % 100) / 10)
                                + "." + Integer.toString((Ext_Data_Int % 10)) + " V";
                        Ext_EdiText.setText(value);
                    }
                    // The raw value is subtracted from 100 and shown as negative dBm. For example,
                    // 35 shows "-65dBm". A raw value of 0 or less shows "null".
                    int Rssi_Data_Int = 100 - (int) Rssi_Data;
                    if (Rssi_Data_Int >= 100) {
                        Rssi_EdiText.setText("null");
                    } else {
                        String value = "-" + Integer.toString((Rssi_Data_Int % 100) / 10)
                                + Integer.toString((Rssi_Data_Int % 100) % 10) + "dBm";
                        Rssi_EdiText.setText(value);
                    }
                    int Rx_Data_Int = (int) Rx_Data;
                    if (Rx_Data_Int >= 100) {
                        String value = Integer.toString((Rx_Data_Int % 1000) / 100)
                                + Integer.toString((Rx_Data_Int % 100) / 10) + "."
                                + Integer.toString((Rx_Data_Int % 10)) + " V";
                        Rx_EdiText.setText(value);
                    } else {
                        String value = " " + Integer.toString((Rx_Data_Int % 100) / 10)
                                + "." + Integer.toString((Rx_Data_Int % 10)) + " V";
                        Rx_EdiText.setText(value);
                    }
                } else {
                    ModelSelect_Cnt = 0;
                    //---------------- ATT --------------//
                    ATTICH_Spinner.setSelection(ATTICH_Data);
                    ATTI_EditText01.setText(String.valueOf(ATTI_Data1));
                    ATTI_EditText02.setText(String.valueOf(ATTI_Data2));
                    ATTI_EditText03.setText(String.valueOf(ATTI_Data3));
                    ATTI_EditText04.setText(String.valueOf(ATTI_Data4));
                    ATTI_EditText05.setText(String.valueOf(ATTI_Data5));
                    ATTI_EditText06.setText(String.valueOf(ATTI_Data6));
                    //---------------- ELEV --------------//
                    ELEMIX_Spinner.setSelection(ELEMIX_Data);
                    ELE_EditText01.setText(String.valueOf(ELE_Data1));
                    ELE_EditText02.setText(String.valueOf(ELE_Data2));
                    ELE_EditText03.setText(String.valueOf(ELE_Data3));
                    ELE_EditText04.setText(String.valueOf(ELE_Data4));
                    ELE_EditText05.setText(String.valueOf(ELE_Data5));
                    ELE_EditText06.setText(String.valueOf(ELE_Data6));
                    //---------------- V_TAIL --------------//
                    VMIX_Spinner.setSelection(VMIX_Data);
                    V_EditText01.setText(String.valueOf(V_Data1));
                    V_EditText02.setText(String.valueOf(V_Data2));
                    V_EditText03.setText(String.valueOf(V_Data3));
                    V_EditText04.setText(String.valueOf(V_Data4));
                    //---------------- DR --------------//
                    DRMIX_Spinner.setSelection(DRMIX_Data);
                    DRCH_Spinner.setSelection(DRCH_Data);
                    DRSW_Spinner.setSelection(DRSW_Data);
                    // DRCH_Data picks one of four stored up/down pairs. Any other value leaves
                    // DRUP_Data and DRDOWN_Data as they were.
                    if (DRCH_Data == 0) {
                        DRUP_Data = DRUP_Data1;
                        DRDOWN_Data = DRDOWN_Data1;
                    }
                    if (DRCH_Data == 1) {
                        DRUP_Data = DRUP_Data2;
                        DRDOWN_Data = DRDOWN_Data2;
                    }
                    if (DRCH_Data == 2) {
                        DRUP_Data = DRUP_Data3;
                        DRDOWN_Data = DRDOWN_Data3;
                    }
                    if (DRCH_Data == 3) {
                        DRUP_Data = DRUP_Data4;
                        DRDOWN_Data = DRDOWN_Data4;
                    }

                    DRUP_EditText.setText(String.valueOf(DRUP_Data));
                    DRDOWN_EditText.setText(String.valueOf(DRDOWN_Data));

                    // SendDataW runs only when ReadFlag is the same as on the previous tick, that
                    // is, after it has held for one period. It then becomes 100.
                    if (ReadFlag == OldReadFlag) {
                        SendDataW();
                        ReadFlag = 100;
                    }
                    OldReadFlag = ReadFlag;

                    ModelSelect_Cnt = 0;
                }
            } catch (Exception e) {
                // A failing tick is only logged. The loop continues with the next scheduled run.
                e.printStackTrace();
            }
        }
    };

    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action finishes the screen. Other actions sent to the receiver are
            // ignored.
            if ("finish".equals(intent.getAction())) {
                Log.d("Debug_finish3", "I am " + AdvanceActivity.this.getLocalClassName() + ",now finishing myself...");
                finish();
            }
        }
    };
}
