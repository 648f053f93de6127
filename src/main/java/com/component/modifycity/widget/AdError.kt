package com.component.modifycity.widget

/** Why an ad of the settings tab did not show. */
class AdError(var errorCode: Int = 0, var errorMsg: String? = null)
