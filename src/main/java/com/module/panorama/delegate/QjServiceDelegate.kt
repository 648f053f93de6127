/*
 * Implements the panorama service reached through an ARouter route. Other modules get a recommend
 * list view from it, and it can also open the scenic recommend screen or show a feedback dialog.
 * getRecommendView keeps one RecyclerView per key, so the POI fetch runs only the first time a key
 * is asked for.
 */
package com.module.panorama.delegate

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.utils.setupGridLayout
import com.module.panorama.adapter.QjScenicRecommendAdapter
import com.module.panorama.ui.QjScenicRecommendActivity
import com.service.panorama.QjPanoramaService
import com.service.panorama.pojo.QjBaiduPoiPojo
import unnamed.FeedbackDialog
import unnamed.FeedbackType
import unnamed.DialogListener2
import unnamed.Logger2
import unnamed.launchFetch
import unnamed.StringDecoder

@Route(path = "/panorama/service")
class QjServiceDelegate : QjPanoramaService {
    /**
     * Keyed by the caller's hashCode string. Nothing here removes entries, so each view and the
     * context it was built with stay referenced while this service lives.
     */
    @JvmField
    var viewCache = HashMap<String, RecyclerView>()
    override fun init(context: Context?) {
        Logger2.logger.debug("")
    }

    override fun initApplication(applictionContext: Context) {

    }

    override fun getRecommendFragment(hashCode: String): Fragment? {
        return null
    }

    /**
     * On a cache miss it builds the view, stores it and sets a two-column grid. It then attaches
     * an adapter and starts a fetch whose callback fills that adapter. A later call with the same
     * key returns the same view without fetching again, even if it passes a different context.
     */
    override fun getRecommendView(hashCode: String, context: Context): RecyclerView {
        var scenicRecommendView = viewCache.get(hashCode)
        if (scenicRecommendView == null) {
            scenicRecommendView = RecyclerView(context)
            // Cached before setup, so the stored instance is the one that gets configured.
            viewCache.put(hashCode, scenicRecommendView)
            scenicRecommendView.setupGridLayout(2, 1)
            val scenicRecommendAdapter =
                QjScenicRecommendAdapter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            scenicRecommendView.adapter = scenicRecommendAdapter
            launchFetch(PoiListCallback(scenicRecommendAdapter), 1, 1, Int.MAX_VALUE)
        }
        return scenicRecommendView
    }

    override fun openScenicRecommend(context: Context) {
        context.startActivity(
            Intent(
                context,
                QjScenicRecommendActivity::class.java
            )
        )
    }

    override fun showFeedbackDialog(
        context: ComponentActivity,
        feedback: FeedbackType, dialogListener: DialogListener2?
    ) {
        // Each call builds and shows a new dialog; nothing here keeps it.
        FeedbackDialog(context, feedback, dialogListener).show()
    }

    override fun onPoiSelected(context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String?, from: Int) {

    }
}
