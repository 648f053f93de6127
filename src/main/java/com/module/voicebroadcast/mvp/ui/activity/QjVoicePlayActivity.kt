/*
 * Hosts the main voice-play layout through data binding and opens the voice-play detail screen
 * when the bound button calls onButtonClick.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.module.voicebroadcast.databinding.QjActivityVoiceMainBinding

class QjVoicePlayActivity : BaseBusinessActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QjActivityVoiceMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout's click binding reaches onButtonClick through this variable.
        binding.voicePlayActivity = this
    }

    fun onButtonClick(){
        this.startActivity(Intent(this,QjVoicePlayDetailActivity::class.java))
    }
}
