/*
 * Gives typed access to six child views of the day guide dialog layout, three text views, an image
 * view and two linear layouts, and to its ConstraintLayout root. Both inflate overloads end in
 * bind. bind resolves the ids in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. A built instance therefore always has every field set.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class ViewGuideDialogDayBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView dialogCancel;

  /**
   * An ImageView, so the lookup under this id must find an image view, not a text view like
   * dialogCancel.
   */
  @NonNull
  public final ImageView dialogOk;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final TextView surplusText;

  private ViewGuideDialogDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentText, @NonNull TextView dialogCancel, @NonNull ImageView dialogOk,
      @NonNull LinearLayout firstLine, @NonNull LinearLayout secondLine,
      @NonNull TextView surplusText) {
    this.rootView = rootView;
    this.currentText = currentText;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.surplusText = surplusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDialogDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDialogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_dialog_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDialogDayBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error after a break can name it.
    int id;
    missingId: {
      id = R.id.current_text;
      // findChildViewById returns null when no view below rootView has this id; a view of another
      // class would fail the cast on assignment.
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      ImageView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.first_line;
      LinearLayout firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.second_line;
      LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.surplus_text;
      TextView surplusText = ViewBindings.findChildViewById(rootView, id);
      if (surplusText == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast needs the layout's top view to be a
      // ConstraintLayout.
      return new ViewGuideDialogDayBinding((ConstraintLayout) rootView, currentText, dialogCancel,
          dialogOk, firstLine, secondLine, surplusText);
    }
    // The thrown message is the decoded prefix followed by the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
