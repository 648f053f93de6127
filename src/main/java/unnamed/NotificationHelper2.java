/*
 * Keeps one ongoing weather notification. initNotification creates the NotificationManager and a
 * Notification.Builder, plus a silent high-importance channel on API 26 and later. update fills a
 * RemoteViews layout from a QjRealTimeWeatherBean and attaches it to the builder, and
 * showNotification posts the built notification under notifyId. notificationManager, builder and
 * remoteViews are shared mutable state, and isNotificationUnavailable treats a null manager or
 * builder as not set up. So update must follow initNotification, and showNotification must follow
 * update for new content to appear. getInstance returns one shared instance kept in a nested
 * holder class.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.changan.sky.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.receiver.QjNotificationClickReceiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationHelper2 {
    /**
     * Fixed id passed to notify, so every showNotification call replaces the same notification
     * instead of adding another.
     */
    public final int notifyId = 8888;
    /**
     * Request code for the content PendingIntent; with FLAG_UPDATE_CURRENT, calling
     * initNotification again reuses the same PendingIntent slot and refreshes its Intent.
     */
    public final int pendingRequestCode = 2345;
    public final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_CITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_OTHER = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static int sequence = 1;

    public NotificationHelper2() {

    }

    public static NotificationHelper2 getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * The holder's instance is created when SingletonHolder is first touched, which getInstance
     * does; the public constructor still allows other instances that do not share its fields.
     */
    public static class SingletonHolder {
        public static NotificationHelper2 instance = new NotificationHelper2();
    }


    /**
     * Set by initNotification; a null value here or in builder makes isNotificationUnavailable
     * report true, so show and cancel return early.
     */
    public NotificationManager notificationManager = null;
    public Notification.Builder builder = null;
    /**
     * Replaced on every update call and read by applyTextColors, which needs update to have
     * created it first.
     */
    public RemoteViews remoteViews = null;

    /**
     * 通过反射调用系统服务的方法
     *
     * @param context
     */
    @SuppressLint("WrongConstant")
    public static void invokeServiceMethod(Context context) {
        // A null context ends the call before any lookup. Otherwise the system service is fetched,
        // and a no-argument method is found by name on a class loaded by name, with a different
        // method name for API 16 and below. Any failure, such as a missing class or method, is
        // caught and only printed.
        if (context == null) {
            return;
        }
        Object service = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        try {
            Class<?> serviceClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method;
            if (currentApiVersion <= 16) {
                //低版本
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            method.setAccessible(true);
            method.invoke(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String formatPublishTime(long publishTimeMillis) {
        String time;
        // Age of the publish time in milliseconds; negative when the time lies in the future.
        long cha = System.currentTimeMillis() - publishTimeMillis;
        // Only a positive time older than two minutes (120000 ms) is formatted as a date. For
        // example, a time published five minutes ago gives cha = 300000 and is formatted. A time
        // one minute old, a future time, or 0 falls through to the fixed text.
        if (publishTimeMillis > 0 && cha > 2 * 60 * 1000) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Date date = new Date(publishTimeMillis);
            time = dateFormat.format(date);
        } else {
            time = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return time;
    }

    public void initNotification(Context context) {
        // Fills the shared manager and builder fields; until this runs, update cannot attach
        // content and showNotification and cancelNotification return without acting.
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder = new Notification.Builder(context);
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        // Channels exist only from API 26, and the check also skips channel setup when the manager
        // lookup returned null. The channel is high importance, yet it has lights, vibration and
        // sound turned off and is marked private for the lock screen.
        if (currentApiVersion >= android.os.Build.VERSION_CODES.O && notificationManager != null) {
            NotificationChannel channel = new NotificationChannel(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        // Tapping the notification starts the activity from WeatherServiceProxy's Intent;
        // auto-cancel is turned off below, so the notification stays after the tap.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, pendingRequestCode,
                WeatherServiceProxy.instance.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        if (currentApiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setSmallIcon(R.mipmap.xt_app_logo_small);
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.xt_app_logo));
        builder.setAutoCancel(false);
    }

    /** The home page's names: whether the notification still has to be set up, */
    public boolean needInit() {
        return isNotificationUnavailable();
    }

    /** set it up, */
    public void init(Context context) {
        initNotification(context);
    }

    /** show it again with what it holds, */
    public void refresh() {
        showNotification();
    }

    /** and take it away. */
    public void cancel() {
        cancelNotification();
    }

    public boolean isNotificationUnavailable() {
        if (notificationManager == null) {
            return true;
        }
        if (null == builder) {
            return true;
        }
        return false;
    }

    public void showNotification() {
        if (isNotificationUnavailable()) {
            return;
        }
        try {
            // Any exception from building or posting is printed, and the call returns without
            // posting.
            Notification notification = builder.build();
            notificationManager.notify(notifyId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelNotification() {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isNotificationUnavailable()) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            // cancelAll removes every notification this app has posted, not only the one with
            // notifyId.
            notificationManager.cancelAll();
        } catch (Exception e) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString());
        }
    }

    /**
     * Sets fixed colours on six text views of remoteViews: white and translucent white for a dark
     * background, shades of translucent black otherwise. remoteViews must already have been set by
     * update.
     */
    public final void applyTextColors(boolean isDarkBackground) {
        if (isDarkBackground) {
            remoteViews.setTextColor(R.id.notify_temperature,
                    QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_skycon, QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_city, QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));

            remoteViews.setTextColor(R.id.notify_app_name, QjMainApp.getContext().getResources().getColor(R.color.white_a70));
            remoteViews.setTextColor(R.id.tvPubTime, QjMainApp.getContext().getResources().getColor(R.color.white_a70));
            remoteViews.setTextColor(R.id.notify_airquality, QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
        } else {
            remoteViews.setTextColor(R.id.notify_temperature,
                    QjMainApp.getContext().getResources().getColor(R.color.color_black_a80));
            remoteViews.setTextColor(R.id.notify_skycon, QjMainApp.getContext().getResources().getColor(R.color.color_black_a80));
            remoteViews.setTextColor(R.id.notify_city, QjMainApp.getContext().getResources().getColor(R.color.color_black_a60));

            remoteViews.setTextColor(R.id.notify_app_name, QjMainApp.getContext().getResources().getColor(R.color.color_black_a40));
            remoteViews.setTextColor(R.id.tvPubTime, QjMainApp.getContext().getResources().getColor(R.color.color_black_a40));
            remoteViews.setTextColor(R.id.notify_airquality, QjMainApp.getContext().getResources().getColor(R.color.color_black_a60));
        }
    }

    /**
     * 更新通知栏
     *
     * @param weather
     */
    public boolean update(QjRealTimeWeatherBean weather) {
        // A null bean returns false and leaves remoteViews and the builder as they were. Otherwise
        // a fresh RemoteViews is built and attached to builder, so initNotification must have run
        // first. Nothing is posted here, so a showNotification call must follow for the change to
        // appear.
        if (weather == null) {
            return false;
        }

        // The whole uiMode value is compared with 0x21, so only that exact value picks the dark
        // layout; every other value gives the light layout.
        if (QjMainApp.getContext() != null && QjMainApp.getContext().getApplicationContext().getResources().getConfiguration().uiMode == 0x21) {
            Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteViews = new RemoteViews(QjMainApp.getContext().getPackageName(), R.layout.qj_permanet_notification_view_dark);
        } else {
            remoteViews = new RemoteViews(QjMainApp.getContext().getPackageName(), R.layout.qj_permanet_notification_view);
        }
        builder.setContent(remoteViews);

        // The steps after the layout choice share one try, so an exception in any of them returns
        // false. The RemoteViews already attached to the builder keeps whatever was set before the
        // failure.
        try {

            if (!TextUtils.isEmpty(weather.areaCode)) {
                PrefsHelper.setToken(weather.areaCode);
            }

            // Rounded to the nearest whole degree before the unit string is appended: 23.5 becomes
            // 24 and -0.6 becomes -1.
            String temperature = Math.round(weather.getTemperature()) + QjMainApp.getContext().getResources().getString(R.string.du);
            remoteViews.setTextViewText(R.id.notify_temperature, temperature);

            double airQuality = weather.getAirQualityValue();
            if (BrandChecker.isBrandInAllowlist()) {
                remoteViews.setViewVisibility(R.id.notify_title_view, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.notify_title_view, View.GONE);
            }
            // The air-quality row is filled only when the value is positive and a description
            // exists, and the number is truncated, so 57.9 shows as 57. Otherwise only the icon is
            // set, to -1, and the text view keeps what the layout holds.
            if (airQuality > 0 && !TextUtils.isEmpty(weather.getApiDesc())) {
                int iconResId = WeatherUtils3.getAqiIconRes(airQuality);
                remoteViews.setImageViewResource(R.id.notify_airquality_iv, iconResId);
                remoteViews.setTextViewText(R.id.notify_airquality, weather.getApiDesc() + " " + (int) airQuality);
            } else {
                remoteViews.setImageViewResource(R.id.notify_airquality_iv, -1);
            }
            remoteViews.setTextViewText(R.id.notify_skycon, weather.getWeatherDesc());

            // An empty city name falls back to a value read from PrefsHelper.
            if (!TextUtils.isEmpty(weather.cityName)) {
                remoteViews.setTextViewText(R.id.notify_city, weather.cityName);
            } else {
                remoteViews.setTextViewText(R.id.notify_city, PrefsHelper.getUserId());
            }

            String formatePublishTime = formatPublishTime(weather.publishTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{});
            remoteViews.setTextViewText(R.id.tvPubTime, formatePublishTime);

            //设置天气状况的图标
            try {
                // This inner try keeps a failed icon lookup, such as a drawable that is not a
                // BitmapDrawable, from failing the whole update.
                BitmapDrawable drawable = (BitmapDrawable) WeatherUtils3.getWeatherBgDrawable(QjMainApp.getContext(), weather.skycon, weather.isNight);
                remoteViews.setImageViewBitmap(R.id.notify_icon, drawable.getBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }

            PreferenceStore2 preferenceStore2 = PreferenceStore2.getInstance();
            // Style 16, also the default when nothing is stored, lets NotificationColorHelper
            // decide the text colours. Style 32 forces the dark-background colours, and any other
            // value keeps the colours defined in the layout.
            int notifyStyle = preferenceStore2.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 16);
            if (16 == notifyStyle) {
                applyTextColors(NotificationColorHelper.getInstance().isDarkBackground());
            } else if (32 == notifyStyle) {
                applyTextColors(true);
            }

            bindClickIntent(weather);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }

    /**
     * Chooses the extras for a click Intent aimed at QjNotificationClickReceiver. It adds
     * TYPE_POSITION and the city name when the home city is a position city and a name is stored
     * under the cached key, and TYPE_OTHER otherwise.
     */
    public final void bindClickIntent(QjRealTimeWeatherBean weather) {
        String cacheCityName = PrefsHelper.getUserName();
        String name = PrefsHelper.getValueByKey(cacheCityName);
        AttentionCityEntity homeCity = AdController.getInstance().getHomeCity();
        Intent btnIntent = new Intent(QjMainApp.getContext(), QjNotificationClickReceiver.class);
        if (null != homeCity && homeCity.isPositionCity() && !TextUtils.isEmpty(name)) {
            btnIntent.putExtra(EXTRA_KEY, TYPE_POSITION);
            if (!TextUtils.isEmpty(weather.cityName)) {
                btnIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), weather.cityName);
            }
        } else {
            btnIntent.putExtra(EXTRA_KEY, TYPE_OTHER);
        }
    }

}
