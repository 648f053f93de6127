/*
 * Hosts the voice detail screen: initView makes the status bar immersive, then adds a
 * QjVoiceDetailFragment built from two intent extras into frame_content. Any exception while
 * adding is printed and swallowed, leaving the container empty.
 */
package com.pridenor.weather.business.voice.mvp.ui

import android.os.Build

import com.changan.sky.R
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.pridenor.weather.databinding.ActivityVoiceDetailBinding

import unnamed.StatusBarHelper
import unnamed.StringDecoder

class QjVoiceDetailActivity : BaseBusinessActivity<ActivityVoiceDetailBinding>() {


    private fun addFragment() {
        try {
            // A missing extra gives position -1 and a null city id, both passed to the fragment as
            // they are.
            var position = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
            var inCityId = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            var voiceDetailFragment = QjVoiceDetailFragment.getInstance(position, inCityId)
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_content, voiceDetailFragment).also {
                        // From API 24 the add commits synchronously; older levels only queue it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            it.commitNowAllowingStateLoss()
                        } else {
                            it.commitAllowingStateLoss()
                        }
                    }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun initView() {
        StatusBarHelper.immerse(this)
        addFragment()
    }
}
