/*
 * View binding for qj_add_city_location_layout, whose LinearLayout root contains a
 * clickable-location text and a scrolling hint text. inflate produces the hierarchy and delegates
 * to bind. bind finds the two children by id, in that order, and wraps them together with the
 * root. When either child is absent, bind throws a NullPointerException that names the missing
 * resource instead of returning a partial binding.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.marquee.MarqueeTextView;

import unnamed.StringDecoder;

public final class QjAddCityLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClickLocation;

  @NonNull
  public final MarqueeTextView tvLocationCityHint;

  private QjAddCityLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClickLocation, @NonNull MarqueeTextView tvLocationCityHint) {
    this.rootView = rootView;
    this.tvClickLocation = tvClickLocation;
    this.tvLocationCityHint = tvLocationCityHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's LinearLayout. Attaching to parent, when
    // asked, is done by the explicit addView call.
    View root = inflater.inflate(R.layout.qj_add_city_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // tv_click_location is checked first, then tv_location_city_hint. If the first is missing, the
    // hint is never searched and id keeps R.id.tv_click_location.
    missingId: {
      id = R.id.tv_click_location;
      TextView tvClickLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvClickLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_city_hint;
      MarqueeTextView tvLocationCityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCityHint == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new QjAddCityLocationLayoutBinding((LinearLayout) rootView, tvClickLocation,
          tvLocationCityHint);
    }
    // The resource name of the failed id forms the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
