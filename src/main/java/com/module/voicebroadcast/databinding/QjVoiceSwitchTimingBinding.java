/*
 * Declares the binding type for the qj_voice_switch_timing layout, with an Integer type and a
 * VoiceSettingViewModel as bindable variables. A concrete subclass implements the abstract
 * setters. The static inflate and bind overloads resolve that subclass for this layout id through
 * ViewDataBinding and the registered mappers.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

public abstract class QjVoiceSwitchTimingBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so the getter returns null until setType is called rather than a default 0.
   */
  @Bindable
  public Integer mType;

  @Bindable
  public VoiceSettingViewModel mViewModel;

  /**
   * Forwards the component, root view and observable-field count unchanged to ViewDataBinding.
   */
  public QjVoiceSwitchTimingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass, which stores the value so the layout's expressions can
   * read it.
   */
  public abstract void setType(@Nullable Integer type);

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @NonNull
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless one was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. In every case the returned object
    // is whatever binding the mappers produce for this layout.
    return ViewDataBinding.<QjVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.qj_voice_switch_timing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.qj_voice_switch_timing, null, false, component);
  }

  public static QjVoiceSwitchTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceSwitchTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting fails if the view was not inflated from qj_voice_switch_timing.
    return (QjVoiceSwitchTimingBinding)bind(component, view, R.layout.qj_voice_switch_timing);
  }
}
