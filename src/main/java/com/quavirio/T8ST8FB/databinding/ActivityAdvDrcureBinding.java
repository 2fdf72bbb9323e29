/*
 * Connects the views of the activity_adv_drcure layout to typed final fields, so callers reach
 * each button, spinner, text field, inner layout and custom view without calling findViewById
 * themselves. Either inflate method creates the layout's views and hands the new root to bind, or
 * a caller can pass an already inflated root to bind directly. bind looks up every required child
 * by resource ID, stops at the first one that is absent and throws, and otherwise passes all of
 * them to the private constructor. An instance therefore exists only when every field is non-null,
 * and it holds no state beyond these view references.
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

import com.quavirio.T8ST8FB.DrCureView;
import com.quavirio.T8ST8FB.MoveView;
import com.quavirio.T8ST8FB.R;
import com.quavirio.T8ST8FB.SoderView;

/**
 * Final and with a private constructor, so instances come only from bind or the two inflate
 * methods; every field is final and is set exactly once, in the constructor.
 */
public final class ActivityAdvDrcureBinding implements ViewBinding {
  /**
   * Outer view of the layout, cast to LinearLayout in bind; it stays private and is reached
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the layout IDs with each underscore removed and the letter after it
   * capitalized: Trim_Button becomes TrimButton, Move_view becomes MoveView and editText_rssi
   * becomes editTextRssi, so reverse that rule to find a field's ID in the layout file.
   */
  @NonNull
  public final Button AdvanceMenuBotton;

  @NonNull
  public final Button BasicMenuBotten;

  @NonNull
  public final Spinner DrCureCHSpinner;

  @NonNull
  public final Spinner DrCureExpSpinner;

  @NonNull
  public final Spinner DrCureMixSpinner;

  @NonNull
  public final Spinner DrCurePosiSpinner;

  @NonNull
  public final Spinner DrCureRateSpinner;

  @NonNull
  public final Spinner DrCureSwSpinner;

  /**
   * This field and its constructor parameter share their name with their type, and in Java a
   * variable name takes precedence over a type name in expressions; inside this class, reach
   * static members of DrCureView, MoveView or SoderView through the fully qualified class name.
   */
  @NonNull
  public final DrCureView DrCureView;

  @NonNull
  public final Button ExitBotton;

  @NonNull
  public final Button LoadDataBotton;

  @NonNull
  public final ScrollView MenuScrollView;

  @NonNull
  public final MoveView MoveView;

  @NonNull
  public final Button ReadDataBotton;

  @NonNull
  public final Button SaveDataBotton;

  @NonNull
  public final Button ServoMenuBotton;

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
   * These three containers are descendants found by ID like any other view; they are separate from
   * rootView, which is the outer LinearLayout itself.
   */
  @NonNull
  public final LinearLayout linearLayout3000;

  @NonNull
  public final LinearLayout linearLayout3007;

  @NonNull
  public final LinearLayout linearLayout400;

  @NonNull
  public final Button pitcureButton;

  @NonNull
  public final Button prmixButton;

  @NonNull
  public final Button swashButton;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textViewVOGLT;

  @NonNull
  public final TextView textViewrxVOGLT;

  @NonNull
  public final Button thcureButton;

  @NonNull
  public final Button thrsetButton;

  /**
   * All arguments are positional and many share a type, so swapping two Buttons or two Spinners
   * still compiles but binds the wrong views; the order here must match the call at the end of
   * bind.
   */
  private ActivityAdvDrcureBinding(@NonNull LinearLayout rootView,
      @NonNull Button AdvanceMenuBotton, @NonNull Button BasicMenuBotten,
      @NonNull Spinner DrCureCHSpinner, @NonNull Spinner DrCureExpSpinner,
      @NonNull Spinner DrCureMixSpinner, @NonNull Spinner DrCurePosiSpinner,
      @NonNull Spinner DrCureRateSpinner, @NonNull Spinner DrCureSwSpinner,
      @NonNull DrCureView DrCureView, @NonNull Button ExitBotton, @NonNull Button LoadDataBotton,
      @NonNull ScrollView MenuScrollView, @NonNull MoveView MoveView,
      @NonNull Button ReadDataBotton, @NonNull Button SaveDataBotton,
      @NonNull Button ServoMenuBotton, @NonNull SoderView SoderView,
      @NonNull Button SystemMenuBotton, @NonNull Button TrimButton,
      @NonNull Button WriteDataBotton, @NonNull Button acroButton, @NonNull Button btnSelect,
      @NonNull Button condButton, @NonNull Button drcureButton, @NonNull EditText editText,
      @NonNull EditText editTextExt, @NonNull EditText editTextModel, @NonNull EditText editTextRX,
      @NonNull EditText editTextRssi, @NonNull Button gyroButton,
      @NonNull LinearLayout linearLayout3000, @NonNull LinearLayout linearLayout3007,
      @NonNull LinearLayout linearLayout400, @NonNull Button pitcureButton,
      @NonNull Button prmixButton, @NonNull Button swashButton, @NonNull TextView textView20,
      @NonNull TextView textViewVOGLT, @NonNull TextView textViewrxVOGLT,
      @NonNull Button thcureButton, @NonNull Button thrsetButton) {
    // No null checks are needed here because bind has already rejected every absent view before
    // calling.
    this.rootView = rootView;
    this.AdvanceMenuBotton = AdvanceMenuBotton;
    this.BasicMenuBotten = BasicMenuBotten;
    this.DrCureCHSpinner = DrCureCHSpinner;
    this.DrCureExpSpinner = DrCureExpSpinner;
    this.DrCureMixSpinner = DrCureMixSpinner;
    this.DrCurePosiSpinner = DrCurePosiSpinner;
    this.DrCureRateSpinner = DrCureRateSpinner;
    this.DrCureSwSpinner = DrCureSwSpinner;
    this.DrCureView = DrCureView;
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
    this.linearLayout3000 = linearLayout3000;
    this.linearLayout3007 = linearLayout3007;
    this.linearLayout400 = linearLayout400;
    this.pitcureButton = pitcureButton;
    this.prmixButton = prmixButton;
    this.swashButton = swashButton;
    this.textView20 = textView20;
    this.textViewVOGLT = textViewVOGLT;
    this.textViewrxVOGLT = textViewrxVOGLT;
    this.thcureButton = thcureButton;
    this.thrsetButton = thrsetButton;
  }

