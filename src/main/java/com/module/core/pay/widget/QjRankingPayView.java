/*
 * Shows a purchase panel for one commodity and drives its payment flow. The constructor hides
 * disabled pay channels and asks the activity-scoped QjPayViewModel for the commodity; its
 * LiveData result fills the panel through setData. A channel click checks the network, tells the
 * PayListener, then either orders at once through optionPay or opens the login screen, with a
 * later QjLoginEvent resuming the order. The order result launches the channel's pay flow and
 * records currentOrderNo, which a successful QjPayEvent reports back after a delay. optionPay does
 * nothing until setData has stored mPriceBean.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPayViewBinding;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ActivityStarter;
import unnamed.ClickThrottle;
import unnamed.ImageLoader3;
import unnamed.ImageOptions;
import unnamed.NumberFormatUtils;
import unnamed.PayApiFacade;
import unnamed.PayChannelConfig;
import unnamed.PayLauncher;
import unnamed.PayListener;
import unnamed.PayOrderCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjRankingPayView extends RelativeLayout implements LifecycleObserver, View.OnClickListener {

    public ComponentActivity mActivity;

    private QjLayoutPayViewBinding binding;

    public QjPayViewModel payViewModel;

    /**
     * Taken from the first price entry in setData and sent with the order-submit statistic.
     */
    private int goods_id = 0;

    /**
     * Stays null until a PayLauncher callback reports an order number; it is then handed to
     * onPaySuccess.
     */
    public String currentOrderNo;

    /**
     * Starts as the constructor's quantity, is shown in the amount view by setData, and is
     * overwritten from that view in optionPay.
     */
    public int amount = 1;

    /**
     * Replaced by each channel click before optionPay runs and passed as the first argument of
     * payCommodity.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

    private PayListener callback;

    /**
     * Null until setData receives a non-empty price list; optionPay returns early while it is
     * null.
     */
    private QjPriceBean mPriceBean;

    /**
     * Receives the order-creation result from payCommodity and hands bean.msg to the matching
     * channel launcher.
     */
    private PayOrderCallback mOrderCallback = new PayOrderCallback() {
        @Override
        public void onPayResult(QjPayResultBean bean) {
            if (bean == null) return;

            // An invalid-phone result hides the whole panel instead of launching any payment.
            if (bean.isInvalidPhone()) {
                ToastUtil.showShort(getResources().getString(R.string.paycenter_invalid_phone_tips));
                setVisibility(View.GONE);
                return;
            }

            // Every result that is not Alipay goes to launchOtherChannel, so a new channel would
            // need its own branch here.
            if (bean.isAlipay()) {
                PayLauncher.launchAlipay(mActivity, bean.msg, new PayLauncher.PayStringCallback() {
                    @Override public void onResult(String orderNo) {
                        currentOrderNo = orderNo;
                        // mPriceBean is not null here because optionPay only places an order after
                        // checking it.
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                PayLauncher.launchOtherChannel(mActivity, bean.msg, new PayLauncher.PayStringCallback() {
                    @Override public void onResult(String orderNo) {
                        currentOrderNo = orderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    };

    public QjRankingPayView(ComponentActivity activity, String commodityId, PayListener callback, int num) {
        super(activity);
        this.mActivity = activity;
        this.callback = callback;
        this.amount = num;
        // Inflated with attachToParent true, so the layout becomes this view's child.
        binding = QjLayoutPayViewBinding.inflate(LayoutInflater.from(activity), this, true);
        mActivity.getLifecycle().addObserver(this);
        initListener();

        // Channels disabled in PayChannelConfig are hidden, so their click branches cannot fire.
        if (!PayChannelConfig.getInstance().isWxpayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }

        if (!PayChannelConfig.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }

        // The ViewModel belongs to the activity, so other views in the same activity share it;
        // observing before commodityList makes sure the result reaches setData.
        payViewModel = new ViewModelProvider(activity).get(QjPayViewModel.class);
        payViewModel.getCommodityData().observe(activity, this::setData);
        payViewModel.commodityList(commodityId);
    }

    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        binding.payRootview.setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregister in onDetachedFromWindow, so login and pay events
        // arrive only while the panel is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // The click is tracked first, then fast repeat clicks are dropped before any branch runs.
        if (ClickThrottle.isFastClick()) return;
        int r = v.getId();
        if (r == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.onClose();
        } else if (r == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When offline, the listener is not told and mPayType is left unchanged.
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            // The listener receives 1 for the wxpay row and 2 for the Alipay row.
            if (callback != null) callback.onPayTypeSelected(1);
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Without login, payment continues in onOsLoginEvent once login succeeds.
            if (QjUserCenter.getInstance().isLogin()) optionPay();
            else startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (r == binding.payAlipayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            if (callback != null) callback.onPayTypeSelected(2);
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (QjUserCenter.getInstance().isLogin()) optionPay();
            else startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        if (event.flag) {
            // Only a visible panel resumes the order, so a hidden one ignores logins.
            if (getVisibility() == View.VISIBLE) optionPay();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        if (event.flag) {
            if (getVisibility() == View.VISIBLE) {
                // amount and currentOrderNo are read when the delayed task runs, 1000 ms later,
                // not when the event arrives.
                postDelayed(() -> {
                    if (callback != null) callback.onPaySuccess(amount, currentOrderNo);
                }, 1000);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
                if (service != null) service.handlePaySuccess(mActivity);
            }
        } else {
            // A failed pay event shows the toast even when the panel is hidden.
            ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void optionPay() {
        if (mPriceBean == null) return;
        // Read from the amount view even when setData hid it, so the view's own value is used in
        // that case.
        amount = binding.amountView.getAmount();
        PayApiFacade.payCommodity(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, amount, mOrderCallback);
    }

    public void startLoginActivity(Context context, String from) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // The caller's source tag travels to QjLoginActivity as a bundle extra.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void setData(QjCommodityBean data) {
        if (data == null) return;
        if (data.commodityPriceList == null || data.commodityPriceList.isEmpty()) return;

        // Only the first price entry is used; any later entries are ignored.
        QjPriceBean priceBean = data.commodityPriceList.get(0);
        mPriceBean = priceBean;
        goods_id = priceBean.goodsId;
        binding.tvCommodityTitle.setText(data.commodityTitle);
        binding.tvCommodityName.setText(data.commodityName);

        if (!TextUtils.isEmpty(data.commodityHelpUrl)) {
            binding.ivCommodityHelpUrl.setVisibility(View.VISIBLE);
            // The help icon opens a page with the help URL and three boolean flags set to true.
            binding.ivCommodityHelpUrl.setOnClickListener(view -> {
                Tracker.onClick(view);
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data.commodityHelpUrl);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                ActivityStarter.start(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
            });
        } else {
            binding.ivCommodityHelpUrl.setVisibility(View.GONE);
        }

        // The limited-time box appears only when the price entry has a tag, which is rendered as
        // HTML.
        if (!TextUtils.isEmpty(priceBean.tag)) {
            binding.flLimitedTimeTips.setVisibility(View.VISIBLE);
            ImageLoader3.loadWithOptions(mActivity, binding.ivLimitedTimeTips, priceBean.limitedTimeTips, new ImageOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE));
            binding.tvTag.setText(Html.fromHtml(priceBean.tag));
        } else {
            binding.flLimitedTimeTips.setVisibility(View.GONE);
        }

        ImageLoader3.loadImage(mActivity, binding.ivCommodityCoverUrl, data.commodityCoverUrl);
        binding.tvPrice.setText(NumberFormatUtils.formatStringNumber(priceBean.price));
        binding.tvCommodityPrice.setText(NumberFormatUtils.formatStringNumber(priceBean.commodityPrice));
        binding.tvDescription.setText(Html.fromHtml(priceBean.description));

        if (data.byMore == 1) {
            binding.amountView.setVisibility(View.VISIBLE);
            binding.amountView.setAmount(amount);
        } else {
            binding.amountView.setVisibility(View.GONE);
        }

        // If the price string fails to parse, the price stays 0 and every final price shows 0.
        float price1 = 0;
        try {
            price1 = Float.parseFloat(priceBean.price);
        } catch (Exception e) {
            e.printStackTrace();
        }

        double price = price1;

        // For example, "9.9" parses to a float that widens to about 9.8999996, so an amount of 3
        // gives about 29.699999 before formatNumber formats it.
        binding.tvFinalPrice.setText(NumberFormatUtils.formatNumber(binding.amountView.getAmount() * price));

        // The lambda's amount parameter shadows the field, so the field is not updated here;
        // optionPay reads the view instead.
        binding.amountView.setOnAmountChangeListener(amount -> {
            binding.tvFinalPrice.setText(NumberFormatUtils.formatNumber(price * amount));
        });
    }

    private void statisticClick(String elementContent) {
    }


}
