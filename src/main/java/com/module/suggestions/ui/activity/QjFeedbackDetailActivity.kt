/*
 * Shows one feedback thread, fetched by the id carried in the launching intent. initData sets up
 * the title, two adapters and the continue button, then requestFeedbackDetail loads the thread on
 * the io scheduler and handles the result on the main thread. The first entry of the returned list
 * fills the header text and images. The last entry decides the status tip and whether the continue
 * button shows, and every entry after the first goes to the list adapter. The activity registers
 * with EventBus in initData and finishes when a commit-success event arrives.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.widget.title.CommonTitleLayout
import com.zalrilor.libary.utils.TsNetworkUtils
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjImageBean
import com.module.suggestions.ui.adapter.QjFeedbackDetailAdapter
import com.module.suggestions.ui.adapter.QjFeedbackDetailImageAdapter
import com.service.main.event.QjFeedbackCommitSuccessEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.AppComponent
import unnamed.BasePresenter2
import unnamed.ClickThrottle
import unnamed.DateUtils4
import unnamed.ErrorHandlerConfig
import unnamed.QjFeedbackService
import unnamed.RetrofitHolder
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.ViewBinder
import unnamed.Logger2
import unnamed.WeatherServiceHelper

class QjFeedbackDetailActivity : BaseBusinessPresenterActivity<BasePresenter2>() {
    private var TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    companion object {
        // Key under which startActivity stores the feedback id and initData reads it back; both go
        // through getExtraId, so the writer and the reader use the same key.
        private var EXTRA_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun getExtraId(): String {
            return EXTRA_ID
        }

        // Launches the detail screen for a feedback id; the id travels as an Int extra, so
        // initData must read it with getIntExtra.
        fun startActivity(context: Context, id: Int) {
            val intent = Intent(context, QjFeedbackDetailActivity::class.java)
            intent.putExtra(getExtraId(), id)
            context.startActivity(intent)
        }
    }

    /**
     * Feedback id used for the detail request and the continue action; it stays 0 when the intent
     * carries no id.
     */
    var parentId: Int = 0
    override fun setupActivityComponent(appComponent: AppComponent) {

        Logger2.Logger.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return ViewBinder.bind(this, savedInstanceState)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_actitivity_feedback_detail
    }

    /**
     * Adapter for the entries after the first one in the response; it is created in initData, so
     * it is null before then, hence the safe calls.
     */
    var adapterXt: QjFeedbackDetailAdapter? = null

    /**
     * Adapter for the horizontal strip of header images, filled by setContent.
     */
    var imageAdapterXt: QjFeedbackDetailImageAdapter? = null
    override fun initData(savedInstanceState: Bundle?) {
        // Registration must happen before any event can arrive, because onCommitSuccess depends on
        // it.
        EventBus.getDefault().register(this)
        findViewById<CommonTitleLayout>(R.id.feedback_detail_title)
            .setMiddleTitleText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setMiddleTitleColor(R.color.app_theme_text_color)
            .setBgColor(R.color.transparent)
            .getBackImageView()?.setImageResource(R.mipmap.common_icon_back_white)

        // Both adapters are attached before the request starts, so the response callback finds
        // them non-null.
        adapterXt = QjFeedbackDetailAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview).adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview).layoutManager =
            LinearLayoutManager(this)

        imageAdapterXt = QjFeedbackDetailImageAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_imgs).adapter = imageAdapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_imgs).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val intent = intent
        intent?.let {
            // An id of 0 counts as missing and leaves parentId at its default, but the request is
            // still made.
            val id = intent.getIntExtra(getExtraId(), 0)
            if (id != 0) {
                parentId = id
            }
            requestFeedbackDetail()
        }

        // Continue button: rapid repeat taps are ignored, and when offline it shows a no-network
        // toast instead of going on.
        findViewById<TextView>(R.id.feedback_detail_continue).setOnClickListener {
            Tracker.onClick(it)
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showShort(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }
            // Passes the current parentId, so the thread id read from the intent is what the next
            // step receives.
            WeatherServiceHelper.attachWeatherView(this@QjFeedbackDetailActivity, parentId)
        }

    }

    /**
     * Closes the detail screen once a feedback commit succeeds; the event is delivered through the
     * EventBus registration made in initData.
     */
    @Subscriber
    fun onCommitSuccess(event: QjFeedbackCommitSuccessEvent?) {
        finish()
    }

    /**
     * Builds the service from the shared Retrofit instance, fetches the thread for parentId on the
     * io scheduler and observes on the main thread so that onNext can touch views; a null anywhere
     * in the chain quietly skips the request, and errors go to the rxErrorHandler.
     */
    private fun requestFeedbackDetail() {
        RetrofitHolder.instance.retrofit?.let { it ->
            it.create(QjFeedbackService::class.java)?.let { it ->
                it.getFeedbackDetail(parentId)?.let { it ->
                    it.subscribeOn(Schedulers.io())?.let { it ->
                        it.observeOn(AndroidSchedulers.mainThread())?.let {
                            it.subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QjFeedbackDetailBean>>>(
                                ErrorHandlerConfig(this).rxErrorHandler
                            ) {
                                override fun onNext(t: BaseResponse<List<QjFeedbackDetailBean>>) {
                                    // An unsuccessful, null or empty response changes nothing on
                                    // screen.
                                    if (t.isSuccess && t.data != null && !t.data.isEmpty()) {
                                        var tempData = t.data
                                        // The last element is taken as the newest entry, and only
                                        // it decides the status tip.
                                        var lastCommit = tempData[tempData.size - 1]
                                        setTipsAndCommit(lastCommit)

                                        var first = tempData[0]
                                        setContent(first)

                                        // Index 0 is skipped because it is already shown in the
                                        // header; for a one-element list this is subList(1, 1), an
                                        // empty list, and that single element serves as both
                                        // header and last commit.
                                        adapterXt?.setData(
                                            tempData.subList(1, tempData.size)
                                        )
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Three outcomes: type 0 shows the in-progress tip and hides continue; any other type older
     * than two days shows the closed tip and hides continue; otherwise the tip is hidden and
     * continue is shown.
     */
    private fun setTipsAndCommit(lastCommit: QjFeedbackDetailBean?) {
        if (lastCommit == null) {
            return
        }
        if (lastCommit.type == 0) {
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.feedback_detail_continue).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).setBackgroundResource(
                R.drawable.qj_bg_feedback_tip_doing
            )
            findViewById<ImageView>(R.id.feedback_detail_tip_icon).setImageResource(
                R.mipmap.qj_feedback_icon_doing
            )
            findViewById<TextView>(R.id.feedback_detail_tip_content).setText(
                R.string.feedback_tip_doing
            )
        } else {
            // Parses createTime into epoch millis with the given pattern, so the age of the last
            // entry can be measured.
            val millis: Long = DateUtils4.toMillis(
                lastCommit.createTime,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Two days is 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which fits in an Int. An entry
            // 49 hours old is 176,400,000 ms old and takes the closed branch, while one 47 hours
            // old keeps continue visible.
            if (System.currentTimeMillis() - millis >= 2 * 24 * 60 * 60 * 1000) {
                //超过两天
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.feedback_detail_continue).visibility =
                    View.GONE
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).setBackgroundResource(
                    R.drawable.qj_bg_feedback_tip_closed
                )
                findViewById<ImageView>(R.id.feedback_detail_tip_icon).setImageResource(
                    R.mipmap.qj_feedback_icon_closed
                )
                findViewById<TextView>(R.id.feedback_detail_tip_content).setText(
                    R.string.feedback_tip_closed
                )
            } else {
                //没有超过两天
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility =
                    View.GONE
                findViewById<TextView>(R.id.feedback_detail_continue).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Fills the header text and time from the first entry; the image row and its divider show only
     * when imgUrl is non-empty and the split yields pieces, and are hidden otherwise.
     */
    fun setContent(beanXt: QjFeedbackDetailBean) {
        findViewById<TextView>(R.id.feedback_detail_content).setText(beanXt.content)
        findViewById<TextView>(R.id.feedback_detail_time).setText(beanXt.createTime)
        if (!TextUtils.isEmpty(beanXt.imgUrl)) {
            val urls = beanXt.imgUrl.split(*arrayOf<String>())
            if (urls.isNotEmpty()) {
                findViewById<View>(R.id.feedback_detail_line).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility =
                    View.VISIBLE
                var imgs = mutableListOf<QjImageBean>()
                // Creates one image bean per split piece, in order.
                for (i in 0..urls.size - 1) {
                    imgs.add(QjImageBean(urls[i]))
                }
                // Only the first three images are kept; for five URLs, entries 0 to 2 remain.
                if (imgs.size > 3) {
                    imgs = imgs.subList(0, 3)
                }
                imageAdapterXt?.setData(imgs)
            } else {
                findViewById<View>(R.id.feedback_detail_line).visibility = View.GONE
                findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility =
                    View.GONE
            }
        } else {
            findViewById<View>(R.id.feedback_detail_line).visibility = View.GONE
            findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility =
                View.GONE
        }

    }

    /**
     * Lays the screen out under an immersive status bar in light mode.
     */
    override fun setStatusBar() {
        StatusBarHelper.setImmersive(this)
        StatusBarHelper.setLightMode(this)
    }
}
