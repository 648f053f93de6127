/*
 * Opens the scenic recommend activity against a local backend and pumps the main looper until the
 * adapter holds data. It then lays the RecyclerView out at a fixed size and reads each bound row's
 * name. A second test pauses and resumes the page to check that no spots are added twice. The
 * third drives the ScrollLayout sheet from a forced closed state through a click on its extend
 * hint.
 */
package com.module.panorama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.module.panorama.ui.QjScenicRecommendActivity;
import com.module.panorama.widget.scrolllayout.ScrollLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The scenic recommend page lists the backend's scenic spots, and its sheet opens and closes. */
@RunWith(RobolectricTestRunner.class)
public class QjScenicRecommendActivityTest {
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Robolectric gives the list no real layout pass, so an exact 1080×4000 px measure and layout
     * makes it create and bind child rows. Only bound children are read; rows without tv_name,
     * such as an ad row, are skipped, so just spot names come back.
     */
    private static List<String> shownNames(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void pageListsTheScenicSpotsOfTheBackend() throws Exception {
        server = BackendServer.start(0);
        QjScenicRecommendActivity page = Robolectric.buildActivity(QjScenicRecommendActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_scenic_recommend);
        // Waits until the adapter is non-empty, up to 300 rounds of 10 ms.
        for (int i = 0; i < 300 && page.scenicRecommendAdapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // An extra 200 ms and a final idle let work that arrives after the first data land before
        // the visibility checks.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // The list is compared in order, so the spots must appear in exactly this sequence.
        assertEquals(Arrays.asList("故宫", "外滩", "西湖", "宽窄巷子", "白云山"), shownNames(list));
        // no ad fills, so the sheet closes the ad container and the search bar stays hidden
        assertEquals(View.GONE, page.findViewById(R.id.ad_container).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_search_parent).getVisibility());
    }

    @Test
    public void comingBackToThePageListsTheSpotsOnce() throws Exception {
        server = BackendServer.start(0);
        ActivityController<QjScenicRecommendActivity> controller = Robolectric.buildActivity(QjScenicRecommendActivity.class).setup();
        // Pausing and resuming runs the resume path again on a page whose first load is already
        // under way.
        controller.pause().resume();
        QjScenicRecommendActivity page = controller.get();
        // Waits for at least five items; a second load that appended would show up as more than 5
        // in the check below.
        for (int i = 0; i < 300 && page.scenicRecommendAdapter.getData().size() < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // the five spots of the first page, no page taken for a later one (with an ad row put among them)
        assertEquals(5, page.scenicRecommendAdapter.getData().size());
    }

    /** Opening only: closing it again hides the keyboard through a system service with a hidden name (none here). */
    @Test
    public void theSheetOpensFromClosed() {
        QjScenicRecommendActivity page = Robolectric.buildActivity(QjScenicRecommendActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScrollLayout sheet = page.findViewById(R.id.scroll_down_layout);
        TextView hint = page.findViewById(R.id.tv_look_more);
        // The sheet gets an explicit maximum offset and is forced to CLOSED, so the test starts
        // from a known state without a layout pass.
        sheet.setMaxOffset(600);
        sheet.setToClosed();

        assertEquals(ScrollLayout.Status.CLOSED, sheet.getCurrentStatus());
        assertEquals(page.getString(R.string.panorama_look_more), hint.getText().toString());

        // One click on the hint opens the sheet, swaps the hint to the pick-up text and turns the
        // arrow to 180 degrees.
        page.findViewById(R.id.hint_extend).performClick();
        assertEquals(ScrollLayout.Status.OPENED, sheet.getCurrentStatus());
        assertEquals(page.getString(R.string.panorama_pick_up), hint.getText().toString());
        assertTrue(page.findViewById(R.id.iv_look_more).getRotation() == 180f);
    }
}
