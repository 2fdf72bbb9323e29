/*
 * Binds the activity_adv_acro layout to typed references. inflate turns the layout resource into a
 * view tree and bind looks up 77 child views by id under its root. The private constructor then
 * stores those views, with the root, in final fields. Callers use either inflate, which ends in
 * bind, or bind alone on a tree they inflated themselves, and the constructor is reachable only
 * through bind. The object keeps no state beyond these references and never reassigns them. A
 * missing id stops binding with a NullPointerException naming that id, so every returned binding
 * has all fields set.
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
 * Implements ViewBinding, whose only required member is getRoot; the other public fields are extra
 * typed handles for code that drives this screen. Field names follow the layout ids with the
 * underscores dropped and the next letter raised, so Aile1_Left_Spinner becomes Aile1LeftSpinner
 * and editText_rssi becomes editTextRssi.
 */
public final class ActivityAdvAcroBinding implements ViewBinding {

  /**
   * Outer view of the tree, typed as LinearLayout because bind casts the root it receives to that
   * class. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field below, this is non-null once an instance exists, because bind calls the
   * constructor only after each of its lookups has found a view.
   */
  @NonNull
  public final Button AdvanceMenuBotton;

  @NonNull
  public final Spinner Aile1LeftSpinner;

  @NonNull
  public final Spinner Aile1RightSpinner;

  @NonNull
  public final Spinner Aile2LeftSpinner;

  @NonNull
  public final Spinner Aile2RightSpinner;

  @NonNull
  public final Spinner AttiCHSpinner;

  @NonNull
  public final Spinner AttiData1Spinner;

  @NonNull
  public final Spinner AttiData2Spinner;

  @NonNull
  public final Spinner AttiData3Spinner;

  @NonNull
  public final Spinner AttiData4Spinner;

  @NonNull
  public final Spinner AttiData5Spinner;

  @NonNull
  public final Spinner AttiData6Spinner;

  @NonNull
  public final Button BasicMenuBotten;

  @NonNull
  public final Spinner Elev1DataSpinner;

  @NonNull
  public final Spinner Elev2DataSpinner;

  @NonNull
  public final Spinner ElevMixSpinner;

  @NonNull
  public final Button ExitBotton;

  @NonNull
  public final Button LoadDataBotton;

  @NonNull
  public final ScrollView MenuScrollView;

  /**
   * The field has the same name as its type. Inside this class a bare MoveView in an expression
   * therefore means this field, while MoveView in a type position still means the class.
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
   * Same name clash as MoveView: in expressions here, SoderView refers to the field, and in
   * declarations it refers to the class.
   */
  @NonNull
  public final SoderView SoderView;

  @NonNull
  public final Button SystemMenuBotton;

  @NonNull
  public final Button TrimButton;

  @NonNull
  public final Spinner VtailElev1Spinner;

  @NonNull
  public final Spinner VtailElev2Spinner;

  @NonNull
  public final Spinner VtailMixSpinner;

  @NonNull
  public final Spinner VtailRudd1Spinner;

  @NonNull
  public final Spinner VtailRudd2Spinner;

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
   * Five EditText handles. This class only holds them and neither reads nor writes any text in
   * them.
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
   * Thirteen LinearLayouts found by their own ids. The root LinearLayout is kept apart in rootView
   * and has no public field.
   */
  @NonNull
  public final LinearLayout linearLayout2003;

  @NonNull
  public final LinearLayout linearLayout203;

  @NonNull
  public final LinearLayout linearLayout300;

  @NonNull
  public final LinearLayout linearLayout3000;

  @NonNull
  public final LinearLayout linearLayout3007;

  @NonNull
  public final LinearLayout linearLayout304;

  @NonNull
  public final LinearLayout linearLayout311;

  @NonNull
  public final LinearLayout linearLayout313;

  @NonNull
  public final LinearLayout linearLayout316;

  @NonNull
  public final LinearLayout linearLayout317;

  @NonNull
  public final LinearLayout linearLayout319;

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
   * Seventeen TextView handles. As with the other fields, the binding sets no text or state on
   * them.
   */
  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView203;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView224;

  @NonNull
  public final TextView textView225;

  @NonNull
  public final TextView textView226;

