package com.component.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A tap on the video while it still loads holds it (it stays paused once loaded) instead of loading it again; the
 * next tap plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class QjQSVideoViewTest {

    @Test
    public void aTapWhileTheVideoLoadsHoldsItAndTheNextTapPlaysIt() {
        String url = "http://localhost/video.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjQSVideoView video = new QjQSVideoView(activity);
        video.setUp(url);

        video.play();
        assertEquals(QjQSVideoView.STATE_PREPARING, video.getCurrentState());
        video.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QjQSVideoView.STATE_PAUSE, video.getCurrentState());

        video.performClick();
        assertEquals(QjQSVideoView.STATE_PLAYING, video.getCurrentState());
    }
}
