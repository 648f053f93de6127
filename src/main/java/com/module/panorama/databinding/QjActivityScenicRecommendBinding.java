/*
 * Declares the scenic recommend layout's binding: one final field per view the layout gives an id,
 * set once by the constructor, plus static inflate and bind shortcuts. The shortcuts go through
 * DataBindingUtil, which infers the binding type from the call's return type. They therefore work
 * only when qj_activity_scenic_recommend resolves to this binding.
 * QjActivityScenicRecommendBindingImpl supplies the views.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

/** The scenic recommend page's binding (layout qj_activity_scenic_recommend), in the data-binding compiler's form. */
public abstract class QjActivityScenicRecommendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView vFinish;

  /**
   * Typed as the module's ScrollLayout, so its offset setters and listener are reachable without a
   * cast.
   */
  @NonNull
  public final com.module.panorama.widget.scrolllayout.ScrollLayout scrollDownLayout;

  @NonNull
  public final android.widget.RelativeLayout contentScrollLayout;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.RelativeLayout rlScrollContent;

  @NonNull
  public final android.widget.LinearLayout hintExtend;

  @NonNull
  public final android.widget.TextView tvLookMore;

  @NonNull
  public final android.widget.ImageView ivLookMore;

  @NonNull
  public final android.widget.RelativeLayout rlSearchParent;

  @NonNull
  public final android.widget.EditText etSearchContent;

  @NonNull
  public final android.widget.RelativeLayout rlSearchClear;

  @NonNull
  public final android.widget.RelativeLayout rlRecyclerViewParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScenicRecommend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchResult;

  /**
   * Arguments arrive by position from QjActivityScenicRecommendBindingImpl's casts of bindings[1]
   * to bindings[14]. Reordering parameters of the same type, such as the two RecyclerViews or the
   * RelativeLayouts, still compiles but stores the wrong views in the fields.
   */
  protected QjActivityScenicRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView vFinish, com.module.panorama.widget.scrolllayout.ScrollLayout scrollDownLayout, android.widget.RelativeLayout contentScrollLayout, android.widget.FrameLayout adContainer, android.widget.RelativeLayout rlScrollContent, android.widget.LinearLayout hintExtend, android.widget.TextView tvLookMore, android.widget.ImageView ivLookMore, android.widget.RelativeLayout rlSearchParent, android.widget.EditText etSearchContent, android.widget.RelativeLayout rlSearchClear, android.widget.RelativeLayout rlRecyclerViewParent, androidx.recyclerview.widget.RecyclerView rvScenicRecommend, androidx.recyclerview.widget.RecyclerView rvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFinish = vFinish;
    this.scrollDownLayout = scrollDownLayout;
    this.contentScrollLayout = contentScrollLayout;
    this.adContainer = adContainer;
    this.rlScrollContent = rlScrollContent;
    this.hintExtend = hintExtend;
    this.tvLookMore = tvLookMore;
    this.ivLookMore = ivLookMore;
    this.rlSearchParent = rlSearchParent;
    this.etSearchContent = etSearchContent;
    this.rlSearchClear = rlSearchClear;
    this.rlRecyclerViewParent = rlRecyclerViewParent;
    this.rvScenicRecommend = rvScenicRecommend;
    this.rvSearchResult = rvSearchResult;
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns a generic binding, and returning it as this type casts it.
    // That cast throws ClassCastException if the layout maps to another binding class.
    return DataBindingUtil.inflate(inflater, R.layout.qj_activity_scenic_recommend, root, attachToRoot);
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the XML root's layout_ attributes, and the caller
    // attaches the view.
    return DataBindingUtil.inflate(inflater, R.layout.qj_activity_scenic_recommend, null, false);
  }

  public static QjActivityScenicRecommendBinding bind(@NonNull View view) {
    // Returns the binding already tagged on the view if there is one; otherwise it creates one.
    return DataBindingUtil.bind(view);
  }
}
