/*
 * Finds and holds typed references to every view with an id in the activity_adv_prm layout, so
 * screen code can reach its buttons, spinners, text fields, containers and the two custom views
 * without doing its own lookups. An instance comes either from inflate, which creates the view
 * tree from the layout resource and hands its root to bind, or from bind directly, which wraps
 * views that already exist. bind searches the tree once, in a fixed order, and then either builds
 * the holder with all 64 children or throws an exception naming the first id it could not find.
 * After construction nothing changes: every field is final and set exactly once, and getRoot
 * returns the top LinearLayout.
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
 * Implementing ViewBinding makes getRoot reachable through that interface. The constructor is
 * private, so the static inflate and bind methods are the only ways to get an instance, and both
 * pass through bind's checks.
 */
public final class ActivityAdvPrmBinding implements ViewBinding {
    /**
     * The top view of the layout. It is held as a LinearLayout because bind casts the root it
     * receives to that type when it builds the holder.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds one child view that bind found by the id of the same name. None of
     * them can be null once the object exists, because construction only happens after every
     * lookup has succeeded.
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
     * The field and its type share the name MoveView. Where a simple name could mean either, Java
     * picks the variable, so inside this class static members of the MoveView class have to be
     * reached by their qualified name.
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
     * The same name sharing applies here: SoderView is both this field and its type, and in an
     * ambiguous expression the simple name resolves to the field.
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
     * These are six LinearLayout children, each found by its own id. They are separate from
     * rootView, which is the top of the tree and is not looked up by id.
     */
    @NonNull
    public final LinearLayout linearLayout200;

    @NonNull
    public final LinearLayout linearLayout300;

    @NonNull
    public final LinearLayout linearLayout3000;

    @NonNull
    public final LinearLayout linearLayout3007;

    @NonNull
    public final LinearLayout linearLayout400;

    @NonNull
    public final LinearLayout linearLayout500;

    @NonNull
    public final Button pitcureButton;

    /**
     * This begins 24 spinners in four groups, prm1 to prm4. Each group carries the same six
     * suffixes, Dn, Mas, Mix, Oft, Sla and Up, and bind looks them up one group after another.
     */
    @NonNull
    public final Spinner prm1DnSpinner;

    @NonNull
    public final Spinner prm1MasSpinner;

    @NonNull
    public final Spinner prm1MixSpinner;

    @NonNull
    public final Spinner prm1OftSpinner;

    @NonNull
    public final Spinner prm1SlaSpinner;

    @NonNull
    public final Spinner prm1UpSpinner;

    @NonNull
    public final Spinner prm2DnSpinner;

    @NonNull
    public final Spinner prm2MasSpinner;

    @NonNull
    public final Spinner prm2MixSpinner;

    @NonNull
    public final Spinner prm2OftSpinner;

    @NonNull
    public final Spinner prm2SlaSpinner;

    @NonNull
    public final Spinner prm2UpSpinner;

    @NonNull
    public final Spinner prm3DnSpinner;

    @NonNull
    public final Spinner prm3MasSpinner;

    @NonNull
    public final Spinner prm3MixSpinner;

    @NonNull
    public final Spinner prm3OftSpinner;

    @NonNull
    public final Spinner prm3SlaSpinner;

    @NonNull
    public final Spinner prm3UpSpinner;

    @NonNull
    public final Spinner prm4DnSpinner;

    @NonNull
    public final Spinner prm4MasSpinner;

    @NonNull
    public final Spinner prm4MixSpinner;

    @NonNull
    public final Spinner prm4OftSpinner;

    @NonNull
    public final Spinner prm4SlaSpinner;

    @NonNull
    public final Spinner prm4UpSpinner;

    @NonNull
    public final Button prmixButton;

    @NonNull
    public final Button swashButton;

    @NonNull
    public final TextView textView200;

    @NonNull
    public final TextView textView240;

    @NonNull
    public final TextView textView300;

    @NonNull
    public final TextView textView500;

    @NonNull
    public final TextView textViewVOGLT;

    @NonNull
    public final TextView textViewrxVOGLT;

    @NonNull
    public final Button thcureButton;

    @NonNull
    public final Button thrsetButton;

