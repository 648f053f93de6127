/*
 * Attaches an observer to a real ComponentActivity and posts login or pay events straight onto the
 * default EventBus. It then idles the main looper so delivery finishes before the recorded lists
 * are checked. QjLoginEventObserver is given an entry name or null, and QjPayEventObserver is
 * given a request code. Each test checks which of the posted events reach the callback list.
 */
package com.module.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that asked for WeChat sign-in or a payment hears how it ended. Sign-in and billing are
 * stand-ins here, so the endings are "not signed in" and "unpaid".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjLoginPayEventObserverTest {
    private ComponentActivity activity;
    private final List<QjLoginEvent> logins = new ArrayList<>();
    private final List<QjPayEvent> pays = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /**
     * Posts and then idles, so any delivery the observer makes on the main thread has happened by
     * the time post returns.
     */
    private void post(Object event) {
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInThatFailedReachesTheEntryThatAskedAsNotSignedIn() {
        new QjLoginEventObserver(activity, logins::add, "vip_page");
        // Same entry as the one the observer was given, with flag false and an empty user id; the
        // event must be passed on with those values unchanged.
        post(new QjLoginEvent("", "", "vip_page", false));
        assertEquals(1, logins.size());
        assertFalse(logins.get(0).flag);
        assertEquals("", logins.get(0).userId);
    }

    @Test
    public void signInOfAnotherEntryIsNotReportedAndEndsTheWait() {
        new QjLoginEventObserver(activity, logins::add, "vip_page");
        // A successful sign-in tagged for another entry comes first; after it, even the matching
        // entry's success goes unreported, so that first event ends the observer's wait.
        post(new QjLoginEvent("42", "", "red_packet", true));
        post(new QjLoginEvent("42", "", "vip_page", true));
        assertEquals(0, logins.size());
    }

    @Test
    public void withoutAnEntryEverySignInEndingIsReported() {
        // With a null entry, the observer takes the ending of any entry.
        new QjLoginEventObserver(activity, logins::add, null);
        post(new QjLoginEvent("", "", "red_packet", false));
        assertEquals(1, logins.size());
    }

    @Test
    public void paymentEndingReachesTheScreenWithItsRequestCodeAsUnpaid() {
        new QjPayEventObserver(activity, pays::add, 456);
        // Request code 456 matches the observer's, so this unpaid event is delivered.
        post(new QjPayEvent(false, 456));
        assertEquals(1, pays.size());
        assertFalse(pays.get(0).flag);
    }

    @Test
    public void paymentOfAnotherRequestCodeIsNotReported() {
        new QjPayEventObserver(activity, pays::add, 456);
        // Code 2 differs from 456, so even a paid event is dropped.
        post(new QjPayEvent(true, 2));
        assertEquals(0, pays.size());
    }
}
