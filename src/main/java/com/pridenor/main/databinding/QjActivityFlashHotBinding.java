/*
 * Holds the four views of qj_activity_flash_hot, the same view set as the plain flash layout, and
 * inflates or binds that layout through ViewDataBinding. Each inflate overload without a component
 * passes DataBindingUtil's default component to its deprecated twin. Both twins call
 * inflateInternal with R.layout.qj_activity_flash_hot. bind wraps a root view that is already
 * inflated. A subclass fills the final view fields once, through the protected constructor.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

/** Data binding of qj_activity_flash_hot.xml (what the data binding compiler makes from the layout). */
public abstract class QjActivityFlashHotBinding extends ViewDataBinding {
    /**
     * The four final fields are set only in the constructor, in the order of its parameters.
     */
    @NonNull
    public final FrameLayout splashContainer;
    @NonNull
    public final ImageView ivDefaultSplash;
    @NonNull
    public final FrameLayout flAdsLayout;
    @NonNull
    public final FrameLayout flSloganLayout;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks for ViewDataBinding.
     */
    protected QjActivityFlashHotBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout splashContainer, ImageView ivDefaultSplash, FrameLayout flAdsLayout, FrameLayout flSloganLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
        this.ivDefaultSplash = ivDefaultSplash;
        this.flAdsLayout = flAdsLayout;
        this.flSloganLayout = flSloganLayout;
    }

    @NonNull
    public static QjActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QjActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // An explicit component replaces the default; null gives inflateInternal no component.
        return ViewDataBinding.<QjActivityFlashHotBinding>inflateInternal(inflater, R.layout.qj_activity_flash_hot, root, attachToRoot, component);
    }

    @NonNull
    public static QjActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QjActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QjActivityFlashHotBinding>inflateInternal(inflater, R.layout.qj_activity_flash_hot, null, false, component);
    }

    /**
     * Expects a view that is the root of qj_activity_flash_hot.
     */
    public static QjActivityFlashHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjActivityFlashHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type.
        return (QjActivityFlashHotBinding) bind(component, view, R.layout.qj_activity_flash_hot);
    }
}
