/*
 * Shows one fishing-site entry in a nested recycler list. initData sets up the status bar and a
 * transparent title, asks the presenter for data, and wires a status view that shows loading and
 * can retry. The presenter answers through setAnglingSiteData, which either shows the error state
 * or stores the bean and calls setData to build a two-item list (the site at dataIndex, then an ad
 * item) for a new adapter. Back presses and the title's left button both go through dealFinish.
 * onResume and onPause bracket page statistics, and onResume asks the adapter to show its ads
 * again.
 */
package com.module.fishing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.changan.sky.R
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.fishing.bean.QjAnglingSiteBean
import com.module.fishing.bean.QjAnglingSiteNewsBean
import com.module.fishing.mvp.adpater.QjAnglingSiteAdapter
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter

import unnamed.ActivityComponentBuilder
import unnamed.ActivityModule
import unnamed.AnglingSiteView
import unnamed.AppComponent
import unnamed.EmptyStateHelper
import unnamed.NetworkUtils
import unnamed.ParamsCollector
import unnamed.RecyclerViewManager
import unnamed.StatusBarHelper
import unnamed.StatusRetryListener
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.ViewBinder

class QjAnglingSiteActivity : BaseBusinessPresenterActivity<QjAnglingSitePresenter?>(), AnglingSiteView {

    /**
     * Rebuilt on every successful data delivery in setData; it stays null until the first one, so
     * onResume's ad call is skipped before then.
     */
    private var mXtAnglingSiteAdapter: QjAnglingSiteAdapter? = null
    private var mAnglingSiteBean: QjAnglingSiteBean? = null
    /**
     * Backing list handed to the adapter; setData clears and refills this same instance, so the
     * adapter and this field share it.
     */
    private var mDataInfoList: MutableList<CommItemBean> = ArrayList()
    private var newsHolderBeanXt: QjAnglingSiteNewsBean? = null
    private var middleTitle: String? = null
    private val adLibService: OsAdLibService? by lazy {
        ARouter.getInstance().navigation(OsAdLibService::class.java)
    }

    /**
     * Index into fish_farm used for both the title and the list item; nothing in this class
     * changes it from 0.
     */
    private var dataIndex: Int? = 0
    /**
     * When true, back actions scroll the list to the top instead of finishing; nothing in this
     * class sets it to true.
     */
    private var isNewsTitle: Boolean = false

