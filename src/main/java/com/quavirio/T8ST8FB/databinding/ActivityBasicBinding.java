/*
 * Wraps the views of the activity_basic layout so callers reach them through typed final fields
 * instead of repeated id lookups. A caller either uses inflate, which builds the layout from
 * R.layout.activity_basic and hands its root to bind, or calls bind directly on a view tree it
 * already holds. bind looks up 78 child views by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. When every lookup succeeds, it passes all
 * the found views to the private constructor. The resulting object keeps nothing but those
 * references and the root LinearLayout returned by getRoot.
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

/**
 * Implements ViewBinding, whose one required method, getRoot, is answered by the stored root
 * LinearLayout. Every other member is either a public final view field or a static factory. The
 * constructor is private and is called only from bind, so each instance comes from a full,
 * successful lookup pass. All fields are final, so an instance never changes after it is built.
 */
public final class ActivityBasicBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot. bind casts
   * the view it receives to LinearLayout before storing it here, so this is the exact object that
   * was inflated or passed to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child whose id matches its name once underscores are dropped and
   * the next letter is upper-cased. Fields, constructor parameters and the lookups in bind all
   * follow the same order: character order of the field names, with upper-case names first. That
   * order is why ExitBotton sits between the EpaRt and FS spinners and why btnSelect comes after
   * WriteDataBotton.
   */
  @NonNull
  public final Button AdvanceMenuBotton;

  @NonNull
  public final Button BasicMenuBotten;

  /**
   * First of six families of eight spinners, numbered 1 to 8, with the number matching the id
   * suffix. DelaySpinner1 comes from R.id.Delay_Spinner1, and so on up to DelaySpinner8 from
   * R.id.Delay_Spinner8.
   */
  @NonNull
  public final Spinner DelaySpinner1;

  @NonNull
  public final Spinner DelaySpinner2;

  @NonNull
  public final Spinner DelaySpinner3;

  @NonNull
  public final Spinner DelaySpinner4;

  @NonNull
  public final Spinner DelaySpinner5;

  @NonNull
  public final Spinner DelaySpinner6;

  @NonNull
  public final Spinner DelaySpinner7;

  @NonNull
  public final Spinner DelaySpinner8;

  /**
   * Bound from R.id.EpaLt_Spinner1 through R.id.EpaLt_Spinner8. Field and id differ only by the
   * dropped underscore.
   */
  @NonNull
  public final Spinner EpaLtSpinner1;

  @NonNull
  public final Spinner EpaLtSpinner2;

  @NonNull
  public final Spinner EpaLtSpinner3;

  @NonNull
  public final Spinner EpaLtSpinner4;

  @NonNull
  public final Spinner EpaLtSpinner5;

  @NonNull
  public final Spinner EpaLtSpinner6;

  @NonNull
  public final Spinner EpaLtSpinner7;

  @NonNull
  public final Spinner EpaLtSpinner8;

  /**
   * Bound from R.id.EpaRt_Spinner1 through R.id.EpaRt_Spinner8. These sort after the EpaLt family
   * because 'R' follows 'L'.
   */
  @NonNull
  public final Spinner EpaRtSpinner1;

  @NonNull
  public final Spinner EpaRtSpinner2;

  @NonNull
  public final Spinner EpaRtSpinner3;

  @NonNull
  public final Spinner EpaRtSpinner4;

  @NonNull
  public final Spinner EpaRtSpinner5;

  @NonNull
  public final Spinner EpaRtSpinner6;

  @NonNull
  public final Spinner EpaRtSpinner7;

  @NonNull
  public final Spinner EpaRtSpinner8;

  /**
   * Its id, R.id.ExitBotton, already has no underscore, so field and id share the same name.
   */
  @NonNull
  public final Button ExitBotton;

  /**
   * Bound from R.id.FS_Spinner1 through R.id.FS_Spinner8. They follow ExitBotton because 'F' sorts
   * after 'E'.
   */
  @NonNull
  public final Spinner FSSpinner1;

  @NonNull
  public final Spinner FSSpinner2;

  @NonNull
  public final Spinner FSSpinner3;

  @NonNull
  public final Spinner FSSpinner4;

  @NonNull
  public final Spinner FSSpinner5;

  @NonNull
  public final Spinner FSSpinner6;

  @NonNull
  public final Spinner FSSpinner7;

  @NonNull
  public final Spinner FSSpinner8;

  @NonNull
  public final Button LoadDataBotton;

  @NonNull
  public final Button ReadDataBotton;

  /**
   * Bound from R.id.Rev_Spinner1 through R.id.Rev_Spinner8. They sort after ReadDataBotton because
   * "Rev" follows "Rea".
   */
  @NonNull
  public final Spinner RevSpinner1;

  @NonNull
  public final Spinner RevSpinner2;

  @NonNull
  public final Spinner RevSpinner3;

  @NonNull
  public final Spinner RevSpinner4;

  @NonNull
  public final Spinner RevSpinner5;

  @NonNull
  public final Spinner RevSpinner6;

  @NonNull
  public final Spinner RevSpinner7;

  @NonNull
  public final Spinner RevSpinner8;

  @NonNull
  public final Button SaveDataBotton;

  @NonNull
  public final Button ServoMenuBotton;

  /**
   * Last spinner family, bound from R.id.Sub_Spinner1 through R.id.Sub_Spinner8. Counting all six
   * families, 48 of the 78 looked-up children are Spinners.
   */
  @NonNull
  public final Spinner SubSpinner1;

  @NonNull
  public final Spinner SubSpinner2;

  @NonNull
  public final Spinner SubSpinner3;

  @NonNull
  public final Spinner SubSpinner4;

  @NonNull
  public final Spinner SubSpinner5;

  @NonNull
  public final Spinner SubSpinner6;

  @NonNull
  public final Spinner SubSpinner7;

  @NonNull
  public final Spinner SubSpinner8;

  @NonNull
  public final Button SystemMenuBotton;

  @NonNull
  public final Button WriteDataBotton;

  /**
   * The only button whose id has an underscore: it is bound from R.id.btn_select. Its lower-case
   * name places it after every upper-case field.
   */
  @NonNull
  public final Button btnSelect;

  /**
   * Five EditText fields start here. Their ids are editText, editText_ext, editTextModel,
   * editText_RX and editText_rssi. Sorting by field name (editTextExt, editTextModel, editTextRX,
   * editTextRssi) rather than by id is what puts Model between ext and RX.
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

  /**
   * These LinearLayouts are nested containers looked up by id just like the other children. They
   * are separate objects from the private root, which is never found by id. Their names sort as
   * text, so 3000 comes before 304.
   */
  @NonNull
  public final LinearLayout linearLayout203;

  @NonNull
  public final LinearLayout linearLayout3000;

  @NonNull
  public final LinearLayout linearLayout304;

  @NonNull
  public final LinearLayout linearLayout311;

  @NonNull
  public final LinearLayout linearLayout319;

  /**
   * Ten TextView fields start here. Each is bound from an id of exactly the same name, since none
   * of these ids has an underscore.
   */
  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textViewDLY;

  @NonNull
  public final TextView textViewEPA;

  @NonNull
  public final TextView textViewFS;

  @NonNull
  public final TextView textViewREV;

  @NonNull
  public final TextView textViewSUB;

  @NonNull
  public final TextView textViewVOGLT;

  /**
   * textViewVOGLT and textViewrxVOGLT are distinct ids. The lower-case "rx" puts the second one
   * last in the whole ordering, so it is also the final lookup in bind.
   */
  @NonNull
  public final TextView textViewrxVOGLT;

  /**
   * Takes the root plus 78 children, all of them non-null by the time bind calls it. Many
   * neighbouring parameters share the type Spinner. An argument passed in the wrong position would
   * still compile but would wire the wrong view into a field, so the argument list in bind must
   * match this order exactly.
   */
  private ActivityBasicBinding(@NonNull LinearLayout rootView, @NonNull Button AdvanceMenuBotton,
      @NonNull Button BasicMenuBotten, @NonNull Spinner DelaySpinner1,
      @NonNull Spinner DelaySpinner2, @NonNull Spinner DelaySpinner3,
      @NonNull Spinner DelaySpinner4, @NonNull Spinner DelaySpinner5,
      @NonNull Spinner DelaySpinner6, @NonNull Spinner DelaySpinner7,
      @NonNull Spinner DelaySpinner8, @NonNull Spinner EpaLtSpinner1,
      @NonNull Spinner EpaLtSpinner2, @NonNull Spinner EpaLtSpinner3,
      @NonNull Spinner EpaLtSpinner4, @NonNull Spinner EpaLtSpinner5,
      @NonNull Spinner EpaLtSpinner6, @NonNull Spinner EpaLtSpinner7,
      @NonNull Spinner EpaLtSpinner8, @NonNull Spinner EpaRtSpinner1,
      @NonNull Spinner EpaRtSpinner2, @NonNull Spinner EpaRtSpinner3,
      @NonNull Spinner EpaRtSpinner4, @NonNull Spinner EpaRtSpinner5,
      @NonNull Spinner EpaRtSpinner6, @NonNull Spinner EpaRtSpinner7,
      @NonNull Spinner EpaRtSpinner8, @NonNull Button ExitBotton, @NonNull Spinner FSSpinner1,
      @NonNull Spinner FSSpinner2, @NonNull Spinner FSSpinner3, @NonNull Spinner FSSpinner4,
      @NonNull Spinner FSSpinner5, @NonNull Spinner FSSpinner6, @NonNull Spinner FSSpinner7,
      @NonNull Spinner FSSpinner8, @NonNull Button LoadDataBotton, @NonNull Button ReadDataBotton,
      @NonNull Spinner RevSpinner1, @NonNull Spinner RevSpinner2, @NonNull Spinner RevSpinner3,
      @NonNull Spinner RevSpinner4, @NonNull Spinner RevSpinner5, @NonNull Spinner RevSpinner6,
      @NonNull Spinner RevSpinner7, @NonNull Spinner RevSpinner8, @NonNull Button SaveDataBotton,
      @NonNull Button ServoMenuBotton, @NonNull Spinner SubSpinner1, @NonNull Spinner SubSpinner2,
      @NonNull Spinner SubSpinner3, @NonNull Spinner SubSpinner4, @NonNull Spinner SubSpinner5,
      @NonNull Spinner SubSpinner6, @NonNull Spinner SubSpinner7, @NonNull Spinner SubSpinner8,
      @NonNull Button SystemMenuBotton, @NonNull Button WriteDataBotton, @NonNull Button btnSelect,
      @NonNull EditText editText, @NonNull EditText editTextExt, @NonNull EditText editTextModel,
      @NonNull EditText editTextRX, @NonNull EditText editTextRssi,
      @NonNull LinearLayout linearLayout203, @NonNull LinearLayout linearLayout3000,
      @NonNull LinearLayout linearLayout304, @NonNull LinearLayout linearLayout311,
      @NonNull LinearLayout linearLayout319, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textViewDLY,
      @NonNull TextView textViewEPA, @NonNull TextView textViewFS, @NonNull TextView textViewREV,
      @NonNull TextView textViewSUB, @NonNull TextView textViewVOGLT,
      @NonNull TextView textViewrxVOGLT) {
    // Plain reference assignments with no checks of their own. The non-null guarantee on every
    // field rests entirely on bind having rejected each missing view first.
    this.rootView = rootView;
    this.AdvanceMenuBotton = AdvanceMenuBotton;
    this.BasicMenuBotten = BasicMenuBotten;
    this.DelaySpinner1 = DelaySpinner1;
    this.DelaySpinner2 = DelaySpinner2;
    this.DelaySpinner3 = DelaySpinner3;
    this.DelaySpinner4 = DelaySpinner4;
    this.DelaySpinner5 = DelaySpinner5;
    this.DelaySpinner6 = DelaySpinner6;
    this.DelaySpinner7 = DelaySpinner7;
    this.DelaySpinner8 = DelaySpinner8;
    this.EpaLtSpinner1 = EpaLtSpinner1;
    this.EpaLtSpinner2 = EpaLtSpinner2;
    this.EpaLtSpinner3 = EpaLtSpinner3;
    this.EpaLtSpinner4 = EpaLtSpinner4;
    this.EpaLtSpinner5 = EpaLtSpinner5;
    this.EpaLtSpinner6 = EpaLtSpinner6;
    this.EpaLtSpinner7 = EpaLtSpinner7;
    this.EpaLtSpinner8 = EpaLtSpinner8;
    this.EpaRtSpinner1 = EpaRtSpinner1;
    this.EpaRtSpinner2 = EpaRtSpinner2;
    this.EpaRtSpinner3 = EpaRtSpinner3;
    this.EpaRtSpinner4 = EpaRtSpinner4;
    this.EpaRtSpinner5 = EpaRtSpinner5;
    this.EpaRtSpinner6 = EpaRtSpinner6;
    this.EpaRtSpinner7 = EpaRtSpinner7;
    this.EpaRtSpinner8 = EpaRtSpinner8;
    this.ExitBotton = ExitBotton;
    this.FSSpinner1 = FSSpinner1;
    this.FSSpinner2 = FSSpinner2;
    this.FSSpinner3 = FSSpinner3;
    this.FSSpinner4 = FSSpinner4;
    this.FSSpinner5 = FSSpinner5;
    this.FSSpinner6 = FSSpinner6;
    this.FSSpinner7 = FSSpinner7;
    this.FSSpinner8 = FSSpinner8;
    this.LoadDataBotton = LoadDataBotton;
    this.ReadDataBotton = ReadDataBotton;
    this.RevSpinner1 = RevSpinner1;
    this.RevSpinner2 = RevSpinner2;
    this.RevSpinner3 = RevSpinner3;
    this.RevSpinner4 = RevSpinner4;
    this.RevSpinner5 = RevSpinner5;
    this.RevSpinner6 = RevSpinner6;
    this.RevSpinner7 = RevSpinner7;
    this.RevSpinner8 = RevSpinner8;
    this.SaveDataBotton = SaveDataBotton;
    this.ServoMenuBotton = ServoMenuBotton;
    this.SubSpinner1 = SubSpinner1;
    this.SubSpinner2 = SubSpinner2;
    this.SubSpinner3 = SubSpinner3;
    this.SubSpinner4 = SubSpinner4;
    this.SubSpinner5 = SubSpinner5;
    this.SubSpinner6 = SubSpinner6;
    this.SubSpinner7 = SubSpinner7;
    this.SubSpinner8 = SubSpinner8;
    this.SystemMenuBotton = SystemMenuBotton;
    this.WriteDataBotton = WriteDataBotton;
    this.btnSelect = btnSelect;
    this.editText = editText;
    this.editTextExt = editTextExt;
    this.editTextModel = editTextModel;
    this.editTextRX = editTextRX;
    this.editTextRssi = editTextRssi;
    this.linearLayout203 = linearLayout203;
    this.linearLayout3000 = linearLayout3000;
    this.linearLayout304 = linearLayout304;
    this.linearLayout311 = linearLayout311;
    this.linearLayout319 = linearLayout319;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textViewDLY = textViewDLY;
    this.textViewEPA = textViewEPA;
    this.textViewFS = textViewFS;
    this.textViewREV = textViewREV;
    this.textViewSUB = textViewSUB;
    this.textViewVOGLT = textViewVOGLT;
    this.textViewrxVOGLT = textViewrxVOGLT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same stored LinearLayout on every call; no lookup happens here.
    return rootView;
  }

  /**
   * Convenience form with no parent. The layout is inflated detached, so it has no parent from
   * which to take layout parameters. The caller must later add the root to a container itself, or
   * hand it to something that does.
   */
  @NonNull
  public static ActivityBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent means the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * When parent is given but attachToParent is false, the parent is used only to build layout
   * parameters for the root, and the root stays unattached.
   */
  @NonNull
  public static ActivityBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is wanted. With attachToRoot set to
    // true, LayoutInflater returns the parent instead of the inflated root. That parent would then
    // be passed to bind and cast to LinearLayout, and the child lookups would run against the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_basic, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the root variable pointing at the layout's own top
      // view while still giving the same end result as inflating straight into the parent.
      parent.addView(root);
    }
    // bind can still throw after addView has run, so a failed bind leaves the inflated root
    // attached to the parent.
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, not only one produced by inflate. rootView must be a
   * LinearLayout, because the cast at the end throws ClassCastException otherwise. It must also
   * contain every required child id, or the NullPointerException below is thrown.
   */
  @NonNull
  public static ActivityBasicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path with a single
    // break, instead of repeating the throw 78 times.
    missingId: {
      // id is assigned before each lookup and never after it. That way it still holds the id that
      // failed when the break leaves the block.
      id = R.id.AdvanceMenuBotton;
      // findChildViewById is generic, so the cast to Button happens at this assignment. If a view
      // with this id exists but is not a Button, a ClassCastException is raised here instead of
      // the missing-view error.
      Button AdvanceMenuBotton = ViewBindings.findChildViewById(rootView, id);
      if (AdvanceMenuBotton == null) {
        break missingId;
      }

      id = R.id.BasicMenuBotten;
      Button BasicMenuBotten = ViewBindings.findChildViewById(rootView, id);
      if (BasicMenuBotten == null) {
        break missingId;
      }

      // Worked example: if Delay_Spinner3 is absent, the lookups for AdvanceMenuBotton,
      // BasicMenuBotten, Delay_Spinner1 and Delay_Spinner2 succeed, id is set to
      // R.id.Delay_Spinner3, the lookup returns null, and control breaks out of the block. No
      // later view is looked up at all.
      id = R.id.Delay_Spinner1;
      Spinner DelaySpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (DelaySpinner1 == null) {
        break missingId;
      }

      id = R.id.Delay_Spinner2;
      Spinner DelaySpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (DelaySpinner2 == null) {
        break missingId;
      }

      id = R.id.Delay_Spinner3;
      Spinner DelaySpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (DelaySpinner3 == null) {
        break missingId;
      }

      id = R.id.Delay_Spinner4;
      Spinner DelaySpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (DelaySpinner4 == null) {
        break missingId;
      }

      id = R.id.Delay_Spinner5;
      Spinner DelaySpinner5 = ViewBindings.findChildViewById(rootView, id);
      if (DelaySpinner5 == null) {
        break missingId;
      }

      id = R.id.Delay_Spinner6;
      Spinner DelaySpinner6 = ViewBindings.findChildViewById(rootView, id);
      if (DelaySpinner6 == null) {
        break missingId;
      }

      id = R.id.Delay_Spinner7;
      Spinner DelaySpinner7 = ViewBindings.findChildViewById(rootView, id);
      if (DelaySpinner7 == null) {
        break missingId;
      }

      id = R.id.Delay_Spinner8;
      Spinner DelaySpinner8 = ViewBindings.findChildViewById(rootView, id);
      if (DelaySpinner8 == null) {
        break missingId;
      }

      // Lookups for the second spinner family start here. The code id keeps the layout's
      // underscore (EpaLt_Spinner1), while the local variable and field drop it.
      id = R.id.EpaLt_Spinner1;
      Spinner EpaLtSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (EpaLtSpinner1 == null) {
        break missingId;
      }

      id = R.id.EpaLt_Spinner2;
      Spinner EpaLtSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (EpaLtSpinner2 == null) {
        break missingId;
      }

      id = R.id.EpaLt_Spinner3;
      Spinner EpaLtSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (EpaLtSpinner3 == null) {
        break missingId;
      }

      id = R.id.EpaLt_Spinner4;
      Spinner EpaLtSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (EpaLtSpinner4 == null) {
        break missingId;
      }

      id = R.id.EpaLt_Spinner5;
      Spinner EpaLtSpinner5 = ViewBindings.findChildViewById(rootView, id);
      if (EpaLtSpinner5 == null) {
        break missingId;
      }

      id = R.id.EpaLt_Spinner6;
      Spinner EpaLtSpinner6 = ViewBindings.findChildViewById(rootView, id);
      if (EpaLtSpinner6 == null) {
        break missingId;
      }

      id = R.id.EpaLt_Spinner7;
      Spinner EpaLtSpinner7 = ViewBindings.findChildViewById(rootView, id);
      if (EpaLtSpinner7 == null) {
        break missingId;
      }

      id = R.id.EpaLt_Spinner8;
      Spinner EpaLtSpinner8 = ViewBindings.findChildViewById(rootView, id);
      if (EpaLtSpinner8 == null) {
        break missingId;
      }

      id = R.id.EpaRt_Spinner1;
      Spinner EpaRtSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (EpaRtSpinner1 == null) {
        break missingId;
      }

      id = R.id.EpaRt_Spinner2;
      Spinner EpaRtSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (EpaRtSpinner2 == null) {
        break missingId;
      }

      id = R.id.EpaRt_Spinner3;
      Spinner EpaRtSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (EpaRtSpinner3 == null) {
        break missingId;
      }

      id = R.id.EpaRt_Spinner4;
      Spinner EpaRtSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (EpaRtSpinner4 == null) {
        break missingId;
      }

      id = R.id.EpaRt_Spinner5;
      Spinner EpaRtSpinner5 = ViewBindings.findChildViewById(rootView, id);
      if (EpaRtSpinner5 == null) {
        break missingId;
      }

      id = R.id.EpaRt_Spinner6;
      Spinner EpaRtSpinner6 = ViewBindings.findChildViewById(rootView, id);
      if (EpaRtSpinner6 == null) {
        break missingId;
      }

      id = R.id.EpaRt_Spinner7;
      Spinner EpaRtSpinner7 = ViewBindings.findChildViewById(rootView, id);
      if (EpaRtSpinner7 == null) {
        break missingId;
      }

      id = R.id.EpaRt_Spinner8;
      Spinner EpaRtSpinner8 = ViewBindings.findChildViewById(rootView, id);
      if (EpaRtSpinner8 == null) {
        break missingId;
      }

      // This button lookup sits between the EpaRt and FS spinner runs because the lookups follow
      // the field order. Moving it would change only which id is reported when several views are
      // missing at once.
      id = R.id.ExitBotton;
      Button ExitBotton = ViewBindings.findChildViewById(rootView, id);
      if (ExitBotton == null) {
        break missingId;
      }

      id = R.id.FS_Spinner1;
      Spinner FSSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (FSSpinner1 == null) {
        break missingId;
      }

      id = R.id.FS_Spinner2;
      Spinner FSSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (FSSpinner2 == null) {
        break missingId;
      }

      id = R.id.FS_Spinner3;
      Spinner FSSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (FSSpinner3 == null) {
        break missingId;
      }

      id = R.id.FS_Spinner4;
      Spinner FSSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (FSSpinner4 == null) {
        break missingId;
      }

      id = R.id.FS_Spinner5;
      Spinner FSSpinner5 = ViewBindings.findChildViewById(rootView, id);
      if (FSSpinner5 == null) {
        break missingId;
      }

      id = R.id.FS_Spinner6;
      Spinner FSSpinner6 = ViewBindings.findChildViewById(rootView, id);
      if (FSSpinner6 == null) {
        break missingId;
      }

      id = R.id.FS_Spinner7;
      Spinner FSSpinner7 = ViewBindings.findChildViewById(rootView, id);
      if (FSSpinner7 == null) {
        break missingId;
      }

      id = R.id.FS_Spinner8;
      Spinner FSSpinner8 = ViewBindings.findChildViewById(rootView, id);
      if (FSSpinner8 == null) {
        break missingId;
      }

      // LoadDataBotton and ReadDataBotton are looked up back to back. A layout missing both
      // reports only LoadDataBotton, since the break happens before ReadDataBotton is tried.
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

      id = R.id.Rev_Spinner1;
      Spinner RevSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (RevSpinner1 == null) {
        break missingId;
      }

      id = R.id.Rev_Spinner2;
      Spinner RevSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (RevSpinner2 == null) {
        break missingId;
      }

      id = R.id.Rev_Spinner3;
      Spinner RevSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (RevSpinner3 == null) {
        break missingId;
      }

      id = R.id.Rev_Spinner4;
      Spinner RevSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (RevSpinner4 == null) {
        break missingId;
      }

      id = R.id.Rev_Spinner5;
      Spinner RevSpinner5 = ViewBindings.findChildViewById(rootView, id);
      if (RevSpinner5 == null) {
        break missingId;
      }

      id = R.id.Rev_Spinner6;
      Spinner RevSpinner6 = ViewBindings.findChildViewById(rootView, id);
      if (RevSpinner6 == null) {
        break missingId;
      }

      id = R.id.Rev_Spinner7;
      Spinner RevSpinner7 = ViewBindings.findChildViewById(rootView, id);
      if (RevSpinner7 == null) {
        break missingId;
      }

      id = R.id.Rev_Spinner8;
      Spinner RevSpinner8 = ViewBindings.findChildViewById(rootView, id);
      if (RevSpinner8 == null) {
        break missingId;
      }

      // After the Rev spinners come two more buttons, then the Sub spinners. Every lookup goes
      // through the same rootView argument, not through views found earlier.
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

      id = R.id.Sub_Spinner1;
      Spinner SubSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (SubSpinner1 == null) {
        break missingId;
      }

      id = R.id.Sub_Spinner2;
      Spinner SubSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (SubSpinner2 == null) {
        break missingId;
      }

      id = R.id.Sub_Spinner3;
      Spinner SubSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (SubSpinner3 == null) {
        break missingId;
      }

      id = R.id.Sub_Spinner4;
      Spinner SubSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (SubSpinner4 == null) {
        break missingId;
      }

      id = R.id.Sub_Spinner5;
      Spinner SubSpinner5 = ViewBindings.findChildViewById(rootView, id);
      if (SubSpinner5 == null) {
        break missingId;
      }

      id = R.id.Sub_Spinner6;
      Spinner SubSpinner6 = ViewBindings.findChildViewById(rootView, id);
      if (SubSpinner6 == null) {
        break missingId;
      }

      id = R.id.Sub_Spinner7;
      Spinner SubSpinner7 = ViewBindings.findChildViewById(rootView, id);
      if (SubSpinner7 == null) {
        break missingId;
      }

      id = R.id.Sub_Spinner8;
      Spinner SubSpinner8 = ViewBindings.findChildViewById(rootView, id);
      if (SubSpinner8 == null) {
        break missingId;
      }

      // The last two upper-case buttons. After WriteDataBotton, the lookups move on to the
      // lower-case fields.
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

      // The local variable is btnSelect, but the id looked up is R.id.btn_select. When this view
      // is missing, the reported resource name uses btn_select.
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // Start of the five EditText lookups. Each result is cast to EditText at its assignment, so
      // a TextView carrying one of these ids would fail with a ClassCastException.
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

      // The nested LinearLayouts are looked up by id like any other child. Even though some of the
      // other views may sit inside them, every search starts from rootView.
      id = R.id.linearLayout203;
      LinearLayout linearLayout203 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout203 == null) {
        break missingId;
      }

      id = R.id.linearLayout3000;
      LinearLayout linearLayout3000 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3000 == null) {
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

      id = R.id.linearLayout319;
      LinearLayout linearLayout319 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout319 == null) {
        break missingId;
      }

      // Start of the ten TextView lookups, which close the sequence.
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

      id = R.id.textViewDLY;
      TextView textViewDLY = ViewBindings.findChildViewById(rootView, id);
      if (textViewDLY == null) {
        break missingId;
      }

      id = R.id.textViewEPA;
      TextView textViewEPA = ViewBindings.findChildViewById(rootView, id);
      if (textViewEPA == null) {
        break missingId;
      }

      id = R.id.textViewFS;
      TextView textViewFS = ViewBindings.findChildViewById(rootView, id);
      if (textViewFS == null) {
        break missingId;
      }

      id = R.id.textViewREV;
      TextView textViewREV = ViewBindings.findChildViewById(rootView, id);
      if (textViewREV == null) {
        break missingId;
      }

      id = R.id.textViewSUB;
      TextView textViewSUB = ViewBindings.findChildViewById(rootView, id);
      if (textViewSUB == null) {
        break missingId;
      }

      id = R.id.textViewVOGLT;
      TextView textViewVOGLT = ViewBindings.findChildViewById(rootView, id);
      if (textViewVOGLT == null) {
        break missingId;
      }

      // Final lookup. Getting past it means all 78 children were found, and control goes straight
      // to the return.
      id = R.id.textViewrxVOGLT;
      TextView textViewrxVOGLT = ViewBindings.findChildViewById(rootView, id);
      if (textViewrxVOGLT == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded. A root of another type
      // that holds all the children therefore passes every lookup and fails only here, with a
      // ClassCastException rather than the missing-view message.
      return new ActivityBasicBinding((LinearLayout) rootView, AdvanceMenuBotton, BasicMenuBotten,
          DelaySpinner1, DelaySpinner2, DelaySpinner3, DelaySpinner4, DelaySpinner5, DelaySpinner6,
          DelaySpinner7, DelaySpinner8, EpaLtSpinner1, EpaLtSpinner2, EpaLtSpinner3, EpaLtSpinner4,
          EpaLtSpinner5, EpaLtSpinner6, EpaLtSpinner7, EpaLtSpinner8, EpaRtSpinner1, EpaRtSpinner2,
          EpaRtSpinner3, EpaRtSpinner4, EpaRtSpinner5, EpaRtSpinner6, EpaRtSpinner7, EpaRtSpinner8,
          ExitBotton, FSSpinner1, FSSpinner2, FSSpinner3, FSSpinner4, FSSpinner5, FSSpinner6,
          FSSpinner7, FSSpinner8, LoadDataBotton, ReadDataBotton, RevSpinner1, RevSpinner2,
          RevSpinner3, RevSpinner4, RevSpinner5, RevSpinner6, RevSpinner7, RevSpinner8,
          SaveDataBotton, ServoMenuBotton, SubSpinner1, SubSpinner2, SubSpinner3, SubSpinner4,
          SubSpinner5, SubSpinner6, SubSpinner7, SubSpinner8, SystemMenuBotton, WriteDataBotton,
          btnSelect, editText, editTextExt, editTextModel, editTextRX, editTextRssi,
          linearLayout203, linearLayout3000, linearLayout304, linearLayout311, linearLayout319,
          textView31, textView32, textView33, textViewDLY, textViewEPA, textViewFS, textViewREV,
          textViewSUB, textViewVOGLT, textViewrxVOGLT);
    }
    // getResourceName returns "package:type/entry". For a missing ExitBotton that is
    // "com.quavirio.T8ST8FB:id/ExitBotton", which names the exact id to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with gaps. As a result, a
    // layout missing any required view fails at bind time, and no caller ever holds a binding
    // whose @NonNull fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
