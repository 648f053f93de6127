/*
 * Binds the qj_layout_item_air_quatlity_aqiposition layout. Its RelativeLayout root holds a
 * TextView, two QjFontTextView fields and a QjRadiusTextView. The inflate overloads inflate the
 * layout and pass its root to bind. bind exposes the root under a second name, checks the four
 * children in order, and either returns a fully populated instance or throws, naming the first id
 * it could not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjLayoutItemAirQuatlityAqipositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both, so layoutRoot
   * and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final QjFontTextView tvDistance;

  @NonNull
  public final QjRadiusTextView tvGrade;

  @NonNull
  public final QjFontTextView tvNumber;

  private QjLayoutItemAirQuatlityAqipositionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvAddress,
      @NonNull QjFontTextView tvDistance, @NonNull QjRadiusTextView tvGrade,
      @NonNull QjFontTextView tvNumber) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvGrade = tvGrade;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does that, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_layout_item_air_quatlity_aqiposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, not by lookup, because ViewBindings.findChildViewById searches
      // beneath rootView and does not return rootView itself. A root that is not a RelativeLayout
      // throws ClassCastException here, before any child is checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // Each id is stored before its lookup, so a break leaves id naming the missing view. With
      // tv_address present and tv_distance absent, the message names tv_distance.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      QjFontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      QjRadiusTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_number;
      QjFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed as the same object, and the order of the arguments must
      // match the constructor's parameters.
      return new QjLayoutItemAirQuatlityAqipositionBinding((RelativeLayout) rootView, layoutRoot,
          tvAddress, tvDistance, tvGrade, tvNumber);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
