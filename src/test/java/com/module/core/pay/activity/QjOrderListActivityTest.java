package com.module.core.pay.activity;

import static com.changan.sky.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;


import backend.BackendRule;
import unnamed.OrderListNavigator;

/**
 * The order list: the page asks the backend replacement for the user's orders a page at a time (ten a page),
 * adds the next page on "load more", stops when no more come, and starts again at the first page on a refresh; each
 * row reads its order's pay time as epoch milliseconds.
 */
@RunWith(RobolectricTestRunner.class)
public class QjOrderListActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void orderListPagesThroughTheOrders() throws Exception {
        // reached as the app reaches it: OrderListNavigator starts the page with the order type
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderListNavigator.getInstance().openOrderList(from, "1");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(QjOrderListActivity.class.getName(), intent.getComponent().getClassName());
        QjOrderListActivity page = Robolectric.buildActivity(QjOrderListActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        waitFor(() -> count(list) > 0);
        assertEquals("the first page: ten orders", 10, count(list));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertEquals("every row is bound", 10, list.getChildCount());
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse("a row could not read its pay time: " + log.msg, String.valueOf(log.msg).contains("For input string"));
        }

        SmartRefreshLayout refresh = page.findViewById(R.id.smart_refresh_layout);
        page.onLoadMore(refresh);
        waitFor(() -> count(list) > 10);
        assertEquals("the second page adds the last two of twelve", 12, count(list));

        page.onLoadMore(refresh);
        waitFor(() -> false);
        assertEquals("nothing more to load", 12, count(list));

        page.onRefresh(refresh);
        waitFor(() -> count(list) == 10);
        assertEquals("a refresh starts again at the first page", 10, count(list));
        assertTrue(list.getVisibility() == View.VISIBLE);
    }
}
