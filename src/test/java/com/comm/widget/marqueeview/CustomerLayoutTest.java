/*
 * Sets two marquee texts in a row on a CustomerLayout and checks that the layout still holds one
 * child, and that the first TextView in its linearLayout shows the second text, so the second call
 * replaced the first rather than adding to it.
 */
package com.comm.widget.marqueeview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.changan.sky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The scrolling line of a marquee: a new text replaces the one it scrolls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomerLayoutTest {

    @Test
    public void aSecondTextReplacesTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerLayout layout = new CustomerLayout(activity);

        // Both calls pass the same duration, size and colour, so only the text differs between
        // them.
        layout.setMarqueeContent("Light rain this afternoon", 6000, 18, R.color.color_black_a80, null);
        layout.setMarqueeContent("Clear tonight", 6000, 18, R.color.color_black_a80, null);

        assertEquals(1, layout.getChildCount());
        assertEquals("Clear tonight", ((TextView) layout.linearLayout.getChildAt(0)).getText().toString());
    }
}
