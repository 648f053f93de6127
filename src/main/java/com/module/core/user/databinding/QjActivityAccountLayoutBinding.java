/*
 * Wraps the qj_activity_account_layout tree with four final view fields and the static entry
 * points that yield a binding for it, either by inflating fresh views or by attaching to an
 * existing root. Calls without a component resolve the default one and pass through to the
 * deprecated component overloads. Those two overloads are the only places the layout id reaches
 * ViewDataBinding.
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

public abstract class QjActivityAccountLayoutBinding extends ViewDataBinding {
  /**
   * Final view references, one per id'd view, valid for the lifetime of this binding.
   */
  @NonNull
  public final android.widget.ImageView accountCommonAvatar;

  @NonNull
  public final android.widget.TextView accountCommonExit;

  @NonNull
  public final android.widget.TextView accountCommonNickname;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout accountCommonTitle;

  /**
   * Fields are set in the same alphabetical order as the parameters; the subclass does the
   * reordering from slot indices.
   */
  public QjActivityAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView accountCommonAvatar, android.widget.TextView accountCommonExit, android.widget.TextView accountCommonNickname, com.comm.widget.title.CommonTitleLayout accountCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCommonAvatar = accountCommonAvatar;
    this.accountCommonExit = accountCommonExit;
    this.accountCommonNickname = accountCommonNickname;
    this.accountCommonTitle = accountCommonTitle;
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true makes parent the new root's parent; false leaves the root detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_account_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_account_layout, null, false, component);
  }

  public static QjActivityAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from qj_activity_account_layout.
    return (QjActivityAccountLayoutBinding)bind(component, view, R.layout.qj_activity_account_layout);
  }
}
