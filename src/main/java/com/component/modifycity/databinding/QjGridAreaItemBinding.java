/*
 * Wraps the grid area item layout, whose root is itself a TextView. Since there is no child to
 * look up, bind only checks for null and casts. tvAreaName and getRoot() therefore return the same
 * view.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjGridAreaItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAreaName;

  private QjGridAreaItemBinding(@NonNull TextView rootView, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjGridAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root TextView gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjGridAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_grid_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjGridAreaItemBinding bind(@NonNull View rootView) {
    // A null root is the only case reported with a NullPointerException here. A root that is not a
    // TextView fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    TextView textView = (TextView) rootView;

    // Both fields receive the same instance, so changes through tvAreaName are changes to the
    // root.
    return new QjGridAreaItemBinding((TextView) rootView, textView);
  }
}
