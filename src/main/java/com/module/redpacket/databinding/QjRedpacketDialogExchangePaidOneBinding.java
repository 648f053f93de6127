/*
 * Binds the five TextViews of the qj_redpacket_dialog_exchange_paid_one layout to typed public
 * fields, so callers need not look each one up. Both inflate overloads end in bind, and bind can
 * also be called on a root view that was inflated elsewhere. bind looks up every child by id in a
 * fixed order. It builds the binding only if all lookups succeed; otherwise it throws an exception
 * naming the first id it could not find.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangePaidOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView paidmulti;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  private QjRedpacketDialogExchangePaidOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView ok, @NonNull TextView paidmulti,
      @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.content = content;
    this.ok = ok;
    this.paidmulti = paidmulti;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; passing true would return the
    // parent instead. Passing parent still lets its layout params be applied. The root is then
    // attached by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_paid_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a break leaves the labeled block, it therefore still
    // holds the id of the first child that was not found, for the error below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidmulti;
      TextView paidmulti = ViewBindings.findChildViewById(rootView, id);
      if (paidmulti == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new QjRedpacketDialogExchangePaidOneBinding((ConstraintLayout) rootView, content, ok,
          paidmulti, textLeft, textRight);
    }
    // Turns the failing numeric id into its full resource name and appends it to the decoded
    // message prefix, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
