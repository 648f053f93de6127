/*
 * Draws text filled with a vertical two-colour gradient. init reads the start and end colours from
 * XML attributes, and onSizeChanged builds a LinearGradient for the current height. onDraw then
 * puts that gradient on the text paint before each draw, so the colours only show from the first
 * size change onward.
 */
package com.comm.common_res.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public class GradientTextView extends TsFontTextView {
    private LinearGradient mLinearGradient;//渐变着色器
    /**
     * These initial values are replaced in init whenever attrs is supplied. They are used as they
     * stand only when attrs is null, for example with the Context-only constructor.
     */
    private int mStartColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})); //默认第一个点坐标颜色值
    private int mEndColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));   //默认第二个点坐标颜色值

    public GradientTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, @Nullable AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.pridenor.weather.app.R.styleable.GradientTextView);//加载自定义属性
            if (typedArray == null) {
                return;
            }
            // Styleable index 1 feeds the start colour and index 0 the end colour, and a missing
            // attribute falls back to white.
            mStartColor = typedArray.getColor(1, getResources().getColor(R.color.white));
            mEndColor = typedArray.getColor(0, getResources().getColor(R.color.white));
            typedArray.recycle();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Before the first onSizeChanged the gradient is null, so setShader(null) leaves the paint
        // without a shader.
        getPaint().setShader(mLinearGradient);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs straight down from y = h / 2 to y = h at x = 0, and CLAMP gives
        // everything above the midpoint the start colour. For example, h = 40 ramps from 20 to 40.
        // Integer division rounds odd heights down, so 41 gives 20.
        mLinearGradient = new LinearGradient(0, h / 2, 0, h, //x0, y0-起始坐标, x1, y1-结束坐标
                mStartColor, mEndColor,//两点的颜色
                Shader.TileMode.CLAMP// TileMode参数
                //CLAMP 如果渲染器超出原始边界范围，则会复制范围内边缘染色。
                //MIRROR 镜像效果，如果渲染器超出原始边界范围，则会以镜像的方式重复Shader
                //REPEAT 重复模式，如果渲染器超出原始边界范围，则会重复Shader的图像
        );
        getPaint().setShader(mLinearGradient);
    }

}
