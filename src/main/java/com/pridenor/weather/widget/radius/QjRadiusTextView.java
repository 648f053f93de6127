/*
 * A text view whose rounded background, stroke and colours are handled by a RadiusViewDelegate
 * built in the constructor. Layout refreshes the delegate's background, and measurement can force
 * a square. setAirQualityGrade styles the view from a numeric grade, using WeatherUtils3 lookups
 * for its colours and text.
 */
package com.pridenor.weather.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.changan.sky.R;

import unnamed.RadiusViewDelegate;
import unnamed.StringDecoder;
import unnamed.WeatherUtils3;

public class QjRadiusTextView extends AppCompatTextView {
    public RadiusViewDelegate getDelegate() {
        return delegate;
    }

    private final RadiusViewDelegate delegate;

    public QjRadiusTextView(Context context) {
        this(context, null);
    }

    public QjRadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjRadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two shorter constructors reach this one with null attrs and style 0, and the
        // delegate reads its settings from attrs here.
        delegate = new RadiusViewDelegate(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A half-height radius gives fully round ends, so a 40px tall view gets radius 20; it is
        // recomputed on each layout because the height can change.
        if (delegate.isRadiusHalfHeight()) {
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.updateBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 	{
        // 宽高相等时按较大边测量为正方形
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0){
            int newCoord = Math.max(getWidth(),getHeight());
            super.onMeasure(MeasureSpec.makeMeasureSpec(newCoord,MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(newCoord,MeasureSpec.EXACTLY));
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setAirQualityGrade(Double su) {
        // Values under 1 are rounded up, so 0.3 becomes 1.0 while 0 and negatives stay
        // non-positive and take the no-data branch; a null argument fails on unboxing.
        if (su < 1) {
            su = Math.ceil(su);
        }
        // The dimen_0_5dp resource is truncated to whole pixels by the cast.
        getDelegate().setStrokeWidth((int) getResources().getDimension(R.dimen.dimen_0_5dp));
        getDelegate().setStrokeColor(getResources().getColor(WeatherUtils3.getAqiTextColor(su)));
        // In this branch, the stroke colour set above is replaced with the no-data colour, along
        // with the text and background colours.
        if (su <= 0) {
            setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getDelegate().setStrokeColor(getResources().getColor(R.color.no_air));
            getDelegate().setTextColor(getResources().getColor(R.color.no_air));
            getDelegate().setBackgroundColor(getResources().getColor(R.color.no_air_background));
        } else {
            getDelegate().setTextColor(getResources().getColor(WeatherUtils3.getAqiTextColor(su)));
            getDelegate().setBackgroundColor(getResources().getColor(WeatherUtils3.getAqiBackgroundColor(su)));
            setText(WeatherUtils3.getAqiDescription(su));
        }
    }
}
