package com.module.core.pay.activity;

import static com.changan.sky.ShownTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.service.user.QjUserService;
import com.service.user.bean.QjUserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.LoginPrefs;
import unnamed.ServiceLocator;

/** Job 54, the pay page: opened through the user service for a signed-in user, its price rows show side by side with their prices' descriptions. */
@RunWith(RobolectricTestRunner.class)
public class QjPayActivityTest {
    private BackendServer server;

    @After
    public void close() {
        QjUserCenter.getInstance().setLogout();
        server.stop();
    }

    @Test
    public void thePriceRowsShowTheirDescriptions() throws Exception {
        server = BackendServer.start(0);
        LoginPrefs.save(LoginPrefs.keyToken, "token");   // as the sign-in stores its token
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjUserService.class).openPay(from, "");
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(QjPayActivity.class.getName(), opened.getComponent().getClassName());
        QjPayActivity page = Robolectric.buildActivity(QjPayActivity.class, opened).setup().get();

        RecyclerView prices = page.findViewById(R.id.pay_commodity_recyclerview);
        for (int i = 0; i < 300 && prices.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // the rows share the list's width: each price shows side by side
        prices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        prices.layout(0, 0, 1080, 1000);
        List<String> shown = new ArrayList<>();
        texts(prices, shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("立省30元", "立省5元", "立省3元")));
    }
}
