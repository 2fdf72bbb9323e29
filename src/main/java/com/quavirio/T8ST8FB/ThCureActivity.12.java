package com.quavirio.T8ST8FB;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class ThCureActivity extends Activity {

    EditText ThCure_EditText01,ThCure_EditText02,ThCure_EditText03;
    EditText ThCure_EditText04,ThCure_EditText05,ThCure_EditText06,ThCure_EditText07;

    /**
     * Each double alarm value pairs with an int ten times larger (4 with 40, 11 with 110). The
     * checks below allow 0..100 for the doubles and 0..1000 for the ints.
     */
    public double rxValarm_Data=4;
    public int rxValarm_IntRx=40;
    public double extValarm_Data=11;
    public int extValarm_IntTx=110;
    public int rssiValarm_Data=-100;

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
    public int ThMix_Data = 0;
    public int ThPosi_Data = 0;
    public int ThPoint_Data1 = 0;
    /**
     * Default curve points rise from 0 to 100 in steps of 16 or 17 (16, 17, 17, 17, 17, 16).
     */
    public int ThPoint_Data2 = 16;
    public int ThPoint_Data3 = 33;
    public int ThPoint_Data4 = 50;
    public int ThPoint_Data5 = 67;
    public int ThPoint_Data6 = 84;
    public int ThPoint_Data7 = 100;
    public int DrCurePosi = 0;
    public int DrCure_Exp = 0;
    public int DRUP_ExpData1 = 0;
    public int DRUP_ExpData2 = 0;
    public int DRUP_ExpData3 = 0;
    public int DRUP_ExpData4 = 0;
    public int DRDOWN_ExpData1 = 0;
    public int DRDOWN_ExpData2 = 0;
    public int DRDOWN_ExpData3 = 0;
    public int DRDOWN_ExpData4 = 0;





    private AlertDialog alertDialog;

    /**
     * Stores the raw spinner position. A position outside 0..5 is reset to 0 only when ShareData2
     * runs.
     */
    public class ThcureMixSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            ThMix_Data=pos;

        }

        /**
         * Keeps the previous ThMix_Data when the selection is cleared.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    private void ShareData2(){
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text, so a blank
        // field aborts the whole save before any check below runs and nothing is written.
        ThPoint_Data1=Integer.parseInt(ThCure_EditText01.getText().toString());
        ThPoint_Data2=Integer.parseInt(ThCure_EditText02.getText().toString());
        ThPoint_Data3=Integer.parseInt(ThCure_EditText03.getText().toString());
        ThPoint_Data4=Integer.parseInt(ThCure_EditText04.getText().toString());
        ThPoint_Data5=Integer.parseInt(ThCure_EditText05.getText().toString());
        ThPoint_Data6=Integer.parseInt(ThCure_EditText06.getText().toString());
        ThPoint_Data7=Integer.parseInt(ThCure_EditText07.getText().toString());
        // An out-of-range value is reset to its default, not pulled to the nearest bound. These
        // defaults must match the field initializers and RestData2.
        if (rxValarm_Data>100|| rxValarm_Data<0) {rxValarm_Data=4;}
        if (rxValarm_IntRx>1000||rxValarm_IntRx<0) {rxValarm_IntRx=40;}
        if (extValarm_Data>100||extValarm_Data<0) {extValarm_Data=11;}
        if (extValarm_IntTx>1000||extValarm_IntTx<0) {extValarm_IntTx=110;}
        // RSSI is accepted only from -100 to 0 inclusive.
        if (rssiValarm_Data>0||rssiValarm_Data<-100){rssiValarm_Data=-100;}
        if (ThMix_Data>5||ThMix_Data<0) {ThMix_Data=0;}
        if (ThPosi_Data>4||ThPosi_Data<0) {ThPosi_Data=0;}
        // Each point is checked only against 0..100 on its own. Nothing here keeps the seven
        // points in ascending order.
        if (ThPoint_Data1>100||ThPoint_Data1<0) {ThPoint_Data1=0;}
        if (ThPoint_Data2>100||ThPoint_Data2<0) {ThPoint_Data2=16;}
        if (ThPoint_Data3>100||ThPoint_Data3<0) {ThPoint_Data3=33;}
        if (ThPoint_Data4>100||ThPoint_Data4<0) {ThPoint_Data4=50;}
        if (ThPoint_Data5>100||ThPoint_Data5<0) {ThPoint_Data5=67;}
        if (ThPoint_Data6>100||ThPoint_Data6<0) {ThPoint_Data6=84;}
        if (ThPoint_Data7>100||ThPoint_Data7<0) {ThPoint_Data7=100;}

        if (DrCurePosi>4||DrCurePosi<0) {DrCurePosi=0;}
        // Expo values are signed and accepted from -100 to 100.
        if (DRUP_ExpData1>100||DRUP_ExpData1<-100) {DRUP_ExpData1=0;}
        if (DRUP_ExpData2>100||DRUP_ExpData2<-100) {DRUP_ExpData2=0;}
        if (DRUP_ExpData3>100||DRUP_ExpData3<-100) {DRUP_ExpData3=0;}
        if (DRUP_ExpData4>100||DRUP_ExpData4<-100) {DRUP_ExpData4=0;}
        if (DrCure_Exp>100||DrCure_Exp<-100) {DrCure_Exp=0;}
        if (DRDOWN_ExpData1>100||DRDOWN_ExpData1<-100) {DRDOWN_ExpData1=0;}
        if (DRDOWN_ExpData2>100||DRDOWN_ExpData2<-100) {DRDOWN_ExpData2=0;}
        if (DRDOWN_ExpData3>100||DRDOWN_ExpData3<-100) {DRDOWN_ExpData3=0;}
        if (DRDOWN_ExpData4>100||DRDOWN_ExpData4<-100) {DRDOWN_ExpData4=0;}

        // The mix selectors accept 0..2 and the master/slave selectors 0..10. The 04 set defaults
        // to 1 and 5 where the 03 set uses 0 and 3.
        if (PRMMIX03_Data>2||PRMMIX03_Data<0){PRMMIX03_Data=0;}
        if (PRMMAS03_Data>10||PRMMAS03_Data<0){PRMMAS03_Data=0;}
        if (PRMSLA03_Data>10||PRMSLA03_Data<0){PRMSLA03_Data=3;}
        if (PRM03_Data1>100||PRM03_Data1<-100){PRM03_Data1=0;}
        if (PRM03_Data2>100||PRM03_Data2<-100){PRM03_Data2=0;}
        if (PRM03_Data3>100||PRM03_Data3<-100){PRM03_Data3=0;}
        if (PRMMIX04_Data>2||PRMMIX04_Data<0){PRMMIX04_Data=0;}
        if (PRMMAS04_Data>10||PRMMAS04_Data<0){PRMMAS04_Data=1;}
        if (PRMSLA04_Data>10||PRMSLA04_Data<0){PRMSLA04_Data=5;}
        if (PRM04_Data1>100||PRM04_Data1<-100){PRM04_Data1=0;}
        if (PRM04_Data2>100||PRM04_Data2<-100){PRM04_Data2=0;}
        if (PRM04_Data3>100||PRM04_Data3<-100){PRM04_Data3=0;}

        // Keys in "sp_demo" are the field names. RestData2 writes the same key set, so a key
        // renamed here must be renamed there too.
        SharedPreferences.Editor spPlace = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit();
        spPlace.putInt("age", 11);
        spPlace.putInt("PRMMIX03_Data", PRMMIX03_Data);
        spPlace.putInt("PRMMAS03_Data", PRMMAS03_Data);
        spPlace.putInt("PRMSLA03_Data", PRMSLA03_Data);
        spPlace.putInt("PRM03_Data1", PRM03_Data1);
        spPlace.putInt("PRM03_Data2", PRM03_Data2);
        spPlace.putInt("PRM03_Data3", PRM03_Data3);
        spPlace.putInt("PRMMIX04_Data", PRMMIX04_Data);
        spPlace.putInt("PRMMAS04_Data", PRMMAS04_Data);;
        spPlace.putInt("PRMSLA04_Data", PRMSLA04_Data);
        spPlace.putInt("PRM04_Data1", PRM04_Data1);
        spPlace.putInt("PRM04_Data2", PRM04_Data2);
        spPlace.putInt("PRM04_Data3", PRM04_Data3);
        spPlace.putInt("rxValarm_IntRx", rxValarm_IntRx);
        spPlace.putInt("extValarm_IntTx", extValarm_IntTx);
        spPlace.putInt("rssiValarm_Data", rssiValarm_Data);
        spPlace.putInt("ThMix_Data", ThMix_Data);
        spPlace.putInt("ThPosi_Data", ThPosi_Data);
        spPlace.putInt("ThPoint_Data1", ThPoint_Data1);
        spPlace.putInt("ThPoint_Data2", ThPoint_Data2);
        spPlace.putInt("ThPoint_Data3", ThPoint_Data3);
        spPlace.putInt("ThPoint_Data4", ThPoint_Data4);
        spPlace.putInt("ThPoint_Data5", ThPoint_Data5);
        spPlace.putInt("ThPoint_Data6", ThPoint_Data6);
        spPlace.putInt("ThPoint_Data7", ThPoint_Data7);
        spPlace.putInt("DrCurePosi", DrCurePosi);
        spPlace.putInt("DRUP_ExpData1", DRUP_ExpData1);
        spPlace.putInt("DRUP_ExpData2", DRUP_ExpData2);
        spPlace.putInt("DRUP_ExpData3", DRUP_ExpData3);
        spPlace.putInt("DRUP_ExpData4", DRUP_ExpData4);
        spPlace.putInt("DRDOWN_ExpData1", DRDOWN_ExpData1);
        spPlace.putInt("DRDOWN_ExpData2", DRDOWN_ExpData2);
        spPlace.putInt("DRDOWN_ExpData3", DRDOWN_ExpData3);
        spPlace.putInt("DRDOWN_ExpData4", DRDOWN_ExpData4);
        // commit writes synchronously on the calling thread, so the values are on disk once this
        // returns.
        spPlace.commit();
    }
    public void StartProcessTransData() {

    }

    /**
     * Restores every setting to its default and persists them at once, overwriting anything saved
     * earlier.
     */
    private void RestData2(){

        PRMMIX03_Data = 0;
        PRMMAS03_Data = 0;
        PRMSLA03_Data = 3;
        PRM03_Data1 = 0;
        PRM03_Data2 = 0;
        PRM03_Data3 = 0;
        PRMMIX04_Data = 0;
        PRMMAS04_Data = 1;
        PRMSLA04_Data = 5;
        PRM04_Data1 = 0;
        PRM04_Data2 = 0;
        PRM04_Data3 = 0;
        rxValarm_IntRx=40;
        // The double is the stored int in tenths, so 40 gives 4.0 and 110 gives 11.0. Only the int
        // forms go to preferences.
        rxValarm_Data=rxValarm_IntRx/10.0;
        extValarm_IntTx=110;
        extValarm_Data= extValarm_IntTx/10.0;;
        rssiValarm_Data=-100;
        ThMix_Data = 0;
        ThPosi_Data = 0;
        ThPoint_Data1 = 0;
        ThPoint_Data2 = 16;
        ThPoint_Data3 = 33;
        ThPoint_Data4 = 50;
        ThPoint_Data5 = 67;
        ThPoint_Data6 = 84;
        ThPoint_Data7 = 100;
        DrCurePosi = 0;
        DRUP_ExpData1 = 0;
        DRUP_ExpData2 = 0;
        DRUP_ExpData3 = 0;
        DRUP_ExpData4 = 0;
        DrCure_Exp = 0;
        DRDOWN_ExpData1 = 0;
        DRDOWN_ExpData2 = 0;
        DRDOWN_ExpData3 = 0;
        DRDOWN_ExpData4 = 0;
        SharedPreferences.Editor spPlace = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit();
        spPlace.putInt("age", 11);
        spPlace.putInt("PRMMIX03_Data", PRMMIX03_Data);
        spPlace.putInt("PRMMAS03_Data", PRMMAS03_Data);
        spPlace.putInt("PRMSLA03_Data", PRMSLA03_Data);
        spPlace.putInt("PRM03_Data1", PRM03_Data1);
        spPlace.putInt("PRM03_Data2", PRM03_Data2);
        spPlace.putInt("PRM03_Data3", PRM03_Data3);
        spPlace.putInt("PRMMIX04_Data", PRMMIX04_Data);
        spPlace.putInt("PRMMAS04_Data", PRMMAS04_Data);;
        spPlace.putInt("PRMSLA04_Data", PRMSLA04_Data);
        spPlace.putInt("PRM04_Data1", PRM04_Data1);
        spPlace.putInt("PRM04_Data2", PRM04_Data2);
        spPlace.putInt("PRM04_Data3", PRM04_Data3);
        spPlace.putInt("rxValarm_IntRx", rxValarm_IntRx);
        spPlace.putInt("extValarm_IntTx", extValarm_IntTx);
        spPlace.putInt("rssiValarm_Data", rssiValarm_Data);
        spPlace.putInt("ThMix_Data", ThMix_Data);
        spPlace.putInt("ThPosi_Data", ThPosi_Data);
        spPlace.putInt("ThPoint_Data1", ThPoint_Data1);
        spPlace.putInt("ThPoint_Data2", ThPoint_Data2);
        spPlace.putInt("ThPoint_Data3", ThPoint_Data3);
        spPlace.putInt("ThPoint_Data4", ThPoint_Data4);
        spPlace.putInt("ThPoint_Data5", ThPoint_Data5);
        spPlace.putInt("ThPoint_Data6", ThPoint_Data6);
        spPlace.putInt("ThPoint_Data7", ThPoint_Data7);
        spPlace.putInt("DrCurePosi", DrCurePosi);
        spPlace.putInt("DRUP_ExpData1", DRUP_ExpData1);
        spPlace.putInt("DRUP_ExpData2", DRUP_ExpData2);
        spPlace.putInt("DRUP_ExpData3", DRUP_ExpData3);
        spPlace.putInt("DRUP_ExpData4", DRUP_ExpData4);
        spPlace.putInt("DRDOWN_ExpData1", DRDOWN_ExpData1);
        spPlace.putInt("DRDOWN_ExpData2", DRDOWN_ExpData2);
        spPlace.putInt("DRDOWN_ExpData3", DRDOWN_ExpData3);
        spPlace.putInt("DRDOWN_ExpData4", DRDOWN_ExpData4);
        spPlace.commit();
    }

    /**
     * Returns false while a request is pending. The user's answer arrives later through the
     * activity's permission callback with request code 1, so callers must retry then rather than
     * proceed. At API 30 and below no runtime Bluetooth check is made and this returns true.
     */
    private boolean bluePermission(){
        // >30就是判斷版本號
        if (Build.VERSION.SDK_INT>30){
            // 判斷是否有藍芽掃描、廣播與連線的權限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)!= PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_ADVERTISE)!=PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_CONNECT)!=PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_ADVERTISE,Manifest.permission.BLUETOOTH_CONNECT},1);
                // 當沒有權限就會請求權限，然後就回傳false
                return false;
            }
        }
        return true;
    }
    private void hideNavigationBar(){
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again. The LAYOUT
        // flags keep the content from resizing as the bars come and go.
        getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
        );

    }

    private void ConnectDialog() {
        String title=getResources().getString(R.string.con_title);
        String content=getResources().getString(R.string.con_centent);
        String green=getResources().getString(R.string.con_gree);
        String Cancel=getResources().getString(R.string.con_disgr);
        // setCancelable(false) blocks back-press and outside-touch dismissal, so only the two
        // buttons or closeDialog close it. The reference is kept for closeDialog.
        alertDialog = new AlertDialog.Builder(this)
        .setMessage(content)
        .setTitle(title)
        .setCancelable(false)
        .setPositiveButton(green,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
        .setNegativeButton(Cancel,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        })
        .create();
        alertDialog.show();
    }

    public void closeDialog() {
        // alertDialog is null until ConnectDialog runs. The isShowing check skips a dialog already
        // closed by its buttons.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

}
