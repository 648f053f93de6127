/*
 * Wraps an inflated 45-day card layout so callers reach its eleven child views through typed final
 * fields instead of looking each one up again. The inflate methods build the view tree from the
 * qj_item_fortyfive_days layout and pass its root to bind. bind finds every child by id in a fixed
 * order and builds the binding only when all of them are present. The first absent child ends the
 * search and raises a NullPointerException that names that id's resource. Once built, the binding
 * holds no other state and does no work of its own.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

/** The home 45-day card (QjFortyFiveDaysItemView): rain days and temperature range, the detail button and the voice sign. */
public final class QjItemFortyfiveDaysBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root view to ConstraintLayout, so the
   * layout's top element must be one, or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final TextView textLeftContent;

  @NonNull
  public final TextView textRightTitle;

  @NonNull
  public final TextView textRightContent;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout layoutItemDetail;

  @NonNull
  public final TextView textSignContent;

  @NonNull
  public final ImageView iconSignVideoAd;

  @NonNull
  public final LinearLayout layoutItemSignVoice;

  private QjItemFortyfiveDaysBinding(@NonNull ConstraintLayout rootView, @NonNull View vLeft, @NonNull View vRight, @NonNull TextView textLeftTitle, @NonNull TextView textLeftContent, @NonNull TextView textRightTitle, @NonNull TextView textRightContent, @NonNull View viewDivider, @NonNull LinearLayout layoutItemDetail, @NonNull TextView textSignContent, @NonNull ImageView iconSignVideoAd, @NonNull LinearLayout layoutItemSignVoice) {
    this.rootView = rootView;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.textLeftTitle = textLeftTitle;
    this.textLeftContent = textLeftContent;
    this.textRightTitle = textRightTitle;
    this.textRightContent = textRightContent;
    this.viewDivider = viewDivider;
    this.layoutItemDetail = layoutItemDetail;
    this.textSignContent = textSignContent;
    this.iconSignVideoAd = iconSignVideoAd;
    this.layoutItemSignVoice = layoutItemSignVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Under LayoutInflater rules the root's layout_
   * attributes are not applied to any container, and the caller must add the root to its parent
   * itself.
   */
  @NonNull
  public static QjItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is done by hand just below, so calling with attachToParent true and a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.qj_item_fortyfive_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyfiveDaysBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this labelled
    // block, id still names the first child that was not found. For example, if text_right_title
    // is absent, the lookups of v_left through text_left_content succeed and the error names
    // text_right_title.
    missingId: {
      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.text_left_title;
      TextView textLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = R.id.text_left_content;
      TextView textLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (textLeftContent == null) {
        break missingId;
      }

      id = R.id.text_right_title;
      TextView textRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRightTitle == null) {
        break missingId;
      }

      id = R.id.text_right_content;
      TextView textRightContent = ViewBindings.findChildViewById(rootView, id);
      if (textRightContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.layout_item_detail;
      LinearLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetail == null) {
        break missingId;
      }

      id = R.id.text_sign_content;
      TextView textSignContent = ViewBindings.findChildViewById(rootView, id);
      if (textSignContent == null) {
        break missingId;
      }

      id = R.id.icon_sign_video_ad;
      ImageView iconSignVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (iconSignVideoAd == null) {
        break missingId;
      }

      id = R.id.layout_item_sign_voice;
      LinearLayout layoutItemSignVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSignVoice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new QjItemFortyfiveDaysBinding((ConstraintLayout) rootView, vLeft, vRight, textLeftTitle, textLeftContent, textRightTitle, textRightContent, viewDivider, layoutItemDetail, textSignContent, iconSignVideoAd, layoutItemSignVoice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message. It throws Resources.NotFoundException instead if the root's resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
