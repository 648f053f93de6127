/*
 * Dismisses the dialog handled at ad position 100 once the database holds a defaulted city. The
 * check runs as soon as the ad loads. If no city is found, the checker registers on the event bus
 * and repeats the check on each BreakDefaultCityEvent, delivered on the main thread.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.event.BreakDefaultCityEvent
import com.comm.common_sdk.utils.registerEventBus
import com.comm.common_sdk.utils.unregisterEventBus
import com.service.dbcitys.QjDBServerDelegateSub
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class DefaultCityChecker(activity: FragmentActivity) : BaseDialogAdHandler(activity) {
    /**
     * Created on first use; if the factory yields null, both checks treat the city as missing and
     * the dialog stays shown.
     */
    val dbServer: QjDBServerDelegateSub? by lazy { DbServerFactory.create() }

    init {
        adPosition = 100
    }

    override fun onAdLoaded(dialogEntity: PriorityPopupTask) {
        if (dbServer?.queryDefaultedCity() != null) {
            dismissDialog()
        } else {
            // Keeps onEvent receiving events until a later check finds a city.
            activity.registerEventBus(this)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEvent(event: BreakDefaultCityEvent) {
        if (dbServer?.queryDefaultedCity() != null) {
            dismissDialog()
            // Unregistering after the dismiss stops further events from reaching this checker.
            activity.unregisterEventBus(this)
        }
    }

}
