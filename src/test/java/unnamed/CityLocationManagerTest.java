/*
 * Seeds the followed-city store with a default city and a located city, then passes updateLocation
 * a fresh entity for the located district. It then reads back which cities carry the located and
 * default marks. Setup makes IO-scheduler work run inline and resets the store singleton so each
 * test starts empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.component.databasecity.db.QjGreenDaoManager;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The phone located again: the followed cities' default and located marks after CityLocationManager.updateLocation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityLocationManagerTest {

    @Before
    public void freshCityStore() throws Exception {
        // Work scheduled on the IO scheduler runs on the calling thread, so each store step ends
        // before the next line and the test need not wait.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // the city store is a process-wide singleton; each test opens it on its own application
        Field f = QjGreenDaoManager.class.getDeclaredField("mInstance");
        // setAccessible lets reflection write the static field even if it is not public; setting
        // it to null makes getInstance build a new instance.
        f.setAccessible(true);
        f.set(null, null);
        // Every followed city is deleted, so the test sees only the two it seeds.
        for (AttentionCityEntity e : QjGreenDaoManager.getInstance().selectAllAttentionCity()) {
            QjGreenDaoManager.getInstance().deleteAttentionCity(e);
        }
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /**
     * Builds a followed city where isDefault and isPosition are 1 or 0 flags for the default and
     * located marks. The attention time is the same fixed value for every city.
     */
    private static AttentionCityEntity city(String code, String name, int isDefault, int isPosition, int insertFrom) {
        AttentionCityEntity e = new AttentionCityEntity();
        e.setAreaCode(code);
        e.setCityName(name);
        e.setIsDefault(isDefault);
        e.setIsPosition(isPosition);
        e.setInsertFrom(insertFrom);
        e.setAttentionTime("2026-12-01 08:00:00");
        return e;
    }

    @Test
    public void locatedAgainInTheUserAddedLocatedCityKeepsItLocated() {
        // The first city is the default (isDefault 1). The second, 101010200, is the located one
        // (isPosition 1) and is the only one with insertFrom 1.
        AdController.getInstance().saveAttentionCities(Arrays.asList(
                city("101010100", "北京", 1, 0, 0), city("101010200", "海淀", 0, 1, 1)));

        // the location answer comes as a new entity of the same district
        CityLocationManager.getInstance().updateLocation(city("101010200", "海淀", 0, 0, 0));

        // The incoming entity has isPosition 0, yet the located mark must stay on 101010200.
        AttentionCityEntity located = AdController.getInstance().getLocationCity();
        assertNotNull("a located city remains", located);
        assertEquals("101010200", located.getAreaCode());
        // The default mark must stay on 101010100 after the update.
        assertEquals("101010100", AdController.getInstance().getDefaultCity().getAreaCode());
    }
}
