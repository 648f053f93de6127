package unnamed;

import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

/**
 * The hourly forecast as its screens take it: all hours (onHours) and the next 24 (onHour24Data); it is a
 * {@link HourlyForecastCallback}, so WeatherDataUtils' parsers hand their results to it.
 */
public interface HourlyCallback extends HourlyForecastCallback {

    void onHours(ArrayList<QjHours72Bean.HoursEntity> list);

    void onHour24Data(ArrayList<QjHours72Bean.HoursEntity> hour24Data);

    default void onError() {
    }

    @Override
    default void onHours24Forecast(ArrayList<QjHours72Bean.HoursEntity> hours) {
        onHour24Data(hours);
    }

    @Override
    default void onHoursFullForecast(ArrayList<QjHours72Bean.HoursEntity> hours) {
        onHours(hours);
    }
}
