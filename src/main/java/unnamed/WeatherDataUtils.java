/*
 * Turns weather payloads into display-ready lists and beans and hands them back either as return
 * values or through callback interfaces. The hourly path uses findCurrentHourIndex to find the
 * entry for the current hour. It then stamps a formatted time and sunrise/sunset data onto each
 * entry and overwrites the current hour with live values from WeatherManager; parseHourlyForecast
 * runs the 24-hour and full variants in that order. The daily paths accept either a JSON string or
 * an already parsed QjDays16Bean and sort each day by comparing it with today, tomorrow, the day
 * after, yesterday and the end date from DateUtils2. The remaining parsers decode JSON lists or
 * single beans and return null on empty input or parse failure.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.pridenor.weather.entitys.QjHealthAdviceBean;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.QjAttentionEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 天气数据处理工具类
 * <p>
 * 功能说明：
 * 1. 解析小时预报数据（getHourlyForecast24/getHourlyForecastAll/parseHourlyForecast/parseHourlyForecastNoRealtime）
 * 2. 解析16天预报数据（parseDays16Forecast/parseDayList/parseDays16Default/parseDays16Filtered）
 * 3. 解析实时天气数据（parseRealTimeWeather/updateIsNight）
 * 4. 解析其他天气数据（台风/空气位置/关注城市/健康建议/生活指数/区域代码等）
 */
public class WeatherDataUtils {

    /**
     * Tag passed to LogUtils by the raw-input logs and the hourly error log; the error logs in the
     * AQI and health parsers pass their own decoded tag instead.
     */
    public static final String logTag = StringDecoder.a(new byte[]{}, new byte[]{});
    /**
     * Arrays.asList over an empty array yields a fixed-size empty list, so add or remove on it
     * throws UnsupportedOperationException.
     */
    public static final List<String> stringList = Arrays.asList(new String[]{});

    // ==================== 小时预报数据处理 ====================

    /**
     * 获取24小时逐小时天气预报
     * <p>
     * 功能说明：
     * - 从72小时预报数据中提取24小时数据
     * - 格式化时间显示
     * - 当前小时替换为实时数据
     */
    public static java.util.ArrayList<com.pridenor.weather.main.bean.QjHours72Bean.HoursEntity> getHourlyForecast24(
            com.pridenor.weather.main.bean.QjHours72Bean qjHoursBean,
            com.pridenor.weather.entitys.QjRealTimeWeatherBean qjRealTimeWeatherBean) {

        // Without hours there is nothing to window, and this null, not an empty list, is what the
        // 24-hour callback receives.
        if (qjHoursBean == null || qjHoursBean.hours == null) return null;

        // Every entry gets the same sunrise/sunset object, or null when no real-time bean is
        // given, as in parseHourlyForecastNoRealtime.
        com.pridenor.weather.entitys.QjSunRiseSet qjSunRiseSet = qjRealTimeWeatherBean != null ? qjRealTimeWeatherBean.getAstro() : null;

        java.util.ArrayList<com.pridenor.weather.main.bean.QjHours72Bean.HoursEntity> newHoursEntityList = new java.util.ArrayList<>();
        // The window starts one entry before the current hour; -1 means no entry matched the
        // current-hour text, and the method then returns null rather than a list.
        int cIndex = findCurrentHourIndex(qjHoursBean.hours);
        if (cIndex < 0) return null;

        int size = qjHoursBean.hours.size();
        // The bound gives at most 24 entries: cIndex 4 in a 72-entry list reads indices 4 to 27,
        // while a 20-entry list stops at index 19 after 16 entries. Null entries are skipped
        // without extending the window, so the result can be shorter.
        for (int i = cIndex; i < cIndex + 24; i++) {
            if (i >= size) break;
            com.pridenor.weather.main.bean.QjHours72Bean.HoursEntity hoursEntity = qjHoursBean.hours.get(i);
            if (hoursEntity == null) continue;

            java.util.Date date = new java.util.Date();
            // date holds epoch milliseconds as a string; a null or non-numeric value throws
            // NumberFormatException, which parseHourlyForecast catches and turns into null
            // callbacks.
            date.setTime(Long.parseLong(hoursEntity.date));
            String lastTime = DateUtils2.formatHourTime(date);

            // These assignments change the entry inside the caller's QjHours72Bean, so the
            // full-list pass that runs afterwards finds these fields already set.
            hoursEntity.mSunRiseSet = qjSunRiseSet;
            hoursEntity.time = lastTime;

            // The entry in the same clock hour as now gets a fixed label instead of its formatted
            // time. When live weather is available, its forecast values are also replaced by the
            // live ones.
            if (DateUtils2.isSameHour(new java.util.Date(), date)) {
                hoursEntity.time = StringDecoder.a(new byte[]{},
                        new byte[]{});
                WeatherInfo fWeatherInfo =
                        WeatherManager.Companion.getInstance().getWeatherInfo();
                if (fWeatherInfo != null) {
                    hoursEntity.temp = (float) fWeatherInfo.getRealTemperature();
                    hoursEntity.skycon = fWeatherInfo.getSkycon();
                    hoursEntity.windDirection = fWeatherInfo.getWindDirection();
                    // Wind speed is stored as text on the entry, so the numeric live value is
                    // converted with String.valueOf.
                    hoursEntity.windSpeed = String.valueOf(fWeatherInfo.getWindSpeed());
                }
            }

            // Adds the result of clone() instead of the source entity, unlike
            // getHourlyForecastAll, which adds the source objects themselves.
            newHoursEntityList.add(hoursEntity.clone());
        }
        return newHoursEntityList;
    }

