/*
 * Lets the user load, save over or create a plain-text model file through the system document
 * pickers. The screen's labels and the select button's action depend on a mode number read from
 * the "sp_demo" preferences: 11 for loading, 22 for saving. Each button starts a picker with its
 * own request code, and onActivityResult routes the returned URI by that code. An opened file's
 * text replaces savefileStr, a save writes the stored savefileStr over the picked file, and a
 * created file receives a fixed preset text. After a successful transfer, ModelListShareData
 * commits the derived model name and savefileStr back to the same preferences and shows the name.
 */
package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class ModelListActivity extends Activity {
    public static final String TAG = "ModelListActivity";

    /**
     * Request codes tag each picker launch so onActivityResult can tell the results apart; only
     * OPEN, CREATE and SAVE are matched there.
     */
    private static final int READ_REQUEST_CODE = 40;
    private static final int CREATE_REQUEST_CODE = 41;
    private static final int OPEN_REQUEST_CODE = 42;
    private static final int WRITE_REQUEST_CODE = 43;
    private static final int SAVE_REQUEST_CODE = 44;

    public TextView TitleTextView;
    public TextView ModelTextView;
    public Button SelectModelBT;
    public Button NewModelBT;


    /**
     * Model text passed between screens through the "sp_demo" key "savefileStr"; it is null after
     * onCreate when that key was never written.
     */
    public String  savefileStr = "";
    /**
     * Suggested title for a new document, rebuilt from the entered name plus ".txt"; the name
     * actually kept comes from the created document, not from this field.
     */
    public String  fileName = "Model-01.txt";
    public String  Model_Str = "";

    /**
     * Model name without extension, at most 9 characters when set from the dialog, shown with
     * ".txt" appended and persisted as "model_name".
     */
    public String Select_Str = "";

    /**
     * Mode read from preferences: 11 sets up loading and 22 saving; any other value leaves the
     * layout's labels and makes the select button do nothing.
     */
    public int Model_Flag;

    public int FileExitFlag = 0;
    /**
     * Set to 1 on every activity result, including cancelled pickers.
     */
    public int FinishFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.model_list);
        Log.d(TAG, "onCreate0");

        TitleTextView = (TextView) findViewById(R.id.title_menu);
        ModelTextView = (TextView) findViewById(R.id.title_model);
        SelectModelBT = (Button)findViewById(R.id.btn_new_select);
        NewModelBT = (Button)findViewById(R.id.btn_new_model);



        // Both string reads default to null, so savefileStr and Model_Str are null until
        // ModelListShareData has committed once.
        SharedPreferences sp = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        savefileStr = sp.getString("savefileStr", null);
        Model_Str = sp.getString("model_name", null);
        Model_Flag = sp.getInt("Model_Flag", 0);

        Log.i("savefileStr0", String.valueOf(savefileStr));
        Log.i("Model_Str0", String.valueOf(Model_Str));
        Log.i("Model_Flag0", String.valueOf(Model_Flag));

        // The mode decides titles and prompts; on a fresh creation Select_Str still holds its
        // empty initial value, so the prompt text is what appears.
        if(Model_Flag == 11)
        {
            SelectModelBT.setText(R.string.MODSEL);
            NewModelBT.setText(R.string.MODNEW);
            TitleTextView.setText(R.string.LOAD);
            if(Select_Str == "")
            {
                ModelTextView.setText(R.string.TEXTSELE);
            }
            else
            {
                ModelTextView.setText(Select_Str + ".txt");
            }

        }
        else if(Model_Flag == 22)
        {
            SelectModelBT.setText(R.string.MODSAVE);
            NewModelBT.setText(R.string.MODNEW);
            TitleTextView.setText(R.string.SAVE);
            if(Select_Str == "")
            {
                ModelTextView.setText(R.string.TEXTSAVE);
            }
            else
            {
                ModelTextView.setText(Select_Str + ".txt");
            }
        }



        // Same button, different picker: mode 11 opens a file to read, mode 22 opens an existing
        // file to overwrite, and both results arrive in onActivityResult.
        SelectModelBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Model_Flag == 11) {
                    SAFselectFile();
                }
                else if(Model_Flag == 22)
                {
                    SAFsaveAction();
                }

            }
        });

        NewModelBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The creation dialog works the same in both modes.
                final EditText inputServer = new EditText((ModelListActivity.this));
                InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(9)};// 最多 9 个字符
                inputServer.setFilters(filters);
                AlertDialog.Builder builder = new AlertDialog.Builder(ModelListActivity.this);
                builder.setTitle(getResources().getString(R.string.MODNEWTitle)).setIcon(
                        android.R.drawable.ic_dialog_info).setView(
                        inputServer).setNegativeButton(getResources().getString(R.string.GPSno), null);
                builder.setPositiveButton(getResources().getString(R.string.GPSyes),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String inputName = inputServer.getText().toString();
                                // Truncation keeps the 9-character cap on Select_Str independently
                                // of the input filter; e.g. "ABCDEFGHIJK" would become
                                // "ABCDEFGHI".
                                if(inputName.length() > 9)
                                {
                                    Select_Str = inputName.substring(0,9);
                                }
                                else
                                {
                                    Select_Str = inputName;
                                }

                                // Only a suggested title: the user may rename it in the picker,
                                // and SAFNewFile re-derives Select_Str from the document that was
                                // really created.
                                fileName = Select_Str + ".txt";

                                SAFnewAction(fileName);

                            }
                        });
                builder.show();


            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");

    }

    @Override
    protected void onPause() {

        super.onPause();
        Log.d(TAG, "onPause");

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        Log.d("requestCode",String.valueOf(requestCode));
        FinishFlag = 1;


        // The open branch persists even when reading failed, since SAFreadFile handles its own
        // IOException; savefileStr and Select_Str then keep their earlier values.
        if (requestCode == OPEN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = resultData.getData();
            if (uri != null) {
                SAFreadFile(uri);
                String Urifstr = uri.toString();
                String UrifileName = SAFgetFileName(uri);
                Log.d(TAG, Urifstr);
                Log.d(TAG, UrifileName);
                ModelListShareData();
                Log.d(TAG, "OPEN_REQUEST_CODE");



            }
        }
        else if (requestCode == CREATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The result data contains a URI for the document or directory that
            // the user selected.
            Uri uri = null;
            if (resultData != null) {
                uri = resultData.getData();
                // Preferences and the label change only when the write succeeded; on failure the
                // user has already seen a toast.
                if (SAFNewFile(uri)) {
                    ModelListShareData();
                }
                Log.d(TAG, "CREATE_REQUEST_CODE");


            }
        }

        else if (requestCode == SAVE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The result data contains a URI for the document or directory that
            // the user selected.
            Uri uri = null;
            if (resultData != null) {
                uri = resultData.getData();
                // As in the create branch, state is persisted only after a successful overwrite.
                if (SAFsaveFile(uri)) {
                    ModelListShareData();
                }
                Log.d(TAG, "SAVE_REQUEST_CODE");

            }
        }

    }


    /**
     * Commits savefileStr and Select_Str under the keys onCreate reads, but stores the mode as 1
     * rather than the current Model_Flag, so a later onCreate reading it matches neither the 11
     * nor the 22 branch.
     */
    private void ModelListShareData()
    {
        SharedPreferences.Editor editor = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit();
        editor.putString("savefileStr", savefileStr);
        editor.putString("model_name", Select_Str);
        editor.putInt("Model_Flag", 1);  //存入整型
        // commit writes synchronously and returns only after the values are stored, so anything
        // reading "sp_demo" afterwards sees the new model.
        editor.commit();

        ModelTextView.setText(Select_Str + ".txt");

        Log.i("savefileStr", savefileStr);
        Log.i("Model_Str", Select_Str);
        Log.i("Model_Flag", String.valueOf(Model_Flag));
        Log.d(TAG, "ModelListShareData");

    }



    /**
     * Asks the picker for an existing openable plain-text document; the chosen URI comes back
     * under OPEN_REQUEST_CODE.
     */
    private void SAFselectFile() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // 过滤只列出可以“打开”的文件 (e.g. 本地文件,而不可以是虚拟文件存储在云上的).
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 筛选可以打开的数据类型 (e.g. "text/plain" [txt文本], "image/png" [png图片]
        // or "*/*" [全部文件].

        intent.setType("text/plain"); // .txt files

        startActivityForResult(intent, OPEN_REQUEST_CODE);
        Log.d(TAG, "SAFopenFilePicker");

    }

    /**
     * Asks the picker to create a new plain-text document with the given name as a suggestion; the
     * picker creates it and returns its URI under CREATE_REQUEST_CODE.
     */
    private void SAFnewAction(String string) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        // 过滤只列出可以“打开”的文件 (e.g. 本地文件,而不可以是虚拟文件存储在云上的).
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 创建文件时 (ACTION_CREATE_DOCUMENT),指定设置默认的文件名称.
        intent.putExtra(Intent.EXTRA_TITLE, string);

        // 筛选可以打开的数据类型 (e.g. "text/plain" [txt文本], "image/png" [png图片]
        // or "*/*" [全部文件].

        intent.setType("text/plain"); // .txt files

        startActivityForResult(intent, CREATE_REQUEST_CODE);
        Log.d(TAG, "SAFnewFile");

    }

    /**
     * Uses the open picker, not the create one, so saving can only overwrite a file that already
     * exists; the URI returns under SAVE_REQUEST_CODE.
     */
    private void SAFsaveAction() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // 过滤只列出可以“打开”的文件 (e.g. 本地文件,而不可以是虚拟文件存储在云上的).
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 筛选可以打开的数据类型 (e.g. "text/plain" [txt文本], "image/png" [png图片]
        // or "*/*" [全部文件].

        intent.setType("text/plain"); // .txt files

        startActivityForResult(intent, SAVE_REQUEST_CODE);
        Log.d(TAG, "SAFsaveFile");

    }


    /**
     * Returns DISPLAY_NAME for "content" URIs and the last path segment for others (e.g. "file").
     * A cursor with no rows gives null.
     */
    private String SAFgetFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }

        } else {
            result = uri.getLastPathSegment();
        }
        Log.d(TAG, "SAFgetFileName");
        return result;
    }

    /**
     * Loads the whole document into savefileStr and derives the model name from its display name;
     * an IOException is only logged and leaves both fields unchanged.
     */
    private  void SAFreadFile(Uri Uri){


        try {
            InputStream is = getContentResolver().openInputStream(Uri);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder text = new StringBuilder();
            String line;
            try {
                while ((line = br.readLine()) != null) {
                    // readLine strips line endings and nothing puts them back, so lines are
                    // joined; e.g. "AB\nCD" is stored as "ABCD".
                    text.append(line);
                }
            } finally {
                br.close();
            }

            String UrifileNameRead = SAFgetFileName(Uri);

            savefileStr = text.toString();
            Log.d("UrifileNameRead", UrifileNameRead);
            Log.d("fileContentsRead", savefileStr);

            // Names longer than 13 characters (9 plus ".txt") are cut to their first 9 characters,
            // e.g. "LongModelName.txt" gives "LongModel". Shorter names lose everything from the
            // first dot, e.g. "Model-01.txt" gives "Model-01" and "a.b.txt" gives "a", and a name
            // with no dot is kept whole.
            if (UrifileNameRead.length() > 13) {
                Select_Str = UrifileNameRead.substring(0, 9);
            }
            else
            {
                Select_Str = UrifileNameRead.indexOf(".") < 0 ? UrifileNameRead : UrifileNameRead.substring(0, UrifileNameRead.indexOf("."));
            }




        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "SAFreadFile");
    }

    private  boolean SAFsaveFile(Uri Uri) {
        // Writes the contents last committed to preferences, not whatever is in the field. Mode
        // "wt" truncates, so a longer file picked to save over keeps none of its old text.
        SharedPreferences sp = this.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
        savefileStr = sp.getString("savefileStr", null);
        try (OutputStream os = getContentResolver().openOutputStream(Uri, "wt")) {
            if (os != null) {
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                os.write(savefileStr.getBytes());
                os.close();
            }


        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
            // Returning false stops onActivityResult from committing preferences or changing the
            // label.
            return false;
        }

        // The model name is taken only after the write succeeded, by the same rule as in
        // SAFreadFile.
        String UrifileNameWrite = SAFgetFileName(Uri);
        Log.d("UrifileNameWrite", UrifileNameWrite);

        if (UrifileNameWrite.length() > 13) {
            Select_Str = UrifileNameWrite.substring(0, 9);
        }
        else
        {
            Select_Str = UrifileNameWrite.indexOf(".") < 0 ? UrifileNameWrite : UrifileNameWrite.substring(0, UrifileNameWrite.indexOf("."));
        }

        Log.d(TAG, "SAFwriteFile");
        return true;
    }

    /**
     * Fills a newly created document with a fixed preset model text and derives the model name
     * from it; like SAFsaveFile it returns false and toasts on IOException.
     */
    private  boolean SAFNewFile(Uri Uri){
        // The preset replaces savefileStr before writing, so after success ModelListShareData
        // stores this preset as the current model.
        savefileStr = "S0010000078787878787878787070707070707070707070707070707042421042424242421302352YG41e2d3c4855680dcdcdcdcdc140a642a6a6674747474747474740074747474747474740135006D2ZH7474747474747474003747474015747474001020314253647407474747474747474110140380000XI88888888121212121111000000111212000101010100a6a6a600747474747474747474747474740VJ7474747474747474747474010203142536474102031425364741020314253647400010425b748d0ULa6d810425b748da6d810425b748da6d810425b748da6d810425b748da6d84201015000100000000QM0000000007474747474678910010101010101010101010101010101010101010101010101010100P";
        Log.d("savefileStrnew", savefileStr);
        // The one-argument openOutputStream opens in "w" mode; the picker has just created the
        // document, so there is no earlier content to keep.
        try (OutputStream os = getContentResolver().openOutputStream(Uri)) {
            if (os != null) {
                os.write(savefileStr.getBytes());
                os.close();
            }


        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Same naming rule as SAFreadFile, applied to the name the picker actually gave the
        // document, which may differ from the suggested title.
        String UrifileNameWrite = SAFgetFileName(Uri);
        if (UrifileNameWrite.length() > 13) {
            Select_Str = UrifileNameWrite.substring(0, 9);
        }
        else
        {
            Select_Str = UrifileNameWrite.indexOf(".") < 0 ? UrifileNameWrite : UrifileNameWrite.substring(0, UrifileNameWrite.indexOf("."));
        }
        Log.d(TAG, "SAFNewFile");
        return true;
    }

}
