/*
 * Shows an animated weather map in which a time series of image overlays for one of several layers
 * is stepped through on a map, with a time seek bar, play and pause, and location and tap-to-query
 * handling. Data comes in through the presenter callbacks setMinutelyShowerImagesData,
 * setGraphicData and setMinWaterData, which fill the MinutelyShowerImages models; entity points at
 * whichever model the radio group selects. A main-thread Runnable (countDownTimer) ticks every
 * intervalTime and sends frame indices to a worker HandlerThread, which loads the frame bitmap and
 * then posts back to the main thread to swap the ground overlay. mHandleMarker is the shared flag
 * that keeps only one frame in flight, and checked is the shared key that decides which layer,
 * title and water-description behaviour apply.
 */
package com.module.meteorogram.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.marqueeview.MarqueeView
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.meteorogram.mvp.entity.QjMapImageEntity
import com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter
import com.module.meteorogram.widget.QjMinWaterSeekView
import unnamed.AddressResolver
import unnamed.AppComponent
import unnamed.BitmapLoader
import unnamed.CityLocation
import unnamed.ClickUtils
import unnamed.ComponentHolder
import unnamed.ConfigManager2
import unnamed.DateUtils5
import unnamed.DecimalUtils
import unnamed.FontSizeConfig
import unnamed.LoadingHelper
import unnamed.LogUtil
import unnamed.NamedHandlerThread
import unnamed.PermissionCallbacks
import unnamed.PermissionDialogHelper
import unnamed.PermissionListener
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils6
import unnamed.StringDecoder
import unnamed.ThreadNameHelper
import unnamed.ToastUtil
import unnamed.ViewBinder
import unnamed.WeatherGraphicView
import unnamed.WeatherManager
import unnamed.AdManager
import unnamed.AdInitCallback

/**
 * 天气实况界面
 */
