/*
 * Tracks the app's open activities in one process-wide instance, so code without its own context
 * can start activities, show a snackbar or toast, or shut the app down. Callers register and
 * unregister activities with addActivity and removeActivity and may mark a current one, and
 * getTopActivity returns the most recently added one still tracked. Adding, removing and finishing
 * all lock on the class object, which is also the lock used when the shared instance is created.
 * init must be given the Application before startActivity can fall back to it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Process
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.LinkedList

class ActivityStack {
    private val className = ActivityStack::class.java.simpleName
    private var application: Application? = null
    /**
     * Created lazily by getActivities and null until then; getTopActivity and removeActivity treat
     * null as nothing tracked and log.
     */
    private var activities: MutableList<Activity>? = null
    private var currentActivity: Activity? = null

    fun addActivity(activity: Activity) {
        synchronized(ActivityStack::class.java) {
            val list = getActivities()
            // Each activity is kept at most once, so adding it twice still leaves nothing behind
            // after a single remove.
            if (!list.contains(activity)) {
                list.add(activity)
            }
        }
    }

    /**
     * Tracked activities are finished before the process is killed; any exception is printed and
     * not rethrown.
     */
    fun exitApp() {
        try {
            finishAll()
            Process.killProcess(Process.myPid())
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getActivities(): MutableList<Activity> {
        if (this.activities == null) {
            this.activities = LinkedList()
        }
        return this.activities!!
    }

    fun getCurrentActivity(): Activity? {
        return this.currentActivity
    }

    fun getTopActivity(): Activity? {
        val list = this.activities
        var activity: Activity? = null
        if (list == null) {
            Logger.withTag(className).log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return null
        }
        if (list.size > 0) {
            // The last element is the latest addition still tracked: after adding A and then B,
            // this returns B.
            activity = this.activities!!.get(this.activities!!.size - 1)
        }
        return activity
    }

    fun init(application: Application): ActivityStack {
        this.application = application
        // Returns the shared instance rather than this, so the shared instance must already exist
        // through instance, or the !! throws.
        return activityStack!!
    }

    fun finishAll() {
        synchronized(ActivityStack::class.java) {
            val iterator = getActivities().iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                // The activity is removed through the iterator before finish, which is the legal
                // way to change the list while iterating and leaves it empty afterwards.
                iterator.remove()
                activity.finish()
            }
        }
    }

    fun removeActivity(activity: Activity) {
        if (this.activities == null) {
            Logger.withTag(className).log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        synchronized(ActivityStack::class.java) { this.activities!!.remove(activity) }
    }

    fun setCurrentActivity(activity: Activity?) {
        this.currentActivity = activity
    }

    fun showSnackbar(message: String?, longDuration: Boolean) {
        if (getCurrentActivity() == null && getTopActivity() == null) {
            Logger.withTag(className).log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // The action runs on the main thread. It prefers the current activity over the top one and
        // falls back to a toast on the application when ClassAvailability.hasSecondClass is false.
        Completable.fromAction {
            if (ClassAvailability.hasSecondClass) {
                val activity =
                    if (getCurrentActivity() == null) getTopActivity() else getCurrentActivity()
                val view = activity!!.window.decorView.findViewById<View>(
                    android.R.id.content
                )

                Snackbar.make(
                    view!!,
                    message!!,
                    if (longDuration) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
                )
                    .show()
            } else {
                ToastHelper2.show(getApplication(this), message)
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    fun startActivity(intent: Intent) {
        if (getTopActivity() == null) {
            Logger.withTag(className).log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // No activity to start from, so a new task is needed for the application context
            intent.setFlags(268435456)
            application!!.startActivity(intent)
            return
        }
        getTopActivity()!!.startActivity(intent)
    }

    fun startActivity(cls: Class<*>) {
        // The Intent is built against the application, which stays null until init is called.
        startActivity(Intent(application, cls))
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @Volatile
        private var activityStack: ActivityStack? = null
        fun getSharedInstance(): ActivityStack? {
            return activityStack
        }

        private fun setSharedInstance(stack: ActivityStack?) {
            activityStack = stack
        }

        fun getApplication(stack: ActivityStack): Application? {
            return stack.application
        }

        /**
         * Double-checked locking on a volatile field, so concurrent first calls still create only
         * one instance.
         */
        @JvmStatic
        val instance: ActivityStack
            get() {
                if (getSharedInstance() == null) {
                    synchronized(ActivityStack::class.java) {
                        if (getSharedInstance() == null) {
                            setSharedInstance(ActivityStack())
                        }
                    }
                }
                return getSharedInstance()!!
            }
    }
}
