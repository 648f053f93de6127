/*
 * Holds typed references to the five children of the xt_dialog_regular_location_no_gps layout, one
 * image and four text views, under a ConstraintLayout root. Callers get an instance from inflate,
 * which builds the tree and passes its root to bind, or from bind on a tree they already have.
 * bind is all-or-nothing: it returns a binding only when every child is found, so each public
 * field is non-null.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class XtDialogRegularLocationNoGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogTop;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogTitle;

  private XtDialogRegularLocationNoGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogTop, @NonNull TextView tvDialogDesc,
      @NonNull TextView tvDialogOk, @NonNull TextView tvDialogTips,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogTop = ivDialogTop;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtDialogRegularLocationNoGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtDialogRegularLocationNoGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only supplies LayoutParams; attaching is done separately below so
    // that the result is the layout root and not parent.
    View root = inflater.inflate(R.layout.xt_dialog_regular_location_no_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtDialogRegularLocationNoGpsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break skips the constructor and jumps to the throw with id still set to the failing
    // lookup; a tree that lacks only tv_dialog_title fails at the fifth and last check, after four
    // lookups succeed.
    missingId: {
      id = R.id.iv_dialog_top;
      ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      return new XtDialogRegularLocationNoGpsBinding((ConstraintLayout) rootView, ivDialogTop,
          tvDialogDesc, tvDialogOk, tvDialogTips, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
