/*
 * Builds a typed handle over the loading dialog layout. It holds a custom circular progress bar
 * and a message text. The inflate overloads inflate the layout and call bind, which requires both
 * children and throws with the first missing id's resource name.
 */
package com.pridenor.main.databinding;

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
import com.pridenor.main.modules.widget.circularprogressbar.QjCircularProgressBar;

import unnamed.StringDecoder;

public final class QjDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjCircularProgressBar progress;

  @NonNull
  public final TextView textMessage;

  private QjDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull QjCircularProgressBar progress, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.progress = progress;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, must reach bind, so attach is false here and any attaching
    // happens through addView below on a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.progress;
      // The lookup's generic return is cast to QjCircularProgressBar at this assignment, so the
      // view with this id must be that class or a subclass, or a ClassCastException occurs.
      QjCircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout for the cast
      // to hold.
      return new QjDialogLoadingBinding((RelativeLayout) rootView, progress, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
            new byte[]{}).concat(missingId));
  }
}
