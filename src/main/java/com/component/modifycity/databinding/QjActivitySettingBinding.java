/*
 * Abstract data-binding class for the qj_activity_setting layout, exposing a title layout and a
 * frame container as final fields that only the constructor sets. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the qj_activity_setting layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the dirty-flag handling.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.comm.widget.title.CommonTitleLayout;

public abstract class QjActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes the two child views
   * already taken from the inflated hierarchy.
   */
  public QjActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.container = container;
  }

  @NonNull
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides through root and attachToRoot whether the new hierarchy joins a parent.
    return ViewDataBinding.<QjActivitySettingBinding>inflateInternal(inflater, R.layout.qj_activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment are used, so the caller must place getRoot() into a view
    // hierarchy itself.
    return ViewDataBinding.<QjActivitySettingBinding>inflateInternal(inflater, R.layout.qj_activity_setting, null, false, component);
  }

  public static QjActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from qj_activity_setting, since that is the layout id
    // handed to bind.
    return (QjActivitySettingBinding)bind(component, view, R.layout.qj_activity_setting);
  }
}
