/*
 * Shows city search results as list rows and turns a row tap into following a new city or
 * switching to one already followed. Each row uses one of two layouts, scenic spot or ordinary
 * area, chosen from cityType. setNewData stores the query text so convert can highlight its first
 * match in each name. On a tap, the row's coordinates go to the activity's gaoDeSearchService for
 * an area code, which is written into the entity. dealClick then checks the followed-city
 * database, posts a switch or add event on EventBus, and finishes the activity.
 */
package com.component.modifycity.adapters

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity2
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjWeatherCityHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent

import org.simple.eventbus.EventBus

import unnamed.DensityUtil
import unnamed.FontSizeConfig
import unnamed.ItemTypeDelegate
import unnamed.ToastUtil
import unnamed.setOnClickListenerTracked

/**
 * The activity supplies the context for resources, colors and toasts, owns the search service used
 * on tap, and is finished once a tap is handled.
 */
class QjAddCityAdapter(val addCityActivity: QjAddCityActivity2) :
    BaseQuickAdapter<SearchCityResponseEntity, BaseViewHolder>(null) {

    companion object {

        val SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0//普通区域
        val SEARCH_RESULT_SCENE_ITEM_TYPE = 1//景区

    }

    /**
     * Query text used by convert to pick the span to color; setNewData sets it together with the
     * rows so bound rows match the current query.
     */
    var searchText: String = ""

    /**
     * Padding for the scenic tag TextView, converted once from dp to pixels against the activity.
     */
    private val leftRightPadding: Int = DensityUtil.dipToPx(addCityActivity, 4f)
    private val topBottomPadding: Int = DensityUtil.dipToPx(addCityActivity, 1f)

    init {
        //按城市类型区分条目布局，类型 5 为景区
        multiTypeDelegate = object : ItemTypeDelegate<SearchCityResponseEntity>() {
            // cityType 5 maps to the scenic layout; every other value falls back to the area
            // layout.
            override fun getItemType(pojo: SearchCityResponseEntity): Int {
                val cityType: Int = pojo.cityType
                return if (5 == cityType) {
                    SEARCH_RESULT_SCENE_ITEM_TYPE
                } else SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE
            }
        }

        // Both types that getItemType can return are bound to a layout here, so every row has a
        // view to inflate.
        multiTypeDelegate
            .registerItemType(SEARCH_RESULT_SCENE_ITEM_TYPE, R.layout.qj_item_add_city_scene)
            .registerItemType(
                SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE,
                R.layout.qj_item_add_city_area
            )
    }

    /**
     * Compares the tapped result with followed cities by areaCode. Example: followed codes A and
     * B, tap B: a switch event is posted for B, nothing is inserted, and the activity finishes.
     * Tap C with 9 cities followed: a limit toast is shown, nothing is inserted, and the activity
     * still finishes. Tap C with 3 followed and the network check passing: C is inserted,
     * notificationHWWatch runs, an add event is posted, and the activity finishes.
     */
    private fun dealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        //查询已经添加的城市
        val allAttentionCitys: MutableList<AttentionCityEntity>? =
            QjDBSubDelegateService.getInstance()
                .queryAllAttentionCitys()
        var isExistFlag = false
        allAttentionCitys?.let {
            if (it.isNotEmpty()) {
                for (attentionCity: AttentionCityEntity? in it) {
                    // Followed entries with a null or empty areaCode never match, so they cannot
                    // cause a switch.
                    if (attentionCity != null && !TextUtils.isEmpty(attentionCity.areaCode) && attentionCity.areaCode == searchCityResponseEntity.areaCode) {
                        isExistFlag = true
                        //相同的城市，直接跳转到当前城市
                        val userSearchAttentionCityEntity: AttentionCityEntity =
                            QjWeatherCityHelper.getUserSearchAttentionCityEntity(
                                searchCityResponseEntity
                            )
                        EventBus.getDefault()
                            .post(
                                QjSwichAttentionDistrictEvent(
                                    userSearchAttentionCityEntity
                                )
                            )
                        // Stops at the first match, so at most one switch event is posted.
                        break
                    }
                }
            }
        }

        if (!isExistFlag) {
            //需要判断添加的数量是否越界
            val attentionCityCounts = QjDBSubDelegateService.getInstance().queryAttentionCityCounts()
            // The limit of 9 is also the number written into the toast. At 9 or more nothing is
            // added, but the activity still closes below.
            if (attentionCityCounts >= 9) {
                ToastUtil.show(addCityActivity.resources.getString(R.string.xt_add_city_max_hint_prefix)
                        + "9"
                        + addCityActivity.resources.getString(R.string.xt_add_city_max_hint_suffix))
            } else {
                val isNetWork = TsNetworkUtils.d(addCityActivity)
                // When the TsNetworkUtils.d check returns false, this is the only path that
                // returns before finish, so the search screen stays open.
                if (!isNetWork) {
                    ToastUtil.show(addCityActivity.resources.getString(R.string.xt_toast_string_tips_no_net))
                    return
                }

                val userSearchAttentionCityEntity: AttentionCityEntity =
                    QjWeatherCityHelper.getUserSearchAttentionCityEntity(
                        searchCityResponseEntity
                    )
                //先添加市
                QjDBSubDelegateService.getInstance()
                    .insertCity(userSearchAttentionCityEntity)

                //通过EventBus 通知添加城市
                QjEdSubDelegateService.getInstance().notificationHWWatch()
                // Posted after the database insert and the notificationHWWatch call.
                EventBus.getDefault().post(
                    QjAddAttentionDistrictEvent(
                        userSearchAttentionCityEntity
                    )
                )
            }
        }
        // Reached after the switch event, the limit toast or a completed add.
        addCityActivity.finish()
    }

    /**
     * The lookup is asynchronous, so dealClick runs later from the callback. If gaoDeSearchService
     * is null, nothing happens. A null response or an empty area code also ends silently, with no
     * toast, and the activity stays open.
     */
    private fun gaoDeDealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        //用经纬度获取高德定位对应的行政编码
        addCityActivity.gaoDeSearchService?.requestAreaCode(
            searchCityResponseEntity.longitude,
            searchCityResponseEntity.latitude
        ) { areaCodeResponse ->
            if (areaCodeResponse == null) {
                return@requestAreaCode
            }
            val gdAreaCode = areaCodeResponse.areaCode
            if (gdAreaCode == null || gdAreaCode.isEmpty()) {
                return@requestAreaCode
            }
            // Writes into the same entity object the list holds, so that row now carries the
            // looked-up codes that dealClick compares and stores.
            searchCityResponseEntity.areaCode = gdAreaCode
            searchCityResponseEntity.parentAreaCode = areaCodeResponse.parentAreaCode
            dealClick(searchCityResponseEntity)
        }
    }

    /**
     * Colors only the first occurrence of searchText. Example: name "Hangzhou West" with
     * searchText "zhou" gives startIndex 4 and a span over 4..8. With no match, indexOf gives -1
     * and the name comes back uncolored.
     */
    private fun getAreaSceneName(areaSceneName: String): SpannableString {
        val spanStyleGreen = SpannableString(areaSceneName)
        val greenSpan: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(addCityActivity, R.color.app_theme_blue_color))
        val startIndex: Int = areaSceneName.indexOf(searchText)
        if (startIndex >= 0)
            spanStyleGreen.setSpan(
                greenSpan,
                startIndex,
                startIndex + searchText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        return spanStyleGreen
    }

    /**
     * The query is stored before super.setNewData so rows bound from the new data use the new
     * query.
     */
    fun setNewData(searchText: String, data: MutableList<SearchCityResponseEntity>?) {
        this.searchText = searchText
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: SearchCityResponseEntity) {
        // The view type was assigned by getItemType, so each branch only touches view ids from its
        // own layout.
        val itemType: Int = helper.itemViewType
        if (itemType == SEARCH_RESULT_SCENE_ITEM_TYPE) {//景区
            helper.setText(R.id.tvSceneName, getAreaSceneName(item.showName))
                .setText(R.id.tvScenicLocation, item.extra2)
                .setGone(R.id.tvScenicLocation, !item.extra2.isNullOrBlank())
                .getView<View>(R.id.vAddCityRoot).setOnClickListenerTracked {
                    gaoDeDealClick(item)
                }
            val llScenicTagsLayout: ViewGroup = helper.getView(R.id.llScenicTagsLayout)
            // Row views are recycled, so tag views left from an earlier item are cleared before
            // this item's tag is added; otherwise tags would pile up.
            llScenicTagsLayout.removeAllViews()
            try {
                // extra1 gives the single tag label; when it is blank the row shows no tag.
                if (!item.extra1.isBlank()) {
                    //景点标签标题正常都不为null
                    val textView = TextView(addCityActivity)
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    textView.layoutParams = layoutParams
                    textView.text = item.extra1
                    textView.setTextColor(addCityActivity.resources.getColor(R.color.white))
                    val fontSizeConfig: FontSizeConfig = FontSizeConfig.getInstance()
                    // Tag text is 12dp with the big-font setting and 10dp otherwise.
                    if (fontSizeConfig.isBigFont) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    }
                    textView.gravity = Gravity.CENTER
                    textView.setPadding(
                        leftRightPadding,
                        topBottomPadding,
                        leftRightPadding,
                        topBottomPadding
                    )
                    textView.setBackgroundResource(R.drawable.qj_scene_rect_solid_ffff9017_border_corner_8)
                    llScenicTagsLayout.addView(textView)
                }

            } catch (resourceNotFoundException: Resources.NotFoundException) {
                // A failure while building the tag is only printed; the name and location set
                // above stay on the row.
                resourceNotFoundException.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (itemType == SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE) {//普通区域
            helper.setText(R.id.tvSceneName, getAreaSceneName(item.showName))
                .getView<View>(R.id.vAddCityRoot).setOnClickListenerTracked {
                    gaoDeDealClick(item)
                }
        }
    }
}
