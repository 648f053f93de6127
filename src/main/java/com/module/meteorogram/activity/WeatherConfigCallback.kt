package com.module.meteorogram.activity

import unnamed.ConfigCallback

/** The meteorogram page's config request on resume: ConfigManager2 applies the fetched config itself; the page waits for nothing. */
class WeatherConfigCallback : ConfigCallback
