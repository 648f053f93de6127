/*
 * Binds a LinearLayout that holds six sub-layouts, each wrapped in its own
 * QjItemDetailDays15WeatherEveydayInfoViewBinding rather than exposed as a plain view. bind finds
 * each sub-layout's root by id and binds it through that class at once, moving to the next id only
 * afterwards, so failures surface in lookup order. A missing id leads to a NullPointerException
 * naming that id. The root itself is cast to LinearLayout and stored both as rootView and as
 * weathDetailDetailsview.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemDetailDays15WeatherDetailsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding, not a view; callers reach the sub-layout's views through that
     * binding.
     */
    @NonNull
    public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeFeng;

    @NonNull
    public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeNeng;

    @NonNull
    public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeQuality;

    @NonNull
    public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeQy;

    @NonNull
    public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeSd;

    @NonNull
    public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeZi;

    /**
     * Same object as rootView; bind fills it from the root cast, not from a lookup.
     */
    @NonNull
    public final LinearLayout weathDetailDetailsview;

    private QjItemDetailDays15WeatherDetailsViewBinding(@NonNull LinearLayout rootView,
            @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeFeng,
            @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeNeng,
            @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeQuality,
            @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeQy,
            @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeSd,
            @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeZi,
            @NonNull LinearLayout weathDetailDetailsview) {
        this.rootView = rootView;
        this.includeFeng = includeFeng;
        this.includeNeng = includeNeng;
        this.includeQuality = includeQuality;
        this.includeQy = includeQy;
        this.includeSd = includeSd;
        this.includeZi = includeZi;
        this.weathDetailDetailsview = weathDetailDetailsview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemDetailDays15WeatherDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemDetailDays15WeatherDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is the layout root, with parent
        // used only for layout params until addView runs.
        View root = inflater.inflate(R.layout.qj_item_detail_days15_weather_details_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemDetailDays15WeatherDetailsViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Each found view goes straight into the nested bind, so any exception thrown there
        // propagates out of this method and skips the missing-id path below, which handles only
        // absent top-level ids.
        missingId: {
            id = R.id.include_feng;
            View includeFeng = ViewBindings.findChildViewById(rootView, id);
            if (includeFeng == null) {
                break missingId;
            }
            // Bound before include_neng is searched: if include_feng is present but its nested
            // bind throws, that exception is seen even when include_neng is also absent.
            QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeFeng = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeFeng);

            id = R.id.include_neng;
            // Lookups search below rootView, so only descendants of the root can match.
            View includeNeng = ViewBindings.findChildViewById(rootView, id);
            if (includeNeng == null) {
                break missingId;
            }
            QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeNeng = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeNeng);

            id = R.id.include_quality;
            View includeQuality = ViewBindings.findChildViewById(rootView, id);
            if (includeQuality == null) {
                break missingId;
            }
            QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeQuality = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeQuality);

            id = R.id.include_qy;
            View includeQy = ViewBindings.findChildViewById(rootView, id);
            if (includeQy == null) {
                break missingId;
            }
            QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeQy = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeQy);

            id = R.id.include_sd;
            View includeSd = ViewBindings.findChildViewById(rootView, id);
            if (includeSd == null) {
                break missingId;
            }
            QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeSd = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeSd);

            id = R.id.include_zi;
            View includeZi = ViewBindings.findChildViewById(rootView, id);
            if (includeZi == null) {
                break missingId;
            }
            QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeZi = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeZi);

            // Reached once all six nested bindings exist; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout weathDetailDetailsview = (LinearLayout) rootView;

            return new QjItemDetailDays15WeatherDetailsViewBinding((LinearLayout) rootView,
                    binding_includeFeng, binding_includeNeng, binding_includeQuality,
                    binding_includeQy, binding_includeSd, binding_includeZi,
                    weathDetailDetailsview);
        }
        // id holds the last id written, for example R.id.include_qy if the first three lookups
        // succeeded and that one returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
