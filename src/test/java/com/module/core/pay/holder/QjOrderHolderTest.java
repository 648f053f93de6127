/*
 * Inflates a real order row binding, wraps it in QjOrderHolder with a callback that records each
 * request in asked, and binds an order that Gson parses from JSON shaped like the backend's reply.
 * The tests then read the row's views, or tap its continue button and check which callback fired.
 * When one test builds several rows, the checks also cover the order in which the callbacks fired.
 */
package com.module.core.pay.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjItemUserOrderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderActionCallback;

/**
 * The order list: a row shows its order as the backend gives it, and its button asks for what the
 * order still needs (an address for goods, else the express).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjOrderHolderTest {
    /**
     * Shared by every row built in a test, so the entries follow the order of the taps.
     */
    private final List<String> asked = new ArrayList<>();

    /**
     * Builds one bound row and returns only its binding; the callback writing to asked is the only
     * link back to the holder.
     */
    private QjItemUserOrderBinding row(String json) {
        Application app = RuntimeEnvironment.getApplication();
        // A FrameLayout parent with attachToRoot false lets the layout params resolve without
        // adding the row to any view.
        QjItemUserOrderBinding binding = QjItemUserOrderBinding.inflate(LayoutInflater.from(app), new FrameLayout(app), false);
        QjOrderHolder holder = new QjOrderHolder(binding, new OrderActionCallback() {
            @Override
            public void onAddressRequired(String orderNo) {
                asked.add("address " + orderNo);
            }

            @Override
            public void onShowExpress() {
                asked.add("express");
            }
        });
        QjOrderItemBean item = new QjOrderItemBean();
        item.orderBean = new Gson().fromJson(json, QjOrderBean.class);
        // An empty list is passed as the second argument, since the row is bound on its own.
        holder.bindData(item, new ArrayList<>());
        return binding;
    }

    @Test
    public void aRowShowsItsOrderAndHidesAnUnknownState() {
        QjItemUserOrderBinding b = row("{\"orderNo\":\"QJ20261216017\",\"orderFlag\":\"9\",\"orderType\":\"7\","
                + "\"commodityName\":\"去广告会员\",\"payPrice\":\"19.9\",\"payTypeString\":\"微信支付\"}");
        assertEquals("去广告会员", b.orderTitle.getText().toString());
        assertEquals("19.9", b.orderPrice.getText().toString());
        assertEquals("微信支付", b.orderPayType.getText().toString());
        assertEquals("QJ20261216017", b.orderNo.getText().toString());
        // The test expects state 9 to hide both the state label and the continue button.
        assertEquals(View.GONE, b.orderFlag.getVisibility());
        assertEquals(View.GONE, b.orderPayContinue.getVisibility());
    }

    @Test
    public void shippedGoodsWithoutAnAddressAskForOneElseForTheExpress() {
        // state 2 with the goods type (a hidden string: "") and no address
        QjItemUserOrderBinding noAddress = row("{\"orderNo\":\"QJ20261216018\",\"orderFlag\":\"2\",\"orderType\":\"\"}");
        assertEquals(View.VISIBLE, noAddress.orderPayContinue.getVisibility());
        // The first tap, for an order with no address, should record an address request carrying
        // that order's number.
        noAddress.orderPayContinue.performClick();

        QjItemUserOrderBinding withAddress = row("{\"orderNo\":\"QJ20261216019\",\"orderFlag\":\"2\",\"orderType\":\"\","
                + "\"address\":\"北京市朝阳区建国路88号\"}");
        // The same state and type, but with an address: this tap should ask for the express
        // instead.
        withAddress.orderPayContinue.performClick();

        // Exactly two entries, in tap order, show that each tap fired one callback and no tap
        // fired both.
        assertEquals(2, asked.size());
        assertEquals("address QJ20261216018", asked.get(0));
        assertEquals("express", asked.get(1));
    }
}
