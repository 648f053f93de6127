/*
 * Drives the pay page under Robolectric against a local BackendServer. openPayPage starts the
 * server, stores a token and a user bean so the user counts as signed in, asks the user service to
 * open the pay page from a throwaway activity, builds the started intent into a QjPayActivity and
 * waits until the price list has rows. The description test lays the list out at a fixed size and
 * collects its texts. The pay test registers for QjPayEvent on EventBus, taps the WeChat row twice
 * and checks that each tap gives its own unpaid order.
 */
package com.module.core.pay.activity;

import static com.changan.sky.MainLooperWait.waitFor;
import static com.changan.sky.ShownTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.service.user.QjUserService;
import com.service.user.bean.QjUserBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjPayEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.AppConfig3;
import unnamed.LoginPrefs;
import unnamed.ServiceLocator;

/**
 * The pay page: opened through the user service for a signed-in user, its price rows show side by side with
 * their prices' descriptions; each pay makes a new order that the billing stand-in ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class QjPayActivityTest {
    /**
     * Started by openPayPage, which each test calls first; close stops it.
     */
    private BackendServer server;
    /**
     * Filled by onPay as EventBus delivers pay results, which only happens after the pay test
     * registers this object.
     */
    private final List<QjPayEvent> payments = new ArrayList<>();

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        // Logs out so the token and user bean set in openPayPage do not carry into the next test.
        QjUserCenter.getInstance().setLogout();
        server.stop();
    }

    @Subscriber
    public void onPay(QjPayEvent event) {
        payments.add(event);
    }

    /**
     * Opens the pay page the way the app does and returns it once its price adapter holds at least
     * one row; the token and user are set before openPay is called because the page is meant for a
     * signed-in user.
     */
    private QjPayActivity openPayPage() throws Exception {
        server = BackendServer.start(0);
        LoginPrefs.save(LoginPrefs.keyToken, "token");   // as the sign-in stores its token and keeps its user
        QjUserBean user = new QjUserBean();
        user.id = "u1";
        QjUserCenter.getInstance().setUserBean(user);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjUserService.class).openPay(from, "");
        // openPay only starts an activity from the given one, so the test reads that intent,
        // checks that it targets QjPayActivity, and builds the page from it so the page gets the
        // same extras.
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(QjPayActivity.class.getName(), opened.getComponent().getClassName());
        QjPayActivity page = Robolectric.buildActivity(QjPayActivity.class, opened).setup().get();
        RecyclerView prices = page.findViewById(R.id.pay_commodity_recyclerview);
        // The prices come from the server after setup, so the count can still be 0 here; waitFor
        // polls until the first row arrives.
        waitFor(() -> prices.getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void thePriceRowsShowTheirDescriptions() throws Exception {
        RecyclerView prices = openPayPage().findViewById(R.id.pay_commodity_recyclerview);
        // the rows share the list's width: each price shows side by side
        prices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        prices.layout(0, 0, 1080, 1000);
        List<String> shown = new ArrayList<>();
        texts(prices, shown);
        // All three descriptions must be among the laid-out texts; the message prints everything
        // shown, so a failure lists what appeared instead.
        assertTrue(shown.toString(), shown.containsAll(List.of("立省30元", "立省5元", "立省3元")));
    }

    @Test
    public void eachPayMakesANewOrderThatEndsUnpaid() throws Exception {
        QjPayActivity page = openPayPage();
        EventBus.getDefault().register(this);
        waitFor(AppConfig3::isOptWEnabled);   // the page's config request switches the pay channels on
        // Two taps, each waiting for its own QjPayEvent (a count of 1, then 2) before the next, so
        // the second order cannot be mistaken for the first.
        for (int paid = 1; paid <= 2; paid++) {
            Thread.sleep(800);   // not a double tap
            page.findViewById(R.id.pay_wxpay_rlyt).performClick();
            // The lambda needs an effectively final copy of the loop counter.
            int count = paid;
            waitFor(() -> payments.size() == count);
        }
        assertEquals(2, payments.size());
        assertFalse(payments.get(0).flag || payments.get(1).flag);
        assertFalse(payments.get(0).orderNo.isEmpty());
        // Different order numbers show that the second tap made a new order instead of reusing the
        // first.
        assertNotEquals(payments.get(0).orderNo, payments.get(1).orderNo);
        // the page's unpaid outcome: its centred toast
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }
}
