/*
 * Holds typed references to the cancel and ok controls and the hour, minute and second texts of
 * the qj_redpacket_dialog_skip layout. Both inflate overloads end in bind, which resolves each id
 * once and either builds the holder or throws with the first id it could not find.
 */
package com.module.redpacket.databinding;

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

public final class QjRedpacketDialogSkipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the view it was given here, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView cancel;

  @NonNull
  public final TsFontTextView hourText;

  @NonNull
  public final TsFontTextView minuteText;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TsFontTextView secondText;

  private QjRedpacketDialogSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView cancel, @NonNull TsFontTextView hourText,
      @NonNull TsFontTextView minuteText, @NonNull ImageView ok,
      @NonNull TsFontTextView secondText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.ok = ok;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added below instead. A non-null parent
    // still supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogSkipBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // id that failed.
    int id;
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new QjRedpacketDialogSkipBinding((ConstraintLayout) rootView, cancel, hourText,
          minuteText, ok, secondText);
    }
    // Example: if hour_text is absent, cancel is found, id becomes R.id.hour_text, the break lands
    // here and the message ends with a name of the form package:id/hour_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
