/*
 * Binds the air-quality map fragment layout: a FrameLayout root holding a texture-based map view
 * and three image views for map signs, locating and refreshing. inflate creates the view tree and
 * passes it to bind. bind looks up the four children in a fixed order and returns the binding only
 * when every one is found. A missing child ends bind with a NullPointerException naming that
 * child's resource id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * 空气质量地图对应fragment
 */
public final class QjFragmentAqiMapBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; the four public fields below are descendants of this view.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as TextureMapView, so the layout's view with this id must be that class or bind's cast
     * throws ClassCastException.
     */
    @NonNull
    public final TextureMapView aqiMapMapView;

    @NonNull
    public final ImageView imageMapSigns;

    @NonNull
    public final ImageView ivAqiMapLocation;

    @NonNull
    public final ImageView ivAqiMapRefresh;

    private QjFragmentAqiMapBinding(@NonNull FrameLayout rootView,
            @NonNull TextureMapView aqiMapMapView, @NonNull ImageView imageMapSigns,
            @NonNull ImageView ivAqiMapLocation, @NonNull ImageView ivAqiMapRefresh) {
        this.rootView = rootView;
        this.aqiMapMapView = aqiMapMapView;
        this.imageMapSigns = imageMapSigns;
        this.ivAqiMapLocation = ivAqiMapLocation;
        this.ivAqiMapRefresh = ivAqiMapRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the parent only shapes layout params. A true
        // attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.qj_fragment_aqi_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentAqiMapBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so the code after the labeled block can report
        // the exact view that failed.
        int id;
        missingId:
        {
            // Lookup order decides which id is reported when several are missing. For example,
            // with both the map view and the refresh icon absent, only aqi_map_map_view is named.
            id = R.id.aqi_map_map_view;
            TextureMapView aqiMapMapView = (TextureMapView) ViewBindings.findChildViewById(rootView, id);
            if (aqiMapMapView == null) {
                break missingId;
            }

            id = R.id.image_map_signs;
            ImageView imageMapSigns = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageMapSigns == null) {
                break missingId;
            }

            id = R.id.iv_aqi_map_location;
            ImageView ivAqiMapLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAqiMapLocation == null) {
                break missingId;
            }

            id = R.id.iv_aqi_map_refresh;
            ImageView ivAqiMapRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAqiMapRefresh == null) {
                break missingId;
            }

            // Only reached after all four lookups succeed. The root must be a FrameLayout for this
            // cast to pass.
            return new QjFragmentAqiMapBinding((FrameLayout) rootView, aqiMapMapView, imageMapSigns,
                    ivAqiMapLocation, ivAqiMapRefresh);
        }
        // Resolves the failed id to its resource name and appends it to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
