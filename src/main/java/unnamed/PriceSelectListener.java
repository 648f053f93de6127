package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;

/**
 * A price or commodity item of a pay list was chosen.
 */
public interface PriceSelectListener {
    void onPriceSelected(QjPriceBean priceBean);

    default void onCommoditySelected(QjCommodityBean commodity) {
    }
}
