package com.component.modifycity.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.pridenor.main.main.activity.QjMainActivity;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.SettingTabRouter;

/**
 * Job 41/42: the main page's city tab, given by the settings module's provider, lists the followed cities.
 */
@RunWith(RobolectricTestRunner.class)
public class QjSettingTabTest {

    @Test
    public void mainPageShowsTheCityTabWithTheFollowedCities() {
        AttentionCityEntity beijing = new AttentionCityEntity();
        beijing.setAreaCode("101010100");
        beijing.setCityName("北京");
        QjDBSubDelegateService.getInstance().insertCity(beijing);

        QjMainActivity main = Robolectric.buildActivity(QjMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        QjSearchWeatherFragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QjSearchWeatherFragment) shown = (QjSearchWeatherFragment) f;
        }
        assertNotNull("the city tab is one of the main page's tabs", shown);
        // the home page hands the followed cities on to the settings module, as it does once it has read them
        SettingTabRouter.Companion.getInstance().updateLeftDrawerCities(QjDBSubDelegateService.getInstance().queryAllAttentionCitys());
        View root = shown.getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        assertTrue(texts.toString(), texts.toString().contains("北京"));
    }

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
