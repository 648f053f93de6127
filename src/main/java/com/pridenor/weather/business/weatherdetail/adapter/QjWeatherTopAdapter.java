/*
 * Shows a grid of day tabs for a range of daily weather items, padded at the start so the first
 * day falls in its Monday-first weekday column. Padding cells are null entries in mList and are
 * drawn blank and unclickable. Each real tab shows its selected state, weather text, a festival or
 * solar-term label, and a centre label for near days or the weekday. The date label comes from
 * DataHelper's cache keyed by date millis; it is filled on a miss through CalendarWeatherLoader.
 * Clicking a tab strips the padding offset to pick the ViewPager2 page and records a statistic.
 * When ad mock mode is on, tabs from the sixth real day onward show a mock image instead of the
 * weather text.
 */
package com.pridenor.weather.business.weatherdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.D45WeatherX;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.fortyfivedays.mvp.entity.QjFestivalBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CalendarWeatherLoader;
import unnamed.DataCallback;
import unnamed.DataHelper;
import unnamed.DateUtils;
import unnamed.StringDecoder;

public class QjWeatherTopAdapter extends RecyclerView.Adapter<QjWeatherTopAdapter.DayViewHolder> {
    /**
     * This formatter is shared by all instances and is used only through getDdByDate.
     */
    private static final SimpleDateFormat DD_FORMAT = new SimpleDateFormat(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            Locale.getDefault());
    /**
     * Holds startEmptyViewCount leading nulls followed by the real items, so adapter positions are
     * offset by that count.
     */
    private final List<D45WeatherX> mList;
    private int startEmptyViewCount;
    private final ViewPager2 viewPager;
    private boolean mIsAdMock;
    private final Context mContext;
    private DataHelper dataHelper;

    /**
     * The list must be non-null, since addData passes it to addAll.
     */
    public QjWeatherTopAdapter(Context context, List<D45WeatherX> list, ViewPager2 viewPager, boolean isAdMock) {
        mList = new ArrayList<>();
        startEmptyViewCount = 0;
        this.mContext = context;
        this.viewPager = viewPager;
        mIsAdMock = isAdMock;
        addData(list);
        dataHelper = DataHelper.Holder.create();
    }

    private void addData(List<D45WeatherX> itemList) {
        // The list is cleared and the padding recomputed, so replacing data never stacks
        // placeholders from an earlier list.
        mList.clear();
        startEmptyViewCount = getStartEmptyViewCount(itemList);
        for (int i = 0; i < startEmptyViewCount; i++) {
            mList.add(null);
        }
        mList.addAll(itemList);
    }

    /**
     * Today, yesterday, tomorrow and the day after are checked in that order and return fixed
     * labels. Any other date gets its weekday name when isCenter is true, otherwise the formatted
     * day.
     */
    private String getDayInfo(Date date, boolean isCenter) {
        boolean hasDayInfo = false;
        if (DateUtils.isSameDay(date, DateUtils.getToday())) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (DateUtils.isSameDay(date, DateUtils.getYesterday())) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (DateUtils.isSameDay(date, DateUtils.getTomorrow())) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (DateUtils.isSameDay(date, DateUtils.getDayAfterTomorrow())) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (isCenter) {
            hasDayInfo = true;
        }
        return hasDayInfo ? DateUtils.getWeekName(date) : getDdByDate(date);
    }

    public static String getDdByDate(Date date) {
        return DD_FORMAT.format(date);
    }

    /**
     * A null or empty list, or a null first item, gives no padding.
     */
    private int getStartEmptyViewCount(List<D45WeatherX> itemList) {
        int count = 0;
        if (itemList == null || itemList.isEmpty()) {
            return 0;
        }
        D45WeatherX item = itemList.get(0);
        if (item != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(item.getCurDate());
            // Calendar numbers Sunday as 1 and Saturday as 7, so Monday maps to 0. A Wednesday
            // start gives 4-2=2 empty cells; a Sunday gives (-1+7)%7=6, placing it in the last
            // column.
            int first = calendar.get(Calendar.DAY_OF_WEEK) - 2;
            count = (first + 7) % 7;
            if (count < 0) {
                return 0;
            }
        }
        return count;
    }

