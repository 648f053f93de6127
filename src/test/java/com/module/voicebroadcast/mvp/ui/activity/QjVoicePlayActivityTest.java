package com.module.voicebroadcast.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.changan.sky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The voice-broadcast detail page: the broadcast's entry page opens it from its button (a data-binding click).
 * The entry page itself slides in from the right as the app's pages do.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVoicePlayActivityTest {

    @Test
    public void entryPageButtonOpensTheDetailPage() {
        QjVoicePlayActivity entry = Robolectric.buildActivity(QjVoicePlayActivity.class).setup().get();
        entry.findViewById(R.id.textVoicePlay).performClick();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(QjVoicePlayDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void entryPageSlidesInFromTheRight() {
        QjVoicePlayActivity entry = Robolectric.buildActivity(QjVoicePlayActivity.class).setup().get();
        assertEquals(R.anim.common_activity_slide_in_right, shadowOf(entry).getPendingTransitionEnterAnimationResourceId());
    }
}
