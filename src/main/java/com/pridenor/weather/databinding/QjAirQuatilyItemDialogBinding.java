/*
 * Binds the air-quality dialog item layout: a FrameLayout root with four text views (brief, name,
 * ok, tips) and an icon image. The inflate overloads produce the tree and pass its root to bind.
 * bind resolves each child by id and constructs the binding only when all five exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * ViewBinding for {@code qj_air_quatily_item_dialog}
 */
public final class QjAirQuatilyItemDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogBrief;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTips;

  @NonNull
  public final ImageView imageIcon;

  private QjAirQuatilyItemDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogBrief, @NonNull TextView dialogName, @NonNull TextView dialogOk,
      @NonNull TextView dialogTips, @NonNull ImageView imageIcon) {
    this.rootView = rootView;
    this.dialogBrief = dialogBrief;
    this.dialogName = dialogName;
    this.dialogOk = dialogOk;
    this.dialogTips = dialogTips;
    this.imageIcon = imageIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQuatilyItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQuatilyItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the call returns this layout's root, not the parent, so bind
    // receives the view it expects. The parent still lends layout params, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_air_quatily_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQuatilyItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order and leave the labelled block at the first null. id is set
    // before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.dialog_brief;
      TextView dialogBrief = ViewBindings.findChildViewById(rootView, id);
      if (dialogBrief == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_tips;
      TextView dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException.
      return new QjAirQuatilyItemDialogBinding((FrameLayout) rootView, dialogBrief, dialogName,
          dialogOk, dialogTips, imageIcon);
    }
    // For example, with dialog_ok missing, brief and name resolve, the block breaks at the third
    // lookup, and the message ends with dialog_ok's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
