/*
 * Shows one line of text that scrolls when it does not fit. showTextWithStyle stores the text and
 * a duration derived from its length, then rebuildView measures the text against the width
 * recorded by onMeasure: text that fits goes in a plain TextView with the stored gravity, and
 * longer text goes into a new CustomerLayout that scrolls two copies. If no width is known yet,
 * rebuildView does nothing and onMeasure builds the view on a later pass while the row is empty.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import unnamed.FontSizeConfig;
import unnamed.StringDecoder;

public class MarqueeView extends LinearLayout {

    public TextView textView;
    public String text;
    public float textSize = 18;
    public int iconRes = R.mipmap.comm_title_location_black;
    public int spacing = DensityUtil.dpToPx(getContext(), 4);

    public int availableWidth;  // 可用宽度
    public int textWidth;
    public int duration = 6000;
    public int textColor = R.color.widget_white;
    public int gravity = Gravity.LEFT;
    public float textDimension = -1; //跑马灯的字体大小
    public boolean boldText;
    public boolean scrollEnabled;


    public CustomerLayout scrollLayout;

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(HORIZONTAL);
        readAttributes(context, attrs);
    }


    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.MarqueeView_Des);
        textDimension = typedArray.getDimension(0, -1);
        typedArray.recycle();
    }

    //跑马灯显示的时长跟随文字个数而改变
    public int computeDuration(String text) {
        // Empty or null text gets 6000 ms; otherwise each character adds 600 ms, so 20 characters
        // give 20 * 6000 / 10 = 12000 ms.
        if (TextUtils.isEmpty(text)) {
            return 6000;
        }
        return text.length() * 6000 / 10;
    }

    public void showText(String text, boolean bold) {
        // Passing -1 and 0 keeps the current icon and spacing, and null means no shared animator
        // set.
        showTextWithStyle(text, bold, -1, 0, null);
    }

    public AnimatorSet animatorSet;

    public void showTextWithStyle(String text, boolean hasTaDescript, int id, int length, AnimatorSet animatorSet) {
        // This flag is set before the early return, so it changes even when the text is the same
        // or empty.
        this.scrollEnabled = hasTaDescript;
        //相同文字不用重复设置
        if (TextUtils.equals(this.text, text) || TextUtils.isEmpty(text)) {
            return;
        }
        duration = computeDuration(text);
        this.text = text;
        if (id > 0) {
            this.iconRes = id;
        }
        if (length > 0) {
            this.spacing = length;
        }
        // Storing null here means the next scroll layout starts its own animator.
        this.animatorSet = animatorSet;
        rebuildView();
    }

    public void setTextColorAndBold(int textColor, boolean boldText) {
        this.textColor = textColor;
        this.boldText = boldText;
        // Only the color is applied now; the bold flag takes effect at the next rebuildView.
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), this.textColor));
        }
    }


    public final void rebuildView() {
        if (availableWidth <= 0) {
            return;
        }
        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }

        // The old scroll layout is stopped before a new one may replace this field, so its
        // animator is cancelled first.
        if (scrollLayout != null) {
            scrollLayout.stopScrolling();
        }
        textView = new TextView(getContext());
        textView.setText(text);
        // Big font mode overwrites the field with 24, and it stays 24 for later rebuilds.
        if (FontSizeConfig.Companion.getInstance().isBigFont()) {
            textSize = 24;
        }
        textView.setTextSize(DensityUtil.spToPx(getContext(), textSize));
        textView.setSingleLine(); // 确保TextView为单行
        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth(); // 计算文本宽度
        if (boldText) {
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
            scrollLayout = new CustomerLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The scroll layout gets the length-based duration and a size already converted by
            // spToPx.
            scrollLayout.setMarqueeContent(text, duration, DensityUtil.spToPx(getContext(), textSize), textColor, animatorSet);
            this.addView(scrollLayout, layoutParams);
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
        // Building only while the row is empty keeps later measure passes from replacing the
        // current view; new text goes through showTextWithStyle instead.
        if (!TextUtils.isEmpty(text) && this.getChildCount() == 0) {
            rebuildView();
        }
    }


    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSelectColor(boolean isSelect) {
        // The resource id stored here is the same for both states; isSelect reaches only the
        // scroll layout, whose own colors depend on it.
        textColor = R.color.app_theme_text_color;
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
        if (scrollLayout != null) {
            scrollLayout.setSelectColor(isSelect);
        }

    }
}
