/*
 * View binding for the voice tab's day page layout qj_item_voice_day. bind finds 23 views under
 * the root by id, throws NullPointerException naming the first one absent, and passes the rest
 * with the root to a private constructor. Twelve of them form a grid of four today/tomorrow
 * day/night slots, each with a Desc TextView, a Skycon ImageView and a Temp TextView. Both inflate
 * overloads inflate the layout and then call bind.
 */
package com.module.voicenew.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.changan.sky.R;

/** View binding of qj_item_voice_day.xml (the voice tab's day page: now, and today against tomorrow). */
public final class QjItemVoiceDayBinding implements ViewBinding {
  /**
   * Public, unlike the fragment binding's root, so callers can read this field directly as well as
   * through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * contrastAd, lottieAnim and realtimeAd are typed FrameLayout, so code holding the binding can
   * add or remove children in them; this class puts nothing inside.
   */
  @NonNull
  public final FrameLayout contrastAd;

  @NonNull
  public final FrameLayout lottieAnim;

  @NonNull
  public final FrameLayout realtimeAd;

  /**
   * The twelve today and tomorrow fields follow one naming scheme, day-part then Desc, Skycon or
   * Temp, so tomorrowNightTemp is the temperature text in the tomorrow night slot.
   */
  @NonNull
  public final TextView todayDayDesc;

  @NonNull
  public final ImageView todayDaySkycon;

  @NonNull
  public final TextView todayDayTemp;

  @NonNull
  public final TextView todayNightDesc;

  @NonNull
  public final ImageView todayNightSkycon;

  @NonNull
  public final TextView todayNightTemp;

  @NonNull
  public final TextView tomorrowDayDesc;

  @NonNull
  public final ImageView tomorrowDaySkycon;

  @NonNull
  public final TextView tomorrowDayTemp;

  @NonNull
  public final TextView tomorrowNightDesc;

  @NonNull
  public final ImageView tomorrowNightSkycon;

  @NonNull
  public final TextView tomorrowNightTemp;

  /**
   * tvAddress, tvAir, tvDesc, tvTemp, tvWind and tvWindLevel are plain TextViews; this class sets
   * no text on them.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * viewContrast and viewRealtime are the only LinearLayouts in this binding.
   */
  @NonNull
  public final LinearLayout viewContrast;

  @NonNull
  public final LinearLayout viewRealtime;

