/*
 * Drives the phone-bill popup for the HUA_FEI_SHOW ad slot, provided its key is on top of
 * TaskStack. PhoneBillCouponHelper requests a job ad. While the job runs, an EventBus observer
 * listens for tab changes. Both that observer and the job's check callback look for
 * WeatherMainService reporting the main screen on top; when it does, they make the dialog
 * cancelable, clear entity.forceUpdate, cancel the job and detach the observer. The observer
 * variable is shared by all the callbacks and is only set in onJob, so detaching before then does
 * nothing.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.registerEventBus
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCallback2
import unnamed.BaseDialogAdHandler
import unnamed.CancelableJob
import unnamed.JobCallback
import unnamed.PhoneBillCouponHelper
import unnamed.PriorityPopupTask
import unnamed.RequestCode
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskStack

class QjHuaFeiShowTask : BaseDialogAdHandler {

    companion object {
        /**
         * This is the shared TaskStack key for this popup, used to check, raise or remove its
         * task.
         */
        @JvmField
        val dialogShownKey = StringDecoder.decode(byteArrayOf(), byteArrayOf());
    }


    constructor(activity: FragmentActivity) : super(activity) {
        adPosition = RequestCode.HUA_FEI_SHOW//广告位ID
    }

    override fun onAdLoaded(entity: PriorityPopupTask) {
        // The value stays null until onJob runs. The result and check callbacks read it by
        // capture, so they detach only an observer that already exists.
        var observer: LifecycleObserver? = null
        // If another task is on top, the dialog is dismissed without requesting anything.
        if (!TaskStack.isTopTask(dialogShownKey)) {
            dismissDialog()
            return
        }
        PhoneBillCouponHelper(
            activity,
            object : AdCallback2 {
                override fun onResult(success: Boolean) {
                    // On success the task is kept by moving it to the top; on failure it is
                    // removed. Either way the dialog is dismissed and the observer detached.
                    if (success) {
                        TaskStack.moveTaskToTop(dialogShownKey)
                    } else {
                        TaskStack.removeTask(dialogShownKey)

                    }
                    dismissDialog()

                    observer?.let {
                        activity.lifecycle.removeObserver(it)
                        EventBus.getDefault().unregister(it)
                    }
                }

            }).requestJobAd(object : JobCallback {
            override fun onCheck(job: CancelableJob?) {
                // The service is looked up on every check, so isMainTop reflects the current
                // state.
                var service = ServiceLocator.getInstance()
                    .getService(WeatherMainService::class.java)
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Once the main screen is on top, the popup stops forcing itself, becomes
                // cancelable and ends the job.
                if (service.isMainTop()) {
                    setCancelable(true)
                    entity.forceUpdate = false
                    job?.cancel()
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    observer?.let {
                        activity.lifecycle.removeObserver(it)
                        EventBus.getDefault().unregister(it)
                    }
                }
            }

            override fun onJob(job: CancelableJob?) {
                //当Tab切换时，取消job
                observer = object : LifecycleObserver {
                    @Subscriber(mode = ThreadMode.MAIN)
                    fun onEvent(event: QjChangeTabEvent) {
                        Log.e(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        val isMainTop = ServiceLocator.getInstance()
                            .getService(WeatherMainService::class.java).isMainTop()
                        // This repeats the onCheck handling, but triggered by a tab change instead
                        // of a job check.
                        if (isMainTop) {
                            setCancelable(true)
                            entity.forceUpdate = false

                            job?.cancel()
                            //取消之后取消sub注册
                            activity.lifecycle.removeObserver(this)
                            EventBus.getDefault().unregister(this)
                        }

                        // Whenever the job reports isActive, the observer detaches here too.
                        // Either way, the observer handles no further tab changes after the first
                        // one.
                        job?.let {
                            if (it.isActive) {
                                activity.lifecycle.removeObserver(this)
                                EventBus.getDefault().unregister(this)
                            }
                        }
                    }
                }

                // The observer is handed to the activity's registerEventBus. Both detach paths
                // later remove it from the lifecycle and from EventBus.
                observer?.let {
                    activity?.let { it1 -> it1.registerEventBus(it) }
                }
            }


        })
    }

}
