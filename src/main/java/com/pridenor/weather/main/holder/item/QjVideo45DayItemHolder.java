/*
 * Binds a 45-day forecast card in a RecyclerView. The card shows one summary panel (rain days,
 * warming, cooling or temperature range), a day list that starts at today, and controls that
 * expand the list, start an ad flow or play and pause monthly voice playback. bindData hides the
 * card when fewer than five days arrive; otherwise it runs initView, resetData, initRecyclerView
 * and initListener in that order, so the adapter receives the list already trimmed to today. The
 * needMore flag is the shared state: set45DayView reads it to choose the five-day list or the list
 * of up to fifteen days, and clicks, event-bus ad events and the rewarded-video listener change
 * it.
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
import android.widget.TextView;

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
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.main.adapter.QjVideo45DayAdapter;
import com.pridenor.weather.main.bean.QjDayBean;
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean;
import com.pridenor.weather.main.view.QjVideo45DayVoiceView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AdManager2;
import unnamed.ClickThrottle;
import unnamed.DensityUtil;
import unnamed.HomeCallback;
import unnamed.HomeDay45AdManager;
import unnamed.Logger2;
import unnamed.SpeechPlayer;
import unnamed.StringDecoder;

/**
 * 45日预报
 */
public class QjVideo45DayItemHolder extends CommItemHolder<QjVideo45DayItemBean> {

    @BindView(R.id.voice_video_45_day_ly_root)
    public ViewGroup rootView;

    @BindView(R.id.voice_video_45_day_ly_rain_llyt)
    public View rainLlyt;

    @BindView(R.id.voice_video_45_day_ly_rain_days)
    public TextView rainDays;

    @BindView(R.id.voice_video_45_day_ly_rain_one_divide)
    public View rainOneDivide;
    @BindView(R.id.voice_video_45_day_ly_rain_two_llyt)
    public View rainTwoLlyt;
    @BindView(R.id.voice_video_45_day_ly_rain_two_divide)
    public View rainTwoDivide;
    @BindView(R.id.voice_video_45_day_ly_rain_three_llyt)
    public View rainThreeLlyt;
    @BindView(R.id.voice_video_45_day_ly_rain_one_time)
    public TextView rainOneTime;
    @BindView(R.id.voice_video_45_day_ly_rain_one_icon)
    public ImageView rainOneIcon;
    @BindView(R.id.voice_video_45_day_ly_rain_one_desc)
    public TextView rainOneDesc;
    @BindView(R.id.voice_video_45_day_ly_rain_two_time)
    public TextView rainTwoTime;
    @BindView(R.id.voice_video_45_day_ly_rain_two_icon)
    public ImageView rainTwoIcon;
    @BindView(R.id.voice_video_45_day_ly_rain_two_desc)
    public TextView rainTwoDesc;
    @BindView(R.id.voice_video_45_day_ly_rain_three_time)
    public TextView rainThreeTime;
    @BindView(R.id.voice_video_45_day_ly_rain_three_icon)
    public ImageView rainThreeIcon;
    @BindView(R.id.voice_video_45_day_ly_rain_three_desc)
    public TextView rainThreeDesc;

    @BindView(R.id.voice_video_45_day_ly_temp_rise_llyt)
    public QjVideo45DayVoiceView tempRiseLlyt;
    @BindView(R.id.voice_video_45_day_ly_temp_down_llyt)
    public QjVideo45DayVoiceView tempDownLlyt;
    @BindView(R.id.voice_video_45_day_ly_temp_range_llyt)
    public QjVideo45DayVoiceView tempRangeLlyt;

    @BindView(R.id.voice_video_45_day_ly_more_rlyt)
    public View moreRlyt;
    @BindView(R.id.voice_video_45_day_ly_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.voice_video_45_day_ly_more_img)
    public ImageView more;
    @BindView(R.id.voice_video_45_day_ly_voice_img)
    public ImageView playIcon;
    @BindView(R.id.voice_video_45_day_ly_v_zan)
    public FrameLayout zanContainer;

    /**
     * True means collapsed: set45DayView then shows onlyList with an expand arrow or the ad entry.
     * False shows allList with a collapse arrow. Every ad callback in this class sets it to false.
     */
    private boolean needMore = true;//是否需要展示更多

    private QjVideo45DayAdapter adapter;

    /**
     * Set only by a successful bindData. changeAnim checks it for null, but resetAnim and initView
     * use it directly, so they must run after a bind has stored it.
     */
    private QjVideo45DayItemBean tsVideo45DayItemBean;

