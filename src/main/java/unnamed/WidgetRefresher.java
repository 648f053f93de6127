/*
 * Builds RemoteViews for five home-screen weather widget sizes and pushes them through
 * AppWidgetManager, with one receiver class per size. Weather data is a QjAppWidgetShowBean parsed
 * from JSON that SpHelper stores. The updateWidget methods choose a layout and pass the bean to
 * updateBasicWidget for the one-row sizes (4X1, 5X1) or to updateFullWidget for the others. Those
 * methods fill the views and push them through bindCommonClicks or updateViews, the two places
 * that attach click PendingIntents and call updateAppWidget. Backgrounds come from one mipmap
 * image, loaded with an alpha taken from a stored setting and then blurred. A CountDownTimer
 * cycles a speaker icon through three frames, using static fields that start() sets and the timer
 * callbacks read.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.changan.sky.R;
import com.pridenor.main.modules.bean.QjAppWidgetShowBean;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.Date;

/**
 * Receivers are told apart everywhere by comparing Class.getSimpleName(), so any class whose
 * simple name matches one of the five receivers is treated as that size. Callers share one object
 * through getInstance(), and all animation state lives in static fields.
 */
public class WidgetRefresher {

    /**
     * Total length in milliseconds of the speaker animation; it is read when an instance's
     * refreshTimer is constructed, and start() writes 30,000 into it again.
     */
    public static int timerDuration = 30 * 1000;

    /**
     * start() sets this to true and stopVoiceAnimation() sets it to false; start() only launches
     * the timer while it is false, so a second start() during a run leaves the running countdown
     * alone.
     */
    public static boolean timerRunning = false;

    /**
     * Context the timer callbacks use for their widget updates; start() and stopVoiceAnimation()
     * store the context they receive here.
     */
    public static Context appContext;

    /**
     * Receiver class whose widgets show the speaker animation; onTick and stopVoiceAnimation pass
     * it to updateVoiceIcon, which returns without drawing while it is null.
     */
    public static Class targetReceiver;

    /**
     * Counts timer ticks; only its remainder modulo 3 is used, to pick the icon frame, and since
     * only onTick writes it, a new run continues the frame sequence from where the last one
     * stopped.
     */
    public static int tickCount = 0;

