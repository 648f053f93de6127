/*
 * Draws one dashed line through the middle of the view: horizontal at half the height when the
 * text attribute equals a decoded string, otherwise vertical at half the width. The text and color
 * come from the DashLineView styleable at construction, with an empty text replaced by a decoded
 * default and the color defaulting to color_E0E0E0. onSizeChanged records the size that onDraw
 * uses to place the line.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * 虚线
 */
public class QjDashLineView extends View {
    public final int lineColor;
    public final Paint paint;
    public final Path path;
    public int viewWidth;
    public int viewHeight;
    public String text;
    public final float density;

    public QjDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index: 0 is the line color and 1 the text; the array is recycled
        // right after reading.
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.DashLineView, 0, 0);
        text = attributes.getString(1);
        lineColor = attributes.getColor(0, getResources().getColor(R.color.color_E0E0E0));
        attributes.recycle();
        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        // Half a pixel plus one dp, e.g. 3.5 px at density 3.
        paint.setStrokeWidth(0.5f + 1 * density);
        // Dashes and gaps are 4 px each and are not scaled by density.
        paint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (TextUtils.equals(text, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            int vTextCenterY = viewHeight / 2;
            // The single Path is reused across draws, so it is reset before each new segment.
            path.reset();
            path.moveTo(0, vTextCenterY);
            path.lineTo(viewWidth, vTextCenterY);
        } else {
            int vTextCenterX = viewWidth / 2;
            path.reset();
            path.moveTo(vTextCenterX, 0);
            path.lineTo(vTextCenterX, viewHeight);
        }

        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept for onDraw; before the first size change both are 0 and the line has zero length.
        this.viewWidth = w;
        this.viewHeight = h;
    }
}
