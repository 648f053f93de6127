package unnamed;

/**
 * Told when a city page got new real-time weather: the desktop widgets are marked to show it on their next
 * refresh (WeatherWidgetManager.isNeedRefreshWeather).
 */
public final class RealTimeNotifier {
    private RealTimeNotifier() {
    }

    public static void notifyChanged() {
        WeatherWidgetManager.isNeedRefreshWeather = true;
    }
}
