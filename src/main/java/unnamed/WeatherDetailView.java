package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import java.util.List;

/**
 * The 15-day detail page as its presenter (QjWeatherDetailPresenter) sees it: the city and its real-time weather,
 * the days to show (two, then sixteen), the status view and the end of a refresh. One day's page (QjWeatherDetailsFragment)
 * is this view too, for its 24 hours (WeatherDetailsView); each page gives the steps it shows.
 */
public interface WeatherDetailView extends WeatherDetailsView {
    default String getAreaCode() {
        return null;
    }

    default String getPublishTime() {
        return null;
    }

    default QjRealTimeWeatherBean getRealTimeWeatherBean() {
        return null;
    }

    default void setRealTimeWeatherBean(QjRealTimeWeatherBean realTimeWeatherBean) {
    }

    default void initWeather2DayList(List<D45WeatherX> day2WeatherData) {
    }

    default void initWeather16DayList(List<D45WeatherX> weatherData, boolean isRefreshNews) {
    }

    default void showStatusView(List<D45WeatherX> weatherData) {
    }

    default void refreshFinish(boolean isRefreshSuccess) {
    }

    default void setBottomMargin(boolean have) {
    }
}
