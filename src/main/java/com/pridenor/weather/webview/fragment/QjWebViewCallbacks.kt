package com.pridenor.weather.webview.fragment

import unnamed.AdInitCallback

/**
 * The H5 tab's callbacks for the config request and the ad set-up it starts on resume (QjWebViewFragment): the
 * page only starts them; it waits for neither result.
 */
class ConfigCallback : unnamed.ConfigCallback {
    override fun onConfigSuccess() {
    }

    override fun onConfigFailed(code: Int) {
    }
}

/** See [ConfigCallback]: the ad set-up's result, of which the H5 tab needs nothing. */
class AdCallback : AdInitCallback
