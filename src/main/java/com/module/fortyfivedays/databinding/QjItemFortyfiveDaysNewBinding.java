/*
 * Wraps an inflated 45-day calendar card so callers reach its pager, its indicator holder and the
 * day and night views through typed fields. Both inflate overloads build the tree from the
 * qj_item_fortyfive_days_new layout and hand its root to bind. bind resolves the eleven children
 * by id, one after another, and constructs the binding only when none is missing. The first absent
 * child aborts with a NullPointerException carrying that id's resource name. The binding keeps no
 * state beyond these references.
 */
package com.module.fortyfivedays.databinding;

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
import com.comm.widget.viewpager2.CustomerViewPager2;

/** The home 45-day card (QjFortyFiveDaysItemViewNew): its calendar pager and indicator, and the chosen day's day and night. */
public final class QjItemFortyfiveDaysNewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outer element has to be one, or binding
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under id viewPager is assigned to a CustomerViewPager2 variable in bind, so it
   * has to be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CustomerViewPager2 viewPager;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView dayTemp;

  @NonNull
  public final TextView dayDesc;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final TextView nightTemp;

  @NonNull
  public final TextView nightDesc;

  @NonNull
  public final ImageView nightIcon;

  /**
   * Called only from bind, once every argument has been found non-null.
   */
  private QjItemFortyfiveDaysNewBinding(@NonNull LinearLayout rootView, @NonNull CustomerViewPager2 viewPager, @NonNull RelativeLayout layoutIndicator, @NonNull LinearLayout bottomView, @NonNull TextView dayTitle, @NonNull TextView dayTemp, @NonNull TextView dayDesc, @NonNull ImageView dayIcon, @NonNull TextView nightTitle, @NonNull TextView nightTemp, @NonNull TextView nightDesc, @NonNull ImageView nightIcon) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.layoutIndicator = layoutIndicator;
    this.bottomView = bottomView;
    this.dayTitle = dayTitle;
    this.dayTemp = dayTemp;
    this.dayDesc = dayDesc;
    this.dayIcon = dayIcon;
    this.nightTitle = nightTitle;
    this.nightTemp = nightTemp;
    this.nightDesc = nightDesc;
    this.nightIcon = nightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached, its layout_ attributes are not
   * applied, and the caller attaches it.
   */
  @NonNull
  public static QjItemFortyfiveDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFortyfiveDaysNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach. The
    // addView below does that, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_fortyfive_days_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyfiveDaysNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break out of this block leaves it holding the
    // missing child's id. For example, if night_temp cannot be found, night_title was the last id
    // that succeeded and the exception names night_temp.
    missingId: {
      id = R.id.viewPager;
      CustomerViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.day_temp;
      TextView dayTemp = ViewBindings.findChildViewById(rootView, id);
      if (dayTemp == null) {
        break missingId;
      }

      id = R.id.day_desc;
      TextView dayDesc = ViewBindings.findChildViewById(rootView, id);
      if (dayDesc == null) {
        break missingId;
      }

      id = R.id.day_icon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.night_temp;
      TextView nightTemp = ViewBindings.findChildViewById(rootView, id);
      if (nightTemp == null) {
        break missingId;
      }

      id = R.id.night_desc;
      TextView nightDesc = ViewBindings.findChildViewById(rootView, id);
      if (nightDesc == null) {
        break missingId;
      }

      id = R.id.night_icon;
      ImageView nightIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightIcon == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeeded.
      return new QjItemFortyfiveDaysNewBinding((LinearLayout) rootView, viewPager, layoutIndicator, bottomView, dayTitle, dayTemp, dayDesc, dayIcon, nightTitle, nightTemp, nightDesc, nightIcon);
    }
    // Turns the id into its package:type/entry name for the message. This lookup itself throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
