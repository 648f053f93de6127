/*
 * Binds the download-status layout (an icon, a progress bar, a title, an inner RelativeLayout and
 * a start-or-cancel image) to final fields. Instances are created through inflate, which delegates
 * to bind, or by calling bind on an existing root. bind checks the five children in declaration
 * order and throws on the first absent one, naming it by resource name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * 通知栏 下载 状态面板
 */
public final class QjNotificationViewDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout vParent;

  @NonNull
  public final ImageView vStartOrCancel;

  private QjNotificationViewDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vParent, @NonNull ImageView vStartOrCancel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
    this.vStartOrCancel = vStartOrCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNotificationViewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNotificationViewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false yields correct layout params while the view given to bind
    // stays the layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_notification_view_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNotificationViewDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the throw below can name exactly the view that was
    // not found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vParent;
      RelativeLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      id = R.id.vStartOrCancel;
      ImageView vStartOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (vStartOrCancel == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other root type throws a ClassCastException here
      // rather than the NullPointerException below.
      return new QjNotificationViewDownloadBinding((RelativeLayout) rootView, ivIcon, progressBar,
          tvTitle, vParent, vStartOrCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
