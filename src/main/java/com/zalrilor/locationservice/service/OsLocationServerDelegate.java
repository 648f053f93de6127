package com.zalrilor.locationservice.service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.locationservice.bean.OsLocationResultBean;

import unnamed.LocationCallback;

/**
 * The location service (an ARouter provider): locates the phone from a fragment or an activity and reports the
 * result (running, then success with the place or failure with its reason) to the callback; the last result is kept.
 */
public interface OsLocationServerDelegate extends IProvider {

    /** Whether the service shows its own dialogs (the app's helpers show theirs and pass false). */
    void setShowDialog(boolean show);

    /** Same as {@link #setShowDialog(boolean)}. */
    void configure(boolean showDialog);

    void requestLocationInFragment(Fragment fragment, LocationCallback callback);

    void requestLocationInActivity(FragmentActivity activity, LocationCallback callback);

    void requestLocationWithFragment(Fragment fragment, LocationCallback callback);

    void requestLocationWithActivity(FragmentActivity activity, LocationCallback callback);

    /** The last request's result; null before any request. */
    OsLocationResultBean getLocationResult();
}
