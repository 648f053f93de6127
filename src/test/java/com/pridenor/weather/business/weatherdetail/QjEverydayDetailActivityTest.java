/*
 * Calls AppNavigator.openWeatherDetail from a plain activity and captures the intent it starts
 * through Robolectric's shadow. It then builds QjEverydayDetailActivity from that intent and
 * checks that the content frame holds QjWeather15DetailFragment with a pager, a visible day strip
 * and a shown title.
 */
package com.pridenor.weather.business.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.changan.sky.R;
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity;
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppNavigator;

/**
 * A day of the home page's cards opens the 15-day detail page, whose binding hosts the 15-day fragment with
 * its title bar, its day strip and the pager of the days under it.
 */
@RunWith(RobolectricTestRunner.class)
public class QjEverydayDetailActivityTest {

    @Test
    public void aDayOpensTheDetailPageWithItsDayStripAndPager() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.openWeatherDetail(home, "101010100", "北京", null);
        // The shadow records the intent instead of launching it, so the same extras then feed the
        // detail page.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(QjEverydayDetailActivity.class.getName(), started.getComponent().getClassName());

        // setup() drives the activity through create, start and resume, so the fragment is
        // attached and its views exist before the lookup.
        ActivityController<QjEverydayDetailActivity> controller =
                Robolectric.buildActivity(QjEverydayDetailActivity.class, started).setup();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_content);
        assertTrue(shown instanceof QjWeather15DetailFragment);
        QjWeather15DetailFragment detail = (QjWeather15DetailFragment) shown;
        assertNotNull(detail.viewPager);
        assertEquals(View.VISIBLE, detail.singleLineRecyclerView.getVisibility());
        // isShown also needs every ancestor visible, a stronger check than the title's own
        // visibility.
        assertTrue(detail.tvTitle.isShown());
        // Runs the page through pause, stop and destroy so the teardown path is exercised too.
        controller.pause().stop().destroy();
    }
}
