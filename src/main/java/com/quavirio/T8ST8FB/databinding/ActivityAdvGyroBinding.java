/*
 * Gives typed, final access to the views of the activity_adv_gyro layout. inflate() builds the
 * view tree from that layout, adds it to a parent if asked, and hands the root to bind(). bind()
 * looks up each child view by resource ID in a fixed order and stops at the first one it can't
 * find, throwing an exception that names that ID. When every lookup succeeds, bind() passes the
 * root and all found views to the private constructor. That constructor is the only place the
 * fields are set, so a binding is fully populated or never built.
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
 * Holds references to views and never creates or changes them. All fields are final and set once
 * in the private constructor, so instances can only come from bind() or the inflate() overloads.
 */
public final class ActivityAdvGyroBinding implements ViewBinding {
/**
 * The view passed to bind(), stored after the cast to LinearLayout and handed out by getRoot(). It
 * is private because getRoot() is the ViewBinding contract for reaching it.
 */
@NonNull
private final LinearLayout rootView;

/**
 * Each public field keeps the name derived from its layout ID, so spellings such as Botton and
 * Botten are part of the names callers must use.
 */
@NonNull
public final Button AdvanceMenuBotton;

@NonNull
public final Button BasicMenuBotten;

/**
 * Looked up through R.id.Cond_Gyro_editText. Underscores in the ID are dropped and the following
 * letter is capitalised to form the field name.
 */
@NonNull
public final EditText CondGyroEditText;

@NonNull
public final Button ExitBotton;

@NonNull
public final Spinner GyroMixSpinner;

@NonNull
public final Spinner GyroModeSpinner;

@NonNull
public final Spinner GyroSwSpinner;

@NonNull
public final Spinner HoldAVCSpinner;

@NonNull
public final Spinner Idle1AVCSpinner;

@NonNull
public final Spinner Idle2AVCSpinner;

@NonNull
public final Spinner Idle3AVCSpinner;

@NonNull
public final Button LoadDataBotton;

@NonNull
public final ScrollView MenuScrollView;

/**
 * The field name equals its type name. In an expression inside this class, MoveView therefore
 * resolves to this field and not the class, so any static member of that type would need its fully
 * qualified name here.
 */
@NonNull
public final MoveView MoveView;

@NonNull
public final Spinner NormAVCSpinner;

@NonNull
public final Button ReadDataBotton;

@NonNull
public final Button SaveDataBotton;

@NonNull
public final Button ServoMenuBotton;

/**
 * Same name-equals-type case as MoveView. The view comes from R.id.Soder_view, and bind() checks
 * it like every other view.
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
 * These LinearLayout fields expose inner containers by ID. A caller can then change a whole group
 * of child views at once, for example its visibility, without a separate lookup.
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
public final TextView textViewGyro1;

@NonNull
public final TextView textViewGyro2;

@NonNull
public final TextView textViewGyro3;

@NonNull
public final TextView textViewGyro4;

@NonNull
public final TextView textViewGyro5;

@NonNull
public final TextView textViewVOGLT;

@NonNull
public final TextView textViewrxVOGLT;

@NonNull
public final Button thcureButton;

@NonNull
public final Button thrsetButton;

private ActivityAdvGyroBinding(@NonNull LinearLayout rootView, @NonNull Button AdvanceMenuBotton,
    @NonNull Button BasicMenuBotten, @NonNull EditText CondGyroEditText,
    @NonNull Button ExitBotton, @NonNull Spinner GyroMixSpinner, @NonNull Spinner GyroModeSpinner,
    @NonNull Spinner GyroSwSpinner, @NonNull Spinner HoldAVCSpinner,
    @NonNull Spinner Idle1AVCSpinner, @NonNull Spinner Idle2AVCSpinner,
    @NonNull Spinner Idle3AVCSpinner, @NonNull Button LoadDataBotton,
    @NonNull ScrollView MenuScrollView, @NonNull MoveView MoveView, @NonNull Spinner NormAVCSpinner,
    @NonNull Button ReadDataBotton, @NonNull Button SaveDataBotton,
    @NonNull Button ServoMenuBotton, @NonNull SoderView SoderView,
    @NonNull Button SystemMenuBotton, @NonNull Button TrimButton,
    @NonNull Button WriteDataBotton, @NonNull Button acroButton, @NonNull Button btnSelect,
    @NonNull Button condButton, @NonNull Button drcureButton, @NonNull EditText editText,
    @NonNull EditText editTextExt, @NonNull EditText editTextModel, @NonNull EditText editTextRX,
    @NonNull EditText editTextRssi, @NonNull Button gyroButton,
    @NonNull LinearLayout linearLayout102, @NonNull LinearLayout linearLayout3000,
    @NonNull LinearLayout linearLayout3007, @NonNull LinearLayout linearLayout400,
    @NonNull LinearLayout linearLayout405, @NonNull Button pitcureButton,
    @NonNull Button prmixButton, @NonNull Button swashButton, @NonNull TextView textViewGyro1,
    @NonNull TextView textViewGyro2, @NonNull TextView textViewGyro3,
    @NonNull TextView textViewGyro4, @NonNull TextView textViewGyro5,
    @NonNull TextView textViewVOGLT, @NonNull TextView textViewrxVOGLT,
    @NonNull Button thcureButton, @NonNull Button thrsetButton) {
  this.rootView = rootView;
  this.AdvanceMenuBotton = AdvanceMenuBotton;
  this.BasicMenuBotten = BasicMenuBotten;
  this.CondGyroEditText = CondGyroEditText;
  this.ExitBotton = ExitBotton;
  this.GyroMixSpinner = GyroMixSpinner;
  this.GyroModeSpinner = GyroModeSpinner;
  this.GyroSwSpinner = GyroSwSpinner;
  this.HoldAVCSpinner = HoldAVCSpinner;
  this.Idle1AVCSpinner = Idle1AVCSpinner;
  this.Idle2AVCSpinner = Idle2AVCSpinner;
  this.Idle3AVCSpinner = Idle3AVCSpinner;
  this.LoadDataBotton = LoadDataBotton;
  this.MenuScrollView = MenuScrollView;
  this.MoveView = MoveView;
  this.NormAVCSpinner = NormAVCSpinner;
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
  this.textViewGyro1 = textViewGyro1;
  this.textViewGyro2 = textViewGyro2;
  this.textViewGyro3 = textViewGyro3;
  this.textViewGyro4 = textViewGyro4;
  this.textViewGyro5 = textViewGyro5;
  this.textViewVOGLT = textViewVOGLT;
  this.textViewrxVOGLT = textViewrxVOGLT;
  this.thcureButton = thcureButton;
  this.thrsetButton = thrsetButton;
}

@Override
@NonNull
public LinearLayout getRoot() {
  // Returns the same object that was given to bind(), not a copy, so changes made through it show
  // in the displayed hierarchy.
  return rootView;
}

@NonNull
public static ActivityAdvGyroBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the inflater cannot build LayoutParams for the root element, and any layout
  // attributes on the root tag are not applied until the caller adds the view somewhere.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAdvGyroBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always passes false so that the inflater uses parent only to build the root's LayoutParams.
  // Attaching is then done separately below, and the returned root is the layout's own root and
  // not the parent.
  View root = inflater.inflate(R.layout.activity_adv_gyro, parent, false);
  // A true attachToParent needs a non-null parent; with null, addView throws NullPointerException
  // before bind() runs.
  if (attachToParent) {
    parent.addView(root);
  }
  // Binding happens after the optional attach. If a view is missing, the exception is thrown while
  // the root is already a child of parent.
  return bind(root);
}

@NonNull
public static ActivityAdvGyroBinding bind(@NonNull View rootView) {
  // Holds the ID of the lookup in progress. After a break it still holds the failing ID, which the
  // code after the block turns into a readable name.
  int id;
  // A labelled block used as a jump target. Any break missingId skips the return at the end and
  // lands on the error path, so the checks need no nesting.
  missingId: {
    id = R.id.AdvanceMenuBotton;
    // findChildViewById is generic, so its result is cast to the declared type at this assignment.
    // A view with this ID but another class fails with ClassCastException here, not with the
    // missing-ID message.
    Button AdvanceMenuBotton = ViewBindings.findChildViewById(rootView, id);
    if (AdvanceMenuBotton == null) {
      break missingId;
    }

    id = R.id.BasicMenuBotten;
    Button BasicMenuBotten = ViewBindings.findChildViewById(rootView, id);
    if (BasicMenuBotten == null) {
      break missingId;
    }

    id = R.id.Cond_Gyro_editText;
    EditText CondGyroEditText = ViewBindings.findChildViewById(rootView, id);
    if (CondGyroEditText == null) {
      break missingId;
    }

    id = R.id.ExitBotton;
    Button ExitBotton = ViewBindings.findChildViewById(rootView, id);
    if (ExitBotton == null) {
      break missingId;
    }

    // Lookups run in declaration order and stop at the first null. If both Gyro_Mix_Spinner and
    // Trim_Button were absent, the message would name only Gyro_Mix_Spinner, because the later ID
    // is never tried.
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

    id = R.id.Hold_AVC_Spinner;
    Spinner HoldAVCSpinner = ViewBindings.findChildViewById(rootView, id);
    if (HoldAVCSpinner == null) {
      break missingId;
    }

    id = R.id.Idle1_AVC_Spinner;
    Spinner Idle1AVCSpinner = ViewBindings.findChildViewById(rootView, id);
    if (Idle1AVCSpinner == null) {
      break missingId;
    }

    id = R.id.Idle2_AVC_Spinner;
    Spinner Idle2AVCSpinner = ViewBindings.findChildViewById(rootView, id);
    if (Idle2AVCSpinner == null) {
      break missingId;
    }

    id = R.id.Idle3_AVC_Spinner;
    Spinner Idle3AVCSpinner = ViewBindings.findChildViewById(rootView, id);
    if (Idle3AVCSpinner == null) {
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

    // The local variable takes the name MoveView, and from here on that name means this variable
    // in expressions. In type positions, such as the declaration itself, it still means the class.
    id = R.id.Move_view;
    MoveView MoveView = ViewBindings.findChildViewById(rootView, id);
    if (MoveView == null) {
      break missingId;
    }

    id = R.id.Norm_AVC_Spinner;
    Spinner NormAVCSpinner = ViewBindings.findChildViewById(rootView, id);
    if (NormAVCSpinner == null) {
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

    // ID and field name match exactly here because editText has no underscore. In contrast,
    // editText_rssi below becomes editTextRssi.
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

    // Containers are required just like the widgets, so removing one of these layouts from the XML
    // makes bind() fail even if no code reads its field.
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

    id = R.id.textViewGyro1;
    TextView textViewGyro1 = ViewBindings.findChildViewById(rootView, id);
    if (textViewGyro1 == null) {
      break missingId;
    }

    id = R.id.textViewGyro2;
    TextView textViewGyro2 = ViewBindings.findChildViewById(rootView, id);
    if (textViewGyro2 == null) {
      break missingId;
    }

    id = R.id.textViewGyro3;
    TextView textViewGyro3 = ViewBindings.findChildViewById(rootView, id);
    if (textViewGyro3 == null) {
      break missingId;
    }

    id = R.id.textViewGyro4;
    TextView textViewGyro4 = ViewBindings.findChildViewById(rootView, id);
    if (textViewGyro4 == null) {
      break missingId;
    }

    id = R.id.textViewGyro5;
    TextView textViewGyro5 = ViewBindings.findChildViewById(rootView, id);
    if (textViewGyro5 == null) {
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

    // Last check. Getting past it means every local variable is non-null, which is the condition
    // the constructor call relies on.
    id = R.id.thrset_Button;
    Button thrsetButton = ViewBindings.findChildViewById(rootView, id);
    if (thrsetButton == null) {
      break missingId;
    }

    // The cast happens only after all lookups succeed. A root that is not a LinearLayout therefore
    // throws ClassCastException here, not the missing-ID exception.
    return new ActivityAdvGyroBinding((LinearLayout) rootView, AdvanceMenuBotton,
        BasicMenuBotten, CondGyroEditText, ExitBotton, GyroMixSpinner, GyroModeSpinner,
        GyroSwSpinner, HoldAVCSpinner, Idle1AVCSpinner, Idle2AVCSpinner, Idle3AVCSpinner,
        LoadDataBotton, MenuScrollView, MoveView, NormAVCSpinner, ReadDataBotton, SaveDataBotton,
        ServoMenuBotton, SoderView, SystemMenuBotton, TrimButton, WriteDataBotton, acroButton,
        btnSelect, condButton, drcureButton, editText, editTextExt, editTextModel, editTextRX,
        editTextRssi, gyroButton, linearLayout102, linearLayout3000, linearLayout3007,
        linearLayout400, linearLayout405, pitcureButton, prmixButton, swashButton, textViewGyro1,
        textViewGyro2, textViewGyro3, textViewGyro4, textViewGyro5, textViewVOGLT,
        textViewrxVOGLT, thcureButton, thrsetButton);
  }
  // Turns the numeric ID into its full resource name in the form package:id/entry, so the message
  // names the layout entry, for example id/Trim_Button, and not a bare number.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing keeps the rule that a returned binding never has a null field. The caller gets an
  // unchecked exception and no partly filled object.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
