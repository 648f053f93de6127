/*
 * Binds the qj_item_home_45day_weather2 layout, whose root is a ConstraintLayout, to final typed
 * view fields. inflate inflates that layout and hands it to bind. bind resolves twelve descendants
 * by id in declaration order and stops at the first missing one, throwing with its resource name.
 * Otherwise it passes them all to the private constructor. No public field refers to the root; it
 * is reachable only through getRoot.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemHome45dayWeather2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView iconSignVideoAd;

  @NonNull
  public final LinearLayout layoutItemDetail;

  /**
   * Typed as a plain View, so the lookup accepts whatever view carries the middle id.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TextView textLeftContent;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final TextView textRightContent;

  @NonNull
  public final TextView textRightTitle;

  @NonNull
  public final TextView textSignContent;

  @NonNull
  public final QjFontTextView title;

  @NonNull
  public final RelativeLayout vLeft;

  @NonNull
  public final RelativeLayout vRight;

  private QjItemHome45dayWeather2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ImageView iconSignVideoAd,
      @NonNull LinearLayout layoutItemDetail, @NonNull View middle,
      @NonNull TextView textLeftContent, @NonNull TextView textLeftTitle,
      @NonNull TextView textRightContent, @NonNull TextView textRightTitle,
      @NonNull TextView textSignContent, @NonNull QjFontTextView title,
      @NonNull RelativeLayout vLeft, @NonNull RelativeLayout vRight) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.iconSignVideoAd = iconSignVideoAd;
    this.layoutItemDetail = layoutItemDetail;
    this.middle = middle;
    this.textLeftContent = textLeftContent;
    this.textLeftTitle = textLeftTitle;
    this.textRightContent = textRightContent;
    this.textRightTitle = textRightTitle;
    this.textSignContent = textSignContent;
    this.title = title;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome45dayWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is created without a parent and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome45dayWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater only takes layout params from parent.
    // Attaching is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_home_45day_weather2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome45dayWeather2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks past the return to the throw below, skipping the
    // lookups that remain.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.icon_sign_video_ad;
      ImageView iconSignVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (iconSignVideoAd == null) {
        break missingId;
      }

      id = R.id.layout_item_detail;
      LinearLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetail == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.text_left_content;
      TextView textLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (textLeftContent == null) {
        break missingId;
      }

      id = R.id.text_left_title;
      TextView textLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = R.id.text_right_content;
      TextView textRightContent = ViewBindings.findChildViewById(rootView, id);
      if (textRightContent == null) {
        break missingId;
      }

      id = R.id.text_right_title;
      TextView textRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRightTitle == null) {
        break missingId;
      }

      id = R.id.text_sign_content;
      TextView textSignContent = ViewBindings.findChildViewById(rootView, id);
      if (textSignContent == null) {
        break missingId;
      }

      // Even the generic title id must resolve to a QjFontTextView. The generic result of
      // findChildViewById is cast on assignment, so a plain TextView with this id throws
      // ClassCastException.
      id = R.id.title;
      QjFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_left;
      RelativeLayout vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      RelativeLayout vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all twelve children were found, so a
      // wrong root type surfaces after the lookups rather than before them.
      return new QjItemHome45dayWeather2Binding((ConstraintLayout) rootView, bottomView,
          iconSignVideoAd, layoutItemDetail, middle, textLeftContent, textLeftTitle,
          textRightContent, textRightTitle, textSignContent, title, vLeft, vRight);
    }
    // id is left at the failing lookup. For example, a layout without v_right reports that name
    // after eleven successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
