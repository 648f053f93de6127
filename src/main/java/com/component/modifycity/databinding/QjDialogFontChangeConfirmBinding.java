/*
 * Binds the font-change confirmation dialog layout to typed fields for its content text and two
 * buttons. inflate builds the view tree and passes it to bind. bind looks up each id in order and
 * throws a NullPointerException naming the first id it cannot find. Callers either inflate a fresh
 * tree or call bind on a tree they already inflated, and getRoot returns that root either way.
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
import com.comm.widget.radius.RadiusTextView;

import unnamed.StringDecoder;

public final class QjDialogFontChangeConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final RadiusTextView no;

  @NonNull
  public final Button yes;

  private QjDialogFontChangeConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull RadiusTextView no, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches the root itself; the parent only supplies layout params, and
    // attaching is done just below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_dialog_font_change_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogFontChangeConfirmBinding bind(@NonNull View rootView) {
    // Track the id of each lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if dialog_content is found but no is not, the message names R.id.no.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.no;
      RadiusTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new QjDialogFontChangeConfirmBinding((RelativeLayout) rootView, dialogContent, no,
          yes);
    }
    // getResourceName turns the failing id into its package:type/name form, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
