package unnamed;

import com.service.user.bean.QjCommodityBean;

/**
 * Hands a chosen commodity to a price listener.
 */
public final class CommodityItemCallbacks {
    private CommodityItemCallbacks() {
    }

    public static void dispatchCommodity(PriceSelectListener listener, QjCommodityBean bean) {
        if (listener != null && bean != null) {
            listener.onCommoditySelected(bean);
        }
    }
}
