/*
 * Locates the device from the platform's cached positions and turns the newest into an
 * OsLocationCityInfo. Each request runs synchronously through locate: report "running", check the
 * context and location permission, take the newest last known fix of the GPS, network and passive
 * providers, then geocode it. report stores every step in lastResult before telling the callback,
 * so getLocationResult reflects the latest step even when no callback was given. The init context
 * is used only when the caller's fragment or activity gives none.
 */
package com.zalrilor.locationservice.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrilor.locationservice.bean.LocationStatus;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.locationservice.bean.OsLocationResultBean;

import java.util.List;
import java.util.Locale;

import unnamed.LocationCallback;

/**
 * The location service: the phone's last known position (GPS, network or passive provider, with the location
 * permission), turned into a place by the platform's Geocoder. The callback hears "running", then the result.
 */
@Route(path = "/locationService/server")
public class OsLocationServerDelegateImpl implements OsLocationServerDelegate {

    static final String REASON_NO_PERMISSION = "no location permission";
    static final String REASON_NO_POSITION = "no position";

    private Context context;
    private boolean showDialog = true;
    /**
     * Volatile so a result written on one thread is seen by getLocationResult called on another.
     */
    private volatile OsLocationResultBean lastResult;

    @Override
    public void init(Context context) {
        // Keeps the application context rather than the given one; null stays null, and then
        // requests without their own context fail.
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    public void setShowDialog(boolean show) {
        showDialog = show;
    }

    @Override
    public void configure(boolean showDialog) {
        setShowDialog(showDialog);
    }

    @Override
    public void requestLocationInFragment(Fragment fragment, LocationCallback callback) {
        // A fragment that is not attached has no context; locate then falls back to the init
        // context.
        locate(fragment == null ? null : fragment.getContext(), callback);
    }

    @Override
    public void requestLocationInActivity(FragmentActivity activity, LocationCallback callback) {
        locate(activity, callback);
    }

    @Override
    public void requestLocationWithFragment(Fragment fragment, LocationCallback callback) {
        requestLocationInFragment(fragment, callback);
    }

    @Override
    public void requestLocationWithActivity(FragmentActivity activity, LocationCallback callback) {
        requestLocationInActivity(activity, callback);
    }

    @Override
    public OsLocationResultBean getLocationResult() {
        return lastResult;
    }

    private void locate(Context ctx, LocationCallback callback) {
        Context c = ctx != null ? ctx : context;
        // Running is reported first, so every request makes two reports: running, then success or
        // failure.
        report(new OsLocationResultBean(LocationStatus.LOCATION_RUNNING, null, null), callback);
        // With neither a caller context nor an init context the reason is also
        // REASON_NO_PERMISSION.
        if (c == null || !hasPermission(c)) {
            report(new OsLocationResultBean(LocationStatus.LOCATION_FAILED, null, REASON_NO_PERMISSION), callback);
            return;
        }
        Location location = lastKnown(c);
        if (location == null) {
            report(new OsLocationResultBean(LocationStatus.LOCATION_FAILED, null, REASON_NO_POSITION), callback);
            return;
        }
        report(new OsLocationResultBean(LocationStatus.LOCATION_SUCCESS, toCityInfo(c, location), null), callback);
    }

    private void report(OsLocationResultBean result, LocationCallback callback) {
        lastResult = result;
        if (callback == null) {
            return;
        }
        // onLocationResult hears every status, running included; only success and failure get a
        // second, specific call.
        callback.onLocationResult(result);
        if (result.getLocationStatus() == LocationStatus.LOCATION_SUCCESS) {
            callback.onLocationSuccess(result.getLocationCityInfo());
        } else if (result.getLocationStatus() == LocationStatus.LOCATION_FAILED) {
            callback.onLocationFailed();
        }
    }

    private static boolean hasPermission(Context c) {
        // Either fine or coarse location suffices.
        return ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("MissingPermission")
    private static Location lastKnown(Context c) {
        LocationManager manager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // Keeps the fix with the latest getTime; e.g. GPS at 1000 ms and network at 5000 ms gives
        // the network fix. On a tie the earlier provider in this order stays.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER}) {
            // An exception from one provider skips only that provider.
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (Exception ignored) {
            }
        }
        return best;
    }

    /** The position with the address parts the Geocoder finds for it (coordinates only when it finds none). */
    static OsLocationCityInfo toCityInfo(Context c, Location location) {
        OsLocationCityInfo info = new OsLocationCityInfo();
        info.setLatitude(String.valueOf(location.getLatitude()));
        info.setLongitude(String.valueOf(location.getLongitude()));
        try {
            if (Geocoder.isPresent()) {
                // Asks for at most one address; this is a blocking lookup on the caller's thread.
                List<Address> list = new Geocoder(c, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    info.setCountry(a.getCountryName());
                    info.setProvince(a.getAdminArea());
                    // Falls back to the sub-admin area when the address has no locality.
                    info.setCity(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
                    info.setDistrict(a.getSubLocality());
                    info.setStreet(a.getThoroughfare());
                    info.setPoiName(a.getFeatureName());
                    // getMaxAddressLineIndex is -1 when the address has no lines, so the address
                    // stays null then.
                    info.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                }
            }
        } catch (Exception ignored) {
        }
        return info;
    }
}
