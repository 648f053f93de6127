/*
 * Gives typed, final references to the views of the item_home_24_hour layout, whose root is a
 * LinearLayout. The inflate overloads create that tree and hand its root to bind. bind resolves
 * each required view by id and builds the instance through the private constructor, or throws a
 * NullPointerException naming the first id not found.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

/**
 * Every public field of a returned binding is non-null, since bind checks each lookup before
 * constructing.
 */
public final class ItemHome24HourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final LottieAnimationView lottieBg;

  /**
   * Unlike in the other row bindings, this RelativeLayout is a descendant found by id in bind, so
   * it is a different view from getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TsFontTextView tvTemp;

  @NonNull
  public final TsFontTextView tvTempMm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindPower;

  @NonNull
  public final ImageView vLine;

  private ItemHome24HourBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llTomorrow, @NonNull LottieAnimationView lottieBg,
      @NonNull RelativeLayout rlRoot, @NonNull TsFontTextView tvTemp,
      @NonNull TsFontTextView tvTempMm, @NonNull TextView tvTime, @NonNull TextView tvWeather,
      @NonNull TextView tvWind, @NonNull TextView tvWindPower, @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llTomorrow = llTomorrow;
    this.lottieBg = lottieBg;
    this.rlRoot = rlRoot;
    this.tvTemp = tvTemp;
    this.tvTempMm = tvTempMm;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindPower = tvWindPower;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into layout
   * params.
   */
  @NonNull
  public static ItemHome24HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added by hand only when attachToParent is true, so a
   * null parent is allowed only together with false.
   */
  @NonNull
  public static ItemHome24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in a fixed order, storing each in id first so a break reports the earliest
   * missing view. For example, if rlRoot is absent, ivWeather, llTomorrow and lottieBg resolve, id
   * is R.id.rlRoot, and that name is thrown.
   */
  @NonNull
  public static ItemHome24HourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.llTomorrow;
      LinearLayout llTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (llTomorrow == null) {
        break missingId;
      }

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TsFontTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTempMm;
      TsFontTextView tvTempMm = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMm == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tvWindPower;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      id = R.id.vLine;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a ViewGroup root that is not a
      // LinearLayout throws ClassCastException. A root that is not a ViewGroup already fails
      // above, since findChildViewById returns null for it.
      return new ItemHome24HourBinding((LinearLayout) rootView, ivWeather, llTomorrow, lottieBg,
          rlRoot, tvTemp, tvTempMm, tvTime, tvWeather, tvWind, tvWindPower, vLine);
    }
    // Only reachable by break; the saved id becomes its resource name at the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
