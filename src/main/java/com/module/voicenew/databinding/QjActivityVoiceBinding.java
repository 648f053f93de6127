/*
 * Typed access to the qj_activity_voice layout, whose one exposed view is the FrameLayout
 * voiceFragmentContainer. Every static factory ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.qj_activity_voice. The overloads without a component argument
 * fill it with DataBindingUtil.getDefaultComponent().
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjActivityVoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout voiceFragmentContainer;

  /**
   * Protected, so instances come only from a subclass that has already found the container view
   * and hands it in.
   */
  protected QjActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout voiceFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceFragmentContainer = voiceFragmentContainer;
  }

  @NonNull
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityVoiceBinding>inflateInternal(inflater, R.layout.qj_activity_voice, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached, and its layout params from the XML have no
    // parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the two-argument inflate with no parent.
    return ViewDataBinding.<QjActivityVoiceBinding>inflateInternal(inflater, R.layout.qj_activity_voice, null, false, component);
  }

  public static QjActivityVoiceBinding bind(@NonNull View view) {
    // Use this on a view that was inflated from qj_activity_voice; the layout id passed below is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, which is then cast down to
    // this type.
    return (QjActivityVoiceBinding)bind(component, view, R.layout.qj_activity_voice);
  }
}