  /**
   * Returns the same outer view on every call; callers use it as the content or child view, since
   * the fields only point into its hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build layout params for the root
   * element, so its layout_ attributes are not applied, and the result is not attached anywhere
   * until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityAdvDrcureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvDrcureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attachToRoot
    // is always false because LayoutInflater would otherwise return the parent instead of the
    // inflated root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_adv_drcure, parent, false);
    // Attaching is done by hand after inflation; a null parent combined with attachToParent true
    // fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the view lookups, so inflating and binding an existing root share the same
    // checks.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; that root must be a LinearLayout, or the cast at the
   * end throws ClassCastException, though only after every child has been found.
   */
  @NonNull
  public static ActivityAdvDrcureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block tell which lookup failed,
      // because id still holds the ID whose view was absent at the break; the order of lookups
      // therefore decides which ID is reported when several views are missing, and only the first
      // one is named.
      id = R.id.AdvanceMenuBotton;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // ID.
      Button AdvanceMenuBotton = ViewBindings.findChildViewById(rootView, id);
      if (AdvanceMenuBotton == null) {
        break missingId;
      }

      id = R.id.BasicMenuBotten;
      Button BasicMenuBotten = ViewBindings.findChildViewById(rootView, id);
      if (BasicMenuBotten == null) {
        break missingId;
      }

      id = R.id.DrCure_CH_Spinner;
      Spinner DrCureCHSpinner = ViewBindings.findChildViewById(rootView, id);
      if (DrCureCHSpinner == null) {
        break missingId;
      }

      id = R.id.DrCure_Exp_Spinner;
      Spinner DrCureExpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (DrCureExpSpinner == null) {
        break missingId;
      }

      id = R.id.DrCure_Mix_Spinner;
      Spinner DrCureMixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (DrCureMixSpinner == null) {
        break missingId;
      }

      id = R.id.DrCure_Posi_Spinner;
      Spinner DrCurePosiSpinner = ViewBindings.findChildViewById(rootView, id);
      if (DrCurePosiSpinner == null) {
        break missingId;
      }

      id = R.id.DrCure_Rate_Spinner;
      Spinner DrCureRateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (DrCureRateSpinner == null) {
        break missingId;
      }

      id = R.id.DrCure_Sw_Spinner;
      Spinner DrCureSwSpinner = ViewBindings.findChildViewById(rootView, id);
      if (DrCureSwSpinner == null) {
        break missingId;
      }

      id = R.id.Dr_Cure_View;
      // Custom view types are looked up the same way; the lookup method is generic, so a view with
      // this ID but of another class fails with ClassCastException at this assignment rather than
      // producing null.
      DrCureView DrCureView = ViewBindings.findChildViewById(rootView, id);
      if (DrCureView == null) {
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

      // Inner containers go through the same lookup and null check, so removing one from the
      // layout makes bind throw just as a missing button would.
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

      // Reached only when no lookup broke out of the labeled block, so every argument here is
      // non-null; this is also the only place rootView is cast.
      return new ActivityAdvDrcureBinding((LinearLayout) rootView, AdvanceMenuBotton,
          BasicMenuBotten, DrCureCHSpinner, DrCureExpSpinner, DrCureMixSpinner, DrCurePosiSpinner,
          DrCureRateSpinner, DrCureSwSpinner, DrCureView, ExitBotton, LoadDataBotton,
          MenuScrollView, MoveView, ReadDataBotton, SaveDataBotton, ServoMenuBotton, SoderView,
          SystemMenuBotton, TrimButton, WriteDataBotton, acroButton, btnSelect, condButton,
          drcureButton, editText, editTextExt, editTextModel, editTextRX, editTextRssi, gyroButton,
          linearLayout3000, linearLayout3007, linearLayout400, pitcureButton, prmixButton,
          swashButton, textView20, textViewVOGLT, textViewrxVOGLT, thcureButton, thrsetButton);
    }
    // Runs only after a break; getResourceName turns the integer ID into its full resource name,
    // one ending in id/Trim_Button for the Trim_Button lookup, so the message names the layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods never
    // receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
