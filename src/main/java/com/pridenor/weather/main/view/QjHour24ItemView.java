/*
 * Shows a horizontally scrolling strip of hourly forecast entries inside a home-page item view.
 * bindData is the entry point: it hides the view for a null or empty list; otherwise it shows the
 * view, reports a show event through the callback, resets the root layout params and hands the
 * list to bindHours. bindHours records the current hour's index, builds a fresh
 * LinearLayoutManager and HoursAdapter, smooth-scrolls the current hour to the leading edge and
 * installs one scroll listener that reports slide statistics. HoursAdapter reads currentHourIndex
 * and videoMode from this outer view, so both must be set before the adapter is built.
 */
package com.pridenor.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.changan.sky.R;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.widget.QjFontTextView;

import java.util.List;

import unnamed.CollectionSearchKt;
import unnamed.DateUtils2;
import unnamed.DensityUtil;
import unnamed.FontSizeConfig;
import unnamed.Hour24Callback;
import unnamed.NumberUtils;
import unnamed.StringDecoder;

/**
 * 显示24小时气象条目
 */
public class QjHour24ItemView extends QjBaseItemView {

    /**
     * Optional listener; every use checks it for null, so leaving it unset only skips the show and
     * slide statistics.
     */
    public Hour24Callback hour24Callback;

    /**
     * Read only when a HoursAdapter is constructed, so a change takes effect on the next bindHours
     * call.
     */
    public boolean videoMode;//视频简播界面 视图有做调整

    @BindView(R.id.item_home_hour24_recyclerview)
    public RecyclerViewAtViewPager2 mItemRecyclerView;

    @BindView(R.id.item_home_hour24_root)
    public LinearLayout rootView;

    @BindView(R.id.item_home_hour24_sunrise)
    public QjFontTextView sunriseTv;

    @BindView(R.id.item_home_hour24_sunset)
    public QjFontTextView sunsetTv;

    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    // 当前小时在列表中的位置
    public int currentHourIndex;
    public final float itemScaleMax = 1.0f;
    public final float itemScaleMid = 0.7f;
    public final float itemScaleMin = 0.5f;
    public final float itemScaleSmall = 0.5f;

    /**
     * Both stay null until the first bindHours call; getLastVisibleItemPosition and getTimeDesc
     * guard against that.
     */
    public LinearLayoutManager layoutManager = null;
    public HoursAdapter adapter = null;

