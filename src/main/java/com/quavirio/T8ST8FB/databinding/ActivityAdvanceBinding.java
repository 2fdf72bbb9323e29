/*
 * Holds direct references to the views of the activity_advance layout, so callers can reach them
 * without doing their own id lookups. A caller gets an instance in one of two ways: from an
 * inflate method, which inflates the layout and passes the new tree to bind, or from bind alone
 * when the tree already exists. bind looks up every required child id beneath the given root in
 * one fixed order. Only when all of them are found does it pass them to the private constructor,
 * which stores each in a public final field. If any lookup returns null, bind stops at that id and
 * throws with the id's resource name, so an instance never holds a null view.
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

public final class ActivityAdvanceBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast to LinearLayout in bind. It is private because callers
   * reach it through getRoot. It is never looked up by id: bind receives it directly and searches
   * beneath it for all the other views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view whose layout id has the same name, except four ids spelled
   * differently in the layout: btn_select, editText_ext, editText_RX and editText_rssi. The
   * binding sets no adapter, listener or text on this Spinner or on any other view, so all
   * configuration is left to the caller.
   */
  @NonNull
  public final Spinner ATTISpinner1;

  /**
   * ATTIeditText1 through ATTIeditText6 are six separate fields, not an array. Code that treats
   * them as a group has to name each one. Adding a seventh means a new field, a new constructor
   * parameter, a new assignment and a new lookup in bind, all in matching order.
   */
  @NonNull
  public final EditText ATTIeditText1;

  @NonNull
  public final EditText ATTIeditText2;

  @NonNull
  public final EditText ATTIeditText3;

  @NonNull
  public final EditText ATTIeditText4;

  @NonNull
  public final EditText ATTIeditText5;

  @NonNull
  public final EditText ATTIeditText6;

  /**
   * Field names keep the layout's spelling exactly, for example BasicMenuBotten next to
   * AdvanceMenuBotton. bind reads R.id.BasicMenuBotten, so renaming the id in the layout without
   * changing the code here leaves that R reference unresolved and the class no longer compiles.
   */
  @NonNull
  public final Button AdvanceMenuBotton;

  @NonNull
  public final Button BasicMenuBotten;

  /**
   * DRSpinner1 to DRSpinner3 are each found by their own id in bind. Nothing in this class ties a
   * spinner to any of the DReditText fields below.
   */
  @NonNull
  public final Spinner DRSpinner1;

  @NonNull
  public final Spinner DRSpinner2;

  @NonNull
  public final Spinner DRSpinner3;

  /**
   * DReditText1 and DReditText2 are plain EditText references. The binding reads no text from
   * them, so parsing their contents, and handling an empty string, happen outside this class.
   */
  @NonNull
  public final EditText DReditText1;

  @NonNull
  public final EditText DReditText2;

  /**
   * ELESpinner1 and the six ELEeditText fields after it are looked up one after another in bind,
   * in the same order as declared here. A missing ELE view is therefore reported before any of the
   * V views are checked.
   */
  @NonNull
  public final Spinner ELESpinner1;

  @NonNull
  public final EditText ELEeditText1;

  @NonNull
  public final EditText ELEeditText2;

  @NonNull
  public final EditText ELEeditText3;

  @NonNull
  public final EditText ELEeditText4;

  @NonNull
  public final EditText ELEeditText5;

  @NonNull
  public final EditText ELEeditText6;

  /**
   * Typed as TextView. Because EditText extends TextView, an EditText given this id in the layout
   * would still bind here without error. A view class outside that hierarchy would fail the cast
   * in bind instead.
   */
  @NonNull
  public final TextView ELEtextView1;

  /**
   * ExitBotton, LoadDataBotton, ReadDataBotton, SaveDataBotton, ServoMenuBotton and
   * SystemMenuBotton are bare Button references. No click listener is attached in this class, so
   * each button does nothing until a caller sets a listener on it.
   */
  @NonNull
  public final Button ExitBotton;

  @NonNull
  public final Button LoadDataBotton;

  @NonNull
  public final Button ReadDataBotton;

  @NonNull
  public final Button SaveDataBotton;

  @NonNull
  public final Button ServoMenuBotton;

  @NonNull
  public final Button SystemMenuBotton;

  /**
   * VSpinner1 leads the V group, followed by VeditText1 to VeditText4. As in the other groups, the
   * number in each name is part of a fixed id, not an index the code can compute, so a loop over
   * these views needs an explicit list of the fields.
   */
  @NonNull
  public final Spinner VSpinner1;

  @NonNull
  public final EditText VeditText1;

  @NonNull
  public final EditText VeditText2;

  @NonNull
  public final EditText VeditText3;

  @NonNull
  public final EditText VeditText4;

  /**
   * Fields are ordered by name in character-code order, capitals before lowercase, which is why
   * WriteDataBotton comes before btnSelect. Declarations, constructor parameters, assignments and
   * the lookups in bind all follow that same sequence.
   */
  @NonNull
  public final Button WriteDataBotton;

  /**
   * btnSelect is the field for the layout id btn_select. bind reads R.id.btn_select, so searching
   * the layout files for the field name will not find it; the underscore form is the name to
   * change in the XML.
   */
  @NonNull
  public final Button btnSelect;

  /**
   * The name matches its id, R.id.editText, exactly. It is a separate view from the four
   * editText-prefixed fields that follow.
   */
  @NonNull
  public final EditText editText;

  /**
   * Binds R.id.editText_ext: the underscore and lowercase ext in the id become the capitalised Ext
   * in the field name.
   */
  @NonNull
  public final EditText editTextExt;

  /**
   * Matches its id R.id.editTextModel directly, unlike its neighbours, so no name translation is
   * involved.
   */
  @NonNull
  public final EditText editTextModel;

  /**
   * Binds R.id.editText_RX: the case of RX is kept and only the underscore is dropped.
   */
  @NonNull
  public final EditText editTextRX;

  /**
   * Binds R.id.editText_rssi, where the lowercase rssi becomes Rssi in the field name.
   */
  @NonNull
  public final EditText editTextRssi;

  /**
   * A LinearLayout found beneath the root, not the root itself. The outermost container is held
   * only in rootView, so code that needs it should call getRoot rather than use this field.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Each numbered container is required like every other view. Removing one from the layout makes
   * bind throw even if no code ever reads the field.
   */
  @NonNull
  public final LinearLayout linearLayout2001;

  @NonNull
  public final LinearLayout linearLayout2002;

  @NonNull
  public final LinearLayout linearLayout2003;

  @NonNull
  public final LinearLayout linearLayout2004;

  @NonNull
  public final LinearLayout linearLayout2005;

  @NonNull
  public final LinearLayout linearLayout2006;

  @NonNull
  public final LinearLayout linearLayout2007;

  @NonNull
  public final LinearLayout linearLayout2008;

  @NonNull
  public final LinearLayout linearLayout2009;

  @NonNull
  public final LinearLayout linearLayout2010;

  @NonNull
  public final LinearLayout linearLayout2011;

  @NonNull
  public final LinearLayout linearLayout2012;

  @NonNull
  public final LinearLayout linearLayout2013;

  @NonNull
  public final LinearLayout linearLayout2014;

  @NonNull
  public final LinearLayout linearLayout2015;

  @NonNull
  public final LinearLayout linearLayout2016;

  @NonNull
  public final LinearLayout linearLayout2017;

  @NonNull
  public final LinearLayout linearLayout2018;

  @NonNull
  public final LinearLayout linearLayout2019;

  @NonNull
  public final LinearLayout linearLayout2020;

  @NonNull
  public final LinearLayout linearLayout2021;

  @NonNull
  public final LinearLayout linearLayout2022;

  @NonNull
  public final LinearLayout linearLayout2023;

  @NonNull
  public final LinearLayout linearLayout2024;

  @NonNull
  public final LinearLayout linearLayout2025;

  @NonNull
  public final LinearLayout linearLayout2026;

  @NonNull
  public final LinearLayout linearLayout2028;

  @NonNull
  public final LinearLayout linearLayout2029;

  @NonNull
  public final LinearLayout linearLayout2030;

  @NonNull
  public final LinearLayout linearLayout2031;

  @NonNull
  public final LinearLayout linearLayout2032;

  @NonNull
  public final LinearLayout linearLayout2033;

  @NonNull
  public final LinearLayout linearLayout2034;

  @NonNull
  public final LinearLayout linearLayout2035;

  @NonNull
  public final LinearLayout linearLayout2037;

  @NonNull
  public final LinearLayout linearLayout2038;

  @NonNull
  public final LinearLayout linearLayout2039;

  @NonNull
  public final LinearLayout linearLayout2040;

  @NonNull
  public final LinearLayout linearLayout2044;

  @NonNull
  public final LinearLayout linearLayout2045;

  @NonNull
  public final LinearLayout linearLayout2046;

  @NonNull
  public final LinearLayout linearLayout2050;

  @NonNull
  public final LinearLayout linearLayout2051;

  @NonNull
  public final LinearLayout linearLayout2052;

  @NonNull
  public final LinearLayout linearLayout2053;

  @NonNull
  public final LinearLayout linearLayout2054;

  @NonNull
  public final LinearLayout linearLayout2055;

  @NonNull
  public final LinearLayout linearLayout2056;

  @NonNull
  public final LinearLayout linearLayout2057;

  @NonNull
  public final LinearLayout linearLayout2058;

  @NonNull
  public final LinearLayout linearLayout2059;

  @NonNull
  public final LinearLayout linearLayout2060;

  @NonNull
  public final LinearLayout linearLayout2061;

  @NonNull
  public final LinearLayout linearLayout2062;

  @NonNull
  public final LinearLayout linearLayout2063;

  /**
   * The textView fields from here on are TextView references that bind demands just like the
   * inputs. A label cannot be dropped from the layout without also removing its field, constructor
   * parameter, assignment and lookup here.
   */
  @NonNull
  public final TextView textView201;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView203;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView205;

  @NonNull
  public final TextView textView206;

  @NonNull
  public final TextView textView207;

  @NonNull
  public final TextView textView208;

  @NonNull
  public final TextView textView209;

  @NonNull
  public final TextView textView210;

  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView textView212;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView214;

  @NonNull
  public final TextView textView215;

  @NonNull
  public final TextView textView216;

  @NonNull
  public final TextView textView217;

  @NonNull
  public final TextView textView218;

  @NonNull
  public final TextView textView219;

  @NonNull
  public final TextView textView220;

  @NonNull
  public final TextView textView221;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView223;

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
  public final TextView textView229;

  @NonNull
  public final TextView textView230;

  @NonNull
  public final TextView textView232;

  @NonNull
  public final TextView textView233;

  @NonNull
  public final TextView textView244;

  @NonNull
  public final TextView textView250;

  @NonNull
  public final TextView textView251;

  @NonNull
  public final TextView textView252;

  @NonNull
  public final TextView textView254;

  /**
   * textViewVOGLT and textViewrxVOGLT differ only by the rx prefix; they are distinct ids bound to
   * distinct fields. They are the last two views bind checks, with uppercase V sorting before
   * lowercase r.
   */
  @NonNull
  public final TextView textViewVOGLT;

  @NonNull
  public final TextView textViewrxVOGLT;

  /**
   * Only stores references. It does no lookups and no null checks of its own, and relies on bind
   * to have rejected every null before calling it. Because it is private, code outside the class
   * can only get an instance through bind or inflate.
   */
  private ActivityAdvanceBinding(@NonNull LinearLayout rootView, @NonNull Spinner ATTISpinner1,
      @NonNull EditText ATTIeditText1, @NonNull EditText ATTIeditText2,
      @NonNull EditText ATTIeditText3, @NonNull EditText ATTIeditText4,
      @NonNull EditText ATTIeditText5, @NonNull EditText ATTIeditText6,
      @NonNull Button AdvanceMenuBotton, @NonNull Button BasicMenuBotten,
      @NonNull Spinner DRSpinner1, @NonNull Spinner DRSpinner2, @NonNull Spinner DRSpinner3,
      @NonNull EditText DReditText1, @NonNull EditText DReditText2, @NonNull Spinner ELESpinner1,
      @NonNull EditText ELEeditText1, @NonNull EditText ELEeditText2,
      @NonNull EditText ELEeditText3, @NonNull EditText ELEeditText4,
      @NonNull EditText ELEeditText5, @NonNull EditText ELEeditText6,
      @NonNull TextView ELEtextView1, @NonNull Button ExitBotton, @NonNull Button LoadDataBotton,
      @NonNull Button ReadDataBotton, @NonNull Button SaveDataBotton,
      @NonNull Button ServoMenuBotton, @NonNull Button SystemMenuBotton,
      @NonNull Spinner VSpinner1, @NonNull EditText VeditText1, @NonNull EditText VeditText2,
      @NonNull EditText VeditText3, @NonNull EditText VeditText4, @NonNull Button WriteDataBotton,
      @NonNull Button btnSelect, @NonNull EditText editText, @NonNull EditText editTextExt,
      @NonNull EditText editTextModel, @NonNull EditText editTextRX,
      @NonNull EditText editTextRssi, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2001, @NonNull LinearLayout linearLayout2002,
      @NonNull LinearLayout linearLayout2003, @NonNull LinearLayout linearLayout2004,
      @NonNull LinearLayout linearLayout2005, @NonNull LinearLayout linearLayout2006,
      @NonNull LinearLayout linearLayout2007, @NonNull LinearLayout linearLayout2008,
      @NonNull LinearLayout linearLayout2009, @NonNull LinearLayout linearLayout2010,
      @NonNull LinearLayout linearLayout2011, @NonNull LinearLayout linearLayout2012,
      @NonNull LinearLayout linearLayout2013, @NonNull LinearLayout linearLayout2014,
      @NonNull LinearLayout linearLayout2015, @NonNull LinearLayout linearLayout2016,
      @NonNull LinearLayout linearLayout2017, @NonNull LinearLayout linearLayout2018,
      @NonNull LinearLayout linearLayout2019, @NonNull LinearLayout linearLayout2020,
      @NonNull LinearLayout linearLayout2021, @NonNull LinearLayout linearLayout2022,
      @NonNull LinearLayout linearLayout2023, @NonNull LinearLayout linearLayout2024,
      @NonNull LinearLayout linearLayout2025, @NonNull LinearLayout linearLayout2026,
      @NonNull LinearLayout linearLayout2028, @NonNull LinearLayout linearLayout2029,
      @NonNull LinearLayout linearLayout2030, @NonNull LinearLayout linearLayout2031,
      @NonNull LinearLayout linearLayout2032, @NonNull LinearLayout linearLayout2033,
      @NonNull LinearLayout linearLayout2034, @NonNull LinearLayout linearLayout2035,
      @NonNull LinearLayout linearLayout2037, @NonNull LinearLayout linearLayout2038,
      @NonNull LinearLayout linearLayout2039, @NonNull LinearLayout linearLayout2040,
      @NonNull LinearLayout linearLayout2044, @NonNull LinearLayout linearLayout2045,
      @NonNull LinearLayout linearLayout2046, @NonNull LinearLayout linearLayout2050,
      @NonNull LinearLayout linearLayout2051, @NonNull LinearLayout linearLayout2052,
      @NonNull LinearLayout linearLayout2053, @NonNull LinearLayout linearLayout2054,
      @NonNull LinearLayout linearLayout2055, @NonNull LinearLayout linearLayout2056,
      @NonNull LinearLayout linearLayout2057, @NonNull LinearLayout linearLayout2058,
      @NonNull LinearLayout linearLayout2059, @NonNull LinearLayout linearLayout2060,
      @NonNull LinearLayout linearLayout2061, @NonNull LinearLayout linearLayout2062,
      @NonNull LinearLayout linearLayout2063, @NonNull TextView textView201,
      @NonNull TextView textView202, @NonNull TextView textView203, @NonNull TextView textView204,
      @NonNull TextView textView205, @NonNull TextView textView206, @NonNull TextView textView207,
      @NonNull TextView textView208, @NonNull TextView textView209, @NonNull TextView textView210,
      @NonNull TextView textView211, @NonNull TextView textView212, @NonNull TextView textView213,
      @NonNull TextView textView214, @NonNull TextView textView215, @NonNull TextView textView216,
      @NonNull TextView textView217, @NonNull TextView textView218, @NonNull TextView textView219,
      @NonNull TextView textView220, @NonNull TextView textView221, @NonNull TextView textView222,
      @NonNull TextView textView223, @NonNull TextView textView224, @NonNull TextView textView225,
      @NonNull TextView textView226, @NonNull TextView textView227, @NonNull TextView textView228,
      @NonNull TextView textView229, @NonNull TextView textView230, @NonNull TextView textView232,
      @NonNull TextView textView233, @NonNull TextView textView244, @NonNull TextView textView250,
      @NonNull TextView textView251, @NonNull TextView textView252, @NonNull TextView textView254,
      @NonNull TextView textViewVOGLT, @NonNull TextView textViewrxVOGLT) {
    // Each parameter goes into the field of the same name. Since every field is final, each is
    // assigned exactly once, and a binding keeps pointing at the same view objects for its whole
    // lifetime.
    this.rootView = rootView;
    this.ATTISpinner1 = ATTISpinner1;
    this.ATTIeditText1 = ATTIeditText1;
    this.ATTIeditText2 = ATTIeditText2;
    this.ATTIeditText3 = ATTIeditText3;
    this.ATTIeditText4 = ATTIeditText4;
    this.ATTIeditText5 = ATTIeditText5;
    this.ATTIeditText6 = ATTIeditText6;
    this.AdvanceMenuBotton = AdvanceMenuBotton;
    this.BasicMenuBotten = BasicMenuBotten;
    this.DRSpinner1 = DRSpinner1;
    this.DRSpinner2 = DRSpinner2;
    this.DRSpinner3 = DRSpinner3;
    this.DReditText1 = DReditText1;
    this.DReditText2 = DReditText2;
    this.ELESpinner1 = ELESpinner1;
    this.ELEeditText1 = ELEeditText1;
    this.ELEeditText2 = ELEeditText2;
    this.ELEeditText3 = ELEeditText3;
    this.ELEeditText4 = ELEeditText4;
    this.ELEeditText5 = ELEeditText5;
    this.ELEeditText6 = ELEeditText6;
    this.ELEtextView1 = ELEtextView1;
    this.ExitBotton = ExitBotton;
    this.LoadDataBotton = LoadDataBotton;
    this.ReadDataBotton = ReadDataBotton;
    this.SaveDataBotton = SaveDataBotton;
    this.ServoMenuBotton = ServoMenuBotton;
    this.SystemMenuBotton = SystemMenuBotton;
    this.VSpinner1 = VSpinner1;
    this.VeditText1 = VeditText1;
    this.VeditText2 = VeditText2;
    this.VeditText3 = VeditText3;
    this.VeditText4 = VeditText4;
    this.WriteDataBotton = WriteDataBotton;
    this.btnSelect = btnSelect;
    this.editText = editText;
    this.editTextExt = editTextExt;
    this.editTextModel = editTextModel;
    this.editTextRX = editTextRX;
    this.editTextRssi = editTextRssi;
    // The container fields are assigned in the same order as their declarations and lookups, so a
    // missing line is easy to spot when comparing the three lists side by side.
    this.linearLayout1 = linearLayout1;
    this.linearLayout2001 = linearLayout2001;
    this.linearLayout2002 = linearLayout2002;
    this.linearLayout2003 = linearLayout2003;
    this.linearLayout2004 = linearLayout2004;
    this.linearLayout2005 = linearLayout2005;
    this.linearLayout2006 = linearLayout2006;
    this.linearLayout2007 = linearLayout2007;
    this.linearLayout2008 = linearLayout2008;
    this.linearLayout2009 = linearLayout2009;
    this.linearLayout2010 = linearLayout2010;
    this.linearLayout2011 = linearLayout2011;
    this.linearLayout2012 = linearLayout2012;
    this.linearLayout2013 = linearLayout2013;
    this.linearLayout2014 = linearLayout2014;
    this.linearLayout2015 = linearLayout2015;
    this.linearLayout2016 = linearLayout2016;
    this.linearLayout2017 = linearLayout2017;
    this.linearLayout2018 = linearLayout2018;
    this.linearLayout2019 = linearLayout2019;
    this.linearLayout2020 = linearLayout2020;
    this.linearLayout2021 = linearLayout2021;
    this.linearLayout2022 = linearLayout2022;
    this.linearLayout2023 = linearLayout2023;
    this.linearLayout2024 = linearLayout2024;
    this.linearLayout2025 = linearLayout2025;
    this.linearLayout2026 = linearLayout2026;
    this.linearLayout2028 = linearLayout2028;
    this.linearLayout2029 = linearLayout2029;
    this.linearLayout2030 = linearLayout2030;
    this.linearLayout2031 = linearLayout2031;
    this.linearLayout2032 = linearLayout2032;
    this.linearLayout2033 = linearLayout2033;
    this.linearLayout2034 = linearLayout2034;
    this.linearLayout2035 = linearLayout2035;
    this.linearLayout2037 = linearLayout2037;
    this.linearLayout2038 = linearLayout2038;
    this.linearLayout2039 = linearLayout2039;
    this.linearLayout2040 = linearLayout2040;
    this.linearLayout2044 = linearLayout2044;
    this.linearLayout2045 = linearLayout2045;
    this.linearLayout2046 = linearLayout2046;
    this.linearLayout2050 = linearLayout2050;
    this.linearLayout2051 = linearLayout2051;
    this.linearLayout2052 = linearLayout2052;
    this.linearLayout2053 = linearLayout2053;
    this.linearLayout2054 = linearLayout2054;
    this.linearLayout2055 = linearLayout2055;
    this.linearLayout2056 = linearLayout2056;
    this.linearLayout2057 = linearLayout2057;
    this.linearLayout2058 = linearLayout2058;
    this.linearLayout2059 = linearLayout2059;
    this.linearLayout2060 = linearLayout2060;
    this.linearLayout2061 = linearLayout2061;
    this.linearLayout2062 = linearLayout2062;
    this.linearLayout2063 = linearLayout2063;
    // The TextView assignments follow the same name order used in the parameter list above.
    this.textView201 = textView201;
    this.textView202 = textView202;
    this.textView203 = textView203;
    this.textView204 = textView204;
    this.textView205 = textView205;
    this.textView206 = textView206;
    this.textView207 = textView207;
    this.textView208 = textView208;
    this.textView209 = textView209;
    this.textView210 = textView210;
    this.textView211 = textView211;
    this.textView212 = textView212;
    this.textView213 = textView213;
    this.textView214 = textView214;
    this.textView215 = textView215;
    this.textView216 = textView216;
    this.textView217 = textView217;
    this.textView218 = textView218;
    this.textView219 = textView219;
    this.textView220 = textView220;
    this.textView221 = textView221;
    this.textView222 = textView222;
    this.textView223 = textView223;
    this.textView224 = textView224;
    this.textView225 = textView225;
    this.textView226 = textView226;
    this.textView227 = textView227;
    this.textView228 = textView228;
    this.textView229 = textView229;
    this.textView230 = textView230;
    this.textView232 = textView232;
    this.textView233 = textView233;
    this.textView244 = textView244;
    this.textView250 = textView250;
    this.textView251 = textView251;
    this.textView252 = textView252;
    this.textView254 = textView254;
    this.textViewVOGLT = textViewVOGLT;
    // Last assignment. Once the constructor returns, every public field refers to a view that was
    // inside rootView's tree when bind ran.
    this.textViewrxVOGLT = textViewrxVOGLT;
  }

  /**
   * Returns the same LinearLayout that bind received, already narrowed from View, so no cast is
   * needed. For an instance made with attachToParent true, this view is already a child of that
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form. With a
   * null parent the inflater has nothing to build LayoutParams from, so the layout_width and
   * layout_height on the XML root are not applied to the returned view.
   */
  @NonNull
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Always passes null and false together, so this overload never attaches anything.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to create layout parameters of the parent's type
   * without attaching the view; attachment, if requested, is done by hand afterwards. Passing
   * attachToParent true with a null parent is not allowed: it leads to addView being called on
   * null, which throws NullPointerException.
   */
  @NonNull
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot whatever attachToParent says, so the call returns the layout's
    // own root. With true, LayoutInflater would return parent instead, and bind would then search
    // from the wrong view and try to cast parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_advance, parent, false);
    // Checked only after inflation, so a failed inflate never touches parent.
    if (attachToParent) {
      // The root carries the layout parameters that the inflater built from parent on the line
      // above.
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception comes after the
    // tree has already been added to parent, leaving the caller with an attached tree and no
    // binding.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout and which contains every
   * required id somewhere beneath it; both inflate methods end here. It creates and changes no
   * views, so calling it twice on the same root gives two bindings that point at the same view
   * objects.
   */
  @NonNull
  public static ActivityAdvanceBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error code with a
    // single break. id is declared before the block so its last value is still in scope there,
    // while every local view variable is scoped to the block and goes away with it.
    missingId: {
      // Lookups run in the same order as the field declarations, and the first id not found
      // decides the error. For example, if both editText_RX and textView201 were absent,
      // editText_RX is checked first, so the message names only it and textView201 is never
      // searched for.
      id = R.id.ATTISpinner1;
      // findChildViewById searches under rootView and returns null when no descendant has the id.
      // The result is cast to the local variable's declared type, here Spinner, so an incompatible
      // view under this id throws ClassCastException on this line instead of reaching the null
      // check.
      Spinner ATTISpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (ATTISpinner1 == null) {
        // Leaving here skips every remaining lookup and the constructor call. Nothing has been
        // stored yet, so no partly filled binding can escape.
        break missingId;
      }

      id = R.id.ATTIeditText1;
      EditText ATTIeditText1 = ViewBindings.findChildViewById(rootView, id);
      if (ATTIeditText1 == null) {
        break missingId;
      }

      id = R.id.ATTIeditText2;
      EditText ATTIeditText2 = ViewBindings.findChildViewById(rootView, id);
      if (ATTIeditText2 == null) {
        break missingId;
      }

      id = R.id.ATTIeditText3;
      EditText ATTIeditText3 = ViewBindings.findChildViewById(rootView, id);
      if (ATTIeditText3 == null) {
        break missingId;
      }

      id = R.id.ATTIeditText4;
      EditText ATTIeditText4 = ViewBindings.findChildViewById(rootView, id);
      if (ATTIeditText4 == null) {
        break missingId;
      }

      id = R.id.ATTIeditText5;
      EditText ATTIeditText5 = ViewBindings.findChildViewById(rootView, id);
      if (ATTIeditText5 == null) {
        break missingId;
      }

      id = R.id.ATTIeditText6;
      EditText ATTIeditText6 = ViewBindings.findChildViewById(rootView, id);
      if (ATTIeditText6 == null) {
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

      id = R.id.DRSpinner1;
      Spinner DRSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (DRSpinner1 == null) {
        break missingId;
      }

      id = R.id.DRSpinner2;
      Spinner DRSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (DRSpinner2 == null) {
        break missingId;
      }

      id = R.id.DRSpinner3;
      Spinner DRSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (DRSpinner3 == null) {
        break missingId;
      }

      id = R.id.DReditText1;
      EditText DReditText1 = ViewBindings.findChildViewById(rootView, id);
      if (DReditText1 == null) {
        break missingId;
      }

      id = R.id.DReditText2;
      EditText DReditText2 = ViewBindings.findChildViewById(rootView, id);
      if (DReditText2 == null) {
        break missingId;
      }

      id = R.id.ELESpinner1;
      Spinner ELESpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (ELESpinner1 == null) {
        break missingId;
      }

      id = R.id.ELEeditText1;
      EditText ELEeditText1 = ViewBindings.findChildViewById(rootView, id);
      if (ELEeditText1 == null) {
        break missingId;
      }

      id = R.id.ELEeditText2;
      EditText ELEeditText2 = ViewBindings.findChildViewById(rootView, id);
      if (ELEeditText2 == null) {
        break missingId;
      }

      id = R.id.ELEeditText3;
      EditText ELEeditText3 = ViewBindings.findChildViewById(rootView, id);
      if (ELEeditText3 == null) {
        break missingId;
      }

      id = R.id.ELEeditText4;
      EditText ELEeditText4 = ViewBindings.findChildViewById(rootView, id);
      if (ELEeditText4 == null) {
        break missingId;
      }

      id = R.id.ELEeditText5;
      EditText ELEeditText5 = ViewBindings.findChildViewById(rootView, id);
      if (ELEeditText5 == null) {
        break missingId;
      }

      id = R.id.ELEeditText6;
      EditText ELEeditText6 = ViewBindings.findChildViewById(rootView, id);
      if (ELEeditText6 == null) {
        break missingId;
      }

      id = R.id.ELEtextView1;
      TextView ELEtextView1 = ViewBindings.findChildViewById(rootView, id);
      if (ELEtextView1 == null) {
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

      id = R.id.SystemMenuBotton;
      Button SystemMenuBotton = ViewBindings.findChildViewById(rootView, id);
      if (SystemMenuBotton == null) {
        break missingId;
      }

      id = R.id.VSpinner1;
      Spinner VSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (VSpinner1 == null) {
        break missingId;
      }

      id = R.id.VeditText1;
      EditText VeditText1 = ViewBindings.findChildViewById(rootView, id);
      if (VeditText1 == null) {
        break missingId;
      }

      id = R.id.VeditText2;
      EditText VeditText2 = ViewBindings.findChildViewById(rootView, id);
      if (VeditText2 == null) {
        break missingId;
      }

      id = R.id.VeditText3;
      EditText VeditText3 = ViewBindings.findChildViewById(rootView, id);
      if (VeditText3 == null) {
        break missingId;
      }

      id = R.id.VeditText4;
      EditText VeditText4 = ViewBindings.findChildViewById(rootView, id);
      if (VeditText4 == null) {
        break missingId;
      }

      id = R.id.WriteDataBotton;
      Button WriteDataBotton = ViewBindings.findChildViewById(rootView, id);
      if (WriteDataBotton == null) {
        break missingId;
      }

      // The only Button whose id uses an underscore; both the local variable and the field are
      // named btnSelect.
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

      // Read right after editText, so a layout missing both would report editText, not
      // editText_ext.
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

      // From here on the lookups cover the containers. Each must still be found even though it
      // carries no input, and the same break applies if it is not.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2001;
      LinearLayout linearLayout2001 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2001 == null) {
        break missingId;
      }

      id = R.id.linearLayout2002;
      LinearLayout linearLayout2002 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2002 == null) {
        break missingId;
      }

      id = R.id.linearLayout2003;
      LinearLayout linearLayout2003 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2003 == null) {
        break missingId;
      }

      id = R.id.linearLayout2004;
      LinearLayout linearLayout2004 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2004 == null) {
        break missingId;
      }

      id = R.id.linearLayout2005;
      LinearLayout linearLayout2005 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2005 == null) {
        break missingId;
      }

      id = R.id.linearLayout2006;
      LinearLayout linearLayout2006 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2006 == null) {
        break missingId;
      }

      id = R.id.linearLayout2007;
      LinearLayout linearLayout2007 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2007 == null) {
        break missingId;
      }

      id = R.id.linearLayout2008;
      LinearLayout linearLayout2008 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2008 == null) {
        break missingId;
      }

      id = R.id.linearLayout2009;
      LinearLayout linearLayout2009 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2009 == null) {
        break missingId;
      }

      id = R.id.linearLayout2010;
      LinearLayout linearLayout2010 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2010 == null) {
        break missingId;
      }

      id = R.id.linearLayout2011;
      LinearLayout linearLayout2011 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2011 == null) {
        break missingId;
      }

      id = R.id.linearLayout2012;
      LinearLayout linearLayout2012 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2012 == null) {
        break missingId;
      }

      id = R.id.linearLayout2013;
      LinearLayout linearLayout2013 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2013 == null) {
        break missingId;
      }

      id = R.id.linearLayout2014;
      LinearLayout linearLayout2014 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2014 == null) {
        break missingId;
      }

      id = R.id.linearLayout2015;
      LinearLayout linearLayout2015 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2015 == null) {
        break missingId;
      }

      id = R.id.linearLayout2016;
      LinearLayout linearLayout2016 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2016 == null) {
        break missingId;
      }

      id = R.id.linearLayout2017;
      LinearLayout linearLayout2017 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2017 == null) {
        break missingId;
      }

      id = R.id.linearLayout2018;
      LinearLayout linearLayout2018 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2018 == null) {
        break missingId;
      }

      id = R.id.linearLayout2019;
      LinearLayout linearLayout2019 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2019 == null) {
        break missingId;
      }

      id = R.id.linearLayout2020;
      LinearLayout linearLayout2020 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2020 == null) {
        break missingId;
      }

      id = R.id.linearLayout2021;
      LinearLayout linearLayout2021 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2021 == null) {
        break missingId;
      }

      id = R.id.linearLayout2022;
      LinearLayout linearLayout2022 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2022 == null) {
        break missingId;
      }

      id = R.id.linearLayout2023;
      LinearLayout linearLayout2023 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2023 == null) {
        break missingId;
      }

      id = R.id.linearLayout2024;
      LinearLayout linearLayout2024 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2024 == null) {
        break missingId;
      }

      id = R.id.linearLayout2025;
      LinearLayout linearLayout2025 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2025 == null) {
        break missingId;
      }

      id = R.id.linearLayout2026;
      LinearLayout linearLayout2026 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2026 == null) {
        break missingId;
      }

      id = R.id.linearLayout2028;
      LinearLayout linearLayout2028 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2028 == null) {
        break missingId;
      }

      id = R.id.linearLayout2029;
      LinearLayout linearLayout2029 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2029 == null) {
        break missingId;
      }

      id = R.id.linearLayout2030;
      LinearLayout linearLayout2030 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2030 == null) {
        break missingId;
      }

      id = R.id.linearLayout2031;
      LinearLayout linearLayout2031 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2031 == null) {
        break missingId;
      }

      id = R.id.linearLayout2032;
      LinearLayout linearLayout2032 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2032 == null) {
        break missingId;
      }

      id = R.id.linearLayout2033;
      LinearLayout linearLayout2033 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2033 == null) {
        break missingId;
      }

      id = R.id.linearLayout2034;
      LinearLayout linearLayout2034 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2034 == null) {
        break missingId;
      }

      id = R.id.linearLayout2035;
      LinearLayout linearLayout2035 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2035 == null) {
        break missingId;
      }

      id = R.id.linearLayout2037;
      LinearLayout linearLayout2037 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2037 == null) {
        break missingId;
      }

      id = R.id.linearLayout2038;
      LinearLayout linearLayout2038 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2038 == null) {
        break missingId;
      }

      id = R.id.linearLayout2039;
      LinearLayout linearLayout2039 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2039 == null) {
        break missingId;
      }

      id = R.id.linearLayout2040;
      LinearLayout linearLayout2040 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2040 == null) {
        break missingId;
      }

      id = R.id.linearLayout2044;
      LinearLayout linearLayout2044 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2044 == null) {
        break missingId;
      }

      id = R.id.linearLayout2045;
      LinearLayout linearLayout2045 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2045 == null) {
        break missingId;
      }

      id = R.id.linearLayout2046;
      LinearLayout linearLayout2046 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2046 == null) {
        break missingId;
      }

      id = R.id.linearLayout2050;
      LinearLayout linearLayout2050 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2050 == null) {
        break missingId;
      }

      id = R.id.linearLayout2051;
      LinearLayout linearLayout2051 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2051 == null) {
        break missingId;
      }

      id = R.id.linearLayout2052;
      LinearLayout linearLayout2052 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2052 == null) {
        break missingId;
      }

      id = R.id.linearLayout2053;
      LinearLayout linearLayout2053 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2053 == null) {
        break missingId;
      }

      id = R.id.linearLayout2054;
      LinearLayout linearLayout2054 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2054 == null) {
        break missingId;
      }

      id = R.id.linearLayout2055;
      LinearLayout linearLayout2055 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2055 == null) {
        break missingId;
      }

      id = R.id.linearLayout2056;
      LinearLayout linearLayout2056 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2056 == null) {
        break missingId;
      }

      id = R.id.linearLayout2057;
      LinearLayout linearLayout2057 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2057 == null) {
        break missingId;
      }

      id = R.id.linearLayout2058;
      LinearLayout linearLayout2058 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2058 == null) {
        break missingId;
      }

      id = R.id.linearLayout2059;
      LinearLayout linearLayout2059 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2059 == null) {
        break missingId;
      }

      id = R.id.linearLayout2060;
      LinearLayout linearLayout2060 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2060 == null) {
        break missingId;
      }

      id = R.id.linearLayout2061;
      LinearLayout linearLayout2061 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2061 == null) {
        break missingId;
      }

      id = R.id.linearLayout2062;
      LinearLayout linearLayout2062 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2062 == null) {
        break missingId;
      }

      // Last container lookup. A missing container stops the sequence before any textView id is
      // searched.
      id = R.id.linearLayout2063;
      LinearLayout linearLayout2063 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2063 == null) {
        break missingId;
      }

      // The TextView lookups begin here and run in the numeric order of their names. That is also
      // character order, because every number in this series has three digits, so 230 sorts before
      // 232 and 254 comes last.
      id = R.id.textView201;
      TextView textView201 = ViewBindings.findChildViewById(rootView, id);
      if (textView201 == null) {
        break missingId;
      }

      id = R.id.textView202;
      TextView textView202 = ViewBindings.findChildViewById(rootView, id);
      if (textView202 == null) {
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

      id = R.id.textView205;
      TextView textView205 = ViewBindings.findChildViewById(rootView, id);
      if (textView205 == null) {
        break missingId;
      }

      id = R.id.textView206;
      TextView textView206 = ViewBindings.findChildViewById(rootView, id);
      if (textView206 == null) {
        break missingId;
      }

      id = R.id.textView207;
      TextView textView207 = ViewBindings.findChildViewById(rootView, id);
      if (textView207 == null) {
        break missingId;
      }

      id = R.id.textView208;
      TextView textView208 = ViewBindings.findChildViewById(rootView, id);
      if (textView208 == null) {
        break missingId;
      }

      id = R.id.textView209;
      TextView textView209 = ViewBindings.findChildViewById(rootView, id);
      if (textView209 == null) {
        break missingId;
      }

      id = R.id.textView210;
      TextView textView210 = ViewBindings.findChildViewById(rootView, id);
      if (textView210 == null) {
        break missingId;
      }

      id = R.id.textView211;
      TextView textView211 = ViewBindings.findChildViewById(rootView, id);
      if (textView211 == null) {
        break missingId;
      }

      id = R.id.textView212;
      TextView textView212 = ViewBindings.findChildViewById(rootView, id);
      if (textView212 == null) {
        break missingId;
      }

      id = R.id.textView213;
      TextView textView213 = ViewBindings.findChildViewById(rootView, id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView214;
      TextView textView214 = ViewBindings.findChildViewById(rootView, id);
      if (textView214 == null) {
        break missingId;
      }

      id = R.id.textView215;
      TextView textView215 = ViewBindings.findChildViewById(rootView, id);
      if (textView215 == null) {
        break missingId;
      }

      id = R.id.textView216;
      TextView textView216 = ViewBindings.findChildViewById(rootView, id);
      if (textView216 == null) {
        break missingId;
      }

      id = R.id.textView217;
      TextView textView217 = ViewBindings.findChildViewById(rootView, id);
      if (textView217 == null) {
        break missingId;
      }

      id = R.id.textView218;
      TextView textView218 = ViewBindings.findChildViewById(rootView, id);
      if (textView218 == null) {
        break missingId;
      }

      id = R.id.textView219;
      TextView textView219 = ViewBindings.findChildViewById(rootView, id);
      if (textView219 == null) {
        break missingId;
      }

      id = R.id.textView220;
      TextView textView220 = ViewBindings.findChildViewById(rootView, id);
      if (textView220 == null) {
        break missingId;
      }

      id = R.id.textView221;
      TextView textView221 = ViewBindings.findChildViewById(rootView, id);
      if (textView221 == null) {
        break missingId;
      }

      id = R.id.textView222;
      TextView textView222 = ViewBindings.findChildViewById(rootView, id);
      if (textView222 == null) {
        break missingId;
      }

      id = R.id.textView223;
      TextView textView223 = ViewBindings.findChildViewById(rootView, id);
      if (textView223 == null) {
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

      id = R.id.textView229;
      TextView textView229 = ViewBindings.findChildViewById(rootView, id);
      if (textView229 == null) {
        break missingId;
      }

      id = R.id.textView230;
      TextView textView230 = ViewBindings.findChildViewById(rootView, id);
      if (textView230 == null) {
        break missingId;
      }

      id = R.id.textView232;
      TextView textView232 = ViewBindings.findChildViewById(rootView, id);
      if (textView232 == null) {
        break missingId;
      }

      id = R.id.textView233;
      TextView textView233 = ViewBindings.findChildViewById(rootView, id);
      if (textView233 == null) {
        break missingId;
      }

      id = R.id.textView244;
      TextView textView244 = ViewBindings.findChildViewById(rootView, id);
      if (textView244 == null) {
        break missingId;
      }

      id = R.id.textView250;
      TextView textView250 = ViewBindings.findChildViewById(rootView, id);
      if (textView250 == null) {
        break missingId;
      }

      id = R.id.textView251;
      TextView textView251 = ViewBindings.findChildViewById(rootView, id);
      if (textView251 == null) {
        break missingId;
      }

      id = R.id.textView252;
      TextView textView252 = ViewBindings.findChildViewById(rootView, id);
      if (textView252 == null) {
        break missingId;
      }

      id = R.id.textView254;
      TextView textView254 = ViewBindings.findChildViewById(rootView, id);
      if (textView254 == null) {
        break missingId;
      }

      id = R.id.textViewVOGLT;
      TextView textViewVOGLT = ViewBindings.findChildViewById(rootView, id);
      if (textViewVOGLT == null) {
        break missingId;
      }

      // The final lookup. Getting past this check means every id above was found.
      id = R.id.textViewrxVOGLT;
      TextView textViewrxVOGLT = ViewBindings.findChildViewById(rootView, id);
      if (textViewrxVOGLT == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups. A tree with every child
      // present but a different root class therefore fails with ClassCastException rather than the
      // missing-view error. The arguments are positional and many share a type, so swapping two
      // EditTexts here would still compile but bind each field to the other's view; this list must
      // stay in exactly the constructor's order.
      return new ActivityAdvanceBinding((LinearLayout) rootView, ATTISpinner1, ATTIeditText1,
          ATTIeditText2, ATTIeditText3, ATTIeditText4, ATTIeditText5, ATTIeditText6,
          AdvanceMenuBotton, BasicMenuBotten, DRSpinner1, DRSpinner2, DRSpinner3, DReditText1,
          DReditText2, ELESpinner1, ELEeditText1, ELEeditText2, ELEeditText3, ELEeditText4,
          ELEeditText5, ELEeditText6, ELEtextView1, ExitBotton, LoadDataBotton, ReadDataBotton,
          SaveDataBotton, ServoMenuBotton, SystemMenuBotton, VSpinner1, VeditText1, VeditText2,
          VeditText3, VeditText4, WriteDataBotton, btnSelect, editText, editTextExt, editTextModel,
          editTextRX, editTextRssi, linearLayout1, linearLayout2001, linearLayout2002,
          linearLayout2003, linearLayout2004, linearLayout2005, linearLayout2006, linearLayout2007,
          linearLayout2008, linearLayout2009, linearLayout2010, linearLayout2011, linearLayout2012,
          linearLayout2013, linearLayout2014, linearLayout2015, linearLayout2016, linearLayout2017,
          linearLayout2018, linearLayout2019, linearLayout2020, linearLayout2021, linearLayout2022,
          linearLayout2023, linearLayout2024, linearLayout2025, linearLayout2026, linearLayout2028,
          linearLayout2029, linearLayout2030, linearLayout2031, linearLayout2032, linearLayout2033,
          linearLayout2034, linearLayout2035, linearLayout2037, linearLayout2038, linearLayout2039,
          linearLayout2040, linearLayout2044, linearLayout2045, linearLayout2046, linearLayout2050,
          linearLayout2051, linearLayout2052, linearLayout2053, linearLayout2054, linearLayout2055,
          linearLayout2056, linearLayout2057, linearLayout2058, linearLayout2059, linearLayout2060,
          linearLayout2061, linearLayout2062, linearLayout2063, textView201, textView202,
          textView203, textView204, textView205, textView206, textView207, textView208,
          textView209, textView210, textView211, textView212, textView213, textView214,
          textView215, textView216, textView217, textView218, textView219, textView220,
          textView221, textView222, textView223, textView224, textView225, textView226,
          textView227, textView228, textView229, textView230, textView232, textView233,
          textView244, textView250, textView251, textView252, textView254, textViewVOGLT,
          textViewrxVOGLT);
    }
    // Reached only through a break, with id holding the first id that failed. getResourceName
    // turns the integer back into its full name, the package name followed by a colon and id/ plus
    // the entry, such as id/editText_RX, so the message is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means the @NonNull return type holds on every path.
    // concat appends the resolved name to the fixed prefix, so a failure on editText_RX ends with
    // the package-qualified id/editText_RX.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
