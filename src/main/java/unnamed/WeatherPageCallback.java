package unnamed;

/** The 15-day detail page as the day pages' callback (QjWeatherDetailFragAdapter hands it to each day's page). */
public interface WeatherPageCallback extends WeatherDetailCallback {
}
