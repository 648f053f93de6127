/*
 * Opens QjAlertWarnDetailActivity the way the home page does and checks its header, pager and tab
 * controls. alert builds a blue-level alert for a given area code, county and type. open launches
 * from a plain FragmentActivity, takes the Intent that launch recorded, builds the detail screen
 * from it and idles the main looper. Both tests go through open, the second twice, to trace how
 * the number of alerts drives the tab strip and the more button.
 */
package com.pridenor.weather.business.alertDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.changan.sky.R;
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import unnamed.MmkvStore;

/** The weather alert detail screen, opened from the home page with the city's alerts. */
@RunWith(RobolectricTestRunner.class)
public class QjAlertWarnDetailActivityTest {

    private static QjWarnWeatherPushEntity alert(String areaCode, String county, String type) {
        QjWarnWeatherPushEntity e = new QjWarnWeatherPushEntity();
        e.setAreaCode(areaCode);
        e.setCountyName(county);
        // type, level, title and description are set as public fields, while area code and county
        // go through setters.
        e.type = type;
        e.level = "Blue";
        e.title = county + " " + type + " blue alert";
        e.description = type + " expected within 12 hours.";
        return e;
    }

    private static QjAlertWarnDetailActivity open(ArrayList<QjWarnWeatherPushEntity> alerts) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Index 0 opens on the first alert. The area code passed is the first alert's, and the
        // read mark checked later is stored under it.
        QjAlertWarnDetailActivity.launch(home, 0, alerts, alerts.get(0).areaCode);
        // launch only records the start on the home's shadow. Building the activity from that same
        // Intent means it sees exactly the extras launch packed.
        Intent started = shadowOf(home).getNextStartedActivity();
        QjAlertWarnDetailActivity page =
                Robolectric.buildActivity(QjAlertWarnDetailActivity.class, started).setup().get();
        // Runs work the screen posted during setup, such as filling the pager, before the caller
        // reads any view.
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void homeEntryShowsEachAlertAsATabUnderTheCountyName() {
        ArrayList<QjWarnWeatherPushEntity> alerts = new ArrayList<>();
        alerts.add(alert("101020100", "Pudong", "Rainstorm"));
        alerts.add(alert("101020100", "Pudong", "Gale"));
        QjAlertWarnDetailActivity page = open(alerts);

        assertEquals("Pudong",
                ((TextView) page.findViewById(R.id.tv_alert_warn_detail_city_name)).getText().toString());
        ViewPager pager = page.findViewById(R.id.alert_warn_detail_pager);
        // One pager page per alert, titled by the alert's type.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Rainstorm", pager.getAdapter().getPageTitle(0).toString());
        // two alerts: the tab strip shows, the "more" button (over three) does not
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_tab).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tab_more_rl).getVisibility());
        // the alert opened is marked as read for its city
        assertTrue(MmkvStore.readBoolean("101020100"));
    }

    @Test
    public void singleAlertHidesTheTabStripAndOverThreeOffersMore() {
        ArrayList<QjWarnWeatherPushEntity> one = new ArrayList<>();
        one.add(alert("101010100", "Chaoyang", "Haze"));
        QjAlertWarnDetailActivity single = open(one);
        // With a single alert the tab strip is GONE, yet the pager still holds that one page.
        assertEquals(View.GONE, single.findViewById(R.id.layout_tab).getVisibility());
        assertEquals(1, ((ViewPager) single.findViewById(R.id.alert_warn_detail_pager)).getAdapter().getCount());

        ArrayList<QjWarnWeatherPushEntity> four = new ArrayList<>();
        for (String type : new String[]{"Rainstorm", "Gale", "Thunder", "Heat"}) {
            four.add(alert("101280101", "Tianhe", type));
        }
        QjAlertWarnDetailActivity many = open(four);
        // Four is the smallest count past the three-alert limit, so the more button becomes
        // VISIBLE, while all four pages stay in the pager.
        assertEquals(View.VISIBLE, many.findViewById(R.id.tab_more_rl).getVisibility());
        assertEquals(4, ((ViewPager) many.findViewById(R.id.alert_warn_detail_pager)).getAdapter().getCount());
    }
}
