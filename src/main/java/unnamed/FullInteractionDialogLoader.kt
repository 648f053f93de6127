/*
 * Turns the callback-based ad request into a suspending call: load asks for a full-interaction ad
 * at a position and suspends until FullInteractionAdListener resumes it with a LoadResult.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class FullInteractionDialogLoader {

    /**
     * success is true only after the ad was shown and then closed; dialog is whatever the listener
     * stored, and is null if none was built.
     */
    data class LoadResult(val success: Boolean, val dialog: Dialog?) {
        /** Whether the ad came (callers read it as isReady and isReady()). */
        @get:JvmName("isReadyValue")
        val isReady: Boolean
            get() = success

        /**
         * The property's JVM getter is renamed to isReadyValue so it does not clash with this
         * method, which has the same JVM signature.
         */
        fun isReady(): Boolean = success

        fun dialog(): Dialog? = dialog
    }

    companion object {
        /**
         * A new Ref is made for each call and shared with the listener, which fills it with the
         * shown dialog; load returns only once the listener resumes the continuation.
         */
        suspend fun load(activity: FragmentActivity, position: String): LoadResult {
            return suspendCancellableCoroutine { continuation ->
                val ref = Ref.ObjectRef<FullInteractionDialogLife>()
                val params = OsAdRequestParams()
                params.setActivity(activity).setAdPosition(position)
                AdManager.getInstance().requestAd(params, FullInteractionAdListener(ref, activity, position, continuation))
            }
        }
    }
}
