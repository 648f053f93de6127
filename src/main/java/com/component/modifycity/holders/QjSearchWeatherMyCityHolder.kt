/*
 * Shows the user's followed cities in a RecyclerView and handles deleting them, choosing the push
 * (default) city, relabelling them and starting location. The list attentionCityWeatherModels is
 * the shared state: updateAttentionCityUI replaces it with a fresh database query, sorts it and
 * hands it to the adapter, and every delete, default or label flow changes it, then notifies the
 * adapter, the database service and leftDrawerListener. Deletes branch on whether the city is
 * default or positioned, and each branch ends in a dealDelete…Complete method. Only a full
 * bindData (no payloads) attaches the adapter and the header click listeners.
 */
package com.component.modifycity.holders

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.configureRecyclerView
import com.component.modifycity.adapters.QjSearchWeatherMyCityAdapter
import com.component.modifycity.callbacks.QjChooseCallback
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.mvp.ui.popup.QjSearchWeatherCityPopup
import com.component.modifycity.mvp.ui.popup.QjSearchWeatherLabelPopup
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.getShowName
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import java.util.Collections
import java.util.LinkedList
import unnamed.AddCityListener
import unnamed.DateUtils2
import unnamed.EventBusHelper
import unnamed.LeftDrawerListener
import unnamed.ClickThrottle
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.getColorById

/**
 * 切换城市： Search weather
 */
