/*
 * Binds the qj_video_view_item_ad_tip_before layout, exposing its ConstraintLayout root and two
 * text views. Each inflate overload creates the tree and hands it to bind, which requires both
 * text_first and text_second before it constructs the binding. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class QjVideoViewItemAdTipBeforeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  private QjVideoViewItemAdTipBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_video_view_item_ad_tip_before, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // text_first is checked before text_second, so when both are absent only text_first appears
      // in the error.
      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // The cast of the root comes after both lookups, so a wrong root type surfaces as a
      // ClassCastException only when both children exist.
      return new QjVideoViewItemAdTipBeforeBinding((ConstraintLayout) rootView, textFirst,
          textSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
