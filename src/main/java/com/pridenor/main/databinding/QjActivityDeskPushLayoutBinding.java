/*
 * Binds the qj_activity_desk_push_layout layout, whose FrameLayout root is exposed both through
 * getRoot and through a named field. The layout also contains one child, a QjPushAdFrameLayout.
 * inflate builds the tree and bind finds that child, throwing a NullPointerException with its
 * resource name if it is missing.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.main.modules.widget.QjPushAdFrameLayout;

public final class QjActivityDeskPushLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field points to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout deskPushLayoutRoot;

  @NonNull
  public final QjPushAdFrameLayout zxActivityTopFloatLayout;

  private QjActivityDeskPushLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deskPushLayoutRoot,
      @NonNull QjPushAdFrameLayout zxActivityTopFloatLayout) {
    this.rootView = rootView;
    this.deskPushLayoutRoot = deskPushLayoutRoot;
    this.zxActivityTopFloatLayout = zxActivityTopFloatLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_desk_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast rather than looked up, so it can never trigger the missing-id
      // path. A non-FrameLayout root fails here with a ClassCastException instead.
      FrameLayout deskPushLayoutRoot = (FrameLayout) rootView;

      id = R.id.zx_activity_top_float_layout;
      QjPushAdFrameLayout zxActivityTopFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxActivityTopFloatLayout == null) {
        break missingId;
      }

      return new QjActivityDeskPushLayoutBinding((FrameLayout) rootView, deskPushLayoutRoot,
          zxActivityTopFloatLayout);
    }
    // Only zx_activity_top_float_layout is checked, so any exception thrown here names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
