/*
 * Tests the surrounding-cities service, found through the service locator, against a local
 * backend. A helper requests a city's nearby cities and waits on the main looper for the callback,
 * then the service's kept list is read back. The views the service builds are laid out or bound by
 * hand to check rows and texts. A city the server does not know yields null for the list, the kept
 * list and the view.
 */
package com.module.surrounding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.module.surrounding.widget.QjSurroundingView;
import com.service.surrounding.QjSurroundingService;
import com.service.surrounding.bean.QjSurroundingEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.ServiceLocator;

/**
 * Nearby cities' weather, as the city page and the home list get it from the surrounding service; the card shows each
 * city side by side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjSurroundingServiceTest {

    private static List<QjSurroundingEntity> request(QjSurroundingService service, String areaCode) throws Exception {
        // One-element arrays let the lambda write its results. The done flag is kept apart from
        // got because a null list is a valid answer, as the unknown-city test shows.
        final boolean[] done = new boolean[1];
        final Object[] got = new Object[1];
        service.requestSurroundings(areaCode, list -> {
            got[0] = list;
            done[0] = true;
        });
        // Up to 300 rounds of idling and 20 ms sleeps, about six seconds.
        for (int i = 0; i < 300 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer", done[0]);
        @SuppressWarnings("unchecked")
        List<QjSurroundingEntity> list = (List<QjSurroundingEntity>) got[0];
        return list;
    }

    @Test
    public void nearbyCitiesOfACityAreLoadedKeptAndShownOneCardEach() throws Exception {
        backend.BackendServer.start(0);
        QjSurroundingService service = ServiceLocator.getInstance().getService(QjSurroundingService.class);
        List<QjSurroundingEntity> beijing = request(service, "101010100");
        assertEquals(3, beijing.size());
        assertEquals("通州", beijing.get(0).getAreaName());
        assertEquals(-8.0, beijing.get(2).getMinTemperature(), 0.01);
        // After the request, the service still returns three cities for that area code without a
        // new callback.
        assertEquals(3, service.getSurroundingList("101010100").size());
        List<QjSurroundingEntity> guangzhou = request(service, "101280101");
        assertEquals(1, guangzhou.size());

        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View view = service.createSurroundingView(page, "1", beijing);
        assertTrue(view instanceof QjSurroundingView);
        RecyclerView list = view.findViewById(R.id.recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        // Attaching the view and idling lays out the list, so its children exist and have
        // positions.
        page.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            // Each card must have a width and lie within the view's width, which is how fitting
            // side by side is checked. A card of zero width or one spilling past the right edge
            // fails.
            assertTrue(row.getWidth() > 0 && row.getLeft() >= 0 && list.getLeft() + row.getRight() <= view.getWidth());
        }

        View rainy = service.getSurroundingView(page, "2", guangzhou);
        RecyclerView rainyList = rainy.findViewById(R.id.recyclerview);
        // A FrameLayout stands in as the parent. The holder is created for view type 0 and bound
        // to the first city without laying anything out.
        RecyclerView.ViewHolder card = rainyList.getAdapter().createViewHolder(new FrameLayout(page), 0);
        rainyList.getAdapter().bindViewHolder(card, 0);
        assertEquals("番禺", ((TextView) card.itemView.findViewById(R.id.area_name)).getText().toString());
        // Temperatures are shown as whole numbers, "21" and "15", with no decimal part.
        assertEquals("21", ((TextView) card.itemView.findViewById(R.id.max_temp)).getText().toString());
        assertEquals("15", ((TextView) card.itemView.findViewById(R.id.min_temp)).getText().toString());
    }

    @Test
    public void aCityTheServerDoesNotKnowHasNoNearbyCitiesAndNoCard() throws Exception {
        backend.BackendServer.start(0);
        QjSurroundingService service = ServiceLocator.getInstance().getService(QjSurroundingService.class);
        assertNull(request(service, "999999999"));
        assertNull(service.getSurroundingList("999999999"));
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With a null list, the service builds no view.
        assertNull(service.getSurroundingView(page, "1", null));
    }
}
