/*
 * Shows one fishing-spot record. create packs a QjAnglingSiteBean.Info into the fragment arguments
 * under a key from StringDecoder.decode, and initData reads it back under the same key and hands
 * it to the QjAnglingSiteDataItem in the inflated layout. The presenter's view callbacks are
 * either empty or passed to IntentLauncher together with this fragment, and setAnglingSiteData
 * ignores the bean it receives.
 */
package com.module.fishing.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.changan.sky.R
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.module.fishing.bean.QjAnglingSiteBean
import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter
import unnamed.AnglingSiteView
import unnamed.AppComponent
import unnamed.IntentLauncher
import unnamed.StringDecoder

class QjAnglingSiteFragment : AppBaseFragment<QjAnglingSitePresenter>() ,AnglingSiteView{
    //钓点信息
    var info: QjAnglingSiteBean.Info? = null

    override fun setAnglingSiteData(bean: QjAnglingSiteBean?) {
    }
    companion object {
        /**
         * Build the fragment through this method: initData unwraps arguments with !!, so a
         * fragment created without them throws there.
         */
        fun create(info: QjAnglingSiteBean.Info): QjAnglingSiteFragment {
            val fragment = QjAnglingSiteFragment()
            //实例化对象返回调用者
            val args = Bundle()
            // This key must match the one initData decodes, or initData reads back null and binds
            // nothing.
            args.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info)
            fragment.arguments = args
            return fragment
        }
    }
    override fun showMessage(message: String) {
    }
    override fun setupFragmentComponent(appComponent: AppComponent) {
    }
    override fun getLayoutId(): Int {
        return R.layout.qj_fragment_angling_site
    }
    override fun setupView(v: View?) {
    }
    override fun lazyFetchData() {
    }
    override fun setData(data: Any?) {
    }
    override fun initData(savedInstanceState: Bundle?) {
        //获取数据
        info = arguments!!.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as QjAnglingSiteBean.Info?
        if (info != null) {
            //更新界面
            val anglingSiteData = view?.findViewById<QjAnglingSiteDataItem>(R.id.anglingSite)
            // The lookup goes through view?, so initData has to run after the layout is inflated,
            // and the layout must contain R.id.anglingSite.
            anglingSiteData!!.bindData(info!!)
        }
    }
    override fun showLoading() {
        IntentLauncher.finishLaunch(this)
    }
    override fun hideLoading() {
        IntentLauncher.clearLaunchState(this)
    }
    override fun launchActivity(intent: Intent?) {
        IntentLauncher.launchActivity(this, intent)
    }
    override fun killMyself() {
        IntentLauncher.resetLaunchState(this)
    }
    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {
    }
}
