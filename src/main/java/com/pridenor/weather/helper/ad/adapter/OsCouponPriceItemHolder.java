/*
 * Binds one price option into its layout and reports taps on it. bindData stores the bean, shows
 * or hides the limited-time image, and sets the description text and enabled states from sellOut.
 * It then sizes the background margin from isDefault and writes the prices, taking the coupon
 * price off only for the selected item. onClick passes the stored bean to the
 * OnPriceSelectListener, depending on sellOut. Taps do nothing until bindData has stored a bean
 * and attached the click listener.
 */
package com.pridenor.weather.helper.ad.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.databinding.LayoutItemConponPriceBinding;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.ImageLoader3;
import unnamed.OnPriceSelectListener;
import unnamed.StringDecoder;

public class OsCouponPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private LayoutItemConponPriceBinding mBinding;
    private QjPriceBean mPriceBean;
    private OnPriceSelectListener mCallback;

    public OsCouponPriceItemHolder(LayoutItemConponPriceBinding binding, OnPriceSelectListener callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // The click is logged before any filtering, so ignored taps are logged too.
        Tracker.onClick(v);
        if (v.getId() == mBinding.getRoot().getId()) {
            // Taps before the first bindData, or taps with no callback, are dropped.
            if(mPriceBean == null || mCallback == null){
                return;
            }
            // The bean is forwarded when sellOut equals the first constant, or when it differs
            // from both of the other two. Other values are ignored. A null sellOut fails every
            // equals call, so it takes the second path and is forwarded.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mCallback.onPriceSelected(mPriceBean);
            } else if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mCallback.onPriceSelected(mPriceBean);
            }
        }
    }

    @Override
    public void bindData(QjPriceBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // A null bean returns early and leaves the previous mPriceBean and views as they were.
        if(bean == null){
            return;
        }
        mPriceBean = bean;

        boolean isEnable;
        //限时采买
        if (!TextUtils.isEmpty(bean.limitedTimeTips)) {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader3.loadImage(mContext, mBinding.payconponPriceItemLimitedTime, bean.limitedTimeTips);
        } else {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.GONE);
        }
        // The description is made visible before the branches below may hide it again, so a view
        // hidden by an earlier bind comes back.
        mBinding.payconponPriceItemDescription.setVisibility(View.VISIBLE);

        //是否售完
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isEnable = true;
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)){
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isEnable = false;
            }else{
                // Both inner branches hide the description, and only the first also clears its
                // text. Either way the item stays enabled.
                if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)){
                    mBinding.payconponPriceItemDescription.setText("");
                    mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                }else{
                    mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                }
                isEnable = true;
            }

            mBinding.payconponPriceItemDescription.setEnabled(isEnable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(isEnable);
            mBinding.payconponPriceItemPriceTips.setEnabled(isEnable);
            mBinding.payconponPriceItemPrice.setEnabled(isEnable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(isEnable);
        }

        int padding;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)mBinding.payconponPriceItemBg.getLayoutParams();
        //是否选中
        boolean isSelect = mPriceBean.isDefault == 1;

        // The selected item gets a 1 dp margin and the others 6 dp, so the selected background
        // covers more of the cell.
        if(isSelect){
            padding = DensityUtil.dpToPx(mContext, 1.0F);
        }else{
            padding = DensityUtil.dpToPx(mContext, 6.0F);
        }
        layoutParams.setMargins(padding,padding,padding,padding);
        mBinding.payconponPriceItemRoot.setSelected(isSelect);

        mBinding.payconponPriceItemPriceLeft.setVisibility(View.GONE);
        try {
            // The cast truncates toward zero, so "19.9" shows as 19. A null or non-numeric value
            // prints a stack trace and leaves the old text.
            int tempPrice = (int) Float.parseFloat(bean.commodityPrice);
            mBinding.payconponPriceItemPrice.setText(""+tempPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //实际价格
        String tempStr = "0";
        try {
            if(isSelect) {
                float price = Float.parseFloat(bean.price);
                QjCouponBean couponBean = mPriceBean.coupon;
                if(couponBean == null){
                    String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
                    tempStr = String.format(getContext().getString(R.string.paycoupon_price_item), text);
                }else{ //计算优惠券
                    // Example: price "30" with coupon "5" gives 25.0, which is formatted with the
                    // decoded pattern into the discount string.
                    float couponPrice = Float.parseFloat(couponBean.getPrice());
                    price -= couponPrice;
                    String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
                    tempStr = String.format(getContext().getString(R.string.paycoupon_price_item_discounts), text);
                }
            }else{
                // Unselected items ignore the coupon and show the truncated price, so "29.9"
                // becomes "29".
                int price = (int) Float.parseFloat(bean.price);
                tempStr = String.format(getContext().getString(R.string.paycoupon_price_item), ""+price);
            }
            mBinding.payconponPriceItemTicketPrice.setText(tempStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is attached on every bind, after all exceptions above have been caught, so
        // a bound item always accepts taps.
        mBinding.getRoot().setOnClickListener(this);
    }
}
