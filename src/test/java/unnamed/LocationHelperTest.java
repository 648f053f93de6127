/*
 * Builds LocationHelper instances on the test application with a callback that records each
 * outcome as a string. It varies fine-location permission and the active network, then checks the
 * saved key-value entries, the client option's mode and the immediate error. Two tests step the
 * main-looper clock around LocationConstants.LOCATION_TIMEOUT. One sees the timeout fire once and
 * a later answer ignored; the other sees no timeout after an answer. Answers are fed by calling
 * onLocationChanged directly with location objects built in the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.changan.sky.R;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Locating the phone (LocationHelper over the Gaode client): the mode chosen from permission and network, the
 * failure without both, the timeout when the SDK stays silent, and the city handed on when it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationHelperTest {
    private Application app;
    /**
     * Outcomes in order: "success", "failed", or "error: " followed by the message.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * The city info from the latest success.
     */
    private OsLocationCityInfo city;

    private final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationSuccess(OsLocationCityInfo cityInfo) {
            city = cityInfo;
            heard.add("success");
        }

        @Override
        public void onLocationFailed() {
            heard.add("failed");
        }

        @Override
        public void onLocationError(String message) {
            heard.add("error: " + message);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void offline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the helper sees the phone as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Each call gives a new helper tied to the same recording callback, so one test can compare
     * several helpers.
     */
    private LocationHelper helper() {
        LocationHelper helper = new LocationHelper(app);
        helper.setCallback(callback);
        return helper;
    }

    @Test
    public void withoutPermissionAndNetworkTheRequestFailsAtOnce() {
        // No permission is granted here and the network is removed, so the error arrives
        // synchronously, exactly once, with the GPS-and-network message.
        offline();
        helper().startLocating();
        assertEquals(1, heard.size());
        assertEquals("error: " + app.getString(R.string.location_gps_network_error), heard.get(0));
        // The failure is also saved: the pattern key gets "location_defeated" and the network key
        // "NONE".
        assertEquals("location_defeated", KvStore.getString("LOCATION_PATTERN_KEY"));
        assertEquals("NONE", KvStore.getString("LOCATION_NETWORK_KEY"));
    }

    @Test
    public void theModeFollowsPermissionAndNetwork() {
        // With a network but no fine-location permission, the mode is battery saving and
        // "low_power_mode" is saved.
        LocationHelper online = helper();
        online.startLocating();
        assertEquals("low_power_mode", KvStore.getString("LOCATION_PATTERN_KEY"));
        assertEquals(AMapLocationClientOption.AMapLocationMode.Battery_Saving, online.clientOption.getLocationMode());

        // Granting fine location with the network still on gives the high-accuracy mode.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationHelper granted = helper();
        granted.startLocating();
        assertEquals("high_precision_mode", KvStore.getString("LOCATION_PATTERN_KEY"));
        assertEquals(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy, granted.clientOption.getLocationMode());

        // With the permission but no network, the pattern key gets "facility_location_mode", the
        // status message becomes the network error, and the request is one-shot.
        offline();
        LocationHelper sensors = helper();
        sensors.startLocating();
        assertEquals("facility_location_mode", KvStore.getString("LOCATION_PATTERN_KEY"));
        assertEquals(app.getString(R.string.location_network_error), sensors.statusMessage);
        assertTrue(sensors.clientOption.isOnceLocation());
    }

    @Test
    public void aSilentSdkTimesOutAndItsLateAnswerIsDropped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationHelper helper = helper();
        helper.startLocating();
        // One millisecond short of the timeout the callback is still silent; two more milliseconds
        // cross it and "failed" is heard once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocationConstants.LOCATION_TIMEOUT - 1));
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
        assertEquals(java.util.Arrays.asList("failed"), heard);

        // An answer after the timeout adds nothing to what was heard.
        helper.onLocationChanged(located());
        assertEquals("a late answer is dropped", java.util.Arrays.asList("failed"), heard);
    }

    @Test
    public void theSdksAnswerGivesTheCityOrTheFailure() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationHelper helper = helper();
        helper.startLocating();
        AMapLocation failed = new AMapLocation("lbs");
        // An answer with error code 12 is reported as "failed" straight away.
        failed.setErrorCode(12);
        helper.onLocationChanged(failed);
        assertEquals(java.util.Arrays.asList("failed"), heard);

        heard.clear();
        // A second startLocating on the same helper accepts a new answer after the earlier
        // failure.
        helper.startLocating();
        helper.onLocationChanged(located());
        assertEquals(java.util.Arrays.asList("success"), heard);
        // Province, city and district pass through, and longitude 121.5 comes back as the string
        // "121.5".
        assertEquals("上海市", city.getCity());
        assertEquals("浦东新区", city.getDistrict());
        assertEquals("121.5", city.getLongitude());
        // the timeout of the answered request does not fire later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocationConstants.LOCATION_TIMEOUT + 1));
        assertEquals(java.util.Arrays.asList("success"), heard);
    }

    /**
     * A successful answer: error code 0 with province, city, district, latitude and longitude set.
     */
    private static AMapLocation located() {
        AMapLocation loc = new AMapLocation("lbs");
        loc.setErrorCode(0);
        loc.setProvince("上海市");
        loc.setCity("上海市");
        loc.setDistrict("浦东新区");
        loc.setLatitude(31.22);
        loc.setLongitude(121.5);
        return loc;
    }
}
