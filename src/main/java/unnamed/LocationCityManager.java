package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/** The located city, from the followed cities' store ({@link AdController}). */
public final class LocationCityManager {
    private static final LocationCityManager INSTANCE = new LocationCityManager();

    private LocationCityManager() {
    }

    public static LocationCityManager getInstance() {
        return INSTANCE;
    }

    public AttentionCityEntity getLocationCity() {
        return AdController.getInstance().getLocationCity();
    }
}
