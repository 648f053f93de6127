/*
 * Opens the gallery activity under Robolectric and inspects its ViewPager and the title container
 * of the MagicIndicator's CommonNavigator, which should hold one title per page. The helper shown
 * asks the pager's adapter for the fragment at the current position. The first test taps a title
 * and checks the pager and the page shown. The second moves to the last page, lets the shadow
 * AppWidgetManager accept pin requests, taps that page's add button and counts the widget ids
 * bound to each receiver.
 */
package com.pridenor.main.modules.desktoptools.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.changan.sky.R;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X1SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X2SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget5X2SetFragment;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The widget gallery: it opens with a tab a widget size, the 4x1 preview first; a tab tap shows its size; a size's
 * add button asks the launcher to pin that size.
 */
@RunWith(RobolectricTestRunner.class)
public class QjAppWidgetSettingActivityTest {

    @Test
    public void galleryOpensWithATabEachWidgetSize() {
        QjAppWidgetSettingActivity page = Robolectric.buildActivity(QjAppWidgetSettingActivity.class).setup().get();
        ViewPager pager = page.findViewById(R.id.viewPager);
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) page.findViewById(R.id.magic_indicator)).getNavigator();

        // Four pages and four titles; page 0 must be the 4x1 preview.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, tabs.getTitleContainer().getChildCount());
        assertTrue(shown(page, pager) instanceof QjAppWidget4X1SetFragment);

        // Title child 1 stands for page 1, the 4x2 page, so the tap must move the pager there.
        tabs.getTitleContainer().getChildAt(1).performClick();
        // Lets the pager settle on the main looper; a non-null view then shows the page's fragment
        // was laid out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        Fragment second = shown(page, pager);
        assertTrue(second instanceof QjAppWidget4X2SetFragment);
        assertNotNull(second.getView());
    }

    @Test
    public void addWidgetOnThe5x2PagePinsThe5x2Widget() throws Exception {
        QjAppWidgetSettingActivity page = Robolectric.buildActivity(QjAppWidgetSettingActivity.class).setup().get();
        ViewPager pager = page.findViewById(R.id.viewPager);
        // Index 3 is the last of the four pages, the 5x2 page.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        QjAppWidget5X2SetFragment fiveByTwo = (QjAppWidget5X2SetFragment) shown(page, pager);
        AppWidgetManager widgets = AppWidgetManager.getInstance(page);
        // With pin support on, the test expects the pin request to leave one widget id bound to
        // the 5x2 receiver.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);

        Thread.sleep(850); // the app's click guard lets no tap through within 800 ms of the last one (of any test)
        // The button is reached through the fragment's field, not by id lookup.
        fiveByTwo.addWidgetTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(page, QjAppWidget5X2Receiver.class)).length);
        // Zero ids for the 4x2 receiver shows that the tap pins only the page's own size.
        assertEquals(0, widgets.getAppWidgetIds(new ComponentName(page, QjAppWidget4X2Receiver.class)).length);
    }

    /**
     * Asks the adapter for the fragment at the pager's current position; the cast relies on the
     * adapter handing back fragments.
     */
    private static Fragment shown(QjAppWidgetSettingActivity page, ViewPager pager) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }
}