    /**
     * 获取全部逐小时天气预报
     * <p>
     * 功能说明：
     * - 从72小时预报数据中提取全部数据
     * - 格式化时间显示
     * - 当前小时替换为实时数据
     */
    public static java.util.ArrayList<com.pridenor.weather.main.bean.QjHours72Bean.HoursEntity> getHourlyForecastAll(
            com.pridenor.weather.main.bean.QjHours72Bean qjHoursBean,
            com.pridenor.weather.entitys.QjRealTimeWeatherBean qjRealTimeWeatherBean) {

        // Callers must ensure hours is non-null; parseHourlyForecast checks it before calling
        // this.
        if (qjHoursBean == null) return null;

        com.pridenor.weather.entitys.QjSunRiseSet qjSunRiseSet = qjRealTimeWeatherBean != null ? qjRealTimeWeatherBean.getAstro() : null;

        java.util.ArrayList<com.pridenor.weather.main.bean.QjHours72Bean.HoursEntity> newHoursEntityList = new java.util.ArrayList<>();

        int size = qjHoursBean.hours.size();
        // Every entry is processed from index 0, including hours before now, with no window or
        // cap.
        for (int i = 0; i < size; i++) {
            com.pridenor.weather.main.bean.QjHours72Bean.HoursEntity hoursEntity = qjHoursBean.hours.get(i);
            if (hoursEntity == null) continue;

            java.util.Date date = new java.util.Date();
            date.setTime(Long.parseLong(hoursEntity.date));
            String lastTime = DateUtils2.formatHourTime(date);

            hoursEntity.time = lastTime;
            hoursEntity.mSunRiseSet = qjSunRiseSet;

            // Same current-hour override as in getHourlyForecast24; running both on one bean
            // applies it to the same entry twice.
            if (DateUtils2.isSameHour(new java.util.Date(), date)) {
                hoursEntity.time = StringDecoder.a(new byte[]{},
                        new byte[]{});
                WeatherInfo fWeatherInfo =
                        WeatherManager.Companion.getInstance().getWeatherInfo();
                if (fWeatherInfo != null) {
                    hoursEntity.temp = (float) fWeatherInfo.getRealTemperature();
                    hoursEntity.skycon = fWeatherInfo.getSkycon();
                    hoursEntity.windDirection = fWeatherInfo.getWindDirection();
                    hoursEntity.windSpeed = String.valueOf(fWeatherInfo.getWindSpeed());
                }
            }

            // The returned list shares its entries with qjHoursBean.hours, so later changes
            // through either are visible in both.
            newHoursEntityList.add(hoursEntity);
        }
        return newHoursEntityList;
    }

