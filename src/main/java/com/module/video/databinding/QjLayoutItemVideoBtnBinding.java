/*
 * Binds the qj_layout_item_video_btn layout: a ConstraintLayout root and one TextView. inflate
 * builds the tree and passes the root to bind, which looks up the text view. bind throws with its
 * resource name if it is absent.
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

public final class QjLayoutItemVideoBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout videoItemBtnRoot;

  @NonNull
  public final TextView videoItemBtnText;

  private QjLayoutItemVideoBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoItemBtnRoot, @NonNull TextView videoItemBtnText) {
    this.rootView = rootView;
    this.videoItemBtnRoot = videoItemBtnRoot;
    this.videoItemBtnText = videoItemBtnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and is never attached during inflation, so bind
    // always receives the layout root. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.qj_layout_item_video_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemVideoBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout videoItemBtnRoot = (ConstraintLayout) rootView;

    // With only one lookup, a plain if is enough and no labeled block is needed to remember which
    // id failed.
    int id = R.id.video_item_btn_text;
    TextView videoItemBtnText = ViewBindings.findChildViewById(rootView, id);
    if (videoItemBtnText == null) {
      // The cast to ConstraintLayout runs before this check, so a wrong root type fails with a
      // ClassCastException even when the text view is present.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.text(new byte[]{}, new byte[]{}).concat(missingId));
    }

    return new QjLayoutItemVideoBtnBinding((ConstraintLayout) rootView, videoItemBtnRoot,
        videoItemBtnText);
  }
}
