/*
 * Binds the qj_layout_item_home_video_banner layout to one final field per identified view,
 * following the same path as the other holders: inflate produces the root, and bind resolves each
 * id in a fixed order. Any missing id stops the lookup and throws an exception naming it. The root
 * itself must be a FrameLayout and is exposed both through getRoot and as layoutVideoRootview.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.custom.RecyclerCoverFlow;
import com.comm.widget.radius.RadiusFrameLayout;

import unnamed.StringDecoder;

public final class QjLayoutItemHomeVideoBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentVideoNameTv;

  /**
   * Holds the root itself, taken from a cast in bind rather than an id lookup.
   */
  @NonNull
  public final FrameLayout layoutVideoRootview;

  @NonNull
  public final RadiusFrameLayout layoutVideoWatchMore;

  @NonNull
  public final LinearLayout linearLayoutVideoContent;

  @NonNull
  public final RecyclerCoverFlow recyclerCoverFlow;

  @NonNull
  public final AppCompatTextView tvModelTitle;

  private QjLayoutItemHomeVideoBannerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentVideoNameTv, @NonNull FrameLayout layoutVideoRootview,
      @NonNull RadiusFrameLayout layoutVideoWatchMore,
      @NonNull LinearLayout linearLayoutVideoContent, @NonNull RecyclerCoverFlow recyclerCoverFlow,
      @NonNull AppCompatTextView tvModelTitle) {
    this.rootView = rootView;
    this.currentVideoNameTv = currentVideoNameTv;
    this.layoutVideoRootview = layoutVideoRootview;
    this.layoutVideoWatchMore = layoutVideoWatchMore;
    this.linearLayoutVideoContent = linearLayoutVideoContent;
    this.recyclerCoverFlow = recyclerCoverFlow;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams until some caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens through the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_layout_item_home_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this labeled block with id still set to the failing
    // id, skipping the return.
    missingId: {
      id = R.id.current_video_name_tv;
      TextView currentVideoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVideoNameTv == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a FrameLayout fails with
      // ClassCastException before layout_video_watch_more is checked.
      FrameLayout layoutVideoRootview = (FrameLayout) rootView;

      id = R.id.layout_video_watch_more;
      RadiusFrameLayout layoutVideoWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoWatchMore == null) {
        break missingId;
      }

      id = R.id.linear_layout_video_content;
      LinearLayout linearLayoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideoContent == null) {
        break missingId;
      }

      id = R.id.recyclerCoverFlow;
      RecyclerCoverFlow recyclerCoverFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoverFlow == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      AppCompatTextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root appears twice, as rootView and as
      // layoutVideoRootview.
      return new QjLayoutItemHomeVideoBannerBinding((FrameLayout) rootView, currentVideoNameTv,
          layoutVideoRootview, layoutVideoWatchMore, linearLayoutVideoContent, recyclerCoverFlow,
          tvModelTitle);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