  /**
   * Called only from bind after every view has passed its null check, so no field is left null.
   */
  private QjItemVoiceDayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contrastAd, @NonNull FrameLayout lottieAnim, @NonNull FrameLayout realtimeAd, @NonNull TextView todayDayDesc, @NonNull ImageView todayDaySkycon, @NonNull TextView todayDayTemp, @NonNull TextView todayNightDesc, @NonNull ImageView todayNightSkycon, @NonNull TextView todayNightTemp, @NonNull TextView tomorrowDayDesc, @NonNull ImageView tomorrowDaySkycon, @NonNull TextView tomorrowDayTemp, @NonNull TextView tomorrowNightDesc, @NonNull ImageView tomorrowNightSkycon, @NonNull TextView tomorrowNightTemp, @NonNull TextView tvAddress, @NonNull TextView tvAir, @NonNull TextView tvDesc, @NonNull TextView tvTemp, @NonNull TextView tvWind, @NonNull TextView tvWindLevel, @NonNull LinearLayout viewContrast, @NonNull LinearLayout viewRealtime) {
    this.rootView = rootView;
    this.contrastAd = contrastAd;
    this.lottieAnim = lottieAnim;
    this.realtimeAd = realtimeAd;
    this.todayDayDesc = todayDayDesc;
    this.todayDaySkycon = todayDaySkycon;
    this.todayDayTemp = todayDayTemp;
    this.todayNightDesc = todayNightDesc;
    this.todayNightSkycon = todayNightSkycon;
    this.todayNightTemp = todayNightTemp;
    this.tomorrowDayDesc = tomorrowDayDesc;
    this.tomorrowDaySkycon = tomorrowDaySkycon;
    this.tomorrowDayTemp = tomorrowDayTemp;
    this.tomorrowNightDesc = tomorrowNightDesc;
    this.tomorrowNightSkycon = tomorrowNightSkycon;
    this.tomorrowNightTemp = tomorrowNightTemp;
    this.tvAddress = tvAddress;
    this.tvAir = tvAir;
    this.tvDesc = tvDesc;
    this.tvTemp = tvTemp;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
    this.viewContrast = viewContrast;
    this.viewRealtime = viewRealtime;
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached, and its layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, which bind must
    // receive.
    View root = inflater.inflate(R.layout.qj_item_voice_day, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole subtree under rootView and run in constructor order; the first absent
   * id throws and those after it are not checked.
   */
  @NonNull
  public static QjItemVoiceDayBinding bind(@NonNull View rootView) {
    // If contrastAd is missing, this first check throws before any other id is looked up.
    FrameLayout contrastAd = rootView.findViewById(R.id.contrastAd);
    if (contrastAd == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contrastAd));
    }
    FrameLayout lottieAnim = rootView.findViewById(R.id.lottieAnim);
    if (lottieAnim == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lottieAnim));
    }
    FrameLayout realtimeAd = rootView.findViewById(R.id.realtimeAd);
    if (realtimeAd == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.realtimeAd));
    }
    // A view under this id that is not a TextView fails at this assignment with ClassCastException
    // instead of at the null check.
    TextView todayDayDesc = rootView.findViewById(R.id.todayDayDesc);
    if (todayDayDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.todayDayDesc));
    }
    ImageView todayDaySkycon = rootView.findViewById(R.id.todayDaySkycon);
    if (todayDaySkycon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.todayDaySkycon));
    }
    TextView todayDayTemp = rootView.findViewById(R.id.todayDayTemp);
    if (todayDayTemp == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.todayDayTemp));
    }
    TextView todayNightDesc = rootView.findViewById(R.id.todayNightDesc);
    if (todayNightDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.todayNightDesc));
    }
    ImageView todayNightSkycon = rootView.findViewById(R.id.todayNightSkycon);
    if (todayNightSkycon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.todayNightSkycon));
    }
    TextView todayNightTemp = rootView.findViewById(R.id.todayNightTemp);
    if (todayNightTemp == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.todayNightTemp));
    }
    TextView tomorrowDayDesc = rootView.findViewById(R.id.tomorrowDayDesc);
    if (tomorrowDayDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tomorrowDayDesc));
    }
    ImageView tomorrowDaySkycon = rootView.findViewById(R.id.tomorrowDaySkycon);
    if (tomorrowDaySkycon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tomorrowDaySkycon));
    }
    TextView tomorrowDayTemp = rootView.findViewById(R.id.tomorrowDayTemp);
    if (tomorrowDayTemp == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tomorrowDayTemp));
    }
    TextView tomorrowNightDesc = rootView.findViewById(R.id.tomorrowNightDesc);
    if (tomorrowNightDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tomorrowNightDesc));
    }
    ImageView tomorrowNightSkycon = rootView.findViewById(R.id.tomorrowNightSkycon);
    if (tomorrowNightSkycon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tomorrowNightSkycon));
    }
    TextView tomorrowNightTemp = rootView.findViewById(R.id.tomorrowNightTemp);
    if (tomorrowNightTemp == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tomorrowNightTemp));
    }
    // If the layout lacked tvAddress, all fifteen lookups before it would succeed and the
    // exception would name tvAddress.
    TextView tvAddress = rootView.findViewById(R.id.tvAddress);
    if (tvAddress == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAddress));
    }
    TextView tvAir = rootView.findViewById(R.id.tvAir);
    if (tvAir == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAir));
    }
    TextView tvDesc = rootView.findViewById(R.id.tvDesc);
    if (tvDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvDesc));
    }
    TextView tvTemp = rootView.findViewById(R.id.tvTemp);
    if (tvTemp == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTemp));
    }
    TextView tvWind = rootView.findViewById(R.id.tvWind);
    if (tvWind == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvWind));
    }
    TextView tvWindLevel = rootView.findViewById(R.id.tvWindLevel);
    if (tvWindLevel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvWindLevel));
    }
    LinearLayout viewContrast = rootView.findViewById(R.id.viewContrast);
    if (viewContrast == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewContrast));
    }
    // viewRealtime is the last lookup, so a layout missing only this view fails after all 22
    // others are found.
    LinearLayout viewRealtime = rootView.findViewById(R.id.viewRealtime);
    if (viewRealtime == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewRealtime));
    }
    // The cast runs last, so a root that is not a FrameLayout throws ClassCastException only after
    // every lookup passes.
    return new QjItemVoiceDayBinding((FrameLayout) rootView, contrastAd, lottieAnim, realtimeAd, todayDayDesc, todayDaySkycon, todayDayTemp, todayNightDesc, todayNightSkycon, todayNightTemp, tomorrowDayDesc, tomorrowDaySkycon, tomorrowDayTemp, tomorrowNightDesc, tomorrowNightSkycon, tomorrowNightTemp, tvAddress, tvAir, tvDesc, tvTemp, tvWind, tvWindLevel, viewContrast, viewRealtime);
  }
}
