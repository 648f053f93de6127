/*
 * Binds the home fragment layout: a FrameLayout root containing container frames, a news panel
 * with a back label, a placeholder, a relative layout, the weather view pager and an included
 * title bar with its own binding. bind resolves each child by id in a fixed sequence and wraps the
 * included title view in QjqjViewHomeWeatherTitleBinding. It constructs this binding only after
 * every lookup succeeds. On the first missing id it leaves the labeled block and throws with that
 * id's resource name. getRoot and homeLayoutRoot return the same FrameLayout object.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;

import unnamed.StringDecoder;

/**
 * 首页对应的fragment
 */
public final class QjFragmentHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final FrameLayout homeLayoutRoot;

    @NonNull
    public final FrameLayout homeWeatherContainer;

    @NonNull
    public final FrameLayout homeWeatherContainerAlp;

    @NonNull
    public final TextView homeWeatherNewsBack;

    @NonNull
    public final LinearLayout homeWeatherNewsLlyt;

    @NonNull
    public final FrameLayout homeWeatherPlaceholderFlyt;

    @NonNull
    public final RelativeLayout homeWeatherRlyt;

    /**
     * Must be a CustomerViewPager2 in the layout; bind casts the view found at
     * home_weather_viewpager to this type.
     */
    @NonNull
    public final CustomerViewPager2 homeWeatherViewpager;

    /**
     * Holds the included title bar as a nested binding rather than a raw view, so callers reach
     * the title's children through it.
     */
    @NonNull
    public final QjqjViewHomeWeatherTitleBinding includeTitle;

    private QjFragmentHomeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout homeLayoutRoot, @NonNull FrameLayout homeWeatherContainer,
            @NonNull FrameLayout homeWeatherContainerAlp, @NonNull TextView homeWeatherNewsBack,
            @NonNull LinearLayout homeWeatherNewsLlyt,
            @NonNull FrameLayout homeWeatherPlaceholderFlyt,
            @NonNull RelativeLayout homeWeatherRlyt,
            @NonNull CustomerViewPager2 homeWeatherViewpager,
            @NonNull QjqjViewHomeWeatherTitleBinding includeTitle) {
        this.rootView = rootView;
        this.homeLayoutRoot = homeLayoutRoot;
        this.homeWeatherContainer = homeWeatherContainer;
        this.homeWeatherContainerAlp = homeWeatherContainerAlp;
        this.homeWeatherNewsBack = homeWeatherNewsBack;
        this.homeWeatherNewsLlyt = homeWeatherNewsLlyt;
        this.homeWeatherPlaceholderFlyt = homeWeatherPlaceholderFlyt;
        this.homeWeatherRlyt = homeWeatherRlyt;
        this.homeWeatherViewpager = homeWeatherViewpager;
        this.includeTitle = includeTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params because attaching is always false here.
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.qj_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentHomeBinding bind(@NonNull View rootView) {
        // Records the id currently being resolved, so a break leaves it naming the failed view.
        int id;
        missingId:
        {
            // The root itself serves as homeLayoutRoot and is taken by a cast. findChildViewById
            // looks only among the root's descendants and would not return the root.
            FrameLayout rootView2 = (FrameLayout) rootView;
            // Lookups run: container, alpha container, back label, news layout, placeholder,
            // relative layout, pager, then title. The first null in that order is the one
            // reported.
            id = R.id.home_weather_container;
            FrameLayout homeWeatherContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherContainer == null) {
                break missingId;
            }

            id = R.id.home_weather_container_alp;
            FrameLayout homeWeatherContainerAlp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherContainerAlp == null) {
                break missingId;
            }

            id = R.id.home_weather_news_back;
            TextView homeWeatherNewsBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherNewsBack == null) {
                break missingId;
            }

            id = R.id.home_weather_news_llyt;
            LinearLayout homeWeatherNewsLlyt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherNewsLlyt == null) {
                break missingId;
            }

            id = R.id.home_weather_placeholder_flyt;
            FrameLayout homeWeatherPlaceholderFlyt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherPlaceholderFlyt == null) {
                break missingId;
            }

            id = R.id.home_weather_rlyt;
            RelativeLayout homeWeatherRlyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherRlyt == null) {
                break missingId;
            }

            id = R.id.home_weather_viewpager;
            CustomerViewPager2 homeWeatherViewpager =
                    (CustomerViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherViewpager == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Fetched as a plain View because only the nested binding below gives it a concrete
            // type.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // Wraps the included view in its own binding class before constructing the outer
            // binding.
            QjqjViewHomeWeatherTitleBinding binding_includeTitle = QjqjViewHomeWeatherTitleBinding.bind(includeTitle);

            // rootView is passed twice: once as the binding root, and once as rootView2 for
            // homeLayoutRoot. Callers therefore see one object through both getRoot and
            // homeLayoutRoot.
            return new QjFragmentHomeBinding((FrameLayout) rootView, rootView2,
                    homeWeatherContainer, homeWeatherContainerAlp, homeWeatherNewsBack,
                    homeWeatherNewsLlyt, homeWeatherPlaceholderFlyt, homeWeatherRlyt,
                    homeWeatherViewpager, binding_includeTitle);
        }
        // Converts the last attempted id into its resource name and appends it to the exception
        // message. This happens only when a break skipped the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
