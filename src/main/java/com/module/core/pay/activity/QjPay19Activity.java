/*
 * Runs the nineteen-tier coupon pay page on top of QjBaseCouponActivity, which receives this
 * page's commodity type, coupon assets and statistics. requestData fetches the commodity and, when
 * it is not yet bought, loads rights before attaching the first coupon and refreshing the adapter.
 * onResume marks the page active and logs a show, then initializes ads, and either outcome of that
 * init reloads data. toFinish intercepts the first exit while the commodity is unbought and tries
 * a retain popup before closing.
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

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.AdStatsStore;
import unnamed.CommodityCallback;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PayApiFacade;
import unnamed.PayChannelConfig;
import unnamed.RetainPopupManager;
import unnamed.RightsRefresher;
import unnamed.StringDecoder;

@Route(path = "/paynineteen/user")
public class QjPay19Activity extends QjBaseCouponActivity {
    /**
     * Set once a retain popup has shown and never reset, so the second exit attempt closes the
     * page.
     */
    public boolean hasShowRetainDialog = false;
    /**
     * True between onResume and onPause; updateAd reloads only while it is set.
     */
    public boolean isResume;
    public static String KEY_PAY_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initView() {
        super.initView();
        // The counter starts at 0 here, so the first visit stores 1.
        int enterTimes = AdStatsStore.getInstance().getInt(KEY_PAY_PAGE_ACTIVITY, 0);
        AdStatsStore.getInstance().putInt(KEY_PAY_PAGE_ACTIVITY, enterTimes + 1);
    }

    @Override
    public void onClickRegulation(Context context) {
        super.onClickRegulation(context);
        PayChannelConfig.getInstance().onRegulationClick(this);
    }

    @Override
    public void onClickStatistic(String text) {
        super.onClickStatistic(text);
        QjUserPayStatisticHelper.nineteenPageClick(text, this.mSourceFrom);
    }

    @Override
    public void paySuccess(QjPriceBean qjPriceBean) {
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nineteen_tips;
    }

    @Override
    public boolean isNineteenCoupon() {
        return true;
    }

    @Override
    public int getCouponYywBackground() {
        return R.mipmap.qj_paycoupon_ninteen_banner;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        requestData();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent updateAdEvent) {
        if(isResume){
            requestData();
        }
    }

    @Override
    public void requestData() {
        PayApiFacade.fetchCommodity(getCommodityType(), new CommodityCallback() {
            // onOptionCommodity runs first, so the coupon is attached to whatever mPriceBean holds
            // after it. An empty or null list attaches nothing.
            private void applyCommodity(QjCommodityBean qjCommodityBean, List<QjCouponBean> list) {
                onOptionCommodity(qjCommodityBean);
                if (list != null && !list.isEmpty() && mPriceBean != null) {
                    mPriceBean.coupon = list.get(0);
                }
                mAdapter.replace(mList);
            }

            @Override
            public void onCommodityLoaded(final QjCommodityBean qjCommodityBean) {
                // A null commodity leaves the current list as it is.
                if(qjCommodityBean==null){
                    return;
                }
                // A bought commodity skips the rights load, and no coupon is attached.
                if (qjCommodityBean.isBuy == 1) {
                    onOptionCommodity(qjCommodityBean);
                    mAdapter.replace(mList);
                    return;
                }

                RightsRefresher.loadRightsOrError(list -> applyCommodity(qjCommodityBean, list));
            }
        });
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
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjUserPayStatisticHelper.nineteenPageShow(this.mSourceFrom);
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        // Both outcomes call requestData, so data loads even when ad init fails. Together with the
        // bus handlers, this can fetch data more than once per resume.
        AdManager.getInstance().init(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int i, @Nullable String s2) {
                requestData();
            }
        });
    }

    @Override
    public void toFinish() {
        // Without a loaded commodity there is nothing to retain, so the page closes at once.
        if (mCommodityBean == null) {
            super.toFinish();
            return;
        }
        // When tryShowRetainAd returns false, control falls through to the normal close below.
        if (!hasShowRetainDialog && mCommodityBean.isBuy != 1) {
            //尝试展示挽留弹框
            boolean shown = RetainPopupManager.getInstance().tryShowRetainAd(mActivity, new RetainPopupManager.RetainCallback() {
                @Override
                public void onGiftReceived(String coins) {
                    // The received coins start a payment through clickPay.
                    clickPay(coins);
                }

                @Override
                public void onCouponsLoaded(@NonNull List<String> list) {
                    // The verification result is ignored here.
                    RightsRefresher.verifyFirstEntry(result -> {
                    }, list);
                }

                @Override
                public void onLoadFailed() {
                    //关闭页面
                    QjPay19Activity.super.toFinish();
                }

                @Override
                public void onRetainDismissed() {
                    Log.e(this.getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //重新请求数据
                    requestData();
                }
            });
            if (shown) {
                hasShowRetainDialog = true;
                return;
            }
        }

        super.toFinish();
    }
}
