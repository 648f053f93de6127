/*
 * Binds the views of the qj_layout_item_video_ag layout to typed fields, so callers reach ten
 * child views without calling findViewById themselves. The inflate methods build the view tree and
 * pass its root to bind. bind looks up each child by id, in a fixed order, and only builds the
 * object once all ten are found. If any lookup fails, it throws with the missing id's resource
 * name. The root must be a FrameLayout, because bind casts it to that type.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.component.videoplayer.QjQSVideoView;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoAgBinding implements ViewBinding {
  /**
   * The private root of the inflated tree, exposed only through getRoot(). The child views are
   * public final fields, so once built they can be read directly and never change.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoCommonItemAwait;

  @NonNull
  public final CardView videoCommonItemCardview;

  @NonNull
  public final FrameLayout videoCommonItemPickflyt;

  @NonNull
  public final RecyclerView videoCommonItemRecyclerview;

  @NonNull
  public final TextView videoCommonItemSelectDate;

  @NonNull
  public final ImageView videoCommonItemSelectTips;

  @NonNull
  public final RelativeLayout videoCommonItemSelectrlyt;

  @NonNull
  public final ImageView videoCommonItemTips;

  @NonNull
  public final TextView videoCommonItemTitle;

  /**
   * Typed as the custom player class so callers can use its API without a cast. bind assigns the
   * found view to this type, so a view with this id of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  public final QjQSVideoView videoCommonItemVideoview;

  /**
   * Private, so bind is the only way to build an instance. Because of that, every field is
   * non-null once construction succeeds.
   */
  private QjLayoutItemVideoAgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoCommonItemAwait, @NonNull CardView videoCommonItemCardview,
      @NonNull FrameLayout videoCommonItemPickflyt,
      @NonNull RecyclerView videoCommonItemRecyclerview,
      @NonNull TextView videoCommonItemSelectDate, @NonNull ImageView videoCommonItemSelectTips,
      @NonNull RelativeLayout videoCommonItemSelectrlyt, @NonNull ImageView videoCommonItemTips,
      @NonNull TextView videoCommonItemTitle, @NonNull QjQSVideoView videoCommonItemVideoview) {
    this.rootView = rootView;
    this.videoCommonItemAwait = videoCommonItemAwait;
    this.videoCommonItemCardview = videoCommonItemCardview;
    this.videoCommonItemPickflyt = videoCommonItemPickflyt;
    this.videoCommonItemRecyclerview = videoCommonItemRecyclerview;
    this.videoCommonItemSelectDate = videoCommonItemSelectDate;
    this.videoCommonItemSelectTips = videoCommonItemSelectTips;
    this.videoCommonItemSelectrlyt = videoCommonItemSelectrlyt;
    this.videoCommonItemTips = videoCommonItemTips;
    this.videoCommonItemTitle = videoCommonItemTitle;
    this.videoCommonItemVideoview = videoCommonItemVideoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the layout_* attributes of the XML root, so
    // the returned root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can generate layout params, and attachToParent
    // is always false here. With true, inflate would return the parent instead of the layout root,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.qj_layout_item_video_ag, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemVideoAgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so leaving the block by break leaves id holding the
    // first id that was not found. For example, if await and cardview are found but pickflyt is
    // missing, id equals R.id.video_common_item_pickflyt when control reaches the throw.
    missingId: {
      id = R.id.video_common_item_await;
      ImageView videoCommonItemAwait = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemAwait == null) {
        break missingId;
      }

      id = R.id.video_common_item_cardview;
      CardView videoCommonItemCardview = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemCardview == null) {
        break missingId;
      }

      id = R.id.video_common_item_pickflyt;
      FrameLayout videoCommonItemPickflyt = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemPickflyt == null) {
        break missingId;
      }

      id = R.id.video_common_item_recyclerview;
      RecyclerView videoCommonItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_common_item_select_date;
      TextView videoCommonItemSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemSelectDate == null) {
        break missingId;
      }

      id = R.id.video_common_item_select_tips;
      ImageView videoCommonItemSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemSelectTips == null) {
        break missingId;
      }

      id = R.id.video_common_item_selectrlyt;
      RelativeLayout videoCommonItemSelectrlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemSelectrlyt == null) {
        break missingId;
      }

      id = R.id.video_common_item_tips;
      ImageView videoCommonItemTips = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemTips == null) {
        break missingId;
      }

      id = R.id.video_common_item_title;
      TextView videoCommonItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemTitle == null) {
        break missingId;
      }

      id = R.id.video_common_item_videoview;
      QjQSVideoView videoCommonItemVideoview = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemVideoview == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The FrameLayout cast throws a
      // ClassCastException if the view given to bind has a different root type.
      return new QjLayoutItemVideoAgBinding((FrameLayout) rootView, videoCommonItemAwait,
          videoCommonItemCardview, videoCommonItemPickflyt, videoCommonItemRecyclerview,
          videoCommonItemSelectDate, videoCommonItemSelectTips, videoCommonItemSelectrlyt,
          videoCommonItemTips, videoCommonItemTitle, videoCommonItemVideoview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and that name is
    // appended to the decoded message prefix so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
