/*
 * Binds one hourly entry into a row showing a time-range label, a weather icon loaded with Glide,
 * a description and a temperature. A click reports a statistic with the current page id and the
 * shown label. dealTimeArea builds the label from a two-character hour string, with the end hour
 * wrapping from 23 to 0.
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
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.NumberUtils;
import unnamed.StringDecoder;

//新版 24小时天气
public class QjHours24ItemHolderNew extends CommItemHolder<QjHourBean> {

    @BindView(R.id.text_date)
    public TextView timeView;
    @BindView(R.id.image_icon_weather)
    public ImageView icon;
    @BindView(R.id.text_weather_status)
    public TextView desc;
    @BindView(R.id.text_temperature)
    public TextView temp;
    @BindView(R.id.root_view)
    public View rootView;

    public QjHours24ItemHolderNew(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Parses the start hour (through NumberUtils.parseIntSafe) and adds one, wrapping 24 to 0. For
     * example, "23" gives an end of 0 and takes the endIsZero == 0 branch. A start matching the
     * decoded prefix goes to the first branch whatever its end value.
     */
    public String dealTimeArea(String startValue) {
        int hour = NumberUtils.parseIntSafe(startValue);
        int endIsZero = hour + 1;
        if (endIsZero >= 24) {
            endIsZero = 0;
        }
        if (startValue.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (endIsZero == 10) {
                return startValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + endIsZero + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return startValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + endIsZero + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (endIsZero == 0) {
            return startValue + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return startValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + endIsZero + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void bindData(QjHourBean qjHourBean, List<Object> payloads) {
        super.bindData(qjHourBean, payloads);
        if (qjHourBean == null) {
            return;
        }
        QjHours72Bean.HoursEntity hoursEntity = qjHourBean.getHoursEntity();
        // At least two characters are required because the label uses the first two.
        if (!TextUtils.isEmpty(hoursEntity.time) && hoursEntity.time.length() >= 2) {
            // When the time equals the decoded constant, the hour comes from the entry's date,
            // parsed and formatted by DateUtils2. The first two characters of that formatted date
            // are used, so it must be at least two characters long.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hoursEntity.time)) {
                String currentTime = DateUtils2.formatDate(DateUtils2.parseDate(hoursEntity.date));
                String currentTimeTemp = currentTime.substring(0, 2);
                timeView.setText(dealTimeArea(currentTimeTemp));
            } else {
                String currentTimeTemp = hoursEntity.time.substring(0, 2);
                timeView.setText(dealTimeArea(currentTimeTemp));
            }
        } else {
            // Missing or one-character times show a decoded fallback text instead of a range.
            timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The icon is not loaded into an activity that is finishing or destroyed. Non-activity
        // contexts always load.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(mContext).load(hoursEntity.getSkyconDrawable()).into(icon);
            }
        } else {
            Glide.with(mContext).load(hoursEntity.getSkyconDrawable()).into(icon);
        }
        desc.setText(hoursEntity.getSkyConDesc());
        // The temperature value gets a decoded suffix appended.
        temp.setText(hoursEntity.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Failures while getting the page id or reporting are caught and only printed, so
                // a click never crashes the row.
                try {
                    QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(), timeView.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
