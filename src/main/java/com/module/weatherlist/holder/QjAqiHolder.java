/*
 * Fills one ranked row from a QjAqiBean and writes straight into the row binding. The row shows a
 * marker for the current city, a medal image for ranks 1 to 3 or the rank number otherwise, and
 * the area name bold and larger ahead of the province. When an average value is present, it also
 * shows that value plus a description, background and text color from WeatherUtils.
 */
package com.module.weatherlist.holder;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.databinding.QjListItemAqiBinding;

import java.util.List;

import unnamed.WeatherUtils;

public class QjAqiHolder extends CommItemHolder<QjAqiBean> {
    /**
     * The generated binding for the row, public so callers can reach its views directly.
     */
    public QjListItemAqiBinding mBinding;

    public QjAqiHolder(@NonNull QjListItemAqiBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    public void bindData(QjAqiBean dataBean, List<Object> payloads) {
        // The superclass runs first; mContext, used below for resources, is inherited from
        // CommItemHolder.
        super.bindData(dataBean, payloads);
        // A null bean or city returns before any view is touched, so the views keep what an
        // earlier bind wrote.
        if (dataBean == null || dataBean.getCityEntity() == null) {
            return;
        }

        QjCityEntity cityEntity = dataBean.getCityEntity();

        if (dataBean.isCurrentCity()) {
            mBinding.rankCurrent.setVisibility(View.VISIBLE);
        } else {
            mBinding.rankCurrent.setVisibility(View.GONE);
        }

        // Both rank views are hidden first, so exactly one is visible after the branch. For
        // example, rank 2 shows the second medal image and rank 7 shows the text "7".
        mBinding.rankIcon.setVisibility(View.GONE);
        mBinding.rankNumber.setVisibility(View.GONE);
        if (cityEntity.getRankIdx() == 1) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.qj_list_icon_rank_one);
        } else if (cityEntity.getRankIdx() == 2) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.qj_list_icon_rank_two);
        } else if (cityEntity.getRankIdx() == 3) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.qj_list_icon_rank_three);
        } else {
            mBinding.rankNumber.setVisibility(View.VISIBLE);
            mBinding.rankNumber.setText(cityEntity.getRankIdx()+"");
        }


        // The span length covers only the area name. With area "AB" and province "CD" the text is
        // "AB CD", and spans over 0 to 2 make "AB" bold and larger while the space and province
        // keep the view's default style.
        int totalLength = cityEntity.getAreaName().length();
        String cityName = cityEntity.getAreaName() + " " + cityEntity.getProvince();
        SpannableString builder = new SpannableString(cityName);
        //地区名称字体大小
        AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.dp_16));
        builder.setSpan(bigSizeSpan, 0, totalLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan, 0, totalLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.rankAreaName.setText(builder);

        // With a null average, the four views below keep their earlier values. If the value is
        // fractional, intValue drops the fraction, so 57.8 displays as 57.
        if (cityEntity.getAvgAirQuality() != null) {
            mBinding.rankAqi.setText(cityEntity.getAvgAirQuality().intValue() + "");
            mBinding.rankDesc.setText(WeatherUtils.getAqiDescription(cityEntity.getAvgAirQuality()));
            mBinding.rankDesc.setBackgroundResource(WeatherUtils.getAqiDrawableRes(cityEntity.getAvgAirQuality()));
            mBinding.rankDesc.setTextColor(mContext.getResources().getColor(WeatherUtils.getAqiTextColor(cityEntity.getAvgAirQuality())));
        }

    }
}
