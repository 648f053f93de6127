/*
 * Shows one life-index entry. newInstance puts a LifeIndexDetailBeanItem into the fragment
 * arguments, and initData reads it back and fills the name, icon, location, update time, weather
 * line, reminder and note views in one pass. The Dagger component built in setupFragmentComponent
 * injects this fragment's dependencies. initData uses the presenter only for the update time. The
 * current city comes from WeatherManager rather than from the bean. The other view callbacks are
 * empty, so the page does no lazy loading or network refresh of its own.
 */
package com.module.livinindex.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.changan.sky.R
import com.comm.common_res.view.FontSizeTextView
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.marquee.MarqueeTextView
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter
import java.util.Date
import unnamed.CityLocation
import unnamed.DateUtils2
import unnamed.FontSizeConfig
import unnamed.LifeIndexDetailView
import unnamed.StringDecoder
import unnamed.WeatherManager
import unnamed.WeatherUtils3
import unnamed.AppComponent
import unnamed.DaggerLifeIndexDetailFragmentComponent
import unnamed.LifeIndexDetailFragmentModule

/**
 * 生活指数子页面fragment
 */
class QjLifeIndexDetailFragment :AppBaseFragment<QjLifeIndexDetailFragmentPresenter>(), LifeIndexDetailView {

    /**
     * Set in initData from the arguments; if no bean was passed it stays null and initData leaves
     * every view as laid out.
     */
    var detailBean:LifeIndexDetailBeanItem? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the component with a module that holds this fragment as its view, then injects
        // into this fragment; without it, mPresenter is not set by this code and the update time
        // is formatted from a null Date.
        DaggerLifeIndexDetailFragmentComponent
            .builder()
            .appComponent(appComponent)
            .lifeIndexDetailFragmentModule(LifeIndexDetailFragmentModule(this))
            .build()
            .inject(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.qj_fragment_life_index_detail

    }

    @SuppressLint("")
    override fun initData(savedInstanceState: Bundle?) {

        // The cast targets a nullable type, so a missing argument gives null instead of throwing;
        // a stored value of another type would still throw ClassCastException.
        detailBean = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as LifeIndexDetailBeanItem?

        if (detailBean==null)return




        // The !! here and below rely on the null return above; detailBean is a var, so each access
        // reads the field again.
        requireView().findViewById<FontSizeTextView>(R.id.li_tv_name).text = detailBean!!.brief
        Glide.with(mContext!!)
            .load(detailBean!!.iconUrl)
            .into(requireView().findViewById<ImageView>(R.id.imageLifeIcon))


        //适配大字体
        if (FontSizeConfig.instance.isBigFont()) {
            // In big-font mode the location and weather lines get fixed dp sizes, 16 and 18, which
            // the system font scale does not change.
            requireView().findViewById<MarqueeTextView>(R.id.life_tv_location)
                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            requireView().findViewById<MarqueeTextView>(R.id.li_tv_weather)
                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }


        // 定位城市显示定位图标
        val cityLocation: CityLocation? =  WeatherManager.getInstance().getAirQualityInfo()
        // Only a located city gets the location icon on the right of its text; any other case,
        // including a null result, clears all compound drawables.
        if (cityLocation != null && cityLocation.isLocationCity ) {
            val drawableBlackLocate = mContext?.getResources()?.getDrawable(R.mipmap.comm_title_location_black)
            // setCompoundDrawables draws nothing useful without bounds, so the drawable is first
            // sized to its own minimum width and height.
            val width = drawableBlackLocate?.minimumWidth
            val height = drawableBlackLocate?.minimumHeight
            if (drawableBlackLocate != null && width != null && height != null) {
                drawableBlackLocate?.setBounds(0, 0, width, height)
                requireView().findViewById<MarqueeTextView>(R.id.life_tv_location)
                    .setCompoundDrawables(null, null, drawableBlackLocate, null)
            }
        }else {
            requireView().findViewById<MarqueeTextView>(R.id.life_tv_location)
                .setCompoundDrawables(null,null,null,null)
        }

        // A missing city or city name gives an empty label rather than the text "null".
        requireView().findViewById<MarqueeTextView>(R.id.life_tv_location).text = cityLocation?.cityName?:""

        // The time comes from the presenter; if mPresenter or its value is null, formatDate
        // receives a null Date, and a decoded suffix is appended either way.
        requireView().findViewById<TextView>(R.id.textUpdateTime).text =
            DateUtils2.formatDate(mPresenter?.getSystemServiceTimeLong()?.let {
                Date(
                    it
                )
            })+ StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val textDay = WeatherUtils3.getSkyconText(detailBean!!.daySkycon)

        val textNight = WeatherUtils3.getSkyconText(detailBean!!.nightSkycon)
        // When the day and night sky conditions give the same text it is shown once; otherwise the
        // two texts are concatenated.
        var weatherText :Any?= if (TextUtils.equals(textDay, textNight)) {
            textDay
        } else {
            textDay + "" + textNight
        }
        
        // Builds one line: sky text, a space, min temperature, a decoded separator, max
        // temperature, another decoded piece, then wind direction and wind power with nothing
        // between them.
        requireView().findViewById<MarqueeTextView>(R.id.li_tv_weather).text = weatherText.toString() + " " + detailBean!!.minTemperature+
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + detailBean!!.maxTemperature+ StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                detailBean!!.windDirection + detailBean!!.windPower


        requireView().findViewById<FontSizeTextView>(R.id.li_tv_remind).text = detailBean!!.details
        requireView().findViewById<TextView>(R.id.life_tv_baike_remind).text = detailBean!!.note

    }

    override fun setupView(view: View?) {
    }

    override fun lazyFetchData() {
    }

    override fun setData(data: Any?) {
    }

    override fun showMessage(message: String) {
    }

    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {
    }

    companion object {
        /**
         * Stores the bean as a Serializable under a key from StringDecoder; initData reads it back
         * with a key built by the same call, so the two calls must change together.
         */
        fun newInstance(detailBean:LifeIndexDetailBeanItem): QjLifeIndexDetailFragment {
            val fragment = QjLifeIndexDetailFragment()
            val args = Bundle()
            args.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), detailBean)
            fragment.setArguments(args)
            return fragment
        }
    }


}
