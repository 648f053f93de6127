/*
 * Shows typhoon tracks on an AMap map next to the user's position, and fills a bottom panel with
 * one typhoon's name, power, strength, direction, time and distance from a reference point. The
 * presenter hands the typhoon list to getTyphoonInfo, which stores it in mTyphoonSingleList, draws
 * solid history lines, dotted forecast lines and power-colored point markers, starts one
 * SmoothMoveMarker per typhoon and starts mHandler, which advances the seek bar by 10 each second.
 * The reference point comes from saved coordinates at startup, from AMapLocationClient fixes, or
 * from map taps, and each of these updates mCurLatitude/mCurLongitude, redraws the markers and
 * recomputes the distance. Playback state is shared by isPlay, isRestart and mCount across the
 * click handler, mHandler and the map tap listener. initListener, called from onCreate, uses aMap,
 * so initMap must have run before it.
 */
package com.pridenor.weather.business.typhoon.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.widget.ShadowLayout;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjStatisticItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjHistoryBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjLandInfoBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjPointBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.pridenor.weather.business.typhoon.mvp.presenter.QjTyphoonDetailPresenter;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.main.view.QjNewsFlipperChildView;
import com.pridenor.weather.widget.QjFixViewFlipper;
import com.pridenor.weather.widget.QjMinWaterSeekView1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppComponent;
import unnamed.CityLocation;
import unnamed.CityPrefs;
import unnamed.ClickThrottle;
import unnamed.CollectionUtils;
import unnamed.DaggerTyphoonDetailComponent;
import unnamed.DensityUtil;
import unnamed.FontSizeConfig;
import unnamed.GeocodeHelper;
import unnamed.LoadingDialogHelper;
import unnamed.NumberUtils;
import unnamed.PermissionCallback;
import unnamed.PermissionCallbackDefaults;
import unnamed.PermissionDialogManager;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.TextSpanHelper;
import unnamed.ToastUtil;
import unnamed.TyphoonDetailView;
import unnamed.ViewBinder;
import unnamed.VersionConfig;
import unnamed.WeatherManager;

/**
 * 描述：台风详情
 */
public class QjTyphoonDetailActivity extends QjBaseWaterActivity<QjTyphoonDetailPresenter> implements TyphoonDetailView, LocationSource, AMapLocationListener {


    @BindView(R.id.iv_water_detail_back)
    public ImageView ivAlertWarnDetailBack;

    /**
     * Play/pause button for the track animation. resetTyphoonPath, startTyphoonPath,
     * pauseTyphoonPath, mHandler and the map tap listener switch its image between the pause icon
     * (while playing) and the play icon (while stopped), so it shows the action a tap would take.
     */
    @BindView(R.id.iv_seekbar_status)
    public ImageView ivSeekbarStatus;

    /**
     * Detail panel that the expand icon listener in initData hides and shows.
     */
    @BindView(R.id.bottom_view)
    public RelativeLayout bottom_view;

    /**
     * Hidden together with info_view by setDistanceMethod when the location permission is not
     * granted, and shown again once it is.
     */
    @BindView(R.id.landscape_line)
    public View landscape_line;

    @BindView(R.id.info_view)
    public View info_view;

    @BindView(R.id.expand)
    public ImageView expandImageView;

    @BindView(R.id.map)
    public MapView mapView;
    @BindView(R.id.location)
    public ImageView location;
    @BindView(R.id.rl_located)
    public RelativeLayout rlPlay;
    /**
     * Its progress is driven only by code. initListener consumes every touch on this view, and
     * mHandler sets the progress from 0 to 100 in steps of 10. setTimes gives it day-number labels
     * taken from a typhoon's history.
     */
    @BindView(R.id.water_min_seekBar)
    public QjMinWaterSeekView1 seekBar;
    @BindView(R.id.plus_iv)
    public ImageView mPlusIV;
    @BindView(R.id.minus_iv)
    public ImageView mMinusIV;
    @BindView(R.id.moveLocation)
    public TextView mMineLocation;
    @BindView(R.id.locationAddress)
    public TextView mLocationAddressTv;
    @BindView(R.id.typhoonLevel)
    public TextView mMostTyphoonLevel;
    @BindView(R.id.windDirection)
    public TextView mWindDirection;
    @BindView(R.id.typhoon_location)
    public TextView mTyphoonLocation;
    @BindView(R.id.typhoonStrong)
    public TextView mTyphoonStrong;
    @BindView(R.id.typhoon_arrival_time)
    public TextView mTyphoonPublishTv;
    /**
     * Shown by setDistanceMethod in place of the info views when the location permission is
     * missing. Tapping it asks for the permission.
     */
    @BindView(R.id.no_permission_view)
    public LinearLayout no_permission_view;
    @BindView(R.id.typhoonShare)
    public TextView mTyphoonShare;
    @BindView(R.id.sale_weather)
    public LinearLayout mSaleWeatherLL;

    /**
     * True while bottom_view is visible. The expand icon listener flips it and picks the icon and
     * height to match.
     */
    private boolean expand = true;
    /**
     * Coordinates of the reference point, stored as text. They are empty until saved prefs, a
     * location fix or a map tap fills them, and getLocationAddress and getTyphoonInfo branch on
     * that emptiness before parsing.
     */
    private String mCurLongitude = "";
    private String mCurLatitude = "";
    /**
     * Decides whether drawMarker also adds the tapped-point marker. A map tap sets it to true, and
     * a successful location fix sets it to false so that only the location marker stays.
     */
    public boolean showClickMarker = true;
    private Marker locationMarker; // 定位点
    private Marker clickMarker; // 选择的点
    /**
     * Built once by drawMarker with the current-location icon, then moved to
     * mLocationLat/mLocationLon on every call. onDestroy drops it.
     */
    private MarkerOptions MarkerOption;
    /**
     * Created on the first map tap and moved to each tapped point. Until then it is null, and
     * drawMarker sets its icon only when it exists.
     */
    private MarkerOptions mClickMarkerOption;
    /**
     * Location callback the map passes to activate. onLocationChanged ignores fixes while it is
     * null, which covers the time before activate and after onDestroy.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily in init() when the map activates this location source. startAmapLocation does
     * nothing while it is null, and onDestroy stops it and drops it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Taken once from mapView in initMap. onDestroy clears and nulls it, and the landing-marker
     * and circle helpers return early when it is null.
     */
    private AMap aMap;
    //初始地图显示等级
    private static final float originalZoom = 3f;

    /**
     * Set in initMap from the saved coordinates when they are present.
     */
    private LatLng mMineLatng;

    /**
     * Typhoon point the distance is measured to. It stays null until a typhoon marker is tapped;
     * after that, map taps measure to it instead of to the first typhoon's last history point.
     */
    private LatLng mTyphoonLatng;


    /**
     * Delays the start of location updates by 500 ms. onDestroy removes its callbacks and nulls
     * it, and startLocation checks for that.
     */
    private Handler mChildHandler = new Handler();
    /**
     * True while the animation should advance. mHandler posts its next tick only while this is
     * set, and the play button pauses when it is true.
     */
    private boolean isPlay = true;//播放状态
    /**
     * Set by a map tap, which halts playback after redrawing the map. The next play tap then
     * resets and refetches instead of resuming the movers.
     */
    private boolean isRestart = false;//是否需要重新播放
    /**
     * Typhoons from the last successful request, replaced in getTyphoonInfo. Taps and redraws read
     * this list, and index 0 is the default typhoon for the panel and the distance.
     */
    private final ArrayList<QjTyphoonSingleNew> mTyphoonSingleList = new ArrayList<>();

