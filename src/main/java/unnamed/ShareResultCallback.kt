/*
 * Reacts only to share errors and ignores start, result and cancel. An error whose message
 * contains a decoded marker shows a long toast, with a label picked by platform number.
 */
package unnamed

import android.text.TextUtils

class ShareResultCallback : ShareCallback {

    override fun onResult(platform: Int) {
    }

    override fun onCancel(platform: Int) {
    }

    override fun onStart(platform: Int) {
    }

    override fun onError(platform: Int, ex: Throwable?) {
        // Null errors and errors with null or empty messages stop here, so the message is non-null
        // at the !! below.
        if (ex == null) {
            return
        }
        if (TextUtils.isEmpty(ex.message)) {
            return
        }
        if (ex.message!!.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // This default label is kept for any platform that does not match below.
            var label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Platform numbers are compared as decimal strings, so platform 7 becomes "7". Two
            // codes share the first label, and one other code gets the second.
            if (TextUtils.equals(
                    platform.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                || TextUtils.equals(
                    platform.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (TextUtils.equals(
                    platform.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // The toast text is a decoded prefix, then the label, then a decoded suffix.
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + label +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ToastUtil.showLong(msg)
        }
    }
}
