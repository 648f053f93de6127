/*
 * Holds typed references to the title bar and four text views of the feedback layout, and offers
 * static entry points that either inflate that layout or attach to a root that was already
 * inflated. Each overload without a component argument forwards to the one that takes it, passing
 * the default binding component. Every path therefore ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id. The fields are set once in the constructor from the subclass's
 * view lookup and are never reassigned.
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

public abstract class QjActivityFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout feedbackCommontitle;

  @NonNull
  public final android.widget.TextView feedbackHowPay;

  @NonNull
  public final android.widget.TextView feedbackMoney;

  @NonNull
  public final android.widget.TextView feedbackNoWant;

  @NonNull
  public final android.widget.TextView feedbackPrice;

  /**
   * The subclass passes views it has already found in the inflated tree. Their order here follows
   * this parameter list, not the layout, so the subclass must cast each lookup slot to the
   * matching parameter.
   */
  public QjActivityFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.comm.widget.title.CommonTitleLayout feedbackCommontitle, android.widget.TextView feedbackHowPay, android.widget.TextView feedbackMoney, android.widget.TextView feedbackNoWant, android.widget.TextView feedbackPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCommontitle = feedbackCommontitle;
    this.feedbackHowPay = feedbackHowPay;
    this.feedbackMoney = feedbackMoney;
    this.feedbackNoWant = feedbackNoWant;
    this.feedbackPrice = feedbackPrice;
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged; the layout id picks which
    // binding class inflateInternal returns.
    return ViewDataBinding.<QjActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_feedback_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_feedback_layout, null, false, component);
  }

  public static QjActivityFeedbackLayoutBinding bind(@NonNull View view) {
    // The view should be the root inflated from this layout, since binding starts from it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (QjActivityFeedbackLayoutBinding)bind(component, view, R.layout.qj_activity_feedback_layout);
  }
}
