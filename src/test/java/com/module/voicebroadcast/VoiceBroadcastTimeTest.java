/*
 * Robolectric tests for the time and repeat-day dialogs and for the settings view model's stored
 * time. Each dialog is built on a set-up activity with a Kotlin callback that records what it
 * hands back and returns Unit.INSTANCE. The time test turns the hour wheel with synthetic touches
 * and lets the main looper run so the wheel settles before confirming. Confirm closes a dialog and
 * reports; cancel closes it silently. The repeat dialog reports its ticked days but stays open
 * when none are ticked.
 */
package com.module.voicebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.widget.timepick.wheel.view.WheelView;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import unnamed.RepeatSelectDialog;
import unnamed.SelectionItem;
import unnamed.SettingsStore2;
import unnamed.TimeSelectDialog;

/**
 * Scheduled voice broadcast settings: the time dialog gives back the time turned on its wheels, the
 * settings page shows the stored time, and the repeat dialog gives back the days ticked (none: it stays open).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceBroadcastTimeTest {

    /**
     * Simulates a finger drag at x = 10 with a down, a move and an up event, 50 ms apart. For
     * example, fromY 400 and toY 100 pull the wheel up by 300 px.
     */
    private static void drag(View wheel, float fromY, float toY) {
        // All three events share this down time, while their event times rise from it.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void theTimeDialogGivesBackTheTimeTurnedOnItsWheels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        // The callback returns Unit.INSTANCE because a Kotlin function type returning Unit must
        // still return a value when written in Java.
        TimeSelectDialog dialog = new TimeSelectDialog(activity, "", time -> {
            chosen.add(time);
            return Unit.INSTANCE;
        });
        dialog.show();
        WheelView hour = (WheelView) dialog.getView(R.id.hour);
        WheelView minute = (WheelView) dialog.getView(R.id.min);
        assertEquals(View.VISIBLE, hour.getVisibility());
        // Only hour and minute are in use: the year wheel is hidden and the hour wheel holds 24
        // entries.
        assertEquals(View.GONE, dialog.getView(R.id.year).getVisibility());
        assertEquals(24, hour.getItems().size());

        drag(hour, 400, 100);
        // Running the queued main-looper work lets the wheel finish scrolling and settle on an
        // item before confirm reads it.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView(R.id.textConfirm).performClick();

        // The expected text comes from the wheels' settled items, so the test does not depend on
        // how far the drag turns them. For example, hour 7 and minute 5 give "07:05".
        String expected = String.format(Locale.US, "%02d:%02d", hour.getCurrentItem(), minute.getCurrentItem());
        assertEquals(List.of(expected), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancellingTheTimeDialogGivesNothingBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        TimeSelectDialog dialog = new TimeSelectDialog(activity, "", time -> {
            chosen.add(time);
            return Unit.INSTANCE;
        });
        dialog.show();
        // Cancel closes the dialog and never calls the callback.
        dialog.getView(R.id.textCancel).performClick();
        assertTrue(chosen.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSettingsPageShowsTheStoredBroadcastTime() {
        // The time is written to the store before the view model is built; the assert shows the
        // model picks it up when created.
        SettingsStore2.Companion.getInstance().setLastCheckTime("07:30");
        VoiceSettingViewModel model = new VoiceSettingViewModel(RuntimeEnvironment.getApplication());
        assertEquals("07:30", model.getVoicePlayTime().getValue());
    }

    @Test
    public void theRepeatDialogGivesBackTheTickedDaysAndStaysOpenWithNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<SelectionItem>> chosen = new ArrayList<>();
        // Day value 2 is ticked before the dialog opens.
        RepeatSelectDialog dialog = new RepeatSelectDialog(activity, List.of(2), days -> {
            chosen.add(days);
            return Unit.INSTANCE;
        });
        dialog.show();
        RecyclerView days = (RecyclerView) dialog.getView(R.id.layoutRecyclerview);
        assertEquals(7, days.getAdapter().getItemCount());

        // Confirming without changes reports a single item whose value is 2, then closes the
        // dialog.
        dialog.getView(R.id.textConfirm).performClick();
        assertEquals(1, chosen.size());
        assertEquals(1, chosen.get(0).size());
        assertEquals(2, chosen.get(0).get(0).getValue());
        assertFalse(dialog.isShowing());

        // With null preselection nothing is ticked.
        RepeatSelectDialog none = new RepeatSelectDialog(activity, null, d -> {
            chosen.add(d);
            return Unit.INSTANCE;
        });
        none.show();
        // Confirming with no day ticked adds no callback call, so the count stays at one and the
        // dialog stays open.
        none.getView(R.id.textConfirm).performClick();
        assertEquals(1, chosen.size());
        assertTrue(none.isShowing());
    }
}
