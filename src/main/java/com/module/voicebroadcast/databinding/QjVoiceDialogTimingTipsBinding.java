/*
 * Binds the timing-tips dialog layout to public fields, including a nested RelativeLayout with id
 * root_view. inflate creates the layout and hands its root to bind. bind resolves each child in a
 * fixed order and throws a NullPointerException carrying the resource name of the first missing
 * id. The layout root and the root_view child are kept apart: the private root field backs
 * getRoot, while the public rootView field is the inner child.
 */
package com.module.voicebroadcast.databinding;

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
import com.comm.widget.radius.RadiusTextView;

import unnamed.StringDecoder;

public final class QjVoiceDialogTimingTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView lottieViewLocation;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private QjVoiceDialogTimingTipsBinding(@NonNull RelativeLayout root,
      @NonNull ImageView lottieViewLocation, @NonNull RelativeLayout rootView,
      @NonNull RadiusTextView textConfirm, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    this.root = root;
    this.lottieViewLocation = lottieViewLocation;
    this.rootView = rootView;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root that was passed to bind, not the public rootView field, which is a
    // child found by id.
    return root;
  }

  @NonNull
  public static QjVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind receives the inflated view rather
    // than parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_voice_dialog_timing_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogTimingTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lottie_view_location;
      ImageView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      // rootView_ is a local holding the root_view child. Do not confuse it with the rootView
      // parameter, which every lookup here searches.
      id = R.id.root_view;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      RadiusTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new QjVoiceDialogTimingTipsBinding((RelativeLayout) rootView, lottieViewLocation,
          rootView_, textConfirm, textContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
