/*
 * Typed view binding for item_common_setting_layout, a settings row with a RelativeLayout root. It
 * exposes seven children found by id: an arrow container, a bottom divider, a red remind image, a
 * right-arrow text view, a switch, and item and right-hand text views. bind resolves them in that
 * order, and the first one missing aborts with an exception naming it, so a layout change that
 * drops or renames any of these ids breaks every call to bind or inflate.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.StringDecoder;

public final class ItemCommonSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowLl;

  /**
   * Kept as a plain View, so bind does no cast for it and any view type under bottom_line is
   * accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivRemindRed;

  /**
   * Typed as TextView to match the cast in bind. A view under iv_right_arrow that is not a
   * TextView raises ClassCastException there.
   */
  @NonNull
  public final TextView ivRightArrow;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final FontSizeTextView tvItemText;

  @NonNull
  public final FontSizeTextView tvRightText;

  private ItemCommonSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arrowLl, @NonNull View bottomLine, @NonNull ImageView ivRemindRed,
      @NonNull TextView ivRightArrow, @NonNull SwitchButton switchButton,
      @NonNull FontSizeTextView tvItemText, @NonNull FontSizeTextView tvRightText) {
    this.rootView = rootView;
    this.arrowLl = arrowLl;
    this.bottomLine = bottomLine;
    this.ivRemindRed = ivRemindRed;
    this.ivRightArrow = ivRightArrow;
    this.switchButton = switchButton;
    this.tvItemText = tvItemText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row's own root. When attachToParent is true, the
    // row is then added to a parent that must not be null.
    View root = inflater.inflate(R.layout.item_common_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order. Each one sets id before searching, so a break leaves id on
      // the first child that was not found, and later ids go unchecked.
      id = R.id.arrow_ll;
      LinearLayout arrowLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrowLl == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // The only lookup without a cast, since the field is a plain View.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_remind_red;
      ImageView ivRemindRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRed == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      // The cast to TextView fails with ClassCastException, not the missing-id error, if the view
      // exists but has another type.
      TextView ivRightArrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The switch and both font-size text views are cast to their concrete classes, so the layout
      // must declare these exact types or subclasses of them under these ids.
      SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      FontSizeTextView tvItemText = (FontSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      FontSizeTextView tvRightText = (FontSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed, with the root cast to RelativeLayout.
      return new ItemCommonSettingLayoutBinding((RelativeLayout) rootView, arrowLl, bottomLine,
          ivRemindRed, ivRightArrow, switchButton, tvItemText, tvRightText);
    }
    // Turns the failing id into its resource name and adds it to a decoded prefix for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{})
            .concat(missingId));
  }
}
