/*
 * Runs one prioritised popup ad for the YYW_2 position and shows it only while its task key is on
 * top of TaskStack. onAdLoaded hands an AdCallback2 to AdPopupController3, launches the popup and
 * keeps the returned Job. A LifecycleObserver, stored in observer, listens for QjChangeTabEvent
 * and cancels that Job whenever WeatherMainService reports popups as blocked. The same check also
 * runs once right after launch. When the controller reports a result, the callback updates
 * TaskStack, re-checks the blocked state after a short delay, and unregisters the observer.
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
import unnamed.AdPopupController3
import unnamed.BaseDialogAdHandler
import unnamed.PopupCallback
import unnamed.PriorityPopupTask
import unnamed.RequestCode
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskStack
import kotlinx.coroutines.Job

/**
 * 弹窗广告任务
 */
class QjYyw2Task(activity: FragmentActivity?) : BaseDialogAdHandler(activity) {

    init {
        // The ad position is fixed at construction, so it is set before any load can call
        // onAdLoaded.
        adPosition = RequestCode.YYW_2
    }

    override fun onAdLoaded(dialogEntity: PriorityPopupTask) {
        //1、判断任务是否处于可展示状态,
        if (!TaskStack.isTopTask(statusKey)) {
            // If another task is on top, the dialog is dismissed and nothing is launched or
            // registered.
            dismissDialog()
            return
        }

        //2、展示过程中调用
        val cloTaskCallback: AdCallback2 = object : AdCallback2 {
            // A loaded result keeps this task on top of TaskStack; any other result removes it, so
            // later tasks can show.
            override fun onResult(isFromLoaded: Boolean) {
                if (isFromLoaded)
                    TaskStack.moveTaskToTop(statusKey)
                else
                    TaskStack.removeTask(statusKey)

                // After 310 ms on the main thread, a blocked state turns the dialog cancelable and
                // shows loading; otherwise the dialog closes.
                QjMainApp.runOnMainThreadDelayed({
                    if (ServiceLocator.getInstance()
                            .getService(WeatherMainService::class.java).isPopupBlocked()
                    ) {
                        setCancelable(true)

                        showLoading()
                    } else {
                        dismissDialog()
                    }
                }, 310)

                //移除事件监听
                if (null != observer) {
                    // The null check matters because observer is assigned only after launchPopup
                    // returns.
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }
        }
        val controller: AdPopupController3 = AdPopupController3(activity, cloTaskCallback)
        // The Job may be null, so each cancel below goes through a safe call.
        val job: Job? = controller.launchPopup()

        // One object is both the lifecycle observer and the event bus subscriber, so onResult
        // removes it from both.
        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(StringDecoder.a(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder.a(
                    byteArrayOf(),
                    byteArrayOf()
                ))
                if (ServiceLocator.getInstance()
                        .getService(WeatherMainService::class.java).isPopupBlocked()
                ) {
                    setCancelable(true)
                    dialogEntity.forceUpdate = (false)
                    //取消弹窗任务
                    job?.let { it.cancel() }
                }
            }
        }
        // With a null activity the observer is never registered, and tab changes cannot cancel the
        // popup.
        activity?.let { it.registerEventBus(observer!!) }

        //弹窗期间，判断有效页面
        if (ServiceLocator.getInstance()
                .getService(WeatherMainService::class.java).isPopupBlocked()
        ) {
            Log.w(StringDecoder.a(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.a(
                byteArrayOf(),
                byteArrayOf()
            ))
            // This repeats the tab-event handling once at launch, in case popups are already
            // blocked before any event arrives.
            setCancelable(true)
            dialogEntity.forceUpdate = (false)
            //取消弹窗任务
            job?.let { it.cancel() }
        }
    }

    /**
     * Shared between onAdLoaded and the result callback. It holds only the most recent observer.
     */
    var observer: LifecycleObserver? = null

    companion object {
        @JvmField
        val statusKey: String =
            StringDecoder.a(byteArrayOf(), byteArrayOf())
    }
}
