/*
 * Scrolls one line of text sideways without end by placing two copies of it in a row inside a
 * horizontal scroll view and animating that row. setMarqueeContent stores the settings and calls
 * buildContent, which drops the old row, measures the text and calls startScrolling to add both
 * copies and start the animator, alone or inside a caller-supplied AnimatorSet. setSelectColor
 * recolors both copies in place without restarting.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.changan.sky.R;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

public class CustomerLayout extends HorizontalScrollView {

    public TextView textView,textView2;
    public LinearLayout linearLayout;
    public String text;
    public float textSize = 18;
    public int duration = 6000;
    public final int spacing = DensityUtil.dpToPx(getContext(), 40);

    public ObjectAnimator animator; // 缓存当前动画
    public AnimatorSet animatorSet; // 缓存动画
    public int textWidth;
    public int textColor = R.color.color_black_a80;


    public CustomerLayout(Context context) {
        super(context);
        disableScrollBar();
    }

    public final void disableScrollBar() {
        this.setHorizontalScrollBarEnabled(false);
    }

    /**
     * A size or duration of zero or less keeps the previous value, so the defaults of 18 and 6000
     * ms hold until replaced; textColor is a color resource id, not a color value.
     */
    public void setMarqueeContent(String text, int marqueeDuration, float textSize, int textColor, AnimatorSet animatorSet) {
        this.text = text;
        if (textSize > 0) {
            this.textSize = textSize;
        }
        if (marqueeDuration > 0) {
            this.duration = marqueeDuration;
        }
        this.animatorSet = animatorSet;
        this.textColor = textColor;
        buildContent();
    }

    public final void buildContent() {
        // Cancels the previous animator before its row is dropped, and removeAllViews then clears
        // that row from this scroll view.
        stopScrolling();
        removeAllViews();
        linearLayout = new LinearLayout(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(linearLayout, layoutParams);

        textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        // A measure spec of 0 means unspecified, so the result is the full unwrapped text width
        // even though the view is not attached yet.
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth(); // 计算文本宽度
        startScrolling();
    }

    public final void startScrolling() {
        linearLayout.addView(textView);
        textView2 = new TextView(getContext());
        textView2.setText(text);
        textView2.setTextSize(textSize);
        textView2.setTextColor(ContextCompat.getColor(getContext(), textColor));
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.leftMargin = spacing; // 添加间距
        linearLayout.addView(textView2, layoutParams2);

        // Moving the row left by one text width plus the gap brings the second copy to where the
        // first began, so each restart lands on the same picture; text 300 px wide with a 120 px
        // gap gives a target of -420.
        int scrollDistance = -(textWidth + spacing); // 根据文本宽度和间距调整
        animator = ObjectAnimator.ofFloat(linearLayout, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0, scrollDistance);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(duration);
        animator.setupStartValues();
        // With a shared set, the animator joins it and the whole set is started, so the set's
        // other animations start with it.
        if(animatorSet!=null){
            animatorSet.playTogether(animator);
            animatorSet.start();
        }else{
            animator.start();
        }
    }

    public void stopScrolling() {
        if (linearLayout != null) {
            linearLayout.removeAllViews();
            if(animator!=null&&animator.isRunning()){
                animator.cancel();
                // Translation is reset only when a running animator was cancelled.
                linearLayout.setTranslationX(0);
            }
        }
    }

    public ObjectAnimator getCurrentAnimator() {
        return animator;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    public void setSelectColor(boolean isSelect) {

        // Selected uses the dark color and unselected uses white; the field is kept so a later
        // rebuild uses the same color.
        if (isSelect) {
            textColor = R.color.color_black_a80;
        } else {
            textColor = R.color.widget_white;
        }
        if(textView!=null){
            textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
        if(textView2!=null){
            textView2.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }

    }
}
