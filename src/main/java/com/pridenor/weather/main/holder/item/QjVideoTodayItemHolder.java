/*
 * Renders a voice weather broadcast card in a home feed. bindData either collapses the card, when
 * the bean or its hourly data is missing, or fills six QjVideoTodayVoiceView panels from warning,
 * daily, realtime, rain and tomorrow data, loads hourly entries into a horizontal list and wires
 * the play button. One panel is shown at a time: currentView records it, and changeAnim or
 * resetAnim switch panels through startAnim with slide animations. Play and pause go through the
 * HomeCallback given to setFragmentCallback. The button icon follows the day-play LiveData of the
 * activity-scoped QjVoiceViewModel, not the click itself.
 */
package com.pridenor.weather.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.main.adapter.QjVideo24HourAdapter;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean;
import com.pridenor.weather.main.view.QjVideoTodayVoiceView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AirQualityUtils;
import unnamed.ClickThrottle;
import unnamed.DensityUtil;
import unnamed.EventRateLimiter;
import unnamed.FloatFormatter;
import unnamed.HomeCallback;
import unnamed.Logger2;
import unnamed.SpeechPlayer;
import unnamed.StringDecoder;
import unnamed.TextCodec;
import unnamed.WeatherUtils3;

/**
 * Per-bind state lives in tsVideoTodayItemBean and currentView, so a recycled holder reflects the
 * last bean it successfully bound.
 */
public class QjVideoTodayItemHolder extends CommItemHolder<QjVideoTodayItemBean> {

