package com.zhpan.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

/**
 * Stand-in for zhpan's IndicatorView: draws one slider per page in a row (circles for style 0, bars/rounded
 * rects otherwise), the current page's slider wider (checked width) and in the checked colour; during a swipe
 * the width and colour move to the next page. Follows the pager's events, or a ViewPager2 set up with it.
 */
public class IndicatorView extends View implements IIndicator {
    private IndicatorOptions options = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        options.setSliderWidth((int) (8 * density), (int) (8 * density));
        options.setSliderGap((int) (8 * density));
    }

    public IndicatorOptions getIndicatorOptions() {
        return options;
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options == null ? new IndicatorOptions() : options;
    }

    public void setPageSize(int pageSize) {
        options.setPageSize(pageSize);
    }

    @Override
    public void notifyDataChanged() {
        setVisibility(options.getPageSize() > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        if (viewPager.getAdapter() != null) {
            options.setPageSize(viewPager.getAdapter().getItemCount());
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorView.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorView.this.onPageSelected(position);
            }
        });
        notifyDataChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int pageSize = options.getPageSize();
        if (pageSize <= 0) {
            return;
        }
        options.setCurrentPosition(position % pageSize);
        options.setSlideProgress(positionOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        int pageSize = options.getPageSize();
        if (pageSize <= 0) {
            return;
        }
        options.setCurrentPosition(position % pageSize);
        options.setSlideProgress(0);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int sliderHeight() {
        return Math.max(options.getSliderHeight(), 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pageSize = options.getPageSize();
        int width = 0;
        if (pageSize > 0) {
            width = (pageSize - 1) * (options.getNormalSliderWidth() + options.getSliderGap()) + options.getCheckedSliderWidth();
        }
        int height = options.getIndicatorStyle() == 0 ? Math.max(options.getNormalSliderWidth(), options.getCheckedSliderWidth()) : sliderHeight();
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * The slide mode in the options is never read, so every mode draws as this blend of width and
     * colour between the current and next slider; zhpan's IndicatorView draws the normal, smooth,
     * worm, scale and colour modes each in its own way.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int pageSize = options.getPageSize();
        if (pageSize <= 1) {
            return;
        }
        int current = options.getCurrentPosition();
        int next = (current + 1) % pageSize;
        float progress = options.getSlideProgress();
        int normalW = options.getNormalSliderWidth();
        int checkedW = options.getCheckedSliderWidth();
        float height = options.getIndicatorStyle() == 0 ? Math.max(normalW, checkedW) : sliderHeight();
        float top = (getHeight() - height) / 2f;
        float x = getPaddingLeft();
        for (int i = 0; i < pageSize; i++) {
            float share = 0f;
            if (i == current) {
                share = 1f - progress;
            } else if (i == next && progress > 0f) {
                share = progress;
            }
            float w = normalW + (checkedW - normalW) * share;
            paint.setColor((Integer) argb.evaluate(share, options.getNormalSliderColor(), options.getCheckedSliderColor()));
            if (options.getIndicatorStyle() == 0) {
                float r = w / 2f;
                canvas.drawCircle(x + r, top + height / 2f, r, paint);
            } else {
                float radius = options.getSliderRadius() >= 0 ? options.getSliderRadius() : height / 2f;
                rect.set(x, top, x + w, top + height);
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
            x += w + options.getSliderGap();
        }
    }
}
