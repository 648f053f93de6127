/*
 * Wraps attention-city writes to QjGreenDaoManager with side effects: preference markers for
 * position cities, push-tag reporting for default cities, and a one-time promotion of a city to
 * default. hasDefaultAttentionCity is loaded from QjCityManagerCacheUtils and saved back there
 * when a batch insert promotes a default, but setHasDefaultAttentionCity changes only the
 * in-memory copy. refreshGetuiTag rebuilds push tags from the default city's area code.
 */
package com.component.databasecity.db

import android.util.Log
import com.component.databasecity.QjDBServerDelegateService
import com.component.databasecity.utils.QjCityManagerCacheUtils
import com.google.gson.Gson
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.getui.GetuiSeverDelegate
import unnamed.PreferenceStore2
import unnamed.ServiceLocator
import unnamed.StringDecoder
import java.util.ArrayList
import java.util.Collections

object QjAttentionCityHelper {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Volatile, so a write from one thread is seen by the next read on another.
     */
    @Volatile
    private var hasDefaultAttentionCity: Boolean = QjCityManagerCacheUtils.getDefaultAttentionCityFlag()

    fun selectAllAttentionCity(): MutableList<AttentionCityEntity>? {
        return QjGreenDaoManager.getInstance().selectAllAttentionCity()
    }

    @JvmStatic
    fun protectInsertAttentionCity(attentionCityEntity: AttentionCityEntity): Boolean {
        // Side effects run only when the insert reports success; a city that is both a position
        // city and a default city triggers both.
        val r = QjGreenDaoManager.getInstance().insertAttentionCity(attentionCityEntity)
        if (r && attentionCityEntity.isPositionCity) {
            addPositionUnified()
        }
        if (r && attentionCityEntity.isDefaultCity) {
            reportDefaultCityTag()
        }
        return r
    }




    /**
     * 定位城市标记:添加时记为0,删除时记为当前时间
     */
    private fun addPositionUnified(){
        PreferenceStore2.Companion.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
    }

    private fun deletePositionUnified(){
        PreferenceStore2.Companion.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
    }



    @JvmStatic
    fun insertOrReplaceAttentionCitys(attentionCityWeatherEntityList: List<AttentionCityEntity>?): Boolean {
        Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (attentionCityWeatherEntityList == null || attentionCityWeatherEntityList.isEmpty()) {
            return false
        }

        // Once a default exists, the batch is written as given, with no flag changes.
        if (hasDefaultAttentionCity) {
            Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return QjGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)
        } else {
            Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // Sorts the caller's list in place by AttentionCityEntity's natural order, and the
            // first element then becomes the default; for example, among three cities the one that
            // compares lowest gets isDefault = 1.
            Collections.sort(attentionCityWeatherEntityList)

            val defaultCity = attentionCityWeatherEntityList[0]
            // Keeps the old flag so that a failed write can restore it and leave the entity
            // unchanged.
            val isDefault = defaultCity.isDefault

            defaultCity.isDefault = 1
            if (QjGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)) {
                Log.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + defaultCity.cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The memory flag and the cached flag are set only after a successful write, so
                // after a failure the next call tries the promotion again.
                hasDefaultAttentionCity = true
                QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(true)
                // 创建 `默认关注城市` 标签
                reportDefaultCityTag()
                return hasDefaultAttentionCity
            } else {
                defaultCity.isDefault = isDefault
                return false
            }
        }
    }

    @JvmStatic
    fun reportDefaultCityTag() {
        QjDBServerDelegateService.getInstance()?.reportPushTag()
    }

    @JvmStatic
    fun setHasDefaultAttentionCity(hasDefaultAttentionCity: Boolean) {
        this.hasDefaultAttentionCity = hasDefaultAttentionCity
    }

    /**
     * 按默认关注城市的地区码刷新个推标签
     */
    fun refreshGetuiTag(){
        val service = ServiceLocator.getInstance().getService(GetuiSeverDelegate::class.java)
        if (service!=null){
            val all: List<AttentionCityEntity>? =selectAllAttentionCity()
            val tags = ArrayList<String>()
            // Formats up to three tags from the same area code and adds each one only if it is not
            // already in the list, so tags holds no duplicates.
            fun refreshAreaCode(adi:String) {
                val firstTag = service.formatTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adi)
                if (!tags.contains(firstTag)) {
                    tags.add(firstTag)
                }
                val secondTag = service.formatTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adi)
                if (!tags.contains(secondTag)) {
                    tags.add(secondTag)
                }
                val thirdTag = service.formatTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adi)
                if (!tags.contains(thirdTag)) {
                    tags.add(thirdTag)
                }
            }
            // Only the first default city counts; if there is none, or it has no area code, tags
            // stays empty and setTag still receives the empty list.
            all?.firstOrNull { it.isDefaultCity }?.getAreaCode()?.let { adi -> refreshAreaCode(adi) }
            Log.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Gson().toJson(tags))
            service.setTag(tags, "")
        }
    }


}
