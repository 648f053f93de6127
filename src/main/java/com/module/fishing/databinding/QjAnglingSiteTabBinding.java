/*
 * Holds the views of the layout qj_angling_site_tab: a ConstraintLayout root with an ImageView
 * (imgWeather) and two TextViews (tabDate, tabWeather). The inflate methods create the layout and
 * pass it to bind. bind finds the three children by id in that order and throws a
 * NullPointerException naming the first one missing. The root itself is exposed twice, through
 * getRoot() and as the public field weathDetailTabLl.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tabDate;

  @NonNull
  public final TextView tabWeather;

  @NonNull
  public final ConstraintLayout weathDetailTabLl;

  private QjAnglingSiteTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWeather, @NonNull TextView tabDate, @NonNull TextView tabWeather,
      @NonNull ConstraintLayout weathDetailTabLl) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.tabDate = tabDate;
    this.tabWeather = tabWeather;
    this.weathDetailTabLl = weathDetailTabLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout parameters while
    // leaving attachment to the flag. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.qj_angling_site_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteTabBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw below, with id still
    // holding the id that was just looked up.
    missingId: {
      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tabDate;
      TextView tabDate = ViewBindings.findChildViewById(rootView, id);
      if (tabDate == null) {
        break missingId;
      }

      id = R.id.tabWeather;
      TextView tabWeather = ViewBindings.findChildViewById(rootView, id);
      if (tabWeather == null) {
        break missingId;
      }

      // The root view is itself the weathDetailTabLl view.
      ConstraintLayout weathDetailTabLl = (ConstraintLayout) rootView;

      return new QjAnglingSiteTabBinding((ConstraintLayout) rootView, imgWeather, tabDate,
          tabWeather, weathDetailTabLl);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/tabDate when that view is absent. That name is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
