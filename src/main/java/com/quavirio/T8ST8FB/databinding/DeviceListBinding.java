/*
 * Gives typed references to the five child views of the device_list layout under a LinearLayout
 * root: an ImageView, a Button, two TextViews and a ListView. Both inflate paths end in bind. bind
 * checks the ids about, btn_cancel, empty, new_devices and title_devices in that order and throws
 * with the resource name of the first one absent.
 */
package com.quavirio.T8ST8FB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavirio.T8ST8FB.R;

public final class DeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView about;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView empty;

  /**
   * Bound from R.id.new_devices, just as btnCancel and titleDevices come from btn_cancel and
   * title_devices; field names drop the underscores.
   */
  @NonNull
  public final ListView newDevices;

  @NonNull
  public final TextView titleDevices;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after all
   * five lookups succeed.
   */
  private DeviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView about,
      @NonNull Button btnCancel, @NonNull TextView empty, @NonNull ListView newDevices,
      @NonNull TextView titleDevices) {
    this.rootView = rootView;
    this.about = about;
    this.btnCancel = btnCancel;
    this.empty = empty;
    this.newDevices = newDevices;
    this.titleDevices = titleDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is this layout's root.
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing view breaks out with id naming it, and the lookups after it are skipped. So with
    // both empty and new_devices absent, only empty is reported.
    missingId: {
      id = R.id.about;
      ImageView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.new_devices;
      ListView newDevices = ViewBindings.findChildViewById(rootView, id);
      if (newDevices == null) {
        break missingId;
      }

      id = R.id.title_devices;
      TextView titleDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleDevices == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new DeviceListBinding((LinearLayout) rootView, about, btnCancel, empty, newDevices,
          titleDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
