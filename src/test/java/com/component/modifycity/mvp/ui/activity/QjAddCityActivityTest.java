/*
 * Runs the add-city screens against a BackendServer started before each test and stopped after it,
 * then checks the outcome in the followed-city store through QjDBSubDelegateService. The store is
 * emptied before and after every test, so each one starts with no followed city. Tests reach into
 * the child fragments of QjAddCityFragment, hand in area picks or type into the search box. They
 * then drain the main looper with real sleeps in between, so replies from other threads can land.
 * Helpers measure view trees to read their visible texts and click a flow-layout entry by its
 * label.
 */
package com.component.modifycity.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.component.modifycity.AreaPicks.area;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.component.modifycity.AreaPicks;
import com.component.modifycity.adapters.QjQuickAddAttentionCityAdapter;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.mvp.ui.fragment.QjAddCityFragment;
import com.component.modifycity.mvp.ui.fragment.QjQuickAddFragment;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Adding a city over the backend replacement: the add-city page's tabs (hot cities, province → city →
 * district) and the search page's type-ahead search through the map search service; each pick lands in the city store.
 */
@RunWith(RobolectricTestRunner.class)
public class QjAddCityActivityTest {

    /**
     * Kept per test so tearDown can stop it; a fresh server is started in every setUp.
     */
    private BackendServer server;
    /**
     * The activity a test built, held so tearDown can destroy it; tearDown checks it for null.
     */
    private ActivityController<?> page;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        // Clears cities left from earlier tests, so followed() lists only what this test adds.
        unfollowAll();
    }

    @After
    public void tearDown() {
        if (page != null) {
            // The page is destroyed before the server stops.
            page.destroy();
        }
        server.stop();
        // Leaves the store empty for whatever runs next.
        unfollowAll();
    }

    @Test
    public void aDistrictPickedProvinceCityDistrictIsFollowed() throws Exception {
        // setup() takes the activity through create, start and resume; idle() then lets the
        // hot-city request to the server finish.
        ActivityController<QjAddCityActivity> controller = Robolectric.buildActivity(QjAddCityActivity.class).setup();
        page = controller;
        idle();
        // The tabs are child fragments of the fragment in fragment_container, which is why child()
        // searches getChildFragmentManager.
        QjAddCityFragment tabs = (QjAddCityFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        QjQuickAddFragment hot = child(tabs, QjQuickAddFragment.class);
        assertTrue("the hot cities come from the backend", texts(hot.cityRecycleView).contains("杭州"));

        // the province list is a hidden asset, so the province is handed in as a tap on it would
        QjStepFindFragment steps = child(tabs, QjStepFindFragment.class);
        // Level 1 marks a province; handing it in makes the step fragment ask the server for its
        // cities, which fill cityFlowLayout after idle().
        steps.onClickArea(area("101280000", "广东", 1));
        idle();
        tap(steps.cityFlowLayout, "深圳");
        idle();
        // After the city pick, the flow layout lists the city itself followed by its districts.
        assertEquals(List.of("深圳", "福田", "罗湖", "南山"), texts(steps.cityFlowLayout));
        tap(steps.cityFlowLayout, "南山");
        idle();

        // The district is followed under its own area code, and the page finishes after the pick.
        assertEquals(List.of("101280605 南山"), followed());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void theQuickSearchFindsACityByKeywordAndAPickFollowsIt() throws Exception {
        // created and started, not resumed: onResume opens the keyboard through a system service with a hidden name
        ActivityController<QjAddCityActivity2> controller = Robolectric.buildActivity(QjAddCityActivity2.class).create().start();
        page = controller;
        QjAddCityActivity2 search = controller.get();
        // One character is enough to start the type-ahead search; idle() gives the request forty
        // 25 ms sleeps, each followed by 100 ms of looper time.
        search.binding.etSearchCityContent.setText("花");
        idle();
        RecyclerView results = search.binding.searchCityResultRecycle;
        // The single result row gives its name and its region, collected in view order.
        assertEquals(List.of("花都", "广东广州"), texts(results));

        // The click goes to the vAddCityRoot view inside the first row, not to the row itself.
        results.getChildAt(0).findViewById(R.id.vAddCityRoot).performClick();
        idle();

        assertEquals(List.of("101280105 花都"), followed());
        assertTrue(search.isFinishing());
    }

    @Test
    public void aFollowedDistrictTappedAgainIsSwitchedToOnce() throws Exception {
        // Registered on the default EventBus before the page is built, so every event published
        // during the pick is recorded; the finally block unregisters it so later tests do not feed
        // it.
        AreaPicks.Switches switches = new AreaPicks.Switches();
        EventBus.getDefault().register(switches);
        try {
            ActivityController<QjAddCityActivity> controller = Robolectric.buildActivity(QjAddCityActivity.class).setup();
            page = controller;
            idle();
            QjAddCityFragment tabs = (QjAddCityFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            QjAreaInfoResponseEntity nanshan = area("101280605", "南山", 4);
            // Marked as already followed, so the pick must lead to exactly one switch event and a
            // finished page.
            nanshan.setHasAttentioned(true);
            child(tabs, QjStepFindFragment.class).onClickArea(nanshan);
            idle();

            assertEquals(1, switches.events.size());
            assertTrue(controller.get().isFinishing());
        } finally {
            EventBus.getDefault().unregister(switches);
        }
    }

    @Test
    public void theScenicRowHoldsOneScenicListWhenBoundAgain() throws Exception {
        ActivityController<QjAddCityActivity> controller = Robolectric.buildActivity(QjAddCityActivity.class).setup();
        page = controller;
        RecyclerView list = new RecyclerView(controller.get());
        list.setLayoutManager(new LinearLayoutManager(controller.get()));
        // One RECOMMEND_SCENIC bean with empty strings and a null list is enough to bind the
        // scenic row.
        QjQuickAddAttentionCityAdapter adapter = new QjQuickAddAttentionCityAdapter(controller.get(), new ArrayList<>(
                List.of(new QjQuickAddCityBean("", "", null, QjQuickAddAttentionCityAdapter.RECOMMEND_SCENIC))));
        list.setAdapter(adapter);
        // texts() is called only for its layout, which binds the row; after a second bind through
        // notifyDataSetChanged, the row's fl_recyclerview must still hold exactly one child.
        texts(list);
        adapter.notifyDataSetChanged();
        texts(list);

        ViewGroup box = list.getChildAt(0).findViewById(R.id.fl_recyclerview);
        assertEquals(1, box.getChildCount());
    }

    /**
     * Returns the first child fragment of the given type, and fails the test when the tab fragment
     * holds none.
     */
    private static <T extends Fragment> T child(QjAddCityFragment tabs, Class<T> type) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Forty rounds of a 25 ms real sleep and 100 ms of main-looper time: the sleep lets replies
     * from other threads arrive, and the looper time runs what they post plus any delayed
     * main-thread work. That totals about one second of wall time and four seconds of looper time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Measures at exactly 1080 wide and at most 1920 tall, then lays out at the measured height,
     * so a RecyclerView creates only the rows that fit; returns visible, non-empty texts in
     * depth-first order.
     */
    private static List<String> texts(ViewGroup group) {
        group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        group.layout(0, 0, 1080, group.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collect(group, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A TextView counts only if it is VISIBLE and non-empty; the visibility of the groups
        // above it is not checked, so text inside a hidden group is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Looks only at the first child of each direct child group, so a label must be the first view
     * inside its entry; fails with the visible texts when no entry matches.
     */
    private static void tap(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ViewGroup) {
                View found = ((ViewGroup) v).getChildAt(0);
                // contentEquals compares against the CharSequence itself, so styled text still
                // matches by its characters.
                if (found instanceof TextView && text.contentEquals(((TextView) found).getText())) {
                    found.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no " + text + " among " + texts(group));
    }

    /**
     * Each followed city as "code name", in the order the store returns them.
     */
    private static List<String> followed() {
        List<String> cities = new ArrayList<>();
        for (AttentionCityEntity e : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            cities.add(e.getAreaCode() + " " + e.getCityName());
        }
        return cities;
    }

    /**
     * Deletes the followed cities one by one through the same service the screens use.
     */
    private static void unfollowAll() {
        for (AttentionCityEntity e : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            QjDBSubDelegateService.getInstance().deleteCity(e);
        }
    }
}
