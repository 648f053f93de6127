/*
 * Drives a drill-down picker of administrative areas, from province to city, district and town,
 * and saves the tapped area as a followed city. A full bind loads the province list from local
 * data, splitting it at collapsedCount so the tail shows only when expanded. It also reads the
 * followed cities from the database. A tap on a non-final area fetches its children over the
 * network, decodes them and shows them through showAreaInfo, which advances mCurrentSelectLevel.
 * The back button walks that level down again using the cached lists. A final area goes to
 * requestSaveAttentionCity, which inserts it, posts an event and may close the host activity.
 */
package com.component.modifycity.holders

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.utils.setupGridLayout
import com.comm.widget.recyclerview.RecyclerViewExpand
import com.component.modifycity.adapters.QjSearchWeatherMyCityListAdapter
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.dialog.QjRequestDataLoadingDialog
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.component.modifycity.service.QjCityService
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjRxHelper
import com.component.modifycity.utils.QjWeatherCityHelper
import com.component.modifycity.widget.QjSearchWeatherActivity
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.simple.eventbus.EventBus
import unnamed.AddCityListener
import unnamed.AreaDataProvider
import unnamed.CodecUtils
import unnamed.Logger
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.setOnClickListenerTracked

/*
* 描述　：选择城市/县/区列表
*/
class QjSearchWeatherAddCityHolder(val mActivity: FragmentActivity?, val binding: QjLayoutItemSearchWeatherAddCityBinding, val needLocation:Boolean = false,val needExpand:Boolean = true) : CommItemHolder<CommItemBean>(binding.root), View.OnClickListener {
    /**
     * Number of provinces shown before expanding. The init block sets it to Int.MAX_VALUE when
     * needExpand is false, so no province is ever held back.
     */
    var collapsedCount = 10 //先折叠显示的城市数量
    /**
     * The adapter is built with this holder, so item clicks come back to onClick.
     */
    val adapter: QjSearchWeatherMyCityListAdapter by lazy { QjSearchWeatherMyCityListAdapter(this) }
    val gson: Gson by lazy { Gson() }
    /**
     * Created on first show. It registers an observer on the activity lifecycle that dismisses the
     * dialog on ON_DESTROY, so a pending request cannot leave it showing past the activity. With a
     * null mActivity no observer is added.
     */
    val loadingDialog: QjRequestDataLoadingDialog by lazy { QjRequestDataLoadingDialog(mActivity).apply { mActivity?.lifecycle?.addObserver(object: LifecycleObserver{
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(){
            dismiss()
        }
    }) } }

    /**
     * Runs after collapsedCount is initialised, so the override here is what
     * initProvinceAreaInfoList later uses for splitting.
     */
    init {

        if(needExpand) {
            binding.tvExpand.visibility = View.VISIBLE
        }else{
            collapsedCount = Int.MAX_VALUE
            binding.tvExpand.visibility = View.GONE
        }

    }

    /**
     * Toggled only by the tvExpand click; it starts collapsed to match the split made in
     * initProvinceAreaInfoList.
     */
    var expandState: RecyclerViewExpand.ExpandState = RecyclerViewExpand.ExpandState.COLLAPSED
    /**
     * Holds the first collapsedCount provinces shown at level one. The companion list below holds
     * the rest, added to or removed from the adapter when the expand text is tapped.
     */
    private val provinceAreaInfoList = ArrayList<QjAreaInfoResponseEntity>()
    private val provinceCollapsedAreaInfoList = ArrayList<QjAreaInfoResponseEntity>()

    /**
     * Children of the last fetched province and of the last fetched city, kept so the back button
     * can redisplay them without a new request.
     */
    private val cityAreaInfoList = ArrayList<QjAreaInfoResponseEntity>()
    private val districtAreaInfoList = ArrayList<QjAreaInfoResponseEntity>()

    /**
     * mCurrentSelectLevel always holds one of these four values; showAreaInfo moves it up one step
     * and the back button moves it down one step.
     */
    private val firstLevel = 1 //省份层级
    private val secondLevel= 2 //城市层级
    private val thirdLevel= 3 //区/县层级
    private val fourthLevel = 4 //县/镇层级