    /**
     * Shared by onBackPressed and the title's left button so both back paths behave the same.
     */
    private fun dealFinish() {
        if (isNewsTitle) {
            findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).scrollToPosition(0)
        } else {
            finish()
        }
    }

    /**
     * 广告初始化
     */
    private fun initTitleAd(rightAdContainer: FrameLayout?) {
        // Without a container there is nowhere to place the ad, so no request is made; if the
        // lazily resolved ARouter service is null, nothing loads either.
        if (rightAdContainer != null) {
            val adParams = OsAdRequestParams()
                .setActivity(this)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            adLibService?.run {
                loadAd(adParams, QjAnglingSiteTitleAdCallback(rightAdContainer))
            }
        }
    }

    private fun initListener() {
        // The parent list's enable hook is installed only when the manager already holds a
        // listener; the lambda looks up the child recycler by key each time it runs.
        if (RecyclerViewManager.getInstance().aniGLListener != null) {
            findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).setEnableListener {
                RecyclerViewManager.getInstance()
                    .findChildRecyclerView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        //设置空布局状态页
        EmptyStateHelper.getInstance().setupStatusView(this,
            findViewById<StatusView>(R.id.jkStatusView),
            object : StatusRetryListener {
                // Both retry paths rebuild the request parameters at click time and repeat the
                // same presenter call as requestApiData, so a retry sends current parameters.
                override fun clickErrorRetry() {
                    //重新设置塞参数
                    val anglingSiteFishRequest: Map<String, String> =
                        ParamsCollector.getInstance().buildParams()
                    mPresenter?.getAnglingSiteData(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        anglingSiteFishRequest)
                }

                override fun clickEmptyRetry() {
                    //重新设置塞参数
                    val anglingSiteFishRequest: Map<String, String> =
                        ParamsCollector.getInstance().buildParams()
                    mPresenter?.getAnglingSiteData(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        anglingSiteFishRequest)
                }
            })
        // Loading is shown once the status view is wired and stays until setAnglingSiteData
        // switches the error state.
        EmptyStateHelper.getInstance().setLoadingVisible(true, findViewById<StatusView>(R.id.jkStatusView))


    }

    /**
     * 3 发起接口请求，获取钓场信息列表
     */
    private fun requestApiData() {
        //发起网络请求获取钓场信息列表
        val anglingSiteFishRequest: Map<String, String> =
            ParamsCollector.getInstance().buildParams()
        // The result arrives later through setAnglingSiteData; if mPresenter has not been
        // injected, the ?. skips the request.
        mPresenter?.getAnglingSiteData(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            anglingSiteFishRequest,
        )

    }

    private fun setData() {
        // Relies on setAnglingSiteData having stored a non-null bean just before this call.
        EmptyStateHelper.getInstance().showErrorIfNoData(mAnglingSiteBean!!.fish_farm,
            findViewById<StatusView>(R.id.jkStatusView))
        //设置标题
        middleTitle = mAnglingSiteBean!!.fish_farm[dataIndex!!].name
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setTitle(middleTitle)

        //4.2 数据处理
        if (mDataInfoList.size > 0) {
            // Clearing first keeps a repeat delivery, for example after a retry, from appending a
            // second site and a second ad.
            mDataInfoList.clear()
        }

        // The order is fixed: index 0 is the site and index 1 is the ad item, so one delivery
        // always yields two items.
        mDataInfoList.add(mAnglingSiteBean!!.fish_farm[dataIndex!!])
        mDataInfoList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

        //5.1 设置适配器显示信息
        mXtAnglingSiteAdapter =
            QjAnglingSiteAdapter(this,
                mDataInfoList,
                supportFragmentManager,
                lifecycle)
        // The layout manager is set before the adapter so the list can lay out when the adapter
        // attaches.
        findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).setAdapter(mXtAnglingSiteAdapter)

        // When the adapter reports that it fetched a single news item, the holder bean, if any, is
        // removed from the list and the adapter is refreshed in full.
        mXtAnglingSiteAdapter?.setSingleNewsRequestListener { isGetOneNewsSuc ->
            if (isGetOneNewsSuc) {
                //拿到单条资讯
                newsHolderBeanXt?.let { mDataInfoList.remove(it) }
                mXtAnglingSiteAdapter!!.replace(mDataInfoList)
                mXtAnglingSiteAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The translucent status bar pairs with the transparent title background set below, so
        // content can show under both.
        StatusBarHelper.setTranslucent(this)
        StatusBarHelper.setStatusBarTextMode(this)
        requestApiData()

        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setTitle("")
            .setTitleTextColor(R.color.white)
            .setIconTintColor(R.color.white)
            .setTitleBackgroundResource(R.color.public_color_transparent)
            .setSpecialLeftFinish {
                // A back click is recorded only when the tap will close the page rather than
                // scroll it.
                if (!isNewsTitle) {
                    QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                dealFinish()
            }

        // When offline, the title falls back to a string passed in the launching Intent, because
        // no data will arrive to set it.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
                .setTitle(intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        initListener()
    }

    override fun getBindingView(bundle: Bundle?): View? {
        return ViewBinder.createView(this, bundle)
    }

    /**
     * override getLayout to set the layout of this activity
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_angling_site
    }

    /**
     * inject the task in you presenter
     *
     * @param appComponent upstairs components that must be implemented to get the AppComponent
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity's module and injects its fields, including
        // mPresenter.
        ActivityComponentBuilder.builder()
            .appComponent(appComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ToastHelper.showMessage(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun launchActivity(intent: Intent) {
        ToastHelper.startActivity(intent)
    }

    /**
     * Replaces the default back handling, so the system back button always goes through
     * dealFinish.
     */
    override fun onBackPressed() {
        dealFinish()
    }

    override fun onPause() {
        super.onPause()
        // Ends the page-view record that onResume started, passing the previous page id from the
        // shared holder.
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            QjPageId.getInstance().lastPageId
        )
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Stores this page's id in the shared QjPageId holder after starting the page-view record.
        QjPageId.getInstance()
            .pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Lets the adapter show its ad views again when the page returns; the ?. skips this before
        // the first data arrives.
        mXtAnglingSiteAdapter?.VisibleAdView()

    }

    /**
     * 钓场页数据
     */
    override fun setAnglingSiteData(anglingSiteBean: QjAnglingSiteBean?) {
        // A null result shows the error view and leaves earlier data and the adapter as they were;
        // otherwise the error view is hidden before the list is rebuilt.
        anglingSiteBean.let {
            if (it == null) {
                //错误状态
                EmptyStateHelper.getInstance().setErrorVisible(true, findViewById<StatusView>(R.id.jkStatusView))
                return
            }

            EmptyStateHelper.getInstance().setErrorVisible(false, findViewById<StatusView>(R.id.jkStatusView))
            mAnglingSiteBean = it
            setData()

        }

    }

}
