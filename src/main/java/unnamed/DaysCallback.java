package unnamed;

/**
 * The 16-day forecast callback under the name the home's weather model uses (QjWeatherModel.do15Days /
 * doDays15Cache): the same answers as {@link D16WeatherCallback}, which WeatherDataUtils.parseDays16Forecast calls.
 */
public interface DaysCallback extends D16WeatherCallback {
}
