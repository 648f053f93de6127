/*
 * Exercises the QjDBSubDelegateService singleton through insert, count, delete and default-city
 * calls in one sequence. Before each test, work scheduled on RxJava's io scheduler is redirected
 * to the trampoline scheduler. That runs each call's work on the calling thread, so its effect is
 * visible when the call returns. The hook is reset after each test, and the test first asserts
 * that the store is empty.
 */
package com.component.modifycity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Follow cities, delete one, set another as the default, through the city service the screens call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjDBSubDelegateServiceTest {

    @Before
    public void inline() {
        // Trampoline runs each task at once on the current thread, so the asserts need no waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Restores every RxJava hook, so later tests get the real io scheduler.
        RxJavaPlugins.reset();
    }

    /**
     * Only code and name are set; isDefault is left for the service to decide.
     */
    private static AttentionCityEntity city(String code, String name) {
        AttentionCityEntity e = new AttentionCityEntity();
        e.setAreaCode(code);
        e.setCityName(name);
        return e;
    }

    @Test
    public void firstCityBecomesDefaultThenDeleteAndMoveTheDefault() {
        QjDBSubDelegateService service = QjDBSubDelegateService.getInstance();
        assertEquals(0, service.queryAttentionCityCounts());

        assertTrue(service.insertCity(city("101010100", "北京")));
        assertTrue(service.insertCity(city("101020100", "上海")));
        assertTrue(service.insertCity(city("101280101", "广州")));
        assertEquals(3, service.queryAllAttentionCitys().size());
        // the first followed city is the default one; the others are not
        assertEquals("北京", service.getDefaultedCity().getCityName());
        assertNull(service.getLocationedCity());

        // The entities are read back from the store rather than taken from the inserts, so delete
        // and update receive the stored rows.
        AttentionCityEntity shanghai = null;
        AttentionCityEntity guangzhou = null;
        for (AttentionCityEntity e : service.queryAllAttentionCitys()) {
            if ("101020100".equals(e.getAreaCode())) shanghai = e;
            if ("101280101".equals(e.getAreaCode())) guangzhou = e;
        }
        assertTrue(service.deleteCity(shanghai));
        assertEquals(2, service.queryAttentionCityCounts());

        // Moves the default from the current default city to Guangzhou; the isDefault values
        // summed over all cities must then be exactly 1, which shows the old default was cleared.
        service.updateDefaultCity(service.getDefaultedCity(), guangzhou);
        assertEquals("广州", service.getDefaultedCity().getCityName());
        int defaults = 0;
        for (AttentionCityEntity e : service.queryAllAttentionCitys()) {
            defaults += e.getIsDefault();
        }
        assertEquals(1, defaults);
    }
}
