/*
 * Shows a help screen listing up to three common questions, a weather view when one is available,
 * and links to a feedback page and a feedback history list. setupActivityComponent injects the
 * presenter. initData then requests the questions, and the answer comes back through
 * setCommonQuestions. An unread marker on the title follows a stored counter that onResume reads.
 * Opening the history list zeroes that counter. Both navigation clicks pass a fast-click throttle
 * and a network check before acting.
 */
package com.module.suggestions.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.zalrilor.libary.utils.TsNetworkUtils
import com.module.suggestions.mvp.entity.QjHelperQuestionBean
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter
import com.module.suggestions.ui.adapter.QjCommonQuestionAdapter
import com.service.feedback.event.QjFeedbackReplyClearEvent


import org.simple.eventbus.EventBus

import unnamed.ClickThrottle
import unnamed.FeedbackPresenter
import unnamed.FeedbackView
import unnamed.ServiceLocator
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.WeatherServiceHelper
import unnamed.CommodityPrefs
import unnamed.AppComponent
import unnamed.DaggerFeedbackComponent

class QjHelperAndFeedbackActivity : BaseBusinessPresenterActivity<QjFeedbackPresenter>(),
    FeedbackView {
    /**
     * Each getter runs findViewById on every access, so it returns a view only once the activity's
     * content layout has been set.
     */
    private val feedback_recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.feedback_recyclerview)
    private val feedback_title: com.comm.widget.title.CommonTitleLayout get() = findViewById(R.id.feedback_title)
    private val feedback_view: android.widget.FrameLayout get() = findViewById(R.id.feedback_view)
    private val feedback_more: android.widget.TextView get() = findViewById(R.id.feedback_more)
    private val feedback_helper_title_view: android.widget.RelativeLayout get() = findViewById(R.id.feedback_helper_title_view)
    /**
     * Created in initData and null before that, which is why setCommonQuestions reaches it through
     * safe calls.
     */
    var adapterXt: QjCommonQuestionAdapter? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_helper_feedback
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        adapterXt = QjCommonQuestionAdapter(this, lifecycle)
        feedback_recyclerview.adapter = adapterXt
        feedback_recyclerview.layoutManager = LinearLayoutManager(this)

        feedback_title
            .setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setTitleColor(R.color.app_theme_text_color)
            .setSubTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setSubTitleColor(R.color.app_theme_text_color_70)
            .setSubTitleSize(14)
            .setBackgroundColorRes(R.color.transparent)
            .backImageView?.setImageResource(R.mipmap.common_icon_back_white)
        // If injection left mPresenter null, no request is made and setCommonQuestions is never
        // triggered from here.
        mPresenter?.getCommonQuestions()
        initListener()

        // The weather view is added only when the helper returns one; otherwise feedback_view
        // stays empty.
        WeatherServiceHelper.createWeatherView(this)?.apply { feedback_view.addView(this) }
    }

    private fun initListener() {
        feedback_more.setOnClickListener {
            Tracker.onClick(it)
            // The throttle is checked first, so a rapid second tap is dropped before the network
            // check can show a toast.
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }//点击过快拦截
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.show(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }//无网络提示
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation(this)
        }
        feedback_title.rightTv.setOnClickListener {
            Tracker.onClick(it)
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }//点击过快拦截
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.show(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }//无网络提示
            // Zeroing the stored count and posting the clear event means that when this screen
            // resumes, onResume hides the unread marker.
            startActivity(Intent(this, QjFeedbackListActivity::class.java))
            CommodityPrefs.setStoredValue(0)
            EventBus.getDefault().post(QjFeedbackReplyClearEvent())
        }//跳转反馈列表
    }

    /**
     * Builds the feedback component with this activity as the view of its FeedbackPresenter
     * module, then injects the presenter used in initData.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFeedbackComponent.builder()
            .appComponent(appComponent)
            .feedbackModule(FeedbackPresenter(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw NotImplementedError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the returned Intent data is not passed
        // on.
        WeatherServiceHelper.forwardActivityResult(requestCode, resultCode)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page view that onResume started, tagged with the last page id held by QjPageId.
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            QjPageId.getInstance().lastPageId
        )//end页面统计
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))//start页面统计
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Any count above zero shows the marker: 2 shows it and 0 hides it. The check runs on
        // every resume.
        if (CommodityPrefs.getStoredValue() > 0) {
            feedback_title.setUnreadVisible(true)
        } else {
            feedback_title.setUnreadVisible(false)
        }
    }

    override fun setStatusBar() {
        StatusBarHelper.applyImmersive(this)
        StatusBarHelper.applyStatusBarTextMode(this)
    }

    override fun setCommonQuestions(result: List<QjHelperQuestionBean>?) {
        // A null or empty list hides the question header and leaves the adapter's current data
        // unchanged.
        if (null == result || result.isEmpty()) {
            feedback_helper_title_view.visibility = View.GONE
            return
        }
        feedback_helper_title_view.visibility = View.VISIBLE
        // Caps the list at three. With five questions, subList(0, 3) passes items 0, 1 and 2; with
        // two, both are passed unchanged.
        if (result.size > 3) {
            adapterXt?.setData(result.subList(0, 3) as MutableList<QjHelperQuestionBean>)
        } else {
            adapterXt?.setData(result as MutableList<QjHelperQuestionBean>)
        }
    }
}
