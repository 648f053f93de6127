package unnamed;

/**
 * What the red-packet exchange dialogs ({@link RedPacketExchangeDialogs}) tell their page. The dialogs name the
 * answers by their buttons (to pay, exchange, shopping, the phone number given, cancel); the page names them by
 * what it does (log in to the pay page, exchange the phone bill, open the web page, bind the phone). Each dialog
 * name leads to the page's name of the same step, so a page overrides the ones it handles.
 */
public interface ExchangeCallback {

    /** The page's name of "to pay": the user must log in / open the pay page. */
    default void onLogin() {
    }

    /** The page's name of "exchange": exchange the red packet for phone bill. */
    default void onExchangePhoneBill() {
    }

    /** The page's name of "shopping": open the shop's web page. */
    default void onOpenWebPage() {
    }

    /** The page's name of the phone number given: bind that phone. */
    default void onBindPhone(String phone) {
    }

    /** The dialog was closed without a choice. */
    default void cancel() {
    }

    /** The dialog's "to pay" button. */
    default void onToPay() {
        onLogin();
    }

    /** The dialog's "exchange" button. */
    default void onExchange() {
        onExchangePhoneBill();
    }

    /** The dialog's "shopping" button. */
    default void onShopping() {
        onOpenWebPage();
    }

    /** The phone dialog's number, once given. */
    default void onPhoneNumber(String phone) {
        onBindPhone(phone);
    }
}
