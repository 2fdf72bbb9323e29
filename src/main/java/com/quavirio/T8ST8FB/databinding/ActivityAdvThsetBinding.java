/*
 * Connects the views of the activity_adv_thset layout to typed, final fields, so callers can reach
 * each Button, Spinner, EditText, TextView, LinearLayout and ScrollView, plus the MoveView and
 * SoderView widgets, without doing their own id lookups. Both inflate methods build the view tree
 * from the layout resource and pass it to bind. bind looks up each required child by its R.id
 * value in a fixed sequence and passes the results to the private constructor. If any lookup comes
 * back null, bind stops at that view and throws a NullPointerException naming its resource, so a
 * returned instance always has every field filled. getRoot exposes the top LinearLayout of the
 * tree.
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
 * Implements ViewBinding, whose contract requires getRoot. Instances never change after creation:
 * every field is final and assigned once in the constructor, and the constructor is private, so
 * bind is the only way to get one.
 */
public final class ActivityAdvThsetBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts the root it is given to LinearLayout before
     * storing it here, so a root of another type fails with ClassCastException and never reaches
     * this field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Buttons are named after their layout ids with any underscores removed; for example
     * thrsetButton comes from R.id.thrset_Button and TrimButton from R.id.Trim_Button. When
     * searching the layout, use the id rather than the field name.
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
     * Bound from R.id.Menu_ScrollView; the field name drops the underscore.
     */
    @NonNull
    public final ScrollView MenuScrollView;

    /**
     * Typed as the MoveView class from this app's package and bound from R.id.Move_view. bind
     * assigns the found view straight to this type, so if the layout holds a view of another class
     * under that id, bind fails with ClassCastException at the assignment.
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
     * Same pattern as MoveView, bound from R.id.Soder_view into the app's SoderView type.
     */
    @NonNull
    public final SoderView SoderView;

    /**
     * Spinners come in Cut, Hold and Idle sets, each bound from the matching Spinner_ id such as
     * Spinner_CutMix. Cut and Hold have five spinners each and Idle has four: all three share Mix,
     * Posi, Rate and Sw, Cut adds Thr and Hold adds Mode.
     */
    @NonNull
    public final Spinner SpinnerCutMix;

    @NonNull
    public final Spinner SpinnerCutPosi;

    @NonNull
    public final Spinner SpinnerCutRate;

    @NonNull
    public final Spinner SpinnerCutSw;

    @NonNull
    public final Spinner SpinnerCutThr;

    @NonNull
    public final Spinner SpinnerHoldMix;

    @NonNull
    public final Spinner SpinnerHoldMode;

    @NonNull
    public final Spinner SpinnerHoldPosi;

    @NonNull
    public final Spinner SpinnerHoldRate;

    @NonNull
    public final Spinner SpinnerHoldSw;

    @NonNull
    public final Spinner SpinnerIdleMix;

    @NonNull
    public final Spinner SpinnerIdlePosi;

    @NonNull
    public final Spinner SpinnerIdleRate;

    @NonNull
    public final Spinner SpinnerIdleSw;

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
     * editTextExt, editTextRX and editTextRssi come from ids with underscores (editText_ext,
     * editText_RX, editText_rssi), while editText and editTextModel match their ids exactly.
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
     * Nested LinearLayout containers, each looked up by id like any other child. They are separate
     * from the root LinearLayout held in rootView.
     */
    @NonNull
    public final LinearLayout linearLayout2003;

    @NonNull
    public final LinearLayout linearLayout203;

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
     * These TextView fields share their names with their ids exactly, including textViewVOGLT and
     * textViewrxVOGLT.
     */
    @NonNull
    public final TextView textView20;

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
    public final TextView textViewVOGLT;

    @NonNull
    public final TextView textViewrxVOGLT;

    @NonNull
    public final Button thcureButton;

    @NonNull
    public final Button thrsetButton;

    /**
     * Called only from bind, and only after all 57 child lookups have succeeded, so it does no
     * checks of its own. The parameter order must match the argument list in bind one to one. Many
     * neighbouring parameters share a type, so a swapped pair would still compile but would wire
     * the wrong view to a field.
     */
    private ActivityAdvThsetBinding(@NonNull LinearLayout rootView, @NonNull Button AdvanceMenuBotton,
            @NonNull Button BasicMenuBotten, @NonNull Button ExitBotton,
            @NonNull Button LoadDataBotton, @NonNull ScrollView MenuScrollView,
            @NonNull MoveView MoveView, @NonNull Button ReadDataBotton,
            @NonNull Button SaveDataBotton, @NonNull Button ServoMenuBotton,
            @NonNull SoderView SoderView, @NonNull Spinner SpinnerCutMix,
            @NonNull Spinner SpinnerCutPosi, @NonNull Spinner SpinnerCutRate,
            @NonNull Spinner SpinnerCutSw, @NonNull Spinner SpinnerCutThr,
            @NonNull Spinner SpinnerHoldMix, @NonNull Spinner SpinnerHoldMode,
            @NonNull Spinner SpinnerHoldPosi, @NonNull Spinner SpinnerHoldRate,
            @NonNull Spinner SpinnerHoldSw, @NonNull Spinner SpinnerIdleMix,
            @NonNull Spinner SpinnerIdlePosi, @NonNull Spinner SpinnerIdleRate,
            @NonNull Spinner SpinnerIdleSw, @NonNull Button SystemMenuBotton,
            @NonNull Button TrimButton, @NonNull Button WriteDataBotton,
            @NonNull Button acroButton, @NonNull Button btnSelect,
            @NonNull Button condButton, @NonNull Button drcureButton,
            @NonNull EditText editText, @NonNull EditText editTextExt,
            @NonNull EditText editTextModel, @NonNull EditText editTextRX,
            @NonNull EditText editTextRssi, @NonNull Button gyroButton,
            @NonNull LinearLayout linearLayout2003, @NonNull LinearLayout linearLayout203,
            @NonNull LinearLayout linearLayout3000, @NonNull LinearLayout linearLayout3007,
            @NonNull LinearLayout linearLayout400, @NonNull LinearLayout linearLayout405,
            @NonNull Button pitcureButton, @NonNull Button prmixButton, @NonNull Button swashButton,
            @NonNull TextView textView20, @NonNull TextView textView204,
            @NonNull TextView textView224, @NonNull TextView textView225,
            @NonNull TextView textView226, @NonNull TextView textView227,
            @NonNull TextView textView228, @NonNull TextView textViewVOGLT,
            @NonNull TextView textViewrxVOGLT, @NonNull Button thcureButton,
            @NonNull Button thrsetButton) {
        // getRoot returns exactly this reference, with no further lookup.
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
        this.SpinnerCutMix = SpinnerCutMix;
        this.SpinnerCutPosi = SpinnerCutPosi;
        this.SpinnerCutRate = SpinnerCutRate;
        this.SpinnerCutSw = SpinnerCutSw;
        this.SpinnerCutThr = SpinnerCutThr;
        this.SpinnerHoldMix = SpinnerHoldMix;
        this.SpinnerHoldMode = SpinnerHoldMode;
        this.SpinnerHoldPosi = SpinnerHoldPosi;
        this.SpinnerHoldRate = SpinnerHoldRate;
        this.SpinnerHoldSw = SpinnerHoldSw;
        this.SpinnerIdleMix = SpinnerIdleMix;
        this.SpinnerIdlePosi = SpinnerIdlePosi;
        this.SpinnerIdleRate = SpinnerIdleRate;
        this.SpinnerIdleSw = SpinnerIdleSw;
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
        this.linearLayout2003 = linearLayout2003;
        this.linearLayout203 = linearLayout203;
        this.linearLayout3000 = linearLayout3000;
        this.linearLayout3007 = linearLayout3007;
        this.linearLayout400 = linearLayout400;
        this.linearLayout405 = linearLayout405;
        this.pitcureButton = pitcureButton;
        this.prmixButton = prmixButton;
        this.swashButton = swashButton;
        this.textView20 = textView20;
        this.textView204 = textView204;
        this.textView224 = textView224;
        this.textView225 = textView225;
        this.textView226 = textView226;
        this.textView227 = textView227;
        this.textView228 = textView228;
        this.textViewVOGLT = textViewVOGLT;
        this.textViewrxVOGLT = textViewrxVOGLT;
        this.thcureButton = thcureButton;
        this.thrsetButton = thrsetButton;
    }

    /**
     * Declares LinearLayout instead of plain View as the return type, which the interface allows
     * as a narrower override. Callers can use LinearLayout methods on the result without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false. The inflater therefore has no parent from
     * which to build layout parameters for the root, and the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static ActivityAdvThsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method then calls
     * parent.addView on it.
     */
    @NonNull
    public static ActivityAdvThsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when the caller asked to attach, so parent only supplies
        // layout parameters for the root. Attaching is left to addView below. That way the view
        // handed to bind stays the inflated layout root, not the parent that LayoutInflater
        // returns when asked to attach.
        View root = inflater.inflate(R.layout.activity_adv_thset, parent, false);
        if (attachToParent) {
            // Appends the root as the last child of parent after inflation is complete, so bind
            // below sees the same tree whether or not it was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout, not only on trees from inflate.
     * rootView must be the layout's top LinearLayout. Each child is looked up once, in a fixed
     * order, and the first one missing ends the search.
     */
    @NonNull
    public static ActivityAdvThsetBinding bind(@NonNull View rootView) {
        // Set to each view's id just before that view is looked up, so after a break it still
        // names the view that was not found.
        int id;
        // break missingId jumps straight past this block's closing brace to the exception code.
        // The success path returns from inside the block, so the throw runs only after a failed
        // lookup. The label and the String declared after the block can share a name because Java
        // keeps labels and local variables in separate namespaces.
        missingId: {
            id = R.id.AdvanceMenuBotton;
            // findChildViewById returns null when no view with this id is found within rootView,
            // and that null triggers the break. A view of the wrong class under this id fails with
            // ClassCastException at the assignment, not with a null.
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

            // Example: if the layout lacks Spinner_CutMix, the ten lookups above succeed, id is
            // set to R.id.Spinner_CutMix and the lookup returns null. The break then skips every
            // remaining lookup, so any later missing views go unreported until this one is
            // restored.
            id = R.id.Spinner_CutMix;
            Spinner SpinnerCutMix = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerCutMix == null) {
                break missingId;
            }

            id = R.id.Spinner_CutPosi;
            Spinner SpinnerCutPosi = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerCutPosi == null) {
                break missingId;
            }

            id = R.id.Spinner_CutRate;
            Spinner SpinnerCutRate = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerCutRate == null) {
                break missingId;
            }

            id = R.id.Spinner_CutSw;
            Spinner SpinnerCutSw = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerCutSw == null) {
                break missingId;
            }

            id = R.id.Spinner_CutThr;
            Spinner SpinnerCutThr = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerCutThr == null) {
                break missingId;
            }

            id = R.id.Spinner_HoldMix;
            Spinner SpinnerHoldMix = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerHoldMix == null) {
                break missingId;
            }

            id = R.id.Spinner_HoldMode;
            Spinner SpinnerHoldMode = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerHoldMode == null) {
                break missingId;
            }

            id = R.id.Spinner_HoldPosi;
            Spinner SpinnerHoldPosi = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerHoldPosi == null) {
                break missingId;
            }

            id = R.id.Spinner_HoldRate;
            Spinner SpinnerHoldRate = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerHoldRate == null) {
                break missingId;
            }

            id = R.id.Spinner_HoldSw;
            Spinner SpinnerHoldSw = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerHoldSw == null) {
                break missingId;
            }

            id = R.id.Spinner_IdleMix;
            Spinner SpinnerIdleMix = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerIdleMix == null) {
                break missingId;
            }

            id = R.id.Spinner_IdlePosi;
            Spinner SpinnerIdlePosi = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerIdlePosi == null) {
                break missingId;
            }

            id = R.id.Spinner_IdleRate;
            Spinner SpinnerIdleRate = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerIdleRate == null) {
                break missingId;
            }

            id = R.id.Spinner_IdleSw;
            Spinner SpinnerIdleSw = ViewBindings.findChildViewById(rootView, id);
            if (SpinnerIdleSw == null) {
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

            // Containers are required just like leaf views: bind treats a missing LinearLayout the
            // same way as a missing Button.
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

            // Last lookup. Reaching the return below means all 57 children were found.
            id = R.id.thrset_Button;
            Button thrsetButton = ViewBindings.findChildViewById(rootView, id);
            if (thrsetButton == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only here, after every child lookup. A
            // root of the wrong type can pass all the lookups and then fail at this point with
            // ClassCastException. The argument order follows the constructor's parameter list
            // exactly.
            return new ActivityAdvThsetBinding((LinearLayout) rootView, AdvanceMenuBotton,
                    BasicMenuBotten, ExitBotton, LoadDataBotton, MenuScrollView, MoveView,
                    ReadDataBotton, SaveDataBotton, ServoMenuBotton, SoderView, SpinnerCutMix,
                    SpinnerCutPosi, SpinnerCutRate, SpinnerCutSw, SpinnerCutThr, SpinnerHoldMix,
                    SpinnerHoldMode, SpinnerHoldPosi, SpinnerHoldRate, SpinnerHoldSw,
                    SpinnerIdleMix, SpinnerIdlePosi, SpinnerIdleRate, SpinnerIdleSw,
                    SystemMenuBotton, TrimButton, WriteDataBotton, acroButton, btnSelect, condButton,
                    drcureButton, editText, editTextExt, editTextModel, editTextRX, editTextRssi,
                    gyroButton, linearLayout2003, linearLayout203, linearLayout3000,
                    linearLayout3007, linearLayout400, linearLayout405, pitcureButton, prmixButton,
                    swashButton, textView20, textView204, textView224, textView225, textView226,
                    textView227, textView228, textViewVOGLT, textViewrxVOGLT, thcureButton,
                    thrsetButton);
        }
        // Turns the failing id into its full resource name, in the form package:id/entry; in the
        // example above the name ends in id/Spinner_CutMix. The message then points at the layout
        // entry instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull promise of bind and of both
        // inflate methods. Callers therefore never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
