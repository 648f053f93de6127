/*
 * Connects QjAqiMapFragment to its inflated layout: the constructor finds four required views,
 * assigns them to the fragment's fields, and sends clicks on the location and refresh icons to the
 * fragment's onClick. unbind reverses all of this and is meant to be called once, from the
 * fragment's onDestroyView through the returned Unbinder.
 */
package com.pridenor.weather.business.aqimap;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amap.api.maps.TextureMapView;
import com.changan.sky.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiMapFragment_ViewBinding implements Unbinder {
    public QjAqiMapFragment target;

    /**
     * The views are kept so unbind can remove their click listeners.
     */
    public View iconLocationView;
    public View iconRefreshView;


    @UiThread
    public QjAqiMapFragment_ViewBinding(final QjAqiMapFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup is given the view id and a description, and the fragment's fields
        // are filled before any click can arrive.
        target.mapView = ViewFinder.findRequiredViewAsType(source, R.id.aqi_map_map_view, StringDecoder.decode(new byte[]{}, new byte[]{}), TextureMapView.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.ivAqiMapLocation = ViewFinder.castView(view, R.id.iv_aqi_map_location, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        iconLocationView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.ivAqiMapRefresh = ViewFinder.castView(view, R.id.iv_aqi_map_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        iconRefreshView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mImageMapSigns = ViewFinder.findRequiredViewAsType(source, R.id.image_map_signs, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAqiMapFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.target = null;

        target.mapView = null;
        target.ivAqiMapLocation = null;
        target.ivAqiMapRefresh = null;

        target.mImageMapSigns = null;

        // Removes the click listeners so the views no longer hold the fragment through the
        // anonymous ClickListeners.
        iconLocationView.setOnClickListener(null);
        iconLocationView = null;
        iconRefreshView.setOnClickListener(null);
        iconRefreshView = null;
    }
}
