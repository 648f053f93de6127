package com.module.video.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.changan.sky.R;
import com.comm.common_res.holder.CommItemAdHolder;
import com.module.video.activity.QjVideoActivity;
import com.module.video.fragment.QjVideoFragment;
import com.service.video.QjVideoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ServiceLocator;
import unnamed.VideoControlCallback;

/** The video service, found as the home holders find it, opens the video page (created only: on resume the page
 * asks WeatherUtils2.isNetworkAvailable, whose hidden service name comes out "" and so crashes) and gives the tab fragment;
 * the page's feedback dialog and the tab's "next" past an ad row are driven directly. */
@RunWith(RobolectricTestRunner.class)
public class QjVideoServiceTest {

    @Test
    public void theVideoServiceOpensTheVideoPageAndGivesTheTabFragment() {
        Application app = RuntimeEnvironment.getApplication();
        QjVideoService service = ServiceLocator.getInstance().getService(QjVideoService.class);
        assertNotNull(service);

        service.startVideoActivity(app, "2026-12-16", "1", true);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(QjVideoActivity.class.getName(), next.getComponent().getClassName());
        QjVideoActivity page = Robolectric.buildActivity(QjVideoActivity.class, next).create().get();
        assertNotNull(page.findViewById(R.id.video_act_recyclerview));

        assertEquals(QjVideoFragment.class, service.getVideoFragmentClass(app));
    }

    @Test
    public void nextWhileAnAdRowIsActiveWaitsForTheRowBelowInsteadOfOverflowing() {
        QjVideoFragment tab = new QjVideoFragment();
        tab.setMCommonHolder(new CommItemAdHolder(new FrameLayout(RuntimeEnvironment.getApplication())));
        tab.onPlayComplete(0); // the rows below the ad are not laid out
    }

    @Test
    public void closingTheFeedbackDialogResumesTheVideo() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.getInstance().getService(QjVideoService.class).startVideoActivity(app, "2026-12-16", "1", true);
        QjVideoActivity page = Robolectric.buildActivity(QjVideoActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        boolean[] playing = {true};
        page.getMControlHelper().setListener(new VideoControlCallback() {
            @Override public Boolean isPlaying() { return playing[0]; }
            @Override public void onPlayOrPause(boolean fromUser) { playing[0] = !playing[0]; }
        });

        Thread.sleep(850); // the app's click guard lets no tap through within 800 ms of the last one (of any test)
        page.findViewById(R.id.video_act_ctl_feedback).performClick();
        assertFalse(playing[0]);
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(playing[0]);
    }
}
