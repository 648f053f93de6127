/*
 * Help-center screen that sets up the status bar, title and list, then fetches questions from
 * HelperApi and refills the list. getBindingView must run before initData, because initData reads
 * the lateinit binding. The adapter holds the same list instance as mDataList, so onNext changes
 * what the adapter shows by clearing and refilling that list, then notifying. onResume and onPause
 * bracket the page-view statistics.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.changan.sky.R
import com.comm.common_sdk.base.activity.BaseSettingActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.pridenor.main.databinding.QjActivityHelperCenterBinding
import com.pridenor.main.main.bean.QjHelperQuestionBean
import com.pridenor.main.modules.settings.adapter.QjHelperItemAdapter
import com.pridenor.main.modules.settings.mvp.presenter.QjPushSwitchPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AppComponent
import unnamed.ErrorHandlerConfig
import unnamed.HelperApi
import unnamed.RetrofitHolder
import unnamed.StatusBarUtils2
import unnamed.StatusBarUtils5
import unnamed.StringDecoder

/**
 * 帮助中心
 */
@Route(path = "/main/helperCenter")
class QjHelperCenterActivity : BaseSettingActivity<QjPushSwitchPresenter>() {

    /**
     * Assigned in getBindingView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: QjActivityHelperCenterBinding
    private var mDataList : MutableList<QjHelperQuestionBean>? = null
    private var mAdapter : QjHelperItemAdapter? = null

    /**
     * Returns 0 because no layout id is given here; the screen's view is built in getBindingView.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils2.setStatusBarColor2(this,resources.getColor(R.color.app_theme_bg_color),0)
        StatusBarUtils5.setStatusBarDarkMode(this,false,false)

        mBinding.commonTitleLayout.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()
        // The list is created here and passed to the adapter by reference, so the !! on the next
        // line cannot fail.
        mDataList = mutableListOf()
        mAdapter = QjHelperItemAdapter(this, mDataList!!)
        mBinding.containerRl.layoutManager = LinearLayoutManager(this)
        mBinding.containerRl.adapter = mAdapter
        // The request starts only after the adapter is attached, so its results have a place to
        // go.
        requestHelperCenterData()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun getBindingView(savedInstanceState: Bundle?): View {
        mBinding = QjActivityHelperCenterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onViewPageStart in onResume and passes the last recorded page id.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().getLastPageId())
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * 请求帮助中心Data
     */
    private fun requestHelperCenterData(){
        // Every step is null-safe: if retrofit or the created call is null, no request is made and
        // nothing is reported. Work runs on the io scheduler and results arrive on the main
        // thread, because onNext touches the adapter.
        RetrofitHolder.getInstance().retrofit
            ?.create(HelperApi::class.java)?.helperQuestions()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                object : ErrorHandleSubscriber<BaseResponse<MutableList<QjHelperQuestionBean>>>(
                    ErrorHandlerConfig(this).build()
                ) {
                    // Only onNext is overridden; errors go to the handler configured through
                    // ErrorHandlerConfig.
                    override fun onNext(t: BaseResponse<MutableList<QjHelperQuestionBean>>) {
                        // A failed response or null data keeps the old rows. A success replaces
                        // them all: 3 old items and 5 new ones give 5 rows.
                        if (t.isSuccess && t.data != null){
                            mDataList?.clear()
                            mDataList?.addAll(t.data!!)
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            )
    }
}
