/*
 * Declares the typed fields and factory methods for the data-binding form of the
 * qj_layout_view_guide_bottom layout. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, and the result is cast to this type. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjLayoutViewGuideBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final View viewDivider;

  /**
   * The view arguments are stored as given. The subclass supplies them from its mapped bindings
   * array in cancel, tips, divider order.
   */
  public QjLayoutViewGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textTips, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textTips = textTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id alone selects the binding returned, and the cast assumes that layout maps to
    // this class.
    return (QjLayoutViewGuideBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_layout_view_guide_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root carries no parent layout
    // params.
    return (QjLayoutViewGuideBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_layout_view_guide_bottom, null, false, component);
  }

  public static QjLayoutViewGuideBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutViewGuideBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, again casting the result to this
    // type.
    return (QjLayoutViewGuideBottomBinding)bind(component, view, R.layout.qj_layout_view_guide_bottom);
  }
}
