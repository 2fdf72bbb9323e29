/*
 * Maps the activity_adv_cond layout onto typed fields so callers reach each widget without their
 * own findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind, and both inflate methods end in bind. bind
 * looks up every required id below the root in a fixed order, stops at the first id it cannot find
 * and throws a NullPointerException that names it. Only when all ids are found does it pass the
 * views to the private constructor. The resulting object holds final references that never change,
 * and getRoot returns the tree's top LinearLayout.
 */
package com.quavirio.T8ST8FB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * An instance exists only after bind has found every view, so each public field is a non-null
 * reference into one inflated tree. The class keeps no other state and sets no text, adapter or
 * listener on any of the views it holds.
 */
public final class ActivityAdvCondBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to LinearLayout. It is kept private and reached only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the Button found under R.id.AdvanceMenuBotton. Each field below is filled from the id of
   * the matching name with every underscore dropped and the letter after it upper-cased, as
   * Cond_Mode_editText gives CondModeEditText and btn_select gives btnSelect.
   */
  @NonNull
  public final Button AdvanceMenuBotton;

  @NonNull
  public final Button BasicMenuBotten;

  @NonNull
  public final EditText CondModeEditText;

  @NonNull
  public final Button ExitBotton;

  /**
   * The twelve Spinner fields from here to IDLE3SWSpinner are bound as plain references. This
   * class sets no adapter, selection or listener on them, so their entries are whatever the layout
   * or the binding's holder gives them.
   */
  @NonNull
  public final Spinner GyroMixSpinner;

  @NonNull
  public final Spinner GyroModeSpinner;

  @NonNull
  public final Spinner GyroSwSpinner;

  @NonNull
  public final Spinner HOLDPOSISpinner;

  @NonNull
  public final Spinner HOLDSWSpinner;

  @NonNull
  public final Spinner IDLE1MixSpinner;

  @NonNull
  public final Spinner IDLE1POSISpinner;

  @NonNull
  public final Spinner IDLE1SWSpinner;

  @NonNull
  public final Spinner IDLE2POSISpinner;

  @NonNull
  public final Spinner IDLE2SWSpinner;

  @NonNull
  public final Spinner IDLE3POSISpinner;

  @NonNull
  public final Spinner IDLE3SWSpinner;

  @NonNull
  public final Button LoadDataBotton;

  @NonNull
  public final ScrollView MenuScrollView;

  /**
   * The field shares its name with its type. Inside this class a bare MoveView in an expression
   * means this field, so static members of the type need the qualified name
   * com.quavirio.T8ST8FB.MoveView.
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
   * Like MoveView, this field has the same name as its type, so inside this class a bare SoderView
   * in an expression names the field. Static members of the type then need the qualified name
   * com.quavirio.T8ST8FB.SoderView. It is filled from R.id.Soder_view.
   */
  @NonNull
  public final SoderView SoderView;

  @NonNull
  public final Button SystemMenuBotton;

  @NonNull
  public final Button TrimButton;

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
   * Holds the view under R.id.editText. It is a separate view from those under editText_ext,
   * editTextModel, editText_RX and editText_rssi, which are bound just below, so each of the five
   * fields must be used on its own.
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
   * The five LinearLayout fields are inner containers, each found by its own id. They are separate
   * from the private root LinearLayout that getRoot returns.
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

  @NonNull
  public final Button pitcureButton;

  @NonNull
  public final Button prmixButton;

  @NonNull
  public final Button swashButton;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView224;

  @NonNull
  public final TextView textView225;

  /**
   * textViewTrim1 to textViewTrim4 come from four separate ids and are stored as independent
   * fields, not as an array, so code that walks them must name each one.
   */
  @NonNull
  public final TextView textViewTrim1;

  @NonNull
  public final TextView textViewTrim2;

  @NonNull
  public final TextView textViewTrim3;

  @NonNull
  public final TextView textViewTrim4;

  @NonNull
  public final TextView textViewVOGLT;

  @NonNull
  public final TextView textViewrxVOGLT;

  @NonNull
  public final Button thcureButton;

  @NonNull
  public final Button thrsetButton;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. The 56
   * parameters include long runs of the same type, such as Buttons, so swapping two arguments of
   * one type still compiles but binds a field to the wrong widget.
   */
  private ActivityAdvCondBinding(@NonNull LinearLayout rootView, @NonNull Button AdvanceMenuBotton,
      @NonNull Button BasicMenuBotten, @NonNull EditText CondModeEditText,
      @NonNull Button ExitBotton, @NonNull Spinner GyroMixSpinner,
      @NonNull Spinner GyroModeSpinner, @NonNull Spinner GyroSwSpinner,
      @NonNull Spinner HOLDPOSISpinner, @NonNull Spinner HOLDSWSpinner,
      @NonNull Spinner IDLE1MixSpinner, @NonNull Spinner IDLE1POSISpinner,
      @NonNull Spinner IDLE1SWSpinner, @NonNull Spinner IDLE2POSISpinner,
      @NonNull Spinner IDLE2SWSpinner, @NonNull Spinner IDLE3POSISpinner,
      @NonNull Spinner IDLE3SWSpinner, @NonNull Button LoadDataBotton,
      @NonNull ScrollView MenuScrollView, @NonNull MoveView MoveView,
      @NonNull Button ReadDataBotton, @NonNull Button SaveDataBotton, @NonNull Button ServoMenuBotton,
      @NonNull SoderView SoderView, @NonNull Button SystemMenuBotton, @NonNull Button TrimButton,
      @NonNull Button WriteDataBotton, @NonNull Button acroButton, @NonNull Button btnSelect,
      @NonNull Button condButton, @NonNull Button drcureButton, @NonNull EditText editText,
      @NonNull EditText editTextExt, @NonNull EditText editTextModel, @NonNull EditText editTextRX,
      @NonNull EditText editTextRssi, @NonNull Button gyroButton,
      @NonNull LinearLayout linearLayout102, @NonNull LinearLayout linearLayout3000,
      @NonNull LinearLayout linearLayout3007, @NonNull LinearLayout linearLayout400,
      @NonNull LinearLayout linearLayout405, @NonNull Button pitcureButton,
      @NonNull Button prmixButton, @NonNull Button swashButton, @NonNull TextView textView204,
      @NonNull TextView textView224, @NonNull TextView textView225,
      @NonNull TextView textViewTrim1, @NonNull TextView textViewTrim2,
      @NonNull TextView textViewTrim3, @NonNull TextView textViewTrim4,
      @NonNull TextView textViewVOGLT, @NonNull TextView textViewrxVOGLT,
      @NonNull Button thcureButton, @NonNull Button thrsetButton) {
    // The fields are final, so this is the only place they are set. A binding can never be pointed
    // at a different view later; inflating again creates a new binding.
    this.rootView = rootView;
    this.AdvanceMenuBotton = AdvanceMenuBotton;
    this.BasicMenuBotten = BasicMenuBotten;
    this.CondModeEditText = CondModeEditText;
    this.ExitBotton = ExitBotton;
    this.GyroMixSpinner = GyroMixSpinner;
    this.GyroModeSpinner = GyroModeSpinner;
    this.GyroSwSpinner = GyroSwSpinner;
    this.HOLDPOSISpinner = HOLDPOSISpinner;
    this.HOLDSWSpinner = HOLDSWSpinner;
    this.IDLE1MixSpinner = IDLE1MixSpinner;
    this.IDLE1POSISpinner = IDLE1POSISpinner;
    this.IDLE1SWSpinner = IDLE1SWSpinner;
    this.IDLE2POSISpinner = IDLE2POSISpinner;
    this.IDLE2SWSpinner = IDLE2SWSpinner;
    this.IDLE3POSISpinner = IDLE3POSISpinner;
    this.IDLE3SWSpinner = IDLE3SWSpinner;
    this.LoadDataBotton = LoadDataBotton;
    this.MenuScrollView = MenuScrollView;
    this.MoveView = MoveView;
    this.ReadDataBotton = ReadDataBotton;
    this.SaveDataBotton = SaveDataBotton;
    this.ServoMenuBotton = ServoMenuBotton;
    this.SoderView = SoderView;
    this.SystemMenuBotton = SystemMenuBotton;
    this.TrimButton = TrimButton;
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
    this.pitcureButton = pitcureButton;
    this.prmixButton = prmixButton;
    this.swashButton = swashButton;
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
   * The return type narrows the interface's View to LinearLayout, which matches the cast in bind.
   * The result can go straight to setContentView or into a parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false. The inflater then has no parent to build layout
   * parameters from, so the root's layout attributes take effect only once a caller attaches the
   * root somewhere.
   */
  @NonNull
  public static ActivityAdvCondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With a
    // non-null parent this still builds layout parameters from that parent. The inflater returns
    // the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_adv_cond, parent, false);
    // A true flag needs a non-null parent, since parent.addView is called directly. The root is
    // added only after inflation, so the binding's root and the added child are the same view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent from the inflated layout, the exception from bind passes up
    // through inflate. The view may already have been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on any tree, whether it came from inflate or from a layout that was already on screen.
   * The view passed in must be a LinearLayout and must contain every required id below it. The
   * lookups run in the order the fields are declared, and the first failure ends the method.
   */
  @NonNull
  public static ActivityAdvCondBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup leave with one break statement, without nesting an
    // if for every view. Only a completed pass reaches the return inside it.
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null, id already holds that
      // view's id at the break. For example, if R.id.Gyro_Mix_Spinner were absent, the first four
      // lookups succeed and the fifth breaks with id set to it. The lookups after it never run, so
      // only this one absent view is reported.
      id = R.id.AdvanceMenuBotton;
      // findChildViewById is generic, so the result is cast to the declared local type when it is
      // assigned. A view of some other class under this id throws a ClassCastException here
      // instead of taking the missing-view path. The lookup searches the descendants of rootView.
      Button AdvanceMenuBotton = ViewBindings.findChildViewById(rootView, id);
      if (AdvanceMenuBotton == null) {
        break missingId;
      }

      id = R.id.BasicMenuBotten;
      Button BasicMenuBotten = ViewBindings.findChildViewById(rootView, id);
      if (BasicMenuBotten == null) {
        break missingId;
      }

      id = R.id.Cond_Mode_editText;
      EditText CondModeEditText = ViewBindings.findChildViewById(rootView, id);
      if (CondModeEditText == null) {
        break missingId;
      }

      id = R.id.ExitBotton;
      Button ExitBotton = ViewBindings.findChildViewById(rootView, id);
      if (ExitBotton == null) {
        break missingId;
      }

      id = R.id.Gyro_Mix_Spinner;
      Spinner GyroMixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (GyroMixSpinner == null) {
        break missingId;
      }

      id = R.id.Gyro_Mode_Spinner;
      Spinner GyroModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (GyroModeSpinner == null) {
        break missingId;
      }

      id = R.id.Gyro_Sw_Spinner;
      Spinner GyroSwSpinner = ViewBindings.findChildViewById(rootView, id);
      if (GyroSwSpinner == null) {
        break missingId;
      }

      id = R.id.HOLD_POSI_Spinner;
      Spinner HOLDPOSISpinner = ViewBindings.findChildViewById(rootView, id);
      if (HOLDPOSISpinner == null) {
        break missingId;
      }

      id = R.id.HOLD_SW_Spinner;
      Spinner HOLDSWSpinner = ViewBindings.findChildViewById(rootView, id);
      if (HOLDSWSpinner == null) {
        break missingId;
      }

      id = R.id.IDLE1_Mix_Spinner;
      Spinner IDLE1MixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (IDLE1MixSpinner == null) {
        break missingId;
      }

      id = R.id.IDLE1_POSI_Spinner;
      Spinner IDLE1POSISpinner = ViewBindings.findChildViewById(rootView, id);
      if (IDLE1POSISpinner == null) {
        break missingId;
      }

      id = R.id.IDLE1_SW_Spinner;
      Spinner IDLE1SWSpinner = ViewBindings.findChildViewById(rootView, id);
      if (IDLE1SWSpinner == null) {
        break missingId;
      }

      id = R.id.IDLE2_POSI_Spinner;
      Spinner IDLE2POSISpinner = ViewBindings.findChildViewById(rootView, id);
      if (IDLE2POSISpinner == null) {
        break missingId;
      }

      id = R.id.IDLE2_SW_Spinner;
      Spinner IDLE2SWSpinner = ViewBindings.findChildViewById(rootView, id);
      if (IDLE2SWSpinner == null) {
        break missingId;
      }

      id = R.id.IDLE3_POSI_Spinner;
      Spinner IDLE3POSISpinner = ViewBindings.findChildViewById(rootView, id);
      if (IDLE3POSISpinner == null) {
        break missingId;
      }

      id = R.id.IDLE3_SW_Spinner;
      Spinner IDLE3SWSpinner = ViewBindings.findChildViewById(rootView, id);
      if (IDLE3SWSpinner == null) {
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

      // The local variable takes the name of its type, which Java allows because the type position
      // is read as a type. After this line, MoveView in this block means the variable.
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

      // The same name and type pattern is used here for SoderView. The local then goes to the
      // constructor in the position that matches the SoderView field.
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

      id = R.id.thrset_Button;
      Button thrsetButton = ViewBindings.findChildViewById(rootView, id);
      if (thrsetButton == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root throws a ClassCastException
      // here, after every lookup has already passed. The arguments follow the order of the
      // constructor's parameters, which is also the order of the lookups above.
      return new ActivityAdvCondBinding((LinearLayout) rootView, AdvanceMenuBotton, BasicMenuBotten,
          CondModeEditText, ExitBotton, GyroMixSpinner, GyroModeSpinner, GyroSwSpinner,
          HOLDPOSISpinner, HOLDSWSpinner, IDLE1MixSpinner, IDLE1POSISpinner, IDLE1SWSpinner,
          IDLE2POSISpinner, IDLE2SWSpinner, IDLE3POSISpinner, IDLE3SWSpinner, LoadDataBotton,
          MenuScrollView, MoveView, ReadDataBotton, SaveDataBotton, ServoMenuBotton, SoderView,
          SystemMenuBotton, TrimButton, WriteDataBotton, acroButton, btnSelect, condButton,
          drcureButton, editText, editTextExt, editTextModel, editTextRX, editTextRssi, gyroButton,
          linearLayout102, linearLayout3000, linearLayout3007, linearLayout400, linearLayout405,
          pitcureButton, prmixButton, swashButton, textView204, textView224, textView225,
          textViewTrim1, textViewTrim2, textViewTrim3, textViewTrim4, textViewVOGLT,
          textViewrxVOGLT, thcureButton, thrsetButton);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName gives
    // the full package:type/entry form, for example com.quavirio.T8ST8FB:id/ExitBotton.
    String missingId = rootView.getResources().getResourceName(id);
    // The error leaves through bind and so through both inflate methods. Callers get a
    // NullPointerException whose message ends with the resource name, and no binding object is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
