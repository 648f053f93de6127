package com.module.luckdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.module.luckdraw.activity.QjProductDetailActivity;
import com.module.luckdraw.fragment.QjLuckDrawFragment;
import com.service.luckdraw.QjLuckDrawService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiEndpoints;
import unnamed.ServiceLocator;

/**
 * The lucky-draw tab as the program finds it through its service, and the lucky-draw pages'
 * addresses built from their bundles. (The pages' data-binding screens cannot be created while the modules'
 * binding mappers are out of the build, so the address is read from the page as it is made.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjLuckDrawTest {

    @Test
    public void theTabServiceGivesTheDrawPageAndEachDrawIsFirstOnlyOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        QjLuckDrawService service = ServiceLocator.getInstance().get(QjLuckDrawService.class);
        assertNotNull(service);
        assertEquals(QjLuckDrawFragment.class, service.getLuckDrawFragmentClass(app));

        assertTrue(service.isFirstTime("draw-7"));
        assertFalse(service.isFirstTime("draw-7"));
        assertTrue(service.isFirstTime("draw-8"));
        // no draw ad was ever shown: the draw's day is a new one
        assertTrue(service.isNewDay());
    }

    @Test
    public void aProductPageShowsTheLinkItIsGivenElseTheDrawHost() {
        Application app = RuntimeEnvironment.getApplication();
        // the link's key is a hidden string: it comes out ""
        Intent withLink = new Intent(app, QjProductDetailActivity.class).putExtra("", "https://h5.example.cn/goods/7");
        assertEquals("https://h5.example.cn/goods/7",
                Robolectric.buildActivity(QjProductDetailActivity.class, withLink).get().getUrl());

        Intent plain = new Intent(app, QjProductDetailActivity.class);
        assertEquals(ApiEndpoints.getBackupApiHost(),
                Robolectric.buildActivity(QjProductDetailActivity.class, plain).get().getUrl());
    }
}
