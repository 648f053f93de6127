/*
 * Maps a layout whose root is a LinearLayout to typed references for its two text views, tvContent
 * and tvNumber. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id and constructs the binding only when both are present. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAlertWarnPreventGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  private QjAlertWarnPreventGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAlertWarnPreventGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAlertWarnPreventGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. The attach itself
    // is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_alert_warn_prevent_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAlertWarnPreventGuideBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched, so a break carries it to the throw. For example, if
    // tv_content is found but tv_number is absent, the message ends with the resource name of
    // R.id.tv_number.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new QjAlertWarnPreventGuideBinding((LinearLayout) rootView, tvContent, tvNumber);
    }
    String missingId = StringDecoder.decode(new byte[] {},
        new byte[] {});
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
