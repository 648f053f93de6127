/*
 * Binds the toast_view_common layout, whose LinearLayout root holds an image view and a message
 * text view. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout detached, optionally adds the root to the parent and hands it to bind. bind resolves both
 * children by id and returns an instance only if both exist; otherwise it throws, naming the first
 * missing id.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class ToastViewCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final TextView toastMsg;

  private ToastViewCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImage,
      @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastImage = toastImage;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the optional addView below is the only step that attaches the
    // root.
    View root = inflater.inflate(R.layout.toast_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewCommonBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw path knows which lookup failed; if toast_image exists
    // but toast_msg does not, id ends as R.id.toast_msg.
    int id;
    missingId: {
      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      id = R.id.toast_msg;
      TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
      if (toastMsg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ToastViewCommonBinding((LinearLayout) rootView, toastImage, toastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
