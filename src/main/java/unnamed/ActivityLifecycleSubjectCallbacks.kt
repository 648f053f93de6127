/*
 * Relays activity lifecycle callbacks into RxJava subjects. Each activity that implements
 * LifecycleProvider supplies its own Subject through subjectFor, and every callback except
 * save-state pushes the matching LifecycleEvent into it. Other activities are ignored. On create,
 * FragmentActivity providers also get the shared fragment callbacks registered, so their fragments
 * are tracked too.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle

import io.reactivex.subjects.Subject

import kotlin.jvm.JvmField

class ActivityLifecycleSubjectCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Must be set before any LifecycleProvider FragmentActivity is created, because
     * onActivityCreated dereferences it with !! and would throw otherwise.
     */
    @JvmField
    var fragmentCallbacks: LazyProvider<FragmentLifecycleForRxLifecycle>? = null

    override fun onActivityPaused(activity: Activity) {
        if (activity is LifecycleProvider<*>) {
            subjectFor(activity as Activity).onNext(LifecycleEvent.PAUSE)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is LifecycleProvider<*>) {
            subjectFor(activity as Activity).onNext(LifecycleEvent.RESUME)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is LifecycleProvider<*>) {
            subjectFor(activity as Activity).onNext(LifecycleEvent.START)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is LifecycleProvider<*>) {
            subjectFor(activity as Activity).onNext(LifecycleEvent.STOP)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is LifecycleProvider<*>) {
            subjectFor(activity as Activity).onNext(LifecycleEvent.CREATE)
            // The true flag registers the callbacks recursively, so nested child fragments are
            // covered as well.
            if (activity is FragmentActivity) {
                (activity as FragmentActivity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentCallbacks!!.get(), true)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is LifecycleProvider<*>) {
            subjectFor(activity as Activity).onNext(LifecycleEvent.DESTROY)
        }
    }

    /**
     * This is an unchecked cast, so every caller tests for LifecycleProvider first; any other
     * activity would fail here.
     */
    fun subjectFor(activity: Activity?): Subject<LifecycleEvent?> {
        return (activity as LifecycleProvider<LifecycleEvent?>).provideLifecycleSubject()
    }
}
