/*
 * A data-binding base for the qj_activity_luckdraw layout, holding its LinearLayout container as
 * activityWebviewLlyt. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those with one, which call
 * ViewDataBinding.inflateInternal with the layout id. Both bind overloads end in
 * ViewDataBinding.bind with that same id. QjActivityLuckdrawBindingImpl supplies the dirty-flag
 * logic.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjActivityLuckdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityWebviewLlyt;

  /**
   * The container view is passed in already looked up. _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  public QjActivityLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebviewLlyt = activityWebviewLlyt;
  }

  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so no container layout params are applied and the
    // caller attaches the root.
    return ViewDataBinding.<QjActivityLuckdrawBinding>inflateInternal(inflater, R.layout.qj_activity_luckdraw, null, false, component);
  }

  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root is added to root, which must then not be null.
    return ViewDataBinding.<QjActivityLuckdrawBinding>inflateInternal(inflater, R.layout.qj_activity_luckdraw, root, attachToRoot, component);
  }

  public static QjActivityLuckdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of qj_activity_luckdraw, because the binding
    // comes back chosen by that layout id.
    return (QjActivityLuckdrawBinding)bind(component, view, R.layout.qj_activity_luckdraw);
  }
}
