/*
 * Binds one hour of forecast data into a row of the hourly list: time label, weather icon,
 * description, temperature and wind. ButterKnife.bind in the constructor fills the annotated view
 * fields through the generated binding class. bindData then formats the hour with dealTimeArea and
 * picks a highlighted or transparent background by comparing the entry's time with a marker
 * string.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.NumberUtils;
import unnamed.StringDecoder;

public class QjHourItemHolder extends CommItemHolder<QjHourBean> {

    @BindView(R.id.hour_wind)
    public TextView wind;
    @BindView(R.id.hour_wind_level)
    public TextView wind_level;
    @BindView(R.id.root_hour)
    public View rootView;
    @BindView(R.id.hour_time)
    public TextView timeView;
    @BindView(R.id.hour_icon)
    public ImageView icon;
    @BindView(R.id.hour_desc)
    public TextView desc;
    @BindView(R.id.hour_temp)
    public TextView temp;

    public QjHourItemHolder(@NonNull View itemView) {
        super(itemView);
        // Must run before bindData, which uses these fields without null checks.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Builds the label from the slot's hour and the following hour, wrapping 24 to 0, so "09"
     * gives a next hour of 10 and "23" gives 0. Labels starting with one particular prefix get the
     * next hour inside added text, with a separate case for a next hour of 10. Other labels get a
     * fixed ending when the next hour is 0, and otherwise get the next hour inside added text.
     */
    public String dealTimeArea(String timeStr) {
        int hour = NumberUtils.parseIntSafe(timeStr);
        int hourTemp = hour + 1;
        if (hourTemp >= 24) {
            hourTemp = 0;
        }
        if (timeStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (hourTemp == 10) {
                return timeStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + hourTemp + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return timeStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + hourTemp + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (hourTemp == 0) {
                return timeStr + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return timeStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + hourTemp + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    @Override
    public void bindData(QjHourBean data, List<Object> payloadList) {
        super.bindData(data, payloadList);
        if (data == null) {
            return;
        }
        // The listener is set again on every bind and reads the time text at click time, so it
        // reports the label currently shown.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), timeView.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        QjHours72Bean.HoursEntity hours24Entity = data.getHoursEntity();
        // A time that is missing or shorter than two characters gets a fixed label, which keeps
        // the substring(0, 2) calls below in range. When the time equals the marker string, the
        // hour comes from the entry's parsed and reformatted date instead of from the time field.
        if (TextUtils.isEmpty(hours24Entity.time) || hours24Entity.time.length() < 2) {
            timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hours24Entity.time)) {
                String newLocalTime = DateUtils2.formatDate(DateUtils2.parseDate(hours24Entity.date));
                timeView.setText(dealTimeArea(newLocalTime.substring(0, 2)));
            } else {
                timeView.setText(dealTimeArea(hours24Entity.time.substring(0, 2)));
            }
        }
        // The same marker selects the highlighted background, so the row whose label came from the
        // date is the highlighted one.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hours24Entity.time)) {
            rootView.setBackgroundResource(R.drawable.qj_bg_home_24hour_hor_select);
        } else {
            rootView.setBackgroundResource(R.drawable.ts_transparent_color);
        }
        // For an Activity context the icon load is skipped when the activity is finishing or
        // destroyed; any other context loads directly.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(mContext).load(hours24Entity.getSkyconDrawable()).into(icon);
            }
        } else {
            Glide.with(mContext).load(hours24Entity.getSkyconDrawable()).into(icon);
        }
        desc.setText(hours24Entity.getSkyConDesc());
        temp.setText(hours24Entity.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        wind_level.setText(hours24Entity.getWindSpeed());
        wind.setText(hours24Entity.getWindSpeedDirect());
    }
}