    /**
     * Builds a label from a two-character hour string and the following hour, for example "09"
     * gives a next hour of 10. Which fixed pieces surround the two numbers depends on whether time
     * starts with a fixed prefix and on whether the next hour is 10 or 0.
     */
    public String formatHourLabel(String time) {
        int hourLabel = NumberUtils.parseIntSafe(time) + 1;
        // Wraps past midnight, so for "23" the computed 24 becomes 0 and the shorter form without
        // a second number is returned.
        if (hourLabel >= 24) {
            hourLabel = 0;
        }
        if (time.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (hourLabel == 10) {
                return time + StringDecoder.decode(new byte[]{}, new byte[]{}) + hourLabel + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return time + StringDecoder.decode(new byte[]{}, new byte[]{}) + hourLabel + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (hourLabel == 0) {
            return time + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return time + StringDecoder.decode(new byte[]{}, new byte[]{}) + hourLabel + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final void bindHours(List<QjHours72Bean.HoursEntity> list) {
        // Empty input returns early and leaves any previous layout manager and adapter in place.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Scans the whole list, so the last matching entry wins; if none matches, currentHourIndex
        // keeps its previous value. It is set here, before the adapter exists, because convert
        // uses it to dim past hours.
        for (QjHours72Bean.HoursEntity hour : list) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hour.time)) {
                currentHourIndex = list.indexOf(hour);
            }
        }
        int startPosition;

        // 设置横向布局管理器
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(5); // 预取数量
        mItemRecyclerView.setLayoutManager(layoutManager);

        adapter = new HoursAdapter(list);
        mItemRecyclerView.setAdapter(adapter);

        // Uses the same test as the loop above, but takes the first match; a negative result means
        // no current hour, and the auto-scroll is skipped.
        startPosition = CollectionSearchKt.indexOfFirst(list, entity -> isNowEntity(entity));

        if (startPosition >= 0) {
            // SNAP_TO_START brings the current hour to the leading edge instead of stopping as
            // soon as it becomes visible.
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                @Override
                public int getHorizontalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(startPosition);//开始平滑滑动
            layoutManager.startSmoothScroll(smoothScroller);
        }

        //滑动统计
        mItemRecyclerView.clearOnScrollListeners();
        mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports only when scrolling settles into the idle state, so a drag followed by a
                // fling counts as one slide.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && getHour24Callback(QjHour24ItemView.this) != null) {
                    getHour24Callback(QjHour24ItemView.this).slidStatistic();
                }
            }
        });
    }

    /**
     * 获取 hour24 列表中最后一个可见 item 的位置
     */
    public int getLastVisibleItemPosition() {
        // Returns 0 before the first bind; after that, findLastVisibleItemPosition can return
        // RecyclerView.NO_POSITION when nothing is laid out.
        if (null == layoutManager) return 0;
        return layoutManager.findLastVisibleItemPosition();
    }

    /**
     * 获取 hour24 列表中最后一个可见 item 的时间描述
     */
    public String getTimeDesc() {
        // Falls back to an empty string when nothing is bound, when no holder is attached at that
        // position, or when the row lacks the time view.
        if (null != adapter) {
            //获取屏幕上显示的最后一项
            int lastPos = getLastVisibleItemPosition();
            //根据lastPos从Recyclerview中获取对应的ViewHolder
            BaseViewHolder viewHolder = (BaseViewHolder) mItemRecyclerView.findViewHolderForAdapterPosition(lastPos);
            if (null != viewHolder) {
                TextView hoursTime = viewHolder.getView(R.id.item_hours_time);
                if (null != hoursTime) {
                    return hoursTime.getText().toString();
                }
            }

        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_item_home_24hour_view;
    }

    public QjHour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the root's params fresh on each bind: full parent width, with height wrapping the
     * hourly strip.
     */
    public ViewGroup.LayoutParams createRootLayoutParams(ViewGroup parent) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        context.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        return params;
    }

    public <T> void bindData(T data) {

        // The unchecked cast expects a List of HoursEntity; an argument that is not a List throws
        // ClassCastException here.
        List<QjHours72Bean.HoursEntity> hours24List = (List<QjHours72Bean.HoursEntity>) data;
        if (null == hours24List || hours24List.isEmpty()) {
            this.setVisibility(GONE);
            return;
        }

        this.setVisibility(VISIBLE);

        // showStatistic fires on every non-empty bind, before the list is rebuilt.
        if (hour24Callback != null) {
            hour24Callback.showStatistic();
        }

        rootView.setLayoutParams(createRootLayoutParams(rootView));
        bindHours(hours24List);

    }

    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public void setHour24Callback(Hour24Callback hour24Callback) {
        this.hour24Callback = hour24Callback;
    }

    /**
     * 判断是否是当前数据
     */
    public static Boolean isNowEntity(QjHours72Bean.HoursEntity entry) {
        // Compares the time field to a fixed marker with exact equality; a null time never
        // matches.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(entry.time);
    }

    /**
     * Non-static inner adapter, so each row can read the outer view's currentHourIndex and
     * videoMode and call formatHourLabel.
     */
    public class HoursAdapter extends BaseQuickAdapter<QjHours72Bean.HoursEntity, BaseViewHolder> {

        public final boolean bigFontEnabled;
        public int itemWidth;

        public HoursAdapter(@Nullable List<QjHours72Bean.HoursEntity> data) {
            // The row layout is fixed when the adapter is built, from videoMode at that moment.
            super(isVideoMode(QjHour24ItemView.this) ? R.layout.qjqj_video_hour24_view : R.layout.qj_item_home_hour24_view, data);

            // The font setting is read once per adapter, so a change needs a rebind to show.
            bigFontEnabled = FontSizeConfig.Companion.getInstance().isBigFont();
            int textPadding = (int) QjHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp);
            int matchParentPadding = (int) QjHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp);
            // Fits 4.5 rows across the screen. Example: on a 1080 px screen with 10dp equal to 30
            // px, (1080 - 30 - 30) / 4.5 gives 226 px per row after truncation.
            itemWidth = (int) ((DensityUtil.getScreenWidth(QjMainApp.getContext()) - textPadding - matchParentPadding) / 4.5f);
        }

        /**
         * Only enlarges text; the flag is fixed for the adapter's life, so rows never need
         * resetting to normal size.
         */
        public final void initBigFont(BaseViewHolder helper) {
            if (bigFontEnabled) {
                TextView hourTimeTv = helper.getView(R.id.item_hours_time);
                hourTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                TextView itemHoursDesc = helper.getView(R.id.item_hours_desc);
                itemHoursDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);


                TextView itemHoursTempe = helper.getView(R.id.item_hours_tempe);
                itemHoursTempe.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);

                TextView itemHoursWindDirect = helper.getView(R.id.item_hours_wind_direction);
                itemHoursWindDirect.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                TextView itemHoursWindLevel = helper.getView(R.id.item_hours_wind_level);
                itemHoursWindLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
        }

        @Override
        public void convert(BaseViewHolder holder, QjHours72Bean.HoursEntity item) {
            String hour;
            // Overrides the layout's own width on each bind, so every row takes the computed
            // itemWidth.
            holder.itemView.getLayoutParams().width = itemWidth;

            // Hours before the current one are drawn at half opacity; the else branch restores
            // full opacity because holders are recycled.
            if (holder.getAdapterPosition() < getCurrentHourIndex(QjHour24ItemView.this)) {
                holder.itemView.findViewById(R.id.item_content).setAlpha(0.5f);
            } else {
                holder.itemView.findViewById(R.id.item_content).setAlpha(1f);
            }

            holder.setText(R.id.item_hours_wind_direction, item.getWindSpeedDirect());
            holder.setText(R.id.item_hours_wind_level, item.getWindSpeed());
            initBigFont(holder);

            // A time shorter than two characters gets a fixed placeholder. The current-hour marker
            // takes its hour from the entry's date, and other entries take it from the first two
            // characters of time.
            if (!TextUtils.isEmpty(item.time) && item.time.length() >= 2) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
                    String timeStr = DateUtils2.formatTime(DateUtils2.toDate(item.date));
                    hour = formatHourLabel(timeStr.substring(0, 2));
                    holder.setText(R.id.item_hours_time, formatHourLabel(timeStr.substring(0, 2)));
                } else {
                    hour = formatHourLabel(item.time.substring(0, 2));
                    holder.setText(R.id.item_hours_time, formatHourLabel(item.time.substring(0, 2)));
                }
            } else {
                hour = StringDecoder.decode(new byte[]{}, new byte[]{});
                holder.setText(R.id.item_hours_time, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Highlights the current-hour row; setting the transparent background in the other
            // branch clears the highlight left on recycled holders.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
                holder.setBackgroundRes(R.id.item_hours_rootview, R.drawable.bg_weather_index_selected);
            } else {
                holder.setBackgroundRes(R.id.item_hours_rootview, R.drawable.ts_transparent_color);
            }

            // Skips the Glide load while the hosting Activity is finishing or destroyed; a context
            // that is not an Activity always loads.
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {

                    Glide.with(mContext)
                            .load(item.getSkyconDrawable())
                            .into((ImageView) holder.getView(R.id.item_hours_icon));

                }
            } else {
                Glide.with(mContext)
                        .load(item.getSkyconDrawable())
                        .into((ImageView) holder.getView(R.id.item_hours_icon));
            }

            holder.setText(R.id.item_hours_desc, item.getSkyConDesc());
            holder.setText(R.id.item_hours_tempe, item.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Effectively final copy, so the click listener reports the label computed for this
            // bind.
            String finalHour = hour;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);

                    // Each click sends the current page id and this row's hour label to
                    // statistics.
                    QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(),
                            finalHour, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (null != holder) {
                        holder.getAdapterPosition();
                    }
                }
            });

            QjPageId.getInstance().getPageId();
            try {
                TextView hoursTime = holder.getView(R.id.item_hours_time);
                if (null != hoursTime) {
                    hoursTime.getText().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Static accessors that the adapter and the scroll listener use to read this view's state.
     */
    public static Hour24Callback getHour24Callback(QjHour24ItemView view) {
        return view.hour24Callback;
    }

    public static boolean isVideoMode(QjHour24ItemView view) {
        return view.videoMode;
    }

    public static int getCurrentHourIndex(QjHour24ItemView view) {
        return view.currentHourIndex;
    }
}
