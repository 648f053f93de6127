/*
 * Binds the qj_view_item_feedback_detail layout, a LinearLayout root holding two included
 * sub-layouts. Each sub-layout is wrapped in its own binding class,
 * QjViewLayoutFeedbackDetailAdminBinding or QjViewLayoutFeedbackDetailUserBinding. bind finds each
 * included root by id and passes it to that class's bind. The resulting nested bindings, not raw
 * views, become the public fields. A missing include stops binding with the first absent id.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjViewLayoutFeedbackDetailAdminBinding feedbackDetailAdmin;

  @NonNull
  public final LinearLayout feedbackDetailRoot;

  @NonNull
  public final QjViewLayoutFeedbackDetailUserBinding feedbackDetailUser;

  private QjViewItemFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QjViewLayoutFeedbackDetailAdminBinding feedbackDetailAdmin,
      @NonNull LinearLayout feedbackDetailRoot,
      @NonNull QjViewLayoutFeedbackDetailUserBinding feedbackDetailUser) {
    this.rootView = rootView;
    this.feedbackDetailAdmin = feedbackDetailAdmin;
    this.feedbackDetailRoot = feedbackDetailRoot;
    this.feedbackDetailUser = feedbackDetailUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only through the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and fail below.
    int id;
    missingId: {
      id = R.id.feedback_detail_admin;
      // The included layout is found as a plain View, since its real type is resolved by the
      // nested binding.
      View feedbackDetailAdmin = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdmin == null) {
        break missingId;
      }
      // The nested bind runs before the user include is looked up, so any exception it throws
      // propagates out of this method and feedback_detail_user is never checked.
      QjViewLayoutFeedbackDetailAdminBinding binding_feedbackDetailAdmin = QjViewLayoutFeedbackDetailAdminBinding.bind(feedbackDetailAdmin);

      // The root is itself the feedback_detail_root view; the cast requires a LinearLayout root.
      LinearLayout feedbackDetailRoot = (LinearLayout) rootView;

      id = R.id.feedback_detail_user;
      View feedbackDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUser == null) {
        break missingId;
      }
      // Same pattern as the admin include: locate the included root, then bind it through its own
      // class.
      QjViewLayoutFeedbackDetailUserBinding binding_feedbackDetailUser = QjViewLayoutFeedbackDetailUserBinding.bind(feedbackDetailUser);

      // rootView and feedbackDetailRoot are the same object.
      return new QjViewItemFeedbackDetailBinding((LinearLayout) rootView,
          binding_feedbackDetailAdmin, feedbackDetailRoot, binding_feedbackDetailUser);
    }
    // Only a missing include reaches here; id is either feedback_detail_admin or
    // feedback_detail_user.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded text followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
