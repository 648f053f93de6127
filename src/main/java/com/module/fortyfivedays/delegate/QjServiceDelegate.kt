/*
 * Implements the forty-five-day weather service registered under its routing path. It hands out
 * two kinds of views and launches the detail activity. The older view is built fresh on every
 * call. The newer view is cached in itemViewsByHash under a key the caller supplies, so repeat
 * requests reuse and refresh one instance. Launching the activity passes the source string along
 * as an intent extra.
 */
package com.module.fortyfivedays.delegate

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemView
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemViewNew
import com.service.fortyfive.FortyFiveDaysService
import unnamed.StringDecoder
import unnamed.TemperatureItem

/**
 * desc   : 45天天气模块服务
 */
@Route(path = "/fortyFiveDays/service")
class QjServiceDelegate : FortyFiveDaysService {

    /**
     * Keyed by the hashCode argument. No code here removes entries, so each cached view stays
     * referenced for the life of this service.
     */
    @JvmField
    val itemViewsByHash = HashMap<String, QjFortyFiveDaysItemViewNew>()

    override fun init(context: Context?) {

    }

    override fun getFortyFiveDaysView(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ): ViewGroup {
        return QjFortyFiveDaysItemView(
            context,
            topWeatherBean,
            videoAdPosition,
            interactionAdPosition,
            source
        )
    }

    override fun getFortyFiveDaysViewNew(context: Context, hashCode: String, data: MutableList<D45WeatherX>): ViewGroup {
        // A cache hit refreshes the existing view with data and returns that same instance. A miss
        // builds a new view from data and stores it, so a later call with the same key does not
        // create another.
        var itemView = itemViewsByHash[hashCode]
        if (itemView != null) {
            itemView.refreshData(data)
        } else {
            itemView = QjFortyFiveDaysItemViewNew(context, data)
            itemViewsByHash[hashCode] = itemView
        }
        return itemView
    }

    override fun startFortyFiveDaysActivity(context: Context, source: String) {
        val intent = Intent(context, QjFortyFiveDaysActivity::class.java)
        // The extra's key comes from StringDecoder, and the activity has to read the extra under
        // that same key to receive source.
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            source
        )
        context.startActivity(intent)
    }
}
