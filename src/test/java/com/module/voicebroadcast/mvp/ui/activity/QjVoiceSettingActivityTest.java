/*
 * Robolectric tests that build QjVoiceSettingActivity, tap its switch rows, the repeat row and the
 * back button, and check visibility, selection, the settings store and the page's kept values.
 * Each switch wraps its clickable view as its first child. After most taps the main looper is
 * idled so queued view updates and the repeat dialog appear before anything is read. The store is
 * a shared singleton, so state set in one place is read back here.
 */
package com.module.voicebroadcast.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import unnamed.SelectionItem;
import unnamed.SettingsStore2;
import unnamed.SwitchType;

/**
 * The voice broadcast settings page (opened by the voice detail page's settings button): it shows its rows;
 * turning auto-play on shows the auto-play choices, a tapped choice turns on (the other off), and its back button
 * closes the page. With timed broadcast on, the repeat row opens the repeat days: seven day rows (their names are
 * hidden, ""), two ticked and confirmed are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVoiceSettingActivityTest {

    @Test
    public void pageShowsItsRowsAndAutoPlayOpensItsChoices() {
        // Auto-play is set to NOT_USE in the store before the page is built, so the page opens
        // with auto-play off.
        SettingsStore2.Companion.getInstance().setState(SwitchType.NOT_USE);
        QjVoiceSettingActivity page = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup().get();

        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutAutoPlay).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutTimingPlay).getVisibility());
        assertEquals("auto-play off: no choices", View.GONE, page.findViewById(R.id.layoutAutoVoicePlay).getVisibility());

        ((ViewGroup) page.findViewById(R.id.switchNotUse)).getChildAt(0).performClick();
        // After the switch is tapped, the auto-play choices become visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutAutoVoicePlay).getVisibility());
        // Each choice wraps a clickable group whose own first child carries the selected state
        // checked below.
        ViewGroup everyDay = (ViewGroup) ((ViewGroup) page.findViewById(R.id.switchEveryDay)).getChildAt(0);
        ViewGroup everyTime = (ViewGroup) ((ViewGroup) page.findViewById(R.id.switchEveryTime)).getChildAt(0);
        everyTime.performClick();
        // Idling lets the tap's state change reach both choices' views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the tapped choice turns on", everyTime.getChildAt(0).isSelected());
        assertFalse(everyDay.getChildAt(0).isSelected());
        // The store ends up holding the EveryTime state, so the choice outlives the page.
        assertEquals(SwitchType.EveryTime, SettingsStore2.Companion.getInstance().getState());

        // The back button finishes the page.
        page.findViewById(R.id.iconBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void repeatDaysShowTheirRowsAndTwoTickedAreKept() {
        QjVoiceSettingActivity page = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup().get();
        ((ViewGroup) page.findViewById(R.id.switchTiming)).getChildAt(0).performClick();
        ((View) page.findViewById(R.id.textRepeatTime).getParent()).performClick();
        // Idling lets the repeat dialog appear so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog days = ShadowDialog.getLatestDialog();
        RecyclerView list = days.findViewById(R.id.layoutRecyclerview);
        // All seven day rows are laid out as children of the list.
        assertEquals(7, list.getChildCount());
        // The first row is shown with a real height, so the rows are visible even though their
        // names are empty.
        assertTrue(list.getChildAt(0).isShown() && list.getChildAt(0).getHeight() > 0);
        // Rows 1 and 3 are ticked, the looper is idled, and confirm is pressed.
        list.getChildAt(1).performClick();
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        days.findViewById(R.id.textConfirm).performClick();

        assertFalse(days.isShowing());
        // The page keeps the ticked rows as [1, 3], in the order of the list.
        assertEquals(Arrays.asList(1, 3), page.getSelectRepeatTimeList());
    }

    @Test
    public void repeatRowNamesOnlyTheTickedDays() {
        QjVoiceSettingActivity page = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup().get();
        // Only the first of the two items is ticked.
        page.getViewModel().setRepeatTime(Arrays.asList(
                new SelectionItem(0, "Mon", true), new SelectionItem(1, "Tue", false)));
        // Idling lets the view model's change reach the repeat row's text.
        shadowOf(Looper.getMainLooper()).idle();

        // The row names only the ticked day, "Mon"; "Tue" is left out because it is unticked.
        assertEquals("Mon", ((TextView) page.findViewById(R.id.textRepeatTime)).getText().toString());
    }
}
