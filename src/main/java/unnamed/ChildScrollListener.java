package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * What one city's weather page (QjWeatherFragment) tells the home pager that holds it: its list's scrolling and
 * the title/bottom alpha that follow it, the news block at the top, the refresh state, its data (loaded, from the
 * network or the cache), its real-time weather and the background animation, the located city, and the location
 * permission asked for from its real-time card. The home page implements them under its own names
 * ({@link OnChildScrollListener}).
 */
public interface ChildScrollListener {

    /** the real-time card asks for the location permission */
    void onScrollToTop();

    void scrollStateChanged(int state);

    void updateLocationSuccess(AttentionCityEntity attentionCityEntity);

    void setTopAlpha(float alpha);

    void setBottomAlpha(float alpha);

    void onNewsTitleVisible(boolean isVisible);

    /** whether this page is the one shown */
    boolean isCurrent(QjWeatherFragment fragment);

    /** this page's place in the pager (0: the first) */
    int canShow(QjWeatherFragment fragment);

    /** 1: the refresh ended, 2: it runs */
    void setRefreshMode(int status);

    /** the data came from the network (else from the cache) */
    void setNetData(boolean isNetData);

    /** the page's data request ended (successfully or not) */
    void setDataLoaded(boolean isSuccess);

    void updateRealTime(QjRealTimeWeatherBean realTimeBean);

    /** the background follows the page's weather (fromCache: drawn from cached data) */
    void setBackgroundAnim(boolean fromCache, int animState);
}
