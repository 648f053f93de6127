/*
 * Declares the data-binding type for a text-only news item with an arrow icon, a leading image, a
 * title, and bindable InfoItemClickHandler and QjInfoItemBean variables.
 * QjVoiceNewsTextBindingImpl fills in the abstract setters by recording which variable changed and
 * requesting a rebind. The getters return the stored values. Every inflate and bind overload
 * reaches ViewDataBinding with the qj_voice_news_text layout id, using DataBindingUtil's default
 * component when none is supplied.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.module.voicebroadcast.bean.QjInfoItemBean;

import unnamed.InfoItemClickHandler;

public abstract class QjVoiceNewsTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @Bindable
  public InfoItemClickHandler mClickListener;

  @Bindable
  public QjInfoItemBean mDataBean;

  /**
   * The three views arrive already resolved from the layout, and the constructor only stores them.
   * Their order must match the order the subclass passes: arrow, icon, then title.
   */
  public QjVoiceNewsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconArrow, ImageView imageIcon, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconArrow = iconArrow;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  public abstract void setClickListener(@Nullable InfoItemClickHandler clickListener);

  @Nullable
  public InfoItemClickHandler getClickListener() {
    return mClickListener;
  }

  public abstract void setDataBean(@Nullable QjInfoItemBean dataBean);

  @Nullable
  public QjInfoItemBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjVoiceNewsTextBinding>inflateInternal(inflater, R.layout.qj_voice_news_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the root is null and attachToRoot is false, so the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<QjVoiceNewsTextBinding>inflateInternal(inflater, R.layout.qj_voice_news_text, null, false, component);
  }

  /**
   * Uses the same default component that the inflate overloads fall back to.
   */
  public static QjVoiceNewsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceNewsTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjVoiceNewsTextBinding)bind(component, view, R.layout.qj_voice_news_text);
  }
}
