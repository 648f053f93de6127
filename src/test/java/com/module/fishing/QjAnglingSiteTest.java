/*
 * Robolectric tests of the fishing module. Two tests run QjAnglingSitePresenter over a
 * QjAnglingSiteModel whose REPOSITORY creates services from RetrofitHolder's Retrofit, and a Page
 * records the callback that load waits for. One of them points sky.api.baseUrl at a port that does
 * not answer and restores the property afterwards. The other tests build views directly: the day
 * pager's adapter after replace, a five-day holder bound twice, and a day item bound from an Info
 * that day() parses with Gson.
 */
package com.module.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.changan.sky.R;
import com.google.gson.Gson;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjAnglingSiteInfoAdpater;
import com.module.fishing.mvp.adpater.holder.QjFiveDayDataHolder;
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment;
import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem;
import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel;
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import unnamed.ErrorHandlerConfig;
import unnamed.AnglingSiteView;
import unnamed.IRepositoryManager;
import unnamed.ParamsCollector;
import unnamed.RetrofitHolder;

/** The fishing page's presenter loads the fish farms the server answers; a day's forecast shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjAnglingSiteTest {

    /** The app's repository manager as the model gets it: API services from the app's Retrofit. */
    private static final IRepositoryManager REPOSITORY = new IRepositoryManager() {
        @NonNull
        @Override
        public <T> T createService(@NonNull Class<T> serviceClass) {
            // Every service comes from the one Retrofit instance held by RetrofitHolder, so the
            // model uses whatever base URL that instance was built with.
            return RetrofitHolder.getInstance().getRetrofit().create(serviceClass);
        }

        @NonNull
        @Override
        public Context getContext() {
            // The Robolectric application stands in for the context the model receives.
            return RuntimeEnvironment.getApplication();
        }
    };

    /** The page as the presenter sees it: it keeps what it is given. */
    private static final class Page implements AnglingSiteView {
        /**
         * Set on every callback, even one with a null bean, so load's wait also ends when the
         * presenter reports an error.
         */
        boolean answered;
        QjAnglingSiteBean bean;

        @Override
        public void setAnglingSiteData(QjAnglingSiteBean anglingSiteBean) {
            answered = true;
            bean = anglingSiteBean;
        }
    }

    private static Page load() throws InterruptedException {
        Page page = new Page();
        QjAnglingSitePresenter presenter = new QjAnglingSitePresenter(new QjAnglingSiteModel(REPOSITORY), page);
        // Assigned by hand because nothing injects the presenter's error handler in this test.
        presenter.mErrorHandler = new ErrorHandlerConfig(RuntimeEnvironment.getApplication()).build();
        // An empty first argument and the default request parameters from ParamsCollector.
        presenter.getAnglingSiteData("", ParamsCollector.Companion.getInstance().buildParams());
        // At most 300 rounds of idling and a 20 ms sleep, so about six seconds before load returns
        // a page that may still have no answer.
        for (int i = 0; i < 300 && !page.answered; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return page;
    }

    @Test
    public void presenterHandsThePageTheFarmsAndTheirForecastDays() throws Exception {
        backend.BackendServer.start(0);
        Page page = load();
        // The expected names, view type 1, six info days and index 46 on the third day come from
        // the server's default fish-farm data.
        List<QjAnglingSiteBean.AnglingSiteBeanItem> farms = page.bean.getFish_farm();
        assertEquals(2, farms.size());
        assertEquals("密云水库垂钓园", farms.get(0).getName());
        assertEquals(1, farms.get(0).getViewType());
        assertEquals(6, farms.get(0).getInfo().size());
        assertEquals(46, farms.get(0).getInfo().get(2).getIndex());
        assertEquals("怀柔雁栖湖钓场", farms.get(1).getName());
    }

    @Test
    public void anUnreachableServerGivesThePageNoData() throws Exception {
        // The earlier value is kept so the finally block can put it back, or clear the property if
        // it was unset, and later tests see the original base URL.
        String before = System.getProperty("sky.api.baseUrl");
        System.setProperty("sky.api.baseUrl", "http://127.0.0.1:9/");
        try {
            Page page = load();
            // The presenter did call back, but with a null bean, because nothing answered on
            // loopback port 9.
            assertEquals(true, page.answered);
            assertNull(page.bean);
        } finally {
            if (before == null) {
                System.clearProperty("sky.api.baseUrl");
            } else {
                System.setProperty("sky.api.baseUrl", before);
            }
        }
    }

    /**
     * Builds one forecast day by parsing JSON with Gson, so the fields are filled the way a server
     * answer fills them; date is in epoch milliseconds.
     */
    private static QjAnglingSiteBean.Info day() {
        return new Gson().fromJson("{\"date\":1765843200000,\"index\":82,\"desc\":\"适宜\","
                + "\"detail\":\"晴朗微风\",\"skycons\":\"CLEAR_DAY\",\"temperatureMin\":-6,\"temperatureMax\":5,"
                + "\"windDirection\":\"西北风\",\"windPower\":\"3级\",\"airPress\":1026.0,\"humiditys\":32}",
                QjAnglingSiteBean.Info.class);
    }

    /**
     * Measures at exactly 1080 by 1920 and lays out, which lets ViewPager2 create its visible
     * page. The idle then runs the fragment transactions posted by that pass.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The farm's day pager, given new day pages (replace), shows those, not the pages it showed before. */
    @Test
    public void theDayPagerShowsThePagesItIsGivenAnew() {
        // setup() takes the activity to the resumed state, so the adapter's fragments can be
        // added.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        activity.setContentView(pager);
        QjAnglingSiteFragment before = QjAnglingSiteFragment.Companion.create(day());
        QjAnglingSiteInfoAdpater adapter = new QjAnglingSiteInfoAdpater(activity, List.of(before));
        pager.setAdapter(adapter);
        layOut(pager);
        assertTrue(before.isAdded());

        QjAnglingSiteFragment after = QjAnglingSiteFragment.Companion.create(day());
        // After replace and a new layout pass, the new fragment must be added and the old one
        // removed; a stale page would leave before added.
        adapter.replace(List.of(after));
        layOut(pager);
        assertTrue(after.isAdded());
        assertFalse(before.isAdded());
    }

    /** A farm row bound again (refresh or recycling) pages its own days only, not those of the binds before. */
    @Test
    public void aFarmRowBoundAgainPagesOnlyItsDays() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflated against a throwaway parent for layout params, but not attached to it, so the
        // row can become the activity's content.
        View row = LayoutInflater.from(activity).inflate(R.layout.qj_five_day_hold, new FrameLayout(activity), false);
        activity.setContentView(row);
        QjFiveDayDataHolder holder = new QjFiveDayDataHolder(activity, row);
        // A farm with two copies of day(), so a correct row has exactly two pages.
        QjAnglingSiteBean.AnglingSiteBeanItem farm = new Gson().fromJson("{\"name\":\"密云水库垂钓园\",\"info\":["
                + new Gson().toJson(day()) + "," + new Gson().toJson(day()) + "]}", QjAnglingSiteBean.AnglingSiteBeanItem.class);
        bind(holder, farm);
        bind(holder, farm);
        // Two after two binds shows that the second bind replaced the pages; pages appended on
        // each bind would give 4.
        assertEquals(2, holder.adpater.getItemCount());
    }

    private static void bind(QjFiveDayDataHolder holder, QjAnglingSiteBean.AnglingSiteBeanItem farm) {
        try {
            // Empty payloads request a full bind.
            holder.bindData(farm, Collections.emptyList());
        } catch (NumberFormatException hiddenDateFormat) {
            // the tab titles' date formats are hidden strings, empty here; the pages are set before them
        }
    }

    @Test
    public void aDaysForecastShowsItsIndexTemperaturesWindAndAir() throws Exception {
        QjAnglingSiteBean.Info info = day();
        QjAnglingSiteDataItem item = new QjAnglingSiteDataItem(RuntimeEnvironment.getApplication(), null);
        item.bindData(info);
        assertEquals("适宜", text(item, R.id.anglingState));
        assertEquals("82", text(item, R.id.anglingNum));
        assertEquals("晴朗微风", text(item, R.id.txtContext));
        // The text is temperatureMin and temperatureMax joined by "~": -6 and 5 give "-6~5".
        assertEquals("-6~5", text(item, R.id.txtDegrees));
        assertEquals("西北风", text(item, R.id.windType));
        assertEquals("3级", text(item, R.id.windLeve));
        // airPress 1026.0 is shown in its float form, "1026.0".
        assertEquals("1026.0", text(item, R.id.txtPressure));
        assertEquals("32", text(item, R.id.txtHumidity));
    }

    private static String text(View root, int id) {
        // Asserting the view exists first makes a missing id fail as an assertion rather than a
        // NullPointerException.
        TextView view = root.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
