/*
 * Shows the ad popup for the RequestCode.YYW_1 position as a priority dialog task. onAdLoaded goes
 * on only while dialogId is the top TaskStack task. It then starts AdPopupController2, whose
 * AdCallback2 result moves the task to the top or removes it, and after 310 ms either shows
 * loading or dismisses the dialog. A tab-change subscriber, plus one check right after it is
 * registered, makes the dialog cancelable, clears forceUpdate and cancels the popup job when the
 * main service reports a tab switch.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.registerEventBus
import com.pridenor.weather.app.QjMainApp
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCallback2
import unnamed.AdPopupController2
import unnamed.BaseDialogAdHandler
import unnamed.PriorityPopupTask
import unnamed.RequestCode
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskStack
import kotlinx.coroutines.Job

class QjYyw1Task(activity: FragmentActivity?) : BaseDialogAdHandler(activity) {

    /**
     * Tab-change subscriber that onResult removes from the activity lifecycle and unregisters from
     * the event bus.
     */
    var observer: LifecycleObserver? = null

    companion object {

        @JvmField
        val dialogId =  StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        adPosition = RequestCode.YYW_1

    }

    override fun onAdLoaded(dialogEntity: PriorityPopupTask) {
        // Any task other than the top one is dismissed here without showing its ad.
        if(!TaskStack.isTopTask(dialogId)) {
            dismissDialog()
            return
        }
        // Shared by the callback and the subscriber through capture, so both see the job returned
        // by showAdPopup.
        var job: Job? = null
        val adCallback = object : AdCallback2 {
            override fun onResult(showFinish: Boolean) {
                // A finished show keeps the task on top; an unfinished one leaves the stack.
                if(showFinish){
                    TaskStack.moveTaskToTop(dialogId)
                }else{
                    TaskStack.removeTask(dialogId)
                }
                // After 310 ms, a switched tab makes the dialog cancelable and shows loading;
                // otherwise the dialog is dismissed.
                QjMainApp.runOnMainThreadDelayed({
                    if (ServiceLocator.getInstance().getService(WeatherMainService::class.java).isTabSwitched()) {
                        this@QjYyw1Task.setCancelable(true)
                        this@QjYyw1Task.showLoading()

                    } else {
                        dismissDialog()

                    }
                },  310)
                // Detaches the subscriber so no later tab change cancels the job or edits the
                // entity.
                if (observer != null) {
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }

        }

        // The job returned here is what both tab-switch branches cancel.
        job =AdPopupController2(activity, adCallback
        ).showAdPopup()
        // 注册监听器
        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val mainViewModel = ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                // Acts only on a switched tab; other tab-change events are ignored.
                if (mainViewModel.isTabSwitched()) {
                    this@QjYyw1Task!!.setCancelable(true)
                    dialogEntity.forceUpdate = false
                    job?.let { it.cancel() }
                }
            }
        }
        // Registration is skipped when activity is null.
        activity?.registerEventBus(observer!!)

        val mainViewModel = ServiceLocator.getInstance().getService(WeatherMainService::class.java)
        // Covers a tab switch that is already in effect before any event arrives.
        if (mainViewModel.isTabSwitched()) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            this@QjYyw1Task!!.setCancelable(true)
            dialogEntity.forceUpdate = false
            job?.let { it.cancel() }
        }
    }
}
