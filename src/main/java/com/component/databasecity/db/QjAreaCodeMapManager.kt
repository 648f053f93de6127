/*
 * Opens a separate area-code database through QjAreaCodeMapOpenHelper and answers CityMaps queries
 * from one greenDAO session. The instance getter uses double-checked locking, so the first caller
 * builds the object and its init opens the writable database, while later callers reuse it. Both
 * queries depend on that session having been created.
 */
package com.component.databasecity.db

import android.text.TextUtils
import android.util.Log
import com.component.databasecity.QjDBServerDelegateService
import com.component.databasecity.utils.QjAreaCodeMapOpenHelper
import com.service.dbcitys.db.dao.CityMapsDao
import com.service.dbcitys.entity.CityMaps
import unnamed.DaoMaster
import unnamed.DaoSession
import unnamed.StringDecoder

/**
 * describe：区域码地址库管理类
 *
 */
class QjAreaCodeMapManager private constructor() {
    private var areaMapsDaoMaster: DaoMaster? = null
    private var areaMapsDaoSession: DaoSession? = null


    /**
     * mInstance is still null while the getter constructs the object, so this branch runs on first
     * creation; the !! throws if the delegate service or its context is missing.
     */
    init {
        if (mInstance == null) {
            val helper = QjAreaCodeMapOpenHelper(QjDBServerDelegateService.getInstance()?.context!!,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
            val db = helper.writableDatabase
            areaMapsDaoMaster = DaoMaster(db)
            areaMapsDaoSession = areaMapsDaoMaster!!.newSession()
        }
    }


    /**
     * us：查询全部cityMap实体类
     */
    fun selectAllCityMaps():MutableList<CityMaps>? {
        // Any exception from loadAll is logged and becomes a null return, so callers must handle
        // null as well as an empty list.
        try {
            return areaMapsDaoSession!!.cityMapsDao.loadAll()
        } catch (e: Exception) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        }
        return null
    }

    /**
     * us：根据areaCode查找cityMap实体类
     */
    fun selectCityMapsByAreaCode(areaCode:String?):MutableList<CityMaps>? {
        // A null or empty areaCode returns null without a query; otherwise it returns every row
        // whose AreaCode equals it, possibly an empty list, and exceptions are not caught here.
        if (TextUtils.isEmpty(areaCode)) return null
        return areaMapsDaoSession!!.cityMapsDao.queryBuilder().where(CityMapsDao.Properties.AreaCode.eq(areaCode)).list()
    }

    companion object {
        private var mInstance: QjAreaCodeMapManager? = null
        val instance: QjAreaCodeMapManager?
        @JvmStatic
        get() {
            if (mInstance == null) {
                synchronized(QjAreaCodeMapManager::class.java) {
                    if (mInstance == null) {
                        mInstance = QjAreaCodeMapManager()
                    }
                }
            }
            return mInstance
        }

        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
