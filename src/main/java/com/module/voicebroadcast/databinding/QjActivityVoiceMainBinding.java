/*
 * Binds the voice main layout: one TextView and one data-binding variable that holds the
 * voice-play activity. The activity is set through the abstract setter, which the subclass
 * implements to store it and request a rebind; the getter only returns the stored value. A caller
 * gets an instance from the inflate overloads or from bind on a view that already holds the
 * layout.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity;

public abstract class QjActivityVoiceMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView textVoicePlay;

  /**
   * Read by the subclass's click handler at click time. It is null until setVoicePlayActivity is
   * called, and clicks are ignored while it is null.
   */
  @Bindable
  protected QjVoicePlayActivity mVoicePlayActivity;

  /**
   * The TextView is stored once here. _localFieldCount comes from the subclass.
   */
  protected QjActivityVoiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textVoicePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textVoicePlay = textVoicePlay;
  }

  /**
   * The subclass stores the value, sets a dirty bit, notifies property observers and requests a
   * rebind.
   */
  public abstract void setVoicePlayActivity(@Nullable QjVoicePlayActivity voicePlayActivity);

  @Nullable
  public QjVoicePlayActivity getVoicePlayActivity() {
    return mVoicePlayActivity;
  }

  @NonNull
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the voice main layout and returns its registered binding.
    return ViewDataBinding.<QjActivityVoiceMainBinding>inflateInternal(inflater, R.layout.qj_activity_voice_main, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityVoiceMainBinding>inflateInternal(inflater, R.layout.qj_activity_voice_main, null, false, component);
  }

  /**
   * The view must have been inflated from the voice main layout.
   */
  public static QjActivityVoiceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVoiceMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityVoiceMainBinding)bind(component, view, R.layout.qj_activity_voice_main);
  }
}
