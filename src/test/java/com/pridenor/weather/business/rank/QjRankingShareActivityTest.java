/*
 * Starts QjRankingShareActivity through its static start method and checks how it handles the
 * Base64 picture string. start takes only that string, and the resulting Intent appears on the
 * application's shadow. Before each test, QjMainApp's private static appContext is set to the test
 * application by reflection. The activity is only created, never resumed. A PNG round trip shows
 * the picture reaches ivSharePic at full size and colour, while a null or undecodable string makes
 * the activity finish.
 */
package com.pridenor.weather.business.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import com.changan.sky.R;
import com.pridenor.weather.app.QjMainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

/** The ranking share screen, started with the ranking picture as Base64, shows it; without one it closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QjRankingShareActivityTest {

    @Before
    public void appContext() throws Exception {
        // The field is static, so it is set with a null target. This runs before each test, so
        // every start finds the application in place.
        Field field = QjMainApp.class.getDeclaredField("appContext");
        field.setAccessible(true);
        field.set(null, RuntimeEnvironment.getApplication());
    }

    private static QjRankingShareActivity start(String bitmap64) {
        QjRankingShareActivity.start(bitmap64);
        // start recorded its Intent on the application's shadow, so it is read from there rather
        // than from an activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QjRankingShareActivity.class.getName(), intent.getComponent().getClassName());
        // created only: onResume hands the screen to the share SDK stand-in (see the report)
        return Robolectric.buildActivity(QjRankingShareActivity.class, intent).create().get();
    }

    @Test
    public void theRankingPictureIsShown() {
        // GraphicsMode NATIVE gives Bitmap, PNG compression and getPixel real pixel data, which
        // the size and colour checks below depend on.
        Bitmap picture = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 120, 200));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);

        QjRankingShareActivity activity = start(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));

        assertFalse(activity.isFinishing());
        BitmapDrawable shown = (BitmapDrawable) activity.ivSharePic.getDrawable();
        assertEquals(60, shown.getBitmap().getWidth());
        assertEquals(90, shown.getBitmap().getHeight());
        // (30, 45) is the centre of the 60 by 90 picture. Because the fill is solid, the expected
        // colour is the one given to eraseColor.
        assertEquals(Color.rgb(30, 120, 200), shown.getBitmap().getPixel(30, 45));
        // ivSharePic must be the same view as the layout's iv_share_pic.
        assertEquals(activity.findViewById(R.id.iv_share_pic), activity.ivSharePic);
    }

    @Test
    public void withoutAPictureTheScreenCloses() {
        assertTrue(start(null).isFinishing());
        // Both a null string and text that does not decode to a picture leave the activity
        // finishing after create.
        assertTrue(start("not a picture").isFinishing());
    }
}
