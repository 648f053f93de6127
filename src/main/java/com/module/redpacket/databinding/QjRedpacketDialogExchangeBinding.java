/*
 * Binds the qj_redpacket_dialog_exchange layout, whose ConstraintLayout root holds three
 * ImageViews, to typed fields. inflate creates the tree and passes it to bind, which finds
 * bg_image, close and content by id and then builds the binding. The root is stored twice: in the
 * private rootView_, which getRoot returns, and in the public rootView. Both fields hold the same
 * ConstraintLayout.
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

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public field rootView declared
   * below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView content;

  /**
   * Holds the same object as rootView_, so changes through either reference affect the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjRedpacketDialogExchangeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView bgImage, @NonNull ImageView close, @NonNull ImageView content,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bgImage = bgImage;
    this.close = close;
    this.content = content;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater; with attachToParent true it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bg_image, close, content; the first null breaks out with id set to that view.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The bind parameter named rootView is cast here and becomes the public rootView field, in
      // addition to being cast again for rootView_.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new QjRedpacketDialogExchangeBinding((ConstraintLayout) rootView, bgImage, close,
          content, rootLayout);
    }
    // Reached only through a break; the resource name of the failed id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
