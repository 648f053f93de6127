package unnamed;

/**
 * What one day's detail page (QjWeatherDetailsFragment) tells the 15-day page that holds it: its scrolling (state,
 * offset, the title's alpha), whether the pull-to-refresh may run, the news title's visibility, and the weather
 * whose background the page should show.
 */
public interface WeatherDetailCallback {
    void setEnableRefresh(boolean isEnable);

    void scrollStateChanged(int state);

    void onDateVisible(boolean isNight);

    void onScrolled();

    void onChildScroll(float scrollY);

    void onNewsTitleVisible(boolean visibility);

    void onEnalbeRefresh(boolean isEnable);

    void onUpdateBackground(int index, String weatherType, boolean isNight, boolean isDelay);
}
