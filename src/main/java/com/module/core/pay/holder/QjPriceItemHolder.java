/*
 * Binds one price package to a selectable list row and reports taps on it to a listener. bindData
 * stores the bean, shows optional remote tip images, switches the title weight and the price
 * background, font and size between a selected and a normal look, paints the price with a vertical
 * gradient, and shows the price as a whole number. A tap forwards the last bound bean; the
 * selected look comes only from the bean's flag, so the list must rebind rows to move the
 * selection.
 */
package com.module.core.pay.holder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.databinding.QjLayoutItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.ImageLoader3;
import unnamed.PriceSelectListener;
import unnamed.StringDecoder;

/**
 * 套餐项
 */
public class QjPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {
    private QjLayoutItemPriceBinding mBinding;
    private PriceSelectListener mCallback;
    /**
     * The bean from the latest bind, read on click so a tap reports the package this row currently
     * shows.
     */
    private QjPriceBean mPriceBean;

    public QjPriceItemHolder(QjLayoutItemPriceBinding binding, PriceSelectListener callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
    }

    /**
     * The gradient runs from y=0 down to y=textSize, about one line of text, and CLAMP holds the
     * end colour below that. The normal look uses the same colour at both ends, giving flat text
     * while still replacing any gradient left on a recycled view; invalidate makes the new paint
     * show.
     */
    private void setTextViewStyles(TextView textView, boolean selected) {
        float textSize = textView.getPaint().getTextSize();
        if (selected) {
            int colorStart = itemView.getContext().getResources().getColor(R.color.color_pay_price_start_txt);
            int colorEnd = itemView.getContext().getResources().getColor(R.color.color_pay_price_txt);
            Shader shader = new LinearGradient(0f, 0f, 0f, textSize, colorStart, colorEnd, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(shader);
        } else {
            int colorStart = itemView.getContext().getResources().getColor(R.color.app_theme_text_first_level);
            int colorEnd = itemView.getContext().getResources().getColor(R.color.app_theme_text_first_level);
            Shader shader = new LinearGradient(0f, 0f, 0f, textSize, colorStart, colorEnd, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(shader);
        }
        textView.invalidate();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Only the root reacts, and bindData sets this holder as the listener on the root only.
        if (v.getId() == mBinding.priceItemRoot.getId()) {
            if (mPriceBean != null && mCallback != null) {
                mCallback.onPriceSelected(mPriceBean);
            }
        }
    }

    @Override
    public void bindData(QjPriceBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) return;
        this.mPriceBean = data;
        // The save-money image appears only when its URL is set and the package is selected.
        if (!android.text.TextUtils.isEmpty(data.saveMoneyTips) && data.selected) {
            ImageLoader3.load(mContext, mBinding.priceItemSaveMoney, data.saveMoneyTips);
            mBinding.priceItemSaveMoney.setVisibility(View.VISIBLE);
        } else {
            mBinding.priceItemSaveMoney.setVisibility(View.GONE);
        }
        if (!android.text.TextUtils.isEmpty(data.limitedTimeTips)) {
            mBinding.priceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader3.load(mContext, mBinding.priceItemLimitedTime, data.limitedTimeTips);
        } else {
            mBinding.priceItemLimitedTime.setVisibility(View.GONE);
        }
        // Selected: bold title, selected background, font type 10 at 36dp; normal: regular title,
        // normal background, font type 8 at 28dp.
        if (data.selected) {
            mBinding.priceItemRoot.setSelected(true);
            mBinding.priceItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.priceItemPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qj_bg_price_padding_selected));
            mBinding.priceItemPrice.setFontType(10);
            mBinding.priceItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36F);
        } else {
            mBinding.priceItemRoot.setSelected(false);
            mBinding.priceItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.priceItemPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qj_bg_price_padding_normal));
            mBinding.priceItemPrice.setFontType(8);
            mBinding.priceItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28F);
        }
        // Runs after setTextSize, so the gradient height follows the new size, 36dp or 28dp in
        // pixels.
        setTextViewStyles(mBinding.priceItemPrice, data.selected);
        mBinding.priceItemTitle.setText(data.name);
        try {
            // The cast drops the fraction, so "19.9" shows as 19; a null or unparsable price
            // throws, is caught and logged, and the old text stays.
            float p = Float.parseFloat(data.price);
            int price = (int) p;
            mBinding.priceItemPrice.setText("" + price);
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mBinding.priceItemCommodityPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + data.commodityPrice);
        mBinding.priceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + data.description);
        // Set again on every bind; the listener is always this holder, so repeating it is
        // harmless.
        mBinding.priceItemRoot.setOnClickListener(this);
    }
}
