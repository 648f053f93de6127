/*
 * Maps an integer air quality index onto display text, a drawable resource and a color resource.
 * All three static methods use the same bands: up to 50, 51 to 100, 101 to 150, 151 to 200, 201 to
 * 300 and above 300. They hold no state, so callers may use any of them in any order.
 */
package unnamed;

import com.changan.sky.R;

public class AirQualityUtil {

    /**
     * 空气指数描述
     */
    public static String getAirQualityText(int aqi) {
        // Zero or negative values get empty text, while the icon and color methods below fold them
        // into the lowest band instead.
        if (aqi <= 0) {
            return "";
        } else if (aqi <= 50) {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (aqi <= 100) {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (aqi <= 150) {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (aqi <= 200) {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (aqi <= 300) {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    /**
     * 空气指数图标
     */
    public static int getAirQualityIcon(int aqi) {
        // Each check runs only after the previous upper bound failed, so branch order matters;
        // e.g. aqi 120 passes the 50 and 100 checks and returns the 150-band drawable.
        if (aqi <= 0) {
            return R.drawable.qj_bg_air_you;
        } else if (aqi <= 50) {
            return R.drawable.qj_bg_air_you;
        } else if (aqi <= 100) {
            return R.drawable.qj_bg_air_liang;
        } else if (aqi <= 150) {
            return R.drawable.oqj_bg_air_qingdu;
        } else if (aqi <= 200) {
            return R.drawable.qj_bg_air_medium;
        } else if (aqi <= 300) {
            return R.drawable.qjqj_bg_air_severe;
        } else {
            return R.drawable.qj_bg_air_yanzhong;
        }
    }

    /**
     * 空气指数颜色
     */
    public static int getAirQualityColor(int aqi) {
        // These bounds must stay in step with the text and icon methods so that label, icon and
        // color agree for the same index.
        if (aqi <= 0) {
            return R.color.color_air_you;
        } else if (aqi <= 50) {
            return R.color.color_air_you;
        } else if (aqi <= 100) {
            return R.color.color_air_liang;
        } else if (aqi <= 150) {
            return R.color.color_air_qingdu;
        } else if (aqi <= 200) {
            return R.color.color_air_medium;
        } else if (aqi <= 300) {
            return R.color.color_air_severe;
        } else {
            return R.color.color_air_yanzhong;
        }
    }


}
