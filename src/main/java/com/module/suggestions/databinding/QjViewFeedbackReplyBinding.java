/*
 * Binds the qj_view_feedback_reply layout, whose root RelativeLayout holds one TextView. inflate
 * funnels into bind, which needs only a single child lookup. The root is exposed twice: through
 * getRoot and through the feedbackReplyRoot field.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewFeedbackReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedbackReplyRoot;

  @NonNull
  public final TextView feedbackReplyTitle;

  private QjViewFeedbackReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackReplyRoot, @NonNull TextView feedbackReplyTitle) {
    this.rootView = rootView;
    this.feedbackReplyRoot = feedbackReplyRoot;
    this.feedbackReplyTitle = feedbackReplyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_feedback_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewFeedbackReplyBinding bind(@NonNull View rootView) {
    // The root view is itself the feedback_reply_root view, so it is cast rather than looked up,
    // and this step cannot fail on a missing id.
    RelativeLayout feedbackReplyRoot = (RelativeLayout) rootView;

    // With a single child to find, there is no labeled block; a missing title throws right here.
    int id = R.id.feedback_reply_title;
    TextView feedbackReplyTitle = ViewBindings.findChildViewById(rootView, id);
    if (feedbackReplyTitle == null) {
      // The message ends with the resource name of feedback_reply_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}).concat(missingId));
    }

    // rootView and feedbackReplyRoot are the same object, stored in two fields.
    return new QjViewFeedbackReplyBinding((RelativeLayout) rootView, feedbackReplyRoot,
        feedbackReplyTitle);
  }
}
