/*
 * Declares the binding type for the qj_voice_remind_switch layout, with three bindable variables:
 * a SwitchType, a checked flag and a VoiceSettingViewModel. The setters are abstract, so a
 * concrete subclass stores each value and applies it to the views. The inflate and bind overloads
 * route through ViewDataBinding, which picks that subclass from the layout id using the registered
 * DataBinderMapper.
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

import unnamed.SwitchType;

public abstract class QjVoiceRemindSwitchBinding extends ViewDataBinding {
  /**
   * The getters return these fields as last set, and each is null until its setter runs.
   */
  @Bindable
  public SwitchType mCurrentType;

  /**
   * A boxed Boolean, so null (not set) is distinct from false.
   */
  @Bindable
  public Boolean mIsChecked;

  @Bindable
  public VoiceSettingViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  public QjVoiceRemindSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SwitchType getCurrentType() {
    return mCurrentType;
  }

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass, which records the value for the layout's binding
   * expressions.
   */
  public abstract void setCurrentType(@Nullable SwitchType currentType);

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @NonNull
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the registered mappers for the matching
    // binding. With attachToRoot true the view is also added to root.
    return ViewDataBinding.<QjVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.qj_voice_remind_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.qj_voice_remind_switch, null, false, component);
  }

  public static QjVoiceRemindSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceRemindSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to a subclass of this type. The view must
    // come from qj_voice_remind_switch.
    return (QjVoiceRemindSwitchBinding)bind(component, view, R.layout.qj_voice_remind_switch);
  }
}
