/*
 * Binds the activity_adv_swash layout, whose root must be a LinearLayout, to typed final fields so
 * callers reach its buttons, spinners, text fields and custom views without repeated id lookups.
 * The two inflate methods create the view tree and pass its root to bind, or a caller can pass an
 * already inflated root to bind directly. bind looks up each required child in a fixed order and
 * calls the private constructor only after every lookup has succeeded, so every public field is
 * non-null once an instance exists. Instances keep no other state, and getRoot hands back the same
 * root that bind received.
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
import com.quavirio.T8ST8FB.SwashView;

public final class ActivityAdvSwashBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the view it is given
   * to LinearLayout before storing it here, so a root of any other type fails with
   * ClassCastException instead of a missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once, from the view that bind found for the matching layout
   * id. Field names drop the underscores of the ids and capitalise the next letter, so
   * Menu_ScrollView becomes MenuScrollView and acro_Button becomes acroButton.
   */
  @NonNull
  public final Button AdvanceMenuBotton;

  @NonNull
  public final Button BasicMenuBotten;

  @NonNull
  public final Button ExitBotton;

  @NonNull
  public final Button LoadDataBotton;

  @NonNull
  public final ScrollView MenuScrollView;

  /**
   * This field shares its simple name with its type MoveView. Where a simple name could mean
   * either one, Java resolves it to the variable, so static members of the type need the qualified
   * class name.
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
   * SoderView has the same field-and-type name clash as MoveView above.
   */
  @NonNull
  public final SoderView SoderView;

  @NonNull
  public final Spinner SwashAileSpinner;

  @NonNull
  public final Spinner SwashElevSpinner;

  @NonNull
  public final Spinner SwashPitcSpinner;

  @NonNull
  public final Spinner SwashSpinner;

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
   * The nested containers also carry ids, and bind requires them as strictly as the controls; a
   * layout without any one of them cannot be bound.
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

  /**
   * The lowercase field name keeps this one distinct from its type SwashView, unlike MoveView and
   * SoderView.
   */
  @NonNull
  public final SwashView swashView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textViewSwash1;

  @NonNull
  public final TextView textViewSwash2;

  @NonNull
  public final TextView textViewSwash3;

  @NonNull
  public final TextView textViewSwash4;

  @NonNull
  public final TextView textViewVOGLT;

  @NonNull
  public final TextView textViewrxVOGLT;

  @NonNull
  public final Button thcureButton;

  @NonNull
  public final Button thrsetButton;

  /**
   * The constructor is private so that instances come only from bind, after all null checks have
   * run. Many parameters share the type Button, so two swapped arguments in the call at the end of
   * bind would still compile and silently wire the wrong views.
   */
  private ActivityAdvSwashBinding(@NonNull LinearLayout rootView,
      @NonNull Button AdvanceMenuBotton, @NonNull Button BasicMenuBotten,
      @NonNull Button ExitBotton, @NonNull Button LoadDataBotton,
      @NonNull ScrollView MenuScrollView, @NonNull MoveView MoveView,
      @NonNull Button ReadDataBotton, @NonNull Button SaveDataBotton,
      @NonNull Button ServoMenuBotton, @NonNull SoderView SoderView,
      @NonNull Spinner SwashAileSpinner, @NonNull Spinner SwashElevSpinner,
      @NonNull Spinner SwashPitcSpinner, @NonNull Spinner SwashSpinner,
      @NonNull Button SystemMenuBotton, @NonNull Button TrimButton,
      @NonNull Button WriteDataBotton, @NonNull Button acroButton, @NonNull Button btnSelect,
      @NonNull Button condButton, @NonNull Button drcureButton, @NonNull EditText editText,
      @NonNull EditText editTextExt, @NonNull EditText editTextModel, @NonNull EditText editTextRX,
      @NonNull EditText editTextRssi, @NonNull Button gyroButton,
      @NonNull LinearLayout linearLayout102, @NonNull LinearLayout linearLayout3000,
      @NonNull LinearLayout linearLayout3007, @NonNull LinearLayout linearLayout400,
      @NonNull LinearLayout linearLayout405, @NonNull Button pitcureButton,
      @NonNull Button prmixButton, @NonNull Button swashButton, @NonNull SwashView swashView,
      @NonNull TextView textView20, @NonNull TextView textViewSwash1,
      @NonNull TextView textViewSwash2, @NonNull TextView textViewSwash3,
      @NonNull TextView textViewSwash4, @NonNull TextView textViewVOGLT,
      @NonNull TextView textViewrxVOGLT, @NonNull Button thcureButton,
      @NonNull Button thrsetButton) {
    // These are plain reference stores with no checks; all validation happens in bind.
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
    this.SwashAileSpinner = SwashAileSpinner;
    this.SwashElevSpinner = SwashElevSpinner;
    this.SwashPitcSpinner = SwashPitcSpinner;
    this.SwashSpinner = SwashSpinner;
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
    this.swashView = swashView;
    this.textView20 = textView20;
    this.textViewSwash1 = textViewSwash1;
    this.textViewSwash2 = textViewSwash2;
    this.textViewSwash3 = textViewSwash3;
    this.textViewSwash4 = textViewSwash4;
    this.textViewVOGLT = textViewVOGLT;
    this.textViewrxVOGLT = textViewrxVOGLT;
    this.thcureButton = thcureButton;
    this.thrsetButton = thrsetButton;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root have nothing to build LayoutParams
   * against, so the returned root carries none until it is added to some container.
   */
  @NonNull
  public static ActivityAdvSwashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvSwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_adv_swash, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. The view
    // is added before bind runs, so if bind then throws, the root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the layout root, not the parent, so the lookups start from the inflated tree.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all the required ids with the expected view classes.
   * The lookups do not modify the views; they only collect references.
   */
  @NonNull
  public static ActivityAdvSwashBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which names it in the error below.
    int id;
    // The order of the checks decides which id is reported when several are absent. If ExitBotton
    // and textView20 were both missing, only ExitBotton would be named, because its check comes
    // first.
    missingId: {
      // id is declared without an initializer, and the compiler accepts its use after the block
      // because every break follows an assignment like this one.
      id = R.id.AdvanceMenuBotton;
      // The generic lookup infers Button from the assignment. A view with this id but of another
      // class fails with ClassCastException rather than taking the missing-id break.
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

      // Custom view classes are looked up and cast exactly like platform widgets; only the id and
      // the declared type matter here.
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

      id = R.id.Swash_Aile_Spinner;
      Spinner SwashAileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (SwashAileSpinner == null) {
        break missingId;
      }

      id = R.id.Swash_Elev_Spinner;
      Spinner SwashElevSpinner = ViewBindings.findChildViewById(rootView, id);
      if (SwashElevSpinner == null) {
        break missingId;
      }

      id = R.id.Swash_Pitc_Spinner;
      Spinner SwashPitcSpinner = ViewBindings.findChildViewById(rootView, id);
      if (SwashPitcSpinner == null) {
        break missingId;
      }

      id = R.id.Swash_Spinner;
      Spinner SwashSpinner = ViewBindings.findChildViewById(rootView, id);
      if (SwashSpinner == null) {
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

      // The five EditText lookups follow the same pattern. Their ids mix camel case and
      // underscores, such as editTextModel beside editText_RX, and the field names normalise both.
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

      // Containers are required here too. Removing an id from one of them in the layout turns
      // every bind into the exception below.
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

      // The id swash_view maps to the field swashView, following the same underscore rule.
      id = R.id.swash_view;
      SwashView swashView = ViewBindings.findChildViewById(rootView, id);
      if (swashView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textViewSwash1;
      TextView textViewSwash1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwash1 == null) {
        break missingId;
      }

      id = R.id.textViewSwash2;
      TextView textViewSwash2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwash2 == null) {
        break missingId;
      }

      id = R.id.textViewSwash3;
      TextView textViewSwash3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwash3 == null) {
        break missingId;
      }

      id = R.id.textViewSwash4;
      TextView textViewSwash4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwash4 == null) {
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

      // This is the last required view. Once it is found, every local is non-null and control
      // reaches the constructor call.
      id = R.id.thrset_Button;
      Button thrsetButton = ViewBindings.findChildViewById(rootView, id);
      if (thrsetButton == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout. The argument order must match the
      // constructor's parameter order exactly.
      return new ActivityAdvSwashBinding((LinearLayout) rootView, AdvanceMenuBotton,
          BasicMenuBotten, ExitBotton, LoadDataBotton, MenuScrollView, MoveView, ReadDataBotton,
          SaveDataBotton, ServoMenuBotton, SoderView, SwashAileSpinner, SwashElevSpinner,
          SwashPitcSpinner, SwashSpinner, SystemMenuBotton, TrimButton, WriteDataBotton, acroButton,
          btnSelect, condButton, drcureButton, editText, editTextExt, editTextModel, editTextRX,
          editTextRssi, gyroButton, linearLayout102, linearLayout3000, linearLayout3007,
          linearLayout400, linearLayout405, pitcureButton, prmixButton, swashButton, swashView,
          textView20, textViewSwash1, textViewSwash2, textViewSwash3, textViewSwash4, textViewVOGLT,
          textViewrxVOGLT, thcureButton, thrsetButton);
    }
    // getResourceName turns the failing numeric id into its package:type/entry form, so
    // R.id.Trim_Button is reported by a name ending in id/Trim_Button, the layout id rather than
    // the field name TrimButton. It throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name stands in for the null that the @NonNull
    // return contract forbids, so the caller sees which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
