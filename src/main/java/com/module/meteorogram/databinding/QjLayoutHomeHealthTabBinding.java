/*
 * Binds a four-tab strip layout to typed fields, so callers reach each tab container and its label
 * without repeated id lookups. Callers either inflate the layout, which hands its root to bind, or
 * call bind on a view they already hold. bind resolves every child by id in a fixed order and
 * throws on the first absent one. The resulting object holds only final references, taken once at
 * bind time.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, which creates one only after every lookup has returned a view, so
 * each public field is non-null.
 */
public final class QjLayoutHomeHealthTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFirstTab;

  @NonNull
  public final ConstraintLayout layoutFourthTab;

  @NonNull
  public final ConstraintLayout layoutSecondTab;

  /**
   * This is the same object as rootView: the root itself is the tab row, so it is taken by casting
   * the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutThirdTab;

  @NonNull
  public final FontSizeTextView textFirstName;

  @NonNull
  public final FontSizeTextView textFourthName;

  @NonNull
  public final FontSizeTextView textSecondName;

  @NonNull
  public final FontSizeTextView textThirdName;

  private QjLayoutHomeHealthTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutFirstTab, @NonNull ConstraintLayout layoutFourthTab,
      @NonNull ConstraintLayout layoutSecondTab, @NonNull LinearLayout layoutTab,
      @NonNull ConstraintLayout layoutThirdTab, @NonNull FontSizeTextView textFirstName,
      @NonNull FontSizeTextView textFourthName, @NonNull FontSizeTextView textSecondName,
      @NonNull FontSizeTextView textThirdName) {
    this.rootView = rootView;
    this.layoutFirstTab = layoutFirstTab;
    this.layoutFourthTab = layoutFourthTab;
    this.layoutSecondTab = layoutSecondTab;
    this.layoutTab = layoutTab;
    this.layoutThirdTab = layoutThirdTab;
    this.textFirstName = textFirstName;
    this.textFourthName = textFourthName;
    this.textSecondName = textSecondName;
    this.textThirdName = textThirdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.qj_layout_home_health_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate always passes
      // false, so it needs no parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutHomeHealthTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing resource id;
    // reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.layout_first_tab;
      ConstraintLayout layoutFirstTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstTab == null) {
        break missingId;
      }

      id = R.id.layout_fourth_tab;
      ConstraintLayout layoutFourthTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFourthTab == null) {
        break missingId;
      }

      id = R.id.layout_second_tab;
      ConstraintLayout layoutSecondTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondTab == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the NullPointerException below.
      LinearLayout layoutTab = (LinearLayout) rootView;

      id = R.id.layout_third_tab;
      ConstraintLayout layoutThirdTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdTab == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      FontSizeTextView textFirstName = (FontSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_fourth_name;
      FontSizeTextView textFourthName = (FontSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFourthName == null) {
        break missingId;
      }

      id = R.id.text_second_name;
      FontSizeTextView textSecondName = (FontSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecondName == null) {
        break missingId;
      }

      id = R.id.text_third_name;
      FontSizeTextView textThirdName = (FontSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textThirdName == null) {
        break missingId;
      }

      return new QjLayoutHomeHealthTabBinding((LinearLayout) rootView, layoutFirstTab,
          layoutFourthTab, layoutSecondTab, layoutTab, layoutThirdTab, textFirstName, textFourthName,
          textSecondName, textThirdName);
    }
    // The numeric id that failed is turned into its resource name and appended to the decoded
    // prefix; for example, a missing third tab gives a message ending in id/layout_third_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
