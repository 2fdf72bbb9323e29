/*
 * Binds one inflated screen layout to typed references, so activity code reaches its buttons,
 * spinners, text fields and custom views through final fields instead of repeated lookups. Callers
 * can use either inflate overload, which inflates the activity_adv_thcure layout and hands its
 * root to bind. They can also call bind directly on a root they already hold. bind resolves all 45
 * child IDs under that root, then passes them with the root to the private constructor, which
 * stores each one in a public final field. If any ID is absent, no binding is created and a
 * NullPointerException naming that resource is thrown instead.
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
import com.quavirio.T8ST8FB.ThCureView;

/**
 * Because the constructor is private, every instance comes from bind, so every field below is set
 * from a lookup that returned a view.
 */
public final class ActivityAdvThcureBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so a root of
     * any other type fails with ClassCastException and no instance is built.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names follow the layout IDs with underscores dropped and the next letter capitalized:
     * R.id.Trim_Button becomes TrimButton and R.id.editText_rssi becomes editTextRssi. IDs without
     * underscores, like this one, keep their spelling, so renaming a field means renaming the ID
     * in the layout.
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
     * The field has the same name as its type, the app's MoveView class. Where a simple name could
     * mean either, Java picks the variable, so static members of MoveView would need the qualified
     * class name inside this class.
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
     * Same pattern as MoveView: the field and the custom view class share a name, and bind's
     * assignment casts the found view to SoderView.
     */
    @NonNull
    public final SoderView SoderView;

    @NonNull
    public final Button SystemMenuBotton;

    /**
     * The ThCure spinners (Mix, Point1 through Point7, Posi and SW) are ten separate required
     * views; bind fails if the layout drops any one of them.
     */
    @NonNull
    public final Spinner ThCureMixSpinner;

    @NonNull
    public final Spinner ThCurePoint1Spinner;

    @NonNull
    public final Spinner ThCurePoint2Spinner;

    @NonNull
    public final Spinner ThCurePoint3Spinner;

    @NonNull
    public final Spinner ThCurePoint4Spinner;

    @NonNull
    public final Spinner ThCurePoint5Spinner;

    @NonNull
    public final Spinner ThCurePoint6Spinner;

    @NonNull
    public final Spinner ThCurePoint7Spinner;

    @NonNull
    public final Spinner ThCurePosiSpinner;

    @NonNull
    public final Spinner ThCureSWSpinner;

    /**
     * Typed as the app's ThCureView; if the view under R.id.ThCure_View has another class, the
     * assignment in bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ThCureView ThCureView;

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
     * editText maps to R.id.editText as spelled, while editTextExt, editTextRX and editTextRssi
     * come from the underscored IDs editText_ext, editText_RX and editText_rssi.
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
     * The numbered containers are held as LinearLayout; changing their tag in the layout to
     * another ViewGroup type would make the cast in bind fail.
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

    /**
     * Like every other field, these text views are required; a layout without them cannot be bound
     * at all.
     */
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
     * Takes the root plus one argument per field, in the same order bind passes them. Many
     * adjacent parameters share a type, so swapping two Buttons in either list still compiles but
     * wires the wrong view; both lists must change together.
     */
    private ActivityAdvThcureBinding(@NonNull LinearLayout rootView, @NonNull Button AdvanceMenuBotton,
            @NonNull Button BasicMenuBotten, @NonNull Button ExitBotton, @NonNull Button LoadDataBotton,
            @NonNull ScrollView MenuScrollView, @NonNull MoveView MoveView, @NonNull Button ReadDataBotton,
            @NonNull Button SaveDataBotton, @NonNull Button ServoMenuBotton,
            @NonNull SoderView SoderView, @NonNull Button SystemMenuBotton,
            @NonNull Spinner ThCureMixSpinner, @NonNull Spinner ThCurePoint1Spinner,
            @NonNull Spinner ThCurePoint2Spinner, @NonNull Spinner ThCurePoint3Spinner,
            @NonNull Spinner ThCurePoint4Spinner, @NonNull Spinner ThCurePoint5Spinner,
            @NonNull Spinner ThCurePoint6Spinner, @NonNull Spinner ThCurePoint7Spinner,
            @NonNull Spinner ThCurePosiSpinner, @NonNull Spinner ThCureSWSpinner,
            @NonNull ThCureView ThCureView, @NonNull Button TrimButton, @NonNull Button WriteDataBotton,
            @NonNull Button acroButton, @NonNull Button btnSelect, @NonNull Button condButton,
            @NonNull Button drcureButton, @NonNull EditText editText, @NonNull EditText editTextExt,
            @NonNull EditText editTextModel, @NonNull EditText editTextRX, @NonNull EditText editTextRssi,
            @NonNull Button gyroButton, @NonNull LinearLayout linearLayout3000,
            @NonNull LinearLayout linearLayout3007, @NonNull LinearLayout linearLayout400,
            @NonNull Button pitcureButton, @NonNull Button prmixButton, @NonNull Button swashButton,
            @NonNull TextView textView20, @NonNull TextView textViewVOGLT, @NonNull TextView textViewrxVOGLT,
            @NonNull Button thcureButton, @NonNull Button thrsetButton) {
        // Plain stores with no checks; the non-null guarantee comes from bind, which calls this
        // constructor only after every lookup returned a view.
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
        this.ThCureMixSpinner = ThCureMixSpinner;
        this.ThCurePoint1Spinner = ThCurePoint1Spinner;
        this.ThCurePoint2Spinner = ThCurePoint2Spinner;
        this.ThCurePoint3Spinner = ThCurePoint3Spinner;
        this.ThCurePoint4Spinner = ThCurePoint4Spinner;
        this.ThCurePoint5Spinner = ThCurePoint5Spinner;
        this.ThCurePoint6Spinner = ThCurePoint6Spinner;
        this.ThCurePoint7Spinner = ThCurePoint7Spinner;
        this.ThCurePosiSpinner = ThCurePosiSpinner;
        this.ThCureSWSpinner = ThCureSWSpinner;
        this.ThCureView = ThCureView;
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored LinearLayout, narrowing ViewBinding's View return type so callers get
        // the layout root without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityAdvThcureBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root tag's layout parameters because
        // there is no container to resolve them against; use the three-argument form when a parent
        // is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvThcureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because true would make inflate return the
        // parent instead of the layout's own root, which bind needs; the parent, when given, still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_adv_thcure, parent, false);
        // When attachToParent is true, parent must be non-null, or addView here throws
        // NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before binding, so if a child ID is missing, the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view, but it must be this layout's LinearLayout root. Each findChildViewById
     * result is narrowed by its assignment, so an ID that exists with an unexpected class throws
     * ClassCastException rather than reaching the missing-ID path.
     */
    @NonNull
    public static ActivityAdvThcureBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // The labeled block lets any failed lookup jump past the return with break, leaving id set
        // to the ID that was not found.
        missingId: {
            // id is assigned before each lookup so that at any break it names the view just
            // searched for; moving the assignment after the lookup would report the previous ID.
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

            // Lookups run in ID spelling order, uppercase first. If both Menu_ScrollView and
            // Trim_Button are absent, only Menu_ScrollView is reported, and fixing it reveals the
            // next one.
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

            // From here the ten ThCure spinners are checked one by one; a missing Point4 stops the
            // search before Point5 through SW are tried.
            id = R.id.ThCure_Mix_Spinner;
            Spinner ThCureMixSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ThCureMixSpinner == null) {
                break missingId;
            }

            id = R.id.ThCure_Point1_Spinner;
            Spinner ThCurePoint1Spinner = ViewBindings.findChildViewById(rootView, id);
            if (ThCurePoint1Spinner == null) {
                break missingId;
            }

            id = R.id.ThCure_Point2_Spinner;
            Spinner ThCurePoint2Spinner = ViewBindings.findChildViewById(rootView, id);
            if (ThCurePoint2Spinner == null) {
                break missingId;
            }

            id = R.id.ThCure_Point3_Spinner;
            Spinner ThCurePoint3Spinner = ViewBindings.findChildViewById(rootView, id);
            if (ThCurePoint3Spinner == null) {
                break missingId;
            }

            id = R.id.ThCure_Point4_Spinner;
            Spinner ThCurePoint4Spinner = ViewBindings.findChildViewById(rootView, id);
            if (ThCurePoint4Spinner == null) {
                break missingId;
            }

            id = R.id.ThCure_Point5_Spinner;
            Spinner ThCurePoint5Spinner = ViewBindings.findChildViewById(rootView, id);
            if (ThCurePoint5Spinner == null) {
                break missingId;
            }

            id = R.id.ThCure_Point6_Spinner;
            Spinner ThCurePoint6Spinner = ViewBindings.findChildViewById(rootView, id);
            if (ThCurePoint6Spinner == null) {
                break missingId;
            }

            id = R.id.ThCure_Point7_Spinner;
            Spinner ThCurePoint7Spinner = ViewBindings.findChildViewById(rootView, id);
            if (ThCurePoint7Spinner == null) {
                break missingId;
            }

            id = R.id.ThCure_Posi_Spinner;
            Spinner ThCurePosiSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ThCurePosiSpinner == null) {
                break missingId;
            }

            id = R.id.ThCure_SW_Spinner;
            Spinner ThCureSWSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ThCureSWSpinner == null) {
                break missingId;
            }

            id = R.id.ThCure_View;
            ThCureView ThCureView = ViewBindings.findChildViewById(rootView, id);
            if (ThCureView == null) {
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

            // The EditText lookups use the raw IDs, mixed case and underscores included, and these
            // must match the layout exactly.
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

            // Plain containers get the same check as controls: a LinearLayout ID missing from the
            // layout aborts binding just as a missing button does.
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

            // TextView lookups follow the same rule; a view with this ID that is not a TextView
            // fails the assignment cast.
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

            // Last lookup; reaching the return below means all 45 children were found.
            id = R.id.thrset_Button;
            Button thrsetButton = ViewBindings.findChildViewById(rootView, id);
            if (thrsetButton == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, so a wrong root type is detected after
            // all 45 searches rather than before them.
            return new ActivityAdvThcureBinding((LinearLayout) rootView, AdvanceMenuBotton, BasicMenuBotten,
                    ExitBotton, LoadDataBotton, MenuScrollView, MoveView, ReadDataBotton, SaveDataBotton,
                    ServoMenuBotton, SoderView, SystemMenuBotton, ThCureMixSpinner, ThCurePoint1Spinner,
                    ThCurePoint2Spinner, ThCurePoint3Spinner, ThCurePoint4Spinner, ThCurePoint5Spinner,
                    ThCurePoint6Spinner, ThCurePoint7Spinner, ThCurePosiSpinner, ThCureSWSpinner, ThCureView,
                    TrimButton, WriteDataBotton, acroButton, btnSelect, condButton, drcureButton, editText,
                    editTextExt, editTextModel, editTextRX, editTextRssi, gyroButton, linearLayout3000,
                    linearLayout3007, linearLayout400, pitcureButton, prmixButton, swashButton, textView20,
                    textViewVOGLT, textViewrxVOGLT, thcureButton, thrsetButton);
        }
        // Reached only through break. getResourceName returns the full package:type/entry form, so
        // a missing Trim_Button is reported as package:id/Trim_Button, with the app's package name
        // in front.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, so callers of inflate or bind never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
