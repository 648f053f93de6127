/*
 * Adds QjAlertWarnDetailFragment for one alert to a host activity and checks which of its two
 * layouts shows. show commits the fragment with commitNow and idles the main looper. It then
 * returns the fragment's root layout, so the tests look up views inside it. The two alerts differ
 * only in the overdue flag, which switches the page between the full content block and an overdue
 * block holding just the title.
 */
package com.pridenor.weather.business.alertDetail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.pridenor.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** One alert's detail page (the tab content of the alert detail screen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjAlertWarnDetailFragmentTest {

    /**
     * The same rainstorm alert every time; only setOverdue varies between the tests.
     */
    private static QjWarnWeatherPushEntity alert(boolean overdue) {
        QjWarnWeatherPushEntity e = new QjWarnWeatherPushEntity();
        e.setAreaCode("101010100");
        e.type = "Rainstorm";
        e.level = "Blue";
        e.title = "Beijing rainstorm blue alert";
        e.description = "Heavy rain expected within 12 hours.";
        e.source = "Beijing Meteorological Observatory";
        e.setOverdue(overdue);
        return e;
    }

    private static View show(QjWarnWeatherPushEntity entity) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow rather than commit, so the fragment's view exists before findViewById runs.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, QjAlertWarnDetailFragment.newInstance(entity))
                .commitNow();
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.ll_alert_warn_detail_layout);
    }

    @Test
    public void currentAlertShowsTypeLevelAndDescription() {
        View root = show(alert(false));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_overdue).getVisibility());
        // The title view shows type and level joined with no separator: "Rainstorm" plus "Blue"
        // gives "RainstormBlue".
        assertEquals("RainstormBlue",
                ((TextView) root.findViewById(R.id.tv_alert_warn_detail_title)).getText().toString());
        // no defence guide or grade table for this type: both blocks hidden, lists empty
        assertEquals(View.GONE, root.findViewById(R.id.ll_guide).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_grade).getVisibility());
        assertEquals(0, ((RecyclerView) root.findViewById(R.id.guide_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void overdueAlertShowsOnlyItsTitle() {
        View root = show(alert(true));
        assertEquals(View.GONE, root.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_overdue).getVisibility());
        // The overdue block shows the alert's title field, while the regular title view is left
        // empty.
        assertEquals("Beijing rainstorm blue alert",
                ((TextView) root.findViewById(R.id.alert_warn_overdue_tv)).getText().toString());
        assertEquals("", ((TextView) root.findViewById(R.id.tv_alert_warn_detail_title)).getText().toString());
    }
}
