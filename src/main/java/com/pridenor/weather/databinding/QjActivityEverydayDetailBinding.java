/*
 * Data-binding holder for the qj_activity_everyday_detail layout. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the concrete
 * subclass those calls return fills in frameContent from the inflated tree. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally need only
 * an inflater or a view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjActivityEverydayDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  /**
   * Receives views already found in the tree; the subclass passes frameContent from slot 1 of its
   * bindings array.
   */
  public QjActivityEverydayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
  }

  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree is attached nowhere.
    return ViewDataBinding.<QjActivityEverydayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_everyday_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityEverydayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_everyday_detail, root, attachToRoot, component);
  }

  public static QjActivityEverydayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityEverydayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here, so the view must come from
    // qj_activity_everyday_detail.
    return (QjActivityEverydayDetailBinding)bind(component, view, R.layout.qj_activity_everyday_detail);
  }
}
