/*
 * A data-binding base for the qj_activity_appraise_center layout that exposes its one LinearLayout
 * container as appraiseWebviewLlyt. Both short inflate overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones, which call
 * ViewDataBinding.inflateInternal with the layout id. bind does the same through
 * ViewDataBinding.bind. QjActivityAppraiseCenterBindingImpl provides the flag handling behind
 * these calls.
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

public abstract class QjActivityAppraiseCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appraiseWebviewLlyt;

  /**
   * Takes the container already resolved. _localFieldCount is the number of observable fields the
   * base class must watch.
   */
  public QjActivityAppraiseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appraiseWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraiseWebviewLlyt = appraiseWebviewLlyt;
  }

  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached and without parent layout
    // params.
    return ViewDataBinding.<QjActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.qj_activity_appraise_center, null, false, component);
  }

  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, so root must then be non-null.
    return ViewDataBinding.<QjActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.qj_activity_appraise_center, root, attachToRoot, component);
  }

  public static QjActivityAppraiseCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAppraiseCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of qj_activity_appraise_center, since the layout
    // id decides which binding is returned.
    return (QjActivityAppraiseCenterBinding)bind(component, view, R.layout.qj_activity_appraise_center);
  }
}
