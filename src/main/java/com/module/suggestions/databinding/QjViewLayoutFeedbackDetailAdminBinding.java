/*
 * Binds the admin-reply row layout of a feedback detail screen, whose root is a RelativeLayout, to
 * typed view fields: a content text, an icon, a RecyclerView for images, a name and a time. Both
 * inflate methods end in bind. bind looks each child up by id in a fixed order and builds the
 * binding only when all five are found; otherwise it throws with the name of the first missing id.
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

public final class QjViewLayoutFeedbackDetailAdminBinding implements ViewBinding {
  /**
   * The inflated layout's own top view, handed back unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailAdminContent;

  @NonNull
  public final ImageView feedbackDetailAdminIcon;

  @NonNull
  public final RecyclerView feedbackDetailAdminImgs;

  @NonNull
  public final TextView feedbackDetailAdminName;

  @NonNull
  public final TextView feedbackDetailAdminTime;

  /**
   * Private, so an instance exists only after bind has found all five children non-null.
   */
  private QjViewLayoutFeedbackDetailAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailAdminContent, @NonNull ImageView feedbackDetailAdminIcon,
      @NonNull RecyclerView feedbackDetailAdminImgs, @NonNull TextView feedbackDetailAdminName,
      @NonNull TextView feedbackDetailAdminTime) {
    this.rootView = rootView;
    this.feedbackDetailAdminContent = feedbackDetailAdminContent;
    this.feedbackDetailAdminIcon = feedbackDetailAdminIcon;
    this.feedbackDetailAdminImgs = feedbackDetailAdminImgs;
    this.feedbackDetailAdminName = feedbackDetailAdminName;
    this.feedbackDetailAdminTime = feedbackDetailAdminTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies layout params, but
    // inflate returns the new root rather than the parent, so bind searches the right tree. The
    // manual addView below then attaches it.
    View root = inflater.inflate(R.layout.qj_view_layout_feedback_detail_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block, so after any break it still holds the id whose
    // lookup failed. For example, a missing icon leaves id at feedback_detail_admin_icon.
    missingId: {
      id = R.id.feedback_detail_admin_content;
      TextView feedbackDetailAdminContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_icon;
      ImageView feedbackDetailAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminIcon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_imgs;
      RecyclerView feedbackDetailAdminImgs = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminImgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_name;
      TextView feedbackDetailAdminName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminName == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_time;
      TextView feedbackDetailAdminTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new QjViewLayoutFeedbackDetailAdminBinding((RelativeLayout) rootView,
          feedbackDetailAdminContent, feedbackDetailAdminIcon, feedbackDetailAdminImgs, feedbackDetailAdminName, feedbackDetailAdminTime);
    }
    // Turns the failed id into its full resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }
}
