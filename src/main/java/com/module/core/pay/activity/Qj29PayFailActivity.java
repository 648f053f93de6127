/*
 * Runs the payment failure screen, where the user can pick one of two payment options, retry the
 * payment, open feedback or go to the order list, and where an inline ad is shown if one is ready.
 * initView sets up the status bar, then runs initData (title, listeners, option rows, ad). It then
 * binds the event bus, bumps a stored open counter and reads the pay extra bean from the intent.
 * onClick sends every tap to its branch by view id, behind a fast-click throttle. A
 * Qj29PayEndEvent closes the page, and onResume logs the show statistic and requests config and ad
 * SDK setup again.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusExtKt;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivity29PayFailBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.AdQueryHelper;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ContextResourcesKt;
import unnamed.PageAdCallback;
import unnamed.PayCallback;
import unnamed.RetainPopupManager;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.AdInitCallback;
import unnamed.CallbackHelper;
import unnamed.AdStatsStore;
import unnamed.DisplayUtils2;
import unnamed.AppConfig3;
import unnamed.StringDecoder;

@Route(path = "/29PayFail/user")
public class Qj29PayFailActivity extends BaseBusinessActivity<QjActivity29PayFailBinding> implements View.OnClickListener {
    /**
     * Key under which initView keeps a running count of how often this page has opened, in
     * AdStatsStore.
     */
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = StringDecoder.decode(new byte[0], new byte[0]);
    /**
     * Filled from the intent extras in initView and stays null when there are no extras. It is
     * handed to startPay and handlePayResult, gets the gift name the inline ad reports, and
     * whether that gift name is empty decides which statistic label is sent.
     */
    public QjPayExtraBean mPayExtraBean;

    /**
     * Title and listeners are set before the option rows change their selection, and the ad is
     * loaded last, after the layout is settled.
     */
    private void initData() {
        initTitle();
        // The branches below always leave exactly one of ivWeixin or ivAlipay selected, and vRepay
        // reads that state. When neither option is enabled, both rows are hidden but ivAlipay
        // stays selected, so a retry still passes the second method string. The line1 divider
        // shows only when both rows are visible.
        initListener();
        // Show only the payment options that are enabled; select the first available one
        if (!AppConfig3.isOptWEnabled() && !AppConfig3.isOptAEnabled()) {
            ((QjActivity29PayFailBinding) this.binding).rlWeixin.setVisibility(8);
            ((QjActivity29PayFailBinding) this.binding).rlAlipay.setVisibility(8);
            ((QjActivity29PayFailBinding) this.binding).ivWeixin.setSelected(false);
            ((QjActivity29PayFailBinding) this.binding).ivAlipay.setSelected(true);
            ((QjActivity29PayFailBinding) this.binding).line1.setVisibility(8);
        } else if (!AppConfig3.isOptWEnabled()) {
            ((QjActivity29PayFailBinding) this.binding).rlWeixin.setVisibility(8);
            ((QjActivity29PayFailBinding) this.binding).rlAlipay.setVisibility(0);
            ((QjActivity29PayFailBinding) this.binding).ivWeixin.setSelected(false);
            ((QjActivity29PayFailBinding) this.binding).ivAlipay.setSelected(true);
            ((QjActivity29PayFailBinding) this.binding).line1.setVisibility(8);
        } else if (!AppConfig3.isOptAEnabled()) {
            ((QjActivity29PayFailBinding) this.binding).rlWeixin.setVisibility(0);
            ((QjActivity29PayFailBinding) this.binding).rlAlipay.setVisibility(8);
            ((QjActivity29PayFailBinding) this.binding).ivWeixin.setSelected(true);
            ((QjActivity29PayFailBinding) this.binding).ivAlipay.setSelected(false);
            ((QjActivity29PayFailBinding) this.binding).line1.setVisibility(8);
        } else {
            ((QjActivity29PayFailBinding) this.binding).rlWeixin.setVisibility(0);
            ((QjActivity29PayFailBinding) this.binding).rlAlipay.setVisibility(0);
            ((QjActivity29PayFailBinding) this.binding).ivWeixin.setSelected(true);
            ((QjActivity29PayFailBinding) this.binding).ivAlipay.setSelected(false);
            ((QjActivity29PayFailBinding) this.binding).line1.setVisibility(0);
        }
        loadAd();
    }

    /**
     * All five views share this activity as their listener, and onClick tells them apart by
     * comparing view ids.
     */
    private void initListener() {
        ((QjActivity29PayFailBinding) this.binding).vToFeedback.setOnClickListener(this);
        ((QjActivity29PayFailBinding) this.binding).vRepay.setOnClickListener(this);
        ((QjActivity29PayFailBinding) this.binding).vToOrder.setOnClickListener(this);
        ((QjActivity29PayFailBinding) this.binding).rlWeixin.setOnClickListener(this);
        ((QjActivity29PayFailBinding) this.binding).rlAlipay.setOnClickListener(this);
    }

    /**
     * The back arrow is hidden (visibility 8 is GONE), so the right-hand title action is the only
     * way out from the title bar.
     */
    private void initTitle() {
        ((QjActivity29PayFailBinding) this.binding).vTitle.setBackgroundColorRes(R.color.transparent).setTitleColorRes(R.color.app_theme_text_first_level).setTitleText("").setRightText(StringDecoder.decode(new byte[0], new byte[0]));
        ((QjActivity29PayFailBinding) this.binding).vTitle.getBackImageView().setVisibility(8);
        ((QjActivity29PayFailBinding) this.binding).vTitle.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The click statistic is sent before finish so it is not lost when the page
                // closes.
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[0], new byte[0]));
                Qj29PayFailActivity.this.finish();
            }
        });
    }

    private void loadAd() {
        // isYyw is true only when a pay extra bean with a non-empty gift name is already held, and
        // it is passed on to showInlineAd.
        boolean isYyw = false;
        QjPayExtraBean qjPayExtraBean = this.mPayExtraBean;
        if (qjPayExtraBean != null && !TextUtils.isEmpty(qjPayExtraBean.getGiftName())) {
            isYyw = true;
        }
        // If no ad is ready for this position, the container keeps its layout size and nothing is
        // requested.
        if (AdQueryHelper.getInstance().isAdReady(StringDecoder.decode(new byte[0], new byte[0]))) {
            ViewGroup.LayoutParams layoutParams = ((QjActivity29PayFailBinding) this.binding).vAdClyt.getLayoutParams();
            // Width is the screen width less the dp_24 margin. Height follows a 351:90 ratio, and
            // the multiply comes before the divide so integer division keeps precision. For
            // example, a width of 1008 px gives 1008*90/351 = 258 px.
            layoutParams.width = DisplayUtils2.getScreenWidth(this) - ContextResourcesKt.getDimenPixelOffsetById(this, R.dimen.dp_24);
            layoutParams.height = (layoutParams.width * 90) / 351;
            ((QjActivity29PayFailBinding) this.binding).vAdClyt.setLayoutParams(layoutParams);
            RetainPopupManager.getInstance().showInlineAd(this, new PageAdCallback() {
                @Override
                public void onAdClose() {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onGiftNameLoaded(String giftName) {
                    // The gift name from the ad is written back onto the bean so later statistics
                    // and a retry see it. It is dropped when there is no bean.
                    if (Qj29PayFailActivity.this.mPayExtraBean != null) {
                        Qj29PayFailActivity.this.mPayExtraBean.setGiftName(giftName);
                    }
                }
            }, ((QjActivity29PayFailBinding) this.binding).vAdClyt, isYyw);
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        initData();
        // Binding to the lifecycle is what lets on29PayEndEvent receive events while this page is
        // alive.
        EventBusExtKt.bindEventBusToLifecycle(this);
        // The default is 1 when nothing is stored, so the first open writes 2 and each later open
        // adds one.
        int totalPayFailCount = AdStatsStore.getInstance().getInt(KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        AdStatsStore.getInstance().putInt(KEY_PAYFAIL_PAGE_ACTIVITY, totalPayFailCount + 1);
        Bundle bundle = getIntent().getExtras();
        // Without extras the bean stays null, and the statistics take the no-gift-name branch.
        if (bundle != null) {
            this.mPayExtraBean = (QjPayExtraBean) bundle.getParcelable(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(Qj29PayEndEvent event) {
        finish();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        // Fast repeat taps are dropped as a whole, so no branch, statistic or payment runs for
        // them.
        if (!ClickThrottle.isFastClick()) {
            if (id == ((QjActivity29PayFailBinding) this.binding).vRepay.getId()) {
                // The price bean comes from the extras each time, so every retry uses what the
                // page was opened with.
                QjPriceBean priceBean = (QjPriceBean) getIntent().getExtras().getParcelable(StringDecoder.decode(new byte[0], new byte[0]));
                QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                if (userService != null) {
                    // The method string depends on ivWeixin being selected, 3 is passed as the
                    // source argument, and the result goes back to the user service together with
                    // the same price bean and the current extra bean.
                    userService.startPay(this, ((QjActivity29PayFailBinding) this.binding).ivWeixin.isSelected() ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]), priceBean, this.mPayExtraBean, 3, new PayCallback() {
                        @Override
                        public void onPayResult(QjPayEvent event) {
                            userService.handlePayResult(Qj29PayFailActivity.this, event, priceBean, Qj29PayFailActivity.this.mPayExtraBean);
                        }
                    });
                }
                // The click is logged even when the user service is missing and no payment was
                // started, and the label depends on whether a gift name is present.
                if (this.mPayExtraBean == null || TextUtils.isEmpty(this.mPayExtraBean.getGiftName())) {
                    QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[0],
                            new byte[0]));
                } else {
                    QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[0], new byte[0]));
                }
            } else if (id == ((QjActivity29PayFailBinding) this.binding).vToFeedback.getId()) {
                // The feedback statistic is sent whether or not the user service could be found.
                QjUserService userService2 = ServiceLocator.getInstance().getService(QjUserService.class);
                if (userService2 != null) {
                    userService2.openFeedback(this);
                }
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[0], new byte[0]));
            } else if (id == ((QjActivity29PayFailBinding) this.binding).vToOrder.getId()) {
                Intent intent = new Intent(this, QjOrderListActivity.class);
                // The order list opens with one extra key and value, and this page stays open
                // underneath it.
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                startActivity(intent);
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[0],
                        new byte[0]));
            } else if (id == ((QjActivity29PayFailBinding) this.binding).rlWeixin.getId()) {
                ((QjActivity29PayFailBinding) this.binding).ivWeixin.setSelected(true);
                ((QjActivity29PayFailBinding) this.binding).ivAlipay.setSelected(false);
            } else if (id == ((QjActivity29PayFailBinding) this.binding).rlAlipay.getId()) {
                ((QjActivity29PayFailBinding) this.binding).ivWeixin.setSelected(false);
                ((QjActivity29PayFailBinding) this.binding).ivAlipay.setSelected(true);
            }
        }
    }

    @Override
    public void onResume() {
        // This runs on every return to the page, so the show statistic, the config request and the
        // ad SDK setup repeat each time. Success callbacks do nothing.
        super.onResume();
        if (this.mPayExtraBean == null || TextUtils.isEmpty(this.mPayExtraBean.getGiftName())) {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[0],
                    new byte[0]));
        } else {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[0], new byte[0]));
        }
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errCode) {
            }
        });
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // Only SDK setup failures are acted on, by passing them on to CallbackHelper.
                CallbackHelper.onFailed(this, errCode, errMsg);
            }
        });
    }
}
