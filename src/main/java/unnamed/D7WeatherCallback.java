package unnamed;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

/** The 7-day list parsed by {@link WeatherDataUtils} (null on failure). */
public interface D7WeatherCallback {
    void onDays7List(ArrayList<D45WeatherX> days);
}
