/*
 * Maps weather and air-quality inputs to Android resource ids and display strings. Wind
 * directions, skycon codes, solar-term descriptions and numeric AQI or pollutant readings each
 * pass through an ordered if/else chain, and the first matching branch wins. The strings being
 * compared are built at call time by StringDecoder.decode instead of being kept as literals, so
 * every check decodes its constant again. The only shared state is the static weatherBgService,
 * which is fetched once when the class initializes and used by getWeatherBgDrawable. Many AQI
 * methods share the band edges 50, 100, 150, 200 and 300, but they differ in how they treat zero
 * and negative input.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.changan.sky.R;
import com.comm.common_res.entity.Skycon;
import com.zalrilor.weatheranim.service.WeatherBgService;

/**
 * 天气相关工具类
 */
public class WeatherUtils3 {

    /**
     * Resolved from ServiceLocator once, during class initialization. getWeatherBgDrawable checks
     * it for null and, when it is null, falls back to a bundled static image, so the class still
     * works without the service.
     */
    public static final WeatherBgService weatherBgService = ServiceLocator.getInstance().getService(WeatherBgService.class);

    /**
     * Compares direction against eight decoded strings in order and returns the icon paired with
     * the first match. Any other input, including null or empty, falls to the final branch. That
     * branch returns the same icon as the first match, so callers cannot tell an unknown direction
     * from the first one.
     */
    public static int getWindIconRes(String direction) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.beifeng;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.dongbeifeng;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.dongfeng;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.dongnanfeng;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.nanfeng;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.xinanfeng;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.xifeng;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.xibeifeng;
        } else {
            return R.mipmap.beifeng;
        }
    }

    /** A snow skycon code (the rule stands in WeatherUtils). */
    public static boolean isSnowyWeather(String code) {
        return WeatherUtils.isSnowyWeather(code);
    }

    /** A rain skycon code (the rule stands in WeatherUtils). */
    public static boolean isRainyWeather(String code) {
        return WeatherUtils.isRainyWeather(code);
    }

    /**
     * Returns true only when code equals one of four decoded constants. The TextUtils.isEmpty
     * guard returns false for null or empty input before any decoding happens, and it also keeps
     * code.equals from being called on null.
     */
    public static boolean isFirstCategoryCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        return code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same membership test as isFirstCategoryCode, but over twelve decoded constants. Null or
     * empty input returns false first, and a code must match one constant exactly, case included,
     * to count.
     */
    public static boolean isListedCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        return code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true only for an exact match with one of four decoded constants. Null or empty input
     * is rejected up front, as in the other category checks.
     */
    public static boolean isSecondCategoryCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        return code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Truncates the reading toward zero with intValue, so 50.9 becomes 50 and lands in the first
     * band. A result of 0 or below returns the sentinel -1 rather than a resource id, so callers
     * must check for it before using the value as a resource. Examples: 0.5 becomes 0 and returns
     * -1, and 150.7 becomes 150 and returns the third-band icon. A null Double throws on unboxing.
     */
    public static int getAqiIconRes(Double value) {
        int val = value.intValue();
        if (val <= 0) {
            return -1;
        } else if (val <= 50) {
            return R.mipmap.air_you_icon;
        } else if (val <= 100) {
            return R.mipmap.air_liang_icon;
        } else if (val <= 150) {
            return R.mipmap.air_qingdu_icon;
        } else if (val <= 200) {
            return R.mipmap.air_zhongdu_icon;
        } else if (val <= 300) {
            return R.mipmap.air_serious_icon;
        } else {
            return R.mipmap.air_yanzhong_icon;
        }
    }

    /**
     * Same truncation and band edges as getAqiIconRes, except that 0 maps to the first band.
     * Negative values fail every range guard and reach the else branch, so -3 returns the
     * last-band background.
     */
    public static int getAqiBackgroundRes(Double value) {
        int val = value.intValue();
        if (val >= 0 && val <= 50) {
            return R.mipmap.xt_aqi_you_bg;
        } else if (val > 50 && val <= 100) {
            return R.mipmap.xt_aqi_liang_bg;
        } else if (val > 100 && val <= 150) {
            return R.mipmap.xt_aqi_qingdu_pollution_bg;
        } else if (val > 150 && val <= 200) {
            return R.mipmap.xt_aqi_medium_pollution_bg;
        } else if (val > 200 && val <= 300) {
            return R.mipmap.xt_aqi_severe_pollution_bg;
        } else {
            return R.mipmap.xt_aqi_yanzhong_pollution_bg;
        }
    }

    /**
     * Rounds through roundAqiValue, so a small positive reading such as 0.3 becomes 1 and gets the
     * first-band text instead of the empty string. A value of 0 or below returns "". Example:
     * 100.9 truncates to 100 and returns the second-band text, because the upper edges are
     * inclusive.
     */
    public static String getAqiLevelText(Double value) {
        int val = roundAqiValue(value);
        if (val <= 0) {
            return "";
        }
        if (val > 0 && val <= 50) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        if (val > 50 && val <= 100) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        if (val > 100 && val <= 150) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        if (val > 150 && val <= 200) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        if (val > 200 && val <= 300) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Truncates with intValue rather than roundAqiValue, so 0.6 becomes 0 and still maps to the
     * first band in getAqiTextColorRes.
     */
    public static int getAqiTextColor(Double value) {
        return getAqiTextColorRes(value.intValue());
    }

    /**
     * Truncates and delegates to getAqiBgColorRes. A negative reading therefore gets the last-band
     * background color.
     */
    public static int getAqiBackgroundColor(Double value) {
        return getAqiBgColorRes(value.intValue());
    }

    /**
     * Only the length of the input is used: the result is a new array of that length in which
     * every slot holds the theme blue color id. A null input yields an empty array rather than an
     * exception.
     */
    public static int[] fillThemeBlueColors(int[] colors) {
        int[] newColors = new int[colors == null ? 0 : colors.length];
        for (int i = 0; i < newColors.length; i++) {
            newColors[i] = R.color.app_theme_blue_color;
        }
        return newColors;
    }

    /**
     * The lower guard here is val < 0, not val <= 0 as in getAqiLevelText. So 0.7 truncates to 0
     * and returns the first-band description, where getAqiLevelText would round it up to 1 and
     * getAqiLevelName(0) would return "".
     */
    public static String getAqiDescription(Double value) {
        int val = value.intValue();
        if (val < 0) {
            return "";
        } else if (val <= 50) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (val <= 100) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (val <= 150) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (val <= 200) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (val <= 300) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * Band edges match getAqiBackgroundRes: 0 through 50 is first, and each upper edge is
     * inclusive. Negative values reach the else branch and return the last drawable.
     */
    public static int getAqiDrawableRes(Double value) {
        int val = value.intValue();
        if (val >= 0 && val <= 50) {
            return R.drawable.aqi_you_bg;
        } else if (val > 50 && val <= 100) {
            return R.drawable.aqi_liang_bg;
        } else if (val > 100 && val <= 150) {
            return R.drawable.aqi_qingdu_bg;
        } else if (val > 150 && val <= 200) {
            return R.drawable.aqi_model_bg;
        } else if (val > 200 && val <= 300) {
            return R.drawable.aqi_zhongdu_bg;
        } else {
            return R.drawable.aqi_yanzhong_bg;
        }
    }

    /**
     * Returns a band position from 0 to 5, in the same order as the other AQI chains. Example:
     * 200.5 truncates to 200 and gives 3. Negative values give 5, because they fail every range
     * test.
     */
    public static int getAqiLevelIndex(Double value) {
        int val = value.intValue();
        if (val >= 0 && val <= 50) {
            return 0;
        } else if (val > 50 && val <= 100) {
            return 1;
        } else if (val > 100 && val <= 150) {
            return 2;
        } else if (val > 150 && val <= 200) {
            return 3;
        } else if (val > 200 && val <= 300) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Tests whether desc contains each decoded substring, in a fixed order, and returns the first
     * hit. If a description contains more than one of the substrings, the earlier check wins, so
     * reordering the chain changes results. Null or empty input and descriptions with no match
     * both return a transparent color id rather than a mipmap, so the image shows nothing.
     */
    public static int getSolarTermIconRes(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return R.color.app_theme_transparent;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.lichun;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.yushui;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.jingzhe;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.chunfen;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.guyu;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.lixia;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.xiaoman;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.mangzhong;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.xiazhi;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.xiaoshu;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.dashu;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.liqiu;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.chushu;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.bailu;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.qiufen;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.hanlu;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.shuangjiang;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.lidong;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.xiaoxue;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.daxue;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.dongzhi;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.xiaohan;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.dahan;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.qingmingjie;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.chunjie;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.duanwujie;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.guoqingjie;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.laodongjie;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.yuandan;
        }
        if (desc.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return R.mipmap.zhongqiujie;
        }
        return R.color.app_theme_transparent;
    }

    // values below 1 are rounded up before being truncated to int
    public static int roundAqiValue(Double value) {
        // Only values below 1 are rounded up before truncation. For example, 0.2 becomes 1, so a
        // tiny positive reading still counts as the first band, and -0.5 becomes -0.0 and then 0.
        // Values of 1 or more are simply truncated, so 57.9 gives 57. A null argument throws when
        // it is unboxed for the comparison.
        if (value < 1) {
            value = Math.ceil(value);
        }
        return value.intValue();
    }

    /**
     * 白天与夜晚天气不同时，拼接两者的描述
     */
    public static String getSkyconDescription(Skycon skycon) {
        // Null returns an empty string. If one half is empty, only the other half is described.
        // Equal day and night codes produce a single description so it is not repeated. Only when
        // both halves are present and differ is the result day text, then a decoded separator,
        // then night text. When both are empty, the night branch is taken, and the result is
        // whatever getWeatherDesc gives for an empty code.
        if (skycon == null) {
            return "";
        } else if (TextUtils.isEmpty(skycon.getDay())) {
            return skycon.getWeatherDesc(skycon.getNight());
        } else if (TextUtils.isEmpty(skycon.getNight())) {
            return skycon.getWeatherDesc(skycon.getDay());
        } else if (TextUtils.equals(skycon.getDay(), skycon.getNight())) {
            return skycon.getWeatherDesc(skycon.getDay());
        } else {
            return skycon.getWeatherDesc(skycon.getDay())
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + skycon.getWeatherDesc(skycon.getNight());
        }
    }

    /**
     * Uses the service's drawable for the code and day/night flag when the service exists,
     * otherwise the bundled static drawable. Only Error subclasses, such as OutOfMemoryError, are
     * caught; they make the method return null, so callers must handle a null result. Exceptions
     * are not caught and propagate to the caller.
     */
    public static Drawable getWeatherBgDrawable(Context context, String dayCode, boolean isDaytime) {
        try {
            if (weatherBgService != null) {
                return weatherBgService.getBackgroundDrawable(context, dayCode, isDaytime);
            } else {
                return context.getDrawable(R.mipmap.static_unknow);
            }
        } catch (Error ignored) {
        }
        return null;
    }

    /** The title of a weather (skycon) code: its label. */
    public static String getWeatherTitle(String code) {
        return getCodeLabel(code);
    }

    /** The text of a weather (skycon) code: its label. */
    public static String getSkyconText(String code) {
        return getCodeLabel(code);
    }

    /**
     * The default label is decoded before the emptiness check and returned only for null or empty
     * code. Otherwise, code is compared against the decoded codes in order, and the first equal
     * one returns its paired decoded label. A code that matches none returns the separately
     * decoded value on the last line rather than defaultLabel.
     */
    public static String getCodeLabel(String code) {
        String defaultLabel = StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (TextUtils.isEmpty(code)) {
            return defaultLabel;
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Takes an already converted int and applies no rounding, so callers holding a Double should
     * convert it first, for example with roundAqiValue. A value of 0 or below returns "", and each
     * band's upper edge is inclusive, so 150 gives the third-band name and 151 the fourth.
     */
    public static String getAqiLevelName(int value) { // aqi -> lv.
        if (value <= 0) {
            return "";
        } else if (value <= 50) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (value <= 100) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (value <= 150) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (value <= 200) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (value <= 300) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * Rounds through roundAqiValue, so 0.4 becomes 1 and gets the first-band background, while 0
     * or a negative reading gets a transparent color. Example: 300.2 truncates to 300 and returns
     * the fifth-band image. Anything above 300 gets the last one.
     */
    public static int getAirQualityBgRes(Double value) {
        int aqi = roundAqiValue(value);
        if (aqi <= 0) {
            return R.color.public_color_transparent;
        } else if (aqi <= 50) {
            return R.mipmap.xt_air_quality_you_bg;
        } else if (aqi <= 100) {
            return R.mipmap.xt_air_quality_liang_bg;
        } else if (aqi <= 150) {
            return R.mipmap.xt_air_quality_qingdu_bg;
        } else if (aqi <= 200) {
            return R.mipmap.xt_air_quality_moderate_bg;
        } else if (aqi <= 300) {
            return R.mipmap.xt_air_quality_severe_bg;
        } else {
            return R.mipmap.xt_air_quality_yanzhong_bg;
        }
    }

    /**
     * Same rounding and bands as getAirQualityBgRes, mapped to leaf icons 1 through 6. A
     * non-positive reading returns a transparent color so that no leaf is drawn.
     */
    public static int getLeafIconRes(Double value) {
        int aqi = roundAqiValue(value);
        if (aqi <= 0) {
            return R.color.public_color_transparent;
        } else if (aqi <= 50) {
            return R.mipmap.icon_leaf1;
        } else if (aqi <= 100) {
            return R.mipmap.icon_leaf2;
        } else if (aqi <= 150) {
            return R.mipmap.icon_leaf3;
        } else if (aqi <= 200) {
            return R.mipmap.icon_leaf4;
        } else if (aqi <= 300) {
            return R.mipmap.icon_leaf5;
        } else {
            return R.mipmap.icon_leaf6;
        }
    }

    /**
     * Rounds through roundAqiValue and prints the integer, so 42.8 becomes "42". Readings that
     * round to 0 or below return a decoded placeholder instead of "0" or a negative number.
     */
    public static String formatAqiValue(Double value) {
        int aqi = roundAqiValue(value);
        if (aqi <= 0) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            return String.valueOf(aqi);
        }
    }

    /**
     * Works on an int already truncated by the caller. Values 0 through 50 get the first color,
     * and each following band includes its upper edge. Negative values fail every range guard and
     * get the last-band color.
     */
    public static int getAqiTextColorRes(int value) {
        if (value >= 0 && value <= 50) {
            return R.color.you;
        } else if (value > 50 && value <= 100) {
            return R.color.liang;
        } else if (value > 100 && value <= 150) {
            return R.color.qingdu;
        } else if (value > 150 && value <= 200) {
            return R.color.modeldu;
        } else if (value > 200 && value <= 300) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * Uses the same bands as getAqiTextColorRes but returns background color ids, so text and
     * background stay on the same level for a given value. Negative values also reach the last
     * branch.
     */
    public static int getAqiBgColorRes(int value) {
        if (value >= 0 && value <= 50) {
            return R.color.you_background;
        } else if (value > 50 && value <= 100) {
            return R.color.liang_background;
        } else if (value > 100 && value <= 150) {
            return R.color.qingdu_background;
        } else if (value > 150 && value <= 200) {
            return R.color.modeldu_background;
        } else if (value > 200 && value <= 300) {
            return R.color.zhongdu_background;
        } else {
            return R.color.yanzhongwuran_background;
        }
    }

    /**
     * PM2.5 uses its own upper edges of 5, 10, 35, 60 and 90, with each edge inclusive. For
     * example, 35 gives the third color and 36 the fourth. Anything above 90, or any negative
     * value, gets the last color.
     */
    public static int getPm25ColorRes(long value) {
        if (value >= 0 && value <= 5) {
            return R.color.you;
        } else if (value > 5 && value <= 10) {
            return R.color.liang;
        } else if (value > 10 && value <= 35) {
            return R.color.qingdu;
        } else if (value > 35 && value <= 60) {
            return R.color.modeldu;
        } else if (value > 60 && value <= 90) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * PM10 upper edges are 100, 200, 700, 1200 and 2340. For example, 701 falls in the fourth
     * band. Negative input, like input above 2340, reaches the last color.
     */
    public static int getPm10ColorRes(long value) {
        if (value >= 0 && value <= 100) {
            return R.color.you;
        } else if (value > 100 && value <= 200) {
            return R.color.liang;
        } else if (value > 200 && value <= 700) {
            return R.color.qingdu;
        } else if (value > 700 && value <= 1200) {
            return R.color.modeldu;
        } else if (value > 1200 && value <= 2340) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * SO2 upper edges are 160, 200, 300, 400 and 800. The first band is much wider than the rest,
     * so 0 through 160 all share the first color, and values above 800 or below 0 get the last.
     */
    public static int getSo2ColorRes(long value) {
        if (value >= 0 && value <= 160) {
            return R.color.you;
        } else if (value > 160 && value <= 200) {
            return R.color.liang;
        } else if (value > 200 && value <= 300) {
            return R.color.qingdu;
        } else if (value > 300 && value <= 400) {
            return R.color.modeldu;
        } else if (value > 400 && value <= 800) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * NO2 upper edges are 50, 150, 250, 350 and 420. For example, 351 returns the fifth color.
     * Negative values reach the last color, as in the other pollutant mappings.
     */
    public static int getNo2ColorRes(long value) {
        if (value >= 0 && value <= 50) {
            return R.color.you;
        } else if (value > 50 && value <= 150) {
            return R.color.liang;
        } else if (value > 150 && value <= 250) {
            return R.color.qingdu;
        } else if (value > 250 && value <= 350) {
            return R.color.modeldu;
        } else if (value > 350 && value <= 420) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * O3 upper edges are 35, 75, 115, 150 and 250. For example, 116 gives the fourth color. Values
     * above 250, or below 0, get the last color.
     */
    public static int getO3ColorRes(long value) {
        if (value >= 0 && value <= 35) {
            return R.color.you;
        } else if (value > 35 && value <= 75) {
            return R.color.liang;
        } else if (value > 75 && value <= 115) {
            return R.color.qingdu;
        } else if (value > 115 && value <= 150) {
            return R.color.modeldu;
        } else if (value > 150 && value <= 250) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * Unlike the other pollutant mappings, this chain has no lower bound, so any negative value
     * gets the first color rather than the last. The upper edges are 50, 150, 475, 800 and 1600;
     * for example, 476 returns the fourth color.
     */
    public static int getCoColorRes(long value) {
        if (value <= 50) {
            return R.color.you;
        } else if (value <= 150) {
            return R.color.liang;
        } else if (value <= 475) {
            return R.color.qingdu;
        } else if (value <= 800) {
            return R.color.modeldu;
        } else if (value <= 1600) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }


}
