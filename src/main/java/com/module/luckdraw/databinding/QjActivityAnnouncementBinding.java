/*
 * A data-binding base for the qj_activity_announcement layout that exposes its LinearLayout
 * container through a typed field. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind with the same id. The
 * overloads without a component fill one in from DataBindingUtil.getDefaultComponent().
 * QjActivityAnnouncementBindingImpl supplies the dirty-flag handling.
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

public abstract class QjActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awardWebviewLlyt;

  /**
   * The container arrives already found. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  public QjActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awardWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardWebviewLlyt = awardWebviewLlyt;
  }

  @NonNull
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached with no container layout
    // params.
    return ViewDataBinding.<QjActivityAnnouncementBinding>inflateInternal(inflater, R.layout.qj_activity_announcement, null, false, component);
  }

  @NonNull
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAnnouncementBinding>inflateInternal(inflater, R.layout.qj_activity_announcement, root, attachToRoot, component);
  }

  public static QjActivityAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a qj_activity_announcement layout, because the
    // binding returned is picked by the layout id.
    return (QjActivityAnnouncementBinding)bind(component, view, R.layout.qj_activity_announcement);
  }
}
