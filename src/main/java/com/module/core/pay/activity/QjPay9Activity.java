/*
 * A routed coupon payment page on QjBaseCouponActivity that supplies the nine variant's banner and
 * tips images, a commodity type and a coupon slot id, and reports false for isNineteenCoupon.
 * Every resume logs a show event, requests config and initialises the ad SDK. Unlike
 * QjPay19ActivityOld, neither init result triggers a data reload here, and ad init failures go to
 * CallbackHelper. A successful payment shows the 99 success dialog, which leads either to the pay
 * center or straight out.
 */
package com.module.core.pay.activity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.service.user.bean.QjPriceBean;

import unnamed.AdManager;
import unnamed.PayChannelConfig;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PageNavigator;
import unnamed.PaySuccessDialogs;
import unnamed.StringDecoder;
import unnamed.CallbackHelper;
import unnamed.AdInitCallback;

@Route(path = "/paynine/user")
public class QjPay9Activity extends QjBaseCouponActivity {

    @Override
    public void onClickRegulation(Context regulation) {
        super.onClickRegulation(regulation);
        // Uses the non-Old regulation page of PayChannelConfig.
        PayChannelConfig.getInstance().openRegulationPage(this);
    }

    @Override
    public void onClickStatistic(String index) {
        super.onClickStatistic(index);
        // Click statistics here carry only the index, with no source.
        QjUserPayStatisticHelper.ninePageClick(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        QjUserPayStatisticHelper.ninePageShow();

        // The config result is not used by this page.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        // Success is ignored. A failure is forwarded with the anonymous callback as the first
        // argument, not the activity.
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errCode, String err) {
                CallbackHelper.handleFailed(this,errCode,err);
            }
        });
    }

    @Override
    public void paySuccess(QjPriceBean priceBean) {
        PaySuccessDialogs.showPaySuccess99Dialog(this, new PaySuccessDialogs.Companion.PaySuccessCallback() {
            @Override
            public void next() {
                // Opens the pay center with argument 1 before closing, so the user lands there
                // instead of the previous screen.
                PageNavigator.openPayCenterPage(mActivity, 1);
                finish();
            }

            @Override
            public void close() {
                finish();
            }
        }, priceBean);
    }

    @Override
    public int getCouponYywBackground() {
        return R.mipmap.qj_paycoupon_nine_banner;
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nine_tips;
    }

    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isNineteenCoupon() {
        return false;
    }

}
