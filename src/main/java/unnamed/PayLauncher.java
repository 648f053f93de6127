package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;

/**
 * Hands an order's pay string to the pay app (Alipay, WeChat pay) and reports the ending as a QjPayEvent.
 * Billing is a plain stand-in in this build: no pay app is here, so every payment ends unpaid (flag false);
 * the callback hears the order number the pay string names (empty when it names none).
 */
public final class PayLauncher {

    /** Hears the order number once the pay string was handed on. */
    public interface PayStringCallback {
        void onResult(String orderNo);
    }

    private PayLauncher() {
    }

    /** The order number of a pay string: its out_trade_no (or orderNo) parameter, else "". */
    static String orderNoOf(String payString) {
        if (TextUtils.isEmpty(payString)) {
            return "";
        }
        for (String part : payString.split("[&,{}\"]")) {
            int eq = part.indexOf('=');
            int colon = part.indexOf(':');
            int sep = eq > 0 ? eq : colon;
            if (sep <= 0) {
                continue;
            }
            String key = part.substring(0, sep).trim();
            if (key.equals("out_trade_no") || key.equals("orderNo")) {
                return part.substring(sep + 1).trim();
            }
        }
        return "";
    }

    private static void pay(Activity activity, String payString, PayStringCallback callback, int requestCode) {
        String orderNo = orderNoOf(payString);
        if (callback != null) {
            callback.onResult(orderNo);
        }
        // no pay app answers: the payment ends unpaid
        EventBus.getDefault().post(new QjPayEvent(false, requestCode, orderNo));
    }

    public static void launchAlipay(Activity activity, String payString, PayStringCallback callback) {
        pay(activity, payString, callback, 0);
    }

    public static void launchWxPay(Activity activity, String payString, PayStringCallback callback) {
        pay(activity, payString, callback, 0);
    }

    /** the phone-pay views' name of launchWxPay */
    public static void launchWechat(Activity activity, String payString, PayStringCallback callback) {
        launchWxPay(activity, payString, callback);
    }

    /** the phone ticket view's forms with the pay's request code: payWithAlipay / payWithWechat */
    public static void launchAlipay(Activity activity, String payString, PayStringCallback callback, int requestCode) {
        payWithAlipay(activity, payString, callback, requestCode);
    }

    public static void launchWechat(Activity activity, String payString, PayStringCallback callback, int requestCode) {
        payWithWechat(activity, payString, callback, requestCode);
    }

    /** the ranking pay view's name of launchWxPay (the channel besides Alipay) */
    public static void launchOtherChannel(Activity activity, String payString, PayStringCallback callback) {
        launchWxPay(activity, payString, callback);
    }

    public static void payWithAlipay(Activity activity, String payString, PayStringCallback callback, int requestCode) {
        pay(activity, payString, callback, requestCode);
    }

    public static void payWithWechat(Activity activity, String payString, PayStringCallback callback, int requestCode) {
        pay(activity, payString, callback, requestCode);
    }

    /** the old coupon page's names of payWithAlipay / payWithWechat */
    public static void showAlipayPrompt(Activity activity, String payString, PayStringCallback callback, int requestCode) {
        payWithAlipay(activity, payString, callback, requestCode);
    }

    public static void showWechatPrompt(Activity activity, String payString, PayStringCallback callback, int requestCode) {
        payWithWechat(activity, payString, callback, requestCode);
    }

    /** QjUserService.launchPay by the first provider: the payment of payEntry through Alipay. */
    public static void launchPrimary(Activity activity, String payEntry, PayStringCallback callback, int position) {
        pay(activity, payEntry, callback, position);
    }

    /** QjUserService.launchPay by the second provider: the payment of payEntry through WeChat pay. */
    public static void launchSecondary(Activity activity, String payEntry, PayStringCallback callback, int position) {
        pay(activity, payEntry, callback, position);
    }
}
