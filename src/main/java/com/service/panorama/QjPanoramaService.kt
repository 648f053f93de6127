package com.service.panorama

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.service.panorama.pojo.QjBaiduPoiPojo
import unnamed.DialogListener2
import unnamed.FeedbackType

/**
 * QjPanoramaService (implemented by QjServiceDelegate).
 */
interface QjPanoramaService : IProvider {
    fun initApplication(applictionContext: Context)

    fun getRecommendFragment(hashCode: String): Fragment?

    /** The video tab's scenic card's name of [getRecommendFragment]. */
    fun createPanoramaFragment(hashCode: String): Fragment? = getRecommendFragment(hashCode)

    fun getRecommendView(hashCode: String, context: Context): RecyclerView

    fun openScenicRecommend(context: Context)

    /** The names the add-city page calls these by (one thing, two names: the implemented one does the work). */
    fun openMoreScenic(context: Context) = openScenicRecommend(context)

    fun createScenicRecyclerView(hashCode: String, context: Context): RecyclerView = getRecommendView(hashCode, context)

    /** Shows the feedback dialog of the given kind; the listener hears when it goes. */
    fun showFeedbackDialog(context: ComponentActivity, feedback: FeedbackType, dialogListener: DialogListener2?)

    /** The order list's name for showFeedbackDialog. */
    fun showFeedback(context: ComponentActivity, feedback: FeedbackType, dialogListener: DialogListener2?) =
        showFeedbackDialog(context, feedback, dialogListener)

    /** A scenic spot was picked (from a list of the given source). */
    fun onPoiSelected(context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String?, from: Int)

    /** The scenic lists' name for onPoiSelected. */
    fun openPanorama(context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String?, from: Int) =
        onPoiSelected(context, baiduPoiPojo, source, from)
}
