/*
 * Binds a month speech item to a page with two panels, one for the count of rainy or snowy days
 * and one for the month's temperatures, and switches between them. bindData stores the item's
 * state and calls initView. initView resets to the water panel, fills the counts, dates and
 * temperatures, and requests an ad for each panel. QjChangeMonthViewEvent posts switch panels on
 * the main thread only while the item is attached. currentView lets startAnim slide only when the
 * target panel changes.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.jalriria.ossservice.data.OsDayEntity;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.module.voicenew.bean.QjVoiceMonthItemBean;
import com.module.voicenew.databinding.QjItemVoiceMonthBinding;
import com.module.voicenew.event.QjChangeMonthViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdDisplayHelper;
import unnamed.Logger2;
import unnamed.SpeechMonthState;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;

public class QjVoiceMonthHolder extends CommItemHolder<QjVoiceMonthItemBean> {
    public QjItemVoiceMonthBinding binding;
    /**
     * Set by bindData; initView reads it and its speech month model without null checks, so a bind
     * with non-null data must come first.
     */
    public SpeechMonthState data;
    public Activity activity;

    public QjVoiceMonthHolder(Activity context, @NonNull QjItemVoiceMonthBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = context;
        EventBus.getDefault().register(this);
    }

    /**
     * 当前一级惯性展示哪个二级界面
     * 0：一个月有几天有雨/雪
     * 1：最低气温
     */
    public View currentView = null;

    /**
     * True only while attached to the window; the event handler ignores posts at other times.
     */
    private boolean resume = false;

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeMonthViewEvent event) {
        if (resume){
            changeView(event.currentId);
        }
    }

    /**
     * Animates only on an actual change, then hides both panels and shows dst, so exactly one
     * panel stays visible.
     */
    private void startAnim(View dst){
        if(currentView != dst){
            exit(currentView);
            enter(dst);
        }
        currentView = dst;
        binding.monthWater.setVisibility(View.GONE);
        binding.monthTemp.setVisibility(View.GONE);
        dst.setVisibility(View.VISIBLE);
    }

    public void enter(View view){
        if(itemView != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.qt_slide_right_to_left_in));
        }
    }


    public void exit(View view){
        if(itemView != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.qj_slide_right_to_left_out));
        }
    }

    /**
     * Static, so the one-second window is shared by all instances of this class.
     */
    private static long lastClickTime;

    /**
     * True when the gap since the last accepted call is above 0 and under 1000 ms, without
     * updating the stored time. Example: with the last accepted call at 2000, a call at 2900 is
     * rejected, and a call at 3000 is accepted and stored.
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
        // Presetting currentView to the water panel makes reset show it without a slide animation.
        currentView = binding.monthWater;
        reset();
        //顶部高度
        ViewGroup.MarginLayoutParams layoutParams =  (ViewGroup.MarginLayoutParams)binding.rootView.getLayoutParams();
        int statusHeight = StatusBarHelper.getStatusBarHeight(mContext);
        layoutParams.topMargin = statusHeight;
        binding.rootView.setLayoutParams(layoutParams);

        // 一个月天气有几天有雨/雪
        OsSpeechMonthModel dayModel = data.getSpeechMonth();
        // Prefixing an empty string turns the value into text, so setText never receives a bare
        // int, which it would read as a string resource id.
        binding.waterCount.setText("" + data.getSelectedIndex());
        // Only the first day entry is shown; with a null or empty list, the date and both
        // descriptions keep their previous text.
        if (dayModel.getDayList() !=  null && dayModel.getDayList().size() > 0){
            OsDayEntity dayEntity = dayModel.getDayList().get(0);
            binding.waterDate.setText(dayEntity.getMonth() + dayEntity.getDay());
            binding.waterDayDesc.setText(data.getTitle());
            binding.waterNightDesc.setText(data.getSubtitle());
        }

        // 一个月的气温
        binding.riseCount.setText("" + data.getStartValue());
        binding.riseTempMax.setText(dayModel.getMaxTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.fallCount.setText("" + data.getEndValue());
        binding.fallTempMin.setText(dayModel.getMinTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.tempDiff.setText(dayModel.getDiffTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.diffTempDate.setText(dayModel.getDiffMonth() + dayModel.getDiffDay());


        // 加广告
        AdDisplayHelper.showAd(activity, binding.waterAd, StringDecoder.decode(new byte[]{}, new byte[]{}),"");
        AdDisplayHelper.showAd(activity, binding.tempAd, StringDecoder.decode(new byte[]{}, new byte[]{}),"");

    }


    @Override
    public void bindData(QjVoiceMonthItemBean itemData, List<Object> payload) {
        super.bindData(itemData, payload);
        // A null item or null data leaves the previous content in place.
        if(itemData  != null && itemData.data != null){
            this.data = itemData.data;
            initView();
        }
    }

    public void changeView(int id){
        // 0 shows the water panel; any other id shows the temperature panel.
        if(id == 0){
            startAnim(binding.monthWater);
        }else{
            startAnim(binding.monthTemp);
        }
    }

    /**
     * Returns to the water panel, with a slide only if the temperature panel was showing.
     */
    public void reset() {
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        startAnim(binding.monthWater);
    }


}
