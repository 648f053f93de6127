/*
 * Shows price options in a SelectAdapter created with false, using two row layouts chosen by
 * isTicket. A phone coupon list, filled from outside, backs the coupon lookups. Each lookup parses
 * an option's price, keeps coupons whose usage price equals it exactly, and returns the one with
 * the highest face value. Normal rows show the price less the best unreceived coupon. Both row
 * types send clicks to one shared listener, which can read the row position from the view's
 * R.id.position tag.
 */
package com.module.core.pay.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.changan.sky.R;
import com.comm.common_res.adapter.SelectAdapter;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;

import unnamed.ImageLoader3;
import unnamed.ItemTypeDelegate;
import unnamed.StringDecoder;

public class QjPayCenterAdapter extends SelectAdapter<QjPriceBean, BaseViewHolder> {

    /**
     * Scanned by every coupon lookup; when empty, each lookup returns null.
     */
    public ArrayList<QjPhoneCouponBean> phoneCouponBean = new ArrayList<>();
    public View.OnClickListener listener;

    public QjPayCenterAdapter(View.OnClickListener l) {
        super(false);
        listener = l;

        // Type 1 (the ticket layout) for isTicket items, type 0 (the normal price layout)
        // otherwise; the ids must match the registerItemType calls below.
        setMultiTypeDelegate(new ItemTypeDelegate<QjPriceBean>() {
            @Override
            public int getItemType(QjPriceBean object) {
                return object.isTicket ? 1 : 0;
            }
        });
        getMultiTypeDelegate()
        .registerItemType(0, R.layout.qj_layout_paycenter_item_price2)
        .registerItemType(1, R.layout.qj_layout_paycenter_item_99);
    }

    /**
     * Returns null when nothing is selected; otherwise it runs the unreceived-coupon search for
     * the selected option.
     */
    public QjPhoneCouponBean getCurrentHoldMaxCoupon() {
        QjPriceBean qjPriceBean = getSelectSingle();
        if (qjPriceBean != null) {
            return getMaxHoldCoupon(qjPriceBean);
        } else {
            return null;
        }
    }

