/*
 * Binds the qj_layout_item_video_weather layout's FrameLayout root and ten child views to typed
 * fields. The children use a mix of video_common_item and video_weather_item ids. inflate builds
 * the tree and passes the root to bind, which looks up every child in order. bind builds the
 * object only if all of them exist, and otherwise throws with the resource name of the first
 * missing id. Fields are assigned once in the private constructor and never change.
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

public final class QjLayoutItemVideoWeatherBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot(). Callers use the public child fields
   * directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoCommonItemAwait;

  /**
   * Declared as the custom video view class, so the lookup result is cast to it. A view with this
   * id of another class causes a ClassCastException in bind.
   */
  @NonNull
  public final QjQSVideoView videoCommonItemVideoview;

  @NonNull
  public final CardView videoWeatherItemCardview;

  @NonNull
  public final FrameLayout videoWeatherItemPickflyt;

  @NonNull
  public final RecyclerView videoWeatherItemRecyclerview;

  @NonNull
  public final TextView videoWeatherItemSelectDate;

  @NonNull
  public final ImageView videoWeatherItemSelectTips;

  @NonNull
  public final RelativeLayout videoWeatherItemSelectrlyt;

  @NonNull
  public final ImageView videoWeatherItemTips;

  @NonNull
  public final TextView videoWeatherItemTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field can hold null.
   */
  private QjLayoutItemVideoWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoCommonItemAwait, @NonNull QjQSVideoView videoCommonItemVideoview,
      @NonNull CardView videoWeatherItemCardview, @NonNull FrameLayout videoWeatherItemPickflyt,
      @NonNull RecyclerView videoWeatherItemRecyclerview,
      @NonNull TextView videoWeatherItemSelectDate, @NonNull ImageView videoWeatherItemSelectTips,
      @NonNull RelativeLayout videoWeatherItemSelectrlyt, @NonNull ImageView videoWeatherItemTips,
      @NonNull TextView videoWeatherItemTitle) {
    this.rootView = rootView;
    this.videoCommonItemAwait = videoCommonItemAwait;
    this.videoCommonItemVideoview = videoCommonItemVideoview;
    this.videoWeatherItemCardview = videoWeatherItemCardview;
    this.videoWeatherItemPickflyt = videoWeatherItemPickflyt;
    this.videoWeatherItemRecyclerview = videoWeatherItemRecyclerview;
    this.videoWeatherItemSelectDate = videoWeatherItemSelectDate;
    this.videoWeatherItemSelectTips = videoWeatherItemSelectTips;
    this.videoWeatherItemSelectrlyt = videoWeatherItemSelectrlyt;
    this.videoWeatherItemTips = videoWeatherItemTips;
    this.videoWeatherItemTitle = videoWeatherItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes from XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflated layout root is returned rather than the
    // parent, and the parent serves only to build layout params. Attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.qj_layout_item_video_weather, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemVideoWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: await, videoview, then the eight weather views. Because id is set
    // before each search, a break leaves it at the failed one. For example, if the first two are
    // found and the weather cardview is not, id equals R.id.video_weather_item_cardview at the
    // throw.
    missingId: {
      id = R.id.video_common_item_await;
      ImageView videoCommonItemAwait = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemAwait == null) {
        break missingId;
      }

      id = R.id.video_common_item_videoview;
      QjQSVideoView videoCommonItemVideoview = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemVideoview == null) {
        break missingId;
      }

      id = R.id.video_weather_item_cardview;
      CardView videoWeatherItemCardview = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemCardview == null) {
        break missingId;
      }

      id = R.id.video_weather_item_pickflyt;
      FrameLayout videoWeatherItemPickflyt = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemPickflyt == null) {
        break missingId;
      }

      id = R.id.video_weather_item_recyclerview;
      RecyclerView videoWeatherItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_weather_item_select_date;
      TextView videoWeatherItemSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemSelectDate == null) {
        break missingId;
      }

      id = R.id.video_weather_item_select_tips;
      ImageView videoWeatherItemSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemSelectTips == null) {
        break missingId;
      }

      id = R.id.video_weather_item_selectrlyt;
      RelativeLayout videoWeatherItemSelectrlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemSelectrlyt == null) {
        break missingId;
      }

      id = R.id.video_weather_item_tips;
      ImageView videoWeatherItemTips = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemTips == null) {
        break missingId;
      }

      id = R.id.video_weather_item_title;
      TextView videoWeatherItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. Casting rootView to FrameLayout throws a
      // ClassCastException if the bound view's root is another type.
      return new QjLayoutItemVideoWeatherBinding((FrameLayout) rootView, videoCommonItemAwait,
          videoCommonItemVideoview, videoWeatherItemCardview, videoWeatherItemPickflyt,
          videoWeatherItemRecyclerview, videoWeatherItemSelectDate, videoWeatherItemSelectTips,
          videoWeatherItemSelectrlyt, videoWeatherItemTips, videoWeatherItemTitle);
    }
    // Converts the failed id to its package:type/entry resource name and appends it to the decoded
    // prefix, so the error message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
