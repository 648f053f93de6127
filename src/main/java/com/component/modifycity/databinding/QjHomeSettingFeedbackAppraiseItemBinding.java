/*
 * Binds the settings feedback and appraise item layout, a LinearLayout root, to an indicator image
 * and three RelativeLayout rows. inflate creates the tree and passes it to bind. bind resolves the
 * four child ids in order and throws a NullPointerException naming the first that cannot be found.
 * A returned binding has every field non-null.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjHomeSettingFeedbackAppraiseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final RelativeLayout rlAppraise;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout settingLayout;

  private QjHomeSettingFeedbackAppraiseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRed, @NonNull RelativeLayout rlAppraise,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout settingLayout) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.rlAppraise = rlAppraise;
    this.rlFeedback = rlFeedback;
    this.settingLayout = settingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it by hand below, before
    // bind runs.
    View root = inflater.inflate(R.layout.qj_home_setting_feedback_appraise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeSettingFeedbackAppraiseItemBinding bind(@NonNull View rootView) {
    // Track the id of each lookup so a missing view can be reported by name.
    int id;
    // Lookups run iv_red, rl_appraise, rl_feedback, then setting_layout. For example, if only
    // rl_feedback is absent, id holds R.id.rl_feedback when the block breaks, and the message
    // names it.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.rl_appraise;
      RelativeLayout rlAppraise = ViewBindings.findChildViewById(rootView, id);
      if (rlAppraise == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new QjHomeSettingFeedbackAppraiseItemBinding((LinearLayout) rootView, ivRed, rlAppraise,
          rlFeedback, settingLayout);
    }
    // The failing id is turned back into its package:type/name form and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
