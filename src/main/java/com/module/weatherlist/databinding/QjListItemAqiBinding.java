/*
 * View binding of one air-quality ranking row. inflate always inflates without attaching, adds the
 * root to the parent itself only if asked, and both paths end in bind. bind finds the six child
 * views by id, throws NullPointerException naming the first missing id, and casts the root to
 * ConstraintLayout. The resulting object only holds those references. QjRankAdapter builds one for
 * each row whose view type is QjAqiBean.VIEW_TYPE and passes it to QjAqiHolder.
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

/** The view binding of layout qj_list_item_aqi (its views by id). */
public final class QjListItemAqiBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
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

  @NonNull
  public final android.widget.TextView rankAqi;

  @NonNull
  public final android.widget.TextView rankDesc;

  private QjListItemAqiBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView rankCurrent, android.widget.ImageView rankIcon, android.widget.TextView rankNumber, android.widget.TextView rankAreaName, android.widget.TextView rankAqi, android.widget.TextView rankDesc) {
    this.rootView = rootView;
    this.rankCurrent = rankCurrent;
    this.rankIcon = rankIcon;
    this.rankNumber = rankNumber;
    this.rankAreaName = rankAreaName;
    this.rankAqi = rankAqi;
    this.rankDesc = rankDesc;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjListItemAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjListItemAqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent lend its layout params without the inflater attaching.
    // Attaching, when wanted, is the explicit addView below.
    View root = inflater.inflate(R.layout.qj_list_item_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjListItemAqiBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants for one id. The lookups run in field
    // order, so the exception names the first id absent from the layout.
    android.widget.ImageView rankCurrent = ViewBindings.findChildViewById(rootView, R.id.rank_current);
    // The message is the id's resource name, in the form package:id/rank_current, which shows
    // which view the layout lacks.
    if (rankCurrent == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_current));
    android.widget.ImageView rankIcon = ViewBindings.findChildViewById(rootView, R.id.rank_icon);
    if (rankIcon == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_icon));
    android.widget.TextView rankNumber = ViewBindings.findChildViewById(rootView, R.id.rank_number);
    if (rankNumber == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_number));
    android.widget.TextView rankAreaName = ViewBindings.findChildViewById(rootView, R.id.rank_area_name);
    if (rankAreaName == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_area_name));
    android.widget.TextView rankAqi = ViewBindings.findChildViewById(rootView, R.id.rank_aqi);
    if (rankAqi == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_aqi));
    android.widget.TextView rankDesc = ViewBindings.findChildViewById(rootView, R.id.rank_desc);
    if (rankDesc == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.rank_desc));
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new QjListItemAqiBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rankCurrent, rankIcon, rankNumber, rankAreaName, rankAqi, rankDesc);
  }
}
