/*
 * Binds the typhoon item dialog layout: a ConstraintLayout root containing a close ImageView, an
 * inner ConstraintLayout and two TextViews. inflate creates the view tree and hands it to bind,
 * which resolves the four child ids in order and returns the binding only when all are present;
 * otherwise it throws an exception naming the first missing id. The binding only holds references:
 * it sets no listeners or text, and every field is final and assigned once in the private
 * constructor.
 */
package com.pridenor.weather.databinding;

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

import unnamed.StringDecoder;

public final class QjTyphoonItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Found by id beneath the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout dialogClyt;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogOk;

  private QjTyphoonItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ConstraintLayout dialogClyt,
      @NonNull TextView dialogName, @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogClyt = dialogClyt;
    this.dialogName = dialogName;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjTyphoonItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjTyphoonItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_typhoon_item_dialog, parent, false);
    // parent must be non-null on this branch; addView keeps the layout params the inflater built
    // from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjTyphoonItemDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so the first missing view is named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, leaving the failing id in id for the error
    // message.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_clyt;
      ConstraintLayout dialogClyt = ViewBindings.findChildViewById(rootView, id);
      if (dialogClyt == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new QjTyphoonItemDialogBinding((ConstraintLayout) rootView, dialogClose, dialogClyt,
          dialogName, dialogOk);
    }
    // Only reached by a break, so the name looked up is always that of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
