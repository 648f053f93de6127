package com.module.panorama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.common.webviewservice.OsWebPanoramaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServiceLocator;

/** The panorama page's pay sheet, made by the panorama service: its keep-you popup starts hidden, its exit leaves. */
@RunWith(RobolectricTestRunner.class)
public class QjWebPanoramaPayLayoutTest {

    @Test
    public void thePaySheetOpensWithItsPopupHiddenAndItsExitLeavesThePage() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OsWebPanoramaService service = ServiceLocator.getInstance().getService(OsWebPanoramaService.class);
        View sheet = service.createPayView(page, null, "scenic");
        page.setContentView(sheet);

        assertEquals(View.VISIBLE, page.findViewById(R.id.parent_pay).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.parent_retain).getVisibility());
        assertFalse(page.isFinishing());
        // not a panorama-type page: the exit leaves at once, with no ad first
        page.findViewById(R.id.tv_retain_exit).performClick();
        assertTrue(page.isFinishing());
    }
}
