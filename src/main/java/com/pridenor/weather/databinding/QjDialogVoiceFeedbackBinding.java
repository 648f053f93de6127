/*
 * Binds the voice-feedback dialog layout, exposing its RelativeLayout root, cancel and commit
 * TextViews, two CheckBoxes for the no-voice and content-error choices, and an EditText. A caller
 * inflates through one of the inflate overloads or hands bind a view tree it already holds. bind
 * resolves the five children one at a time in the order the fields are declared. It returns a
 * fully populated binding, or it throws a NullPointerException that names the first child it could
 * not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialogVoiceFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * The two checks are separate CheckBoxes, not a radio group, so nothing in this binding stops
   * both from being checked at once.
   */
  @NonNull
  public final CheckBox checkContentError;

  @NonNull
  public final CheckBox checkNoVoice;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText contentText;

  private QjDialogVoiceFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkContentError,
      @NonNull CheckBox checkNoVoice, @NonNull TextView commitButton,
      @NonNull EditText contentText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkContentError = checkContentError;
    this.checkNoVoice = checkNoVoice;
    this.commitButton = commitButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the root's layout params be built for that container; the attach
    // is done explicitly below, and only when asked for.
    View root = inflater.inflate(R.layout.qj_dialog_voice_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogVoiceFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If check_no_voice is missing, cancel_button and check_content_error are found first, id is
    // left at R.id.check_no_voice, and commit_button and content_text are skipped.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_content_error;
      CheckBox checkContentError = ViewBindings.findChildViewById(rootView, id);
      if (checkContentError == null) {
        break missingId;
      }

      id = R.id.check_no_voice;
      CheckBox checkNoVoice = ViewBindings.findChildViewById(rootView, id);
      if (checkNoVoice == null) {
        break missingId;
      }

      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      // The EditText type is enforced by the cast inside the lookup; a plain TextView under
      // content_text throws ClassCastException instead of returning null.
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // All five children were found; the root must still be a RelativeLayout for this cast.
      return new QjDialogVoiceFeedbackBinding((RelativeLayout) rootView, cancelButton,
          checkContentError, checkNoVoice, commitButton, contentText);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
