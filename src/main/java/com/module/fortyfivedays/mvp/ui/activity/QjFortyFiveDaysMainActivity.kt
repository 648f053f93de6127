/*
 * Opens a demo screen that links a horizontal scroll view to a single-line chart and fills four
 * labels with fixed values. It also has a handler that opens the 45-day screen.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.changan.sky.R
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView
import com.module.fortyfivedays.widget.QjSingleLineChartView

import unnamed.AppComponent
import unnamed.BasePresenter2
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ViewBinder

class QjFortyFiveDaysMainActivity : BaseBusinessPresenterActivity<BasePresenter2>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Initialized with the application before any views are looked up.
        ServiceLocator.init(application)

        val scrollView = findViewById<QjIndexHorizontalScrollView>(R.id.scrollView)
        val chartView = findViewById<QjSingleLineChartView>(R.id.chartview)
        // Attaches the chart to the scroll view so scrolling can drive it.
        scrollView.setTodayChartView(chartView)

        val firstView = findViewById<TextView>(R.id.text_first)
        val secondView = findViewById<TextView>(R.id.text_second)
        val thirdView = findViewById<TextView>(R.id.text_third)
        val fourthView = findViewById<TextView>(R.id.text_fourth)

        // The first and fourth labels get fixed degree readings of 22 and 9.
        firstView.setText(22.toString() + "°")
        secondView.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        thirdView.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        fourthView.setText(9.toString() + "°")

        // Re-measures and redraws the chart after the labels change.
        chartView.requestLayout()
        chartView.invalidate()
    }

    /**
     * The single View parameter matches the signature Android requires for an XML onClick handler.
     */
    fun turn45Days(view: View) {
        startActivity(Intent(this, QjFortyFiveDaysActivity::class.java))
    }

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return ViewBinder.createView(this, savedInstanceState)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

}
