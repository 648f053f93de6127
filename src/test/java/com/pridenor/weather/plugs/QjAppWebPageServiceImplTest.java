package com.pridenor.weather.plugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;
import com.common.webviewservice.OsAppWebPageService;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServiceLocator;

/**
 * An H5 page shows its address, and the web page service (/AppMou/webPage/AppWebPageService) gives it the
 * app's status bar style and its error view, whose button closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class QjAppWebPageServiceImplTest {

    @Test
    public void theWebPageShowsItsAddressWithTheAppsStatusBarAndErrorView() throws Exception {
        OsAppWebPageService service = ServiceLocator.getInstance().getService(OsAppWebPageService.class);
        assertTrue(service instanceof QjAppWebPageServiceImpl);

        String url = "https://h5.page/activity/index.html";
        OsWebPageWithoutTitleActivity page = Robolectric.buildActivity(OsWebPageWithoutTitleActivity.class,
                new Intent().setData(Uri.parse(url))).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        service.setStatusBarStyle(page, 2);
        assertEquals(page.getResources().getColor(R.color.white), page.getWindow().getStatusBarColor());
        service.setTransparentStatusBar(page);
        assertEquals(page.getResources().getColor(R.color.transparent), page.getWindow().getStatusBarColor());

        final int[] closes = new int[1];
        View status = service.createStatusView(page, () -> closes[0]++);
        assertTrue(status instanceof StatusView);
        View retry = status.findViewById(R.id.sv_error_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        Thread.sleep(850); // the app's click guard lets no tap through within 800 ms of the last one (of any test)
        retry.performClick();
        assertEquals(1, closes[0]);
    }
}
