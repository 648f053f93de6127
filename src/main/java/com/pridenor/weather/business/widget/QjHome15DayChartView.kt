/*
 * Draws one cell of a temperature curve: a two-ring dot at the horizontal centre for this day's
 * temperature and, unless the cell is marked final, a cubic curve from that dot to the right edge
 * at the height of the next day's temperature. Callers pass the shared min and max to update,
 * which stores every value, sets init and recolours the paints. onDraw draws nothing until that
 * has happened. The dot and the curve end both map a temperature onto the view height with the
 * same linear formula, inset by the outer radius.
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

class QjHome15DayChartView : View {
    /**
     * Temperature range shared by the cells; maxTemp maps to the top of the drawing band and
     * minTemp to the bottom.
     */
    var minTemp: Int = 6
    var maxTemp: Int = 10

    var currentTemp = 7
    var nextTemp = 10
    /**
     * Stays false until update runs, and onDraw draws nothing while it is false.
     */
    var init = false
    /**
     * When true, onDraw skips the connecting curve and draws only the dot.
     */
    var final = false

    /**
     * Sizes in pixels; circleOutRadius also insets the top and bottom of the band so that a dot at
     * the maximum or minimum stays inside the view.
     */
    var circleCenterRadius = getDimenPixelOffsetById(context, R.dimen.dp_3)
    var circleOutRadius = getDimenPixelOffsetById(context, R.dimen.dp_5)
    var lineWidth = getDimenPixelOffsetById(context, R.dimen.dp_2)

    var circleCenterColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    var circleOutColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    var lineColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))


    /**
     * Paints are built on first use from the field values current at that moment, so update writes
     * new colours straight onto them for later calls to take effect.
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
     * Every styling parameter defaults to the current field, so omitted ones keep earlier values,
     * but final defaults to false and is reset on each call that does not pass it.
     */
    fun update(
        minTemp: Int,
        maxTemp: Int,
        currentTemp: Int,
        nextTemp: Int,
        circleCenterRadius: Int = this.circleCenterRadius,
        circleOutRadius: Int = this.circleOutRadius,
        lineWidth: Int = this.lineWidth,
        circleCenterColor: Int = this.circleCenterColor,
        circleOutColor: Int = this.circleOutColor,
        lineColor: Int = this.lineColor,
        final: Boolean = false,
    ) {
        init = true
        this.minTemp = minTemp
        this.maxTemp = maxTemp
        this.currentTemp = currentTemp
        this.nextTemp = nextTemp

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
        this?.requestLayout()
    }

    /** The home 15-day list's form: all is the line's colour, currentTemp the day's dot; the last day draws no line on. */
    fun update(minTemp: Int, maxTemp: Int, temp: Int, nextTemp: Int, all: Int, currentTemp: Int, isNotShowTempLast: Boolean) =
        update(minTemp, maxTemp, temp, nextTemp, circleOutColor = currentTemp, lineColor = all, final = isNotShowTempLast)

    /**
     * Only the XML inflation constructor is declared, so the view is created from a layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!init) {
            return
        }
        val width = this.width
        val height = this.height

        // The dot sits at the horizontal centre; currentY is used only as the fallback height when
        // the range is empty.
        val currentX = width.toFloat() / 2
        val currentY = height.toFloat() / 2

        val nextX = (width / 2).toFloat()
        val y: Float
        // Example: height 100, circleOutRadius 5, range 6 to 10 and temperature 7 give 90 * 3 / 4
        // + 5 = 72.5; the maximum gives 5 and the minimum 95. Equal max and min would divide by
        // zero, so the dot is centred instead.
        if (maxTemp != minTemp) {
            y =
                (height.toFloat() - circleOutRadius - circleOutRadius) * (maxTemp - currentTemp) / (maxTemp - minTemp) + circleOutRadius
        } else {
            y = currentY
        }

        //不是最后一个绘制
        if (!final) {
            // Same mapping for the next day's temperature, giving the y where the curve meets the
            // right edge.
            val nextY: Float
            if (maxTemp != minTemp) {
                nextY =
                    circleOutRadius + (height.toFloat() - circleOutRadius - circleOutRadius) * (maxTemp - nextTemp) / (maxTemp - minTemp)
            } else {
                nextY = currentY
            }
            var start = Point()
            var end = Point()
            start.y = y.toInt()
            start.x = nextX.toInt()

            end.y = nextY.toInt()
            end.x = width.toInt()
            // Both control points share the x halfway between start and end and keep the y of
            // their own endpoint, so the curve leaves and arrives horizontally; with width 200 it
            // runs from x 100 to 200 with controls at 150.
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

        // Dots are drawn after the curve so they cover its start, the outer ring first so the
        // smaller centre circle sits on top.
        canvas.drawCircle(currentX, y, circleOutRadius.toFloat(), circle2Paint)
        canvas.drawCircle(currentX, y, circleCenterRadius.toFloat(), circle1Paint)
    }
}
