package unnamed;

import com.jess.arms.mvp.IModel;

/** The weather data model of one city's page (QjWeatherModel): its backend calls, released on onDestroy(). */
public interface IWeatherDataModel extends IModel {
}
