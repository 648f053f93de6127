/*
 * Static helpers that turn weather inputs into display values. They map a float to one of three
 * level texts, and a weather code to a day or night sky type, an animation name or a lowercase
 * code. They also turn sunrise, sunset and time strings into validity flags. The three
 * code-mapping methods share a two-step pattern: a switch on the string's hashCode finds a
 * candidate, equals confirms it and sets an index, and a second switch on that index picks the
 * output. setWeatherAnimation feeds getAnimationName into a Lottie helper, and the AQI, wind,
 * background and title helpers forward to WeatherUtils3. The class keeps no fields, so calls share
 * no state and need no order.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.pridenor.weather.entitys.QjSunRiseSet;

public class WeatherUtils {

    // 按数值区间返回对应的描述文本
    public static String getLevelDesc(float value) {
        // Three bands: below 30, 30 through 80 inclusive, and above 80. For example, 29.9 takes
        // the first branch, 80 the middle one and 80.5 the last. A NaN fails both comparisons and
        // so also lands in the last branch.
        if (value < 30) {
            return StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (value <= 80) {
            return StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            return StringCipher.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 根据天气代码和昼夜返回图标类型
     */
    public static int getIconType(String code, boolean isDay) {
        // The starting value doubles as the result for null input and as the fallback when no code
        // matches.
        int iconId = SkyType.DAY;
        if (code == null) {
            return iconId;
        }
        // toUpperCase() here uses the default locale, unlike isSnowyWeather and isRainyWeather,
        // which pass Locale.ROOT. The match below therefore ignores the caller's letter case.
        String upperCode = code.toUpperCase();

        // 先按哈希值分组，再比较字符串确定分支
        int index = -1;
        // Each case checks equals after the hash match because different strings can share a
        // hashCode. Without that check, a colliding code would be given that case's index.
        switch (upperCode.hashCode()) {
            case 69790:
                if (upperCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case 2550147:
                if (upperCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306057004:
                if (upperCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 675785344:
                if (upperCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (upperCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914972479:
                if (upperCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1516967530:
                if (upperCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665578809:
                if (upperCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 1821341542:
                if (upperCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1843329563:
                if (upperCode.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            default:
                break;
        }

        // Indexes 0 to 3 follow isDay, and 4 to 9 give NIGHT whatever isDay is. Anything else,
        // including -1, gives DAY. For example, index 5 with isDay true still returns NIGHT, and
        // an unknown code at night returns DAY.
        switch (index) {
            case 0:
            case 1:
                iconId = isDay ? SkyType.DAY : SkyType.NIGHT;
                break;

            case 2:
            case 3:
                // The 2–3 group currently yields the same values as the 0–1 group above, so the
                // two can be changed separately without touching each other.
                iconId = isDay ? SkyType.DAY : SkyType.NIGHT;
                break;

            case 4:
                iconId = SkyType.NIGHT;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                iconId = SkyType.NIGHT;
                break;
            default:
                iconId = SkyType.DAY;
                break;
        }

        return iconId;
    }

    /**
     * The same hash-then-equals lookup recognises 27 codes, indexes 0 to 26, each with its own
     * name. The input is not uppercased here, so matching is case-sensitive, unlike getIconType.
     */
    public static String getAnimationName(String iconIndex) {
        String name = StringCipher.decode(new byte[]{}, new byte[]{});
        // Null or empty input returns the value name was given at the top, without running either
        // switch.
        if (TextUtils.isEmpty(iconIndex))
            return name;

        // 先按哈希值分组，再比较字符串确定分支
        int index = -1;
        switch (iconIndex.hashCode()) {
            case -1837842794:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 26;
                }
                break;
            case -1138577675:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 25;
                }
                break;
            case 69790:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 2110130:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 2209756:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 2507668:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 2537604:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 2550147:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 2664456:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 78984891:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 305717133:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306057004:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 675785344:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 914972479:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1516967530:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665578809:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1821341542:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1843329563:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1888272453:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1990778084:
                if (iconIndex.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }

        // Every index from 0 to 26 has its own decode call. An unrecognised non-empty code takes
        // the default branch, while null or empty input kept the value set at the top of the
        // method.
        switch (index) {
            case 0:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 16:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 17:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 18:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 19:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 20:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 21:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 23:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 24:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 25:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 26:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            default:
                name = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
        }

        return name;
    }

    /**
     * Maps 15 recognised codes, indexes 0 to 14, onto five lowercased outputs. The groups 0–3,
     * 4–5, 6–10, 11–12 and 13–14 each share one result.
     */
    public static String getLowerCaseCode(String code) {
        // Null or empty input is returned as it is, so a null stays null and "" stays "".
        if (TextUtils.isEmpty(code))
            return code;

        // Starting from the input means any unrecognised code passes through unchanged, in its
        // original case.
        String downCaseCode = code;

        // 先按哈希值分组，再比较字符串确定分支
        int index = -1;
        // Matching is case-sensitive and uses the same equals guard after hashCode as the other
        // two lookups, so a hash collision alone never selects a group.
        switch (code.hashCode()) {
            case 2110130:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 2507668:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 2537604:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 305717133:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 306014525:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 306057004:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 914632608:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 914930000:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914972479:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665536330:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 1665578809:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 1842989692:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 1843287084:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case 1843329563:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 1938145203:
                if (code.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                // toLowerCase() without a locale uses the device default, and the result replaces
                // the input entirely rather than lowercasing it.
                downCaseCode = StringCipher.decode(new byte[]{}, new byte[]{}).toLowerCase();
                break;

            case 4:
            case 5:
                downCaseCode = StringCipher.decode(new byte[]{}, new byte[]{}).toLowerCase();
                break;

            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                downCaseCode = StringCipher.decode(new byte[]{}, new byte[]{}).toLowerCase();
                break;

            case 11:
            case 12:
                downCaseCode = StringCipher.decode(new byte[]{}, new byte[]{}).toLowerCase();
                break;

            case 13:
            case 14:
                downCaseCode = StringCipher.decode(new byte[]{}, new byte[]{}).toLowerCase();
                break;

            default:
                break;
        }

        return downCaseCode;

    }

    /**
     * Because && short-circuits, DateUtils2.inTimeRange runs only after all three strings are
     * known to be non-empty. A null or empty sunrise, sunset or report gives false. Otherwise the
     * result is true only when inTimeRange returns false for report against sunrise and sunset.
     */
    public static boolean isValidSunTimes(String sunrise, String sunset, String report) {
        boolean result = !TextUtils.isEmpty(sunrise)
                && !TextUtils.isEmpty(sunset)
                && !TextUtils.isEmpty(report)
                && !DateUtils2.inTimeRange(sunrise, sunset, report);

        return result;
    }

    /**
     * A null record gives false without reading any field.
     */
    public static boolean isValidSunRiseSet(QjSunRiseSet srsData) {
        if (srsData == null)
            return false;

        // The result is true when DateUtils2.isSameTime judges sunrise and sunset not the same, so
        // how it treats null or unparsable values decides the outcome for such records.
        boolean result = WeatherUtils.isDifferentTime(srsData.getSunrise(), srsData.getSunset());

        return result;
    }

    /**
     * A null record or null time gives false here, and an empty time string gives false inside
     * isValidSunTimes.
     */
    public static boolean isValidSunRiseSetFor(QjSunRiseSet srsData, String timeStr) {
        if (srsData == null || timeStr == null)
            return false;

        // timeStr is passed as the report time, checked against this record's sunrise and sunset.
        boolean result = WeatherUtils.isValidSunTimes(srsData.getSunrise(), srsData.getSunset(), timeStr);

        return result;
    }

    // 两个日期是否不一致
    public static boolean isDifferentDay(String strDate1, String strDate2) {
        // Negates DateUtils2.isSameDay, so that method's handling of null or unparsable dates
        // decides the result here.
        return !DateUtils2.isSameDay(strDate1, strDate2);
    }

    public static boolean isDifferentTime(String strTime1, String strTime2) {
        // Negates DateUtils2.isSameTime, and isValidSunRiseSet relies on it for its whole result.
        return !DateUtils2.isSameTime(strTime1, strTime2);
    }

    public static void setWeatherAnimation(LottieAnimationView view, String iconIndex) {
        // The name is looked up first because its content decides which of the three branches
        // below runs.
        String name = WeatherUtils.getAnimationName(iconIndex);

        // A new helper is built around view on each call, so nothing carries over from an earlier
        // call on the same view.
        VoiceLottieHelper mHelper = new VoiceLottieHelper(view);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The checks run in order and the first contained substring wins. A name containing both
        // substrings gets the first folder and animation.
        if (name.contains(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            mHelper.setImageFolder(StringCipher.decode(new byte[]{}, new byte[]{}));
            // 0 and 8 are the Android View.VISIBLE and View.GONE values, so the two matching
            // branches show the view and the last hides it.
            mHelper.setVisibility(0);
            mHelper.startAnimation(view.getContext(), null, StringCipher.decode(new byte[]{}, new byte[]{}), true);
        } else if (name.contains(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            mHelper.setImageFolder(StringCipher.decode(new byte[]{}, new byte[]{}));
            mHelper.setVisibility(0);
            mHelper.startAnimation(view.getContext(), null, StringCipher.decode(new byte[]{}, new byte[]{}), true);
        } else {
            // Names matching neither substring hide the view and stop any running animation, which
            // covers codes with no animation.
            mHelper.setVisibility(8);
            mHelper.stopAnimation();
        }
    }

    /** The AQI's level text (see WeatherUtils3.getAqiDescription). */
    public static String getAqiDescription(Double aqi) {
        return WeatherUtils3.getAqiDescription(aqi);
    }

    /** The AQI level's background drawable (see WeatherUtils3.getAqiDrawableRes). */
    public static int getAqiDrawableRes(Double aqi) {
        return WeatherUtils3.getAqiDrawableRes(aqi);
    }

    /** The wind direction's arrow icon (see WeatherUtils3.getWindIconRes). */
    public static int getWindIconRes(String direction) {
        return WeatherUtils3.getWindIconRes(direction);
    }

    /** The AQI level's text colour resource (see WeatherUtils3.getAqiTextColor). */
    public static int getAqiTextColor(Double aqi) {
        return WeatherUtils3.getAqiTextColor(aqi);
    }

    /** The background picture of a weather (skycon) code (see WeatherUtils3.getWeatherBgDrawable). */
    public static android.graphics.drawable.Drawable getWeatherBgDrawable(android.content.Context context, String code,
            boolean isNight) {
        return WeatherUtils3.getWeatherBgDrawable(context, code, isNight);
    }

    /** The label of a weather (skycon) code (see WeatherUtils3.getWeatherTitle). */
    public static String getWeatherTitle(String code) {
        return WeatherUtils3.getWeatherTitle(code);
    }

    /** true for a snow skycon code (LIGHT_SNOW, MODERATE_SNOW, HEAVY_SNOW, STORM_SNOW). */
    public static boolean isSnowyWeather(String code) {
        // Locale.ROOT keeps the uppercasing the same on every device. Any code ending in _SNOW in
        // any letter case matches, not just the four named above. For example, "light_snow"
        // becomes "LIGHT_SNOW" and returns true, and null returns false without a call.
        return code != null && code.toUpperCase(java.util.Locale.ROOT).endsWith("_SNOW");
    }

    /** true for a rain skycon code (LIGHT_RAIN, MODERATE_RAIN, HEAVY_RAIN, STORM_RAIN). */
    public static boolean isRainyWeather(String code) {
        // Same rule as isSnowyWeather with the suffix _RAIN. For example, "Heavy_Rain" becomes
        // "HEAVY_RAIN" and returns true, "RAINY" returns false because it lacks the underscore
        // suffix, and null returns false.
        return code != null && code.toUpperCase(java.util.Locale.ROOT).endsWith("_RAIN");
    }
}
