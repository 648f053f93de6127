/*
 * Checks the hot-news page that NewsServiceManager provides, and its pager adapter. The first test
 * adds the fragment to a host activity, idles until the news RecyclerView has at least two
 * children, expects the first child to be the banner ad row, and searches the visible text of the
 * whole list for a served headline. The second test creates pager fragments out of order and
 * checks that each stays at its own position.
 */
package com.module.weathernews.mvp.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.module.weathernews.adapter.QjHotNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean.ChannelsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import backend.BackendServer;
import unnamed.NewsServiceManager;
import unnamed.SettingsStore;

/**
 * The hot-news page the news service hands out: its channel tabs come from the backend and the first
 * channel's list shows the banner ad row on top (no ad fills it) and the channel's news under it.
 */
@RunWith(RobolectricTestRunner.class)
public class QjHotNewsFragmentTest {

    @Test
    public void hotNewsListShowsTheBannerRowAndTheNews() throws Exception {
        // no current city: with its weather, the page's top background parses a hidden colour (README, known limits)
        SettingsStore.getSharedInstance().setPrimaryKey("");
        BackendServer server = BackendServer.start(0);
        // The host is created outside the try so that the finally block can always destroy it and
        // stop the server, even when an assertion fails.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            Fragment hotNews = NewsServiceManager.getInstance().getFragment();
            // commitNow attaches the fragment at once, so its views exist before the polling
            // starts.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, hotNews).commitNow();
            RecyclerView list = null;
            // The list is looked up again each round because it only appears once the channel tabs
            // have loaded. Two children means the banner row plus at least one news row.
            for (int i = 0; i < 100 && (list == null || list.getChildCount() < 2); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                list = host.get().findViewById(R.id.news_recyclerview);
            }
            assertNotNull(list);
            assertNotNull(list.getChildAt(0).findViewById(R.id.comm_ad_container));
            StringBuilder texts = new StringBuilder();
            collect(list, texts);
            // On failure the message holds every collected text, which shows what the list did
            // show.
            assertTrue(texts.toString(), texts.toString().contains("北方多地迎来今冬首场降雪 交通出行需注意安全"));
        } finally {
            host.pause().stop().destroy();
            server.stop();
        }
    }

    @Test
    public void tabJumpedToFirstKeepsItsPageAtItsOwnPlace() {
        QjHotNewsPagerAdapter adapter = new QjHotNewsPagerAdapter(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        adapter.replace(Arrays.asList(new ChannelsBean("1", "a", ""), new ChannelsBean("2", "b", ""),
                new ChannelsBean("3", "c", "")));

        // Position 2 is created before position 1, so an adapter that stored fragments in creation
        // order would give the wrong fragment back below.
        Fragment third = adapter.createFragment(2);
        Fragment second = adapter.createFragment(1);

        assertSame(third, adapter.getCurFragment(2));
        assertSame(second, adapter.getCurFragment(1));
    }

    /**
     * Walks the view tree depth first and adds the text of every shown TextView, each preceded by
     * '|'. isShown skips views that are hidden themselves or have a hidden ancestor.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append('|').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
