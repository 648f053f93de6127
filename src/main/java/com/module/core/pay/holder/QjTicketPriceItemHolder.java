/*
 * Renders one selectable price option in the pay center list and reports a chosen option to the
 * PriceSelectListener passed in at construction. bindData stores the bean, then sets the
 * limited-time badge, the sell-out description with the enabled state, and the price texts from
 * the bean's fields. onClick reads that stored bean, so it only forwards a selection after
 * bindData has run at least once. The sellOut field decides both whether the option looks enabled
 * and whether a tap selects it or shows a toast instead.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.databinding.QjLayoutPaycenterItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ImageLoader3;
import unnamed.PriceSelectListener;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjTicketPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private QjLayoutPaycenterItemPriceBinding mBinding;
    private QjPriceBean mPriceBean;
    private PriceSelectListener mCallback;

    public QjTicketPriceItemHolder(QjLayoutPaycenterItemPriceBinding binding, PriceSelectListener callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // A tap is only handled when it hits the root view, and only after bindData has stored a
        // bean and a callback was supplied.
        if (v.getId() == mBinding.getRoot().getId() && mPriceBean != null && mCallback != null) {
            // If sellOut equals the first decoded value, the tap selects at once. Two other
            // decoded values block selection and only show their own toast, and every other
            // sellOut value also selects.
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(mPriceBean.sellOut)) {
                mCallback.onPriceSelected(mPriceBean);
            } else {
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(mPriceBean.sellOut)) {
                    ToastUtil.showShort(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(mPriceBean.sellOut)) {
                    ToastUtil.showShort(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    mCallback.onPriceSelected(mPriceBean);
                }
            }
        }
    }

    @Override
    public void bindData(QjPriceBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        // A null item leaves the previously bound bean and views untouched.
        if (item == null) {
            return;
        }
        mPriceBean = item;
        //限时优惠标签
        if (!TextUtils.isEmpty(item.limitedTimeTips)) {
            mBinding.paycenterPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader3.display(mContext, mBinding.paycenterPriceItemLimitedTime, item.limitedTimeTips);
        } else {
            mBinding.paycenterPriceItemLimitedTime.setVisibility(View.GONE);
        }
        // A matching sellOut hides the description entirely and skips the enabled-state update, so
        // the price views keep whatever enabled state they had before.
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(mPriceBean.sellOut)) {
            mBinding.paycenterPriceItemDescription.setVisibility(View.GONE);
        } else {
            mBinding.paycenterPriceItemDescription.setVisibility(View.VISIBLE);
            boolean enable;
            // Only the second decoded match disables the description and the three price views.
            // The other branches keep them enabled and differ only in the text they set.
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(mPriceBean.sellOut)) {
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                enable = true;
            } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(mPriceBean.sellOut)) {
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                enable = false;
            } else {
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(mPriceBean.sellOut)) {
                    mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                enable = true;
            }
            mBinding.paycenterPriceItemDescription.setEnabled(enable);
            mBinding.paycenterPriceItemTicketPrice.setEnabled(enable);
            mBinding.paycenterPriceItemPriceTips.setEnabled(enable);
            mBinding.paycenterPriceItemPrice.setEnabled(enable);
        }

        //是否选中
        if (mPriceBean.isTicket) {
            mBinding.paycenterPriceItemRoot.setSelected(true);
            try {
                // If parsing fails, the exception is only logged and the price view keeps its
                // earlier text.
                float price = Float.parseFloat(item.ticketTitle);
                DecimalFormat format = new DecimalFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
                mBinding.paycenterPriceItemPrice.setText(format.format(price));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBinding.paycenterPriceItemTicketPrice.setText(item.ticketName);
            mBinding.paycenterPriceItemPriceLeft.setVisibility(View.VISIBLE);
        } else {
            mBinding.paycenterPriceItemRoot.setSelected(false);
            mBinding.paycenterPriceItemPriceLeft.setVisibility(View.GONE);
            try {
                float price = Float.parseFloat(item.commodityPrice);
                // The cast truncates rather than rounds, so "19.9" is shown as "19".
                mBinding.paycenterPriceItemPrice.setText(((int) price) + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                float price = Float.parseFloat(item.price);
                // The truncated price is inserted into the string resource template, so "12.5"
                // fills it with "12".
                String tickPrice = String.format(getContext().getString(R.string.paycenter_price_item_ticket), ((int) price) + "");
                mBinding.paycenterPriceItemTicketPrice.setText(tickPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The listener is set on every bind, so it is in place once data is present.
        mBinding.getRoot().setOnClickListener(this);
    }
}
