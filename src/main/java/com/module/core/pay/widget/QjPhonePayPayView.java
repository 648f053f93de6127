/*
 * Shows the payment popup for a phone recharge and drives the order from the chosen channel
 * through to the result. setData fills the price, discount and payable amount, and keeps the bean,
 * coupon, goods id and phone number for the later order call. A WeChat or Alipay tap records
 * mPayType, then either starts payment through optionPay or opens login. A successful login event
 * with a matching source resumes optionPay with the stored type. The order result launches the
 * matching pay SDK. A pay event posted through EventBus then reports success to PayViewCallback
 * and the user service, or shows a failure toast. EventBus registration follows window attach and
 * detach, so events only arrive while the view is attached.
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
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPhonePayPayBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ClickThrottle;
import unnamed.NumberFormatUtils;
import unnamed.PayApiFacade;
import unnamed.PayChannelConfig;
import unnamed.PayLauncher;
import unnamed.PayOrderCallback;
import unnamed.PayViewCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

/**
 * 话费充值支付选项
 */
public class QjPhonePayPayView extends RelativeLayout implements View.OnClickListener, LifecycleObserver {
    public ComponentActivity mActivity;
    private QjLayoutPhonePayPayBinding binding;
    private QjPriceBean mPriceBean;

    private String phoneNumber;
    /**
     * Replaced by a channel value on each WeChat or Alipay tap. optionPay and the login resume
     * both send whatever value is stored at that moment.
     */
    private String mPayType = StringDecoder.decode(new byte[] {}, new byte[] {});

    private PayViewCallback callback;
    public QjPhoneCouponBean mCouponBean;

