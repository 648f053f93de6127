package unnamed;

/**
 * The 7-day list callback under the name the home's weather model uses (QjWeatherModel.do3Days / doDay3Cache):
 * the same answer as {@link D7WeatherCallback}, which WeatherDataUtils.parseDayList calls.
 */
public interface DayListCallback extends D7WeatherCallback {
}
