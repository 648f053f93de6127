/*
 * Binds the voice play detail layout: twelve views and one data-binding variable that holds a
 * QjVoiceViewModel. The views are three ImageViews, three FrameLayouts, a View, a LinearLayout, a
 * ConstraintLayout, a RecyclerView, a NestedScrollView and a TextView. The view model is set
 * through the abstract setter, which the subclass implements to store it, mark the binding dirty
 * and request a rebind. After that, the TextView follows the view model's content, and the three
 * ImageViews forward clicks to it. A caller gets an instance from the inflate overloads or from
 * bind on a view that already holds the layout.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel;

public abstract class QjActivityVoicePlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final View layoutBlackPosition;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final ConstraintLayout layoutPlayTop;

  @NonNull
  public final RecyclerView layoutRecyclerviewNews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout skyconFlyt;

  /**
   * This field is an ImageView, so code that treats it as a TextView will not compile.
   */
  @NonNull
  public final ImageView textSetting;

  @NonNull
  public final TextView textVoiceContent;

  @NonNull
  public final FrameLayout weatherContainer;

  /**
   * Read by both the click handler and executeBindings of the subclass. Until setViewModel is
   * called it is null: clicks are ignored, and the content text is set from null.
   */
  @Bindable
  protected QjVoiceViewModel mViewModel;

  /**
   * Views are stored in parameter order; the subclass supplies them from fixed slots that are not
   * in the same order.
   */
  protected QjActivityVoicePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, ImageView imagePlay, FrameLayout layoutAdContainer, View layoutBlackPosition,
      LinearLayout layoutNews, ConstraintLayout layoutPlayTop, RecyclerView layoutRecyclerviewNews,
      NestedScrollView scrollView, FrameLayout skyconFlyt, ImageView textSetting, TextView textVoiceContent,
      FrameLayout weatherContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.imagePlay = imagePlay;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutBlackPosition = layoutBlackPosition;
    this.layoutNews = layoutNews;
    this.layoutPlayTop = layoutPlayTop;
    this.layoutRecyclerviewNews = layoutRecyclerviewNews;
    this.scrollView = scrollView;
    this.skyconFlyt = skyconFlyt;
    this.textSetting = textSetting;
    this.textVoiceContent = textVoiceContent;
    this.weatherContainer = weatherContainer;
  }

  /**
   * The subclass stores the model, sets dirty bit 0x2 and requests a rebind. That pass re-reads
   * the content LiveData from the new model.
   */
  public abstract void setViewModel(@Nullable QjVoiceViewModel viewModel);

  @Nullable
  public QjVoiceViewModel getViewModel() {
    // Returns the stored model without any rebinding; it may be null.
    return mViewModel;
  }

  @NonNull
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the voice play detail layout and returns its registered binding.
    return ViewDataBinding.<QjActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_voice_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_voice_play_detail, null, false, component);
  }

  /**
   * The view must have been inflated from the voice play detail layout.
   */
  public static QjActivityVoicePlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVoicePlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityVoicePlayDetailBinding)bind(component, view, R.layout.qj_activity_voice_play_detail);
  }
}
