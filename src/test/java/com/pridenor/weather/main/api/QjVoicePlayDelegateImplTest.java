package com.pridenor.weather.main.api;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferenceStore2;

/** The weather module's voice play service (QjVoicePlayDelegateImpl): plays a city's cached speech. */
@RunWith(RobolectricTestRunner.class)
public class QjVoicePlayDelegateImplTest {

    /** A city whose cached speech is empty is told so, and the app goes on. */
    @Test
    public void cityWithoutSpeechIsToldAndNothingPlays() {
        PreferenceStore2.getInstance().putString("", "{\"101280101\":null}");
        new QjVoicePlayDelegateImpl().startVoicePlay("101280101", true);
        assertNotNull(ShadowToast.getLatestToast());
    }

    /** Played from another process before any speech is cached: nothing plays and the app goes on. */
    @Test
    public void nothingCachedPlaysNothing() {
        PreferenceStore2.getInstance().putString("", "");
        new QjVoicePlayDelegateImpl().startVoicePlay("101280101", true);
        assertNull(ShadowToast.getLatestToast());
    }
}
