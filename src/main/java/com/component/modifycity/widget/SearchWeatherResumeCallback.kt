package com.component.modifycity.widget

import unnamed.ConfigCallback

/** The my-cities tab asks for the app config again when it shows; the list is laid out by the ad set-up. */
class SearchWeatherResumeCallback : ConfigCallback