class QjWeatherGraphicActivity : BaseBusinessPresenterActivity<QjWeatherGraphicPresenter>(),
    WeatherGraphicView, LocationSource, AMapLocationListener,
    View.OnClickListener {
    /**
     * Milliseconds between animation ticks; set once in onCreate as totalTime / mIndexSize, which
     * is 6000 / 25 = 240 ms.
     */
    private var intervalTime: Long = 0
    /**
     * Model whose images the animation and seek bar currently play; it is reassigned to one of the
     * four layer models when the selected layer changes.
     */
    private var entity: MinutelyShowerImages? = null
    /**
     * Index of the next frame to send; it may run past the image count, in which case sendUpdate
     * wraps it back to 0.
     */
    private var mCurIndex = 0
    /**
     * Set when playback was paused by the user; the play button then resumes from mCurIndex
     * instead of restarting at 0.
     */
    private var isPause = false
    /**
     * Options for the most recently loaded frame; when a frame's bitmap cannot be loaded, the
     * previous frame's options are added again.
     */
    private var mGroundOverlayOptions: GroundOverlayOptions? = null

    /**
     * City read from WeatherManager in initData; it supplies the starting coordinates, the first
     * title and, for non-location cities, the area code for the first water request.
     */
    var currentSelectCityInfo: CityLocation? = null
    /**
     * Created lazily in init() when the map activates this LocationSource; startLocation does
     * nothing useful until then.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    private var aMap: AMap? = null
    /**
     * Listener handed over by the map in activate; onLocationChanged ignores fixes while it is
     * null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null

    /**
     * Lazily built options for the current-location marker, reused on every redraw with only the
     * position changed.
     */
    private var markerOption: MarkerOptions? = null
    private var mWaterMarkerOption: MarkerOptions? = null
    /**
     * Marker that shows the water description bubble; closeWaterDescriptionDialog removes it.
     */
    private var mWaterMarker: Marker? = null
    /**
     * Options for the tapped-point marker; onLocationChanged nulls it so a stale tap position is
     * not redrawn after a fix.
     */
    private var mClickMarkerOption: MarkerOptions? = null
    private var mClickMarker: Marker? = null
    /**
     * Current-location marker, replaced on each drawLocationMarker call.
     */
    private var mLocationMarker: Marker? = null

    private var mapView: MapView? = null
    private var location: ImageView? = null
    private var backView: ImageView? = null
    private var ivSeekbarStatus: ImageView? = null
    private var tvDetailAddress: MarqueeView? = null
    private var seekBar: SeekBar? = null
    private var minWaterSeekView: QjMinWaterSeekView? = null
    private var radioGroup: RadioGroup? = null
    private var waterRadio: RadioButton? = null
    private var tempRadio: RadioButton? = null
    private var windRadio: RadioButton? = null
    private var humidityRadio: RadioButton? = null

    /**
     * Overlay currently on the map; it is removed and destroyed once the next frame's overlay has
     * been added.
     */
    var lastGroundOverlay: GroundOverlay? = null

    private val TAG = QjWeatherGraphicActivity::class.java.simpleName
    private val WRITE_COARSE_LOCATION_REQUEST_CODE = 5
    /**
     * True until the first shower-images result arrives; later results are treated as refreshes
     * and show a success toast.
     */
    private var firstRefreshFlag = true

    //水位信息model
    private var waterEntity = MinutelyShowerImages()
    //温度信息model
    private val tempEntity = MinutelyShowerImages()
    //风速信息model
    private val windEntity = MinutelyShowerImages()
    //湿度信息model
    private val humidityEntity = MinutelyShowerImages()

    //总时间6000毫秒 = 6秒
    private val totalTime = 6000L
    /**
     * True while the animation is playing; seek bar drags are only applied while it is false.
     */
    private var isPlay = true
    /**
     * Default frame count used to size the seek bar and the tick interval before real data
     * arrives; optionData also treats positions at or beyond it as the end of a play-through.
     */
    private val mIndexSize = 25
    /**
     * Play state to restore after a seek bar drag; the play/pause button updates it, so a drag
     * over a paused animation stays paused.
     */
    private var preStatus = true
    private val firstRequest = true
    /**
     * Coordinates kept as strings; they are the point used for water requests, reverse geocoding
     * and the description bubble, and are replaced by map taps, water results and location fixes.
     */
    private var mCurLongitude: String? = ""
    private var mCurLatitude: String? = ""
    /**
     * Coordinates of the current-location marker, updated only from location fixes and initialised
     * from the city coordinates in initMap.
     */
    private var mLocationLat = 0.0
    private var mLocationLon = 0.0
    /**
     * Gate for showWaterDescriptionDialog; set when a description is built and cleared when the
     * bubble is closed.
     */
    private var canShowWaterMarker = false
    /**
     * Mirrors onResume/onPause so the worker thread skips drawing while the page is not visible.
     */
    private var isResume = false
    /**
     * Whether the tapped-point marker should be kept; a location fix sets it false so
     * drawLocationMarker removes that marker.
     */
    var showClickMarker = true
    /**
     * Worker thread whose Looper backs mChildHandler; bitmap loading for frames runs on it.
     */
    private var mHandlerThread: HandlerThread? = null
    private var mChildHandler: Handler? = null
    private var mShowDialog = false
    /**
     * Ensures the animation is started automatically only by the first data callback that matches
     * the current layer.
     */
    var first = true
    /**
     * Last address text given to setTitle; it labels the description bubble and statistics events.
     */
    private var detailAddress: String? = null
    /**
     * The first water request may use the city's area code; every later one uses coordinates.
     */
    var firstRequestWater = true
    private var mIsRequest = false

    /**
     * Reschedules itself before anything else, so the loop keeps ticking even when a tick is
     * skipped because there is no data or a frame is still being drawn. For example, with 25
     * images the indices sent are 0 to 24; at 25 sendUpdate resets mCurIndex to 0 and frame 0 is
     * sent, and the increment then makes it 1.
     */
    private var countDownTimer: Runnable? = object : Runnable {
        override fun run() {
            postDelayed(this, intervalTime)
            if (isEmpty() || mHandleMarker) return
            sendUpdate(mCurIndex)
            mCurIndex += 1
        }
    }

    /**
     * Clears the request flag and restarts playback if it was playing before; onDestroy removes it
     * from the shared main handler.
     */
    var waterRunnable = Runnable {
        mIsRequest = false
        if (preStatus) {
            resumeWaterAnim()
        }
    }


    /**
     * Binds the views, seeds the coordinates from the selected city, then sets up the map before
     * its listeners, because setClickListener dereferences aMap. initChecked must run before
     * requestMinuteWater, since the water request is skipped unless checked matches its key.
     */
    override fun initData(savedInstanceState: Bundle?) {
        this.mapView = findViewById<View>(R.id.weather_graphic_map) as MapView?
        this.location = findViewById<View>(R.id.weather_graphic_location) as ImageView?
        this.backView = findViewById<View>(R.id.weather_graphic_back) as ImageView?
        this.ivSeekbarStatus = findViewById<View>(R.id.weather_graphic_iv_seekbar_status) as ImageView?
        this.minWaterSeekView = findViewById<View>(R.id.weather_graphic_min_water_seek_view) as QjMinWaterSeekView?
        this.tvDetailAddress = findViewById<View>(R.id.weather_graphic_title) as MarqueeView?
        this.radioGroup = findViewById<View>(R.id.weather_graphic_radio_group) as RadioGroup?
        this.waterRadio = findViewById<View>(R.id.weather_graphic_radio_water) as RadioButton?
        this.tempRadio = findViewById<View>(R.id.weather_graphic_radio_wendu) as RadioButton?
        this.windRadio = findViewById<View>(R.id.weather_graphic_radio_fengsu) as RadioButton?
        this.humidityRadio = findViewById<View>(R.id.weather_graphic_radio_shidu) as RadioButton?
        this.currentSelectCityInfo = WeatherManager.getInstance().getAirQualityInfo()
        // With no city, mCurLatitude and mCurLongitude keep their initial empty strings, so the
        // initial camera move and the reverse geocoding are skipped.
        if (currentSelectCityInfo != null) {
            this.mCurLongitude = currentSelectCityInfo!!.longitude
            this.mCurLatitude = currentSelectCityInfo!!.latitude
            setTitle(currentSelectCityInfo!!.cityName, false)
        }
        // Registers with AddressResolver before any reverseGeocode call, so the listener added in
        // setClickListener can receive results for this page.
        AddressResolver.getInstance()!!.register(this)
        initMap()

        setClickListener()
        requestRefreshData(true)
        initChecked()
        requestMinuteWater()
    }

    /**
     * Supplies the content view from ViewBinder, overriding the base class hook.
     */
    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return ViewBinder.bind(this, savedInstanceState)
    }

    /**
     * Runs only once per map instance: the map settings, zoom and location style are applied when
     * aMap is first taken from the MapView.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = mapView!!.map
            aMap?.setTrafficEnabled(false)
            aMap?.showBuildings(false)
            initMapConfig()
            // Precomputes the location-marker coordinates from the string coordinates through
            // DecimalUtils.parseAndRound; onLocationChanged later compares fixes against these
            // values.
            mLocationLat = DecimalUtils.parseAndRound(mCurLatitude!!)
            mLocationLon = DecimalUtils.parseAndRound(mCurLongitude!!)
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                // The camera move is posted to the MapView so it runs after the view has been laid
                // out; aMap is checked again because onDestroy may have nulled it in the meantime.
                mapView!!.post {
                    if (aMap == null) {
                        return@post
                    }
                    val position = LatLng(mCurLatitude!!.toDouble(), mCurLongitude!!.toDouble())
                    val cameraLocation = getCameraLocation(position)
                    aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(cameraLocation))
                    // Animating the centre and then setting the zoom directly keeps the zoom at
                    // originalZoom, which is 4.9, whatever the previous zoom was.
                    aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
                }
            }
        }
    }

    private fun initMapConfig() {
        // Makes this activity the map's location source, so the map calls activate, which creates
        // the location client.
        aMap!!.setLocationSource(this)
        aMap!!.uiSettings.setMyLocationButtonEnabled(false)
        aMap!!.uiSettings.setZoomControlsEnabled(false)
        aMap!!.setMyLocationEnabled(true)
        // Starts at originalZoom (4.9); the same value is restored after every successful location
        // fix.
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
        setupLocationStyle()
        // CameraChangeListener is an inner listener class that is not shown here.
        aMap!!.setOnCameraChangeListener(CameraChangeListener())
    }

    /**
     * Installs the map-tap handler and the reverse-geocode address listener; it needs aMap to be
     * non-null.
     */
    private fun setClickListener() {
        // A tap moves the query point: the old description bubble and tapped-point marker are
        // removed, a marker is drawn at the tap, the camera is centred there, and a water request
        // and a reverse geocode are made for the new coordinates.
        aMap!!.setOnMapClickListener { latLng ->
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (latLng == null) {
                return@setOnMapClickListener
            }
            if (aMap == null) {
                return@setOnMapClickListener
            }
            // A tap restores the tapped-point marker even if a location fix had hidden it.
            showClickMarker = true
            closeWaterDescriptionDialog()
            // Coordinates are stored as strings by concatenation, and requestMinuteWater and
            // getLocationAddress both read these fields.
            mCurLongitude = "" + latLng.longitude
            mCurLatitude = "" + latLng.latitude
            if (mClickMarker != null) {
                mClickMarker!!.remove()
            }
            setClickMarkerOption(latLng)
            drawClickMarker()
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng))
            aMap!!.animateCamera(cameraUpdate)
            requestMinuteWater()
            getLocationAddress(mCurLongitude, mCurLatitude)
        }
        // Each resolved address goes through setTitle, which records it in detailAddress even when
        // the title shows fixed text for the current layer.
        AddressResolver.getInstance()!!.setAddressListener(this) { address ->
            if (tvDetailAddress != null) {
                setTitle(address, false)
            }
        }
    }

    /**
     * Starts a data refresh: it stops with a toast when there is no network and does nothing while
     * the activity is finishing or destroyed. showDialog controls the loading indicator, which the
     * data callbacks dismiss.
     */
    private fun requestRefreshData(showDialog: Boolean) {
        if (!QjWeatherGraphicPresenter.isNetworkAvailable(this)) {
            showMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }
        this.mShowDialog = showDialog
        if (showDialog) {
            LoadingHelper.show(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Marks a request as in flight; waterRunnable clears it.
        this.mIsRequest = true
        (mPresenter as QjWeatherGraphicPresenter).requestGraphicShowerImages()
        // Refreshes the title for the current coordinates alongside the image request.
        getLocationAddress(this.mCurLongitude, this.mCurLatitude)
    }

    /**
     * Reverse geocodes only when both strings are non-empty; the result arrives through the
     * AddressResolver listener set in setClickListener, not as a return value.
     */
    private fun getLocationAddress(longitude: String?, latitude: String?) {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(
                        longitude
                )
        ) {
            AddressResolver.getInstance()!!.reverseGeocode(
                    this,
                    longitude!!.toDouble(),
                    latitude!!.toDouble()
            )
        }
    }

    /**
     * 设置定位图标样式
     */
    private fun setupLocationStyle() {
        // The location icon is drawn from an inflated layout, with a 5 px accuracy ring stroke and
        // fill in the semi-transparent blue defined in the companion.
        val myLocationStyle = MyLocationStyle()
        val layoutView = layoutInflater.inflate(R.layout.location_circle_layout, null)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(layoutView))
        myLocationStyle.strokeColor(STROKE_COLOR)
        myLocationStyle.strokeWidth(5f)
        myLocationStyle.radiusFillColor(FILL_COLOR)
        aMap!!.setMyLocationStyle(myLocationStyle)
    }

    fun setMapShowerImagesData(data: List<QjMapImageEntity>) {}

    /**
     * Receives the shower image series: it dismisses the loading indicator, stores the data in
     * waterEntity and, on refreshes after the first, resets the seek bar labels and shows a
     * success toast.
     */
    override fun setMinutelyShowerImagesData(entity: MinutelyShowerImages?) {
        val resources = getResources()
        // Dismisses before the null check, so a failed request still clears the indicator.
        LoadingHelper.dismiss()

        if (entity == null) {
            return
        }
        // waterEntity is replaced by a new object, so entity only follows it where it is
        // reassigned, as on the first load here or when the radio selection changes.
        waterEntity = entity
        if (!firstRefreshFlag && minWaterSeekView != null) {
            minWaterSeekView!!.resetTimeStrings()
            if (null != resources) {
                ToastUtil.show(resources.getString(R.string.xt_water_refresh_success))
            }
        }
        firstRefreshFlag = false
        // On the first data arrival, and only when the current key matches, playback is pointed at
        // the new series and started.
        if (first && TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            this.entity = waterEntity
            resumeWaterAnim()
            first = false
        }
        // Relabels the seek bar only when the current key matches, so another layer's seek view is
        // not overwritten.
        if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), checked)) {
            setWaterSeekView()
        }
    }

    /**
     * Converts the three lists of the graphic result into image beans that share one set of bounds
     * taken from data. The temperature, wind and humidity models are vals updated in place, so
     * entity, when it refers to one of them, sees the new images without being reassigned.
     */
    override fun setGraphicData(data: TsGraphicBean?) {
        LoadingHelper.dismiss()

        if (data == null) return
        val windBeans = data.windList
        val t2mBeans = data.t2mList
        val RH2MBeans = data.rh2mList

        val rh2mImages = ArrayList<MinutelyShowerImages.ImagesBean>()
        val t2mImages = ArrayList<MinutelyShowerImages.ImagesBean>()
        val graphicImages = ArrayList<MinutelyShowerImages.ImagesBean>()

        // Each time value is turned into a string and parsed with pattern inside assembleBean.
        for (bean in windBeans) {
            val time = "" + bean.time
            val imageUrl = bean.url
            graphicImages.add(assembleBean(data, time, imageUrl))
        }
        for (bean in t2mBeans) {
            val time = "" + bean.time
            val imageUrl = bean.url
            t2mImages.add(assembleBean(data, time, imageUrl))
        }
        for (bean in RH2MBeans) {
            val time = "" + bean.time
            val imageUrl = bean.url
            rh2mImages.add(assembleBean(data, time, imageUrl))
        }
        humidityEntity.images = rh2mImages
        tempEntity.images = t2mImages
        windEntity.images = graphicImages
        // On the first arrival, and only when the current key does not match the tested key,
        // playback is started on whichever model entity already points at.
        if (first && !TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            resumeWaterAnim()
            first = false
        }

        if (!TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            setGraphicSeekView()
        }
    }

    /**
     * Handles the water text for the query point: without a usable result it shows a fallback text
     * at the current coordinates, and otherwise it moves the query point to the returned location,
     * where location[0] is latitude and location[1] is longitude.
     */
    override fun setMinWaterData(entity: WaterEntity?, showClickMarker: Boolean) {
        // Any of a null result, an empty description or a missing location takes the fallback
        // path.
        if (entity == null || TextUtils.isEmpty(entity.description) || entity.location == null) {
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                showWaterDescription(detailAddress, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            return
        }
        // The returned point replaces the string coordinates, so the description bubble built
        // later by initWaterMarkerOption is placed at it.
        this.mCurLatitude = entity.location[0].toDouble().toString()
        this.mCurLongitude = entity.location[1].toDouble().toString()
        if (aMap != null) {
            val position = LatLng(entity.location[0].toDouble(), entity.location[1].toDouble())
            val cameraLocation = getCameraLocation(position)
            aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(cameraLocation))
        }

        // The parameter shadows the field of the same name; when true, the field is set, the
        // tapped-point marker is drawn at the returned point and the bubble is labelled with the
        // selected city's name.
        if (showClickMarker) {
            this.showClickMarker = true
            setClickMarkerOption(LatLng(entity.location[0].toDouble(), entity.location[1].toDouble()))
            drawClickMarker()
            // The bubble is built 500 ms later on a new Handler, which is bound to the calling
            // thread's Looper.
            Handler().postDelayed(Runnable {
                showWaterDescription(currentSelectCityInfo!!.cityName, entity.description)
            }, 500)
        } else {
            Handler().postDelayed(Runnable { showWaterDescription(detailAddress, entity.description) }, 500)
        }
    }

    /**
     * Builds the tapped-point marker options on the first call with a fixed, non-draggable icon;
     * later calls only move the position.
     */
    private fun setClickMarkerOption(latLng: LatLng) {
        if (mClickMarkerOption == null) {
            mClickMarkerOption = MarkerOptions()
            mClickMarkerOption!!.draggable(false)
            mClickMarkerOption!!.icon(
                            BitmapDescriptorFactory.fromBitmap(
                                            BitmapFactory.decodeResource(
                                                            resources,
                                                            R.mipmap.ic_map_marker
                                            )
                            )
            )
        }
        mClickMarkerOption!!.position(latLng)
    }

    /**
     * Removes the bubble marker and blocks it from being re-added at frame 0 until a new
     * description is built.
     */
    private fun closeWaterDescriptionDialog() {
        if (mWaterMarker != null) {
            mWaterMarker!!.remove()
        }
        canShowWaterMarker = false
    }

    override fun hideLoading() {
    }

    /**
     * Colours the status bar with the theme background and applies dark status-bar mode.
     */
    override fun setStatusBar() {
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.app_theme_bg_color), 0)
        StatusBarUtils6.applyStatusBarDarkMode(this, true, isUseFullScreenMode());
    }

    /**
     * Returns the layout resource for the base class to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_weather_graphic
    }

    /**
     * Injects the presenter and other dependencies through ComponentHolder for this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ComponentHolder.builder()
            .appComponent(appComponent)
            ?.activity(this)
            ?.build()
            ?.inject(this)
    }

    override fun showMessage(message: String) {
       ToastUtil.show(message)
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun getActivity(): Activity {
       return this
    }

    override fun showLoading() {
    }

    /**
     * Reads the starting layer from the intent extras and checks the matching radio button; if
     * there are no extras, or the value matches no branch, checked keeps its initial value and
     * entity stays as it was.
     */
    private fun initChecked() {
        val intent = intent
        if (intent == null || intent.extras == null) {
            return
        }
        val extras = intent.extras
        // The extra key and the four compared values all come from StringDecoder; each branch
        // pairs one radio button with one layer model.
        checked = extras!!.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            waterRadio!!.isChecked = true
            this.entity = waterEntity
        } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            tempRadio!!.isChecked = true
            this.entity = tempEntity
        } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            windRadio!!.isChecked = true
            this.entity = windEntity
        } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            humidityRadio!!.isChecked = true
            this.entity = humidityEntity
        }
    }

    /**
     * Wires the seek bar and all buttons; the button lambdas report to Tracker and then delegate
     * to onClick, which itself reports to Tracker again. It needs seekBar, which onCreate assigns
     * just before calling it.
     */
    private fun initListener() {
        seekBar!!.setOnSeekBarChangeListener(mSeekBarListener)
        backView!!.setOnClickListener { view ->
            Tracker.onClick(view)
            onClick(view)
        }
        ivSeekbarStatus!!.setOnClickListener { view ->
            Tracker.onClick(view)
            onClick(view)
        }
        findViewById<View>(R.id.weather_graphic_refresh).setOnClickListener { view ->
            Tracker.onClick(view)
            onClick(view)
        }
        findViewById<View>(R.id.weather_graphic_plus).setOnClickListener { view ->
            Tracker.onClick(view)
            onClick(view)
        }
        findViewById<View>(R.id.weather_graphic_minus).setOnClickListener { view ->
            Tracker.onClick(view)
            onClick(view)
        }
        // The location button is ignored on rapid repeats and only starts locating after the
        // location permission is granted; every other permission outcome is passed to
        // PermissionCallbacks.
        location!!.setOnClickListener { view ->
            Tracker.onClick(view)
            if (ClickUtils.isFastClick()) return@setOnClickListener
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            PermissionDialogHelper.getInstance().checkLocationPermission(this@QjWeatherGraphicActivity, object : PermissionListener {
                override fun onDialogShown() {
                    PermissionCallbacks.onDialogShown(this)
                }

                override fun onViewCreated(dialogView: View?) {
                }

                override fun onDialogDismissed() {
                    PermissionCallbacks.onDialogDismissed(this)
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String?>?) {
                    PermissionCallbacks.onPermissionDenied(this, deniedPermissions)
                }

                override fun onPermissionDeniedForever(deniedPermissions: MutableList<String?>?) {
                    PermissionCallbacks.onPermissionDeniedForever(this, deniedPermissions)
                }

                override fun onDialogViewShown(dialogView: View?) {
                    PermissionCallbacks.onDialogViewShown(this, dialogView)
                }

                // Granting the permission starts a single location request through startLocation.
                override fun onPermissionGranted() {
                    //获取定位信息
                    startLocation()
                }

                override fun onPermissionRequestCancelled(permissions: MutableList<String?>?) {
                    PermissionCallbacks.onPermissionRequestCancelled(this, permissions)
                }

                override fun onSettingsReturned(granted: Boolean) {
                    PermissionCallbacks.onSettingsReturned(this, granted)
                }
            })
        }
        // Changing the layer updates checked and entity and rebuilds the seek bar labels; only the
        // first branch requests water data, and the others close the description bubble.
        radioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            Tracker.onCheckedChanged(group, checkedId)
            if (checkedId == R.id.weather_graphic_radio_water) {
                QjStatisticHelper.minuteClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this@QjWeatherGraphicActivity.entity = waterEntity
                setWaterSeekView()
                requestMinuteWater()
            } else if (checkedId == R.id.weather_graphic_radio_wendu) {
                QjStatisticHelper.minuteClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this@QjWeatherGraphicActivity.entity = tempEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            } else if (checkedId == R.id.weather_graphic_radio_fengsu) {
                QjStatisticHelper.minuteClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this@QjWeatherGraphicActivity.entity = windEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            } else if (checkedId == R.id.weather_graphic_radio_shidu) {
                QjStatisticHelper.minuteClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this@QjWeatherGraphicActivity.entity = humidityEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            }
            // resumeWaterAnim reads mCurIndex from the seek bar, but the next line overrides it,
            // so each layer change restarts the animation from frame 0.
            resumeWaterAnim()
            this@QjWeatherGraphicActivity.mCurIndex = 0
            // The title is refreshed because setTitle shows different text depending on checked.
            setTitle(this@QjWeatherGraphicActivity.detailAddress, false)
        }
    }

    /**
     * Builds the hour labels for the seek bar from the first and last image dates of entity. With
     * fewer than 6 images each image gets its own consecutive hour; for example, 3 images starting
     * at hour 14 give the labels 14, 15 and 16.
     */
    fun setGraphicSeekView() {
        val snapEntity = this@QjWeatherGraphicActivity.entity ?: return

        val imagesBeen = snapEntity.images
        if (imagesBeen == null || imagesBeen.size == 0) return

        // Sets one seek bar step per image before the labels are chosen.
        this@QjWeatherGraphicActivity.minWaterSeekView!!.setInterval(imagesBeen.size)
        var startHour = DateUtils5.getHour(imagesBeen[0].date)
        if (imagesBeen.size < 6) {
            val length = imagesBeen.size
            val hourString = Array(length) { "" }
            hourString[0] = startHour.toString() + ""
            for (i in 1 until length) {
                hourString[i] = (startHour + i).toString() + ""
            }
            this@QjWeatherGraphicActivity.minWaterSeekView!!.setDatas(hourString)
            return
        }
        // For longer series the labels start one hour before the first image, but never before
        // hour 0.
        startHour--
        if (startHour < 0) {
            startHour = 0
        }

        var endHour = DateUtils5.getHour(imagesBeen[imagesBeen.size - 1].date)

        if (endHour > 24) {
            endHour = 24
        }
        // The span is split into four equal steps and the step is shortened if the last label
        // would pass 24. For example, start 8 becomes 7 and end 20 gives ceil(13 / 4) = 4 and 7 +
        // 16 = 23, so the labels are 7, 11, 15, 19 and 23. Start 10 becomes 9 and end 24 gives 4,
        // but 9 + 16 = 25 exceeds 24, so the step is 3 and the labels are 9 through 21.
        var size = Math.ceil((endHour - startHour) / 4.0).toInt()
        // 最后一个刻度不超过24点
        if (size * 4 + startHour > 24) {
            size--
        }
        // A step of zero or less, as when the first and last hour are equal, falls back to the
        // seek view's default labels.
        if (size <= 0) {
            this@QjWeatherGraphicActivity.minWaterSeekView!!.resetTimeStrings()
            return
        }
        val hourString = arrayOf(
            startHour.toString() + "",
            (startHour + size).toString() + "",
            (size * 2 + startHour).toString() + "",
            (size * 3 + startHour).toString() + "",
            (startHour + size * 4).toString() + ""
        )
        this@QjWeatherGraphicActivity.minWaterSeekView!!.setDatas(hourString)
    }

    /**
     * Requests water data only when checked matches the tested key; the presenter answers through
     * setMinWaterData.
     */
    private fun requestMinuteWater() {
        if (!TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            return
        }

        // The first request uses the area code when the selected city is not a location city;
        // otherwise it uses the city's coordinates, falling back to the current ones.
        if (firstRequestWater) {
            val current = currentSelectCityInfo
            if (current != null && !current.isLocationCity) {
                (mPresenter as QjWeatherGraphicPresenter).requestWaterForM(current.areaCode, "", "", 0)
                firstRequestWater = false
                return
            }
            (mPresenter as QjWeatherGraphicPresenter).requestWaterForM("", current?.longitude ?: mCurLongitude,
                current?.latitude ?: mCurLatitude, 0)
        } else {
            (mPresenter as QjWeatherGraphicPresenter).requestWaterForM("", mCurLongitude, mCurLatitude, 0)
        }
        // Reached by every path except the area-code branch, which clears the flag itself before
        // returning.
        firstRequestWater = false
    }

    /**
     * Runs on the worker thread. It sets mHandleMarker first so the timer and the seek bar stop
     * sending indices until drawAllOverlay's main-thread post clears the flag. While paused it
     * only resets the flag and draws nothing.
     */
    private fun optionData(position: Int) {
        mHandleMarker = true
        if (!isResume) {
            mHandleMarker = false
            return
        }
        // Exceptions from bitmap loading or overlay building are printed rather than propagated,
        // so the worker thread keeps running.
        try {
            drawAllOverlay(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The seek bar only follows frames while playing, so a user drag is not overwritten by the
        // animation.
        if (isPlay && minWaterSeekView != null) {
            minWaterSeekView!!.setProgress(position)
            if (position >= mIndexSize) {
                isPlay = true
                isPause = false
            }
        }
    }

    /**
     * True from the moment a frame is taken by the worker until its overlay has been swapped on
     * the main thread.
     */
    private var mHandleMarker = false

    /**
     * 画所有的覆盖物
     */
    private fun drawAllOverlay(position: Int) {
        // Runs on the worker thread. It loads the bitmap for the frame at position, if that index
        // is in range, and builds ground overlay options spanning the bean's two corners; the map
        // work is then posted to the main thread.
        val entity = this.entity
        if (entity != null && entity.images != null && entity.images.size > 0 && entity.images.size > position) {
            val bean = entity.images[position]
            if (bean != null) {
                // The URL is first tried with a decoded suffix; if that throws, the plain URL is
                // loaded instead.
                val bitmap: Bitmap? = try {
                    BitmapLoader.loadBitmap(this, bean.url + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } catch (e: Exception) {
                    BitmapLoader.loadBitmap(this, bean.url)
                }
                if (bitmap != null) {
                    // The bounds come from the bean's two corner points, which assembleBean copies
                    // from the graphic result.
                    val bounds: LatLngBounds = LatLngBounds.Builder()
                        .include(LatLng(bean.lat1, bean.lng1))
                        .include(LatLng(bean.lat2, bean.lng2))
                        .build()

                    mGroundOverlayOptions = GroundOverlayOptions()
                    mGroundOverlayOptions!!
                        .anchor(0.5f, 0.5f)
                        .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                        .transparency(0.0f)
                        .positionFromBounds(bounds)
                }
            }
        }
        // Map objects are changed on the main thread through the companion handler.
        post(Runnable {
            try {
                if (aMap != null) {
                    // Frame 0 clears the whole map, which also removes all markers; they are
                    // redrawn further down for the same frame.
                    if (position == 0) {
                        aMap!!.clear()
                    }
                    // The new overlay is added before the previous one is removed, so one frame
                    // image stays on screen during the swap.
                    var groundOverlay: GroundOverlay? = null
                    if (mGroundOverlayOptions != null) {
                        groundOverlay = aMap!!.addGroundOverlay(mGroundOverlayOptions)
                    }
                    // Removing the previous overlay also releases its resources through destroy;
                    // on frame 0 the clear above has already taken it off the map.
                    if (lastGroundOverlay != null) {
                        lastGroundOverlay!!.remove()
                        lastGroundOverlay!!.destroy()
                    }
                    // A failed add leaves lastGroundOverlay pointing at the overlay removed just
                    // above.
                    if (groundOverlay != null) {
                        lastGroundOverlay = groundOverlay
                    }

                    // After a clear the tapped-point marker, the location marker and, if allowed,
                    // the description bubble are put back.
                    if (position == 0) {
                        if (showClickMarker) {
                            drawClickMarker()
                        }
                        drawLocationMarker()

                        showWaterDescriptionDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            }

            // Cleared at the end of the post whatever happened, so the timer and the seek bar can
            // send the next frame.
            mHandleMarker = false
        })
    }

    /**
     * True when there is no current model or it has no images; the timer, the seek bar and
     * resumeWaterAnim skip their work in that case.
     */
    private fun isEmpty(): Boolean {
        return null == entity || null == entity!!.images || entity!!.images.size <= 0
    }

    /**
     * Drag handling: starting to touch pauses playback, progress changes while paused send the
     * matching frame, and releasing resumes only if the animation was playing before.
     */
    private val mSeekBarListener = object: SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Changes are ignored during playback and while a frame is still being drawn.
            if (!isEmpty() && !isPlay && !mHandleMarker) {
                // The frame index comes from the custom seek view rather than the raw progress
                // value, and a frame is sent only when that index changes.
                val index = minWaterSeekView!!.getProgressIndex()
                if(index != mCurIndex) {
                    mCurIndex = index
                    sendUpdate(mCurIndex)
                }
            }
        }
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            pauseWaterAnim()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            Tracker.onStopTrackingTouch(seekBar)
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // preStatus is not changed by pauseWaterAnim, so it still holds the play state from
            // before the drag.
            if (preStatus) {
                resumeWaterAnim()
            }
        }
    }

    /**
     * Hands a frame index to the worker thread; out-of-range indices, or a missing model, are
     * replaced by 0 and mCurIndex is reset to match. Nothing is sent after onDestroy has nulled
     * mChildHandler.
     */
    private fun sendUpdate(index: Int) {
        var updateIndex = index
        // For example, with 25 images an index of 25 becomes 0, which is how playback loops.
        if (updateIndex < 0 || entity == null || entity!!.images == null || updateIndex >= entity!!.images.size) {
            updateIndex = 0
            mCurIndex = 0
        }
        if(mChildHandler != null) {
            val message = Message()
            message.what = MSG_UPDATE
            message.obj = updateIndex
            mChildHandler!!.sendMessage(message)
        }
    }

    /**
     * Key of the selected layer; initChecked, the radio group and several checks compare it with
     * decoded strings.
     */
    private var checked: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Records text as detailAddress and then shows either a fixed decoded text or the address,
     * depending on checked; the isLocation flag is passed straight to MarqueeView.showText.
     */
    private fun setTitle(text: String?, isLocation: Boolean) {
        // Stored before the null check, so the address is kept even before the title view exists.
        detailAddress = text
        if (tvDetailAddress == null) return
        if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (tvDetailAddress != null) {
                tvDetailAddress!!.showText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isLocation)
            }
        } else {
            if (tvDetailAddress != null) {
                tvDetailAddress!!.showText(text, isLocation)
            }
        }
        // The theme text colour and normal weight are applied after every change of text.
        if (tvDetailAddress != null) {
            tvDetailAddress!!.setTextColorAndBold(R.color.app_theme_text_color, false)
        }
    }

    /**
     * Restores the default labels and, when water images exist, sets one seek bar step per image.
     */
    private fun setWaterSeekView() {
        minWaterSeekView!!.resetTimeStrings()
        val imagesBeen = waterEntity.images
        if (imagesBeen != null && imagesBeen.size > 0) {
            minWaterSeekView!!.setInterval(waterEntity.images.size)
        }
    }

    /**
     * Date pattern used by assembleBean to parse each frame's time.
     */
    var pattern: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Read once when the activity is constructed; a font setting changed later is not picked up by
     * this instance.
     */
    private val isFontSize: Boolean = FontSizeConfig.getInstance().isBigFont

    /**
     * Builds one frame bean; every bean from the same result shares the result's corner
     * coordinates and differs only in URL and date.
     */
    private fun assembleBean(data: TsGraphicBean, time: String, imageUrl: String): MinutelyShowerImages.ImagesBean {
        val bean = MinutelyShowerImages.ImagesBean()
        bean.lat1 = data.lat1.toDouble()
        bean.lat2 = data.lat2.toDouble()
        bean.lng1 = data.lng1.toDouble()
        bean.lng2 = data.lng2.toDouble()
        bean.url = imageUrl
        bean.date = DateUtils5.parseDate(time, pattern)
        return bean
    }

    /**
     * Dispatches button clicks by view id; ids that match no branch do nothing.
     */
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val id = view.id
        if (id  == R.id.weather_graphic_back) {
            QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            finish()
        } else if (id  == R.id.weather_graphic_refresh) {
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            requestRefreshData(true)
            requestMinuteWater()
        } else if (id  == R.id.weather_graphic_iv_seekbar_status) {
            // Pressing play restarts from frame 0 unless the animation was paused, in which case
            // it continues from mCurIndex.
            if (!isPlay) {
                ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_pause)
                isPlay = true
                if (!isPause) {
                    mCurIndex = 0
                }
                // preStatus records the chosen state, so releasing the seek bar after a drag
                // restores it.
                preStatus = true
                showImage()
            } else {
                // Pausing stops the ticks, but a frame already handed to the worker is still
                // drawn.
                if (countDownTimer != null) {
                    isPause = true
                    ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_play)
                    isPlay = false
                    preStatus = false
                    stopTimer()
                }
            }
        } else if (id  == R.id.weather_graphic_plus) {
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Zoom buttons animate one zoom step in or out from the current zoom.
            aMap!!.animateCamera(CameraUpdateFactory.zoomIn())
        } else if (id  == R.id.weather_graphic_minus) {
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            aMap!!.animateCamera(CameraUpdateFactory.zoomOut())
        }
    }

    /**
     * Needs mapView, tvDetailAddress and minWaterSeekView to be bound by this point, since all are
     * dereferenced with !!. MapView must get onCreate before any other lifecycle call.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mapView!!.onCreate(savedInstanceState)
        tvDetailAddress!!.setSelectColor(true)
        tvDetailAddress!!.setContentGravity(Gravity.CENTER)

        this.seekBar = minWaterSeekView!!.seekBar
        initListener()
        // 6000 / 25 = 240 ms per tick, and the seek bar starts with 25 steps until data sets the
        // real count.
        intervalTime = totalTime / mIndexSize
        minWaterSeekView!!.setInterval(mIndexSize)
        // The thread has to be started before its looper is read to build mChildHandler.
        val handlerThread = NamedHandlerThread(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mHandlerThread = handlerThread
        ThreadNameHelper.applyName(handlerThread, StringDecoder.decode(byteArrayOf(), byteArrayOf())).start()
        // Messages carry a boxed frame index in obj; only MSG_UPDATE is handled, by drawing that
        // frame.
        mChildHandler = object : Handler(mHandlerThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if(msg.what == MSG_UPDATE) {
                    val tempIndex = msg.obj as Int
                    optionData(tempIndex)
                }
            }
        }
    }

    /**
     * Returns true when either latitude or longitude differs after DecimalUtils.roundToOneDecimal,
     * so small shifts in position do not move the camera.
     */
    fun isRefreshLocation(firstLat: Double, firstLon: Double, secondLat: Double, secondLon: Double): Boolean {
        return DecimalUtils.roundToOneDecimal(firstLat) != DecimalUtils.roundToOneDecimal(
            secondLat) || DecimalUtils.roundToOneDecimal(firstLon) != DecimalUtils.roundToOneDecimal(
                secondLon)
    }

    /**
     * Stops ticking and marks the state as paused but leaves preStatus as it was; the play icon is
     * loaded through Glide.
     */
    private fun pauseWaterAnim() {
        isPlay = false
        isPause = true
        Glide.with(getActivity()).load(R.mipmap.ic_water_play).into(ivSeekbarStatus!!)
        if (countDownTimer != null) {
            stopTimer()
        }
    }

    /**
     * Does nothing without images. Otherwise it continues from the seek bar's current index, shows
     * the pause icon and restarts the tick loop.
     */
    private fun resumeWaterAnim() {
        if (isEmpty()) {
            return
        }
        try {
            mCurIndex = this.minWaterSeekView!!.getProgressIndex()
            isPlay = true
            ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_pause)
            // countDownTimer is nulled in onDestroy, so the loop cannot be restarted after
            // destruction.
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resumes the MapView and lets the worker draw again; showImage restarts ticking only if
     * playback is on and data exists.
     */
    public override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.instance.setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mapView!!.onResume()
        isResume = true
        showImage()


        // Also requests remote configuration and initialises the ad SDK on every resume.
        ConfigManager2.getInstance().requestConfig(this, WeatherConfigCallback())
        AdManager.getInstance().initSdk(this, "", object : AdInitCallback {})
    }
    override fun killMyself(){
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Starts a single fix 500 ms later from the worker handler; if the map has not yet activated
     * location, mLocationClient is null and nothing happens.
     */
    fun startLocation() {
        if (aMap == null) {
            return
        }

        mChildHandler!!.postDelayed({
            if (mLocationClient != null) {
                mLocationClient!!.startLocation()
            }
        }, 500)
    }

    /**
     * Stops ticking and makes the worker skip drawing; ticks restart in onResume through
     * showImage.
     */
    public override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.instance.lastPageId)
        mapView!!.onPause()
        isResume = false
        stopTimer()
    }

    /**
     * The MapView saves its own state before the activity's state is saved.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        mapView!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Removes any pending tick before posting, so repeated calls never run two tick loops at once.
     */
    private fun startTimer() {
        removeCallbacks(countDownTimer)
        post(countDownTimer)
    }

    private fun stopTimer() {
        removeCallbacks(countDownTimer)
    }

    /**
     * Starts ticking only when a model with an image list exists and playback is on.
     */
    private fun showImage() {
        if (this.entity != null && this.entity!!.images != null && this.isPlay) {
            if (this.countDownTimer != null) {
                this.startTimer()
            }
            LogUtil.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private val lat1 = 17.0
    private val lat2 = 53.95
    private val lng1 = 73.0
    private val lng2 = 135.95

    /**
     * Tears down in order: the MapView, then the worker thread and its handler, then the tick
     * loop, the location client and the pending water runnable, and finally the map.
     */
    public override fun onDestroy() {
        if (mapView != null) {
            mapView!!.onDestroy()
        }
        super.onDestroy()
        // quitSafely lets messages already due be handled before the looper stops; older platforms
        // only have quit.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mHandlerThread!!.quitSafely()
        } else {
            mHandlerThread!!.quit()
        }
        mHandlerThread = null
        // With the handler nulled, later sendUpdate calls send nothing.
        if(mChildHandler != null) {
            mChildHandler!!.removeCallbacksAndMessages(null)
            mChildHandler = null
        }
        // Nulling the runnable after removing it prevents later restarts, because the companion
        // helpers ignore a null runnable.
        if (countDownTimer != null) {
            stopTimer()
            countDownTimer = null
        }

        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient = null
        }

        // The companion handler is static and shared, so this page's runnable has to be removed
        // from it explicitly.
        removeCallbacks(waterRunnable)
        markerOption = null
        mListener = null
        mLocationOption = null
        mClickMarkerOption = null

        if (aMap != null) {
            aMap!!.clear()
            aMap = null
        }
    }

    /**
     * Lets the base class handle back and then calls finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /*   AMapLocationListener */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        // Fixes are ignored until the map has activated the location source and after the map is
        // released.
        if (mListener == null || aMap == null) return
        // An error code of 0 means a successful fix; either way the client is stopped, so each
        // startLocation gives at most one result.
        if (aMapLocation.errorCode == 0) {
            closeWaterDescriptionDialog()
            mClickMarkerOption = null
            mLocationClient!!.stopLocation()
            // The camera is re-centred only when the fix differs from the previous location marker
            // after rounding; the zoom is reset in both cases.
            if (isRefreshLocation(aMapLocation.latitude, aMapLocation.longitude, mLocationLat, mLocationLon)) {
                aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(
                                LatLng(aMapLocation.latitude, aMapLocation.longitude))))
            }
            aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
            mCurLongitude = aMapLocation.longitude.toString()+""
            mCurLatitude = aMapLocation.latitude.toString()+""
            mLocationLat = aMapLocation.latitude
            mLocationLon = aMapLocation.longitude
            // Turning off the tapped-point marker makes drawLocationMarker remove it, so the query
            // point becomes the fix.
            showClickMarker = false
            requestMinuteWater()
            drawLocationMarker()
            getLocationAddress(mCurLongitude, mCurLatitude)
        } else {
            // A failed fix logs the code and message and shows a location-failed toast.
            mLocationClient!!.stopLocation()
            val errText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aMapLocation.errorCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aMapLocation.errorInfo
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), errText)
            if (resources != null) {
                ToastUtil.show(resources.getString(R.string.xt_water_location_failed))
            }
        }

    }

    /**
     * Replaces the location marker at mLocationLat/mLocationLon, and first removes the
     * tapped-point marker when showClickMarker is off.
     */
    private fun drawLocationMarker() {
        if (!showClickMarker && mClickMarker != null) {
            mClickMarker!!.remove()
        }
        if (mLocationMarker != null) {
            mLocationMarker!!.remove()
        }
        // The options and icon are created once; later calls only change the position.
        if (markerOption == null) {
            markerOption = MarkerOptions()
            markerOption!!.draggable(true)
            markerOption!!.icon(
                            BitmapDescriptorFactory.fromBitmap(
                                            BitmapFactory.decodeResource(resources, R.mipmap.min_water_current_location_bg)))
        }
        markerOption!!.position(LatLng(mLocationLat, mLocationLon))
        mLocationMarker = aMap!!.addMarker(markerOption)
    }

    /**
     * 显示描点
     */
    private fun drawClickMarker() {
        // Adds the tapped-point marker only once its options exist; this is a no-op before any tap
        // or water result and after a location fix.
        if (mClickMarkerOption != null) {
            mClickMarker = aMap!!.addMarker(mClickMarkerOption)
        }
    }


    /**
     * Called by the map after setMyLocationEnabled; it stores the listener and creates the
     * location client.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        mListener = onLocationChangedListener
        init()
    }

    override fun deactivate() {
    }

    /**
     * Creates the client only once; the privacy consent calls are made before the client is
     * constructed.
     */
    private fun init() {
        if (mLocationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(this, true, true)
                AMapLocationClient.updatePrivacyAgree(this, true)
                // If construction throws, the exception is only printed and the following lines
                // use the client through !!.
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mLocationClient!!.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //设置定位参数
            mLocationOption!!.setOnceLocationLatest(true)
            // The option asks for the latest single high-accuracy fix; the listener is this
            // activity's onLocationChanged.
            mLocationClient!!.setLocationOption(mLocationOption)
        }
    }

    /**
     * 在地图上显示描点并显示描点信息
     *
     * @param detailInfo
     * 描点信息
     */
    private fun showWaterDescription(address: String?, detailInfo: String) {
        // Builds the description bubble from an inflated layout and shows it right away; it is
        // also reused whenever frame 0 redraws the map.
        canShowWaterMarker = true
        val view = LayoutInflater.from(this).inflate(R.layout.qj_weather_graphic_water_description_layout, null)
        val addressTV = view.findViewById<View>(R.id.water_description_address) as TextView
        addressTV.text = address
        // With the big-font setting the address text is set to 18 dp.
        if (isFontSize) {
            addressTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        val contentTV = view.findViewById<View>(R.id.water_description_content) as TextView
        contentTV.text = detailInfo
        initWaterMarkerOption(view)
        showWaterDescriptionDialog()
    }

    /**
     * Turns the inflated view into the marker icon and places it at the current string
     * coordinates, which must parse as doubles here.
     */
    private fun initWaterMarkerOption(view: View) {
        if (mWaterMarkerOption == null) {
            mWaterMarkerOption = MarkerOptions().draggable(false)
        }
        mWaterMarkerOption!!.icon(BitmapDescriptorFactory.fromView(view)).position(
                        LatLng(mCurLatitude!!.toDouble(), mCurLongitude!!.toDouble()))
    }

    /**
     * 显示水位描述dialog
     */
    private fun showWaterDescriptionDialog() {
        // The bubble is added only when the map and its options exist, checked matches the tested
        // key and canShowWaterMarker is set.
        if (aMap == null || mWaterMarkerOption == null || !TextUtils.equals(checked,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            return
        }
        if (canShowWaterMarker) {
            mWaterMarker = aMap!!.addMarker(mWaterMarkerOption)
            if (mWaterMarker != null) {
                // Made non-clickable so taps on it fall through to the map's tap handler.
                mWaterMarker!!.setClickable(false)
            }
        }

    }

    /**
     * Returns the point unchanged, so the camera is centred exactly on the given position.
     */
    private fun getCameraLocation(latLng: LatLng): LatLng {
        return latLng
    }

    private var mIsFromNotification = false

    /**
     * Holds constants and a static main-thread handler; post, postDelayed and removeCallbacks
     * ignore a null runnable and are used for both the tick loop and the overlay updates.
     */
    companion object {
        /**
         * Message code for frame updates sent to the worker handler.
         */
        const val MSG_UPDATE = 456
        /**
         * Zoom used on start and after every location fix.
         */
        private const val originalZoom = 4.9f
        var lastZoom = 4.9f
        /**
         * Stroke and fill share the same semi-transparent colour (alpha 180).
         */
        private val STROKE_COLOR = Color.argb(180, 3, 145, 255)
        private val FILL_COLOR = Color.argb(180, 3, 145, 255)
        /**
         * Created once per process on the main Looper and shared by all instances of this
         * activity.
         */
        private val sHandler: Handler? = Handler(Looper.getMainLooper())

        fun post(runnable: Runnable?) {
            if (sHandler != null && runnable != null) {
                sHandler.post(runnable)
            }
        }

        /**
         * Used by countDownTimer to schedule its next tick intervalTime later.
         */
        fun postDelayed(runnable: Runnable?, delayTime: Long) {
            if (sHandler != null && runnable != null) {
                sHandler.postDelayed(runnable, delayTime)
            }
        }

        /**
         * Removes only pending posts of this exact runnable; other posts on the shared handler
         * stay queued.
         */
        fun removeCallbacks(runnable: Runnable?) {
            if (sHandler != null && runnable != null) {
                sHandler.removeCallbacks(runnable)
            }
        }
    }
}
