/*
 * Runs the reminder ad for RequestCode.WEATHER_REMINDER as a priority dialog task. onAdLoaded goes
 * on only when dialogId is the top TaskStack task. It then starts AdReminderController's reminder
 * check with an AdCallback2 and registers a tab-change subscriber. That subscriber and an
 * immediate call after registration both go through dismissIfReady, which acts only when the
 * lazily fetched main service reports a tab switch. The callback's result updates TaskStack, then
 * after 100 ms either shows loading or dismisses the dialog, and unregisters the subscriber.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.registerEventBus
import com.pridenor.weather.app.QjMainApp
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCallback2
import unnamed.AdReminderController
import unnamed.BaseDialogAdHandler
import unnamed.PriorityPopupTask
import unnamed.RequestCode
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskStack
import kotlinx.coroutines.Job
import org.simple.eventbus.EventBus

/**
 * 直效通知弹窗任务
 */
class QjWeatherReminderTask (activity: FragmentActivity?) : BaseDialogAdHandler(activity) {

    /**
     * Tab-change subscriber built in onAdLoaded; onResult uses it to remove it from the lifecycle
     * and the event bus.
     */
    var observer: LifecycleObserver? = null
    /**
     * Fetched once on first use and read only by dismissIfReady; the delayed block in onResult
     * looks the service up again each time.
     */
    private val service: WeatherMainService? by lazy {
        ServiceLocator.getInstance().getService(WeatherMainService::class.java)
    }

    companion object {
        @JvmField
        val dialogId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        adPosition = RequestCode.WEATHER_REMINDER

    }

    override fun onAdLoaded(dialogEntity: PriorityPopupTask) {
        // If this task is not on top of TaskStack, the dialog is dismissed before any ad work
        // starts.
        if (!TaskStack.isTopTask(dialogId)) {
            dismissDialog()
            return
        }
        // Captured by the subscriber, so events arriving after the assignment below cancel the
        // real job.
        var job: Job? = null
        val adCallback = object : AdCallback2 {
            override fun onResult(showFinish: Boolean) {
                // A finished show keeps the task on top; otherwise it is removed from the stack.
                if (showFinish) {
                    TaskStack.moveTaskToTop(dialogId)
                } else {
                    TaskStack.removeTask(dialogId)
                }
                // After 100 ms, a switched tab makes the dialog cancelable and shows loading;
                // otherwise the dialog is dismissed.
                QjMainApp.runOnMainThreadDelayed({
                    val mainService = ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (mainService.isTabSwitched()) {
                        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        this@QjWeatherReminderTask.setCancelable(true)
                        this@QjWeatherReminderTask.showLoading()
                    } else {
                        dismissDialog()
                    }
                }, 100)
                // Unregistering here ends tab-change handling once the reminder has produced a
                // result.
                if (observer != null) {
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }
        }

        // The returned job is the one that dismissIfReady cancels.
        job = AdReminderController(
            activity, adCallback
        ).launchReminderCheck()

        // 注册监听器
        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Runs on every tab-change event, but only a switched tab has any effect.
                dismissIfReady(dialogEntity, job)
            }

        }
        // Skipped when activity is null, so only the immediate check below runs.
        activity?.registerEventBus(observer!!)

        // 若当前已经 true，也立刻处理
        this@QjWeatherReminderTask.dismissIfReady(dialogEntity, job)
    }

    /** 条件满足时设为可取消、取消强制显示并取消任务 */
    private fun dismissIfReady(dialogEntity: PriorityPopupTask, job: Job?) {
        // A null service makes this a no-op, so cancelability, forceUpdate and the job are all
        // left unchanged.
        val svc = service ?: return
        if (svc.isTabSwitched()) {
            setCancelable(true)
            // Clearing forceUpdate together with making the dialog cancelable releases the entity
            // once the tab has switched.
            dialogEntity.forceUpdate = false
            // The null test covers a null result from launchReminderCheck.
            if (job != null) {
                job.cancel()
            }
        }
    }

}
