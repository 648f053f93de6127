/*
 * Holds final references to the twenty-three id'd views of the qj_activity_master layout: image
 * views, text views, linear layouts and one frame layout. A binding comes from the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with R.layout.qj_activity_master, or
 * from bind on a view already inflated from that layout. In both cases QjActivityMasterBindingImpl
 * locates the views and hands them to the protected constructor, and callers then read the fields
 * instead of searching the tree.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

/** Data binding of qj_activity_master.xml (what the data binding compiler makes from the layout). */
public abstract class QjActivityMasterBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor, so a binding always points at the views
     * of the one inflated tree it was built for.
     */
    @NonNull
    public final ImageView masterImage;
    @NonNull
    public final TextView masterTime;
    @NonNull
    public final TextView masterDate;
    @NonNull
    public final TextView masterWeek;
    @NonNull
    public final TextView masterLunar;
    @NonNull
    public final TextView masterWelcome;
    @NonNull
    public final LinearLayout masterWeatherClyt;
    @NonNull
    public final ImageView masterWeatherLocation;
    @NonNull
    public final TextView masterWeatherAddress;
    @NonNull
    public final ImageView masterWeatherSkycon;
    @NonNull
    public final TextView masterWeatherDesc;
    @NonNull
    public final TextView masterFocus;
    @NonNull
    public final LinearLayout masterCount;
    @NonNull
    public final TextView masterFestival;
    @NonNull
    public final TextView masterHoliday;
    @NonNull
    public final TextView masterDay;
    @NonNull
    public final LinearLayout masterYijiClyt;
    @NonNull
    public final TextView masterYiTextview;
    @NonNull
    public final TextView masterJiTextview;
    @NonNull
    public final FrameLayout masterContainer;
    @NonNull
    public final LinearLayout masterNextClyt;
    @NonNull
    public final TextView masterNextTimer;
    @NonNull
    public final ImageView masterNextImg1;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track. The views are
     * stored by position, so the order a subclass passes them in must match this parameter list.
     */
    protected QjActivityMasterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView masterImage, TextView masterTime, TextView masterDate, TextView masterWeek, TextView masterLunar, TextView masterWelcome, LinearLayout masterWeatherClyt, ImageView masterWeatherLocation, TextView masterWeatherAddress, ImageView masterWeatherSkycon, TextView masterWeatherDesc, TextView masterFocus, LinearLayout masterCount, TextView masterFestival, TextView masterHoliday, TextView masterDay, LinearLayout masterYijiClyt, TextView masterYiTextview, TextView masterJiTextview, FrameLayout masterContainer, LinearLayout masterNextClyt, TextView masterNextTimer, ImageView masterNextImg1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.masterImage = masterImage;
        this.masterTime = masterTime;
        this.masterDate = masterDate;
        this.masterWeek = masterWeek;
        this.masterLunar = masterLunar;
        this.masterWelcome = masterWelcome;
        this.masterWeatherClyt = masterWeatherClyt;
        this.masterWeatherLocation = masterWeatherLocation;
        this.masterWeatherAddress = masterWeatherAddress;
        this.masterWeatherSkycon = masterWeatherSkycon;
        this.masterWeatherDesc = masterWeatherDesc;
        this.masterFocus = masterFocus;
        this.masterCount = masterCount;
        this.masterFestival = masterFestival;
        this.masterHoliday = masterHoliday;
        this.masterDay = masterDay;
        this.masterYijiClyt = masterYijiClyt;
        this.masterYiTextview = masterYiTextview;
        this.masterJiTextview = masterJiTextview;
        this.masterContainer = masterContainer;
        this.masterNextClyt = masterNextClyt;
        this.masterNextTimer = masterNextTimer;
        this.masterNextImg1 = masterNextImg1;
    }

    @NonNull
    public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set. With
        // attachToRoot false and a non-null root, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation, binding and attaching to root when attachToRoot is true all happen inside
        // ViewDataBinding.inflateInternal.
        return ViewDataBinding.<QjActivityMasterBinding>inflateInternal(inflater, R.layout.qj_activity_master, root, attachToRoot, component);
    }

    @NonNull
    public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QjActivityMasterBinding>inflateInternal(inflater, R.layout.qj_activity_master, null, false, component);
    }

    public static QjActivityMasterBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from qj_activity_master for the lookup to yield
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjActivityMasterBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for view by layout id and casts it; a view from another layout makes
        // the lookup or the cast fail.
        return (QjActivityMasterBinding) bind(component, view, R.layout.qj_activity_master);
    }
}
