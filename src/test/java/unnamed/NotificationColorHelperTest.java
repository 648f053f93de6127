/*
 * Builds a bare themed activity, lets NotificationColorHelper read the title and content colors of
 * the notification template, and checks that both came out non-zero.
 */
package unnamed;

import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.changan.sky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text colors of the phone's notification template, which decide the weather notification's text colors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationColorHelperTest {

    @Test
    public void anActivityFindsTheTemplatesTextColors() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        NotificationColorHelper helper = new NotificationColorHelper(activity);
        helper.updateColors();
        // Zero here would mean the color field was never filled; a non-zero value shows that
        // updateColors resolved a color.
        assertNotEquals(0, helper.titleColor);
        assertNotEquals(0, helper.contentColor);
    }
}
