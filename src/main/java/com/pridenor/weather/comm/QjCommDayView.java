/*
 * A LinearLayout that fills itself from R.layout.qj_comm_day_view as it is built. Its public
 * fields expose the views for the day's tip, temperature, air quality, icon and description, which
 * callers set directly.
 */
package com.pridenor.weather.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjFontTextView;

import butterknife.ButterKnife;

/**
 * 单日天气：日期提示、温度、空气质量、天气图标与描述
 */
public class QjCommDayView extends LinearLayout {

    public TextView dayTipsTv;

    public QjFontTextView temperatureTv;

    public TextView airQualityTv;

    public ImageView dayIconIV;

    public TextView dayDescTv;

    public QjCommDayView(@NonNull Context context) {
        // Each shorter constructor delegates down the chain, so inflation runs once, in the
        // three-argument constructor.
        this(context, null);
    }

    public QjCommDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjCommDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attachToRoot flag is true, so the inflated layout is added to this view rather than
        // returned detached.
        LayoutInflater.from(context).inflate(R.layout.qj_comm_day_view, this, true);
        ButterKnife.bind(this);
    }
}
