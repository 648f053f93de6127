package com.component.modifycity.widget

/** The answer to an order query (after a map payment): failed, or paid with the order's details. */
abstract class QjOrderQueryCallback {
    open fun onQueryFail(orderNo: String?) {}

    open fun onQuerySuccess(
        state: String?,
        paySucessTime: Long,
        orderNo: String?,
        effectiveTime: String?,
        price: String?,
        productId: String?,
        createOrderTime: Long
    ) {
    }
}
