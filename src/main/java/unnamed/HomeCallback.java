package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * What a weather list's cards (home, 15-day detail, air quality, voice) tell their screen. A screen implements the
 * events it handles; the others do nothing. Some events are called by the cards under a second name
 * (playVoice, pauseVoice, onWeatherVideoClick, onVoiceGuideShown...): those hand over to the main one.
 */
public interface HomeCallback {

    /** the news block's "more" tab was tapped */
    default void onClickTabForMore() {
    }

    /** a card asks the screen to refresh its data */
    default void onNotify() {
        HomeCallbackDefaults.onNotify(this);
    }

    default void onScrollStateChanged(int newState) {
        HomeCallbackDefaults.onScrollStateChanged(this, newState);
    }

    default void onScrollToTop() {
    }

    default void onStatistic(String eventPage, String eventZone) {
        HomeCallbackDefaults.onStatistic(this, eventPage, eventZone);
    }

    /** a card's child view (e.g. a voice card's pause button) was tapped */
    default void onChildClick(View view, int index) {
    }

    /** a voice card's play button was tapped */
    default void onPlayClick(View view, int index) {
    }

    /** the spoken weather of a city was asked for (flag: the area code) */
    default void onPlayVoice(String flag, @Nullable String title) {
    }

    default void onItemClick(View view, int index) {
    }

    default void onViewShow(View view, int index) {
    }

    default void onJump(String type, String value) {
    }

    default void onClose() {
    }

    default void onPopupShow(View parent, BasePopupWindow basePopupWindow) {
        HomeCallbackDefaults.onPopupShow(this, parent, basePopupWindow);
    }

    default void onShowPopup(View view, BasePopupWindow window) {
        onPopupShow(view, window);
    }

    default void onVoiceGuideShow(View anchorView, BasePopupWindow voiceGuideWindow) {
        onPopupShow(anchorView, voiceGuideWindow);
    }

    default void onVideoClick(QjWeatherVideoBean videoBean, boolean isPlayFullscreen) {
    }

    default void onVideoSelected(QjWeatherVideoBean selectedVideoBean, boolean isRefresh) {
        HomeCallbackDefaults.onVideoSelected(this, selectedVideoBean, isRefresh);
    }

    /** the real-time card asks for the location permission (the city page hands it on as onScrollToTop) */
    default void onLocationPermissionRequested() {
        onScrollToTop();
    }

    /* ---- the same events under the names some cards call them by ---- */

    default void onVoiceClick(String areaCode, @Nullable String title) {
        onPlayVoice(areaCode, title);
    }

    default void playVoice(String areaCode, @Nullable String title) {
        onPlayVoice(areaCode, title);
    }

    default void playVoice(View view, int index) {
        onPlayClick(view, index);
    }

    default void play(View view, int index) {
        onPlayClick(view, index);
    }

    default void pauseVoice(View view, int index) {
        onChildClick(view, index);
    }

    default void pause(View view, int index) {
        onChildClick(view, index);
    }

    /** the 24-hour card's voice button: speak the city's weather */
    default void onHour24Click(String areaCode, @Nullable String title) {
        onPlayVoice(areaCode, title);
    }

    /** the hourly card's (QjHomeHours24ItemHolder) voice button: speak the city's weather */
    default void onHour24ItemClick(String areaCode, @Nullable String title) {
        onPlayVoice(areaCode, title);
    }

    default void onWeatherVideoClick(QjWeatherVideoBean videoBean, boolean isPlayFullscreen) {
        onVideoClick(videoBean, isPlayFullscreen);
    }

    default void onVoiceGuideShown(View anchorView, BasePopupWindow voiceGuideWindow) {
        onVoiceGuideShow(anchorView, voiceGuideWindow);
    }
}
