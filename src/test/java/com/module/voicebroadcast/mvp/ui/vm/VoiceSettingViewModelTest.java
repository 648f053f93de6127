/*
 * Robolectric tests of VoiceSettingViewModel against the shared SettingsStore2 singleton. setUp
 * points AppContextHolder at the test application and resets the stored state to NOT_USE, so each
 * test starts from auto-play off. A test then calls the model's handlers and checks both its
 * LiveData values and the store. A second model built afterwards shows what a reopened page reads
 * back from the store.
 */
package com.module.voicebroadcast.mvp.ui.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppContextHolder;
import unnamed.SettingsStore2;
import unnamed.SwitchType;

/**
 * Scheduled voice broadcast settings: the auto-play choice made on the settings page is kept by the
 * settings store, and the page opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceSettingViewModelTest {

    /**
     * The test application, passed to every view model built here.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The context holder is initialized before the store is used.
        AppContextHolder.init(app);
        SettingsStore2.Companion.getInstance().setState(SwitchType.NOT_USE);
    }

    @Test
    public void chosenAutoPlayIsStoredAndShownWhenThePageOpensAgain() {
        VoiceSettingViewModel page = new VoiceSettingViewModel(app);
        // Choosing every-day in the model writes the EveryDay state to the store.
        page.onChecked(SwitchType.EVERY_DAY, false);

        assertEquals(SwitchType.EveryDay, SettingsStore2.Companion.getInstance().getState());
        // A fresh model reads the stored state: every-day is TRUE and not-use is left null rather
        // than FALSE. Layout 0 reports as checked.
        VoiceSettingViewModel reopened = new VoiceSettingViewModel(app);
        assertEquals(Boolean.TRUE, reopened.getEveryDayChecked().getValue());
        assertNull(reopened.getNotUseChecked().getValue());
        assertTrue(reopened.isLayoutPlayChecked(0));
    }

    @Test
    public void choosingAnotherOptionUnchecksThePreviousOne() {
        VoiceSettingViewModel page = new VoiceSettingViewModel(app);
        assertEquals(Boolean.TRUE, page.getNotUseChecked().getValue());

        // The every-day value is set first, as the switch itself would do, before the handler
        // runs.
        page.getEveryDayChecked().setValue(true);
        page.onChecked(SwitchType.EVERY_DAY, false);
        // Choosing every-day turns not-use to FALSE.
        assertEquals(Boolean.FALSE, page.getNotUseChecked().getValue());

        // A later choice of every-time unchecks every-day and stores EveryTime.
        page.onChecked(SwitchType.EVERY_TIME, false);
        assertEquals(Boolean.FALSE, page.getEveryDayChecked().getValue());
        assertEquals(SwitchType.EveryTime, SettingsStore2.Companion.getInstance().getState());
    }

    @Test
    public void turningAutoPlayOffStoresNotUse() {
        VoiceSettingViewModel page = new VoiceSettingViewModel(app);
        // Turning timed play on switches it to TRUE and also checks every-day.
        page.onTimeChecked(true, 0);
        assertEquals(Boolean.TRUE, page.getTimingAutoPlaySwitch().getValue());
        assertEquals(Boolean.TRUE, page.getEveryDayChecked().getValue());

        // Turning it off stores None, so a new model reports layout 0 unchecked.
        page.onTimeChecked(false, 0);
        assertEquals(Boolean.FALSE, page.getTimingAutoPlaySwitch().getValue());
        assertEquals(SwitchType.None, SettingsStore2.Companion.getInstance().getState());
        assertFalse(new VoiceSettingViewModel(app).isLayoutPlayChecked(0));
    }

    @Test
    public void pageButtonsRaiseTheirEventsAndReset() {
        VoiceSettingViewModel page = new VoiceSettingViewModel(app);
        // Each button raises its event to TRUE. The play-time event goes back to FALSE once its
        // finish handler is called.
        page.onPlayTimeClick();
        assertEquals(Boolean.TRUE, page.getOnClickPlayTime().getValue());
        page.onPlayTimeClickFinish();
        assertEquals(Boolean.FALSE, page.getOnClickPlayTime().getValue());
        page.pageFinish();
        assertEquals(Boolean.TRUE, page.getPageFinish().getValue());
    }
}
