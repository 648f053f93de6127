/*
 * Declares the data-binding type for a news item with a large image. It exposes imageBig and
 * textTitle plus two bindable variables, an InfoItemClickHandler and a QjInfoItemBean. The setters
 * are abstract and left to a subclass that decides how a change is marked and rebound; the getters
 * return the stored fields, which are null until set. Every inflate and bind overload funnels into
 * ViewDataBinding with the qj_voice_news_big_image layout id, substituting DataBindingUtil's
 * default component when the caller passes none.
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

public abstract class QjVoiceNewsBigImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBig;

  @NonNull
  public final TextView textTitle;

  @Bindable
  public InfoItemClickHandler mClickListener;

  @Bindable
  public QjInfoItemBean mDataBean;

  public QjVoiceNewsBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBig, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBig = imageBig;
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
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches to a parent: it goes through the component overload,
    // which passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.qj_voice_news_big_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.qj_voice_news_big_image, null, false, component);
  }

  public static QjVoiceNewsBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceNewsBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the data binding library pick the binding registered for that
    // layout. The cast then narrows the result to this type.
    return (QjVoiceNewsBigImageBinding)bind(component, view, R.layout.qj_voice_news_big_image);
  }
}
