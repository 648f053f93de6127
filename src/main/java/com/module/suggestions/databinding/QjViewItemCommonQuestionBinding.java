/*
 * Binds the qj_view_item_common_question layout into fields for an icon, a divider line, a title
 * and the root RelativeLayout. inflate delegates to bind. bind looks up three children by id and
 * takes the root directly as commonQuestionRoot. If any child is absent, the binding is not built
 * and bind throws with that child's resource name.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewItemCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonQuestionIcon;

  @NonNull
  public final View commonQuestionLine;

  @NonNull
  public final RelativeLayout commonQuestionRoot;

  @NonNull
  public final TextView commonQuestionTitle;

  private QjViewItemCommonQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonQuestionIcon, @NonNull View commonQuestionLine,
      @NonNull RelativeLayout commonQuestionRoot, @NonNull TextView commonQuestionTitle) {
    this.rootView = rootView;
    this.commonQuestionIcon = commonQuestionIcon;
    this.commonQuestionLine = commonQuestionLine;
    this.commonQuestionRoot = commonQuestionRoot;
    this.commonQuestionTitle = commonQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the addView below adds the root when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_item_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and fail below.
    int id;
    missingId: {
      // Children are checked icon, line, title; if the icon and title are both missing, the
      // message names common_question_icon.
      id = R.id.common_question_icon;
      ImageView commonQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionIcon == null) {
        break missingId;
      }

      id = R.id.common_question_line;
      // The line is typed as plain View, so any view type with this id is accepted.
      View commonQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionLine == null) {
        break missingId;
      }

      // The root plays the role of common_question_root and needs no lookup; this cast runs only
      // after the icon and line were found, so a non-RelativeLayout root with a missing icon
      // reports the icon first.
      RelativeLayout commonQuestionRoot = (RelativeLayout) rootView;

      id = R.id.common_question_title;
      TextView commonQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionTitle == null) {
        break missingId;
      }

      // rootView and commonQuestionRoot end up as the same object.
      return new QjViewItemCommonQuestionBinding((RelativeLayout) rootView, commonQuestionIcon,
          commonQuestionLine, commonQuestionRoot, commonQuestionTitle);
    }
    // Reached via break with id naming the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded text is concatenated with that name to form the exception message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
