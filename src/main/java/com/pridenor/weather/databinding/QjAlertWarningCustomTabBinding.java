/*
 * Gives typed access to a tab layout rooted in a RelativeLayout, made of a QjBoldTextView, a
 * FrameLayout and an ImageView. Either inflate overload creates the tree and defers to bind. bind
 * resolves the three children in declaration order and returns a binding only if every lookup
 * succeeds. A failed lookup ends in a NullPointerException naming the first child not found, and
 * the later lookups are skipped.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.module.weathernews.widget.QjBoldTextView;

import unnamed.StringDecoder;

public final class QjAlertWarningCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjBoldTextView customText;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final ImageView textBgBottom;

  private QjAlertWarningCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull QjBoldTextView customText, @NonNull FrameLayout layoutBgAnimation,
      @NonNull ImageView textBgBottom) {
    this.rootView = rootView;
    this.customText = customText;
    this.layoutBgAnimation = layoutBgAnimation;
    this.textBgBottom = textBgBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAlertWarningCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAlertWarningCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_alert_warning_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAlertWarningCustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_text;
      QjBoldTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.text_bg_bottom;
      ImageView textBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBgBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. A different root type
      // fails here with ClassCastException, after all three children were already found.
      return new QjAlertWarningCustomTabBinding((RelativeLayout) rootView, customText,
          layoutBgAnimation, textBgBottom);
    }
    String missingId = StringDecoder.decode(new byte[] {},
        new byte[] {});
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // text_bg_bottom is reported by name rather than by number.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
