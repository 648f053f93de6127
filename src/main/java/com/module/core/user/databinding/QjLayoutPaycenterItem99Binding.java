/*
 * Holds typed references to three descendant views of the qj_layout_paycenter_item_99 layout,
 * whose root must be a ConstraintLayout. inflate creates the layout and passes its root to bind.
 * bind resolves paycenter_price_item_limited_time, tv_center and vParent2 in that order and throws
 * on the first one it cannot find.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjLayoutPaycenterItem99Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paycenterPriceItemLimitedTime;

  @NonNull
  public final TsFontTextView tvCenter;

  @NonNull
  public final ConstraintLayout vParent2;

  private QjLayoutPaycenterItem99Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paycenterPriceItemLimitedTime, @NonNull TsFontTextView tvCenter,
      @NonNull ConstraintLayout vParent2) {
    this.rootView = rootView;
    this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
    this.tvCenter = tvCenter;
    this.vParent2 = vParent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root. Attaching happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_99, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the missing view's id set.
    int id;
    // When a lookup breaks out, id still holds the missing view's id, which the code after the
    // block turns into the error message. vParent2 is searched among descendants, so it is a
    // different view from the root returned by getRoot.
    missingId: {
      id = R.id.paycenter_price_item_limited_time;
      ImageView paycenterPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TsFontTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.vParent2;
      ConstraintLayout vParent2 = ViewBindings.findChildViewById(rootView, id);
      if (vParent2 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new QjLayoutPaycenterItem99Binding((ConstraintLayout) rootView,
          paycenterPriceItemLimitedTime, tvCenter, vParent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
