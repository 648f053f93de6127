/*
 * Fetches the followed city's weather for the home-screen widgets and turns it into a stored
 * display bean. checkAndRefreshAppWidget is the gate: when a widget of any of the five sizes is
 * placed, it either starts realTimeWeather or, if the city is unchanged and the last stored
 * refresh is under a minute old, only asks WidgetRefresher to update after one second.
 * realTimeWeather calls the weather service off the main thread and hands the response to
 * updateRealTimeWeather, which builds the day list from today onward, saves it and requests the
 * redraw. The static fields are shared state across these calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.Days16Bean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.entity.weather.WeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.bean.QjAppWidgetShowBean;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @desc   : 天气小部件全局数据管理
 */

public class WeatherWidgetManager {

    /**
     * Area code of the followed city at the last fetch started by realTimeWeather;
     * hasAreaCodeChange compares against it, so the initial empty value counts as a change once a
     * followed city has a code.
     */
    public static String currentAreaCode = "";
    /**
     * Blocks overlapping fetches: it is set before a fetch starts and cleared by resetRequestState
     * when the request ends, or directly on the early exits in realTimeWeather and
     * checkAndRefreshAppWidget.
     */
    public static boolean isNeedRefreshWeather = false;
    /**
     * Counts realTimeWeather calls since checkAndRefreshAppWidget last found a placed widget;
     * onError retries only while it is below 2, so after a reset a failed fetch is retried once.
     */
    public static int refreshAppWidgetCount = 0;

    public static void dispatchRealTimeWeather(Context context, WeatherBean weatherBean, String widgetKey) {
        updateRealTimeWeather(context, weatherBean, widgetKey);
    }

    public static void dispatchAppWidgetEnd() {
        saveLocalRefreshTime();
    }

    public static int getAppWidgetCount() {
        return refreshAppWidgetCount;
    }

    public static void refreshAppWidget(final Context context, final String widgetKey) {
        realTimeWeather(context, widgetKey);
    }

    /**
     * Stamps the current time under one key per widget receiver, each built from a prefix plus the
     * receiver's simple class name.
     */
    public static void saveLocalRefreshTime() {
        SpHelper.putLong(
                StringDecoder.a(new byte[]{}, new byte[]{}) + QjAppWidget4X1Receiver.class.getSimpleName(),
                System.currentTimeMillis());
        SpHelper.putLong(
                StringDecoder.a(new byte[]{}, new byte[]{}) + QjAppWidget4X2Receiver.class.getSimpleName(),
                System.currentTimeMillis());
        SpHelper.putLong(
                StringDecoder.a(new byte[]{}, new byte[]{}) + QjAppWidget5X1Receiver.class.getSimpleName(),
                System.currentTimeMillis());

        SpHelper.putLong(
                StringDecoder.a(new byte[]{}, new byte[]{}) + QjAppWidget5X2Receiver.class.getSimpleName(),
                System.currentTimeMillis());
    }

    /**
     * With no followed city or an empty area code this reports no change, leaving the time check
     * alone to decide in checkAndRefreshAppWidget.
     */
    public static boolean hasAreaCodeChange() {

        //区县Code是否变更
        AttentionCityEntity attentionCityEntity = CityManager.getInstance().getAttentionCity();
        if (attentionCityEntity != null && !TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
            return !TextUtils.equals(currentAreaCode, attentionCityEntity.getAreaCode());
        }
        return false;
    }