  @NonNull
  public final TextView textView227;

  @NonNull
  public final TextView textView228;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textViewVOGLT;

  @NonNull
  public final TextView textViewrxVOGLT;

  @NonNull
  public final Button thcureButton;

  @NonNull
  public final Button thrsetButton;

  /**
   * Private and called only from bind, which passes the 77 views in the same order as these
   * parameters. Many neighbouring parameters share a type, such as the nineteen Spinners. Swapping
   * two arguments of one type would still compile but would give each field the other view, so the
   * argument list in bind must change together with this one.
   */
  private ActivityAdvAcroBinding(@NonNull LinearLayout rootView,
      @NonNull Button AdvanceMenuBotton, @NonNull Spinner Aile1LeftSpinner,
      @NonNull Spinner Aile1RightSpinner, @NonNull Spinner Aile2LeftSpinner,
      @NonNull Spinner Aile2RightSpinner, @NonNull Spinner AttiCHSpinner,
      @NonNull Spinner AttiData1Spinner, @NonNull Spinner AttiData2Spinner,
      @NonNull Spinner AttiData3Spinner, @NonNull Spinner AttiData4Spinner,
      @NonNull Spinner AttiData5Spinner, @NonNull Spinner AttiData6Spinner,
      @NonNull Button BasicMenuBotten, @NonNull Spinner Elev1DataSpinner,
      @NonNull Spinner Elev2DataSpinner, @NonNull Spinner ElevMixSpinner,
      @NonNull Button ExitBotton, @NonNull Button LoadDataBotton,
      @NonNull ScrollView MenuScrollView, @NonNull MoveView MoveView,
      @NonNull Button ReadDataBotton, @NonNull Button SaveDataBotton,
      @NonNull Button ServoMenuBotton, @NonNull SoderView SoderView,
      @NonNull Button SystemMenuBotton, @NonNull Button TrimButton,
      @NonNull Spinner VtailElev1Spinner, @NonNull Spinner VtailElev2Spinner,
      @NonNull Spinner VtailMixSpinner, @NonNull Spinner VtailRudd1Spinner,
      @NonNull Spinner VtailRudd2Spinner, @NonNull Button WriteDataBotton,
      @NonNull Button acroButton, @NonNull Button btnSelect, @NonNull Button condButton,
      @NonNull Button drcureButton, @NonNull EditText editText, @NonNull EditText editTextExt,
      @NonNull EditText editTextModel, @NonNull EditText editTextRX,
      @NonNull EditText editTextRssi, @NonNull Button gyroButton,
      @NonNull LinearLayout linearLayout2003, @NonNull LinearLayout linearLayout203,
      @NonNull LinearLayout linearLayout300, @NonNull LinearLayout linearLayout3000,
      @NonNull LinearLayout linearLayout3007, @NonNull LinearLayout linearLayout304,
      @NonNull LinearLayout linearLayout311, @NonNull LinearLayout linearLayout313,
      @NonNull LinearLayout linearLayout316, @NonNull LinearLayout linearLayout317,
      @NonNull LinearLayout linearLayout319, @NonNull LinearLayout linearLayout400,
      @NonNull LinearLayout linearLayout405, @NonNull Button pitcureButton,
      @NonNull Button prmixButton, @NonNull Button swashButton, @NonNull TextView textView20,
      @NonNull TextView textView203, @NonNull TextView textView204, @NonNull TextView textView224,
      @NonNull TextView textView225, @NonNull TextView textView226, @NonNull TextView textView227,
      @NonNull TextView textView228, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textViewVOGLT,
      @NonNull TextView textViewrxVOGLT, @NonNull Button thcureButton,
      @NonNull Button thrsetButton) {
    // Plain assignment with no null checks. The @NonNull annotations record the contract, and bind
    // has already turned away every missing view before calling here.
    this.rootView = rootView;
    this.AdvanceMenuBotton = AdvanceMenuBotton;
    this.Aile1LeftSpinner = Aile1LeftSpinner;
    this.Aile1RightSpinner = Aile1RightSpinner;
    this.Aile2LeftSpinner = Aile2LeftSpinner;
    this.Aile2RightSpinner = Aile2RightSpinner;
    this.AttiCHSpinner = AttiCHSpinner;
    this.AttiData1Spinner = AttiData1Spinner;
    this.AttiData2Spinner = AttiData2Spinner;
    this.AttiData3Spinner = AttiData3Spinner;
    this.AttiData4Spinner = AttiData4Spinner;
    this.AttiData5Spinner = AttiData5Spinner;
    this.AttiData6Spinner = AttiData6Spinner;
    this.BasicMenuBotten = BasicMenuBotten;
    this.Elev1DataSpinner = Elev1DataSpinner;
    this.Elev2DataSpinner = Elev2DataSpinner;
    this.ElevMixSpinner = ElevMixSpinner;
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
    this.VtailElev1Spinner = VtailElev1Spinner;
    this.VtailElev2Spinner = VtailElev2Spinner;
    this.VtailMixSpinner = VtailMixSpinner;
    this.VtailRudd1Spinner = VtailRudd1Spinner;
    this.VtailRudd2Spinner = VtailRudd2Spinner;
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
    this.linearLayout2003 = linearLayout2003;
    this.linearLayout203 = linearLayout203;
    this.linearLayout300 = linearLayout300;
    this.linearLayout3000 = linearLayout3000;
    this.linearLayout3007 = linearLayout3007;
    this.linearLayout304 = linearLayout304;
    this.linearLayout311 = linearLayout311;
    this.linearLayout313 = linearLayout313;
    this.linearLayout316 = linearLayout316;
    this.linearLayout317 = linearLayout317;
    this.linearLayout319 = linearLayout319;
    this.linearLayout400 = linearLayout400;
    this.linearLayout405 = linearLayout405;
    this.pitcureButton = pitcureButton;
    this.prmixButton = prmixButton;
    this.swashButton = swashButton;
    this.textView20 = textView20;
    this.textView203 = textView203;
    this.textView204 = textView204;
    this.textView224 = textView224;
    this.textView225 = textView225;
    this.textView226 = textView226;
    this.textView227 = textView227;
    this.textView228 = textView228;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textViewVOGLT = textViewVOGLT;
    this.textViewrxVOGLT = textViewrxVOGLT;
    this.thcureButton = thcureButton;
    this.thrsetButton = thrsetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already cast to LinearLayout, so callers can attach
    // or display it without another lookup or cast.
    return rootView;
  }

