/*
 * Supplies the life-index detail fragment with a time value: a long read from PreferenceStore2
 * under a key from StringDecoder, where -1 (also the default) means none is stored. For example, a
 * stored 5000 returns 5000, while a missing value returns System.currentTimeMillis().
 */
package com.module.livinindex.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import unnamed.ActivityStack
import unnamed.ImageLoader
import unnamed.LifeIndexDetailData
import unnamed.LifeIndexDetailView
import unnamed.PreferenceStore2
import unnamed.StringDecoder

class QjLifeIndexDetailFragmentPresenter(model: LifeIndexDetailData, rootView: LifeIndexDetailView) :
    BasePresenter<LifeIndexDetailData, LifeIndexDetailView>(model, rootView) {
    /**
     * Injected from outside after construction; reading any of these four before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAppManager: ActivityStack
    lateinit var mApplication: Application
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mImageLoader: ImageLoader

    // Falls back to the device clock when no time is stored
    fun getSystemServiceTimeLong(): Long = PreferenceStore2.Instance.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1L).let { if(it ==-1L) System.currentTimeMillis() else it }
}
