/*
 * Shows one line of text in a horizontal row and chooses by width how to display it. onMeasure
 * records the width it is given and, once text is set and the row is empty, calls rebuildView.
 * That measures the text and adds either a plain TextView aligned with the stored gravity or, when
 * the text is wider than the space, a full-width TextView using the platform marquee ellipsizing.
 * setSelectColor switches between two colors on the current text view and on scrollLayout if one
 * is present.
 */
package com.comm.widget.marqueeview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.changan.sky.R;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

public class HomeMarqueeView extends LinearLayout {

    public TextView textView;
    public String text;
    public final float defaultTextSize = 18;
    public int iconRes = R.mipmap.comm_title_location_white;
    public int spacing = DensityUtil.dpToPx(getContext(), 4);

    public int duration = 6000;
    public int availableWidth;  // 可用宽度
    public int textWidth;

    public int textColor = R.color.widget_white;
    public int gravity = Gravity.LEFT;
    /**
     * -1 means no dimension was given in the attributes.
     */
    public float textDimension = -1;
    public boolean bold;

    public CustomerLayout scrollLayout;



    public HomeMarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(HORIZONTAL);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Only index 0 of the styleable is read, as a dimension in pixels; recycle returns the
        // array to the framework, so it must not be read afterwards.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.MarqueeView_Des);
        textDimension = typedArray.getDimension(0, -1);
        typedArray.recycle();
    }

    public final void applyMarquee(TextView textView) {
        // Making the view focusable lets it take focus, one of the states in which TextView runs a
        // marquee; ValueAnimator.INFINITE is -1, which repeats the marquee without limit.
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(ValueAnimator.INFINITE);
    }

    public final void rebuildView() {
        // Before the first measure the width is 0, so nothing is built; onMeasure calls back here
        // once a width is known.
        if (availableWidth <= 0) {
            return;
        }
        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }

        if (scrollLayout != null) {
            scrollLayout.stopScrolling();
        }

        textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(DensityUtil.spToPx(getContext(), 18));
        textView.setSingleLine(); // 确保TextView为单行
        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        textView.measure(0, 0);
        // The width is taken before the typeface is chosen, so bold text is compared using its
        // regular width.
        textWidth = textView.getMeasuredWidth(); // 计算文本宽度
        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }

        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + textWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + textView.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + availableWidth);
        // 如果文本宽度小于或等于可用宽度，不启动滚动
        if (textWidth <= availableWidth) {
            this.setGravity(gravity);
            this.addView(textView);
        } else {
            // Text wider than the space gets the full row width, giving the marquee a bounded box
            // to scroll within.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.addView(textView, layoutParams);
            applyMarquee(textView);
        }
    }


    public ObjectAnimator getCurrentAnimator() {
        if (scrollLayout != null) {
            return scrollLayout.getCurrentAnimator();
        }
        return null;
    }

    public CharSequence getText() {
        return text;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Rebuilding only while there are no children stops each measure pass from recreating the
        // text view, so a built view is not checked again against later width changes.
        if (!TextUtils.isEmpty(text) && this.getChildCount() == 0) {
            rebuildView();
        }
    }

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSelectColor(boolean isSelect) {

        if (isSelect) {
            textColor = R.color.color_black_a80;
        } else {
            textColor = R.color.widget_white;
        }

        if(textView!=null){
            textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
        if(scrollLayout!=null){
            scrollLayout.setSelectColor(isSelect);
        }
    }


}
