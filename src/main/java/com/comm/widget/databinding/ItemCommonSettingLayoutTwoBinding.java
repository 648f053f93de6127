/*
 * Holds direct references to the child views of the item_common_setting_layout_two layout and to
 * its ConstraintLayout root, so callers read views through fields instead of repeated lookups. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and passes
 * the root to bind. bind looks up six children by id in a fixed order and builds an instance only
 * when every lookup succeeds. All fields are final and set once in the private constructor, so an
 * instance exists only after a complete bind.
 */
package com.comm.widget.databinding;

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
import com.comm.common_res.view.FontSizeTextView;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.StringDecoder;

public final class ItemCommonSettingLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivLeftRemind;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final FontSizeTextView tvCityName;

  @NonNull
  public final FontSizeTextView tvItemDes;

  @NonNull
  public final FontSizeTextView tvItemText;

  private ItemCommonSettingLayoutTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivLeftRemind, @NonNull SwitchButton switchButton,
      @NonNull FontSizeTextView tvCityName, @NonNull FontSizeTextView tvItemDes,
      @NonNull FontSizeTextView tvItemText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivLeftRemind = ivLeftRemind;
    this.switchButton = switchButton;
    this.tvCityName = tvCityName;
    this.tvItemDes = tvItemDes;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the addView
    // below is the one place the root can join the parent.
    View root = inflater.inflate(R.layout.item_common_setting_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // A null result breaks out at once and skips every later lookup, so only the first absent
      // view is reported.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_left_remind;
      ImageView ivLeftRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRemind == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      FontSizeTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      FontSizeTextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      FontSizeTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new ItemCommonSettingLayoutTwoBinding((ConstraintLayout) rootView, bottomLine,
          ivLeftRemind, switchButton, tvCityName, tvItemDes, tvItemText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_item_des yields a name ending in id/tv_item_des.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException instead of later at the first
    // use of a field.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
