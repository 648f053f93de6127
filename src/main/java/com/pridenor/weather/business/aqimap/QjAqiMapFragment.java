/*
 * Shows an air-quality map in an AMap TextureMapView: a marker at the stored city coordinates, one
 * AQI marker per position bean, and a camera centered on that city. newInstance puts the list and
 * coordinates into the arguments, onCreate reads them back, and onViewCreated creates the map,
 * configures it and draws the markers through setData. refreshData later swaps in new coordinates
 * and markers, but only when the position has changed after rounding. Whether the host activity is
 * QjAqiMapActivity decides the zoom level, whether the refresh button is shown, the size of the
 * location icon and which statistics call records clicks.
 */
package com.pridenor.weather.business.aqimap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

import java.util.ArrayList;

import unnamed.AqiMarkerHelper;
import unnamed.DensityUtil;
import unnamed.LoadingDialogUtil;
import unnamed.MapInfoWindowAdapter;
import unnamed.NumberUtils;
import unnamed.NetworkUtil;
import unnamed.PermissionChecker2;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

/**
 * Serves as its own LocationSource for the map's my-location layer and also receives the results
 * from AMapLocationClient.
 */
public class QjAqiMapFragment extends Fragment implements LocationSource, AMapLocationListener {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The bound views are assigned by QjAqiMapFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and unbind sets them back to null.
     */
    @BindView(R.id.aqi_map_map_view)
    public TextureMapView mapView;
    @BindView(R.id.iv_aqi_map_location)
    public ImageView ivAqiMapLocation;
    @BindView(R.id.iv_aqi_map_refresh)
    public ImageView ivAqiMapRefresh;

    @BindView(R.id.image_map_signs)
    public ImageView mImageMapSigns;

    /**
     * Holds the hosting activity, set in onAttach. It is used both as a Context and to test
     * whether the host is QjAqiMapActivity.
     */
    private Context mContext;

    private ArrayList<QjAqiPositionBean> mAqiPositionBeans;

    private MarkerOptions markerOption;
    private AMap aMap;
    private LocationSource.OnLocationChangedListener mListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private UiSettings mUiSettings;
    public Unbinder unbinder;

    /**
     * The coordinates are kept as strings and parsed with Double.parseDouble at each use. They
     * center the camera and place the city marker.
     */
    private String aqiCityLatitude;
    private String aqiCityLongitude;

    private MapInfoWindowAdapter aqiInfoWinAdapter;
    private final HandlerThread mHandlerThread = null;
    private final Handler mChildHandler = null;
    public static final int MSG_UPDATE = 0x01C8;

    public static final String aqiPositionBeansKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String aqiCityLatitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String aqiCityLongitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String isBigIconKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Because this field is static, every instance shares it. Each onAttach overwrites the default
     * of 5 with 11 or 14, so the most recent attach decides the zoom for all instances.
     */
    private static float cameraZoomValue = 5f;

    private boolean isBigIcon;

    /**
     * Set in onPause and cleared at the end of onResume. mapView.onResume therefore runs only on a
     * resume that no onPause came before.
     */
    private boolean isPause = false;