    /**
     * Same as above but considers coupons whether received or not.
     */
    public QjPhoneCouponBean getCurrentMaxCoupon() {
        QjPriceBean qjPriceBean = getSelectSingle();
        if (qjPriceBean != null) {
            return getMaxCoupon(qjPriceBean);
        } else {
            return null;
        }
    }
    /**
     * 找到符合的最大面额的优惠券(不分领取或者未领取)
     */
    public QjPhoneCouponBean getMaxCoupon(QjPriceBean bean) {
        QjPhoneCouponBean maxCoupon = null;
        for (QjPhoneCouponBean temp : phoneCouponBean) {
            float usePrice = 0;
            try {
                // The option's price is reparsed for each coupon. If it cannot be parsed it stays
                // 0, so only coupons with a usage price of 0 match.
                usePrice = Float.parseFloat(bean.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (usePrice == temp.getUsePrice()) {
                if (maxCoupon == null) {
                    maxCoupon = temp;
                } else {
                    // The strict less-than keeps the earlier coupon on ties. Example: price "30"
                    // with coupons (use 30, value 5), (use 30, value 10) and (use 50, value 20)
                    // returns the value-10 coupon.
                    if (maxCoupon.getPrice() < temp.getPrice()) {
                        maxCoupon = temp;
                    }
                }
            }
        }
        return maxCoupon;
    }
    /**
     * 找到符合的未领取的优惠券
     */
    public QjPhoneCouponBean getMaxHoldCoupon(QjPriceBean bean) {
        QjPhoneCouponBean maxCoupon = null;
        for (QjPhoneCouponBean temp : phoneCouponBean) {
            float usePrice = 0;
            try {
                usePrice = Float.parseFloat(bean.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (usePrice == temp.getUsePrice()) {
                //未领取的优惠券
                if (temp.getReceive() == 0) {
                    if (maxCoupon == null) {
                        maxCoupon = temp;
                    } else {
                        if (maxCoupon.getPrice() < temp.getPrice()) {
                            maxCoupon = temp;
                        }
                    }
                }
            }

        }
        return maxCoupon;
    }

    public QjPriceBean getTicketBean() {


        // Returns the first ticket option in list order, or null if there is none.
        for (QjPriceBean mData : getData()) {
            if (mData.isTicket) {
                return mData;
            }
        }

        return null;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull QjPriceBean item, boolean selected) {

        int position = helper.getLayoutPosition();
        ImageView limitedTimeIcon = helper.getView(R.id.paycenter_price_item_limited_time);
        // A non-empty limitedTimeTips is passed to the image loader as the badge source; an empty
        // one hides the badge.
        if (!TextUtils.isEmpty(item.limitedTimeTips)) {
            limitedTimeIcon.setVisibility(View.VISIBLE);
            ImageLoader3.load(mContext, limitedTimeIcon, item.limitedTimeTips);
        } else {
            limitedTimeIcon.setVisibility(View.GONE);
        }

        if (helper.getItemViewType() == 0) {
            TextView paycenterDescription = helper.getView(R.id.paycenter_price_item_description);
            TextView paycenterPriceTips = helper.getView(R.id.paycenter_price_item_ticket_price);
            View paycenterPrice = helper.getView(R.id.paycenter_price_item_price_tips);
            TextView paycenterItemPrice = helper.getView(R.id.paycenter_price_item_price);
            View paycenterLeft = helper.getView(R.id.paycenter_price_item_price_left);

            // sellOut is compared with decoded marker strings. One marker hides the description.
            // Otherwise the description text follows the marker, and one marker sets itemEnable to
            // false, which disables the four price views together.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                paycenterDescription.setVisibility(View.GONE);
            } else {
                paycenterDescription.setVisibility(View.VISIBLE);

                boolean itemEnable = true;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                    paycenterDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                    paycenterDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    itemEnable = false;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.sellOut)) {
                    paycenterDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                paycenterDescription.setEnabled(itemEnable);
                paycenterPriceTips.setEnabled(itemEnable);
                paycenterPrice.setEnabled(itemEnable);
                paycenterItemPrice.setEnabled(itemEnable);
            }
            // The left view is hidden on every bind of a normal row.
            paycenterLeft.setVisibility(View.GONE);

            int itemPrice = 0;
            try {
                // Truncated to int: "68.8" gives 68. If parsing fails, itemPrice stays 0, the
                // price text is left as it was, and the discount below is computed from 0.
                itemPrice = (int) Float.parseFloat(item.price);
                paycenterItemPrice.setText(itemPrice + "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            QjPhoneCouponBean maxCoupon = getMaxHoldCoupon(item);
            if (maxCoupon != null) {
                // Price minus coupon value, cast to int: 68 with a 10 coupon gives 58, which is
                // inserted into the ticket string resource. Without a coupon, decoded text is
                // shown instead.
                int ticketPrice = (int) (itemPrice - maxCoupon.getPrice());
                paycenterPriceTips.setText(String.format(mContext.getString(R.string.paycenter_price_item_ticket), ticketPrice + ""));
            } else {
                paycenterPriceTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            View vCl = helper.getView(R.id.vParent1);
            // The tag is set on every bind because rows are recycled; the shared listener has no
            // other way to tell which row was clicked.
            vCl.setTag(R.id.position, position);
            vCl.setOnClickListener(listener);

            // The selected flag supplied by SelectAdapter picks the highlighted or plain
            // background.
            vCl.setBackgroundResource(selected ? R.drawable.qj_bg_paycenter_price_normal_selected : R.drawable.qj_bg_paycenter_price_normal);
        } else if (helper.getItemViewType() == 1) {
            // Ticket rows only set the title, tag and listener; they get no coupon text and no
            // selection background.
            helper.setText(R.id.tv_center, item.ticketTitle);
            View v = helper.getView(R.id.vParent2);
            v.setTag(R.id.position, position);
            v.setOnClickListener(listener);
        }

    }

}
