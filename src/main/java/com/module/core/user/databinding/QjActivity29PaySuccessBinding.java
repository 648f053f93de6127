/*
 * Exposes four views of the qj_activity_29_pay_success layout as final fields and offers inflate
 * and bind factories for them. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to the component versions. Only those
 * versions call into ViewDataBinding with the layout id, and the generated subclass constructed
 * there assigns the fields.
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

public abstract class QjActivity29PaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout vTitle;

  @NonNull
  public final android.widget.TextView vToMain;

  @NonNull
  public final android.widget.TextView vToOrder;

  /**
   * The four views come in alphabetical field order, not slot order, after the component, root and
   * observed-field count needed by the base class.
   */
  public QjActivity29PaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, com.comm.widget.title.CommonTitleLayout vTitle, android.widget.TextView vToMain, android.widget.TextView vToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.vTitle = vTitle;
    this.vToMain = vToMain;
    this.vToOrder = vToOrder;
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters; attachToParent decides whether the new root is also
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_success, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and attachToParent false.
    return ViewDataBinding.<QjActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_success, null, false, component);
  }

  public static QjActivity29PaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivity29PaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated qj_activity_29_pay_success tree for the cast to hold.
    return (QjActivity29PaySuccessBinding)bind(component, view, R.layout.qj_activity_29_pay_success);
  }
}
