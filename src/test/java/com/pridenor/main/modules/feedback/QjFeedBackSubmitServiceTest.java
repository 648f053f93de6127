package com.pridenor.main.modules.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.changan.sky.R;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;

/** A feedback (without pictures, or whose pictures are gone) is sent to the backend; the user is told it went, or that it failed. */
@RunWith(RobolectricTestRunner.class)
public class QjFeedBackSubmitServiceTest {

    private static QjFeedBackBean feedback() {
        QjFeedBackBean bean = new QjFeedBackBean();
        bean.setContent("桌面插件不刷新");
        bean.setPhoneNumber("13800000000");
        return bean;
    }

    private static String submit() throws InterruptedException {
        // the page puts the feedback under its (hidden, so empty) extra name
        Intent intent = new Intent().putExtra("", feedback());
        QjFeedBackSubmitService service = Robolectric.buildService(QjFeedBackSubmitService.class, intent).create().get();
        service.onHandleIntent(intent);
        return told();
    }

    /** The message of the toast the service shows the user. */
    private static String told() throws InterruptedException {
        for (int i = 0; i < 60 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the app's toast carries its own view with the message
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        return message.getText().toString();
    }

    @Test
    public void feedbackIsSentAndTheUserToldItWent() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.xt_feedback_submit_success_hint), submit());
        } finally {
            server.stop();
        }
    }

    /** A feedback whose only picture was deleted from the phone before it went: its text is still sent. */
    @Test
    public void feedbackWhosePictureIsGoneIsStillSent() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            QjFeedBackSubmitService service = Robolectric.buildService(QjFeedBackSubmitService.class).create().get();
            service.feedBackBean = feedback();
            QjImageInfoBean gone = new QjImageInfoBean();
            gone.path = "/sdcard/DCIM/deleted.jpg";
            service.compressImages(new ArrayList<>(Collections.singletonList(gone)));
            assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.xt_feedback_submit_success_hint), told());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aServerThatIsGoneGivesTheFailureHint() throws Exception {
        BackendServer server = BackendServer.start(0);
        server.stop();
        String text = submit();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.junit.Assert.assertTrue(text, text.equals(app.getString(R.string.xt_feedback_submit_fail_hint))
                || text.equals(app.getString(R.string.xt_comm_network_error_tips)));
    }
}
