/*
 * Builds the sign-in page and taps its WeChat button twice, once before and once after ticking the
 * agreement checkbox. The protocol dialog is found through the static CommonDialogs.currentDialog,
 * which the test clears before each tap so that any dialog found afterwards was opened by that
 * tap. Login events from EventBus are gathered in logins between listen and stop, and every one of
 * them must report failure.
 */
package com.module.core.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.changan.sky.R;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonDialogs;

/**
 * The sign-in page: a tap on the WeChat button before the agreement is ticked asks for the agreement first
 * (the protocol dialog); with it ticked the WeChat sign-in runs, and the stand-in leaves the user not signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class QjLoginActivityTest {
    private final List<QjLoginEvent> logins = new ArrayList<>();

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onLogin(QjLoginEvent event) {
        logins.add(event);
    }

    @Test
    public void theAgreementComesFirstAndSignInLeavesTheUserSignedOut() {
        // Cleared first so a dialog left behind by another test cannot pass the first check.
        CommonDialogs.currentDialog = null;
        QjLoginActivity page = Robolectric.buildActivity(QjLoginActivity.class).setup().get();

        page.findViewById(R.id.login_wx_login_rlyt).performClick();
        // Idling runs the click's posted work, so the dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the protocol dialog asks for the agreement", CommonDialogs.currentDialog);
        assertTrue(CommonDialogs.currentDialog.isShowing());
        // its text carries the two links (the user agreement and the privacy policy)
        CharSequence desc = ((TextView) CommonDialogs.currentDialog.findViewById(R.id.os_dialog_desc)).getText();
        // Counts the ClickableSpan objects over the whole text; the cast to Spanned makes plain
        // text fail the test here.
        assertEquals(2, ((Spanned) desc).getSpans(0, desc.length(), ClickableSpan.class).length);
        CommonDialogs.currentDialog.dismiss();
        // Reset again so the check after the second tap sees only a dialog that tap opened.
        CommonDialogs.currentDialog = null;

        // Ticks the agreement before the second tap.
        page.findViewById(R.id.login_protocal_checkbox).performClick();
        page.findViewById(R.id.login_wx_login_rlyt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("agreed: no second protocol dialog", CommonDialogs.currentDialog);
        assertFalse("sign-in is not signed in", QjUserCenter.getInstance().isLogin());
        // The loop also passes when no event arrived; it rules out only a successful sign-in
        // event.
        for (QjLoginEvent event : logins) {
            assertFalse(event.flag);
        }
    }
}
