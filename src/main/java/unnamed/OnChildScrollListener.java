package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

/**
 * The home pager's (QjHomeFragment) side of {@link ChildScrollListener}: the same events under the names the home page
 * implements. The city page's names hand over to them.
 */
public interface OnChildScrollListener extends ChildScrollListener {

    /** a page's data arrived: from the network (true) or the cache */
    void onFragmentVisible(boolean isNetData);

    void updateRefreshUI(int status);

    void updateTitleAlpha(float alpha);

    void updateBottomAlpha(float alpha);

    boolean isCurrentFragment(QjWeatherFragment fragment);

    int getFragmentIndex(QjWeatherFragment fragment);

    void onWeatherUpdated(boolean isUpdate, int status);

    void setTargetBean(QjRealTimeWeatherBean targetBean);

    /** a page's data request ended */
    void onConfigLoaded(boolean isSuccess);

    void onRequestPermission();

    @Override
    default void onScrollToTop() {
        onRequestPermission();
    }

    @Override
    default void setTopAlpha(float alpha) {
        updateTitleAlpha(alpha);
    }

    @Override
    default void setBottomAlpha(float alpha) {
        updateBottomAlpha(alpha);
    }

    @Override
    default boolean isCurrent(QjWeatherFragment fragment) {
        return isCurrentFragment(fragment);
    }

    @Override
    default int canShow(QjWeatherFragment fragment) {
        return getFragmentIndex(fragment);
    }

    @Override
    default void setRefreshMode(int status) {
        updateRefreshUI(status);
    }

    @Override
    default void setNetData(boolean isNetData) {
        onFragmentVisible(isNetData);
    }

    @Override
    default void setDataLoaded(boolean isSuccess) {
        onConfigLoaded(isSuccess);
    }

    @Override
    default void updateRealTime(QjRealTimeWeatherBean realTimeBean) {
        setTargetBean(realTimeBean);
    }

    @Override
    default void setBackgroundAnim(boolean fromCache, int animState) {
        onWeatherUpdated(fromCache, animState);
    }
}