    /**
     * The constructor takes the root followed by every child, in field order, and only bind calls
     * it, after all lookups have succeeded. Many parameters share a type, including 24 Spinners,
     * 22 Buttons and 6 LinearLayouts. Swapping two arguments of the same type would still compile
     * but would wire the wrong view to a field, so the argument order in bind must match this list
     * exactly.
     */
    private ActivityAdvPrmBinding(@NonNull LinearLayout rootView, @NonNull Button AdvanceMenuBotton,
            @NonNull Button BasicMenuBotten, @NonNull Button ExitBotton, @NonNull Button LoadDataBotton,
            @NonNull ScrollView MenuScrollView, @NonNull MoveView MoveView, @NonNull Button ReadDataBotton,
            @NonNull Button SaveDataBotton, @NonNull Button ServoMenuBotton, @NonNull SoderView SoderView,
            @NonNull Button SystemMenuBotton, @NonNull Button TrimButton, @NonNull Button WriteDataBotton,
            @NonNull Button acroButton, @NonNull Button btnSelect, @NonNull Button condButton,
            @NonNull Button drcureButton, @NonNull EditText editText, @NonNull EditText editTextExt,
            @NonNull EditText editTextModel, @NonNull EditText editTextRX, @NonNull EditText editTextRssi,
            @NonNull Button gyroButton, @NonNull LinearLayout linearLayout200, @NonNull LinearLayout linearLayout300,
            @NonNull LinearLayout linearLayout3000, @NonNull LinearLayout linearLayout3007,
            @NonNull LinearLayout linearLayout400, @NonNull LinearLayout linearLayout500,
            @NonNull Button pitcureButton, @NonNull Spinner prm1DnSpinner, @NonNull Spinner prm1MasSpinner,
            @NonNull Spinner prm1MixSpinner, @NonNull Spinner prm1OftSpinner, @NonNull Spinner prm1SlaSpinner,
            @NonNull Spinner prm1UpSpinner, @NonNull Spinner prm2DnSpinner, @NonNull Spinner prm2MasSpinner,
            @NonNull Spinner prm2MixSpinner, @NonNull Spinner prm2OftSpinner, @NonNull Spinner prm2SlaSpinner,
            @NonNull Spinner prm2UpSpinner, @NonNull Spinner prm3DnSpinner, @NonNull Spinner prm3MasSpinner,
            @NonNull Spinner prm3MixSpinner, @NonNull Spinner prm3OftSpinner, @NonNull Spinner prm3SlaSpinner,
            @NonNull Spinner prm3UpSpinner, @NonNull Spinner prm4DnSpinner, @NonNull Spinner prm4MasSpinner,
            @NonNull Spinner prm4MixSpinner, @NonNull Spinner prm4OftSpinner, @NonNull Spinner prm4SlaSpinner,
            @NonNull Spinner prm4UpSpinner, @NonNull Button prmixButton, @NonNull Button swashButton,
            @NonNull TextView textView200, @NonNull TextView textView240, @NonNull TextView textView300,
            @NonNull TextView textView500, @NonNull TextView textViewVOGLT, @NonNull TextView textViewrxVOGLT,
            @NonNull Button thcureButton, @NonNull Button thrsetButton) {
        // These assignments only store references to views that already exist in the tree. No view
        // is created or altered here.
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
        this.linearLayout200 = linearLayout200;
        this.linearLayout300 = linearLayout300;
        this.linearLayout3000 = linearLayout3000;
        this.linearLayout3007 = linearLayout3007;
        this.linearLayout400 = linearLayout400;
        this.linearLayout500 = linearLayout500;
        this.pitcureButton = pitcureButton;
        this.prm1DnSpinner = prm1DnSpinner;
        this.prm1MasSpinner = prm1MasSpinner;
        this.prm1MixSpinner = prm1MixSpinner;
        this.prm1OftSpinner = prm1OftSpinner;
        this.prm1SlaSpinner = prm1SlaSpinner;
        this.prm1UpSpinner = prm1UpSpinner;
        this.prm2DnSpinner = prm2DnSpinner;
        this.prm2MasSpinner = prm2MasSpinner;
        this.prm2MixSpinner = prm2MixSpinner;
        this.prm2OftSpinner = prm2OftSpinner;
        this.prm2SlaSpinner = prm2SlaSpinner;
        this.prm2UpSpinner = prm2UpSpinner;
        this.prm3DnSpinner = prm3DnSpinner;
        this.prm3MasSpinner = prm3MasSpinner;
        this.prm3MixSpinner = prm3MixSpinner;
        this.prm3OftSpinner = prm3OftSpinner;
        this.prm3SlaSpinner = prm3SlaSpinner;
        this.prm3UpSpinner = prm3UpSpinner;
        this.prm4DnSpinner = prm4DnSpinner;
        this.prm4MasSpinner = prm4MasSpinner;
        this.prm4MixSpinner = prm4MixSpinner;
        this.prm4OftSpinner = prm4OftSpinner;
        this.prm4SlaSpinner = prm4SlaSpinner;
        this.prm4UpSpinner = prm4UpSpinner;
        this.prmixButton = prmixButton;
        this.swashButton = swashButton;
        this.textView200 = textView200;
        this.textView240 = textView240;
        this.textView300 = textView300;
        this.textView500 = textView500;
        this.textViewVOGLT = textViewVOGLT;
        this.textViewrxVOGLT = textViewrxVOGLT;
        this.thcureButton = thcureButton;
        this.thrsetButton = thrsetButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the same object on every call: the view that was passed to bind, now typed
        // as LinearLayout.
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing. With a null parent, LayoutInflater has no
     * container to build layout params from, so the layout_ attributes on the layout's root
     * element do not take effect until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityAdvPrmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used both to build the root's layout params and, when attachToParent is true,
     * as the container the new tree is added to.
     */
    @NonNull
    public static ActivityAdvPrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // It passes false even when attaching, so the call returns the layout's own root. With
        // true, LayoutInflater would return the parent instead, and bind would then search and
        // cast the parent rather than the layout.
        View root = inflater.inflate(R.layout.activity_adv_prm, parent, false);
        // When attachToParent is true, parent must be non-null, because the next call is made on
        // it directly. A null parent would throw a NullPointerException here, before any lookup
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, but it searches only below root, not in the
        // parent. The result is therefore the same whether or not the tree was attached.
        return bind(root);
    }

