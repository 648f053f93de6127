/*
 * Builds each chart view with a null attribute set, as the two-argument inflater constructor is
 * called. It then measures and lays out the view and checks either drawn pixels or the geometry
 * the view computes. NATIVE graphics mode gives real bitmap drawing, so a pixel read after draw
 * reflects what was painted.
 */
package com.pridenor.weather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pridenor.weather.widget.chart.QjCircleScaleProgressView;
import com.pridenor.weather.widget.chart.QjLineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The weather charts and dials: built as the layout inflater builds them, laid out and drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QjChartViewsTest {

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Measures with EXACTLY specs so the view takes exactly width by height. It then lays the view
     * out at the origin and draws it into a fresh ARGB_8888 bitmap, which starts fully
     * transparent, with pixel value 0.
     */
    private static Bitmap layOutAndDraw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void airQualityDialDrawsItsArc() {
        QjAirQualityView dial = new QjAirQualityView(activity(), null);
        dial.setValue(30);
        Bitmap bitmap = layOutAndDraw(dial, 300, 300);
        // Any non-zero pixel means something was painted there; (150, 100) sits above the centre
        // of the 300 by 300 box.
        assertNotEquals(0, bitmap.getPixel(150, 100)); // inside the upper half circle
    }

    @Test
    public void circleScaleDialIsCentredInItsBox() {
        QjCircleScaleProgressView dial = new QjCircleScaleProgressView(activity(), null);
        dial.setPrecision(0);
        dial.setValue(80);
        layOutAndDraw(dial, 300, 200);
        // The centre of a 300 by 200 box is (150, 100).
        assertEquals(150f, dial.arcBounds.centerX(), 0.01f);
        assertEquals(100f, dial.arcBounds.centerY(), 0.01f);
    }

    @Test
    public void lineChartPlacesTheHottestHourHighest() {
        QjLineChartView chart = new QjLineChartView(activity(), null);
        int[] temps = new int[24];
        // Temperatures repeat 20, 21, 22, 23, 24, so hour 4 holds 24, the highest of the first
        // five, and hour 0 holds 20.
        for (int i = 0; i < 24; i++) {
            temps[i] = 20 + i % 5;
        }
        chart.setTempList(temps);
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 300);
        chart.initLayout(); // what the first draw does before it parses the line colour
        chart.computeYPositions();
        assertTrue(chart.xPositions[0] < chart.xPositions[1]);
        // Screen y grows downward, so the hotter hour 4 must have the smaller y.
        assertTrue(chart.yPositions[4] < chart.yPositions[0]);
    }

    @Test
    public void lineChartWithoutTheFirstHourSpreadsTheOthersOverItsHeight() {
        QjLineChartView chart = new QjLineChartView(activity(), null);
        int[] temps = new int[24];
        for (int i = 0; i < 24; i++) {
            temps[i] = 20 + i % 5;
        }
        temps[0] = -1000; // the first hour has no temperature
        chart.setTempList(temps);
        chart.layout(0, 0, 1000, 300);
        chart.initLayout();
        chart.computeYPositions();
        // With hour 0 left out the values span 20 to 24. Hours 4 and 5 hold 24 and 20, so their y
        // gap must equal the whole plotSize.
        assertEquals(chart.plotSize, chart.yPositions[5] - chart.yPositions[4], 0.01f);
    }
}
