package com.module.voicenew.activity

import android.os.Bundle
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.module.voicenew.databinding.QjActivityVoiceBinding
import com.module.voicenew.fragment.QjVoiceFragment

/** The voice assistant as a page of its own: it holds QjVoiceFragment and hands it the intent's extras. */
class QjVoiceActivity : BaseBusinessActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QjActivityVoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val fragment = QjVoiceFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(binding.voiceFragmentContainer.id, fragment)
                .commit()
        }
    }
}
