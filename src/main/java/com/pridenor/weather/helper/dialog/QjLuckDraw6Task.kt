/*
 * Runs the popup for the LUCK_DRAW_6 ad slot. It goes on only when its key is on top of TaskStack,
 * and then starts a LuckDrawAdManager order. A tab switch, seen at once or through a
 * QjChangeTabEvent, makes the dialog cancelable, clears forceUpdate and cancels the order. The
 * order's result promotes or removes the key, detaches the subscriber, and schedules showOrDismiss
 * 100 ms later.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.registerEventBus
import com.pridenor.weather.app.QjMainApp
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCallback2
import unnamed.BaseDialogAdHandler
import unnamed.LuckDrawAdManager
import unnamed.PriorityPopupTask
import unnamed.RequestCode
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskStack

class QjLuckDraw6Task(activity: FragmentActivity) : BaseDialogAdHandler(activity) {
    /**
     * Subscriber registered in onAdLoaded, kept so that the result callback can unregister it from
     * both the lifecycle and EventBus.
     */
    var observer: LifecycleObserver? = null
        private set

    companion object {
        @JvmField
        val SHOWN_KEY = StringDecoder.decode(byteArrayOf(),byteArrayOf())
    }

    init {
        // Binds this handler to the LUCK_DRAW_6 slot.
        adPosition = RequestCode.LUCK_DRAW_6
    }

    override fun onAdLoaded(dialogEntity: PriorityPopupTask) {
        // If another popup's key is on top, this dialog is dismissed and no order is started.
        if (!TaskStack.isTopTask(SHOWN_KEY)) {
            dismissDialog()
            return
        }

        val task = LuckDrawAdManager(activity, object : AdCallback2 {
            override fun onResult(success: Boolean) {
                // Success keeps this popup at the top of the stack; failure removes its entry.
                if (success) TaskStack.moveTaskToTop(SHOWN_KEY) else TaskStack.removeTask(SHOWN_KEY)

                // The 100 ms delay runs on the main thread before showOrDismiss checks the tab
                // state.
                QjMainApp.runOnMainThreadDelayed({
                    showOrDismiss(this@QjLuckDraw6Task)
                }, 100)

                // Removes the subscriber from both registries once the order is done, so a later
                // tab change has nothing left to cancel.
                if (observer != null){
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }
        }).runOrder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Cancels the pending task when the tab changes
        object : LifecycleObserver {
            // Main-thread handler; the event alone is not enough, because isTabSwitched must also
            // be true.
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val weatherMainService =
                    ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                if (weatherMainService.isTabSwitched()) {
                    cancelable = true
                    dialogEntity.forceUpdate = false
                    // Clearing forceUpdate before cancelling means the popup entity is no longer
                    // forced to refresh.
                    task?.cancel()
                }
            }
        }.also {
            observer = it
            activity?.registerEventBus(it)
        }

        // An immediate check, for the case where the switch happened before the subscriber was in
        // place.
        ServiceLocator.getInstance().getService(WeatherMainService::class.java).also {
            if (it.isTabSwitched()){
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                cancelable = true
                dialogEntity.forceUpdate = false
                task?.cancel()
            }
        }
    }

    /**
     * If the tab switched, the dialog becomes cancelable and calls showLoading; otherwise it is
     * dismissed.
     */
    private fun showOrDismiss(task: QjLuckDraw6Task){
        val weatherMainService =
            ServiceLocator.getInstance().getService(WeatherMainService::class.java)
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (weatherMainService.isTabSwitched()) {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            task.cancelable = true
            task.showLoading()
        } else {
            task.dismissDialog()
        }
    }
}
