/*
 * Wraps the inflated qj_layout_voice_guide layout so callers get its FrameLayout root and its one
 * LottieAnimationView child directly. Either inflate overload ends in bind, and bind is also the
 * entry point for a view that is already inflated. A holder is returned only when that child
 * exists; otherwise bind throws.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutVoiceGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView tsVoiceGuideLottieview;

  private QjLayoutVoiceGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView tsVoiceGuideLottieview) {
    this.rootView = rootView;
    this.tsVoiceGuideLottieview = tsVoiceGuideLottieview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sizes the root for that parent. The root is
    // added afterwards only if the caller asked for it.
    View root = inflater.inflate(R.layout.qj_layout_voice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ts_voice_guide_lottieview;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // The returned view is cast to the declared type, so a view of another class with this id
      // throws ClassCastException here.
      LottieAnimationView tsVoiceGuideLottieview = ViewBindings.findChildViewById(rootView, id);
      if (tsVoiceGuideLottieview == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. Binding any other root throws
      // ClassCastException.
      return new QjLayoutVoiceGuideBinding((FrameLayout) rootView, tsVoiceGuideLottieview);
    }
    // Reached only by the break above. The resource name of the missing id is appended to the
    // decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
