/*
 * Binds the qj_redpacket_dialog_exchange_money layout, whose ConstraintLayout root holds two
 * ImageViews, an EditText and a TextView, to typed fields. inflate builds the tree and always
 * forwards it to bind. bind resolves add_customer, close, phone_edit and title_text in that order
 * and then casts the root and builds the binding. If any child is missing, bind throws an
 * exception naming the first absent id.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCustomer;

  @NonNull
  public final ImageView close;

  /**
   * An EditText rather than a plain TextView, so callers can read and edit the text the user
   * enters through this reference.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView titleText;

  private QjRedpacketDialogExchangeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCustomer, @NonNull ImageView close, @NonNull EditText phoneEdit,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.close = close;
    this.phoneEdit = phoneEdit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent true triggers addView below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order; if phone_edit and title_text are both absent, the message names
    // phone_edit, since id is set to it when the break occurs.
    missingId: {
      id = R.id.add_customer;
      ImageView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      // A view with this id that is not an EditText causes a ClassCastException on assignment, not
      // the missing-id path.
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is done only after every child is found.
      return new QjRedpacketDialogExchangeMoneyBinding((ConstraintLayout) rootView, addCustomer,
          close, phoneEdit, titleText);
    }
    // getResourceName maps the id left by the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
