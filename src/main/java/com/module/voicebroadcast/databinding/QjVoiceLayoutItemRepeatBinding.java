/*
 * Declares the data-binding type for a repeat-item layout with one RadiusTextView, textDate, and
 * two bindable variables: a TimeItemClickHandler and a SelectionItem. The setters are abstract, so
 * a subclass decides how a new value is marked and rebound; the getters return the stored fields,
 * which stay null until set. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the qj_voice_layout_item_repeat layout id. When no component is
 * given, DataBindingUtil's default component is used.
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
import com.comm.widget.radius.RadiusTextView;

import unnamed.SelectionItem;
import unnamed.TimeItemClickHandler;

public abstract class QjVoiceLayoutItemRepeatBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView textDate;

  @Bindable
  public TimeItemClickHandler mOnClickListener;

  @Bindable
  public SelectionItem mTimeEntity;

  public QjVoiceLayoutItemRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
  }

  public abstract void setOnClickListener(@Nullable TimeItemClickHandler onClickListener);

  @Nullable
  public TimeItemClickHandler getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTimeEntity(@Nullable SelectionItem timeEntity);

  @Nullable
  public SelectionItem getTimeEntity() {
    return mTimeEntity;
  }

  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded so that any binding adapters it provides are applied to this layout.
    // When attachToRoot is true, root is the parent that receives the inflated view.
    return ViewDataBinding.<QjVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.qj_voice_layout_item_repeat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.qj_voice_layout_item_repeat, null, false, component);
  }

  public static QjVoiceLayoutItemRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceLayoutItemRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for the view, and the
    // cast narrows the general ViewDataBinding result to this type.
    return (QjVoiceLayoutItemRepeatBinding)bind(component, view, R.layout.qj_voice_layout_item_repeat);
  }
}
