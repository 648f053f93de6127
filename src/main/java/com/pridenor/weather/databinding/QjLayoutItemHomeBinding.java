/*
 * Wraps the qj_layout_item_home layout in an object holding one final field per identified view,
 * so callers reach each widget without repeated lookups. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind, or through bind directly with a
 * tree that is already inflated. bind resolves each id in a fixed order and builds the holder only
 * when all are found. The first missing id ends the lookup with an exception naming that id. The
 * root view must be a ConstraintLayout, because it is cast to one.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.FlipLayout;
import com.pridenor.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

/**
 * Every field is assigned once in the private constructor and never reassigned, so an instance
 * stays tied to the single view tree it was bound to.
 */
public final class QjLayoutItemHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; the same object is also published as
   * layoutHomeRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLeft;

  @NonNull
  public final FrameLayout adRight;

  @NonNull
  public final TextView homeItemRealtimeLine;

  /**
   * Declared as a plain View, so callers get only View methods from this field unless they cast
   * it.
   */
  @NonNull
  public final View homeItemRealtimeLlyt;

  @NonNull
  public final TsFontTextView homeItemRealtimeSkycon;

  @NonNull
  public final TsFontTextView homeItemRealtimeSkyconTips;

  @NonNull
  public final FlipLayout homeItemRealtimeTemp;

  @NonNull
  public final RelativeLayout homeItemSatelliteRlyt;

  @NonNull
  public final ImageView homeItemSatelliteTips;

  @NonNull
  public final LottieAnimationView homeItemSatelliteView;

  @NonNull
  public final FrameLayout homeItemSkyconviewFlyt;

  @NonNull
  public final ImageView homeItemTopRealtimeTempDu;

  @NonNull
  public final QjFixViewFlipper homeItemViewflipperTmp;

  @NonNull
  public final LottieAnimationView homeItemVoiceLottie;

  @NonNull
  public final ConstraintLayout homeItemWarningClyt;

  @NonNull
  public final FrameLayout homeItemWeatheranimFlty;

  @NonNull
  public final ImageView imageVoiceTips;

  @NonNull
  public final ImageView ivKeyWord;

  /**
   * Not found by id but taken from the root cast in bind, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutHomeRoot;

  @NonNull
  public final FrameLayout layoutVoice;

  @NonNull
  public final ConstraintLayout llWeatherDesc;

  @NonNull
  public final QjMarqueeTextView tvDesc;

  @NonNull
  public final ImageView typhoonImage;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private QjLayoutItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLeft,
      @NonNull FrameLayout adRight, @NonNull TextView homeItemRealtimeLine,
      @NonNull View homeItemRealtimeLlyt, @NonNull TsFontTextView homeItemRealtimeSkycon,
      @NonNull TsFontTextView homeItemRealtimeSkyconTips, @NonNull FlipLayout homeItemRealtimeTemp,
      @NonNull RelativeLayout homeItemSatelliteRlyt, @NonNull ImageView homeItemSatelliteTips,
      @NonNull LottieAnimationView homeItemSatelliteView,
      @NonNull FrameLayout homeItemSkyconviewFlyt, @NonNull ImageView homeItemTopRealtimeTempDu,
      @NonNull QjFixViewFlipper homeItemViewflipperTmp,
      @NonNull LottieAnimationView homeItemVoiceLottie,
      @NonNull ConstraintLayout homeItemWarningClyt, @NonNull FrameLayout homeItemWeatheranimFlty,
      @NonNull ImageView imageVoiceTips, @NonNull ImageView ivKeyWord,
      @NonNull ConstraintLayout layoutHomeRoot, @NonNull FrameLayout layoutVoice,
      @NonNull ConstraintLayout llWeatherDesc, @NonNull QjMarqueeTextView tvDesc,
      @NonNull ImageView typhoonImage) {
    this.rootView = rootView;
    this.adLeft = adLeft;
    this.adRight = adRight;
    this.homeItemRealtimeLine = homeItemRealtimeLine;
    this.homeItemRealtimeLlyt = homeItemRealtimeLlyt;
    this.homeItemRealtimeSkycon = homeItemRealtimeSkycon;
    this.homeItemRealtimeSkyconTips = homeItemRealtimeSkyconTips;
    this.homeItemRealtimeTemp = homeItemRealtimeTemp;
    this.homeItemSatelliteRlyt = homeItemSatelliteRlyt;
    this.homeItemSatelliteTips = homeItemSatelliteTips;
    this.homeItemSatelliteView = homeItemSatelliteView;
    this.homeItemSkyconviewFlyt = homeItemSkyconviewFlyt;
    this.homeItemTopRealtimeTempDu = homeItemTopRealtimeTempDu;
    this.homeItemViewflipperTmp = homeItemViewflipperTmp;
    this.homeItemVoiceLottie = homeItemVoiceLottie;
    this.homeItemWarningClyt = homeItemWarningClyt;
    this.homeItemWeatheranimFlty = homeItemWeatheranimFlty;
    this.imageVoiceTips = imageVoiceTips;
    this.ivKeyWord = ivKeyWord;
    this.layoutHomeRoot = layoutHomeRoot;
    this.layoutVoice = layoutVoice;
    this.llWeatherDesc = llWeatherDesc;
    this.tvDesc = tvDesc;
    this.typhoonImage = typhoonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply LayoutParams, but inflate then returns the inflated
    // root instead of the parent, so bind always receives the layout's own root and attaching is
    // left to the explicit addView.
    View root = inflater.inflate(R.layout.qj_layout_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHomeBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it still identifies the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and falls through to
    // the throw below. For example, if both adRight and tvDesc were absent, id would still be
    // R.id.adRight, since the lookup stops at the first miss.
    missingId: {
      id = R.id.adLeft;
      // findChildViewById looks only among the root's children and their descendants, so the
      // root's own id is never matched this way.
      FrameLayout adLeft = ViewBindings.findChildViewById(rootView, id);
      if (adLeft == null) {
        break missingId;
      }

      id = R.id.adRight;
      FrameLayout adRight = ViewBindings.findChildViewById(rootView, id);
      if (adRight == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_line;
      TextView homeItemRealtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeLine == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_llyt;
      View homeItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeLlyt == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon;
      TsFontTextView homeItemRealtimeSkycon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkycon == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon_tips;
      TsFontTextView homeItemRealtimeSkyconTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkyconTips == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_temp;
      FlipLayout homeItemRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_rlyt;
      RelativeLayout homeItemSatelliteRlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteRlyt == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_tips;
      ImageView homeItemSatelliteTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteTips == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_view;
      LottieAnimationView homeItemSatelliteView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteView == null) {
        break missingId;
      }

      id = R.id.home_item_skyconview_flyt;
      FrameLayout homeItemSkyconviewFlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSkyconviewFlyt == null) {
        break missingId;
      }

      id = R.id.home_item_top_realtime_temp_du;
      ImageView homeItemTopRealtimeTempDu = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTempDu == null) {
        break missingId;
      }

      id = R.id.home_item_viewflipper_tmp;
      QjFixViewFlipper homeItemViewflipperTmp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewflipperTmp == null) {
        break missingId;
      }

      id = R.id.home_item_voice_lottie;
      LottieAnimationView homeItemVoiceLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVoiceLottie == null) {
        break missingId;
      }

      id = R.id.home_item_warning_clyt;
      ConstraintLayout homeItemWarningClyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWarningClyt == null) {
        break missingId;
      }

      id = R.id.home_item_weatheranim_flty;
      FrameLayout homeItemWeatheranimFlty = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatheranimFlty == null) {
        break missingId;
      }

      id = R.id.imageVoiceTips;
      ImageView imageVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (imageVoiceTips == null) {
        break missingId;
      }

      id = R.id.ivKeyWord;
      ImageView ivKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyWord == null) {
        break missingId;
      }

      // The root is used directly rather than looked up; if the layout root is not a
      // ConstraintLayout, this cast throws ClassCastException before layoutVoice and the later ids
      // are checked.
      ConstraintLayout layoutHomeRoot = (ConstraintLayout) rootView;

      id = R.id.layoutVoice;
      FrameLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.llWeatherDesc;
      ConstraintLayout llWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      QjMarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.typhoon_image;
      ImageView typhoonImage = ViewBindings.findChildViewById(rootView, id);
      if (typhoonImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as layoutHomeRoot.
      return new QjLayoutItemHomeBinding((ConstraintLayout) rootView, adLeft, adRight,
          homeItemRealtimeLine, homeItemRealtimeLlyt, homeItemRealtimeSkycon,
          homeItemRealtimeSkyconTips, homeItemRealtimeTemp, homeItemSatelliteRlyt,
          homeItemSatelliteTips, homeItemSatelliteView, homeItemSkyconviewFlyt,
          homeItemTopRealtimeTempDu, homeItemViewflipperTmp, homeItemVoiceLottie,
          homeItemWarningClyt, homeItemWeatheranimFlty, imageVoiceTips, ivKeyWord, layoutHomeRoot,
          layoutVoice, llWeatherDesc, tvDesc, typhoonImage);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // view by its layout id rather than by the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to that resource name, and NullPointerException reports that a
    // required view was absent from the tree handed to bind.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
