/*
 * Answers each request on the main thread through one Handler. A null or empty area code posts
 * null at once without loading; any other code goes to SurroundingLoader, and its list is posted
 * back. Cached lookups parse the JSON that SurroundingCache holds for the code into a mutable
 * list. The List-typed and callback-lambda methods only forward to these, and the view method
 * builds a QjSurroundingView.
 */
package com.module.surrounding.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.module.surrounding.widget.QjSurroundingView
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity
import unnamed.JsonHelper
import unnamed.SurroundingCache
import unnamed.SurroundingCallback
import unnamed.SurroundingLoader

/**
 * The surrounding module's service: SurroundingLoader asks the backend for the places around a city and keeps the
 * answer in SurroundingCache; the list reaches the caller on the main thread (the callers update their views), and
 * QjSurroundingView shows it.
 */
@Route(path = "/surrounding/service")
class QjSurroundingServiceImpl : QjSurroundingService {

    private val main = Handler(Looper.getMainLooper())

    override fun init(context: Context?) {}

    override fun requestSurroundings(areaCode: String?, callback: SurroundingCallback) {
        if (areaCode.isNullOrEmpty()) {
            // The callback is posted rather than called directly, so it runs after this method
            // returns, as in the loading case.
            main.post { callback.onFinish(null) }
            return
        }
        SurroundingLoader.loadSurrounding(areaCode) { list -> main.post { callback.onFinish(list) } }
    }

    override fun requestSurroundingList(areaCode: String?, callback: (List<QjSurroundingEntity>?) -> Unit) {
        requestSurroundings(areaCode) { list -> callback(list) }
    }

    override fun getSurroundings(areaCode: String?): MutableList<QjSurroundingEntity>? {
        val json = SurroundingCache.get(areaCode) ?: return null
        return try {
            // The anonymous TypeToken keeps the element type for parsing. Any exception gives
            // null, the same answer as a cache miss.
            JsonHelper.fromJson<MutableList<QjSurroundingEntity>>(json, object : TypeToken<MutableList<QjSurroundingEntity>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    override fun getSurroundingList(areaCode: String?): List<QjSurroundingEntity>? = getSurroundings(areaCode)

    override fun createSurroundingView(context: Context?, hashCode: String?, list: List<QjSurroundingEntity>?): View? {
        // A null context or a null or empty list gives no view.
        if (context == null || list.isNullOrEmpty()) return null
        return QjSurroundingView(context, list)
    }

    override fun getSurroundingView(context: Context?, hashCode: String?, list: List<QjSurroundingEntity>?): View? =
        createSurroundingView(context, hashCode, list)
}
