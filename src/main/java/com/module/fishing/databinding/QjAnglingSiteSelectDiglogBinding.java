/*
 * Wraps the layout qj_angling_site_select_diglog, a LinearLayout root holding two TextViews
 * (canle, txtTitle) and a LinearLayout (dialogItem), in an object that exposes those child views
 * as fields. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or call bind on a view already inflated from that layout. bind looks up each
 * child by id and throws if any is absent, so a constructed instance always holds all three views.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteSelectDiglogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canle;

  @NonNull
  public final LinearLayout dialogItem;

  @NonNull
  public final TextView txtTitle;

  private QjAnglingSiteSelectDiglogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canle, @NonNull LinearLayout dialogItem, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.canle = canle;
    this.dialogItem = dialogItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout parameters, then adds
    // the view by hand. Passing true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.qj_angling_site_select_diglog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.canle;
      TextView canle = ViewBindings.findChildViewById(rootView, id);
      if (canle == null) {
        break missingId;
      }

      id = R.id.dialog_item;
      LinearLayout dialogItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogItem == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new QjAnglingSiteSelectDiglogBinding((LinearLayout) rootView, canle, dialogItem,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