class QjSearchWeatherMyCityHolder(val mActivity: FragmentActivity?, val mBinding: QjLayoutItemSearchWeatherMyCityBinding, lifecycle: Lifecycle? = null, val listener: View.OnClickListener? = null) :
    CommItemHolder<CommItemBean>(mBinding.root), BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * 0 means normal mode and 1 means editing; edit() flips it and copies it to the adapter.
     */
    var editState = 0
    var leftDrawerListener: LeftDrawerListener? = null
    /**
     * updateAttentionCityUI replaces this reference outright, so anything holding the old list
     * (the adapter before setNewData) no longer sees later changes.
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList()
    //adapter
    val myAdapterXt by lazy { QjSearchWeatherMyCityAdapter(attentionCityWeatherModels).apply {
        setOnItemChildClickListener(this@QjSearchWeatherMyCityHolder)
        setOnItemClickListener(this@QjSearchWeatherMyCityHolder)
    } }

    /**
     * The popup gets this holder as its click listener, so taps on its tvCity rows reach onClick
     * with a position tag.
     */
    val cityPopup by lazy { QjSearchWeatherCityPopup(mContext, this) }
    val labelPopup by lazy { QjSearchWeatherLabelPopup(mContext) }

    //搜索监听器
    private val mAddListener = object : AddCityListener {
        // Passed to startLocation; once location finishes, this opens the first city of the sorted
        // list in the drawer and switches to the home tab. An empty list makes get(0) throw, the
        // catch prints it, and nothing else happens.
        override fun finishActivity() {
            try {
                //切换到首页，显示天气
                var attentionCityWeatherModel: AttentionCityEntity? = attentionCityWeatherModels?.get(0)
                if (attentionCityWeatherModel != null) {
                    if (leftDrawerListener != null) {
                        leftDrawerListener!!.onCityDetail(attentionCityWeatherModel!!.areaCode)
                    }
                    EventBusHelper.getInstance().post2(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 删除非置顶的普通的城市之后操作
     *
     * @param deleteResult
     * @param position
     * @param toBeDeleteAttentionCity
     */
    private fun dealDeleteOrdinaryCityComplete(deleteResult: Boolean, position: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        // Unlike dealDeleteComplete, this leaves the push city alone and does not call
        // resetDefaultCityInfo.
        if (deleteResult) {
            if (attentionCityWeatherModels != null) {
                // The list entry is removed before notifyItemRemoved so the adapter sees the new
                // size; position must still be the deleted city's index.
                attentionCityWeatherModels?.removeAt(position)
            }
            myAdapterXt.notifyItemRemoved(position)
            if (leftDrawerListener != null) {
                leftDrawerListener!!.onCityRemoved(toBeDeleteAttentionCity)
            }
            //通知手表
            QjEdSubDelegateService.getInstance().notificationHWWatch()
        } else {
            // On failure the list and the adapter stay unchanged and only a toast is shown.
            ToastUtil.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * A null item is ignored. The item's contents are never read, because the city list arrives
     * through updateAttentionCityUI instead.
     */
    override fun bindData(any: CommItemBean?, payloads: MutableList<Any>?) {
        if (any == null) {
            return
        }
        if (payloads.isNullOrEmpty()) {
            initMineCityView()
            //listener
            mBinding.rlTopLocationRoot.setOnClickListener(this)
            mBinding.ecEditBtn.setOnClickListener(this)
            mBinding.llEditAttentionCity.setOnClickListener(this)
        }
    }

    /**
     * 根据areaCode获取城市，并用当天的天气数据更新它
     *
     * @param areaCode
     */
    private fun getUpdateAttentionCity(areaCode: String, editUpDateEntity: EditUpDateEntity?): AttentionCityEntity? {
        // Returns the in-memory entity whose areaCode matches, but only when
        // editUpDateEntity.isToday() is true; otherwise it returns null and nothing is changed.
        // The matched entity is edited in place, so the adapter's row data changes too.
        var attentionCity: AttentionCityEntity? = null
        if (attentionCityWeatherModels != null && editUpDateEntity != null) {
            for (attentionCityWeatherModel in attentionCityWeatherModels!!) {
                if (attentionCityWeatherModel != null && TextUtils.equals(areaCode, attentionCityWeatherModel.areaCode)) {
                    if (editUpDateEntity != null && editUpDateEntity.isToday()) {
                        attentionCity = attentionCityWeatherModel
                        break
                    }
                }
            }
            if (attentionCity != null) {

                // A blank sky value keeps the previous skyCondition.
                if (!TextUtils.isEmpty(editUpDateEntity!!.skyDayValue)) {
                    attentionCity.skyCondition = editUpDateEntity!!.skyDayValue
                }
                val strDate: String = DateUtils2.instance!!.format(editUpDateEntity!!.curDate)
                // The check is strictly greater than 10, so a formatted date of exactly 10 chars
                // sets neither field. A 12-char string sets only the 10-char day, and a string of
                // at least 17 chars also sets weatherDate from its first 16 chars.
                if (!TextUtils.isEmpty(strDate) && strDate.length > 10) {
                    val weatherInfoYYYYMMDD = strDate.substring(0, 10)
                    attentionCity.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD
                    if (strDate.length > 16) {
                        val weatherDate = strDate.substring(0, 16)
                        attentionCity.weatherDate = weatherDate
                    }
                }
                // Temperatures are stored as strings by concatenation, so a maxTemp of 31 becomes
                // "31".
                attentionCity.highestTemperature = "" + editUpDateEntity!!.maxTemp
                attentionCity.lowestTemperature = "" + editUpDateEntity!!.minTemp
                attentionCity.sunRiseTime = editUpDateEntity!!.sunRiseTime
                attentionCity.sunSetTime = editUpDateEntity!!.sunSetTime
            }
        }
        Logger2.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + attentionCity?.cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + attentionCity?.skyCondition)
        return attentionCity
    }

    private fun initMineCityView() {
        configureRecyclerView(mBinding.attentionRcl)
        // A cache size of Int.MAX_VALUE keeps every bound row view rather than recycling rows that
        // scroll off screen.
        mBinding.attentionRcl.setItemViewCacheSize(Int.MAX_VALUE)
        mBinding. attentionRcl.adapter = myAdapterXt
    }

    /**
     * 从数据库获取我关注的城市
     */
    private fun refreshAttentionCity() {
        // Reloads the whole list from the database; updateAttentionCityUI then re-sorts it and
        // rebuilds the adapter data and footer.
        val attentionCitys: MutableList<AttentionCityEntity> = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(attentionCitys)
        refreshPushCity()
    }

    /**
     * 显示当前选择推送的城市信息
     */
    private fun refreshPushCity() {
        // When the database has no default city, tvEditAttentionCity keeps its old text.
        val defaultCity: AttentionCityEntity? = QjDBSubDelegateService.getInstance().getDefaultedCity()
        if (defaultCity != null) {
            mBinding.tvEditAttentionCity.text = getShowName(defaultCity)
        }
    }

    /**
     * 点击删除关注的城市
     *
     * @param whichPosition
     */
    fun clickDeleteCity(whichPosition: Int) {
        // Deletion is refused (with a toast) when one city or fewer is left, and is ignored for
        // positions past the end and for cities with an empty area code. A default city needs a
        // dialog confirmation and then goes through confirmDeleteDefaultCity. A positioned city
        // goes through dealDeleteComplete, and any other city through
        // dealDeleteOrdinaryCityComplete.
        if (attentionCityWeatherModels == null) {
            return
        }
        if (attentionCityWeatherModels!!.size <= 1) {
            ToastUtil.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (whichPosition >= attentionCityWeatherModels!!.size) {
            return
        }
        val toBeDeleteAttentionCity: AttentionCityEntity? = attentionCityWeatherModels!!.get(whichPosition)
        Logger2.logger.log(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + whichPosition + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + toBeDeleteAttentionCity!!.cityName)
        if (TextUtils.isEmpty(toBeDeleteAttentionCity.getAreaCode())) {
            return
        }
        QjStatisticHelper.editcityClick(toBeDeleteAttentionCity?.cityName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //判断是否是默认城市
        if (toBeDeleteAttentionCity.isDefaultCity) {
            //默认的城市，得二次确认
            QjCityDialogHelper.showDeleteDefaultCityConfirmDialog(context, object : QjChooseCallback {
                override fun clickConfirm() {
                    // For a positioned city, the drawer's latitude and longitude are cleared after
                    // the deletion attempt.
                    confirmDeleteDefaultCity(toBeDeleteAttentionCity, whichPosition)
                    //定位的
                    if (1 == toBeDeleteAttentionCity.isPosition) {
                        //清空侧边栏定位的
                        QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                    }
                }

                override fun clickCancel() {}
            })
        } else {
            //判断是否是定位的城市
            if (1 == toBeDeleteAttentionCity.isPosition) {
                //是定位的
                val deleteResult = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                // On success the top location row is shown again, giving the user the location
                // entry point back.
                if (deleteResult) {
                    //清空侧边栏定位的
                    QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                    //显示定位入口
                    mBinding.rlTopLocationRoot.visibility = View.VISIBLE
                }
                // Besides removing the row, dealDeleteComplete recomputes the push city through
                // resetDefaultCityInfo(null).
                dealDeleteComplete(deleteResult, whichPosition, toBeDeleteAttentionCity)
            } else {
                //是否是普通的城市;直接删除
                dealDeleteOrdinaryCityComplete(QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity), whichPosition, toBeDeleteAttentionCity)
            }
        }
    }

    /**
     * 确认删除默认的定位城市之后的操作
     *
     * @param toBeDeleteDefaultCity
     * @param whichPosition
     */
    fun confirmDeleteDefaultCity(toBeDeleteDefaultCity: AttentionCityEntity, whichPosition: Int) {
        // Works on a sorted copy, so the shown list keeps its order while the next default is
        // chosen. Only the first other city in sorted order counts: if it is already default the
        // city is just deleted; otherwise it is promoted with setIsDefault(1) and updateCity after
        // a successful delete. Example: sorted [A (default, being deleted), B, C] promotes B.
        val list: MutableList<AttentionCityEntity> = ArrayList()
        list.clear()
        list.addAll(attentionCityWeatherModels!!)
        Collections.sort(list)
        var hasDefaultCity = false
        var firstAttentionCityWeatherModel: AttentionCityEntity? = null
        //只看排序后第一个其他城市
        for (item in list) {
            // Null entries and the city being deleted are skipped; == compares with equals, not
            // identity.
            if (item == null || item == toBeDeleteDefaultCity) {
                continue
            }
            if (item.isDefaultCity) {
                hasDefaultCity = true
            } else {
                firstAttentionCityWeatherModel = item
            }
            // Stops after the first remaining city whether or not it is default, so later cities
            // are never checked.
            break
        }
        var result = false
        if (hasDefaultCity) {
            //真正删除
            result = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else {
            // When no other city exists, result stays false and the completion step shows the
            // failure toast.
            if (firstAttentionCityWeatherModel != null) {
                result = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
                if (result) {
                    firstAttentionCityWeatherModel!!.setIsDefault(1)
                    //数据库更新为默认定位城市
                    QjDBSubDelegateService.getInstance().updateCity(firstAttentionCityWeatherModel)
                }
            }
        }
        //当需要显示定位的时候，页面显示定位的
        if (result && 1 == toBeDeleteDefaultCity.isPosition) {
            // The location entry row comes back only when a positioned city was really deleted.
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
        dealDeleteDefaultCityComplete(result, whichPosition, toBeDeleteDefaultCity)
    }

    /**
     * Used for deleting a positioned, non-default city: after row removal it also recomputes the
     * push city through resetDefaultCityInfo(null).
     */
    fun dealDeleteComplete(deleteResult: Boolean, position: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        if (deleteResult) {
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.removeAt(position)
            }
            myAdapterXt.notifyItemRemoved(position)
            if (leftDrawerListener != null) {
                leftDrawerListener!!.onCityRemoved(toBeDeleteAttentionCity)
            }
            //通知手表
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            //更新定位城市
            resetDefaultCityInfo(null)
        } else {
            ToastUtil.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * After removal the list is re-sorted and the whole adapter refreshed, since sorting can
     * reorder rows other than the removed one. The push city is then recomputed and the push-city
     * label reread from the database.
     */
    fun dealDeleteDefaultCityComplete(deleteResult: Boolean, position: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        if (deleteResult) {
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.removeAt(position)
            }
            attentionCityWeatherModels?.sort()
            myAdapterXt.notifyDataSetChanged()
            //通知手表
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            //通知城市已删除
            if (leftDrawerListener != null) {
                leftDrawerListener!!.onCityRemoved(toBeDeleteAttentionCity)
            }
            //更新定位城市
            resetDefaultCityInfo(null)
            //刷新选择推送的城市
            refreshPushCity()
        } else {
            ToastUtil.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Each call toggles editState between 0 and 1. Editing mode sets decoded text and color and a
     * bold typeface; normal mode restores the resource text, the theme color and a normal
     * typeface.
     */
    fun edit() {
        QjStatisticHelper.editcityClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            mBinding.ecEditBtn.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            mBinding.ecEditBtn.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            editState = 0
            mBinding.ecEditBtn.text = mContext.resources.getString(R.string.xt_hedit_city)
            mBinding.ecEditBtn.setTextColor(mContext.getColorById(R.color.app_theme_text_second_level))
            mBinding.ecEditBtn.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        myAdapterXt.editState = editState
    }

    /**
     * The top location row is hidden as soon as any city has isPosition == 1, and shown when none
     * does or when the list is null.
     */
    fun judgeShowTopLocationLayout() {
        //不显示定位的：定位的城市显示在关注列表中
        var showLocation = false
        if (attentionCityWeatherModels != null) {
            for (attentionCityEntity in attentionCityWeatherModels!!) {
                if (attentionCityEntity != null && 1 == attentionCityEntity.isPosition) {
                    showLocation = true
                    break
                }
            }
        }
        if (showLocation) {
            mBinding.rlTopLocationRoot.visibility = View.GONE
        } else {
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
    }

    /**
     * 获取定位当前的地理位置信息之后更新定位地理位置显示
     */
    fun locationSuccessUpdate() {
        refreshAttentionCity()
    }

    /**
     * The first when handles the push-city popup without throttling. The second, guarded by
     * ClickThrottle, handles location and edit, so a fast click still reaches the popup branch.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.llEditAttentionCity -> {
                cityPopup.showPopup(mBinding.tvEditAttentionCity, attentionCityWeatherModels ?: LinkedList())
            }
            R.id.tvCity -> {
                // The row index comes from the view's R.id.position tag.
                val position = v.getTag(R.id.position) as Int
                // Choosing a push city needs the network; without it the popup stays open and a
                // toast is shown.
                if (TsNetworkUtils.networkAvailable(context)) {
                    cityPopup.dismiss()
                    setDefaultCity(position)
                    //刷新推送的城市
                    refreshPushCity()
                } else {
                    ToastUtil.showShort(context.resources.getString(R.string.xt_toast_string_tips_no_net))
                }
            }
            else -> {
            }
        }

        if (ClickThrottle.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.rlTopLocationRoot -> {
                //点击定位
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // mAddListener.finishActivity then opens the first listed city and switches to the
                // home tab.
                QjEdSubDelegateService.getInstance().startLocation(mActivity, mAddListener)
            }
            R.id.ecEditBtn -> {
                edit()
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            else -> {
            }
        }
    }

    /**
     * Label picking runs without the click throttle; deletion and detail are throttled.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            R.id.tvLabel -> {
                //选择标签
                labelPopup.listener = View.OnClickListener { v ->
                    Tracker.onClick(v)
                    if (v.id == R.id.vLabelRoot) {
                        val pojo: QjSearchWeatherMyCityPopupLabelPojo = v.getTag(R.id.pojo) as QjSearchWeatherMyCityPopupLabelPojo
                        labelPopup.dismiss()
                        val data = myAdapterXt.data
                        val item = data.getOrNull(position)
                        // When the chosen label already matches labelType, nothing is redrawn or
                        // written to the database.
                        if (item == null || !(item.labelType == pojo.labelType.id)) {
                            item?.labelType = pojo.labelType.id
                            myAdapterXt.notifyItemChanged(position)
                            QjDBSubDelegateService.getInstance().updateCity(item)
                            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
                labelPopup.showPopup(view)
            }
        }

        if (ClickThrottle.isFastClick()) {
            return
        }
        when (view.id) {
            R.id.tvDelete -> {
                //删除城市
                if (TsNetworkUtils.networkAvailable(context)) {
                    clickDeleteCity(position)
                    QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    ToastUtil.showShort(context.resources.getString(R.string.xt_toast_string_tips_no_net))
                }
            }
            R.id.tvDetail -> {
                // Opens the tapped city in the drawer and switches to the home tab; a null entry
                // does nothing.
                val cityEntity = attentionCityWeatherModels?.get(position)
                if (cityEntity != null) {
                    if (leftDrawerListener != null) {
                        leftDrawerListener!!.onCityDetail(cityEntity.areaCode)
                    }
                    //切换到首页
                    EventBusHelper.getInstance().post2(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
                    QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            else -> {
            }
        }
    }

    //点击cell，不进入编辑状态
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A row tap only rereads the push-city label from the database.
        refreshPushCity()
    }

    /**
     * 刷新当天的天气温度，天气等更新显示
     */
    fun refreshTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?) {
        Logger2.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + editUpDateEntity?.skyDayValue)
        if (TextUtils.isEmpty(areaCode)) {
            return
        }
        val attentionCity: AttentionCityEntity? = getUpdateAttentionCity(areaCode!!, editUpDateEntity)
        //更新数据库
        QjDBSubDelegateService.getInstance().updateCity(attentionCity)

        //刷新数据
        if (attentionCity != null) {
            myAdapterXt.updateItemData(attentionCity)
        }
        //刷新推送的城市
        refreshPushCity()
    }

    /**
     * 更新推送的城市
     * @param newDefaultCity:为null的时候，先从数据库中取定位城市，没有再取默认城市
     */
    fun resetDefaultCityInfo(newDefaultCity: AttentionCityEntity?) {
        // With an explicit city, that city becomes the push city, and locationCityChangeEvent
        // fires only when the database has no located city. With null, the located city is
        // preferred, then the default city, and the event fires for whichever is found.
        // dealDeskPushCityInfo is always called, possibly with null.
        var pushCity: AttentionCityEntity? = null
        //如果用户手动定义的
        if (newDefaultCity != null) {
            pushCity = newDefaultCity
            //没有定位城市时，通知定位城市变化
            if (QjDBSubDelegateService.getInstance().getLocationedCity() == null) {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(newDefaultCity!!.areaCode, newDefaultCity!!.cityName)
            }
        } else {
            pushCity = QjDBSubDelegateService.getInstance().getLocationedCity()
            if (pushCity == null) {
                //从数据库中显示推送的城市
                pushCity = QjDBSubDelegateService.getInstance().getDefaultedCity()
            }
            if (pushCity != null) {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(pushCity!!.areaCode, pushCity!!.cityName)
            }
        }
        //同步推送城市信息
        QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(pushCity)
    }

    /**
     * 点击列表中的城市cell
     *
     * @param whichPosition
     */
    fun setDefaultCity(whichPosition: Int) {
        // Returns early when the chosen city is already default, when no default exists in the
        // list, or when both are the same instance. Otherwise the database swaps the default, the
        // list is re-sorted, the push city is reset to the chosen one, the drawer is told, and the
        // adapter is fully refreshed.
        if (attentionCityWeatherModels == null) {
            return
        }
        if (whichPosition < 0 || whichPosition > attentionCityWeatherModels!!.size) {
            return
        }
        val tempSelectedCity: AttentionCityEntity? = attentionCityWeatherModels?.get(whichPosition)
        //已经是推送的城市，直接返回
        if (tempSelectedCity!!.isDefaultCity) {
            return
        }
        QjStatisticHelper.editcityClick(tempSelectedCity?.cityName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //查找我们上次有没有选择过城市推送
        var lastDefaultedCity: AttentionCityEntity? = null
        for (item in attentionCityWeatherModels!!) {
            if (item != null && item.isDefaultCity) {
                lastDefaultedCity = item
                break
            }
        }
        //没有默认城市，直接返回
        if (lastDefaultedCity == null) {
            return
        }
        // This flag is saved before the identity check below, so it is stored even when that check
        // returns early.
        QjDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
        //判断同一个城市，直接返回
        if (lastDefaultedCity === tempSelectedCity) {
            return
        }
        //更新数据库。 也就是去取消之前默认，刚选择到新的
        QjDBSubDelegateService.getInstance().updateDefaultCity(lastDefaultedCity, tempSelectedCity)
        attentionCityWeatherModels?.sort()
        //更新推送的城市
        resetDefaultCityInfo(tempSelectedCity)
        //通知默认城市已切换
        if (leftDrawerListener != null) {
            leftDrawerListener!!.onDefaultCityChanged()
        }
        //刷新数据
        myAdapterXt.notifyDataSetChanged()

        QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Replaces the list reference, then decides the top location row (order doesn't matter for
     * that check), sorts, and hands the list to the adapter. The footer is inflated fresh on each
     * call and set at index 0; its clicks go to the constructor's listener.
     */
    fun updateAttentionCityUI(attentionCitys: MutableList<AttentionCityEntity>) {
        attentionCityWeatherModels = attentionCitys
        judgeShowTopLocationLayout()
        attentionCityWeatherModels?.sort()
        myAdapterXt.setNewData(attentionCityWeatherModels)
        //增加脚布局
        val footerView: View = LayoutInflater.from(mContext).inflate(R.layout.qj_item_search_weather_my_city_foot, myAdapterXt.footerLayout, false) as View
        footerView.setOnClickListener(this.listener)
        myAdapterXt.setFooterView(footerView, 0, 0)
        //显示编辑
        mBinding.llEditAttentionCity.visibility  = View.VISIBLE
        refreshPushCity()
    }
}
