/*
 * Shows a horizontally scrolling strip of hourly AQI values together with a text-chain ad slot.
 * bindData stores the cached current AQI and attaches the ad container to the fragment's
 * lifecycle. It then calls show24HourData on a full bind, or when a payload names the HOUR24
 * adapter type. show24HourData checks the hourly list, sizes the content row, finds the
 * current-hour index and calls addEachPart for each hour. addEachPart reuses or inflates a cell
 * and styles it relative to that index. The constructor registers the holder with EventBus so that
 * ad events reach the controller on the main thread.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.DensityUtil;
import unnamed.ListUtils;
import unnamed.LifecycleAdController;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.TextChainAdHelper;
import unnamed.WeatherUtils3;

/**
 * 描述： aqi 24小时的ui
 */
public class QjAirQuality24HoursHolderOld extends CommItemHolder<QjAirQuality24HoursBean> {

    /**************************** 界面 ****************************/
    @BindView(R.id.ll_twenty_four)
    public LinearLayout llTwentyFour;
    @BindView(R.id.home_hour24_rootview)
    public HorizontalScrollView homeHour24RootView;
    @BindView(R.id.ll_home_hour24_layout)
    public LinearLayout llHomeHour24Layout;
    @BindView(R.id.ll_hour_click_view)
    public LinearLayout llHourClickView;
    @BindView(R.id.fl_textline_ad)
    public AdRelativeLayoutContainer flTextlineAd;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;


    /**************************** 非UI控件 ****************************/
    private final Context mContext;
    private final TextChainAdHelper textChainAdCommonHelper;

    /**
     * Pixel width of one hour cell. It is recomputed only when the number of cells changes and
     * stays 0 until the first resize.
     */
    public int widthPer = 0;
    /**
     * AQI copied from the bean on each bind. When it is positive, it replaces the current hour's
     * value in addEachPart.
     */
    private long mCurrentAirQuality;
    /**
     * True until the first bind with non-null data reaches the ad check at the end of bindData.
     */
    private boolean isFirstLoad;
    private final float alpha = 1;
    /**
     * Opacity for hours before the current-hour index. That hour and later ones use alpha, which
     * is fully opaque.
     */
    private final float beforeAlpha = 0.4f;
    /**
     * Index of the current hour in the latest list. It starts at -1 and keeps its previous value
     * when a new list has no matching entry.
     */
    private int mMowIndex = -1;
    private final Fragment mFragment;
    /**
     * Owns the text-chain ad in flTextlineAd. receiveItemEvent forwards ad events to it, and
     * bindData binds it to the fragment lifecycle.
     */
    private final LifecycleAdController mTextChainAdHelper = new LifecycleAdController();

