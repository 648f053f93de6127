/*
 * Binds a day speech item to a page with two panels, a realtime panel and a today/tomorrow
 * contrast panel, and switches between them. bindData stores the item's data and calls initView.
 * initView resets to the realtime panel, fills every text and icon from the day model, starts the
 * skycon animation and requests two ads. QjChangeContrastViewEvent posts arrive on the main thread
 * and switch panels through changeView, but only while the item is attached to the window.
 * currentView holds the panel on screen, so startAnim slides only when the target changes.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.module.voicenew.bean.QjVoiceContrastItemBean;
import com.module.voicenew.databinding.QjItemVoiceDayBinding;
import com.module.voicenew.event.QjChangeContrastViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdDisplayHelper;
import unnamed.Logger2;
import unnamed.SkyconAnimator;
import unnamed.SpeechDayItem;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.WeatherUtils3;

/**
 * 继承CommItemHolder
 */
public class QjVoiceContrastHolder extends CommItemHolder<QjVoiceContrastItemBean> {
    /**
     * Generated view binding for the day item; every panel, text view and ad slot is reached
     * through it.
     */
    public QjItemVoiceDayBinding binding;
    /**
     * Set by bindData and read by initView and initSkyconAnim, so both need a bind with non-null
     * data first.
     */
    public SpeechDayItem data;
    /**
     * Activity handed to AdDisplayHelper when the ads are requested.
     */
    public Activity activity;

    public QjVoiceContrastHolder(Activity context, @NonNull QjItemVoiceDayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = context;
        EventBus.getDefault().register(this);
    }

    /**
     * 当前一级惯性展示哪个二级界面
     * 0：实况
     * 1：昨日对比
     */
    public View currentView = null;

