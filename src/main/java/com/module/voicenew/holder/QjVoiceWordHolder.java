/*
 * Binds a voice word item that shows one text entry from a list, with one ad below it. bindData
 * hides the root view when the item has no entities. Otherwise it keeps the first entity and calls
 * initView, which positions the text and the ad and shows the list's first entry.
 * QjChangeWordViewEvent posts choose which entry the text view shows; they are handled on the main
 * thread, and only while the item is attached.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemHolder;
import com.module.voicenew.bean.QjVoiceWordEntity;
import com.module.voicenew.bean.QjVoiceWordItemBean;
import com.module.voicenew.databinding.QjItemVoiceWordBinding;
import com.module.voicenew.event.QjChangeWordViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdDisplayHelper;
import unnamed.DensityUtil;
import unnamed.Logger2;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;

public class QjVoiceWordHolder extends CommItemHolder<QjVoiceWordItemBean> {
    public QjItemVoiceWordBinding binding;
    public Activity activity;

    public QjVoiceWordHolder(Activity activity, @NonNull QjItemVoiceWordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        EventBus.getDefault().register(this);
    }

    /**
     * True only between attach and detach, so events for a detached item are ignored.
     */
    private boolean resume = false;

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeWordViewEvent event) {
        if (resume){
            changeView(event.currentId);
        }
    }

    /**
     * Static, so all instances of this class share one one-second throttle.
     */
    private static long lastClickTime;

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
        //顶部高度
        ViewGroup.MarginLayoutParams layoutParams =  (ViewGroup.MarginLayoutParams)binding.wordTv.getLayoutParams();
        int statusHeight = StatusBarHelper.getStatusBarHeight(mContext);
        // The top offset is the status bar height plus dpToPx of 72. For example, a 60px status
        // bar plus a dpToPx result of 216 gives a 276px top margin.
        float mTopOffset = statusHeight + DensityUtil.dpToPx(mContext,72f);
        layoutParams.topMargin = (int) mTopOffset;
        binding.wordTv.setLayoutParams(layoutParams);

        //底部高度
        ViewGroup.MarginLayoutParams layoutParamsBottom =  (ViewGroup.MarginLayoutParams)binding.wordAd.getLayoutParams();
        // The ad's bottom margin is the main tab height dimension in pixels plus dpToPx of 74,
        // truncated to int.
        float mBottomOffset = mContext.getResources().getDimension(R.dimen.bg_main_tab_height) + DensityUtil.dpToPx(mContext,74f);
        layoutParamsBottom.bottomMargin = (int) mBottomOffset;
        binding.wordAd.setLayoutParams(layoutParamsBottom);


        // The first entry is shown only when the content list has entries.
        if (data.getContentDescList() != null && data.getContentDescList().size() > 0){
            reset();
        }

        AdDisplayHelper.showAd(activity, binding.wordAd, StringDecoder.decode(new byte[]{}, new byte[]{}),"");

    }

    @Override
    public void bindData(QjVoiceWordItemBean itemData, List<Object> payload) {
        super.bindData(itemData, payload);
        // A null item or a missing or empty list hides the whole item instead of showing stale
        // text.
        if(itemData  == null  || itemData.getData() == null || itemData.getData().size() == 0){
            binding.rootView.setVisibility(View.GONE);
        }else{
            binding.rootView.setVisibility(View.VISIBLE);
            this.data = itemData.getData().get(0);
            initView();
        }
    }

    /**
     * Only position 0 is throttled: a call within a second of the last accepted one returns early.
     * Because reset also passes 0, a rebind inside that window keeps the old text. Any exception,
     * such as a position past the end of the list, is caught and printed, leaving the text as it
     * was.
     */
    public void changeView(int position){
        try {
            if (position == 0){
                if (isFastDoubleClick()){
                    return;
                }
            }
            binding.wordTv.setText(data.getContentDescList().get(position), TextView.BufferType.EDITABLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void reset() {
        changeView(0);
    }

    /**
     * First entity of the bound list, set by bindData before initView and changeView read it.
     */
    private QjVoiceWordEntity data;
}
