package com.service.panorama

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * QjPanoramaService (implemented by QjServiceDelegate).
 */
interface QjPanoramaService : IProvider {
    fun initApplication(applictionContext: Context)

    fun getRecommendFragment(hashCode: String): Fragment?

    fun getRecommendView(hashCode: String, context: Context): RecyclerView

    fun openScenicRecommend(context: Context)

    /** The names the add-city page calls these by (one thing, two names: the implemented one does the work). */
    fun openMoreScenic(context: Context) = openScenicRecommend(context)

    fun createScenicRecyclerView(hashCode: String, context: Context): RecyclerView = getRecommendView(hashCode, context)
}
