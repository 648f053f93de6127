package com.service.surrounding

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.surrounding.bean.QjSurroundingEntity
import unnamed.SurroundingCallback

/**
 * The surroundings module's service (an ARouter provider): the places around a city, fetched and cached, and the
 * view that shows them on the home list and the city page.
 */
interface QjSurroundingService : IProvider {

    /** Fetches the places around the city; the callback gets them (null when the request failed). */
    fun requestSurroundings(areaCode: String?, callback: SurroundingCallback)

    /** The cached places around the city (null before a fetch). */
    fun getSurroundings(areaCode: String?): MutableList<QjSurroundingEntity>?

    /** Same as requestSurroundings, called with a lambda by the city page. */
    fun requestSurroundingList(areaCode: String?, callback: (List<QjSurroundingEntity>?) -> Unit)

    /** Same as getSurroundings, read by the city page. */
    fun getSurroundingList(areaCode: String?): List<QjSurroundingEntity>?

    /** The view of the places (home list card). */
    fun createSurroundingView(context: Context?, hashCode: String?, list: List<QjSurroundingEntity>?): View?

    /** The view of the places (city page card). */
    fun getSurroundingView(context: Context?, hashCode: String?, list: List<QjSurroundingEntity>?): View?
}
