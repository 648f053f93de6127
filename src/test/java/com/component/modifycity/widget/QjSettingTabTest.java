package com.component.modifycity.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.changan.sky.R;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.pridenor.main.main.activity.QjMainActivity;
import com.pridenor.main.main.adapter.QjBaseFragmentPagerAdapter;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import backend.BackendServer;
import unnamed.SettingTabRouter;

/**
 * The main page's city tab, given by the settings module's provider, lists the followed cities, each with
 * its day (temperatures) as the home page fetches it from the backend.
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

    @Test
    // a short window, as QjHomeFragmentTest's: the home pages behind lay out their first card only (the 3-day card
    // parses a hidden colour and cannot be drawn here)
    @Config(qualifiers = "w360dp-h40dp")
    public void cityTabShowsEachFollowedCitysDayFromTheBackend() throws Exception {
        BackendServer server = BackendServer.start(0);
        ActivityController<QjMainActivity> main = null;
        try {
            follow("101010100", "北京");
            follow("101020100", "上海");
            main = Robolectric.buildActivity(QjMainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the user taps the city tab; the hot start brings the main page back with an extras bundle, and the
            // home page asks for the followed cities' days
            ViewPager2 pages = main.get().findViewById(R.id.view_pager);
            int tab = 0;
            while (((QjBaseFragmentPagerAdapter) pages.getAdapter()).getFragmentClass(tab) != QjSearchWeatherFragment.class) {
                tab++;
            }
            ((ViewGroup) ((ViewGroup) main.get().findViewById(R.id.nav_tab)).getChildAt(0)).getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // this short window leaves the pager above the bottom bar no height: the tab is laid out at a phone's
            // size, as the user sees it, so that its followed-cities row is there for the home page's days
            layOutTall(cityTab(main.get()).getView());
            main.newIntent(new Intent(RuntimeEnvironment.getApplication(), QjMainActivity.class).putExtras(new Bundle()));
            String rows = "";
            for (int i = 0; i < 100 && !rows.contains("上海|"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                rows = shownTexts(layOutTall(cityTab(main.get()).getView()).findViewById(R.id.attentionRcl));
            }
            // each row: the city, its label, its day's description, the day's and night's sky, then today's highest
            // and lowest (the label and the sky names are hidden texts)
            assertTrue(rows, rows.contains("|北京||晴，未来两小时不会下雨|||5|-4|"));
            assertTrue(rows, rows.contains("|上海||小雨，未来两小时雨不停，出门带伞|||10|5|"));
            // no position city is followed: the row shows its locate button for the user to tap
            View myCities = (View) layOutTall(cityTab(main.get()).getView()).findViewById(R.id.attentionRcl).getParent();
            View locate = myCities.findViewById(R.id.rlTopLocationRoot);
            assertTrue(locate.isShown() && locate.getWidth() > 0 && locate.getHeight() > 0);
        } finally {
            if (main != null) {
                main.pause().stop().destroy();
            }
            server.stop();
            for (AttentionCityEntity city : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
                QjDBSubDelegateService.getInstance().deleteCity(city);
            }
        }
    }

    private static void follow(String code, String name) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(code);
        city.setCityName(name);
        QjDBSubDelegateService.getInstance().insertCity(city);
    }

    private static QjSearchWeatherFragment cityTab(QjMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QjSearchWeatherFragment) return (QjSearchWeatherFragment) f;
        }
        return null;
    }

    private static View layOutTall(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    private static String shownTexts(View list) {
        StringBuilder texts = new StringBuilder();
        collect(list, texts);
        return texts.toString();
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
