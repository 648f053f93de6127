/*
 * Binds one day's detail entry to a list row. A full bind fills a top card with the day and night
 * weather, then passes six metrics through setTips, which picks the tile and icon by index and
 * hands them to setContext to fill the tile's fields. Humidity and visibility strings are first
 * split into a number and a unit by stripping a decoded marker. The tip line is set by showTips:
 * for today only after an asynchronous reminder request answers, for other days at once from the
 * day's own tip. When payloads are given, no content is rebound.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.WeatherDescBean;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.google.gson.JsonSyntaxException;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.pridenor.weather.databinding.QjLayoutItemDetail15WeatherBinding;

import java.util.List;

import unnamed.JsonHelper;
import unnamed.LocationStore;
import unnamed.ReminderFetcher;
import unnamed.StringDecoder;
import unnamed.WeatherDaysCache;

public class QjDetail15WeatherItemHolder extends CommItemHolder<QjDetail15WeatherItemBean> {
    /**
     * View binding for this row; the top card and the details grid are reached through its nested
     * includes.
     */
    private QjLayoutItemDetail15WeatherBinding mBinding;

    public QjDetail15WeatherItemHolder(@NonNull QjLayoutItemDetail15WeatherBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    /**
     * Reads the cached code for the current location's primary key and converts that JSON into a
     * WeatherDescBean. It returns null when nothing is cached, and also when the JSON is
     * malformed, because the syntax error is only printed.
     */
    private WeatherDescBean getWeatherDesc() {
        String cacheCode = WeatherDaysCache.getCachedCode(LocationStore.getSharedInstance().getPrimaryKey());
        if (!TextUtils.isEmpty(cacheCode)) {
            try {
                return JsonHelper.VoiceConverter.fromJson(cacheCode, WeatherDescBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public void bindData(QjDetail15WeatherItemBean itemBean, List<Object> payloads) {
        super.bindData(itemBean, payloads);
        // With no bean or no root view, nothing is bound and no click listener is set.
        if (itemBean == null || itemView == null) {
            return;
        }
        // The show event is reported on every bind, including payload binds.
        QjStatisticHelper.weatherindexShow();

        // A non-empty payload list leaves all text and icons as they are; only the click listener
        // below is set again.
        if (null == payloads || payloads.isEmpty()) {
            // The left half describes the day: the date label with a decoded suffix, the day sky
            // icon, the day weather and the maximum temperature with a decoded suffix.
            mBinding.layoutWeatherTop.ivLeftTips.setText(itemBean.dayEntity.getDateDesc() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivLeftSkycon.setBackground(itemBean.dayEntity.getSkycon(mContext));
            mBinding.layoutWeatherTop.tvLeftSkyconDesc.setText(itemBean.dayEntity.getWeather());
            mBinding.layoutWeatherTop.tvLeftWendu.setText(itemBean.dayEntity.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The right half mirrors the left for the night, with the same date label, the night
            // sky icon, the night weather and the minimum temperature.
            mBinding.layoutWeatherTop.ivRightTips.setText(itemBean.dayEntity.getDateDesc() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivRightSkycon.setBackground(itemBean.dayEntity.getNightSkycon(mContext));
            mBinding.layoutWeatherTop.tvRightSkyconDesc.setText(itemBean.dayEntity.getWeatherNight());
            mBinding.layoutWeatherTop.tvRightWendu.setText(itemBean.dayEntity.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // If the humidity string contains the decoded marker, the marker is removed from the
            // value and a decoded unit goes to its own field. Otherwise the whole string is the
            // value and the unit stays empty. contains is called on the result, so it must not be
            // null.
            String humidityValue = itemBean.dayEntity.getHumidityValue();
            String humidityUnit = "";
            if (humidityValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                humidityValue = humidityValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                humidityUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Visibility is split the same way, but two markers are tried in order. Only the first
            // one found is stripped, and each branch sets its own unit text.
            String visibleDistanceValue = itemBean.dayEntity.getVisibleDistanceValue();
            String visibleDistanceUnit = "";
            if (visibleDistanceValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                visibleDistanceValue = visibleDistanceValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                visibleDistanceUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (visibleDistanceValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                visibleDistanceValue = visibleDistanceValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                visibleDistanceUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            //湿度
            setTips(0, humidityValue, humidityUnit, itemBean.dayEntity.getHumidityDesc());

            //风向
            setTips(1, itemBean.dayEntity.getWindDirection()+itemBean.dayEntity.getWindValue() , "", itemBean.dayEntity.getWindDesc());

            // Tile indices used here: 0 humidity, 1 wind (direction and value joined, no unit), 2
            // visibility, 3 ultraviolet, 4 pressure with a decoded unit, 5 air quality.
            setTips(2, visibleDistanceValue, visibleDistanceUnit, itemBean.dayEntity.getVisibleDesc());

            setTips(3, itemBean.dayEntity.getUltravioletValue(), "", itemBean.dayEntity.getUltravioletDesc());

            setTips(4, itemBean.dayEntity.getPressureValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), itemBean.dayEntity.getPressureDesc());

            // The air-quality tile shows the AQI description as its main value, with empty unit
            // text.
            setTips(5, itemBean.dayEntity.getAqiDesc(), "" , "");
            // The day's own tip is kept as the fallback, used when the reminder or its temperature
            // part is null.
            if (itemBean.dayEntity.isToday()){
                //今天优先显示温度提醒
                ReminderFetcher.Companion.requestWeatherReminder(reminderInfo -> {
                    String tempTip = itemBean.dayEntity.getWeatherTips();
                    String reminderTip = tempTip;
                    if (reminderInfo != null
                            && reminderInfo.getTemperature() != null) {
                        reminderTip = reminderInfo.getTemperature().getDesc();
                    }

                    showTips(reminderTip);
                    // The callback type expects a return value, and there is nothing to pass back.
                    return null;
                });
            }else{
                // Other days show their stored tip directly, with no request.
                showTips(itemBean.dayEntity.getWeatherTips());
            }

        }

        // Set on every bind, payload or not; the listener only reports the click.
        itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
        });
    }

    /**
     * Null or empty tips hide the tip text and both arrows together, so no tip from an earlier
     * bind stays visible.
     */
    private void showTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            mBinding.layoutWeatherTop.textTopTips.setVisibility(View.VISIBLE);
            mBinding.layoutWeatherTop.textTopTips.setText(tips);
            mBinding.layoutWeatherTop.ivLeftArrow.setVisibility(View.VISIBLE);
            mBinding.layoutWeatherTop.ivRightArrow.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutWeatherTop.textTopTips.setVisibility(View.GONE);
            mBinding.layoutWeatherTop.ivLeftArrow.setVisibility(View.GONE);
            mBinding.layoutWeatherTop.ivRightArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the included tile and its icon by index and passes the value and unit on to
     * setContext. An index outside 0 to 5 matches no case and changes nothing.
     */
    private void setTips(int index, String value, String unit, String desc) {
        switch (index) {
            case 0:
                // Each case also gives its tile a decoded title label. The icon comes from
                // Resources.getDrawable.
                setContext(mBinding.weathDetailDetailsview.includeSd.getRoot(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        value,
                        unit,
                        mContext.getResources().getDrawable(R.mipmap.qj_15day_sd));
                break;
            case 1:
                setContext(mBinding.weathDetailDetailsview.includeFeng.getRoot(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        value,
                        unit,
                        mContext.getResources().getDrawable(R.mipmap.qj_15day_feng));
                break;
            case 2:
                setContext(mBinding.weathDetailDetailsview.includeNeng.getRoot(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        value,
                        unit,
                        mContext.getResources().getDrawable(R.mipmap.qj_15day_see));

                break;
            case 3:
                setContext(mBinding.weathDetailDetailsview.includeZi.getRoot(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        value,
                        unit,
                        mContext.getResources().getDrawable(R.mipmap.qj_15day_zi));

                break;
            case 4:
                setContext(mBinding.weathDetailDetailsview.includeQy.getRoot(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        value,
                        unit,
                        mContext.getResources().getDrawable(R.mipmap.qj_15day_qi));

                break;

            case 5:
                setContext(mBinding.weathDetailDetailsview.includeQuality.getRoot(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        value,
                        unit,
                        mContext.getResources().getDrawable(R.mipmap.qj_15day_quality));
                break;
        }

    }

    /**
     * Fills a detail tile by finding its children by id: the title goes to txtTip, the value to
     * txtCent, the unit to txtRight, and the icon to iv_icon. The view must contain all four ids;
     * otherwise findViewById returns null and the setText call throws.
     */
    private void setContext(View view, String valueTips, String valueCenter, String valueRight, Drawable drawable) {
        TextView txtCent = view.findViewById(R.id.txtCent);
        TextView txtRight = view.findViewById(R.id.txtRight);
        TextView txtTip = view.findViewById(R.id.txtTip);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);

        txtTip.setText(valueTips);
        txtCent.setText(valueCenter);
        txtRight.setText(valueRight);
        iv_icon.setImageDrawable(drawable);

    }

    /**
     * Like setContext, but the two values go into the views with ids tv_detail_item_sunrise and
     * tv_detail_item_sunset.
     */
    private void setSunsetContext(View view, String valueTips, String valueLeft, String valueRight, Drawable drawable) {
        TextView txtLeft = view.findViewById(R.id.tv_detail_item_sunrise);
        TextView txtRight = view.findViewById(R.id.tv_detail_item_sunset);
        TextView txtTip = view.findViewById(R.id.txtTip);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);

        txtTip.setText(valueTips);
        txtLeft.setText(valueLeft);
        txtRight.setText(valueRight);
        iv_icon.setImageDrawable(drawable);

    }
}