    /**
     * Works on views that already exist, such as a layout inflated elsewhere. rootView must be the
     * top element of activity_adv_prm, or it must at least be a LinearLayout that contains all 64
     * ids below it.
     */
    @NonNull
    public static ActivityAdvPrmBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found leaves the block and is reported by its id.
        int id;
        // Before each search the code writes the id into the variable, and that is what lets the
        // code after the block name the id that failed. For example, if prm2_mas_Spinner is
        // missing, the first 37 lookups succeed and the 38th breaks with id still holding
        // R.id.prm2_mas_Spinner. Views later in the order are never checked, so only the first
        // missing one is reported.
        missingId: {
            id = R.id.AdvanceMenuBotton;
            // The lookup returns null when no view under rootView has the id. Its generic return
            // type means the cast to Button happens at this assignment, so a view that has the id
            // but is of another class throws ClassCastException here instead of breaking out of
            // the block.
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

            // Where an id contains underscores, the local and field names drop them and join the
            // parts. So Menu_ScrollView becomes MenuScrollView, and Trim_Button becomes
            // TrimButton.
            id = R.id.Menu_ScrollView;
            ScrollView MenuScrollView = ViewBindings.findChildViewById(rootView, id);
            if (MenuScrollView == null) {
                break missingId;
            }

            // The id Move_view must resolve to an instance of the MoveView class, because the
            // typed assignment checks the class just as it does for the standard widgets.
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

            // The id Soder_view must likewise resolve to a SoderView instance, or the assignment
            // throws ClassCastException.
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

            // Five EditTexts follow, and all of them are required. A layout that omits any one of
            // them makes the whole bind fail, not just that field.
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

            // The two layout ids 3000 and 3007 sort between 300 and 400 because their names are
            // compared as text. This lookup order decides which missing id gets reported first.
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

            id = R.id.linearLayout500;
            LinearLayout linearLayout500 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout500 == null) {
                break missingId;
            }

            id = R.id.pitcure_Button;
            Button pitcureButton = ViewBindings.findChildViewById(rootView, id);
            if (pitcureButton == null) {
                break missingId;
            }

