/*
 * Holds typed references to the views of the pay-success dialog layout and builds them from an
 * inflated view tree. Both inflate overloads end in bind, which looks up four child views by id
 * and throws a NullPointerException carrying the resource name of the first id it cannot find. The
 * root view must be a RelativeLayout, since bind casts it to one.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjDialogProductPaySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TsFontTextView tvContext;

  @NonNull
  public final ImageView vClose;

  private QjDialogProductPaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl1, @NonNull TextView tvAlarm, @NonNull TsFontTextView tvContext,
      @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.tvAlarm = tvAlarm;
    this.tvContext = tvContext;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the view is created detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the returned root as the
    // inflated view itself; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.qj_dialog_product_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogProductPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before checking, so a break out of this labeled block leaves
    // id holding the first missing view; for example, if tvAlarm is absent, id is R.id.tvAlarm and
    // the code after the block reports that name.
    missingId: {
      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TsFontTextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new QjDialogProductPaySuccessBinding((RelativeLayout) rootView, rl1, tvAlarm,
          tvContext, vClose);
    }
    // Reached only through a break above, never after a successful construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
