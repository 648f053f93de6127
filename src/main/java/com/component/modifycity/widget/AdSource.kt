package com.component.modifycity.widget

/** Where an ad of the settings tab came from: the ad network and its slot. */
class AdSource(var sourceName: String? = null, var sourceId: String? = null)
