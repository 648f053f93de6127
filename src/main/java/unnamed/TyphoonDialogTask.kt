/*
 * Decides whether to show a typhoon popup. When the feature flag is on, it loads the current
 * typhoons and picks the first one whose name is not yet in a stored comma-joined list. It records
 * that name and shows the typhoon's dialog. Every path that shows nothing calls dismissDialog, so
 * the popup task is closed.
 */
package unnamed

import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew

class TyphoonDialogTask(activity: FragmentActivity) : BaseDialogAdHandler(activity) {
    init {
        adPosition = 200
    }

    override fun onAdLoaded(dialogEntity: PriorityPopupTask) {
        if (!AppConfig3.isOptTEnabled()) {
            dismissDialog()
            return
        }
        TyphoonLoader.loadTyphoons { typhoons ->
            if (typhoons == null) {
                dismissDialog()
                return@loadTyphoons
            }
            val localCacheNames = PreferenceStore2.Instance.getStore().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            // Pick the first typhoon whose name is not in the cached list yet
            var selectTyphoon: QjTyphoonSingleNew? = null
            for (i in 0 until typhoons.size) {
                val typhoon = typhoons[i]
                if (typhoon != null) {
                    // This is a case-insensitive substring test on the whole joined string, so a
                    // name contained inside any stored name also counts as already shown.
                    if (!localCacheNames!!.contains(typhoon.name, true)) {
                        selectTyphoon = typhoon
                        break
                    }
                    Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + typhoon.name)
                }
            }
            if (selectTyphoon == null) {
                dismissDialog()
                return@loadTyphoons
            }
            // The name is recorded before the dialog appears. For example, stored "A" plus
            // selected "B" becomes "A,B".
            PreferenceStore2.Instance.getStore().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (TextUtils.isEmpty(localCacheNames)) selectTyphoon.name else "$localCacheNames,${selectTyphoon.name}")
            val dialog = DialogHelper.showTyphoonDialog(activity, selectTyphoon.title, TyphoonDialogCallback(this))
            if (dialog == null) { dismissDialog(); return@loadTyphoons }
            showDialog(dialog)
        }
    }
}
