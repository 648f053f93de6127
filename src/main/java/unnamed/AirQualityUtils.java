/*
 * Maps air-quality index values and weather condition codes to display resources: icon and
 * background color resource ids, resolved color values, and text labels. The banded AQI methods
 * share six bands (up to 50, 100, 150, 200, 300, and above 300), with zero or negative values
 * treated as no data. They turn the Double into an int in two ways: getAirIcon and
 * getAirQualityDesc truncate with intValue, while getAirQualityLevel and getAqiText go through
 * roundAqi. The weather-code methods use a two-stage lookup: they first match the code to a small
 * index through its hash plus an equality check, then map that index to a color or a string. The
 * sunrise/sunset methods pass the time comparisons to DateUtils2 and turn missing input, and in
 * one case exceptions, into false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.changan.sky.R;
import com.comm.common_res.entity.weather.SunRiseSet;

/**
 * Only static methods and no fields, so there is no shared state and the methods can be called in
 * any order from any thread that may use the given Context.
 */
public class AirQualityUtils {
    /**
     * 根据AQI指数值获取等级图标
     */
    public static int getAirIcon(Double aqi) {
        // Truncates toward zero, so 0.7 becomes 0 and gets -1, while 50.9 becomes 50 and still
        // falls in the first band. The aqi argument must be non-null because it is unboxed here.
        int aqiIndex = aqi.intValue();
        if (aqiIndex <= 0) {
            // -1 is not a resource id, so callers must check for it before using the result as an
            // image resource.
            return -1;
        } else if (aqiIndex <= 50) {
            return R.mipmap.air_you_icon;
        } else if (aqiIndex <= 100) {
            return R.mipmap.air_liang_icon;
        } else if (aqiIndex <= 150) {
            return R.mipmap.air_qingdu_icon;
        } else if (aqiIndex <= 200) {
            return R.mipmap.air_zhongdu_icon;
        } else if (aqiIndex <= 300) {
            return R.mipmap.air_serious_icon;
        } else {
            return R.mipmap.air_yanzhong_icon;
        }
    }

