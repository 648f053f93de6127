/*
 * Data binding base class for the temperature ranking screen. It holds typed references to the
 * screen's views, and its static inflate and bind methods obtain a binding for layout
 * qj_activity_weather_list_temp through the data binding runtime. The title bar, the highest and
 * lowest city views (city name, temperature, caption), the rank header with its exchange icon and
 * the ranking list are reached through the public final fields. Those fields are set once, in the
 * constructor.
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

/** The data binding of layout qj_activity_weather_list_temp (its views by id). */
public abstract class QjActivityWeatherListTempBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final com.comm.widget.marquee.MarqueeTextView highCityname;

  @NonNull
  public final com.zalrilor.libary.font.TsFontTextView highTemp;

  @NonNull
  public final android.widget.TextView highTitle;

  @NonNull
  public final com.comm.widget.marquee.MarqueeTextView lowCityname;

  @NonNull
  public final com.zalrilor.libary.font.TsFontTextView lowTemp;

  @NonNull
  public final android.widget.TextView lowTitle;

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
   * A subclass passes the views it found in the inflated layout in exactly this parameter order.
   * _localFieldCount is the number of observed fields; the concrete class passes 0.
   */
  protected QjActivityWeatherListTempBinding(Object _bindingComponent, View _root, int _localFieldCount, com.comm.widget.title.CommonTitleLayout commonTitleLayout, com.comm.widget.marquee.MarqueeTextView highCityname, com.zalrilor.libary.font.TsFontTextView highTemp, android.widget.TextView highTitle, com.comm.widget.marquee.MarqueeTextView lowCityname, com.zalrilor.libary.font.TsFontTextView lowTemp, android.widget.TextView lowTitle, android.widget.TextView rank, android.widget.ImageView rankExchange, android.widget.RelativeLayout rankingTitle, androidx.recyclerview.widget.RecyclerView recyclerview, androidx.constraintlayout.widget.ConstraintLayout topClt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.highCityname = highCityname;
    this.highTemp = highTemp;
    this.highTitle = highTitle;
    this.lowCityname = lowCityname;
    this.lowTemp = lowTemp;
    this.lowTitle = lowTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerview = recyclerview;
    this.topClt = topClt;
  }

  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one and is not attached anywhere.
    return ViewDataBinding.<QjActivityWeatherListTempBinding>inflateInternal(inflater, R.layout.qj_activity_weather_list_temp, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies the layout params; attachToRoot true also adds the inflated view
    // to it.
    return ViewDataBinding.<QjActivityWeatherListTempBinding>inflateInternal(inflater, R.layout.qj_activity_weather_list_temp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityWeatherListTempBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The cast assumes the runtime returns this
    // binding type for that view.
    return (QjActivityWeatherListTempBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_weather_list_temp);
  }
}