    /**
     * 农历转换
     *
     * @param time 毫秒
     * @param txt_riqi :当前日期
     */
    private void setCalendarText(long time, final TextView txt_riqi, String solarTimeStr) {
        //农历转换
        try {
            // The festival's chuantong text wins, then its 24 solar term, then solarTimeStr. The
            // chosen text is shown and cached under time, so later binds of the same day skip the
            // loader.
            CalendarWeatherLoader.INSTANCE.loadFestival(mContext, new Date(time), new unnamed.FestivalCallback<QjFestivalBean>() {
                @Override
                public void onSuccess(@Nullable QjFestivalBean festivalBean) {
                    String showLunarStr = null;
                    if (festivalBean != null) {
                        if (!TextUtils.isEmpty(festivalBean.getChuantong())) {
                            showLunarStr = festivalBean.getChuantong();
                        } else if (!TextUtils.isEmpty(festivalBean.getSolarTerm24())) {
                            showLunarStr = festivalBean.getSolarTerm24();
                        }
                    }
                    if (!TextUtils.isEmpty(showLunarStr)) {
                        txt_riqi.setText(showLunarStr);
                        dataHelper.getCache().put(time, showLunarStr);
                    } else {
                        txt_riqi.setText(solarTimeStr);
                        dataHelper.getCache().put(time, solarTimeStr);
                    }
                }
            });
        } catch (Exception e) {
            // If starting the load throws, the exception is only printed and the TextView keeps
            // whatever text it had.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The count includes the leading placeholder cells.
        return null == mList || mList.size() <= 0 ? 0 : mList.size();
    }

    /**
     * Padding is recomputed from the new first day before every row is rebound.
     */
    public void replaceData(List<D45WeatherX> list) {
        addData(list);
        notifyDataSetChanged();
    }

    /**
     * Every row is rebound, so the mock image and weather text swap across all visible tabs.
     */
    public void setAdMock(boolean adMock) {
        mIsAdMock = adMock;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_everyday_detail_tab, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The superclass call reaches the empty two-argument overload below, so all binding is
        // done here.
        super.onBindViewHolder(holder, position, payloads);
        if (mList.isEmpty()) {
            return;
        }
        D45WeatherX tabWeatherBean = mList.get(position);
        if (tabWeatherBean != null) {
            // The same selected flag goes to the root and all three texts, so their selectors stay
            // in step.
            holder.rootLayout.setSelected(tabWeatherBean.getSelected());
            holder.conditionText.setSelected(tabWeatherBean.getSelected());
            holder.dateText.setSelected(tabWeatherBean.getSelected());
            holder.centerDateText.setSelected(tabWeatherBean.getSelected());

            Date selectDate = tabWeatherBean.getCurDate();
            try {
                holder.conditionText.setText(tabWeatherBean.getWeatherAllStatus());
                //农历显示
                if (dataHelper.getCache().containsKey(tabWeatherBean.getDate())) {
                    holder.dateText.setText(dataHelper.getCache().get(tabWeatherBean.getDate()));
                } else {
                    setCalendarText(tabWeatherBean.getDate(), holder.dateText,
                            tabWeatherBean.getDateDesc(D45WeatherX.Companion.getTYPE_DATE_FORMAT_CALENDAR()));
                }
                holder.centerDateText.setText(getDayInfo(selectDate, true));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // The position captured at bind time is converted to a page index by removing
                    // the padding. With 2 empty cells, position 5 opens page 3, and out-of-range
                    // indexes are ignored. This relies on the ViewPager2 already having an
                    // adapter.
                    int index = position - startEmptyViewCount;
                    if (index < 0 || index >= viewPager.getAdapter().getItemCount()) {
                        return;
                    }
                    // Passing false jumps to the page without a smooth scroll animation.
                    viewPager.setCurrentItem(index, false);

                    Date selectDate = mList.get(position).getCurDate();

                    // The statistic reports the padded adapter position, not the page index.
                    QjStatisticHelper.dateClick("" + position,  DateUtils.formatDate(selectDate));
                }
            });
            // The mock applies from the sixth real day onward. With 2 empty cells, position 7
            // gives real index 5, so it shows the mock image.
            if (mIsAdMock && position - startEmptyViewCount > 4) {
                holder.conditionText.setVisibility(View.GONE);
                holder.mockImage.setVisibility(View.VISIBLE);
            } else {
                holder.conditionText.setVisibility(View.VISIBLE);
                holder.mockImage.setVisibility(View.GONE);
            }
        } else {
            // Placeholder cells reset every field because a recycled view may have shown a real
            // day before.
            holder.conditionText.setText("");
            holder.dateText.setText("");
            holder.centerDateText.setText("");
            holder.rootLayout.setSelected(false);
            holder.conditionText.setSelected(false);
            holder.dateText.setSelected(false);
            holder.centerDateText.setSelected(false);
            holder.itemView.setClickable(false);
            holder.mockImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
    }

    /**
     * The child views are looked up once per inflated tab and reused on every bind.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        public View itemRootView;
        public TextView dateText;
        public TextView centerDateText;
        public TextView conditionText;
        public ImageView mockImage;
        public LinearLayout rootLayout;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            itemRootView = itemView;
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            centerDateText = (TextView) itemView.findViewById(R.id.tv_center_date);
            conditionText = (TextView) itemView.findViewById(R.id.tv_weather_condition);
            mockImage = (ImageView) itemView.findViewById(R.id.img_mock);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_everyday_detail_tab_root);
        }
    }
}
