/*
 * Binds the receive-red-packet dialog layout, whose root is a RelativeLayout holding three
 * TextViews, to typed view references. Callers either use inflate, which builds the view tree and
 * always hands it to bind, or call bind directly on a root that is already inflated. bind looks up
 * each child by id in a fixed order. It either returns a fully populated binding or throws an
 * exception naming the first id it could not find. The root is kept twice: privately for getRoot
 * and publicly as rlRootLayout, and both point to the same object.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialogReceiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView tvPaidFree;

  @NonNull
  public final TextView vCancel;

  @NonNull
  public final TextView vConfirm;

  private QjDialogReceiveRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootLayout, @NonNull TextView tvPaidFree,
      @NonNull TextView vCancel, @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.rlRootLayout = rlRootLayout;
    this.tvPaidFree = tvPaidFree;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the layout's root params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here; attaching
    // happens separately below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_dialog_receive_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogReceiveRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a break out of this block id still holds the
    // view that was missing.
    missingId: {
      // The root itself serves as rlRootLayout; a root that is not a RelativeLayout throws
      // ClassCastException here, before any child lookup.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.tvPaidFree;
      TextView tvPaidFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidFree == null) {
        break missingId;
      }

      id = R.id.vCancel;
      TextView vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      return new QjDialogReceiveRedPacketBinding((RelativeLayout) rootView, rlRootLayout,
          tvPaidFree, vCancel, vConfirm);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
