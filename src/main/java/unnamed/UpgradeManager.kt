/*
 * Holds one lazily created instance that passes upgrade start and stop requests to an upgrade
 * service delegate, which is fetched through ARouter on first use rather than when the manager is
 * built.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.upgrade.service.OsUpgradeServiceDelegate

class UpgradeManager private constructor() {
    val upgradeService: OsUpgradeServiceDelegate by lazy {
        ARouter.getInstance().navigation(OsUpgradeServiceDelegate::class.java)
    }

    companion object {
        val instance: UpgradeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UpgradeManager()
        }
    }

    fun startUpgrade(context: Context) {
        upgradeService.startUpgrade(context)
    }

    fun stopUpgrade(context: Context) {
        upgradeService.stopUpgrade(context)
    }
}
