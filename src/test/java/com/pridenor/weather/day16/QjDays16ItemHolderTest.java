/*
 * Checks that QjDays16ItemHolder.setHomeBottomLayoutParams gives a bottom view a height of 150
 * pixels, which at xxhdpi is 50 dp.
 */
package com.pridenor.weather.day16;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The 15-day card (QjDays16ItemHolder) on a phone of density 3. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xxhdpi")
public class QjDays16ItemHolderTest {

    @Test
    public void theBottomBarIsFiftyDpTall() {
        LinearLayout item = new LinearLayout(RuntimeEnvironment.getApplication());
        LinearLayout bottom = new LinearLayout(item.getContext());
        // Adding bottom to item gives it LinearLayout params before the holder sets their height.
        item.addView(bottom);
        new QjDays16ItemHolder(item, new Fragment()).setHomeBottomLayoutParams(bottom);
        // 50 dp at density 3 is 50 × 3 = 150 pixels.
        assertEquals(150, bottom.getLayoutParams().height);
    }
}