    private var mCurrentSelectLevel = firstLevel

    /**
     * Keyed by areaCode; a later entity with the same code replaces the earlier one. Filled only
     * on a full bind, and read by showAreaInfo to mark followed areas.
     */
    private val hasAttentionedCityMaps = HashMap<String,AttentionCityEntity>() //记录已经添加的城市/县/区列表

    /**
     * The area tapped at levels one, two and three, used for the step title when going forward or
     * back.
     */
    private var selectProvinceAreaInfoResponseEntity:QjAreaInfoResponseEntity? = null
    private var selectCityAreaInfoResponseEntity:QjAreaInfoResponseEntity? = null
    private var selectDistrictAreaInfoResponseEntity:QjAreaInfoResponseEntity? = null

    /**
     * Passed to the location flow so it can close the host activity when it finishes.
     */
    private val mAddListener = object : AddCityListener {
        override fun finishActivity() {
            mActivity?.finish()
        }
    }

    /**
     * Reads the local province data and parses it as a list of QjAreaInfoResponseEntity. The
     * provinces are then split by index: with 34 provinces and collapsedCount 10, indices 0–9 go
     * to provinceAreaInfoList and 10–33 to the collapsed list.
     */
    private fun initProvinceAreaInfoList() {
        // Guards against refilling on a later full bind, which would otherwise append the
        // provinces a second time.
        if (provinceAreaInfoList.isNotEmpty()) return
        var provinceAreaInfoLst: ArrayList<QjAreaInfoResponseEntity>? = null
        val s = AreaDataProvider.read(mContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (TextUtils.isEmpty(s)) {
            Logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // A malformed source is caught here and leaves provinceAreaInfoLst null, so nothing is
        // added and the adapter receives an empty list.
        try {
            provinceAreaInfoLst = gson.fromJson(s, object : TypeToken<ArrayList<QjAreaInfoResponseEntity>>() {}.type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        provinceAreaInfoLst?.forEachIndexed{index,area->
            if(index<collapsedCount){
                provinceAreaInfoList.add(area)
            }else{
                provinceCollapsedAreaInfoList.add(area)
            }
        }

        adapter.setNewData(provinceAreaInfoList)
    }

    /**
     * Two-column grid backed by the shared adapter; called on every full bind.
     */
    private fun setRecyclerView() {
        binding.recyclerView.setupGridLayout(2)
        binding.recyclerView.adapter = adapter
    }

    /**
     * currentLevel is the level at which the tap happened, not the level being loaded. For
     * example, tapping a province passes 1, and showAreaInfo(1, …) then shows its cities and moves
     * to level 2.
     */
    fun getAreaInfo(context: Context?,areaInfoResponseEntity: QjAreaInfoResponseEntity,currentLevel:Int) {

        // A null or empty areaCode makes no request and shows no dialog.
        areaInfoResponseEntity.areaCode?.let { areaCode ->

            if(areaCode.isEmpty()) return

            loadingDialog.show()

            // One retry with a delay of 1 via RetryWithDelay. Work runs on the io scheduler and
            // results are delivered on the main thread, where the views are updated.
            getAreaInfo(areaCode)
                .retryWhen(RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResponse<String>> {
                    override fun onSubscribe(d: Disposable) {}
                    // Any failure after the retry dismisses the dialog and shows the
                    // network-exception toast, if a context was given.
                    override fun onError(t: Throwable) {
                        loadingDialog.dismiss()
                        context?.let {
                            ToastUtil.show(it.resources.getString(R.string.xt_current_network_exception_please_check_netwrok_hint))
                        }

                        Logger.e(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message)
                    }

                    override fun onComplete() {}
                    // The data field is an encoded string. CodecUtils.decode turns it into JSON,
                    // and Gson parses that into the child list.
                    override fun onNext(areaInfoResponseEntityBaseResponse: BaseResponse<String>) {
                        loadingDialog.dismiss()
                        if (areaInfoResponseEntityBaseResponse.isSuccess) {
                            try {
                                areaInfoResponseEntityBaseResponse.data?.let { data ->
                                    if (!data.isNullOrEmpty()) {
                                        val result = CodecUtils.decode(data)
                                        val areaInfoResponseEntities =gson.fromJson(result, object : TypeToken<ArrayList<QjAreaInfoResponseEntity>>() {}.type) as ArrayList<QjAreaInfoResponseEntity>?
                                        if (!areaInfoResponseEntities.isNullOrEmpty()) {
                                            // Returns on a non-empty child list so neither the
                                            // save fallback nor the server-error toast below runs.
                                            showAreaInfo(currentLevel,areaInfoResponseEntities)
                                            return
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Logger.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                                e.printStackTrace()
                            }

                            // A successful response with no usable children means the tapped area
                            // has nothing below it. Below the province level it is saved as a
                            // followed city; at the province level it falls through to the toast.
                            if(currentLevel > 1) {
                                requestSaveAttentionCity(areaInfoResponseEntity)
                                return
                            }
                        }

                        // Reached on a failed response, or on a success with no children at the
                        // province level.
                        context?.let {
                            ToastUtil.show(it.resources.getString(R.string.xt_current_server_exception_please_try_again_later_hint))
                        }
                    }
                })
        }
    }

    /**
     * Runs on every full bind. Entries with an empty areaCode are skipped because they cannot be
     * matched in showAreaInfo.
     */
    fun localHasAttentionedCitys() {
        val hasAttentionedCityEntities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        if(!hasAttentionedCityEntities.isNullOrEmpty()) {
            hasAttentionedCityEntities.forEach {
                if (!it.areaCode.isNullOrEmpty()) {
                    hasAttentionedCityMaps[it.areaCode] = it
                }
            }
        }
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val viewId = v.id
        if ( viewId== R.id.tvItemAreaName) {
            // Item views must carry an Int tag under R.id.position, or the cast throws; the tag
            // indexes into the adapter's current data.
            val position = v.getTag(R.id.position) as Int
            onClickArea(adapter.getItem(position))

            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (v.id == binding.stepFindBack.id) {
            // Back steps down one level, restoring the cached list and the parent's name as title.
            // At level one it only hides the title bar.
            if (mCurrentSelectLevel == firstLevel) {
                binding.stepFindTitleRoot.visibility = View.GONE
            } else if (mCurrentSelectLevel == secondLevel) {
                // Returning to provinces is the only case where tvExpand can reappear, and only
                // when needExpand is true.
                binding.stepFindTitleRoot.visibility = View.GONE
                adapter.setNewData(provinceAreaInfoList)
                mCurrentSelectLevel = firstLevel
                if(!needExpand) {
                    binding.tvExpand.visibility = View.GONE
                }else{
                    binding.tvExpand.visibility = View.VISIBLE
                }

            }else if (mCurrentSelectLevel == thirdLevel) {

                selectProvinceAreaInfoResponseEntity?.let {
                    if (!TextUtils.isEmpty(it.areaName) && mContext!=null) {
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text = it.areaName
                    }
                }
                adapter.setNewData(cityAreaInfoList)
                mCurrentSelectLevel = secondLevel
                binding.tvExpand.visibility = View.GONE //没有折叠，不用展开收起
            }else if (mCurrentSelectLevel == fourthLevel) {

                selectCityAreaInfoResponseEntity?.let {
                    if (!TextUtils.isEmpty(it.areaName) && mContext!=null) {
                        binding.stepFindTitleRoot.visibility = View.VISIBLE
                        binding.tvStepFindTitle.text = it.areaName
                    }
                }

                adapter.setNewData(districtAreaInfoList)
                mCurrentSelectLevel = thirdLevel
                binding.tvExpand.visibility = View.GONE //没有折叠，不用展开收起
            }
        } else if ( viewId== binding.tvExpand.id) {

            QjStatisticHelper.searchPageClick(binding.tvExpand.text.toString())
            // Expanding appends the held-back provinces to the adapter. Collapsing removes them
            // from provinceAreaInfoList and notifies a removal starting at position
            // collapsedCount. With 24 held back, that is 24 rows starting at position 10.
            if (expandState === RecyclerViewExpand.ExpandState.COLLAPSED) {
                binding.tvExpand.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                expandState = RecyclerViewExpand.ExpandState.EXPANDED
                adapter.addData(provinceCollapsedAreaInfoList)
            } else {
                binding.tvExpand.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                expandState = RecyclerViewExpand.ExpandState.COLLAPSED
                provinceAreaInfoList.removeAll(provinceCollapsedAreaInfoList.toSet())
                adapter.notifyItemRangeRemoved(collapsedCount , provinceCollapsedAreaInfoList.size)
            }
        }else if (viewId== binding.rlTopLocationRoot.id) {
            // Starts location with mAddListener, which closes the host activity when the flow
            // calls finishActivity.
            QjEdSubDelegateService.getInstance().startLocation(mActivity, mAddListener)
        }
    }

    /**
     * An already followed area is not saved again. Instead a switch event is posted and the search
     * activity closes.
     */
    fun onClickArea(areaInfoResponseEntity: QjAreaInfoResponseEntity?) {
        if (areaInfoResponseEntity == null) return

        QjStatisticHelper.addcityClick(areaInfoResponseEntity.areaName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if(areaInfoResponseEntity!!.isHasAttentioned){
            EventBus.getDefault().post(QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)))
            if(mActivity is QjSearchWeatherActivity)
                mActivity?.finish()
            return
        }
        // If this check on mContext fails, the network-exception toast is shown and no request or
        // save happens.
        if (!TsNetworkUtils.d(mContext)) {
            ToastUtil.show(mContext.resources.getString(R.string.xt_current_network_exception_please_check_netwrok_hint))
            return
        }

        // Example: an area with cityType 4 is saved immediately even when isLastArea is false. Any
        // other area records its selection for the current level, then loads its children.
        if (areaInfoResponseEntity.isLastArea || areaInfoResponseEntity.cityType >= 4) { //如果是最后一层级的，或者cityType 大于省市县 直接保存
            requestSaveAttentionCity(areaInfoResponseEntity) //保存关注的城市/县/区列表
        }else{
            if (mCurrentSelectLevel == firstLevel) {
                selectProvinceAreaInfoResponseEntity = areaInfoResponseEntity
            }else if (mCurrentSelectLevel == secondLevel) {
                selectCityAreaInfoResponseEntity = areaInfoResponseEntity
            }else if (mCurrentSelectLevel == thirdLevel) {
                selectDistrictAreaInfoResponseEntity = areaInfoResponseEntity
            }
            getAreaInfo(context,areaInfoResponseEntity,mCurrentSelectLevel)
        }

    }

    /**
     * Posts a switch event for an area already followed. Otherwise it enforces a limit of 9
     * followed cities counted in the database, inserts the new one, notifies the watch-sync
     * service and posts an add event.
     */
    fun requestSaveAttentionCity(areaInfoResponseEntity: QjAreaInfoResponseEntity){

        if(areaInfoResponseEntity!!.isHasAttentioned){//已经添加过的城市列表
            EventBus.getDefault().post(QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)))
        } else {

            // At 9 or more followed cities, a toast is built from prefix, 9 and suffix, and the
            // method returns before closing the activity.
            if(QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9){
                ToastUtil.show(context.getString(R.string.xt_add_city_max_hint_prefix)+ 9 +context.resources.getString(R.string.xt_add_city_max_hint_suffix))
                return
            }

            val attentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)

            QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity)

            //同步到华为手表app
            QjEdSubDelegateService.getInstance().notificationHWWatch()

            EventBus.getDefault().post(QjAddAttentionDistrictEvent(attentionCityEntity))
        }
        // Both the switch and add paths close the host only when it is a QjSearchWeatherActivity;
        // in any other host the picker stays open.
        if(mActivity is QjSearchWeatherActivity)
            mActivity?.finish()
    }

    /**
     * 显示地区列表
     */
    fun showAreaInfo(level: Int, areaInfoResponseEntitys: MutableList<QjAreaInfoResponseEntity>?) {
        // An empty or null child list changes neither the level nor the display.
        if (areaInfoResponseEntitys.isNullOrEmpty()) {
            return
        }

        areaInfoResponseEntitys?.forEach {
            var areaCode = it.areaCode
            if (!areaCode.isNullOrEmpty()) {
                // Only final areas (isLastArea or cityType at least 4) whose code is in
                // hasAttentionedCityMaps are marked. Intermediate levels are never marked, so
                // tapping them keeps drilling down.
                if(hasAttentionedCityMaps[areaCode] != null && (it.isLastArea || it.cityType>= 4 )){
                    it.isHasAttentioned = true
                }
            }
        }

        // Levels one and two copy the children into cityAreaInfoList or districtAreaInfoList for
        // the back button. Level three keeps no copy, since back from level four restores
        // districtAreaInfoList.
        if (level == firstLevel) {

            cityAreaInfoList.clear()
            cityAreaInfoList.addAll(areaInfoResponseEntitys)
            selectProvinceAreaInfoResponseEntity?.let {
                if (!TextUtils.isEmpty(it.areaName) && mContext!=null) {
                    binding.stepFindTitleRoot.visibility = View.VISIBLE
                    binding.tvStepFindTitle.text = it.areaName
                }
            }
            mCurrentSelectLevel = secondLevel
            binding.tvExpand.visibility = View.GONE //没有折叠，不用展开收起
            adapter.setNewData(areaInfoResponseEntitys)
        }else if (level == secondLevel) {

            districtAreaInfoList.clear()
            districtAreaInfoList.addAll(areaInfoResponseEntitys)
            selectCityAreaInfoResponseEntity?.let {
                if (!TextUtils.isEmpty(it.areaName) && mContext!=null) {
                    binding.stepFindTitleRoot.visibility = View.VISIBLE
                    binding.tvStepFindTitle.text = it.areaName
                }
            }
            mCurrentSelectLevel = thirdLevel
            binding.tvExpand.visibility = View.GONE //没有折叠，不用展开收起
            adapter.setNewData(areaInfoResponseEntitys)
        }else if (level == thirdLevel) { //县/镇
            selectDistrictAreaInfoResponseEntity?.let {
                if (!TextUtils.isEmpty(it.areaName) && mContext!=null) {
                    binding.stepFindTitleRoot.visibility = View.VISIBLE
                    binding.tvStepFindTitle.text = it.areaName
                }
            }

            mCurrentSelectLevel = fourthLevel
            binding.tvExpand.visibility = View.GONE //没有折叠，不用展开收起
            adapter.setNewData(areaInfoResponseEntitys)
        }

    }

    /**
     * With no payloads the holder does its full setup: grid and adapter, provinces, followed
     * cities and click listeners. The location row is wired and shown only when needLocation is
     * true.
     */
    override fun bindData(beanCommItemBean: CommItemBean?, payloads: MutableList<Any>?) {
        if(beanCommItemBean == null) return

        if (payloads.isNullOrEmpty()) {

            setRecyclerView()
            initProvinceAreaInfoList()

            localHasAttentionedCitys()
            binding.stepFindBack.setOnClickListener(this)
            binding.tvExpand.setOnClickListenerTracked(this)
            if(needLocation){
                binding.rlTopLocationRoot.setOnClickListenerTracked(this)
                binding.rlTopLocationRoot.visibility = View.VISIBLE
            }else{
                binding.rlTopLocationRoot.visibility = View.GONE
            }

        } else {

            try {
                payloads?.let{
                    for (i in 0..it.size-1){

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Builds QjCityService from the shared Retrofit instance and applies QjRxHelper's scheduler
     * transformer. The caller in getAreaInfo(context, …) also sets its own schedulers.
     */
    fun getAreaInfo(areaCode: String): Observable<BaseResponse<String>> {
        return RetrofitHolder.getInstance()
                .retrofit!!
                .create(QjCityService::class.java)
                .getAreaInfo(areaCode)
                ?.compose(QjRxHelper.rxSchedulerHelper<BaseResponse<String>>())!!
    }

}
