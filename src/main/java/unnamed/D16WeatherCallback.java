package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.main.bean.QjDays16Bean;

import java.util.ArrayList;

/** The 16-day forecast parsed by {@link WeatherDataUtils}: the 20-day strip and the 15 future days (null on failure). */
public interface D16WeatherCallback {
    default void onDay20FutureForecast(ArrayList<D45WeatherX> days, QjDays16Bean bean) {
    }

    default void onDays15FutureForecast(ArrayList<D45WeatherX> days, QjDays16Bean bean) {
    }
}
