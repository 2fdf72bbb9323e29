/*
 * Gives typed, non-null references to the views of the activity_system layout, so callers read
 * fields instead of repeating id lookups. An instance comes from inflate, which builds the view
 * tree and may add it to a parent, or from bind on a tree that already exists. Both paths end in
 * bind. bind looks up forty-six child views in a fixed order and builds the object only when every
 * one is found; otherwise it throws with the name of the first missing id. All fields are final
 * and set once by the private constructor, so the object holds no other state.
 */
package com.quavirio.T8ST8FB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirio.T8ST8FB.R;

public final class ActivitySystemBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. getRoot returns this top view, which is
   * separate from the three LinearLayout child fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.APP_textView. Field names drop the underscores from their ids, so search the
   * layout by the id as spelled in bind. It is declared as EditText, so the view under that id
   * must be an EditText or bind fails.
   */
  @NonNull
  public final EditText APPTextView;

  /**
   * First of eight separate spinner fields, AUXSpinner1 to AUXSpinner8, each bound from the id of
   * the same name. There is no array, so code that treats them alike must name each one.
   */
  @NonNull
  public final Spinner AUXSpinner1;

  @NonNull
  public final Spinner AUXSpinner2;

  @NonNull
  public final Spinner AUXSpinner3;

  @NonNull
  public final Spinner AUXSpinner4;

  @NonNull
  public final Spinner AUXSpinner5;

  @NonNull
  public final Spinner AUXSpinner6;

  @NonNull
  public final Spinner AUXSpinner7;

  @NonNull
  public final Spinner AUXSpinner8;

  /**
   * Button fields keep their ids' spelling exactly, Botton and Botten included, so renaming one
   * means renaming the id in the layout too.
   */
  @NonNull
  public final Button AdvanceMenuBotton;

  @NonNull
  public final Button BasicMenuBotten;

  @NonNull
  public final Button ExitBotton;

  /**
   * Bound from R.id.Lan_Spinner; the field name drops the underscore.
   */
  @NonNull
  public final Spinner LanSpinner;

  @NonNull
  public final Button LoadDataBotton;

  @NonNull
  public final Button ReadDataBotton;

  @NonNull
  public final Button ResetButton;

  @NonNull
  public final Button SaveDataBotton;

  @NonNull
  public final Button ServoMenuBotton;

  /**
   * Bound from R.id.Sofeware_textView and typed as EditText, like APPTextView.
   */
  @NonNull
  public final EditText SofewareTextView;

  /**
   * Bound from R.id.StkMode_Spinner.
   */
  @NonNull
  public final Spinner StkModeSpinner;

  @NonNull
  public final Button SystemMenuBotton;

  @NonNull
  public final Button WriteDataBotton;

  /**
   * Bound from R.id.btn_select.
   */
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final EditText editText;

  /**
   * Bound from R.id.editText_ext. editTextRX and editTextRssi below likewise come from editText_RX
   * and editText_rssi.
   */
  @NonNull
  public final EditText editTextExt;

  @NonNull
  public final EditText editTextModel;

  @NonNull
  public final EditText editTextRX;

  @NonNull
  public final EditText editTextRssi;

  /**
   * Bound from R.id.ext_alarm_EditText. The rssi, rx and tx alarm fields follow the same pattern
   * with their own prefixes.
   */
  @NonNull
  public final EditText extAlarmEditText;

  /**
   * Child containers whose ids match their field names. They share rootView's type but are
   * distinct views looked up below it.
   */
  @NonNull
  public final LinearLayout linearLayout200;

  @NonNull
  public final LinearLayout linearLayout300;

  @NonNull
  public final LinearLayout linearLayout3000;

  @NonNull
  public final EditText rssiAlarmEditText;

  @NonNull
  public final EditText rxAlarmEditText;

  /**
   * The TextView fields from textView20 to textViewrxVOGLT keep their id names unchanged.
   */
  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textViewREV;

  @NonNull
  public final TextView textViewVOGLT;

  @NonNull
  public final TextView textViewrxVOGLT;

  @NonNull
  public final EditText txAlarmEditText;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null. Private access
   * keeps bind as the single way to build an instance.
   */
  private ActivitySystemBinding(@NonNull LinearLayout rootView, @NonNull EditText APPTextView,
      @NonNull Spinner AUXSpinner1, @NonNull Spinner AUXSpinner2, @NonNull Spinner AUXSpinner3,
      @NonNull Spinner AUXSpinner4, @NonNull Spinner AUXSpinner5, @NonNull Spinner AUXSpinner6,
      @NonNull Spinner AUXSpinner7, @NonNull Spinner AUXSpinner8,
      @NonNull Button AdvanceMenuBotton, @NonNull Button BasicMenuBotten,
      @NonNull Button ExitBotton, @NonNull Spinner LanSpinner, @NonNull Button LoadDataBotton,
      @NonNull Button ReadDataBotton, @NonNull Button ResetButton, @NonNull Button SaveDataBotton,
      @NonNull Button ServoMenuBotton, @NonNull EditText SofewareTextView,
      @NonNull Spinner StkModeSpinner, @NonNull Button SystemMenuBotton,
      @NonNull Button WriteDataBotton, @NonNull Button btnSelect, @NonNull EditText editText,
      @NonNull EditText editTextExt, @NonNull EditText editTextModel, @NonNull EditText editTextRX,
      @NonNull EditText editTextRssi, @NonNull EditText extAlarmEditText,
      @NonNull LinearLayout linearLayout200, @NonNull LinearLayout linearLayout300,
      @NonNull LinearLayout linearLayout3000, @NonNull EditText rssiAlarmEditText,
      @NonNull EditText rxAlarmEditText, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textViewREV, @NonNull TextView textViewVOGLT,
      @NonNull TextView textViewrxVOGLT, @NonNull EditText txAlarmEditText) {
    this.rootView = rootView;
    this.APPTextView = APPTextView;
    this.AUXSpinner1 = AUXSpinner1;
    this.AUXSpinner2 = AUXSpinner2;
    this.AUXSpinner3 = AUXSpinner3;
    this.AUXSpinner4 = AUXSpinner4;
    this.AUXSpinner5 = AUXSpinner5;
    this.AUXSpinner6 = AUXSpinner6;
    this.AUXSpinner7 = AUXSpinner7;
    this.AUXSpinner8 = AUXSpinner8;
    this.AdvanceMenuBotton = AdvanceMenuBotton;
    this.BasicMenuBotten = BasicMenuBotten;
    this.ExitBotton = ExitBotton;
    this.LanSpinner = LanSpinner;
    this.LoadDataBotton = LoadDataBotton;
    this.ReadDataBotton = ReadDataBotton;
    this.ResetButton = ResetButton;
    this.SaveDataBotton = SaveDataBotton;
    this.ServoMenuBotton = ServoMenuBotton;
    this.SofewareTextView = SofewareTextView;
    this.StkModeSpinner = StkModeSpinner;
    this.SystemMenuBotton = SystemMenuBotton;
    this.WriteDataBotton = WriteDataBotton;
    this.btnSelect = btnSelect;
    this.editText = editText;
    this.editTextExt = editTextExt;
    this.editTextModel = editTextModel;
    this.editTextRX = editTextRX;
    this.editTextRssi = editTextRssi;
    this.extAlarmEditText = extAlarmEditText;
    this.linearLayout200 = linearLayout200;
    this.linearLayout300 = linearLayout300;
    this.linearLayout3000 = linearLayout3000;
    this.rssiAlarmEditText = rssiAlarmEditText;
    this.rxAlarmEditText = rxAlarmEditText;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textViewREV = textViewREV;
    this.textViewVOGLT = textViewVOGLT;
    this.textViewrxVOGLT = textViewrxVOGLT;
    this.txAlarmEditText = txAlarmEditText;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root gets no parent layout params, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root
    // rather than parent. A given parent still supplies the layout params, and attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. rootView must be a LinearLayout, because the
   * constructor call casts it.
   */
  @NonNull
  public static ActivitySystemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; when all lookups pass, the method returns from inside the block. Example: if
    // APP_textView and AUXSpinner1 are found but AUXSpinner2 is not, id ends as R.id.AUXSpinner2
    // and no later id is checked. Only that one is reported, even if others are missing too.
    missingId: {
      id = R.id.APP_textView;
      // findChildViewById returns a generic type, so this assignment casts to EditText. A view of
      // another class under the id throws ClassCastException rather than taking the missing-id
      // path.
      EditText APPTextView = ViewBindings.findChildViewById(rootView, id);
      if (APPTextView == null) {
        break missingId;
      }

      id = R.id.AUXSpinner1;
      Spinner AUXSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (AUXSpinner1 == null) {
        break missingId;
      }

      id = R.id.AUXSpinner2;
      Spinner AUXSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (AUXSpinner2 == null) {
        break missingId;
      }

      id = R.id.AUXSpinner3;
      Spinner AUXSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (AUXSpinner3 == null) {
        break missingId;
      }

      id = R.id.AUXSpinner4;
      Spinner AUXSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (AUXSpinner4 == null) {
        break missingId;
      }

      id = R.id.AUXSpinner5;
      Spinner AUXSpinner5 = ViewBindings.findChildViewById(rootView, id);
      if (AUXSpinner5 == null) {
        break missingId;
      }

      id = R.id.AUXSpinner6;
      Spinner AUXSpinner6 = ViewBindings.findChildViewById(rootView, id);
      if (AUXSpinner6 == null) {
        break missingId;
      }

      id = R.id.AUXSpinner7;
      Spinner AUXSpinner7 = ViewBindings.findChildViewById(rootView, id);
      if (AUXSpinner7 == null) {
        break missingId;
      }

      id = R.id.AUXSpinner8;
      Spinner AUXSpinner8 = ViewBindings.findChildViewById(rootView, id);
      if (AUXSpinner8 == null) {
        break missingId;
      }

      id = R.id.AdvanceMenuBotton;
      Button AdvanceMenuBotton = ViewBindings.findChildViewById(rootView, id);
      if (AdvanceMenuBotton == null) {
        break missingId;
      }

      id = R.id.BasicMenuBotten;
      Button BasicMenuBotten = ViewBindings.findChildViewById(rootView, id);
      if (BasicMenuBotten == null) {
        break missingId;
      }

      id = R.id.ExitBotton;
      Button ExitBotton = ViewBindings.findChildViewById(rootView, id);
      if (ExitBotton == null) {
        break missingId;
      }

      id = R.id.Lan_Spinner;
      Spinner LanSpinner = ViewBindings.findChildViewById(rootView, id);
      if (LanSpinner == null) {
        break missingId;
      }

      id = R.id.LoadDataBotton;
      Button LoadDataBotton = ViewBindings.findChildViewById(rootView, id);
      if (LoadDataBotton == null) {
        break missingId;
      }

      id = R.id.ReadDataBotton;
      Button ReadDataBotton = ViewBindings.findChildViewById(rootView, id);
      if (ReadDataBotton == null) {
        break missingId;
      }

      id = R.id.ResetButton;
      Button ResetButton = ViewBindings.findChildViewById(rootView, id);
      if (ResetButton == null) {
        break missingId;
      }

      id = R.id.SaveDataBotton;
      Button SaveDataBotton = ViewBindings.findChildViewById(rootView, id);
      if (SaveDataBotton == null) {
        break missingId;
      }

      id = R.id.ServoMenuBotton;
      Button ServoMenuBotton = ViewBindings.findChildViewById(rootView, id);
      if (ServoMenuBotton == null) {
        break missingId;
      }

      id = R.id.Sofeware_textView;
      EditText SofewareTextView = ViewBindings.findChildViewById(rootView, id);
      if (SofewareTextView == null) {
        break missingId;
      }

      id = R.id.StkMode_Spinner;
      Spinner StkModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (StkModeSpinner == null) {
        break missingId;
      }

      id = R.id.SystemMenuBotton;
      Button SystemMenuBotton = ViewBindings.findChildViewById(rootView, id);
      if (SystemMenuBotton == null) {
        break missingId;
      }

      id = R.id.WriteDataBotton;
      Button WriteDataBotton = ViewBindings.findChildViewById(rootView, id);
      if (WriteDataBotton == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText_ext;
      EditText editTextExt = ViewBindings.findChildViewById(rootView, id);
      if (editTextExt == null) {
        break missingId;
      }

      id = R.id.editTextModel;
      EditText editTextModel = ViewBindings.findChildViewById(rootView, id);
      if (editTextModel == null) {
        break missingId;
      }

      id = R.id.editText_RX;
      EditText editTextRX = ViewBindings.findChildViewById(rootView, id);
      if (editTextRX == null) {
        break missingId;
      }

      id = R.id.editText_rssi;
      EditText editTextRssi = ViewBindings.findChildViewById(rootView, id);
      if (editTextRssi == null) {
        break missingId;
      }

      id = R.id.ext_alarm_EditText;
      EditText extAlarmEditText = ViewBindings.findChildViewById(rootView, id);
      if (extAlarmEditText == null) {
        break missingId;
      }

      id = R.id.linearLayout200;
      LinearLayout linearLayout200 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout200 == null) {
        break missingId;
      }

      id = R.id.linearLayout300;
      LinearLayout linearLayout300 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout300 == null) {
        break missingId;
      }

      id = R.id.linearLayout3000;
      LinearLayout linearLayout3000 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3000 == null) {
        break missingId;
      }

      id = R.id.rssi_alarm_EditText;
      EditText rssiAlarmEditText = ViewBindings.findChildViewById(rootView, id);
      if (rssiAlarmEditText == null) {
        break missingId;
      }

      id = R.id.rx_alarm_EditText;
      EditText rxAlarmEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxAlarmEditText == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textViewREV;
      TextView textViewREV = ViewBindings.findChildViewById(rootView, id);
      if (textViewREV == null) {
        break missingId;
      }

      id = R.id.textViewVOGLT;
      TextView textViewVOGLT = ViewBindings.findChildViewById(rootView, id);
      if (textViewVOGLT == null) {
        break missingId;
      }

      id = R.id.textViewrxVOGLT;
      TextView textViewrxVOGLT = ViewBindings.findChildViewById(rootView, id);
      if (textViewrxVOGLT == null) {
        break missingId;
      }

      id = R.id.tx_alarm_EditText;
      EditText txAlarmEditText = ViewBindings.findChildViewById(rootView, id);
      if (txAlarmEditText == null) {
        break missingId;
      }

      // Reached only when all forty-six views were found. Many arguments share a type, so a
      // swapped pair would still compile; keep the order matching the constructor's parameters,
      // which follow the lookup order above.
      return new ActivitySystemBinding((LinearLayout) rootView, APPTextView, AUXSpinner1,
          AUXSpinner2, AUXSpinner3, AUXSpinner4, AUXSpinner5, AUXSpinner6, AUXSpinner7, AUXSpinner8,
          AdvanceMenuBotton, BasicMenuBotten, ExitBotton, LanSpinner, LoadDataBotton, ReadDataBotton,
          ResetButton, SaveDataBotton, ServoMenuBotton, SofewareTextView, StkModeSpinner,
          SystemMenuBotton, WriteDataBotton, btnSelect, editText, editTextExt, editTextModel,
          editTextRX, editTextRssi, extAlarmEditText, linearLayout200, linearLayout300,
          linearLayout3000, rssiAlarmEditText, rxAlarmEditText, textView20, textView21, textView22,
          textView23, textView24, textView30, textView31, textView32, textViewREV, textViewVOGLT,
          textViewrxVOGLT, txAlarmEditText);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ and the id's
    // name, such as id/AUXSpinner2 in the example above, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view surfaces here as an exception at bind time rather than as a null field used
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
