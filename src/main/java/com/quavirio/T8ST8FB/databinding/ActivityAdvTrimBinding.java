/*
 * Binds the views of the activity_adv_trim layout to typed final fields, so code using the layout
 * can reach each widget without its own lookups. Callers either use one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or call bind on a root they already
 * hold. bind looks up each required child by resource id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all 56 views are found does
 * the private constructor store them, and getRoot then returns the outer LinearLayout.
 */
package com.quavirio.T8ST8FB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirio.T8ST8FB.MoveView;
import com.quavirio.T8ST8FB.R;
import com.quavirio.T8ST8FB.SoderView;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once there, so a binding never changes which view a field points to.
 */
public final class ActivityAdvTrimBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout when the binding is built; a layout whose root
   * is another type makes that cast throw ClassCastException, but only after all children have
   * been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * View fields are bound from ids that can differ from the field name: underscores in the id are
   * dropped and the next letter is capitalised, so Trim_Button becomes TrimButton and
   * editText_rssi becomes editTextRssi.
   */
  @NonNull
  public final Button AdvanceMenuBotton;

  @NonNull
  public final Button BasicMenuBotten;

  @NonNull
  public final Button ExitBotton;

  @NonNull
  public final Button LoadDataBotton;

  /**
   * Bound from the id Menu_ScrollView, the fifth lookup in bind.
   */
  @NonNull
  public final ScrollView MenuScrollView;

  /**
   * Field, bind local and imported type all share the name MoveView; Java resolves a name used in
   * an expression to the variable, so anywhere in this class a qualified name such as
   * MoveView.member means the field, or the local inside bind, not the class.
   */
  @NonNull
  public final MoveView MoveView;

  @NonNull
  public final Button ReadDataBotton;

  @NonNull
  public final Button SaveDataBotton;

  @NonNull
  public final Button ServoMenuBotton;

  /**
   * Same name clash as MoveView: SoderView names the field, the bind local and the imported class,
   * and in expressions the variable wins.
   */
  @NonNull
  public final SoderView SoderView;

  @NonNull
  public final Button SystemMenuBotton;

  @NonNull
  public final Button TrimButton;

  /**
   * The TrimStatusEditText, TrimStep, TrimSw and textViewTrim fields come in sets numbered 1 to 4,
   * each bound from a numbered id such as Trim_Status_EditText1; adding a fifth member to a set
   * needs a field, a constructor parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final EditText TrimStatusEditText1;

  @NonNull
  public final EditText TrimStatusEditText2;

  @NonNull
  public final EditText TrimStatusEditText3;

  @NonNull
  public final EditText TrimStatusEditText4;

  /**
   * Bound from Trim_Step1_Spinner through Trim_Step4_Spinner. The declared type must match the
   * element in the layout, because findChildViewById returns its generic type unchecked and a
   * mismatch fails with ClassCastException at the assignment rather than at the null check.
   */
  @NonNull
  public final Spinner TrimStep1Spinner;

  @NonNull
  public final Spinner TrimStep2Spinner;

  @NonNull
  public final Spinner TrimStep3Spinner;

  @NonNull
  public final Spinner TrimStep4Spinner;

  /**
   * Bound from Trim_Sw1_Spinner through Trim_Sw4_Spinner, in numeric order, right after the four
   * step spinners.
   */
  @NonNull
  public final Spinner TrimSw1Spinner;

  @NonNull
  public final Spinner TrimSw2Spinner;

  @NonNull
  public final Spinner TrimSw3Spinner;

  @NonNull
  public final Spinner TrimSw4Spinner;

  @NonNull
  public final Button WriteDataBotton;

  @NonNull
  public final Button acroButton;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button condButton;

  @NonNull
  public final Button drcureButton;

  /**
   * editText and editTextModel keep their ids unchanged, while editTextExt, editTextRX and
   * editTextRssi come from editText_ext, editText_RX and editText_rssi.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextExt;

  @NonNull
  public final EditText editTextModel;

  @NonNull
  public final EditText editTextRX;

  @NonNull
  public final EditText editTextRssi;

  @NonNull
  public final Button gyroButton;

  /**
   * These layout fields keep their numeric ids unchanged, so linearLayout405 comes from
   * R.id.linearLayout405; they are required like the widgets, and a missing one fails bind as
   * well.
   */
  @NonNull
  public final LinearLayout linearLayout102;

  @NonNull
  public final LinearLayout linearLayout3000;

  @NonNull
  public final LinearLayout linearLayout3007;

  @NonNull
  public final LinearLayout linearLayout400;

  @NonNull
  public final LinearLayout linearLayout405;

  /**
   * Declared as RelativeLayout although its id is linear_view; the field type, not the id, decides
   * what findChildViewById must return.
   */
  @NonNull
  public final RelativeLayout linearView;

  @NonNull
  public final Button pitcureButton;

  @NonNull
  public final Button prmixButton;

  @NonNull
  public final Button swashButton;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView224;

  @NonNull
  public final TextView textView225;

  @NonNull
  public final TextView textViewTrim1;

  @NonNull
  public final TextView textViewTrim2;

  @NonNull
  public final TextView textViewTrim3;

  @NonNull
  public final TextView textViewTrim4;

  /**
   * Both keep their ids unchanged, including case, so they map straight to R.id.textViewVOGLT and
   * R.id.textViewrxVOGLT.
   */
  @NonNull
  public final TextView textViewVOGLT;

  @NonNull
  public final TextView textViewrxVOGLT;

  @NonNull
  public final Button thcureButton;

  @NonNull
  public final Button thrsetButton;

  /**
   * Parameters arrive in the same order as the fields and as the arguments in bind; many share the
   * type Button, so swapping two of them still compiles and quietly binds each field to the other
   * view.
   */
  private ActivityAdvTrimBinding(@NonNull LinearLayout rootView,
      @NonNull Button AdvanceMenuBotton, @NonNull Button BasicMenuBotten,
      @NonNull Button ExitBotton, @NonNull Button LoadDataBotton,
      @NonNull ScrollView MenuScrollView, @NonNull MoveView MoveView,
      @NonNull Button ReadDataBotton, @NonNull Button SaveDataBotton,
      @NonNull Button ServoMenuBotton, @NonNull SoderView SoderView,
      @NonNull Button SystemMenuBotton, @NonNull Button TrimButton,
      @NonNull EditText TrimStatusEditText1, @NonNull EditText TrimStatusEditText2,
      @NonNull EditText TrimStatusEditText3, @NonNull EditText TrimStatusEditText4,
      @NonNull Spinner TrimStep1Spinner, @NonNull Spinner TrimStep2Spinner,
      @NonNull Spinner TrimStep3Spinner, @NonNull Spinner TrimStep4Spinner,
      @NonNull Spinner TrimSw1Spinner, @NonNull Spinner TrimSw2Spinner,
      @NonNull Spinner TrimSw3Spinner, @NonNull Spinner TrimSw4Spinner,
      @NonNull Button WriteDataBotton, @NonNull Button acroButton, @NonNull Button btnSelect,
      @NonNull Button condButton, @NonNull Button drcureButton, @NonNull EditText editText,
      @NonNull EditText editTextExt, @NonNull EditText editTextModel, @NonNull EditText editTextRX,
      @NonNull EditText editTextRssi, @NonNull Button gyroButton,
      @NonNull LinearLayout linearLayout102, @NonNull LinearLayout linearLayout3000,
      @NonNull LinearLayout linearLayout3007, @NonNull LinearLayout linearLayout400,
      @NonNull LinearLayout linearLayout405, @NonNull RelativeLayout linearView,
      @NonNull Button pitcureButton, @NonNull Button prmixButton, @NonNull Button swashButton,
      @NonNull TextView textView20, @NonNull TextView textView204, @NonNull TextView textView224,
      @NonNull TextView textView225, @NonNull TextView textViewTrim1, @NonNull TextView textViewTrim2,
      @NonNull TextView textViewTrim3, @NonNull TextView textViewTrim4, @NonNull TextView textViewVOGLT,
      @NonNull TextView textViewrxVOGLT, @NonNull Button thcureButton, @NonNull Button thrsetButton) {
    // Only assigns, with no null checks, because bind leaves before this call for any view it
    // could not find.
    this.rootView = rootView;
    this.AdvanceMenuBotton = AdvanceMenuBotton;
    this.BasicMenuBotten = BasicMenuBotten;
    this.ExitBotton = ExitBotton;
    this.LoadDataBotton = LoadDataBotton;
    this.MenuScrollView = MenuScrollView;
    this.MoveView = MoveView;
    this.ReadDataBotton = ReadDataBotton;
    this.SaveDataBotton = SaveDataBotton;
    this.ServoMenuBotton = ServoMenuBotton;
    this.SoderView = SoderView;
    this.SystemMenuBotton = SystemMenuBotton;
    this.TrimButton = TrimButton;
    this.TrimStatusEditText1 = TrimStatusEditText1;
    this.TrimStatusEditText2 = TrimStatusEditText2;
    this.TrimStatusEditText3 = TrimStatusEditText3;
    this.TrimStatusEditText4 = TrimStatusEditText4;
    this.TrimStep1Spinner = TrimStep1Spinner;
    this.TrimStep2Spinner = TrimStep2Spinner;
    this.TrimStep3Spinner = TrimStep3Spinner;
    this.TrimStep4Spinner = TrimStep4Spinner;
    this.TrimSw1Spinner = TrimSw1Spinner;
    this.TrimSw2Spinner = TrimSw2Spinner;
    this.TrimSw3Spinner = TrimSw3Spinner;
    this.TrimSw4Spinner = TrimSw4Spinner;
    this.WriteDataBotton = WriteDataBotton;
    this.acroButton = acroButton;
    this.btnSelect = btnSelect;
    this.condButton = condButton;
    this.drcureButton = drcureButton;
    this.editText = editText;
    this.editTextExt = editTextExt;
    this.editTextModel = editTextModel;
    this.editTextRX = editTextRX;
    this.editTextRssi = editTextRssi;
    this.gyroButton = gyroButton;
    this.linearLayout102 = linearLayout102;
    this.linearLayout3000 = linearLayout3000;
    this.linearLayout3007 = linearLayout3007;
    this.linearLayout400 = linearLayout400;
    this.linearLayout405 = linearLayout405;
    this.linearView = linearView;
    this.pitcureButton = pitcureButton;
    this.prmixButton = prmixButton;
    this.swashButton = swashButton;
    this.textView20 = textView20;
    this.textView204 = textView204;
    this.textView224 = textView224;
    this.textView225 = textView225;
    this.textViewTrim1 = textViewTrim1;
    this.textViewTrim2 = textViewTrim2;
    this.textViewTrim3 = textViewTrim3;
    this.textViewTrim4 = textViewTrim4;
    this.textViewVOGLT = textViewVOGLT;
    this.textViewrxVOGLT = textViewrxVOGLT;
    this.thcureButton = thcureButton;
    this.thrsetButton = thrsetButton;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is created detached and LayoutInflater has no parent
   * from which to build the root's layout params.
   */
  @NonNull
  public static ActivityAdvTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityAdvTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout root itself, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_adv_trim, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind throws, the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns null. Lookups follow the field
   * order, and that order only decides which id is reported when several are absent.
   */
  @NonNull
  public static ActivityAdvTrimBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block with its id.
    int id;
    // Labeled block: each break missingId jumps past the return to the error path below, with id
    // holding the id that failed. The label and the String missingId further down live in separate
    // namespaces, so they do not clash.
    missingId: {
      // id is set before every lookup, so at a break it holds exactly the failed id. If both
      // AdvanceMenuBotton and ExitBotton are absent, the first check breaks and only
      // AdvanceMenuBotton is reported.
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

      id = R.id.LoadDataBotton;
      Button LoadDataBotton = ViewBindings.findChildViewById(rootView, id);
      if (LoadDataBotton == null) {
        break missingId;
      }

      id = R.id.Menu_ScrollView;
      ScrollView MenuScrollView = ViewBindings.findChildViewById(rootView, id);
      if (MenuScrollView == null) {
        break missingId;
      }

      // Id Move_view; from here to the end of the block, the local named like its type hides the
      // MoveView class in expressions.
      id = R.id.Move_view;
      MoveView MoveView = ViewBindings.findChildViewById(rootView, id);
      if (MoveView == null) {
        break missingId;
      }

      id = R.id.ReadDataBotton;
      Button ReadDataBotton = ViewBindings.findChildViewById(rootView, id);
      if (ReadDataBotton == null) {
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

      id = R.id.Soder_view;
      SoderView SoderView = ViewBindings.findChildViewById(rootView, id);
      if (SoderView == null) {
        break missingId;
      }

      id = R.id.SystemMenuBotton;
      Button SystemMenuBotton = ViewBindings.findChildViewById(rootView, id);
      if (SystemMenuBotton == null) {
        break missingId;
      }

      id = R.id.Trim_Button;
      Button TrimButton = ViewBindings.findChildViewById(rootView, id);
      if (TrimButton == null) {
        break missingId;
      }

      id = R.id.Trim_Status_EditText1;
      EditText TrimStatusEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (TrimStatusEditText1 == null) {
        break missingId;
      }

      id = R.id.Trim_Status_EditText2;
      EditText TrimStatusEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (TrimStatusEditText2 == null) {
        break missingId;
      }

      id = R.id.Trim_Status_EditText3;
      EditText TrimStatusEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (TrimStatusEditText3 == null) {
        break missingId;
      }

      id = R.id.Trim_Status_EditText4;
      EditText TrimStatusEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (TrimStatusEditText4 == null) {
        break missingId;
      }

      id = R.id.Trim_Step1_Spinner;
      Spinner TrimStep1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (TrimStep1Spinner == null) {
        break missingId;
      }

      id = R.id.Trim_Step2_Spinner;
      Spinner TrimStep2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (TrimStep2Spinner == null) {
        break missingId;
      }

      id = R.id.Trim_Step3_Spinner;
      Spinner TrimStep3Spinner = ViewBindings.findChildViewById(rootView, id);
      if (TrimStep3Spinner == null) {
        break missingId;
      }

      id = R.id.Trim_Step4_Spinner;
      Spinner TrimStep4Spinner = ViewBindings.findChildViewById(rootView, id);
      if (TrimStep4Spinner == null) {
        break missingId;
      }

      id = R.id.Trim_Sw1_Spinner;
      Spinner TrimSw1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (TrimSw1Spinner == null) {
        break missingId;
      }

      id = R.id.Trim_Sw2_Spinner;
      Spinner TrimSw2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (TrimSw2Spinner == null) {
        break missingId;
      }

      id = R.id.Trim_Sw3_Spinner;
      Spinner TrimSw3Spinner = ViewBindings.findChildViewById(rootView, id);
      if (TrimSw3Spinner == null) {
        break missingId;
      }

      id = R.id.Trim_Sw4_Spinner;
      Spinner TrimSw4Spinner = ViewBindings.findChildViewById(rootView, id);
      if (TrimSw4Spinner == null) {
        break missingId;
      }

      id = R.id.WriteDataBotton;
      Button WriteDataBotton = ViewBindings.findChildViewById(rootView, id);
      if (WriteDataBotton == null) {
        break missingId;
      }

      id = R.id.acro_Button;
      Button acroButton = ViewBindings.findChildViewById(rootView, id);
      if (acroButton == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cond_Button;
      Button condButton = ViewBindings.findChildViewById(rootView, id);
      if (condButton == null) {
        break missingId;
      }

      id = R.id.drcure_Button;
      Button drcureButton = ViewBindings.findChildViewById(rootView, id);
      if (drcureButton == null) {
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

      id = R.id.gyro_Button;
      Button gyroButton = ViewBindings.findChildViewById(rootView, id);
      if (gyroButton == null) {
        break missingId;
      }

      id = R.id.linearLayout102;
      LinearLayout linearLayout102 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout102 == null) {
        break missingId;
      }

      id = R.id.linearLayout3000;
      LinearLayout linearLayout3000 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3000 == null) {
        break missingId;
      }

      id = R.id.linearLayout3007;
      LinearLayout linearLayout3007 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3007 == null) {
        break missingId;
      }

      id = R.id.linearLayout400;
      LinearLayout linearLayout400 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout400 == null) {
        break missingId;
      }

      id = R.id.linearLayout405;
      LinearLayout linearLayout405 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout405 == null) {
        break missingId;
      }

      id = R.id.linear_view;
      RelativeLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.pitcure_Button;
      Button pitcureButton = ViewBindings.findChildViewById(rootView, id);
      if (pitcureButton == null) {
        break missingId;
      }

      id = R.id.prmix_Button;
      Button prmixButton = ViewBindings.findChildViewById(rootView, id);
      if (prmixButton == null) {
        break missingId;
      }

      id = R.id.swash_Button;
      Button swashButton = ViewBindings.findChildViewById(rootView, id);
      if (swashButton == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView204;
      TextView textView204 = ViewBindings.findChildViewById(rootView, id);
      if (textView204 == null) {
        break missingId;
      }

      id = R.id.textView224;
      TextView textView224 = ViewBindings.findChildViewById(rootView, id);
      if (textView224 == null) {
        break missingId;
      }

      id = R.id.textView225;
      TextView textView225 = ViewBindings.findChildViewById(rootView, id);
      if (textView225 == null) {
        break missingId;
      }

      id = R.id.textViewTrim1;
      TextView textViewTrim1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrim1 == null) {
        break missingId;
      }

      id = R.id.textViewTrim2;
      TextView textViewTrim2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrim2 == null) {
        break missingId;
      }

      id = R.id.textViewTrim3;
      TextView textViewTrim3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrim3 == null) {
        break missingId;
      }

      id = R.id.textViewTrim4;
      TextView textViewTrim4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrim4 == null) {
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

      id = R.id.thcure_Button;
      Button thcureButton = ViewBindings.findChildViewById(rootView, id);
      if (thcureButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 56 views were found.
      id = R.id.thrset_Button;
      Button thrsetButton = ViewBindings.findChildViewById(rootView, id);
      if (thrsetButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds; arguments are matched by
      // position to the constructor's parameter list.
      return new ActivityAdvTrimBinding((LinearLayout) rootView, AdvanceMenuBotton,
          BasicMenuBotten, ExitBotton, LoadDataBotton, MenuScrollView, MoveView, ReadDataBotton,
          SaveDataBotton, ServoMenuBotton, SoderView, SystemMenuBotton, TrimButton,
          TrimStatusEditText1, TrimStatusEditText2, TrimStatusEditText3, TrimStatusEditText4,
          TrimStep1Spinner, TrimStep2Spinner, TrimStep3Spinner, TrimStep4Spinner, TrimSw1Spinner,
          TrimSw2Spinner, TrimSw3Spinner, TrimSw4Spinner, WriteDataBotton, acroButton, btnSelect,
          condButton, drcureButton, editText, editTextExt, editTextModel, editTextRX, editTextRssi,
          gyroButton, linearLayout102, linearLayout3000, linearLayout3007, linearLayout400,
          linearLayout405, linearView, pitcureButton, prmixButton, swashButton, textView20,
          textView204, textView224, textView225, textViewTrim1, textViewTrim2, textViewTrim3,
          textViewTrim4, textViewVOGLT, textViewrxVOGLT, thcureButton, thrsetButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view show up as soon as the binding is built, not later when
    // one of its fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
