package unnamed;

import android.content.Context;

/**
 * What the coupon pages' top card asks its page: the ad slot's id and background, and its clicks (rules,
 * customer service, feedback, WeChat pay, Alipay, a statistics click).
 */
public interface CouponTopCallback {
    String getCouponYywId();

    int getCouponYywBackground();

    void onClickRegulation(Context context);

    void onClickCustomer(Context context);

    void onClickFeedback(Context context);

    void onClickWechat();

    void onClickAlipay();

    void onClickStatistic(String pageId);
}
