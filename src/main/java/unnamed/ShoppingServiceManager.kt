/*
 * Gives static access to the shopping service, which is looked up once from the ServiceLocator and
 * then cached. The service is only stored when the lookup returns a value, so a null result is
 * tried again on the next call.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.service.shopping.QjShoppingService
import kotlinx.coroutines.Job

class ShoppingServiceManager {

    companion object {

        private var service: QjShoppingService? = null

        fun getOrCreateService(): QjShoppingService? {
            if (service == null) {
                service = ServiceLocator.getInstance().get(QjShoppingService::class.java)
            }
            return service
        }

        /**
         * Any exception makes this return null, including the one thrown when no service is found.
         */
        fun openShopping(activity: FragmentActivity, callBack: AdCallback2): Job? {
            try {
                return getOrCreateService()!!.openShopping(activity, callBack)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

    }

}