    /**
     * 更新过程中刷新UI
     */
    private final int UPDATE_UI = 1;
    /**
     * Animation progress shown on the seek bar, from 0 to 100. A value of 0 also means nothing is
     * running, so startTyphoonPath refetches instead of resuming.
     */
    private int mCount = 0;
    /**
     * Stroke and fill colors of the accuracy circle around the location dot, applied in
     * setupLocationStyle, both with alpha 180 of 255.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Request code that onRequestPermissionsResult checks before reacting to a denial.
     */
    private final int WRITE_COARSE_LOCATION_REQUEST_CODE = 5;
    /**
     * One SmoothMoveMarker per typhoon, added by MarkMove. Pause, resume and reset act on every
     * entry, and getTyphoonInfo empties the list when new data arrives.
     */
    private final List<SmoothMoveMarker> smoothMoveMarkersList = new ArrayList<>();
    /**
     * Position of the location marker. It starts from the saved coordinates through
     * NumberUtils.parseRounded and is replaced by each successful fix. The marker tap handler
     * compares taps against these values to recognise the location marker.
     */
    private double mLocationLat;
    private double mLocationLon;
    /**
     * Last camera zoom, written by the camera listener when a camera change finishes.
     */
    private float mZoom = originalZoom;



    //平滑移动
    private void MarkMove(List<LatLng> latLngs, final QjTyphoonSingleNew typhoon, final ArrayList<QjTyphoonSingleNew> typhoonList) {
        // Builds a marker that glides along one typhoon's history points with a total duration of
        // 10. It is registered in smoothMoveMarkersList before the listener is attached, so pause,
        // resume and reset can reach it.
        final SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
        // 设置滑动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.qj_typhoon_mark));

        smoothMarker.setPoints(latLngs);
        smoothMarker.setTotalDuration(10);//设置滑动的总时间
        smoothMarker.startSmoothMove();
        smoothMoveMarkersList.add(smoothMarker);
        // The move callback draws on the map, so its work is posted to the UI thread with
        // runOnUiThread.
        smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
            @Override
            public void move(final double progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs only when the callback reports exactly 0. It then draws this
                        // typhoon's rotating landing marker and its wind circles, stops the mover
                        // and makes its icon fully transparent.
                        if (progress == 0) {
                            final Double[] location = typhoon.getLocation();
                            //绘制登陆地点标记云纹
                            drawTyphoonLocationMaker(location);

                            // Scans every typhoon's history for a point whose latitude and
                            // longitude text contain the location values. For the first such point
                            // it draws one circle, using the first non-empty radius array in the
                            // order radius7, radius10, radius12. Example: location {21.5, 113.2}
                            // matches latitude "21.55", because "21.55" contains "21.5". The break
                            // ends only that history's scan, and a match whose radius arrays are
                            // all empty draws nothing and the scan goes on.
                            for (int i = 0; i < typhoonList.size(); i++) {

                                List<QjHistoryBean> history = typhoonList.get(i).getHistory();
                                for (int j = 0; j < history.size(); j++) {
                                    boolean isA = history.get(j).getLatitude().contains(location[0].toString());
                                    boolean istr = history.get(j).getLongitude().contains(location[1].toString());
                                    if (isA && istr) {
                                        if (history.get(j).getRadius7().length != 0) {
                                            drawMarLocationCircle(location, Double.valueOf(history.get(j).getRadius7()[0]));
                                            break;
                                        } else if (history.get(j).getRadius10().length != 0) {
                                            drawMarLocationCircle(location, Double.valueOf(history.get(j).getRadius10()[0]));
                                            break;
                                        } else if (history.get(j).getRadius12().length != 0) {
                                            drawMarLocationCircle(location, Double.valueOf(history.get(j).getRadius12()[0]));
                                            break;
                                        }
                                    }
                                }
                            }

                            // Stopping the mover and hiding its icon with alpha 0 leaves the
                            // rotating landing marker as the visible end of the track.
                            smoothMarker.stopMove();
                            Marker marker = smoothMarker.getMarker();
                            if (marker != null) {
                                marker.setAlpha(0);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Fallback title used when no coordinates are known: the located city name from
     * WeatherManager. The title is left unchanged when no city is stored.
     */
    private void applyCityLocation() {
        CityLocation data = WeatherManager.Companion.getInstance().getLocationCity();
        if (data != null) {
            tvTitle.setText(data.getCityName());
        }
    }

    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    /**
     * Removes the previous location and tapped markers before adding new ones, so repeated calls
     * don't stack markers. The icon bitmaps are decoded again on every call, apart from the
     * location option, which is built only once.
     */
    private void drawMarker() {
        if (locationMarker != null) {
            locationMarker.remove();
        }
        if (clickMarker != null) {
            clickMarker.remove();
        }
        if (MarkerOption == null) {
            MarkerOption = new MarkerOptions();
            MarkerOption.draggable(false);//设置Marker不可拖动
            MarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.min_water_current_location_bg)));
        }
        MarkerOption.position(new LatLng(mLocationLat, mLocationLon));
        locationMarker = aMap.addMarker(MarkerOption);
        if (mClickMarkerOption != null) {
            mClickMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_map_marker)));
        }
        if (showClickMarker) {
            clickMarker = aMap.addMarker(mClickMarkerOption);
        }
    }


    @OnClick({R.id.iv_water_detail_back, R.id.iv_seekbar_status, R.id.plus_iv, R.id.minus_iv, R.id.iv_refresh})
    public void onViewClicked(View viewMajor) {
        // Handles back, refresh, play/pause, zoom in and zoom out. Each branch except play/pause
        // also records a statistics click.
        int viewId = viewMajor.getId();
        if (viewId == R.id.iv_water_detail_back) {
            //点击事件
            QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }else if (viewId== R.id.iv_refresh) {
            //点击事件
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_REFRESH);
            // Refresh does nothing without a network connection, apart from the centered toast.
            if (!TsNetworkUtils.isNetworkAvailable(QjTyphoonDetailActivity.this)) {
                ToastUtil.showCentered(getString(R.string.comm_network_error_tips));
                return;
            }
            // Stops the movers and the ticker, requests the typhoons again and reverse-geocodes
            // the current point again. getTyphoonInfo later dismisses the loading dialog shown
            // here.
            resetTyphoonPath();
            mPresenter.requestTyphoonInfos();
            getLocationAddress(mCurLongitude, mCurLatitude);
            LoadingDialogHelper.show(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId== R.id.iv_seekbar_status) {
            // While playing, a tap pauses. While stopped after a map tap (isRestart), it resets
            // and refetches so the animation restarts from 0. Otherwise startTyphoonPath resumes,
            // or refetches when mCount is 0.
            if (isPlay) {
                pauseTyphoonPath();
            } else {
                if (isRestart) {
                    resetTyphoonPath();
                    mPresenter.requestTyphoonInfos();
                    isRestart = false;
                } else {
                    startTyphoonPath();
                }

            }

        } else if (viewId == R.id.plus_iv) {
            //点击事件
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_PLUS);
            changeCamera(CameraUpdateFactory.zoomIn());

        } else if (viewId == R.id.minus_iv) {
            //点击事件
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_MINUS);
            changeCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Stops each mover and hides its icon, cancels pending ticks, sets isPlay and sets mCount to
     * 0. The next getTyphoonInfo then restarts the ticker from the beginning. The seek bar's own
     * progress is not touched here.
     */
    private void resetTyphoonPath() {
        Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
            SmoothMoveMarker smoothMoveMarker = smoothMoveMarkersList.get(i);
            smoothMoveMarker.stopMove();
            Marker marker = smoothMoveMarker.getMarker();
            if (marker != null) {
                marker.setAlpha(0);
            }
        }
        mHandler.removeMessages(UPDATE_UI);
        isPlay = true;
        mCount = 0;
    }


    /**
     * With mCount at 0 nothing is in progress, so it refetches and getTyphoonInfo rebuilds the
     * movers and restarts the ticker. Otherwise it schedules the next tick one second later and
     * resumes each mover where it stopped.
     */
    private void startTyphoonPath() {
        isPlay = true;
        Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        if (mCount == 0) {
            mPresenter.requestTyphoonInfos();
        } else {
            mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
            for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
                smoothMoveMarkersList.get(i).startSmoothMove();

            }
        }
    }

    /**
     * Freezes playback: the movers stop where they are and pending ticks are removed. mCount is
     * kept so that startTyphoonPath can resume from it.
     */
    private void pauseTyphoonPath() {

        isPlay = false;
        Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
        for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
            smoothMoveMarkersList.get(i).stopMove();
        }
        mHandler.removeMessages(UPDATE_UI);
    }
    /**
     * Ticker on the main thread's looper. Starting from 0, ten ticks one second apart bring mCount
     * to 100. The eleventh tick gives 110, which is above 100, so mCount returns to 0, isPlay
     * turns false, the play icon comes back and the bar shows 0.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_UI) {
                mCount += 10;
                if (mCount > 100) {
                    mCount = 0;
                    mHandler.removeMessages(UPDATE_UI);
                    isPlay = false;
                    Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
                    seekBar.getSeekBar().setProgress(mCount);
                } else {
                    seekBar.getSeekBar().setProgress(mCount);
                    // Posts the next tick only while isPlay is set, so pause and map taps end the
                    // chain even if a tick was already queued.
                    if (isPlay) {
                        mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
                    } else {
                        mHandler.removeMessages(UPDATE_UI);
                    }
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which onCreate and the click handlers use, so it must run
        // before them.
        DaggerTyphoonDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.qj_activity_typhoon_detail;
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBinder.bind(this, savedInstanceState);
    }

    /**
     * Colors the status bar with the theme background and switches to light mode for dark icons,
     * taking the full-screen setting into account.
     */
    @Override
    public void setStatusBar() {
        //设置状态栏
        StatusBarHelper.setColor(this, (getResources().getColor(R.color.app_theme_bg_color)), 0);
        StatusBarUtils6.setLightMode(this, true, isUseFullScreenMode());
    }

    /**
     * No-op: the location client is stopped only after a successful fix and in onDestroy.
     */
    @Override
    public void deactivate() {

    }

    /**
     * Order matters here. initMap creates aMap and loads the saved coordinates before drawMarker
     * and the address lookup use them, and GeocodeHelper is initialised before its listener is set
     * and a search is started.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        initMap();
        GeocodeHelper.getInstance().init(QjTyphoonDetailActivity.this);
        drawMarker();

        initGeocoderSearch();
        getLocationAddress(mCurLongitude, mCurLatitude);

        // The share button only records the click.
        mTyphoonShare.setOnClickListener(View -> {
            Tracker.onClick(View);
        });

        // Toggles the detail panel. Collapsing hides bottom_view and sets the icon height to 27
        // dp; expanding shows it again at 23 dp.
        expandImageView.setOnClickListener(view -> {
            Tracker.onClick(view);
            // ClickThrottle drops quick repeated taps, so one double tap doesn't collapse and
            // reopen the panel.
            if (ClickThrottle.isFastClick()) return;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) expandImageView.getLayoutParams();

            if (expand) {
                expand = false;
                bottom_view.setVisibility(View.GONE);
                expandImageView.setImageResource(R.mipmap.qj_typhoon_expand);
                layoutParams.height = DensityUtil.dp2px(QjTyphoonDetailActivity.this, 27);
                expandImageView.setLayoutParams(layoutParams);
            } else {
                expand = true;
                bottom_view.setVisibility(View.VISIBLE);
                expandImageView.setImageResource(R.mipmap.qj_typhoon_expand1);
                layoutParams.height = DensityUtil.dp2px(QjTyphoonDetailActivity.this, 23);
                expandImageView.setLayoutParams(layoutParams);
            }
        });

        // With the large-font setting the title is set to 24 dp.
        if (FontSizeConfig.companion.getInstance().isBigFont()) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
    }

    /**
     * Returns early when either coordinate is empty, because Double.parseDouble throws on empty
     * text. Longitude is the first argument. The address arrives later through the listener set in
     * initGeocoderSearch.
     */
    private void getLocationAddress(String longitude, String latitude) { //根据经纬度获取地理位置信息
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }

        GeocodeHelper.getInstance().searchAddress(this, Double.parseDouble(longitude), Double.parseDouble(latitude));
    }

    /**
     * Shows each reverse-geocoded address as the title. The null check covers callbacks that
     * arrive when no title view is bound.
     */
    private void initGeocoderSearch() {

        GeocodeHelper.getInstance().setOnAddressListener(QjTyphoonDetailActivity.this, formAddress -> {
            if (null != tvTitle) {
                tvTitle.setText(formAddress);
            }
        });
    }

    /**
     * Runs only once, guarded by aMap == null. With no saved coordinates the title falls back to
     * the city name and the camera keeps the default zoom. Otherwise the camera centers on the
     * saved point at zoom 3.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(false);
            aMap.showBuildings(false);
            initMapConfig();
            //记录上次定位参数信息
            mCurLatitude = CityPrefs.getLastLatitude();
            mCurLongitude = CityPrefs.getLastLongitude();
            // The fallback needs both coordinates to be empty. If both are set, they are parsed
            // into mMineLatng.
            if (TextUtils.isEmpty(mCurLatitude) && TextUtils.isEmpty(mCurLongitude)) {
                applyCityLocation();
            } else {
                mMineLatng = new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude));
            }
            mLocationLat = NumberUtils.parseRounded(mCurLatitude);
            mLocationLon = NumberUtils.parseRounded(mCurLongitude);


            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
            }

            // Starts locating only if the permission is already granted; this path never prompts.
            startLocationWithoutPermission();
        }


    }

    /**
     * Registers this activity as the map's location source before enabling the location layer. The
     * map then calls activate, and activate creates the location client.
     */
    private void initMapConfig() {
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);//关闭缩放按钮
        aMap.setMyLocationEnabled(true);// 显示定位层
        aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
        setupLocationStyle();
        // Only the finished-change callback is used, and it keeps mZoom equal to the zoom the user
        // settled on.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                float zoom = cameraPosition.zoom;
                mZoom = zoom;
            }
        });

    }

    /**
     * The location dot's icon is a bitmap of an inflated layout, and its accuracy circle uses the
     * constant stroke and fill colors with a 5-pixel border.
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        View locationLayout = getLayoutInflater().inflate(R.layout.location_circle_layout, null);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(locationLayout));

        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5f);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * Checks a permission name supplied by StringDecoder and starts locating only when it is
     * granted. Otherwise it does nothing and leaves any prompt to startLocationWithPermission.
     */
    public void startLocationWithoutPermission() {
        if (ContextCompat.checkSelfPermission(this,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // 已经有定位权限的处理
            startLocation();
        }
    }

    /**
     * Requests the location permission through PermissionDialogManager. When granted, it shows a
     * loading dialog if requestPermission is true; the next successful fix dismisses that dialog.
     * Every other callback delegates to PermissionCallbackDefaults except onPositiveClick, which
     * does nothing.
     */
    private void startLocationWithPermission(boolean requestPermission) {
        PermissionDialogManager.getInstance().requestLocationPermission(this, new PermissionCallback() {
            @Override
            public void onGranted() {
                if (requestPermission) {
                    LoadingDialogHelper.show(QjTyphoonDetailActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                startLocation();
            }

            @Override
            public void onRequestStart() {
                PermissionCallbackDefaults.onRequestStart(this);
            }

            @Override
            public void onRequestFinish() {
                PermissionCallbackDefaults.onRequestFinish(this);
            }

            @Override
            public void onDenied(List list) {
                PermissionCallbackDefaults.onDenied(this, list);
            }

            @Override
            public void onPermanentlyDenied(List list) {
                PermissionCallbackDefaults.onPermanentlyDenied(this, list);
            }

            @Override
            public void onPositiveClick(View view) {
            }

            @Override
            public void onPartiallyGranted(List list) {
                PermissionCallbackDefaults.onPartiallyGranted(this, list);
            }

            @Override
            public void onDialogVisibilityChanged(boolean visible) {
                PermissionCallbackDefaults.onDialogVisibilityChanged(this, visible);
            }

            @Override
            public void onNegativeClick(View view) {
                PermissionCallbackDefaults.onNegativeClick(this, view);
            }
        });
    }


    /**
     * Defers the client start by 500 ms. Nothing is queued when aMap or mChildHandler is null, as
     * it is after onDestroy.
     */
    public void startLocation() {
        if (aMap != null) {
            if (mChildHandler != null) {
                mChildHandler.postDelayed(this::startAmapLocation, 500);
            }
        }

    }

    /**
     * The client exists only after the map has called activate, so an early start is ignored.
     */
    private void startAmapLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Builds the client only once. Privacy consent is recorded with AMapLocationClient before
     * construction, and a construction failure is only printed.
     */
    private void init() {
        if (mLocationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Requests one recent, high-accuracy fix. onLocationChanged also stops the client
            // after each success, so every startLocation call yields at most one handled fix.
            mLocationOption.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(mLocationOption);
        }

    }

    /**
     * The interval is given in seconds and converted to milliseconds; zero or negative values fall
     * back to 3. Example: 5 gives 5000 ms, and 0 gives 3000 ms.
     */
    private void initFlipper(int time) {
        if(time<=0){
            time=3;
        }
        mFixViewFlipper.setFlipInterval(time*1000);
    }

    /**
     * Called by the map once the location layer is enabled. It keeps the callback, which
     * onLocationChanged requires, and creates the client on the first call.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        init();
    }

    /**
     * Gives the view interface this activity after logging a debug line.
     */
    @Override
    public Activity getActivity() {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }


    /**
     * 显示进度条
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 跳转 {@link Activity}
     *
     * @param intent intent 不能为 {@code null}
     */
    public void launchActivity(Intent intent) {

    }

    /**
     * 关闭当前{@link Activity}
     */
    public void killMyself() {
        // Ends the screen when the presenter asks the view to close itself.
        finish();
    }

    /**
     * Without a network connection, onCreate shows a toast, sets a fixed title and returns before
     * the typhoon request and before the seek bar padding is set. Listeners are still registered
     * either way.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ContextCompat.checkSelfPermission(QjTyphoonDetailActivity.this,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered here and unregistered in onDestroy, so that event delivery ends with the
        // activity.
        EventBus.getDefault().register(this);
        mapView.onCreate(savedInstanceState);// 此方法必须重写

        // Must come after the map exists, because it attaches marker and map click listeners to
        // aMap.
        initListener();
        if (!TsNetworkUtils.isNetworkAvailable(QjTyphoonDetailActivity.this)) {
            ToastUtil.showCentered(getString(R.string.comm_network_error_tips));
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        //请求台风路径接口
        mPresenter.requestTyphoonInfos();

        // Horizontal padding of 30 pixels keeps the seek bar's ends off the edges.
        seekBar.getSeekBar().setPadding(30, 0, 30, 0);

    }

    private void initListener() {

        // Consuming every touch keeps the user from dragging the progress, which belongs to
        // mHandler.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // The locate button checks for a network first, then asks for the permission and shows a
        // loading dialog until the next fix.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //点击事件
                QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_LOCATION);
                boolean connect = TsNetworkUtils.isNetworkAvailable(QjTyphoonDetailActivity.this);
                if (!connect) {
                    ToastUtil.showCentered(getString(R.string.comm_network_error_tips));
                    return;
                }
                startLocationWithPermission(true);
            }
        });

        no_permission_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                startLocationWithPermission(true);
            }
        });

        //台风点击
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // Returning true consumes every marker tap, so the map's default marker handling never
            // runs. With no typhoons loaded, a tap changes nothing.
            @Override
            public boolean onMarkerClick(final Marker marker) {

                if (mTyphoonSingleList.isEmpty()) {
                    return true;
                }

                // A tap counts as the location marker when the text of mLocationLat contains the
                // marker's latitude, or the text of mLocationLon contains its longitude; either
                // one is enough. Example: mLocationLat 22.54 with a marker latitude of 22.54
                // matches.
                LatLng markerPosition = marker.getPosition();
                boolean isLacContainA = String.valueOf(mLocationLat).contains(markerPosition.latitude + "");
                boolean isLonContainA = String.valueOf(mLocationLon).contains(markerPosition.longitude + "");

                // For the location marker, the distance target becomes the first typhoon's last
                // history point.
                if (isLacContainA || isLonContainA) {
                    QjHistoryBean lastHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                    mTyphoonLatng = new LatLng(Double.valueOf(lastHistoryBean.getLatitude()), Double.valueOf(lastHistoryBean.getLongitude()));
                } else {
                    // Any other marker becomes the distance target. The typhoon whose first
                    // history point matches it supplies the seek bar's day labels.
                    mTyphoonLatng = new LatLng(markerPosition.latitude, markerPosition.longitude);
                    String lat = String.valueOf(markerPosition.latitude);
                    String lon = String.valueOf(markerPosition.longitude);

                    for (int i = 0; i < mTyphoonSingleList.size(); i++) {
                        QjTyphoonSingleNew singleNew = mTyphoonSingleList.get(i);
                        List<QjHistoryBean> history = singleNew.getHistory();
                        // An empty history stops the whole scan, so typhoons after it in the list
                        // are not checked either.
                        if (history.isEmpty()) break;
                        if (history.size() > 0) {
                            QjHistoryBean qjHistoryBean = history.get(0);
                            boolean isA = qjHistoryBean.getLatitude().contains(lat);
                            boolean istr = qjHistoryBean.getLongitude().contains(lon);
                            if (isA && istr) {
                                List<QjHistoryBean> history1 = singleNew.getHistory();
                                // Collects distinct day-of-month values in history order, using
                                // the device time zone. Example: points on days 30, 30, 31, 1, 2,
                                // 3, 4 give [30, 31, 1, 2, 3, 4], and only the first five become
                                // labels. The same day number in two months counts once.
                                List<String> dates = new ArrayList();
                                for (int j = 0; j < history1.size(); j++) {
                                    QjHistoryBean qjHistoryBean1 = history1.get(j);
                                    long time = qjHistoryBean1.getTime();
                                    Calendar cal = Calendar.getInstance();
                                    //给cal设置时间，如果不设置的话，默认是当前系统时间
                                    cal.setTimeInMillis(time);
                                    int day = cal.get(Calendar.DAY_OF_MONTH);
                                    String res = day + "";
                                    if (!dates.contains(res)) {
                                        dates.add(res);
                                    }
                                }
                                try {
                                    if (!dates.isEmpty()) {
                                        String[] strings1;
                                        if (dates.size() > 5) {
                                            strings1 = new String[5];
                                        } else {
                                            strings1 = new String[dates.size()];
                                        }
                                        for (int j = 0; j < strings1.length; j++) {
                                            // Each label is a day number followed by a suffix from
                                            // StringDecoder.
                                            strings1[j] = dates.get(j)+ StringDecoder.decode(new byte[]{}, new byte[]{});
                                        }
                                        seekBar.setTimes(strings1);
                                    }
                                } catch (Exception e) {

                                }

                            }
                        }
                    }
                }

                // Fills the panel for the tapped coordinates, whichever branch ran above.
                updataLocationTyphoonInfo(markerPosition);
                return true;
            }
        });

        // 地图点击监听
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {

            /**
             * 点击事件回调函数
             */
            @Override
            public void onMapClick(LatLng latLng) {
                // A map tap makes the tapped point the new reference. It stores the coordinates,
                // clears every overlay, redraws the markers, the tracks and the landing marks
                // without movers, measures the distance and stops playback.
                if (latLng == null) {
                    return;
                }
                // Setting this before drawMarker makes the tapped-point marker appear.
                showClickMarker = true;
                mCurLongitude = "" + latLng.longitude;//记录当前地图经度
                mCurLatitude = "" + latLng.latitude;//记录当前地图纬度
                if (mClickMarkerOption == null) {
                    mClickMarkerOption = new MarkerOptions();
                    mClickMarkerOption.draggable(false); // 设置Marker不可拖动
                }
                // The shared option is moved to each new tap, and drawMarker adds a marker from
                // it.
                mClickMarkerOption.position(latLng);
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng));
                aMap.animateCamera(cameraUpdate);

                if (aMap != null) {
                    // Clearing removes the movers' icons and every track overlay, which is why the
                    // tracks and landing marks are drawn again just below.
                    aMap.clear();
                }
                drawMarker();
                getLocationAddress(mCurLongitude, mCurLatitude);
                drawTyphoonPath(mTyphoonSingleList);
                // Redraws the landing markers and wind circles that the movers would otherwise add
                // only when they finish.
                initLocationMark(mTyphoonSingleList);
                // Measures to a tapped typhoon point if one was chosen. Otherwise it measures to
                // the first typhoon's last history point, or skips the distance when no typhoons
                // are loaded.
                if (mTyphoonLatng == null) {
                    if (!mTyphoonSingleList.isEmpty()) {
                        QjHistoryBean lastHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                        setDistanceMethod(latLng, new LatLng(Double.valueOf(lastHistoryBean.getLatitude()), Double.valueOf(lastHistoryBean.getLongitude())));
                    }
                } else {
                    setDistanceMethod(latLng, mTyphoonLatng);
                }
                // Halts the ticker and sets isRestart, because the movers were removed with the
                // map clear. The next play tap must then refetch instead of resuming.
                mHandler.removeMessages(UPDATE_UI);
                isPlay = false;
                isRestart = true;
                mCount = 0;
                seekBar.getSeekBar().setProgress(mCount);
                Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
            }
        });

        // Consumes every touch on this panel, so touches on it go no further.
        mSaleWeatherLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Static version of the end-of-move drawing in MarkMove, run without animation after a map
     * tap. Typhoons without a location are skipped. For every other typhoon, one rotating landing
     * marker is drawn, plus at most one wind circle per history that contains that location,
     * picked in the same radius7, radius10, radius12 order.
     */
    private void initLocationMark(ArrayList<QjTyphoonSingleNew> mTyphoonSingleList) {

        for (int i = 0; i < mTyphoonSingleList.size(); i++) {
            QjTyphoonSingleNew typhoon = mTyphoonSingleList.get(i);
            final Double[] location = typhoon.getLocation();
            if (location == null) {
                continue;
            }
            //绘制登陆地点标记云纹
            drawTyphoonLocationMaker(location);

            // Checks the location against every typhoon's history, not only its own, so one
            // location can get circles from several typhoons.
            for (int j = 0; j < mTyphoonSingleList.size(); j++) {
                List<QjHistoryBean> history = mTyphoonSingleList.get(j).getHistory();
                for (int k = 0; k < history.size(); k++) {

                    boolean isA = history.get(k).getLatitude().contains(location[0].toString());
                    boolean istr = history.get(k).getLongitude().contains(location[1].toString());
                    if (isA && istr) {
                        if (history.get(k).getRadius7().length != 0) {
                            drawMarLocationCircle(location, Double.valueOf(history.get(k).getRadius7()[0]));
                            break;
                        } else if (history.get(k).getRadius10().length != 0) {
                            drawMarLocationCircle(location, Double.valueOf(history.get(k).getRadius10()[0]));
                            break;
                        } else if (history.get(k).getRadius12().length != 0) {
                            drawMarLocationCircle(location, Double.valueOf(history.get(k).getRadius12()[0]));
                            break;
                        }
                    }
                }
            }


        }

    }

    /**
     * Releases the map, the location client and both handlers before super. Nulling the handlers
     * and the listener stops later posts and fixes from acting, and unregistering balances the
     * EventBus registration in onCreate.
     */
    @Override
    public void onDestroy() {
        if (null != mapView) {
            mapView.onDestroy();
        }
        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (MarkerOption != null) {
            MarkerOption = null;
        }

        if (mListener != null) {
            mListener = null;
        }

        if (mLocationOption != null) {
            mLocationOption = null;
        }
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 监听定位回调
     *
     * @param amapLocation 定位结果
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Ignored before activate, after onDestroy and once the map is gone. An error code of 0
        // means success; any other code is only logged.
        if (mListener == null || amapLocation == null) {
            return;
        }
        if (aMap == null) {
            return;
        }
        if (amapLocation != null) {

            if (amapLocation.getErrorCode() == 0) {
                showClickMarker = false;
                // Stopping after the first success turns each startLocation into a single fix,
                // which keeps the camera from re-centering repeatedly.
                mLocationClient.stopLocation();
                // 定位成功回调信息，设置相关消息
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                aMap.animateCamera(cameraUpdate);
                // Each fix re-centers the camera and resets the zoom to 3, discarding the user's
                // zoom.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
                mCurLongitude = "" + amapLocation.getLongitude();//记录当前地图经度
                mCurLatitude = "" + amapLocation.getLatitude();//记录当前地图纬度

                mLocationLat = amapLocation.getLatitude();
                mLocationLon = amapLocation.getLongitude();
                getLocationAddress(mCurLongitude, mCurLatitude);
                // The fix becomes the reference point. Distance is measured to the first typhoon's
                // last history point, even if a typhoon marker was tapped earlier.
                if (!mTyphoonSingleList.isEmpty()) {
                    QjHistoryBean lastHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                    setDistanceMethod(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), new LatLng(Double.valueOf(lastHistoryBean.getLatitude()), Double.valueOf(lastHistoryBean.getLongitude())));
                }
                if (LoadingDialogHelper.isShowing()) {
                    LoadingDialogHelper.dismiss();
                }
                drawMarker();
            } else {
                // Error text combines the SDK's error code and error info with labels from
                // StringDecoder.
                String errText = StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorInfo();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errText);
            }
        }
    }

    /**
     * For every typhoon, finds the first forecast point, then the first history point, whose
     * coordinate text contains the tapped marker's. A match fills the panel with the typhoon's
     * name and latest values, then with that point's power, strength and time. Later matches
     * overwrite earlier ones, so a history match wins over a forecast match.
     */
    private void updataLocationTyphoonInfo(LatLng latLng) {

        String lat = String.valueOf(latLng.latitude);
        String lon = String.valueOf(latLng.longitude);
        for (int i = 0; i < mTyphoonSingleList.size(); i++) {
            QjTyphoonSingleNew singleNew = mTyphoonSingleList.get(i);
            List<QjHistoryBean> history = singleNew.getHistory();
            // Only the first forecast of each typhoon is searched.
            List<QjPointBean> points = singleNew.getForecast().get(0).getPoints();
            for (int j = 0; j < points.size(); j++) {
                QjPointBean pointsBean = points.get(j);
                setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), mTyphoonLatng);
                boolean isA = pointsBean.getLatitude().contains(lat);
                boolean istr = pointsBean.getLongitude().contains(lon);
                if (isA && istr) {
                    writeTyphoonInfo(singleNew);
                    setArriveTime(pointsBean.getTime());
                    writeSingleTyphoonInfo(pointsBean);
                    break;
                }
            }
            // History points also set the movement direction, which forecast points leave
            // unchanged.
            for (int k = 0; k < history.size(); k++) {
                QjHistoryBean historyBean = history.get(k);
                boolean isA = historyBean.getLatitude().contains(lat);
                boolean istr = historyBean.getLongitude().contains(lon);
                if (isA && istr) {
                    writeTyphoonInfo(singleNew);
                    setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), mTyphoonLatng);
                    setArriveTime(historyBean.getTime());
                    writeSingleTyphoonInfo(historyBean);
                    break;
                }
            }

        }

    }

    /**
     * Header values come from the typhoon's last history entry, whichever point was tapped. The
     * power value gets a suffix from StringDecoder.
     */
    private void writeTyphoonInfo(QjTyphoonSingleNew singleNew) {
        mLocationAddressTv.setText(singleNew.getName());//台风名称
        QjHistoryBean qjHistoryBean = singleNew.getLastHistoryBean();
        mMostTyphoonLevel.setText(qjHistoryBean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(qjHistoryBean.getStrong());
        mWindDirection.setText(qjHistoryBean.getMoveDirection());
    }

    /**
     * Formats the first landing entry's time as month, day, hour and minute, each followed by a
     * suffix from StringDecoder. Hours and minutes below 10 also get a prefix from it. When there
     * is no landing info, a fixed text from StringDecoder is shown instead.
     */
    private void setArriveTime(List<QjLandInfoBean> landInfos) {
        if (landInfos != null && !landInfos.isEmpty()) {
            mTyphoonPublishTv.setText("");
            long time = landInfos.get(0).getTime();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time);
            // Calendar months count from 0, hence the +1. Example: a time in March gives MONTH 2,
            // which is shown as 3.
            final int month = cal.get(Calendar.MONTH) + 1;
            mTyphoonPublishTv.append(month + StringDecoder.decode(new byte[]{}, new byte[]{}));
            int date = cal.get(Calendar.DAY_OF_MONTH);
            mTyphoonPublishTv.append(date + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int hour = cal.get(Calendar.HOUR_OF_DAY);
            if (hour < 10) {
                mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                mTyphoonPublishTv.append(hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            int min = cal.get(Calendar.MINUTE);
            if (min < 10) {
                mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + min + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                mTyphoonPublishTv.append(min + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        mTyphoonPublishTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same formatting as the list overload, for one point's own time, with no fallback text.
     */
    private void setArriveTime(long time) {
        mTyphoonPublishTv.setText("");
        //给cal设置时间，如果不设置的话，默认是当前系统时间
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        final int month = cal.get(Calendar.MONTH) + 1;
        mTyphoonPublishTv.append(month + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int date = cal.get(Calendar.DAY_OF_MONTH);
        mTyphoonPublishTv.append(date + StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int min = cal.get(Calendar.MINUTE);
        if (min < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + min + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(min + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forecast points carry no direction here, so the wind direction keeps its previous value.
     */
    private void writeSingleTyphoonInfo(QjPointBean pointsBean) {

        mMostTyphoonLevel.setText(pointsBean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(pointsBean.getStrong());
    }

    /**
     * History points update power, strength and the movement direction.
     */
    private void writeSingleTyphoonInfo(QjHistoryBean historyBean) {
        mMostTyphoonLevel.setText(historyBean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(historyBean.getStrong());
        mWindDirection.setText(historyBean.getMoveDirection());
    }

    /**
     * Turns the straight-line distance into whole kilometres and shows it with the first 4
     * characters styled by TextSpanHelper. Without the permission, the info views are hidden and
     * no_permission_view plus fixed texts are shown instead of a number.
     */
    private void setDistanceMethod(LatLng latLng, LatLng location) {
        // calculateLineDistance returns metres, so the result is divided by 1000 and rounded.
        // Example: 123456 m becomes 123.456, which rounds to 123.
        final int averageDistance = Math.round(AMapUtils.calculateLineDistance(latLng, location) / 1000f);
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), averageDistance + "");
        String text;
        int checkSelfPermission = ContextCompat.checkSelfPermission(QjTyphoonDetailActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            landscape_line.setVisibility(View.GONE);
            info_view.setVisibility(View.GONE);
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            no_permission_view.setVisibility(View.VISIBLE);
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            landscape_line.setVisibility(View.VISIBLE);
            info_view.setVisibility(View.VISIBLE);
            no_permission_view.setVisibility(View.GONE);
            text = StringDecoder.decode(new byte[]{}, new byte[]{}) + averageDistance + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        TextSpanHelper.setSpanText(this, spannableString, 0, 4, mMineLocation);
    }

    /**
     * Compares the latitudes and then the longitudes after NumberUtils.roundToOneDecimal, and
     * returns true at the first difference. It returns false only when both rounded pairs agree.
     */
    public boolean isRefreshLocation(double lat1, double lon1, double lat2, double lon2) {
        double locationLat = NumberUtils.roundToOneDecimal(lat1);
        double addLocationLat = NumberUtils.roundToOneDecimal(lat2);
        if (locationLat != addLocationLat) {
            return true;
        }
        double locationLon = NumberUtils.roundToOneDecimal(lon1);
        double addLocationLon = NumberUtils.roundToOneDecimal(lon2);
        if (locationLon != addLocationLon) {
            return true;
        }
        return false;
    }


    /**
     * Pauses the map view and ends the page's exposure event.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

        //曝光事件
        QjStatistic.Companion.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The map saves its state into outState before super writes the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Presenter callback with the typhoon list, or null when the request failed.
     */
    @Override
    public void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> typhoons) {
        // Clearing first removes every old overlay and mover icon, so all drawing below starts
        // from an empty map.
        if (aMap != null) {
            aMap.clear();
        }

        // On failure the toast shows and the loading dialog closes. The previous list stays in
        // mTyphoonSingleList, although its overlays were already cleared.
        if (typhoons == null) {//请求失败
            ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LoadingDialogHelper.dismiss();
            return;
        }

        // The movers from the previous request are forgotten here, and initMove builds new ones
        // below.
        this.mTyphoonSingleList.clear();
        smoothMoveMarkersList.clear();

        // Seek bar labels come from the first typhoon's history, using the same distinct-day rule
        // and five-label limit as the marker tap handler.
        if (typhoons.size() > 0) {
            List<QjHistoryBean> history = typhoons.get(0).getHistory();
            List<String> dates = new ArrayList();
            if (!history.isEmpty()) {
                for (int j = 0; j < history.size(); j++) {
                    QjHistoryBean qjHistoryBean1 = history.get(j);
                    long time = qjHistoryBean1.getTime();
                    Calendar cal = Calendar.getInstance();
                    //给cal设置时间，如果不设置的话，默认是当前系统时间
                    cal.setTimeInMillis(time);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    String res = day + "";
                    if (!dates.contains(res)) {
                        dates.add(res);
                    }
                }
                try {
                    if (!dates.isEmpty()) {
                        String[] strings1;
                        if (dates.size() > 5) {
                            strings1 = new String[5];
                        } else {
                            strings1 = new String[dates.size()];
                        }
                        for (int j = 0; j < strings1.length; j++) {
                            strings1[j] = dates.get(j) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        seekBar.setTimes(strings1);
                    }
                } catch (Exception e) {

                }

            }
        }

        // The list is stored before the distance and panel code, which reads index 0.
        mTyphoonSingleList.addAll(typhoons);
        if (!typhoons.isEmpty()) {
            QjHistoryBean lastHistoryBean = typhoons.get(0).getLastHistoryBean();
            // This local shares the field's name and hides it, so a target chosen earlier by a
            // marker tap stays in the field.
            LatLng mTyphoonLatng = new LatLng(Double.valueOf(lastHistoryBean.getLatitude()), Double.valueOf(lastHistoryBean.getLongitude()));
            // With no known reference point, a null origin is passed to setDistanceMethod.
            if (TextUtils.isEmpty(mCurLatitude) || TextUtils.isEmpty(mCurLongitude)) {
                setDistanceMethod(null, mTyphoonLatng);
            } else {
                setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), mTyphoonLatng);
            }

            // The panel starts on the first typhoon, and its landing info provides the time.
            writeTyphoonInfo(typhoons.get(0));
            setArriveTime(typhoons.get(0).getLand());
        }
        drawTyphoonPath(typhoons);
        initMove(typhoons);
        drawMarker();

        LoadingDialogHelper.dismiss();
        // The movers start whatever isPlay is; only the seek bar ticker depends on it, with its
        // first tick one second later.
        if (isPlay) {
            mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
        }
    }

    /**
     * Two passes: first the solid history line and power markers of every typhoon, then the dotted
     * line and markers of each typhoon's first forecast.
     */
    private void drawTyphoonPath(ArrayList<QjTyphoonSingleNew> typhoons) {


        for (int i = 0; i < typhoons.size(); i++) {
            QjTyphoonSingleNew singleNew = typhoons.get(i);
            List<QjHistoryBean> history = singleNew.getHistory();
            drawTyphoonLine(history);
            //绘制历史轨迹标记云纹
            drawMarkCircleMark(history);
        }
        for (int i = 0; i < typhoons.size(); i++) {
            List<QjPointBean> points = typhoons.get(i).getForecast().get(0).getPoints();
            //绘制预测轨迹线
            drawPhoonMark(points);
            //绘制预测标记云纹
            drawMarkCircleDotMark(points);
        }
    }

    /**
     * Builds one mover per typhoon from its history coordinates, which are text parsed into
     * LatLng.
     */
    private void initMove(ArrayList<QjTyphoonSingleNew> typhoonSingleList) {

        for (int i = 0; i < typhoonSingleList.size(); i++) {
            final List<LatLng> latLngs = new ArrayList<>();
            List<QjHistoryBean> qjHistoryBeans = typhoonSingleList.get(i).getHistory();
            for (int j = 0; j < qjHistoryBeans.size(); j++) {
                QjHistoryBean qjHistoryBean = qjHistoryBeans.get(j);
                LatLng latLng = new LatLng(Double.parseDouble(qjHistoryBean.getLatitude()), Double.parseDouble(qjHistoryBean.getLongitude()));
                latLngs.add(latLng);
            }
            MarkMove(latLngs, typhoonSingleList.get(i), typhoonSingleList);
        }
    }

    //绘制预测标记云纹
    private void drawMarkCircleDotMark(List<QjPointBean> points) {
        // Picks the icon by forecast power: 9 is red, 10 and 11 are purple, above 12 is pink, and
        // every other value is yellow. Power text that isn't a number throws here, because this
        // method has no try block.
        for (int i = 0; i < points.size(); i++) {
            int markId = R.mipmap.qj_level_yellow;
            int level = Integer.parseInt(points.get(i).getPower());
            if (level >= 8) {
                if (level > 8 && level < 10) {
                    markId = R.mipmap.qj_level_red;
                } else if (level >= 10 && level < 12) {
                    markId = R.mipmap.qj_level_purple;
                } else if (level > 12) {
                    markId = R.mipmap.qj_level_pink;
                }
            }
            LatLng latLng = new LatLng(Double.parseDouble(points.get(i).getLatitude()), Double.parseDouble(points.get(i).getLongitude()));
            MarkerOptions markOption;
            markOption = new MarkerOptions();

            markOption.draggable(false);//设置Marker不可拖动
            markOption.anchor(0.5f, 0.5f);
            markOption.setFlat(true);
            markOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), markId)));
            markOption.position(latLng);
            aMap.addMarker(markOption);
        }

    }

    //绘制历史轨迹标记云纹
    private void drawMarkCircleMark(List<QjHistoryBean> points) {
        // Same power-to-icon rule as the forecast markers, applied to history points.
        for (int i = 0; i < points.size(); i++) {
            int markId = R.mipmap.qj_level_yellow;
            // Power text that isn't a number is caught, and that point keeps the yellow icon.
            try {
                int level = Integer.parseInt(points.get(i).getPower());
                if (level >= 8) {
                    if (level > 8 && level < 10) {
                        markId = R.mipmap.qj_level_red;
                    } else if (level >= 10 && level < 12) {
                        markId = R.mipmap.qj_level_purple;
                    } else if (level > 12) {
                        markId = R.mipmap.qj_level_pink;
                    }
                }
            } catch (Exception e) {

            }
            LatLng latLng = new LatLng(Double.parseDouble(points.get(i).getLatitude()), Double.parseDouble(points.get(i).getLongitude()));
            MarkerOptions markOption;
            markOption = new MarkerOptions();

            markOption.draggable(false);//设置Marker不可拖动
            markOption.anchor(0.5f, 0.5f);
            markOption.setFlat(true);

            markOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), markId)));
            markOption.position(latLng);
            aMap.addMarker(markOption);
        }

    }

    //绘制预测轨迹
    private void drawPhoonMark(List<QjPointBean> points) {
        // Forecast track drawn as a dotted blue line, 6 pixels wide, through the points in list
        // order.
        List<LatLng> polLatLng = new ArrayList();
        for (int i = 0; i < points.size(); i++) {
            QjPointBean qjPointBean = points.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(qjPointBean.getLatitude()), Double.parseDouble(qjPointBean.getLongitude()));
            polLatLng.add(latLng);
            aMap.addPolyline(new PolylineOptions().addAll(polLatLng).width(6).color(Color.argb(255, 35, 153, 254)).setDottedLine(true));
        }

    }

    /**
     * History track drawn as one solid blue polyline, 6 pixels wide, through every point in order.
     */
    private void drawTyphoonLine(List<QjHistoryBean> points) {
        List<LatLng> polLatLng = new ArrayList();
        for (int i = 0; i < points.size(); i++) {
            QjHistoryBean qjHistoryBean = points.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(qjHistoryBean.getLatitude()), Double.parseDouble(qjHistoryBean.getLongitude()));
            polLatLng.add(latLng);
        }
        aMap.addPolyline(new PolylineOptions().addAll(polLatLng).width(6).color(Color.argb(255, 35, 153, 254)));
    }

    //绘制登陆地点标记云纹
    private void drawTyphoonLocationMaker(Double[] location) {
        // Adds a flat typhoon icon, centered on location[0] as latitude and location[1] as
        // longitude, that rotates from 0 to 360 degrees once per second.
        if (aMap == null) {
            return;
        }
        LatLng latLng = new LatLng(location[0], location[1]);
        MarkerOptions markOption = new MarkerOptions();
        markOption.position(latLng);
        markOption.setInfoWindowOffset(0, 0);
        markOption.anchor(0.5f, 0.5f);
        markOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.qj_typhoon_mark)));
        markOption.setFlat(true);
        final Marker marker = aMap.addMarker(markOption);
        // The end listener starts the same animation again on the marker, so the rotation never
        // stops while the marker exists.
        Animation animation = new RotateAnimation(0, 360, 0, 0, 0);// 设置旋转，从0度转到360度
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                //动画开始执行之前

            }

            @Override
            public void onAnimationEnd() {
                //动画结束后重新开始，循环旋转
                marker.startAnimation();
            }
        });

        marker.setAnimation(animation);
        marker.startAnimation();
    }

    //绘制台风位置风圈
    private void drawMarLocationCircle(Double[] location, double value) {
        // Draws a filled circle for a wind radius given in kilometres. CircleOptions.radius takes
        // metres, hence the factor of 1000; for example 300 km becomes 300000 m.
        if (aMap == null) {
            return;
        }
        LatLng latLng = new LatLng(location[0], location[1]);
        aMap.addCircle(new CircleOptions().center(latLng).
                radius(value * 1000).fillColor(Color.argb(153, 30, 157, 255))
                .strokeColor(Color.argb(153, 30, 157, 255))
                .strokeWidth(1));
    }


    /**
     * Resumes the map view, sets the current page id and starts the page's exposure event.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //曝光事件
        QjStatistic.Companion.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Returns the given point itself, so callers center the camera exactly on the tapped or
     * located point.
     */
    private LatLng getCameraLocation(LatLng tempLatLng) {

        int locationHeight = 0;
        if (null != rlPlay && null != mapView) {
            locationHeight = mapView.getHeight();
        }
        return tempLatLng;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A denial under request code 5 hides the locate button and falls back to the city name
        // for the title.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                location.setVisibility(View.GONE);
                applyCityLocation();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Title that shows the city name, the reverse-geocoded address, or a fixed text when offline
     * or without the permission.
     */
    @BindView(R.id.water_tv_title)//标题
    public QjMarqueeTextView tvTitle;


    @BindView(R.id.news_child_tips_rl)
    public ShadowLayout mNewsTipsRl;
    /**
     * Rotating tips view. refreshFlipperData fills it, and initFlipper sets its interval.
     */
    @BindView(R.id.news_child_viewflipper)
    public QjFixViewFlipper mFixViewFlipper;


    //显示轮播信息
    @Override
    public void showFlipperNews(VersionConfig versionConfig){
        // A null config leaves the tip area as it is. Otherwise the area is made visible before
        // its children are filled.
        if(versionConfig==null)
            return;
        mNewsTipsRl.setVisibility(View.VISIBLE);
        refreshFlipperData(versionConfig);
    }

    /**
     * 刷新轮播数据
     *
     * @param versionConfig 轮播数据
     */
    private void refreshFlipperData(VersionConfig versionConfig) {
        // Rebuilds the child views only when their number differs from the item count, and
        // otherwise gives each existing child its new item by index.
        if (mFixViewFlipper == null) {
            return;
        }
        int childCount = mFixViewFlipper.getChildCount();
        if (childCount != versionConfig.items.size()) {//数量不一致时重建子view，否则复用
            mFixViewFlipper.removeAllViews();
            for (VersionConfig.ConfigItem data: versionConfig.items) {
                QjNewsFlipperChildView flipperChildView = new QjNewsFlipperChildView(this,
                        9876, StringDecoder.decode(new byte[]{}, new byte[]{}));
                flipperChildView.setData(data);
                mFixViewFlipper.addView(flipperChildView);
            }
        } else {
            for (int index = 0; index < childCount; index++) {
                QjNewsFlipperChildView child = (QjNewsFlipperChildView) mFixViewFlipper.getChildAt(index);
                if (null != child) {
                    child.setData(versionConfig.items.get(index));
                }
            }
        }
        // The config's version field serves as the flip interval in seconds. With one item or
        // none, flipping is stopped.
        if (versionConfig.items.size() > 1) {
            //多条时设置轮播间隔
            initFlipper(versionConfig.version);
        } else {
            stopFlipping();
        }
        startFlipping(versionConfig.items);
    }

    /**
     * Stops only a flipper that exists and is currently flipping.
     */
    private void stopFlipping() {
        if (!(mFixViewFlipper == null || !mFixViewFlipper.isFlipping())) {
            mFixViewFlipper.stopFlipping();
        }
    }

    /**
     * 开始滚动轮播
     *
     * @param newsInfos 轮播数据
     */
    public void startFlipping(List<VersionConfig.ConfigItem> newsInfos) {
        // Starts flipping only with at least two items and a flipper that isn't already running,
        // so repeated refreshes don't restart it.
        if (CollectionUtils.isEmpty(newsInfos)) {
            return;
        }
        if (newsInfos.size() > 1) {
            if (!(mFixViewFlipper == null || mFixViewFlipper.isFlipping())) {
                mFixViewFlipper.startFlipping();
            }
        }
    }

}
