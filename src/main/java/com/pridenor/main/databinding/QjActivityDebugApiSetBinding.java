/*
 * Binds the qj_activity_debug_api_set layout, which has a RelativeLayout root, a refresh text view
 * and four buttons. inflate creates the tree and bind resolves the five children in a fixed order,
 * then stores them in final fields. The first id that cannot be found stops the lookups, and bind
 * throws a NullPointerException naming that id instead of returning.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

public final class QjActivityDebugApiSetBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adRefreshTv;

  @NonNull
  public final Button btnDev;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final Button btnTest;

  private QjActivityDebugApiSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adRefreshTv, @NonNull Button btnDev, @NonNull Button btnPre,
      @NonNull Button btnRelease, @NonNull Button btnTest) {
    this.rootView = rootView;
    this.adRefreshTv = adRefreshTv;
    this.btnDev = btnDev;
    this.btnPre = btnPre;
    this.btnRelease = btnRelease;
    this.btnTest = btnTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugApiSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugApiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is kept false here so that adding the root to the parent stays a separate step that
    // happens only on request.
    View root = inflater.inflate(R.layout.qj_activity_debug_api_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugApiSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_refresh_tv;
      TextView adRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (adRefreshTv == null) {
        break missingId;
      }

      // Each button lookup follows the same pattern: store the id first, then look it up, so an
      // early break reports the right name.
      id = R.id.btn_dev;
      Button btnDev = ViewBindings.findChildViewById(rootView, id);
      if (btnDev == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_release;
      Button btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      return new QjActivityDebugApiSetBinding((RelativeLayout) rootView, adRefreshTv, btnDev,
          btnPre, btnRelease, btnTest);
    }
    // Example: if ad_refresh_tv and btn_dev are present but btn_pre is absent, id holds
    // R.id.btn_pre, so the message ends with that resource name. btn_release and btn_test are then
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
