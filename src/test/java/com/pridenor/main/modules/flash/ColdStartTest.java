package com.pridenor.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.changan.sky.R;
import com.module.luckdraw.fragment.QjLuckDrawFragment;
import com.module.video.fragment.QjVideoFragment;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.main.activity.QjMainActivity;
import com.pridenor.main.main.adapter.QjBaseFragmentPagerAdapter;
import com.pridenor.main.modules.widget.QjBaseMainTabItem;
import com.pridenor.weather.main.vpfragment.QjHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.AppConfig3;
import unnamed.PrivacyHelper;

/**
 * The start: the manifest's Application (QjMainApp) and its launcher activity. The first start
 * asks for the privacy consent; the user agrees through the dialog's button, and the start goes on through the
 * splash (no ad fills, so its own fallback leads on) and the welcome page to QjMainActivity with its bottom tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {

    private BackendServer server;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void startServer() {
        server = BackendServer.start(0);
    }

    @After
    public void stopServer() {
        // the started pages close with the test, so that their windows and pending answers do not reach the next one
        started.forEach(ActivityController::close);
        server.stop();
    }

    @Test
    public void firstStartAsksForConsentThenGoesOn() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof QjMainApp);
        QjLauncherActivity launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        assertFalse(PrivacyHelper.isAccepted());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        TextView agree = consent.findViewById(R.id.tv_regular_positive);
        assertEquals(launcher.getString(R.string.regular_protocal_agree_signin), agree.getText().toString());
        assertNull("nothing starts before the consent", nextStarted(launcher, 6));

        // refused: asked again (the detain dialog), nothing stored, nothing started
        consent.findViewById(R.id.tv_regular_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog detain = ShadowDialog.getLatestDialog();
        assertTrue(detain != consent && detain.isShowing());
        assertFalse(PrivacyHelper.isAccepted());
        assertNull(nextStarted(launcher, 6));

        // the detain dialog's button brings the consent back; agreed, it is kept and the start goes on
        detain.findViewById(R.id.tv_regular_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.tv_regular_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrivacyHelper.isAccepted());
        assertFalse(again.isShowing());
        Intent next = nextStarted(launcher, 60);
        assertNotNull(next);
        Class<?> expected = AppConfig3.isOptSccEnabled() ? QjFlashActivity.class : QjMasterActivity.class;
        assertEquals(expected.getName(), next.getComponent().getClassName());

        // the next start asks no more
        int dialogs = ShadowDialog.getShownDialogs().size();
        QjLauncherActivity second = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNotNull(nextStarted(second, 60));
    }

    @Test
    public void splashAndWelcomePageLeadToTheMainTabs() throws Exception {
        QjLauncherActivity launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        if (!PrivacyHelper.isAccepted()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_positive).performClick();
        }
        Intent next = nextStarted(launcher, 60);

        Activity current = launcher;
        for (int hop = 0; hop < 3 && !next.getComponent().getClassName().equals(QjMainActivity.class.getName()); hop++) {
            current = start(next);
            assertTrue(current instanceof QjAbsBaseActivity);
            next = nextStarted(current, 60);
            assertNotNull(current.getClass().getSimpleName() + " leads on", next);
        }
        assertEquals(QjMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(current.isFinishing());

        QjMainActivity main = (QjMainActivity) start(next);
        // the home tab at least (the my-cities tab comes with its part), the home tab selected
        int tabs = countTabs(main.findViewById(R.id.nav_tab));
        assertTrue("tabs: " + tabs, tabs >= 1);
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        // the backend's config turns the optional tabs on, the video and lucky-draw tabs among them
        QjBaseFragmentPagerAdapter pages = (QjBaseFragmentPagerAdapter) pager.getAdapter();
        List<Class<?>> tabPages = new ArrayList<>();
        for (int i = 0; i < pages.getItemCount(); i++) {
            tabPages.add(pages.getFragmentClass(i));
        }
        assertTrue(tabPages.toString(), tabPages.containsAll(List.of(QjVideoFragment.class, QjLuckDrawFragment.class)));
        assertFalse(main.isFinishing());
        // the home tab is the weather module's home pager, built through its fragment delegate
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QjHomeFragment));
        // the pager takes the height above the bottom tab bar, which spans the screen's width at its foot
        View root = main.findViewById(R.id.layout_root);
        View bar = main.findViewById(R.id.rel_bottom_tab);
        assertTrue(bar.isShown() && bar.getHeight() > 0 && pager.getHeight() > 0);
        assertEquals(root.getWidth(), bar.getWidth());
        assertEquals(bottom(pager), top(bar));
        assertEquals(bottom(root), bottom(bar));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** Lets the main looper's clock run (half a second a step) until the activity starts another. */
    private static Intent nextStarted(Activity activity, int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static int countTabs(View view) {
        if (view instanceof QjBaseMainTabItem) {
            return 1;
        }
        int n = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                n += countTabs(group.getChildAt(i));
            }
        }
        return n;
    }
}
