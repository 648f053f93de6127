/*
 * Wraps a city-adding section: a ConstraintLayout root with a RecyclerViewAtViewPager2 list, a top
 * ImageView, a step-find title bar with back and title texts, an expand text and a section title.
 * The inflate methods pass the inflated layout to bind, which checks seven ids in a fixed order
 * and returns a binding only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing one.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchWeatherAddCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final ImageView rlTopLocationRoot;

  @NonNull
  public final TextView stepFindBack;

  @NonNull
  public final RelativeLayout stepFindTitleRoot;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvStepFindTitle;

  @NonNull
  public final TextView tvTitle;

  private QjLayoutItemSearchWeatherAddCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 recyclerView, @NonNull ImageView rlTopLocationRoot,
      @NonNull TextView stepFindBack, @NonNull RelativeLayout stepFindTitleRoot,
      @NonNull TextView tvExpand, @NonNull TextView tvStepFindTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.stepFindBack = stepFindBack;
    this.stepFindTitleRoot = stepFindTitleRoot;
    this.tvExpand = tvExpand;
    this.tvStepFindTitle = tvStepFindTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemSearchWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the view is only added by the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_item_search_weather_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherAddCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recyclerView, rlTopLocationRoot, stepFindBack, stepFindTitleRoot,
    // tvExpand, tvStepFindTitle, tvTitle, and id is set before each. If both tvExpand and tvTitle
    // are absent, the break at tvExpand leaves id on R.id.tvExpand, and that is the name reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTopLocationRoot;
      // The lookup's generic result is assigned to the declared type, so a view of another class
      // under this id throws ClassCastException here rather than a NullPointerException.
      ImageView rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.stepFindBack;
      TextView stepFindBack = ViewBindings.findChildViewById(rootView, id);
      if (stepFindBack == null) {
        break missingId;
      }

      id = R.id.stepFindTitleRoot;
      RelativeLayout stepFindTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (stepFindTitleRoot == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvStepFindTitle;
      TextView tvStepFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFindTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is cast here, since each child was already typed by its lookup.
      return new QjLayoutItemSearchWeatherAddCityBinding((ConstraintLayout) rootView, recyclerView,
          rlTopLocationRoot, stepFindBack, stepFindTitleRoot, tvExpand, tvStepFindTitle, tvTitle);
    }
    // The message ends with the full resource name of the id left by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
