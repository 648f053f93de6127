/*
 * Lists feedback entries fetched from the feedback service. initData sets up the title and adapter
 * and makes the first request, and onResume refetches on every later resume, so returning to this
 * screen reloads the list. A successful response with entries goes to the adapter, a successful
 * empty one reveals the no-data view, and a failed one leaves the screen unchanged. onResume and
 * onPause also start and end the page statistics.
 */
package com.module.suggestions.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.changan.sky.R
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import com.module.suggestions.ui.adapter.QjFeedbackListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.AppComponent
import unnamed.BasePresenter2
import unnamed.ErrorHandlerConfig
import unnamed.QjFeedbackService
import unnamed.RetrofitHolder
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ViewBinder
import unnamed.Logger2

class QjFeedbackListActivity : BaseBusinessPresenterActivity<BasePresenter2>() {

    private var TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun setupActivityComponent(appComponent: AppComponent) {

        Logger2.Logger.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return ViewBinder.bind(this, savedInstanceState)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_feedback_list
    }

    /**
     * Created in initData before the first request, so the response callback can fill it.
     */
    var adapterXt: QjFeedbackListAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<CommonTitleLayout>(R.id.feedback_list_title)
            .setMiddleTitleText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setMiddleTitleColor(R.color.app_theme_text_color)
            .setBgColor(R.color.transparent)
            .getBackImageView()?.setImageResource(R.mipmap.common_icon_back_white)

        adapterXt = QjFeedbackListAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_list_recyclerview).adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_list_recyclerview).layoutManager =
            LinearLayoutManager(this)

        // The first load happens here, which is why onResume skips its own request on the first
        // pass.
        requestFeedbackList()
    }

    /**
     * True only until the first onResume ends, so the initial resume does not repeat the request
     * already made in initData.
     */
    var isFirst: Boolean = true

    /**
     * Ends the page statistic, passing the last page id recorded through QjPageId.
     */
    override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            QjPageId.instance.lastPageId
        )
    }

    /**
     * Starts the page statistics and records this page's id before any refetch.
     */
    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.instance.setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Example: the first resume sees true, skips the request and sets the flag to false; after
        // the user comes back from another screen, the next resume sees false and requests again.
        if (!isFirst) {
            requestFeedbackList()
        }
        isFirst = false
    }

    /**
     * Builds the service from the shared Retrofit instance, runs the request on io and delivers
     * the result on the main thread; a null anywhere in the chain quietly skips the request, and
     * errors go to the rxErrorHandler.
     */
    private fun requestFeedbackList() {
        RetrofitHolder.instance.retrofit?.let { it ->
            it.create(QjFeedbackService::class.java)?.let { it ->
                it.getFeedbackList()?.let { it ->
                    it.subscribeOn(Schedulers.io())?.let { it ->
                        it.observeOn(AndroidSchedulers.mainThread())?.let {
                            it.subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QjFeedbackListBean>>>(
                                ErrorHandlerConfig(this).rxErrorHandler
                            ) {
                                override fun onNext(t: BaseResponse<List<QjFeedbackListBean>>) {
                                    // A non-success response leaves both the list and the no-data
                                    // view as they were.
                                    if (t.isSuccess) {
                                        if (t.data != null
                                            && !t.data.isEmpty()
                                        ) {
                                            adapterXt?.setData(t.data)
                                        } else {
                                            // A successful but null or empty list reveals the
                                            // no-data view.
                                            findViewById<LinearLayout>(
                                                R.id.feedback_list_nodata
                                            ).visibility = View.VISIBLE
                                        }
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
     * Lays the screen out under an immersive status bar in light mode.
     */
    override fun setStatusBar() {
        StatusBarHelper.setImmersive(this)
        StatusBarHelper.setLightMode(this)
    }
}