    /**
     * True only between onAttachedToWindow and onDetachFromWindow; events that arrive outside that
     * span are dropped.
     */
    private boolean resume = false;

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeContrastViewEvent event) {
        if (resume){
            changeView(event.currentId);
        }
    }

    /**
     * Plays the slide-out on the old panel and the slide-in on dst only when they differ. It then
     * hides both panels and shows dst, so exactly one panel is visible afterwards even when no
     * animation runs.
     */
    private void startAnim(View dst){
        if(currentView != dst){
            exit(currentView);
            enter(dst);
        }
        currentView = dst;
        binding.viewRealtime.setVisibility(View.GONE);
        binding.viewContrast.setVisibility(View.GONE);
        dst.setVisibility(View.VISIBLE);
    }

    public void enter(View view){
        // Does nothing for a null view, which covers a switch made while currentView is still
        // null.
        if(itemView != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.qt_slide_right_to_left_in));
        }
    }

    public void exit(View view){
        if(itemView != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.qj_slide_right_to_left_out));
        }
    }

    public void initSkyconAnim(){
        binding.lottieAnim.setVisibility(View.VISIBLE);
        // The cast needs mContext to be an Activity.
        SkyconAnimator ani = new SkyconAnimator((Activity)mContext);
        // Clearing the container before addView keeps a rebind from stacking a second animation
        // view.
        binding.lottieAnim.removeAllViews();
        binding.lottieAnim.addView(ani.getView());
        ani.setAutoPlay(true);
        ani.setSize(24.0F);
        // Feeds the subtitle and selected values of data into the animator, so data must already
        // be set.
        ani.setData(data.getDaySubtitle(), data.getSelected());
    }

    /**
     * Static, so shared by every instance of this holder class: an accepted call in one holder
     * also throttles the others.
     */
    private static long lastClickTime;

    /**
     * Returns true when called more than 0 and under 1000 ms after the last accepted call, and
     * rejected calls do not move lastClickTime. Example: accepted at 5000, a call at 5600 gives
     * 600 and true, and a call at 6100 gives 1100 and false and records 6100. A call in the same
     * millisecond gives 0 and false.
     */
    public boolean isFastDoubleClick()
    {
        long cutTime = System.currentTimeMillis();
        long timeD = cutTime - lastClickTime;
        if (0L < timeD && timeD < 1000L){
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        lastClickTime = cutTime;
        return false;
    }


    @Override
    public void onAttachedToWindow() {
        resume = true;
    }

    @Override
    public void onDetachFromWindow() {
        resume = false;
    }

    public void initView(){
        // Setting currentView to the realtime panel first makes reset's startAnim see no change,
        // so the panel is shown without sliding.
        currentView = binding.viewRealtime;
        reset();
        //顶部高度
        ViewGroup.MarginLayoutParams layoutParams =  (ViewGroup.MarginLayoutParams)binding.rootView.getLayoutParams();
        int statusHeight = StatusBarHelper.getStatusBarHeight(mContext);
        // Top margin equals the status bar height, so the content starts below the status bar.
        layoutParams.topMargin = statusHeight;
        binding.rootView.setLayoutParams(layoutParams);

        OsSpeechDayModel dayModel = data.getDayModel();

        //实况
        binding.tvAddress.setText(data.getDayTitle());
        binding.tvTemp.setText(dayModel.getCurrentTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.tvDesc.setText(dayModel.getCurrentSkycon());
        binding.tvWind.setText(dayModel.getWindDirection());
        // Drops the last character of the wind level, so a five-character value shows its first
        // four; the value must be non-empty, since length 0 makes substring throw.
        binding.tvWindLevel.setText(dayModel.getWindLevel().substring(0, dayModel.getWindLevel().length() - 1));
        binding.tvAir.setText(dayModel.getAqi());

        initSkyconAnim();

        //今日日间
        binding.todayDayDesc.setText(dayModel.getDaySkycon());
        // getStartDate and getEndDate feed the today icons and getDescription and getRemark feed
        // the tomorrow icons; the last argument is false for day slots and true for night slots.
        binding.todayDaySkycon.setImageDrawable(WeatherUtils3.getWeatherBgDrawable(mContext, data.getStartDate(),false));
        binding.todayDayTemp.setText(dayModel.getMaxTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        //今日夜间
        binding.todayNightDesc.setText(dayModel.getNightSkycon());
        binding.todayNightSkycon.setImageDrawable(WeatherUtils3.getWeatherBgDrawable(mContext, data.getEndDate(),true));
        binding.todayNightTemp.setText(dayModel.getMinTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        //明日日间
        binding.tomorrowDayDesc.setText(dayModel.getDaySkyconTmr());
        binding.tomorrowDaySkycon.setImageDrawable(WeatherUtils3.getWeatherBgDrawable(mContext, data.getDescription(),false));
        binding.tomorrowDayTemp.setText(dayModel.getMaxTmrTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        //明日夜间
        binding.tomorrowNightDesc.setText(dayModel.getNightSkyconTmr());
        binding.tomorrowNightSkycon.setImageDrawable(WeatherUtils3.getWeatherBgDrawable(mContext, data.getRemark(),true));
        binding.tomorrowNightTemp.setText(dayModel.getMinTmrTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Requests an ad for each panel's own slot, one in the realtime panel and one in the
        // contrast panel.
        AdDisplayHelper.showAd(activity, binding.realtimeAd, StringDecoder.decode(new byte[]{}, new byte[]{}),"");
        AdDisplayHelper.showAd(activity, binding.contrastAd, StringDecoder.decode(new byte[]{}, new byte[]{}),"");


    }


    @Override
    public void bindData(QjVoiceContrastItemBean itemData, List<Object> payload) {
        super.bindData(itemData, payload);
        // A null item or null data skips the rebind, leaving whatever the view last showed.
        if(itemData  != null && itemData.data != null){
            this.data = itemData.data;
            initView();
        }
    }

    public void changeView(int id){
        // 0 selects the realtime panel; every other id selects the contrast panel.
        if(id == 0){
            startAnim(binding.viewRealtime);
        }else{
            startAnim(binding.viewContrast);
        }
    }

    /**
     * Returns to the realtime panel, with a slide only if the contrast panel was showing.
     */
    public void reset() {
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        startAnim(binding.viewRealtime);
    }


}
