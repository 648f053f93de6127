package unnamed;

import com.service.user.bean.QjCommodityBean;

/**
 * Told the commodity that {@link PayApiFacade#fetchCommodity} fetched, or null when none came. The pages name it
 * onCommodity or onCommodityLoaded; the facade hands it over as onResult, which reaches both.
 */
public interface CommodityCallback {

    default void onCommodity(QjCommodityBean commodity) {
    }

    default void onCommodityLoaded(QjCommodityBean commodity) {
    }

    default void onResult(QjCommodityBean commodity) {
        onCommodity(commodity);
        onCommodityLoaded(commodity);
    }
}
