package com.module.livinindex.activity;

import static com.changan.sky.ShownTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.service.lifes.QjLifeIndexServerDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.ServiceLocator;
import unnamed.SettingsStore;

/**
 * A life index's detail page, opened through the life-index service, shows the index of the current city
 * day by day from the backend: its name as the title and each day's level and advice, for each index the city's list
 * offers.
 */
@RunWith(RobolectricTestRunner.class)
public class QjLifeindexDetailActivityTest {
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private QjLifeindexDetailActivity open(String areaCode, String code, String name) throws InterruptedException {
        // the current city, as the home page stores the city it shows
        SettingsStore.getSharedInstance().setPrimaryKey(areaCode);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the page's three extras share one (hidden) key, so the last one, the source, is the index code it asks for
        ServiceLocator.getInstance().getService(QjLifeIndexServerDelegate.class).openLifeIndexDetail(host, code, name, code);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        QjLifeindexDetailActivity page = Robolectric.buildActivity(QjLifeindexDetailActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(R.id.detailRecyclerView);
        for (int i = 0; i < 300 && page.getDetailData() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void pageShowsTheIndexOfTheCityDayByDay() throws Exception {
        server = BackendServer.start(0);
        QjLifeindexDetailActivity page = open("101010100", "1", "穿衣");

        assertEquals(3, page.getDetailData().size());
        List<String> shown = new ArrayList<>();
        texts(page.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("穿衣"));
        assertTrue(shown.toString(), shown.contains("天气冷，建议着棉服、羽绒服等冬季服装。"));
    }

    @Test
    public void eachIndexOfTheCitysListShowsItsLevelAndAdvice() throws Exception {
        server = BackendServer.start(0);
        // 北京's list (api/livinindex/list) offers 洗车, 紫外线 and 感冒 besides 穿衣
        String[][] indices = {{"2", "洗车", "适宜", "天气干燥无雨，适宜洗车。"},
                {"3", "紫外线", "弱", "紫外线强度弱，外出可不采取防护措施。"},
                {"4", "感冒", "易发", "昼夜温差大，易感冒，请注意防寒保暖。"}};
        for (String[] index : indices) {
            List<String> shown = new ArrayList<>();
            texts(open("101010100", index[0], index[1]).getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), shown.containsAll(List.of(index[1], index[2], index[3])));
        }
    }

    @Test
    public void anotherCityGetsItsOwnDays() throws Exception {
        server = BackendServer.start(0);
        QjLifeindexDetailActivity page = open("101280101", "1", "穿衣");

        assertEquals(2, page.getDetailData().size());
        assertEquals("建议着长袖T恤、衬衫加单裤。", page.getDetailData().get(0).getDetails());
    }
}
