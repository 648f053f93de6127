/*
 * Shows a screen after a failed card payment where the user can retry the payment, open the order
 * list, or close. initView sets up the status bar, title, listeners and payment-channel rows, and
 * bumps a visit counter. It then reads the price and extra beans from the intent and fetches
 * red-packet config to fill the hint text. A retry click calls QjUserService.toPay with whichever
 * channel icon is selected. Every result posts QjPaidCardPayEndEvent, which closes this screen
 * through onPaidCardPayEndEvent. On success the screen runs delayed success handling; on failure
 * it starts a fresh copy with the same beans.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusExtKt;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.user.databinding.QjActivityPaidCardPayFailBinding;
import com.service.redpacket.bean.QjRedPacketConfig;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPaidCardPayEndEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.AdStatsStore;
import unnamed.AppConfig3;
import unnamed.CallbackHelper;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.PayCallback;
import unnamed.RedPacketConfigFetcher;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.StatusBarUtils6;

@Route(path = "/paidCardPayFail/user")
public class QjPaidCardPayFailActivity extends BaseBusinessActivity<QjActivityPaidCardPayFailBinding> implements View.OnClickListener {
    /**
     * Both beans come from the launching intent's extras and stay null when there are none. They
     * are passed to toPay and repacked when the screen is relaunched after a failed retry.
     */
    public QjPayExtraBean mPayExtraBean;
    public QjPriceBean mPriceBean;
    /**
     * Key in AdStatsStore for the visit counter that initView increments.
     */
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        initData();
        EventBusExtKt.bindEventBusToLifecycle(this);
        // An absent counter reads as 1, so the first visit stores 2, the next reads 2 and stores
        // 3.
        int enterTimes = AdStatsStore.getInstance().getInt(KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        AdStatsStore.getInstance().putInt(KEY_PAYFAIL_PAGE_ACTIVITY, enterTimes + 1);
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            // These must be set before a retry click, since toPay receives them as they are.
            this.mPayExtraBean = bundleExtra.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mPriceBean = (QjPriceBean) getIntent().getExtras().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // The hint updates asynchronously; when config is null the layout's own hint text stays.
        // The text is parsed as HTML, so markup in the decoded fragments around getPaidFree is
        // rendered.
        RedPacketConfigFetcher.Companion.fetchConfig(new Function1<QjRedPacketConfig, Unit>() {
            @Override
            public Unit invoke(QjRedPacketConfig qjRedPacketConfig) {
                if (qjRedPacketConfig != null) {
                    //设置提示文案
                    String tips = StringDecoder.decode(new byte[]{}, new byte[]{}) + qjRedPacketConfig.getPaidFree() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    binding.tvHint.setText(Html.fromHtml(tips));
                }
                // The Function1 must return Unit, and null is what Java hands back for it.
                return null;
            }
        });
    }

    /**
     * All four views route to this activity's onClick, which tells them apart by view id.
     */
    private void initListener() {
        binding.vRepay.setOnClickListener(this);
        binding.vToOrder.setOnClickListener(this);
        binding.rlWeixin.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
    }

    private void initTitle() {
        binding.vTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level).setTitle("").setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With the back arrow hidden, the right-side text is the title bar's only exit, and it
        // logs a click before finishing.
        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        binding.vTitle.getRightLayout().setOnClickListener(view -> {
            Tracker.onClick(view);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        });
    }

    /**
     * Subscription is tied to the lifecycle by bindEventBusToLifecycle in initView.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPayEndEvent(QjPaidCardPayEndEvent event) {
        //支付结束,关闭页面
        finish();
    }

    /**
     * Which rows show follows the AppConfig3 flags. In every branch exactly one of ivWeixin or
     * ivAlipay ends up selected, and onClick picks the channel from ivWeixin alone.
     */
    private void initData(){
        initTitle();

        initListener();

        // Both flags on shows both rows and the divider, with rlWeixin preselected. One flag on
        // shows only that row, preselected. Both off hides both rows but still selects ivAlipay,
        // so a retry uses the second channel string.
        if (AppConfig3.isOptWEnabled() || AppConfig3.isOptAEnabled()) {
            if (AppConfig3.isOptWEnabled()) {
                binding.rlWeixin.setVisibility(View.VISIBLE);
                if (AppConfig3.isOptAEnabled()) {
                    //都显示
                    binding.rlAlipay.setVisibility(View.VISIBLE);
                    binding.ivWeixin.setSelected(true);
                    binding.ivAlipay.setSelected(false);
                    binding.line1.setVisibility(View.VISIBLE);
                } else {
                    //只显示微信
                    binding.rlAlipay.setVisibility(View.GONE);
                    binding.ivWeixin.setSelected(true);
                    binding.ivAlipay.setSelected(false);
                    binding.line1.setVisibility(View.GONE);
                }
            } else {
                //只显示支付宝
                binding.rlWeixin.setVisibility(View.GONE);
                binding.rlAlipay.setVisibility(View.VISIBLE);
                binding.ivWeixin.setSelected(false);
                binding.ivAlipay.setSelected(true);
                binding.line1.setVisibility(View.GONE);
            }
        } else {
            //都隐藏
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The show event's tag depends on whether the extra bean carries a gift name; a null bean
        // counts as no gift.
        if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Both callbacks are empty, so this call only triggers a config refresh.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        // Only an init failure is acted on, by forwarding its code and message to CallbackHelper.
        AdManager.getInstance().init(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s2) {
                CallbackHelper.onFailed(this, i, s2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        // The throttle is checked before any branch, so a fast second tap on any of the four views
        // is dropped, channel switching included.
        if (ClickThrottle.isFastClick()) {
            return;
        } else if (id == binding.vRepay.getId()) {
            QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (qjUserService != null) {
                // The channel string depends only on ivWeixin being selected; 6 is passed through
                // unchanged.
                qjUserService.toPay(this, binding.ivWeixin.isSelected() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), mPriceBean, mPayExtraBean, 6, new PayCallback() {
                    @Override
                    public void onPayResult(QjPayEvent qjPayEvent) {

                        // The end event is posted before the result is checked, so this screen
                        // closes on both success and failure.
                        EventBus.getDefault().post(new QjPaidCardPayEndEvent());
                        //支付成功
                        if (qjPayEvent.flag) {
                            EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());
                            // Success handling is deferred 100 ms through the icon view's handler,
                            // after the success event has gone out.
                            binding.ivWeixin.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
                                    if (qjUserService != null) {
                                        qjUserService.handlePaySuccess(QjPaidCardPayFailActivity.this);
                                    }

                                }
                            }, 100L);
                        } else {
                            //支付失败,重新打开本页面
                            Intent intent2 = new Intent(QjPaidCardPayFailActivity.this, QjPaidCardPayFailActivity.class);
                            // The beans go back under the same keys initView reads, so the new
                            // copy can retry again.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), mPriceBean);
                            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), mPayExtraBean);
                            intent2.putExtras(bundle);
                            startActivity(intent2);
                        }
                    }
                });
            }
            //重新支付
            if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (id == binding.vToOrder.getId()) {
            // The order list opens with a fixed extra, and this screen stays open underneath it.
            Intent intent = new Intent(this, QjOrderListActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == binding.rlWeixin.getId()) {
            // Choosing a row flips both icons, keeping exactly one selected for the next retry.
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
        } else if (id == binding.rlAlipay.getId()) {
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
        }

    }
}
