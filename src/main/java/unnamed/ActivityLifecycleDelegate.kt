/*
 * Runs shared setup around an activity's lifecycle: on create it may register the activity with
 * the event bus and always hands the host the app component for injection, and on destroy it
 * unregisters and drops both references. The constructor casts the activity to ActivityHost, so
 * the activity must implement it.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class ActivityLifecycleDelegate(activity: Activity) : ActivityDelegate {
    private var activity: Activity? = null
    private var host: ActivityHost? = null

    init {
        this.activity = activity
        // The cast throws ClassCastException for any activity that is not an ActivityHost.
        this.host = activity as ActivityHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (host!!.useEventBus()) { //如果要使用eventbus请将此方法返回true
            EventBusHelper.getInstance().register2(activity!!)
        }
        // Injection runs on every create, after the optional event-bus registration.
        host!!.setupActivityComponent(ToastHelper2.getAppComponent(activity!!)) //依赖注入的入口
    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onDestroy() {
        if (host != null) {
            if (host!!.useEventBus()) { //如果要使用eventbus请将此方法返回true
                EventBusHelper.getInstance().unregister2(activity!!)
            }
        }
        // With host cleared, a second onDestroy skips the unregister call.
        this.host = null
        this.activity = null
    }

}
