/*
 * Abstract data-binding class for the widget settings layout, which has a title bar, a
 * MagicIndicator tab strip and a ViewPager. Each static bind and inflate overload leads to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.qj_activity_appwidget_setting. When no component is given, DataBindingUtil's default
 * component is used. The data-binding library then builds the concrete subclass, and the casts
 * return it as this type.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.changan.sky.R;
import com.comm.widget.title.CommonTitleLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class QjActivityAppwidgetSettingBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleLayout commonTitleLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views are supplied by the subclass constructor after it maps the layout;
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public QjActivityAppwidgetSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonTitleLayout commonTitleLayout, MagicIndicator magicIndicator,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleLayout = commonTitleLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public static QjActivityAppwidgetSettingBinding bind(@NonNull View view) {
        // With no component given, the process-wide default component from DataBindingUtil is
        // used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjActivityAppwidgetSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which generated binding class to create for this view.
        return (QjActivityAppwidgetSettingBinding)bind(component, view, R.layout.qj_activity_appwidget_setting);
    }

    @NonNull
    public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This overload passes no parent and attach false, so the result is never attached to
        // anything.
        return (QjActivityAppwidgetSettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.qj_activity_appwidget_setting, null, false, component);
    }

    @NonNull
    @Deprecated
    public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal, which applies the usual
        // LayoutInflater rules for attaching.
        return (QjActivityAppwidgetSettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.qj_activity_appwidget_setting, root, attachToRoot, component);
    }
}
