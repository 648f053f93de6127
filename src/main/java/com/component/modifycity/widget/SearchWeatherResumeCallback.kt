package com.component.modifycity.widget

import unnamed.ConfigCallback

/**
 * The my-cities tab asks for the app config again when it shows; the tab needs nothing from the answer (the new
 * config is applied where it is read), so both outcomes are taken as they come.
 */
class SearchWeatherResumeCallback : ConfigCallback {
    override fun onConfigSuccess() {
    }

    override fun onConfigFailed(code: Int) {
    }
}