    @BindView(R.id.root_view)
    public ViewGroup rootView;
    @BindView(R.id.top_voice_icon)
    public ImageView playIcon;
    @BindView(R.id.video_today_alert)
    public QjVideoTodayVoiceView alertView;
    @BindView(R.id.video_today_day)
    public QjVideoTodayVoiceView dayView;
    @BindView(R.id.video_today_realtime)
    public QjVideoTodayVoiceView realTimeView;
    @BindView(R.id.video_today_water)
    public QjVideoTodayVoiceView waterView;
    @BindView(R.id.video_today_wind)
    public QjVideoTodayVoiceView windView;
    @BindView(R.id.video_today_tomorrow)
    public QjVideoTodayVoiceView tomorrowView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.zanContainer)
    public FrameLayout zanContainer;

    /**
     * Created once in the constructor and refilled on every bind by initData.
     */
    public QjVideo24HourAdapter adapter;

    /**
     * The panel treated as on screen; startAnim compares against it to decide whether to animate,
     * and it stays null until the first successful bind runs initView.
     */
    public QjVideoTodayVoiceView currentView = null;

    /**
     * Last bean that passed the null checks in bindData; a later null bean does not clear it, and
     * resetAnim does nothing while it is still null.
     */
    private QjVideoTodayItemBean tsVideoTodayItemBean;

    /**
     * The fragment's lifecycle, handed to the hourly adapter.
     */
    private Lifecycle mLifecycle;


    public QjVideoTodayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mLifecycle = fragment.getLifecycle();
        EventBus.getDefault().register(this);
        // Binding has to run before the RecyclerView setup and the observer below, because both
        // dereference the bound fields.
        ButterKnife.bind(this, itemView);

        adapter = new QjVideo24HourAdapter(mLifecycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // The scroll listener reports only when scrolling settles at SCROLL_STATE_IDLE, so a
        // single drag or fling produces one click statistic and one count, not one per frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.hour24Click(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            "");
                    // The limiter calls back with a date and a count, and both are forwarded to
                    // the slide statistic.
                    EventRateLimiter.incrementCount(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new EventRateLimiter.CountListener() {
                                @Override
                                public void onCounted(String date, String count) {
                                    QjStatisticHelper.hour24Slide(date, "" + count, "");
                                }
                            });
                }
            }
        });

        // Sent once per holder construction, not on each bind.
        QjStatisticHelper.hour24Show(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Both the ViewModel and the observer are scoped to the activity, so playback state set
        // elsewhere in that activity reaches this icon while the activity is at least started.
        ViewModelProvider provider = new ViewModelProvider(fragment.getActivity());
        QjVoiceViewModel viewModel = provider.get(QjVoiceViewModel.class);
        viewModel.getDayPlay().observe(fragment.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True means playing, so the pause icon is shown; false shows the play icon.
                if (aBoolean) {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_pause);
                } else {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_play);
                }
            }
        });
    }

    /**
     * Wraps each hourly entry in a QjHourBean and keeps the source order. A null list returns
     * early and leaves the adapter's previous data in place. An empty list clears it.
     */
    private void initData(QjHours72ItemBean tsHours72ItemBean) {
        if (tsHours72ItemBean.hour24Data == null) {
            return;
        }
        List<CommItemBean> items = new ArrayList<>();
        for (QjHours72Bean.HoursEntity hoursEntity : tsHours72ItemBean.hour24Data) {
            QjHourBean qjHourBean = new QjHourBean();
            qjHourBean.setHoursEntity(hoursEntity);
            items.add(qjHourBean);
        }
        adapter.setData(items);
    }

    /**
     * Runs on every bind; setOnClickListener replaces the earlier listener, so only one handler is
     * ever attached.
     */
    private void initListener() {
        playIcon.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Rapid repeat taps are dropped here, after tracking but before any playback change.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // When SpeechPlayer.pending is false, the callback is first asked to pause the
            // month-type voice, and only then is the day broadcast toggled.
            if (!SpeechPlayer.pending && mCallback != null) {
                mCallback.pauseVoice(playIcon, QjVoiceViewModel.TYPE_MONTH);
            }

            // With no callback set, a tap does nothing beyond tracking.
            if (mCallback != null) {
                // Toggles the day broadcast: pause while playing, otherwise start it
                if (SpeechPlayer.isPlaying()) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.pauseVoice(playIcon, QjVoiceViewModel.TYPE_DAY);
                } else {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.playVoice(playIcon, QjVoiceViewModel.TYPE_DAY);
                }

            }
        });
    }

    /**
     * A null bean or null hours data collapses the card and returns without touching the panels.
     * Otherwise the steps run in order: restore size and visibility, store the bean, fill the
     * panels, load the hours, attach the listener and adjust the list margin.
     */
    @Override
    public void bindData(QjVideoTodayItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null || bean.tsHours72ItemBean == null) {
            // setViewVisible sets the height to 0, and GONE is applied as well.
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }
        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);
        tsVideoTodayItemBean = bean;
        initView(bean);
        initData(bean.tsHours72ItemBean);
        initListener();
        showZanView();
    }

    /**
     * Always hides zanContainer and sets the list's bottom margin from 15 dp through DensityUtil.
     * The cast requires the list's parent to supply margin layout params.
     */
    private void showZanView() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        zanContainer.setVisibility(View.GONE);
        lp.bottomMargin = DensityUtil.DensityConverter(mContext, 15.0F);
        recyclerView.setLayoutParams(lp);
    }

    /**
     * Chooses the starting panel: the alert when warnings exist, otherwise realtime. Every other
     * panel is only filled here, and its visibility is left alone. A panel whose data check fails
     * is not cleared, so it keeps values from a previous bind.
     */
    private void initView(QjVideoTodayItemBean bean) {
        if (!bean.hasWarnData()) {
            currentView = realTimeView;
            alertView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.VISIBLE);
        } else {
            currentView = alertView;
            alertView.setVisibility(View.VISIBLE);
            realTimeView.setVisibility(View.GONE);
            // A first argument of 0 equals View.VISIBLE, both here and in the setters below.
            alertView.setTitle(0, bean.cityName);
            // Only the first two warnings are shown, and the second row appears only when warnList
            // holds more than one entry.
            alertView.setLeft1WithMargin(0, bean.warnList.get(0).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0F);
            alertView.setRight1WithTextSize(0, bean.warnList.get(0).getLevel(), 20.0F);
            if (bean.warnList.size() > 1) {
                alertView.setRlyt2(View.VISIBLE);
                alertView.setLeft2WithMargin(0, bean.warnList.get(1).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0F);
                alertView.setRight21WithTextSize(0, bean.warnList.get(1).getLevel(), 20.0F);
            } else {
                alertView.setRlyt2(View.GONE);
            }
            alertView.setIcon(0, R.mipmap.qj_icon_voice_warn);
        }

        // day2List index 0 is used for today and index 1 for tomorrow.
        if (bean.hasTodayData()) {
            dayView.setTitle(0, bean.cityName);
            dayView.setLeft1(View.GONE, "");
            D45WeatherX todayData = bean.day2List.get(0);
            dayView.setRight1(0, todayData.getSkyStatusDesc());
            dayView.setLeft2(View.GONE, "");
            dayView.setRight21(0, todayData.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayData.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dayView.showSkycon(0, mContext, todayData.getSkyDayValue(), todayData.isNight());
        }

        if (bean.realTime != null) {
            realTimeView.setTitle(0, bean.cityName);
            realTimeView.setLeft1(View.GONE, "");
            realTimeView.setRight1(0, WeatherUtils3.getWeatherTitle(bean.realTime.skycon));
            realTimeView.setLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Math.round rounds half up, so 23.5 becomes 24 and -2.5 becomes -2.
            realTimeView.setRight21(0, String.valueOf(Math.round(bean.realTime.getTemperature())) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            realTimeView.showSkycon(0, mContext, bean.realTime.skycon, bean.realTime.isNight);

            // The wind panel is filled from the same realtime data, so it is also left unchanged
            // when realTime is null.
            windView.setTitle(0, bean.cityName);
            windView.setLeft1(0, bean.realTime.windDirection);
            windView.setRight1(0, FloatFormatter.format(bean.realTime.windSpeed));
            windView.setRight12(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            windView.setLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            windView.setRight21(0, bean.realTime.aqiDesc);
            windView.setIcon(0, R.mipmap.qj_icon_voice_wind);
        }

        // Both the trend bean and its skycon must be non-null, or the rain panel is skipped.
        if (bean.hourRainTrendBean != null && bean.hourRainTrendBean.skycon != null) {
            waterView.setTitle(0, bean.cityName);
            // When it is not raining, the panel shows the minutes until rain starts (from
            // rainTime) with the start icon. While it is raining, it shows the minutes until the
            // rain stops (from rainStopTime) with the end icon.
            if (!bean.hourRainTrendBean.isRaining) {
                int time = TextCodec.getMinutes(bean.hourRainTrendBean.rainTime);
                waterView.setLeft1(0, time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                waterView.setIcon(0, R.mipmap.xt_icon_voice_water_start);
            } else {
                int time = TextCodec.getMinutes(bean.hourRainTrendBean.rainStopTime);
                waterView.setLeft1(0, time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                waterView.setIcon(0, R.mipmap.qj_icon_voice_water_end);
            }
            waterView.setRight1(0, AirQualityUtils.getWeatherText(bean.hourRainTrendBean.skycon));
            waterView.setLeft2(View.GONE, "");
            waterView.setRight21(View.GONE, "");
        }

        if (bean.hasTomorrowData()) {
            tomorrowView.setTitle(0, bean.cityName);
            tomorrowView.setLeft1(View.GONE, "");
            D45WeatherX tomorrowData = bean.day2List.get(1);
            tomorrowView.setRight1(0, tomorrowData.getSkyStatusDesc());
            tomorrowView.setLeft2(View.GONE, "");
            tomorrowView.setRight21(0, tomorrowData.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tomorrowData.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Tomorrow's icon always passes false for night, whereas today's panel passes
            // todayData.isNight().
            tomorrowView.showSkycon(0, mContext, tomorrowData.getSkyDayValue(),false);
        }
    }

    /**
     * Casts to RecyclerView.LayoutParams, and creates new ones when none are set. Width -1 is
     * MATCH_PARENT. Visible sets height -2 (WRAP_CONTENT), hidden sets height 0. Margins are reset
     * to zero in both cases, and the applied params are returned.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup adsContainer, boolean bVisible) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) adsContainer.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(-1, -2);
        }
        lp.width = -1;
        if (bVisible) {
            lp.height = -2;
            float adMarginLeftAndRight = mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        } else {
            lp.height = 0;
        }
        lp.setMargins(0, 0, 0, 0);
        adsContainer.setLayoutParams(lp);
        return lp;
    }

    /**
     * When the target differs from currentView, the old panel slides out and the new one slides
     * in; exit returns early when currentView is still null. All six panels are then hidden and
     * only the target is shown. Any exception is printed and not rethrown.
     */
    private void startAnim(QjVideoTodayVoiceView toView) {
        try {
            if (currentView != toView) {
                exit(currentView);
                enter(toView);
            }
            currentView = toView;
            alertView.setVisibility(View.GONE);
            dayView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.GONE);
            waterView.setVisibility(View.GONE);
            windView.setVisibility(View.GONE);
            tomorrowView.setVisibility(View.GONE);
            toView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the name and returns on null or empty. A name matching none of the six leaves the
     * panels and currentView unchanged.
     */
    public void changeAnim(String aearName) {
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + aearName);
        if (TextUtils.isEmpty(aearName))
            return;
        // Each broadcast section name brings its card to the front
        if (aearName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(alertView);
        } else if (aearName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(realTimeView);
        } else if (aearName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(windView);
        } else if (aearName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(dayView);
        } else if (aearName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(waterView);
        } else if (aearName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(tomorrowView);
        }
    }

    /**
     * Slide-in lasting 500 ms with an accelerate-decelerate curve. fillAfter keeps the end
     * transform applied once the animation finishes.
     */
    public void enter(View targetView) {
        if (this.itemView == null || targetView == null)
            return;

        Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.qj_slide_left_to_right_in);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        targetView.startAnimation(animation);
    }

    /**
     * Slide-out lasting 300 ms, so it ends before the 500 ms entry started alongside it.
     */
    public void exit(View targetView) {
        if (this.itemView == null || targetView == null)
            return;

        Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.qj_slide_left_to_right_out);
        animation.setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        targetView.startAnimation(animation);
    }

    /**
     * Returns to the same default panel that initView picks, using the stored bean.
     */
    public void resetAnim() {
        if (tsVideoTodayItemBean == null)
            return;
        if (!tsVideoTodayItemBean.hasWarnData()) {
            startAnim(realTimeView);
        } else {
            startAnim(alertView);
        }

    }

    /**
     * Stays null until setFragmentCallback is called; the click handler checks for null before
     * every use.
     */
    private HomeCallback mCallback;

    public void setFragmentCallback(HomeCallback callback) {
        this.mCallback = callback;
    }
}
