/*
 * Home-screen widget provider that drops any broadcast arriving within two seconds of the last one
 * it accepted. An accepted broadcast either handles one custom action or redraws the widget
 * through the shared refresher singleton. The custom action records a click statistic, shows a
 * hint on the compact layout and schedules a full widget refresh two seconds later. Lifecycle
 * callbacks mostly defer to the framework and log. The throttle timestamp is static, so all
 * instances in the process share it.
 */
package com.pridenor.main.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.main.app.QjMainApp;

import unnamed.LogUtil;
import unnamed.StringDecoder;
import unnamed.WeatherWidgetManager;
import unnamed.WidgetLayoutIds;
import unnamed.WidgetRefresher;

public class QjAppWidget5X1Receiver extends AppWidgetProvider {

    /**
     * Epoch milliseconds of the last broadcast accepted by onReceive; it starts at 0, so the first
     * broadcast always passes the check.
     */
    public static long lastClickTime;

    /**
     * Static so the delayed lambda in onReceive can call it without holding this provider
     * instance.
     */
    public static void refreshWidget(Context context) {
        WeatherWidgetManager.refreshWidgets(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        WidgetRefresher.getInstance().updateWidget5X2(context);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches standard widget actions to onUpdate, onEnabled and the other
        // callbacks before the throttle runs, so those callbacks are never throttled.
        super.onReceive(context, intent);

        // Ignore broadcasts arriving within two seconds of the recorded time
        long currentTime = System.currentTimeMillis();
        // Example: with lastClickTime at 10000, a broadcast at 11500 gives 1500 and is dropped
        // without moving the timestamp; one at 12000 gives 2000 and is accepted.
        if (currentTime - lastClickTime < 2000L) {
            return;
        }
        // Only accepted broadcasts move the window, so a broadcast every second still gets through
        // once every two seconds.
        lastClickTime = currentTime;

        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            WidgetRefresher.getInstance().showReleaseHint(context, WidgetLayoutIds.layout4x1Compact, getClass());
            // The full refresh runs two seconds after the hint is shown, and the lambda keeps the
            // context passed to this call.
            QjMainApp.postDelay(() -> {
                refreshWidget(context);
            }, 2000L);
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Every other action, including framework widget actions already dispatched by super,
            // just redraws the widget.
            WidgetRefresher.getInstance().updateWidget5X1(context);
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getAction());
    }
}
