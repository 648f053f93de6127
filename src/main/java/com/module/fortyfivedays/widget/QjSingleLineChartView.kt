/*
 * Draws a horizontally scrolling line chart with one average temperature per day, a date under
 * each point and a vertical indicator that follows the scroll position. setTempDay stores the data
 * and resizes the coordinate arrays, and onMeasure sizes the width from the point count. Each
 * onDraw recomputes x and y, draws the indicator, then drawChart draws dashed gridlines and one
 * cubic segment per pair of points with a gradient fill. While segments are drawn, the shared
 * fields tempDesc, pointX and pointY pick up the values under the indicator, and drawChart uses
 * them afterwards for the tooltip and marker dot. setScrollOffset feeds the indicator position and
 * requests a redraw.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.changan.sky.R
import com.comm.common_res.entity.D45RainDayInfo

import unnamed.DensityUtil
import unnamed.StringDecoder

import kotlin.math.abs

/**
 * Only the two-argument constructor exists, so the view is built from layout inflation.
 */
class QjSingleLineChartView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    // 数据点
    private var pointCount = 45

    private var notDouble = false
    /**
     * Strip reserved for date labels; the indicator line and the curve fill both stop at
     * getHeight() minus this value.
     */
    private val bottomMargin = dpToPx(36)

    /**
     * Reallocated by setTempDay and refilled by computeXPositions on every draw.
     */
    private var xPositions = FloatArray(pointCount) // 每个点的 x 坐标
    private var yPositions = FloatArray(pointCount) // 每个点的 y 坐标
    private val dataList: MutableList<D45RainDayInfo> = ArrayList(pointCount)



    /**
     * Tooltip box height in dp, converted on each read through floatHeight.
     */
    private val floatHeightDp = 28

    /**
     * Each point owns a slot of 2 * columnWidth, with point i centred at columnWidth * (2i + 1);
     * at 50px that gives 50, 150, 250.
     */
    private val columnWidth = dpToPx(25).toFloat() // 每列的半宽

    private val leftMargin = dpToPx(15) // 左侧预留空间
    private val rightMargin = dpToPx(10) // 右侧预留空间

    @ColorInt
    private val shadowColor = 0x45A8FF


    private var dataReady = true;

    //温度描述
    private var tempDesc: String? = null
    //温度竖线的x轴坐标
    private var pointX = 0f
    /**
     * Curve y under the indicator, written by drawSegment and read by drawChart after its loop.
     */
    private var pointY = 0f
    //当前滚动偏移量
    private var offset = 0

    //最大滚动偏移量
    private var maxOffset = 0

    //视图高度
    private var height = 0

    private val floatHeight: Int get() = dpToPx(floatHeightDp)

    //浮窗margin
    private var floatMargin: Int = 0
    /**
     * Horizontal and vertical gap between the indicator point and the tooltip box.
     */
    private val floatXMargin: Int get() = dpToPx(floatMargin)

    private var textSize = 0f
    private var pointRadius = 0f
    private var spacing = 0f
    private var padding = 0f
    /**
     * Both offsetPx and pointRadius feed the top reserve in computeYPositions.
     */
    private var offsetPx = 0f

    // 画笔：阴影、实线、点、文本
    private lateinit var linePaint: Paint
    private lateinit var pointPaint: Paint
    private lateinit var datePaint: Paint
    private lateinit var circlePaint: Paint
    private lateinit var dashPaint: Paint
    private lateinit var titlePaint: Paint
    private lateinit var tipPaint: Paint
    private lateinit var middleLinePaint: Paint
    private lateinit var fillPaint: Paint

    /**
     * Reused output buffer for PathMeasure.getPosTan, reset before each search.
     */
    private var posTan = FloatArray(2)

    private var gradientColor = 0
    private var pointColor = 0
    private var circleColor = 0
    private var density = 0f

    /**
     * Paints need resources, so they are built once here instead of per frame.
     */
    init {
        initPaints()
    }

    /**
     * 计算 y 坐标映射（根据数据的最值映射到同一个绘图区域）
     */
    fun computeYPositions() {
        // With fewer than two points, yPositions keeps its previous contents, which are zeros
        // right after setTempDay.
        if (dataList.size < 2) return

        var minTemp = dataList[0].avgTemp
        var maxTemp = dataList[0].avgTemp
        for (temp in dataList) {
            if (temp.avgTemp < minTemp) minTemp = temp.avgTemp
            if (temp.avgTemp > maxTemp) maxTemp = temp.avgTemp
        }


        // 让最高的点不要顶到 view 的最上方（或被裁切），上下预留一点空间
        val topReserved = offsetPx + pointRadius
        val bottomReserved = bottomMargin

        // Example at density 2 with height 400: topReserved 12, bottomMargin 72, floatHeight 56,
        // so 400 - 24 - 72 - 56 = 248px.
        val drawHeight = height - 2 * topReserved - bottomReserved - floatHeight // 可绘制的高度区域
        // When every temperature is equal, this float division is infinite or NaN, but the y
        // formula below then uses drawHeight / 2 and never reads it.
        val factor = drawHeight / (maxTemp - minTemp)

        for (i in dataList.indices) {
            val temp: Float = dataList[i].avgTemp
            // 根据温值计算在画布上的 y（0 在顶端，height 在底部）；所有温度相同时画在中间
            val y = height - (if (maxTemp > minTemp) (temp - minTemp) * factor else drawHeight / 2) - topReserved - bottomReserved
            yPositions[i] = y
        }
    }


    /**
     * Rounds half away from zero: 25dp at density 1.5 gives 37.5 + 0.5 = 38, and -25dp gives -38.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f * (if (dp >= 0) 1 else -1)).toInt()
    }

    fun spToPx(sp: Int): Int {
        return (sp * context.resources.displayMetrics.scaledDensity + 0.5f * (if (sp >= 0) 1 else -1)).toInt()
    }



    /**
     * Adds leftMargin to the point x and places the baseline 12dp plus half the text height above
     * the view bottom.
     */
    fun drawDate(canvas: Canvas, xAxis: Float, dateBean: D45RainDayInfo?) {
        // 日期 底部的显示
        if (dateBean == null) {
            return
        }
        val rect = measureText(dateBean.dateDesc, linePaint)
        val width: Int = rect.width()
        val height: Int = rect.height()

        //文字对中
        val x = xAxis + leftMargin - width / 2
        val y = getHeight() - dpToPx(12) - height / 2

        canvas.drawText(dateBean.dateDesc, x, y.toFloat(), datePaint)
    }

    /**
     * 绘制图表
     *
     * @param canvas 画布
     * @param shadowColor 阴影颜色
     * @param lineColor 线条颜色
     * @param pointColor 点颜色
     * @param temp 数据列表
     */
    fun drawChart(canvas: Canvas, shadowColor: Int, lineColor: Int, pointColor: Int, temp: List<D45RainDayInfo>, yAxis: FloatArray, type: Int) {

        linePaint.color = lineColor
        pointPaint.color = pointColor
        circlePaint.color = circleColor

        val startp = Point()
        val endp = Point()
        for (i in 0..temp.size - 1) {
            drawSegment(i, i, startp, endp, yAxis, canvas, pointColor, temp[i])
            // Dashed lines sit at multiples 1 to 5 of one fifth of the height less 44dp, measured
            // from the top.
            if (i != 0 && i < 6) {
                val path = Path()
                path.moveTo(0f, (height - DensityUtil.dp2px(context, 44f)) / 5 * i + DensityUtil.dp2px(context, 0f).toFloat())
                path.lineTo(width.toFloat(), ((height - DensityUtil.dp2px(context, 44f)) / 5) * i + DensityUtil.dp2px(context, 0f).toFloat());
                canvas.drawPath(path, dashPaint);
            }
            // The first point also gets a lead-in segment from leftMargin, and the last gets a
            // tail segment; the regular call returns early for the last index.
            if (i == 0) {
                drawSegment(-1, i, startp, endp, yAxis, canvas, pointColor, temp[i])
            } else if (i == temp.size - 1) {
                drawSegment(-2, i, startp, endp, yAxis, canvas, pointColor, temp[i])
            }
        }
        //绘制浮窗
        drawTooltip(canvas, pointX, pointY - dpToPx(3), tempDesc)
        //绘制中心点
        canvas.drawCircle(pointX, pointY, pointRadius + 3, circlePaint)
        canvas.drawCircle(pointX, pointY, pointRadius, pointPaint)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * The box is placed right of x by default, with a width of text width plus 20dp. It flips left
     * when the screen width times (1 - offset/maxOffset) is below 45dp plus text width. Example:
     * 1080px screen at 90% scroll leaves 108px, and 90 + 60 = 150 exceeds that, so it flips.
     */
    fun drawTooltip(canvas: Canvas, x: Float, y: Float, text: String?) {
        if (text.isNullOrEmpty()) return
        var x = x
        var y = y

        // 计算文本宽度和高度以便绘制背景和文本
        var padding = floatXMargin
        var screenXPadding = dpToPx(45) //屏幕两侧的间距

        var toolTipHeight = floatHeight
        // 设置绘制文本的颜色和大小
        tipPaint.textSize = spToPx(12).toFloat()

        // 获取文本的边界
        val rect = measureText(text, tipPaint)
        val textWidth: Int = rect.width()

        var l = x.toInt() + padding
        var r = x.toInt() + padding + textWidth + dpToPx(20)
        //判断浮框是在柱的左边还是右边，如果到右边了，往左边画
        var drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.qj_bg_left_box)
        // With offset and maxOffset both 0 the ratio is NaN, the test is false, and the box stays
        // on the right.
        if (DensityUtil.getScreenWidth(context) * (1 - offset * 1.0f / (maxOffset)) < screenXPadding + textWidth) {
            r = x.toInt() - padding
            l = r - (textWidth + dpToPx(20))
            drawable = ContextCompat.getDrawable(context, R.drawable.qj_bg_right_box)
        }

        // The box bottom sits padding above y, and its top floatHeight higher.
        var top = y.toInt() - padding - toolTipHeight
        var bottom = y.toInt() - padding
        val rect1 = Rect(l, top, r, bottom)
        // If the drawable is missing, this throws, and onDraw's catch drops the rest of the frame.
        drawable!!.bounds = rect1
        drawable!!.draw(canvas)

        // 绘制文本
        tipPaint.color = Color.WHITE
        val xx = if (l < r) l else r
        // Centres the text in the box: box left plus half the box width minus half the text width.
        // The baseline then sits about half a box height above the box bottom, nudged down 1.2dp.
        x = (xx + (textWidth + dpToPx(20)) / 2 - rect.width() / 2).toFloat()
        y = (y - padding
                - ((toolTipHeight - rect.height() / 2) / 2)).toFloat()
        y += DensityUtil.dp2px(context, 1.2f)
        canvas.drawText(text, x, y, tipPaint)
    }



    /**
     * 绘制两点之间的贝塞尔曲线、填充区域及底部日期
     */
    fun drawSegment(
        current: Int, i: Int, startp: Point, endp: Point,
        yAxis: FloatArray, canvas: Canvas, gradientColor: Int, temp: D45RainDayInfo
    ) {
        // Mode -1 runs from leftMargin, 10px below point 0, to point 0. Mode -2 runs from the last
        // point to 150px right and 30px lower. Any other value joins point i to point i + 1.
        if (current == -1) {
            startp.x = leftMargin
            endp.y = yAxis[0].toInt()
            endp.x = xPositions[0].toInt()
            startp.y = yAxis[i].toInt() + 10
        } else if (current == -2) {
            endp.y = yAxis[i].toInt() + 30
            endp.x = xPositions[i].toInt() + 150
            startp.x = xPositions[i].toInt()
            startp.y = yAxis[i].toInt()
        } else {
            // The last index has no following point; its date is drawn by the tail call instead.
            if (i >= pointCount - 1) {
                return
            }
            startp.y = yAxis[i].toInt()
            startp.x = xPositions[i].toInt()
            endp.y = yAxis[i + 1].toInt()
            endp.x = xPositions[i + 1].toInt()
        }

        // 贝塞尔控制点：使用水平线分割（常用写法）
        val startp1 = Point()
        val endp1 = Point()
        val middleX = (startp.x + endp.x) / 2

        startp1.y = startp.y
        startp1.x = middleX
        endp1.y = endp.y
        endp1.x = middleX

        // 绘制实线（贝塞尔）
        val pathLine = Path()
        pathLine.moveTo(startp.x.toFloat(), startp.y.toFloat())
        pathLine.cubicTo(
            startp1.x.toFloat(), startp1.y.toFloat(),
            endp1.x.toFloat(), endp1.y.toFloat(),
            endp.x.toFloat(), endp.y.toFloat()
        )
        canvas.drawPath(pathLine, linePaint)

        // 绘制填充区域（以曲线为上边界，底部为右下角）
        val fillPath = Path(pathLine)
        fillPath.lineTo(endp.x.toFloat(), endp.y.toFloat()) // 闭合到曲线结束点
        fillPath.lineTo(endp.x.toFloat(), (getHeight() - bottomMargin).toFloat()) // 右侧到底部
        fillPath.lineTo(startp.x.toFloat(), (getHeight() - bottomMargin).toFloat()) // 底部回到左侧
        fillPath.close()

        // 填充画笔已设置渐变 shader
        canvas.drawPath(fillPath, fillPaint)


        pointPaint.alpha = 255

        // 底部日期
        drawDate(canvas, xPositions[i], temp)
        // Read per segment; tempDesc takes the text of any point within half a slot of the
        // indicator.
        val barX = scrollBarX
        if (abs(xPositions[i] - barX) <= columnWidth) {
            tempDesc = temp.temperatureDesc;
        }



        // 如果该线段包含当前 x 位置，就记录曲线上的点（用于浮层展示）
        if (barX >= startp.x && barX <= endp.x) {
            // 找到曲线上对应的 y
            val pointY = findYOnPath(barX, pathLine)

            pointX = barX
            this.pointY = pointY
        }
    }

    // 在曲线上二分查找与目标 x 最接近的点的 y
    fun findYOnPath(i2: Float, path: Path): Float {
        var k = 1.0737418E9f

        val pathMeasure = PathMeasure(path, false)

        var k2 = pathMeasure.length

        var k3 = 0.0f

        posTan[0] = 0.0f
        posTan[1] = 0.0f
        while (k3 <= k2) {
            val middle = (k3 + k2) / 2.0f
            pathMeasure.getPosTan(middle, posTan, null)
            if (abs((i2 - posTan[0]).toDouble()).toFloat() >= 1.0f) {
                // 当前点 x 与目标 x 差值不小于1
                if (posTan[0] > i2) {
                    k2 = middle - 0.100000f // 当前点在目标右侧，将中间点作为结束点
                } else {
                    k3 = middle + 0.100000f // 当前点在目标左侧，将中间点作为开始点
                }
            } else {
                // 当前点 x 与目标 x 差值小于1
                k = posTan[1]
                break
            }
        }
        return k
    }


    /**
     * Returns tight glyph bounds, not font line metrics, so the height depends on the characters.
     */
    fun measureText(text: String, paint: Paint): Rect {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect
    }

    /**
     * Reaches the centre of the last point: 45 points at 50px gives 4450px, and onMeasure adds the
     * margins.
     */
    fun calcWidth(n: Int): Float {
        return columnWidth * (2 * n - 1)
    }

    // 初始化画笔
    fun initPaints() {
        density = resources.displayMetrics.density
        textSize = 12 * resources.displayMetrics.scaledDensity
        pointRadius = 3f * density
        spacing = 5f * density
        offsetPx = 3f * density
        padding = 10f * density

        gradientColor = resources.getColor(R.color.xt_angling_site_line_color)
        pointColor = resources.getColor(R.color.xt_angling_site_line_color)
        circleColor = resources.getColor(R.color.white)
        val white = resources.getColor(R.color.white)

        // 实线画笔
        linePaint = Paint()
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = 2 * density + 0.5f
        linePaint.style = Paint.Style.STROKE

        // 点画笔
        pointPaint = Paint()
        circlePaint = Paint()
        pointPaint.isAntiAlias = true
        circlePaint.isAntiAlias = true
        titlePaint = Paint()
        titlePaint.isAntiAlias = true
        titlePaint.color = white
        titlePaint.textSize = textSize
        titlePaint.textAlign = Paint.Align.CENTER
        datePaint = Paint()
        datePaint.isAntiAlias = true
        datePaint.color = resources.getColor(R.color.xt_angling_txt_color)
        datePaint.textSize = textSize
        datePaint.textAlign = Paint.Align.CENTER
        tipPaint = Paint()
        tipPaint.isAntiAlias = true
        tipPaint.color = white
        tipPaint.textSize = textSize

        // 中线画笔
        middleLinePaint = Paint()
        middleLinePaint.isAntiAlias = true
        middleLinePaint.color = resources.getColor(R.color.xt_angling_middle_line_color)
        middleLinePaint.style = Paint.Style.STROKE
        middleLinePaint.strokeWidth = 1 * density + 0.5f

        //绘制虚线
        dashPaint = Paint()
        dashPaint.isAntiAlias = true
        dashPaint.color = resources.getColor(R.color.xt_angling_h_line_color)
        dashPaint.style = Paint.Style.STROKE
        dashPaint.strokeWidth = 0.5f * density
        val dashFs = floatArrayOf(4f, 4f)
        dashPaint.pathEffect = DashPathEffect(dashFs, 0f)

        // 填充画笔
        fillPaint = Paint()
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL

        // 渐变高度固定为 160
        val shader = LinearGradient(
            0f, 0f, 0f, DensityUtil.toPixels(context, 160.0f) * 1.0f,
            gradientColor,
            resources.getColor(R.color.transparent),
            Shader.TileMode.CLAMP
        )
        fillPaint.shader = shader
    }

    /**
     * 计算每个点的 x 坐标
     */
    fun computeXPositions() {
        height = getHeight()

        val width = getWidth()

        val rightW: Float = columnWidth

        for (i in 0 until pointCount) {
            xPositions[i] = rightW * (2 * i + 1)
        }
    }

    /**
     * 设置滚动的偏移量
     *
     * @param offset x轴当前偏移位置
     * @param maxOffset x轴最大滑动偏移量
     */
    fun setScrollOffset(offset: Int, maxOffset: Int) {
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + offset
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxOffset
        )
        this.offset = offset
        this.maxOffset = maxOffset

        //重新绘制
        invalidate()
    }

    /**
     * Maps offset/maxOffset onto the chart span plus leftMargin and clamps at the right end.
     * Example: span 4450 at half scroll gives 2225 + leftMargin. A zero maxOffset gives a fixed
     * 10px, and negative offsets are not clamped.
     */
    val scrollBarX: Float
        get() {
            if (maxOffset == 0) {
                return 10f
            }
            var x = (pointCount * 2 - 1) * columnWidth * offset / maxOffset + leftMargin
            if (x >= (pointCount * 2 - 1) * columnWidth + leftMargin) {
                x = (pointCount * 2 - 1) * columnWidth + leftMargin
            }
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + x
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxOffset
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + offset
            )
            return x
        }

    fun setNotDouble(notDouble: Boolean) {
        this.notDouble = notDouble
    }

    /**
     * Neither layout nor redraw is requested here, so the new width from onMeasure appears only
     * after the caller triggers layout.
     */
    fun setTempDay(tempDay: List<D45RainDayInfo>) {

        dataReady = true
        dataList.clear()
        dataList.addAll(tempDay)

        // 按数据量重建坐标数组
        pointCount = tempDay.size
        xPositions = FloatArray(pointCount)
        yPositions = FloatArray(pointCount)

    }

    /**
     * The width ignores widthMeasureSpec and always fits every point; the height follows the spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        //指定宽高
        val width: Int = (calcWidth(pointCount) + leftMargin + rightMargin).toInt()

        setMeasuredDimension(
            width,
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )

        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        Log.d(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + w
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + h
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oldw
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oldh
        )
    }

    /**
     * Computes x before y because computeYPositions reads the height cached by computeXPositions.
     * Any exception is printed, and the rest of the frame is skipped.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))


        try {
            // 计算 x/y
            computeXPositions()
            computeYPositions()

            val barX = scrollBarX
            val barX1 = scrollBarX
            canvas.drawLine(barX, 0f, barX1, (getHeight() - bottomMargin).toFloat(), middleLinePaint)


            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            drawChart(canvas, R.color.xt_singling_site_shadow_color, gradientColor, pointColor, dataList, yPositions, 0)

            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