    /**
     * The summary panel on screen now. startAnim compares the target against it to decide whether
     * to play the slide animations, while initView sets it directly with no animation.
     */
    public View currentView = null;

    /**
     * Rain days taken from day15RainTrend. initView fills at most the first three entries into the
     * rain panel rows.
     */
    public List<D45RainDayInfo> rainList;

    private HomeCallback mCallback;

    private Lifecycle mLifecycle;

    public QjVideo45DayItemHolder(@NonNull View itemView, Fragment mFragment) {
        super(itemView, mFragment);
        mLifecycle = mFragment.getLifecycle();
        ButterKnife.bind(this, itemView);
        EventBus.getDefault().register(this);
        QjVoiceViewModel mViewModel = new ViewModelProvider(mFragment.getActivity()).get(QjVoiceViewModel.class);
        mViewModel.getMonthPlay().observe(mFragment.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlay) {
                if (isPlay){
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_pause);
                }else {
                    playIcon.setImageResource(R.mipmap.qj_icon_voice_play);
                }
            }
        });
    }

    /**
     * Each click is passed to the tracker first. A tap that ClickThrottle reports as fast is
     * dropped before any branch runs, so double taps cannot toggle needMore twice.
     */
    private void onViewClick(View view){
        Tracker.onClick(view);
        if (ClickThrottle.isFastClick())
            return;
        switch (view.getId()){
            // This entry does not expand the list itself. It starts the ad flow, and the list
            // opens later when onAdCloseListener or onAdErrorListener sets needMore to false.
            case R.id.more_rlyt:
                //查看更多
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                toLoadAd();
                break;
            case R.id.more:
                // Flips between collapsed and expanded, logging a different click event for each
                // direction, and then redraws with set45DayView.
                if (needMore){
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    needMore = false;
                }else {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    needMore = true;
                }
                set45DayView();
                break;
            case R.id.top_voice_icon:
                // When speech is pending, day-type playback is paused first. The month toggle
                // below still runs in the same click.
                if (SpeechPlayer.pending){
                    if (mCallback != null)
                        mCallback.pause(playIcon, QjVoiceViewModel.TYPE_DAY);
                }
                // Both calls go through mCallback, so nothing happens until setFragmentCallback
                // has run. The icon image is not changed here; the monthPlay observer in the
                // constructor updates it.
                if (mCallback != null){
                    if (SpeechPlayer.isPlaying()){
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        mCallback.pause(playIcon, QjVoiceViewModel.TYPE_MONTH);
                    }else {
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        mCallback.play(playIcon, QjVoiceViewModel.TYPE_MONTH);
                    }
                }
                break;
        }
    }

    /**
     * 设置回调接口对象
     * @param mCallback
     */
    public void setFragmentCallback(HomeCallback mCallback){
        // Stores the fragment callback that the voice icon uses for play and pause. Until this is
        // set, voice taps have no effect.
        this.mCallback = mCallback;
    }

    /**
     * 展示动画
     * @param position key值
     */
    public void changeAnim(String position) {
        // Maps a key string to one summary panel. Null or empty keys are ignored. The warming,
        // cooling and rain panels are shown only when the bean reports that data, so an unmatched
        // key or missing data leaves currentView as it is.
        Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        if (TextUtils.isEmpty(position))
            return;
        if (position.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(tempRangeLlyt);
        } else if (position.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            //判断是否有高温预警
            if (tsVideo45DayItemBean != null && tsVideo45DayItemBean.hasTempUp()) {
                startAnim(tempRiseLlyt);
            }
        } else if (position.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            //判断是否有低温预警
            if (tsVideo45DayItemBean != null && tsVideo45DayItemBean.hasTempDown()){
                startAnim(tempDownLlyt);
            }
        } else if (position.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (tsVideo45DayItemBean != null && tsVideo45DayItemBean.hasRainDays()){
                startAnim(rainLlyt);
            }
        }
    }

    /**
     * 重置动画
     */
    public void resetAnim(){
        // Returns to the default panel using the same priority as initView: rain first, then
        // warming, then cooling, with the range panel as the fallback.
        if (tsVideo45DayItemBean.hasRainDays()){
            startAnim(rainLlyt);
        }else if (tsVideo45DayItemBean.hasTempUp()){
            startAnim(tempRiseLlyt);
        }else if (tsVideo45DayItemBean.hasTempDown()){
            startAnim(tempDownLlyt);
        }else {
            startAnim(tempRangeLlyt);
        }
    }

    public void initRecyclerView() {
        // Cleared so that a rebind does not append a second copy of the days. This also
        // invalidates the old subList views, which are rebuilt just below.
        tsDayBeans.clear();
        // Reads day45List after resetData has trimmed it, so item 0 is today when a day flagged as
        // today exists.
        for (D45WeatherX day45List : this.tsVideo45DayItemBean.day45List){
            QjDayBean item = new QjDayBean(day45List);
            tsDayBeans.add(item);
        }
        if (tsDayBeans.size() >= 15){
            // Both lists are subList views over tsDayBeans, not copies. For example, 45 wrapped
            // days give an allList of 15 and an onlyList of 5; 12 days give an allList of all 12.
            // subList(0, 5) needs at least five wrapped days.
            allList = tsDayBeans.subList(0, 15);
        }else {
            allList = tsDayBeans;
        }
        onlyList = tsDayBeans.subList(0,5);
        // A fresh adapter is created on each bind, tied to the fragment lifecycle captured in the
        // constructor.
        adapter = new QjVideo45DayAdapter(mLifecycle,false);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setAdapter(adapter);
        // Draws the list in whatever state needMore holds now. The flag is not reset on rebind, so
        // an expanded card stays expanded.
        set45DayView();
    }


    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event){
        // Only a click event that reports the ad as closed expands the list; other click events
        // are ignored.
        if (event.isAdClose()){
            //广告返回事件
            needMore = false;
            set45DayView();
        }
    }

    @Subscriber
    public void onAdErrorListener(HomeDay45AdErrorEvent event){
        // An ad error also expands the list, so a failed ad flow still reveals the full forecast.
        needMore = false;
        set45DayView();
    }

    /**
     * 设置展示内容动画
     * @param view 目标view
     */
    private void startAnim(View view){

        // When the target differs from the panel on screen, the old panel slides out and the new
        // one slides in. When it is the same, no animation plays. In both cases all four panels
        // are hidden and only the target is made visible.
        if (currentView != view){
            //需要进行动画
            exit(currentView);
            enter(view);
        }
        currentView = view;

        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 页面结束执行动画
     * @param enterView 结束动画执行的view
     */
    public void exit(View enterView){
        // Slides the view out over 300 ms. fillAfter keeps the final frame after the animation
        // ends. A null view is skipped, as happens when currentView has not been set yet.
        if (itemView != null){
            if (enterView != null){
                Animation enterAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.qj_slide_left_to_right_out);
                enterAnim.setDuration(300);
                enterAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                enterAnim.setFillAfter(true);
                enterView.startAnimation(enterAnim);
            }
        }
    }

    /**
     * 页面加载动画
     * @param enterView 要加载动画的view
     */
    public void enter(View enterView){
        // Same as exit, but slides in over 500 ms, so the entering panel finishes after the
        // leaving one.
        if (itemView != null){
            if (enterView != null){
                Animation enterAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.qj_slide_left_to_right_in);
                enterAnim.setDuration(500);
                enterAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                enterAnim.setFillAfter(true);
                enterView.startAnimation(enterAnim);
            }
        }
    }

    private void toLoadAd() {
        // Hands the whole ad flow to HomeDay45AdManager. Its outcome comes back through the
        // EventBus events handled above, not through a return value.
        HomeDay45AdManager.INSTANCE.startAdFlow(mFragment.getActivity(), null, null);
    }

    /**
     * 加载激励视频广告
     */
    private void loadVideoAd() {
        // Cleared before each load so that only a video watched to the end during this load
        // unlocks the list.
        videoComplete = false;
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(mFragment.getActivity())
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager2.getInstance().loadAd(params, new AdListener2() {
            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Closing the ad before onAdVideoComplete has fired leaves the list collapsed and
                // reports no reward.
                if (videoComplete) {
                    HomeDay45AdManager.INSTANCE.onVideoRewarded();
                    needMore = false;
                    set45DayView();
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String message) {
                Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A load or play error expands the list without reporting a reward.
                needMore = false;
                set45DayView();
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> model) {
                Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                videoComplete = true;
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                AdListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {}

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {}

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {}

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, model, first, second, third);
            }
        });
    }


    /**
     * Backing list for allList and onlyList. Any structural change to it invalidates those views
     * until initRecyclerView rebuilds them.
     */
    public List<QjDayBean> tsDayBeans = new ArrayList<>();

    public List<QjDayBean> allList;
    public List<QjDayBean> onlyList;

    public boolean videoComplete = false;

    /**
     * Both entry controls are hidden first, so exactly one is visible afterwards. When collapsed,
     * the ad entry is shown if the ad manager says an ad should show, and the down arrow
     * otherwise; when expanded, the up arrow is shown. This uses adapter, so it depends on
     * initRecyclerView having run.
     */
    public void set45DayView(){
        moreRlyt.setVisibility(View.GONE);
        more.setVisibility(View.GONE);
        if (needMore){
            adapter.setData(onlyList);
            if (HomeDay45AdManager.INSTANCE.shouldShowAd()){
                moreRlyt.setVisibility(View.VISIBLE);
            }else {
                more.setVisibility(View.VISIBLE);
                more.setImageResource(R.mipmap.qj_icon_spread_down);
            }
        }else {
            adapter.setData(allList);
            more.setVisibility(View.VISIBLE);
            more.setImageResource(R.mipmap.qj_icon_spread_up);
        }
    }

    /**
     * Collapses or restores the row through layout params, because hiding a RecyclerView row by
     * visibility alone can still leave it taking up space. -1 is MATCH_PARENT and -2 is
     * WRAP_CONTENT. The params are cast to RecyclerView.LayoutParams, and any exception, including
     * a failed cast, makes the method return null without changing the layout.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup view, boolean needShow) {
        try {
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (params == null) {
                params = new RecyclerView.LayoutParams(-1, -2);
            }
            params.width = -1;
            if (needShow) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;//WRAP_CONTENT
            } else {
                params.height = 0;
            }
            params.setMargins(0, 0, 0, 0);
            view.setLayoutParams(params);
            return params;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void bindData(QjVideo45DayItemBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        // Fewer than five days cannot fill onlyList, so the row is collapsed to zero height and
        // hidden, and the previous bean is kept.
        if (item == null || item.day45List == null || item.day45List.size() < 5) {
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        } else {
            setViewVisible(rootView, true);
            rootView.setVisibility(View.VISIBLE);
            this.tsVideo45DayItemBean = item;
            // The order matters. initView reads the rain and temperature data, resetData trims
            // day45List so it starts at today, and initRecyclerView then wraps the trimmed list.
            initView();
            resetData();
            initRecyclerView();
            initListener();
            // A show event is recorded on every successful bind, not once per card.
            QjEventBean eventBean = new QjEventBean();
            eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
            QjStatistic.onShow(eventBean);
            showZanView();
        }
    }

    private void setDianZanView() {
    }

    private void initListener() {
        // All three controls share onViewClick, which tells them apart by view id.
        more.setOnClickListener(this::onViewClick);
        moreRlyt.setOnClickListener(this::onViewClick);
        playIcon.setOnClickListener(this::onViewClick);
    }

    /**
     * 隐藏点赞区域并调整更多按钮的底部间距
     */
    private void showZanView() {
        // Hides the like area and sets the bottom margin of the ad entry to 15 dp, converted to
        // pixels for the current screen density.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) moreRlyt.getLayoutParams();
        zanContainer.setVisibility(View.GONE);
        layoutParams.bottomMargin = DensityUtil.dpToPx(mContext, 15.0F);
        moreRlyt.setLayoutParams(layoutParams);
    }


    private void initView() {
        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);

        // Picks the starting panel with the same priority as resetAnim: rain, warming, cooling,
        // then range. It sets currentView without animation, so a later startAnim slides out the
        // right panel.
        if (!tsVideo45DayItemBean.hasRainDays()){
            //判断是否有高温预警
            if (tsVideo45DayItemBean.hasTempUp()){
                tempRiseLlyt.setVisibility(View.VISIBLE);
                currentView = tempRiseLlyt;
            }else {
                //判断是否有低温预警
                if (tsVideo45DayItemBean.hasTempDown()){
                    tempDownLlyt.setVisibility(View.VISIBLE);
                    currentView = tempDownLlyt;
                }else {
                    tempRangeLlyt.setVisibility(View.VISIBLE);
                    currentView = tempRangeLlyt;
                }
            }
        }else {
            rainLlyt.setVisibility(View.VISIBLE);
            currentView = rainLlyt;

            // The code reads entry 0 here without a size check, so it relies on hasRainDays
            // meaning the list is not empty. rainDays shows the full count, while at most three
            // rows are filled. For example, 2 rain days show rows one and two, and hide the second
            // divider and the third row.
            rainList = tsVideo45DayItemBean.day15RainTrend.getDayInfos();
            rainDays.setText(rainList.size() + "");
            rainOneTime.setText(rainList.get(0).getDateDesc());
            rainOneIcon.setImageDrawable(rainList.get(0).getSkycon().getSkycon(itemView.getContext(), false));
            rainOneDesc.setText(rainList.get(0).getWeatherDesc());

            if (rainList.size() > 1){
                rainOneDivide.setVisibility(View.VISIBLE);
                rainTwoLlyt.setVisibility(View.VISIBLE);
                rainTwoTime.setText(rainList.get(1).getDateDesc());
                rainTwoIcon.setImageDrawable(rainList.get(1).getSkycon().getSkycon(itemView.getContext(), false));
                rainTwoDesc.setText(rainList.get(1).getWeatherDesc());
            }else {
                rainOneDivide.setVisibility(View.GONE);
                rainTwoLlyt.setVisibility(View.GONE);
            }
            if (rainList.size() > 2){
                rainTwoDivide.setVisibility(View.VISIBLE);
                rainThreeLlyt.setVisibility(View.VISIBLE);
                rainThreeTime.setText(rainList.get(2).getDateDesc());
                rainThreeIcon.setImageDrawable(rainList.get(2).getSkycon().getSkycon(itemView.getContext(), false));
                rainThreeDesc.setText(rainList.get(2).getWeatherDesc());
            }else {
                rainTwoDivide.setVisibility(View.GONE);
                rainThreeLlyt.setVisibility(View.GONE);
            }
        }

        // All three temperature panels are filled whichever one is visible, so changeAnim can
        // switch panels without refilling them. Values from day15TempTrend are set only when that
        // trend exists; otherwise only the left labels are filled.
        if (tsVideo45DayItemBean != null){
            tempRiseLlyt.setLeft1(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempRiseLlyt.setLeft2(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tsVideo45DayItemBean.day15TempTrend != null) {
                tempRiseLlyt.setRight1(View.VISIBLE, tsVideo45DayItemBean.day15TempTrend.getHeatDays() + "");
                tempRiseLlyt.setRight2(View.VISIBLE, tsVideo45DayItemBean.day15TempTrend.getHeatDateDesc());
                tempRiseLlyt.setLeft3(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRiseLlyt.setRight3(View.VISIBLE, tsVideo45DayItemBean.day15TempTrend.getHeadTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRiseLlyt.setIcon(View.VISIBLE, R.mipmap.xt_icon_voice_temp_up);
            }
            tempDownLlyt.setLeft1(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempDownLlyt.setLeft2(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tsVideo45DayItemBean.day15TempTrend != null) {
                tempDownLlyt.setRight1(View.VISIBLE, tsVideo45DayItemBean.day15TempTrend.getCoolDays() + "");
                tempDownLlyt.setRight2(View.VISIBLE, tsVideo45DayItemBean.day15TempTrend.getCoolDateDesc());
                tempDownLlyt.setLeft3(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempDownLlyt.setRight3(View.VISIBLE, tsVideo45DayItemBean.day15TempTrend.getCoolTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempDownLlyt.setIcon(View.VISIBLE, R.mipmap.xt_icon_voice_temp_down);
            }
            // The range panel hides its first row and uses rows two and three for the date
            // description and the temperature difference.
            tempRangeLlyt.setRlyt1(View.GONE);
            tempRangeLlyt.setLeft2(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tsVideo45DayItemBean.day15TempTrend != null) {
                tempRangeLlyt.setRight2(View.VISIBLE, tsVideo45DayItemBean.day15TempTrend.getDiffDateDesc());
                tempRangeLlyt.setLeft3(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRangeLlyt.setRight3(View.VISIBLE, tsVideo45DayItemBean.day15TempTrend.getDiffTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tempRangeLlyt.setIcon(View.VISIBLE, R.mipmap.xt_icon_voice_temp_diff);
            }
        }
    }

    private void resetData(){
        // The loop does not stop at the first match, so position ends at the last day flagged as
        // today, or stays -1 when none is flagged and the list is left unchanged. For example,
        // today at index 2 of 47 days leaves 45 days that start at today. The bean's own list is
        // replaced by this subList view.
        int position = -1;
        int size = tsVideo45DayItemBean.day45List.size();
        for (int i = 0; i < size; i++){
            if (tsVideo45DayItemBean.day45List.get(i).isToday()){
                position = i;
            }
        }
        if (position < size && position >= 0){
            tsVideo45DayItemBean.day45List = tsVideo45DayItemBean.day45List.subList(position, size);
        }
    }

}
