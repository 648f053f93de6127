/*
 * Wraps the inflated qj_lock_water_view layout, exposing eighteen child views of several widget
 * types, two of them QjFontTextView, plus its LinearLayout root. The inflate overloads load the
 * layout and delegate to bind, which is also usable on a view inflated elsewhere. bind looks up
 * the eighteen ids one after another and builds the holder only when every one resolves. Any
 * absent id aborts binding with a NullPointerException carrying that id's resource name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjLockWaterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout airquality;

  @NonNull
  public final LinearLayout humidity;

  @NonNull
  public final ImageView iconWeath;

  @NonNull
  public final FrameLayout layoutLeftIcon;

  @NonNull
  public final TextView lockAirquality;

  @NonNull
  public final ImageView lockAirqualityIv;

  @NonNull
  public final QjFontTextView lockDu;

  @NonNull
  public final TextView lockSkycon;

  @NonNull
  public final QjFontTextView lockTemperature;

  @NonNull
  public final ImageView notifyIconBg;

  @NonNull
  public final LinearLayout rays;

  @NonNull
  public final RelativeLayout rlFz;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtRays;

  @NonNull
  public final TextView txtWind;

  @NonNull
  public final TextView txtWindValue;

  /**
   * Private so that the only way to get a holder is through bind, which guarantees all nineteen
   * references are non-null. The argument order must match the call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private QjLockWaterViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout airquality,
      @NonNull LinearLayout humidity, @NonNull ImageView iconWeath,
      @NonNull FrameLayout layoutLeftIcon, @NonNull TextView lockAirquality,
      @NonNull ImageView lockAirqualityIv, @NonNull QjFontTextView lockDu,
      @NonNull TextView lockSkycon, @NonNull QjFontTextView lockTemperature,
      @NonNull ImageView notifyIconBg, @NonNull LinearLayout rays, @NonNull RelativeLayout rlFz,
      @NonNull TextView tvLocation, @NonNull TextView tvRealTime, @NonNull TextView txtHumidity,
      @NonNull TextView txtRays, @NonNull TextView txtWind, @NonNull TextView txtWindValue) {
    this.rootView = rootView;
    this.airquality = airquality;
    this.humidity = humidity;
    this.iconWeath = iconWeath;
    this.layoutLeftIcon = layoutLeftIcon;
    this.lockAirquality = lockAirquality;
    this.lockAirqualityIv = lockAirqualityIv;
    this.lockDu = lockDu;
    this.lockSkycon = lockSkycon;
    this.lockTemperature = lockTemperature;
    this.notifyIconBg = notifyIconBg;
    this.rays = rays;
    this.rlFz = rlFz;
    this.tvLocation = tvLocation;
    this.tvRealTime = tvRealTime;
    this.txtHumidity = txtHumidity;
    this.txtRays = txtRays;
    this.txtWind = txtWind;
    this.txtWindValue = txtWindValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLockWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent. The caller must attach the root itself and gets no
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLockWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // this parent without adding the root to it.
    View root = inflater.inflate(R.layout.qj_lock_water_view, parent, false);
    if (attachToParent) {
      // Runs only when the caller requested attachment. The root is added with the layout
      // parameters produced above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLockWaterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it is about to search for before the search. On a null result the
    // break jumps past the return to the throw, and the recorded id names the offending view.
    missingId: {
      id = R.id.airquality;
      LinearLayout airquality = ViewBindings.findChildViewById(rootView, id);
      if (airquality == null) {
        break missingId;
      }

      id = R.id.humidity;
      LinearLayout humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.icon_weath;
      ImageView iconWeath = ViewBindings.findChildViewById(rootView, id);
      if (iconWeath == null) {
        break missingId;
      }

      id = R.id.layout_left_icon;
      FrameLayout layoutLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftIcon == null) {
        break missingId;
      }

      id = R.id.lock_airquality;
      TextView lockAirquality = ViewBindings.findChildViewById(rootView, id);
      if (lockAirquality == null) {
        break missingId;
      }

      id = R.id.lock_airquality_iv;
      ImageView lockAirqualityIv = ViewBindings.findChildViewById(rootView, id);
      if (lockAirqualityIv == null) {
        break missingId;
      }

      // Because the generic lookup casts to the declared type, a plain TextView with id lock_du
      // would throw ClassCastException here, not the missing-id exception.
      id = R.id.lock_du;
      QjFontTextView lockDu = ViewBindings.findChildViewById(rootView, id);
      if (lockDu == null) {
        break missingId;
      }

      id = R.id.lock_skycon;
      TextView lockSkycon = ViewBindings.findChildViewById(rootView, id);
      if (lockSkycon == null) {
        break missingId;
      }

      id = R.id.lock_temperature;
      QjFontTextView lockTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lockTemperature == null) {
        break missingId;
      }

      id = R.id.notify_icon_bg;
      ImageView notifyIconBg = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconBg == null) {
        break missingId;
      }

      id = R.id.rays;
      LinearLayout rays = ViewBindings.findChildViewById(rootView, id);
      if (rays == null) {
        break missingId;
      }

      // The lookups stop at the first absent view in this fixed order. For example, if rlFz and
      // txtWind were both missing, only rlFz would be reported.
      id = R.id.rlFz;
      RelativeLayout rlFz = ViewBindings.findChildViewById(rootView, id);
      if (rlFz == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_realTime;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.txtHumidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txtRays;
      TextView txtRays = ViewBindings.findChildViewById(rootView, id);
      if (txtRays == null) {
        break missingId;
      }

      id = R.id.txtWind;
      TextView txtWind = ViewBindings.findChildViewById(rootView, id);
      if (txtWind == null) {
        break missingId;
      }

      id = R.id.txtWindValue;
      TextView txtWindValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWindValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the layout's top
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new QjLockWaterViewBinding((LinearLayout) rootView, airquality, humidity, iconWeath,
          layoutLeftIcon, lockAirquality, lockAirqualityIv, lockDu, lockSkycon, lockTemperature,
          notifyIconBg, rays, rlFz, tvLocation, tvRealTime, txtHumidity, txtRays, txtWind,
          txtWindValue);
    }
    // getResourceName turns the recorded id into its full name, in the form package:id/entry. For
    // a missing txtRays that name ends in id/txtRays.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partial holder. A caller therefore gets
    // either every view or a failure that names the first one missing.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
