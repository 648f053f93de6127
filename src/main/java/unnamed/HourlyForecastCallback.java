package unnamed;

import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

/** The hourly forecast parsed by {@link WeatherDataUtils}: the next 24 hours and all hours (null on failure). */
public interface HourlyForecastCallback {
    default void onHours24Forecast(ArrayList<QjHours72Bean.HoursEntity> hours) {
    }

    default void onHoursFullForecast(ArrayList<QjHours72Bean.HoursEntity> hours) {
    }
}
