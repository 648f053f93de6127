package com.pridenor.main.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.changan.sky.R;
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity;
import com.pridenor.main.main.activity.QjMainActivity;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;
import com.pridenor.main.modules.feedback.mvp.widght.QjFeedBackView;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;
import com.service.main.WeatherMainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import unnamed.ServiceLocator;

/**
 * The main module's service facade (QjWeatherMainDelegateImpl, found by ServiceLocator as WeatherMainService),
 * and feedback through it: the help-and-feedback page shows the feedback form the facade makes; a written feedback is
 * handed to the submit service, goes to the backend (api/feedback/submit), the user is told how it went and the page
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherMainDelegateImplTest {
    /**
     * A tap on a ButterKnife-bound view, in a frame of its own (ButterKnife takes one tap a frame), by a user who has
     * not tapped in the last 0.8 s (the app's ClickThrottle2 takes quicker taps as one).
     */
    static void tap(android.view.View view) throws Exception {
        Thread.sleep(850);
        openTapGate();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife's one-tap-a-frame gate is static and reopened by a message to the main looper; under Robolectric
     * that message may be dropped between tests, so the gate is opened as a new frame would.
     */
    static void openTapGate() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }


    private static WeatherMainService service() {
        WeatherMainService service = ServiceLocator.getInstance().getService(WeatherMainService.class);
        assertNotNull(service);
        return service;
    }

    /** The help-and-feedback page with the facade's feedback form filled in and sent; returns the page. */
    private static QjHelperAndFeedbackActivity sendFeedbackFromHelpPage() throws Exception {
        QjHelperAndFeedbackActivity page = Robolectric.buildActivity(QjHelperAndFeedbackActivity.class).setup().get();
        ViewGroup holder = page.findViewById(R.id.feedback_view);
        assertEquals(1, holder.getChildCount());
        QjFeedBackView form = (QjFeedBackView) holder.getChildAt(0);
        ((EditText) form.findViewById(R.id.edit_reason)).setText("桌面插件不刷新天气");
        ((EditText) form.findViewById(R.id.edit_info)).setText("13800000000");
        tap(form.findViewById(R.id.btn_submit));

        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(sent);
        assertEquals(QjFeedBackSubmitService.class.getName(), sent.getComponent().getClassName());
        QjFeedBackBean feedback = sent.getParcelableExtra("");
        assertEquals("桌面插件不刷新天气", feedback.getContent());
        assertEquals("13800000000", feedback.getPhoneNumber());

        QjFeedBackSubmitService submit = Robolectric.buildService(QjFeedBackSubmitService.class, sent).create().get();
        submit.onHandleIntent(sent);
        for (int i = 0; i < 60 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return page;
    }

    private static String toastText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        return message.getText().toString();
    }

    @Test
    public void helpPageSendsTheFacadesFeedbackFormToTheBackend() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            QjHelperAndFeedbackActivity page = sendFeedbackFromHelpPage();
            Application app = RuntimeEnvironment.getApplication();
            assertEquals(app.getString(R.string.xt_feedback_submit_success_hint), toastText());
            assertTrue(page.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aBackendThatIsGoneGivesTheFailureHint() throws Exception {
        BackendServer server = BackendServer.start(0);
        server.stop();
        sendFeedbackFromHelpPage();
        Application app = RuntimeEnvironment.getApplication();
        String text = toastText();
        assertTrue(text, text.equals(app.getString(R.string.xt_feedback_submit_fail_hint))
                || text.equals(app.getString(R.string.xt_comm_network_error_tips)));
    }

    @Test
    public void facadeOpensTheFeedbackPageAndTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        WeatherMainService service = service();

        // the feedback detail page opens the reply page for its feedback
        QjHelperAndFeedbackActivity from = Robolectric.buildActivity(QjHelperAndFeedbackActivity.class).setup().get();
        service.openFeedBack(from, 7);
        Intent feedback = shadowOf(from).getNextStartedActivity();
        assertEquals(QjFeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(7, feedback.getIntExtra("", 0));

        Intent main = service.createMainIntent(app);
        assertEquals(QjMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        service.setCurrentSelectTab("voice");
        assertEquals("voice", service.getCurrentSelectTab());
        assertEquals("voice", QjMainActivity.currentSelectTab);
    }
}
