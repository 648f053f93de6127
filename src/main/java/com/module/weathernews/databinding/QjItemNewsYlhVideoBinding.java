/*
 * Gives typed access to the views of the qj_item_news_ylh_video layout: a video image with a play
 * icon inside a ConstraintLayout, the title, author and time texts, a delete icon and a divider.
 * inflate builds the layout and hands its root to bind. bind checks the nine child ids one after
 * another and returns a complete binding only when all are found. Otherwise it throws an exception
 * naming the first id that failed.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemNewsYlhVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; unlike the other views it is not looked up by id, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoVideoBtomAuthor;

  @NonNull
  public final ImageView infoVideoImage;

  /**
   * Looked up separately from infoVideoImage, so the layout must give both views their own ids or
   * bind fails at info_video_playicon.
   */
  @NonNull
  public final ImageView infoVideoPlayicon;

  @NonNull
  public final ConstraintLayout infoVideoRlyt;

  @NonNull
  public final TextView infoVideoTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGtime;

  /**
   * Last id that bind checks, so when it is missing, all the other children were already found.
   */
  @NonNull
  public final TextView tvTimes;

  private QjItemNewsYlhVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoVideoBtomAuthor, @NonNull ImageView infoVideoImage,
      @NonNull ImageView infoVideoPlayicon, @NonNull ConstraintLayout infoVideoRlyt,
      @NonNull TextView infoVideoTitle, @NonNull ImageView ivDelete, @NonNull View line,
      @NonNull TextView tvGtime, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.infoVideoBtomAuthor = infoVideoBtomAuthor;
    this.infoVideoImage = infoVideoImage;
    this.infoVideoPlayicon = infoVideoPlayicon;
    this.infoVideoRlyt = infoVideoRlyt;
    this.infoVideoTitle = infoVideoTitle;
    this.ivDelete = ivDelete;
    this.line = line;
    this.tvGtime = tvGtime;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemNewsYlhVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemNewsYlhVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is added to it just when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_news_ylh_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemNewsYlhVideoBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block with its id set.
    int id;
    // Each step sets id before searching, so when a lookup fails, id names that view; with
    // info_video_title missing, the break happens with id set to R.id.info_video_title.
    missingId: {
      id = R.id.info_video_btom_author;
      TextView infoVideoBtomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoBtomAuthor == null) {
        break missingId;
      }

      id = R.id.info_video_image;
      ImageView infoVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoImage == null) {
        break missingId;
      }

      id = R.id.info_video_playicon;
      ImageView infoVideoPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoPlayicon == null) {
        break missingId;
      }

      id = R.id.info_video_rlyt;
      ConstraintLayout infoVideoRlyt = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoRlyt == null) {
        break missingId;
      }

      id = R.id.info_video_title;
      TextView infoVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise ClassCastException; this binding exposes no
      // second field for the root.
      return new QjItemNewsYlhVideoBinding((LinearLayout) rootView, infoVideoBtomAuthor,
          infoVideoImage, infoVideoPlayicon, infoVideoRlyt, infoVideoTitle, ivDelete, line, tvGtime,
          tvTimes);
    }
    // getResourceName expands the id that failed into its full resource name, which is appended to
    // the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
