/*
 * Binds the title bar layout's views into one object of final fields, so callers reach each child
 * without repeated id lookups. Callers either inflate the layout through an inflate overload,
 * which always ends in bind, or pass an already inflated root straight to bind. bind checks that
 * all sixteen children it looks up exist before the private constructor runs, so a returned
 * instance never holds a null view. The root must be a LinearLayout, and it is exposed twice:
 * through getRoot and through rootLayout.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.marquee.MarqueeTextView;

import unnamed.StringDecoder;

public final class TsCommonTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final TextView homeWeatherNewBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTxtRight;

  @NonNull
  public final ImageView ivRemindRed;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rightRl;

  /**
   * Not found by id. bind fills it with the root view itself, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topMiddle;

  @NonNull
  public final MarqueeTextView tvMiddleTitle;

  @NonNull
  public final LinearLayout tvMiddleView;

  @NonNull
  public final MarqueeTextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references.
   */
  private TsCommonTitlebarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull FrameLayout flAdsLayout,
      @NonNull TextView homeWeatherNewBack, @NonNull ImageView imgBack,
      @NonNull ImageView imgTxtRight, @NonNull ImageView ivRemindRed, @NonNull ImageView ivRight,
      @NonNull ImageView ivRight1, @NonNull View lineView, @NonNull RelativeLayout rightRl,
      @NonNull LinearLayout rootLayout, @NonNull View topMiddle,
      @NonNull MarqueeTextView tvMiddleTitle, @NonNull LinearLayout tvMiddleView,
      @NonNull MarqueeTextView tvRight, @NonNull TextView tvRight1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.flAdsLayout = flAdsLayout;
    this.homeWeatherNewBack = homeWeatherNewBack;
    this.imgBack = imgBack;
    this.imgTxtRight = imgTxtRight;
    this.ivRemindRed = ivRemindRed;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.lineView = lineView;
    this.rightRl = rightRl;
    this.rootLayout = rootLayout;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvMiddleView = tvMiddleView;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // addView does the attaching, so the view is added once. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ts_common_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even when the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static TsCommonTitlebarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. The success path returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.content_rl;
      // findChildViewById searches the views beneath rootView and returns null when no id matches.
      // Its result is cast to the local variable's type, so a view of another class throws
      // ClassCastException here instead of being reported as missing.
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      id = R.id.home_weather_new_back;
      TextView homeWeatherNewBack = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewBack == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_txt_right;
      ImageView imgTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtRight == null) {
        break missingId;
      }

      id = R.id.iv_remind_red;
      ImageView ivRemindRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRed == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      // The root is used here with no lookup. This cast throws ClassCastException if the inflated
      // root is not a LinearLayout, and that happens before the remaining six children are
      // checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_middle;
      View topMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      MarqueeTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_middle_view;
      LinearLayout tvMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      MarqueeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is passed both as rootView
      // and as rootLayout.
      return new TsCommonTitlebarLayoutBinding((LinearLayout) rootView, contentRl, flAdsLayout,
          homeWeatherNewBack, imgBack, imgTxtRight, ivRemindRed, ivRight, ivRight1, lineView,
          rightRl, rootLayout, topMiddle, tvMiddleTitle, tvMiddleView, tvRight, tvRight1, tvTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if img_back is absent,
    // id is still R.id.img_back and the name ends with ":id/img_back".
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded prefix, and the result is thrown as
    // NullPointerException; bind never returns null.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
