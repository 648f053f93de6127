/*
 * Binds the qj_redpacket_dialog_exchange_unpaid_one layout to typed fields: a close icon, a
 * Guideline, an ok text, and two ConstraintLayout groups (paid_view and unpaid_view), each with
 * its own texts and a TsFontTextView. inflate builds the tree and always finishes through bind.
 * bind looks up the twelve children in sequence and throws on the first one that is absent, so a
 * returned binding has every field set.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeUnpaidOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TsFontTextView paidMulti;

  @NonNull
  public final TextView paidText1;

  @NonNull
  public final TextView paidText2;

  @NonNull
  public final TextView paidText3;

  @NonNull
  public final ConstraintLayout paidView;

  @NonNull
  public final TsFontTextView unpaidMulti;

  @NonNull
  public final TextView unpaidText1;

  @NonNull
  public final TextView unpaidText2;

  @NonNull
  public final ConstraintLayout unpaidView;

  /**
   * Called only from bind, after every view below has been found. The twelve children plus the
   * root are stored once and never reassigned.
   */
  private QjRedpacketDialogExchangeUnpaidOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Guideline guideline, @NonNull TextView ok,
      @NonNull TsFontTextView paidMulti, @NonNull TextView paidText1, @NonNull TextView paidText2,
      @NonNull TextView paidText3, @NonNull ConstraintLayout paidView,
      @NonNull TsFontTextView unpaidMulti, @NonNull TextView unpaidText1,
      @NonNull TextView unpaidText2, @NonNull ConstraintLayout unpaidView) {
    this.rootView = rootView;
    this.close = close;
    this.guideline = guideline;
    this.ok = ok;
    this.paidMulti = paidMulti;
    this.paidText1 = paidText1;
    this.paidText2 = paidText2;
    this.paidText3 = paidText3;
    this.paidView = paidView;
    this.unpaidMulti = unpaidMulti;
    this.unpaidText1 = unpaidText1;
    this.unpaidText2 = unpaidText2;
    this.unpaidView = unpaidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params. The caller decides where to
    // place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the returned view is this layout's root, not the parent. Manual addView
    // then attaches it when requested, and in that case parent is used directly without a null
    // check.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_unpaid_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding bind(@NonNull View rootView) {
    // The last id written before a break is the one that failed. The error path after the labeled
    // block depends on that.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a View subclass inside ConstraintLayout. It is found and null-checked like
      // any visible child, so its absence also aborts binding.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidMulti;
      // Typed as TsFontTextView. A view with this id of another class fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      TsFontTextView paidMulti = ViewBindings.findChildViewById(rootView, id);
      if (paidMulti == null) {
        break missingId;
      }

      id = R.id.paid_text1;
      TextView paidText1 = ViewBindings.findChildViewById(rootView, id);
      if (paidText1 == null) {
        break missingId;
      }

      id = R.id.paid_text2;
      TextView paidText2 = ViewBindings.findChildViewById(rootView, id);
      if (paidText2 == null) {
        break missingId;
      }

      id = R.id.paid_text3;
      TextView paidText3 = ViewBindings.findChildViewById(rootView, id);
      if (paidText3 == null) {
        break missingId;
      }

      id = R.id.paid_view;
      // Both paid_view and unpaid_view are searched from the root. findChildViewById walks the
      // whole subtree, so the texts inside these containers are found directly as well.
      ConstraintLayout paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      id = R.id.unpaidMulti;
      TsFontTextView unpaidMulti = ViewBindings.findChildViewById(rootView, id);
      if (unpaidMulti == null) {
        break missingId;
      }

      id = R.id.unpaid_text1;
      TextView unpaidText1 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidText1 == null) {
        break missingId;
      }

      id = R.id.unpaid_text2;
      TextView unpaidText2 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidText2 == null) {
        break missingId;
      }

      id = R.id.unpaid_view;
      ConstraintLayout unpaidView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a ConstraintLayout for
      // this cast to pass.
      return new QjRedpacketDialogExchangeUnpaidOneBinding((ConstraintLayout) rootView, close,
          guideline, ok, paidMulti, paidText1, paidText2, paidText3, paidView, unpaidMulti,
          unpaidText1, unpaidText2, unpaidView);
    }
    // getResourceName converts the failing id to its full name. Concatenating it after the decoded
    // prefix yields an exception message that identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
