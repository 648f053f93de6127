/*
 * Gives direct access to the title bar and list of qj_activity_pay_nineteen_layout_old, and
 * provides static factories that inflate that layout or wrap a view already built from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate. The
 * component overloads pass the layout id to ViewDataBinding, which returns the concrete binding
 * DataBindingUtil registers for it.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjActivityPayNineteenLayoutOldBinding extends ViewDataBinding {
  /**
   * This is a custom title widget type, and the subclass casts the mapped view to it, so the
   * layout element must be that class or one of its subclasses.
   */
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout payNineteenCommontitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview;

  /**
   * Stores the two views as given. The subclass picks bindings[1] for the title and bindings[2]
   * for the list.
   */
  public QjActivityPayNineteenLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount, com.comm.widget.title.CommonTitleLayout payNineteenCommontitle, androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenCommontitle = payNineteenCommontitle;
    this.payNineteenRecyclerview = payNineteenRecyclerview;
  }

  /**
   * When parent is null, attachToParent has no effect and the root is not given container layout
   * params.
   */
  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, so the result is the concrete binding tied to
    // this layout id.
    return ViewDataBinding.<QjActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout_old, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout_old, null, false, component);
  }

  public static QjActivityPayNineteenLayoutOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPayNineteenLayoutOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (QjActivityPayNineteenLayoutOldBinding)bind(component, view, R.layout.qj_activity_pay_nineteen_layout_old);
  }
}