    /**
     * 获取天气现象背景色
     *
     * @param basicCode 背景编码
     * @param day       是否是白天 true 晚上为false
     */
    public static int getWeatherColor(Context context, String basicCode, boolean day) {
        // This starting value is the color used when the code is null, and it is also the color
        // that indexes 0 and 1 keep at night.
        int color = R.color.color_2c8fff;
        if (context == null) {
            // Without a context this path returns the raw resource id instead of a resolved color
            // value, so the caller gets a different kind of int than on every other path.
            return color;
        }
        if (basicCode == null) {
            // A null code skips the lookup and resolves the starting color through ResourceUtils.
            return ResourceUtils.getColor(context, color);
        }

        // 先按hashCode匹配编码得到序号，再按序号取颜色
        String upperCode = basicCode.toUpperCase();
        int index = -1;
        // Each case is a String.hashCode bucket. The equals check inside confirms the exact code,
        // because different strings can share a hash. A failed check leaves index at -1, the same
        // as an unknown hash.
        switch (upperCode.hashCode()) {
            case 69790:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 2110130:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 2507668:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 2537604:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 2550147:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 2664456:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 305717133:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306014525:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 306057004:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 675785344:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 914930000:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 914972479:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 1516967530:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 1665578809:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 1821341542:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 1843287084:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 1843329563:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 1938145203:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 1990778084:
                if (upperCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }

        // Several indexes share one color, and only indexes 0 to 3 depend on day. For example,
        // index 2 or 3 gives color_085dbd by day and color_629cf5 at night, while index 0 or 1
        // switches to color_0962c6 only by day.
        switch (index) {
            case 0:
            case 1:
                // At night indexes 0 and 1 leave color unchanged, so they keep color_2c8fff.
                if (day) {
                    color = R.color.color_0962c6;
                }
                break;
            case 2:
            case 3:
                color = R.color.color_085dbd;
                if (!day) {
                    color = R.color.color_629cf5;
                }
                break;
            case 4:
                color = R.color.color_7198c4;
                break;
            case 5:
            case 6:
                color = R.color.color_e2af74;
                break;
            case 7:
            case 8:
            case 9:
                color = R.color.color_b5b1a5;
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                color = R.color.color_698aae;
                break;
            case 14:
            case 15:
                color = R.color.color_54708f;
                break;
            case 16:
                color = R.color.color_699abb;
                break;
            case 17:
            case 18:
            case 19:
                color = R.color.color_83a2be;
                break;
            case 20:
            case 21:
                color = R.color.color_6182a6;
                break;
            case 22:
                color = R.color.color_2e9adb;
                break;
            default:
                // Reached for index -1, which means any non-null code that matched no case. It
                // gives color_2c8fff_def, which is a different resource from color_2c8fff used for
                // a null code.
                color = R.color.color_2c8fff_def;
                break;
        }

        // Every path with a context ends here, so the returned int is a color value from
        // ResourceUtils rather than a resource id.
        return ResourceUtils.getColor(context, color);
    }

    //根据aqi获取空气质量等级名称
    public static String getAirQualityLevel(Double aqi) {

        String qualityLevel;

        // roundAqi lifts fractional values below 1 up to 1. So 0.4 yields the first-band label
        // here, while getAirQualityDesc truncates the same input to 0 and returns an empty
        // description.
        int roundAqi = roundAqi(aqi);

        // Zero and negative values mean no data and give an empty label. The later range checks
        // each select exactly one band, so their lower bounds repeat what the earlier branches
        // already excluded.
        if (roundAqi <= 0) {
            qualityLevel = "";
        } else if (roundAqi > 0 && roundAqi <= 50) {
            qualityLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (roundAqi > 50 && roundAqi <= 100) {
            qualityLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (roundAqi > 100 && roundAqi <= 150) {
            qualityLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (roundAqi > 150 && roundAqi <= 200) {
            qualityLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (roundAqi > 200 && roundAqi <= 300) {
            qualityLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            qualityLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return qualityLevel;
    }

    //根据aqi获取空气质量等级描述
    public static String getAirQualityDesc(Double aqi) {
        String qualityDesc;

        // Truncation, not roundAqi, so values in (0,1) count as no data here; for example, 0.9
        // gives an empty description.
        int aqiValue = aqi.intValue();
        // Zero and negative values give an empty description, matching the empty label from
        // getAirQualityLevel for values of 1 and above or 0 and below.
        if (aqiValue <= 0) {
            qualityDesc = "";
        } else if (aqiValue <= 50) {
            qualityDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiValue <= 100) {
            qualityDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiValue <= 150) {
            qualityDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiValue <= 200) {
            qualityDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (aqiValue <= 300) {
            qualityDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            qualityDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return qualityDesc;
    }

    //aqi小于1时向上取整，否则直接取整
    public static int roundAqi(Double aqi) {
        // Every value below 1 goes through Math.ceil: 0.3 becomes 1, -0.5 becomes 0 and -1.5
        // becomes -1. From 1 upward intValue truncates, so 1.9 becomes 1 and 50.99 becomes 50. The
        // aqi argument must be non-null because it is unboxed in the comparison.
        if (aqi < 1) {
            return (int) Math.ceil(aqi);
        }
        return aqi.intValue();
    }

    /**
     * 天气现象文字描述
     *
     * @param basicCode 背景编码
     */
    public static String getWeatherText(String basicCode) {

        // Fallback text for a null or empty code. Codes that are present but match no case get the
        // separate value assigned in the default branch below.
        String weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(basicCode)) {
            return weatherTxt;
        }

        // 先按hashCode匹配编码得到序号，再按序号取文字
        int index = -1;
        // Matching here is case-sensitive. This table's indexes are numbered independently of
        // getWeatherColor's; for example, the bucket that yields 16 there yields 13 here, so the
        // two index spaces must not be mixed.
        switch (basicCode.hashCode()) {
            case 69790:
                // As in getWeatherColor, the equals check guards against hash collisions, and a
                // mismatch leaves index at -1.
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 2110130:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 2209756:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 2507668:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 2537604:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 2550147:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 2664456:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 78984891:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 305717133:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306057004:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 675785344:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 914972479:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1516967530:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665578809:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1821341542:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1843329563:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1888272453:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1990778084:
                if (basicCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }

        // Each index from 0 to 24 selects its own string. Index -1, from an unmatched code, falls
        // through to the default branch.
        switch (index) {
            case 0:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 16:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 17:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 18:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 19:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 20:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 21:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 23:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 24:
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                // Reached only for non-empty codes that matched nothing, because empty codes
                // already returned the initial fallback.
                weatherTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        return weatherTxt;
    }

    //根据aqi获取空气质量文字
    public static String getAqiText(Double aqi) {
        String airAqi;

        // Uses the same rounding as getAirQualityLevel, so the number and the level label agree on
        // whether data is present.
        int aqiValue = roundAqi(aqi);

        if (aqiValue <= 0) {
            // Placeholder text for zero or negative input in place of a number.
            airAqi = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // The displayed number is the rounded int: 0.3 shows as 1 and 87.6 as 87.
            airAqi = String.valueOf(aqiValue);
        }

        return airAqi;
    }

    /**
     * 日出日落
     *
     * @return 是否处于日出日落时间之外
     */
    public static boolean isSunTimeOutside(String sunRiseTime, String sunSetTime, String now) {
        // Both log calls run before the empty checks, so null or empty sunrise and sunset strings
        // are logged too. The current time is not logged.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sunRiseTime);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sunSetTime);
        boolean ret = false;
        // Any missing input gives false, meaning not outside the range, without calling
        // DateUtils2.
        if (TextUtils.isEmpty(sunRiseTime) || TextUtils.isEmpty(sunSetTime) || TextUtils.isEmpty(now)) {
            return ret;
        }
        try {
            // The result is the negation of DateUtils2.isInTimeRange for the three strings. Any
            // exception it throws is swallowed and leaves ret at false, the same answer as for
            // missing input.
            ret = !DateUtils2.isInTimeRange(sunRiseTime, sunSetTime, now);
        } catch (Exception ignore) {
        }
        return ret;
    }

    /**
     * 日出日落是否有效
     */
    public static boolean isSunTimeValid(SunRiseSet sunRiseSet) {
        // Returns isPolarNight's result unchanged, so true here means DateUtils2.isTimeRangeValid
        // rejected the sunrise/sunset pair. A null object gives false.
        boolean ret = false;
        if (sunRiseSet == null) {
            return ret;
        }
        // The getters' values are passed through unchecked. A null or empty sunrise or sunset goes
        // directly to DateUtils2.isTimeRangeValid, with no try/catch around it.
        ret = isPolarNight(sunRiseSet.getSunrise(), sunRiseSet.getSunset());
        return ret;
    }

    /**
     * 日出日落
     *
     * @return 是否处于日出日落时间之外
     */
    public static boolean isSunTimeWithin(SunRiseSet sunRiseSet, String now) {
        // Returns isSunTimeOutside's result unchanged, so true means DateUtils2 found now outside
        // the sunrise-to-sunset range. A null object or null now gives false here, and empty
        // strings give false inside isSunTimeOutside.
        boolean ret = false;
        if (sunRiseSet == null || now == null) {
            return ret;
        }
        ret = isSunTimeOutside(sunRiseSet.getSunrise(), sunRiseSet.getSunset(), now);
        return ret;
    }

    /**
     * True when DateUtils2.isTimeRangeValid reports the pair as not valid. There are no null,
     * empty or exception checks here, unlike isSunTimeOutside, so callers must provide inputs that
     * DateUtils2 can handle.
     */
    public static boolean isPolarNight(String sunRiseTime, String sunSetTime) {
        boolean ret = false;
        ret = !DateUtils2.isTimeRangeValid(sunRiseTime, sunSetTime);
        return ret;
    }

    /**
     * 获取空气质量背景
     *
     * @param aqi 空气质量指数
     */
    public static int getAirBackgroundColor(int aqi) {
        // Takes an int that the caller has already converted, and returns a color resource id
        // rather than a resolved color, unlike getWeatherColor. The starting value is the same
        // no-data resource that the first branch assigns.
        int result = R.color.no_air_background;
        // Uses the same band edges as getAirIcon: for example, 50 gets you_background and 51 gets
        // liang_background.
        if (aqi <= 0) {
            result = R.color.no_air_background;
        } else if (aqi <= 50) {
            result = R.color.you_background;
        } else if (aqi <= 100) {
            result = R.color.liang_background;
        } else if (aqi <= 150) {
            result = R.color.qingdu_background;
        } else if (aqi <= 200) {
            result = R.color.modeldu_background;
        } else if (aqi <= 300) {
            result = R.color.zhongdu_background;
        } else {
            // Any value above 300 lands here, with no upper limit.
            result = R.color.yanzhongwuran_background;
        }
        return result;
    }
}
