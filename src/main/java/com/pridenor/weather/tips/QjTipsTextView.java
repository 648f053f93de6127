/*
 * Shows the weather home page's tip line, which is driven by setTips with a tip entity. setTips
 * picks a text resource and one of two stylings: an orange arrow on the right, or no drawables
 * with a color list loaded from XML. It then records the entity's status, which the is*Status
 * queries read back. show and dismiss run a slide animation and switch visibility right away. Both
 * then schedule mergeLayout, which resets the top margin after 200 ms and requires a LinearLayout
 * parent.
 */
package com.pridenor.weather.tips;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.changan.sky.R;

import java.util.Date;

import unnamed.DensityUtils2;
import unnamed.DateUtils2;
import unnamed.ViewAnimUtils;

/**
 * 天气主页提示
 */
public class QjTipsTextView extends AppCompatTextView {
    private String mTips="";
    /**
     * Marked volatile so the status queries see the latest value written by setTips from any
     * thread.
     */
    private volatile QjTipsStatus mCurTipsStatus = QjTipsStatus.idle;
    public QjTipsTextView(Context context) {
        super(context);
    }

    public QjTipsTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjTipsTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initLocationTips(){
        Drawable tips_drawable= getResources().getDrawable(isSelected()?R.mipmap.qj_status_unnetwork_tips:R.mipmap.qj_status_unnetwork_white_tips);
        tips_drawable.setBounds(0, 0, tips_drawable.getMinimumWidth(), tips_drawable.getMinimumHeight());
        // setCompoundDrawables draws nothing for a drawable without bounds, so the arrow is sized
        // to its minimum width and height first.
        Drawable drawable_go= getResources().getDrawable(R.mipmap.qj_permission_warning_jiantou_orange);
        drawable_go.setBounds(0, 0, drawable_go.getMinimumWidth(), drawable_go.getMinimumHeight());
        setCompoundDrawables(null,null,drawable_go,null);
        setTextColor(getResources().getColor(R.color.app_theme_tips_color));
    }
    private void initRefreshTips(){
        Drawable tips_drawable= getResources().getDrawable(isSelected()?R.mipmap.qj_status_refresh_tips:R.mipmap.qj_status_refresh_white_tips);
        tips_drawable.setBounds(0, 0, tips_drawable.getMinimumWidth(), tips_drawable.getMinimumHeight());
        setCompoundDrawables(null,null,null,null);
        try {
            // If the color XML fails to parse, the exception is printed and the view keeps
            // whatever text color it had before.
            setTextColor(ColorStateList.createFromXml(getResources(),getResources().getXml(R.color.qj_common_tips_txt_color)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mergeLayout(){
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms later, after the slide animation has started. Both branches set
                // topMargin to 0 dp, and the cast throws ClassCastException unless the parent is a
                // LinearLayout.
                if (getVisibility()==View.VISIBLE){
                    LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) getLayoutParams();
                    layoutParams.topMargin= DensityUtils2.dipToPx(getContext(),0.0F);
                    setLayoutParams(layoutParams);
                }else {
                    LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) getLayoutParams();
                    layoutParams.topMargin= DensityUtils2.dipToPx(getContext(),0.0F);
                    setLayoutParams(layoutParams);
                }
            }
        },200);
    }

    public void dismiss() {
        // Visibility turns GONE immediately after the animation is started, not when it finishes.
        ViewAnimUtils.slideDown(this);
        setVisibility(GONE);
        mergeLayout();
    }

    public void initTips(){
        Drawable tips_drawable= getResources().getDrawable(isSelected()?R.mipmap.qj_status_unnetwork_tips:R.mipmap.qj_status_unnetwork_white_tips);
        tips_drawable.setBounds(0, 0, tips_drawable.getMinimumWidth(), tips_drawable.getMinimumHeight());
        setCompoundDrawables(null,null,null,null);
        try {
            setTextColor(ColorStateList.createFromXml(getResources(),getResources().getXml(R.color.qj_common_tips_txt_color)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isGPSStatus() {
        return mCurTipsStatus==QjTipsStatus.gps;
    }

    public boolean isLocationStatus() {
        return mCurTipsStatus==QjTipsStatus.location;
    }

    /**
     * Returns true only for unnetwork_cache; network_cache returns false.
     */
    public boolean isNetStatus() {
        return mCurTipsStatus==QjTipsStatus.unnetwork_cache;
    }

    public boolean isTimeStatus() {
        return mCurTipsStatus==QjTipsStatus.time_invalidate;
    }

    public void setTips(QjTipsEntity entity){
        // A null status throws NullPointerException here. A status with no case, such as idle,
        // keeps the previous text and styling, but it is still recorded below.
        switch (entity.status){
            case location:
                mTips=getResources().getString(R.string.comm_tips_location);
                initLocationTips();
                break;
            // network_cache and refresh_loading use the plain styling. location, unnetwork_cache,
            // time_invalidate and gps use the arrow styling.
            case network_cache:
                mTips=getResources().getString(R.string.comm_tips_network_cache);
                initTips();
                break;
            case unnetwork_cache:
                mTips=getResources().getString(R.string.comm_tips_unnetwork_cache);
                initLocationTips();
                break;
            case time_invalidate:
                mTips=getResources().getString(R.string.comm_tips_time_invalidate);
                initLocationTips();
                break;
            case refresh_loading:
                mTips=getResources().getString(R.string.comm_tips_refresh_loading);
                initTips();
                break;
            case refresh_finish:
                mTips=getResources().getString(R.string.comm_tips_refresh);
                // The refresh template must contain one format specifier, which is filled with the
                // current time formatted by DateUtils2.
                String nowStr= DateUtils2.formatDate(new Date());
                mTips=String.format(mTips,nowStr);
                initRefreshTips();
                break;
            case gps:
                mTips=getResources().getString(R.string.comm_tips_gps);
                initLocationTips();
                break;
        }
        // The status is stored before setText, so a caller that checks right after this call sees
        // the new state.
        mCurTipsStatus=entity.status;
        setText(mTips);
    }

    public void show() {
        ViewAnimUtils.slideUp(this);
        setVisibility(VISIBLE);
        mergeLayout();
    }
}
