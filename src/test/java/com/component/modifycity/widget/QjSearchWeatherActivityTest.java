package com.component.modifycity.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.holders.QjSearchWeatherAddCityHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Job 40: the add-your-city page lists a province's cities as the backend gives them. */
@RunWith(RobolectricTestRunner.class)
public class QjSearchWeatherActivityTest {

    @Test
    public void pickingAProvinceListsItsCitiesFromTheBackend() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            QjSearchWeatherActivity page = Robolectric.buildActivity(QjSearchWeatherActivity.class).setup().get();
            RecyclerView list = page.findViewById(R.id.recycler_view);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            QjSearchWeatherAddCityHolder holder = null;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h instanceof QjSearchWeatherAddCityHolder) holder = (QjSearchWeatherAddCityHolder) h;
            }
            assertNotNull("the page offers the province-to-city pick", holder);

            QjAreaInfoResponseEntity guangdong = new QjAreaInfoResponseEntity();
            guangdong.setAreaCode("101280000");
            guangdong.setAreaName("广东");
            guangdong.setCityType(1);
            holder.onClickArea(guangdong);
            for (int i = 0; i < 50 && !names(holder).contains("广州"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(List.of("广州", "深圳", "佛山", "东莞"), names(holder));
        } finally {
            server.stop();
        }
    }

    private static List<String> names(QjSearchWeatherAddCityHolder holder) {
        List<String> names = new ArrayList<>();
        for (QjAreaInfoResponseEntity e : holder.getAdapter().getData()) {
            names.add(e.getAreaName());
        }
        return names;
    }
}
