/*
 * Binds the qj_angling_info_item layout, a ConstraintLayout root, to typed fields for two
 * LinearLayouts, six TextViews and a BannerViewPager. inflate builds the view tree and hands the
 * root to bind, which looks up all nine children in field order. A binding is returned only when
 * all nine are found. Otherwise bind throws a NullPointerException carrying the resource name of
 * the first absent id.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zhpan.bannerview.BannerViewPager;

import unnamed.StringDecoder;

public final class QjAnglingInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final TextView adress;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout llyRight;

  @NonNull
  public final TextView suitable;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNavigation;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private and is called only from bind once every argument is non-null, so
   * the public fields can be read without null checks.
   */
  private QjAnglingInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressInfo, @NonNull TextView adress,
      @NonNull BannerViewPager bannerViewPager, @NonNull TextView distance,
      @NonNull LinearLayout llyRight, @NonNull TextView suitable, @NonNull TextView txtName,
      @NonNull TextView txtNavigation, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.adress = adress;
    this.bannerViewPager = bannerViewPager;
    this.distance = distance;
    this.llyRight = llyRight;
    this.suitable = suitable;
    this.txtName = txtName;
    this.txtNavigation = txtNavigation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToParent false returns the inflated root itself, which bind needs. With
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.qj_angling_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so after a break the code below knows which child was missing.
    // For example, a missing distance view leaves id equal to R.id.distance, even though
    // addressInfo, adress and bannerViewPager were already found.
    missingId: {
      id = R.id.addressInfo;
      LinearLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.adress;
      TextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      // The generic result of findChildViewById is cast at this assignment, so a view with this id
      // that is not a BannerViewPager throws ClassCastException rather than breaking out of the
      // block.
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.llyRight;
      LinearLayout llyRight = ViewBindings.findChildViewById(rootView, id);
      if (llyRight == null) {
        break missingId;
      }

      id = R.id.suitable;
      TextView suitable = ViewBindings.findChildViewById(rootView, id);
      if (suitable == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNavigation;
      TextView txtNavigation = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigation == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QjAnglingInfoItemBinding((ConstraintLayout) rootView, addressInfo, adress,
          bannerViewPager, distance, llyRight, suitable, txtName, txtNavigation, txtTitle);
    }
    // Only a break reaches this line, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
