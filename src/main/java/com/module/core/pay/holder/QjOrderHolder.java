/*
 * Binds one order record to a list row and wires the row's copy and action buttons. Binding fills
 * the title, cover, price and pay method, a status badge coloured by status, a background chosen
 * by order type, the pay time and the order number. The action button does one of three things:
 * asks the callback for an address, asks it to show delivery tracking, or starts payment again
 * through the user service found by the service locator. The callback gets onPayStart before
 * payment, and gets onPayFinished only when a native payment returns a result; that result is also
 * broadcast on the event bus and triggers an order refresh.
 */
package com.module.core.pay.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjItemUserOrderBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppConfig3;
import unnamed.DateFormatter;
import unnamed.ImageLoader3;
import unnamed.OrderActionCallback;
import unnamed.PayCallback;
import unnamed.PayChannelConfig;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjOrderHolder extends CommItemHolder<QjOrderItemBean> {
    /**
     * Looked up once in the constructor and reused by every copy click on this row.
     */
    private ClipboardManager clipboardManager;
    private QjItemUserOrderBinding mBinding;
    /**
     * Receives the address, express and payment events; may be null, so every call on it is
     * guarded.
     */
    private OrderActionCallback mCallback;

    public QjOrderHolder(QjItemUserOrderBinding binding, OrderActionCallback callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
        // mContext comes from the base holder; the system service name is decoded at runtime.
        clipboardManager = (ClipboardManager) mContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True only for a FLAG2 order of one decoded order type that has no address yet.
     * isNeedShowExpress uses the same test but requires an address, so for any order at most one
     * of the two is true.
     */
    public boolean isNeedAddress(QjOrderBean bean) {
        return android.text.TextUtils.equals(bean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.s1)
                && android.text.TextUtils.equals(bean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                && android.text.TextUtils.isEmpty(bean.getAddress());
    }

    /**
     * True for the same status and type as isNeedAddress, but only when an address is already
     * present.
     */
    public boolean isNeedShowExpress(QjOrderBean bean) {
        return android.text.TextUtils.equals(bean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.s1)
                && android.text.TextUtils.equals(bean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !android.text.TextUtils.isEmpty(bean.getAddress());
    }


    @Override
    public void bindData(QjOrderItemBean item, List<Object> payloads) {
        // The base class binds first, so its state is set even when this method returns early
        // below.
        super.bindData(item, payloads);
        // With no item or no order, the views keep whatever a previous bind left in this recycled
        // row.
        if (item == null || item.orderBean == null) return;
        mBinding.orderTitle.setText(item.orderBean.getCommodityName());
        ImageLoader3.load(mContext, mBinding.orderIcon, item.orderBean.getCommodityCoverUrl());
        mBinding.orderPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + item.orderBean.getPayPrice());
        mBinding.orderPayType.setText(item.orderBean.getPayTypeString());
        // 设置订单状态
        if (android.text.TextUtils.equals(item.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG0.s1)
                || android.text.TextUtils.equals(item.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG1.s1)
                || android.text.TextUtils.equals(item.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG4.s1)) {
            // FLAG0, FLAG1 and FLAG4 share the refund colours; every other status, unknown ones
            // included, gets the completed colours.
            mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.color_order_refund));
            mBinding.orderFlag.setBackgroundResource(R.drawable.qj_bg_order_flag_refund);
        } else {
            mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.color_order_complete));
            mBinding.orderFlag.setBackgroundResource(R.drawable.qj_bg_order_flag_complete);
        }
        // Reset to hidden because a recycled row may have shown it for an earlier order; only the
        // FLAG0 branch and the address and express checks below turn it back on.
        mBinding.orderPayContinue.setVisibility(View.GONE);
        if (android.text.TextUtils.equals(item.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG0.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG0.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
            // For a FLAG0 order the button shows when either switch is on; for example, with A off
            // and W on it still shows.
            boolean optWEnabled = AppConfig3.isOptWEnabled();
            if (AppConfig3.isOptAEnabled() || optWEnabled) {
                mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            }
        } else if (android.text.TextUtils.equals(item.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG1.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG1.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (android.text.TextUtils.equals(item.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG2.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (android.text.TextUtils.equals(item.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG3.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG3.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (android.text.TextUtils.equals(item.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG4.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG4.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (android.text.TextUtils.equals(item.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG5.s1)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG5.s2);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else {
            // An unrecognised status hides the badge entirely.
            mBinding.orderFlag.setVisibility(View.GONE);
        }
        // Each of three decoded order types picks its own background, and only the first shows the
        // cover icon; any other type gets a transparent background and no icon.
        if (android.text.TextUtils.equals(item.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qjqj_bg_order_map);
            mBinding.orderIcon.setVisibility(View.VISIBLE);
        } else if (android.text.TextUtils.equals(item.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_bg_order_phone_pay);
            mBinding.orderIcon.setVisibility(View.GONE);
        } else if (android.text.TextUtils.equals(item.orderBean.getOrderType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_bg_order_phone_pay_ticket);
            mBinding.orderIcon.setVisibility(View.GONE);
        } else {
            mBinding.tvBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            mBinding.orderIcon.setVisibility(View.GONE);
        }
        // These checks run after the status step and set the button's text and style. Both require
        // FLAG2, so they never meet the FLAG0 case above.
        if (isNeedAddress(item.orderBean)) {
            mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            mBinding.orderPayContinue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.color_order_continue));
            mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_bg_order_pay_continue);
        }
        if (isNeedShowExpress(item.orderBean)) {
            mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            mBinding.orderPayContinue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.color_order_express));
            mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_bg_order_express);
        }
        // A non-numeric pay time makes Long.parseLong throw; the error is caught and logged, and
        // the time view keeps its previous text, as it also does when the time is empty.
        try {
            String time = item.orderBean.getPayTime();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + time);
            if (!android.text.TextUtils.isEmpty(time)) {
                // The pay time is a numeric timestamp held as a string, formatted with a decoded
                // pattern.
                mBinding.orderPayTime.setText(DateFormatter.formatTimestamp(Long.parseLong(time), StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
        mBinding.orderNo.setText(item.orderBean.getOrderNo());
        mBinding.orderCopy.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Copies the number as shown in the view, trimmed, not the value read from the bean.
            ClipData mClip = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mBinding.orderNo.getText().toString().trim());
            clipboardManager.setPrimaryClip(mClip);
            ToastUtil.showCentered(mContext.getString(R.string.os_copy_orderNo_tips));
        });
        // Repeats the bind-time checks in the same order, address first, then express, then
        // payment, so the action matches the label the button shows.
        mBinding.orderPayContinue.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (isNeedAddress(item.orderBean)) {
                if (mCallback != null) {
                    mCallback.onAddressRequired(item.orderBean.getOrderNo());
                }
                return;
            }
            if (isNeedShowExpress(item.orderBean)) {
                if (mCallback != null) {
                    mCallback.onShowExpress();
                }
                return;
            }
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            // Without a user service the click does nothing, and onPayStart is not called.
            if (userService == null) return;
            if (mCallback != null) {
                mCallback.onPayStart();
            }
            QjPayExtraBean payExtraBean = new QjPayExtraBean();
            payExtraBean.setCouponNo(item.orderBean.getCouponNo());
            payExtraBean.setPhoneNumber(item.orderBean.getMobile());
            // The order is always paid again for exactly one unit.
            payExtraBean.setPurchaseAmount(1);
            payExtraBean.setGiftName(item.orderBean.getGiftName());
            payExtraBean.setBussType(item.orderBean.getBussType());
            payExtraBean.setRedPacket(item.orderBean.getRedPacket());
            QjPriceBean priceBean = new QjPriceBean();
            priceBean.id = item.orderBean.getCommodityPriceId();
            priceBean.commodityInfoId = item.orderBean.getCommodityInfoId();
            // H5 orders open a page keyed by the order number and stop here; onPayFinished is not
            // called on this path.
            if (item.orderBean.checkPayTypeIsH5()) {
                PayChannelConfig.getInstance().openH5Pay(item.orderBean.getOrderNo());
                return;
            }
            // Native payment needs an activity host; otherwise the click ends here, after
            // onPayStart and with no finish call.
            if (!(mContext instanceof ComponentActivity)) {
                return;
            }
            userService.startPay((ComponentActivity) mContext, "" + item.orderBean.getPayType(), priceBean, payExtraBean, 456, new PayCallback() {
                @Override
                public void onPayResult(QjPayEvent payEvent) {
                    // Only a successful result posts the end event and refreshes orders; the
                    // callback's finish runs on success and failure alike.
                    if (payEvent.flag) {
                        EventBus.getDefault().post(new Qj29PayEndEvent());
                        userService.refreshOrders(mContext);
                    }
                    if (mCallback != null) {
                        mCallback.onPayFinished();
                    }
                }
            });
        });
    }
}
