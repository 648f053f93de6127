/*
 * Delivers the price option a user picks, as a QjPriceBean.
 */
package unnamed;

import com.service.user.bean.QjPriceBean;

/**
 * 价格项被选中
 */
public interface OnPriceSelectListener {
    void onPriceSelected(QjPriceBean priceBean);
}
