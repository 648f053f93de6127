/*
 * Gives typed access to the views of the qj_item_news_big_pic layout. inflate builds the layout
 * and hands its root to bind. bind looks up the video container, the close and big image views,
 * the divider and the title, and treats the root itself as llInfoStreamRoot. It returns a complete
 * binding or throws with the resource name of the first child it could not find.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemNewsBigPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final View line;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by searching the
   * children.
   */
  @NonNull
  public final LinearLayout llInfoStreamRoot;

  @NonNull
  public final TextView tvTitle;

  private QjItemNewsBigPicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivBigImg, @NonNull View line, @NonNull LinearLayout llInfoStreamRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.ivAdClose = ivAdClose;
    this.ivBigImg = ivBigImg;
    this.line = line;
    this.llInfoStreamRoot = llInfoStreamRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemNewsBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemNewsBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, then attaches separately when asked;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.qj_item_news_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemNewsBigPicBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_big_img;
      ImageView ivBigImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Placed between lookups, but it does not change id, so if tv_title is missing later the
      // error still names tv_title. A root that is not a LinearLayout fails here with
      // ClassCastException before tv_title is checked.
      LinearLayout llInfoStreamRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QjItemNewsBigPicBinding((LinearLayout) rootView, flVideoLayout, ivAdClose,
          ivBigImg, line, llInfoStreamRoot, tvTitle);
    }
    // id holds the last id tried; its resource name, for example one ending in id/fl_video_layout,
    // is appended to the message so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
