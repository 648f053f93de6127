/*
 * Puts a fetched POI list into the scenic recommend adapter, replacing its data; on failure
 * nothing happens, so the adapter keeps its old data.
 */
package com.module.panorama.delegate

import com.module.panorama.adapter.QjScenicRecommendAdapter
import com.service.panorama.pojo.QjBaiduPoiPojo
import unnamed.PoiCallback

class PoiListCallback(val scenicRecommendAdapter: QjScenicRecommendAdapter) : PoiCallback {
    override fun onResult(dataList: MutableList<QjBaiduPoiPojo>) {
        scenicRecommendAdapter.setNewData(dataList)
    }

    override fun fail() {

    }
}
