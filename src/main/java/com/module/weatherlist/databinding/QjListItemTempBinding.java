/*
 * View binding of one temperature ranking row: two image views, the rank number, the area name and
 * the high and low temperature text. inflate inflates detached, optionally adds the root to the
 * parent, and hands it to bind. bind looks each of the six children up by id, fails with
 * NullPointerException on the first one that is absent, and casts the root to ConstraintLayout.
 * QjRankAdapter creates one for every view type other than QjAqiBean.VIEW_TYPE and wraps it in
 * QjTempHolder.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

/** The view binding of layout qj_list_item_temp (its views by id). */
public final class QjListItemTempBinding implements ViewBinding {
  /**
   * Root of the row, kept private and exposed through getRoot.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView rankCurrent;

  @NonNull
  public final android.widget.ImageView rankIcon;

  @NonNull
  public final android.widget.TextView rankNumber;

  @NonNull
  public final android.widget.TextView rankAreaName;

  /**
   * The two temperature fields are the only ones that differ from the AQI row's binding, which has
   * rankAqi and rankDesc in their place.
   */
  @NonNull
  public final android.widget.TextView rankHighTemp;

  @NonNull
  public final android.widget.TextView rankLowTemp;

  private QjListItemTempBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView rankCurrent, android.widget.ImageView rankIcon, android.widget.TextView rankNumber, android.widget.TextView rankAreaName, android.widget.TextView rankHighTemp, android.widget.TextView rankLowTemp) {
    this.rootView = rootView;
    this.rankCurrent = rankCurrent;
    this.rankIcon = rankIcon;
    this.rankNumber = rankNumber;
    this.rankAreaName = rankAreaName;
    this.rankHighTemp = rankHighTemp;
    this.rankLowTemp = rankLowTemp;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjListItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjListItemTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent's layout params are applied while adding to
    // the parent stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.qj_list_item_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjListItemTempBinding bind(@NonNull View rootView) {
    // Each lookup walks the root's children for one id; the order decides which missing id gets
    // reported.
    android.widget.ImageView rankCurrent = ViewBindings.findChildViewById(rootView, R.id.rank_current);
    // For example, a layout without rank_current fails here, with that id's resource name as the
    // message, before any other view is looked up.
    if (rankCurrent == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_current));
    android.widget.ImageView rankIcon = ViewBindings.findChildViewById(rootView, R.id.rank_icon);
    if (rankIcon == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_icon));
    android.widget.TextView rankNumber = ViewBindings.findChildViewById(rootView, R.id.rank_number);
    if (rankNumber == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_number));
    android.widget.TextView rankAreaName = ViewBindings.findChildViewById(rootView, R.id.rank_area_name);
    if (rankAreaName == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_area_name));
    android.widget.TextView rankHighTemp = ViewBindings.findChildViewById(rootView, R.id.rank_high_temp);
    if (rankHighTemp == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_high_temp));
    android.widget.TextView rankLowTemp = ViewBindings.findChildViewById(rootView, R.id.rank_low_temp);
    if (rankLowTemp == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_low_temp));
    // The root must be a ConstraintLayout or this cast throws.
    return new QjListItemTempBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rankCurrent, rankIcon, rankNumber, rankAreaName, rankHighTemp, rankLowTemp);
  }
}
