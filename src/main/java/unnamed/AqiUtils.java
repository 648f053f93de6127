package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.comm.common_res.entity.Skycon;

/**
 * Weather-code and AQI texts and pictures under the names the day views call; the work is WeatherUtils3's.
 */
public final class AqiUtils {
    private AqiUtils() {
    }

    /** The title of a weather (skycon) code. */
    public static String getWeatherTitle(String code) {
        return WeatherUtils3.getCodeLabel(code);
    }

    /** true for a weather code the app knows. */
    public static boolean isKnownWeatherCode(String code) {
        return WeatherUtils3.isListedCode(code);
    }

    public static Drawable getWeatherBgDrawable(Context context, String code, boolean isNight) {
        return WeatherUtils3.getWeatherBgDrawable(context, code, isNight);
    }

    public static String getSkyconDescription(Skycon skycon) {
        return WeatherUtils3.getSkyconDescription(skycon);
    }

    public static String getAqiLevelName(int aqi) {
        return WeatherUtils3.getAqiLevelName(aqi);
    }

    public static int getSolarTermIconRes(String desc) {
        return WeatherUtils3.getSolarTermIconRes(desc);
    }
}
