package com.module.fortyfivedays.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.changan.sky.R;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity;
import com.service.fortyfive.FortyFiveDaysService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServiceLocator;
import unnamed.TemperatureItem;

/**
 * The home page's 45-day card, built by the 45-day service, shows the rain days and opens the 45-day page
 * when tapped (no ad position is switched on, so no ad comes first).
 */
@RunWith(RobolectricTestRunner.class)
public class QjServiceDelegateTest {

    @Test
    public void homeCardShowsRainDaysAndOpensTheFortyFiveDayPage() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FortyFiveDaysService service = ServiceLocator.getInstance().getService(FortyFiveDaysService.class);
        assertNotNull(service);

        ViewGroup card = service.getFortyFiveDaysView(home, new TemperatureItem(12, "31", "18", 1), "", "", "");
        assertEquals("12", ((TextView) card.findViewById(R.id.text_left_content)).getText().toString());

        card.findViewById(R.id.v_left).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QjFortyFiveDaysActivity.class.getName(), next.getComponent().getClassName());
    }
}
