/*
 * Binds the model_list layout, a LinearLayout root holding two buttons and two text views, to
 * typed fields. inflate creates the view tree and passes it to bind, which looks up each child by
 * id and builds the binding only once all four are found; a missing child ends in an exception
 * naming that id.
 */
package com.quavirio.T8ST8FB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirio.T8ST8FB.R;

public final class ModelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewModel;

  @NonNull
  public final Button btnNewSelect;

  @NonNull
  public final TextView titleMenu;

  @NonNull
  public final TextView titleModel;

  private ModelListBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewModel,
      @NonNull Button btnNewSelect, @NonNull TextView titleMenu, @NonNull TextView titleModel) {
    this.rootView = rootView;
    this.btnNewModel = btnNewModel;
    this.btnNewSelect = btnNewSelect;
    this.titleMenu = titleMenu;
    this.titleModel = titleModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message if a view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the check order (btn_new_model, btn_new_select, title_menu, title_model) decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.btn_new_model;
      Button btnNewModel = ViewBindings.findChildViewById(rootView, id);
      if (btnNewModel == null) {
        break missingId;
      }

      id = R.id.btn_new_select;
      Button btnNewSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnNewSelect == null) {
        break missingId;
      }

      id = R.id.title_menu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.title_model;
      TextView titleModel = ViewBindings.findChildViewById(rootView, id);
      if (titleModel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ModelListBinding((LinearLayout) rootView, btnNewModel, btnNewSelect, titleMenu,
          titleModel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
