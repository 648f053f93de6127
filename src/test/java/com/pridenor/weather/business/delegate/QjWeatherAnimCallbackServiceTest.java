package com.pridenor.weather.business.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zalrilor.weatheranim.service.WeatherAnimCallbackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServiceLocator;

/**
 * Weather background and sky icons: the weather animation module reaches the app's callback service
 * through ServiceLocator (/weatheranimcallback/callback). No animation file is downloaded here (the voice
 * resource service has no speech URL), so the animated background is not available and the sky names come
 * back normalised to the lower-case resource names the icons are looked up by.
 */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherAnimCallbackServiceTest {

    @Test
    public void skyIconServiceNormalisesNamesAndKnowsNoAnimationFileIsThere() {
        WeatherAnimCallbackService service = ServiceLocator.getInstance().getService(WeatherAnimCallbackService.class);
        assertTrue(service instanceof QjWeatherAnimCallbackServiceImpl);
        Context context = RuntimeEnvironment.getApplication();

        assertEquals("", service.getAnimDirectory());
        assertFalse(service.isAnimAvailable());

        assertEquals("clear_day", service.normalizeSkycon("CLEAR_DAY", false, false));
        assertEquals("partly_cloudy_night", service.normalizeSkycon("Partly_Cloudy_Night", true, true));
        assertEquals("", service.resolveSkyCode(""));
        // a sky name the app has no picture for gives the default icon: none, so the caller's view keeps its own
        assertNull(service.loadSkyconDrawable(context, "UNKNOWN_SKY", false));
    }
}