    public QjAirQuality24HoursHolderOld(@NonNull View view, Fragment fragment) {
        super(view);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        textChainAdCommonHelper = new TextChainAdHelper();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFirstLoad = true;
        mFragment = fragment;
        // Registration lets receiveItemEvent get CommItemAdEvent posts on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * Fills the cell at position. It reuses the existing child when the row already has that many
     * children and otherwise appends a new cell. The two rows must stay in step, because a reused
     * cell takes its click view from the same index of llHourClickView.
     */
    private void addEachPart(QjHours72Bean.HoursEntity hoursEntity, int needWidth, int position) {
        View weatherView;
        View leftLayout;
        if (llHomeHour24Layout.getChildCount() > position) {
            weatherView = llHomeHour24Layout.getChildAt(position);
            leftLayout = llHourClickView.getChildAt(position);
        } else {
            leftLayout = new View(mContext);
            weatherView = LayoutInflater.from(QjMainApp.getContext()).inflate(R.layout.qj_item_air_qutality_hour24_view, null);
            // New cells and their click views share needWidth and a fixed height of 95 dp
            // converted to pixels.
            ViewGroup.LayoutParams wLp = new ViewGroup.LayoutParams(needWidth, DensityUtil.toPx(QjMainApp.getContext(), 95));
            llHomeHour24Layout.addView(weatherView, wLp);
            LinearLayout.LayoutParams lLp = new LinearLayout.LayoutParams(needWidth, DensityUtil.toPx(QjMainApp.getContext(), 95), 1);
            llHourClickView.addView(leftLayout, lLp);
        }
        TextView tvHour = weatherView.findViewById(R.id.item_hours_time);
        LinearLayout mLayoutRoot = weatherView.findViewById(R.id.layout_root);
        QjFontTextView tvAqi = weatherView.findViewById(R.id.tv_aqi);
        QjRadiusTextView tvGrade = weatherView.findViewById(R.id.tv_grade);
        // Alpha is set on every call because reused cells may carry the value from an earlier
        // list.
        if (position < mMowIndex) {
            weatherView.setAlpha(beforeAlpha);
        } else {
            weatherView.setAlpha(alpha);
        }

        // A time shorter than two characters gets a fixed label, and the marker value gets its own
        // label. Any other time shows its first two characters plus a suffix, so "14:00" yields
        // "14" plus the suffix.
        if (TextUtils.isEmpty(hoursEntity.time) || hoursEntity.time.length() < 2) {
            tvHour.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hoursEntity.time)) {
                tvHour.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                tvHour.setText(hoursEntity.time.substring(0, 2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // The current hour takes the cached AQI, which writes it into the entity itself, and gets
        // a highlight background. Other cells have their background cleared so that a reused cell
        // loses an old highlight.
        if (position == mMowIndex) {
            //缓存数据 显示 UI
            if (mCurrentAirQuality > 0) {
                hoursEntity.aqi = mCurrentAirQuality;
            }
            mLayoutRoot.setBackgroundResource(R.drawable.qj_bg_air_quality_check);
        } else {
            mLayoutRoot.setBackground(null);
        }

        // The long AQI is boxed as a Double for formatting, while the grade view receives the raw
        // value.
        tvAqi.setText(WeatherUtils3.formatAqiValue(Double.valueOf(hoursEntity.aqi)));
        tvGrade.setAirQualityGrade(hoursEntity.aqi);

        // The click view only reports the click to Tracker.
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
    }

    /**
     * Hides the section and returns when the hourly list is null, empty or has fewer than 5
     * entries.
     */
    private void show24HourData(QjHours72ItemBean mHours72ItemBean, boolean aqiObtainSuccess) {
        List<QjHours72Bean.HoursEntity> hours24Bean = null;
        if (mHours72ItemBean != null) {
            hours24Bean = mHours72ItemBean.hour24Data;
        }

        if (ListUtils.isEmpty(hours24Bean)) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }

        if(hours24Bean.size() < 5){
            llTwentyFour.setVisibility(View.GONE);
            return;
        }

        // When the AQI fetch failed, the section is hidden but the cells below are still
        // refreshed.
        if (aqiObtainSuccess) {
            llTwentyFour.setVisibility(View.VISIBLE);
        } else {
            llTwentyFour.setVisibility(View.GONE);
        }
        // Scrolling back to x = 0 starts each new list at its first hour.
        homeHour24RootView.scrollTo(0, 0);
        // The rows are rebuilt only when the count changes. For example, at density 3 on a 1080 px
        // screen, 10 dp is 30 px, so needWidth = 1020, widthPer = (int)(1020 / 5.5) = 185 and 24
        // cells make a row 4440 px wide, with about 5.5 cells visible.
        if (llHomeHour24Layout.getChildCount() != hours24Bean .size()) {
            llHomeHour24Layout.removeAllViews();
            llHourClickView.removeAllViews();
            int px = DensityUtil.toPx(QjMainApp.getContext(), 10);
            int needWidth = DensityUtil.screenWidth(QjMainApp.getContext()) - px * 2;
            widthPer = (int) ((needWidth) / 5.5f);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(widthPer * hours24Bean .size(), ViewGroup.LayoutParams.WRAP_CONTENT);
            llHomeHour24Layout.setLayoutParams(lp);
        }
        // Returning false leaves the scroll view's own touch handling intact.
        homeHour24RootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int lastX = (int) event.getX();
                }
                return false;
            }
        });
        int hour24Size = hours24Bean .size();
        // The index is set from each entry whose time equals the marker, so later matches
        // overwrite earlier ones.
        for (QjHours72Bean.HoursEntity item : hours24Bean ) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
                int mIndex = hours24Bean.indexOf(item);
                mMowIndex = mIndex;
            }
        }


        // Cells get widthPer, which keeps its earlier value when the count did not change.
        for (int i = 0; i < hour24Size; i++) {
            addEachPart(hours24Bean.get(i), widthPer, i);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mTextChainAdHelper.onItemAdEvent(event);
    }


    @Override
    public void bindData(QjAirQuality24HoursBean itemData, List<Object> payloads) {
        if (itemData == null) {
            return;
        }
        mCurrentAirQuality = itemData.mCurrentAirQuality;
        // The ad container is bound again to the fragment lifecycle on every bind.
        mTextChainAdHelper.bindView(flTextlineAd, mFragment.getLifecycle());
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // On a full bind, refresh is cleared before the ad load with false starts, so the check at
        // the end does not act on it a second time.
        if (payloads == null || payloads.isEmpty()) {
            show24HourData(itemData.mHours72ItemBean, itemData.mHaveQualityValue);
            if (itemData.refresh) {
                itemData.refresh = false;
                mTextChainAdHelper.loadAd(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        } else {
            // Each payload is cast to AdapterType, so any other payload type throws
            // ClassCastException. Only the first HOUR24 payload triggers a redraw.
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.AdapterType changedType =
                        (QjWeatherDetailTypeAdapter.AdapterType) payloads.get(i);
                if (changedType != null && changedType == QjWeatherDetailTypeAdapter.AdapterType.HOUR24) {
                    show24HourData(itemData.mHours72ItemBean, itemData.mHaveQualityValue);
                    break;
                }
            }
        }

        // Runs on the first bind, or on a payload bind that still carries refresh, and then clears
        // both flags.
        if (isFirstLoad || itemData.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            itemData.refresh = false;
        }
    }

    public void loadTextChainAd() {

    }
}
