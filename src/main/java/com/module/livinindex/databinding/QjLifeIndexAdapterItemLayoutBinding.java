/*
 * Binds one row of the life index adapter layout: a LinearLayout root with a top image area, a
 * video button image and three text views. inflate creates a new row, and bind attaches to a tree
 * that already exists. bind checks six child ids in a fixed order and stops at the first absent
 * one, so a constructed instance has every field non-null.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLifeIndexAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout liCslTop;

  @NonNull
  public final ImageView liIvTop;

  @NonNull
  public final ImageView liIvVideoBtn;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout liRootLl;

  @NonNull
  public final TextView liTvSource;

  @NonNull
  public final TextView litvName;

  @NonNull
  public final TextView litvTitle;

  private QjLifeIndexAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout liCslTop, @NonNull ImageView liIvTop,
      @NonNull ImageView liIvVideoBtn, @NonNull LinearLayout liRootLl,
      @NonNull TextView liTvSource, @NonNull TextView litvName, @NonNull TextView litvTitle) {
    this.rootView = rootView;
    this.liCslTop = liCslTop;
    this.liIvTop = liIvTop;
    this.liIvVideoBtn = liIvVideoBtn;
    this.liRootLl = liRootLl;
    this.liTvSource = liTvSource;
    this.litvName = litvName;
    this.litvTitle = litvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives a detached root that still carries layout
    // params generated by that parent.
    View root = inflater.inflate(R.layout.qj_life_index_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Six ids are checked here and below. The first one not found among the root's descendants
      // ends the block, with id set to that value.
      id = R.id.li_csl_top;
      ConstraintLayout liCslTop = ViewBindings.findChildViewById(rootView, id);
      if (liCslTop == null) {
        break missingId;
      }

      id = R.id.li_iv_top;
      ImageView liIvTop = ViewBindings.findChildViewById(rootView, id);
      if (liIvTop == null) {
        break missingId;
      }

      id = R.id.li_iv_video_btn;
      ImageView liIvVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (liIvVideoBtn == null) {
        break missingId;
      }

      // The root itself carries this view, and findChildViewById never matches the root, so the
      // cast is the only way to get it. It sits between lookups, so if an earlier lookup fails the
      // cast never runs.
      LinearLayout liRootLl = (LinearLayout) rootView;

      id = R.id.li_tv_source;
      TextView liTvSource = ViewBindings.findChildViewById(rootView, id);
      if (liTvSource == null) {
        break missingId;
      }

      id = R.id.litv_name;
      TextView litvName = ViewBindings.findChildViewById(rootView, id);
      if (litvName == null) {
        break missingId;
      }

      id = R.id.litv_title;
      TextView litvTitle = ViewBindings.findChildViewById(rootView, id);
      if (litvTitle == null) {
        break missingId;
      }

      return new QjLifeIndexAdapterItemLayoutBinding((LinearLayout) rootView, liCslTop, liIvTop,
          liIvVideoBtn, liRootLl, liTvSource, litvName, litvTitle);
    }
    // For example, if only litv_title is missing, every earlier lookup passes and id equals
    // R.id.litv_title. Its resource name is then appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
