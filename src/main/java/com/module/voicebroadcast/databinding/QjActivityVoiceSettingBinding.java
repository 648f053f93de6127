/*
 * Holds typed references to the views of the voice settings layout, plus the view model variable,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The view fields are final and filled once by the constructor, so they stay valid for
 * the binding's whole life. The page's observers reach views through these fields, for instance
 * writing the play-time text or hiding the timing rows. Storing the view model is left to the
 * subclass, and the getter returns the last value set.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

/** The voice settings page's data binding (layout qj_activity_voice_setting), base of QjActivityVoiceSettingBindingImpl. */
public abstract class QjActivityVoiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutAutoPlay;

  @NonNull
  public final ConstraintLayout layoutAutoVoicePlay;

  @NonNull
  public final ConstraintLayout layoutPlayTime;

  @NonNull
  public final ConstraintLayout layoutTimingPlay;

  /**
   * layoutVoiceTiming holds the play-time and repeat rows. TimingPlayCheckedObserver shows it when
   * the timed switch turns on and sets it to GONE when the switch turns off.
   */
  @NonNull
  public final ConstraintLayout layoutVoiceTiming;

  /**
   * The two remind switches are bindings of included layouts, not plain views. Their own variables
   * (switch type, checked state, view model) must be set on these child bindings.
   */
  @NonNull
  public final QjVoiceRemindSwitchBinding switchEveryDay;

  @NonNull
  public final QjVoiceRemindSwitchBinding switchEveryTime;

  /**
   * The two timing switches are also child bindings. Each needs its own view model and type before
   * its checkbox reflects any state.
   */
  @NonNull
  public final QjVoiceSwitchTimingBinding switchNotUse;

  @NonNull
  public final QjVoiceSwitchTimingBinding switchTiming;

  @NonNull
  public final TextView textAutoPlayTitle;

  /**
   * textPlayTime receives the stored broadcast time string from VoicePlayTimeObserver.
   */
  @NonNull
  public final TextView textPlayTime;

  @NonNull
  public final TextView textRepeatTime;

  @NonNull
  public final TextView textTimingPlayTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleEveryDay;

  @NonNull
  public final TextView textTitleEveryTime;

  @NonNull
  public final TextView textTitlePlayTime;

  @NonNull
  public final TextView textTitleRepeat;

  @NonNull
  public final View viewDividerEveryDay;

  @NonNull
  public final View viewDividerPlayTime;

  @Bindable
  protected VoiceSettingViewModel mViewModel;

  /**
   * Receives views already looked up from the inflated hierarchy and only stores them.
   * _localFieldCount is handed to the base class unchanged.
   */
  protected QjActivityVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, ConstraintLayout layoutAutoPlay, ConstraintLayout layoutAutoVoicePlay,
      ConstraintLayout layoutPlayTime, ConstraintLayout layoutTimingPlay, ConstraintLayout layoutVoiceTiming,
      QjVoiceRemindSwitchBinding switchEveryDay, QjVoiceRemindSwitchBinding switchEveryTime,
      QjVoiceSwitchTimingBinding switchNotUse, QjVoiceSwitchTimingBinding switchTiming,
      TextView textAutoPlayTitle, TextView textPlayTime, TextView textRepeatTime, TextView textTimingPlayTitle,
      TextView textTitle, TextView textTitleEveryDay, TextView textTitleEveryTime, TextView textTitlePlayTime,
      TextView textTitleRepeat, View viewDividerEveryDay, View viewDividerPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutAutoPlay = layoutAutoPlay;
    this.layoutAutoVoicePlay = layoutAutoVoicePlay;
    this.layoutPlayTime = layoutPlayTime;
    this.layoutTimingPlay = layoutTimingPlay;
    this.layoutVoiceTiming = layoutVoiceTiming;
    this.switchEveryDay = switchEveryDay;
    this.switchEveryTime = switchEveryTime;
    this.switchNotUse = switchNotUse;
    this.switchTiming = switchTiming;
    this.textAutoPlayTitle = textAutoPlayTitle;
    this.textPlayTime = textPlayTime;
    this.textRepeatTime = textRepeatTime;
    this.textTimingPlayTitle = textTimingPlayTitle;
    this.textTitle = textTitle;
    this.textTitleEveryDay = textTitleEveryDay;
    this.textTitleEveryTime = textTitleEveryTime;
    this.textTitlePlayTime = textTitlePlayTime;
    this.textTitleRepeat = textTitleRepeat;
    this.viewDividerEveryDay = viewDividerEveryDay;
    this.viewDividerPlayTime = viewDividerPlayTime;
  }

  /**
   * Abstract because storing the model and scheduling the rebind belong to the concrete binding.
   */
  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the layout is added to
   * root at once; with false, root only supplies layout parameters.
   */
  @NonNull
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.qj_activity_voice_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.qj_activity_voice_setting, null, false, component);
  }

  /**
   * For a view already inflated from qj_activity_voice_setting. The layout id is passed along so
   * the matching binding is produced for that view.
   */
  public static QjActivityVoiceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVoiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityVoiceSettingBinding)bind(component, view, R.layout.qj_activity_voice_setting);
  }
}
