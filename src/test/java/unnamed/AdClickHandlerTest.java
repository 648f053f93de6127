package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap on an ad (the halomobi ad views hand it to AdClickHandler, as the SDK would make it): a web ad opens its
 * landing page; an app-download ad on the mobile network first asks, and the click states follow the answer
 * (asked 32, refused 20; agreed: the download is tried, reported as a click, and fails here: 18).
 */
@RunWith(RobolectricTestRunner.class)
public class AdClickHandlerTest {

    @Test
    public void webAdOpensItsLandingPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdInfo ad = new AdInfo();
        ad.actionType = 1;
        ad.targetUrl = "https://ad.example/landing";

        new AdClickHandler(activity).onAdClick(ad);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://ad.example/landing", opened.getDataString());
    }

    @Test
    public void downloadAdOnTheMobileNetworkAsksFirstAndFollowsTheAnswer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdClickHandler handler = new AdClickHandler(activity);
        List<Integer> states = new ArrayList<>();
        handler.setStateListener(states::add);
        AdInfo ad = new AdInfo();
        ad.actionType = 2;
        ad.clickUrl = "https://ad.example/app.apk";

        handler.onAdClick(ad);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(32, 20), states);
        assertEquals(false, ad.clickReported);

        states.clear();
        handler.onAdClick(ad);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(32, 18), states);
        assertTrue(ad.clickReported);
    }
}
