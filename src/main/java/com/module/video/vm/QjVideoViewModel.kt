/*
 * Builds the ordered list of feed items for the video screen on a background dispatcher, then
 * publishes it to responseData on the main thread. Three ad slots are interleaved with a
 * weather-video item and an agriculture item. Two config switches add a leading placeholder with
 * an ad and a trailing news item.
 */
package com.module.video.vm

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.module.video.core.bean.QjNewsItemBean
import com.module.video.core.bean.QjVideoAgItemBean
import com.module.video.core.bean.QjVideoWeatherItemBean
import com.service.video.bean.QjVideoData
import unnamed.AppConfig3
import unnamed.DispatcherProvider
import unnamed.StringDecoder
import unnamed.launch
import unnamed.withContext

class QjVideoViewModel(application: Application) : AndroidViewModel(application) {

    var responseData: MutableLiveData<List<CommItemBean>> = MutableLiveData<List<CommItemBean>>()

    private fun parseData(activity: Activity, data: QjVideoData?) {
        viewModelScope.launch(DispatcherProvider.background()) {
            // With both switches on and weatherVideo present, the order is placeholder, ad3,
            // weather, ad1, ag, ad2, news, giving 7 items; with both off and no weather video, it
            // is ad1, ag, ad2, giving 3.
            val finalList = ArrayList<CommItemBean>()
            //各个广告
            val adBean1 = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST)
            val adBean2 = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SECOND)
            val adBean3 = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRD)
            //天气视频数据
            val weatherItem = QjVideoWeatherItemBean()
            data?.weatherVideo?.let {
                weatherItem.data = it
            }
            //农事大全
            val agItem = QjVideoAgItemBean()
            // The agriculture item is added even when data is null, so it may hold no data.
            data?.agriculture?.let {
                agItem.data = it
            }

            //加载一个广告
            if (AppConfig3.isO3dmEnabled()) {
                finalList.add(object : CommItemBean() {})
                finalList.add(adBean3)
            }

            //加载天气视频
            if (data?.weatherVideo != null) {
                // Checked again here because weatherItem is created even when data is null.
                finalList.add(weatherItem)
            }

            //加载一个广告
            finalList.add(adBean1)

            //加载一个农事
            finalList.add(agItem)

            //加载一个广告
            finalList.add(adBean2)

            //加载一个推荐视频
            if (AppConfig3.isOptVEnabled()) {
                finalList.add(QjNewsItemBean())
            }
            withContext(DispatcherProvider.main()) {
                // LiveData.value may only be set on the main thread, hence the switch back;
                // observers always receive a whole new list.
                responseData.value = finalList
            }
        }
    }


    fun requestData(activity: Activity?) {

    }
}
