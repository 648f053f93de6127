package com.module.core.pay.activity;

import static com.changan.sky.ShownTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.changan.sky.R;
import com.comm.common_sdk.config.bean.GlobalEntity;
import com.service.user.QjUserService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.AppSettings;
import unnamed.ServiceLocator;

/**
 * Job 55, the 19-yuan coupon pack: opened through the user service (the config's pt29 switch at 0 opens the pack page
 * that lists its prices), it takes the user's coupon (api/pay/userdata) off the chosen price.
 */
@RunWith(RobolectricTestRunner.class)
public class QjPay19ActivityTest {
    private BackendServer server;
    private GlobalEntity config;
    private ActivityController<?> page;

    @After
    public void close() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        AppSettings.getInstance().setGlobalEntity(config);
        server.stop();
    }

    @Test
    public void thePackTakesTheUsersCouponOffTheChosenPrice() throws Exception {
        server = BackendServer.start(0);
        config = AppSettings.getInstance().getGlobalEntity();
        AppSettings.getInstance().setGlobalEntity(new GlobalEntity());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjUserService.class).openPay19(from, "");
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(QjPay19ActivityOld.class.getName(), opened.getComponent().getClassName());
        page = Robolectric.buildActivity(QjPay19ActivityOld.class, opened).setup();

        String discounted = page.get().getString(R.string.paycoupon_price_item_discounts);
        View screen = page.get().getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 300 && !shown.contains(discounted); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 6000);
            shown.clear();
            texts(screen, shown);
        }
        assertTrue(shown.toString(), shown.contains(discounted));
    }
}
