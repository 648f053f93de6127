/*
 * Checks that a bound life-index cell starts the detail activity when it is tapped. The adapter's
 * view holder is created and bound by hand, with no RecyclerView involved, inside a resumed
 * FragmentActivity. The next activity that Robolectric records as started is then compared by
 * class name.
 */
package com.pridenor.weather.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.holder.CommItemHolder;
import com.module.livinindex.activity.QjLifeindexDetailActivity;
import com.pridenor.weather.main.banner.QjLivingEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** The home page's life-index grid: tapping an index opens its detail page through the life-index module's service. */
@RunWith(RobolectricTestRunner.class)
public class QjLivingAdapterTest {

    @Test
    public void tappingAnIndexOpensItsDetailPage() throws Exception {
        // setup() drives the activity to resumed, and the finally block closes the controller even
        // when an assertion fails.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            FragmentActivity activity = host.get();
            QjLivingEntity dressing = new QjLivingEntity();
            dressing.code = "1";
            dressing.name = "穿衣";
            QjLivingAdapter grid = new QjLivingAdapter(true, activity.getLifecycle());
            grid.replace(Collections.singletonList(dressing));
            // A bare FrameLayout serves as the parent, and the view type comes from position 0, so
            // the holder matches the single entity.
            CommItemHolder cell = grid.onCreateViewHolder(new FrameLayout(activity), grid.getItemViewType(0));
            grid.onBindViewHolder(cell, 0);

            Thread.sleep(850); // one tap in 800 ms (ClickGuard, ClickThrottle), on the wall clock
            cell.itemView.performClick(); // the cell's root, its container
            // The shadow returns the next recorded start intent, or null if the click started
            // nothing, in which case the next line throws.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(QjLifeindexDetailActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            host.close();
        }
    }
}
