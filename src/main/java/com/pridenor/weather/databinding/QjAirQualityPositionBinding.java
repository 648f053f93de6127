/*
 * Binds the air-quality position layout, whose FrameLayout root holds a RecyclerView, two frame
 * containers, an image, a CardView, a LinearLayout and a text view. inflate creates the tree and
 * delegates to bind. bind looks up the seven children one by one and builds the binding only when
 * all are found. The root also fills llAirAualityPosition, so that field and getRoot return the
 * same view. A missing child aborts with a NullPointerException carrying the resource name of the
 * first id not found.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * ViewBinding for {@code qj_air_quality_position}
 */
public final class QjAirQualityPositionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView adpositionRecyclerview;

  @NonNull
  public final FrameLayout flExpandLayout;

  @NonNull
  public final FrameLayout flMapViewLayout;

  @NonNull
  public final ImageView ivAqiMapFangda;

  @NonNull
  public final CardView layoutContainer;

  /**
   * This is the same FrameLayout as rootView; bind sets both from the root.
   */
  @NonNull
  public final FrameLayout llAirAualityPosition;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvExpandText;

  private QjAirQualityPositionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView adpositionRecyclerview, @NonNull FrameLayout flExpandLayout,
      @NonNull FrameLayout flMapViewLayout, @NonNull ImageView ivAqiMapFangda,
      @NonNull CardView layoutContainer, @NonNull FrameLayout llAirAualityPosition,
      @NonNull LinearLayout llPosition, @NonNull TextView tvExpandText) {
    this.rootView = rootView;
    this.adpositionRecyclerview = adpositionRecyclerview;
    this.flExpandLayout = flExpandLayout;
    this.flMapViewLayout = flMapViewLayout;
    this.ivAqiMapFangda = ivAqiMapFangda;
    this.layoutContainer = layoutContainer;
    this.llAirAualityPosition = llAirAualityPosition;
    this.llPosition = llPosition;
    this.tvExpandText = tvExpandText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind casts
    // to FrameLayout. Adding to the parent happens afterwards and only when requested, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.qj_air_quality_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityPositionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in a fixed order and leave the block at the first null. Because id is
    // assigned just before each lookup, it always identifies the view that failed.
    missingId: {
      id = R.id.adposition_recyclerview;
      RecyclerView adpositionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adpositionRecyclerview == null) {
        break missingId;
      }

      id = R.id.fl_expand_layout;
      FrameLayout flExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (flExpandLayout == null) {
        break missingId;
      }

      id = R.id.fl_map_view_layout;
      FrameLayout flMapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (flMapViewLayout == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_fangda;
      ImageView ivAqiMapFangda = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapFangda == null) {
        break missingId;
      }

      id = R.id.layout_container;
      CardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // This step sits between lookups but does no lookup, so it cannot break out. It reuses the
      // root, and a non-FrameLayout root fails here with ClassCastException.
      FrameLayout llAirAualityPosition = (FrameLayout) rootView;

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.tv_expand_text;
      TextView tvExpandText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandText == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. By this point the cast on
      // llAirAualityPosition above has already shown the root is a FrameLayout.
      return new QjAirQualityPositionBinding((FrameLayout) rootView, adpositionRecyclerview,
          flExpandLayout, flMapViewLayout, ivAqiMapFangda, layoutContainer,
          llAirAualityPosition, llPosition, tvExpandText);
    }
    // For example, if only tv_expand_text is absent, the six earlier lookups succeed, id is
    // R.id.tv_expand_text, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
