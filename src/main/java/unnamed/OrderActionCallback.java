package unnamed;

/**
 * What the order list's rows and page ask for: an address to fill or the express to show for an order, a pay
 * started and finished from a row, and the page's share, WeChat contact, goods, reload actions.
 */
public interface OrderActionCallback {
    default void onAddressRequired(String orderNo) {
    }

    default void onShowExpress() {
    }

    default void onPayStart() {
    }

    default void onPayFinished() {
    }

    default void onWeatherShare(String urlId) {
    }

    default void onWechatContact() {
    }

    default void onGoodsClick() {
    }

    default void onReload() {
    }
}
