/*
 * Shows a body TextView with a toggle TextView below it, and lets a tap animate the body between a
 * shortened and a full view. The constructor reads styled attributes into fields and hides the
 * view. onFinishInflate then builds the children from those fields. setText sets needsMeasure,
 * which makes the next onMeasure count lines, decide whether the toggle appears, and record the
 * full and collapsed heights. onClick flips the state and animates the container's height. Touches
 * are blocked while the animation runs, and the listener is told at its end.
 */
package com.pridenor.weather.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

public class QjExpandableTextView extends LinearLayout implements View.OnClickListener {

    public TextView contentText;

    public TextView toggleView;

    public Drawable expandedIndicator;

    public Drawable collapsedIndicator;

    public int maxCollapsedLines;

    public int animationDuration;

    public String expandText;

    public String collapseText;

    /**
     * Starts true, so new text is shown shortened; onMeasure, updateToggle and onClick all read
     * it.
     */
    public boolean collapsed = true;

    /**
     * Each toggle stores the new collapsed state here, keyed by position.
     */
    public SparseBooleanArray collapseStates;

    public int position;

    public float contentTextSize;

    public float toggleTextSize;

    public int contentTextColor;

    public int toggleTextColor;

    public int toggleGravity;

    /**
     * 指示器图标位于文字的左侧或右侧
     */
    public int toggleSide;

    /**
     * Container height minus body height, taken after the collapsed layout; the animation
     * subtracts it so the body's max height leaves room for the toggle.
     */
    public int textBottomOffset;

    /**
     * Holds the container's measured height in the collapsed state; onClick animates back to it
     * when collapsing.
     */
    public int expandedHeight;

    /**
     * Set by setText and cleared by onMeasure, so lines are counted once per new text.
     */
    public boolean needsMeasure;

    public boolean interceptTouch;

    public OnExpandStateListener expandStateListener;

    /**
     * Height of the body with every line shown, from getTextHeight.
     */
    public int fullTextHeight;

