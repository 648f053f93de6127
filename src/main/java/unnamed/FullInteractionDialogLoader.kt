package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class FullInteractionDialogLoader {

    data class LoadResult(val success: Boolean, val dialog: Dialog?)

    companion object {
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
