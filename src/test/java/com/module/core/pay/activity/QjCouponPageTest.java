/*
 * A BackendRule supplies the backend to each test; the page is started, the test waits until its
 * list has items, then checks the count, which of the list and the empty layout is shown, and the
 * texts of rows laid out at a fixed size.
 */
package com.module.core.pay.activity;

import static com.changan.sky.MainLooperWait.waitFor;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



/**
 * My coupons: the page asks the backend replacement for the user's coupons and lists what comes.
 */
@RunWith(RobolectricTestRunner.class)
public class QjCouponPageTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Before the data arrives the adapter can be null; this counts that as 0 so the wait condition
     * never throws.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * A RecyclerView creates row views only when laid out, so it is measured and laid out exactly
     * at 1080 by 4000 to give every row room before getChildAt(index) is read.
     */
    private static View laidOutRow(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(index);
    }

    @Test
    public void couponPageListsTheUsersCouponsLessTheHiddenType() throws Exception {
        QjCouponActivity page = Robolectric.buildActivity(QjCouponActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Waits until the adapter reports at least one coupon.
        waitFor(() -> count(list) > 0);

        // three coupons come; the one whose type is the code's hidden type ("") is left out
        assertEquals(2, count(list));
        // With coupons listed, the list is shown and the empty-state layout is gone.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.no_data_layout).getVisibility());
        View first = laidOutRow(list, 0);
        assertEquals("5", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("充值话费满50元可用", ((TextView) first.findViewById(R.id.tv_text1)).getText().toString());
        // Lays the list out again before reading the second row, as each laidOutRow call does.
        View second = laidOutRow(list, 1);
        assertEquals("10", ((TextView) second.findViewById(R.id.tv_price)).getText().toString());
    }
}
