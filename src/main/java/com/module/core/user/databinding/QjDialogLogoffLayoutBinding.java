/*
 * Wraps an inflated dialog layout rooted in a RelativeLayout and exposes its description and title
 * TextViews, the Button osNo and the TextView osYes as final fields. Calls flow from either
 * inflate overload into bind, and bind alone decides success. It checks the four ids one after
 * another, stops at the first absent one and ends the thrown message with that id's resource name.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialogLogoffLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView osDialogDesc;

  @NonNull
  public final TextView osDialogTitle;

  @NonNull
  public final Button osNo;

  @NonNull
  public final TextView osYes;

  private QjDialogLogoffLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView osDialogDesc, @NonNull TextView osDialogTitle, @NonNull Button osNo,
      @NonNull TextView osYes) {
    this.rootView = rootView;
    this.osDialogDesc = osDialogDesc;
    this.osDialogTitle = osDialogTitle;
    this.osNo = osNo;
    this.osYes = osYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogLogoffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLogoffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects. The parent still supplies layout params. Attaching happens only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_logoff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLogoffLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.os_dialog_desc;
      TextView osDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (osDialogDesc == null) {
        break missingId;
      }

      id = R.id.os_dialog_title;
      TextView osDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (osDialogTitle == null) {
        break missingId;
      }

      id = R.id.os_no;
      // The lookup is generic, so if the view with id os_no is not a Button, the assignment throws
      // ClassCastException instead of breaking out.
      Button osNo = ViewBindings.findChildViewById(rootView, id);
      if (osNo == null) {
        break missingId;
      }

      id = R.id.os_yes;
      TextView osYes = ViewBindings.findChildViewById(rootView, id);
      if (osYes == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other view type throws
      // ClassCastException here, after all four lookups have passed.
      return new QjDialogLogoffLayoutBinding((RelativeLayout) rootView, osDialogDesc, osDialogTitle,
          osNo, osYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
