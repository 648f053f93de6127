/*
 * A compound view for a 45-day voice-forecast panel that inflates its layout into itself and has
 * ButterKnife fill the annotated fields with its children. Each setter applies a visibility
 * constant (View.VISIBLE, INVISIBLE or GONE) together with its value to one child, and nothing is
 * kept between calls. There is only a two-argument constructor, which runs initView. Every setter
 * relies on the fields that initView binds.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.changan.sky.R;

public class QjVideo45DayVoiceView extends RelativeLayout {
    /**
     * These fields are public and non-final because the generated binding class assigns them
     * directly and sets them back to null on unbind.
     */
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.video_45day_voice_rlyt1)
    public View rlyt1;
    @BindView(R.id.video_45day_voice_left1)
    public TextView left1;
    @BindView(R.id.video_45day_voice_left2)
    public TextView left2;
    @BindView(R.id.video_45day_voice_left3)
    public TextView left3;
    @BindView(R.id.video_45day_voice_right1)
    public TextView right1;
    @BindView(R.id.video_45day_voice_right2)
    public TextView right2;
    @BindView(R.id.video_45day_voice_right3)
    public TextView right3;
    @BindView(R.id.video_45day_voice_skyconFlyt)
    public FrameLayout skyconFlyt;
    @BindView(R.id.video_45day_voice_icon)
    public ImageView icon;


    public QjVideo45DayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * inflate with attachToRoot true returns this view itself, so the binding looks up each id
     * among this view's own children.
     */
    public final void initView(Context context){
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.qj_view_video_45day_voice,this,true));
    }

    /**
     * Visibility and image are set independently, so an image set while hidden shows once the icon
     * is made visible later.
     */
    public void setIcon(int visibility, @DrawableRes int res){
        icon.setVisibility(visibility);
        icon.setImageResource(res);
    }

    /**
     * The text is set even when visibility is GONE, so a later call that makes the view VISIBLE
     * shows the last text given.
     */
    public void setLeft1(int visibility,String text){
        left1.setVisibility(visibility);
        left1.setText(text);
    }

    public void setLeft2(int visibility,String text){
        left2.setVisibility(visibility);
        left2.setText(text);
    }

    public void setLeft3(int visibility,String text){
        left3.setVisibility(visibility);
        left3.setText(text);
    }

    public void setRight1(int visibility,String text){
        right1.setVisibility(visibility);
        right1.setText(text);
    }

    public void setRight2(int visibility,String text){
        right2.setVisibility(visibility);
        right2.setText(text);
    }

    /**
     * Exposes the frame so callers can add their own view into it; nothing in this class adds
     * views to it.
     */
    public FrameLayout getSkyconFlyt() {
        return skyconFlyt;
    }

    public void setRight3(int visibility,String text){
        right3.setVisibility(visibility);
        right3.setText(text);
    }

    /**
     * Only the row's visibility changes here; its children keep their own visibility values.
     */
    public void setRlyt1(int visibility){
        rlyt1.setVisibility(visibility);
    }

}
