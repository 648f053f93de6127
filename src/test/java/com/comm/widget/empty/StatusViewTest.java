/*
 * Creates a StatusView in a started Activity and hands it to EmptyStateHelper. The first test
 * expects setupStatusView to show the error layout and checks that tapping its retry view reaches
 * clickErrorRetry only. The second test calls showEmptyIfNoData first with an empty list, which
 * swaps in the empty layout, and then with a one-item list, which hides the view.
 */
package com.comm.widget.empty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.changan.sky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.EmptyStateHelper;
import unnamed.StatusRetryListener;

/**
 * The list pages' status view (add city, news...): no network shows the error state whose retry reaches the page,
 * an empty list shows the empty state, data hides it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatusViewTest {

    private static StatusView newStatusView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new StatusView(activity);
    }

    @Test
    public void withoutNetworkTheErrorStateShowsAndItsRetryReachesThePage() {
        StatusView statusView = newStatusView();
        List<String> clicks = new ArrayList<>();
        // The listener records which retry fired, so the final assertion can tell an error retry
        // from an empty retry.
        EmptyStateHelper.getInstance().setupStatusView(statusView.getContext(), statusView, new StatusRetryListener() {
            @Override
            public void clickErrorRetry() {
                clicks.add("error");
            }

            @Override
            public void clickEmptyRetry() {
                clicks.add("empty");
            }
        });

        // The view is expected to be visible straight after set-up, before any data is given.
        assertEquals(View.VISIBLE, statusView.getVisibility());
        View retry = statusView.findViewById(R.id.sv_error_retry);
        assertNotNull("the error layout is shown", retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // the tap comes long after any other (the app's click guard is static: a test just before may have tapped)
        unnamed.ClickThrottle2.lastClickTime = 0;
        retry.performClick();
        // A single "error" entry means the tap reached clickErrorRetry once and clickEmptyRetry
        // not at all.
        assertEquals(Collections.singletonList("error"), clicks);
    }

    @Test
    public void anEmptyListShowsTheEmptyStateAndDataHidesIt() {
        StatusView statusView = newStatusView();
        // The listener is null because this test never taps a retry.
        EmptyStateHelper.getInstance().setupStatusView(statusView.getContext(), statusView, null);

        EmptyStateHelper.getInstance().showEmptyIfNoData(new ArrayList<>(), statusView);
        assertEquals(View.VISIBLE, statusView.getVisibility());
        assertNotNull(statusView.findViewById(R.id.sv_empty_tip));
        // A null lookup for the error retry shows that the empty layout replaced the error layout
        // rather than being laid over it.
        assertNull("the error layout is replaced", statusView.findViewById(R.id.sv_error_retry));

        // A list with any item counts as data and sets the view to GONE.
        EmptyStateHelper.getInstance().showEmptyIfNoData(Collections.singletonList("北京"), statusView);
        assertEquals(View.GONE, statusView.getVisibility());
    }
}
