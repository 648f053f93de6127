/*
 * A compound view for today's voice-forecast panel that inflates its layout into itself and lets
 * ButterKnife bind the annotated children. Callers use setters that pair a visibility constant
 * with text, an image, a bottom margin or a text size for one child. They also use showSkycon,
 * which puts a fresh weather-icon animator into the icon frame. Margins are converted from dp to
 * pixels with DensityUtil before they are applied. Every setter depends on the fields that
 * initView binds, and the single constructor runs it.
 */
package com.pridenor.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.changan.sky.R;

import unnamed.DensityUtil;
import unnamed.SkyconAnimator;

public class QjVideoTodayVoiceView extends RelativeLayout {
    /**
     * Public so the binding class can assign each field and null it again on unbind.
     */
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.video_today_voice_title)
    public TextView title;
    @BindView(R.id.video_today_voice_left1)
    public TextView left1;
    @BindView(R.id.video_today_voice_left2)
    public TextView left2;
    @BindView(R.id.video_today_voice_right1)
    public TextView right1;
    @BindView(R.id.video_today_voice_right12)
    public TextView right12;
    @BindView(R.id.video_today_voice_rlyt2)
    public View rlyt2;
    @BindView(R.id.video_today_voice_right21)
    public TextView right21;
    @BindView(R.id.video_today_voice_right22)
    public TextView right22;
    @BindView(R.id.video_today_voice_right23)
    public TextView right23;
    @BindView(R.id.video_today_voice_skyconFlyt)
    public FrameLayout skyconFlyt;
    @BindView(R.id.video_today_voice_icon)
    public ImageView icon;


    public QjVideoTodayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context){
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.qj_view_video_today_voice,this,true));
    }

    /**
     * Visibility is always applied first, but the animator is rebuilt only when context is an
     * Activity; with any other context the frame keeps whatever it held before.
     */
    public void showSkycon(int visibility,Context context, String skycon,  boolean animate) {
        skyconFlyt.setVisibility(visibility);
        if (context instanceof Activity) {
            SkyconAnimator skyconAnimator = new SkyconAnimator((Activity) context);
            // Clearing the frame before adding keeps one animator view in it, even after repeated
            // calls.
            skyconFlyt.removeAllViews();
            skyconFlyt.addView(skyconAnimator.getView());
            // The animator's view is attached before auto-play, size, the skycon value and the
            // animate flag are set.
            skyconAnimator.setAutoPlay(true);
            skyconAnimator.setSize(24f);
            skyconAnimator.setSkycon(skycon, animate);
        }
    }

    public void setIcon(int visibility,@DrawableRes int res){
        icon.setVisibility(visibility);
        icon.setImageResource(res);
    }

    public void setLeft1(int visibility,String text){
        left1.setVisibility(visibility);
        left1.setText(text);
    }

    /**
     * The cast requires left1's layout params to be MarginLayoutParams, otherwise it throws
     * ClassCastException. margin is treated as dp and converted to pixels by DensityUtil.dp2px
     * before it becomes the bottom margin.
     */
    public void setLeft1WithMargin(int visibility,String text,float margin){
        left1.setVisibility(visibility);
        left1.setText(text);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) left1.getLayoutParams();
        params.bottomMargin = DensityUtil.dp2px(getContext(),margin);
        // Calling setLayoutParams makes the view request a new layout with the changed margin;
        // editing the params object alone would not re-layout.
        left1.setLayoutParams(params);
    }

    public void setLeft2(int visibility,String text){
        left2.setVisibility(visibility);
        left2.setText(text);
    }

    /**
     * Follows the same steps as setLeft1WithMargin, but for left2's bottom margin.
     */
    public void setLeft2WithMargin(int visibility,String text,float margin){
        left2.setVisibility(visibility);
        left2.setText(text);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) left2.getLayoutParams();
        params.bottomMargin = DensityUtil.dp2px(getContext(),margin);
        left2.setLayoutParams(params);
    }

    public void setRight1(int visibility,String text){
        right1.setVisibility(visibility);
        right1.setText(text);
    }

    /**
     * COMPLEX_UNIT_DIP makes textSize a dp value, so it ignores the user's font scale, unlike the
     * sp unit used by setTextSize(float).
     */
    public void setRight1WithTextSize(int visibility,String text,float textSize){
        right1.setVisibility(visibility);
        right1.setText(text);
        right1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
    }

    public void setRight12(int visibility,String text){
        right12.setVisibility(visibility);
        right12.setText(text);
    }

    public void setRight21(int visibility,String text){
        right21.setVisibility(visibility);
        right21.setText(text);
    }

    /**
     * Same dp-based sizing as setRight1WithTextSize, applied to right21.
     */
    public void setRight21WithTextSize(int visibility,String text,float textSize){
        right21.setVisibility(visibility);
        right21.setText(text);
        right21.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
    }

    public void setTitle(int visibility,String text){
        title.setVisibility(visibility);
        title.setText(text);
    }

    public void setRlyt2(int visibility){
        rlyt2.setVisibility(visibility);
    }
}
