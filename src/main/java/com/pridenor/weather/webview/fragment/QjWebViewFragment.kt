/*
 * Hosts a web page inside a fragment built on QjBaseWebViewFragment. getBindView inflates the
 * binding, and initData later makes the status bar transparent with dark-mode icons and adds the
 * web view into the binding's webviewLlyt container. The page URL is the API host from
 * ApiEndpoints with a path appended. Each onResume sets the page id, reports a page start,
 * requests config and initializes the ad SDK, and onPause reports the matching page end. Both
 * initCurrentData and a TsReloadEvent delivered on the main thread reload the page.
 */
package com.pridenor.weather.webview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import com.comm.common_res.entity.event.TsReloadEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjFragmentWebviewBinding
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.ApiEndpoints
import unnamed.AppComponent
import unnamed.BasePresenter2
import unnamed.ConfigManager2
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils6
import unnamed.StringDecoder

class QjWebViewFragment : QjBaseWebViewFragment<BasePresenter2>() {

    /**
     * Set in getBindView and read in initData; if it is still null there, addWebView receives a
     * null container.
     */
    private var binding: QjFragmentWebviewBinding? = null
    private var mActivity: FragmentActivity? = null

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflated without a parent container, and its root is returned as the fragment's view.
        binding = QjFragmentWebviewBinding.inflate(inflater)
        return binding?.root
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun setData(data: Any?) {
    }

    override fun getLayoutId(): Int {
        // Returns 0 because the view comes from the binding in getBindView rather than from a
        // layout resource id.
        return 0
    }

    /**
     * The config request and ad SDK initialization run on every resume, not just once, and the
     * page id is set before the page start is reported.
     */
    override fun onResume() {
        super.onResume()
        QjPageId.getInstance().pageId =
            (StringDecoder.decode(ByteArray(0), ByteArray(0)))
        QjStatistic
            .onViewPageStart(StringDecoder.decode(ByteArray(0), ByteArray(0)))
        ConfigManager2.getInstance().requestConfig(mContext, ConfigCallback())
        AdManager.getInstance().initSdk(mContext, "", AdCallback())
    }

    /**
     * Ends the page view that onResume started.
     */
    override fun onPause() {
        super.onPause()
        QjStatistic
            .onViewPageEnd(StringDecoder.decode(ByteArray(0), ByteArray(0)), "")
    }

    override fun setupView(view: View?) {}

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Caches the host activity for the status-bar helpers; the activity property is nullable
        // and is null when the fragment is detached.
        mActivity = activity

        StatusBarHelper.setStatusBarColor(
            mActivity,
            resources.getColor(R.color.transparent),
            0
        )
        StatusBarUtils6.applyStatusBarDarkMode(mActivity, true, true)

        addWebView(binding?.webviewLlyt)
    }

    override fun lazyFetchData() {}
    override fun getCurrentPageId(): String =
        StringDecoder.decode(ByteArray(0), ByteArray(0))
    /**
     * Builds the URL by appending a path to the host returned by ApiEndpoints.getApiHost().
     */
    override fun getUrl(): String =
        ApiEndpoints.getApiHost() + StringDecoder.decode(ByteArray(0), ByteArray(0))

    /**
     * requireActivity throws when the fragment is not attached, and that exception is caught here
     * so that null is returned instead.
     */
    override fun getCurActivity(): ComponentActivity? {
        try {
            return requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The type argument is ignored, so every value leads to the same reload.
     */
    override fun initCurrentData(type: Int) {
        reload()
    }

    override fun getPageSource(): String? {
        return null
    }

    /**
     * The val points at the same ACTIVITY_TAB object rather than a copy, so setting pageId and
     * elementContent changes that shared object before tabClick reads it.
     */
    override fun onStatisticResume(pageId: String?, elementContent: String?) {
        val qjMainTabItem: QjMainTabItem = QjMainTabItem.ACTIVITY_TAB
        qjMainTabItem.pageId = (pageId)
        qjMainTabItem.elementContent = (elementContent)
        QjStatisticHelper.tabClick(qjMainTabItem)
    }

    /**
     * Called on the main thread whenever a TsReloadEvent is posted to an event bus this fragment
     * is registered with.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun reloadEvent(reloadEvent: TsReloadEvent?) {
        reload()
    }
}
