/*
 * Fills one ranked row from a QjTempBean and writes straight into the row binding. The row shows a
 * marker for the current city, a medal image for ranks 1 to 3 or the rank number otherwise, and
 * the area name bold and larger ahead of the province. It also shows the low and high
 * temperatures, colored by whether the bean highlights the maximum.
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
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjTempBean;
import com.module.weatherlist.databinding.QjListItemTempBinding;

import java.util.List;

import unnamed.StringDecoder;

public class QjTempHolder extends CommItemHolder<QjTempBean> {

    /**
     * The generated binding for the row, public so callers can reach its views directly.
     */
    public QjListItemTempBinding mBinding;

    public QjTempHolder(@NonNull QjListItemTempBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    public void bindData(QjTempBean dataBean, List<Object> payloads) {
        // The superclass runs first; mContext, used below for resources and colors, is inherited
        // from CommItemHolder.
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
        // example, rank 3 shows the third medal image and rank 12 shows the text "12".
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
        // "AB CD", and the bold, larger spans over 0 to 2 leave the space and province in the
        // default style.
        int totalLength = cityEntity.getAreaName().length();
        String cityName = cityEntity.getAreaName() + " " + cityEntity.getProvince();
        SpannableString builder = new SpannableString(cityName);
        //地区名称字体大小
        AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.dp_16));
        builder.setSpan(bigSizeSpan, 0, totalLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan, 0, totalLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.rankAreaName.setText(builder);

        // Both colors are set in each branch, so a row never keeps the other mode's colors. If the
        // maximum is highlighted, the high reading gets color_high_temp; otherwise the low reading
        // gets color_low_temp, and the other reading gets the first-level text color.
        if (dataBean.isHighLightMax()) {
            mBinding.rankHighTemp.setTextColor(mContext.getResources().getColor(R.color.color_high_temp));
            mBinding.rankLowTemp.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_first_level));
        } else {
            mBinding.rankHighTemp.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_first_level));
            mBinding.rankLowTemp.setTextColor(mContext.getResources().getColor(R.color.color_low_temp));
        }
        // Each reading is joined by string concatenation to the same suffix from StringDecoder,
        // which is rebuilt on every call.
        mBinding.rankLowTemp.setText(cityEntity.getMinTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mBinding.rankHighTemp.setText(cityEntity.getMaxTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
}
