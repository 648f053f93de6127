/*
 * Exposes the weather graphic module as a routed service that builds or reuses a graphic fragment
 * per caller key and launches the graphic activity. createFragment looks the key up in the
 * fragments map. If a fragment is found, it is refreshed in place with the new shower,
 * temperature, wind and humidity data; otherwise a new one is created and stored. This class never
 * removes entries from the map, so cached fragments stay for the life of this service instance.
 * openWeatherGraphic passes the title to the activity as a bundle extra under a decoded key.
 */
package com.module.meteorogram.delegate

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.MinutelyShowerImages
import com.module.meteorogram.activity.QjWeatherGraphicActivity
import com.module.meteorogram.widget.QjWeatherGraphicFragment
import com.service.graphic.QjWeatherGraphicService

import unnamed.LogUtil
import unnamed.StringDecoder

@Route(path = "/weathergraphic/service")
class QjWeatherGraphicDelegateImpl:QjWeatherGraphicService {

    // Fragments cached per caller hash code
    @JvmField
    val fragments: HashMap<String, QjWeatherGraphicFragment> = HashMap()

    override fun createFragment(hashCode:String,qjMinutelyEntity: MinutelyShowerImages?, qjTempMinutelyEntity: MinutelyShowerImages, qjWindMinutelyEntity: MinutelyShowerImages, qjHumidityMinutelyEntity: MinutelyShowerImages,showerDesTitle: String?, onItemClick: (() -> Unit) -> Unit): Fragment {
        LogUtil.instance.log(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + hashCode + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + showerDesTitle)
        var weatherGraphicFragment = fragments[hashCode]
        if (weatherGraphicFragment != null){
            // On reuse, onItemClick is not passed again, so the fragment keeps the callback it was
            // given when it was first created.
            weatherGraphicFragment.refreshData(qjMinutelyEntity,qjTempMinutelyEntity,qjWindMinutelyEntity,qjHumidityMinutelyEntity,showerDesTitle)
        }else{
            weatherGraphicFragment =   QjWeatherGraphicFragment.createInstance(qjMinutelyEntity,qjTempMinutelyEntity,qjWindMinutelyEntity,qjHumidityMinutelyEntity,showerDesTitle,onItemClick)
            fragments[hashCode] = weatherGraphicFragment
        }
        return weatherGraphicFragment
    }


    override fun openWeatherGraphic(context: Context, rainDesTitle: String) {
        val mIntent = Intent(context, QjWeatherGraphicActivity::class.java)
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), rainDesTitle)
        mIntent.putExtras(bundle)
        context.startActivity(mIntent)
    }

    override fun init(context: Context) {

    }
}
