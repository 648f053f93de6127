/*
 * Hosts a seek bar that the user cannot drag, with a five-slot time-label row laid out under it.
 * The constructor inflates the layout, then registers a one-shot layout listener that measures the
 * bar's usable width and height once the seek bar has been laid out. Callers use getSeekBar to set
 * progress and setTimes to fill the labels.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.changan.sky.R;
import com.pridenor.weather.app.QjMainApp;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

/**
 * 分钟级降水布局
 */
public class QjMinWaterSeekView1 extends RelativeLayout {
    public static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public int barWidth;
    public int barHeight;

    public SeekBar seekBar;

    public QjMinWaterTimeLayout timeLayout;

    public final void initViews() {
        View inflate = View.inflate(getContext(), R.layout.qj_min_water_custom_progross, this);
        seekBar = inflate.findViewById(R.id.seekBar);

        // Returning true consumes every touch event, so the SeekBar's own handler never runs and
        // progress changes only through code.
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;  // 禁止拖动
            }
        });

        timeLayout = inflate.findViewById(R.id.min_water_time_view);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void clearTimes() {
        String[] viewData = {};
        timeLayout.setTimeStrings(viewData);
    }

    public void setTimes(String[] viewData) {
        timeLayout.setTimeStrings(viewData);
    }

    public void setupLayoutListener() {
        seekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The usable width is the progress drawable's bounds width minus 20dp. For
                // example, with 300px bounds at a density of 2, this gives 300 - 40 = 260px. The
                // bounds are only meaningful after layout, which is why this runs inside the
                // layout callback.
                barWidth = seekBar.getProgressDrawable().getBounds().width() - DensityUtils.dpToPx(QjMainApp.getContext(), 20.0F);
                barHeight = seekBar.getHeight();

                Log.i(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + barWidth + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + barHeight);

                clearTimes();

                // Unregistering after the first callback keeps the measurement and clearTimes from
                // repeating on every later layout pass.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * initViews must run first so that seekBar is non-null when setupLayoutListener registers on
     * its tree observer.
     */
    public QjMinWaterSeekView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setupLayoutListener();
    }

    public QjMinWaterSeekView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
