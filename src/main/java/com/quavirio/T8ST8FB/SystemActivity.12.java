package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import java.util.Locale;

/**
 * Holds the system settings screen; the public int fields keep the positions last taken from its
 * selection listeners.
 */
public class SystemActivity extends Activity {

    private AlertDialog AuxDialog;
    public int Click_Flag;

    /**
     * Maps a language index (the LANGUAGE spinner position) to a locale and applies it to this
     * app's resources. Indexes 0 to 11 are handled; any other value changes nothing.
     */
    public void switchLanguage (int language) {
        // 根据 locale切换成不同的语言
//        language=0,使用系统默认语言
        if (language==0) {
            Locale myLocale = Locale.getDefault();
            Locale locale = Locale.getDefault();
            // 获取应用程序的资源
            Resources resources = getResources();
            // 获取设置对象
            Configuration config = new Configuration();
            // Index 0 applies whatever Locale.getDefault() returns at this moment, without calling
            // setDefault.
            config.locale = myLocale;
            // Only resources loaded after this call use the new locale; views already on screen
            // keep their old text.
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            Log.d("test", "已设置为英文");
//language=1,设置为英式英文
        }
        else if (language==1) {
            Locale myLocale = new Locale("en-rGB");
            // Indexes 1 to 11 also set the JVM default locale, so later Locale.getDefault() calls
            // return this locale.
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
 * Defaults used until a listener stores a position. Each value is a zero-based spinner position,
 * e.g. AUXCH1_Data=6 is the seventh entry.
 */
public int AUXCH1_Data=6;
public int AUXCH2_Data=7;
public int AUXCH3_Data=8;
public int AUXCH4_Data=9;
public int AUXCH5_Data=1;
public int AUXCH6_Data=3;
public int AUXCH7_Data=0;
public int AUXCH8_Data=2;
public int STKMODE_Data=1;
/**
 * LANGUAGE_Old is the reference for the change check in LANGUAGESelectedListener; a selection
 * equal to it triggers nothing.
 */
public int LANGUAGE_Data=0;
public int LANGUAGE_Old = 0;

/**
 * Shows a non-cancelable notice, so it can only be closed with one of its two buttons. Each call
 * builds a new dialog and replaces AuxDialog.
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
                        // Both buttons only close the dialog; neither changes any stored value.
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
     * Channels 1 to 4 accept a new position only while STKMODE_Data is 4.
     */
    public class AUXCH1SelectedListener implements OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (STKMODE_Data==4){
                    // With STKMODE_Data at 4 the position is stored without any prompt.
                    AUXCH1_Data=position;
                }else{
                    // Otherwise the stored value stays as it was, and each different position
                    // picked sets Click_Flag and shows the notice again.
                    if (AUXCH1_Data!=position){
                        Click_Flag=1;
                        AuxDialogDis();
                    }

                }
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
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
    /**
     * Channels 5 to 8 store every selection whatever STKMODE_Data is.
     */
    public class AUXCH5SelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            AUXCH5_Data=position;
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    public class AUXCH6SelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            AUXCH6_Data=position;
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    public class AUXCH7SelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            AUXCH7_Data=position;
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
    public class AUXCH8SelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            AUXCH8_Data=position;
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * STKMODE_Data decides whether channels 1 to 4 can be edited.
     */
    public class STKMODESelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            STKMODE_Data=position;
            // Click_Flag is set on every selection, including one that repeats the current
            // position.
            Click_Flag=1;
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Spinner positions map directly to the indexes handled by switchLanguage.
     */
    public class LANGUAGESelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            LANGUAGE_Data=position;

                // onItemSelected also fires when a spinner is first laid out, so the check against
                // LANGUAGE_Old keeps an unchanged language from starting another activity.
                if (LANGUAGE_Old!=LANGUAGE_Data) {
                    // The order is WriteLanguage, then the locale, then the new activity, so that
                    // activity loads its resources with the locale already applied.
                    WriteLanguage();
                        switchLanguage(LANGUAGE_Data);
                    startActivity(new Intent(SystemActivity.this,SystemActivity.class));
                }


        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