    /**
     * Stores the list and coordinates as fragment arguments, which onCreate reads back;
     * isBigIconKey is not written here.
     */
    public static QjAqiMapFragment newInstance(ArrayList<QjAqiPositionBean> list, String aqiCityLatitude, String aqiCityLongitude) {

        Bundle args = new Bundle();

        QjAqiMapFragment fragment = new QjAqiMapFragment();

        args.putParcelableArrayList(aqiPositionBeansKey, list);
        args.putString(aqiCityLatitudeKey, aqiCityLatitude);
        args.putString(aqiCityLongitudeKey, aqiCityLongitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses the activity rather than the passed context, so the instanceof checks elsewhere see
        // the host activity: 11 inside QjAqiMapActivity, otherwise 14.
        mContext = getActivity();
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            cameraZoomValue = 11f;
        } else {
            cameraZoomValue = 14f;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the list and coordinates stay null, so setData draws nothing and the
        // location button does not move the camera.
        if (bundle != null) {
            mAqiPositionBeans = bundle.getParcelableArrayList(aqiPositionBeansKey);
            aqiCityLatitude = bundle.getString(aqiCityLatitudeKey);
            aqiCityLongitude = bundle.getString(aqiCityLongitudeKey);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.qj_fragment_aqi_map, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map view must receive onCreate with the saved state before initMap calls getMap.
        // setData then relies on the aMap that initMap assigns.
        mapView.onCreate(savedInstanceState);
        initMap();
        setData();
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            ivAqiMapRefresh.setVisibility(View.VISIBLE);

            // Casting to FrameLayout.LayoutParams assumes the icon sits in a FrameLayout. Inside
            // QjAqiMapActivity its width and height are set to 45 dp.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAqiMapLocation.getLayoutParams();

            layoutParams.width = DensityUtil.dpToPx(QjMainApp.getContext(), 45.0F);

            layoutParams.height = DensityUtil.dpToPx(QjMainApp.getContext(), 45.0F);

            mImageMapSigns.setImageResource(R.drawable.qj_aqi_level_list_big);

        } else {
            ivAqiMapRefresh.setVisibility(View.GONE);
        }

        // When the permission is not granted, the location button is hidden.
        if (!PermissionChecker2.getInstance().isGranted(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ivAqiMapLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (null != mapView) {
            mapView.onDestroy();
        }

        // Stops and drops the location client so that init builds a new one on the next
        // activation.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient = null;
        }
        markerOption = null;
        mListener = null;
        mLocationOption = null;

        // Clearing aMap and setting it to null lets initMap run its full setup again when the view
        // is recreated.
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @OnClick({R.id.iv_aqi_map_location, R.id.iv_aqi_map_refresh})
    public void onClick(View view) {
        // The location button recenters on the stored city coordinates, not on a device fix, and
        // then records a click with the statistics call for the host type.
        if (view.getId() == R.id.iv_aqi_map_location) {
            String latitude = aqiCityLatitude;
            String longitude = aqiCityLongitude;

            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                aMap.animateCamera(CameraUpdateFactory
                        .changeLatLng(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
                // animateCamera pans to the target while moveCamera applies the zoom at once.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            }
            if (mContext != null && mContext instanceof QjAqiMapActivity) {
                QjStatisticHelper.airmapClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (view.getId() == R.id.iv_aqi_map_refresh) {
            // Refresh acts only inside QjAqiMapActivity. With a network it shows a loading dialog,
            // then after 200 ms dismisses it and shows a success toast; no data is reloaded.
            // Exceptions from the dialog or toast are caught, so the statistic below is still
            // recorded.
            try {
                if (mContext != null && mContext instanceof QjAqiMapActivity) {
                    if (NetworkUtil.isNetworkAvailable(mContext)) {
                        LoadingDialogUtil.show(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjMainApp.runOnMainThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogUtil.dismiss();
                                ToastUtil.showCentered(mContext.getResources().getString(R.string.water_refresh_success));
                            }
                        }, 200L);

                    } else {
                        ToastUtil.showCentered(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            QjStatisticHelper.airmapClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /***刷新数据
     * @param aqiPositionBeans 标注标记数据列表
     * @param lat              纬度
     * @param lon              经度
     */
    public void refreshData(ArrayList<QjAqiPositionBean> aqiPositionBeans, String lat, String lon) {
        // Does nothing when the map is gone or either new coordinate is empty.
        if (aMap != null && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {


            // When the new and current coordinates match after rounding, nothing changes at all,
            // not even the bean list. Otherwise the camera moves, the stored coordinates and list
            // are replaced, and setData redraws the markers.
            boolean refreshLocation = isRefreshLocation(Double.parseDouble(lat), Double.parseDouble(lon), Double.parseDouble(aqiCityLatitude), Double.parseDouble(aqiCityLongitude));

            if (!refreshLocation)
                return;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon))));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            aqiCityLatitude = lat;
            aqiCityLongitude = lon;
            mAqiPositionBeans = aqiPositionBeans;
            setData();
        }
    }

    /**
     * Returns true when either latitude or longitude differs after NumberUtils.roundToOneDecimal,
     * checking latitude first.
     */
    public boolean isRefreshLocation(double lat, double lon, double oldLat, double oldLon) {
        if (NumberUtils.roundToOneDecimal(lat) != NumberUtils.roundToOneDecimal(oldLat)) {
            return true;
        }

        if (NumberUtils.roundToOneDecimal(lon) != NumberUtils.roundToOneDecimal(oldLon)) {
            return true;
        }


        return false;
    }

    private void setData() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty list leaves any existing markers on the map, because clear runs only
        // when there is data.
        if (mAqiPositionBeans != null && !mAqiPositionBeans.isEmpty()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + mAqiPositionBeans.size());
            if (aMap != null) {
                // Clears every marker, draws the city marker, then adds one AQI marker per bean
                // through AqiMarkerHelper.
                aMap.clear();

                drawMarker();

                for (int i = 0; i < mAqiPositionBeans.size(); i++) {

                    AqiMarkerHelper.addAqiMarker(mContext, aMap, mAqiPositionBeans.get(i));
                }
            }
        }
    }

    /**
     * 往地图上添加marker
     */
    private void drawMarker() {
        // A new MarkerOptions is built on each call. If the coordinates are empty or fail to
        // parse, the error is printed and the marker is still added without an explicit position.
        markerOption = new MarkerOptions();
        if (!TextUtils.isEmpty(aqiCityLongitude) && !TextUtils.isEmpty(aqiCityLatitude)) {
            try {
                markerOption.position(new LatLng(Double.parseDouble(aqiCityLatitude), Double.parseDouble(aqiCityLongitude)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        markerOption.draggable(false);
        markerOption.infoWindowEnable(false);
        // The icon bitmap is decoded from the mipmap resource again on every draw.
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.min_water_current_location_bg)));
        aMap.addMarker(markerOption);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        init();
    }


    private void init() {
        // Builds the client only once. The two privacy calls come before the AMapLocationClient
        // constructor, which the AMap location SDK requires. The options request high accuracy and
        // the latest single fix.
        if (mLocationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(mContext, true, true);
                AMapLocationClient.updatePrivacyAgree(mContext, true);

                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setOnceLocationLatest(true);
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    /**
     * 初始化AMap地图
     */
    private void initMap() {
        // Runs only while aMap is null, so the listener and adapter are installed once per map.
        if (aMap == null) {
            aMap = mapView.getMap();
            initMapConfig();
            String latitude = aqiCityLatitude;
            String longitude = aqiCityLongitude;

            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            }

            // Each marker click toggles its info window and records a statistic with the marker's
            // title. Returning false lets the map also run its default click handling.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    } else {

                        marker.showInfoWindow();
                    }

                    buryingMapAA(marker.getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    return false;
                }

            });

            // Supplies the views for the markers' info windows.
            aqiInfoWinAdapter = new MapInfoWindowAdapter();
            aMap.setInfoWindowAdapter(aqiInfoWinAdapter);

        }
    }

    /**
     * 设置一些amap的属性
     */
    private void initMapConfig() {
        //设置定位监听
        aMap.setLocationSource(this);
        // The location source is registered before setMyLocationEnabled(true), so the map can call
        // activate. The built-in location and zoom buttons are hidden.
        mUiSettings = aMap.getUiSettings();
        if (mUiSettings != null) {
            // 是否显示定位按钮
            mUiSettings.setMyLocationButtonEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);

        }
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
    }

    /**
     * Styles the my-location dot with a view inflated from a layout and a translucent blue circle.
     */
    private void setupLocationStyle() {
        // 初始化定位蓝点样式类
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(getLayoutInflater().inflate(R.layout.location_circle_layout, null)));
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(5f);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Stroke and fill use the same blue at alpha 180 out of 255.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);

    @Override
    public void deactivate() {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Acts only when mListener is set and a location arrived. Error code 0 means success: the
        // client is stopped and the camera centers on the fix at the current zoom. Any other code
        // logs the code and its message.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mLocationClient.stopLocation();

                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            } else {
                String errText = StringDecoder.decode(new byte[]{}, new byte[]{}) + aMapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + aMapLocation.getErrorInfo();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errText);
            }
        }
    }


    @Override
    public void onResume() {
        // Lifecycle and visibility changes are forwarded to the ByteDance applog Tracker before
        // the superclass call.
        Tracker.onResume(this);
        super.onResume();
        if (!isPause) {
            //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
            mapView.onResume();
        }
        isPause = false;
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        isPause = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view writes its state into the same bundle that onViewCreated later hands to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    private void buryingMapAA(String title, String type) {
        // Picks the statistics call by host type, matching the choice in onClick.
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            QjStatisticHelper.airmapClick(title, type);
        } else {
            QjStatisticHelper.siteClick(title, type);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);

    }
}
