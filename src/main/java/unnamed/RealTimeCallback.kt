package unnamed

/** The weather facade's name (QjWeatherDelegateImpl.loadRealTimeData) for the answer of a real-time request. */
typealias RealTimeCallback = WeatherCallback
