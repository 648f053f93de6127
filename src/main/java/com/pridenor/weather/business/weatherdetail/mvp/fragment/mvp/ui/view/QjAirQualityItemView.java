/*
 * Shows one air-quality card on the weather detail screen: the constructor inflates the layout
 * into this LinearLayout and finds the child views, then a caller fills it through bindAqi or
 * bindAirQuality. Both binders pass the same AQI number to WeatherUtils3 for the shown value, the
 * level text and the card background, and they put a description in the tips line. A tap anywhere
 * on the card opens the air-quality page through AppNavigator, whether or not the arrow is
 * showing. An AQI of zero hides the whole card.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AqiItemBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import unnamed.AppNavigator;
import unnamed.FontSizeConfig;
import unnamed.WeatherUtils3;

public class QjAirQualityItemView extends LinearLayout {

    public TextView valueText, statusText, tipsText;
    public ImageView arrowView;
    public LinearLayout airQualityLayout;

    /**
     * Kept from initView so that the click listener can launch the air-quality page with the same
     * context.
     */
    public Context context;

    /**
     * Delegates with defStyleAttr 0 so that all setup runs in the three-argument constructor.
     */
    public QjAirQualityItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjAirQualityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout's views under this LinearLayout and
        // returns this view itself, so the lookups below search the freshly inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.qj_weather_detail_air_quality, this);
        airQualityLayout = view.findViewById(R.id.layout_air_quality);
        valueText = view.findViewById(R.id.text_value_quality);
        statusText = view.findViewById(R.id.text_status_quality);
        tipsText = view.findViewById(R.id.text_air_quality_tips);
        arrowView = view.findViewById(R.id.arrow_right);

        // When the big-font setting is on, only the AQI number is enlarged, to 34dp; the status
        // and tips texts keep their layout sizes.
        if(FontSizeConfig.Companion.getInstance().isBigFont()){
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 34);
        }

        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                AppNavigator.launchAirQuality(QjAirQualityItemView.this.context,"","");
            }
        });

    }

    /**
     * enableAction only shows or hides the arrow, and the click listener from initView stays
     * active either way; aqiItemBean is dereferenced without a check.
     */
    public void bindAqi(boolean enableAction, QjDetail15AqiItemBean aqiItemBean) {
        if (enableAction) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }

        // A zero value hides the card, but binding carries on, so the texts and background are
        // still set while the card is hidden.
        if (aqiItemBean.value == 0) {
            setVisibility(View.GONE);
        }
        // The int value is boxed to Double for the formatting and level helpers, while the
        // background helper takes it directly.
        valueText.setText(WeatherUtils3.formatAqiValue(Double.valueOf(aqiItemBean.value)));
        tipsText.setText(aqiItemBean.desc);
        statusText.setText(WeatherUtils3.getAqiLevelText(Double.valueOf(aqiItemBean.value)));
        airQualityLayout.setBackgroundResource(WeatherUtils3.getAirQualityBgRes(aqiItemBean.value));
    }

    /**
     * isFuture chooses the source. True reads the realtime bean and shows the arrow. False reads
     * the day entity, uses noTodayAqiDes as the tip and hides the arrow.
     */
    public void bindAirQuality(boolean isFuture, QjDetail15AirQualityItemBean airQualityBean) {
        if (isFuture) {
            arrowView.setVisibility(VISIBLE);
            // Missing realtime data hides the card here, whereas the day branch below simply
            // returns and leaves the card's current visibility as it was.
            if (airQualityBean == null || airQualityBean.realtimeBean == null){
                setVisibility(View.GONE);
                return;
            }
            QjRealTimeWeatherBean realtimeBean = airQualityBean.realtimeBean;
            if (realtimeBean.getAirQualityValue() == 0) {
                setVisibility(View.GONE);
            }
            valueText.setText(WeatherUtils3.formatAqiValue(Double.valueOf(airQualityBean.realtimeBean.getAirQualityValue())));
            tipsText.setText(airQualityBean.realtimeBean.getAqiDetail());
            statusText.setText(WeatherUtils3.getAqiLevelText(Double.valueOf(airQualityBean.realtimeBean.getAirQualityValue())));
            airQualityLayout.setBackgroundResource(WeatherUtils3.getAirQualityBgRes((double) airQualityBean.realtimeBean.getAirQualityValue()));
        } else {
            arrowView.setVisibility(GONE);
            if (airQualityBean == null || airQualityBean.dayEntity == null){
                return;
            }
            D45WeatherX dayEntity = airQualityBean.dayEntity;
            // The same zero rule as in the realtime branch: the card is hidden, yet the fields
            // below are still filled.
            if (dayEntity.getAqiValue() == 0) {
                setVisibility(View.GONE);
            }
            valueText.setText(WeatherUtils3.formatAqiValue(Double.valueOf(airQualityBean.dayEntity.getAqiValue())));
            tipsText.setText(airQualityBean.noTodayAqiDes);
            statusText.setText(WeatherUtils3.getAqiLevelText(Double.valueOf(airQualityBean.dayEntity.getAqiValue())));
            airQualityLayout.setBackgroundResource(WeatherUtils3.getAirQualityBgRes((double) airQualityBean.dayEntity.getAqiValue()));
        }
    }
}
