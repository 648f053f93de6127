/*
 * Binds a forecast card covering up to seven days. bindData copies at most the first seven entries
 * into mDays16Entitys, and initView draws them and fills the summary texts.
 * drawFifteenDayWeatherChart finds today's index and computes a column width of one fifth of the
 * padded screen width. It then either rebinds the existing column views in place or rebuilds them
 * through refreshData, which uses pooled views or asynchronous inflation. Both paths fill the
 * shared min and max arrays, which go to the double line chart together with today's index.
 */
package com.pridenor.weather.day16;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.business.widget.QjDoubleLineChartView;
import com.pridenor.weather.business.widget.QjHomeDashHorizontalScrollView;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickGuard;
import unnamed.DateLabelUtils;
import unnamed.DateUtils2;
import unnamed.DensityUtil;
import unnamed.DensityUtils;
import unnamed.GuidePopupWindow;
import unnamed.ImageLoader3;
import unnamed.PreloadViewPool;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

/**
 * 十五日天气
 */
public class QjDays16ItemHolder extends CommItemHolder<QjDays45ItemBean> implements View.OnClickListener{
    @BindView(R.id.ll_home_fifteen_root)
    public LinearLayout homeFifteenRoot;
    @BindView(R.id.tv_fifteen_title)
    public TextView tvFifteenTitle;
    @BindView(R.id.dlcv_fifteen_day_temp_chart)
    public QjDoubleLineChartView fifteenDayTempChart;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.ll_click_view)
    public LinearLayout chickContain;
    @BindView(R.id.dhsv_fifteen_forecast_item)
    public QjHomeDashHorizontalScrollView dhsvFifteenForecastItem;
    @BindView(R.id.llyBottom)
    public LinearLayout llyBottom;
    @BindView(R.id.tv_jy_info)
    public TextView textJy;
    @BindView(R.id.tv_max_wd)
    public TextView tvMaxWd;
    @BindView(R.id.tv_min_wd)
    public TextView tvMinWd;

    /**
     * Key for PreloadViewPool lookups. bindData sets it before initView runs, so refreshData reads
     * the pool for the current area.
     */
    private String areaCode;
    private GuidePopupWindow mGuidePopupWindow;
    /**
     * Holds at most seven entries, copied in bindData. It feeds both the chart and the highest and
     * lowest temperature summaries.
     */
    private final List<D45WeatherX> mDays16Entitys = new ArrayList<>();
    /**
     * Daily highs and lows, one slot per column. They are reallocated to the list size on each
     * draw and filled before the chart receives them.
     */
    private int[] max;
    private int[] min;
    /**
     * Index of the first entry dated today. It stays 1 when no entry matches, and setData compares
     * positions against it to dim past days.
     */
    public int today;
    /**
     * Scratch values that setData writes for each column: alpha applies to the texts and icons,
     * windLevel to the date text.
     */
    public float alpha;
    public float windLevel;
    /**
     * Shared cursor for asynchronous inflate callbacks. It is reset to 0 on each draw, so
     * callbacks take entries in sequence rather than by their requested index.
     */
    private int index = 0;


    /**
     * This constructor binds no views and creates no guide popup; the Activity variant does both.
     */
    public QjDays16ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    public QjDays16ItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        // Fields must be bound before anything reads them, including the popup setup that follows.
        ButterKnife.bind(this, itemView);
        mGuidePopupWindow = new GuidePopupWindow(activity, 1);
    }

    /**
     * Returns early on an empty list, leaving the previous columns in place. Otherwise it clears
     * the click overlays, resizes min and max, and then either rebinds or rebuilds the columns.
     */
    private void drawFifteenDayWeatherChart(List<D45WeatherX> weatherEntities) {
        if (TextUtils2.isEmptyList(weatherEntities)) {
            return;
        }
        dhsvFifteenForecastItem.setVisibility(View.VISIBLE);
        chickContain.removeAllViews();
        min = new int[weatherEntities.size()];
        max = new int[weatherEntities.size()];
        // Keeps the default of 1 when no entry is dated today. indexOf returns the first equal
        // element, so the earliest matching entry wins.
        today = 1;
        Date todayDate = unnamed.DateUtils2.getCurrentDate();
        for (D45WeatherX entity : weatherEntities) {
            boolean sameDate = unnamed.DateUtils2.isSameDay(entity.getCurDate(), todayDate);
            if (sameDate) {
                today = weatherEntities.indexOf(entity);
                break;
            }
        }
        int paddingLeft = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        int paddingRight = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        // Sets the width so that five columns fill the visible area. For example, a 1080px screen
        // with 8dp = 24px of padding on each side gives (1080 - 24 - 24) / 5 = 206px per column.
        int itemWidth = (DensityUtil.getScreenWidth(itemView.getContext()) - paddingLeft - paddingRight) / 5;
        System.currentTimeMillis();
        index = 0;
        // If the existing column count equals the list size, each view is rebound with
        // setSelectBackground true, so setData also re-adds the click overlays and fills min and
        // max. Any other count rebuilds the row through refreshData, which does both inline.
        if(llFifteenDayWeather != null && llFifteenDayWeather.getChildCount() > 0){
            if(llFifteenDayWeather.getChildCount() == weatherEntities.size()){
                for(int i = 0; i < weatherEntities.size(); i++){
                    setData(llFifteenDayWeather.getChildAt(i), weatherEntities.get(i), itemWidth, true, i);
                }
            }else{
                llFifteenDayWeather.removeAllViews();
                refreshData(weatherEntities, itemWidth);
            }
        }else if(llFifteenDayWeather != null){
            llFifteenDayWeather.removeAllViews();
            refreshData(weatherEntities, itemWidth);
        }
        System.currentTimeMillis();
        // The chart gets complete arrays even while some columns are still inflating, because
        // refreshData stores every entry's temperatures regardless of where its view comes from.
        fifteenDayTempChart.setTempDay(max);
        fifteenDayTempChart.setTempNight(min);
        fifteenDayTempChart.setToday(today);
        fifteenDayTempChart.requestLayout();
        fifteenDayTempChart.invalidate();

        // Records the down position and always returns false, so the scroll view still handles
        // every touch itself.
        dhsvFifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            public float downX = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction(); //事件的类型  触摸,滑动,离开
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = motionEvent.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        motionEvent.getX();
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Loops over the entries. For entry k it uses the k-th pooled view for areaCode when the pool
     * has one; otherwise it requests an asynchronous inflate. Either way it adds one click overlay
     * and stores that entry's temperatures, then drops the area's pooled views after the loop.
     */
    private void refreshData(List<D45WeatherX> weatherEntities, int itemWidth) {

        for (int k = 0; k < weatherEntities.size(); k++){
            D45WeatherX entity = weatherEntities.get(k);
            List<View> views = PreloadViewPool.getInstance(mContext).getViews(areaCode);
            // Pooled path: the view is bound synchronously, given a 375dp-high default size if it
            // has no layout params, and appended at once.
            if(views != null && views.size() > k){
                D45WeatherX weatherX = weatherEntities.get(k);
                View child = views.get(k);
                setData(child, weatherX, itemWidth, false, k);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                if(layoutParams == null){
                    layoutParams = new ViewGroup.LayoutParams(itemWidth,
                            DensityUtil.dp2px(mContext, 375f));
                }
                child.setLayoutParams(layoutParams);
                llFifteenDayWeather.addView(child);
            }else{
                // views inflated asynchronously are filled in the order they arrive
                PreloadViewPool.getInstance(mContext).inflate(R.layout.qj_fifteen_item_forecast_news, null, k,
                        (inflatedView, layoutResId, parent, viewIndex) -> {
                    // Ignores callbacks once every entry is consumed. The entry is chosen by the
                    // shared index; viewIndex is not used.
                    if(index >= weatherEntities.size()){
                        return;
                    }
                    D45WeatherX weatherX = weatherEntities.get(index);
                    setData(inflatedView, weatherX, itemWidth, false, index);
                    index ++;
                    ViewGroup.LayoutParams layoutParams = inflatedView.getLayoutParams();
                    if(layoutParams == null){
                        layoutParams = new ViewGroup.LayoutParams(itemWidth,
                                DensityUtil.dp2px(mContext, 367f));
                    }
                    inflatedView.setLayoutParams(layoutParams);
                    llFifteenDayWeather.addView(inflatedView);
                });
            }

            View viewClick = new View(itemView.getContext());
            // Matches the overlay to the column width, with a 375dp height, weight 1 and an 8dp
            // bottom margin. Only the overlay for today's date gets the selected rounded
            // background.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(itemWidth,DensityUtil.dp2px(mContext, 375f),1);
            layoutParams1.bottomMargin = DensityUtils.dip2px(mContext, 8f);
            viewClick.setLayoutParams(layoutParams1);
            if (unnamed.DateUtils2.isSameDay(entity.getCurDate(), unnamed.DateUtils2.getCurrentDate())){
                viewClick.setBackground(mContext.getResources().getDrawable(R.drawable.qj_bg_comm_item_selected_corner10));
            }
            viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    // The result of the double-click check is not used, so a click only reports
                    // the view to the tracker.
                    unnamed.ClickGuard.isDoubleClick();
                }
            });
            chickContain.addView(viewClick);
            // The slot comes from indexOf on the entry, not from k directly.
            min[weatherEntities.indexOf(entity)] = entity.getMinTemp();
            max[weatherEntities.indexOf(entity)] = entity.getMaxTemp();
        }
        PreloadViewPool.getInstance(mContext).clearViews(areaCode);
    }

    // 加载item数据
    private void setData(View includeD15View, D45WeatherX item, int itemWidth, boolean setSelectBackground, int position) {
        alpha = 1f;
        windLevel = .6f;
        if (position < today) {
            alpha = 0.3f;
            windLevel = .3f;
        } else if (position == today) {
            alpha = 1f;
            windLevel = .6f;
        } else {
            alpha = 1f;
            windLevel = .6f;
        }
        TextView weatherWeekDayTxt = includeD15View.findViewById(R.id.weather_week_day_txt);
        TextView weekDayTime = includeD15View.findViewById(R.id.weather_week_day_time);
        TextView dayWeatherCondition = includeD15View.findViewById(R.id.day_weather_condition);
        ImageView dayWeatherIcon = includeD15View.findViewById(R.id.day_weather_icon);
        TextView dayWeatherTemper = includeD15View.findViewById(R.id.day_weather_temper);
        TextView nightWeatherTemper = includeD15View.findViewById(R.id.night_weather_temper);
        ImageView nightWeatherIcon = includeD15View.findViewById(R.id.night_weather_icon);
        TextView nightWeatherCondition = includeD15View.findViewById(R.id.night_weather_condition);

        // Computes the date boundaries lazily on first use, so formatRelativeDate has a reference
        // for today.
        if (unnamed.DateLabelUtils.todayDate == null) unnamed.DateLabelUtils.refreshDateBoundaries();
        String curDate = unnamed.DateLabelUtils.formatRelativeDate(item.getCurDate());
        weatherWeekDayTxt.setText(curDate);
        // If the icon's activity is no longer alive, only the day label has been set at this
        // point. The rest of the column, including any overlay and min or max values, stays unset.
        if (dayWeatherIcon != null && dayWeatherIcon.getContext() instanceof Activity && !ImageLoader3.isActivityAlive((Activity) dayWeatherIcon.getContext())) {
            return;
        }
        dayWeatherIcon.setImageDrawable(item.getSkycon(mContext));
        String maxTemp = item.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{});
        dayWeatherTemper.setText(maxTemp);
        String time = unnamed.DateUtils2.formatShortDate(item.getCurDate());
        weekDayTime.setText(time);
        weatherWeekDayTxt.setAlpha(alpha);
        weekDayTime.setAlpha(windLevel);
        dayWeatherCondition.setAlpha(alpha);
        dayWeatherIcon.setAlpha(alpha);
        dayWeatherTemper.setAlpha(alpha);
        nightWeatherIcon.setAlpha(alpha);
        nightWeatherCondition.setAlpha(alpha);
        nightWeatherTemper.setAlpha(alpha);
        String textDescription = item.getWeatherStatus(false);

        // Statuses longer than three characters drop to 12dp; a three-character status stays at
        // 16dp.
        if (!TextUtils.isEmpty(textDescription) && textDescription.length() > 3) {
            dayWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            dayWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        dayWeatherCondition.setText(textDescription);

        String nightText = item.getWeatherStatus(true);

        if (!TextUtils.isEmpty(nightText) && nightText.length() > 3) {
            nightWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            nightWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        nightWeatherIcon.setImageDrawable(item.getSkycon(mContext));
        nightWeatherCondition.setText(nightText);
        nightWeatherTemper.setText(item.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the rebind path passes true here; refreshData creates its overlays and stores
        // temperatures itself.
        if (setSelectBackground) {
            View viewClick = new View(itemView.getContext());
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(itemWidth,DensityUtil.dp2px(mContext, 375f),1);
            layoutParams1.bottomMargin = DensityUtils.dip2px(itemView.getContext(), 8f);
            viewClick.setLayoutParams(layoutParams1);
            if (unnamed.DateUtils2.isSameDay(item.getCurDate(), unnamed.DateUtils2.getCurrentDate())){
                viewClick.setBackground(mContext.getResources().getDrawable(R.drawable.qj_bg_comm_item_selected_corner10));
            }
            viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    unnamed.ClickGuard.isDoubleClick();
                }
            });
            chickContain.addView(viewClick);
            min[position] = item.getMinTemp();
            max[position] = item.getMaxTemp();
        }
    }

    /**
     * Counts distinct dates flagged as rain or snow. Entries are keyed by getCurrentDateForNormal,
     * so two entries sharing a date count once.
     */
    private String getRainOrSnowNum() {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < mDays16Entitys.size(); i++) {
            D45WeatherX entity = mDays16Entitys.get(i);
            if (entity.getIsRainOr()) {
                map.put(entity.getCurrentDateForNormal(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + map.size() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Scans linearly from a starting value of 100. The strict comparison keeps the earliest entry
     * on ties: lows of 5, 3, 3 report 3 with the second entry's date. An empty list yields 100 and
     * an empty time.
     */
    private String getMinWd() {
        int minTemp = 100;
        String time = "";
        for (int i = 0; i < mDays16Entitys.size(); i++) {
            D45WeatherX entity = mDays16Entitys.get(i);
            if (entity.getMinTemp() < minTemp) {
                minTemp = entity.getMinTemp();
                time = entity.isToday() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : entity.getCurrentDateForMonth();
            }
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{}) + minTemp + StringDecoder.decode(new byte[]{}, new byte[]{}) + time;
    }

    /**
     * Mirrors getMinWd with a floor of -100. For example, highs of 20, 25, 25 report 25 from the
     * second entry.
     */
    private String getMaxWd() {
        int maxTemp = -100;
        String time = "";
        for (int i = 0; i < mDays16Entitys.size(); i++) {
            D45WeatherX entity = mDays16Entitys.get(i);
            if (entity.getMaxTemp() > maxTemp) {
                maxTemp = entity.getMaxTemp();
                time = entity.isToday() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : entity.getCurrentDateForMonth();
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + maxTemp + StringDecoder.decode(new byte[]{}, new byte[]{}) + time;
    }

    /**
     * Returns on null or empty input and applies the base class's custom layout params when there
     * are six or more entries. It draws from the trimmed mDays16Entitys, not from weatherS, then
     * sets the bottom bar and the three summary texts.
     */
    public void initView(QjDays45ItemBean bean, List<D45WeatherX> weatherS) {
        if (weatherS == null || weatherS.isEmpty()) {
            return;
        }
        if (weatherS.size() >= 6) {
            homeFifteenRoot.setLayoutParams(getCustomLayoutParams(homeFifteenRoot));
        }
        drawFifteenDayWeatherChart(mDays16Entitys);
        setHomeBottomLayoutParams(llyBottom);
        textJy.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.rainInfo + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvMaxWd.setText(getMaxWd());
        tvMinWd.setText(getMinWd());
    }

    public void setHomeBottomLayoutParams(LinearLayout viewGroup) {
        // The cast requires the parent to have given this view LinearLayout params.
        LinearLayout.LayoutParams layoutParms = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
        // The bar always ends up match-parent wide and dp_50 tall; params are created only if the
        // view has none.
        int bottomH = (int) mContext.getResources().getDimension(R.dimen.dp_50);
        if (layoutParms == null) {
            layoutParms = new LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    bottomH);
        } else {
            layoutParms.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParms.height = bottomH;
        }
        viewGroup.setLayoutParams(layoutParms);
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
    }

    @Override
    public void bindData(QjDays45ItemBean entity, List<Object> payloads) {
        super.bindData(entity, payloads);
        if(entity == null){
            return;
        }
        if (entity.day45List == null || entity.day45List.isEmpty()) {
            return;
        }
        if (payloads != null && !payloads.isEmpty()) {
            return;
        }
        mDays16Entitys.clear();
        if (entity.day45List.size() > 7){
            mDays16Entitys.addAll(entity.day45List.subList(0, 7));
        }else{
            mDays16Entitys.addAll(entity.day45List);
        }
        areaCode = entity.areaCode;
        initView(entity, entity.day45List);
    }
}
