/*
 * Holds the launcher layout's default splash image, loading bar and Lottie animation view, and
 * inflates or binds qj_activity_launcher_layout through ViewDataBinding. Each inflate overload
 * without a component passes DataBindingUtil's default component to its deprecated twin. Both
 * twins call inflateInternal with this layout's id. bind wraps a root that is already inflated. A
 * subclass sets the three final view fields once, through the protected constructor.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

/** Data binding of qj_activity_launcher_layout.xml (what the data binding compiler makes from the layout). */
public abstract class QjActivityLauncherLayoutBinding extends ViewDataBinding {
    /**
     * The three final fields are set only in the constructor, in the order of its parameters.
     */
    @NonNull
    public final ImageView launcherDefaultSplash;
    @NonNull
    public final ProgressBar launcherLoading;
    @NonNull
    public final LottieAnimationView lottieAnim;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks for ViewDataBinding.
     */
    protected QjActivityLauncherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView launcherDefaultSplash, ProgressBar launcherLoading, LottieAnimationView lottieAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.launcherDefaultSplash = launcherDefaultSplash;
        this.launcherLoading = launcherLoading;
        this.lottieAnim = lottieAnim;
    }

    @NonNull
    public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // An explicit component replaces the default; null gives inflateInternal no component.
        return ViewDataBinding.<QjActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_launcher_layout, root, attachToRoot, component);
    }

    @NonNull
    public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QjActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_launcher_layout, null, false, component);
    }

    /**
     * Expects a view that is the root of qj_activity_launcher_layout.
     */
    public static QjActivityLauncherLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjActivityLauncherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type.
        return (QjActivityLauncherLayoutBinding) bind(component, view, R.layout.qj_activity_launcher_layout);
    }
}