    public QjPhonePayPayView(ComponentActivity activity, PayViewCallback callback) {
        super(activity);
        mActivity = activity;
        this.callback = callback;
        binding = QjLayoutPhonePayPayBinding.inflate(LayoutInflater.from(activity), this, true);
        activity.getLifecycle().addObserver(this);
        initListener();
        // Channels turned off in PayChannelConfig are hidden, so they can never be tapped.
        if (!PayChannelConfig.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(GONE);
        }
        if (!PayChannelConfig.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(GONE);
        }
    }

    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        // Registering the root view makes it clickable, so taps on the popup background are
        // absorbed; no branch in onClick acts on them.
        binding.payRootview.setOnClickListener(this);
    }

    private int goods_id = 0;

    //设置支付金额信息
    public void setData(QjPriceBean priceBean,String mobile, QjPhoneCouponBean couponBean) {
        // priceBean must not be null, because its goodsId is read here without a check.
        this.mPriceBean = priceBean;
        this.mCouponBean = couponBean;
        this.goods_id = priceBean.goodsId;
        this.phoneNumber = mobile;

        float pPrice = 0f;
        try {
            // An unparsable price leaves pPrice at 0, so the payable amount is then shown as 0
            // minus any coupon.
            pPrice = Float.parseFloat(mPriceBean.price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        float fv = pPrice;
        binding.tvPrice.setText(NumberFormatUtils.formatStringNumber(mPriceBean.price) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (couponBean != null) {
            binding.tvDiscounts.setText(NumberFormatUtils.formatNumber(couponBean.getPrice()) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            // The payable amount is the price minus the coupon value, so a price of 30 with a 5
            // coupon shows 25.
            binding.tvRealPrice.setText(NumberFormatUtils.formatNumber(fv - couponBean.getPrice()));
        } else {
            binding.tvDiscounts.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
            binding.tvRealPrice.setText(NumberFormatUtils.formatNumber(fv));
        }
        // The title uses the integer form of the price, parsed through parseIntSafe.
        binding.payTitle.setText(NumberFormatUtils.parseIntSafe(priceBean.price) + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }


    /**
     * Statistics are skipped until setData has supplied a bean.
     */
    private void statisticClick(String btn_label) {
        if (mPriceBean != null) {
            QjStatisticHelper.hfPaidPopupClick(mPriceBean.price, btn_label);
        }
    }

    public void addShowStatistic() {
        if (mPriceBean != null) {
            QjStatisticHelper.hfPaidPopupShow(mPriceBean.price);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Rapid repeat taps are dropped before any statistic or payment step runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (callback != null) callback.onClose();
        } else if (id == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[] {}, new byte[] {}));
            //微信支付
            if (TsNetworkUtils.isNetworkAvailable(mActivity)) {
                // The channel is stored before the login check so that a later login event resumes
                // payment with this channel.
                mPayType = StringDecoder.decode(new byte[] {}, new byte[] {});
                if (!QjUserCenter.getInstance().isLogin()) {
                    // Each channel passes its own decoded source. onOsLoginEvent resumes payment
                    // only for the source it compares against.
                    startLoginActivity(mActivity, StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    optionPay();
                }
            } else {
                ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
            }
        } else if (id == binding.payAlipayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[] {}, new byte[] {}));
            //支付宝支付
            if (TsNetworkUtils.isNetworkAvailable(mActivity)) {
                mPayType = StringDecoder.decode(new byte[] {}, new byte[] {});
                if (!QjUserCenter.getInstance().isLogin()) {
                    startLoginActivity(mActivity, StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    optionPay();
                }
            } else {
                ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    //登录事件
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        if (event.flag) {
            String fromSoruce = event.fromSource;
            // Login events from other sources are ignored, so only a login started from this popup
            // restarts the order.
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(fromSoruce)) {
                optionPay();
            }
        }
    }

    private PayOrderCallback mOrderCallback = new PayOrderCallback() {
        //发起支付请求回调
        @Override
        public void onPayResult(QjPayResultBean data) {
            // A null result does nothing, so no SDK is launched and the popup stays as it is.
            if (data == null) return;
            if (data.isInvalidPhone()) {
                //非法号码
                ToastUtil.showShort(getResources().getString(R.string.paycenter_invalid_phone_tips));
                // Hiding the view also makes onOsPayEvent ignore later success events, because it
                // checks visibility.
                setVisibility(GONE);
                return;
            }
            // The channel is chosen from the server result, not from mPayType, and data.msg is
            // handed unchanged to the matching SDK launcher.
            if (data.isAlipay()) {
                //支付宝支付
                PayLauncher.launchAlipay(mActivity, data.msg, new PayLauncher.PayStringCallback() {
                    @Override
                    public void onResult(String msg) {
                        // goods_id and mPriceBean.price come from the most recent setData call.
                        QjStatisticHelper.hfgoodsOrderSubmit(msg, goods_id, mPriceBean.price, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                });
            } else {
                //微信支付
                PayLauncher.launchWechat(mActivity, data.msg, new PayLauncher.PayStringCallback() {
                    @Override
                    public void onResult(String msg) {
                        QjStatisticHelper.hfgoodsOrderSubmit(msg, goods_id, mPriceBean.price, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                });
            }
        }
    };

    //支付成功失败
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        //通知支付
        if (event.flag) {
            // A popup that is not visible ignores success events, so a hidden popup does not
            // report payment success.
            if (getVisibility() != VISIBLE) return;
            //支付成功
            if (callback != null) callback.onPaySuccess();
            Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            //通知支付成功充值列表
            QjUserService withdrawModuleService = ServiceLocator.getInstance().getService(QjUserService.class);
            // The service lookup may return null, in which case the recharge list is simply not
            // notified.
            if (withdrawModuleService != null) {
                withdrawModuleService.notifyPaySuccess(mActivity);
            }
        } else {
            //支付失败
            ToastUtil.showCentered(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    //调用 wx/x  支付接口
    public void optionPay() {
        // Nothing is sent before setData has run. Without a coupon, an empty coupon number is
        // passed.
        if (mPriceBean != null) {
            PayApiFacade.payWithPhone(mPayType, mPriceBean.id,
                mPriceBean.commodityInfoId,phoneNumber,
                    1, mOrderCallback, mCouponBean != null ? mCouponBean.getCouponNo() : "", "");
        }
    }

    //开启登录页面
    public void startLoginActivity(Context context, String fromSource) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // The source is put under a decoded key so the login screen can return it in the
        // QjLoginEvent that onOsLoginEvent checks.
        bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), fromSource);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
