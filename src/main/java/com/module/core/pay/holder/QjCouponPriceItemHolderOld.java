/*
 * Binds one price option of type QjPriceBean into a list row built from the
 * QjLayoutItemConponPriceOldBinding layout. bindData shows or hides a limited-time badge image,
 * sets the description and the enabled state of the price texts from the bean's sellOut status,
 * and changes the background margin with the selection. It also writes the truncated list price
 * and the payable ticket price, which subtracts a coupon for selected rows. The bean stored by
 * bindData is what onClick hands to the PriceSelectListener, so selection only works after a bind
 * with non-null data and for sellOut values that pass the checks.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.databinding.QjLayoutItemConponPriceOldBinding;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.ImageLoader3;
import unnamed.PriceSelectListener;
import unnamed.StringDecoder;

public class QjCouponPriceItemHolderOld extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private QjLayoutItemConponPriceOldBinding mBinding;
    private PriceSelectListener mCallback;
    /**
     * Bean from the last bind with non-null data; null before that, which makes onClick ignore the
     * click.
     */
    private QjPriceBean mPriceBean;

    public QjCouponPriceItemHolderOld(QjLayoutItemConponPriceOldBinding binding
            , PriceSelectListener callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        // Clicks are reported to the tracker before any check, so ignored clicks are still logged.
        Tracker.onClick(v);
        int id = v.getId();
        // The root view is the only view given this listener in bindData.
        if ( id == mBinding.getRoot().getId()) {
            if ( mPriceBean != null ) {
                if (mCallback != null) {
                    // Forwarded when sellOut equals the first decoded status, or matches neither
                    // of the other two; a null sellOut matches nothing and is forwarded.
                    if( StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut) ) {
                        mCallback.onPriceSelected(mPriceBean);
                    } else if( !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut) ) {
                        mCallback.onPriceSelected(mPriceBean);
                    }
                }
            }
        }
    }

    @Override
    public void bindData(QjPriceBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // A null bean leaves the stored bean and all views as the previous bind set them.
        if( data == null ) {
            return;
        }
        this.mPriceBean = data;
        // The badge loads limitedTimeTips as an image; an empty or null value hides it.
        if (!TextUtils.isEmpty(mPriceBean.limitedTimeTips)) {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader3.load(mContext, mBinding.payconponPriceItemLimitedTime, mPriceBean.limitedTimeTips);
        } else {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.GONE);
        }

        // Reset to visible on every bind because the status branches below may hide it.
        mBinding.payconponPriceItemDescription.setVisibility(View.VISIBLE);

        // When sellOut equals this decoded value the whole block is skipped and the enabled flags
        // keep their earlier values.
        if( !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut) ) {
            // Stays false only in the second branch, which shows the description text with
            // disabled styling on the price views.
            boolean enable = false;
            if( StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut) ) {
                enable = true;
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if( StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if( StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText("");
                mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                enable = true;
            } else {
                mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                enable = true;
            }
            mBinding.payconponPriceItemDescription.setEnabled(enable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enable);
            mBinding.payconponPriceItemPriceTips.setEnabled(enable);
            mBinding.payconponPriceItemPrice.setEnabled(enable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enable);
        }

        // The cast only works when the background sits in a parent with MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBinding.payconponPriceItemBg.getLayoutParams();
        // Margin is 1 on every side for a selected row and 6 otherwise, both passed through
        // DensityConverter.
        if(mPriceBean.selected) {
            int margin = DensityUtil.DensityConverter(mContext, 1.f);
            lp.setMargins(margin, margin, margin, margin);
        } else {
            int margin = DensityUtil.DensityConverter(mContext, 6.f);
            lp.setMargins(margin, margin, margin, margin);
        }

        mBinding.payconponPriceItemRoot.setSelected(mPriceBean.selected);
        mBinding.payconponPriceItemPriceLeft.setVisibility(View.GONE);

        try {
            // Truncates toward zero, so "49.5" shows 49; a failed parse is caught and the old text
            // stays.
            int commodityPrice = (int) Float.parseFloat(data.commodityPrice);
            mBinding.payconponPriceItemPrice.setText( "" + commodityPrice );
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String content = "";
            // Selected rows show the amount after coupon through a decoded format pattern;
            // unselected rows show the list price as an integer.
            if( mPriceBean.selected ) {
                float price = Float.parseFloat(data.price);
                QjCouponBean couponBean = mPriceBean.coupon;
                if( couponBean == null ) { //未领取
                    // No coupon: the full price, such as 30.0 from "30", is formatted and placed
                    // in paycoupon_price_item.
                    content = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (price));
                    content = String.format(getContext().getString(R.string.paycoupon_price_item), "" + content);
                } else {
                    float couponPrice = Float.parseFloat( couponBean.getPrice() );
                    // With a coupon, price "30" and coupon "5" pass 25.0 to the pattern, then the
                    // discount string wraps it.
                    content = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (price - couponPrice) );
                    content = String.format(getContext().getString(R.string.paycoupon_price_item_discounts), "" + content);
                }
            } else {
                // The price is cut to an integer, so "9.9" gives 9.
                int priceInt = (int) Float.parseFloat(data.price);
                content = String.format(getContext().getString(R.string.paycoupon_price_item), priceInt + "");
            }
            mBinding.payconponPriceItemTicketPrice.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.getRoot().setOnClickListener(this);
    }

}
