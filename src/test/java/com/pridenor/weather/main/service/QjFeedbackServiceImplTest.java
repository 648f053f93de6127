/*
 * Drives the feedback dialog that QjFeedbackService shows over the help-and-feedback page. A tap
 * on commit with nothing written must leave the dialog open and no dismissal must be heard. A tap
 * after text is entered must close it and call the listener's onDismiss once. A backend server
 * runs for the whole test so the send has somewhere to go.
 */
package com.pridenor.weather.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.changan.sky.R;
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity;
import com.service.video.QjFeedbackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import unnamed.DialogListener;
import unnamed.ServiceLocator;

/**
 * The video tab's feedback (QjFeedbackService, found by ServiceLocator): its dialog refuses an empty feedback and stays
 * open; a written one is sent and the dialog closes, telling the video page (which then plays on).
 */
@RunWith(RobolectricTestRunner.class)
public class QjFeedbackServiceImplTest {

    @Test
    public void videoFeedbackDialogSendsAWrittenFeedbackAndCloses() throws Exception {
        BackendServer server = BackendServer.start(0);
        // The try/finally stops the server even when an assertion fails, so a later test can start
        // its own.
        try {
            QjHelperAndFeedbackActivity page = Robolectric.buildActivity(QjHelperAndFeedbackActivity.class).setup().get();
            QjFeedbackService service = ServiceLocator.getInstance().getService(QjFeedbackService.class);
            assertNotNull(service);
            // Counts onDismiss calls: the checks expect 0 after the refused tap and 1 after the
            // sent one.
            AtomicInteger closed = new AtomicInteger();
            service.showFeedbackDialog(page, new DialogListener() {
                @Override
                public void onDismiss() {
                    closed.incrementAndGet();
                }
            });
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            // nothing ticked, nothing written: refused
            Thread.sleep(850);
            // The 850 ms pause before each tap outlasts the app's 800 ms click guard, which would
            // otherwise drop the tap.
            dialog.findViewById(R.id.commit_button).performClick();
            assertTrue(dialog.isShowing());
            assertEquals(0, closed.get());

            ((EditText) dialog.findViewById(R.id.content_text)).setText("视频卡顿");
            Thread.sleep(850);
            dialog.findViewById(R.id.commit_button).performClick();
            // Runs the main looper's queued work so the dismissal has happened before it is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(1, closed.get());
        } finally {
            server.stop();
        }
    }
}
