/*
 * Binds the video news fragment layout, rooted at an AdRelativeLayoutContainer, to typed fields.
 * These cover its relative layouts, image and text views, SmartRefreshLayout, StatusView,
 * ChildRecyclerView and a bottom view. inflate creates the view tree and passes its root to bind,
 * which resolves twelve descendants by id one after another and constructs the holder only if each
 * lookup succeeds. videoContainer is the root itself, and the first missing view aborts binding
 * with a NullPointerException carrying its resource name.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjFragmentNewsVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final TextView newsRecommendsRefreshTips;

  @NonNull
  public final RelativeLayout newsRecommendsRefreshTipsLlyt;

  @NonNull
  public final RelativeLayout rlInfoStreamLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsIcon;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final StatusView statusView;

  /**
   * Alias of rootView, filled in bind by casting the root instead of searching for it.
   */
  @NonNull
  public final AdRelativeLayoutContainer videoContainer;

  @NonNull
  public final ChildRecyclerView videoRecyclerView;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so a holder exists only once bind has found every child.
   */
  private QjFragmentNewsVideoLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull RelativeLayout newsRecommendsRefresh,
      @NonNull ImageView newsRecommendsRefreshImage,
      @NonNull TextView newsRecommendsRefreshTips,
      @NonNull RelativeLayout newsRecommendsRefreshTipsLlyt,
      @NonNull RelativeLayout rlInfoStreamLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout srlClassicsCenter, @NonNull ImageView srlClassicsIcon,
      @NonNull TextView srlClassicsTitle, @NonNull StatusView statusView,
      @NonNull AdRelativeLayoutContainer videoContainer,
      @NonNull ChildRecyclerView videoRecyclerView, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.newsRecommendsRefreshTips = newsRecommendsRefreshTips;
    this.newsRecommendsRefreshTipsLlyt = newsRecommendsRefreshTipsLlyt;
    this.rlInfoStreamLayout = rlInfoStreamLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsIcon = srlClassicsIcon;
    this.srlClassicsTitle = srlClassicsTitle;
    this.statusView = statusView;
    this.videoContainer = videoContainer;
    this.videoRecyclerView = videoRecyclerView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: layout params are not taken from a container and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params. Attaching
    // happens in the next step and fails with NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.qj_fragment_news_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this labeled block leaves id pointing at
    // the first view not found. The lookup order therefore decides which missing view the error
    // names.
    missingId: {
      id = R.id.news_recommends_refresh;
      RelativeLayout newsRecommendsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefresh == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_image;
      ImageView newsRecommendsRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshImage == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips;
      TextView newsRecommendsRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTips == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips_llyt;
      RelativeLayout newsRecommendsRefreshTipsLlyt = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTipsLlyt == null) {
        break missingId;
      }

      id = R.id.rl_info_stream_layout;
      RelativeLayout rlInfoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoStreamLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      RelativeLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_icon;
      ImageView srlClassicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsIcon == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own id can never be found that
      // way. Casting gives the same object and throws ClassCastException if the root has another
      // type.
      AdRelativeLayoutContainer videoContainer = (AdRelativeLayoutContainer) rootView;

      id = R.id.video_recycler_view;
      ChildRecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Both rootView and videoContainer receive the root, keeping getRoot() and videoContainer
      // identical.
      return new QjFragmentNewsVideoLayoutBinding((AdRelativeLayoutContainer) rootView,
          newsRecommendsRefresh, newsRecommendsRefreshImage, newsRecommendsRefreshTips,
          newsRecommendsRefreshTipsLlyt, rlInfoStreamLayout, smartRefreshLayout, srlClassicsCenter,
          srlClassicsIcon, srlClassicsTitle, statusView, videoContainer, videoRecyclerView,
          viewBottom);
    }
    // getResourceName turns the int id into its package:type/entry form, which is appended to the
    // StringDecoder.decode result as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
