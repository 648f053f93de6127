/*
 * Binds the qj_voice_dialog_home_show_voice layout, whose RelativeLayout root holds an image, a
 * container, and title and description text. inflate loads the layout unattached and passes the
 * root to bind. bind checks four child ids in order and throws a NullPointerException naming the
 * first absent one. The root is exposed twice, as the private root for getRoot and as
 * llytRegularRootview.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogHomeShowVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRegularImage;

  @NonNull
  public final LinearLayout llytRegularContainer;

  /**
   * The same object as the root returned by getRoot, obtained by a cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout llytRegularRootview;

  @NonNull
  public final TextView tvRegularDescribe;

  @NonNull
  public final TextView tvRegularTitle;

  private QjVoiceDialogHomeShowVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRegularImage, @NonNull LinearLayout llytRegularContainer,
      @NonNull RelativeLayout llytRegularRootview, @NonNull TextView tvRegularDescribe,
      @NonNull TextView tvRegularTitle) {
    this.rootView = rootView;
    this.ivRegularImage = ivRegularImage;
    this.llytRegularContainer = llytRegularContainer;
    this.llytRegularRootview = llytRegularRootview;
    this.tvRegularDescribe = tvRegularDescribe;
    this.tvRegularTitle = tvRegularTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached on the next lines when
    // asked.
    View root = inflater.inflate(R.layout.qj_voice_dialog_home_show_voice, parent, false);
    // A true flag needs a non-null parent, or addView runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogHomeShowVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_regular_image;
      ImageView ivRegularImage = ViewBindings.findChildViewById(rootView, R.id.iv_regular_image);
      if (ivRegularImage == null) {
        break missingId;
      }

      id = R.id.llyt_regular_container;
      LinearLayout llytRegularContainer = ViewBindings.findChildViewById(rootView, R.id.llyt_regular_container);
      if (llytRegularContainer == null) {
        break missingId;
      }

      // Unlike the lookups, this cast is not preceded by an id assignment. A root that is not a
      // RelativeLayout throws ClassCastException, not the missing-view error.
      RelativeLayout llytRegularRootview = (RelativeLayout) rootView;

      // For example, if the image and container exist but tv_regular_describe does not, id is
      // R.id.tv_regular_describe when the block breaks, and the title is never searched.
      id = R.id.tv_regular_describe;
      TextView tvRegularDescribe = ViewBindings.findChildViewById(rootView, R.id.tv_regular_describe);
      if (tvRegularDescribe == null) {
        break missingId;
      }

      id = R.id.tv_regular_title;
      TextView tvRegularTitle = ViewBindings.findChildViewById(rootView, R.id.tv_regular_title);
      if (tvRegularTitle == null) {
        break missingId;
      }

      return new QjVoiceDialogHomeShowVoiceBinding((RelativeLayout) rootView, ivRegularImage,
          llytRegularContainer, llytRegularRootview, tvRegularDescribe, tvRegularTitle);
    }
    // getResourceName turns the saved id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
