package com.pridenor.weather.ad.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.common.webviewservice.OsAppJsActionService;
import com.google.gson.JsonParser;
import com.module.core.user.activity.QjLoginActivity;
import com.service.user.event.QjLoginEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import unnamed.CityPrefs;
import unnamed.ServiceLocator;

/**
 * An H5 page's JavaScript reaches the app through the JS action service (/AppMou/webPage/AppJsActionService):
 * it is answered the city, the sign-in state, the ad state and the tab height; a page that needs sign-in leads to
 * the sign-in page, and when the user does not sign in the page closes. (The answers' keys are hidden strings, "",
 * so each answer is the one value under "".)
 */
@RunWith(RobolectricTestRunner.class)
public class AppJsActionServiceImplTest {

    private static String value(com.google.gson.JsonObject answer) {
        return answer.get("").getAsString();
    }

    @Test
    public void thePageIsAnsweredAndSignInStaysSignedOut() {
        OsAppJsActionService js = ServiceLocator.getInstance().getService(OsAppJsActionService.class);
        assertTrue(js instanceof AppJsActionServiceImpl);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        assertEquals("false", value(js.getLoginState(page)));
        assertEquals("", js.getUserInfo());
        assertEquals("0", value(js.getAdStatus("10001")));
        assertEquals(String.valueOf(page.getResources().getDimension(R.dimen.bg_main_tab_height)),
                value(js.getTabHeight(page)));

        // a page that needs a signed-in user (its path is hidden: ""): the sign-in page opens
        js.startActivity(page, "", "https://h5.page/rank", null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QjLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(page.isFinishing());

        // the user leaves the sign-in page without signing in: the page closes, nobody is signed in
        EventBus.getDefault().post(new QjLoginEvent("", "", "", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());

        CityPrefs.setDistrict("海淀区");
        assertEquals("海淀区", value(JsonParser.parseString(js.getCityInfo()).getAsJsonObject()));
    }
}
