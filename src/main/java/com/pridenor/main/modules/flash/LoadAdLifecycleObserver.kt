package com.pridenor.main.modules.flash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.FullInteractionDialogLoader

/**
 * Watches the splash page while its full-screen interaction ad waits for a free ad slot: when the page goes
 * away, the ad's dialog goes with it.
 */
open class LoadAdLifecycleObserver(private val result: FullInteractionDialogLoader.LoadResult?) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            val dialog = result?.dialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        owner.lifecycle.removeObserver(this)
    }
}
