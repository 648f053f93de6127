/*
 * A routed coupon payment page built on QjBaseCouponActivityOld. It supplies the banner and tips
 * images, the commodity type and the coupon slot id, and it fills the inherited adapter from a
 * commodity fetch. Every resume marks the page active, logs a show event, requests config and
 * initialises the ad SDK. Either outcome of the ad SDK init triggers requestData. When isBuy is
 * not 1, the available rights are loaded and the first coupon is attached to the price before the
 * list is redrawn. Leaving the page can show one retention popup per instance, and two bus events
 * also trigger a reload.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.PayChannelConfig;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PageNavigator;
import unnamed.PaySuccessDialogs;
import unnamed.RightsRefresher;
import unnamed.StringDecoder;
import unnamed.AdInitCallback;
import unnamed.CommodityCallback;
import unnamed.RetainPopupManager;
import unnamed.RetainGiftHelper;
import unnamed.PayApiFacade;

@Route(path = "/paynineteen_old/user")
public class QjPay19ActivityOld extends QjBaseCouponActivityOld {

    /**
     * True only between onResume and onPause, so updateAd reloads only while the page is in the
     * foreground.
     */
    public boolean isResume;
    /**
     * Set once a retention popup has actually been shown, so the next toFinish skips the popup and
     * finishes.
     */
    public boolean hasShowRetainDialog = false;

    @Override
    public void onClickRegulation(Context regulation) {
        super.onClickRegulation(regulation);
        // Runs after the base handler and uses the Old regulation page of PayChannelConfig.
        PayChannelConfig.getInstance().openRegulationPageOld(this);
    }

    @Override
    public void onClickStatistic(String index) {
        super.onClickStatistic(index);
        // Click statistics carry mSourceFrom so each click is tied to the entry that opened the
        // page.
        QjUserPayStatisticHelper.nineteenPageClick(index, mSourceFrom);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        requestData();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // The page id is set again on each resume so later statistics are attributed here after
        // returning from another page.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjUserPayStatisticHelper.nineteenPageShow(mSourceFrom);

        // Both config callbacks are empty, so the config result does not affect this page
        // directly.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        // Both branches call requestData, so commodity data loads even when ad SDK init fails, and
        // it reloads on every resume.
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int errCode, @Nullable String err) {
                requestData();
            }
        });
    }

    @Override
    public void paySuccess(QjPriceBean priceBean) {
        // "next" opens the pay center with argument 1 and then closes this page; "close" only
        // closes it.
        PaySuccessDialogs.showPaySuccess199Dialog(this, new PaySuccessDialogs.Companion.PaySuccessCallback() {
            @Override
            public void next() {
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
        return R.mipmap.qj_paycoupon_ninteen_banner_old;
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nineteen_tips;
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
        // Reports true for the base class hook, where QjPay9Activity reports false.
        return true;
    }

    @Override
    public void requestData() {
        PayApiFacade.fetchCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodityBean) {
                // A null commodity leaves the current list and adapter untouched.
                if (commodityBean == null) {
                    return;
                }

                // An isBuy of 1 skips the rights lookup; the commodity is applied first and the
                // adapter is then refreshed from mList.
                if (commodityBean.isBuy == 1) {
                    onOptionCommodity(commodityBean);
                    mAdapter.replace(mList);
                    return;
                }

                // 当字段 isBuy != 1，则先获取权益，再决定展示权益后的价格
                RightsRefresher.loadRightsOrError(list -> applyCommodityWithCoupons(commodityBean, list));
            }

            // Only the first coupon is used and only when mPriceBean exists: for a list [A, B],
            // mPriceBean.coupon becomes A. A null or empty list still applies the commodity and
            // refreshes the adapter.
            private void applyCommodityWithCoupons(QjCommodityBean commodityBean, List<QjCouponBean> couponList) {
                onOptionCommodity(commodityBean);

                if (couponList != null && !couponList.isEmpty() && mPriceBean != null) {
                    mPriceBean.coupon = couponList.get(0);
                }

                mAdapter.replace(mList);
            }
        });
    }

    @Override
    public void toFinish() {
        // The retention popup is tried only when a commodity is loaded, no popup has been shown
        // yet and isBuy is not 1. For example, isBuy 0 on the first exit calls tryShowRetainAd; if
        // that returns true the page stays open.
        if (mCommodityBean != null) {
            if (!hasShowRetainDialog && mCommodityBean.isBuy != 1) {
                boolean isShow = RetainPopupManager.getInstance().tryShowRetainAd(mActivity, new RetainPopupManager.RetainCallback() {
                    @Override
                    public void onRetainDismissed() {
                        Log.e(getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // After the popup closes the data is fetched again, so any coupon gained
                        // there shows on the page.
                        requestData();
                    }

                    @Override
                    public void onGiftReceived(String couponId) {
                        // "this" here is the anonymous RetainCallback, not the activity.
                        RetainGiftHelper.notifyGiftReceived(this, couponId);
                    }

                    @Override
                    public void onCouponsLoaded(@NonNull List<String> couponIds) {
                        // The result passed to the lambda is ignored.
                        RightsRefresher.verifyFirstEntry(success -> {
                        }, couponIds);
                    }

                    @Override
                    public void onLoadFailed() {
                        // This calls the base toFinish directly because calling this override
                        // again could retry the popup, since the flag is set only after
                        // tryShowRetainAd returns true.
                        QjPay19ActivityOld.super.toFinish();
                    }
                });

                if (isShow) {
                    hasShowRetainDialog = true;
                } else {
                    super.toFinish();
                }
            } else {
                super.toFinish();
            }
        } else {
            super.toFinish();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // A reload happens only while resumed, so a background instance does not refetch.
        if (isResume) {
            requestData();
        }
    }

}
