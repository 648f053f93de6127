package com.pridenor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.changan.sky.R;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.pridenor.main.main.activity.QjMainActivity;
import com.pridenor.main.main.adapter.QjBaseFragmentPagerAdapter;
import com.pridenor.main.modules.flash.QjLauncherActivity;
import com.pridenor.main.modules.widget.QjBaseMainTabItem;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Starts the app the way a phone does (README: `mvn -B test -Dtest=StartTour`): the manifest's Application, the
 * launcher, the privacy dialog answered "agree", the splash or welcome page, then QjMainActivity. Prints each screen's
 * texts and saves a PNG of each under target/start/. Then, as a second pass, two followed cities stored as the add-city
 * page stores them, and the main screen anew: the home page of each city, then each bottom tab selected once. A screen
 * that throws is printed and the tour goes on. Not one of the tests (its name keeps it out of the default run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartTour {

    private static final File OUT = new File(System.getProperty("user.dir"), "target/start");
    private int shot;

    @Test
    public void tour() throws Exception {
        OUT.mkdirs();
        BackendServer server = BackendServer.start(0);
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(QjLauncherActivity.class).setup();
            Activity current = controller.get();
            Intent next = null;
            idle(2);
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                show("privacy dialog", consent.getWindow().getDecorView());
                consent.findViewById(R.id.tv_regular_positive).performClick();
            }
            for (int hop = 0; hop < 4 && !(current instanceof QjMainActivity); hop++) {
                next = nextStarted(current);
                if (next == null) {
                    show(current.getClass().getSimpleName() + " (starts nothing)", current.getWindow().getDecorView());
                    return;
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                controller = Robolectric.buildActivity(type, next).setup();
                current = controller.get();
                idle(4);
                show(type.getSimpleName(), current.getWindow().getDecorView());
            }
            if (current instanceof QjMainActivity) {
                controller.pause().stop().destroy();
                followedCities(next);
            }
        } finally {
            server.stop();
        }
    }

    /** The second pass: two cities the backend knows, followed as the add-city page saves a picked area, then the main screen. */
    private void followedCities(Intent intent) throws Exception {
        follow("101010100", "北京");
        follow("101280101", "广州");
        QjMainActivity main = Robolectric.buildActivity(QjMainActivity.class, intent).setup().get();
        View decor = main.getWindow().getDecorView();
        step("home, first city", 20, decor, () -> { });
        step("home, second city", 6, decor,
                () -> ((CustomerViewPager2) decor.findViewById(R.id.home_weather_viewpager)).setCurrentItem(1, false));
        List<View> tabs = new ArrayList<>();
        collectTabs(main.findViewById(R.id.nav_tab), tabs);
        QjBaseFragmentPagerAdapter pages = (QjBaseFragmentPagerAdapter)
                ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.view_pager)).getAdapter();
        System.out.println("== " + tabs.size() + " bottom tabs");
        for (int i = 0; i < tabs.size(); i++) {
            Class<?> page = pages.getFragmentClass(i);
            step("tab " + (i + 1) + " " + (page == null ? "" : page.getSimpleName()), 6, decor, tabs.get(i)::performClick);
        }
    }

    private static void follow(String areaCode, String areaName) {
        QjAreaInfoResponseEntity area = new QjAreaInfoResponseEntity();
        area.setAreaCode(areaCode);
        area.setAreaName(areaName);
        QjDBSubDelegateService.getInstance().insertCity(QjWeatherCityHelper.getUserAttentionCityEntity(area));
    }

    /** Does what a user does, lets the screen settle and shows it; what throws is printed and the tour goes on. */
    private void step(String name, int halfSeconds, View root, Runnable action) {
        try {
            action.run();
            idle(halfSeconds);
        } catch (Throwable e) {
            System.out.println("== " + name + " threw " + e + " at " + ownFrame(e));
        }
        try {
            show(name, root);
        } catch (Throwable e) {
            System.out.println("== " + name + " (drawing) threw " + e + " at " + ownFrame(e));
        }
    }

    /** The first place in the app's own code where it threw. */
    private static StackTraceElement ownFrame(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (!frame.getClassName().matches("(android|androidx|java|javax|kotlin|org|sun|jdk)\\..*")) {
                    return frame;
                }
            }
        }
        return e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
    }

    private static void collectTabs(View view, List<View> tabs) {
        if (view instanceof QjBaseMainTabItem) {
            tabs.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }

    private void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ":" + texts);
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File file = new File(OUT, String.format("%02d-%s.png", ++shot, name.replaceAll("\\W+", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void collect(View view, StringBuilder texts) {
        // what is on the screen (not the pages a pager keeps beside it)
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void idle(int halfSeconds) throws InterruptedException {
        for (int i = 0; i < halfSeconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            idle(1);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }
}
