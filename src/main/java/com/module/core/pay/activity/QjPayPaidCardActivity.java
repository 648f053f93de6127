/*
 * A routed screen that sells a paid card. initView reads fromRedpacket, fetches a fixed commodity
 * type and wires the two channel rows and the pay button. It also preselects the channel last used
 * when that row is visible. startPay pays the first price through QjUserService. The result always
 * posts QjPaidCardPayEndEvent, then on success posts QjPaidCardPaySuccessEvent and schedules
 * navigation, or on failure opens QjPaidCardPayFailActivity. This activity also subscribes to the
 * success event: it opens the red packet page unless it came from there, then finishes. Back
 * presses go through an interaction ad, whose callbacks decide whether to pay or close.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusExtKt;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.module.core.user.databinding.QjActivityPayPaidCardBinding;
import com.service.redpacket.QjRedPacketService;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPaidCardPayEndEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.ToastUtils;
import unnamed.ServiceLocator;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.StringDecoder;
import unnamed.PayCallback;
import unnamed.ClickGuard;
import unnamed.CollectionSearchKt;
import unnamed.CallbackHelper;
import unnamed.ImageLoader3;
import unnamed.CommodityCallback;
import unnamed.AppConfig3;
import unnamed.InteractionAdLoader;
import unnamed.PayApiFacade;

@Route(path = "/payPaidCard/user")
public class QjPayPaidCardActivity extends BaseBusinessActivity<QjActivityPayPaidCardBinding> {

    /**
     * The extras key for the boolean read into fromRedpacket.
     */
    public static final String FROM_REDPACKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Built with this activity at construction. onBackPressed uses it to show the interaction ad.
     */
    public InteractionAdLoader helper = new InteractionAdLoader(this);
    /**
     * Stays false when the intent, its extras or the key is absent, since Bundle.getBoolean
     * returns false for a missing key.
     */
    public boolean fromRedpacket = false;

    /**
     * Stays null until the fetch succeeds, and startPay returns early while it is null, so pay
     * taps before loading do nothing.
     */
    public QjCommodityBean commodityBean;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                fromRedpacket = bundle.getBoolean(FROM_REDPACKET);
            }
        }

        EventBusExtKt.bindEventBusToLifecycle(this);

        binding.ctl.setTitleBarBackground(R.color.app_theme_transparent).
                getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        // The title bar back button goes through onBackClick so the click is logged before the ad
        // flow runs.
        binding.ctl.setSpecialLeftFinish(() -> onBackClick());
        // A null commodity shows a toast and closes the page; there is no retry.
        PayApiFacade.fetchCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodityBean) {
                if (commodityBean != null) {
                    QjPayPaidCardActivity.this.commodityBean = commodityBean;
                    ImageLoader3.loadCover(QjPayPaidCardActivity.this, binding.ivBg, commodityBean.commodityCoverUrl);
                } else {
                    ToastUtils.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finish();
                }
            }
        });

        // The two rows act as a radio pair: each click selects its own row and clears the other.
        // The click is also logged.
        binding.rlWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.rlWeixin.setSelected(true);
                binding.rlAlipay.setSelected(false);
            }
        });

        binding.rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.rlWeixin.setSelected(false);
                binding.rlAlipay.setSelected(true);
            }
        });

        // Each pay tap is logged before startPay runs its guards.
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                startPay();
            }
        });

        // Without QjUserService, lastType stays null, row visibility is not changed and no row is
        // preselected.
        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        String lastType = null;
        if (userService != null) {
            lastType = userService.getLastPayType(this);
            binding.rlWeixin.setVisibility(AppConfig3.isOptWEnabled() ? View.VISIBLE : View.GONE);
            binding.rlAlipay.setVisibility(AppConfig3.isOptAEnabled() ? View.VISIBLE : View.GONE);
            // Preselection uses performClick, so the click handler runs, including Tracker and the
            // statistic. A hidden row is never preselected, and if neither type matches, no row is
            // selected.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), lastType) && binding.rlWeixin.getVisibility() == View.VISIBLE) {
                binding.rlWeixin.performClick();
            } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), lastType) && binding.rlAlipay.getVisibility() == View.VISIBLE) {
                binding.rlAlipay.performClick();
            }
        }
        QjRedPacketStatisticHelper.hongbaoPayPageShow();
    }

    private String getCurrentPayType() {
        // Only rlWeixin's selection is checked, so an Alipay selection and no selection at all
        // both yield the second value.
        return binding.rlWeixin.isSelected() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void startPay() {
        // The double-click guard is checked first, so a rapid second tap starts no second payment.
        if (ClickGuard.isDoubleClick()) {
            return;
        }

        if (commodityBean == null) {
            return;
        }

        List<QjPriceBean> priceBeanList = commodityBean.commodityPriceList;
        if (priceBeanList == null) {
            return;
        }

        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (userService != null) {
            // The first price entry is paid. extraBean is a fresh, empty object that is also
            // forwarded to the failure page.
            QjPriceBean priceBean = CollectionSearchKt.getOrNullAt(priceBeanList, 0);
            QjPayExtraBean extraBean = new QjPayExtraBean();
            userService.payWithChannel(this, getCurrentPayType(), priceBean, extraBean, 2, new PayCallback() {
                @Override
                public void onPayResult(QjPayEvent payEvent) {
                    // The end event is posted on every result, before the success or failure
                    // branch.
                    EventBus.getDefault().post(new QjPaidCardPayEndEvent());
                    if (payEvent.flag) {
                        // This activity receives its own success event through
                        // onPaidCardPaySuccessEvent and finishes there. Navigation is posted 100
                        // ms later on the ivWeixin view's queue.
                        EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());
                        binding.ivWeixin.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                                if (userService != null) {
                                    userService.navigateAfterPaidCardPay(QjPayPaidCardActivity.this);
                                }
                            }
                        }, 100);
                    } else {
                        // On failure the fail page gets the same priceBean and extraBean, and this
                        // page stays open underneath.
                        Intent intent = new Intent(QjPayPaidCardActivity.this, QjPaidCardPayFailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), priceBean);
                        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), extraBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so closing depends on the ad callbacks: a failure
        // or close finishes the page, while a click on the ad starts payment and keeps it open.
        helper.requestAd(new InteractionAdLoader.InteractionAdCallback() {
            @Override
            public void onFail() {
                finish();
            }

            @Override
            public void onClick() {
                startPay();
            }

            @Override
            public void onClose() {
                finish();
            }
        });
    }

    private void onBackClick() {
        // Logs the back click, then takes the same ad path as the system back key.
        QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        onBackPressed();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPaySuccessEvent(QjPaidCardPaySuccessEvent paySuccessEvent) {
        // When opened from the red packet flow, the page only finishes and does not open the red
        // packet page again.
        if (!fromRedpacket) {
            QjRedPacketService redPacketService = ServiceLocator.getInstance().getService(QjRedPacketService.class);
            if (redPacketService != null) {
                redPacketService.openRedPacketPage(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both config callbacks are empty, so the result is not used here.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        // Ad SDK success is ignored; failures are forwarded to CallbackHelper with the anonymous
        // callback.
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
}
