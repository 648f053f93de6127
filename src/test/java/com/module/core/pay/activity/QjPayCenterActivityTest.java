/*
 * Opens the pay centre through the user service with the argument 1 and builds the started intent
 * into a QjPayCenterActivity. It then pumps the main looper until the price list fills. The checks
 * are that the page has not finished, shows three prices, and has taken the chosen price's coupon
 * off its price texts. The controller is kept in a field so close can pause, stop and destroy the
 * page before the server stops.
 */
package com.module.core.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.service.user.QjUserService;
import com.service.user.bean.QjUserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.BackendServer;
import unnamed.ServiceLocator;

/**
 * The pay centre: opened through the user service, it gets the coupons, then the prices, and stays open
 * showing them with the chosen price's coupon; the user stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class QjPayCenterActivityTest {
    private BackendServer server;
    /**
     * Kept as a controller rather than the activity so close can take the lifecycle down; it is
     * null if the test failed before building the page.
     */
    private ActivityController<QjPayCenterActivity> page;

    @After
    public void close() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void payCentreStaysOpenWithThePricesAndTheChosenPricesCoupon() throws Exception {
        server = BackendServer.start(0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjUserService.class).openPayCenterAt(from, 1);
        Intent opened = shadowOf(from).getNextStartedActivity();
        page = Robolectric.buildActivity(QjPayCenterActivity.class, opened).setup();

        RecyclerView prices = page.get().findViewById(R.id.paycenter_price_recyclerview);
        // At most 300 rounds, each advancing the looper clock by 50 ms and sleeping 10 ms of real
        // time so that work off the main thread can post its result; the loop stops at the first
        // price row.
        for (int i = 0; i < 300 && (prices.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // One more idle runs whatever the last round's result posted, such as choosing a price and
        // showing its coupon.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.get().isFinishing());
        assertEquals(3, prices.getAdapter().getItemCount());
        // the third price (the month card, 12) is chosen: its coupon of 2 is shown and taken off the price
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.rl_coupon_exist).getVisibility());
        assertEquals("2", text(R.id.tv_coupon_exist));
        assertEquals("12", text(R.id.tv_price_origin));
        // The price of 12 less the coupon of 2 gives the 10 shown.
        assertEquals("10", text(R.id.tv_price));
        assertFalse(QjUserCenter.getInstance().isVips);
    }

    /**
     * Reads a TextView's text by id from the open page; the cast fails if the id names another
     * kind of view.
     */
    private String text(int id) {
        return ((TextView) page.get().findViewById(id)).getText().toString();
    }
}
