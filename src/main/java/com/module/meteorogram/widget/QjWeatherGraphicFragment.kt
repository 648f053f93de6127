/*
 * Plays an animated weather map. One of four image sequences is shown frame by frame as a ground
 * overlay on a map view, with tabs to switch sequences and taps that lead to a detail screen. A
 * runnable on the shared main-thread handler reposts itself every intervalTime and sends frame
 * index mCurIndex to a background handler thread. That thread loads the frame bitmap and builds
 * overlay options, then posts back to the main thread to add the new overlay and remove the
 * previous one. mHandleMarker stays set while a frame is in flight, so ticks skip until that frame
 * is drawn. onViewCreated must run initMap before initData, and refreshData or a tab change swaps
 * the active sequence and restarts from frame 0.
 */
package com.module.meteorogram.widget

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.MinutelyShowerImages
import com.component.statistic.helper.QjStatisticHelper
import com.service.graphic.QjWeatherGraphicService
import unnamed.BitmapLoader
import unnamed.ClickThrottle
import unnamed.NamedHandlerThread
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ThreadHelper

/**
 * Built through createInstance, so the arguments and the click listener are set before the
 * fragment is attached.
 */
class QjWeatherGraphicFragment : Fragment() {

    companion object FragmentFactory {
        private const val originalZoom = 3f
        /**
         * onCreate reads the arguments with these keys; StringDecoder produces each one when the
         * class loads.
         */
        private val WATER_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val TEMP_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val WIND_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val HUMIDITY_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val WEATHER_DESC_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Message code for frame requests to mChildHandler; its handleMessage ignores any other
         * code.
         */
        const val MSG_UPDATE: Int = 456

        /**
         * One main-looper handler is shared by every instance, and post, postDelayed and cancel
         * all go through it, so ticks and map changes run on the UI thread.
         */
        private val sHandler: Handler? = Handler(Looper.getMainLooper())

        /**
         * Packs the four sequences and the description into the arguments, which onCreate reads
         * back through the companion key constants.
         */
        fun createInstance(
            waterEntity: MinutelyShowerImages?,
            tempEntity: MinutelyShowerImages,
            windEntity: MinutelyShowerImages,
            humidityEntity: MinutelyShowerImages,
            desc: String?,
            onItemClick: (() -> Unit) -> Unit
        ): QjWeatherGraphicFragment {
            val fragment = QjWeatherGraphicFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), waterEntity
            )
            bundle.putParcelable(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), tempEntity
            )
            bundle.putParcelable(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), windEntity
            )
            bundle.putParcelable(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), humidityEntity
            )
            bundle.putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), desc
            )
            // The listener is kept on this instance only and is not stored in the bundle.
            fragment.setOnItemListener(onItemClick)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Add runnable to message queue
         *
         * @param runnable runnable
         */
        fun post(runnable: Runnable?) {
            // Null runnables are ignored, so once onDestroyView nulls countDownTimer, startTimer
            // no longer queues anything.
            if (sHandler != null && runnable != null) {
                sHandler.post(runnable)
            }
        }

        /**
         * Add runnable to message queue
         *
         * @param runnable  runnable
         * @param delayTime delay
         */
        fun postDelayed(runnable: Runnable?, delayTime: Long) {
            if (sHandler != null && runnable != null) {
                sHandler.postDelayed(runnable, delayTime)
            }
        }

        /**
         * Cancel runnable from message queue
         *
         * @param runnable runnable
         */
        fun cancel(runnable: Runnable?) {
            // Removes only the pending posts of this runnable from the shared handler.
            if (sHandler != null && runnable != null) {
                sHandler.removeCallbacks(runnable)
            }
        }
    }

    //展示的图片间隔 单位：毫秒
    private var intervalTime: Long = 0

    //图片帧数
    private val mIndexSize = 25

    //总时长
    private val totalTime = 6000L

    /**
     * A self-reposting tick created in initMap; it is null before initMap and after onDestroyView,
     * and the start paths check for that.
     */
    private var countDownTimer: Runnable? = null

    //当前展示图片的数组坐标
    private var mCurIndex = 0

    private var mHandlerThread: HandlerThread? = null

    /**
     * Stores the selected tab key, which the detail screen, refreshData and showDescText read; the
     * tab callback sets it from decoded values.
     */
    private var checked: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var mMapView: TextureMapView? = null
    private var aMap: AMap? = null
    private var mWeatherTextDesc: TextView? = null//降雨提醒
    /**
     * drawAllOverlay writes this on the worker thread, and the block it posts reads it on the main
     * thread; each frame reuses the field.
     */
    private var mGroundOverlayOptions: GroundOverlayOptions? = null
    /**
     * Nothing in this class sets it to false, so showImage restarts ticking on every resume when a
     * sequence is selected.
     */
    private var isPlay: Boolean = true

    //TabView
    private var radioGroup: RadioGroup? = null
    private var plusImg: ImageView? = null
    private var weatherTabView: HomeHealthTabView? = null


    private var clickView: View? = null //点击查看范围
    private var mWeatherWaterDescView: View? = null

    //当前指定
    private var entity: MinutelyShowerImages? = null
    private var waterEntity: MinutelyShowerImages? = null
    private var tempEntity: MinutelyShowerImages? = null
    private var windEntity: MinutelyShowerImages? = null
    private var humidityEntity: MinutelyShowerImages? = null
    private var mDesc: String? = null

    /**
     * Whether the process of map is paused
     */
    private var isPause = false
    /**
     * Receives a block that opens the detail screen; the host decides whether and when to run it.
     */
    private var onItemClick: ((() -> Unit) -> Unit)? = null

    /**
     * onResume sets this and onPause clears it; optionData drops frame requests while it is false.
     */
    private var isResume = false//生命周期内是否可见

    //已经调用过绘制单个Overlay
    private var mHandleMarker = false

    //上一次绘制的底图
    var lastGroundOverlay: GroundOverlay? = null


    /**
     * Bound to mHandlerThread's looper, so frame requests are handled there one at a time, in the
     * order sent.
     */
    private var mChildHandler: Handler? = null


    /**
     * Fixed camera centre, applied once the map view has run its posted setup in initMap.
     */
    private val lat: Double = 36.030000
    private val lng: Double = 103.730000


    /**
     * Runs on the worker thread. It turns frame position into overlay options there, keeping the
     * bitmap load off the UI thread, then posts the map changes to the main thread.
     */
    private fun drawAllOverlay(position: Int) {

        if (!isEmpty()) {
            // sendUpdate keeps position inside the images list.
            val bean = entity!!.images[position]
            if (bean != null) {
                var bitmap: Bitmap? = null
                try {
                    // First tries the URL with a decoded suffix appended; if that load throws, it
                    // retries the bare URL.
                    bitmap = BitmapLoader.loader.load(
                        context,
                        bean.url + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } catch (e: Exception) {
                    bitmap = BitmapLoader.loader.load(
                        context, bean.url
                    )
                }
                if (bitmap != null) {
                    val descriptor: BitmapDescriptor =
                        BitmapDescriptorFactory.fromBitmap(bitmap)
                    // The bounds span the frame's two corner points, so the image is stretched
                    // over that rectangle.
                    val bounds: LatLngBounds = LatLngBounds.Builder()
                        .include(LatLng(bean.lat1, bean.lng1))
                        .include(LatLng(bean.lat2, bean.lng2))
                        .build()
                    mGroundOverlayOptions = GroundOverlayOptions()
                    mGroundOverlayOptions!!.anchor(0.5f, 0.5f).image(descriptor)
                        .transparency(0f)
                        .positionFromBounds(bounds)
                    bitmap.recycle()
                }
            }
        }

        post(Runnable {
            try {
                if (aMap != null) {
                    // Frame 0 begins each loop, so all overlays are cleared from the map first.
                    if (position == 0) {
                        aMap!!.clear()
                    }
                    // The new overlay is added before the previous one is removed, so no blank
                    // frame appears between them; the new one is kept so the next frame can remove
                    // it.
                    var groundOverlay: GroundOverlay? = null
                    if (mGroundOverlayOptions != null) {
                        groundOverlay = aMap!!.addGroundOverlay(mGroundOverlayOptions)
                    }
                    if (lastGroundOverlay != null) {
                        lastGroundOverlay!!.remove()
                        lastGroundOverlay!!.destroy()
                    }
                    if (groundOverlay != null) {
                        lastGroundOverlay = groundOverlay
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Clearing the flag after the main-thread work lets the next tick request a new frame;
            // it is cleared even when the map calls throw.
            mHandleMarker = false
        })
    }


    /**
     * Does nothing while ClickThrottle blocks taps. Otherwise it logs the click and hands
     * onItemClick a block that opens the detail screen for the current checked key through
     * QjWeatherGraphicService. Exceptions from the callback or the service lookup are printed and
     * swallowed.
     */
    private fun goToDetailActivity() {
        if (ClickThrottle.guard.isBlocked()) {
            // 连点事件自己处理
        } else {
            QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            try {
                if (onItemClick != null) {
                    onItemClick!!.invoke {
                        val ctx = context
                        if (ctx != null) {
                            try {
                                ServiceLocator.instance().getService(QjWeatherGraphicService::class.java)
                                    .openDetail(ctx, checked)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initData() {
        // 6000 ms spread over 25 frames gives 6000 / 25 = 240 ms per frame; Long division drops
        // any remainder.
        intervalTime = totalTime / mIndexSize

        mHandlerThread = NamedHandlerThread(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        // The thread must be started before the next statement reads its looper for mChildHandler.
        ThreadHelper.create(
            mHandlerThread, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).start() //创建HandlerThread

        mChildHandler = object : Handler(mHandlerThread!!.looper) {
            override fun handleMessage(string: Message) {
                super.handleMessage(string)
                //子线程中处理string
                if (string.what == MSG_UPDATE) {
                    // obj holds the boxed index set in sendUpdate.
                    val position = string.obj as Int
                    optionData(position)
                }
            }
        }


        // Playback starts on the water sequence, which is also what tab position 0 selects.
        entity = waterEntity
        showDescText()
        resumeWaterAnim()
    }

    /**
     * Initialize bundle, map view, location, overlay options, and listeners
     */
    private fun initMap() {

        // Created once per view. The tick reposts itself first, so the chain continues even when a
        // frame is skipped. It sends mCurIndex and advances it only when no frame is in flight;
        // otherwise the same index is retried intervalTime later.
        if (countDownTimer == null) {
            countDownTimer = object : Runnable {
                override fun run() {
                    postDelayed(this, intervalTime)
                    // mHandleMarker为false时再绘制图片
                    if (!isEmpty()) {
                        if (!mHandleMarker) {
                            sendUpdate(mCurIndex)
                            mCurIndex++
                        }
                    }
                }
            }
        }
        aMap = mMapView!!.map
        // This block runs after onViewCreated returns, so initData has already set intervalTime
        // and mChildHandler. It requests the first frame without waiting for a tick.
        mMapView!!.post {
            if (!mHandleMarker) {
                sendUpdate(mCurIndex)
            }

            if (aMap != null) {
                // The camera is centred on lat/lng, then zoomed to originalZoom, and the zoom
                // controls and location button are hidden.
                aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(LatLng(lat, lng)))

                aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))

                aMap!!.uiSettings.isMyLocationButtonEnabled = false

                aMap!!.uiSettings.isZoomControlsEnabled = false
            }
        }
    }

    /**
     * True when there is no selected sequence, its image list is null, or the list is empty.
     */
    private fun isEmpty(): Boolean {
        return if (entity == null || entity!!.images == null || entity!!.images!!.size <= 0) {
            true
        } else false
    }

    private fun optionData(position: Int) {
        // Marks a frame as in flight before drawing, so countDownTimer ticks send no further
        // requests meanwhile.
        mHandleMarker = true
        // 页面不可见时不绘制
        if (!isResume) {
            mHandleMarker = false
            return
        }
        drawAllOverlay(position)

        if (isPlay) {
            if (position >= mIndexSize) {
                isPlay = true
                isPause = false
            }
        }

    }

    /**
     * Restarts ticking only when the active sequence has images and the tick exists.
     */
    private fun resumeWaterAnim() {
        if (isEmpty()) return
        try {
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //通知马上要更新Tile
    private fun sendUpdate(position: Int) {
        // Out-of-range indexes wrap to 0 and reset mCurIndex. With 25 images, mCurIndex is 25
        // after frame 24 is sent; the next tick sends 0, sets mCurIndex to 0, and the tick then
        // raises it to 1. A missing or empty sequence also sends 0.
        var position = position
        if (position < 0 || entity == null || entity!!.images == null || position >= entity!!.images!!.size) {
            position = 0
            mCurIndex = 0
        }

        // Requests made before initData creates the handler are dropped.
        if (mChildHandler != null) {
            val string = Message()
            string.what = MSG_UPDATE
            string.obj = position
            mChildHandler!!.sendMessage(string)
        }
    }

    /**
     * The tap area and the plus image both log through Tracker and then go to goToDetailActivity.
     */
    private fun setListener() {
        clickView!!.setOnClickListener {
            Tracker.onClick(it)
            goToDetailActivity()
        }
        plusImg!!.setOnClickListener {
            Tracker.onClick(it)
            goToDetailActivity()
        }
        // Positions 0 to 3 select the water, temperature, wind and humidity sequences and store a
        // decoded key in checked. Any other position leaves entity and checked unchanged but still
        // restarts playback from frame 0.
        weatherTabView!!.callback = { position ->
            when (position) {
                0 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = waterEntity
                }
                1 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = tempEntity
                }
                2 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = windEntity
                }
                3 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = humidityEntity
                }
            }
            if (position == 0) {
                if (!TextUtils.isEmpty(mDesc)) {
                    mWeatherWaterDescView!!.visibility = View.VISIBLE
                }
            } else {
                mWeatherWaterDescView!!.visibility = View.GONE
            }
            resumeWaterAnim()
            mCurIndex = 0
        }
    }

    /**
     * Only createInstance calls this.
     */
    private fun setOnItemListener(onItemClick: ((() -> Unit) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    /**
     * 降水量时显示描述文字
     */
    private fun showDescText() {
        // Acts only when checked equals one decoded key. It then copies mDesc into the text view
        // and shows the panel only if the text is non-empty.
        if (checked == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            if (mWeatherTextDesc != null) {
                mWeatherTextDesc!!.text = mDesc
                if (!TextUtils.isEmpty(mDesc)) {
                    mWeatherWaterDescView!!.visibility = View.VISIBLE
                } else {
                    mWeatherWaterDescView!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called from onResume. It restarts ticking when the sequence has an image list, and unlike
     * resumeWaterAnim it does not require that list to be non-empty.
     */
    private fun showImage() {
        if (entity != null && entity!!.images != null) {
            if (isPlay) {
                if (countDownTimer != null) {
                    startTimer()
                }
            }
        }
    }

    /**
     * Cancels before posting so only one tick chain is queued; two posts would otherwise double
     * the frame rate.
     */
    private fun startTimer() {
        cancel(countDownTimer)
        post(countDownTimer)
    }

    /**
     * Removes the pending tick; a frame already sent to the worker thread still finishes drawing.
     */
    private fun stopTimer() {
        cancel(countDownTimer)
    }

    /**
     * Restores the sequences and description from the arguments; without arguments the fields stay
     * null and isEmpty reports true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            waterEntity = arguments!!.getParcelable(WATER_KEY)
            tempEntity = arguments!!.getParcelable(TEMP_KEY)
            windEntity = arguments!!.getParcelable(WIND_KEY)
            humidityEntity = arguments!!.getParcelable(HUMIDITY_KEY)
            mDesc = arguments!!.getString(WEATHER_DESC_KEY)
        }
    }

    /**
     * Only looks up views; map setup waits until onViewCreated calls the map view's onCreate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.qj_view_weather_graphic_tab, container, false)
        mMapView = view.findViewById(R.id.weather_graphic_tab_map)
        weatherTabView = view.findViewById(R.id.weatherTabView)
        plusImg = view.findViewById(R.id.weather_graphic_tab_plus)
        clickView = view.findViewById(R.id.weather_graphic_tab_view)
        mWeatherTextDesc = view.findViewById(R.id.textDesc)
        mWeatherWaterDescView = view.findViewById(R.id.weather_graphic_tab_desc_view)
        return view
    }

    /**
     * Destroys the map view, then cancels and nulls the tick so later start calls queue nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView!!.onDestroy()
        }
        if (countDownTimer != null) {
            stopTimer()
            countDownTimer = null
        }
    }

    /**
     * Stops drawing and ticking and pauses the map view along with the fragment.
     */
    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        isResume = false
        if (mMapView != null) {
            mMapView!!.onPause()
        }
        stopTimer()
    }

    /**
     * Resumes the map view and restarts ticking through showImage.
     */
    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        isResume = true
        if (mMapView != null) {
            mMapView!!.onResume()
        }
        showImage()
    }

    /**
     * Forwards the state to the map view so its onCreate in onViewCreated can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView!!.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView!!.onCreate(savedInstanceState)

        // initMap must run before initData, because it creates countDownTimer, which
        // resumeWaterAnim in initData needs before it will start ticking.
        initMap()
        initData()
        setListener()
    }

    /**
     * Replaces all four sequences and the description, then reselects the active one from checked
     * and restarts from frame 0.
     */
    fun refreshData(
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages?,
        windEntity: MinutelyShowerImages?,
        humidityEntity: MinutelyShowerImages?, desc: String?
    ) {
        this.waterEntity = waterEntity
        this.tempEntity = tempEntity
        this.windEntity = windEntity
        this.humidityEntity = humidityEntity
        mDesc = desc

        // If checked matches none of the decoded keys, entity keeps its previous sequence.
        if (TextUtils.equals(
                checked,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            entity = waterEntity
        } else if (TextUtils.equals(
                checked,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            entity = tempEntity
        } else if (TextUtils.equals(
                checked,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            entity = windEntity
        } else if (TextUtils.equals(
                checked,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            entity = humidityEntity
        }
        showDescText()
        resumeWaterAnim()
        mCurIndex = 0
    }

    /**
     * Reports the hidden change to Tracker before the normal handling.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    /**
     * Reports the visibility hint to Tracker before the normal handling.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
