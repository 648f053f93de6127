/*
 * Binds the qj_angling_dialog_item_layout layout, a LinearLayout root holding a single TextView,
 * to typed fields. The inflate overloads inflate the layout and then delegate to bind. bind throws
 * a NullPointerException naming tv_place if that child cannot be found under the root.
 */
package com.module.fishing.databinding;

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

public final class QjAnglingDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlace;

  private QjAnglingDialogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the inflated layout, not
    // parent. Attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.qj_angling_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingDialogItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QjAnglingDialogItemLayoutBinding((LinearLayout) rootView, tvPlace);
    }
    // A break leaves id as R.id.tv_place, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
