package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.main.bean.QjDays16Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The daily forecast parsed by WeatherDataUtils.parseDays16Default: the 15 coming days and the 20-day strip
 * (null lists on failure). Its callers name the two answers differently; the parser's names call the implemented ones.
 */
public interface DaysForecastCallback {

    /** The 15 coming days. */
    default void onDaysLoaded(ArrayList<D45WeatherX> days, QjDays16Bean bean) {
    }

    /** The 20-day strip (yesterday first). */
    default void onTwoDaysLoaded(ArrayList<D45WeatherX> days, QjDays16Bean bean) {
        onDaysResult(bean, days);
    }

    /** The 20-day strip, for the voice page (its first days: yesterday, today, tomorrow). */
    default void onDaysResult(QjDays16Bean bean, List<D45WeatherX> days) {
    }

    default void onDaysWeatherInfo(ArrayList<D45WeatherX> days, QjDays16Bean bean) {
        onDaysLoaded(days, bean);
    }

    default void onDay20WeatherInfo(ArrayList<D45WeatherX> days, QjDays16Bean bean) {
        onTwoDaysLoaded(days, bean);
    }
}
