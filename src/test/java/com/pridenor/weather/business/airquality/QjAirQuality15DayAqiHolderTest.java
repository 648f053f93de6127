/*
 * Builds the 15-day AQI card's holder on a freshly inflated layout and binds it to generated days.
 * It then checks whether the card is shown and how many day columns it gets, as the day count and
 * the have-value flag change.
 */
package com.pridenor.weather.business.airquality;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.changan.sky.R;
import com.google.gson.Gson;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQuality15DayAqiHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The air-quality page's 15-day AQI card shows one column a day, and hides with fewer than 5 days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjAirQuality15DayAqiHolderTest {

    /**
     * The Config swaps in a plain Application, so QjMainApp's static application field is set here
     * by hand before the holder is built or bound. Each call inflates a new layout, so results
     * never carry over between binds.
     */
    private static QjAirQuality15DayAqiHolder bind(int days, boolean haveValue) {
        QjMainApp.application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = LayoutInflater.from(activity).inflate(R.layout.qj_layout_item_air_quality_15day, null, false);
        QjAirQuality15DayAqiHolder holder = new QjAirQuality15DayAqiHolder(view);
        List<QjDayAqiBean> list = new ArrayList<>();
        // Day i has an AQI of 40 + 10·i, so six days run from 40 to 90. Each date is 86,400,000
        // ms, one day, after the previous one, so the days are in order.
        for (int i = 0; i < days; i++) {
            list.add(new Gson().fromJson("{\"airAqi\":" + (40 + 10 * i) + ",\"date\":"
                    + (1765843200000L + i * 86400000L) + "}", QjDayAqiBean.class));
        }
        QjAirQuality15DaysAqiBean bean = new QjAirQuality15DaysAqiBean();
        bean.dayAqiBeanList = list;
        bean.mHaveQualityValue = haveValue;
        // The second argument is an empty list, so the whole bean is bound.
        holder.bindData(bean, new ArrayList<>());
        return holder;
    }

    @Test
    public void sixDaysShowSixColumns() {
        QjAirQuality15DayAqiHolder holder = bind(6, true);
        assertEquals(View.VISIBLE, holder.llFifteen.getVisibility());
        // Six days give six child columns: one view per day, with nothing added beyond them.
        assertEquals(6, holder.llFifteenDayWeather.getChildCount());
    }

    @Test
    public void fewerThanFiveDaysOrNoValueHideTheCard() {
        // Three days fall below the five-day minimum, and six days without a quality value still
        // hide the card, so both conditions are needed to show it.
        assertEquals(View.GONE, bind(3, true).llFifteen.getVisibility());
        assertEquals(View.GONE, bind(6, false).llFifteen.getVisibility());
    }
}
