/*
 * Binds the qj_view_life_detail_remind_layout layout: a LinearLayout root with two
 * FontSizeTextView children. inflate creates the tree and bind checks both children. The binding
 * exists only if both are found, and its fields never change afterward.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;

import unnamed.StringDecoder;

public final class QjViewLifeDetailRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeTextView lifeTvBaike;

  @NonNull
  public final FontSizeTextView lifeTvBaikeRemind;

  private QjViewLifeDetailRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontSizeTextView lifeTvBaike, @NonNull FontSizeTextView lifeTvBaikeRemind) {
    this.rootView = rootView;
    this.lifeTvBaike = lifeTvBaike;
    this.lifeTvBaikeRemind = lifeTvBaikeRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root's own layout params are not generated by
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation first, then an optional explicit addView, so the view is added at most
    // once and only to a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_life_detail_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // life_tv_baike is checked first. If both children are absent, its id is the one reported.
      id = R.id.life_tv_baike;
      FontSizeTextView lifeTvBaike = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvBaike == null) {
        break missingId;
      }

      id = R.id.life_tv_baike_remind;
      FontSizeTextView lifeTvBaikeRemind = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvBaikeRemind == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise a ClassCastException is
      // thrown after both lookups have passed.
      return new QjViewLifeDetailRemindLayoutBinding((LinearLayout) rootView, lifeTvBaike,
          lifeTvBaikeRemind);
    }
    // getResourceName converts the failed id into its package:type/entry name, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
