/*
 * Routes video requests from other modules to this module's screens. One call opens
 * QjVideoActivity with a publish date, an id and an autoplay flag packed as extras. Another
 * returns a QjVideoView for a string key, and a third returns QjVideoFragment's class so callers
 * can create the fragment themselves.
 */
package com.module.video.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.video.activity.QjVideoActivity
import com.module.video.fragment.QjVideoFragment
import com.module.video.widget.QjVideoView
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoWeatherBean
import unnamed.StringDecoder

@Route(path = "/video/service")
class QjVideoServiceImpl : QjVideoService {
    override fun init(context: Context?) {

    }

    //当前VIew
    val viewCache = HashMap<String, QjVideoView>()

    override fun startVideoActivity(context: Context, publishDate: String?, id: String?, autoPlay: Boolean) {
        try {
            val intentBundle = Bundle()
            intentBundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), publishDate)
            intentBundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), id)
            intentBundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), autoPlay)
            val intent = Intent(context, QjVideoActivity::class.java)
            intent.putExtras(intentBundle)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            // Any failure while building or starting the intent is only printed, so the caller
            // gets no error.
            e.printStackTrace()
        }
    }


    override fun getVideoView(context: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean): ViewGroup {
        // A cached view is rebound to the new bean and reused; otherwise a new view is built, and
        // this method does not store it in viewCache.
        var view = viewCache[hashCode]
        if (view != null) {
            view.bindData(videoWeatherBean)
        } else {
            view = QjVideoView(context, null, videoWeatherBean)
        }
        return view
    }

    override fun getVideoFragmentClass(context: Context): Class<Fragment> {
        return QjVideoFragment::class.java as Class<Fragment>
    }
}