    /**
     * A null bean, or one lacking its real-time or sixteen-day part, leaves the widgets in the
     * refreshing state instead of drawing partial data.
     */
    public static void updateRealTimeWeather(Context context, WeatherBean weatherBean, String widgetKey) {
        if (weatherBean == null) {
            WidgetRefresher.getInstance().showRefreshing(context, widgetKey);
            return;
        }

        RealTimeWeatherBean realTime = weatherBean.realTime;
        Days16Bean sixteenDay = weatherBean.sixteenDay;
        // The minute-rain field is encoded text; it is decoded and parsed as JSON into a
        // WaterEntity whose description fills bean.description, with a fallback text when that
        // description is empty.
        String minutesRain = CodecUtils.decode(weatherBean.minutesRain);
        WaterEntity entity = JsonUtils.getInstance().fromJson(minutesRain, WaterEntity.class);
        if (realTime != null && sixteenDay != null) {

            QjAppWidgetShowBean bean = new QjAppWidgetShowBean();
            bean.aqi = realTime.aqi;
            bean.skycon = realTime.skycon;
            bean.temperature = realTime.getTemperature();
            bean.astro = realTime.getAstro();
            bean.description = TextUtils.isEmpty(entity.getDescription()) ? StringDecoder.a(new byte[]{}, new byte[]{}) : entity.getDescription();

            List<QjAppWidgetShowBean.DayDetailBean> list = new ArrayList<>();

            // Stays -1 until today's entry is met, so days before today are skipped and the list
            // starts at today; entries dated 0 are skipped before any check.
            int currentIndex = -1;
            for (int i = 0; i < sixteenDay.days.size(); i++) {
                D45WeatherX d45WeatherX = sixteenDay.days.get(i);
                QjAppWidgetShowBean.DayDetailBean detail = new QjAppWidgetShowBean.DayDetailBean();

                if (d45WeatherX.getDate() == 0) {
                    continue;
                }

                // Today's entry and the one after it are each stored as JSON under their own key.
                // Example: today at index 3 sets currentIndex to 3, then index 4 matches
                // currentIndex + 1 == i.
                if (DateUtils4.isSameDay(System.currentTimeMillis(), d45WeatherX.getDate())) {
                    SpHelper.putString(StringDecoder.a(new byte[]{}, new byte[]{}), JsonUtils.getInstance().toJson(d45WeatherX));
                    currentIndex = i;
                }

                // While today is not found yet, currentIndex + 1 is 0, so entry 0 is also written
                // under this key; a day following today later overwrites it.
                if (currentIndex + 1 == i) {
                    SpHelper.putString(StringDecoder.a(new byte[]{}, new byte[]{}), JsonUtils.getInstance().toJson(d45WeatherX));
                }

                if (currentIndex == -1) {
                    continue;
                }

                detail.date = String.valueOf(d45WeatherX.getDate());
                detail.temperatureAvg = d45WeatherX.getAvgTemp();
                detail.temperatureMax = d45WeatherX.getMaxTemp();
                detail.temperatureMin = d45WeatherX.getMinTemp();

                detail.skyConDesc = d45WeatherX.getSkyStatusDesc();
                // Passing false yields the day text and true the night text.
                detail.skyConDescOfDay = d45WeatherX.getWeatherStatus(false);
                detail.skyConDescOfNight = d45WeatherX.getWeatherStatus(true);

                detail.skyConValue = d45WeatherX.getSkyDayValue();
                detail.skyConValueOfDay = d45WeatherX.getSkyDayValue();
                detail.skyConValueOfNight = d45WeatherX.getSkyNightValue();

                list.add(detail);
            }

            bean.dayDetailBeanList = list;

            // The bean is stored before the widgets are asked to update, so the stored copy is
            // already current when that update runs.
            SpHelper.putString(StringDecoder.a(new byte[]{}, new byte[]{}), JsonUtils.getInstance().toJson(bean));

            WidgetRefresher.getInstance().updateWidgetsByAction(context, widgetKey);

            Logger2.log(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + widgetKey);
        } else {
            WidgetRefresher.getInstance().showRefreshing(context, widgetKey);

        }
    }

    /**
     * Starts a fetch for all widgets (null key) unless one is running; unlike
     * checkAndRefreshAppWidget it checks neither placed widgets nor refresh age, and it does not
     * reset refreshAppWidgetCount.
     */
    public static void requestLiveData(Context context) {
        if (!isNeedRefreshWeather) {
            isNeedRefreshWeather = true;
            realTimeWeather(context, null);
        }
    }

    /** The main module's name of requestLiveData: fetches the followed city's weather for the widgets unless a fetch runs. */
    public static void fetchIfIdle(Context context) {
        requestLiveData(context);
    }

    public static void showData(Context context, String widgetKey) {

        WidgetRefresher.getInstance().updateWidgetsByAction(context, widgetKey);

    }

    /**
     * Runs from doFinally after success, error or disposal of the request, reopening the guard for
     * the next fetch.
     */
    public static void resetRequestState() throws Exception {
        isNeedRefreshWeather = false;
    }

    /** The main page's and the widgets' name of checkAndRefreshAppWidget. */
    public static void refreshWidgets(final Context context, final String widgetKey) {
        checkAndRefreshAppWidget(context, widgetKey);
    }

