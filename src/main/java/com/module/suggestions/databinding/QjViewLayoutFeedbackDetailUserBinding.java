/*
 * Binds the user-message row layout of a feedback detail screen to typed views: content text,
 * icon, image RecyclerView, name and time. It follows the same path as the admin row. Inflating
 * always ends in bind, which resolves children in a fixed order and either returns a complete
 * binding or throws naming the first id it could not find.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewLayoutFeedbackDetailUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailUserContent;

  @NonNull
  public final ImageView feedbackDetailUserIcon;

  @NonNull
  public final RecyclerView feedbackDetailUserImgs;

  @NonNull
  public final TextView feedbackDetailUserName;

  @NonNull
  public final TextView feedbackDetailUserTime;

  /**
   * Reachable only through bind, which calls it once every child lookup has succeeded.
   */
  private QjViewLayoutFeedbackDetailUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailUserContent, @NonNull ImageView feedbackDetailUserIcon,
      @NonNull RecyclerView feedbackDetailUserImgs, @NonNull TextView feedbackDetailUserName,
      @NonNull TextView feedbackDetailUserTime) {
    this.rootView = rootView;
    this.feedbackDetailUserContent = feedbackDetailUserContent;
    this.feedbackDetailUserIcon = feedbackDetailUserIcon;
    this.feedbackDetailUserImgs = feedbackDetailUserImgs;
    this.feedbackDetailUserName = feedbackDetailUserName;
    this.feedbackDetailUserTime = feedbackDetailUserTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that neither sizes the root against a parent nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the returned view is the layout root, not the parent.
    // The parent is only used for layout params, and attaching is done separately below when
    // asked.
    View root = inflater.inflate(R.layout.qj_view_layout_feedback_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailUserBinding bind(@NonNull View rootView) {
    int id;
    // Keeping id outside the block lets the code after a break report which lookup failed. For
    // example, a missing name view leaves id at feedback_detail_user_name.
    missingId: {
      id = R.id.feedback_detail_user_content;
      TextView feedbackDetailUserContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_icon;
      ImageView feedbackDetailUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserIcon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_imgs;
      RecyclerView feedbackDetailUserImgs = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserImgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_name;
      TextView feedbackDetailUserName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserName == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_time;
      TextView feedbackDetailUserTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new QjViewLayoutFeedbackDetailUserBinding((RelativeLayout) rootView,
          feedbackDetailUserContent, feedbackDetailUserIcon, feedbackDetailUserImgs,
          feedbackDetailUserName, feedbackDetailUserTime);
    }
    // Resolves the failing id to its resource name for the exception text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }
}
