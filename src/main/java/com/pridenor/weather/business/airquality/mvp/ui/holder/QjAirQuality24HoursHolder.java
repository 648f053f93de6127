/*
 * Shows one day's air-quality summary in a list row. The constructor binds the annotated views
 * with ButterKnife. bindData fills the QjAirQualityItemView on a full bind and picks the root
 * layout's bottom margin from a stored flag or an AppConfig3 switch. It also installs a click
 * handler that opens the air-quality screen for today's item only, and it reports a show statistic
 * on every bind.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import java.util.List;

import unnamed.AppConfig3;
import unnamed.AppNavigator;
import unnamed.PreferenceStore2;
import unnamed.StringDecoder;
import unnamed.WeatherUtils3;

public class QjAirQuality24HoursHolder extends CommItemHolder<QjDetail15AirQualityItemBean> {


    @BindView(R.id.view_air_quality)
    public QjAirQualityItemView airQualityItemView;
    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRoot;
    @BindView(R.id.rl_first_guide_layout)
    public RelativeLayout firstGuideLayout;


    public QjAirQuality24HoursHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(QjDetail15AirQualityItemBean itemBean, List<Object> payloads) {
        super.bindData(itemBean, payloads);
        // With a null bean or no row view, the method returns before the margin, listener and
        // statistics steps run.
        if (itemBean == null || itemView == null) return;
        // A null or empty payload list means a full bind. Payload-only updates leave the item
        // view's content as it was.
        if (payloads == null || payloads.isEmpty()) {
            //actual data
            airQualityItemView.bindAirQuality(itemBean.isToday,itemBean);
        }
        boolean isOpt = AppConfig3.isOptEEnabled();
        // The stored flag defaults to true when unset, so the tab margin is used only when the
        // flag is stored as false and the switch is off.
        if(PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true) || isOpt ) {
            setNormalBottomMargin(mLayoutRoot);
        } else {
            setTabBottomMargin(mLayoutRoot);
        }

        // The listener is replaced on each bind, so a click always sees the bean from the latest
        // bind.
        airQualityItemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mContext == null || itemBean == null) return;
            if(!itemBean.isToday) return;
            AppNavigator.launchAirQuality(mContext, "", "");
            QjStatisticHelper.airQualityClick(WeatherUtils3.getAqiLevelText((double) itemBean.dayEntity.getAqiValue()));
        });
        // Runs on payload binds too. It reads itemBean.dayEntity directly, so dayEntity must be
        // non-null here.
        QjStatisticHelper.airqualityShowShow(WeatherUtils3.getAqiDescription((double) itemBean.dayEntity.getAqiValue()));
    }
}