  @NonNull
  public static ActivityAdvAcroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. Without a container, the inflater builds no layout
    // parameters for the root, so layout width, height and similar attributes on the root take
    // effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvAcroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type. Attachment
    // is always false here because inflating with attachment returns the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_adv_acro, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null. A null parent with true
    // fails with a NullPointerException from addView, before any id is looked up.
    if (attachToParent) {
      // addView without an index appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing id, the root stays added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. rootView must be a LinearLayout, or the
   * final cast throws ClassCastException. That cast runs only after all 77 lookups succeed, so a
   * missing id is reported before a wrong root type.
   */
  @NonNull
  public static ActivityAdvAcroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block stands in for a loop because each view needs its own local variable and
    // type. A break leaves the block with id still holding the failed lookup and skips the
    // constructor call.
    missingId: {
      // id is set before each lookup, never after, so when the block is left it holds the id whose
      // lookup just returned null.
      id = R.id.AdvanceMenuBotton;
      // findChildViewById returns its result as the type the local variable asks for. If the id
      // exists but names a view of another class, this assignment throws ClassCastException rather
      // than taking the missing-view path.
      Button AdvanceMenuBotton = ViewBindings.findChildViewById(rootView, id);
      if (AdvanceMenuBotton == null) {
        break missingId;
      }

      // When several ids are missing, only the first in this sequence is reported. For example,
      // with both Aile1_Left_Spinner and Trim_Button absent, the message names Aile1_Left_Spinner,
      // and Trim_Button is never looked up.
      id = R.id.Aile1_Left_Spinner;
      Spinner Aile1LeftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (Aile1LeftSpinner == null) {
        break missingId;
      }

      id = R.id.Aile1_Right_Spinner;
      Spinner Aile1RightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (Aile1RightSpinner == null) {
        break missingId;
      }

      id = R.id.Aile2_Left_Spinner;
      Spinner Aile2LeftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (Aile2LeftSpinner == null) {
        break missingId;
      }

      id = R.id.Aile2_Right_Spinner;
      Spinner Aile2RightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (Aile2RightSpinner == null) {
        break missingId;
      }

      id = R.id.Atti_CH_Spinner;
      Spinner AttiCHSpinner = ViewBindings.findChildViewById(rootView, id);
      if (AttiCHSpinner == null) {
        break missingId;
      }

      id = R.id.Atti_Data1_Spinner;
      Spinner AttiData1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (AttiData1Spinner == null) {
        break missingId;
      }

      id = R.id.Atti_Data2_Spinner;
      Spinner AttiData2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (AttiData2Spinner == null) {
        break missingId;
      }

      id = R.id.Atti_Data3_Spinner;
      Spinner AttiData3Spinner = ViewBindings.findChildViewById(rootView, id);
      if (AttiData3Spinner == null) {
        break missingId;
      }

      id = R.id.Atti_Data4_Spinner;
      Spinner AttiData4Spinner = ViewBindings.findChildViewById(rootView, id);
      if (AttiData4Spinner == null) {
        break missingId;
      }

      id = R.id.Atti_Data5_Spinner;
      Spinner AttiData5Spinner = ViewBindings.findChildViewById(rootView, id);
      if (AttiData5Spinner == null) {
        break missingId;
      }

      id = R.id.Atti_Data6_Spinner;
      Spinner AttiData6Spinner = ViewBindings.findChildViewById(rootView, id);
      if (AttiData6Spinner == null) {
        break missingId;
      }

      id = R.id.BasicMenuBotten;
      Button BasicMenuBotten = ViewBindings.findChildViewById(rootView, id);
      if (BasicMenuBotten == null) {
        break missingId;
      }

      id = R.id.Elev1_Data_Spinner;
      Spinner Elev1DataSpinner = ViewBindings.findChildViewById(rootView, id);
      if (Elev1DataSpinner == null) {
        break missingId;
      }

      id = R.id.Elev2_Data_Spinner;
      Spinner Elev2DataSpinner = ViewBindings.findChildViewById(rootView, id);
      if (Elev2DataSpinner == null) {
        break missingId;
      }

      // Worked case: if only Elev_Mix_Spinner is absent, the fifteen lookups above succeed and
      // this one returns null. id keeps R.id.Elev_Mix_Spinner, and the thrown message ends with
      // id/Elev_Mix_Spinner.
      id = R.id.Elev_Mix_Spinner;
      Spinner ElevMixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ElevMixSpinner == null) {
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

      // Move_view lands in a local named MoveView, the same as its type. The declaration resolves
      // because the type position takes the class, and from here on MoveView as an expression
      // means this local.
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

      // Same pattern as MoveView: the local SoderView hides the class name in expressions for the
      // rest of the block.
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

      id = R.id.Vtail_Elev1_Spinner;
      Spinner VtailElev1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (VtailElev1Spinner == null) {
        break missingId;
      }

      id = R.id.Vtail_Elev2_Spinner;
      Spinner VtailElev2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (VtailElev2Spinner == null) {
        break missingId;
      }

      id = R.id.Vtail_Mix_Spinner;
      Spinner VtailMixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (VtailMixSpinner == null) {
        break missingId;
      }

      id = R.id.Vtail_Rudd1_Spinner;
      Spinner VtailRudd1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (VtailRudd1Spinner == null) {
        break missingId;
      }

      id = R.id.Vtail_Rudd2_Spinner;
      Spinner VtailRudd2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (VtailRudd2Spinner == null) {
        break missingId;
      }

      id = R.id.WriteDataBotton;
      Button WriteDataBotton = ViewBindings.findChildViewById(rootView, id);
      if (WriteDataBotton == null) {
        break missingId;
      }

      // Lookups run in character-code order of the field names, so every name starting with a
      // capital letter comes before acro_Button and the other lower-case ids. This order decides
      // which missing id gets reported.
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

      // Five EditText lookups. editText_ext, editText_RX and editText_rssi arrive as editTextExt,
      // editTextRX and editTextRssi, and RX comes before Rssi because an upper-case X sorts before
      // a lower-case s.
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

      // Thirteen container lookups whose numeric suffixes sort as text, not as numbers. So
      // linearLayout2003 is checked before linearLayout203, and linearLayout3007 before
      // linearLayout304.
      id = R.id.linearLayout2003;
      LinearLayout linearLayout2003 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2003 == null) {
        break missingId;
      }

      id = R.id.linearLayout203;
      LinearLayout linearLayout203 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout203 == null) {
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

      id = R.id.linearLayout3007;
      LinearLayout linearLayout3007 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3007 == null) {
        break missingId;
      }

