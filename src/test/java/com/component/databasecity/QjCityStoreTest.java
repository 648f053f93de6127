/*
 * Opens a GreenDAO session over QjUpgradeSQLiteOpenHelper before each test and checks three
 * things. Followed cities can be inserted, queried by their default flag and area code, and
 * deleted. QjAreaCodeMapManager, which opens its own store, leads an old area code to its new
 * district. AttentionCityEntity's natural order puts the default city first, then the located
 * city, then the rest by follow time; that last check uses no database.
 */
package com.component.databasecity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.component.databasecity.db.QjAreaCodeMapManager;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.CityMaps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DaoMaster;
import unnamed.DaoSession;

/** The followed-city store and the area-code map, opened the way QjGreenDaoManager opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjCityStoreTest {

    private DaoSession session;

    @Before
    public void open() {
        // QjGreenDaoManager and QjAreaCodeMapManager open the store with the app's (hidden, so empty) database name
        QjUpgradeSQLiteOpenHelper helper = new QjUpgradeSQLiteOpenHelper(RuntimeEnvironment.getApplication(), "", null);
        // getWritableDatabase opens the database through the helper before DaoMaster wraps it in a
        // session.
        session = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    /**
     * Builds one followed city, with isDefault and isPosition as 0/1 flags and the follow time as
     * a "yyyy-MM-dd HH:mm:ss" string.
     */
    private static AttentionCityEntity city(String code, String name, int isDefault, int isPosition, String time) {
        AttentionCityEntity e = new AttentionCityEntity();
        e.setAreaCode(code);
        e.setCityName(name);
        e.setIsDefault(isDefault);
        e.setIsPosition(isPosition);
        e.setAttentionTime(time);
        return e;
    }

    @Test
    public void followedCitiesAreStoredAndTheDefaultIsFound() {
        AttentionCityEntityDao dao = session.getAttentionCityEntityDao();
        // The non-default city is inserted first, so finding the default does not depend on
        // insertion order.
        dao.insert(city("101020100", "上海", 0, 0, "2024-01-02 08:00:00"));
        dao.insert(city("101010100", "北京", 1, 0, "2024-01-01 08:00:00"));

        assertEquals(2, dao.queryBuilder().count());
        // Exactly one row is expected to carry IsDefault equal to 1.
        List<AttentionCityEntity> defaults = dao.queryBuilder().where(AttentionCityEntityDao.Properties.IsDefault.eq(1)).list();
        assertEquals(1, defaults.size());
        assertEquals("北京", defaults.get(0).getCityName());

        // unique() returns the single match for the area code; deleting it is expected to leave
        // only the default city.
        AttentionCityEntity shanghai = dao.queryBuilder().where(AttentionCityEntityDao.Properties.AreaCode.eq("101020100")).unique();
        dao.delete(shanghai);
        assertEquals(1, dao.loadAll().size());
        assertEquals("101010100", dao.loadAll().get(0).getAreaCode());
    }

    @Test
    public void replacedAreaCodesLeadToTheirNewDistrict() {
        // through the app's area-code map manager, which opens the store on its own
        QjAreaCodeMapManager manager = QjAreaCodeMapManager.getInstance();
        // The map is expected to hold exactly one row for this old code, leading to the new code
        // and name asserted below.
        List<CityMaps> found = manager.selectCityMapsByAreaCode("310119");
        assertEquals(1, found.size());
        assertEquals("310115", found.get(0).getNewAreaCode());
        assertEquals("浦东新区", found.get(0).getNewAreaName());
        // A code that is not in the map gives an empty list, while an empty code gives null, so
        // callers see two different "not found" results.
        assertTrue(manager.selectCityMapsByAreaCode("101010100").isEmpty());
        assertNull(manager.selectCityMapsByAreaCode(""));
        // The whole map is expected to hold six rows, so any change to the bundled map data
        // changes this count.
        assertEquals(6, manager.selectAllCityMaps().size());
    }

    @Test
    public void followedCitiesSortDefaultThenLocatedThenByFollowTime() {
        List<AttentionCityEntity> list = new ArrayList<>();
        list.add(city("101280101", "广州", 0, 0, "2024-03-01 08:00:00"));
        list.add(city("101020100", "上海", 0, 0, "2024-02-01 08:00:00"));
        list.add(city("101010200", "海淀", 0, 1, "2024-04-01 08:00:00"));
        list.add(city("101010100", "北京", 1, 0, "2024-05-01 08:00:00"));
        // Sorts with AttentionCityEntity's own compareTo.
        Collections.sort(list);
        // The default city is first even though it has the latest follow time; the located city is
        // second; the remaining two follow in follow-time order, earlier first.
        assertEquals("北京", list.get(0).getCityName());
        assertEquals("海淀", list.get(1).getCityName());
        assertEquals("上海", list.get(2).getCityName());
        assertEquals("广州", list.get(3).getCityName());
    }
}
