/*
 * Gives final, typed access to seven views of qj_activity_bind_wechat and provides static
 * factories that inflate that layout or bind an existing root. Every overload lacking a component
 * fetches DataBindingUtil.getDefaultComponent() and forwards. Only the deprecated component
 * overloads pass R.layout.qj_activity_bind_wechat to ViewDataBinding, and the subclass created
 * there fills the fields.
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

public abstract class QjActivityBindWechatBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so callers may hold it as long as
   * the binding.
   */
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt;

  @NonNull
  public final android.widget.ImageView loginLoadingIcon;

  @NonNull
  public final android.widget.ImageView loginProtocalCheckbox;

  @NonNull
  public final android.widget.TextView loginProtocalDesc;

  @NonNull
  public final android.widget.RelativeLayout loginWxLoginRlyt;

  @NonNull
  public final android.widget.TextView tvText1;

  /**
   * Seven views follow the component, root and observed-field count, in alphabetical field order;
   * the subclass maps them from slots 1 to 7.
   */
  public QjActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, com.comm.widget.title.CommonTitleLayout commonTitleLayout, androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt, android.widget.ImageView loginLoadingIcon, android.widget.ImageView loginProtocalCheckbox, android.widget.TextView loginProtocalDesc, android.widget.RelativeLayout loginWxLoginRlyt, android.widget.TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.loginLoadingClyt = loginLoadingClyt;
    this.loginLoadingIcon = loginLoadingIcon;
    this.loginProtocalCheckbox = loginProtocalCheckbox;
    this.loginProtocalDesc = loginProtocalDesc;
    this.loginWxLoginRlyt = loginWxLoginRlyt;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is added to parent when attachToParent is true; otherwise parent only shapes
    // its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a detached inflate with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjActivityBindWechatBinding>inflateInternal(inflater, R.layout.qj_activity_bind_wechat, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null parent and false: the returned root has no parent.
    return ViewDataBinding.<QjActivityBindWechatBinding>inflateInternal(inflater, R.layout.qj_activity_bind_wechat, null, false, component);
  }

  public static QjActivityBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view under this layout id and casts it; view should be the root of
    // that layout.
    return (QjActivityBindWechatBinding)bind(component, view, R.layout.qj_activity_bind_wechat);
  }
}
