/*
 * Holds typed references to the views of the qj_fortyfive_holder_item_weather_detail layout, so
 * callers can fill in the weather text, icon and detail button without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves twelve children by id
 * in a fixed order and hands them, with the root, to the private constructor, so the resulting
 * object never changes. getRoot returns the outer LinearLayout, which is also exposed as
 * fortyFiveDaysRoot. If any looked-up child is absent, bind throws rather than returning a partial
 * binding.
 */
package com.module.fortyfivedays.databinding;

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
import com.comm.widget.radius.RadiusTextView;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemWeatherDetailBinding implements ViewBinding {
  /**
   * Same object as fortyFiveDaysRoot; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fortyFiveDaysDetail;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout fortyFiveDaysRoot;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView textDirectionWind;

  @NonNull
  public final RadiusTextView textGoToDetail;

  @NonNull
  public final TextView textPressureUnit;

  @NonNull
  public final TextView textTemperature;

  @NonNull
  public final TextView textTopHumidity;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView textWeatherDesc;

  @NonNull
  public final LinearLayout txtPressureView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private QjFortyfiveHolderItemWeatherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fortyFiveDaysDetail, @NonNull LinearLayout fortyFiveDaysRoot,
      @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutMiddle,
      @NonNull TextView textDirectionWind, @NonNull RadiusTextView textGoToDetail,
      @NonNull TextView textPressureUnit, @NonNull TextView textTemperature,
      @NonNull TextView textTopHumidity, @NonNull TextView textTopPressure,
      @NonNull TextView textTopWindLevel, @NonNull TextView textWeatherDesc,
      @NonNull LinearLayout txtPressureView) {
    this.rootView = rootView;
    this.fortyFiveDaysDetail = fortyFiveDaysDetail;
    this.fortyFiveDaysRoot = fortyFiveDaysRoot;
    this.imageIconWeather = imageIconWeather;
    this.layoutMiddle = layoutMiddle;
    this.textDirectionWind = textDirectionWind;
    this.textGoToDetail = textGoToDetail;
    this.textPressureUnit = textPressureUnit;
    this.textTemperature = textTemperature;
    this.textTopHumidity = textTopHumidity;
    this.textTopPressure = textTopPressure;
    this.textTopWindLevel = textTopWindLevel;
    this.textWeatherDesc = textWeatherDesc;
    this.txtPressureView = txtPressureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * before it can be shown.
   */
  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params suited to it. Attaching is
   * done by the explicit addView below, so attachToParent true with a null parent fails with a
   * NullPointerException.
   */
  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first one that is missing. rootView must
   * be a LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. After a break this is exactly the missing view's id,
    // which the error message reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the constructor call.
    missingId: {
      id = R.id.forty_five_days_detail;
      ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, id);
      if (fortyFiveDaysDetail == null) {
        break missingId;
      }

      // The root is fortyFiveDaysRoot itself, so it is cast rather than searched for;
      // findChildViewById looks only below rootView.
      LinearLayout fortyFiveDaysRoot = (LinearLayout) rootView;

      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.text_direction_wind;
      TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionWind == null) {
        break missingId;
      }

      id = R.id.text_go_to_detail;
      RadiusTextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (textGoToDetail == null) {
        break missingId;
      }

      id = R.id.text_pressure_unit;
      TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPressureUnit == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.text_top_humidity;
      TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidity == null) {
        break missingId;
      }

      id = R.id.text_top_pressure;
      TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressure == null) {
        break missingId;
      }

      id = R.id.text_top_wind_level;
      TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLevel == null) {
        break missingId;
      }

      id = R.id.text_weather_desc;
      TextView textWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherDesc == null) {
        break missingId;
      }

      id = R.id.txtPressure_view;
      LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureView == null) {
        break missingId;
      }

      return new QjFortyfiveHolderItemWeatherDetailBinding((LinearLayout) rootView,
          fortyFiveDaysDetail, fortyFiveDaysRoot, imageIconWeather, layoutMiddle, textDirectionWind,
          textGoToDetail, textPressureUnit, textTemperature, textTopHumidity, textTopPressure,
          textTopWindLevel, textWeatherDesc, txtPressureView);
    }
    // For example, if text_temperature is absent, id still equals R.id.text_temperature, and the
    // message ends with its full resource name in package:id/text_temperature form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with null
    // fields.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
