package unnamed;

import android.app.Activity;

import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

/**
 * What the presenter of one day's detail page (QjWeatherdetailsPresenter) hands its page: the day's 24 hours, or
 * null when they could not be had.
 */
public interface WeatherDetailsView extends IBaseView {
    Activity getActivity();

    default void show24HourData(List<QjHours72Bean.HoursEntity> hours) {
    }
}
