/*
 * Binds the root ConstraintLayout of the qj_redpacket_dialog_next layout to nine child views:
 * cancel, ok, hourText, minuteText, secondText, the nested moneyClt container, and the money,
 * moneyLeft and moneyRight text views. Both inflate overloads end in bind, which resolves the ids
 * one after another. It returns a binding holding all nine views or throws an exception naming the
 * first id not found. The binding sets no text and keeps no state beyond these final view
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjRedpacketDialogNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView cancel;

  /**
   * hourText, minuteText and secondText are three separate views, and nothing here fills them, so
   * any combined value must be split across them by the caller.
   */
  @NonNull
  public final TsFontTextView hourText;

  @NonNull
  public final TsFontTextView minuteText;

  @NonNull
  public final TextView money;

  /**
   * A nested container; money, moneyLeft and moneyRight are bound as separate fields and are found
   * by the same lookup under rootView.
   */
  @NonNull
  public final ConstraintLayout moneyClt;

  @NonNull
  public final TextView moneyLeft;

  @NonNull
  public final TextView moneyRight;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TsFontTextView secondText;

  /**
   * Private; bind calls it only after all nine lookups have returned non-null views.
   */
  private QjRedpacketDialogNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView cancel, @NonNull TsFontTextView hourText,
      @NonNull TsFontTextView minuteText, @NonNull TextView money,
      @NonNull ConstraintLayout moneyClt, @NonNull TextView moneyLeft,
      @NonNull TextView moneyRight, @NonNull ImageView ok, @NonNull TsFontTextView secondText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.money = money;
    this.moneyClt = moneyClt;
    this.moneyLeft = moneyLeft;
    this.moneyRight = moneyRight;
    this.ok = ok;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the result is the layout's own root; parent only shapes its
    // layout params unless addView below attaches it.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_next, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order cancel, hour_text, minute_text, money, money_clt, money_left,
    // money_right, ok, second_text. If only second_text is missing, the other eight are found
    // first and the error still names only second_text.
    missingId: {
      id = R.id.cancel;
      TsFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TsFontTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TsFontTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_clt;
      ConstraintLayout moneyClt = ViewBindings.findChildViewById(rootView, id);
      if (moneyClt == null) {
        break missingId;
      }

      id = R.id.money_left;
      TextView moneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (moneyLeft == null) {
        break missingId;
      }

      id = R.id.money_right;
      TextView moneyRight = ViewBindings.findChildViewById(rootView, id);
      if (moneyRight == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.second_text;
      TsFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new QjRedpacketDialogNextBinding((ConstraintLayout) rootView, cancel, hourText,
          minuteText, money, moneyClt, moneyLeft, moneyRight, ok, secondText);
    }
    // The missing id's full package:type/name form ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
