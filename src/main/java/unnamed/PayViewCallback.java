package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

/**
 * Hears the phone-pay views of the pay centre (QjPhonePayPayView, QjPhonePayTicketPayView2): closed, paid (with the
 * price and commodity where the view knows them), the pay result, and the plain success / failure / dismiss forms
 * that the test page uses. Each listener overrides the events it cares for.
 */
public interface PayViewCallback {
    default void onClose() {
    }

    default void onPaySuccess() {
    }

    default void onPaySuccess(QjPriceBean priceBean, QjCommodityBean commodityBean) {
        onPaySuccess();
    }

    default void onPayResult(QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean) {
        if (event != null && event.flag) {
            onSuccess();
        } else {
            onFailure();
        }
    }

    default void onSuccess() {
    }

    default void onFailure() {
    }

    default void onDismiss() {
    }
}
