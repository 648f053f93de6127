/*
 * Declares the data-binding type for the qj_fragment_webview layout, holding its one named view,
 * webviewLlyt. The inflate overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal with this layout's
 * id, and bind does the same through the base class.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webviewLlyt;

  public QjFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewLlyt = webviewLlyt;
  }

  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding registered for this
    // layout id. The generic argument sets the return type, so no cast is needed here.
    return ViewDataBinding.<QjFragmentWebviewBinding>inflateInternal(inflater, R.layout.qj_fragment_webview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjFragmentWebviewBinding>inflateInternal(inflater, R.layout.qj_fragment_webview, root, attachToRoot, component);
  }

  public static QjFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view inflated from another layout fails here rather
    // than yielding a binding with wrong fields.
    return (QjFragmentWebviewBinding)bind(component, view, R.layout.qj_fragment_webview);
  }
}
