/*
 * Shows a bottom sheet that loads a commodity, displays the first price entry, and places a
 * one-off Alipay or WeChat Pay order when a channel row is tapped. The constructor subscribes this
 * dialog to the activity's event bus and observes the view model's commodity LiveData, so setData
 * must fill mPriceBean before optionPay can place an order. The order callback launches the
 * payment SDK and keeps the returned order number in currentOrderNo. A QjPayEvent with flag set,
 * arriving while the dialog shows, opens the third dialog, passes that order number to the
 * callback and dismisses this one; the close button opens the second dialog instead.
 */
package com.module.core.pay.widget.dialog;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.utils.EventBusExtKt;
import com.comm.widget.dialog.BaseBottomDialogLife;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayApiFacade;
import unnamed.PayChannelConfig;
import unnamed.PayLauncher;
import unnamed.PayOrderCallback;
import unnamed.SafetyVerificationCallback;
import unnamed.ServiceLocator;
import unnamed.ClickThrottle;
import unnamed.NumberFormatUtils;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjSafetyVerificationFirstDialog extends BaseBottomDialogLife implements View.OnClickListener {

    public View payRootview;
    public View payClose;
    /**
     * 付款描述
     */
    public TextView tvDescription;
    /**
     * 最终价格
     */
    public TextView tvFinalPrice;
    /**
     * 支付宝选择
     */
    public View payAlipayRlyt;
    /**
     * 微信选择
     */
    public View payWxpayRlyt;
    public ComponentActivity mActivity;
    public QjPayViewModel payViewModel;
    /**
     * 上报元素现容
     */
    public String elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
    /******************************下单支付使用******************************/
    private QjPriceBean mPriceBean;
    /**
     * Copied from the chosen price entry in setData; stays 0 until data arrives and is used only
     * for the order-submit statistic.
     */
    private int goods_id = 0;
    /**
     * 支付方式
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Written by the launcher callbacks and null until one of them runs, so onNextFromFirst may
     * receive null if the pay event comes first.
     */
    public String currentOrderNo;

    /**
     * Handed unchanged to the second and third dialogs so one listener follows the whole chain;
     * may be null, and each use here checks for that.
     */
    private SafetyVerificationCallback callback;

    public QjSafetyVerificationFirstDialog(ComponentActivity mActivity, SafetyVerificationCallback callback) {
        super(mActivity, R.layout.qj_layout_safety_verification_first);
        this.mActivity = mActivity;
        this.callback = callback;
        // 注册订阅事件
        EventBusExtKt.registerEventBus(this.mActivity, this);

        payRootview = findViewById(R.id.pay_rootview);
        payClose = findViewById(R.id.pay_close);
        tvDescription = findViewById(R.id.tvDescription);
        tvFinalPrice = findViewById(R.id.tvFinalPrice);
        payAlipayRlyt = findViewById(R.id.pay_alipay_rlyt);
        payWxpayRlyt = findViewById(R.id.pay_wxpay_rlyt);

        initListener();
        // A channel row is hidden when PayChannelConfig disables that channel, so its listener can
        // never fire.
        if (!PayChannelConfig.getInstance().isWxPayEnabled()) {
            payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelConfig.getInstance().isAlipayEnabled()) {
            payAlipayRlyt.setVisibility(View.GONE);
        }

        // The view model is scoped to the activity, so the other dialogs built on the same
        // activity get the same QjPayViewModel and commodity LiveData.
        payViewModel = new ViewModelProvider(mActivity).get(QjPayViewModel.class);
        // The observer follows the activity's lifecycle, not the dialog's, so setData can still
        // run after dismiss while the activity lives.
        payViewModel.getCommodityData().observe(mActivity, this::setData);
        // The result arrives asynchronously through the observer above; until then mPriceBean is
        // null and optionPay places no order.
        payViewModel.commodityList(StringDecoder.decode(new byte[]{}, new byte[]{}));


        // Back press and outside taps cannot dismiss, so the dialog closes only through the close
        // button or a successful pay event.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setTouchOutside(false);
    }

    private void initListener() {
        payClose.setOnClickListener(this);
        payWxpayRlyt.setOnClickListener(this);
        payAlipayRlyt.setOnClickListener(this);
        // onClick has no branch for the root view's id, so a tap there only reaches Tracker and
        // the throttle.
        payRootview.setOnClickListener(this);
    }

    private void statisticClick(String clickContent) {
        QjRankingStatisticHelper.authenticationPopupClick(elementContent, clickContent);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Rapid repeat taps are dropped after Tracker has already recorded them, which keeps one
        // tap from placing two orders.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int i = v.getId();
        if (i == payClose.getId()) { //关闭
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Closing does not end the flow: the second dialog is shown with the same callback
            // before this one is dismissed.
            new QjSafetyVerificationSecondDialog(mActivity, callback).show();
            dismiss();
        } else if (i == payWxpayRlyt.getId()) { //微信支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TsNetworkUtils.d(mActivity)){
                // mPayType must be set before optionPay reads it; both channels share the same
                // order path.
                mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
                optionPay();
            }else {
                ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
            }
        } else if (i == payAlipayRlyt.getId()) { //支付宝支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TsNetworkUtils.d(mActivity)){
                mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
                optionPay();
            }else {
                ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Only a true flag counts as success, and isShowing stops a dialog that is not on screen
        // from opening another third dialog.
        if (isShowing() && event.flag) {
            new QjSafetyVerificationThirdDialog(mActivity, callback).show();

            if (callback != null) {
                callback.onNextFromFirst(currentOrderNo);
            }

            dismiss();

            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The service is looked up at event time; if it is missing, the call is skipped rather
            // than failing.
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                userService.o3(mActivity);
            }
        }
    }


    /**************************************下单支付使用**************************************/

    private PayOrderCallback mOrderCallback = new PayOrderCallback() {

        @Override
        public void onPayResult(QjPayResultBean mPayResultBean) {
            // A null result means there is nothing to launch, so currentOrderNo stays unchanged.
            if (mPayResultBean == null) {
                return;
            }
            // The SDK is chosen from the result's isAlipay, not from mPayType, and msg is handed
            // to the launcher as its payment payload.
            if (mPayResultBean.isAlipay()) {
                PayLauncher.launchAlipay(mActivity, mPayResultBean.msg, new PayLauncher.PayStringCallback() {
                    @Override
                    public void onResult(String orderNo) {
                        // Stored so onOsPayEvent can forward it; mPriceBean is non-null here
                        // because optionPay orders only after setData has set it.
                        currentOrderNo = orderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(
                                orderNo,
                                goods_id,
                                mPriceBean.commodityPrice,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                PayLauncher.launchWxPay(mActivity, mPayResultBean.msg, new PayLauncher.PayStringCallback() {
                    @Override
                    public void onResult(String orderNo) {
                        currentOrderNo = orderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(
                                orderNo,
                                goods_id,
                                mPriceBean.commodityPrice,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    };

    /**
     * 下单支付
     */
    public void optionPay() {
        // Until setData has seen a non-empty price list, channel taps place no order.
        if (mPriceBean != null) {
            PayApiFacade.payOnce(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, mOrderCallback);
        }
    }

    /**
     * 设置数据刷新页面
     */
    public void setData(QjCommodityBean bean) {
        if (bean == null) {
            return;
        }
        List<QjPriceBean> list = bean.commodityPriceList;
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only index 0 is used; with three prices, the first one's id, commodityInfoId and goodsId
        // drive the order and the other two are ignored.
        mPriceBean = list.get(0);

        goods_id = mPriceBean.goodsId;

        // The description is parsed as HTML, so markup in the server text renders as styled text.
        tvDescription.setText(Html.fromHtml(mPriceBean.description));
        // The display uses price, while the order statistic reports commodityPrice.
        tvFinalPrice.setText(NumberFormatUtils.formatStringNumber(mPriceBean.price));
    }

    @Override
    public void show() {
        // The show statistic is reported on every show call, before the base class displays the
        // dialog.
        QjRankingStatisticHelper.authenticationPopupShow(elementContent);
        super.show();
    }
}
