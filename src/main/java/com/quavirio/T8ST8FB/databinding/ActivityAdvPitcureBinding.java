/*
 * Gives typed access to the views of the activity_adv_pitcure layout, so an activity does not have
 * to look each one up by id. An instance comes from inflate, which inflates the layout and passes
 * the root to bind, or from bind called directly on a root that is already inflated. bind looks up
 * every required child in a fixed order and, if one is absent, throws with the name of the first
 * missing id. Otherwise it hands all the found views to the private constructor. The root must be
 * a LinearLayout, which getRoot then returns for setContentView or for adding to a parent.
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
import com.quavirio.T8ST8FB.PitCureView;
import com.quavirio.T8ST8FB.R;
import com.quavirio.T8ST8FB.SoderView;

/**
 * Instances hold fixed references. Every field is final and assigned once in the constructor, and
 * the constructor can only be reached through bind, after each lookup has returned a non-null
 * view.
 */
public final class ActivityAdvPitcureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * inflated root to that type before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button AdvanceMenuBotton;

  @NonNull
  public final Button BasicMenuBotten;

  @NonNull
  public final Button ExitBotton;

  @NonNull
  public final Button LoadDataBotton;

  /**
   * Field names follow the layout ids with underscores dropped and the following letter
   * upper-cased, keeping the ids' own spelling. For example, Menu_ScrollView becomes
   * MenuScrollView and editText_ext becomes editTextExt, as the lookups in bind show.
   */
  @NonNull
  public final ScrollView MenuScrollView;

  /**
   * This field has the same simple name as its type. Inside this class, an expression such as
   * MoveView.x resolves to the field rather than the class, because Java lets a variable obscure a
   * type of the same name. A static member of the type would need the qualified name here.
   */
  @NonNull
  public final MoveView MoveView;

  @NonNull
  public final Spinner PitCureMixSpinner;

  /**
   * The seven numbered point spinners each map to their own id, PitCure_Point<n>_Spinner. Each is
   * passed positionally to the constructor, so their order in the argument list must stay 1
   * through 7.
   */
  @NonNull
  public final Spinner PitCurePoint1Spinner;

  @NonNull
  public final Spinner PitCurePoint2Spinner;

  @NonNull
  public final Spinner PitCurePoint3Spinner;

  @NonNull
  public final Spinner PitCurePoint4Spinner;

  @NonNull
  public final Spinner PitCurePoint5Spinner;

  @NonNull
  public final Spinner PitCurePoint6Spinner;

  @NonNull
  public final Spinner PitCurePoint7Spinner;

  @NonNull
  public final Spinner PitCurePosiSpinner;

  @NonNull
  public final Spinner PitCureSwSpinner;

  @NonNull
  public final PitCureView PitCureView;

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
   * These containers are bound as LinearLayout. If the layout changes the element type behind one
   * of these ids, bind fails with ClassCastException at the matching assignment rather than with
   * the missing-view error.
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
   * Parameters are matched by position, not by name. The argument list at the end of bind must
   * list the views in exactly this order, or two views of the same type, such as two Buttons,
   * would be silently swapped into each other's fields.
   */
  private ActivityAdvPitcureBinding(@NonNull LinearLayout rootView,
      @NonNull Button AdvanceMenuBotton, @NonNull Button BasicMenuBotten,
      @NonNull Button ExitBotton, @NonNull Button LoadDataBotton,
      @NonNull ScrollView MenuScrollView, @NonNull MoveView MoveView,
      @NonNull Spinner PitCureMixSpinner, @NonNull Spinner PitCurePoint1Spinner,
      @NonNull Spinner PitCurePoint2Spinner, @NonNull Spinner PitCurePoint3Spinner,
      @NonNull Spinner PitCurePoint4Spinner, @NonNull Spinner PitCurePoint5Spinner,
      @NonNull Spinner PitCurePoint6Spinner, @NonNull Spinner PitCurePoint7Spinner,
      @NonNull Spinner PitCurePosiSpinner, @NonNull Spinner PitCureSwSpinner,
      @NonNull PitCureView PitCureView, @NonNull Button ReadDataBotton,
      @NonNull Button SaveDataBotton, @NonNull Button ServoMenuBotton,
      @NonNull SoderView SoderView, @NonNull Button SystemMenuBotton,
      @NonNull Button TrimButton, @NonNull Button WriteDataBotton, @NonNull Button acroButton,
      @NonNull Button btnSelect, @NonNull Button condButton, @NonNull Button drcureButton,
      @NonNull EditText editText, @NonNull EditText editTextExt, @NonNull EditText editTextModel,
      @NonNull EditText editTextRX, @NonNull EditText editTextRssi, @NonNull Button gyroButton,
      @NonNull LinearLayout linearLayout3000, @NonNull LinearLayout linearLayout3007,
      @NonNull LinearLayout linearLayout400, @NonNull Button pitcureButton,
      @NonNull Button prmixButton, @NonNull Button swashButton, @NonNull TextView textView20,
      @NonNull TextView textViewVOGLT, @NonNull TextView textViewrxVOGLT,
      @NonNull Button thcureButton, @NonNull Button thrsetButton) {
    this.rootView = rootView;
    this.AdvanceMenuBotton = AdvanceMenuBotton;
    this.BasicMenuBotten = BasicMenuBotten;
    this.ExitBotton = ExitBotton;
    this.LoadDataBotton = LoadDataBotton;
    this.MenuScrollView = MenuScrollView;
    this.MoveView = MoveView;
    this.PitCureMixSpinner = PitCureMixSpinner;
    this.PitCurePoint1Spinner = PitCurePoint1Spinner;
    this.PitCurePoint2Spinner = PitCurePoint2Spinner;
    this.PitCurePoint3Spinner = PitCurePoint3Spinner;
    this.PitCurePoint4Spinner = PitCurePoint4Spinner;
    this.PitCurePoint5Spinner = PitCurePoint5Spinner;
    this.PitCurePoint6Spinner = PitCurePoint6Spinner;
    this.PitCurePoint7Spinner = PitCurePoint7Spinner;
    this.PitCurePosiSpinner = PitCurePosiSpinner;
    this.PitCureSwSpinner = PitCureSwSpinner;
    this.PitCureView = PitCureView;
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
   * Returns the same LinearLayout that was passed to bind, which satisfies the ViewBinding
   * contract for callers that only know the interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against a
   * container. The caller must attach the result itself, typically by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityAdvPitcureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build the root's layout params. It must be non-null
   * whenever attachToParent is true, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityAdvPitcureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. Attaching is done
    // separately below so that the returned value is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_adv_pitcure, parent, false);
    if (attachToParent) {
      // Adds the root using the layout params produced during inflation from the parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Searches beneath rootView for each id. The argument is normally the root produced by inflate,
   * but any view tree with a LinearLayout root that contains all of these ids can be bound.
   */
  @NonNull
  public static ActivityAdvPitcureBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // id is reassigned just before each lookup, so when a break happens it holds the id that
    // failed. Lookups run in a fixed order, and only the first failure is reported. For example,
    // if both Trim_Button and gyro_Button are absent, the error names Trim_Button, because its
    // lookup comes first and gyro_Button is never tried.
    missingId: {
      id = R.id.AdvanceMenuBotton;
      // findChildViewById is generic, so the target type is inferred from this declaration. A view
      // with the right id but a different class causes ClassCastException here, which is not
      // caught by the missing-view handling.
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

      // The id is Move_view with a lower-case v, while the field and type are MoveView. Renaming
      // the id in the layout would break only this line.
      id = R.id.Move_view;
      MoveView MoveView = ViewBindings.findChildViewById(rootView, id);
      if (MoveView == null) {
        break missingId;
      }

      id = R.id.PitCure_Mix_Spinner;
      Spinner PitCureMixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (PitCureMixSpinner == null) {
        break missingId;
      }

      // The point spinners are looked up in ascending order. If Point3 and Point6 are both
      // missing, the exception names PitCure_Point3_Spinner.
      id = R.id.PitCure_Point1_Spinner;
      Spinner PitCurePoint1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (PitCurePoint1Spinner == null) {
        break missingId;
      }

      id = R.id.PitCure_Point2_Spinner;
      Spinner PitCurePoint2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (PitCurePoint2Spinner == null) {
        break missingId;
      }

      id = R.id.PitCure_Point3_Spinner;
      Spinner PitCurePoint3Spinner = ViewBindings.findChildViewById(rootView, id);
      if (PitCurePoint3Spinner == null) {
        break missingId;
      }

      id = R.id.PitCure_Point4_Spinner;
      Spinner PitCurePoint4Spinner = ViewBindings.findChildViewById(rootView, id);
      if (PitCurePoint4Spinner == null) {
        break missingId;
      }

      id = R.id.PitCure_Point5_Spinner;
      Spinner PitCurePoint5Spinner = ViewBindings.findChildViewById(rootView, id);
      if (PitCurePoint5Spinner == null) {
        break missingId;
      }

      id = R.id.PitCure_Point6_Spinner;
      Spinner PitCurePoint6Spinner = ViewBindings.findChildViewById(rootView, id);
      if (PitCurePoint6Spinner == null) {
        break missingId;
      }

      id = R.id.PitCure_Point7_Spinner;
      Spinner PitCurePoint7Spinner = ViewBindings.findChildViewById(rootView, id);
      if (PitCurePoint7Spinner == null) {
        break missingId;
      }

      id = R.id.PitCure_Posi_Spinner;
      Spinner PitCurePosiSpinner = ViewBindings.findChildViewById(rootView, id);
      if (PitCurePosiSpinner == null) {
        break missingId;
      }

      id = R.id.PitCure_Sw_Spinner;
      Spinner PitCureSwSpinner = ViewBindings.findChildViewById(rootView, id);
      if (PitCureSwSpinner == null) {
        break missingId;
      }

      // PitCure_View is bound as the app's own PitCureView type, so the layout element for this id
      // must be that class or a subclass.
      id = R.id.PitCure_View;
      PitCureView PitCureView = ViewBindings.findChildViewById(rootView, id);
      if (PitCureView == null) {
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

      // Soder_view resolves to the app's SoderView type, with the same casing mismatch between id
      // and field as Move_view.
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

      // The five text fields are looked up in a row. Each must be an EditText or a subclass of it,
      // or the assignment fails with a cast error.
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

      // These three labels are plain TextViews. An EditText would also pass here, because EditText
      // extends TextView.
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

      // This is the last required lookup. Reaching the return below means every earlier check
      // found its view.
      id = R.id.thrset_Button;
      Button thrsetButton = ViewBindings.findChildViewById(rootView, id);
      if (thrsetButton == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A missing child is therefore reported
      // before a root of the wrong type, which would raise ClassCastException here instead.
      return new ActivityAdvPitcureBinding((LinearLayout) rootView, AdvanceMenuBotton,
          BasicMenuBotten, ExitBotton, LoadDataBotton, MenuScrollView, MoveView, PitCureMixSpinner,
          PitCurePoint1Spinner, PitCurePoint2Spinner, PitCurePoint3Spinner, PitCurePoint4Spinner,
          PitCurePoint5Spinner, PitCurePoint6Spinner, PitCurePoint7Spinner, PitCurePosiSpinner,
          PitCureSwSpinner, PitCureView, ReadDataBotton, SaveDataBotton, ServoMenuBotton,
          SoderView, SystemMenuBotton, TrimButton, WriteDataBotton, acroButton, btnSelect,
          condButton, drcureButton, editText, editTextExt, editTextModel, editTextRX,
          editTextRssi, gyroButton, linearLayout3000, linearLayout3007, linearLayout400,
          pitcureButton, prmixButton, swashButton, textView20, textViewVOGLT, textViewrxVOGLT,
          thcureButton, thrsetButton);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.quavirio.T8ST8FB:id/Trim_Button, which identifies the absent view more clearly than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. Callers of inflate or bind either get every view or an
    // exception whose message names the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
