package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings cache: what the location success stores beside the located-city switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStoreTest {

    @Test
    public void locationValuesLeaveTheLocatedCitySwitchAsSet() {
        SettingsStore store = SettingsStore.getInstance();
        store.setEnabled(true);
        // as QjWeatherLbsModel.dealLocationSuccess stores the location after a success
        store.setSenaryKey("39.9");
        store.setSeptenaryKey("116.4");
        assertTrue(store.isEnabled());
    }
}
