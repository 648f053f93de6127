package com.module.luckdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.module.luckdraw.fragment.QjLuckDrawFragment;
import com.service.luckdraw.QjLuckDrawService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServiceLocator;

/** Job 70: the lucky-draw tab's page, made from the class its service names, opens with its web view in place. */
@RunWith(RobolectricTestRunner.class)
public class QjLuckDrawPageTest {

    @Test
    public void theDrawPageShowsTheDrawHostsWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends Fragment> pageClass = ServiceLocator.getInstance().get(QjLuckDrawService.class).getLuckDrawFragmentClass(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = pageClass.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertTrue(page instanceof QjLuckDrawFragment);
        ViewGroup holder = page.getView().findViewById(R.id.luckdraw_webview_llyt);
        assertEquals("the web page sits in the page's holder", 1, holder.getChildCount());
        assertTrue(holder.getChildAt(0) instanceof WebView);
        // the draw host's address is hidden (""), and an empty address loads nothing
        assertEquals("", ((QjLuckDrawFragment) page).getUrl());
        assertNull(shadowOf((WebView) holder.getChildAt(0)).getLastLoadedUrl());
    }
}
