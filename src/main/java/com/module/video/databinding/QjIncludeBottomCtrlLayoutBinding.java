/*
 * Exposes fourteen views of the bottom control layout as final fields: four TextViews, seven
 * ImageViews, two LinearLayouts and a SeekBar. A caller gets an instance from the inflate
 * overloads, which create the layout, or from bind, which attaches to a view that already holds
 * it. The video activity binding uses bind on its included control layout. Every path goes through
 * ViewDataBinding, which returns the registered subclass, and that subclass passes each found view
 * to the protected constructor in a fixed order.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjIncludeBottomCtrlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView videoActCtlDefinition;

  @NonNull
  public final android.widget.TextView videoActCtlFeedback;

  @NonNull
  public final android.widget.LinearLayout videoActCtlPlaytype;

  @NonNull
  public final android.widget.TextView videoActCtlPlaytypeDesc;

  @NonNull
  public final android.widget.ImageView videoActCtlPlaytypeTips;

  /**
   * Found by id like the other views. The binding's root view is held separately by the base class
   * and returned by getRoot.
   */
  @NonNull
  public final android.widget.LinearLayout videoActCtlRootview;

  @NonNull
  public final android.widget.ImageView videoActCtlVideoIcon;

  @NonNull
  public final android.widget.ImageView videoActCtlVideoNext;

  @NonNull
  public final android.widget.ImageView videoActCtlVideoPlay;

  @NonNull
  public final android.widget.ImageView videoActCtlVideoPre;

  @NonNull
  public final android.widget.TextView videoActCtlVideoTitle;

  @NonNull
  public final android.widget.ImageView videoActCtlVolumeDown;

  /**
   * No listener is attached to this SeekBar by the binding, so the caller must set any progress
   * handling itself.
   */
  @NonNull
  public final android.widget.SeekBar videoActCtlVolumeSeekbar;

  @NonNull
  public final android.widget.ImageView videoActCtlVolumeUp;

  /**
   * Arguments arrive in field order. Swapping two arguments of the same type, such as two
   * ImageViews, would still compile but would attach later handlers to the wrong widget.
   */
  protected QjIncludeBottomCtrlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView videoActCtlDefinition, android.widget.TextView videoActCtlFeedback, android.widget.LinearLayout videoActCtlPlaytype, android.widget.TextView videoActCtlPlaytypeDesc, android.widget.ImageView videoActCtlPlaytypeTips, android.widget.LinearLayout videoActCtlRootview, android.widget.ImageView videoActCtlVideoIcon, android.widget.ImageView videoActCtlVideoNext, android.widget.ImageView videoActCtlVideoPlay, android.widget.ImageView videoActCtlVideoPre, android.widget.TextView videoActCtlVideoTitle, android.widget.ImageView videoActCtlVolumeDown, android.widget.SeekBar videoActCtlVolumeSeekbar, android.widget.ImageView videoActCtlVolumeUp) {
    // _localFieldCount comes from the subclass and tells the base class how many observables it
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoActCtlDefinition = videoActCtlDefinition;
    this.videoActCtlFeedback = videoActCtlFeedback;
    this.videoActCtlPlaytype = videoActCtlPlaytype;
    this.videoActCtlPlaytypeDesc = videoActCtlPlaytypeDesc;
    this.videoActCtlPlaytypeTips = videoActCtlPlaytypeTips;
    this.videoActCtlRootview = videoActCtlRootview;
    this.videoActCtlVideoIcon = videoActCtlVideoIcon;
    this.videoActCtlVideoNext = videoActCtlVideoNext;
    this.videoActCtlVideoPlay = videoActCtlVideoPlay;
    this.videoActCtlVideoPre = videoActCtlVideoPre;
    this.videoActCtlVideoTitle = videoActCtlVideoTitle;
    this.videoActCtlVolumeDown = videoActCtlVolumeDown;
    this.videoActCtlVolumeSeekbar = videoActCtlVolumeSeekbar;
    this.videoActCtlVolumeUp = videoActCtlVolumeUp;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the control layout resource and returns the binding mapped to it.
    return ViewDataBinding.<QjIncludeBottomCtrlLayoutBinding>inflateInternal(inflater, R.layout.qj_include_bottom_ctrl_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<QjIncludeBottomCtrlLayoutBinding>inflateInternal(inflater, R.layout.qj_include_bottom_ctrl_layout, null, false, component);
  }

  /**
   * The view must be the root of a control layout that is already inflated, for example the
   * included layout found by the video activity binding.
   */
  public static QjIncludeBottomCtrlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type; the caller relies on the layout id to get the
    // right subclass.
    return (QjIncludeBottomCtrlLayoutBinding)bind(component, view, R.layout.qj_include_bottom_ctrl_layout);
  }
}
