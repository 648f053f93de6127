/*
 * Declares the binding for layout qj_activity_record and the static ways to get one. The binding
 * holds one LinearLayout, looked up by id. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated siblings. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind. QjActivityRecordBindingImpl is the concrete type that
 * fills the field.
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

public abstract class QjActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordWebviewLlyt;

  /**
   * _localFieldCount sizes the observable-field slots in ViewDataBinding;
   * QjActivityRecordBindingImpl passes 0.
   */
  public QjActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recordWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordWebviewLlyt = recordWebviewLlyt;
  }

  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must add it.
    return ViewDataBinding.<QjActivityRecordBinding>inflateInternal(inflater, R.layout.qj_activity_record, null, false, component);
  }

  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityRecordBinding>inflateInternal(inflater, R.layout.qj_activity_record, root, attachToRoot, component);
  }

  public static QjActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast narrows its
    // general result to this type.
    return (QjActivityRecordBinding)bind(component, view, R.layout.qj_activity_record);
  }
}
