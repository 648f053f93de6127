/*
 * Wraps the qj_home_day15_guide layout, whose RelativeLayout root is also exposed as
 * guideRootLayout. inflate creates the views and hands them to bind, which checks the Lottie view
 * and the two guide TextViews by id. Any one that is absent triggers a NullPointerException naming
 * it, so a built binding never holds a null field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjHomeDay15GuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guideRootLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvGuideTitle;

  private QjHomeDay15GuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideRootLayout,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvGuideContent,
      @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.guideRootLayout = guideRootLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeDay15GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeDay15GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done explicitly afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_home_day15_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeDay15GuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast first and without a lookup, because findChildViewById never matches rootView itself.
      // A non-RelativeLayout root fails here with ClassCastException before any id is tried.
      RelativeLayout guideRootLayout = (RelativeLayout) rootView;

      // From this point each lookup assigns id before checking the result, so a break always
      // leaves the id that failed.
      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_guide_content;
      TextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // guideRootLayout and the root field end up as the same object, since both come from casting
      // rootView.
      return new QjHomeDay15GuideBinding((RelativeLayout) rootView, guideRootLayout,
          lottieAnimationView, tvGuideContent, tvGuideTitle);
    }
    // Only reached through a break, so id names the first missing view in the order lottie,
    // content, title. Its resource name is appended to the decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
