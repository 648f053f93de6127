/*
 * Runs QjRankModel's temperature and AQI rank requests against the local BackendServer, waits for
 * each result on its LiveData, and binds ranked cities into QjTempHolder rows built from the real
 * item layout. The tests check the served order, the extreme and current cities, and how a row
 * shows its rank: an icon for top places, a number otherwise, a current-city marker, and the
 * low-temperature colour. A city code the server does not rank yields null for both kinds of
 * ranking.
 */
package com.module.weatherlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.changan.sky.R;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjRankEntity;
import com.module.weatherlist.bean.QjTempBean;
import com.module.weatherlist.databinding.QjListItemTempBinding;
import com.module.weatherlist.holder.QjTempHolder;
import com.module.weatherlist.vm.QjRankModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The temperature and AQI rankings, as QjRankModel loads them from the server and the rows show them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjRankTest {
    private QjRankModel model;

    @Before
    public void setUp() throws Exception {
        // A server is started for every test so that the model's requests have something to answer
        // them.
        backend.BackendServer.start(0);
        model = new QjRankModel(RuntimeEnvironment.getApplication());
    }

    /**
     * Puts a fresh sentinel in the LiveData and polls by reference until the model replaces it,
     * for up to 1000 rounds of 20 ms. A posted null also differs from the sentinel, so a failed
     * request returns null instead of timing out.
     */
    private static QjRankEntity await(MutableLiveData<QjRankEntity> data) throws InterruptedException {
        data.setValue(new QjRankEntity());
        QjRankEntity before = data.getValue();
        for (int i = 0; i < 1000 && data.getValue() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }

    private static QjTempHolder row(QjCityEntity city, boolean high, boolean current) {
        // Inflating against a parent with attach set to false gives the row proper layout params
        // without adding it to a view tree.
        QjListItemTempBinding binding = QjListItemTempBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), new FrameLayout(RuntimeEnvironment.getApplication()), false);
        QjTempHolder holder = new QjTempHolder(binding);
        // The booleans select the high-temperature style and the current-city marker; the empty
        // list is the bind call's payload argument.
        holder.bindData(new QjTempBean(city, high, current), new ArrayList<>());
        return holder;
    }

    @Test
    public void hottestRankingListsTheCitiesTheServerRanksAndTheRowsShowThem() throws Exception {
        model.requestTempRank("101010100", 1);
        QjRankEntity rank = await(model.getTempRankData());
        List<QjCityEntity> cities = rank.getCityList();
        assertEquals(9, cities.size());
        assertEquals("吐鲁番", rank.getMaxCity().getAreaName());
        assertEquals("北京", rank.getCurrentCity().getAreaName());

        // The first city is bound as a top-ranked row, so the icon shows in place of the number
        // and there is no current marker.
        QjTempHolder first = row(cities.get(0), true, false);
        assertEquals("吐鲁番 新疆", first.mBinding.rankAreaName.getText().toString());
        assertEquals("38", first.mBinding.rankHighTemp.getText().toString());
        assertEquals(View.VISIBLE, first.mBinding.rankIcon.getVisibility());
        assertEquals(View.GONE, first.mBinding.rankNumber.getVisibility());
        assertEquals(View.GONE, first.mBinding.rankCurrent.getVisibility());
    }

    @Test
    public void coldestRankingIsAnotherOrderAndRanksBelowThreeShowTheirNumber() throws Exception {
        // The same endpoint with the other type and another city code comes back in a different
        // order, headed by the coldest city.
        model.requestTempRank("101020100", 2);
        QjRankEntity rank = await(model.getTempRankData());
        assertEquals("呼和浩特", rank.getCityList().get(0).getAreaName());
        assertEquals("呼和浩特", rank.getMinCity().getAreaName());

        // The current city ranks sixth, so its number shows instead of the icon, and with high set
        // to false the low temperature takes the low colour.
        QjTempHolder current = row(rank.getCurrentCity(), false, true);
        assertEquals("6", current.mBinding.rankNumber.getText().toString());
        assertEquals(View.VISIBLE, current.mBinding.rankCurrent.getVisibility());
        assertEquals(View.GONE, current.mBinding.rankIcon.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.color_low_temp),
                current.mBinding.rankLowTemp.getCurrentTextColor());
    }

    @Test
    public void aqiRankingGivesTheCleanestAndMostPollutedCities() throws Exception {
        model.requestAqiRank("101280101", "");
        QjRankEntity rank = await(model.getAqiRankData());
        assertEquals("拉萨", rank.getMinCity().getAreaName());
        assertEquals("北京", rank.getMaxCity().getAreaName());
        // The average air quality is a double, so it is compared with a tolerance.
        assertEquals(136.0, rank.getMaxCity().getAvgAirQuality(), 0.01);
        assertEquals("广州", rank.getCurrentCity().getAreaName());
        assertEquals(9, rank.getCityList().size());
    }

    @Test
    public void aCityTheServerDoesNotRankGivesNoRanking() throws Exception {
        // Both ranking kinds are tried with the same unranked code, and each LiveData is expected
        // to end up null.
        model.requestAqiRank("999999999", "");
        assertNull(await(model.getAqiRankData()));
        model.requestTempRank("999999999", 1);
        assertNull(await(model.getTempRankData()));
    }
}
