/*
 * Gives typed, final references to the views of the dialog_home_weather_reminder layout, so
 * callers do not need their own id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves each required view by id and calls the private constructor only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id. No
 * state is kept beyond those references, and getRoot returns the RelativeLayout that was bound.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, which checks every lookup, so each public field of a returned
 * binding is non-null.
 */
public final class DialogHomeWeatherReminderBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and rlRootLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer1;

  @NonNull
  public final RelativeLayout adContainer2;

  @NonNull
  public final ImageView bgRain;

  @NonNull
  public final ImageView bgTemperature;

  @NonNull
  public final ImageView ivDianZan;

  @NonNull
  public final ImageView ivFestival;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final LottieAnimationView lottieDianZan;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRain;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvDianZan;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView vClose;

  /**
   * Private so that only bind, after its null checks, can build an instance. Many parameters share
   * a type, so swapping two arguments would compile and silently attach views to the wrong fields.
   */
  private DialogHomeWeatherReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer1, @NonNull RelativeLayout adContainer2,
      @NonNull ImageView bgRain, @NonNull ImageView bgTemperature, @NonNull ImageView ivDianZan,
      @NonNull ImageView ivFestival, @NonNull ImageView ivRain, @NonNull ImageView ivTemperature,
      @NonNull LottieAnimationView lottieDianZan, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlRain, @NonNull RelativeLayout rlRootLayout,
      @NonNull RelativeLayout rlTemperature, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvDianZan, @NonNull TextView tvRain, @NonNull TextView tvTemperature,
      @NonNull TextView vClose) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.bgRain = bgRain;
    this.bgTemperature = bgTemperature;
    this.ivDianZan = ivDianZan;
    this.ivFestival = ivFestival;
    this.ivRain = ivRain;
    this.ivTemperature = ivTemperature;
    this.lottieDianZan = lottieDianZan;
    this.rlContent = rlContent;
    this.rlRain = rlRain;
    this.rlRootLayout = rlRootLayout;
    this.rlTemperature = rlTemperature;
    this.text1 = text1;
    this.text2 = text2;
    this.tvDianZan = tvDianZan;
    this.tvRain = tvRain;
    this.tvTemperature = tvTemperature;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's XML layout attributes have no container to generate
   * layout params from; the caller attaches the root where it needs it.
   */
  @NonNull
  public static DialogHomeWeatherReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params. It then
   * adds the root itself when attachToParent is true, which requires a non-null parent or addView
   * throws. The new tree goes straight to bind, so a layout lacking any expected id fails at this
   * call.
   */
  @NonNull
  public static DialogHomeWeatherReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_weather_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in a fixed order inside the labeled block, and each step writes id before the
   * lookup, so a break leaves id holding the first view not found. For example, if bgRain is
   * missing, adContainer1 and adContainer2 resolve, id becomes R.id.bgRain, the null check breaks
   * out, and the message names bgRain even when later views are missing too.
   */
  @NonNull
  public static DialogHomeWeatherReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer1;
      RelativeLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.adContainer2;
      RelativeLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.bgRain;
      ImageView bgRain = ViewBindings.findChildViewById(rootView, id);
      if (bgRain == null) {
        break missingId;
      }

      id = R.id.bgTemperature;
      ImageView bgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (bgTemperature == null) {
        break missingId;
      }

      id = R.id.ivDianZan;
      ImageView ivDianZan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianZan == null) {
        break missingId;
      }

      id = R.id.ivFestival;
      ImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivFestival == null) {
        break missingId;
      }

      id = R.id.ivRain;
      ImageView ivRain = ViewBindings.findChildViewById(rootView, id);
      if (ivRain == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      ImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.lottieDianZan;
      LottieAnimationView lottieDianZan = ViewBindings.findChildViewById(rootView, id);
      if (lottieDianZan == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlRain;
      RelativeLayout rlRain = ViewBindings.findChildViewById(rootView, id);
      if (rlRain == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches the root's descendants, not
      // the root itself. A root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rlTemperature;
      RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperature == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvDianZan;
      TextView tvDianZan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianZan == null) {
        break missingId;
      }

      id = R.id.tvRain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.vClose;
      TextView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new DialogHomeWeatherReminderBinding((RelativeLayout) rootView, adContainer1,
          adContainer2, bgRain, bgTemperature, ivDianZan, ivFestival, ivRain, ivTemperature,
          lottieDianZan, rlContent, rlRain, rlRootLayout, rlTemperature, text1, text2, tvDianZan,
          tvRain, tvTemperature, vClose);
    }
    // Reached only by break. getResourceName turns the saved numeric id into its resource name for
    // the message, and would itself throw if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
