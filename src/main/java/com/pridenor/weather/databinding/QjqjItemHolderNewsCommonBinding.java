/*
 * Binds the common news holder item: a FrameLayout root whose one looked-up child,
 * layoutContainer, is also a FrameLayout. inflate inflates the layout detached, attaches it only
 * on request and hands the root to bind.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjqjItemHolderNewsCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  private QjqjItemHolderNewsCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjqjItemHolderNewsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjqjItemHolderNewsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qjqj_item_holder_news_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjqjItemHolderNewsCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContainer;
      // The lookup covers the root's descendants only, so an id placed on the root itself would
      // count as missing.
      FrameLayout layoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException here.
      return new QjqjItemHolderNewsCommonBinding((FrameLayout) rootView, layoutContainer);
    }
    // When the child is missing, the exception text ends with the resource name of
    // R.id.layoutContainer, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
