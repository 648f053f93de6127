/*
 * Checks that an item of the shopping goods adapter keeps updating its countdown after more than a
 * hundred seconds. One item is bound in a RecyclerView inside a bare activity, the looper clock is
 * advanced, and the shown value must differ a moment later.
 */
package com.module.shopping.adapter;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.service.user.bean.QjCommodityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The goods popup's items: each shows the time left until tomorrow, ticking each second. */
@RunWith(RobolectricTestRunner.class)
public class QjHomeShoppingNonmemberAdapterTest {

    @Test
    public void theCountdownToTomorrowKeepsTickingPastTheFirstHundredSeconds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        QjHomeShoppingNonmemberAdapter adapter = new QjHomeShoppingNonmemberAdapter(null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        QjCommodityBean commodity = new QjCommodityBean();
        commodity.commodityName = "Umbrella";
        commodity.commodityPriceList = new ArrayList<>();
        adapter.setNewData(Collections.singletonList(commodity));
        // Advancing the looper's clock by 110 seconds runs every tick scheduled within the first
        // hundred seconds before the value is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(110));
        // The view is looked up across the whole list; with a single item this is that item's
        // view.
        TextView second = list.findViewById(R.id.paycoupon_endtime_millisecond);
        String shown = second.getText().toString();

        Thread.sleep(1100); // the items read the wall clock, which the looper's clock does not move
        // Two more looper seconds let the next tick fire after the real second has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals("the seconds left still tick", shown, second.getText().toString());
        adapter.release();
    }
}
