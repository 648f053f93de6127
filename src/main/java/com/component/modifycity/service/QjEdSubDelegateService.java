package com.component.modifycity.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import unnamed.ActivityStack;
import unnamed.LocationHelper2;
import unnamed.OnFinishListener;
import unnamed.ServiceFacade;

/**
 * City management's calls into the app: locating the user, the location's district and address, the push
 * city, leaving the app, the feedback page.
 */
public class QjEdSubDelegateService {

    private static volatile QjEdSubDelegateService sInstance;

    private LocationHelper2 mLocationHelper;
    private volatile String mLocationDistrict = "";
    private volatile String mLocationDetailAddress = "";
    private volatile double mLatitude;
    private volatile double mLongitude;
    private volatile String mLocationAreaCode = "";
    private volatile String mLocationCityName = "";

    private QjEdSubDelegateService() {
    }

    public static QjEdSubDelegateService getInstance() {
        if (sInstance == null) {
            synchronized (QjEdSubDelegateService.class) {
                if (sInstance == null) {
                    sInstance = new QjEdSubDelegateService();
                }
            }
        }
        return sInstance;
    }

    /** Locates the user; when located, the home page follows the place and the listener finishes its screen. */
    public void startLocation(Activity activity, final OnFinishListener listener) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        destroyLocation();
        mLocationHelper = new LocationHelper2((FragmentActivity) activity, new LocationHelper2.LocationCallback() {
            @Override
            public void onSuccess(OsLocationCityInfo cityInfo) {
                if (cityInfo != null) {
                    mLocationDistrict = cityInfo.getDistrict() == null ? "" : cityInfo.getDistrict();
                    mLocationDetailAddress = cityInfo.getAddress() == null ? "" : cityInfo.getAddress();
                    try {
                        mLatitude = Double.parseDouble(String.valueOf(cityInfo.getLatitude()));
                        mLongitude = Double.parseDouble(String.valueOf(cityInfo.getLongitude()));
                    } catch (Exception e) {
                        mLatitude = 0;
                        mLongitude = 0;
                    }
                }
                ServiceFacade.INSTANCE.updateLocation(cityInfo);
                if (listener != null) {
                    listener.finishActivity();
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onCancel() {
            }
        });
        mLocationHelper.requestLocation();
    }

    /** Lets go of the running location request and its dialogs. */
    public void destroyLocation() {
        if (mLocationHelper != null) {
            mLocationHelper.dismissAllDialogs();
            mLocationHelper = null;
        }
    }

    /** The located district ("" before the first location). */
    public String getLocationDistrict() {
        return mLocationDistrict;
    }

    /** The located street address ("" before the first location). */
    public String getLocationDetailAddress() {
        return mLocationDetailAddress;
    }

    /** Forgets the located position (after the located city was deleted). */
    public void resetLatLonEmpty() {
        mLatitude = 0;
        mLongitude = 0;
        mLocationDistrict = "";
        mLocationDetailAddress = "";
    }

    /** The located city changed: remember it and report the push tags again. */
    public void locationCityChangeEvent(String areaCode, String cityName) {
        mLocationAreaCode = areaCode == null ? "" : areaCode;
        mLocationCityName = cityName == null ? "" : cityName;
        QjSettingPlugService.INSTANCE.reportTag();
    }

    /** The city whose weather the notification shows changed: show it again. */
    public void dealDeskPushCityInfo(AttentionCityEntity city) {
        if (city == null) {
            return;
        }
        QjSettingPlugService.INSTANCE.refreshWeatherNotify();
    }

    /** Tells a paired wearable about the city list; this build pairs with none. */
    public void notificationHWWatch() {
    }

    public void exitApp(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        ActivityStack.getInstance().exitApp();
    }

    public void goToFeedBackActivity(Context context) {
        if (context == null) {
            return;
        }
        // the feedback page is the app shell's (named here so that this class does not wait for it)
        Intent intent = new Intent().setClassName(context, "com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
