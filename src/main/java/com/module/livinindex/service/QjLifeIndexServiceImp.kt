/*
 * Routes requests to open life-index screens. For one decoded living code, and only when
 * AdConfig2.isOptFEnabled() is true, it first asks the server for fish info through
 * checkFishingInfo, and FishInfoSubscriber then picks between the angling page and the detail
 * screen. Every other path starts QjLifeindexDetailActivity directly. The angling delegate is
 * resolved lazily and cached for later calls.
 */
package com.module.livinindex.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.livinindex.activity.QjLifeIndexTabActivity
import com.module.livinindex.activity.QjLifeindexDetailActivity
import com.service.angling.QjAnglingServerDelegate
import com.service.lifes.QjLifeIndexServerDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AdConfig2
import unnamed.AppContext
import unnamed.ErrorHandlerConfig
import unnamed.FishInfoService
import unnamed.ParamsCollector
import unnamed.RetrofitHolder
import unnamed.StringDecoder

@Route(path = "/life/server")
class QjLifeIndexServiceImp : QjLifeIndexServerDelegate {
    /**
     * Whatever getQjAnglingServerDelegate() returns on first access is kept for this instance; a
     * null value sends routeToAnglingOrDetail to the detail screen.
     */
    val anglingDelegate: QjAnglingServerDelegate? by lazy {
        getQjAnglingServerDelegate()
    }

    override fun openLifeIndexDetail(context: Context, livingCode: String, livingName: String, source: String) {
        // Only this decoded code can lead to the fishing check; every other code opens the detail
        // screen at once.
        if (TextUtils.equals(livingCode, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (AdConfig2.isOptFEnabled()) {
                checkFishingInfo({
                    //钓鱼生活行数据
                    routeToAnglingOrDetail(context, livingCode, livingName, source)
                }, {
                    //生活行的普通生活指数详情页
                    startLifeIndexDetail(context, livingCode, livingName, source)
                })
            } else {
                startLifeIndexDetail(context, livingCode, livingName, source)
            }
        } else
            startLifeIndexDetail(context, livingCode, livingName, source)
    }

    fun checkFishingInfo(turnFishDetail: () -> Unit, turnLifeIndexDetail: () -> Unit) {
        // Builds the service from the shared Retrofit instance, which must not be null here. The
        // request runs on the IO scheduler and the result is delivered on the main thread, so the
        // callbacks can start activities.
        RetrofitHolder.getInstance().getRetrofit()!!.create(FishInfoService::class.java)
            .fetchFishInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ParamsCollector.getInstance().buildParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FishInfoSubscriber(turnFishDetail, turnLifeIndexDetail, ErrorHandlerConfig(AppContext.context).build()))

    }

    /**
     * 有钓鱼服务时跳转钓鱼页面，否则跳转到生活指数详情
     */
    fun routeToAnglingOrDetail(
        context: Context,
        livingCode: String,
        livingName: String,
        source: String
    ) {
        // The elvis fallback runs whenever the safe call yields null, which includes a null
        // anglingDelegate.
        anglingDelegate?.openAnglingPage(context, "")
            ?: startLifeIndexDetail(context, livingCode, livingName, source)
    }

    /**
     * 生活和生活指数详情
     */
    fun startLifeIndexDetail(
        context: Context,
        livingCode: String,
        livingName: String,
        source: String
    ) {
        val intent = Intent(context, QjLifeindexDetailActivity::class.java)
        // The three extras are stored under decoded keys, so reading them back needs the same
        // decoded keys.
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), livingCode)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), livingName)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        context.startActivity(intent)
    }

    override fun openLifeIndexTab(context: Context) {
        val intent = Intent(context, QjLifeIndexTabActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * There is nothing to set up here, since the angling delegate is resolved lazily instead.
     */
    override fun init(context: Context?) {
    }

}
