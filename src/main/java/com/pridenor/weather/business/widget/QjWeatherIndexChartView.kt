/*
 * Draws one cell of an index-value curve: a two-ring dot at the horizontal centre and, unless the
 * cell is final or has no next value, a cubic curve to the right edge at the height of the next
 * value. Vertical positions come from mapValue, which places values linearly in the band between
 * startEnableY and endEnableY, with maxValue at startEnableY. Callers must call update first; it
 * stores the values, sets init and recolours the paints, and onDraw draws nothing before that.
 * needDrawCircle can hide the dot while the curve is still drawn.
 */
package com.pridenor.weather.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import com.changan.sky.R

import unnamed.StringDecoder
import unnamed.getDimenPixelOffsetById

class QjWeatherIndexChartView : View {
    var minValue = 1f
    var maxValue = 9f

    var currentValue = 1f
    /**
     * Null means there is no following value, and onDraw then draws no curve, just as when final
     * is set.
     */
    var nextValue: Float? = 9f

    /**
     * Pixel band the values are mapped into: maxValue lands on startEnableY and minValue on
     * endEnableY.
     */
    var startEnableY = getDimenPixelOffsetById(context, R.dimen.dp_12).toFloat()
    var endEnableY = getDimenPixelOffsetById(context, R.dimen.dp_54).toFloat()

    /**
     * Stays false until update runs, and onDraw returns without drawing while it is false.
     */
    var init = false
    var final = false

    /**
     * When false, onDraw leaves out the dot but still draws the curve.
     */
    var needDrawCircle = true

    var circleCenterRadius = getDimenPixelOffsetById(context, R.dimen.dp_3)
    var circleOutRadius = getDimenPixelOffsetById(context, R.dimen.dp_5)
    var lineWidth = getDimenPixelOffsetById(context, R.dimen.dp_2)

    var circleCenterColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    var circleOutColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    var lineColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))


    /**
     * Paints are built on first use from the fields current then; update writes new colours onto
     * them directly.
     */
    val circle1Paint by lazy {
        Paint().apply {
            color = circleCenterColor
            style = Paint.Style.FILL
            strokeWidth = 0f
            isAntiAlias = true
        }
    }
    val circle2Paint by lazy {
        Paint().apply {
            color = circleOutColor
            style = Paint.Style.FILL
            strokeWidth = 0f
            isAntiAlias = true
        }
    }

    val linePaint by lazy {
        Paint().apply {
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = lineWidth.toFloat()
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Omitted band and styling arguments keep their current field values, while final resets to
     * false unless passed; nextValue is taken as given, so passing null removes the curve.
     */
    fun update(
        minValue: Float,
        maxValue: Float,
        currentValue: Float,
        nextValue: Float?,
        startEnableY: Float = this.startEnableY,
        endEnableY: Float = this.endEnableY,
        needDrawCircle: Boolean = this.needDrawCircle,
        circleCenterRadius: Int = this.circleCenterRadius,
        circleOutRadius: Int = this.circleOutRadius,
        lineWidth: Int = this.lineWidth,
        circleCenterColor: Int = this.circleCenterColor,
        circleOutColor: Int = this.circleOutColor,
        lineColor: Int = this.lineColor,
        final: Boolean = false,
    ) {
        init = true
        this.minValue = minValue
        this.maxValue = maxValue
        this.currentValue = currentValue
        this.nextValue = nextValue

        this.startEnableY = startEnableY
        this.endEnableY = endEnableY

        this.needDrawCircle = needDrawCircle
        this.circleCenterRadius = circleCenterRadius
        this.circleOutRadius = circleOutRadius
        this.lineWidth = lineWidth
        this.circleCenterColor = circleCenterColor
        this.circleOutColor = circleOutColor
        this.lineColor = lineColor

        this.final = final

        circle1Paint.color = circleCenterColor
        circle2Paint.color = circleOutColor
        linePaint.color = lineColor
        this.requestLayout()
    }

    /**
     * Only the XML inflation constructor is declared, so the view is created from a layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!init) {
            return
        }
        val height = this.height
        val width = this.width

        val currentX = width.toFloat() / 2
        // Example with band 12 to 54, range 1 to 9 and value 3: 12 + 42 * 6 / 8 = 43.5.
        val currentY = mapValue(currentValue, maxValue, minValue, startEnableY, endEnableY)
        //不是最后一个绘制
        if (!final && nextValue != null) {
            // nextValue is a mutable property, so Kotlin cannot smart-cast it after the null check
            // above, hence the explicit non-null assertion.
            val nextY = mapValue(nextValue!!, maxValue, minValue, startEnableY, endEnableY)
            val start = Point()
            start.y = currentY.toInt()
            start.x = currentX.toInt()

            val end = Point()
            end.y = nextY.toInt()
            end.x = width

            // Control points share the midpoint x and keep their own endpoint's y, so the curve is
            // horizontal where it leaves the dot and where it meets the right edge.
            val midX = (start.x + end.x) / 2
            val pointA = Point()
            val pointB = Point()
            pointA.y = start.y
            pointA.x = midX

            pointB.y = end.y
            pointB.x = midX
            // 创建一个贝塞尔曲线
            val path = Path().apply {
                moveTo(start.x.toFloat(), start.y.toFloat())
                cubicTo(
                    pointA.x.toFloat(),
                    pointA.y.toFloat(),
                    pointB.x.toFloat(),
                    pointB.y.toFloat(),
                    end.x.toFloat(),
                    end.y.toFloat()
                )
            }

            // 绘制贝塞尔曲线
            canvas.drawPath(path, linePaint)
        }
        // Drawn after the curve so the dot covers its start, outer ring first so the centre circle
        // sits on top.
        if (needDrawCircle) {
            canvas.drawCircle(currentX, currentY, circleOutRadius.toFloat(), circle2Paint)
            canvas.drawCircle(currentX, currentY, circleCenterRadius.toFloat(), circle1Paint)
        }
    }

    companion object {
        // Maps a value linearly onto the y range; the middle of the range when max equals min
        fun mapValue(
            currentValue: Float,
            maxValue: Float,
            minValue: Float,
            startEnableY: Float,
            endEnableY: Float
        ): Float {
            // Values outside min to max are not clamped and land outside the band: with band 12 to
            // 54 and range 1 to 9, value 11 gives 12 + 42 * -2 / 8 = 1.5, and equal max and min
            // give (12 + 54) / 2 = 33.
            return if (maxValue != minValue) {
                startEnableY + (endEnableY - startEnableY) * (maxValue - currentValue) / (maxValue - minValue)
            } else {
                (startEnableY + endEnableY) / 2
            }
        }
    }
}
