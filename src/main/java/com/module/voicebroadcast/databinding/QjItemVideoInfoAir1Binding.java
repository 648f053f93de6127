/*
 * Binds the qj_item_video_info_air1 layout, whose root must be a LinearLayout, to typed references
 * for five of its descendant views. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and creates the instance only if every
 * lookup succeeds. Otherwise it throws a NullPointerException. All fields are final and set once
 * in the private constructor.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjItemVideoInfoAir1Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoAirDes;

  @NonNull
  public final TextView videoInfoAirTitle;

  /**
   * The view found under video_info_air_value must be a TsFontTextView or a subclass. Otherwise
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TsFontTextView videoInfoAirValue;

  @NonNull
  public final RelativeLayout videoInfoAirValueView;

  @NonNull
  public final TextView videoInfoAirZhishu;

  private QjItemVideoInfoAir1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoAirDes, @NonNull TextView videoInfoAirTitle,
      @NonNull TsFontTextView videoInfoAirValue, @NonNull RelativeLayout videoInfoAirValueView,
      @NonNull TextView videoInfoAirZhishu) {
    this.rootView = rootView;
    this.videoInfoAirDes = videoInfoAirDes;
    this.videoInfoAirTitle = videoInfoAirTitle;
    this.videoInfoAirValue = videoInfoAirValue;
    this.videoInfoAirValueView = videoInfoAirValueView;
    this.videoInfoAirZhishu = videoInfoAirZhishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it. Passing false stops the
    // inflater from attaching the root, which would make it return the parent instead of the root.
    View root = inflater.inflate(R.layout.qj_item_video_info_air1, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding bind(@NonNull View rootView) {
    // The first missing child leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.video_info_air_des;
      TextView videoInfoAirDes = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirDes == null) {
        break missingId;
      }

      id = R.id.video_info_air_title;
      TextView videoInfoAirTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirTitle == null) {
        break missingId;
      }

      id = R.id.video_info_air_value;
      TsFontTextView videoInfoAirValue = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirValue == null) {
        break missingId;
      }

      id = R.id.video_info_air_value_view;
      RelativeLayout videoInfoAirValueView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirValueView == null) {
        break missingId;
      }

      id = R.id.video_info_air_zhishu;
      TextView videoInfoAirZhishu = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirZhishu == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new QjItemVideoInfoAir1Binding((LinearLayout) rootView, videoInfoAirDes,
          videoInfoAirTitle, videoInfoAirValue, videoInfoAirValueView, videoInfoAirZhishu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full resource name of the id that held
    // when the lookup failed.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
