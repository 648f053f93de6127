/*
 * Forwards ranking calls to a QjRankingService that ARouter looks up once, on first use. Every
 * method goes through getService, so when no implementation is found each call quietly does
 * nothing, or returns null.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.service.ranking.QjRankingService

class RankingBridge {

    companion object {
        // Resolved on first use; may be null when the ranking module is absent
        private val serviceLazy: Lazy<QjRankingService?> = lazy {
            // The lazy delegate uses its default synchronized mode, so concurrent first calls
            // share one lookup. A null result is cached as well, so a missing service is never
            // looked up again.
            ARouter.getInstance().navigation(QjRankingService::class.java)
        }

        @JvmStatic
        fun runTask(activity: ComponentActivity, callback: TaskCallback, taskCode: String) {
            getService()?.runTask(activity, callback, taskCode)
        }

        fun getService(): QjRankingService? {
            return serviceLazy.value
        }

        @JvmStatic
        fun createView(
            context: Context?,
            owner: LifecycleOwner
        ): View? {
            // The result is null both when the service is missing and when the service itself
            // returns null, so callers cannot tell these cases apart.
            return getService()?.createView(context, owner)
        }

        @JvmStatic
        fun addCallback(callback: RankingCallback?) {
            getService()?.addCallback(callback)
        }

        /** The city page's name for [addCallback]: a ranking task asks to be done. */
        @JvmStatic
        fun requestTask(callback: RankingCallback?) = addCallback(callback)

        fun attach(activity: ComponentActivity?) {
            getService()?.attach(activity)
        }

        @JvmStatic
        fun initialize(context: Context) {
            getService()?.initialize(context)
        }
    }

}
