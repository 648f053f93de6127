package unnamed;

import android.view.View;

import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * The default handling of HomeCallback's events, for a screen that overrides an event only to hand it back:
 * the list's own cards do the work (scrolling, statistics, popups and video selection need nothing from the screen).
 */
public final class HomeCallbackDefaults {

    private HomeCallbackDefaults() {
    }

    public static void onNotify(HomeCallback callback) {
    }

    public static void onScrollStateChanged(HomeCallback callback, int newState) {
    }

    public static void onStatistic(HomeCallback callback, String eventPage, String eventZone) {
    }

    public static void onPopupShow(HomeCallback callback, View parent, BasePopupWindow basePopupWindow) {
    }

    public static void onVideoSelected(HomeCallback callback, QjWeatherVideoBean selectedVideoBean, boolean isRefresh) {
    }
}
