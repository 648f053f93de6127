/*
 * Binds the 45-day ad pager layout: a LinearLayout root holding one TextView, tv_goto. bind looks
 * the child up inside a labeled block. On success it returns early, and on failure it breaks out
 * to build an exception that names the missing id.
 */
package com.pridenor.weather.databinding;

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

import unnamed.StringDecoder;

public final class QjWeatherVp45AdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoto;

  private QjWeatherVp45AdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoto) {
    this.rootView = rootView;
    this.tvGoto = tvGoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherVp45AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherVp45AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_weather_vp_45_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherVp45AdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_goto;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      TextView tvGoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout; any other type throws ClassCastException.
      return new QjWeatherVp45AdBinding((LinearLayout) rootView, tvGoto);
    }
    // id still holds R.id.tv_goto here, so the resource name in the message is that view's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
