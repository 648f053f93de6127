package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The air-quality card of one day's detail list: today's card shows the real-time air (value, advice, level) with
 * its arrow to the air-quality page, another day's its advice; the first-use guide sits over it.
 */
public class QjDetail15AqiItemHolder extends CommItemHolder<QjDetail15AirQualityItemBean> {
    @BindView(R.id.view_air_quality)
    public QjAirQualityItemView airQualityItemView;
    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRoot;
    @BindView(R.id.rl_first_guide_layout)
    public RelativeLayout firstGuideLayout;

    public QjDetail15AqiItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(QjDetail15AirQualityItemBean itemBean, List<Object> payloads) {
        super.bindData(itemBean, payloads);
        if (itemBean == null || airQualityItemView == null) {
            return;
        }
        airQualityItemView.bindAirQuality(itemBean.isToday, itemBean);
    }
}
