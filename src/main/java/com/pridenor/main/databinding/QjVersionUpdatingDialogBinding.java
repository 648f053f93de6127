/*
 * Binds the updating-progress dialog layout, whose RelativeLayout root holds a percent text and a
 * progress bar. `inflate` builds the tree from the layout resource and passes its root to `bind`.
 * `bind` must find both children by id or throw, so every returned binding has both fields set.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjVersionUpdatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView versionDownloadPercentTxt;

  @NonNull
  public final ProgressBar versionUpdateProgressBar;

  private QjVersionUpdatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView versionDownloadPercentTxt,
      @NonNull ProgressBar versionUpdateProgressBar) {
    this.rootView = rootView;
    this.versionDownloadPercentTxt = versionDownloadPercentTxt;
    this.versionUpdateProgressBar = versionUpdateProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the root is attached by `addView` below.
    // That call needs a non-null parent whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.qj_version_updating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The text is looked up first, so if both views are absent the exception names
      // version_download_percent_txt and the progress bar is never searched for.
      id = R.id.version_download_percent_txt;
      TextView versionDownloadPercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionDownloadPercentTxt == null) {
        break missingId;
      }

      id = R.id.version_update_progress_bar;
      ProgressBar versionUpdateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException rather
      // than the missing-view NullPointerException.
      return new QjVersionUpdatingDialogBinding((RelativeLayout) rootView,
          versionDownloadPercentTxt, versionUpdateProgressBar);
    }
    // `id` still holds the lookup that returned null, and its full resource name is appended to
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
