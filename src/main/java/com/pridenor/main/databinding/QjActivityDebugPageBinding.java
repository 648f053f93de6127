/*
 * Binds the qj_activity_debug_page layout to typed fields: three text views, a back image and a
 * SwitchCompat. inflate creates the tree and passes its root to bind, which resolves the five ids
 * in order and casts the root to LinearLayout. When the first id cannot be found, bind throws a
 * NullPointerException carrying that id's resource name, so a binding it returns has every field
 * set.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

public final class QjActivityDebugPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adRefreshTv;

  @NonNull
  public final TextView adTestAllTv;

  @NonNull
  public final TextView changeApiTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * The constructor is private; only bind calls it, and only after every lookup has returned a
   * view.
   */
  private QjActivityDebugPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adRefreshTv, @NonNull TextView adTestAllTv,
      @NonNull TextView changeApiTv, @NonNull ImageView ivBack,
      @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.adRefreshTv = adRefreshTv;
    this.adTestAllTv = adTestAllTv;
    this.changeApiTv = changeApiTv;
    this.ivBack = ivBack;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. The root is
    // added to the parent afterwards when asked, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.qj_activity_debug_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_refresh_tv;
      TextView adRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (adRefreshTv == null) {
        break missingId;
      }

      id = R.id.ad_test_all_tv;
      TextView adTestAllTv = ViewBindings.findChildViewById(rootView, id);
      if (adTestAllTv == null) {
        break missingId;
      }

      id = R.id.change_api_tv;
      TextView changeApiTv = ViewBindings.findChildViewById(rootView, id);
      if (changeApiTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all five ids resolved.
      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      return new QjActivityDebugPageBinding((LinearLayout) rootView, adRefreshTv, adTestAllTv,
          changeApiTv, ivBack, switchCompat);
    }
    // Example: if change_api_tv is absent, id holds R.id.change_api_tv when the break happens, so
    // the message names it, and iv_back and switch_compat are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
