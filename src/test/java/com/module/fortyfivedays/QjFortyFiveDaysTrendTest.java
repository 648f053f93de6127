/*
 * Robolectric tests that bind QjWeatherRainHolder and QjWeatherTemperatureHolder to freshly
 * inflated view bindings with D45RainDayInfo lists dated relative to the current time. The rain
 * tests check the count of rain days, the days until the first one and the list's orientation. The
 * temperature tests check the four scale labels and the two description texts. The last test uses
 * native graphics to see at what height the chart draws its marker circle when every day has the
 * same temperature.
 */
package com.module.fortyfivedays;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.Temp;
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding;
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean;
import com.module.fortyfivedays.mvp.holder.QjWeatherTemperatureHolder;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean;
import com.module.fortyfivedays.mvp.holder.QjWeatherRainHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The 45-day page's trend blocks: the rain days ahead (how many, how soon, the list's form) and the temperature scale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjFortyFiveDaysTrendTest {
    /**
     * Milliseconds in a day, 86,400,000. As a long it makes products such as i * DAY long, so
     * offsets like 45 days (about 3.9 billion ms) do not overflow an int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Dates start firstInDays days from now and step by two days. For example, (3, 4) gives days
     * 3, 5, 7 and 9 ahead. Every other field is null.
     */
    private static List<D45RainDayInfo> rainDays(int firstInDays, int count) {
        List<D45RainDayInfo> days = new ArrayList<>();
        long noon = System.currentTimeMillis();
        for (int i = 0; i < count; i++) {
            days.add(new D45RainDayInfo(noon + (firstInDays + 2L * i) * DAY, null, null));
        }
        return days;
    }

    /**
     * Inflates the rain block without attaching it to a parent and binds it with empty payloads,
     * as a full bind.
     */
    private static QjFortyfiveHolderItemRainBinding bind(List<D45RainDayInfo> days) {
        Context app = RuntimeEnvironment.getApplication();
        QjFortyfiveHolderItemRainBinding binding = QjFortyfiveHolderItemRainBinding.inflate(
                LayoutInflater.from(app), new FrameLayout(app), false);
        new QjWeatherRainHolder(binding).bindData(new TsWeatherHolderRainBean(days), Collections.emptyList());
        return binding;
    }

    @Test
    public void fewRainDaysAreCountedAndListedDownwards() {
        // Four days, the first three days ahead, give the texts "4" and "3". A list of four runs
        // vertically.
        QjFortyfiveHolderItemRainBinding binding = bind(rainDays(3, 4));
        assertEquals("4", binding.textContentRainDays.getText().toString());
        assertEquals("3", binding.textContentRainLatest.getText().toString());
        RecyclerView list = binding.recyclerViewRain;
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
    }

    @Test
    public void sixOrMoreRainDaysAreListedSideways() {
        // Seven days, the first one day ahead, give "7" and "1", and this longer list runs
        // horizontally.
        QjFortyfiveHolderItemRainBinding binding = bind(rainDays(1, 7));
        assertEquals("7", binding.textContentRainDays.getText().toString());
        assertEquals("1", binding.textContentRainLatest.getText().toString());
        assertEquals(7, binding.recyclerViewRain.getAdapter().getItemCount());
        assertEquals(RecyclerView.HORIZONTAL,
                ((LinearLayoutManager) binding.recyclerViewRain.getLayoutManager()).getOrientation());
    }

    @Test
    public void temperatureScaleRunsFromTheWarmestToTheColdestDayInFourEvenSteps() {
        Context app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // The scale labels match these averages: from the warmest, 21, to the coldest, 9, the
        // range of 12 split into three gaps of 4 gives 21, 17, 13 and 9.
        float[] averages = {12f, 21f, 9f, 15f};
        List<D45RainDayInfo> days = new ArrayList<>();
        for (int i = 0; i < averages.length; i++) {
            days.add(new D45RainDayInfo(now + i * DAY, null, new Temp(averages[i], averages[i] + 4, averages[i] - 4)));
        }
        QjFortyfiveHolderItemTemperatureBinding binding = QjFortyfiveHolderItemTemperatureBinding.inflate(
                LayoutInflater.from(app), new FrameLayout(app), false);
        new QjWeatherTemperatureHolder(binding).bindData(
                new TsWeatherHolderTemperatureBean(new D45RainTrend(days, "heat", "cool")), Collections.emptyList());
        // The trend's two strings, "heat" and "cool", end up in the high and the low description
        // views.
        assertEquals("21", binding.textFirst.getText().toString());
        assertEquals("17", binding.textSecond.getText().toString());
        assertEquals("13", binding.textThird.getText().toString());
        assertEquals("9", binding.textFourth.getText().toString());
        assertEquals("heat", binding.temperatureIndexItemHighDesc.getText().toString());
        assertEquals("cool", binding.temperatureIndexItemDesc.getText().toString());
    }

    /** Days all equally warm are charted across the middle of the chart, not pressed against its top. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void equallyWarmDaysAreChartedAcrossTheMiddle() {
        Context app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        List<D45RainDayInfo> days = new ArrayList<>();
        // Three days with identical temperatures, so the chart has no range between its warmest
        // and coldest day.
        for (int i = 0; i < 3; i++) {
            days.add(new D45RainDayInfo(now + i * DAY, null, new Temp(10f, 14f, 6f)));
        }
        QjFortyfiveHolderItemTemperatureBinding binding = QjFortyfiveHolderItemTemperatureBinding.inflate(
                LayoutInflater.from(app), new FrameLayout(app), false);
        new QjWeatherTemperatureHolder(binding).bindData(
                new TsWeatherHolderTemperatureBean(new D45RainTrend(days, "heat", "cool")), Collections.emptyList());
        View chart = binding.chartview;
        // The width is left unspecified so the chart measures its own width; the height is fixed
        // at 400 px.
        chart.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, chart.getMeasuredWidth(), 400);
        binding.chartview.setScrollOffset(7, 25); // the marker between the first two days
        // A one-element array, so the anonymous Canvas can write into it; -1 remains if no circle
        // is drawn.
        float[] markerY = {-1};
        // Overriding drawCircle records the y of the last circle drawn. All other drawing goes to
        // the bitmap as usual.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                markerY[0] = cy;
            }
        });
        // the chart's band runs from the tooltip's room at the top to the date row at the bottom
        assertEquals((400 + 28 - 36) / 2f, markerY[0], 10f);
    }
}
