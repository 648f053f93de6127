/*
 * Binds the qj_dialog_29new_phone layout, a RelativeLayout root holding a PhoneLimitEditText, two
 * containers, a close image and a confirm text view. Both inflate overloads end in bind, which
 * resolves the five child ids in a fixed order. It stops at the first id that is absent and throws
 * with that id's resource name. rlRootLayout is not looked up: it is the root itself, so it and
 * getRoot() return one object.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_sdk.widget.PhoneLimitEditText;

import unnamed.StringDecoder;

public final class QjDialog29newPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhoneLimitEditText etPhone;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Same object as the private rootView returned by getRoot(). bind sets it from a cast of the
   * root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vConfirm;

  /**
   * Stores the views as given, with no checks of its own. The non-null guarantees come from bind,
   * its only caller.
   */
  private QjDialog29newPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull PhoneLimitEditText etPhone, @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull ImageView vClose,
      @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.vClose = vClose;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialog29newPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialog29newPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view is never added twice. With attachToParent true, the
    // addView below is the only attachment, and parent must then be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.qj_dialog_29new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialog29newPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each miss leaves id at the failing id and jumps past the return. For example, if etPhone is
    // found but ll1 is not, then rl1, vClose and vConfirm are never looked up and ll1 is reported.
    missingId: {
      id = R.id.etPhone;
      PhoneLimitEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The root is taken by cast because the child lookups search beneath the root and would not
      // return it. A root that is not a RelativeLayout throws ClassCastException here, before
      // vClose is looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      return new QjDialog29newPhoneBinding((RelativeLayout) rootView, etPhone, ll1, rl1, rootLayout,
          vClose, vConfirm);
    }
    // Only a lookup that broke out gets here. getResourceName turns the numeric id into its
    // package:type/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
