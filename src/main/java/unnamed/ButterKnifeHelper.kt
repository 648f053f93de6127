/*
 * Picks the ButterKnife.bind overload that fits the runtime type of the source, through one shared
 * Binder2 that the static bind calls.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import butterknife.ButterKnife
import butterknife.Unbinder

/** 操作工具类  */
object ButterKnifeHelper {

    @JvmField
    val binder = Binder2()

    @JvmStatic
    fun bind(target: Any?, source: Any?): Unbinder {
        return binder.bind(target, source)
    }

    class Binder2 {
        /**
         * Any other source, null included, binds nothing and gets Unbinder.EMPTY; a null target
         * with a matching source throws at target!!.
         */
        fun bind(target: Any?, source: Any?): Unbinder {
            if (source is Activity) {
                return ButterKnife.bind(target!!, source)
            } else if (source is View) {
                return ButterKnife.bind(target!!, source)
            } else if (source is Dialog) {
                return ButterKnife.bind(target!!, source)
            }
            return Unbinder.EMPTY
        }

        val isEnabled: Boolean
            /**
             * 是否启用ButterKnife映射
             */
            get() = ClassAvailability.hasFirstClass && mode == 1
    }

    private var mode = -1
}
