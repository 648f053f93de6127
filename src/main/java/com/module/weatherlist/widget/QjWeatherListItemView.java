/*
 * Inflates three entry views into this ConstraintLayout and wires each to open a ranking screen.
 * The high and low entries both launch QjWeatherListTempActivity with one boolean extra, true for
 * high and false for low. The air entry launches QjWeatherListAqiActivity with no extras. Each
 * handler reports the click to Tracker, ignores it if ClickThrottle flags it as too fast, starts
 * the activity, then logs the entry click through QjWeatherListStatisticHelper.
 */
package com.module.weatherlist.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjWeatherListStatisticHelper;
import com.module.weatherlist.activity.QjWeatherListAqiActivity;
import com.module.weatherlist.activity.QjWeatherListTempActivity;
import com.module.weatherlist.databinding.QjWeatherlistViewBinding;

import unnamed.ClickThrottle;
import unnamed.StringDecoder;

public class QjWeatherListItemView extends ConstraintLayout {

    private QjWeatherlistViewBinding bindingView;

    /**
     * Holds the constructor's context, used to inflate the views and start activities. It must be
     * set before initData runs, which the constructor's order ensures.
     */
    public Context mContext;

    public QjWeatherListItemView(@NonNull Context context) {
        super(context);
        mContext = context;
        initData();
    }

    private void initData() {

        // Passing true attaches the inflated views as children of this view, so no addView call
        // follows.
        bindingView = QjWeatherlistViewBinding.inflate(LayoutInflater.from(mContext), this, true);
        bindingView.highTemp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Tracker runs before the throttle check, so taps are reported even when the
                // throttle drops them.
                Tracker.onClick(view);
                if (ClickThrottle.isFastClick()) {
                    return;
                }

                Bundle bundle = new Bundle();
                // The low entry writes the same key with false, so this boolean is the only
                // difference between the two temperature launches.
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                Intent intent = new Intent(mContext, QjWeatherListTempActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);

                //天气列表页面入口点击统计
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        bindingView.lowTemp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (ClickThrottle.isFastClick()) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                Intent intent = new Intent(mContext, QjWeatherListTempActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);

                //天气列表页面入口点击统计
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        bindingView.airQuality.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (ClickThrottle.isFastClick()) {
                    return;
                }

                // This launch carries no extras, unlike the two temperature entries.
                Intent intent = new Intent(mContext, QjWeatherListAqiActivity.class);
                mContext.startActivity(intent);

                //天气列表页面入口点击统计
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        });
    }
}
