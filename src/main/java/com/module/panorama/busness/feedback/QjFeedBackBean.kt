package com.module.panorama.busness.feedback

/** A panorama feedback as it is sent: the text and the phone it comes from. */
class QjFeedBackBean {
    var appVersion: String? = null
    var model: String? = null
    var screen: String? = null
    var brand: String? = null
    var province: String? = null
    var uuid: String? = null
    var content: String? = null
}
