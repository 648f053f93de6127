/*
 * Binds the my-city search item layout. inflate builds the tree from its resource, and bind
 * resolves six child views by id in a fixed order before wrapping them with the ConstraintLayout
 * root. Both inflate overloads end in bind, and callers can also call bind on a view inflated
 * elsewhere. bind either returns a binding in which every field is non-null or throws, naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchWeatherMyCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns to this exact class, so a view of another class under this id makes bind
   * throw ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 attentionRcl;

  @NonNull
  public final TextView ecEditBtn;

  @NonNull
  public final LinearLayout llEditAttentionCity;

  /**
   * An ImageView found among the children by id; it is a separate object from the private root.
   */
  @NonNull
  public final ImageView rlTopLocationRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEditAttentionCity;

  private QjLayoutItemSearchWeatherMyCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 attentionRcl, @NonNull TextView ecEditBtn,
      @NonNull LinearLayout llEditAttentionCity, @NonNull ImageView rlTopLocationRoot,
      @NonNull TextView tv1, @NonNull TextView tvEditAttentionCity) {
    this.rootView = rootView;
    this.attentionRcl = attentionRcl;
    this.ecEditBtn = ecEditBtn;
    this.llEditAttentionCity = llEditAttentionCity;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.tv1 = tv1;
    this.tvEditAttentionCity = tvEditAttentionCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build matching layout params
    // while leaving the addView call below as the only way the root gets attached.
    View root = inflater.inflate(R.layout.qj_layout_item_search_weather_my_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null skips the rest. Only one missing id is
      // reported, even when several are absent.
      id = R.id.attentionRcl;
      RecyclerViewAtViewPager2 attentionRcl = ViewBindings.findChildViewById(rootView, id);
      if (attentionRcl == null) {
        break missingId;
      }

      id = R.id.ecEditBtn;
      TextView ecEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (ecEditBtn == null) {
        break missingId;
      }

      id = R.id.llEditAttentionCity;
      LinearLayout llEditAttentionCity = ViewBindings.findChildViewById(rootView, id);
      if (llEditAttentionCity == null) {
        break missingId;
      }

      id = R.id.rlTopLocationRoot;
      ImageView rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvEditAttentionCity;
      TextView tvEditAttentionCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAttentionCity == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The root cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new QjLayoutItemSearchWeatherMyCityBinding((ConstraintLayout) rootView, attentionRcl,
          ecEditBtn, llEditAttentionCity, rlTopLocationRoot, tv1, tvEditAttentionCity);
    }
    // id holds the lookup that failed; getResourceName turns it into package:type/entry form for
    // the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
