/*
 * Binds one day row of a forecast list: ButterKnife fills the view fields in the constructor,
 * bindData copies date, icon, weather and temperature from the QjDayBean's weatherX, and
 * setLastView hides the divider on the final row. The fromHome flag, fixed at construction,
 * decides on every bind whether the row is tappable. A tap is tracked, throttled, reported to
 * statistics and then opens a page for that day's date.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.main.bean.QjDayBean;

import java.util.List;

import unnamed.AppNavigator;
import unnamed.ClickThrottle;
import unnamed.SettingsStore;
import unnamed.StringDecoder;

public class QjDay45ItemHolderNew extends CommItemHolder<QjDayBean> {

    @BindView(R.id.viewDivider)
    public View divide;

    /**
     * 根布局
     */
    @BindView(R.id.root_view)
    public View rootView;

    @BindView(R.id.tv_dateinfo)
    public TextView time;

    @BindView(R.id.tv_date)
    public TextView date;

    @BindView(R.id.iv_weather)
    public ImageView icon;

    @BindView(R.id.tv_weather)
    public TextView skycon;

    @BindView(R.id.tv_wendu)
    public TextView temp;
    /**
     * Set once per holder; each bind either attaches a listener or disables clicks based on it.
     */
    private boolean mFromHome;
    public QjDay45ItemHolderNew(@NonNull View itemView, boolean fromHome) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mFromHome = fromHome;
    }

    @Override
    public void setLastView(boolean isLast) {
        if (isLast) {
            divide.setVisibility(View.GONE);
        } else {
            divide.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null bean returns after the base bind, so the views keep whatever they showed before.
     */
    @Override
    public void bindData(QjDayBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if(data==null){
            return;
        }
        // This label text is what the click handler later compares.
        time.setText(data.weatherX.getDateDesc(3));
        date.setText(data.weatherX.getCurrentDateForNormal());

        icon.setImageDrawable(data.weatherX.getSkycon(mContext));
        skycon.setText(data.weatherX.getWeatherStatus(true));
        temp.setText(data.weatherX.getTempScopeValue());

        if(mFromHome) {
            // Each bind replaces the listener, so the lambda always uses the bean from the latest
            // bind.
            rootView.setOnClickListener(v -> {
                // Tracking runs before the throttle check, so rapid repeat taps are still tracked
                // though they do nothing else.
                Tracker.onClick(v);
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                // If the label matches one of three decoded strings, that label is reported; any
                // other label is replaced by the normalized date.
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(time.getText().toString())
                        || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(time.getText().toString())
                        || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(time.getText().toString())
                ) {
                    QjStatisticHelper.nearbydayClick(time.getText().toString(), "");
                } else {
                    QjStatisticHelper.nearbydayClick(data.weatherX.getCurrentDateForNormal(), "");
                }
                // Opens the page with the two SettingsStore keys and the day's date string.
                AppNavigator.launchPage(getContext(),SettingsStore.getSharedInstance().getPrimaryKey(),SettingsStore.getSharedInstance().getSecondaryKey(),data.weatherX.getDateStr());
            });
        }else{
            // Without the fromHome flag the row is made non-clickable.
            rootView.setClickable(false);
        }
    }
}
