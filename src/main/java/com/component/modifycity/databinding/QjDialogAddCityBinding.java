/*
 * View binding for qj_dialog_add_city, whose RelativeLayout root holds a content text, a
 * custom-font title and a confirm button. inflate creates the views from the layout and forwards
 * the root to bind. bind resolves the three children by id in order and constructs the binding
 * only if every lookup succeeds. Otherwise it throws a NullPointerException ending with the
 * resource name of the first view it could not find.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjDialogAddCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TsFontTextView dialogTitle;

  @NonNull
  public final Button yes;

  private QjDialogAddCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull TsFontTextView dialogTitle,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the dialog layout's own RelativeLayout.
    // Attachment to parent is done afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogAddCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run dialog_content, dialog_title, yes. If dialog_title is missing, the button is
    // never searched and id stays at R.id.dialog_title for the message.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TsFontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a RelativeLayout or the cast
      // fails.
      return new QjDialogAddCityBinding((RelativeLayout) rootView, dialogContent, dialogTitle, yes);
    }
    // The resource name of the missing id is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
