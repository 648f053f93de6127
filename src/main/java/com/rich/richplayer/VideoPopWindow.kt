/*
 * Builds a popup with one text row per video, labelled with its resolution, and colours the row at
 * the given index with the main colour. Tapping a row reports that row's list position to the
 * registered listener, then closes the popup. The constructor measures the rows once and keeps the
 * height in h, which showTop uses to place the window above its anchor. A listener must be set
 * before any row is tapped.
 */
package com.rich.richplayer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.component.videoplayer.QSVideo

class VideoPopWindow(context: Context, qsVideos: MutableList<QSVideo>, index: Int) : PopupWindow(), View.OnClickListener {
    var h = 0
    private var itemListener: OnItemListener? = null
    fun showTop(view: View) {
        // Drop-down offsets start below the anchor, so moving up by the anchor's height plus h
        // puts the popup's bottom at the anchor's top; for example, an anchor 100 px tall with h
        // 200 gives an offset of -300.
        showAsDropDown(view, 0, -h - view.measuredHeight)
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        itemListener!!.OnClick(v.id)
        dismiss()
    }

    interface OnItemListener {
        fun OnClick(position: Int)
    }

    fun setOnItemListener(itemListener: OnItemListener?) {
        this.itemListener = itemListener
    }

    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.rc_pop_definition, FrameLayout(context), false) as ViewGroup
        val padding = (context.resources.displayMetrics.density * 12).toInt()
        for (i in qsVideos.indices) {
            val video = qsVideos[i]
            val tv = TextView(context)
            // The row id is its list index, which onClick passes on as the position.
            tv.id = i
            tv.setPadding(padding, padding / 2, padding, padding / 2)
            tv.text = video.resolution
            tv.textSize = 14f
            tv.setOnClickListener(this)
            tv.setTextColor(if (index == i) context.resources.getColor(R.color.os_colorMain) else Color.WHITE)
            layout.addView(tv)
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        h = layout.measuredHeight

        contentView = layout
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
        // Set window background
        setBackgroundDrawable(ColorDrawable(0x00000000))
    }
}
