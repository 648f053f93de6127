/*
 * A LinearLayout that inflates qj_angling_data_item into itself and fills its text and image views
 * from one QjAnglingSiteBean.Info. bindData passes most fields through emptyToDefault so that
 * empty values show a fallback string. It also picks the state image by an index threshold and
 * makes the detail text scroll inside the card. The detail text's touch listener lets the parent
 * take sideways swipes and keeps vertical drags for the text. Only the two-argument constructor
 * inflates the layout, so the item has its children only when built from XML.
 */
package com.module.fishing.mvp.ui.item

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.changan.sky.R
import com.module.fishing.bean.QjAnglingSiteBean
import unnamed.StringDecoder
import unnamed.WeatherUtils3

class QjAnglingSiteDataItem : LinearLayout {
    var view: View ?= null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0) {
        inflateView(context)
    }

    /**
     * Returns the decoded fallback when content is null or empty, and content itself otherwise: ""
     * becomes the fallback, while "12" stays "12".
     */
    fun emptyToDefault(content:String?):String?{
        return if (TextUtils.isEmpty(content)){
            //空处理
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            content
        }
    }

    fun bindData(info: QjAnglingSiteBean.Info) {
        //更新界面
        //狀態
        var anglingState = findViewById<TextView>(R.id.anglingState)
        anglingState.text = emptyToDefault(info.desc)
        //當前指數
        var anglingNum = findViewById<TextView>(R.id.anglingNum)
        // index is turned into text first, so this is never empty; 0 shows as "0" and not as the
        // fallback.
        anglingNum.text = emptyToDefault(info.index.toString())
        //詳細情況
        var txtContext = findViewById<TextView>(R.id.txtContext)
        txtContext.text = info.detail
        //詳細天氣
        var weatherState = findViewById<TextView>(R.id.weatherState)
        weatherState.text = emptyToDefault(WeatherUtils3.getWeatherTitle(info.skycons))
        //温度
        var txtDegrees = findViewById<TextView>(R.id.txtDegrees)
        // The joined text always contains the tilde, so the fallback never replaces it; a minimum
        // of 12 and a maximum of 20 show as "12~20".
        txtDegrees.text = "${info.temperatureMin}~${info.temperatureMax}"?.let { emptyToDefault(it) }
        //风向
        var windType = findViewById<TextView>(R.id.windType)
        windType.text = emptyToDefault(info.windDirection)
        //风力
        var windLeve = findViewById<TextView>(R.id.windLeve)
        windLeve.text = emptyToDefault(info.windPower)
        //氣壓
        var txtPressure = findViewById<TextView>(R.id.txtPressure)
        txtPressure.text =
            info.airPress.toString()?.let { emptyToDefault(it) }
        //湿度
        var txtHumidity = findViewById<TextView>(R.id.txtHumidity)
        txtHumidity.text =
            (info.humiditys.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())).let { emptyToDefault(it) }

        // With index 49 the image is qj_angling_site_state_no; with index 50 it is
        // qj_angling_site_state.
        if (info.index < 50) {
            //背景底圖
            var imgState = findViewById<ImageView>(R.id.imgState)
            imgState.setImageDrawable(resources.getDrawable(R.drawable.qj_angling_site_state_no))
        } else {
            //背景底圖
            var imgState = findViewById<ImageView>(R.id.imgState)
            imgState.setImageDrawable(resources.getDrawable(R.drawable.qj_angling_site_state))
        }

        txtContext.isScrollbarFadingEnabled = false
        txtContext.movementMethod = ScrollingMovementMethod.getInstance()
        var xDows = 0f
        var xMove = 0f
        //设置view整个滑动
        findViewById<TextView>(R.id.txtContext).setOnTouchListener { v, event ->
            val cpull = findViewById<TextView>(R.id.txtContext).canScrollVertically(1)
            val cpush = findViewById<TextView>(R.id.txtContext).canScrollVertically(-1)
            // Gestures are sorted only while the text can still scroll up or down; otherwise the
            // event goes straight to the final return.
            if (cpull || cpush) {
                when (event.action) {
                    // Stores the x position where the finger went down, so each later move can
                    // measure sideways travel from it.
                    MotionEvent.ACTION_DOWN -> xDows = event!!.x
                }
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        xMove = event!!.x

                        //横向滑动超过50时交给父布局处理
                        if (xDows - xMove > 50 || xMove - xDows > 50) {
                            // Travel of more than 50 px in either direction lets the parent
                            // intercept the swipe. For example, a press at 100 and a move to 160
                            // give 60 px.
                            findViewById<TextView>(R.id.txtContext).getParent().requestDisallowInterceptTouchEvent(
                                false
                            );
                        } else {
                            // Within 50 px the parent may not intercept, so the text keeps the
                            // drag for vertical scrolling.
                            findViewById<TextView>(R.id.txtContext).getParent().requestDisallowInterceptTouchEvent(
                                true
                            );
                        }
                    }
                }
            }
            // The listener returns the containing layout's onTouchEvent result; when that is
            // false, the TextView then handles the event itself.
            super.onTouchEvent(event)
        }
    }

    fun inflateView(activity: Context) {
        view = LayoutInflater.from(activity).inflate(R.layout.qj_angling_data_item, this)
    }
}
