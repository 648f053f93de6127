/*
 * Wraps a layout whose root is itself the RecyclerView for the home 24-hour row. The layout has no
 * child views to look up, so bind only checks and casts the root.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * 首页24小时天气 展示面板
 */
public final class QjNewItemHomeHour24ViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemRectView;

  private QjNewItemHomeHour24ViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemRectView) {
    this.rootView = rootView;
    this.itemRectView = itemRectView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_new_item_home_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding bind(@NonNull View rootView) {
    // This is the only explicit check. A non-null root that is not a RecyclerView fails at the
    // cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // itemRectView and rootView refer to the same object, so either field reaches the list.
    RecyclerView itemRectView = (RecyclerView) rootView;

    return new QjNewItemHomeHour24ViewBinding((RecyclerView) rootView, itemRectView);
  }
}
