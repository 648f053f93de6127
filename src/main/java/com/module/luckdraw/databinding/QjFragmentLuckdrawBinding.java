/*
 * Abstract data binding for the luck-draw fragment layout, exposing the one LinearLayout that
 * hosts the web view. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the qj_fragment_luckdraw layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class QjFragmentLuckdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout luckdrawWebviewLlyt;

  public QjFragmentLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout luckdrawWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckdrawWebviewLlyt = luckdrawWebviewLlyt;
  }

  @NonNull
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the four-argument form with a null root and attachToRoot false: the view is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.qj_fragment_luckdraw, null, false, component);
  }

  @NonNull
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.qj_fragment_luckdraw, root, attachToRoot, component);
  }

  public static QjFragmentLuckdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id; the cast relies on that being
    // a subclass of this type.
    return (QjFragmentLuckdrawBinding)bind(component, view, R.layout.qj_fragment_luckdraw);
  }
}
