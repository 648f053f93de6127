/*
 * Holds typed references to the nine views of the login layout, among them image views, text views
 * and two container layouts. It offers static ways to build them, either by inflating the layout
 * or by attaching to a root that was already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component to the ones with it, so every path reaches
 * ViewDataBinding's inflateInternal or bind with the same layout id. The fields are final and set
 * once in the constructor from the subclass's lookup.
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

public abstract class QjActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loginAppBack;

  @NonNull
  public final android.widget.ImageView loginAppIcon;

  /**
   * The type is the ConstraintLayout class from the AndroidX library, so the view with this id
   * must be that class or a subclass for the subclass's cast to pass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt;

  @NonNull
  public final android.widget.ImageView loginLoadingIcon;

  @NonNull
  public final android.widget.ImageView loginProtocalCheckbox;

  @NonNull
  public final android.widget.TextView loginProtocalDesc;

  @NonNull
  public final android.widget.TextView loginSloganTips;

  @NonNull
  public final android.widget.TextView loginWxLoginDesc;

  /**
   * Declared as RelativeLayout, so the layout element for this id must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final android.widget.RelativeLayout loginWxLoginRlyt;

  /**
   * The views arrive in this parameter order, which is alphabetical by field name and not the
   * layout order; the subclass does the matching.
   */
  public QjActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView loginAppBack, android.widget.ImageView loginAppIcon, androidx.constraintlayout.widget.ConstraintLayout loginLoadingClyt, android.widget.ImageView loginLoadingIcon, android.widget.ImageView loginProtocalCheckbox, android.widget.TextView loginProtocalDesc, android.widget.TextView loginSloganTips, android.widget.TextView loginWxLoginDesc, android.widget.RelativeLayout loginWxLoginRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAppBack = loginAppBack;
    this.loginAppIcon = loginAppIcon;
    this.loginLoadingClyt = loginLoadingClyt;
    this.loginLoadingIcon = loginLoadingIcon;
    this.loginProtocalCheckbox = loginProtocalCheckbox;
    this.loginProtocalDesc = loginProtocalDesc;
    this.loginSloganTips = loginSloganTips;
    this.loginWxLoginDesc = loginWxLoginDesc;
    this.loginWxLoginRlyt = loginWxLoginRlyt;
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root joins parent; with false, parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here; the layout id decides which binding type inflateInternal
    // builds.
    return ViewDataBinding.<QjActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_login_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<QjActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_login_layout, null, false, component);
  }

  public static QjActivityLoginLayoutBinding bind(@NonNull View view) {
    // The view passed in should be the root of this layout, not a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type.
    return (QjActivityLoginLayoutBinding)bind(component, view, R.layout.qj_activity_login_layout);
  }
}
