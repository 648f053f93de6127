/*
 * Draws one dashed line through the middle of the view, horizontal or vertical depending on a
 * direction string read from the XML attributes. The constructor reads the color and direction,
 * then builds a single anti-aliased stroke paint with a dash effect and one reusable path.
 * onSizeChanged stores the view size, and onDraw rebuilds the path from that stored size on every
 * draw.
 */
package com.comm.widget.dashline;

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

public class DashLineView extends View {
    public final int lineColor;
    public String direction;
    public int viewWidth;
    public int viewHeight;
    public final Path linePath;
    public final Paint linePaint;
    public final float density;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.DashLineView, 0, 0);
        // Index 1 of the styleable is the direction string and index 0 is the color. If no color
        // is set, the color comes from the color resource.
        direction = typedArray.getString(1);
        lineColor = typedArray.getColor(0, getResources().getColor(R.color.color_E0E0E0));
        typedArray.recycle();

        // An absent or empty direction is replaced by a decoded default value. onDraw later
        // compares against that same value.
        if (TextUtils.isEmpty(direction)){
            direction= StringDecoder.decode(new byte[]{},
                new byte[]{});
        }
        density = getResources().getDisplayMetrics().density;

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);// 定义线条颜色
        linePaint.setStyle(Paint.Style.STROKE);// 定义空心 ---ps:实心为Paint.Style.FILL
        // Stroke width scales with screen density, so at density 2 it is 2 * 0.5 + 0.5 = 1.5 px.
        // The dash lengths below are raw pixels and do not scale.
        linePaint.setStrokeWidth(density * 0.5f + 0.5f);// 定义线条宽度
        // 定义画笔风格  //设置实现为10，间距为6的虚线
        linePaint.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0));

        linePath = new Path();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // If direction matches the decoded value, the line runs horizontally at half the height;
        // otherwise it runs vertically at half the width. For example, a 300x5 view in the
        // horizontal case gets y = 5 / 2 = 2 by integer division, giving a line from (0,2) to
        // (300,2).
        if (TextUtils.equals(direction, StringDecoder.decode(new byte[]{},
                new byte[]{}))){
            int startY = viewHeight / 2;
            // The path is reset before each rebuild, so segments from earlier draws or earlier
            // sizes do not pile up.
            linePath.reset();
            linePath.moveTo(0, startY);
            linePath.lineTo(viewWidth, startY);
        } else {
            int startX = viewWidth / 2;
            linePath.reset();
            linePath.moveTo(startX, 0);
            linePath.lineTo(startX, viewHeight);
        }

        //绘制虚线
        canvas.drawPath(linePath,linePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These values are stored for onDraw. Until the first size change both stay 0, so the
        // drawn line has zero length.
        viewWidth = w;
        viewHeight = h;
    }
}
