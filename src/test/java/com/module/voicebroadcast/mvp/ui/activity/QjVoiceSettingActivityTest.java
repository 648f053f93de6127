package com.module.voicebroadcast.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.changan.sky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SettingsStore2;
import unnamed.SwitchType;

/**
 * Job 78, the voice broadcast settings page (opened by the voice detail page's settings button): it shows its rows;
 * turning auto-play on shows the auto-play choices, and its back button closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVoiceSettingActivityTest {

    @Test
    public void pageShowsItsRowsAndAutoPlayOpensItsChoices() {
        SettingsStore2.Companion.getInstance().setState(SwitchType.NOT_USE);
        QjVoiceSettingActivity page = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup().get();

        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutAutoPlay).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutTimingPlay).getVisibility());
        assertEquals("auto-play off: no choices", View.GONE, page.findViewById(R.id.layoutAutoVoicePlay).getVisibility());

        ((ViewGroup) page.findViewById(R.id.switchNotUse)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutAutoVoicePlay).getVisibility());

        page.findViewById(R.id.iconBack).performClick();
        assertTrue(page.isFinishing());
    }
}
