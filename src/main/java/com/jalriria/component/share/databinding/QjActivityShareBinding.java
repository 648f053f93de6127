/*
 * Declares typed, final references to every id-bearing view of the qj_activity_share layout, along
 * with the static entry points that inflate or bind that layout through the data-binding library.
 * Each inflate and bind overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding's
 * inflateInternal or bind with R.layout.qj_activity_share, so the layout id is fixed here. The
 * concrete subclass finds the views and passes them to the constructor in parameter order, which
 * is the only place the final fields are assigned.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.comm.widget.title.CommonTitleLayout;
import com.zalrilor.libary.font.TsFontTextView;

public abstract class QjActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconChatFriend;

  @NonNull
  public final ImageView iconQq;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final TextView shareAppContent;

  @NonNull
  public final TextView shareAppDesc;

  @NonNull
  public final ImageView shareAppLogo;

  @NonNull
  public final CardView shareCardview;

  @NonNull
  public final CommonTitleLayout shareCommonTitle;

  @NonNull
  public final ImageView shareImageview;

  @NonNull
  public final LinearLayout shareOptionLyt;

  @NonNull
  public final LinearLayout shareQqLlyt;

  @NonNull
  public final TextView shareWeatherAirquality;

  @NonNull
  public final TextView shareWeatherCityname;

  @NonNull
  public final ConstraintLayout shareWeatherClyt;

  @NonNull
  public final TextView shareWeatherDate;

  @NonNull
  public final ImageView shareWeatherLocationTips;

  @NonNull
  public final ConstraintLayout shareWeatherRootview;

  @NonNull
  public final TextView shareWeatherSkycon;

  @NonNull
  public final TsFontTextView shareWeatherTemp;

  @NonNull
  public final TsFontTextView shareWeatherTempDu;

  @NonNull
  public final TextView shareWeatherWind;

  @NonNull
  public final LinearLayout shareWxLlyt;

  @NonNull
  public final LinearLayout shareWxqLlyt;

  /**
   * Arguments arrive in alphabetical name order, not layout order. A subclass must keep that
   * positional match, because swapping two ImageView arguments would still compile but wire the
   * wrong view to a field. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public QjActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconChatFriend, ImageView iconQq, ImageView iconWechat, TextView shareAppContent,
      TextView shareAppDesc, ImageView shareAppLogo, CardView shareCardview,
      CommonTitleLayout shareCommonTitle, ImageView shareImageview, LinearLayout shareOptionLyt,
      LinearLayout shareQqLlyt, TextView shareWeatherAirquality, TextView shareWeatherCityname,
      ConstraintLayout shareWeatherClyt, TextView shareWeatherDate,
      ImageView shareWeatherLocationTips, ConstraintLayout shareWeatherRootview,
      TextView shareWeatherSkycon, TsFontTextView shareWeatherTemp,
      TsFontTextView shareWeatherTempDu, TextView shareWeatherWind, LinearLayout shareWxLlyt,
      LinearLayout shareWxqLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconChatFriend = iconChatFriend;
    this.iconQq = iconQq;
    this.iconWechat = iconWechat;
    this.shareAppContent = shareAppContent;
    this.shareAppDesc = shareAppDesc;
    this.shareAppLogo = shareAppLogo;
    this.shareCardview = shareCardview;
    this.shareCommonTitle = shareCommonTitle;
    this.shareImageview = shareImageview;
    this.shareOptionLyt = shareOptionLyt;
    this.shareQqLlyt = shareQqLlyt;
    this.shareWeatherAirquality = shareWeatherAirquality;
    this.shareWeatherCityname = shareWeatherCityname;
    this.shareWeatherClyt = shareWeatherClyt;
    this.shareWeatherDate = shareWeatherDate;
    this.shareWeatherLocationTips = shareWeatherLocationTips;
    this.shareWeatherRootview = shareWeatherRootview;
    this.shareWeatherSkycon = shareWeatherSkycon;
    this.shareWeatherTemp = shareWeatherTemp;
    this.shareWeatherTempDu = shareWeatherTempDu;
    this.shareWeatherWind = shareWeatherWind;
    this.shareWxLlyt = shareWxLlyt;
    this.shareWxqLlyt = shareWxqLlyt;
  }

  /**
   * Binds an existing view tree of this layout, using the process-wide default component held by
   * DataBindingUtil.
   */
  public static QjActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed straight to inflateInternal together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to produce for the view, and the
    // result is narrowed to this abstract type.
    return (QjActivityShareBinding)bind(component, view, R.layout.qj_activity_share);
  }

  @NonNull
  @Deprecated
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QjActivityShareBinding)inflateInternal(inflater, R.layout.qj_activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QjActivityShareBinding)inflateInternal(inflater, R.layout.qj_activity_share, null, false, component);
  }
}
