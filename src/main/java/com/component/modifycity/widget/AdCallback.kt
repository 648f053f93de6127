package com.component.modifycity.widget

/** The settings tab's ad events (AdManager.requestAd): clicked, shown, failed, loaded. */
abstract class AdCallback {
    open fun onAdClick(placeId: String?, adSource: AdSource?) {}

    open fun onAdExpose(placeId: String?, adSource: AdSource?) {}

    open fun onFail(placeId: String?, adSource: AdSource?, adError: AdError?) {}

    open fun onAdLoaded(placeId: String?, adSource: AdSource?) {}
}
