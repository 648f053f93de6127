package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The pay pages' channels and their H5 pages: which pay channels (WeChat pay, Alipay) the pages offer, whether the
 * sign-in agreement stands as accepted, and the agreement, privacy, rules and H5 pay pages they open.
 * The pages' addresses are hidden strings and come out empty; an empty address opens nothing.
 */
public final class PayChannelConfig {
    /** The pages' addresses and the agreement key are not in the code as it stands: they are empty. */
    private static final String PAGE_URL = "";
    private static final String KEY_AGREED = "";
    private static final PayChannelConfig INSTANCE = new PayChannelConfig();

    public static PayChannelConfig getInstance() {
        return INSTANCE;
    }

    private PayChannelConfig() {
    }

    // ---- channels ----

    public boolean isWxPayEnabled() {
        return true;
    }

    public boolean isWxpayEnabled() {
        return isWxPayEnabled();
    }

    public boolean isWxEnabled() {
        return isWxPayEnabled();
    }

    public boolean isWechatEnabled() {
        return isWxPayEnabled();
    }

    public boolean isAlipayEnabled() {
        return true;
    }

    /** Whether the sign-in agreement was accepted earlier (kept in the preferences). */
    public boolean isAgreed() {
        return !TextUtils.isEmpty(KEY_AGREED) && PreferenceStore2.getInstance().getBoolean(KEY_AGREED, false);
    }

    // ---- pages ----

    private static void openPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            WebPageLauncher2.openWebPage(url, "");
        }
    }

    public void openUserAgreement() {
        openPage(PAGE_URL);
    }

    public void openPrivacyPolicy() {
        openPage(PAGE_URL);
    }

    public void openPayProtocol() {
        openPage(PAGE_URL);
    }

    public void openRegulationPage(Context context) {
        openPage(PAGE_URL);
    }

    public void openRegulationPageOld(Context context) {
        openRegulationPage(context);
    }

    public void onRegulationClick(Context context) {
        openRegulationPage(context);
    }

    public void showRules(Context context) {
        openRegulationPage(context);
    }

    /** The customer-service channels page. */
    public void showChannels() {
        openPage(PAGE_URL);
    }

    /** Opens the H5 pay page of an order; no order, no page. */
    public void openH5Pay(String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        String base = PAGE_URL;
        if (!TextUtils.isEmpty(base)) {
            openPage(base + orderNo);
        }
    }

    /** A pay page closed without paying: nothing is kept. */
    public void onPayFinished() {
    }
}
