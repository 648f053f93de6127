/*
 * A pay sheet for a ticket commodity: setData fills in the price, description and cover image and
 * starts a countdown, and the two pay rows start an order through PayApiFacade. The order callback
 * hands the returned payload to the Alipay or WeChat launcher, and the EventBus pay event reports
 * the outcome back through PayViewCallback. A pay tap made while logged out opens the login
 * screen, and the matching login event resumes the same payment. EventBus listens only while the
 * view is attached to a window, so login and pay results that arrive while it is detached are
 * missed.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.EndTimeBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPay2Binding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ClickThrottle;
import unnamed.CountDownTimer2;
import unnamed.CountdownFormatter;
import unnamed.ImageLoader3;
import unnamed.AppConfig3;
import unnamed.NumberFormatUtils;
import unnamed.PayApiFacade;
import unnamed.PayChannelConfig;
import unnamed.PayLauncher;
import unnamed.PayOrderCallback;
import unnamed.PayViewCallback;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjPhonePayTicketPayView2 extends RelativeLayout implements LifecycleObserver ,View.OnClickListener{
    /**
     * Set together with mPriceBean in setData. The order callback dereferences it without a null
     * check, so setData must run before any order result arrives.
     */
    private QjCommodityBean mCommodityBeanTicket;
    private QjPriceBean mPriceBean;
    public ComponentActivity mActivity;
    private QjLayoutPhonePayTicketPay2Binding binding;
    private PayViewCallback callback;
    /**
     * Stays 0 until setData copies the commodity id. It is sent with each order-submit statistic.
     */
    private int goods_id=0;

    public QjPhonePayTicketPayView2(ComponentActivity context, PayViewCallback callback) {
        super(context);
        this.mActivity = context;
        this.callback = callback;
        // Inflates with attachToRoot set to true, so the layout becomes a child of this
        // RelativeLayout.
        binding = QjLayoutPhonePayTicketPay2Binding.inflate(LayoutInflater.from(context),this,true);
        context.getLifecycle().addObserver(this);
        initListener();

        // A pay channel that PayChannelConfig reports as disabled has its row hidden, so it cannot
        // be tapped.
        if (!PayChannelConfig.getInstance().isWxPayEnabled()){
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelConfig.getInstance().isAlipayEnabled()){
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        // Only created here. The countdown starts on the first setData call and is cancelled in
        // onDetachedFromWindow.
        mTimerHelper = new CountDownTimer2("");
    }


    private CountDownTimer2 mTimerHelper;

    /**
     * Guards the countdown so it is started only once per view, however often setData is called.
     */
    private boolean timeInit;
    /**
     * Absolute deadline in epoch milliseconds. setData sets it once as now plus
     * AppConfig3.getAcdtMillis().
     */
    public long startTime = 0;

    /**
     * Runs on each timer tick and rewrites the minute, second and millisecond labels from the time
     * left until startTime.
     */
    private void countDown() {
        //时间倒计时
        long diff = startTime - System.currentTimeMillis();
        if (diff > 0) {
            // Integer division passes whole seconds to the formatter. For example, a deadline
            // 90,500 ms away gives 90, and the extra 500 ms are dropped.
            EndTimeBean stringBuilder = CountdownFormatter.formatCountdown(diff / 1000);
            binding.paycouponEndtimeMinute.setText(stringBuilder.minutes);
            binding.paycouponEndtimeSecond.setText(stringBuilder.second);
            binding.paycouponEndtimeMillisecond.setText(stringBuilder.millisecond);
        } else {
            binding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The pay channel for the next order. A pay-row click overwrites it, and optionPay reads it,
     * including when optionPay runs later from the login event.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

    private CountDownTimer2.CountdownListener mCountDownCallback = new CountDownTimer2.CountdownListener() {
        @Override
        public void onTick(long millisUntilFinished) {
            countDown();
        }

        @Override
        public void onComplete(String payload) {

        }
    };



    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        binding.payRootview.setOnClickListener(this);
    }


    /**
     * Maps commodityType, and for some types also subType, to a label for the popup-click
     * statistic. Nothing is reported until setData has supplied both beans.
     */
    private void statisticClick(String btnName){
        if (mPriceBean == null || mCommodityBeanTicket == null) return;
        String typeName = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        QjStatisticHelper.hfcouponPaidPopupClick(typeName, btnName);
    }

    //支付弹窗曝光埋点
    public void addShowStatistic() {
        // Applies the same commodityType/subType mapping as statisticClick and reports a popup
        // exposure. It returns silently if setData has not run.
        if (mPriceBean == null || mCommodityBeanTicket == null) return;
        String typeName = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
            typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        QjStatisticHelper.hfcouponPaidPopupShow(typeName);
    }

    public QjCommodityBean getCommodityBeanTicket() {
        return mCommodityBeanTicket;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, so the login and pay subscribers below only receive
        // events while this view is on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // The tracker records every click before the fast-click throttle, so a throttled tap is
        // still recorded but does nothing else.
        Tracker.onClick(v);
        if (ClickThrottle.isFastClick()) return;
        if (v.getId() == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.onClose();
        } else if (v.getId() == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a network connection, a toast is shown and the pay type is left as it was.
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            // Stored before the login check, so that if login is needed, the later onOsLoginEvent
            // pays with the channel the user tapped.
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        } else if (v.getId() == binding.payAlipayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Stops the countdown ticks, which would otherwise keep writing to the labels of a
        // detached view.
        mTimerHelper.cancel();
    }

    /**
     * 登录成功后继续支付
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Resumes payment only on a successful login whose fromSource equals the value this view
        // passes to startLoginActivity, so logins from other screens do not trigger an order.
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            optionPay();
        }
    }

    private PayOrderCallback mOrderCallback = new PayOrderCallback() {

        @Override
        public void onOrderResult(QjPayResultBean resultBean) {
            // A null result is ignored. Any non-null result dereferences mCommodityBeanTicket.
            if (resultBean == null) return;
            String commodityType = null;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Copied into a local that is never reassigned, because commodityType is reassigned
            // above and so cannot be captured by the anonymous callbacks below.
            String ability_code = commodityType;
            // The server result decides the launcher, not mPayType. resultBean.msg is passed
            // through as the launcher's payload. Request code 5 is the code that onOsPayEvent
            // filters on.
            if (resultBean.isAlipay()) {
                PayLauncher.launchAlipay(mActivity, resultBean.msg, new PayLauncher.PayStringCallback() {
                    @Override
                    public void onResult(String orderId) {
                        QjStatisticHelper.hfTicketOrderSubmit(orderId, goods_id, ability_code, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, 5);
            } else {
                PayLauncher.launchWechat(mActivity, resultBean.msg, new PayLauncher.PayStringCallback() {
                    @Override
                    public void onResult(String orderId) {
                        QjStatisticHelper.hfTicketOrderSubmit(orderId, goods_id, ability_code, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, 5);
            }
        }

    };
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Pay events with other request codes belong to other pay views and are ignored.
        if (event.payRequestCode == 5) {
            if (event.flag) {
                // onPaySuccess fires only while this view is visible. onPayResult below fires for
                // every code-5 event, success or failure, with null as its third argument.
                if (getVisibility() == View.VISIBLE) {
                    if (callback != null) {
                        callback.onPaySuccess(mPriceBean, mCommodityBeanTicket);
                    }
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (callback != null) {
                callback.onPayResult(event, mPriceBean, null);
            }
        }
    }

    /**
     * Does nothing until setData has supplied a price. The order uses the current mPayType and the
     * price's id and commodityInfoId, and its result arrives in mOrderCallback.
     */
    public void optionPay() {
        if (mPriceBean != null) {
            PayApiFacade.payOnce(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, mOrderCallback);
        }
    }

    public void setData(QjPriceBean data,QjCommodityBean commodityBean) {
        // A null price is ignored and the previous data stays. When data is non-null,
        // commodityBean must also be non-null, because its id and fields are read without checks.
        if (data != null) {
            mPriceBean = data;
            this.mCommodityBeanTicket = commodityBean;
            this.goods_id = commodityBean.id;
            binding.tvPrice.setText(NumberFormatUtils.formatStringFixed(data.price));
            binding.tvCommodityPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{})+NumberFormatUtils.formatStringNumber(data.commodityPrice));
            binding.tvDescription.setText(mCommodityBeanTicket.commodityTitle);
            ImageLoader3.loadImage(mActivity, binding.ivCommodityCoverUrl, commodityBean.commodityDetailUrl);

            // Only the first call fixes startTime and starts the timer with 100000 and 10 ms.
            // Later calls update the text but leave the countdown running against the original
            // deadline.
            if (!timeInit) {
                timeInit = true;
                startTime = System.currentTimeMillis()+ AppConfig3.getAcdtMillis();
                mTimerHelper.start(100000L, 10L, mCountDownCallback);
            }
        }
    }


    /**
     * Passes fromSource to the login screen in the extras bundle. onOsLoginEvent compares the
     * returned event.fromSource against the same decoded value to decide whether to continue
     * paying.
     */
    public void startLoginActivity(Context context,String fromSource) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),fromSource);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
