package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The picture of a weather (skycon) code under the name the home 15-day list calls it by; the work is WeatherUtils3's.
 */
public final class WeatherDrawableUtils {
    private WeatherDrawableUtils() {
    }

    public static Drawable getWeatherBgDrawable(Context context, String code, boolean isNight) {
        return WeatherUtils3.getWeatherBgDrawable(context, code, isNight);
    }
}
