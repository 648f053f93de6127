/*
 * Binds the version-update dialog layout to typed fields. `inflate` builds the view tree from the
 * layout resource and hands its root to `bind`. `bind` looks up each of nine required child views
 * by id and keeps them in public final fields. A caller either inflates through this class or
 * calls `bind` on a tree it already has. Either way the binding is complete, or `bind` throws
 * before any object exists.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjVersionUpdateDialogBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout in `bind`; `getRoot` returns it so the caller can place
   * the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageBgTitle;

  @NonNull
  public final LinearLayout llVersionUpdateLayout;

  @NonNull
  public final RelativeLayout rlVersionUpdateLayout;

  @NonNull
  public final TextView tvFoundNewVersion;

  @NonNull
  public final TextView tvNewVersionNameDes;

  @NonNull
  public final TextView tvUpgradeRateDes;

  @NonNull
  public final TextView tvVersionUpgradeDes;

  private QjVersionUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView imageBgTitle,
      @NonNull LinearLayout llVersionUpdateLayout, @NonNull RelativeLayout rlVersionUpdateLayout,
      @NonNull TextView tvFoundNewVersion, @NonNull TextView tvNewVersionNameDes,
      @NonNull TextView tvUpgradeRateDes, @NonNull TextView tvVersionUpgradeDes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageBgTitle = imageBgTitle;
    this.llVersionUpdateLayout = llVersionUpdateLayout;
    this.rlVersionUpdateLayout = rlVersionUpdateLayout;
    this.tvFoundNewVersion = tvFoundNewVersion;
    this.tvNewVersionNameDes = tvNewVersionNameDes;
    this.tvUpgradeRateDes = tvUpgradeRateDes;
    this.tvVersionUpgradeDes = tvVersionUpgradeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it, and attach is
    // false here. Attaching is done below by `addView`, so when `attachToParent` is true the
    // parent must be non-null or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.qj_version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVersionUpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and `id` is reassigned before each one so a break leaves it
      // holding the id that failed. For example, if btn_no is found but btn_yes is not, `id` is
      // R.id.btn_yes and the lookups from image_bg_title onward never run.
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.image_bg_title;
      ImageView imageBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageBgTitle == null) {
        break missingId;
      }

      id = R.id.ll_version_update_layout;
      LinearLayout llVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.rl_version_update_layout;
      RelativeLayout rlVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.tv_found_new_version;
      TextView tvFoundNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_name_des;
      TextView tvNewVersionNameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionNameDes == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_rate_des;
      TextView tvUpgradeRateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeRateDes == null) {
        break missingId;
      }

      id = R.id.tv_version_upgrade_des;
      TextView tvVersionUpgradeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpgradeDes == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The root must be a LinearLayout or
      // this cast throws ClassCastException instead of the missing-view error.
      return new QjVersionUpdateDialogBinding((LinearLayout) rootView, btnNo, btnYes, imageBgTitle,
          llVersionUpdateLayout, rlVersionUpdateLayout, tvFoundNewVersion, tvNewVersionNameDes,
          tvUpgradeRateDes, tvVersionUpgradeDes);
    }
    // `getResourceName` turns the failing id into its full resource name. That name ends the
    // exception message, so the absent view can be found in the layout, and no partial binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
