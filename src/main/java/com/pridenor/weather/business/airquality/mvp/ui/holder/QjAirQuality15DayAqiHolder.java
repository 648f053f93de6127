/*
 * Draws a horizontally scrolling 15-day AQI strip with a line chart behind it. bindData sends the
 * bean's day list to setAirFifteenDayChart on a full bind or when a payload is UPDATE_FIFTEEN_DAY.
 * It then loads the text-chain ad on the first bind or when the bean's refresh flag is set.
 * setAirFifteenDayChart hides the section for fewer than five days and sizes each column to a
 * fifth of the screen width. It reuses or inflates one day view and one click view per entry,
 * labels days relative to today, dims past days, and feeds rounded AQI values and colors to the
 * chart.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.chart.QjSingleLineChartView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.Date;
import java.util.List;

import unnamed.DateUtils2;
import unnamed.DensityUtil;
import unnamed.FontHelper;
import unnamed.ListUtils;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.TextChainAdHelper;
import unnamed.WeatherUtils3;

public class QjAirQuality15DayAqiHolder extends CommItemHolder<QjAirQuality15DaysAqiBean> {


    @BindView(R.id.fifteen_forecast_item)
    public HorizontalScrollView fifteenForecastItem;
    @BindView(R.id.air_fifteen_day_chart)
    public QjSingleLineChartView airFifteenDayChart;

    @BindView(R.id.ll_fifteen)
    public LinearLayout llFifteen;

    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.ll_fifteen_click_view)
    public LinearLayout llFifteenClickView;

    /**
     * This is the width of one day column in pixels. It is recomputed only when the number of day
     * views changes; reused views keep the earlier value.
     */
    private int mAirFifteenWith;
    /**
     * This is the full strip width, column width times the number of days. The chart is stretched
     * to it.
     */
    private int totalWidth;
    /**
     * Days from today onward are drawn fully opaque; earlier days use beforeAlpha.
     */
    private final float alpha = 1.0f;
    private final float beforeAlpha = 0.4f;
    private final TextChainAdHelper textChainAdCommonHelper;
    @BindView(R.id.fl_text_line_ad)
    public FrameLayout flTextlineAd;
    /**
     * This is true until the first bindData has loaded the ad, so the ad loads at least once
     * without a refresh request.
     */
    private boolean isFirstLoad;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;

    public QjAirQuality15DayAqiHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        textChainAdCommonHelper = new TextChainAdHelper();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFirstLoad = true;
    }



    /**
     * The listener's only action is reporting the click to Tracker.
     */
    private void fifteenItemClick(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
            }
        });
    }


    private void setAirFifteenDayChart(final List<QjDayAqiBean> data, boolean mHaveQualityValue) {
        // Empty data hides the whole section and skips all drawing.
        if (ListUtils.isEmpty(data)) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        // Fewer than five days also hides the section, matching the five columns that fill one
        // screen width.
        if (data.size() < 5) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        // The section is shown only when the bean reports quality values. The strip and chart are
        // still filled while it is hidden.
        if (mHaveQualityValue) {
            llFifteen.setVisibility(View.VISIBLE);
        } else {
            llFifteen.setVisibility(View.GONE);
        }
        //处理滑动
        fifteenForecastItem.scrollTo(0, 0);
        // Views are rebuilt only when the day count changes. Otherwise the existing children of
        // both containers are reused in place, which keeps the two containers paired by index.
        if (llFifteenDayWeather.getChildCount() != data.size()) {
            llFifteenDayWeather.removeAllViews();
            llFifteenClickView.removeAllViews();
            int parentPadding = DensityUtil.dpToPx(mContext, 8f) * 2;
            // Example: a 1080 px screen at density 3 gives a padding of 24 px × 2 = 48 px. Each
            // column is then (1080 − 48) / 5 = 206 px, and 15 days make totalWidth 3090 px.
            mAirFifteenWith = (DensityUtil.getScreenWidth(QjMainApp.getContext()) - parentPadding) / 5;
            totalWidth = mAirFifteenWith * data.size();
            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(totalWidth,DensityUtil.dpToPx(QjMainApp.getContext(), 143f));
            llFifteenDayWeather.setLayoutParams(lparams);
        }
        // Holds one rounded AQI value per day, in list order, for the chart.
        int[] tempArray = new int[data.size()];
        //当前的时间
        Date mDate = DateUtils2.now();
        int currentDatePosition = 0;
        // Sets every non-null day's week-day label and records the index of the entry dated today.
        // If no entry matches, currentDatePosition stays 0.
        for (QjDayAqiBean qjDayAqiBean : data) {
            if (qjDayAqiBean == null) {
                continue;
            }
            Date date = DateUtils2.parse(qjDayAqiBean.getDate() + "");
            qjDayAqiBean.setWeekDay(DateUtils2.weekOf(date));
            if (DateUtils2.isSameDay(date, mDate)) {
                currentDatePosition = data.indexOf(qjDayAqiBean);
            }
        }

        //设置当前日期前后几天的显示文字
        if (currentDatePosition < data.size()) {
            try {
                //当前日期的前一天
                int position = currentDatePosition - 1;
                if (position >= 0 && position < data.size()) {
                    data.get(position).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                //当前日期
                if (currentDatePosition < data.size()) {
                    data.get(currentDatePosition).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                //当前日期的后一天
                int go = currentDatePosition + 1;
                if (go < data.size()) {
                    data.get(go).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                //当前日期的后天
                int back = currentDatePosition + 2;
                if (back < data.size()) {
                    data.get(back).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The listener returns false, so the scroll view still handles every touch itself.
        fifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    float dx = motionEvent.getX();
                }
                return false;
            }
        });


        int size = data.size();
        for (int i = 0; i < size; i++) {
            QjDayAqiBean dayInfo = data.get(i);
            View weatherView;
            View clickView;
            // Child i is reused when it exists. Otherwise a day view one column wide is inflated,
            // along with a 170 dp click view added at the same index in the parallel click
            // container.
            if (llFifteenDayWeather.getChildCount() > i) {
                weatherView = llFifteenDayWeather.getChildAt(i);
                clickView = llFifteenClickView.getChildAt(i);
            } else {
                weatherView = LayoutInflater.from(QjMainApp.getContext()).inflate(R.layout.qj_air_quality_item_fifteen_day, null);
                ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(mAirFifteenWith, ViewGroup.LayoutParams.MATCH_PARENT);

                llFifteenDayWeather.addView(weatherView, lparams);
                clickView = new View(QjMainApp.getContext());
                clickView.setLayoutParams(new LinearLayout.LayoutParams(mAirFifteenWith, DensityUtil.dpToPx(QjMainApp.getContext(), 170f), 1));
                llFifteenClickView.addView(clickView);
            }
            final TextView tvWeekDay = weatherView.findViewById(R.id.weather_week_day_txt);
            QjRadiusTextView airGrade=weatherView.findViewById(R.id.weather_air_grade);
            airGrade.setAirQualityGrade(dayInfo.getAirAqi());
            // A label containing the decoded marker string has that text replaced. An empty label
            // falls back to a fixed decoded string.
            if (!TextUtils.isEmpty(dayInfo.getWeekDay())) {
                if (dayInfo.getWeekDay().contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    tvWeekDay.setText(dayInfo.getWeekDay().replace(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})));
                } else {
                    tvWeekDay.setText(dayInfo.getWeekDay());
                }
            } else {
                tvWeekDay.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            // Example: with today at index 2, the views at indexes 0 and 1 get alpha 0.4 and the
            // rest get 1.0.
            if (i < currentDatePosition) {
                weatherView.setAlpha(beforeAlpha);
            } else {
                weatherView.setAlpha(alpha);
            }
            QjFontTextView tvDate = weatherView.findViewById(R.id.weather_week_day_time);
            tvDate.setText(dayInfo.getMMDD());
            TextView tvAqi = weatherView.findViewById(R.id.weather_aqi);
            tvAqi.setText(WeatherUtils3.formatAqiValue(Double.valueOf(dayInfo.getAirAqi())));
            // Only today's view receives the highlighted background.
            if (data.indexOf(dayInfo) == currentDatePosition) {
                weatherView.setBackgroundResource(R.drawable.qj_bg_air_quality_check);
            }
            FontHelper.applyFont(tvAqi, FontHelper.FontType.Regular);
            // The chart value is rounded by WeatherUtils3.roundAqiValue, while the label above
            // uses formatAqiValue.
            tempArray[data.indexOf(dayInfo)] = WeatherUtils3.roundAqiValue(dayInfo.getAirAqi());
            fifteenItemClick(clickView, i);
        }
        // fillThemeBlueColors derives one point color from the value array for the chart.
        int[] colors = WeatherUtils3.fillThemeBlueColors(tempArray);

        // The chart is widened to totalWidth only when it has layout params, which are cast to
        // RelativeLayout params.
        ViewGroup.LayoutParams params = airFifteenDayChart.getLayoutParams();
        RelativeLayout.LayoutParams lparams = null;
        if (params != null) {
            lparams = (RelativeLayout.LayoutParams) params;
        }
        if (lparams != null) {
            lparams.width = totalWidth;
        }
        airFifteenDayChart.setTempDay(tempArray);
        airFifteenDayChart.setmPointColorDay(colors);
        // requestLayout applies the new width and invalidate redraws with the new values.
        airFifteenDayChart.requestLayout();
        airFifteenDayChart.invalidate();
    }



    @Override
    public void bindData(QjAirQuality15DaysAqiBean data, List<Object> payloads) {
        if (null == data) {
            return;
        }
        Logger2.logError(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        List<QjDayAqiBean> dayAqiBeanList = data.dayAqiBeanList;
        // A full bind (no payloads) always redraws. A partial bind redraws only for an
        // UPDATE_FIFTEEN_DAY payload.
        if (payloads == null || payloads.isEmpty()) {
            setAirFifteenDayChart(dayAqiBeanList, data.mHaveQualityValue);
        } else {
            int N = payloads.size();
            for (int i = 0; i < N; i++) {
                // Each payload is cast to PayloadType, so a payload of any other class throws
                // ClassCastException. The loop breaks after the first match, so the chart is drawn
                // at most once per bind.
                QjWeatherDetailTypeAdapter.PayloadType diffCode = (QjWeatherDetailTypeAdapter.PayloadType) payloads.get(i);
                if (diffCode != null && diffCode == QjWeatherDetailTypeAdapter.PayloadType.UPDATE_FIFTEEN_DAY) {
                    setAirFifteenDayChart(dayAqiBeanList, data.mHaveQualityValue);
                    break;
                }
            }
        }

        // Both flags are cleared after loading, so later binds of the same bean skip the ad until
        // refresh is set again.
        if (isFirstLoad || data.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            data.refresh = false;
        }

    }

    public void loadTextChainAd() {
    }
}