    /**
     * 查找当前小时索引（返回其前一小时的索引，未找到返回-1）
     */
    public static int findCurrentHourIndex(List<com.pridenor.weather.main.bean.QjHours72Bean.HoursEntity> hours) {
        // The match is a substring test: the current-hour text only needs to appear somewhere in
        // the formatted timestamp.
        String currentHour = DateUtils2.getCurrentHourText();
        int cIndex = -1;
        for (com.pridenor.weather.main.bean.QjHours72Bean.HoursEntity hoursEntity : hours) {
            // Null entries and entries without a date are passed over instead of failing the
            // search.
            if (hoursEntity == null || TextUtils.isEmpty(hoursEntity.date)) continue;
            String time = DateUtils2.formatTimestamp(hoursEntity.date);
            int index = time.indexOf(currentHour);
            if (index != -1) {
                // indexOf looks the entry up again by equals and returns the position of the first
                // equal element.
                cIndex = hours.indexOf(hoursEntity);
                break;
            }
        }
        // Steps back one hour so the window opens on the previous hour: a match at 5 returns 4, a
        // match at 0 stays 0, and no match stays -1.
        return cIndex > 0 ? cIndex - 1 : cIndex;
    }

    /**
     * 解析小时预报数据
     * <p>
     * 功能说明：
     * - 调用getHourlyForecast24获取24小时预报
     * - 调用getHourlyForecastAll获取全部预报
     * - 通过回调返回结果
     */
    public static void parseHourlyForecast(Context context, com.pridenor.weather.entitys.QjRealTimeWeatherBean qjRealTimeWeatherBean,
                                           com.pridenor.weather.main.bean.QjHours72Bean qjHoursBean, HourlyForecastCallback callback) {
        // Each of these guards returns without invoking the callback at all, so callers cannot
        // rely on a null delivery for missing input.
        if (context == null) return;
        if (qjHoursBean == null || qjHoursBean.hours == null) return;
        if (callback == null) return;
        // The 24-hour window is built before the full list; both read and change the same entries,
        // so this order decides which pass runs first. If the full-list call throws after the
        // first callback has run, onHours24Forecast is called a second time, with null.
        try {
            // 逐小时天气预报-前24小时
            callback.onHours24Forecast(getHourlyForecast24(qjHoursBean, qjRealTimeWeatherBean));
            // 逐小时天气预报-全部
            callback.onHoursFullForecast(getHourlyForecastAll(qjHoursBean, qjRealTimeWeatherBean));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(logTag, StringDecoder.a(new byte[]{}, new byte[]{}));
            // On any failure both callbacks receive null, so the caller is still notified.
            callback.onHours24Forecast(null);
            callback.onHoursFullForecast(null);
        }
    }

    /**
     * 解析小时预报数据（无实时数据版本）
     *
     * @see #parseHourlyForecast(Context, com.pridenor.weather.entitys.QjRealTimeWeatherBean, com.pridenor.weather.main.bean.QjHours72Bean, HourlyForecastCallback)
     */
    public static void parseHourlyForecastNoRealtime(Context context, com.pridenor.weather.main.bean.QjHours72Bean qjHoursBean,
                                                     HourlyForecastCallback callback) {
        // Passing null real-time data leaves mSunRiseSet null on every entry; the current-hour
        // live override still applies because it reads WeatherManager directly.
        parseHourlyForecast(context, null, qjHoursBean, callback);
    }

    // ==================== 16天预报数据处理 ====================

