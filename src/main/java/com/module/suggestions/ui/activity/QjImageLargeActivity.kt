/*
 * Displays one image from a URL passed in the launching Intent and closes when the image is
 * tapped. The companion's startActivity stores the URL under the EXTRA_URL key, and initData reads
 * it back with that same key.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity


import unnamed.AppComponent
import unnamed.BasePresenter2
import unnamed.ImageLoader3
import unnamed.Logger2
import unnamed.StatusBarHelper
import unnamed.StringDecoder

class QjImageLargeActivity : BaseBusinessPresenterActivity<BasePresenter2>() {
    private val image_large_icon: android.widget.ImageView get() = findViewById(R.id.image_large_icon)
    companion object {
        // The key is shared by startActivity and initData, so both sides always use this one
        // value.
        private var EXTRA_URL = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun getExtraUrl(): String {
            return EXTRA_URL
        }

        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, QjImageLargeActivity::class.java)
            intent.putExtra(getExtraUrl(), url)
            context.startActivity(intent)
        }
    }

    /**
     * No component is built or injected here; the method only writes a log entry.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.apply {
            val url = getStringExtra(EXTRA_URL)
            // With no URL extra nothing is loaded, but the tap-to-close listener below is still
            // attached.
            url?.apply {
                ImageLoader3.load(this@QjImageLargeActivity, image_large_icon, this)
            }
        }
        image_large_icon.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
    }

    override fun setStatusBar() {
        StatusBarHelper.applyImmersive(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_feedback_image_large
    }
}
