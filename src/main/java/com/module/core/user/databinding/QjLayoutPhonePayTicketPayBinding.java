/*
 * Binding type for the qj_layout_phone_pay_ticket_pay layout, which exposes no view fields;
 * callers reach its content only through the base class's root view. The static factories inflate
 * or bind that layout, filling in the default component where none is passed. The constructor only
 * forwards its three arguments to ViewDataBinding.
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

public abstract class QjLayoutPhonePayTicketPayBinding extends ViewDataBinding {
  public QjLayoutPhonePayTicketPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent and no attachment, so the returned
    // root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay, null, false, component);
  }

  public static QjLayoutPhonePayTicketPayBinding bind(@NonNull View view) {
    // The view should be the root inflated from this layout, because the layout id passed on
    // selects which binding is made for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPhonePayTicketPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjLayoutPhonePayTicketPayBinding)bind(component, view, R.layout.qj_layout_phone_pay_ticket_pay);
  }
}