      id = R.id.linearLayout304;
      LinearLayout linearLayout304 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout304 == null) {
        break missingId;
      }

      id = R.id.linearLayout311;
      LinearLayout linearLayout311 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout311 == null) {
        break missingId;
      }

      id = R.id.linearLayout313;
      LinearLayout linearLayout313 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout313 == null) {
        break missingId;
      }

      id = R.id.linearLayout316;
      LinearLayout linearLayout316 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout316 == null) {
        break missingId;
      }

      id = R.id.linearLayout317;
      LinearLayout linearLayout317 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout317 == null) {
        break missingId;
      }

      id = R.id.linearLayout319;
      LinearLayout linearLayout319 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout319 == null) {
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

      // Text order again: textView20 precedes textView203, textView31 follows textView228, and
      // textViewVOGLT precedes textViewrxVOGLT because V sorts before r.
      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView203;
      TextView textView203 = ViewBindings.findChildViewById(rootView, id);
      if (textView203 == null) {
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

      id = R.id.textView226;
      TextView textView226 = ViewBindings.findChildViewById(rootView, id);
      if (textView226 == null) {
        break missingId;
      }

      id = R.id.textView227;
      TextView textView227 = ViewBindings.findChildViewById(rootView, id);
      if (textView227 == null) {
        break missingId;
      }

      id = R.id.textView228;
      TextView textView228 = ViewBindings.findChildViewById(rootView, id);
      if (textView228 == null) {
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

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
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

      // Last of the 77 lookups. Passing it means every view was found and the constructor can run.
      id = R.id.thrset_Button;
      Button thrsetButton = ViewBindings.findChildViewById(rootView, id);
      if (thrsetButton == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on rootView's own type. The arguments must stay
      // in constructor parameter order, since same-typed mix-ups are not caught by the compiler.
      return new ActivityAdvAcroBinding((LinearLayout) rootView, AdvanceMenuBotton,
          Aile1LeftSpinner, Aile1RightSpinner, Aile2LeftSpinner, Aile2RightSpinner, AttiCHSpinner,
          AttiData1Spinner, AttiData2Spinner, AttiData3Spinner, AttiData4Spinner, AttiData5Spinner,
          AttiData6Spinner, BasicMenuBotten, Elev1DataSpinner, Elev2DataSpinner, ElevMixSpinner,
          ExitBotton, LoadDataBotton, MenuScrollView, MoveView, ReadDataBotton, SaveDataBotton,
          ServoMenuBotton, SoderView, SystemMenuBotton, TrimButton, VtailElev1Spinner,
          VtailElev2Spinner, VtailMixSpinner, VtailRudd1Spinner, VtailRudd2Spinner,
          WriteDataBotton, acroButton, btnSelect, condButton, drcureButton, editText, editTextExt,
          editTextModel, editTextRX, editTextRssi, gyroButton, linearLayout2003, linearLayout203,
          linearLayout300, linearLayout3000, linearLayout3007, linearLayout304, linearLayout311,
          linearLayout313, linearLayout316, linearLayout317, linearLayout319, linearLayout400,
          linearLayout405, pitcureButton, prmixButton, swashButton, textView20, textView203,
          textView204, textView224, textView225, textView226, textView227, textView228, textView31,
          textView32, textView33, textView34, textView35, textView37, textView38, textViewVOGLT,
          textViewrxVOGLT, thcureButton, thrsetButton);
    }
    // Reached only after a break. getResourceName yields the full "package:type/entry" form, for
    // example "com.quavirio.T8ST8FB:id/Trim_Button", so the message names the layout id rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate overloads receive it
    // without any throws clause. The message pairs a fixed prefix with the resource name built
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