    public QjExpandableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Children do not exist yet here, so attribute values are kept in fields until initViews
        // applies them.
        initAttributes(attributeSet);
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.qj_item_expand_collapse, this);

        // 文本初始化
        contentText = (TextView) findViewById(R.id.expandable_text);
        // Both children route to onClick, so tapping the body text also toggles.
        contentText.setOnClickListener(this);

        toggleView = (TextView) findViewById(R.id.expand_collapse);
        // 更新 toggle  并设置点击属性
        updateToggle();
        toggleView.setOnClickListener(this);

        // 设置文本属性
        contentText.setTextColor(contentTextColor);
        contentText.getPaint().setTextSize(contentTextSize);
        toggleView.setTextColor(toggleTextColor);
        toggleView.getPaint().setTextSize(toggleTextSize);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = toggleGravity;
        toggleView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams contentTextParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentText.setLayoutParams(contentTextParams);
    }

    /**
     * 文字内容
     */
    public CharSequence getText() {
        // Returns an empty string until the children have been inflated.
        if (contentText == null) {
            return "";
        }

        return contentText.getText();
    }

    /**
     * 初始化相关属性
     */
    public final void initAttributes(AttributeSet attributeSet) {

        collapseStates = new SparseBooleanArray();

        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet,
                com.pridenor.weather.app.R.styleable.ExpandableTextView);

        // Numbers are positions in the styleable array; defaults are 5 lines and 200 ms.
        maxCollapsedLines = typedArray.getInt(9, 5);

        animationDuration = typedArray.getInt(0, 200);

        // 展开和关闭的指示器(图标)
        expandedIndicator = typedArray.getDrawable(8);
        collapsedIndicator = typedArray.getDrawable(1);

        // 展开和关闭的字符
        collapseText = typedArray.getString(10);
        expandText = typedArray.getString(11);

        // Any indicator or label the attributes leave out falls back to a resource.
        if (expandedIndicator == null) {
            expandedIndicator = ContextCompat.getDrawable(getContext(), R.drawable.qj_green_arrow_up);
        }
        if (collapsedIndicator == null) {
            collapsedIndicator = ContextCompat.getDrawable(getContext(), R.drawable.qj_green_arrow_down);
        }
        if (TextUtils.isEmpty(collapseText)) {
            collapseText = this.getContext().getString(R.string.collapse);
        }
        if (TextUtils.isEmpty(expandText)) {
            expandText = this.getContext().getString(R.string.expand);
        }

        contentTextColor = typedArray.getColor(5,
                ContextCompat.getColor(getContext(), R.color.black));
        contentTextSize = typedArray.getDimension(6,
                DensityUtil.b(getContext(), 16f));
        toggleTextColor = typedArray.getColor(3,
                ContextCompat.getColor(getContext(), R.color.main_color));
        toggleTextSize = typedArray.getDimension(4,
                DensityUtil.b(getContext(), 16f));
        // 指示器位置
        toggleGravity = typedArray.getInt(2, Gravity.RIGHT);
        toggleSide = typedArray.getInt(7, Gravity.RIGHT);

        typedArray.recycle();

        // 设置垂直显示组件，横向显示将改变UI
        setOrientation(VERTICAL);

        // 让此组件在初始化时不显示
        setVisibility(GONE);
    }

    /**
     * 更新开合状态指示器
     */
    public final void updateToggle() {
        // With LEFT the icon sits before the label; any other value puts it after.
        if (Gravity.LEFT == toggleSide) {
            toggleView.setCompoundDrawablesWithIntrinsicBounds(collapsed ? collapsedIndicator : expandedIndicator, null, null, null);
        } else {
            toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, collapsed ? collapsedIndicator : expandedIndicator, null);
        }

        // Takes the label from resource strings, showing the expand label while collapsed.
        toggleView.setText(collapsed ? getResources().getString(R.string.expand) : getResources().getString(R.string.collapse));
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // The toggle stays INVISIBLE when the text fits in maxCollapsedLines, so such clicks
        // change nothing.
        if (toggleView.getVisibility() != VISIBLE) {
            return;
        }

        // 通过点击改变收合状态
        collapsed = !collapsed;

        updateToggle();

        // 保存收合状态
        if (collapseStates != null) {
            collapseStates.put(position, collapsed);
        }

        // 动画期间拦截触摸事件
        interceptTouch = true;
        // 动画改变高度
        ValueAnimator animator;
        // Expanding from height 300 with fullTextHeight 600 and body height 200 targets
        // 300+600-200=700. Collapsing targets the stored expandedHeight.
        if (collapsed) {
            animator = ValueAnimator.ofInt(getHeight(), expandedHeight);
        } else {
            animator = ValueAnimator.ofInt(getHeight(), getHeight() + fullTextHeight - contentText.getHeight());
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int heightValue = (Integer) animation.getAnimatedValue();
                // 改变可扩展文本的大小和容器高度
                contentText.setMaxHeight(heightValue - textBottomOffset);
                // Writing layout params directly leaves the final height in place after the
                // animation ends.
                getLayoutParams().height = heightValue;
                // 强制刷新布局
                requestLayout();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 完成后放回触摸事件
                interceptTouch = false;
                // 通知收合状态变化
                if (expandStateListener != null) {
                    // Passes !collapsed, so true means the text is now expanded.
                    expandStateListener.onExpandStateChanged(contentText, !collapsed);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.setDuration(animationDuration);
        animator.start();


    }



    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // True during the animation, so the children get no touches then.
        return interceptTouch;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 若不需要测量或者可视化，则直接忽略
        if (!needsMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // 只有当行数超过 maxCollapsedLines 时，扩展/收起指示器才显示
        needsMeasure = false;
        // Hidden until the line count shows that the text overflows.
        toggleView.setVisibility(View.INVISIBLE);
        // 让正文的全部文字都可以显示出来
        contentText.setMaxLines(Integer.MAX_VALUE);
        // A 1.2 line-spacing multiplier is applied before measuring, so the measured heights
        // include it.
        contentText.setLineSpacing(0, (float) 1.20000000);

        // 重新调用测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 若行数不够，则不执行
        if (contentText.getLineCount() <= maxCollapsedLines) {
            return;
        }

        // 计算原始文本的高度
        fullTextHeight = getTextHeight(contentText);

        // 若默认是合上状态，则文本行数缩短到预先设定的长度
        if (collapsed) {
            contentText.setMaxLines(maxCollapsedLines);
        }
        toggleView.setVisibility(VISIBLE);

        // Measured again with the truncated body and the visible toggle.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 若是收合状态，则计算文本底部空白,收合时的高度
        if (collapsed) {
            // Posted because both heights are only valid after layout, which has not happened
            // during this measure pass.
            contentText.post(new Runnable() {
                @Override
                public void run() {
                    textBottomOffset = getHeight() - contentText.getHeight();
                }
            });
            expandedHeight = getMeasuredHeight();
        }
    }

    /**
     * Adds the top of the line after the last one (the bottom of the text) to the compound top and
     * bottom padding. Eight 40 px lines with 10 px padding on each side give 320+20=340. It needs
     * a laid-out TextView, because getLayout is called on it.
     */
    public static int getTextHeight(TextView textView) {
        Layout layout = textView.getLayout();
        int offsetY = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return layout.getLineTop(textView.getLineCount()) + offsetY;
    }

    public void setOnExpandStateChangeListener(OnExpandStateListener expandStateChangeListener) {
        this.expandStateListener = expandStateChangeListener;
    }

    @Override
    public void setOrientation(int orientation) {
        // HORIZONTAL throws, so the body and toggle always stack vertically.
        if (HORIZONTAL == orientation) {
            throw new IllegalArgumentException(StringDecoder.a(new byte[]{}, new byte[]{}));
        }
        super.setOrientation(orientation);
    }

    /**
     * 设置文本内容
     */
    public void setText(CharSequence text) {
        // 设置文本后，需重新测量
        needsMeasure = true;
        // 更新文本
        contentText.setText(text);
        // 无文本，则不绘制
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public interface OnExpandStateListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
