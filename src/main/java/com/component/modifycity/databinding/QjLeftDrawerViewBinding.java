/*
 * Binds the left drawer panel layout. inflate builds the tree from its resource, and bind resolves
 * eleven child views by id in a fixed order, then reuses the ConstraintLayout root as the
 * weatherLeftdrawer field. Callers can also bind a view that already exists. Every public field in
 * a returned binding is non-null. The first missing id stops binding with an exception that names
 * it.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.widget.radius.RadiusFrameLayout;
import com.comm.widget.radius.RadiusRelativeLayout;

import unnamed.StringDecoder;

public final class QjLeftDrawerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout layoutAdContainer;

  @NonNull
  public final TextView layoutAddCity;

  @NonNull
  public final ShadowLayout layoutSettingBottom;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View layoutSettingBottomDivide;

  @NonNull
  public final RadiusRelativeLayout leftDrawerAddcity;

  @NonNull
  public final ImageView leftDrawerBack;

  @NonNull
  public final TextView leftDrawerDebug;

  @NonNull
  public final TextView leftDrawerEdit;

  @NonNull
  public final RecyclerView leftDrawerRecyclerview;

  @NonNull
  public final TextView tvManagerCity;

  /**
   * The root itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout weatherLeftdrawer;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  private QjLeftDrawerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusFrameLayout layoutAdContainer, @NonNull TextView layoutAddCity,
      @NonNull ShadowLayout layoutSettingBottom, @NonNull View layoutSettingBottomDivide,
      @NonNull RadiusRelativeLayout leftDrawerAddcity, @NonNull ImageView leftDrawerBack,
      @NonNull TextView leftDrawerDebug, @NonNull TextView leftDrawerEdit,
      @NonNull RecyclerView leftDrawerRecyclerview, @NonNull TextView tvManagerCity,
      @NonNull ConstraintLayout weatherLeftdrawer, @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutAddCity = layoutAddCity;
    this.layoutSettingBottom = layoutSettingBottom;
    this.layoutSettingBottomDivide = layoutSettingBottomDivide;
    this.leftDrawerAddcity = leftDrawerAddcity;
    this.leftDrawerBack = leftDrawerBack;
    this.leftDrawerDebug = leftDrawerDebug;
    this.leftDrawerEdit = leftDrawerEdit;
    this.leftDrawerRecyclerview = leftDrawerRecyclerview;
    this.tvManagerCity = tvManagerCity;
    this.weatherLeftdrawer = weatherLeftdrawer;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLeftDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLeftDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root gets layout params that match
    // that parent.
    View root = inflater.inflate(R.layout.qj_left_drawer_view, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and before bind checks the children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLeftDrawerViewBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below with the id of the first missing view.
    int id;
    missingId: {
      // The first of eleven child lookups. Each one sets id before it searches, so the code after
      // the block can report whichever lookup failed.
      id = R.id.layout_ad_container;
      RadiusFrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_add_city;
      TextView layoutAddCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCity == null) {
        break missingId;
      }

      id = R.id.layout_setting_bottom;
      ShadowLayout layoutSettingBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingBottom == null) {
        break missingId;
      }

      id = R.id.layout_setting_bottom_divide;
      // Because the target type is View, this lookup can fail only when the view is absent, never
      // on its class.
      View layoutSettingBottomDivide = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingBottomDivide == null) {
        break missingId;
      }

      id = R.id.left_drawer_addcity;
      RadiusRelativeLayout leftDrawerAddcity = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerAddcity == null) {
        break missingId;
      }

      id = R.id.left_drawer_back;
      ImageView leftDrawerBack = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerBack == null) {
        break missingId;
      }

      id = R.id.left_drawer_debug;
      TextView leftDrawerDebug = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerDebug == null) {
        break missingId;
      }

      id = R.id.left_drawer_edit;
      TextView leftDrawerEdit = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerEdit == null) {
        break missingId;
      }

      id = R.id.left_drawer_recyclerview;
      // Any RecyclerView subclass under this id is accepted by the assignment.
      RecyclerView leftDrawerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_manager_city;
      TextView tvManagerCity = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerCity == null) {
        break missingId;
      }

      // Reuses the root by cast instead of searching for it. This step neither changes id nor can
      // jump to the exception, so a ClassCastException here is the only way it fails.
      ConstraintLayout weatherLeftdrawer = (ConstraintLayout) rootView;

      // The last lookup. A missing placeholder still aborts binding after all ten earlier views
      // were found, and no partial binding is returned.
      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as weatherLeftdrawer; the cast needs a
      // ConstraintLayout root.
      return new QjLeftDrawerViewBinding((ConstraintLayout) rootView, layoutAdContainer,
          layoutAddCity, layoutSettingBottom, layoutSettingBottomDivide, leftDrawerAddcity,
          leftDrawerBack, leftDrawerDebug, leftDrawerEdit, leftDrawerRecyclerview, tvManagerCity,
          weatherLeftdrawer, weatherPlaceholderLeft);
    }
    // For example, with layout_add_city absent, the break happens while id is
    // R.id.layout_add_city. The message ends in that resource's name, and the nine views after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
