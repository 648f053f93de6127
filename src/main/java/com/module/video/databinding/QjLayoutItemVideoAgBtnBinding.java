/*
 * Binds the qj_layout_item_video_ag_btn layout, whose ConstraintLayout root holds two TextViews.
 * inflate builds the tree and hands its root to bind, which checks the publish view first and the
 * text view second. It throws with the resource name of the first one it cannot find.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoAgBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoItemBtnPublish;

  /**
   * This field holds the same object as rootView, so videoItemBtnRoot and getRoot() always return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout videoItemBtnRoot;

  @NonNull
  public final TextView videoItemBtnText;

  private QjLayoutItemVideoAgBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoItemBtnPublish, @NonNull ConstraintLayout videoItemBtnRoot,
      @NonNull TextView videoItemBtnText) {
    this.rootView = rootView;
    this.videoItemBtnPublish = videoItemBtnPublish;
    this.videoItemBtnRoot = videoItemBtnRoot;
    this.videoItemBtnText = videoItemBtnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemVideoAgBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemVideoAgBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is always the layout root. Attaching is done
    // afterwards with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_layout_item_video_ag_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemVideoAgBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id still holds the id whose lookup failed, because each id is set just before its
    // search.
    missingId: {
      id = R.id.video_item_btn_publish;
      TextView videoItemBtnPublish = ViewBindings.findChildViewById(rootView, id);
      if (videoItemBtnPublish == null) {
        break missingId;
      }

      // The root is taken as videoItemBtnRoot directly instead of being looked up, since
      // findChildViewById searches only beneath rootView. A root that is not a ConstraintLayout
      // throws a ClassCastException here, before the text view is checked.
      ConstraintLayout videoItemBtnRoot = (ConstraintLayout) rootView;

      id = R.id.video_item_btn_text;
      TextView videoItemBtnText = ViewBindings.findChildViewById(rootView, id);
      if (videoItemBtnText == null) {
        break missingId;
      }

      return new QjLayoutItemVideoAgBtnBinding((ConstraintLayout) rootView, videoItemBtnPublish,
          videoItemBtnRoot, videoItemBtnText);
    }
    // Builds the exception message from the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
