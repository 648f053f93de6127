/*
 * Binds the qj_activity_debug_ad_detail_test layout: inflate creates the tree and bind finds the
 * ad content frame, info text and button under its root. The results are stored in final fields of
 * a new instance. A missing view makes bind throw a NullPointerException that carries that view's
 * resource name, so no partly filled binding is ever returned.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

public final class QjActivityDebugAdDetailTestBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. That view is cast to ConstraintLayout there, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContentFlt;

  @NonNull
  public final TextView adInfoTv;

  @NonNull
  public final Button button;

  private QjActivityDebugAdDetailTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContentFlt, @NonNull TextView adInfoTv, @NonNull Button button) {
    this.rootView = rootView;
    this.adContentFlt = adContentFlt;
    this.adInfoTv = adInfoTv;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_debug_ad_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so later ids are not searched once
      // one is missing.
      id = R.id.ad_content_flt;
      FrameLayout adContentFlt = ViewBindings.findChildViewById(rootView, id);
      if (adContentFlt == null) {
        break missingId;
      }

      id = R.id.ad_info_tv;
      TextView adInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (adInfoTv == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new QjActivityDebugAdDetailTestBinding((ConstraintLayout) rootView, adContentFlt,
          adInfoTv, button);
    }
    // When the break is reached, id holds the id whose lookup returned null. Its resource name is
    // appended to the prefix returned by StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
