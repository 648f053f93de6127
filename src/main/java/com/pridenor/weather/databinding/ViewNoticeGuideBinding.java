/*
 * Gives typed access to the six child views of the view_notice_guide layout through final fields.
 * inflate builds the view tree and hands its root to bind, and callers that already have a tree
 * call bind directly. bind looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds; otherwise it throws with the name of the first id it could not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class ViewNoticeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final TextView noticeMoney;

  @NonNull
  public final TextView noticeNotice;

  /**
   * This is a separate descendant of rootView, because the lookups in bind search below the root
   * and never match the root itself.
   */
  @NonNull
  public final ConstraintLayout noticeRootview;

  @NonNull
  public final View noticeView;

  private ViewNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView noticeClose,
      @NonNull TextView noticeMoney, @NonNull TextView noticeNotice,
      @NonNull ConstraintLayout noticeRootview, @NonNull View noticeView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.noticeClose = noticeClose;
    this.noticeMoney = noticeMoney;
    this.noticeNotice = noticeNotice;
    this.noticeRootview = noticeRootview;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while parent
    // still supplies LayoutParams; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_notice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoticeGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; if lottieView is
    // found but notice_close is not, the reported name is that of R.id.notice_close.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.notice_close;
      ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.notice_money;
      TextView noticeMoney = ViewBindings.findChildViewById(rootView, id);
      if (noticeMoney == null) {
        break missingId;
      }

      id = R.id.notice_notice;
      TextView noticeNotice = ViewBindings.findChildViewById(rootView, id);
      if (noticeNotice == null) {
        break missingId;
      }

      id = R.id.notice_rootview;
      ConstraintLayout noticeRootview = ViewBindings.findChildViewById(rootView, id);
      if (noticeRootview == null) {
        break missingId;
      }

      id = R.id.notice_view;
      View noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewNoticeGuideBinding((ConstraintLayout) rootView, lottieView, noticeClose,
          noticeMoney, noticeNotice, noticeRootview, noticeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
