/*
 * Binds coupon entries to list rows. Each row shows the face value as a whole number, the usage
 * threshold, the description, a count badge when the count is above one and the expiry date. Its
 * button opens QjPayCenterActivity with a bundled int of 1. Text and listener setup sit inside one
 * try block, so bad data skips the rest of that work for the row. The margin step after the try
 * always runs, and the last row gets an extra bottom gap.
 */
package com.module.core.pay.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.changan.sky.R;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.service.user.bean.QjCouponBean;

import java.text.SimpleDateFormat;

import unnamed.StringDecoder;
import unnamed.ViewExtensions;

public class QjCouponAdapter extends BaseQuickAdapter<QjCouponBean, BaseViewHolder> {
    /**
     * Used to start the pay center activity and to resolve dimension sizes; only the Context
     * constructor assigns it.
     */
    public Context mContext;

    public QjCouponAdapter(Context context) {
        super(R.layout.qj_item_user_coupon);
        mContext = context;
    }

    public QjCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, QjCouponBean item) {


        int position = helper.getLayoutPosition();
        int bottomMargin=0;
        try {
            // The price is parsed as a float and cast to int, which truncates: "9.9" shows as "9".
            // A null or non-numeric price throws into the outer catch, so the remaining text,
            // badge, date and click listener are not set for this row.
            helper.setText(R.id.tv_price, ((int) Float.parseFloat(item.getPrice())) + "")
            .setText(R.id.tv_use_price, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getUsePrice() + StringDecoder.decode(new byte[]{}, new byte[]{}))
            .setText(R.id.tv_text1, item.getCouponDesc());

            TextView couponNum = helper.getView(R.id.tv_coupon_num);
            try {
                // This inner catch keeps a bad count from aborting the rest of the binding; in
                // that case visibility is not touched and the view keeps whatever state it had
                // before.
                if (Integer.parseInt(item.getCouponNum()) > 1) {
                    couponNum.setVisibility(View.VISIBLE);
                    couponNum.setText(item.getCouponNum() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    couponNum.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no end time, tv_text2 is not written and keeps its previous text.
            if (item.getEndTime() != null){
                // A new SimpleDateFormat with a decoded pattern is built on every bind.
                helper.<TextView>getView(R.id.tv_text2).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(item.getEndTime()));
            }
            // The listener is replaced on each bind, so a recycled row always launches with the
            // current mContext.
            helper.getView(R.id.to_use).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(mContext, QjPayCenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Left, top and right margins are 12dp. The bottom margin is 12dp only when position
        // equals size minus one, otherwise bottomMargin (0). With 5 items, only position 4 gets
        // the bottom gap.
        int leftRight = mContext.getResources().getDimensionPixelSize(R.dimen.dp_12);
        ViewExtensions.setMargins2((ViewGroup) helper.getView(R.id.v_parent), leftRight, mContext.getResources().getDimensionPixelSize(R.dimen.dp_12), leftRight,
                position == getData().size() - 1 ? mContext.getResources().getDimensionPixelSize(R.dimen.dp_12) : bottomMargin);
    }
}
