/*
 * Binds the item_weather_index_tab layout, whose root is itself a TextView used as the tab button.
 * Unlike bindings that search for children, bind needs no id lookup: it checks the root for null
 * and casts it. So rootView and btnTab are the same view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class ItemWeatherIndexTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnTab;

  private ItemWeatherIndexTabBinding(@NonNull TextView rootView, @NonNull TextView btnTab) {
    this.rootView = rootView;
    this.btnTab = btnTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weather_index_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherIndexTabBinding bind(@NonNull View rootView) {
    // The only failure check here: a null root throws with the decoded message alone, since there
    // is no id to name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // The root doubles as the button; a root that is not a TextView throws ClassCastException
    // here.
    TextView btnTab = (TextView) rootView;

    return new ItemWeatherIndexTabBinding((TextView) rootView, btnTab);
  }
}
