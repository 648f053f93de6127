/*
 * Holds one lazily created LivingIndexHolder whose two methods open a life-index detail page or
 * the life-index tab through a service delegate fetched via ARouter on first use. Each method
 * returns early while the shared click throttle is engaged, which drops repeated taps.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.lifes.QjLifeIndexServerDelegate

class LivingIndexHolder {

    companion object {
        private var instance: LivingIndexHolder? = null

        val serverDelegate: QjLifeIndexServerDelegate? by lazy { ARouter.getInstance().build("/life/server").navigation() as QjLifeIndexServerDelegate }

        //单例 懒加载
        @Synchronized
        fun getInstanceOrThrow(): LivingIndexHolder {
            // This cannot throw, since getInstance assigns the field before returning it.
            return getInstance()!!
        }

        fun getInstance(): LivingIndexHolder? {
            if (instance == null) {
                instance = LivingIndexHolder()
            }
            return instance
        }
    }

    fun reportLivingIndex(context: Context, livingCode: String, livingName: String, source: String) {
        if (ClickThrottle.throttle.isThrottled) {
            return
        }
        serverDelegate?.openLifeIndexDetail(context, livingCode, livingName, source);
    }

    fun refreshLivingIndex(context: Context) {
        if (ClickThrottle.throttle.isThrottled) {
            return
        }
        serverDelegate?.openLifeIndexTab(context);
    }
}
