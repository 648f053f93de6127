/*
 * Data binding base class for the air-quality ranking screen. It is shaped like the temperature
 * one, but with good and bad quality views (city name, value, caption) in place of the highest and
 * lowest temperature. The public final fields are the screen's views, set once by the constructor.
 * The static inflate and bind methods obtain the binding for layout qjactivity_weather_list_air
 * through the data binding runtime.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

/** The data binding of layout qjactivity_weather_list_air (its views by id). */
public abstract class QjactivityWeatherListAirBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.marquee.MarqueeTextView badCityname;

  @NonNull
  public final com.zalrilor.libary.font.TsFontTextView badQuality;

  @NonNull
  public final android.widget.TextView badTitle;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final com.comm.widget.marquee.MarqueeTextView goodCityname;

  @NonNull
  public final com.zalrilor.libary.font.TsFontTextView goodQuality;

  @NonNull
  public final android.widget.TextView goodTitle;

  @NonNull
  public final android.widget.TextView rank;

  @NonNull
  public final android.widget.ImageView rankExchange;

  @NonNull
  public final android.widget.RelativeLayout rankingTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topClt;

  /**
   * Parameters follow the fields in alphabetical order, bad before common before good. A subclass
   * must pass its views in exactly this order.
   */
  protected QjactivityWeatherListAirBinding(Object _bindingComponent, View _root, int _localFieldCount, com.comm.widget.marquee.MarqueeTextView badCityname, com.zalrilor.libary.font.TsFontTextView badQuality, android.widget.TextView badTitle, com.comm.widget.title.CommonTitleLayout commonTitleLayout, com.comm.widget.marquee.MarqueeTextView goodCityname, com.zalrilor.libary.font.TsFontTextView goodQuality, android.widget.TextView goodTitle, android.widget.TextView rank, android.widget.ImageView rankExchange, android.widget.RelativeLayout rankingTitle, androidx.recyclerview.widget.RecyclerView recyclerview, androidx.constraintlayout.widget.ConstraintLayout topClt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badCityname = badCityname;
    this.badQuality = badQuality;
    this.badTitle = badTitle;
    this.commonTitleLayout = commonTitleLayout;
    this.goodCityname = goodCityname;
    this.goodQuality = goodQuality;
    this.goodTitle = goodTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerview = recyclerview;
    this.topClt = topClt;
  }

  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater) {
    // No root: no layout params come from a parent and nothing is attached.
    return ViewDataBinding.<QjactivityWeatherListAirBinding>inflateInternal(inflater, R.layout.qjactivity_weather_list_air, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies the layout params; attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<QjactivityWeatherListAirBinding>inflateInternal(inflater, R.layout.qjactivity_weather_list_air, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static QjactivityWeatherListAirBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout; the result is cast to
    // this type.
    return (QjactivityWeatherListAirBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qjactivity_weather_list_air);
  }
}