    public static void checkAndRefreshAppWidget(final Context context, final String widgetKey) {

        try {
            Logger2.log(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + widgetKey);

            boolean isAdd4X1 = WidgetRefresher.getInstance().hasWidgetInstances(context, QjAppWidget4X1Receiver.class);

            boolean isAdd4X2 = WidgetRefresher.getInstance().hasWidgetInstances(context, QjAppWidget4X2Receiver.class);

            boolean isAdd4X3 = WidgetRefresher.getInstance().hasWidgetInstances(context, QjAppWidget4X3Receiver.class);

            boolean isAdd5X1 = WidgetRefresher.getInstance().hasWidgetInstances(context, QjAppWidget5X1Receiver.class);

            boolean isAdd5X2 = WidgetRefresher.getInstance().hasWidgetInstances(context, QjAppWidget5X2Receiver.class);

            // With no widget of any size placed, nothing is fetched and the flag is left
            // untouched.
            if (isAdd4X1 || isAdd4X2 || isAdd4X3 || isAdd5X1 || isAdd5X2) {
                // Resetting here gives each check a fresh retry budget for onError.
                refreshAppWidgetCount = 0;
                Logger2.log(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + widgetKey);
                if (!isNeedRefreshWeather) {
                    isNeedRefreshWeather = true;
                    long lastLocalRefreshTime = SpHelper.getLong(StringDecoder.a(new byte[]{}, new byte[]{}), 0L);
                    long refreshTimeSpace = System.currentTimeMillis() - lastLocalRefreshTime;
                    // Fetches when the followed city changed, when at least 60,000 ms passed since
                    // the stored time, or when that time lies ahead of now, as after the clock is
                    // set back; a missing time reads as 0, giving a huge gap. Example: stored 30 s
                    // ago with the same city takes the else branch.
                    if (hasAreaCodeChange() || refreshTimeSpace >= 60 * 1000 || refreshTimeSpace < 0) {
                        realTimeWeather(context, widgetKey);
                    } else {
                        Logger2.log(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + widgetKey);
                        // Cleared at once because no request runs whose doFinally would clear it;
                        // the widgets then update after 1000 ms.
                        isNeedRefreshWeather = false;
                        QjMainApp.postDelayed(() -> showData(context, widgetKey), 1000);
                    }
                }
            }
        } catch (Exception e) {
            // Failures in the check are logged and dropped, so callers never see them.
            e.printStackTrace();
        }

    }

    public static void realTimeWeather(Context context, String widgetKey) {

        // Counted before the city check, so early exits also use up the retry budget.
        refreshAppWidgetCount++;

        Logger2.log(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + widgetKey);
        AttentionCityEntity attentionCityEntity = CityManager.getInstance().getAttentionCity();

        // Without a followed city or code the widgets show refreshing and the guard is cleared
        // here, since no request with doFinally is made.
        if (attentionCityEntity == null || TextUtils.isEmpty(attentionCityEntity.getAreaCode())) {
            WidgetRefresher.getInstance().showRefreshing(context, widgetKey);
            isNeedRefreshWeather = false;
            return;
        }

        String areaCode = attentionCityEntity.getAreaCode();
        currentAreaCode = areaCode;

        boolean isPosition = attentionCityEntity.isPositionCity();

        // Province and city names are sent only for the located city, together with flag 1; other
        // cities send empty names and flag 0.
        String provinceName = isPosition ? CityPrefs.getProvinceName() : "";
        String cityName = isPosition ? CityPrefs.getCityName() : "";
        String lang = StringDecoder.a(new byte[]{}, new byte[]{});

        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the widget updates are made.
        RetrofitHolder.getInstance().getRetrofit().create(WeatherService.class)
                .getWeather(areaCode, provinceName, cityName, isPosition ? 1 : 0, lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> resetRequestState())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(new ErrorHandlerConfig(context).build()) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Logger2.log(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + widgetKey);
                        // The first failure after a reset (count 1) retries after 500 ms through
                        // refreshAppWidget, which raises the count to 2; a further failure shows
                        // the refreshing state.
                        if (getAppWidgetCount() < 2) {
                            QjMainApp.postDelayed(() -> refreshAppWidget(context, widgetKey), 500);
                        } else {
                            WidgetRefresher.getInstance().showRefreshing(context, widgetKey);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<WeatherBean> response) {
                        try {
                            Logger2.log(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + widgetKey);
                            // A time stamp is stored for every response, even one without data.
                            SpHelper.putLong(StringDecoder.a(new byte[]{}, new byte[]{}), System.currentTimeMillis());

                            WeatherBean dataBean = response.getData();
                            // A null payload is not stored but is still dispatched, which leaves
                            // the widgets refreshing.
                            if (dataBean != null) {
                                SpHelper.putString(StringDecoder.a(new byte[]{}, new byte[]{}), JsonUtils.getInstance().toJson(dataBean));
                            }
                            dispatchRealTimeWeather(context, dataBean, widgetKey);

                            // An empty key marks a fetch for all widgets, so each listed
                            // receiver's refresh time is stamped.
                            if (TextUtils.isEmpty(widgetKey)) {
                                dispatchAppWidgetEnd();
                            }
                        } catch (Exception e) {
                            // Errors while handling the response are logged here rather than
                            // reaching onError, so they trigger no retry.
                            e.printStackTrace();
                        }
                    }
                });


    }

    /** Records that the widget [from] was just refreshed; see {@link #refreshLocalUpdateTime(String)}. */
    public static void markUpdateTime(String from) {
        refreshLocalUpdateTime(from);
    }

    /**
     * Stores the current time under a prefix plus from, so each widget keeps its own last-update
     * time.
     */
    public static void refreshLocalUpdateTime(String from) {
        Logger2.log(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + from);
        SpHelper.putLong(StringDecoder.a(new byte[]{}, new byte[]{}) + from, System.currentTimeMillis());
    }

}
