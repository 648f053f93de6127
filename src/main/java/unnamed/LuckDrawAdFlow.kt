/*
 * Runs a lucky-draw entry sequence and reports a single true/false outcome through
 * callback.onResult. startFlow first fills the shared rights list through fetchRights. It then
 * reads an A/B value from AppConfig3 to decide the order of a full-screen ad and a rights-driven
 * guide ad. Each ad or commodity step wraps an AdConfigManager2 request in a
 * suspendCancellableCoroutine, and the listener it hands over is what resumes the caller.
 * Commodity picking rotates through items by storing the uuids already shown in PreferenceStore2,
 * so a new batch prefers unseen items.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjRightsBean
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Holds the activity that every ad request is bound to. It also holds the callback that startFlow
 * reports to once per launched flow.
 */
class LuckDrawAdFlow(
    val activity: FragmentActivity,
    val callback: AdCallback2
) {

    /**
     * Compared with the target state in checkRightsAndAd to choose which commodity fetch type is
     * requested; outside code can read it but not assign it.
     */
    var currentState = 0
        private set
    /**
     * Target state used by the second, third and fourth branches of checkRightsAndAd.
     */
    val defaultState = 1

    /**
     * Filled by fetchRights and read by isShoppingVip and checkRightsAndAd, so it is empty until a
     * fetch has finished.
     */
    private val rightsList = ArrayList<QjRightsBean.RightDTO>()

    /**
     * The services are looked up on first access rather than at construction, and the code treats
     * each lookup result as possibly null.
     */
    private val userServiceLazy = lazy { ARouter.getInstance().navigation(QjUserService::class.java) }
    private val adServiceLazy = lazy { ServiceManager.instance.getService<OsAdConfigService>() }
    private val weatherServiceLazy = lazy { ARouter.getInstance().navigation(QjWeatherServerDelegate::class.java) }

    val userService by userServiceLazy
    val adService by adServiceLazy
    val weatherService by weatherServiceLazy

    /**
     * Exposes the same list instance rather than a copy, which is why fetchRights can clear and
     * refill it through this property.
     */
    val rights: ArrayList<QjRightsBean.RightDTO> get() = rightsList

    //先获取权益，然后拉全屏广告
    fun startFlow(): Job {
        // GlobalScope ties the work to no lifecycle, so the caller must keep the returned Job to
        // cancel it; Dispatchers.Main keeps the dialog and adapter work on the UI thread.
        return GlobalScope.launch(Dispatchers.Main) {
            fetchRights()



            // Value 0 tries the rights-driven guide ad first and falls back to the full-screen ad.
            // Value 1 tries the full-screen ad first and then the rights check. Any other value
            // fails at once.
            val agABTest = AppConfig3.getAgppValue()
            // Worked out only after fetchRights has returned, because isShoppingVip reads the
            // rights just loaded; a shopping VIP never gets the full-screen ad in either branch.
            val isShopVip =
                AppConfig3.isOptGpaEnabled() && isShoppingVip(rights)

            when (agABTest) {
                0 -> {
                    // getCountdownMillis gives 0 when no ad info exists for the position, so the
                    // flow then goes on without waiting.
                    delay(getCountdownMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    if (checkRightsAndAd()) {
                        callback.onResult(true)
                    } else {
                        if (isShopVip) {
                            callback.onResult(false)
                        } else {
                            if(loadFullScreenAd()){
                                callback.onResult(true)
                            }else{
                                callback.onResult(false)

                            }
                        }
                    }

                }

                1 -> {
                    delay(getCountdownMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

                    if (isShopVip) {
                        // 直接跳过全屏，走下一步
                    } else {
                        val loadShow = loadFullScreenAd()
                        if (loadShow) {
                            callback.onResult(true)
                            // Leaving here stops checkRightsAndAd from running and stops a second
                            // onResult call after a full-screen ad has loaded.
                            return@launch
                        }
                    }

                    if (checkRightsAndAd()) {
                        callback.onResult(true)
                    } else {
                        callback.onResult(false)
                    }
                }

                else -> {
                    callback.onResult(false)
                }
            }


        }
    }


    /**
     * Resumes with null once the service delivers the list, or right away when no user service is
     * found. The callback offers no failure path, so the caller stays suspended until
     * onRightsLoaded fires.
     */
    suspend fun fetchRights() = suspendCancellableCoroutine<Any?> { cont ->
        userService?.requestRightsList(object : RightsListCallback {
            override fun onRightsLoaded(list: ArrayList<QjRightsBean.RightDTO>) {
                rights.clear()
                rights.addAll(list)
                cont.resume(null)
            }
        }) ?: cont.resume(null)
    }

    /**
     * Resumes true when the ad loads and false when it fails. The isActive checks stop a resume
     * after cancellation. onAdClose does nothing, so the result reflects loading, not the user
     * closing the ad.
     */
    suspend fun loadFullScreenAd(position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) =
        suspendCancellableCoroutine<Boolean> { cont ->
            var loadingDialog: FullInteractionDialogLife? = null
            val params = OsAdRequestParams().apply {
                setActivity(activity).adPosition = position
            }
            AdConfigManager2.getInstance().requestAd(
                params,
                object : SimpleAdInfoConfigListener() {
                    override fun onAdInfoLoaded(adInfo: AdInfo?) {
                        super.onAdInfoLoaded(adInfo)
                        // The waiting dialog appears only once ad info has arrived and is
                        // dismissed by both the success and the failure callback.
                        loadingDialog = FullInteractionDialogLife(activity)
                        loadingDialog?.showDialog()
                    }

                    override fun onAdConfigAdLoadSuccess(
                        adInfo: AdInfo?,
                        ad: Any?,
                        isCache: Boolean
                    ) {
                        // 广告加载成功
                        loadingDialog?.dismissDialog()
                        loadingDialog = null
                        if (cont.isActive) cont.resume(true)
                    }

                    override fun onAdConfigAdLoadFailed(
                        adInfo: AdInfo?,
                        errorInfo: ErrorInfo?
                    ) {
                        // 加载失败，继续 fallback 逻辑
                        loadingDialog?.dismissDialog()
                        loadingDialog = null
                        if (cont.isActive) cont.resume(false)
                    }

                    override fun onAdClose(adInfo: AdInfo?) {
                        // 无需处理
                    }
                }
            )
        }


    /**
     * AdDialogController receives the continuation and is in charge of resuming it with a
     * QjGoodsDialogResult; this method itself never resumes.
     */
    suspend fun requestGoodsDialogAdFlow(
        dialog: BaseCenterDialogLife,
        pojos: List<QjCommodityBean>,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ) = suspendCancellableCoroutine <QjGoodsDialogResult>{ cont ->
        val params = OsAdRequestParams().also {
            it.setActivity(activity).adPosition = position
        }
        AdConfigManager2.getInstance().requestAd(
            params, AdDialogController(
                dialog,
                this,
                pojos,
                cont,
                elementContent,
                position
            )
        )
    }

    /**
     * Same shape as requestGoodsDialogAdFlow, but CommodityDialogAdListener takes elementContent
     * before the continuation in its argument list.
     */
    suspend fun requestGoodsDialogFlow(
        dialog: BaseCenterDialogLife,
        pojos: List<QjCommodityBean>,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ) = suspendCancellableCoroutine <QjGoodsDialogResult>{ cont ->
        val params = OsAdRequestParams().also {
            it.setActivity(activity).adPosition = position
        }
        AdConfigManager2.getInstance().requestAd(
            params, CommodityDialogAdListener(
                dialog,
                this,
                pojos,
                elementContent,
                cont,
                position
            )
        )
    }


    suspend fun checkRightsAndAd(position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) =
        suspendCancellableCoroutine<Boolean> { cont ->

            val targetState: Int
            val resultKey: String
            val fallbackKey: String

            // Branches are tested in order and the first match wins, so the second and third right
            // checks take precedence over the fourth. With an empty rights list every firstOrNull
            // is null, no status comparison holds, and the else branch gives targetState -1 with
            // empty keys.
            when {
                rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == false &&
                        rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == false &&
                        adService?.getConfigValue(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0 -> {
                    targetState = currentState
                    resultKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    fallbackKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true -> {
                    targetState = defaultState
                    resultKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    fallbackKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true -> {
                    targetState = defaultState
                    resultKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    fallbackKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true &&
                        adService?.getConfigValue(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0 -> {
                    targetState = defaultState
                    resultKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    fallbackKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                else -> {
                    targetState = -1
                    resultKey = ""
                    fallbackKey = ""
                }
            }

            // The first branch copies currentState, so it always takes the first fetch type; the
            // other branches take it only when their target equals currentState.
            val fetchType = if (targetState == currentState) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())

            CommodityFetcher.fetchCommodities(
                fun(result) {
                    // A null or empty commodity result resolves false without any ad request.
                    // Otherwise GuideAdCallback gets the keys, the target state, the commodities
                    // and the continuation, and must resume it.
                    if (!result.isNullOrEmpty()) {
                        val adParams = OsAdRequestParams().apply {
                            setActivity(activity)
                            adPosition = position
                        }

                        AdConfigManager2.getInstance().requestAd(
                            adParams,
                            GuideAdCallback(
                                this@LuckDrawAdFlow,
                                resultKey,
                                cont,
                                fallbackKey,
                                targetState,
                                result
                            )
                        )
                    } else {
                        if (cont.isActive) cont.resume(false)
                    }
                },
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                fetchType
            )
        }


    /**
     * Turns the configured seconds into milliseconds; for example 3 seconds gives 3000.
     */
    fun getCountdownMillis(position: String): Long {
        val adInfo = AdConfigManager2.getInstance().getAdInfo(position)
        return if (adInfo == null) {
            0L
        } else {
            (adInfo.getCountdownSeconds()!! * 1000).toLong()
        }
    }


    fun joinCommodityNames(list: List<QjCommodityBean>): String {
        return list.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { it.commodityName }
    }

    /**
     * toMutableList gives the controller its own list to change, so the caller's datas is not
     * modified; the continuation is resumed by ScrollDialogController.
     */
    suspend fun fillCommoditiesFromAd(
        datas: List<QjCommodityBean>,
        lastShowPosition: Int = -1,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ) = suspendCancellableCoroutine<Boolean> { cont ->
        val sharedList = datas.toMutableList()
        val params = OsAdRequestParams().also {
            it.setActivity(activity).adPosition = position
        }
        AdConfigManager2.getInstance().requestAd(
            params,
            ScrollDialogController(
                this,
                sharedList,
                lastShowPosition,
                elementContent,
                cont
            )
        )
    }

    /**
     * Reads the stored uuid history as one delimited string and splits it into a mutable list that
     * pickCommodities adds to.
     */
    fun loadShownUuids(): MutableList<String> {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val v = PreferenceStore2.Instance.getInstance().getString(key, "") ?: ""
        val uuids = v.split(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toMutableList()
        return uuids
    }

    /**
     * Writes the history back under the same key and delimiter arguments that loadShownUuids reads
     * with.
     */
    fun saveShownUuids(uuids: List<String>) {
        PreferenceStore2.Instance.getInstance().putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            uuids.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    fun bindCommodities(
        pojos: List<QjCommodityBean>,
        adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
        elementContent: String,
        listSize: Int
    ) {
        // A null adapter returns before picking, so the stored uuid history is left untouched.
        if (adapter == null) return
        val showData = pickCommodities(pojos, listSize)
        adapter.setNewData(showData)
        // Names are reported from the adapter's data after setNewData, so the statistic matches
        // what the adapter now holds.
        val show = adapter.data
        QjLuckDrawStatisticHelper.choujiangEntryShow(
            elementContent, joinCommodityNames(show)
        )
    }

     /**
      * Takes up to listSize distinct unseen items in list order. If too few remain, it clears the
      * history and fills the rest from the start of the list. Example: list A,B,C,D, history A,B,C
      * and listSize 3. The first pass picks D. The history is cleared and the second pass adds A
      * and B, giving D,A,B, with A,B stored. With listSize 0 the first unseen item is still taken,
      * because the size check comes after the add.
      */
     fun pickCommodities(list: List<QjCommodityBean>, listSize: Int): ArrayList<QjCommodityBean> {
        val pick = ArrayList<QjCommodityBean>()
        val shownUuids = loadShownUuids()

        fun f2() {
            for (item in list) {
                // The pick check keeps the second pass from adding an item that the first pass
                // already chose.
                if (!shownUuids.contains(item.uuid) && pick.none { it.uuid == item.uuid }) {
                    pick.add(item)
                    shownUuids.add(item.uuid)
                    // Saving after every add keeps the stored history in step even when the loop
                    // returns early at listSize.
                    saveShownUuids(shownUuids)
                    if (pick.size >= listSize) return
                }
            }
        }
        f2()

        if (pick.size < listSize) {
            shownUuids.clear()
            saveShownUuids(shownUuids)
            f2()
        }
        return pick
    }

}