    /**
     * Ticks every 800 ms for timerDuration, which is about 37 ticks for 30,000 ms; each tick
     * advances the speaker frame, and onFinish restores the idle frame.
     */
    public CountDownTimer refreshTimer = new CountDownTimer(timerDuration, 800) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The frame index cycles 0, 1, 2: a tick count of 4 gives 4 % 3 = 1, which
            // updateVoiceIcon maps to qj_icon_widget_laba.
            updateVoiceIcon(getAppContext(), getTickCount() % 3, getTargetReceiver());
            // Incremented after drawing so the next tick shows the following frame.
            setTickCount(getTickCount() + 1);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the same stop path as a manual stop runs, resetting the
            // icon and clearing timerRunning.
            stopVoiceAnimation(getAppContext());
        }
    };

    // thread safe and performance enhanced singleton
    public static volatile WidgetRefresher instance = null;

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls free of the lock,
     * and the second check inside the lock stops two racing first calls from both constructing;
     * the volatile field makes the fully built object visible to other threads.
     */
    public static WidgetRefresher getInstance() {
        if (instance == null) {
            synchronized (WidgetRefresher.class) {
                if (instance == null) {
                    instance = new WidgetRefresher();
                }
            }
        }
        return instance;
    }

    /**
     * Puts the refresh button back and hides the progress bar on one widget size, with
     * refresh_remind set to a decoded text. The size defaults to 4X2. Each else-if needs msg to
     * equal a decoded string and that receiver to have placed widgets, and the first match in the
     * order 4X1, 4X2, 5X1, 5X2 wins; 4X3 is never chosen here.
     */
    public void showRefreshing(Context context, String msg) {
        Class appWidgetProvider = QjAppWidget4X2Receiver.class;
        int layout = WidgetLayoutIds.layout4x2;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg) && hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            appWidgetProvider = QjAppWidget4X1Receiver.class;
            layout = WidgetLayoutIds.layout4x1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg) && hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
            appWidgetProvider = QjAppWidget4X2Receiver.class;
            layout = WidgetLayoutIds.layout4x2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg) && hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            appWidgetProvider = QjAppWidget5X1Receiver.class;
            // 5X1 uses the compact 4x1 layout, matching getLayoutId.
            layout = WidgetLayoutIds.layout4x1Compact;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg) && hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
            appWidgetProvider = QjAppWidget5X2Receiver.class;
            layout = WidgetLayoutIds.layout5x2;
        }
        ComponentName componentName = new ComponentName(context, appWidgetProvider);
        // Ids are fetched for the chosen receiver even in the default 4X2 case, where no instance
        // check was made.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);

        remoteViews.setTextViewText(R.id.refresh_remind, StringDecoder.decode(new byte[]{}, new byte[]{}));
        remoteViews.setViewVisibility(R.id.refresh_button, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.refresh_pb, View.GONE);

        // One-row sizes have no forecast or play area, so they go through bindCommonClicks, which
        // binds only the refresh, description and background taps; the other sizes go through
        // updateViews for the full set.
        if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())
                || TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            bindCommonClicks(context, remoteViews, appWidgetIds, appWidgetProvider);
        } else {
            updateViews(context, remoteViews, appWidgetIds, appWidgetProvider);
        }
    }

    /**
     * Redraws every placed widget of a one-row size: it sets the blurred small background, fills
     * the basic fields from the bean, which may be null, and pushes with the common taps.
     */
    public void updateBasicWidget(Context context, int layout, Class appWidgetProvider, QjAppWidgetShowBean appWidgetShowBean) {
        ComponentName componentName = new ComponentName(context, appWidgetProvider);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        // With no placed widgets of this size, nothing is built or pushed.
        if (appWidgetIds == null || appWidgetIds.length <= 0) return;

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);
        // getWidgetProgress turns the stored setting into the alpha; for example, a stored 40
        // gives 60.
        setSmallBackground(context, remoteViews, getWidgetProgress(appWidgetProvider));
        fillBasicViews(remoteViews, appWidgetShowBean, appWidgetProvider);
        bindCommonClicks(context, remoteViews, appWidgetIds, appWidgetProvider);
    }

    /**
     * Same flow for the sizes with a forecast row. isLargeBackground only decides whether
     * setBackground runs; setBackground then uses isLargeWidget to choose which background image
     * view gets the bitmap.
     */
    public void updateFullWidget(Context context, int layout, Class appWidgetProvider, QjAppWidgetShowBean appWidgetShowBean, boolean isLargeBackground) {
        ComponentName componentName = new ComponentName(context, appWidgetProvider);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        if (appWidgetIds == null || appWidgetIds.length <= 0) return;

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);
        if (isLargeBackground) setBackground(context, remoteViews, getWidgetProgress(appWidgetProvider), appWidgetProvider);
        fillFullViews(remoteViews, appWidgetShowBean, appWidgetProvider);
        // updateViews also shows or hides the forecast row according to isLargeWidget.
        updateViews(context, remoteViews, appWidgetIds, appWidgetProvider);
    }

    /**
     * Loads the shared widget background with the given alpha, blurs it and puts it on the
     * small-background view only, leaving visibility unchanged.
     */
    public void setSmallBackground(Context context, RemoteViews remoteViews, int alpha) {
        //底图来自res/mipmap
        Bitmap srcBitmap = BitmapUtils.loadWithAlpha(context, R.mipmap.qj_bg_root_app_widget, alpha);
        //适当模糊一下
        Bitmap smallBitmap = BitmapUtils.blur(srcBitmap, 20);
        remoteViews.setImageViewBitmap(R.id.root_imageview_small_bg, smallBitmap);
    }

    /**
     * Sends the same blurred bitmap to one of two image views and makes only that view visible, so
     * the large and small backgrounds never show together. The choice follows isLargeWidget, so a
     * 4X2 or 5X2 whose preference is off gets the small view.
     */
    public void setBackground(Context context, RemoteViews remoteViews, int alpha, Class appWidgetProvider) {
        boolean isLargeBackground = isLargeWidget(appWidgetProvider);
        if (isLargeBackground) {
            //底图来自res/mipmap
            Bitmap srcBitmap = BitmapUtils.loadWithAlpha(context, R.mipmap.qj_bg_root_app_widget, alpha);
            //适当模糊一下
            Bitmap smallBitmap = BitmapUtils.blur(srcBitmap, 20);
            remoteViews.setImageViewBitmap(R.id.root_imageview_bg, smallBitmap);
            remoteViews.setViewVisibility(R.id.root_imageview_bg, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.root_imageview_small_bg, View.GONE);
        } else {
            //底图来自res/mipmap
            Bitmap srcBitmap = BitmapUtils.loadWithAlpha(context, R.mipmap.qj_bg_root_app_widget, alpha);
            //适当模糊一下
            Bitmap smallBitmap = BitmapUtils.blur(srcBitmap, 20);
            remoteViews.setViewVisibility(R.id.root_imageview_bg, View.GONE);
            remoteViews.setViewVisibility(R.id.root_imageview_small_bg, View.VISIBLE);
            remoteViews.setImageViewBitmap(R.id.root_imageview_small_bg, smallBitmap);
        }
    }

    //刷新4X1和5X1小部件的底图
    public void refreshAllBackgrounds(Context context, float alpha) {
        // Refreshes the backgrounds of the two one-row sizes only, each only when placed. The cast
        // truncates the float alpha; for example, 59.9 becomes 59.
        if (hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            ComponentName componentName = new ComponentName(context, QjAppWidget4X1Receiver.class);
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), WidgetLayoutIds.layout4x1);
            setSmallBackground(context, remoteViews, (int) alpha);
            bindCommonClicks(context, remoteViews, appWidgetIds, QjAppWidget4X1Receiver.class);
        }

        if (hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            ComponentName componentName = new ComponentName(context, QjAppWidget5X1Receiver.class);
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), WidgetLayoutIds.layout4x1Compact);
            setSmallBackground(context, remoteViews, (int) alpha);
            bindCommonClicks(context, remoteViews, appWidgetIds, QjAppWidget5X1Receiver.class);
        }
    }

    //仅刷新底图
    public void refreshBackground(Context context, float alpha, Class appWidgetProvider) {
        // Background-only refresh for a single size, skipped when none are placed; the layout
        // comes from getLayoutId, and the push goes through updateViews, so the taps and the
        // weekday line are set again. The same truncating float-to-int cast applies.
        if (hasWidgetInstances(context, appWidgetProvider)) {
            ComponentName componentName = new ComponentName(context, appWidgetProvider);
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId(appWidgetProvider));
            setBackground(context, remoteViews, (int) alpha, appWidgetProvider);
            updateViews(context, remoteViews, appWidgetIds, appWidgetProvider);
        }
    }

    /**
     * Fills the one-row widget views. A null bean still gets the clock and update-age text but
     * hides refresh_remind and the refresh area. A non-null bean shows both, with the button
     * visible and the progress bar gone.
     */
    public final void fillBasicViews(RemoteViews remoteViews, QjAppWidgetShowBean appWidgetShowBean, Class appWidgetProvider) {
        //当缺省数据时，布局显示也会受影响
        if (appWidgetShowBean == null) {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            remoteViews.setTextViewText(R.id.widget_time, DateUtils4.getCurrentTime());
            // getUpdateTimeText can also save the current time as this receiver's last update when
            // none is stored yet.
            remoteViews.setTextViewText(R.id.refresh_remind, getUpdateTimeText(appWidgetProvider.getSimpleName()));

            remoteViews.setViewVisibility(R.id.refresh_remind, View.GONE);
            remoteViews.setViewVisibility(R.id.refresh_rl, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.refresh_remind, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_rl, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_pb, View.GONE);

            /** mainly info */
            remoteViews.setTextViewText(R.id.widget_time, DateUtils4.getCurrentTime());
            remoteViews.setTextViewText(R.id.refresh_remind, getUpdateTimeText(appWidgetProvider.getSimpleName()));

            remoteViews.setTextViewText(R.id.widget_weather, appWidgetShowBean.getTodayWeather());

            remoteViews.setImageViewBitmap(R.id.widget_skycon, appWidgetShowBean.getTodaySkyconBitmap());
            // The temperature is rounded before a decoded suffix is appended; for example, 23.5
            // becomes "24".
            remoteViews.setTextViewText(R.id.widget_temperature, "" + Math.round(appWidgetShowBean.temperature) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            remoteViews.setTextViewText(R.id.tv_weather_quality, appWidgetShowBean.getTodayAqi() + " " + appWidgetShowBean.getDescByAqi());

            /** address */
            boolean isLocationAddress = false;
            // The address and location icon are set only when a current city exists; with no city
            // the address stays as the layout has it, and isLocationAddress stays false.
            AttentionCityEntity attentionCityEntity = CityManager.getInstance().getCurrentCity();
            if (attentionCityEntity != null) {
                isLocationAddress = attentionCityEntity.isPositionCity();

                if (isLocationAddress) {
                    remoteViews.setViewVisibility(R.id.iv_location, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.iv_location, View.GONE);
                }
                String detailAddress = attentionCityEntity.getDetailAddress();

                if (detailAddress != null) {
                    TextUtils.equals(detailAddress.trim(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // A position city shows its own city name; otherwise the bean supplies the
                // location text.
                remoteViews.setTextViewText(R.id.widget_address, (isLocationAddress ? attentionCityEntity.getCityName() : appWidgetShowBean.getCurrentShowLocation()));
            }

            // The bean's description appears only for a position city; other cities get a decoded
            // fixed text.
            remoteViews.setTextViewText(R.id.widget_pm_desc, (isLocationAddress ? appWidgetShowBean.description : StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Fills the views of the sizes that have a forecast row. It uses the same null and non-null
     * split as fillBasicViews and also sets the play area, the air-quality icons and four forecast
     * days.
     */
    public final void fillFullViews(RemoteViews remoteViews, QjAppWidgetShowBean bean, Class appWidgetProvider) {
        //如果缺省内容为空，部门信息没法给布局填充
        if (bean == null) {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            remoteViews.setTextViewText(R.id.widget_time, DateUtils4.getCurrentTime());
            remoteViews.setTextViewText(R.id.refresh_remind, getUpdateTimeText(appWidgetProvider.getSimpleName()));

            // The play area is hidden only in the no-data case.
            remoteViews.setViewVisibility(R.id.play_ll, View.GONE);
            remoteViews.setViewVisibility(R.id.refresh_remind, View.GONE);
            remoteViews.setViewVisibility(R.id.refresh_rl, View.GONE);

            // Without data, the four day labels still show the next four dates. Each offset is an
            // int product, one day being 86,400,000 ms and four days 345,600,000 ms, which stays
            // below Integer.MAX_VALUE before it is added to the long timestamp.
            remoteViews.setTextViewText(R.id.widget_d2, DateUtils4.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24));
            remoteViews.setTextViewText(R.id.widget_d3, DateUtils4.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 2));
            remoteViews.setTextViewText(R.id.widget_d4, DateUtils4.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 3));
            remoteViews.setTextViewText(R.id.widget_d5, DateUtils4.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 4));
        } else {
            remoteViews.setViewVisibility(R.id.play_ll, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_remind, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_rl, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.refresh_pb, View.GONE);

            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                    + DateUtils4.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 4));

            /** mainly info */
            remoteViews.setTextViewText(R.id.widget_time, DateUtils4.getCurrentTime());
            remoteViews.setTextViewText(R.id.refresh_remind, getUpdateTimeText(appWidgetProvider.getSimpleName()));

            remoteViews.setTextViewText(R.id.widget_weather, bean.getTodayWeather());
            remoteViews.setTextViewText(R.id.widget_temperature, "" + Math.round(bean.temperature) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteViews.setTextViewText(R.id.tv_weather_quality, bean.getTodayAqi() + " " + bean.getDescByAqi());

            remoteViews.setImageViewBitmap(R.id.widget_skycon, bean.getTodaySkyconBitmap());

            remoteViews.setImageViewResource(R.id.iv_weather_quality, bean.getAirQualityResId());
            // getAqiIconRes picks the badge drawable using the thresholds listed at its
            // definition.
            remoteViews.setImageViewResource(R.id.iv_quality, getAqiIconRes(bean.aqi));
            // A zero or negative AQI counts as missing and shows a decoded placeholder; otherwise
            // the text is the description plus the value truncated to int, so 87.6 shows as 87.
            if (bean.aqi <= 0) {
                remoteViews.setTextViewText(R.id.tv_quality, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                remoteViews.setTextViewText(R.id.tv_quality, AirQualityUtils.getAirQualityDesc(bean.aqi) + " " + (int) bean.aqi);
            }
            /** address */
            boolean isLocationAddress = false;
            AttentionCityEntity attentionCityEntity = CityManager.getInstance().getCurrentCity();
            if (attentionCityEntity != null) {
                isLocationAddress = attentionCityEntity.isPositionCity();

                if (isLocationAddress) {
                    remoteViews.setViewVisibility(R.id.iv_location, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.iv_location, View.GONE);
                }
                String detailAddress = attentionCityEntity.getDetailAddress();

                if (detailAddress != null) {
                    TextUtils.equals(detailAddress.trim(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The current city is read again here only for its name. With no city, curAddress
            // stays empty, but isLocationAddress is then false, so the bean's location is used.
            AttentionCityEntity attentionCityEntity1 = CityManager.getInstance().getCurrentCity();
            String curAddress = "";
            if (attentionCityEntity1 != null) {
                curAddress = attentionCityEntity1.getCityName();
            }
            remoteViews.setTextViewText(R.id.widget_address, (isLocationAddress ? curAddress : bean.getCurrentShowLocation()));
            remoteViews.setTextViewText(R.id.widget_pm_desc, (isLocationAddress ? bean.description : StringDecoder.decode(new byte[]{}, new byte[]{})));

            /** 未来天气情况 */

            if (bean.isHasFutureWeatherDate()) {
                // Forecast indices 1 to 4 fill the d2 to d5 slots; without future data these views
                // keep whatever the layout holds.
                remoteViews.setImageViewBitmap(R.id.widget_skycon_d2, bean.getFutureSkySmallBitmap(1));
                remoteViews.setTextViewText(R.id.widget_d2, bean.getSecondDate());
                remoteViews.setTextViewText(R.id.widget_temperature_d2, bean.getFutureTemperatureDu(1));

                remoteViews.setImageViewBitmap(R.id.widget_skycon_d3, bean.getFutureSkySmallBitmap(2));
                remoteViews.setTextViewText(R.id.widget_d3, bean.getThirdDate());
                remoteViews.setTextViewText(R.id.widget_temperature_d3, bean.getFutureTemperatureDu(2));

                remoteViews.setImageViewBitmap(R.id.widget_skycon_d4, bean.getFutureSkySmallBitmap(3));
                remoteViews.setTextViewText(R.id.widget_d4, bean.getFourDate());
                remoteViews.setTextViewText(R.id.widget_temperature_d4, bean.getFutureTemperatureDu(3));

                remoteViews.setImageViewBitmap(R.id.widget_skycon_d5, bean.getFutureSkySmallBitmap(4));
                remoteViews.setTextViewText(R.id.widget_d5, bean.getFiveDate());
                remoteViews.setTextViewText(R.id.widget_temperature_d5, bean.getFutureTemperatureDu(4));

            }
        }
    }

    /**
     * Draws one speaker frame on every placed widget of the given receiver. Index 1 gives
     * qj_icon_widget_laba, 2 gives qj_icon_widget_laba_one, and any other value, including the 0
     * used on stop, gives qj_icon_widget_laba_two. A null receiver, as before start() has run,
     * returns without drawing.
     */
    public final void updateVoiceIcon(Context context, int index, Class appWidgetProvider) {
        if (appWidgetProvider == null) {
            return;
        }

        ComponentName componentName;
        componentName = new ComponentName(context, appWidgetProvider);

        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        RemoteViews remoteViews;
        remoteViews = new RemoteViews(context.getPackageName(), getLayoutId(appWidgetProvider));

        int id = R.mipmap.qj_icon_widget_laba_two;
        if (index == 1) {
            id = R.mipmap.qj_icon_widget_laba;
        } else if (index == 2) {
            id = R.mipmap.qj_icon_widget_laba_one;
        }

        remoteViews.setImageViewResource(R.id.iv_voice, id);

        // Pushing through updateViews applies the full tap set and the forecast-row visibility
        // along with the icon.
        updateViews(context, remoteViews, appWidgetIds, appWidgetProvider);
    }

    /**
     * 开始动声音画
     */
    public void start(Context context, Class appWidgetProvider) {
        // Stores the receiver and context that the timer callbacks read, then starts the countdown
        // unless one is marked running. These fields are overwritten on every call, so a call
        // during a run sends the remaining ticks to the new receiver.
        targetReceiver = appWidgetProvider;
        appContext = context;
        timerDuration = 1000 * 30;

        if (!timerRunning && refreshTimer != null) {
            refreshTimer.start();
            timerRunning = true;
        }
    }

    /**
     * 停止更新话筒声音
     */
    public void stopVoiceAnimation(Context context) {
        // Resets to the idle frame first, then cancels the countdown and clears timerRunning so
        // the next start() can launch it again.
        WidgetRefresher.appContext = context;

        //停止动画并更新小部件图标
        updateVoiceIcon(context, 0, targetReceiver);

        if (refreshTimer != null) {
            timerRunning = false;
            refreshTimer.cancel();
        }
    }

    /**
     * Redraws widgets in response to a broadcast action. When the action equals a decoded string
     * and that size has placed widgets, only the first such size in the order 4X1, 4X2, 4X3, 5X1,
     * 5X2 is redrawn; when no branch matches, every size with placed widgets is redrawn.
     */
    public void updateWidgetsByAction(Context context, String action) {
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);

        //当点击广播为当前相应组件的便更新之
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            updateWidget4X1(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
            updateWidget4X2(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) {
            updateWidget4X3(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            updateWidget5X1(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
            updateWidget5X2(context);
        } else {
            if (hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
                updateWidget4X1(context);
            }
            if (hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
                updateWidget4X2(context);
            }
            if (hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) {
                updateWidget4X3(context);
            }
            if (hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
                updateWidget5X1(context);
            }
            if (hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
                updateWidget5X2(context);
            }
        }
    }

    /**
     * Explicit broadcast to the given receiver class with a decoded action, request code 0 and no
     * flags; updateViews binds it to play_ll.
     */
    public final PendingIntent createPlayIntent(Context context, Class appWidgetProvider) {
        return PendingIntent.getBroadcast(context, 0,
                new Intent(context, appWidgetProvider).setAction(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
    }

    /**
     * Same form as createPlayIntent with its own decoded action; both push paths bind it to
     * refresh_ll.
     */
    public final PendingIntent createRefreshIntent(Context context, Class<?> appWidgetProvider) {
        return PendingIntent.getBroadcast(context, 0,
                new Intent(context, appWidgetProvider).setAction(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
    }

    /**
     * Opens QjDispatcherActivity with a source extra. The request code comes from
     * RandomUtils.randomDigits(6) through parseIntSafe. Matching intents that differ only in
     * extras share one PendingIntent when their request codes are equal, and FLAG_UPDATE_CURRENT
     * would replace the extras; differing codes keep each tap target's extras, such as the
     * forecast indices, apart.
     */
    public final PendingIntent createFlashIntent(Context context) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToFlashActivty);
        return PendingIntent.getActivity(context, NumberFormatUtils.parseIntSafe(RandomUtils.randomDigits(6) + ""), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Adds KEY_INDEX next to the main-activity source; updateViews passes 1 to 4 for the four
     * forecast slots.
     */
    public final PendingIntent createMainIntent(Context context, int index) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity);
        intent.putExtra(QjDispatcherActivity.KEY_INDEX, index);
        return PendingIntent.getActivity(context, NumberFormatUtils.parseIntSafe(RandomUtils.randomDigits(6) + ""), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * A position city leads to the rain source and ignores index; a non-position city, or no
     * current city, falls back to the main-activity intent carrying the index.
     */
    public final PendingIntent createWeatherIntent(Context context, int index) {
        AttentionCityEntity attentionCityEntity = CityManager.getInstance().getCurrentCity();
        boolean isLocationAddress = attentionCityEntity != null && attentionCityEntity.isPositionCity();
        if (isLocationAddress) {
            Intent intent = new Intent(context, QjDispatcherActivity.class);
            intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToRainActivity);
            return PendingIntent.getActivity(context, NumberFormatUtils.parseIntSafe(RandomUtils.randomDigits(6) + ""), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity);
        intent.putExtra(QjDispatcherActivity.KEY_INDEX, index);
        return PendingIntent.getActivity(context, NumberFormatUtils.parseIntSafe(RandomUtils.randomDigits(6) + ""), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * updateViews binds this to both air-quality views, and each call gets its own request code.
     */
    public final PendingIntent createQualityIntent(Context context) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToQualityActivity);
        return PendingIntent.getActivity(context, NumberFormatUtils.parseIntSafe(RandomUtils.randomDigits(6) + ""), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Shows the in-progress state: a toast, a WeatherWidgetManager.markUpdateTime call for this
     * receiver, the release text, the refresh button hidden and the progress bar shown.
     * showRefreshing reverses the button and progress bar. The caller supplies the layout, and a
     * null receiver returns before anything runs, including the toast.
     */
    public void showReleaseHint(Context context, int layout, Class appWidgetProvider) {
        if (appWidgetProvider == null) {
            return;
        }

        ToastUtil.Companion.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeatherWidgetManager.markUpdateTime(appWidgetProvider.getSimpleName());

        ComponentName componentName = new ComponentName(context, appWidgetProvider);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);

        remoteViews.setTextViewText(R.id.refresh_remind, context.getResources().getString(R.string.qj_release_to_unmock));
        remoteViews.setViewVisibility(R.id.refresh_button, View.GONE);
        remoteViews.setViewVisibility(R.id.refresh_pb, View.VISIBLE);

        // Same split as in showRefreshing: the one-row sizes push with the common taps only.
        if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())
                || TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            bindCommonClicks(context, remoteViews, appWidgetIds, appWidgetProvider);
        } else {
            updateViews(context, remoteViews, appWidgetIds, appWidgetProvider);
        }
    }

    /**
     * 4X2 and 5X2 count as large only while their decoded boolean preference is true, which
     * defaults to true when unset; 4X3 is always large; any other class, or null, is small.
     */
    public final boolean isLargeWidget(Class appWidgetProvider) {
        if (appWidgetProvider == null) {
            return false;
        }
        if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())
                && SpHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return true;//4X2 大背景
        } else if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())
                && SpHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return true;//5X2 大背景
        } else if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            return true;//4X3 大背景
        } else {
            //其余为小背景
            return false;
        }
    }

    //获取小部件对应的布局id
    public int getLayoutId(Class appWidgetProvider) {
        // Unknown classes fall back to the 4x2 layout; a null class fails on getSimpleName because
        // this method has no null check.
        int layout = WidgetLayoutIds.layout4x2;

        if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())) {
            layout = WidgetLayoutIds.layout4x1;
        } else if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())) {
            layout = WidgetLayoutIds.layout4x2;
        } else if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            layout = WidgetLayoutIds.layout4x3;
        } else if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            layout = WidgetLayoutIds.layout4x1Compact;
        } else if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())) {
            layout = WidgetLayoutIds.layout5x2;
        }
        return layout;
    }

    /**
     * 获取部件透明度
     */
    public int getWidgetProgress(Class appWidgetProvider) {
        // Reads a stored setting for the receiver's size under a decoded key, defaulting to 40,
        // and returns 100 minus it as the background alpha; a stored 25 gives 75. Unknown classes
        // take the last branch, and a null class fails on getSimpleName.
        int progress;
        if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())) {
            progress = SpHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())) {
            progress = SpHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            progress = SpHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            progress = SpHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())) {
            progress = SpHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else {
            progress = SpHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        }
        return 100 - progress;
    }

    /**
     * 某个小部件当前是否有实例
     */
    public boolean hasWidgetInstances(Context context, Class appWidgetProvider) {
        // True only when both arguments are non-null and AppWidgetManager reports at least one id
        // for the receiver; a null id array counts as none.
        if (context == null) {
            return false;
        }
        if (appWidgetProvider == null) {
            return false;
        }
        boolean hasInstances = false;
        ComponentName componentName;
        AppWidgetManager appWidgetManager;

        componentName = new ComponentName(context, appWidgetProvider);
        appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        if (appWidgetIds != null && appWidgetIds.length > 0) {
            hasInstances = true;
        }
        return hasInstances;
    }

    //4X1和5X1 绑定各自的点击事件！
    public final void bindCommonClicks(Context context, RemoteViews remoteViews, int[] appWidgetIds, Class appWidgetProvider) {
        // Push path for the one-row sizes: sets the date-and-weekday line, binds the refresh,
        // description and background taps, then replaces the widgets' views. Any exception from
        // updateAppWidget is caught and dropped, so the caller carries on.
        remoteViews.setTextViewText(R.id.widget_weekday,
                DateUtils4.formatDate(System.currentTimeMillis()) + " " + DateUtils4.formatWeek(System.currentTimeMillis()));
        remoteViews.setOnClickPendingIntent(R.id.refresh_ll, createRefreshIntent(context, appWidgetProvider));
        remoteViews.setOnClickPendingIntent(R.id.widget_pm_desc, createWeatherIntent(context, 0));
        remoteViews.setOnClickPendingIntent(R.id.widget_background, createFlashIntent(context));

        // The manager is looked up from the application context, whatever context the caller
        // passed.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        } catch (Exception e) {
        }
    }

    /**
     * Push path for the other sizes: shows or hides the forecast row and its divider by
     * isLargeWidget, builds the date-and-time line, binds every tap target and replaces the
     * widgets' views, printing the stack trace of any exception from the push.
     */
    public final void updateViews(Context context, RemoteViews remoteViews, int[] appWidgetIds,
                                  Class appWidgetProvider) {
        boolean isLargeWidget = isLargeWidget(appWidgetProvider);
        if (isLargeWidget) {
            remoteViews.setViewVisibility(R.id.future_ll, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.bottom_line, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.future_ll, View.GONE);
            remoteViews.setViewVisibility(R.id.bottom_line, View.GONE);
        }

        Date date = new Date();
        String weekdayDateTemp, weekdayTemp;
        weekdayDateTemp = DateUtils4.formatDate(System.currentTimeMillis());
        weekdayTemp = DateFormatUtils.formatWeekday(date);
        String hhMmStr = DateFormatUtils.formatHourMinute(date);
        StringBuilder weekdayTime = new StringBuilder();
        weekdayTime.append(weekdayDateTemp).append(" ").append(hhMmStr);
        // The line is the date, a space and the hour-minute text; only 5X2 and 4X3 add a space and
        // the weekday.
        if (TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())
                || TextUtils.equals(appWidgetProvider.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            weekdayTime.append(" ").append(weekdayTemp);
        }
        remoteViews.setTextViewText(R.id.widget_weekday, weekdayTime.toString());

        remoteViews.setOnClickPendingIntent(R.id.refresh_ll, createRefreshIntent(context, appWidgetProvider));
        remoteViews.setOnClickPendingIntent(R.id.play_ll, createPlayIntent(context, appWidgetProvider));

        //增加对时刻 clickPendingIntent   4X2  4X3
        remoteViews.setOnClickPendingIntent(R.id.rel_sky_d2, createMainIntent(context, 1));
        // Each forecast slot gets its own index, from 1 for d2 to 4 for d5.
        remoteViews.setOnClickPendingIntent(R.id.rel_sky_d3, createMainIntent(context, 2));
        remoteViews.setOnClickPendingIntent(R.id.rel_sky_d4, createMainIntent(context, 3));
        remoteViews.setOnClickPendingIntent(R.id.rel_sky_d5, createMainIntent(context, 4));

        remoteViews.setOnClickPendingIntent(R.id.widget_pm_desc, createWeatherIntent(context, 0));
        remoteViews.setOnClickPendingIntent(R.id.widget_background, createFlashIntent(context));
        // The icon and the text of the air-quality badge get separate PendingIntents with the same
        // target.
        remoteViews.setOnClickPendingIntent(R.id.iv_quality, createQualityIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.tv_quality, createQualityIntent(context));
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accessors for the static animation fields, used by the timer callbacks.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static int getTickCount() {
        return tickCount;
    }

    /**
     * Returns the value it was given, not the previous count.
     */
    public static int setTickCount(int tickCount) {
        WidgetRefresher.tickCount = tickCount;
        return tickCount;
    }

    public static Class getTargetReceiver() {
        return targetReceiver;
    }

    /**
     * Maps an AQI to a badge drawable by its truncated int value: 0 or less gets the default, the
     * ranges up to 50, 100, 150, 200 and 300 each get their own drawable, and anything above 300
     * gets the last one. For example, 120.7 becomes 120 and picks qj_bg_app_widget_quality_qingdu.
     * A null argument throws on unboxing.
     */
    public static int getAqiIconRes(Double aqi) {
        int aqiInt = aqi.intValue();
        return aqiInt <= 0 ? R.drawable.qj_bg_app_widget_quality_defalut : aqiInt <= 50 ? R.drawable.qj_bg_app_widget_quality_you : aqiInt <= 100 ? R.drawable.qj_bg_app_widget_quality_liang : aqiInt <= 150 ? R.drawable.qj_bg_app_widget_quality_qingdu : aqiInt <= 200 ? R.drawable.qj_bg_app_widget_quality_zhongdu : aqiInt <= 300 ? R.drawable.qj_bg_app_widget_quality_zhongdu_double : R.drawable.qj_bg_app_widget_quality_yanzhong;
    }


    /**
     * Each updateWidget method reads the saved widget JSON under a decoded key with an empty
     * default, parses it with JsonUtils and hands the bean to the basic or full path; the fill
     * methods handle a null bean.
     */
    public void updateWidget4X1(Context context) {
        QjAppWidgetShowBean bean = JsonUtils.getInstance().fromJson(SpHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateBasicWidget(context, WidgetLayoutIds.layout4x1, QjAppWidget4X1Receiver.class, bean);
    }

    public void updateWidget4X2(Context context) {
        QjAppWidgetShowBean bean = JsonUtils.getInstance().fromJson(SpHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        // The full sizes all pass isLargeBackground as true, so isLargeWidget makes the
        // large-or-small choice.
        updateFullWidget(context, WidgetLayoutIds.layout4x2, QjAppWidget4X2Receiver.class, bean, true);
    }

    public void updateWidget4X3(Context context) {
        QjAppWidgetShowBean bean = JsonUtils.getInstance().fromJson(SpHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateFullWidget(context, WidgetLayoutIds.layout4x3, QjAppWidget4X3Receiver.class, bean, true);
    }

    public void updateWidget5X1(Context context) {
        QjAppWidgetShowBean bean = JsonUtils.getInstance().fromJson(SpHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        // 5X1 shares the compact 4x1 layout.
        updateBasicWidget(context, WidgetLayoutIds.layout4x1Compact, QjAppWidget5X1Receiver.class, bean);
    }

    public void updateWidget5X2(Context context) {
        QjAppWidgetShowBean bean = JsonUtils.getInstance().fromJson(SpHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateFullWidget(context, WidgetLayoutIds.layout5x2, QjAppWidget5X2Receiver.class, bean, true);
    }

    /**
     * Builds the last-updated text from a timestamp stored under a decoded prefix plus the
     * receiver's simple name, so each size keeps its own time. With nothing stored, the current
     * time is saved and used, giving zero minutes.
     */
    public final String getUpdateTimeText(String simpleName) {
        long lastTimeMillis = SpHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + simpleName, 0);
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + simpleName);
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");

        if (lastTimeMillis == 0) {
            lastTimeMillis = System.currentTimeMillis();
            SpHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + simpleName, lastTimeMillis);
        }
        // Whole minutes since the last update, truncated: 119,999 ms gives 1 and 180,000 ms gives
        // 3.
        int minutes = (int) ((System.currentTimeMillis() - lastTimeMillis) / (1000 * 60));
        // Up to 1 minute returns fixed text; 2 to 5 minutes returns the count plus a suffix, such
        // as 3 plus the suffix; beyond that it returns the formatted time of the last update plus
        // a suffix. A saved time in the future gives a negative count and also takes the first
        // branch.
        if (minutes <= 1) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (minutes <= 5) {
            return minutes + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return DateUtils4.formatTime(lastTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

}
