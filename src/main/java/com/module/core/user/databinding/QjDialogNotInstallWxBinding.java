/*
 * Binds a RelativeLayout-rooted layout with an ImageView close control, a commit TextView and a
 * content TextView. inflate creates the view tree and passes its root to bind, which searches for
 * the three ids in the order close, commit, content. If all are found, a binding holding them is
 * returned. Otherwise a NullPointerException names the first id that was absent.
 */
package com.module.core.user.databinding;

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

public final class QjDialogNotInstallWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notInstallClose;

  @NonNull
  public final TextView notInstallCommit;

  @NonNull
  public final TextView notInstallContent;

  private QjDialogNotInstallWxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notInstallClose, @NonNull TextView notInstallCommit,
      @NonNull TextView notInstallContent) {
    this.rootView = rootView;
    this.notInstallClose = notInstallClose;
    this.notInstallCommit = notInstallCommit;
    this.notInstallContent = notInstallContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogNotInstallWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogNotInstallWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back instead of the parent. It is added to
    // the parent only on request, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_dialog_not_install_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogNotInstallWxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is reassigned just before each search, a break leaves it equal to the missing
    // view's id. For example, it is not_install_commit if the close view exists but the commit
    // view does not.
    missingId: {
      id = R.id.not_install_close;
      ImageView notInstallClose = ViewBindings.findChildViewById(rootView, id);
      if (notInstallClose == null) {
        break missingId;
      }

      id = R.id.not_install_commit;
      TextView notInstallCommit = ViewBindings.findChildViewById(rootView, id);
      if (notInstallCommit == null) {
        break missingId;
      }

      id = R.id.not_install_content;
      TextView notInstallContent = ViewBindings.findChildViewById(rootView, id);
      if (notInstallContent == null) {
        break missingId;
      }

      return new QjDialogNotInstallWxBinding((RelativeLayout) rootView, notInstallClose,
          notInstallCommit, notInstallContent);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the exception
    // message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
