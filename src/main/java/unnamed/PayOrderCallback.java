package unnamed;

import com.service.user.bean.QjPayResultBean;

/**
 * Told the pay server's answer to an order ({@link PayApiFacade}'s pay calls): the result, or null when no order
 * was made (not signed in, a failed request). The pages name the answer onPayResult or onOrderResult; the facade
 * hands it over as onResult, which reaches both.
 */
public interface PayOrderCallback {

    default void onPayResult(QjPayResultBean result) {
    }

    default void onOrderResult(QjPayResultBean result) {
    }

    default void onResult(QjPayResultBean result) {
        onPayResult(result);
        onOrderResult(result);
    }
}
