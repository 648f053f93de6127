package com.component.modifycity.widget

import android.app.Activity
import com.component.modifycity.service.QjUserDelegateService

/** The result of a map payment's order query: the order list shows the order with its state. */
object QjRechargeResultUtils {

    @JvmStatic
    fun handleMap(
        activity: Activity,
        type: Int,
        state: String?,
        paySucessTime: Long,
        orderNo: String?,
        effectiveTime: String?,
        price: String?,
        productId: String?,
        createOrderTime: Long
    ) {
        if (activity.isFinishing) {
            return
        }
        QjUserDelegateService.getInstance().startOrderListActivity(activity)
    }
}
