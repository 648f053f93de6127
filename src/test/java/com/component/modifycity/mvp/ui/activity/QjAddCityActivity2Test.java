/*
 * Drives QjAddCityActivity2 directly through setSearchCityDatas with hand-built results and checks
 * what its binding shows. A non-empty list makes the result panel visible, hides the no-result
 * hint and fills searchCityResultRecycle with one row per result, in order. An empty list flips
 * both containers. Pending main-looper tasks run before layout, so work the activity posted is
 * done before rows are read.
 */
package com.component.modifycity.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.entity.SearchCityResponseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The add-a-city screen lists the places a search found (towns and scenic spots) or says it found none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjAddCityActivity2Test {

    /**
     * Type 5 gets extra1 "5A" and any other type an empty extra1; extra2 is the location line that
     * a scenic row shows in tvScenicLocation, and both entries share one coordinate pair.
     */
    private static SearchCityResponseEntity place(String name, int type, String where) {
        SearchCityResponseEntity e = new SearchCityResponseEntity();
        e.setAreaName(name);
        e.setShowName(name);
        e.setCityType(type);
        e.setExtra1(type == 5 ? "5A" : "");
        e.setExtra2(where);
        e.setLatitude("23.18");
        e.setLongitude("113.30");
        return e;
    }

    /**
     * Runs pending main-looper tasks first, then a fixed 1080 by 1920 measure and layout, since
     * the RecyclerView creates its rows only during layout.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void searchResultsAreListedAndAnEmptySearchSaysSo() {
        // created and started, not resumed: onResume opens the keyboard through a system service whose name is one of
        // the code's hidden strings (it comes out "", so the service is null)
        QjAddCityActivity2 activity = Robolectric.buildActivity(QjAddCityActivity2.class).create().start().get();

        // The order is kept in the list: child 0 is the town (type 1) and child 1 the scenic spot
        // (type 5), and both share the keyword 白云.
        activity.setSearchCityDatas("白云", Arrays.asList(
                place("白云区", 1, "广东省广州市白云区"),
                place("白云山", 5, "广东省广州市白云区")));

        RecyclerView rv = laidOut(activity.binding.searchCityResultRecycle);
        assertEquals(View.VISIBLE, activity.binding.rlSearchCityResult.getVisibility());
        assertEquals(View.GONE, activity.binding.llNoSearchCityHint.getVisibility());
        assertEquals(2, rv.getAdapter().getItemCount());
        View town = rv.getChildAt(0);
        View scenic = rv.getChildAt(1);
        assertEquals("白云区", ((TextView) town.findViewById(R.id.tvSceneName)).getText().toString());
        assertEquals("白云山", ((TextView) scenic.findViewById(R.id.tvSceneName)).getText().toString());
        assertEquals("广东省广州市白云区", ((TextView) scenic.findViewById(R.id.tvScenicLocation)).getText().toString());

        // A search that found nothing: no layout runs again here, because only the visibility of
        // the two containers is checked.
        activity.setSearchCityDatas("火星", Collections.emptyList());
        assertEquals(View.GONE, activity.binding.rlSearchCityResult.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llNoSearchCityHint.getVisibility());
    }
}
