/*
 * Runs a single location request with a timeout and reports one outcome to a LocationCallback: a
 * city-info object, a failure, or an error message. startLocating chooses a locating mode from
 * permission and network state, records that choice in KvStore, starts the client and posts
 * timeoutTask. onLocationChanged and timeoutTask race through the two volatile flags, so once one
 * has acted the other returns without reporting. setCallback should come before startLocating,
 * since outcomes reach only a non-null callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.changan.sky.R;
import com.cpt.location.utils.libary.LbsNetworkUtils;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

public class LocationHelper implements AMapLocationListener {

    /**
     * A localised message tied to the chosen mode; only the no-permission, no-network branch
     * passes it to the callback.
     */
    public String statusMessage = "";
    public final Context context;
    public volatile boolean locationReceived = false;   //SDK 是否已回调 onLocationChanged()
    public volatile boolean timedOut = false; //是否已超时
    //声明Location AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption clientOption = null;
    /**
     * A Handler built without a Looper argument binds to the constructing thread's Looper. That
     * thread must have one, and timeoutTask runs on it.
     */
    public Handler handler = new Handler();
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // SDK 已返回结果则不处理超时
            if (locationReceived) {
                return;
            }
            // Setting this makes onLocationChanged discard any SDK result that arrives later.
            timedOut = true;
            if (callback != null) {
                callback.onLocationFailed();
            }
        }
    };


    public LocationCallback callback = null;

    public LocationHelper(Context context) {
        this.context = context;
        try {
            // The privacy consent calls are made before the client is constructed; an exception
            // from any of them is printed.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationClient.setLocationListener(this);
        // The same option object is reused by every startLocating call, which overwrites its mode
        // each time.
        clientOption = new AMapLocationClientOption();
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void startLocating() {
        // per-request 重置标志位，防止上一次请求的状态残留
        locationReceived = false;
        timedOut = false;
        if (null != locationClient) {
            // A fresh default option is applied and the client is stopped first, so settings and
            // any running request from a previous call end before the new mode is chosen.
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationClient.setLocationOption(locationOption);
            locationClient.stopLocation();
        }
        // Mode table: permission with network gives high accuracy, and permission without network
        // gives device sensors. Network without permission gives battery saving, and neither fails
        // at once without starting the client or the timeout.
        if (LocationPermissionUtils.hasLocationPermission(context)) {
            if (LbsNetworkUtils.isNetworkConnected(context)) {
                LogHelper.debug("", "");
                if (null != clientOption) {
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                }
                statusMessage = context.getResources().getString(R.string.location_gps_network_error);
                // Every branch writes the same three keys: mode label, provider label and current
                // network type for this attempt.
                KvStore.getInstance().putString("LOCATION_PATTERN_KEY", "high_precision_mode");
                KvStore.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                KvStore.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getInstance().getNetworkType());
            } else {
                LogHelper.debug("", "");
                if (null != clientOption) {
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                }
                statusMessage = context.getResources().getString(R.string.location_network_error);
                KvStore.getInstance().putString("LOCATION_PATTERN_KEY", "facility_location_mode");
                KvStore.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                KvStore.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getInstance().getNetworkType());
            }
        } else {
            if (LbsNetworkUtils.isNetworkConnected(context)) {
                LogHelper.debug("", "");
                if (null != clientOption) {
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                }
                statusMessage = context.getResources().getString(R.string.location_gps_error);
                KvStore.getInstance().putString("LOCATION_PATTERN_KEY", "low_power_mode");
                KvStore.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                KvStore.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getInstance().getNetworkType());
            } else {
                statusMessage = context.getResources().getString(R.string.location_gps_network_error);
                //定位失败 上报失败
                if (callback != null) {
                    // The error is reported before the KvStore writes and the early return. No
                    // timeout is posted on this path, so no onLocationFailed follows it.
                    callback.onLocationError(statusMessage);
                }
                KvStore.getInstance().putString("LOCATION_PATTERN_KEY", "location_defeated");
                KvStore.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                KvStore.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getInstance().getNetworkType());
                return;
            }
        }
        if (null != clientOption) {
            // Asks for a one-shot fix using the latest position, with address fields filled in for
            // the province, city and street values read on success.
            clientOption.setOnceLocation(true);
            clientOption.setOnceLocationLatest(true);
            clientOption.setNeedAddress(true);
        }

        if (null != locationClient) {
            //设置定位参数
            if (null != clientOption) {
                locationClient.setLocationOption(clientOption);
            }
            locationClient.startLocation();
        }
        //启动定位超时保护
        handler.postDelayed(timeoutTask, LocationConstants.LOCATION_TIMEOUT);
    }

    //高德定位
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // SDK 已经回调
        locationReceived = true;
        // 已超时则丢弃后续回调
        if (timedOut) {
            return;
        }
        if (handler != null) {
            // With the pending timeout removed, the result handled below is the only outcome
            // reported for this request.
            handler.removeCallbacks(timeoutTask);
        }
        if (null == amapLocation) {
            if (callback != null) {
                //定位失败 上报失败
                callback.onLocationFailed();
            }
            return;
        }
        // Any non-zero error code is a failure, and only the code is logged.
        if (amapLocation.getErrorCode() != 0) {
            //定位失败 上报失败
            LogHelper.error("", "" + amapLocation.getErrorCode());
            if (callback != null) {
                //定位失败 上报失败
                callback.onLocationFailed();
            }
            return;
        }
        // 定位成功 停止定位
        LogHelper.info("", "" + amapLocation.toStr());
        // The client is stopped here only after a good fix; the failure paths above leave it as
        // is.
        locationClient.stopLocation();
        String province = amapLocation.getProvince();
        String city = amapLocation.getCity();
        String district = amapLocation.getDistrict();

        String latitude = String.valueOf(amapLocation.getLatitude());
        String longitude = String.valueOf(amapLocation.getLongitude());

        LogHelper.debug("", "" + latitude + ",longitude:" + longitude);
        LogHelper.debug("", "" + amapLocation.toStr());

        // The constructor takes longitude before latitude, both as String.valueOf text, e.g. 39.9
        // becomes "39.9".
        OsLocationCityInfo info2 = new OsLocationCityInfo(
                longitude,
                latitude,
                amapLocation.getCountry(),
                province,
                city,
                district,
                amapLocation.getStreet(),
                amapLocation.getPoiName(),
                amapLocation.getAoiName(),
                amapLocation.getAddress()
        );

        if (callback != null) {
            callback.onLocationSuccess(info2);
        }
    }

}
