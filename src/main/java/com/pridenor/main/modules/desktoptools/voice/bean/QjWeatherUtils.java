/*
 * Static helpers for a weather display, with no fields and no shared state. The day/night checks
 * compare a time, given or not, against the sunrise and sunset strings through DateUtils2, and the
 * SunRiseSet overloads unwrap the bean and delegate to judgeNight or judgeNightForHHmm. getWeather
 * maps a weather string to an output string in two switch stages. getIntegerValue rounds an
 * air-quality reading; getCircleWeatherAqi uses it to pick a band label, while getColorAqi picks a
 * color resource from its own truncation.
 */
package com.pridenor.main.modules.desktoptools.voice.bean;

import android.text.TextUtils;

import com.changan.sky.R;
import com.comm.common_res.entity.weather.SunRiseSet;

import unnamed.DateUtils2;
import unnamed.StringDecoder;

public class QjWeatherUtils {

    /**
     * 判断晚上
     *
     * @param sunrise 日出
     * @param sunset  日落
     * @param time    时间
     */
    public static boolean judgeNight(String sunrise, String sunset, String time) {
        // Starts as false, so whenever any input is missing the result is day, not night.
        boolean isNight = false;
        // TextUtils.isEmpty is true for both null and zero length, so any of the three being null
        // or "" skips the check.
        if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset) && !TextUtils.isEmpty(time)) {
            // Anything outside the sunrise–sunset window counts as night; whether the endpoints
            // count as inside, and the time format expected, are decided by
            // DateUtils2.isTimeBetween.
            if (!DateUtils2.isTimeBetween(sunrise, sunset, time)) {
                isNight = true;
            } else {
                isNight = false;
            }
        }
        return isNight;
    }

    /**
     * 根据数据类获取判断白天黑夜
     */
    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet) {
        // A null bean gives false (day), the same default judgeNight uses for missing strings.
        if (sunRiseSet == null) {
            return false;
        }
        // No time is passed, so this goes through the two-argument HH:mm variant rather than
        // judgeNight.
        return judgeNightForHHmm(sunRiseSet.getSunrise(), sunRiseSet.getSunset());
    }

    /**
     * 判断当前时间是否在日出与日落之内，若不在则为夜晚
     *
     * @param sunrise 日出时间，格式HH:mm
     * @param sunset  日落时间，格式HH:mm
     */
    public static boolean judgeNightForHHmm(String sunrise, String sunset) {
        // True exactly when isNowBetweenHHmm returns false; this form takes no time argument.
        return !DateUtils2.isNowBetweenHHmm(sunrise, sunset);
    }


    /**
     * Null or empty input returns the first decoded value at once; otherwise the string becomes an
     * index from -1 to 24 and the index selects the output.
     */
    public static String getWeather(String weather) {
        String weatherName = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(weather)) {
            return weatherName;
        }
        // 先按 hashCode 定位，再用 equals 确认，得到对应的天气序号
        int index = -1;
        // A hash match alone is not enough because different strings can share a hashCode; each
        // case also checks equals, and a hash hit with an unequal string leaves index at -1.
        switch (weather.hashCode()) {
            case 69790:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 2110130:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 2209756:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 2507668:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 2537604:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 2550147:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 2664456:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 78984891:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 305717133:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306057004:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 675785344:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 914972479:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1516967530:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665578809:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1821341542:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1843329563:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1888272453:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1990778084:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        // Indexes were handed out in the first switch in a different order from the hashes, for
        // example 1516967530 gives 0 and 69790 gives 13, so adding a weather string needs a new
        // hash case there and a new index case here.
        String result;
        switch (index) {
            case 0:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 16:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 17:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 18:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 19:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 20:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 21:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 23:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 24:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Reached for index -1, that is, any non-empty string not matched above.
            default:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return result;
    }

    /**
     * 根据数据类获取判断白天黑夜
     *
     * @param sunRiseSet 日出日落
     * @param dateTime   时间
     */
    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet, String dateTime) {
        // Both the bean and the time must be non-null, else false (day); empty strings are still
        // rejected inside judgeNight.
        if (sunRiseSet != null && dateTime != null) {
            // Unlike the single-argument overload, this checks an explicit time through
            // DateUtils2.isTimeBetween.
            return judgeNight(sunRiseSet.getSunrise(), sunRiseSet.getSunset(), dateTime);
        }
        return false;
    }

    /**
     * 判断当前时间是否在日出与日落之内
     * 如在日出日落时间内，则判断为是日间，否为夜间天气
     *
     * @param start 日出时间
     * @param end   日落时间
     */
    public static boolean judgeNightBySunRiseSet(String start, String end) {
        // Differs from judgeNightForHHmm only in calling isNowBetween instead of isNowBetweenHHmm,
        // so the accepted string format is whatever that method expects.
        return !DateUtils2.isNowBetween(start, end);
    }

    /**
     * A null argument throws NullPointerException on unboxing. Values below 1 are rounded up
     * first: 0.3 becomes 1.0 and returns 1, -0.5 becomes -0.0 and returns 0; values of 1 or more
     * are truncated by intValue, so 75.9 returns 75.
     */
    public static int getIntegerValue(Double qlty) {
        if (qlty.doubleValue() < 1.0) {
            qlty = Double.valueOf(Math.ceil(qlty.doubleValue()));
        }
        return qlty.intValue();
    }

    /**
     * Truncates with intValue instead of getIntegerValue, so 0.5 becomes 0 and lands in the first
     * band here while getCircleWeatherAqi would read it as 1. Bands are 0–50, 51–100, 101–150,
     * 151–200, 201–300 and above 300; for example 150.9 truncates to 150 and gets qingdu. A null
     * argument throws on unboxing.
     */
    public static int getColorAqi(Double qlty) {
        // Every non-negative int is covered by a branch below, so this starting value survives
        // only for negative readings.
        int id = R.color.yanzhongwuran;
        int qlty2 = qlty.intValue();
        if (qlty2 >= 0 && qlty2 <= 50) {
            id = R.color.you;
        } else if (qlty2 > 50 && qlty2 <= 100) {
            id = R.color.liang;
        } else if (qlty2 > 100 && qlty2 <= 150) {
            id = R.color.qingdu;
        } else if (qlty2 > 150 && qlty2 <= 200) {
            id = R.color.modeldu;
        } else if (qlty2 > 200 && qlty2 <= 300) {
            id = R.color.zhongdu;
        } else if (qlty2 > 300) {
            id = R.color.yanzhongwuran;
        }
        return id;
    }

    /**
     * Uses getIntegerValue, so 0.4 rounds up to 1 and gets the first band label rather than the
     * empty string.
     */
    public static String getCircleWeatherAqi(Double qlty) {
        int qltyValue = getIntegerValue(qlty);
        // Zero and negative values return an empty string; for example -3.2 rounds up to -3.0 and
        // gives -3.
        if (qltyValue <= 0) {
            return "";
        }
        // The qltyValue > 0 test always holds here after the early return; the band edges match
        // those in getColorAqi.
        if (qltyValue > 0 && qltyValue <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (qltyValue > 50 && qltyValue <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (qltyValue > 100 && qltyValue <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (qltyValue > 150 && qltyValue <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (qltyValue > 200 && qltyValue <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Reached only for values above 300.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
