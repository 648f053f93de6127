/*
 * Checks locating through QjEdSubDelegateService.startLocation, with Robolectric standing in for
 * the device. A last known GPS position is set on the location manager, a shadowed Geocoder
 * supplies the answer, and the result is read from the location service found through
 * ServiceLocator. One test expects the district, address and city to be kept and the finish
 * callback to run once. Another passes the located coordinates to
 * QjGaoDeSearchService.requestAreaCode against a BackendServer and polls for the reply; a third
 * expects failure without permission and then without a position.
 */
package com.component.modifycity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.service.gaodesearch.QjGaoDeSearchService;
import com.zalrilor.locationservice.bean.LocationStatus;
import com.zalrilor.locationservice.bean.OsLocationResultBean;
import com.zalrilor.locationservice.service.OsLocationServerDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import unnamed.ServiceLocator;

/**
 * Locating the user from the city screens (QjEdSubDelegateService -> LocationHelper2 -> location service);
 * the located position's area code from the backend (QjGaoDeSearchService.requestAreaCode).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = QjLocateCityTest.PlaceGeocoder.class)
public class QjLocateCityTest {

    /** The platform geocoder's answer for every position (Robolectric's own keeps it per Geocoder instance). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static, so one answer serves every Geocoder instance the code creates; it starts empty
         * and stays as set until a test changes it.
         */
        public static List<Address> answer = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return answer;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new activity through create, start and resume, which is then handed to
     * startLocation.
     */
    private FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Sets a GPS fix stamped with the current time, plus a geocoder answer holding province, city,
     * district and an address line.
     */
    private void placePhoneInGuangzhou() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(23.1246);
        l.setLongitude(113.3612);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        Address a = new Address(Locale.CHINA);
        a.setAdminArea("广东省");
        a.setLocality("广州市");
        a.setSubLocality("天河区");
        a.setAddressLine(0, "广东省广州市天河区天河路385号");
        PlaceGeocoder.answer = Collections.singletonList(a);
    }

    private OsLocationResultBean lastResult() {
        // The latest result the location service kept, read after startLocation returns.
        return ServiceLocator.getInstance().getService(OsLocationServerDelegate.class).getLocationResult();
    }

    @Test
    public void locatedDistrictAndAddressAreKeptAndTheScreenIsFinished() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placePhoneInGuangzhou();
        AtomicInteger finished = new AtomicInteger();

        // The count is checked right after the call returns, with no looper idling, so the finish
        // callback must run within startLocation.
        QjEdSubDelegateService.getInstance().startLocation(activity(), finished::incrementAndGet);

        assertEquals(1, finished.get());
        assertEquals("天河区", QjEdSubDelegateService.getInstance().getLocationDistrict());
        assertEquals("广东省广州市天河区天河路385号", QjEdSubDelegateService.getInstance().getLocationDetailAddress());
        OsLocationResultBean result = lastResult();
        assertEquals(LocationStatus.LOCATION_SUCCESS, result.getLocationStatus());
        assertEquals("广州市", result.getLocationCityInfo().getCity());
        // The latitude is kept as a string; only its start is compared, and 23.1246 begins with
        // 23.12.
        assertTrue(result.getLocationCityInfo().getLatitude().startsWith("23.12"));
    }

    @Test
    public void theLocatedPositionsAreaCodeIsTheNearestAreaTheBackendKnows() throws Exception {
        // Started with 0 and stopped in the finally block even when an assert fails.
        BackendServer server = BackendServer.start(0);
        try {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            placePhoneInGuangzhou();
            // Locating first gives lastResult() a city info whose coordinates are passed on.
            QjEdSubDelegateService.getInstance().startLocation(activity(), () -> { });
            AtomicReference<AreaCodeResponse> area = new AtomicReference<>();
            // Longitude is passed before latitude in this call.
            ServiceLocator.getInstance().getService(QjGaoDeSearchService.class).requestAreaCode(
                    lastResult().getLocationCityInfo().getLongitude(), lastResult().getLocationCityInfo().getLatitude(),
                    area::set);
            // Polls at most 300 times, running main-looper tasks and sleeping 10 ms each time
            // (about three seconds), until the callback sets the reply; if none comes, area.get()
            // stays null and the next line throws NullPointerException.
            for (int i = 0; i < 300 && area.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Tianhe lies in Guangzhou; the backend knows no area at exactly that position
            assertEquals("101280101", area.get().areaCode);
            assertEquals("101280000", area.get().parentAreaCode);
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutThePermissionOrAPositionTheLocationFails() {
        // No permission is granted here, so the callback must not run, and the result records the
        // reason.
        AtomicInteger finished = new AtomicInteger();
        QjEdSubDelegateService.getInstance().startLocation(activity(), finished::incrementAndGet);
        assertEquals(0, finished.get());
        assertEquals(LocationStatus.LOCATION_FAILED, lastResult().getLocationStatus());
        assertEquals("no location permission", lastResult().getLocationFailedReason());

        // permission, but the phone knows no position yet
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Coarse permission is granted now, but no last known position was set on the location
        // manager.
        QjEdSubDelegateService.getInstance().startLocation(activity(), finished::incrementAndGet);
        assertEquals(0, finished.get());
        assertEquals("no position", lastResult().getLocationFailedReason());
        // No city info is kept when locating fails.
        assertFalse(lastResult().getLocationCityInfo() != null);
    }
}