            // Here the 24 spinner lookups begin, as lookups 31 to 54 of 64. They run prm1 through
            // prm4, with the six suffixes in alphabetical order within each group.
            id = R.id.prm1_dn_Spinner;
            Spinner prm1DnSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm1DnSpinner == null) {
                break missingId;
            }

            id = R.id.prm1_mas_Spinner;
            Spinner prm1MasSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm1MasSpinner == null) {
                break missingId;
            }

            id = R.id.prm1_mix_Spinner;
            Spinner prm1MixSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm1MixSpinner == null) {
                break missingId;
            }

            id = R.id.prm1_oft_Spinner;
            Spinner prm1OftSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm1OftSpinner == null) {
                break missingId;
            }

            id = R.id.prm1_sla_Spinner;
            Spinner prm1SlaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm1SlaSpinner == null) {
                break missingId;
            }

            id = R.id.prm1_up_Spinner;
            Spinner prm1UpSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm1UpSpinner == null) {
                break missingId;
            }

            id = R.id.prm2_dn_Spinner;
            Spinner prm2DnSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm2DnSpinner == null) {
                break missingId;
            }

            id = R.id.prm2_mas_Spinner;
            Spinner prm2MasSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm2MasSpinner == null) {
                break missingId;
            }

            id = R.id.prm2_mix_Spinner;
            Spinner prm2MixSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm2MixSpinner == null) {
                break missingId;
            }

            id = R.id.prm2_oft_Spinner;
            Spinner prm2OftSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm2OftSpinner == null) {
                break missingId;
            }

            id = R.id.prm2_sla_Spinner;
            Spinner prm2SlaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm2SlaSpinner == null) {
                break missingId;
            }

            id = R.id.prm2_up_Spinner;
            Spinner prm2UpSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm2UpSpinner == null) {
                break missingId;
            }

            id = R.id.prm3_dn_Spinner;
            Spinner prm3DnSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm3DnSpinner == null) {
                break missingId;
            }

            id = R.id.prm3_mas_Spinner;
            Spinner prm3MasSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm3MasSpinner == null) {
                break missingId;
            }

            id = R.id.prm3_mix_Spinner;
            Spinner prm3MixSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm3MixSpinner == null) {
                break missingId;
            }

            id = R.id.prm3_oft_Spinner;
            Spinner prm3OftSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm3OftSpinner == null) {
                break missingId;
            }

            id = R.id.prm3_sla_Spinner;
            Spinner prm3SlaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm3SlaSpinner == null) {
                break missingId;
            }

            id = R.id.prm3_up_Spinner;
            Spinner prm3UpSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm3UpSpinner == null) {
                break missingId;
            }

            id = R.id.prm4_dn_Spinner;
            Spinner prm4DnSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm4DnSpinner == null) {
                break missingId;
            }

            id = R.id.prm4_mas_Spinner;
            Spinner prm4MasSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm4MasSpinner == null) {
                break missingId;
            }

            id = R.id.prm4_mix_Spinner;
            Spinner prm4MixSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm4MixSpinner == null) {
                break missingId;
            }

            id = R.id.prm4_oft_Spinner;
            Spinner prm4OftSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm4OftSpinner == null) {
                break missingId;
            }

            id = R.id.prm4_sla_Spinner;
            Spinner prm4SlaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm4SlaSpinner == null) {
                break missingId;
            }

            id = R.id.prm4_up_Spinner;
            Spinner prm4UpSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prm4UpSpinner == null) {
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

            // These are the six TextViews, lookups 57 to 62. Like every other child, each must be
            // present and must really be a TextView.
            id = R.id.textView200;
            TextView textView200 = ViewBindings.findChildViewById(rootView, id);
            if (textView200 == null) {
                break missingId;
            }

            id = R.id.textView240;
            TextView textView240 = ViewBindings.findChildViewById(rootView, id);
            if (textView240 == null) {
                break missingId;
            }

            id = R.id.textView300;
            TextView textView300 = ViewBindings.findChildViewById(rootView, id);
            if (textView300 == null) {
                break missingId;
            }

            id = R.id.textView500;
            TextView textView500 = ViewBindings.findChildViewById(rootView, id);
            if (textView500 == null) {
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

            // This is the last of the 64 lookups. Reaching the return after it means every local
            // holds a non-null view of the declared type.
            id = R.id.thrset_Button;
            Button thrsetButton = ViewBindings.findChildViewById(rootView, id);
            if (thrsetButton == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after all 64 lookups. A root of any
            // other type therefore passes every search and then fails at this point with
            // ClassCastException rather than with the missing-view message.
            return new ActivityAdvPrmBinding((LinearLayout) rootView, AdvanceMenuBotton, BasicMenuBotten,
                    ExitBotton, LoadDataBotton, MenuScrollView, MoveView, ReadDataBotton, SaveDataBotton,
                    ServoMenuBotton, SoderView, SystemMenuBotton, TrimButton, WriteDataBotton, acroButton,
                    btnSelect, condButton, drcureButton, editText, editTextExt, editTextModel, editTextRX,
                    editTextRssi, gyroButton, linearLayout200, linearLayout300, linearLayout3000, linearLayout3007,
                    linearLayout400, linearLayout500, pitcureButton, prm1DnSpinner, prm1MasSpinner, prm1MixSpinner,
                    prm1OftSpinner, prm1SlaSpinner, prm1UpSpinner, prm2DnSpinner, prm2MasSpinner, prm2MixSpinner,
                    prm2OftSpinner, prm2SlaSpinner, prm2UpSpinner, prm3DnSpinner, prm3MasSpinner, prm3MixSpinner,
                    prm3OftSpinner, prm3SlaSpinner, prm3UpSpinner, prm4DnSpinner, prm4MasSpinner, prm4MixSpinner,
                    prm4OftSpinner, prm4SlaSpinner, prm4UpSpinner, prmixButton, swashButton, textView200,
                    textView240, textView300, textView500, textViewVOGLT, textViewrxVOGLT, thcureButton,
                    thrsetButton);
        }
        // This is reached only by a break out of the block, so id always holds the failed lookup's
        // id. getResourceName turns it into the full package:id/entry name, for example one ending
        // in id/prm2_mas_Spinner, which is more readable than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reaches callers of both bind and inflate. The object is never partly
        // built, so no field can be observed as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
