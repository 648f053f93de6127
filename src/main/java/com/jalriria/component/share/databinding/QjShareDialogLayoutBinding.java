/*
 * Wraps the qj_share_dialog_layout view tree, a LinearLayout root holding one QjShareGridview,
 * through view binding. inflate creates the tree detached and optionally adds it to the parent.
 * bind requires the share_gridview child to exist and throws a NullPointerException carrying that
 * id's resource name when it does not.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.jalriria.component.share.view.QjShareGridview;

import unnamed.StringDecoder;

public final class QjShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjShareGridview shareGridview;

  private QjShareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QjShareGridview shareGridview) {
    this.rootView = rootView;
    this.shareGridview = shareGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_share_dialog_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path below can name it. With a single lookup, it
    // is always R.id.share_gridview there.
    int id;
    missingId: {
      id = R.id.share_gridview;
      QjShareGridview shareGridview = ViewBindings.findChildViewById(rootView, id);
      if (shareGridview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new QjShareDialogLayoutBinding((LinearLayout) rootView, shareGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
