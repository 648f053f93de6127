/*
 * Holds typed references to the views of the item_home_air_quality layout: one main text, two left
 * texts and a right text in the library font. The inflate overloads create the layout and pass its
 * root to bind. bind checks the four children in order and throws, naming the first id not found,
 * instead of returning a partial holder.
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
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class ItemHomeAirQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, taken from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvTextLeft1;

  @NonNull
  public final TextView tvTextLeft2;

  @NonNull
  public final TsFontTextView tvTextRight;

  private ItemHomeAirQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvMain, @NonNull TextView tvTextLeft1,
      @NonNull TextView tvTextLeft2, @NonNull TsFontTextView tvTextRight) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvMain = tvMain;
    this.tvTextLeft1 = tvTextLeft1;
    this.tvTextLeft2 = tvTextLeft2;
    this.tvTextRight = tvTextRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAirQualityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvTextLeft1;
      TextView tvTextLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft1 == null) {
        break missingId;
      }

      id = R.id.tvTextLeft2;
      TextView tvTextLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft2 == null) {
        break missingId;
      }

      id = R.id.tvTextRight;
      TsFontTextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRight == null) {
        break missingId;
      }

      // Reached only after all four children were found; rootView is cast a second time for the
      // private root field.
      return new ItemHomeAirQualityBinding((RelativeLayout) rootView, rlRoot, tvMain, tvTextLeft1,
          tvTextLeft2, tvTextRight);
    }
    // id still holds the id of the lookup that broke out, so the message names that view, for
    // example tvTextLeft2 when only the first left text exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
