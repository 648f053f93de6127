package unnamed;

/** The contract QjWeatherDetailModel fulfils: the 15-day detail page's model (WeatherDetailModel). */
public interface WeatherDetailModelContract extends WeatherDetailModel {
}