    /**
     * 解析16天预报数据
     * <p>
     * 功能说明：
     * - 解析16天天气预报数据
     * - 根据日期类型分类（今天/明天/后天/其他）
     * - 生成前3天预报和最多15天的预报
     * - 通过回调返回结果
     */
    public static void parseDays16Forecast(Context context, Object object, D16WeatherCallback callback) {
        // These guards return without calling back; context is required even when object is an
        // already parsed bean.
        if (context == null) return;
        if (object == null) return;
        if (object instanceof String && TextUtils.isEmpty((String) object)) return;

        try {
            com.pridenor.weather.main.bean.QjDays16Bean bean;
            // A string is parsed with the Gson from the app component; any other object is cast,
            // and a wrong type throws ClassCastException, which the catch below treats as a
            // failure.
            if (object instanceof String) {
                bean = ToastHelper2.getAppComponent(context).getGson().fromJson((String) object, com.pridenor.weather.main.bean.QjDays16Bean.class);
            } else {
                bean = (com.pridenor.weather.main.bean.QjDays16Bean) object;
            }
            // A null bean or an empty day list also returns silently, with no callback.
            if (bean == null) return;
            if (bean.days == null || bean.days.isEmpty()) return;

            // 今天、明天、后天的数据
            ArrayList<com.comm.common_res.entity.D45WeatherX> day20Lists = new ArrayList<>();
            // 前15天预报数据
            ArrayList<com.comm.common_res.entity.D45WeatherX> days15Lists = new ArrayList<>();

            for (com.comm.common_res.entity.D45WeatherX forecast : bean.days) {
                if (forecast == null) continue;
                Date curDate = forecast.getCurDate();
                if (curDate == null) continue;
                // Today, tomorrow and the day after go into day20Lists and then fall through to
                // days15Lists as well, so the first list is a subset of the second.
                if (DateUtils2.isSameDay(curDate, DateUtils2.getToday())) {
                    // 今天
                    day20Lists.add(forecast);
                } else if (DateUtils2.isSameDay(curDate, DateUtils2.getTomorrow())) {
                    // 明天
                    day20Lists.add(forecast);
                } else if (DateUtils2.isSameDay(curDate, DateUtils2.getDayAfterTomorrow())) {
                    // 后天
                    day20Lists.add(forecast);
                } else if (DateUtils2.isSameDay(curDate, DateUtils2.getEndDate())
                        || DateUtils2.isAfterDay(curDate, DateUtils2.getEndDate())) {
                    // 结束日期及之后，不需要显示
                    continue;
                }
                // Reached by every dated entry not skipped as the end date or later, including
                // days before today such as yesterday.
                days15Lists.add(forecast);

                // Stops after 15 entries: if days start yesterday and the end date lies further
                // out, the list holds yesterday through thirteen days ahead. Later entries are
                // never examined, not even for day20Lists.
                if (days15Lists.size() >= 15) break;
            }

            // A null callback still parses everything and simply discards the result.
            if (callback != null) {
                callback.onDay20FutureForecast(day20Lists, bean);
                callback.onDays15FutureForecast(days15Lists, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                // Any failure, including a JSON syntax or cast error, reports null for both lists
                // and for the bean.
                callback.onDay20FutureForecast(null, null);
                callback.onDays15FutureForecast(null, null);
            }
        }
    }

    // ==================== 七日预报数据处理 ====================

    /**
     * 解析七日预报数据
     * <p>
     * 功能说明：
     * - 解析16天天气预报数据
     * - 只保留昨天、今天、明天的数据
     * - 通过回调返回结果
     */
    public static void parseDayList(Context context, Object object, D7WeatherCallback callback) {
        if (context == null) return;
        if (object == null) return;
        if (object instanceof String && TextUtils.isEmpty((String) object)) return;

        try {
            com.pridenor.weather.main.bean.QjDays16Bean bean;
            if (object instanceof String) {
                bean = ToastHelper2.getAppComponent(context).getGson().fromJson((String) object, com.pridenor.weather.main.bean.QjDays16Bean.class);
            } else {
                bean = (com.pridenor.weather.main.bean.QjDays16Bean) object;
            }
            if (bean == null) return;
            if (bean.days == null || bean.days.isEmpty()) return;

            // 昨天、今天、明天的预报数据
            ArrayList<com.comm.common_res.entity.D45WeatherX> days7Lists = new ArrayList<>();

            // Keeps entries dated yesterday, today or tomorrow in source order and drops every
            // other day; entries sharing a date are all kept.
            for (com.comm.common_res.entity.D45WeatherX forecast : bean.days) {
                if (forecast == null) continue;
                Date curDate = forecast.getCurDate();
                if (curDate == null) continue;
                if (DateUtils2.isSameDay(curDate, DateUtils2.getYesterday())) {
                    // 昨日
                    days7Lists.add(forecast);
                } else if (DateUtils2.isSameDay(curDate, DateUtils2.getToday())) {
                    // 今天
                    days7Lists.add(forecast);
                } else if (DateUtils2.isSameDay(curDate, DateUtils2.getTomorrow())) {
                    // 明天
                    days7Lists.add(forecast);
                }
            }

            if (callback != null) {
                // The list may be empty when no entry falls on those three days; null is sent only
                // on exceptions.
                callback.onDays7List(days7Lists);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onDays7List(null);
            }
        }
    }

    /**
     * 解析16天预报数据（filter为true）
     *
     * @see #parseDays16Filtered(Context, Object, DaysForecastCallback, boolean)
     */
    public static void parseDays16Default(Context context, Object object, DaysForecastCallback callback) {
        // With filter true, entries on or after the end date are kept in both lists.
        parseDays16Filtered(context, object, callback, true);
    }

    /**
     * 解析16天预报数据（可配置过滤参数）
     * <p>
     * 功能说明：
     * - 解析16天天气预报数据
     * - 根据日期类型分类（今天/明天/后天/其他）
     * - 生成前几天的预报和全部预报
     * - filter为false时跳过结束日期及之后的数据
     */
    public static void parseDays16Filtered(Context context, Object object, DaysForecastCallback callback, boolean filter) {
        if (context == null) return;
        if (object == null) return;
        if (object instanceof String && TextUtils.isEmpty((String) object)) return;

        try {
            com.pridenor.weather.main.bean.QjDays16Bean bean;
            if (object instanceof String) {
                bean = ToastHelper2.getAppComponent(context).getGson().fromJson((String) object, com.pridenor.weather.main.bean.QjDays16Bean.class);
            } else {
                bean = (com.pridenor.weather.main.bean.QjDays16Bean) object;
            }
            if (bean == null) return;
            if (bean.days == null || bean.days.isEmpty()) return;

            // 今天、明天、后天（filter时还有结束日期及之后）的数据
            ArrayList<com.comm.common_res.entity.D45WeatherX> day20Lists = new ArrayList<>();
            // 预报数据
            ArrayList<com.comm.common_res.entity.D45WeatherX> days15Lists = new ArrayList<>();

            // Reference dates are computed once before the loop, so all entries are compared
            // against the same days.
            Date today = DateUtils2.getToday();
            Date tomorrow = DateUtils2.getTomorrow();
            Date postTomorrow = DateUtils2.getDayAfterTomorrow();
            Date end = DateUtils2.getEndDate();
            for (com.comm.common_res.entity.D45WeatherX forecast : bean.days) {
                if (forecast == null) continue;
                Date curDate = forecast.getCurDate();
                if (curDate == null) continue;
                // The near-day checks come first, so an end date equal to today, tomorrow or the
                // day after is handled as that day, and filter has no effect on it.
                if (DateUtils2.isSameDay(curDate, today)) {
                    // 今天
                    day20Lists.add(forecast);
                } else if (DateUtils2.isSameDay(curDate, tomorrow)) {
                    // 明天
                    day20Lists.add(forecast);
                } else if (DateUtils2.isSameDay(curDate, postTomorrow)) {
                    // 后天
                    day20Lists.add(forecast);
                } else if (DateUtils2.isSameDay(curDate, end)) {
                    // 结束日期当天
                    if (!filter) continue;
                    // With filter true the end-date entry is added to day20Lists and also to
                    // days15Lists below; with filter false it is left out of both.
                    day20Lists.add(forecast);
                } else if (DateUtils2.isAfterDay(curDate, end)) {
                    // 结束日期之后
                    if (!filter) continue;
                    day20Lists.add(forecast);
                }
                // No 15-entry cap here: every dated entry that was not skipped is added, so
                // days15Lists can hold all days in the bean.
                days15Lists.add(forecast);
            }

            if (callback != null) {
                callback.onDay20WeatherInfo(day20Lists, bean);
                callback.onDaysWeatherInfo(days15Lists, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onDay20WeatherInfo(null, null);
                callback.onDaysWeatherInfo(null, null);
            }
        }
    }

    /**
     * 更新是否是夜晚
     */
    public static com.pridenor.weather.entitys.QjRealTimeWeatherBean updateIsNight(Context context,
                                                                               com.pridenor.weather.entitys.QjRealTimeWeatherBean qjRealTimeWeatherBean) {
        // Returns null for missing input; otherwise it returns the same bean it was given, updated
        // in place.
        if (context == null) return null;
        if (qjRealTimeWeatherBean == null) return null;
        try {
            // isNight is recomputed only when both sunrise and sunset are present, though the
            // check itself reads getAstro(); otherwise the previous value stays.
            if (qjRealTimeWeatherBean.getSunrise() != null && qjRealTimeWeatherBean.getSunset() != null) {
                qjRealTimeWeatherBean.isNight =
                        WeatherUtils.isValidSunRiseSetFor(qjRealTimeWeatherBean.getAstro(), DateUtils2.toTimeString(new Date()));
            }
        } catch (Exception exception) {
            // Errors are swallowed, and the bean is returned with whatever isNight it already had.
            exception.printStackTrace();
        }
        return qjRealTimeWeatherBean;
    }

    // ==================== 台风数据处理 ====================

    /**
     * 解析台风列表数据
     *
     * @param json 台风数据JSON字符串
     * @return 台风列表，如果解析失败返回null
     */
    public static java.util.ArrayList<QjTyphoonSingleNew> parseTyphoonList(String json) {
        // The raw input is logged before the emptiness check, so a null json is logged too.
        LogUtils.i(logTag, StringDecoder.a(new byte[]{}, new byte[]{}) + json);
        if (TextUtils.isEmpty(json)) return null;
        try {
            // Uses a fresh Gson rather than the app component's; the TypeToken keeps the element
            // type, so entries become QjTyphoonSingleNew rather than maps.
            return new Gson().fromJson(json, new TypeToken<java.util.ArrayList<QjTyphoonSingleNew>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ==================== 空气位置数据处理 ====================

    /**
     * 解析空气位置列表数据
     *
     * @param context 上下文
     * @param json    空气位置数据JSON字符串
     * @return 空气位置列表，如果解析失败返回null
     */
    public static java.util.List<QjAqiPositionBean> parseAqiPositionList(Context context, String json) {
        LogUtils.i(logTag, StringDecoder.a(new byte[]{},
                new byte[]{}) + json);
        if (context == null) return null;
        if (TextUtils.isEmpty(json)) return null;

        try {
            Type jsonType = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            // Parsing to JsonObject first and then mapping each object means that a single element
            // which is not an object fails the whole list.
            ArrayList<JsonObject> jsonObjs = new Gson().fromJson(json, jsonType);
            List<QjAqiPositionBean> beanList = new ArrayList<>();
            // A literal JSON null makes jsonObjs null, so the loop throws, and the catch below
            // turns that into a null return.
            for (JsonObject jsonObj : jsonObjs) {
                beanList.add(new Gson().fromJson(jsonObj, QjAqiPositionBean.class));
            }
            return beanList;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(StringDecoder.a(new byte[]{}, new byte[]{}),
                    StringDecoder.a(new byte[]{},
                    new byte[]{}));
            return null;
        }
    }

    // ==================== 关注城市数据处理 ====================

    /**
     * 解析关注城市列表数据
     *
     * @param context 上下文
     * @param json    关注城市数据JSON字符串
     * @return 关注城市列表，如果解析失败返回null
     */
    public static List<QjAttentionEntity> parseAttentionList(Context context, String json) {
        // Unlike the typhoon parser, logging happens only after both checks pass.
        if (context == null) return null;
        if (TextUtils.isEmpty(json)) return null;
        LogUtils.i(logTag, StringDecoder.a(new byte[]{},
                new byte[]{}) + json);
        if (TextUtils.isEmpty(json)) return null;
        try {
            // Only JsonSyntaxException is handled; anything else thrown by Gson reaches the
            // caller.
            return new Gson().fromJson(json, new TypeToken<java.util.ArrayList<QjAttentionEntity>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ==================== 健康建议数据处理 ====================

    /**
     * 解析健康建议列表数据
     *
     * @param context 上下文
     * @param json    健康建议数据JSON字符串
     * @return 健康建议列表，如果解析失败返回null
     */
    public static List<QjHealthAdviceBean> parseHealthAdviceList(Context context, String json) {
        // Logged before the context check, so the input is logged even when the method then
        // returns null.
        LogUtils.i(logTag, StringDecoder.a(new byte[]{}, new byte[]{}) + json);
        if (context == null) return null;
        if (TextUtils.isEmpty(json)) return null;

        try {
            Type jsonType = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            // Same two-step parse as parseAqiPositionList; one malformed element makes the whole
            // call return null.
            ArrayList<JsonObject> jsonObjs = new Gson().fromJson(json, jsonType);
            List<QjHealthAdviceBean> beanList = new ArrayList<>();
            for (JsonObject jsonObj : jsonObjs) {
                beanList.add(new Gson().fromJson(jsonObj, QjHealthAdviceBean.class));
            }
            return beanList;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(StringDecoder.a(new byte[]{}, new byte[]{}),
                    StringDecoder.a(new byte[]{},
                    new byte[]{}));
            return null;
        }
    }

    // ==================== 生活指数数据处理 ====================

    /**
     * 解析生活指数列表数据
     *
     * @param context 上下文
     * @param object  生活指数数据（可以是JSON字符串或对象）
     * @return 生活指数列表，如果解析失败返回null
     */
    public static List<QjLivingEntity> parseLivingList(Context context, Object object) {
        if (context == null) return null;
        // A null object is not a String, so it reaches the cast below, and null is returned from
        // there.
        if (object instanceof String && TextUtils.isEmpty((String) object)) return null;
        try {
            List<QjLivingEntity> weatherBean;
            if (object instanceof String) {
                Type listType = new TypeToken<List<QjLivingEntity>>() {
                }.getType();
                // String input is parsed with the app component's Gson into a list of
                // QjLivingEntity.
                weatherBean = ToastHelper2.getAppComponent(context).getGson().fromJson((String) object, listType);
            } else {
                // Unchecked cast: any List passes and its element types are not verified here, so
                // a wrong element type shows up later, where entries are read.
                weatherBean = (List<QjLivingEntity>) object;
            }
            return weatherBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // ==================== 实时天气数据处理 ====================

    /**
     * 解析实时天气数据
     *
     * @param context 上下文
     * @param json    天气数据JSON字符串
     * @return 实时天气数据，如果解析失败返回null
     */
    @Nullable
    public static com.pridenor.weather.entitys.QjRealTimeWeatherBean parseRealTimeWeather(Context context, String json) {
        if (context == null) return null;
        if (TextUtils.isEmpty(json)) return null;
        try {
            com.pridenor.weather.entitys.QjRealTimeWeatherBean result = ToastHelper2.getAppComponent(context)
                    .getGson().fromJson(json, com.pridenor.weather.entitys.QjRealTimeWeatherBean.class);
            if (result == null) return null;
            // Unlike updateIsNight, isNight is always computed here, even without sunrise or
            // sunset; if that throws, the whole result is discarded and null returned.
            result.isNight = WeatherUtils.isValidSunRiseSetFor(result.getAstro(), DateUtils2.toTimeString(new Date()));
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // ==================== 区域代码数据处理 ====================

    /**
     * 解析区域代码数据
     *
     * @param context 上下文
     * @param json    区域代码数据JSON字符串
     * @return 区域代码响应，如果解析失败返回null
     */
    public static AreaCodeResponse parseAreaCode(Context context, String json) {
        if (context == null) return null;
        if (TextUtils.isEmpty(json)) return null;
        LogUtils.i(logTag, StringDecoder.a(new byte[]{}, new byte[]{}) + json);
        try {
            // Any exception, including malformed JSON, yields null; a literal JSON null also makes
            // Gson return null.
            AreaCodeResponse response = ToastHelper2.getAppComponent(context).getGson().fromJson(json, AreaCodeResponse.class);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
